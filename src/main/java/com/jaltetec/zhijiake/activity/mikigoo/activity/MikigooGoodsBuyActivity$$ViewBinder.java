/*
 * Connects the buy screen's views to their fields and handlers in ButterKnife style. bind finds
 * each required view in source by resource id and casts it into the matching field of target. It
 * also attaches listeners: text changes on the quantity box, and debounced clicks on the reduce,
 * increase, commit and back views, are forwarded to target's methods. unbind clears the same
 * twelve fields afterwards. The back view has no field, so there is nothing to clear for it. bind
 * must run before the target reads any of these fields.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooGoodsBuyActivity$$ViewBinder<T extends MikigooGoodsBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each id that needs both a field and a listener, so the listener goes on
    // the same instance that was just cast into the field.
    View view;
    target.goodImage = finder.castView(finder.findRequiredView(source, R.id.goods_attr_image, "field 'goodImage'"), R.id.goods_attr_image, "field 'goodImage'");
    target.goodNameText = finder.castView(finder.findRequiredView(source, R.id.goods_attr_name_text, "field 'goodNameText'"), R.id.goods_attr_name_text, "field 'goodNameText'");
    target.goodPriceText = finder.castView(finder.findRequiredView(source, R.id.goods_attr_price_text, "field 'goodPriceText'"), R.id.goods_attr_price_text, "field 'goodPriceText'");
    // The description names both the field and the method, so a missing view reports which binding
    // failed; findRequiredView fails instead of returning null.
    view = finder.findRequiredView(source, R.id.goods_attr_num_edit, "field 'goodNumEdit' and method 'textChangeListener'");
    target.goodNumEdit = finder.castView(view, R.id.goods_attr_num_edit, "field 'goodNumEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards. It fires on every change, including programmatic setText,
        // so the target's own setText calls also reach textChangeListener.
        target.textChangeListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    });
    target.goodStoreText = finder.castView(finder.findRequiredView(source, R.id.goods_attr_stock_num_text, "field 'goodStoreText'"), R.id.goods_attr_stock_num_text, "field 'goodStoreText'");
    target.prodAttrLayout = finder.castView(finder.findRequiredView(source, R.id.goods_attr_layout, "field 'prodAttrLayout'"), R.id.goods_attr_layout, "field 'prodAttrLayout'");
    target.totalPriceLayout = finder.castView(finder.findRequiredView(source, R.id.goods_attr_total_price_layout, "field 'totalPriceLayout'"), R.id.goods_attr_total_price_layout, "field 'totalPriceLayout'");
    target.totalPriceText = finder.castView(finder.findRequiredView(source, R.id.goods_attr_total_price_txt, "field 'totalPriceText'"), R.id.goods_attr_total_price_txt, "field 'totalPriceText'");
    view = finder.findRequiredView(source, R.id.goods_attr_num_reduce_button, "field 'numReduceButton' and method 'reduceButtonClick'");
    target.numReduceButton = finder.castView(view, R.id.goods_attr_num_reduce_button, "field 'numReduceButton'");
    // ButterKnife's debouncing listener ignores a click that arrives right after another one, so a
    // double tap does not run reduceButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduceButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.goods_attr_num_increase_button, "field 'numIncreaseBtn' and method 'increaceBtnClick'");
    target.numIncreaseBtn = finder.castView(view, R.id.goods_attr_num_increase_button, "field 'numIncreaseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaceBtnClick();
      }
    });
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'"), R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.goods_attr_commit_button, "field 'commitButton' and method 'commitBtnClick'");
    target.commitButton = finder.castView(view, R.id.goods_attr_commit_button, "field 'commitButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitBtnClick();
      }
    });
    // The back layout is looked up only to get a listener; no field holds it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners attached in bind stay on the views.
    target.goodImage = null;
    target.goodNameText = null;
    target.goodPriceText = null;
    target.goodNumEdit = null;
    target.goodStoreText = null;
    target.prodAttrLayout = null;
    target.totalPriceLayout = null;
    target.totalPriceText = null;
    target.numReduceButton = null;
    target.numIncreaseBtn = null;
    target.titleText = null;
    target.commitButton = null;
  }
}
