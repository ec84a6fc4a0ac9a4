/*
 * Binds the views of HouseInfoActivity's layout into its fields and sends their clicks to its
 * handler methods. bind looks up each view by id in the source, casts it to the field's type, and
 * attaches listeners to the list and to three clickable views, and each listener calls straight
 * back into the target. unbind clears the same eight view fields. The activity reads these fields
 * only after ButterKnife.bind(this), so bind must run before any of them is used.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CustomListView;
import com.view.loadview.LoadingView;

public class HouseInfoActivity$$ViewBinder<T extends HouseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout; the quoted description
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_community_name, "field 'communityNameTxt'");
    target.communityNameTxt = finder.castView(view, R.id.ziizaa_house_info_community_name, "field 'communityNameTxt'");
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_community_address, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.ziizaa_house_info_community_address, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_recorder_txt, "field 'recorderTxt'");
    target.recorderTxt = finder.castView(view, R.id.ziizaa_house_info_recorder_txt, "field 'recorderTxt'");
    // One lookup serves both the field and the item-click listener, which is why this description
    // names both while the cast below names only the field.
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_listview, "field 'mListView' and method 'itemClick'");
    target.mListView = finder.castView(view, R.id.ziizaa_house_info_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // All four adapter arguments are passed unchanged to itemClick, which reads the clicked
        // item from the parent by position.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_recorder_listview, "field 'recordListView'");
    target.recordListView = finder.castView(view, R.id.ziizaa_house_info_recorder_listview, "field 'recordListView'");
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_no_content_layout, "field 'noContentLayout'");
    target.noContentLayout = finder.castView(view, R.id.ziizaa_house_info_no_content_layout, "field 'noContentLayout'");
    view = finder.findRequiredView(source, R.id.property_house_info_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_house_info_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a quick double tap on back does not call comebackClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          View p0
          ) {
          target.comebackClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_add_btn, "method 'addHouseClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          View p0
          ) {
          target.addHouseClick(p0);
        }
      });
    // The add button and this layout both lead to the same screen, but they are wired separately
    // because their handlers differ.
    view = finder.findRequiredView(source, R.id.ziizaa_house_info_step_to_select_house_layout, "method 'stepToCommunityList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          View p0
          ) {
          // stepToCommunityList takes no arguments, so the clicked view is dropped here.
          target.stepToCommunityList();
        }
      });
  }

  /**
   * Only the eight field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.communityNameTxt = null;
    target.addressTxt = null;
    target.recorderTxt = null;
    target.mListView = null;
    target.recordListView = null;
    target.noContentLayout = null;
    target.loadingView = null;
  }
}
