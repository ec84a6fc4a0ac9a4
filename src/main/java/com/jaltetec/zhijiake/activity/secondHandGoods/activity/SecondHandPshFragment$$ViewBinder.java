/*
 * Connects SecondHandPshFragment's bound fields and handlers to the views in an inflated layout.
 * bind looks up each view by id in source and casts it into the matching target field. It also
 * attaches two listeners: any text change in the search box calls changeview, and a click on the
 * clear text calls textgone. unbind only nulls the seven fields, and the listeners stay on the
 * views.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SecondHandPshFragment$$ViewBinder<T extends SecondHandPshFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.loadingView = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loadingView'"), R.id.loading, "field 'loadingView'");
        target.pshReservation = finder.castView((View) finder.findRequiredView(source, R.id.psh_reservation, "field 'pshReservation'"), R.id.psh_reservation, "field 'pshReservation'");
        target.total = finder.castView((View) finder.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'");
        View view;
        // If the id is absent from source, findRequiredView fails with this text, so it names both
        // the field and the handler that depend on the view.
        view = (View) finder.findRequiredView(source, R.id.psh_searchedittext, "field 'searchEditText' and method 'changeview'");
        target.searchEditText = finder.castView(view, R.id.psh_searchedittext, "field 'searchEditText'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.changeview();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        view = (View) finder.findRequiredView(source, R.id.psh_quxiaotext, "field 'textView' and method 'textgone'");
        target.textView = finder.castView(view, R.id.psh_quxiaotext, "field 'textView'");
        // The debouncing listener collapses rapid repeated taps, so one burst of taps runs
        // textgone once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.textgone();
            }
        });
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listView'"), R.id.listview, "field 'listView'");
        target.pageView = finder.castView((View) finder.findRequiredView(source, R.id.page_view, "field 'pageView'"), R.id.page_view, "field 'pageView'");
    }

    @Override
    public void unbind(T target) {
        target.loadingView = null;
        target.pshReservation = null;
        target.total = null;
        target.searchEditText = null;
        target.textView = null;
        target.listView = null;
        target.pageView = null;
    }
}
