/*
 * Wires the goods-list screen's views into a LocalBusinessGoodsActivity. bind looks each view up
 * by resource id, casts it into the matching package-visible field and attaches click handlers,
 * and unbind clears those fields again. findRequiredView fails when an id is absent from the
 * source, and the quoted strings only name the field or method for that failure message. Both
 * listeners are DebouncingOnClickListener instances, so rapid repeat taps are filtered before they
 * reach the activity.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.local_business.view.PinnedHeaderListView;
import com.view.loadview.LoadingView;

public class LocalBusinessGoodsActivity$$ViewBinder<T extends LocalBusinessGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_info_category_list, "field 'categoryListView'");
    target.categoryListView = finder.castView(view, R.id.goods_info_category_list, "field 'categoryListView'");
    view = finder.findRequiredView(source, R.id.goods_info_listview, "field 'goodsListView'");
    target.goodsListView = finder.castView(view, R.id.goods_info_listview, "field 'goodsListView'");
    view = finder.findRequiredView(source, R.id.goods_info_price_txt, "field 'priceTxt'");
    target.priceTxt = finder.castView(view, R.id.goods_info_price_txt, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.goods_info_nums_txt, "field 'goodsNumsTxt'");
    target.goodsNumsTxt = finder.castView(view, R.id.goods_info_nums_txt, "field 'goodsNumsTxt'");
    // The commit button is both stored and clickable, so one lookup serves the field and the
    // listener that forwards to clickCommitBtn.
    view = finder.findRequiredView(source, R.id.goods_info_commit_btn, "field 'settlement' and method 'clickCommitBtn'");
    target.settlement = finder.castView(view, R.id.goods_info_commit_btn, "field 'settlement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCommitBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.goods_info_carrier_fee_txt, "field 'carrierFeeTxt'");
    target.carrierFeeTxt = finder.castView(view, R.id.goods_info_carrier_fee_txt, "field 'carrierFeeTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.goods_info_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.goods_info_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.goods_info_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.goods_info_body_layout, "field 'bodyLayout'");
    // The back layout is looked up only for its click listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
  }

  /**
   * Nulls every field that bind assigned so the activity stops holding the views; the click
   * listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.categoryListView = null;
    target.goodsListView = null;
    target.priceTxt = null;
    target.goodsNumsTxt = null;
    target.settlement = null;
    target.carrierFeeTxt = null;
    target.titleTxt = null;
    target.loadingView = null;
    target.bodyLayout = null;
  }
}
