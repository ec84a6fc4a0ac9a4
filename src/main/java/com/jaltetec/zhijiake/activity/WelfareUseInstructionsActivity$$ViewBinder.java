/*
 * Connects WelfareUseInstructionsActivity to its views. bind looks up four views by id and stores
 * them in the title, web view, loading view and body layout fields. It then puts a debounced click
 * handler on the back area that passes the clicked view to comebackOnClick. unbind nulls the four
 * fields and leaves the click listener on the view.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class WelfareUseInstructionsActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.WelfareUseInstructionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.instructions_wv, "field 'webView'");
    target.webView = finder.castView(view, R.id.instructions_wv, "field 'webView'");
    // These two ids carry the system notice detail prefix, but the layout set in onCreate must
    // still contain both views, or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.system_notice_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.system_notice_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.system_notice_detail_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.system_notice_detail_body_layout, "field 'bodyLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackOnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTxt = null;
    target.webView = null;
    target.loadingView = null;
    target.bodyLayout = null;
  }
}
