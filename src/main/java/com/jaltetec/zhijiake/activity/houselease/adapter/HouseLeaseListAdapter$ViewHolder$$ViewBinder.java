/*
 * Fills the six view fields of one list row's holder from the row view, and clears them on unbind.
 * Each lookup is required, so the row layout must contain every id, or binding fails with the
 * quoted field name. The take-down button comes from the second_hand_shelves id, which does not
 * share the house_lease_ prefix of the others.
 */
package com.jaltetec.zhijiake.activity.houselease.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class HouseLeaseListAdapter$ViewHolder$$ViewBinder<T extends HouseLeaseListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.house_lease_img, "field 'houseImg'");
    target.houseImg = finder.castView(view, R.id.house_lease_img, "field 'houseImg'");
    view = finder.findRequiredView(source, R.id.house_lease_allname, "field 'houseallname'");
    target.houseallname = finder.castView(view, R.id.house_lease_allname, "field 'houseallname'");
    view = finder.findRequiredView(source, R.id.house_lease_type, "field 'houseType'");
    target.houseType = finder.castView(view, R.id.house_lease_type, "field 'houseType'");
    view = finder.findRequiredView(source, R.id.house_lease_prise, "field 'housePrise'");
    target.housePrise = finder.castView(view, R.id.house_lease_prise, "field 'housePrise'");
    view = finder.findRequiredView(source, R.id.house_lease_status, "field 'houseStatus'");
    target.houseStatus = finder.castView(view, R.id.house_lease_status, "field 'houseStatus'");
    view = finder.findRequiredView(source, R.id.second_hand_shelves, "field 'shelves'");
    target.shelves = finder.castView(view, R.id.second_hand_shelves, "field 'shelves'");
  }

  /**
   * Drops the holder's references only; the row view and its listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.houseImg = null;
    target.houseallname = null;
    target.houseType = null;
    target.housePrise = null;
    target.houseStatus = null;
    target.shelves = null;
  }
}
