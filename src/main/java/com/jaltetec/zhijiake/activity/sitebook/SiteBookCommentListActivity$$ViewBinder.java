/*
 * Finds the title, list, refresh view and loading view of SiteBookCommentListActivity by resource
 * id and stores them in its fields. It also wires the back-button layout to goback. unbind nulls
 * the four view fields.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SiteBookCommentListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.SiteBookCommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.sitebook_comment_main_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.sitebook_comment_main_listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.sitebook_comment_main_xrefreshview, "field 'xrefreshview'");
    target.xrefreshview = finder.castView(view, R.id.sitebook_comment_main_xrefreshview, "field 'xrefreshview'");
    view = finder.findRequiredView(source, R.id.sitebook_comment_main_loading_layout, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.sitebook_comment_main_loading_layout, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    // The debouncing listener lets a quick burst of taps call goback once rather than several
    // times.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goback();
        }
      });
  }

  /**
   * Only the view fields are cleared here; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.centerTitle = null;
    target.listview = null;
    target.xrefreshview = null;
    target.loadingLayout = null;
  }
}
