/*
 * Binds the loading layout and list view fields of PropertyFeeNewPaidFragment from a source view
 * by id, and clears both fields again on unbind.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class PropertyFeeNewPaidFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.propertyfee.view.fragment.PropertyFeeNewPaidFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is missing, and castView
        // checks the view's type, so both fields are set once bind returns.
        view = finder.findRequiredView(source, R.id.property_fee_record_loadinglayout, "field 'loadinglayout'");
        target.loadinglayout = (LoadingView) finder.castView(view, R.id.property_fee_record_loadinglayout, "field 'loadinglayout'");

        view = finder.findRequiredView(source, R.id.property_fee_record_listview, "field 'listview'");
        target.listview = (XListView) finder.castView(view, R.id.property_fee_record_listview, "field 'listview'");
    }

    @Override
    public void unbind(T target) {
        // Runs when the fragment calls ButterKnife.unbind in onDestroyView, so the fragment no
        // longer holds the destroyed views.
        target.loadinglayout = null;
        target.listview = null;
    }
}
