/*
 * Finds the three views of NewSiteBookSelectFragment by resource id, casts them and stores them in
 * its fields, and unbind clears those fields again.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NewSiteBookSelectFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.NewSiteBookSelectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that error; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.site_book_select_fragmnet_flowlayout, "field 'flowlayout'");
    target.flowlayout = finder.castView(view, R.id.site_book_select_fragmnet_flowlayout, "field 'flowlayout'");
    view = finder.findRequiredView(source, R.id.site_book_select_fragmnet_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.site_book_select_fragmnet_listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.site_book_fragment_loading_layout, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.site_book_fragment_loading_layout, "field 'loadingLayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields stops the fragment from holding views after they are released.
    target.flowlayout = null;
    target.listview = null;
    target.loadingLayout = null;
  }
}
