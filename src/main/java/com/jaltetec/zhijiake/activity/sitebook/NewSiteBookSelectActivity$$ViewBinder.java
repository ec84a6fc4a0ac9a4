/*
 * Connects NewSiteBookSelectActivity to its layout. bind looks up each required view by id and
 * casts it into the matching field of the target. It also gives the right-hand text, the pay
 * button and the left back area debounced click listeners that call stepToOrder, gotoPay and
 * goback. unbind clears the same fields so the views can be released.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NewSiteBookSelectActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.NewSiteBookSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. If a required view is missing, the lookup
   * fails and reports the field or method description passed with it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    // One lookup serves two purposes: the view is stored in rightTxt and also wired to
    // stepToOrder.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'stepToOrder'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // DebouncingOnClickListener drops further clicks in quick succession, so a double tap runs
    // stepToOrder only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.stepToOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_select_tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.site_book_select_tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.site_book_select_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.site_book_select_viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.site_book_select_total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.site_book_select_total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.site_book_select_goto_pay, "field 'siteBookSelectGotoPay' and method 'gotoPay'");
    target.siteBookSelectGotoPay = finder.castView(view, R.id.site_book_select_goto_pay, "field 'siteBookSelectGotoPay'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.gotoPay();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_select_fragmnet_paydisctxt, "field 'paydiscTxt'");
    target.paydiscTxt = finder.castView(view, R.id.site_book_select_fragmnet_paydisctxt, "field 'paydiscTxt'");
    // The back area is looked up only for its click handler and is stored in no field, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goback();
      }
    });
  }

  @Override public void unbind(T target) {
    target.centerTitle = null;
    target.rightTxt = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.totalPrice = null;
    target.siteBookSelectGotoPay = null;
    target.paydiscTxt = null;
  }
}
