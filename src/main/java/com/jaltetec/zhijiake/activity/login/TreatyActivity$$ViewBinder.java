/*
 * Binds TreatyActivity's title text and WebView by resource id and forwards debounced clicks on
 * the back area to comebackClick. unbind clears the two fields. A missing id or a mismatched view
 * type makes bind fail with the quoted description.
 */
package com.jaltetec.zhijiake.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class TreatyActivity$$ViewBinder<T extends TreatyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'text'");
    target.text = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'text'");
    view = finder.findRequiredView(source, R.id.ziizaa_treaty_content_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.ziizaa_treaty_content_webview, "field 'webView'");
    // The back area is bound for its click only, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.comebackClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.webView = null;
  }
}
