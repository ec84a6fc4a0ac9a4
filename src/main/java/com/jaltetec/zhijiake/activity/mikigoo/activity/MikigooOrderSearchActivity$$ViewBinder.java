/*
 * Attaches the order-search screen's views and click handlers to the activity. bind looks up each
 * required view by id in the source, casts it into the matching field of the target, and attaches
 * debounced click listeners that call the target's delete-key and back methods. unbind sets the
 * four view fields back to null so the target no longer holds those views.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class MikigooOrderSearchActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooOrderSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_expandable_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.main_expandable_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.zj_search_rgt_txt_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.zj_search_rgt_txt_edit, "field 'searchEdit'");
    // The delete icon needs both a field and a click handler, so the view found once here is cast
    // into the field and also gets the listener.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_txt_delete, "field 'searchResultDelete' and method 'deleteSearchKey'");
    target.searchResultDelete = finder.castView(view, R.id.zj_search_rgt_txt_delete, "field 'searchResultDelete'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one tap clears the search
    // key once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSearchKey();
      }
    });
    view = finder.findRequiredView(source, R.id.mikigoo_order_search_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoo_order_search_loading_layout, "field 'loadingView'");
    // The back control is not kept in a field and only gets a listener, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_txt_comeback, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.searchEdit = null;
    target.searchResultDelete = null;
    target.loadingView = null;
  }
}
