/*
 * Binds the single TextView of a CommonTypeAdapter row holder from the type id, failing if that id
 * is missing, and nulls it on unbind.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class CommonTypeAdapter$ViewHolder$$ViewBinder<T extends CommonTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
  }

  @Override public void unbind(T target) {
    target.type = null;
  }
}
