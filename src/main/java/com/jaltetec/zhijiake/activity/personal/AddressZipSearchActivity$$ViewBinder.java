/*
 * Binds AddressZipSearchActivity's title text, progress bar and web view fields to their views by
 * id, and sends clicks on the left title layout to comebackOnClick. findRequiredView fails if an
 * id is absent from the inflated layout. The quoted strings only label the field or method in that
 * failure message.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class AddressZipSearchActivity$$ViewBinder<T extends AddressZipSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.webview_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.webview_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tentcent_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.tentcent_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackOnClick'");
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap calls comebackOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.comebackOnClick(p0);
      }
    });
  }

  /**
   * Clears only the three fields; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.progressBar = null;
    target.webView = null;
  }
}
