/*
 * Connects a MikigooCollectionActivity's view fields and click handlers to views found in a source
 * through ButterKnife's Finder, and clears those fields again on unbind. bind looks up each
 * required view by id and casts it into the matching field. For the select-all, delete and back
 * views it also attaches a click listener that calls the target's handler. The description strings
 * name the field or method that needs the view, for the finder's error when a required view is
 * absent or has the wrong type.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooCollectionActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooCollectionActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ecom_collection_loading_view, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.ecom_collection_loading_view, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'title'");
        target.title = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.ecom_collection_listView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.ecom_collection_listView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.ecom_collection_allcheck, "field 'allCheck' and method 'clickAllCheckBtn'");
        target.allCheck = finder.castView(view, R.id.ecom_collection_allcheck, "field 'allCheck'");
        // The listener goes on the view just found, before the local view is reused for the next
        // lookup; DebouncingOnClickListener drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.clickAllCheckBtn();
          }
        });
        view = finder.findRequiredView(source, R.id.ecom_collection_del, "field 'delTv' and method 'clickCollectionDelBtn'");
        target.delTv = finder.castView(view, R.id.ecom_collection_del, "field 'delTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.clickCollectionDelBtn();
          }
        });
        // The back layout only gets a click handler and no field keeps it, so unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.clickComebackBtn();
          }
        });
      }

  /**
   * Only the five fields assigned in bind are set to null; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.loadingView = null;
    target.title = null;
    target.mListView = null;
    target.allCheck = null;
    target.delTv = null;
  }
}
