/*
 * Binds DownloadKeysActivity's five view fields by id: list, right title layout and image, title
 * text and loading view. Clicks on the right title layout call rightBtnClick, and clicks on the
 * left title layout call finishView. Both listeners are debounced, so rapid repeated taps collapse
 * into one call. findRequiredView fails if an id is missing from the layout.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class DownloadKeysActivity$$ViewBinder<T extends DownloadKeysActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keys_list_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.keys_list_listview, "field 'mListView'");
    // The right layout is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'rightLayout' and method 'rightBtnClick'");
    target.rightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'rightLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.rightBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.keys_list_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.keys_list_loading_layout, "field 'loadingView'");
    // The left layout is used only for its click and gets no field.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'finishView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.finishView();
      }
    });
  }

  /**
   * Clears the fields only; both click listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.rightLayout = null;
    target.rightImage = null;
    target.titleText = null;
    target.loadingView = null;
  }
}
