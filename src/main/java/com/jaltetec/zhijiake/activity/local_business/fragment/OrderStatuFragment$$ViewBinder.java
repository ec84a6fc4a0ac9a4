/*
 * Binds OrderStatuFragment's list and loading view to their layout ids and clears them on unbind.
 * findRequiredView makes a missing id fail at bind time, naming the field.
 */
package com.jaltetec.zhijiake.activity.local_business.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class OrderStatuFragment$$ViewBinder<T extends OrderStatuFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.order_status_listview, "field 'mListView'"), R.id.order_status_listview, "field 'mListView'");
        target.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.local_order_status_loading, "field 'loadingView'"), R.id.local_order_status_loading, "field 'loadingView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields drops references to the destroyed view hierarchy.
        target.mListView = null;
        target.loadingView = null;
    }
}
