/*
 * Wires MikigooHomePageFragment's view fields to its layout: bind looks up each required view by
 * id in source, casts it to the field's type and stores it on target. It also hooks a debounced
 * click on the no-access layout to target.refresh(). unbind clears the same five fields.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.tencent.smtt.sdk.WebView;
import com.view.loadview.LoadingView;

public class MikigooHomePageFragment$$ViewBinder<T extends MikigooHomePageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent, so every one of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.webview_progress, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.webview_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tentcent_webview, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.tentcent_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.mikigoo_no_limit_layout, "field 'accessLayout' and method 'refresh'");
    target.accessLayout = (LinearLayout) finder.castView(view, R.id.mikigoo_no_limit_layout, "field 'accessLayout'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, so a quick double tap calls refresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.refresh();
      }
    });
    view = finder.findRequiredView(source, R.id.mikigoo_no_net_loading_layout, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.mikigoo_no_net_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.tencent_webview_layout, "field 'contentLayout'");
    target.contentLayout = (LinearLayout) finder.castView(view, R.id.tencent_webview_layout, "field 'contentLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.progressBar = null;
    target.webView = null;
    target.accessLayout = null;
    target.loadingView = null;
    target.contentLayout = null;
  }
}
