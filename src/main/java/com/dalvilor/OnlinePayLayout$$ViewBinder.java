/*
 * Binds and releases the five view fields of an OnlinePayLayout. bind looks up each required view
 * by its id in the given source and casts it into the matching field of the target, and unbind
 * sets the same fields back to null. OnlinePayLayout.initView calls ButterKnife.bind(this, view)
 * with its inflated layout as the source, so every one of these ids must exist in that layout.
 */
package com.dalvilor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class OnlinePayLayout$$ViewBinder<T extends OnlinePayLayout> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes the field description, so a missing id fails with a message naming the
     * field; the cast is to the declared type of that field.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.bodyLayout = finder.castView((View) finder.findRequiredView(source, R.id.online_pay_body_layout, "field 'bodyLayout'"), R.id.online_pay_body_layout, "field 'bodyLayout'");
        target.radioGroup = finder.castView((View) finder.findRequiredView(source, R.id.online_pay_radiogroup, "field 'radioGroup'"), R.id.online_pay_radiogroup, "field 'radioGroup'");
        target.alipayBtn = finder.castView((View) finder.findRequiredView(source, R.id.online_pay_alipay_rdbtn, "field 'alipayBtn'"), R.id.online_pay_alipay_rdbtn, "field 'alipayBtn'");
        target.unionPayBtn = finder.castView((View) finder.findRequiredView(source, R.id.online_pay_union_rdbtn, "field 'unionPayBtn'"), R.id.online_pay_union_rdbtn, "field 'unionPayBtn'");
        target.wxPayBtn = finder.castView((View) finder.findRequiredView(source, R.id.online_pay_wx_rdbtn, "field 'wxPayBtn'"), R.id.online_pay_wx_rdbtn, "field 'wxPayBtn'");
    }

    /**
     * Clearing the references lets the views be collected once the target is done with them; any
     * field read after this returns null.
     */
    @Override public void unbind(T target) {
        target.bodyLayout = null;
        target.radioGroup = null;
        target.alipayBtn = null;
        target.unionPayBtn = null;
        target.wxPayBtn = null;
    }
}
