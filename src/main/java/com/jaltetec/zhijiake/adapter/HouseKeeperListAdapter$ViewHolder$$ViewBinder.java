/*
 * Copies the four views of a housekeeper list row into the adapter's ViewHolder and later releases
 * them. When ButterKnife.bind(holder, view) runs, ButterKnife calls bind, which looks up each view
 * by id in the source and casts it into the matching holder field; unbind nulls those same four
 * fields.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class HouseKeeperListAdapter$ViewHolder$$ViewBinder<T extends HouseKeeperListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops with an error when an id is not in the source, and the error names the
   * field from the given description string. A row layout that lacks any of these ids fails at the
   * first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.housekeeper_img, "field 'houseImg'");
    target.houseImg = finder.castView(view, R.id.housekeeper_img, "field 'houseImg'");
    view = finder.findRequiredView(source, R.id.housekeeper_name, "field 'housekeeperName'");
    target.housekeeperName = finder.castView(view, R.id.housekeeper_name, "field 'housekeeperName'");
    view = finder.findRequiredView(source, R.id.housekeeper_gender_age_service, "field 'housekeeperGenderAgeService'");
    target.housekeeperGenderAgeService = finder.castView(view, R.id.housekeeper_gender_age_service, "field 'housekeeperGenderAgeService'");
    view = finder.findRequiredView(source, R.id.housekeeper_service_address, "field 'housekeeperServiceAddress'");
    target.housekeeperServiceAddress = finder.castView(view, R.id.housekeeper_service_address, "field 'housekeeperServiceAddress'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.houseImg = null;
    target.housekeeperName = null;
    target.housekeeperGenderAgeService = null;
    target.housekeeperServiceAddress = null;
  }
}
