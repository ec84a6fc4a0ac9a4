/*
 * Assigns seven views of the prepaid fee detail screen to the target: the centred title, the
 * LoadingView container and five detail text fields. It also attaches a debounced listener that
 * calls comebackClick when the left title area is tapped. unbind nulls those seven fields; the
 * left area has no field and is held only by its listener.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class PropertyPrefeeDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyPrefeeDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Uses the text-title header ids, pub_rgt_txt_*, rather than the image-title ids of the main
    // fee screen. The layout must contain these ids or findRequiredView throws.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.property_prefee_detail_loading_layout, "field 'loadingLayout'");
    // castView throws if the view with this id is not a LoadingView.
    target.loadingLayout = finder.castView(view, R.id.property_prefee_detail_loading_layout, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.property_prefee_detail_fee_name, "field 'feeNameTxt'");
    target.feeNameTxt = finder.castView(view, R.id.property_prefee_detail_fee_name, "field 'feeNameTxt'");
    view = finder.findRequiredView(source, R.id.property_prefee_detail_time_range, "field 'timeRangeTxt'");
    target.timeRangeTxt = finder.castView(view, R.id.property_prefee_detail_time_range, "field 'timeRangeTxt'");
    view = finder.findRequiredView(source, R.id.property_prefee_detail_amount, "field 'amountTxt'");
    target.amountTxt = finder.castView(view, R.id.property_prefee_detail_amount, "field 'amountTxt'");
    view = finder.findRequiredView(source, R.id.property_prefee_detail_discount, "field 'discountTxt'");
    target.discountTxt = finder.castView(view, R.id.property_prefee_detail_discount, "field 'discountTxt'");
    view = finder.findRequiredView(source, R.id.property_prefee_detail_charge, "field 'chargeTxt'");
    target.chargeTxt = finder.castView(view, R.id.property_prefee_detail_charge, "field 'chargeTxt'");
    // The left header area has no field; it is looked up only for its click listener.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // comebackClick here takes no argument, so the tapped view p0 is dropped.
        target.comebackClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.centerTitle = null;
    target.loadingLayout = null;
    target.feeNameTxt = null;
    target.timeRangeTxt = null;
    target.amountTxt = null;
    target.discountTxt = null;
    target.chargeTxt = null;
  }
}
