/*
 * Butter Knife binder that finds the loading layout and the order list by id in the given source
 * and stores them in the fragment's loadingView and mListView fields; unbind sets both back to
 * null.
 */
package com.jaltetec.zhijiake.fragment;

import android.view.View;

import com.jaltetec.zhijiake.R;

// Generated code from Butter Knife. Do not modify!
public class PromotionOrderFragment$$ViewBinder<T extends com.jaltetec.zhijiake.fragment.PromotionOrderFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promotion_order_list_loadinglayout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.promotion_order_list_loadinglayout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.promotion_order_list_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.promotion_order_list_listview, "field 'mListView'");
  }

  /**
   * Runs from ButterKnife.unbind in onDestroyView, so after that the fragment's view fields are
   * null until the next bind.
   */
  @Override public void unbind(T target) {
    target.loadingView = null;
    target.mListView = null;
  }
}
