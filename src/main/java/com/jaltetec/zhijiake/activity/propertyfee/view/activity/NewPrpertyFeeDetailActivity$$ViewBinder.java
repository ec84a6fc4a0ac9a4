/*
 * Connects the views of the unpaid-fee screen to fields of NewPrpertyFeeDetailActivity and sends
 * their clicks to its handler methods. bind runs once per bind call and looks up each id in the
 * given source with findRequiredView, which throws with the quoted description in its message when
 * the id is missing. castView then converts the view to the field's type. Two views, the pay
 * button and the back layout, get only a click listener and no field. unbind clears the nine
 * fields again but leaves the click listeners on the views.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.promotion.ShowImageWebView;
import com.dalvilor.OnlinePayLayout;
import com.view.CustomListView;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class NewPrpertyFeeDetailActivity$$ViewBinder<T extends NewPrpertyFeeDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.property_fee_main_initlistview, "field 'listView'");
        target.listView = finder.castView(view, R.id.property_fee_main_initlistview, "field 'listView'");
        view = finder.findRequiredView(source, R.id.property_fee_maine, "field 'feeMaine'");
        target.feeMaine = finder.castView(view, R.id.property_fee_maine, "field 'feeMaine'");
        view = finder.findRequiredView(source, R.id.property_fee_main_select_price, "field 'selectPriceTxt'");
        target.selectPriceTxt = finder.castView(view, R.id.property_fee_main_select_price, "field 'selectPriceTxt'");
        // The same lookup serves both the allCheckBox field and its click handler, so the
        // description names both.
        view = finder.findRequiredView(source, R.id.property_fee_main_all_checkbox, "field 'allCheckBox' and method 'selectFeeCheckClick'");
        target.allCheckBox = finder.castView(view, R.id.property_fee_main_all_checkbox, "field 'allCheckBox'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has
        // finished being handled, so a fast double tap does not toggle the fee selection twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                // A CheckBox toggles its checked state before its click listener runs, so
                // selectFeeCheckClick already sees the new state.
                target.selectFeeCheckClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.property_fee_main_onlinepay_layout, "field 'onlinePayLayout'");
        target.onlinePayLayout = finder.castView(view, R.id.property_fee_main_onlinepay_layout, "field 'onlinePayLayout'");
        view = finder.findRequiredView(source, R.id.property_fee_main_xrefresh_view, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.property_fee_main_xrefresh_view, "field 'xRefreshView'");
        view = finder.findRequiredView(source, R.id.property_fee_main_loading_view, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.property_fee_main_loading_view, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.property_fee_main_discount_remark_txt, "field 'discount_remark_txt'");
        target.discount_remark_txt = finder.castView(view, R.id.property_fee_main_discount_remark_txt, "field 'discount_remark_txt'");
        // The pay button is not stored in a field; its only use here is to forward clicks.
        view = finder.findRequiredView(source, R.id.property_fee_main_pay_button, "method 'payFeeBtnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.payFeeBtnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                // comebackClick takes no parameter, so the clicked view is not passed on.
                target.comebackClick();
            }
        });
    }

    /**
     * Only fields are cleared; click listeners stay on the views, which keep a reference to the
     * target until the views themselves are released.
     */
    @Override public void unbind(T target) {
        target.titleText = null;
        target.listView = null;
        target.feeMaine = null;
        target.selectPriceTxt = null;
        target.allCheckBox = null;
        target.onlinePayLayout = null;
        target.xRefreshView = null;
        target.loadingView = null;
        target.discount_remark_txt = null;
    }
}
