/*
 * Binds the nine view fields of PrepertyFeePreFeeFregment to views found by resource id in an
 * inflated layout, and wires the pay button's click to the fragment's payPrefeeBtnClick. bind
 * fills the fields when the fragment calls ButterKnife.bind(this, root) in onCreateView, so the
 * views are set before its lazy data load uses them. unbind clears the same fields again when the
 * view is destroyed.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.dalvilor.OnlinePayLayout;
import com.view.CustomListView;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

/**
 * 注解类
 */
public class PrepertyFeePreFeeFregment$$ViewBinder<T extends PrepertyFeePreFeeFregment> implements ButterKnife.ViewBinder<T> {


    /**
     * Each field is filled in two steps. findRequiredView looks the id up in source and fails with
     * the quoted description if the view is absent. castView then converts the result to the
     * field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.listView = finder.castView((View) finder.findRequiredView(source,
                R.id.property_prefee_initlistview, "field 'listView'"),
                R.id.property_prefee_initlistview, "field 'listView'");
        target.onlinepayLayout = finder.castView((View) finder.findRequiredView(source,
                R.id.property_prefee_onlinepay_layout, "field 'onlinepayLayout'"),
                R.id.property_prefee_onlinepay_layout, "field 'onlinepayLayout'");
        // The button view is looked up once and used both for the field and for the listener,
        // which is why its description names both the field and the method.
        View view = (View) finder.findRequiredView(source,
                R.id.property_prefee_button, "field 'prefeeButton' and method 'payPrefeeBtnClick'");
        target.prefeeButton = finder.castView(view,
                R.id.property_prefee_button, "field 'prefeeButton'");
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that come in quick
        // succession. The fragment adds its own Constant.isFastDoubleClick check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.payPrefeeBtnClick(view);
            }
        });
        target.xRefreshView = finder.castView((View) finder.findRequiredView(source,
                R.id.property_prefee_xrefresh_view, "field 'xRefreshView'"),
                R.id.property_prefee_xrefresh_view, "field 'xRefreshView'");

        target.allPayTxt = finder.castView((View) finder.findRequiredView(source,
                R.id.preperty_prefee_all_pay_txt, "field 'allPayTxt'"),
                R.id.preperty_prefee_all_pay_txt, "field 'allPayTxt'");		target.allPayLayout = finder.castView((View) finder.findRequiredView(source,
                R.id.preperty_prefee_all_pay_layout, "field 'allPayLayout'"),
                R.id.preperty_prefee_all_pay_layout, "field 'allPayLayout'");
        //手续费
        target.shouxuPayTxt = finder.castView((View) finder.findRequiredView(source,
                R.id.preperty_prefee_shouxu_pay_txt, "field 'shouxuPayTxt'"),
                R.id.preperty_prefee_shouxu_pay_txt, "field 'shouxuPayTxt'");		target.shouxuPayLayout = finder.castView((View) finder.findRequiredView(source,
                R.id.preperty_prefee_shouxu_pay_layout, "field 'shouxuPayLayout'"),
                R.id.preperty_prefee_shouxu_pay_layout, "field 'shouxuPayLayout'");

        target.loadingView = finder.castView((View) finder.findRequiredView(source,
                R.id.property_prefee_loading_view, "field 'loadingView'"),
                R.id.property_prefee_loading_view, "field 'loadingView'");
    }

    /**
     * Nulls every field that bind set, so the fragment holds no view references after its view is
     * gone. Fields must not be used again until the next bind.
     */
    @Override
    public void unbind(T target) {
        target.listView = null;
        target.onlinepayLayout = null;
        target.prefeeButton = null;
        target.xRefreshView = null;
        target.allPayTxt = null;
        target.allPayLayout = null;
        target.shouxuPayTxt = null;
        target.shouxuPayLayout = null;
        target.loadingView = null;
    }
}
