/*
 * Wires AddressListActivity's title, list, loading view and add button to its layout. It routes
 * the add button and the back layout to addNewAddress and comebackClick through debouncing click
 * listeners. unbind nulls the four fields and leaves the listeners in place.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class AddressListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.personal.AddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'"), R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.mListView = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.property_receiver_address_listview, "field 'mListView'"), R.id.property_receiver_address_listview, "field 'mListView'");
    target.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.property_receiver_address_loading_layout, "field 'loadingView'"), R.id.property_receiver_address_loading_layout, "field 'loadingView'");
    // The add button is both stored and wired to addNewAddress, from one lookup.
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_add_new_btn, "field 'addAddressBtn' and method 'addNewAddress'");
    target.addAddressBtn = (Button) finder.castView(view, R.id.property_receiver_address_add_new_btn, "field 'addAddressBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.addNewAddress();
      }
    });
    // The back layout is wired only to comebackClick and keeps no field.
    view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.comebackClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.mListView = null;
    target.loadingView = null;
    target.addAddressBtn = null;
  }
}
