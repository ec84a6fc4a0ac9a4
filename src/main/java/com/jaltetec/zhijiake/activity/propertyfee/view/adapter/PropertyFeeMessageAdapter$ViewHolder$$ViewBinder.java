/*
 * Binds the six TextViews of PropertyFeeMessageAdapter.ViewHolder to their views in a message row
 * by resource id, and unbind sets them back to null. Each findRequiredView call fails, naming the
 * quoted field, when the id is missing from the row, and castView fails when the view is not a
 * TextView.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyFeeMessageAdapter$ViewHolder$$ViewBinder<T extends PropertyFeeMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind in the ViewHolder constructor, with source being the inflated
   * row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fee_message_time_txt, "field 'timeTxt'");
    target.timeTxt = (TextView) finder.castView(view, R.id.fee_message_time_txt, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.fee_message_content_txt, "field 'contentTxt'");
    target.contentTxt = (TextView) finder.castView(view, R.id.fee_message_content_txt, "field 'contentTxt'");
    view = finder.findRequiredView(source, R.id.fee_message_from_txt, "field 'fromTxt'");
    target.fromTxt = (TextView) finder.castView(view, R.id.fee_message_from_txt, "field 'fromTxt'");
    view = finder.findRequiredView(source, R.id.fee_message_content_fee_txt, "field 'fee_txt'");
    target.fee_txt = (TextView) finder.castView(view, R.id.fee_message_content_fee_txt, "field 'fee_txt'");
    view = finder.findRequiredView(source, R.id.fee_message_content_three_txt, "field 'three_txt'");
    target.three_txt = (TextView) finder.castView(view, R.id.fee_message_content_three_txt, "field 'three_txt'");
    view = finder.findRequiredView(source, R.id.fee_message_content_four_txt, "field 'four_txt'");
    target.four_txt = (TextView) finder.castView(view, R.id.fee_message_content_four_txt, "field 'four_txt'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.timeTxt = null;
    target.contentTxt = null;
    target.fromTxt = null;
    target.fee_txt = null;
    target.three_txt = null;
    target.four_txt = null;
  }
}
