/*
 * Connects LegalNewsActivity's view fields to the views in its layout, wires clicks on the back
 * area to onViewClicked, and lets unbind clear those fields again. bind looks up each id with
 * findRequiredView and castView. The text passed with each id names the field for the error raised
 * when a view is missing or of the wrong type.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class LegalNewsActivity$$ViewBinder<T extends LegalNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back layout is both stored and given a click listener, so its view is kept in a local.
    // The debouncing listener forwards clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeft' and method 'onViewClicked'");
    target.pubRgtImgLeft = (RelativeLayout) finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked();
      }
    });
    target.title = (TextView) finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'title'"), R.id.pub_rgt_img_center_title, "field 'title'");
    target.relCenterParent = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rel_center_parent, "field 'relCenterParent'"), R.id.rel_center_parent, "field 'relCenterParent'");
    target.loadingView = (LoadingView) finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loadingView'"), R.id.loading, "field 'loadingView'");
    target.listView = (XListView) finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listView'"), R.id.listview, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the references to the views, and the fields stay unusable
    // until bind runs again.
    target.pubRgtImgLeft = null;
    target.title = null;
    target.relCenterParent = null;
    target.loadingView = null;
    target.listView = null;
  }
}
