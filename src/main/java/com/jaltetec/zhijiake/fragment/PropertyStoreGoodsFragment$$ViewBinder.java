/*
 * Attaches the refresh container and the goods grid of PropertyStoreGoodsFragment to its fields
 * after the layout is inflated, and clears both on unbind. Both lookups are required, so
 * ButterKnife fails at bind time if either id is missing.
 */
package com.jaltetec.zhijiake.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.widget.xrefreshview.XRefreshView;

public class PropertyStoreGoodsFragment$$ViewBinder<T extends PropertyStoreGoodsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        // The quoted text names the field in the error ButterKnife raises when the id is missing
        // or the view has the wrong type.
        View view = (View) finder.findRequiredView(source, R.id.property_store_main_refresh_ptrlayout, "field 'xRefreshView'");
        target.xRefreshView = (XRefreshView) finder.castView(view, R.id.property_store_main_refresh_ptrlayout, "field 'xRefreshView'");

        view = (View) finder.findRequiredView(source, R.id.property_store_goods_grid, "field 'mGridView'");
        target.mGridView = (GridView) finder.castView(view, R.id.property_store_goods_grid, "field 'mGridView'");
    }

    @Override
    public void unbind(T target) {
        target.xRefreshView = null;
        target.mGridView = null;
    }
}
