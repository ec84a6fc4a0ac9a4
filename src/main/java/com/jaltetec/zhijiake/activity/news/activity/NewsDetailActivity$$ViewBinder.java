/*
 * Connects the news detail screen's progress bar, web view, loading view and title to the
 * activity's fields, and sends back-layout taps to comebackClick through a debouncing listener.
 * Each lookup is required, so a layout missing any of these ids causes an error during bind.
 * unbind clears the four fields, but the listener stays on the view.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class NewsDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.news.activity.NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.webview_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tentcent_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.tentcent_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.property_home_page_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_home_page_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    // The back layout gets no field, only a click handler.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.comebackClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.webView = null;
    target.loadingView = null;
    target.titleTxt = null;
  }
}
