/*
 * Binds the scan result screen's title text to the activity's textView field and routes
 * back-button clicks to clickComebackBtn. bind must run before textView is read.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class ScanResultActivity$$ViewBinder<T extends ScanResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'textView'");
    // The back layout is looked up only to attach the click listener, so no field keeps it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickComebackBtn();
        }
      });
  }

  /**
   * Only textView is cleared; the click listener stays on the back layout.
   */
  @Override public void unbind(T target) {
    target.textView = null;
  }
}
