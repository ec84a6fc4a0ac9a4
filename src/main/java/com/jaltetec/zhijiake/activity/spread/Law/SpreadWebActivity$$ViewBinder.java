/*
 * Attaches SpreadWebActivity's back area, title, web view and progress bar fields to views in its
 * layout, and sets a debouncing click on the back area that calls onViewClicked. unbind nulls
 * those fields. Any missing or wrongly typed view makes findRequiredView or castView fail with a
 * message naming the field.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.tencent.smtt.sdk.WebView;

public class SpreadWebActivity$$ViewBinder<T extends SpreadWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeft' and method 'onViewClicked'");
    target.pubRgtImgLeft = (RelativeLayout) finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeft'");
    // A later setOnClickListener on this view, such as the one in the activity's initToolBar,
    // replaces this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked();
      }
    });
    target.titleText = (TextView) finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'"), R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.webView = (WebView) finder.castView(finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.progressBar = (ProgressBar) finder.castView(finder.findRequiredView(source, R.id.webview_progress, "field 'progressBar'"), R.id.webview_progress, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields stay null until the next bind.
    target.pubRgtImgLeft = null;
    target.titleText = null;
    target.webView = null;
    target.progressBar = null;
  }
}
