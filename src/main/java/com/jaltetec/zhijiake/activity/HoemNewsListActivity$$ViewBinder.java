/*
 * Binds the news list activity's annotated fields to views in its inflated layout and wires the
 * title bar's back area. bind looks up each view by id in the source, casts it to the field's
 * declared type and stores it on the target, then attaches a click listener that calls
 * clickComebackBtn. unbind clears the five view fields and leaves the click listener attached to
 * its view.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class HoemNewsListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.HoemNewsListActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws with the quoted field or method name when an id is missing, so the
   * layout must contain all five views and the left title-bar layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view ID: R.id.act_news_recycleview , field : mListView
    target.mListView=finder.castView((View)finder.findRequiredView(source,R.id.act_news_recycleview,"field 'mListView'"),R.id.act_news_recycleview,"field 'mListView'");
    // view ID: R.id.act_news_loadingview , field : loadingView
    target.loadingView=finder.castView((View)finder.findRequiredView(source,R.id.act_news_loadingview,"field 'loadingView'"),R.id.act_news_loadingview,"field 'loadingView'");
    // view ID: R.id.act_news_refresh_view , field : xRefreshView
    target.xRefreshView=finder.castView((View)finder.findRequiredView(source,R.id.act_news_refresh_view,"field 'xRefreshView'"),R.id.act_news_refresh_view,"field 'xRefreshView'");
    // view ID: R.id.pub_rgt_txt_center_title , field : centerTitle
    target.centerTitle=finder.castView((View)finder.findRequiredView(source,R.id.pub_rgt_txt_center_title,"field 'centerTitle'"),R.id.pub_rgt_txt_center_title,"field 'centerTitle'");
    // view ID: R.id.act_news_bar , field : toolbar
    target.toolbar=finder.castView((View)finder.findRequiredView(source,R.id.act_news_bar,"field 'toolbar'"),R.id.act_news_bar,"field 'toolbar'");
    // listener declared in method clickComebackBtn.
    ((View) finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackBtn'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap triggers
      // clickComebackBtn and finish() once.
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.clickComebackBtn();
      }
    });
  }

  /**
   * Nulling the fields drops the references to the views; the click listener set in bind stays on
   * the view.
   */
  @Override
  public void unbind(T target) {
      target.mListView = null;
      target.loadingView = null;
      target.xRefreshView = null;
      target.centerTitle = null;
      target.toolbar = null;

  }
}
