/*
 * Binds the list view of ServiceInfoFragment by id and forwards its item clicks to the fragment's
 * onItemClick with the same four arguments. On unbind it drops the list reference.
 */
package com.jaltetec.zhijiake.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.widget.XListView;

public class ServiceInfoFragment$$ViewBinder<T extends ServiceInfoFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        // One lookup serves both the field and the click listener, so the description names both
        // for ButterKnife's missing-view error.
        View view = (View) finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView' and method 'onItemClick'");
        target.mListView = (XListView) finder.castView(view, R.id.refresh_listview, "field 'mListView'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View itemView,
                            int position,
                            long id
                    ) {
                        target.onItemClick(parent, itemView, position, id);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared. The click listener set in bind stays attached to the view.
        target.mListView = null;
    }
}
