/*
 * Resolves each view field of UserCarMainViewHolder from the item view when ButterKnife.bind runs,
 * and clears them again in unbind. Each lookup uses findRequiredView, which throws an exception
 * naming the field if that id is not found under the source view.
 */
package com.jaltetec.zhijiake.activity.usedcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class UserCarMainViewHolder$$ViewBinder<T extends UserCarMainViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.mileage, "field 'mileage'");
    target.mileage = finder.castView(view, R.id.mileage, "field 'mileage'");
    // The price field is filled from the sale_price view id, so here the field name and the id
    // name differ.
    view = finder.findRequiredView(source, R.id.sale_price, "field 'price'");
    target.price = finder.castView(view, R.id.sale_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.wcName, "field 'wcName'");
    target.wcName = finder.castView(view, R.id.wcName, "field 'wcName'");
    view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
    target.pic = finder.castView(view, R.id.pic, "field 'pic'");
  }

  /**
   * Only the five bound view references are cleared; the holder's view field keeps its value.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.mileage = null;
    target.price = null;
    target.wcName = null;
    target.pic = null;
  }
}
