/*
 * Attaches the fragment's views and the publish-button click handler generated from its @Bind and
 * @OnClick annotations. bind looks up each view by id in the source, casts it to the field's type
 * and assigns it to the target. It also routes clicks on the publish image to stepToMyRelease.
 * unbind clears the same six fields so the fragment stops holding views once they are released.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class NeighborSocialFragment$$ViewBinder<T extends NeighborSocialFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when the id is not in the layout, and the
    // quoted description names the field in that failure message.
    target.noAccessLayout = finder.castView((View) finder.findRequiredView(source, R.id.neighbor_main_no_access_layout, "field 'noAccessLayout'"), R.id.neighbor_main_no_access_layout, "field 'noAccessLayout'");
    target.xRefreshView = finder.castView((XRefreshView) finder.findRequiredView(source, R.id.neighbor_social_main_refreshview, "field 'xRefreshView'"), R.id.neighbor_social_main_refreshview, "field 'xRefreshView'");
    target.xListView = finder.castView((ListView) finder.findRequiredView(source, R.id.neighbor_fragment_xlistview, "field 'xListView'"), R.id.neighbor_fragment_xlistview, "field 'xListView'");
    target.loadingView = finder.castView((LoadingView) finder.findRequiredView(source, R.id.neighbor_social_loading_view, "field 'loadingView'"), R.id.neighbor_social_loading_view, "field 'loadingView'");
    target.titalBar = finder.castView((TextView) finder.findRequiredView(source, R.id.neighbor_bar, "field 'titalBar'"), R.id.neighbor_bar, "field 'titalBar'");
    View view;
    // One lookup serves both the field assignment and the click listener, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.publish_fragmnet_img, "field 'publishimg' and method 'stepToMyRelease'");
    target.publishimg = finder.castView(view, R.id.publish_fragmnet_img, "field 'publishimg'");
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap opens the publish screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepToMyRelease();
      }
    });
  }

  @Override public void unbind(T target) {
    target.noAccessLayout = null;
    target.xRefreshView = null;
    target.xListView = null;
    target.loadingView = null;
    target.titalBar = null;
    target.publishimg = null;
  }
}
