/*
 * Connects LegalDetailActivity's annotated fields to the views found in its layout, and releases
 * them again. bind looks up each id in source, casts the view to the field's type and stores it on
 * the target. It also gives the left title-bar layout a debounced click handler that calls
 * onViewClicked. unbind clears the same twelve fields, so the activity keeps no view references
 * after it calls ButterKnife.unbind.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.tencent.smtt.sdk.WebView;
import com.view.CustomListView;

// Generated code from Butter Knife. Do not modify!
public class LegalDetailActivity$$ViewBinder<T extends LegalDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every view listed here must exist in the layout. The description names both a field and a
    // method because this one view serves both.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'onViewClicked'");
    target.pubRgtImgLeftLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.pubRgtImgCenterTitle = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    view = finder.findRequiredView(source, R.id.rel_center_parent, "field 'relCenterParent'");
    target.relCenterParent = finder.castView(view, R.id.rel_center_parent, "field 'relCenterParent'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    target.pubRgtImgRightImg = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    target.pubRgtImgRightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    view = finder.findRequiredView(source, R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'");
    target.pubRightImgTitlebarLayout = finder.castView(view, R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.imageListview, "field 'imageListview'");
    target.imageListview = finder.castView(view, R.id.imageListview, "field 'imageListview'");
    // This cast succeeds only if the layout declares the same WebView class as the field;
    // otherwise castView fails here.
    view = finder.findRequiredView(source, R.id.content_webview, "field 'contentWebview'");
    target.contentWebview = finder.castView(view, R.id.content_webview, "field 'contentWebview'");
    view = finder.findRequiredView(source, R.id.fuListview, "field 'fuListview'");
    target.fuListview = finder.castView(view, R.id.fuListview, "field 'fuListview'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same fields, in the same order, that bind assigned; a field added to bind without
    // a matching line here would keep its view after unbind.
    target.pubRgtImgLeftLayout = null;
    target.pubRgtImgCenterTitle = null;
    target.relCenterParent = null;
    target.pubRgtImgRightImg = null;
    target.pubRgtImgRightLayout = null;
    target.pubRightImgTitlebarLayout = null;
    target.title = null;
    target.time = null;
    target.content = null;
    target.imageListview = null;
    target.contentWebview = null;
    target.fuListview = null;
  }
}
