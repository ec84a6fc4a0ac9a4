/*
 * Wires FuLiMainActivity's title bar and its three entry images. The title, the right text and the
 * images are stored in fields, and the right text, each image and the back layout get click
 * listeners that call the matching activity method. unbind nulls the five fields; the back layout
 * has no field, so nothing of it needs clearing.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class FuLiMainActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.guaguale.FuLiMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // One lookup serves both the field and its listener, which is why the description names a
    // field and a method.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickRightTitlebarBtn'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // ButterKnife's debouncing listener ignores clicks until it re-enables itself after the
    // previous one, so a fast double tap does not run the handler twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.clickRightTitlebarBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.guayigau_img, "field 'guayiguaimg' and method 'steptoGuafuli'");
    target.guayiguaimg = finder.castView(view, R.id.guayigau_img, "field 'guayiguaimg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.steptoGuafuli();
        }
      });
    view = finder.findRequiredView(source, R.id.yaoyiyao_img, "field 'yaoyiyaoimg' and method 'steptoYaoyiyao'");
    target.yaoyiyaoimg = finder.castView(view, R.id.yaoyiyao_img, "field 'yaoyiyaoimg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.steptoYaoyiyao();
        }
      });
    view = finder.findRequiredView(source, R.id.tuangou_img, "field 'tuangouimg' and method 'steptoTuangou'");
    target.tuangouimg = finder.castView(view, R.id.tuangou_img, "field 'tuangouimg'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.steptoTuangou();
        }
      });
    // Only a listener is attached here. The back layout is still looked up as required even though
    // no field holds it, so the layout must contain this id.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.goback();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.rightTxt = null;
    target.guayiguaimg = null;
    target.yaoyiyaoimg = null;
    target.tuangouimg = null;
  }
}
