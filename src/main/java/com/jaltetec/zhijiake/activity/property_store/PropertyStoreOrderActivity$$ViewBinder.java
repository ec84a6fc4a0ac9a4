/*
 * Connects the order fragment's fields to its layout. bind finds the list view and the loading
 * view in the source, casts them and stores them on the target, and routes list item clicks to the
 * target's onItemClick. unbind clears both fields.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class PropertyStoreOrderActivity$$ViewBinder<T extends PropertyStoreOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the text names the field and
    // method that needed the view for that error.
    view = finder.findRequiredView(source, R.id.property_all_order_layout_main_expandable_list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.property_all_order_layout_main_expandable_list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.property_store_order_list_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_store_order_list_loading_layout, "field 'loadingView'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the views be released, while the item click listener stays set on
    // the list view.
    target.mListView = null;
    target.loadingView = null;
  }
}
