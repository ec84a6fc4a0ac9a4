/*
 * Fills the sixteen view fields of a PromotionOrderListViewHolder from one order list item and
 * clears them again. ButterKnife.bind in the holder's constructor finds this binder by its class
 * name and calls bind with a finder that searches the item View, and unbind sets every field back
 * to null. Each lookup pairs an R.id with the field it fills. These ids must therefore stay in
 * step with the @Bind annotations on the holder and with the item layout.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PromotionOrderListViewHolder$$ViewBinder<T extends PromotionOrderListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes the same two steps. First, findRequiredView looks up the id under source and
   * throws an IllegalStateException naming the field if the layout lacks it. Then castView
   * converts the found View to the field's declared type and fails with the same description if
   * the types differ. A single missing or mistyped id stops the whole bind, and the fields
   * assigned before it stay set.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.orderSnTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_sn_txt, "field 'orderSnTxt'"), R.id.promotion_order_list_item_sn_txt, "field 'orderSnTxt'");
    target.orderStatuTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_statu_txt, "field 'orderStatuTxt'"), R.id.promotion_order_list_item_statu_txt, "field 'orderStatuTxt'");
    target.orderActivityNameTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_activity_name_txt, "field 'orderActivityNameTxt'"), R.id.promotion_order_list_item_activity_name_txt, "field 'orderActivityNameTxt'");
    target.orderPayWayTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_pay_way_txt, "field 'orderPayWayTxt'"), R.id.promotion_order_list_item_pay_way_txt, "field 'orderPayWayTxt'");
    target.orderNeedPaidTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_need_paid_txt, "field 'orderNeedPaidTxt'"), R.id.promotion_order_list_item_need_paid_txt, "field 'orderNeedPaidTxt'");
    target.orderFactPaidTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_fact_paid_txt, "field 'orderFactPaidTxt'"), R.id.promotion_order_list_item_fact_paid_txt, "field 'orderFactPaidTxt'");
    target.orderPayBtn = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_pay_btn, "field 'orderPayBtn'"), R.id.promotion_order_list_item_pay_btn, "field 'orderPayBtn'");
    target.orderTimeTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_time_txt, "field 'orderTimeTxt'"), R.id.promotion_order_list_item_time_txt, "field 'orderTimeTxt'");
    target.orderJoinWayTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_join_way_txt, "field 'orderJoinWayTxt'"), R.id.promotion_order_list_item_join_way_txt, "field 'orderJoinWayTxt'");
    target.orderOwnerNameTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_owner_name_txt, "field 'orderOwnerNameTxt'"), R.id.promotion_order_list_item_owner_name_txt, "field 'orderOwnerNameTxt'");
    // This id, like the ones for lineView and ordermsgTxt, has no item_ segment. It must match the
    // layout exactly as spelled here and in the holder's @Bind.
    target.orderOwnerMobileTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_owner_mobile_txt, "field 'orderOwnerMobileTxt'"), R.id.promotion_order_list_owner_mobile_txt, "field 'orderOwnerMobileTxt'");
    target.goodsImg = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_goods_img, "field 'goodsImg'"), R.id.promotion_order_list_item_goods_img, "field 'goodsImg'");
    target.goodsNameTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_goods_name_txt, "field 'goodsNameTxt'"), R.id.promotion_order_list_item_goods_name_txt, "field 'goodsNameTxt'");
    target.priceTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_item_goods_price_txt, "field 'priceTxt'"), R.id.promotion_order_list_item_goods_price_txt, "field 'priceTxt'");
    // lineView is declared as plain View, so the found view is assigned without castView, and any
    // view type under this id is accepted.
    target.lineView = (View) finder.findRequiredView(source, R.id.promotion_order_list_divide_line, "field 'lineView'");
    target.ordermsgTxt = finder.castView((View) finder.findRequiredView(source, R.id.promotion_order_list_owner_order_msg_txt, "field 'ordermsgTxt'"), R.id.promotion_order_list_owner_order_msg_txt, "field 'ordermsgTxt'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer refers to the item's views. The
   * fields must not be read again until bind runs.
   */
  @Override public void unbind(T target) {
    target.orderSnTxt = null;
    target.orderStatuTxt = null;
    target.orderActivityNameTxt = null;
    target.orderPayWayTxt = null;
    target.orderNeedPaidTxt = null;
    target.orderFactPaidTxt = null;
    target.orderPayBtn = null;
    target.orderTimeTxt = null;
    target.orderJoinWayTxt = null;
    target.orderOwnerNameTxt = null;
    target.orderOwnerMobileTxt = null;
    target.goodsImg = null;
    target.goodsNameTxt = null;
    target.priceTxt = null;
    target.lineView = null;
    target.ordermsgTxt = null;
  }
}
