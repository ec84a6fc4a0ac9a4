/*
 * Looks up each view the payment-detail screen needs by resource id, stores it in the matching
 * field of the target activity, and wires click handlers that forward to the activity's methods.
 * bind must run before the activity touches any of those fields, and unbind later sets the same
 * fields back to null. The finder, target and source all arrive as arguments, so the binder keeps
 * no state of its own.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import com.jaltetec.zhijiake.R;

/**
 * The type parameter lets one binder fill a MikigooPaymentDetailActivity or any subclass of it.
 * Fields written here need at least package access, because they are assigned directly from this
 * class.
 */
public class MikigooPaymentDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every view is required. findRequiredView throws an IllegalStateException, naming the field
     * or method in its message, when the id is missing from source. castView fails the same way
     * when the view's type doesn't fit the field. The local view is reused for each lookup, so
     * each listener is attached right after its own lookup, before view is reassigned.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument only feeds the error message and has no effect on which view is
        // found.
        view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
        // This view is both stored in a field and given a click handler, so its description names
        // both. This layout and the address layout below both lead to stepToAddressList.
        view = finder.findRequiredView(source, R.id.setting_settle_accounts_create_address_layout, "field 'createAddressLayout' and method 'stepToAddressList'");
        target.createAddressLayout = finder.castView(view, R.id.setting_settle_accounts_create_address_layout, "field 'createAddressLayout'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession and then
        // calls doClick. The clicked view p0 is not passed on to the activity.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.stepToAddressList();
            }
        });
        // Second entry point to stepToAddressList. The activity shows one of these two layouts
        // depending on whether it has an address, and both open the same list.
        view = finder.findRequiredView(source, R.id.setting_settle_accounts_address_layout, "field 'addressLayout' and method 'stepToAddressList'");
        target.addressLayout = finder.castView(view, R.id.setting_settle_accounts_address_layout, "field 'addressLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.stepToAddressList();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_name, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.setting_settle_acccounts_name, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_mobile, "field 'mobileText'");
        target.mobileText = finder.castView(view, R.id.setting_settle_acccounts_mobile, "field 'mobileText'");
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_address, "field 'addressText'");
        target.addressText = finder.castView(view, R.id.setting_settle_acccounts_address, "field 'addressText'");
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_radiogroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.setting_settle_acccounts_radiogroup, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.setting_settle_accounts_totalprice, "field 'payMoneyText'");
        target.payMoneyText = finder.castView(view, R.id.setting_settle_accounts_totalprice, "field 'payMoneyText'");
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_exlistview, "field 'expandableListView'");
        target.expandableListView = finder.castView(view, R.id.setting_settle_acccounts_exlistview, "field 'expandableListView'");
        view = finder.findRequiredView(source, R.id.mikigoo_settle_accounts_loading_layout, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.mikigoo_settle_accounts_loading_layout, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.mikigoo_settle_accounts_body_layout, "field 'bodyLayout'");
        target.bodyLayout = finder.castView(view, R.id.mikigoo_settle_accounts_body_layout, "field 'bodyLayout'");
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_idtoast, "field 'idtoasstText'");
        target.idtoasstText = finder.castView(view, R.id.setting_settle_acccounts_idtoast, "field 'idtoasstText'");
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_tel, "field 'telText'");
        target.telText = finder.castView(view, R.id.setting_settle_acccounts_tel, "field 'telText'");
        // idcardText is bound to the zipcode id, and the activity writes the postal code text into
        // it.
        view = finder.findRequiredView(source, R.id.setting_settle_acccounts_zipcode, "field 'idcardText'");
        target.idcardText = finder.castView(view, R.id.setting_settle_acccounts_zipcode, "field 'idcardText'");
        view = finder.findRequiredView(source, R.id.mikigoo_payment_coupon_check, "field 'couponCheck'");
        target.couponCheck = finder.castView(view, R.id.mikigoo_payment_coupon_check, "field 'couponCheck'");
        // Tapping the coupon text, not the check box, opens coupon selection. The check box gets
        // no click handler here.
        view = finder.findRequiredView(source, R.id.mikigoo_payment_coupon_txt, "field 'couponTxt' and method 'stepToSelectCoupon'");
        target.couponTxt = finder.castView(view, R.id.mikigoo_payment_coupon_txt, "field 'couponTxt'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.stepToSelectCoupon();
            }
        });
        view = finder.findRequiredView(source, R.id.mikigoo_payment_content_txt, "field 'contentTxt'");
        target.contentTxt = finder.castView(view, R.id.mikigoo_payment_content_txt, "field 'contentTxt'");
        // Each of the two payment radio buttons calls its own method, which checks the button and
        // also sets the activity's payment code.
        view = finder.findRequiredView(source, R.id.online_pay_alipay_rdbtn, "field 'onlinePayAlipayRdbtn' and method 'alipayClick'");
        target.onlinePayAlipayRdbtn = finder.castView(view, R.id.online_pay_alipay_rdbtn, "field 'onlinePayAlipayRdbtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.alipayClick();
            }
        });
        view = finder.findRequiredView(source, R.id.online_pay_wx_rdbtn, "field 'onlinePayWxRdbtn' and method 'wxpayClick'");
        target.onlinePayWxRdbtn = finder.castView(view, R.id.online_pay_wx_rdbtn, "field 'onlinePayWxRdbtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.wxpayClick();
            }
        });
        view = finder.findRequiredView(source, R.id.online_pay_radiogroup, "field 'onlinePayRadiogroup'");
        target.onlinePayRadiogroup = finder.castView(view, R.id.online_pay_radiogroup, "field 'onlinePayRadiogroup'");
        // The back layout and the commit button are bound for clicks only. The activity has no
        // fields for them, so unbind has nothing to clear.
        view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.clickComebackBtn();
            }
        });
        view = finder.findRequiredView(source, R.id.setting_settle_accounts_commit_button, "method 'clickCommitBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.clickCommitBtn();
            }
        });
    }

    /**
     * Clears every field that bind assigned, in the same order. Click listeners already set on the
     * views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.createAddressLayout = null;
        target.addressLayout = null;
        target.nameText = null;
        target.mobileText = null;
        target.addressText = null;
        target.radioGroup = null;
        target.payMoneyText = null;
        target.expandableListView = null;
        target.loadingView = null;
        target.bodyLayout = null;
        target.idtoasstText = null;
        target.telText = null;
        target.idcardText = null;
        target.couponCheck = null;
        target.couponTxt = null;
        target.contentTxt = null;
        target.onlinePayAlipayRdbtn = null;
        target.onlinePayWxRdbtn = null;
        target.onlinePayRadiogroup = null;
    }
}
