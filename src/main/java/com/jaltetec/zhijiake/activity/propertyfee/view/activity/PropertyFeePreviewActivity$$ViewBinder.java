/*
 * Binds ten display views and the pay button of the fee preview to the activity's fields. It also
 * attaches debounced click listeners: the pay button calls payFeeBtn and the close layout calls
 * closs. unbind nulls all eleven field references and leaves the listeners in place. Each lookup
 * is required, so the layout must carry every id listed here.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PropertyFeePreviewActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeePreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing, naming the field in the message. castView
    // then casts to the field's declared type and fails the same way when the view in the layout
    // has another type.
    target.willFee = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_will_fee, "field 'willFee'"), R.id.preperty_fee_dialog_will_fee, "field 'willFee'");
    target.youhuiFeeTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_youhui_fee_txt, "field 'youhuiFeeTxt'"), R.id.preperty_fee_dialog_youhui_fee_txt, "field 'youhuiFeeTxt'");
    target.youhuiLayout = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_youhui_layout, "field 'youhuiLayout'"), R.id.preperty_fee_dialog_youhui_layout, "field 'youhuiLayout'");
    target.checkBox = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_dikou_checkbox, "field 'checkBox'"), R.id.preperty_fee_dialog_dikou_checkbox, "field 'checkBox'");
    target.dikouMiaosuLayout = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_dikou_miaosu_layout, "field 'dikouMiaosuLayout'"), R.id.preperty_fee_dialog_dikou_miaosu_layout, "field 'dikouMiaosuLayout'");
    target.dikouFeeTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_dikou_fee_txt, "field 'dikouFeeTxt'"), R.id.preperty_fee_dialog_dikou_fee_txt, "field 'dikouFeeTxt'");
    target.dikouLayout = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_dikou_layout, "field 'dikouLayout'"), R.id.preperty_fee_dialog_dikou_layout, "field 'dikouLayout'");
    target.shouxuFeeTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_shouxu_fee_txt, "field 'shouxuFeeTxt'"), R.id.preperty_fee_dialog_shouxu_fee_txt, "field 'shouxuFeeTxt'");
    target.shouxuLayout = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_shouxu_layout, "field 'shouxuLayout'"), R.id.preperty_fee_dialog_shouxu_layout, "field 'shouxuLayout'");
    target.allPayTxt = finder.castView((View) finder.findRequiredView(source, R.id.preperty_fee_dialog_all_pay_txt, "field 'allPayTxt'"), R.id.preperty_fee_dialog_all_pay_txt, "field 'allPayTxt'");
    View view;
    // One lookup serves two purposes: the same view is stored in the button field and given the
    // listener. The description string therefore names both the field and the method.
    view = finder.findRequiredView(source, R.id.property_fee_main_pay_dialog_button, "field 'button' and method 'payFeeBtn'");
    target.button = finder.castView(view, R.id.property_fee_main_pay_dialog_button, "field 'button'");
    // payFeeBtn has its own fast-double-click check as well. This listener only drops a tap that
    // arrives while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payFeeBtn();
      }
    });
    // The close layout has no field in the activity; only its click is wired, and that click just
    // finishes the screen.
    view = finder.findRequiredView(source, R.id.preperty_fee_dialog_close_layout, "method 'closs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closs();
      }
    });
  }

  /**
   * Only field references are cleared here; the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.willFee = null;
    target.youhuiFeeTxt = null;
    target.youhuiLayout = null;
    target.checkBox = null;
    target.dikouMiaosuLayout = null;
    target.dikouFeeTxt = null;
    target.dikouLayout = null;
    target.shouxuFeeTxt = null;
    target.shouxuLayout = null;
    target.allPayTxt = null;
    target.button = null;
  }
}
