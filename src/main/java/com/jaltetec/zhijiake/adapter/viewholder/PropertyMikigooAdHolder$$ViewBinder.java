/*
 * Binds and clears the single image view of a PropertyMikigooAdHolder, and is reached through
 * ButterKnife.bind in that holder's constructor.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyMikigooAdHolder$$ViewBinder<T extends PropertyMikigooAdHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Throws with the field description if the layout lacks the id or the view found there is not
    // an ImageView.
    target.imageView = finder.castView((View) finder.findRequiredView(source, R.id.property_mikigoo_ad_item_img, "field 'imageView'"), R.id.property_mikigoo_ad_item_img, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
