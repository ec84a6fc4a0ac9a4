/*
 * Connects RecordForOpenDoorsActivity to its layout. bind fetches each required view by id, casts
 * it into the list, title and loading-view fields, and wires the back layout's debounced click to
 * finishView. unbind nulls those three fields.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class RecordForOpenDoorsActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.personal.RecordForOpenDoorsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes binding throw an exception that names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.keys_list_listview, "field 'mListView'");
    target.mListView = (XListView) finder.castView(view, R.id.keys_list_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.keys_list_loading_layout, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.keys_list_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'finishView'");
    // Debouncing drops a second tap that lands before the listener re-enables, so finish is
    // requested once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.finishView();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.titleText = null;
    target.loadingView = null;
  }
}
