/*
 * Connects SecondHandSellActivity to its layout. bind fills the four form fields by id and
 * attaches debounced click listeners, so the close area calls closs and the add button calls add.
 * unbind nulls only those four fields; the two click targets have no field, so nothing is cleared
 * for them.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SecondHandSellActivity$$ViewBinder<T extends SecondHandSellActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.buyerName = finder.castView((View) finder.findRequiredView(source, R.id.buyer_name, "field 'buyerName'"), R.id.buyer_name, "field 'buyerName'");
        target.buyerPhone = finder.castView((View) finder.findRequiredView(source, R.id.buyer_phone, "field 'buyerPhone'"), R.id.buyer_phone, "field 'buyerPhone'");
        target.buyerTime = finder.castView((View) finder.findRequiredView(source, R.id.buyer_time, "field 'buyerTime'"), R.id.buyer_time, "field 'buyerTime'");
        target.buyerContent = finder.castView((View) finder.findRequiredView(source, R.id.buyer_content, "field 'buyerContent'"), R.id.buyer_content, "field 'buyerContent'");
        View view;
        // Only a method is bound here, so the view is looked up for its listener and not stored; a
        // missing id still fails with the "method 'closs'" text.
        view = (View) finder.findRequiredView(source, R.id.preperty_fee_dialog_close_layout, "method 'closs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closs();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.buyer_add, "method 'add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.add();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.buyerName = null;
        target.buyerPhone = null;
        target.buyerTime = null;
        target.buyerContent = null;
    }
}
