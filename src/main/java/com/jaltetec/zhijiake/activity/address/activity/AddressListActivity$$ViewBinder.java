/*
 * Connects AddressListActivity to its layout. bind fills the title, list view, refresh layout and
 * loading view fields and sets an item-click listener on the list. It also sends debounced clicks
 * on the back and add controls to clickComebackBtn and clickAddBtn. unbind nulls the four fields.
 */
package com.jaltetec.zhijiake.activity.address.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class AddressListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.address.activity.AddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    // One lookup serves both the field and the item-click method, so the description names both
    // for the error message if the id is missing.
    view = finder.findRequiredView(source, R.id.address_listview, "field 'mListView' and method 'onItemCilck'");
    target.mListView = finder.castView(view, R.id.address_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes only the adapter view and the position. The clicked row view and the row id are
        // dropped because onItemCilck declares only those two parameters.
        target.onItemCilck(p0, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.address_refresh_layout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.address_refresh_layout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.address_list_loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.address_list_loading, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.address_list_add_btn, "method 'clickAddBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddBtn();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTxt = null;
    target.mListView = null;
    target.smartRefreshLayout = null;
    target.loadingView = null;
  }
}
