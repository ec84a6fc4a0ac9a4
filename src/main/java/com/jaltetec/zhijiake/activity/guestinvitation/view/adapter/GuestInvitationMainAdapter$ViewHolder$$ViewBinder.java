/*
 * Binds the four views of one invitation list row into a GuestInvitationMainAdapter.ViewHolder:
 * bind finds each view by id under the row passed as source and stores it in the holder, and
 * unbind nulls them. It registers no click handlers.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class GuestInvitationMainAdapter$ViewHolder$$ViewBinder<T extends GuestInvitationMainAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // topview is kept as a plain View, so it needs no cast, but a missing id still fails here with
    // the field named.
    target.topview = (View) finder.findRequiredView(source, R.id.guest_invatation_main_item_topview, "field 'topview'");
    target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guest_invatation_main_item_name, "field 'name'"), R.id.guest_invatation_main_item_name, "field 'name'");
    target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guest_invatation_main_item_time, "field 'time'"), R.id.guest_invatation_main_item_time, "field 'time'");
    target.state = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guest_invatation_main_item_state, "field 'state'"), R.id.guest_invatation_main_item_state, "field 'state'");
  }

  @Override public void unbind(T target) {
    target.topview = null;
    target.name = null;
    target.time = null;
    target.state = null;
  }
}
