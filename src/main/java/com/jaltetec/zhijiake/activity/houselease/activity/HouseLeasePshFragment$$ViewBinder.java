/*
 * Binds the views of an inflated HouseLeasePshFragment layout to the fragment's fields and sends
 * three kinds of input back into it: edits in the search box, taps on the cancel text and taps on
 * list rows. bind resolves and casts each id in turn and attaches the listener where one is
 * needed. unbind only nulls the eight fields and leaves the listeners on the views.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class HouseLeasePshFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houselease.activity.HouseLeasePshFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name in its message, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.psh_reservation, "field 'pshReservation'");
    target.pshReservation = finder.castView(view, R.id.psh_reservation, "field 'pshReservation'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.psh_searchedittext, "field 'searchEditText' and method 'changeview'");
    target.searchEditText = finder.castView(view, R.id.psh_searchedittext, "field 'searchEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeview();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.psh_quxiaotext, "field 'textView' and method 'textgone'");
    target.textView = finder.castView(view, R.id.psh_quxiaotext, "field 'textView'");
    // ButterKnife's debouncing listener drops further clicks that arrive before the first one has
    // been handled, then calls textgone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textgone();
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.itemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.page_view, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.page_view, "field 'pageView'");
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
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
    target.rollPagerView = null;
  }
}
