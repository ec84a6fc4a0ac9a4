/*
 * Attaches the refresh container, the coupon list and the loading view to a CouponListFragment. It
 * also routes list item clicks to the fragment's clickItem, and unbind clears the three view
 * fields.
 */
package com.jaltetec.zhijiake.activity.coupon.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class CouponListFragment$$ViewBinder<T extends CouponListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_list_xrefresh_view, "field 'xrefreshView'");
    target.xrefreshView = finder.castView(view, R.id.coupon_list_xrefresh_view, "field 'xrefreshView'");
    // The list id is looked up once, and that view serves both the listView field and the click
    // listener set just below.
    view = finder.findRequiredView(source, R.id.coupon_listview, "field 'listView' and method 'clickItem'");
    target.listView = finder.castView(view, R.id.coupon_listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the parent and position reach clickItem. The clicked row view and its id are
          // dropped.
          target.clickItem(parent, position);
        }
      });
    view = finder.findRequiredView(source, R.id.coupon_list_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.coupon_list_loading_view, "field 'loadingView'");
  }

  /**
   * The item click listener stays set on the list view; only the fields are cleared here.
   */
  @Override public void unbind(T target) {
    target.xrefreshView = null;
    target.listView = null;
    target.loadingView = null;
  }
}
