/*
 * Looks up each required view of a BindHouseActivity in the source, casts it into the matching
 * field, and attaches click listeners that call the activity's commit and back handlers. unbind
 * clears only the four view fields and leaves the listeners set in bind on the views.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class BindHouseActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houseinfo.BindHouseActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the field if the id is missing, so every id used
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");

    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'commitTxt' and method 'bindHouseByErCode'");
    target.commitTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'commitTxt'");
    // The commit text view is both a field and a click target; DebouncingOnClickListener ignores
    // repeat clicks that arrive before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bindHouseByErCode();
      }
    });

    view = finder.findRequiredView(source, R.id.zizaa_house_bind_name_edit, "field 'ownerNameEdit'");
    target.ownerNameEdit = finder.castView(view, R.id.zizaa_house_bind_name_edit, "field 'ownerNameEdit'");

    view = finder.findRequiredView(source, R.id.ziizaa_house_bind_code_edit, "field 'bindCodeEdit'");
    target.bindCodeEdit = finder.castView(view, R.id.ziizaa_house_bind_code_edit, "field 'bindCodeEdit'");

    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.commitTxt = null;
    target.ownerNameEdit = null;
    target.bindCodeEdit = null;
  }
}
