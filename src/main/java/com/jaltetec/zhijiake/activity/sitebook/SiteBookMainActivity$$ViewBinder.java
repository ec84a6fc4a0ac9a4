/*
 * Binds the four views the site list screen uses to fields on the target activity and wires three
 * handlers. The right title text calls stepToOrder, and a list row tap forwards all four
 * AdapterView arguments unchanged to xlistviewonItemClick. The left title layout calls goback.
 * Every lookup is required, so a missing or mistyped view makes binding fail.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class SiteBookMainActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.SiteBookMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the rightText field and its click handler, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightText' and method 'stepToOrder'");
    target.rightText = (TextView) finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.stepToOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // Item clicks need AdapterView's own listener rather than a plain click listener, so the found
    // view is cast to AdapterView first.
    view = finder.findRequiredView(source, R.id.site_reservation_listview, "field 'xListView' and method 'xlistviewonItemClick'");
    target.xListView = (XListView) finder.castView(view, R.id.site_reservation_listview, "field 'xListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.xlistviewonItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.site_reservation_loading_layout, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.site_reservation_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goback();
      }
    });
  }

  /**
   * Only the four fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.rightText = null;
    target.titleText = null;
    target.xListView = null;
    target.loadingView = null;
  }
}
