/*
 * Connects MyNeighborReleaseActivity's annotated fields and click handlers to its inflated layout.
 * bind looks up each view by resource id, casts it into the matching field, and attaches debounced
 * click listeners: a tap on the title calls reture, and a tap on the left header area calls
 * outofactivity. findRequiredView throws when an id is missing, so the layout must already be set
 * when bind runs. unbind clears only the three view fields.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class MyNeighborReleaseActivity$$ViewBinder<T extends MyNeighborReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title view is found once into view so the same object fills titleText and gets the
    // scroll-to-top click.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText' and method 'reture'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reture();
      }
    });
    target.xListView = finder.castView(finder.<View>findRequiredView(source, R.id.my_release_main_listview, "field 'xListView'"), R.id.my_release_main_listview, "field 'xListView'");
    target.loadingView = finder.castView(finder.<View>findRequiredView(source, R.id.my_release_loading_layout, "field 'loadingView'"), R.id.my_release_loading_layout, "field 'loadingView'");
    // The left header layout has no field; it is looked up only to attach the close click.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'outofactivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.outofactivity();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.xListView = null;
    target.loadingView = null;
  }
}
