/*
 * Connects the fifteen view fields of a PropertyStoreOrderAdapter.ViewHolder to views in one
 * inflated order row, and clears them again. ButterKnife.bind in the holder's constructor reaches
 * bind, so every field is set before getView reads it. That includes the action button, the
 * deliverer name, phone and their container, and the three image slots. The field names here must
 * match the holder's fields exactly, since each assignment writes to them directly.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

/**
 * T is bounded by the adapter's ViewHolder, so the assignments can reach its package-private
 * fields, which this class may write because it sits in the same package.
 */
public class PropertyStoreOrderAdapter$ViewHolder$$ViewBinder<T extends PropertyStoreOrderAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each line finds the view by id as a required view, failing with the field name in the
    // message if the id is absent from the row layout. It then casts the view to the field's type,
    // so a layout view of a different type fails at bind time.
    target.orderNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_order_num, "field 'orderNum'"), R.id.property_see_order_num, "field 'orderNum'");
    target.orderState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_order_state, "field 'orderState'"), R.id.property_see_order_state, "field 'orderState'");
    target.totalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_total_price, "field 'totalPrice'"), R.id.property_see_total_price, "field 'totalPrice'");
    target.goodsCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_goods_count, "field 'goodsCount'"), R.id.property_see_goods_count, "field 'goodsCount'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_time, "field 'time'"), R.id.property_see_time, "field 'time'");
    target.image1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_image1, "field 'image1'"), R.id.property_see_image1, "field 'image1'");
    target.image2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_image2, "field 'image2'"), R.id.property_see_image2, "field 'image2'");
    target.image3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_image3, "field 'image3'"), R.id.property_see_image3, "field 'image3'");
    target.deliveryTimeTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_store_order_item_delivery_time, "field 'deliveryTimeTxt'"), R.id.property_store_order_item_delivery_time, "field 'deliveryTimeTxt'");
    target.propertytopetxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_order_toptxt, "field 'propertytopetxt'"), R.id.property_see_order_toptxt, "field 'propertytopetxt'");
    // The button and the deliverer phone view are the two views the adapter later gives click
    // listeners, so both must resolve here.
    target.quxiaoBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.property_see_quxiao_btn, "field 'quxiaoBtn'"), R.id.property_see_quxiao_btn, "field 'quxiaoBtn'");
    target.deliverName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_people, "field 'deliverName'"), R.id.property_see_people, "field 'deliverName'");
    target.deliverPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_phone, "field 'deliverPhone'"), R.id.property_see_phone, "field 'deliverPhone'");
    // The layout must hold a LinearLayout, or a subclass of it, under this id, as the cast
    // requires.
    target.lianxifangshiTxt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.property_see_lianxifangshi, "field 'lianxifangshiTxt'"), R.id.property_see_lianxifangshi, "field 'lianxifangshiTxt'");
    target.paytypeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_total_paytype, "field 'paytypeText'"), R.id.property_see_total_paytype, "field 'paytypeText'");
  }

  /**
   * Nulls all fifteen fields that bind set, dropping the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.orderNum = null;
    target.orderState = null;
    target.totalPrice = null;
    target.goodsCount = null;
    target.time = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.deliveryTimeTxt = null;
    target.propertytopetxt = null;
    target.quxiaoBtn = null;
    target.deliverName = null;
    target.deliverPhone = null;
    target.lianxifangshiTxt = null;
    target.paytypeText = null;
  }
}
