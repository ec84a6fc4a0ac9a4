/*
 * Fills and clears the seven view fields of a PropertyPrefeeMainHolder, and is used by
 * ButterKnife.bind from the holder's constructor. bind resolves each layout id under the item view
 * and casts it to the field's type, and unbind nulls the same seven fields. The ids use several
 * prefixes (property_prefee_item, prefee, preperty_prefee, prefeeHeip) and must match the layout
 * exactly as spelled.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyPrefeeMainHolder$$ViewBinder<T extends PropertyPrefeeMainHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups are independent of each other. However, a failure at any step aborts the rest and
   * leaves the earlier fields assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.feeNameTxt = finder.castView((View) finder.findRequiredView(source, R.id.property_prefee_item_fee_name, "field 'feeNameTxt'"), R.id.property_prefee_item_fee_name, "field 'feeNameTxt'");
    // The view under prefee_flowlayout must be a TagFlowLayout or a subclass of it, or castView
    // throws.
    target.flowLayout = finder.castView((View) finder.findRequiredView(source, R.id.prefee_flowlayout, "field 'flowLayout'"), R.id.prefee_flowlayout, "field 'flowLayout'");
    target.prefeeTimeTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_prefee_time, "field 'prefeeTimeTxt'"), R.id.preperty_prefee_time, "field 'prefeeTimeTxt'");
    target.beforeDiscountTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_prefee_before_discount, "field 'beforeDiscountTxt'"), R.id.preperty_prefee_before_discount, "field 'beforeDiscountTxt'");
    target.prefeeDiscountTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_prefee_discount, "field 'prefeeDiscountTxt'"), R.id.preperty_prefee_discount, "field 'prefeeDiscountTxt'");
    target.prefeeHeip_img = finder.castView((View) finder.findRequiredView(source, R.id.prefeeHeip_img, "field 'prefeeHeip_img'"), R.id.prefeeHeip_img, "field 'prefeeHeip_img'");
    target.after_discountTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_prefee_after_discount, "field 'after_discountTxt'"), R.id.preperty_prefee_after_discount, "field 'after_discountTxt'");
  }

  /**
   * Leaves the holder's view field untouched, since bind never sets it.
   */
  @Override public void unbind(T target) {
    target.feeNameTxt = null;
    target.flowLayout = null;
    target.prefeeTimeTxt = null;
    target.beforeDiscountTxt = null;
    target.prefeeDiscountTxt = null;
    target.prefeeHeip_img = null;
    target.after_discountTxt = null;
  }
}
