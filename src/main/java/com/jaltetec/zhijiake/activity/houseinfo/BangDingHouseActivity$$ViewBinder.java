/*
 * Connects BangDingHouseActivity's annotated fields to layout views by id and wires two click
 * handlers. The bind button calls bangdinghouse, and the title bar's left area calls comebackClick
 * with the clicked view. unbind clears the stored fields.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CustomExpandableListView;

public class BangDingHouseActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houseinfo.BangDingHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.phonetext = finder.castView(finder.findRequiredView(source, R.id.bangding_phone_text, "field 'phonetext'"), R.id.bangding_phone_text, "field 'phonetext'");
    target.houselistview = finder.castView(finder.findRequiredView(source, R.id.bangding_house_listview, "field 'houselistview'"), R.id.bangding_house_listview, "field 'houselistview'");
    view = finder.findRequiredView(source, R.id.bangding_house_new_btn, "field 'bangdingbtn' and method 'bangdinghouse'");
    target.bangdingbtn = finder.castView(view, R.id.bangding_house_new_btn, "field 'bangdingbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bangdinghouse();
      }
    });
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // The back area has a click handler but no field, so nothing is stored on the target and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.comebackClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.phonetext = null;
    target.houselistview = null;
    target.bangdingbtn = null;
    target.titleText = null;
  }
}
