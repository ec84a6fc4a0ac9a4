/*
 * Binds DoorsHelpActivity's views: the help image is stored in imageView and the left header
 * layout gets a click listener that calls finishView. unbind clears only imageView, since the
 * clickable layout is not kept in a field.
 */
package com.jaltetec.zhijiake.activity.doors;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class DoorsHelpActivity$$ViewBinder<T extends DoorsHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView3, "field 'imageView'"), R.id.imageView3, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'finishView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.finishView();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imageView = null;
  }
}
