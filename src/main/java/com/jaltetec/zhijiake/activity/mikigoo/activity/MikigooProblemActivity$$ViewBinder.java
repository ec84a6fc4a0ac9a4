/*
 * Binds MikigooProblemActivity's title text, web view and loading view to its fields and routes
 * debounced clicks on the back button to clickComebackBtn. unbind clears the three fields.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class MikigooProblemActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooProblemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted description if the layout lacks the id or the view has
   * another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.setting_problem_layout_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.setting_problem_layout_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.mikigoo_setting_problem_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoo_setting_problem_loading_layout, "field 'loadingView'");
    // The back button has no field, so it is looked up only to attach its listener and is not
    // cleared in unbind.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.webView = null;
    target.loadingView = null;
  }
}
