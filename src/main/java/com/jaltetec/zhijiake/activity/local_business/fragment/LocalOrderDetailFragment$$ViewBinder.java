/*
 * Wires each view field of LocalOrderDetailFragment to the widget with the matching id in the
 * inflated layout, and later drops those references. bind looks up all eleven ids with
 * findRequiredView, so a layout that lacks any of them fails at bind time with a message naming
 * the field. castView then turns each found View into the field's declared type. unbind nulls the
 * same eleven fields, so the fields are only usable between a bind and the next unbind.
 */
package com.jaltetec.zhijiake.activity.local_business.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CustomListView;
import com.view.loadview.LoadingView;

public class LocalOrderDetailFragment$$ViewBinder<T extends LocalOrderDetailFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The id and the quoted field name given to both calls are only used to build the error
        // message if the lookup or the cast fails.
        target.mListView = (CustomListView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_listview, "field 'mListView'"), R.id.order_detail_info_listview, "field 'mListView'");
        target.carrierTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_carrier_txt, "field 'carrierTxt'"), R.id.order_detail_info_carrier_txt, "field 'carrierTxt'");
        target.freeLineTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_freeline_txt, "field 'freeLineTxt'"), R.id.order_detail_info_freeline_txt, "field 'freeLineTxt'");
        target.realPriceTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_real_price_txt, "field 'realPriceTxt'"), R.id.order_detail_info_real_price_txt, "field 'realPriceTxt'");
        target.contactTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_contact_txt, "field 'contactTxt'"), R.id.order_detail_info_contact_txt, "field 'contactTxt'");
        target.addressTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_address_txt, "field 'addressTxt'"), R.id.order_detail_info_address_txt, "field 'addressTxt'");
        target.orderSnTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_order_sn_txt, "field 'orderSnTxt'"), R.id.order_detail_info_order_sn_txt, "field 'orderSnTxt'");
        target.remarkTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_remark_txt, "field 'remarkTxt'"), R.id.order_detail_info_remark_txt, "field 'remarkTxt'");
        target.timeTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_time_txt, "field 'timeTxt'"), R.id.order_detail_info_time_txt, "field 'timeTxt'");
        target.paywayTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_detail_info_payway_txt, "field 'paywayTxt'"), R.id.order_detail_info_payway_txt, "field 'paywayTxt'");
        // The loading view has its own id outside the order_detail_info group but is bound the
        // same way, so it is just as required.
        target.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.local_order_detail_loading, "field 'loadingView'"), R.id.local_order_detail_loading, "field 'loadingView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the fragment stop holding the destroyed view hierarchy; any
        // later dereference of these fields throws NullPointerException until bind runs again.
        target.mListView = null;
        target.carrierTxt = null;
        target.freeLineTxt = null;
        target.realPriceTxt = null;
        target.contactTxt = null;
        target.addressTxt = null;
        target.orderSnTxt = null;
        target.remarkTxt = null;
        target.timeTxt = null;
        target.paywayTxt = null;
        target.loadingView = null;
    }
}
