/*
 * Connects a GuestInvitationActivity to its layout. bind looks up five views by resource id and
 * stores them in the activity's fields, then attaches a list item-click handler and two button
 * click handlers that forward to the activity's methods. unbind later clears the fields.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class GuestInvitationActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every bound view must exist.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.guest_invitation_main_address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.guest_invitation_main_address_txt, "field 'addressTxt'");
    // The list view is looked up once and used twice: it is stored in a field and also given the
    // item-click listener.
    view = finder.findRequiredView(source, R.id.guest_invitation_main_listview, "field 'listview' and method 'itemClick'");
    target.listview = finder.castView(view, R.id.guest_invitation_main_listview, "field 'listview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.itemClick(parent, itemView, position, id);
        }
      });
    view = finder.findRequiredView(source, R.id.guest_invitation_main_xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.guest_invitation_main_xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.guest_invitation_main_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.guest_invitation_main_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    // The back and add buttons get no field, only a debouncing listener, which ignores clicks that
    // arrive in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.goback();
        }
      });
    view = finder.findRequiredView(source, R.id.guest_invitation_main_addnew_btn, "method 'stepto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.stepto();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the five fields are cleared; the listeners set in bind stay attached to their views.
    target.titleTxt = null;
    target.addressTxt = null;
    target.listview = null;
    target.xRefreshView = null;
    target.loadingView = null;
  }
}
