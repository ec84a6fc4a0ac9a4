/*
 * Binds the three views of a BusinessAdapter row holder to that holder's fields, and clears them
 * again. bind finds each view by id in source through the Finder, casts it to the field's type and
 * assigns it. unbind sets the same fields back to null.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class BusinessAdapter$ViewHolder$$ViewBinder<T extends BusinessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so the row layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.business_img, "field 'businessImg'");
    target.businessImg = (ImageView) finder.castView(view, R.id.business_img, "field 'businessImg'");
    view = finder.findRequiredView(source, R.id.business_name, "field 'businessName'");
    target.businessName = (TextView) finder.castView(view, R.id.business_name, "field 'businessName'");
    view = finder.findRequiredView(source, R.id.business_address, "field 'businessAddress'");
    target.businessAddress = (TextView) finder.castView(view, R.id.business_address, "field 'businessAddress'");
  }

  @Override public void unbind(T target) {
    target.businessImg = null;
    target.businessName = null;
    target.businessAddress = null;
  }
}
