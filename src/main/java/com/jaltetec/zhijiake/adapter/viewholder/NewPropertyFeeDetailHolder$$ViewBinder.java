/*
 * Binds and unbinds the seven views of a property-fee detail row, a check box plus six TextViews,
 * into a NewPropertyFeeDetailHolder. bind resolves each newproperty_fee_detail_item_* id with
 * findRequiredView and casts it with castView. unbind nulls the same seven fields.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NewPropertyFeeDetailHolder$$ViewBinder<T extends NewPropertyFeeDetailHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The first id is cast to CheckBox and the rest to TextView. If the layout uses a different
     * widget class under one of these ids, castView fails with that field's name. The type id goes
     * into the field named peetype, and that is the name any failure message reports.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.newproperty_fee_detail_item_checkbox, "field 'detailItemCheckbox'");
        target.detailItemCheckbox = finder.castView(view, R.id.newproperty_fee_detail_item_checkbox, "field 'detailItemCheckbox'");
        view = finder.findRequiredView(source, R.id.newproperty_fee_detail_item_title, "field 'detailItemTitle'");
        target.detailItemTitle = finder.castView(view, R.id.newproperty_fee_detail_item_title, "field 'detailItemTitle'");
        view = finder.findRequiredView(source, R.id.newproperty_fee_detail_item_needpay, "field 'detailItemNeedpay'");
        target.detailItemNeedpay = finder.castView(view, R.id.newproperty_fee_detail_item_needpay, "field 'detailItemNeedpay'");
        view = finder.findRequiredView(source, R.id.newproperty_fee_detail_item_hadpay, "field 'detailItemHadpay'");
        target.detailItemHadpay = finder.castView(view, R.id.newproperty_fee_detail_item_hadpay, "field 'detailItemHadpay'");
        view = finder.findRequiredView(source, R.id.newproperty_fee_detail_item_need, "field 'detailItemNeed'");
        target.detailItemNeed = finder.castView(view, R.id.newproperty_fee_detail_item_need, "field 'detailItemNeed'");
        view = finder.findRequiredView(source, R.id.newproperty_fee_detail_item_all, "field 'detailItemAll'");
        target.detailItemAll = finder.castView(view, R.id.newproperty_fee_detail_item_all, "field 'detailItemAll'");
        view = finder.findRequiredView(source, R.id.newproperty_fee_detail_item_type, "field 'peetype'");
        target.peetype = finder.castView(view, R.id.newproperty_fee_detail_item_type, "field 'peetype'");
    }

    /**
     * After this, every field reads null, so callers must not touch the holder's views until bind
     * runs again.
     */
    @Override public void unbind(T target) {
        target.detailItemCheckbox = null;
        target.detailItemTitle = null;
        target.detailItemNeedpay = null;
        target.detailItemHadpay = null;
        target.detailItemNeed = null;
        target.detailItemAll = null;
        target.peetype = null;
    }
}
