/*
 * Binds the one RecyclerView of NhomeFunctionFragment by id, and nulls it on unbind. If the id is
 * missing, findRequiredView throws.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NhomeFunctionFragment$$ViewBinder<T extends NhomeFunctionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nhome_function_recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.nhome_function_recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
