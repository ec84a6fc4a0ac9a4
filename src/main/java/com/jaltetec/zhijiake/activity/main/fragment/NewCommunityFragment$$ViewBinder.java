/*
 * Wires the views of a NewCommunityFragment layout into the fragment's fields, and detaches them
 * again. bind looks up each required view by id in the given source, casts it to the field's type
 * and stores it on the target. The image with id new_community_fuliimg also gets a click listener
 * that calls steptoFuli. unbind clears the same seven fields, so the fragment keeps no view
 * references after teardown.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.support.rollviewpager.RollPagerView;
import com.view.BoxLineGridView;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class NewCommunityFragment$$ViewBinder<T extends NewCommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent, findRequiredView throws, and the quoted field description goes into its
    // message. Every lookup below follows the same rule.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'leftLayout'");
    target.leftLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'leftLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.new_community_viewpager, "field 'newCommunityViewpager'");
    target.newCommunityViewpager = finder.castView(view, R.id.new_community_viewpager, "field 'newCommunityViewpager'");
    // This one lookup serves both the field and the click handler, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.new_community_fuliimg, "field 'newCommunityFuliimg' and method 'steptoFuli'");
    target.newCommunityFuliimg = finder.castView(view, R.id.new_community_fuliimg, "field 'newCommunityFuliimg'");
    // The listener goes on the raw view after the field is assigned. DebouncingOnClickListener
    // ignores rapid repeat clicks, so a double tap calls steptoFuli only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.steptoFuli();
      }
    });
    view = finder.findRequiredView(source, R.id.new_community_grid, "field 'newCommunityGrid'");
    target.newCommunityGrid = finder.castView(view, R.id.new_community_grid, "field 'newCommunityGrid'");
    view = finder.findRequiredView(source, R.id.new_commnnity_refreshview, "field 'xrefreshview'");
    target.xrefreshview = finder.castView(view, R.id.new_commnnity_refreshview, "field 'xrefreshview'");
    view = finder.findRequiredView(source, R.id.new_commnnuty_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.new_commnnuty_loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind set them. The fragment's null checks on
    // xrefreshview and loadingView depend on these nulls.
    target.leftLayout = null;
    target.centerTitle = null;
    target.newCommunityViewpager = null;
    target.newCommunityFuliimg = null;
    target.newCommunityGrid = null;
    target.xrefreshview = null;
    target.loadingView = null;
  }
}
