/*
 * Connects the service-type picker screen's views and taps to its activity. bind looks up each
 * required view in the inflated source by resource id, casts two of them into the target's title
 * and list fields, and gives the back and confirm views debouncing click listeners. Those
 * listeners call clickComebackBtn and clickSelectServiceTypeBtn. unbind later clears only the two
 * fields.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class HouseKeeperServiceTypeActivity$$ViewBinder<T extends HouseKeeperServiceTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.house_keeper_service_type_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.house_keeper_service_type_listview, "field 'mListView'");
    // The quoted text names the member that needs this id, and it appears in the error
    // findRequiredView raises if the view is absent.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.house_keeper_service_type_btn, "method 'clickSelectServiceTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickSelectServiceTypeBtn();
      }
    });
  }

  /**
   * Only the field references are dropped here, and the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.mListView = null;
  }
}
