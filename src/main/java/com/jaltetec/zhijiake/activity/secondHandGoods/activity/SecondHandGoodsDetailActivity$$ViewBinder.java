/*
 * Connects SecondHandGoodsDetailActivity's view fields and two click handlers to the inflated
 * layout, in the shape that ButterKnife.bind and ButterKnife.unbind call. bind resolves each
 * layout id through the Finder, casts the view to the field's declared type and stores it on the
 * target. The back area and the commit button also get listeners that call onViewClicked and
 * onTelPhone. unbind later nulls the same fields, so bind must run before the activity reads any
 * of them.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SecondHandGoodsDetailActivity$$ViewBinder<T extends SecondHandGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused holder for the two views that need both a field and a click listener; every other
    // view is found and cast inline without it.
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, and this description
    // string is what that error message names.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'onViewClicked'");
    target.pubRgtImgLeftLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap on the back area calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each of these lines looks up the view and casts it in one expression; a layout view of a
    // type that does not match the field fails inside castView, with the field named in the
    // message.
    target.pubRgtImgCenterTitle = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'"), R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.pubRgtImgRightImg = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'"), R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    target.pubRgtImgRightLayout = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'"), R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    target.pubRightImgTitlebarLayout = finder.castView(finder.findRequiredView(source, R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'"), R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'");
    target.spread_img = finder.castView(finder.findRequiredView(source, R.id.spread_img, "field 'spread_img'"), R.id.spread_img, "field 'spread_img'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    target.statusTxt = finder.castView(finder.findRequiredView(source, R.id.status_txt, "field 'statusTxt'"), R.id.status_txt, "field 'statusTxt'");
    target.uLine = finder.castView(finder.findRequiredView(source, R.id.u_line, "field 'uLine'"), R.id.u_line, "field 'uLine'");
    target.unameImg = finder.castView(finder.findRequiredView(source, R.id.uname_img, "field 'unameImg'"), R.id.uname_img, "field 'unameImg'");
    target.uname = finder.castView(finder.findRequiredView(source, R.id.uname, "field 'uname'"), R.id.uname, "field 'uname'");
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    target.imageListview = finder.castView(finder.findRequiredView(source, R.id.imageListview, "field 'imageListview'"), R.id.imageListview, "field 'imageListview'");
    target.fuListview = finder.castView(finder.findRequiredView(source, R.id.fuListview, "field 'fuListview'"), R.id.fuListview, "field 'fuListview'");
    target.secondHandBuy = finder.castView(finder.findRequiredView(source, R.id.second_hand_buy, "field 'secondHandBuy'"), R.id.second_hand_buy, "field 'secondHandBuy'");
    target.buyName = finder.castView(finder.findRequiredView(source, R.id.buy_name, "field 'buyName'"), R.id.buy_name, "field 'buyName'");
    target.buyPhone = finder.castView(finder.findRequiredView(source, R.id.buy_phone, "field 'buyPhone'"), R.id.buy_phone, "field 'buyPhone'");
    target.buyTime = finder.castView(finder.findRequiredView(source, R.id.buy_time, "field 'buyTime'"), R.id.buy_time, "field 'buyTime'");
    target.buyRemark = finder.castView(finder.findRequiredView(source, R.id.buy_remark, "field 'buyRemark'"), R.id.buy_remark, "field 'buyRemark'");
    // Same two-step pattern as the back area: the view is stored as commitButton, and its
    // debounced clicks run onTelPhone.
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_button, "field 'commitButton' and method 'onTelPhone'");
    target.commitButton = finder.castView(view, R.id.new_online_repair_commit_button, "field 'commitButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelPhone();
      }
    });
  }

  /**
   * Drops the activity's references to its views; the listeners set in bind stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.pubRgtImgLeftLayout = null;
    target.pubRgtImgCenterTitle = null;
    target.pubRgtImgRightImg = null;
    target.pubRgtImgRightLayout = null;
    target.pubRightImgTitlebarLayout = null;
    target.spread_img = null;
    target.title = null;
    target.price = null;
    target.statusTxt = null;
    target.uLine = null;
    target.unameImg = null;
    target.uname = null;
    target.content = null;
    target.imageListview = null;
    target.fuListview = null;
    target.secondHandBuy = null;
    target.buyName = null;
    target.buyPhone = null;
    target.buyTime = null;
    target.buyRemark = null;
    target.commitButton = null;
  }
}
