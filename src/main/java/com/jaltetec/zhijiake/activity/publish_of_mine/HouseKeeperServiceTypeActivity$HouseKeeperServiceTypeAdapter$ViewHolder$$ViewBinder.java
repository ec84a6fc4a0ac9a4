/*
 * Fills a list row holder's image and text fields from the row view by resource id, and unbind
 * sets both back to null. The adapter's ViewHolder constructor triggers this binding through
 * ButterKnife.bind once per inflated row.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class HouseKeeperServiceTypeActivity$HouseKeeperServiceTypeAdapter$ViewHolder$$ViewBinder<T extends HouseKeeperServiceTypeActivity.HouseKeeperServiceTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so a row layout missing either id fails at bind time rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.house_keeper_service_type_item_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.house_keeper_service_type_item_img, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.house_keeper_service_type_item_txt, "field 'textView'");
    target.textView = finder.castView(view, R.id.house_keeper_service_type_item_txt, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
  }
}
