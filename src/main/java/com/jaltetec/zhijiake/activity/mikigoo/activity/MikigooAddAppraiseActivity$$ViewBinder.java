/*
 * Binds the appraisal screen's title, rating bar, comment field and four product views into the
 * activity's fields. It also connects the back area to comebackClick and the submit button to
 * appraiseBtnClick. Each lookup is required, so a layout missing any of these ids fails during
 * bind, and unbind clears the seven stored views.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooAddAppraiseActivity$$ViewBinder<T extends MikigooAddAppraiseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar1, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.content, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content, "field 'contentText'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goodsNum'");
    target.goodsNum = finder.castView(view, R.id.goods_num, "field 'goodsNum'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    // The back and submit views are looked up only to attach listeners and are not kept in fields.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    // Each button gets its own debouncing listener, which drops rapid repeat taps before they
    // reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    // appraiseBtnClick adds its own fast-double-click check on top of this debouncing.
    view = finder.findRequiredView(source, R.id.appraise_button, "method 'appraiseBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.appraiseBtnClick();
      }
    });
  }

  /**
   * Only the seven stored views are nulled; the listeners on the back and submit views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.ratingBar = null;
    target.contentText = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsNum = null;
    target.goodsPrice = null;
  }
}
