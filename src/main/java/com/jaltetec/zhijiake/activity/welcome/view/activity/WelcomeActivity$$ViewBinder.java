/*
 * Connects the welcome screen's loading image to its imageView field by resource id and casts the
 * view it finds. unbind clears that field again.
 */
package com.jaltetec.zhijiake.activity.welcome.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_loading_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.main_loading_image, "field 'imageView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
