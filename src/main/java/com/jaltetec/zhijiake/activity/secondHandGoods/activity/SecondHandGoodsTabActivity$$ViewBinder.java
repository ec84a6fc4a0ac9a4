/*
 * Finds six views by id inside the source and stores each one in the matching field of a
 * SecondHandGoodsTabActivity. It also attaches click listeners to the two header layouts, which
 * forward to addClick and comebackClick. bind must run before the activity reads those fields.
 * unbind sets all six back to null, after which they must not be used.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SecondHandGoodsTabActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandGoodsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every id here
    // must exist in the bound layout. The found view is kept in view so the click listener can be
    // set on the same object.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'rightLayout' and method 'addClick'");
    target.rightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'rightLayout'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts the add
    // screen once. The clicked view is not passed on because addClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.rightImage = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'rightImage'"), R.id.pub_rgt_img_right_img, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'comebackClick'");
    target.pubRgtImgLeftLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    // Unlike addClick, comebackClick takes the clicked view, so p0 is forwarded to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick(p0);
      }
    });
    target.centerTitle = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'centerTitle'"), R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.rightLayout = null;
    target.rightImage = null;
    target.pubRgtImgLeftLayout = null;
    target.centerTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
