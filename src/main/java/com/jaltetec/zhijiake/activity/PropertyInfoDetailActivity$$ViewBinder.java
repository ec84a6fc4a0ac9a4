/*
 * Wires PropertyInfoDetailActivity's views to its fields and its back control to comebackOnClick,
 * and later drops those references again. bind looks up each id in source through the Finder,
 * which fails with the quoted description when an id is missing or its view has another type, so
 * the activity's layout must contain all eight ids. unbind is meant to follow bind; it nulls the
 * seven fields only and leaves the click listener on its view.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.promotion.ShowImageWebView;
import com.view.CustomListView;
import com.view.loadview.LoadingView;

public class PropertyInfoDetailActivity$$ViewBinder<T extends PropertyInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.titleTxt = (TextView) finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'"), R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.mWebView = (ShowImageWebView) finder.castView(finder.findRequiredView(source, R.id.property_info_detail_webview, "field 'mWebView'"), R.id.property_info_detail_webview, "field 'mWebView'");
    target.loadingView = (LoadingView) finder.castView(finder.findRequiredView(source, R.id.property_info_detail_loading_layout, "field 'loadingView'"), R.id.property_info_detail_loading_layout, "field 'loadingView'");
    target.imageListview = (CustomListView) finder.castView(finder.findRequiredView(source, R.id.imageListview, "field 'imageListview'"), R.id.imageListview, "field 'imageListview'");
    target.fuListview = (CustomListView) finder.castView(finder.findRequiredView(source, R.id.fuListview, "field 'fuListview'"), R.id.fuListview, "field 'fuListview'");
    target.title = (TextView) finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.time = (TextView) finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    View view;
    // The back layout is looked up only for its click and is kept in no field; ButterKnife's
    // debouncing listener ignores rapid repeat taps before forwarding to comebackOnClick.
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
    target.mWebView = null;
    target.loadingView = null;
    target.imageListview = null;
    target.fuListview = null;
    target.title = null;
    target.time = null;
  }
}
