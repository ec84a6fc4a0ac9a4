/*
 * Connects BusinessCircleLoadUrlActivity to its layout: bind finds three required views by
 * resource id, casts each into the progressBar, webView and loadingView fields, and sends clicks
 * on the back layout to comebackClick. unbind clears those fields again.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class BusinessCircleLoadUrlActivity$$ViewBinder<T extends BusinessCircleLoadUrlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the error raised when this id is missing from the source
    // hierarchy.
    view = finder.findRequiredView(source, R.id.webview_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.webview_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tentcent_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.tentcent_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.property_home_page_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_home_page_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    // The debouncing listener filters a burst of rapid taps so that comebackClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.webView = null;
    target.loadingView = null;
  }
}
