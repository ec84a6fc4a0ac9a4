/*
 * Wires the goods detail screen's six views and its back action into the activity. bind looks up
 * each id in source with findRequiredView, casts the view with castView and stores it in the
 * matching field of target. The back layout's view also gets a DebouncingOnClickListener that
 * calls comebackClick. unbind sets the same six fields back to null.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooGoodsDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this id.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'comebackLayout' and method 'comebackClick'");
    target.comebackLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'comebackLayout'");
    // The listener is set on the found view itself, so a click anywhere in the back layout reaches
    // comebackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.mikigoo_goods_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoo_goods_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.webview_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.webview_progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tentcent_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.tentcent_webview, "field 'webView'");
  }

  /**
   * Clearing every bound field means the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.comebackLayout = null;
    target.radioGroup = null;
    target.loadingView = null;
    target.progressBar = null;
    target.webView = null;
  }
}
