/*
 * Connects ServiceStarMainActivity to its layout for ButterKnife. bind looks up the title text
 * view and the back-button area by id, stores the title view in the activity's field, and sends
 * clicks on the back area to comebackClick. unbind clears the stored field.
 */
package com.jaltetec.zhijiake.activity.ServiceStar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class ServiceStarMainActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.ServiceStar.ServiceStarMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.centerTitle = null;
  }
}
