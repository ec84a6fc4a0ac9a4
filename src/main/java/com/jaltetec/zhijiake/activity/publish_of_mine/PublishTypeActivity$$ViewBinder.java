/*
 * Binds PublishTypeActivity's grid and title views to their layout ids and wires the back button
 * to clickComebackBtn. bind finds each view with findRequiredView and casts it into its field.
 * unbind nulls both fields but leaves the back button's listener in place.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PublishTypeActivity$$ViewBinder<T extends PublishTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.publish_type_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.publish_type_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    // The back layout has no field, only a debounced click listener that calls clickComebackBtn.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gridView = null;
    target.titleTxt = null;
  }
}
