/*
 * Wires NCommunityFragment's three view fields: bind finds each required view by id in source,
 * casts it to the field's type and assigns it to target. unbind sets the same fields back to null.
 * A missing id makes findRequiredView throw, naming the quoted field.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.MyViewPager;

public class NCommunityFragment$$ViewBinder<T extends NCommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ncommunity_tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.ncommunity_tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.ncommunity_viewpager, "field 'viewpager'");
    target.viewpager = (MyViewPager) finder.castView(view, R.id.ncommunity_viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.ncommunity_img, "field 'imglayout'");
    target.imglayout = (LinearLayout) finder.castView(view, R.id.ncommunity_img, "field 'imglayout'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in onDestroyView; after that these fields stay null until
    // the next bind.
    target.tabLayout = null;
    target.viewpager = null;
    target.imglayout = null;
  }
}
