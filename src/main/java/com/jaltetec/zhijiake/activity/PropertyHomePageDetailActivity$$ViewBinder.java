/*
 * Binds the web detail activity's progress bar, WebView and loading view from its layout, and
 * routes clicks on the left title-bar image area to comebackClick. Each id is required and cast to
 * the field's type; unbind nulls the three fields and leaves the click listener in place.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyHomePageDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws with the quoted field or method name if an id is missing, so the
   * layout must provide all three views and the back area.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view ID: R.id.webview_progress , field : progressBar
    target.progressBar=finder.castView((View)finder.findRequiredView(source,R.id.webview_progress,"field 'progressBar'"),R.id.webview_progress,"field 'progressBar'");
    // view ID: R.id.tentcent_webview , field : webView
    target.webView=finder.castView((View)finder.findRequiredView(source,R.id.tentcent_webview,"field 'webView'"),R.id.tentcent_webview,"field 'webView'");
    // view ID: R.id.property_home_page_detail_loading_layout , field : loadingView
    target.loadingView=finder.castView((View)finder.findRequiredView(source,R.id.property_home_page_detail_loading_layout,"field 'loadingView'"),R.id.property_home_page_detail_loading_layout,"field 'loadingView'");
    // listener declared in method comebackClick.
    ((View) finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // The debouncing listener suppresses rapid repeat taps, so a double tap triggers
      // comebackClick once.
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.comebackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
      target.progressBar = null;
      target.webView = null;
      target.loadingView = null;

  }
}
