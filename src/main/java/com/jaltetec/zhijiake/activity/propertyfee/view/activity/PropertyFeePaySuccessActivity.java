/*
 * Shows the result of a property-fee payment. initData titles the screen, turns the "payStatu"
 * intent extra into display text through PayStatu and hides the left title-bar layout. Leaving by
 * the comeback button or the back key posts true under the "update_property_fee" tag before the
 * activity finishes. initData uses the fields, so it needs findView to have bound them first.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.dalvilor.alipay.mikigooPay.PayStatu;
import com.support.eventbus.EventBus;

public class PropertyFeePaySuccessActivity extends BaseActivity {

	@Bind(R.id.pub_rgt_txt_left_layout)
	RelativeLayout comebackLayout;
	@Bind(R.id.pub_rgt_txt_center_title)
	TextView titleTxt;
	@Bind(R.id.property_fee_pay_success_statu_txt)
	TextView paidStatuTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.property_fee_pay_success_layout);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		titleTxt.setText("支付结果");
		String payStatu=getIntent().getStringExtra("payStatu");
		paidStatuTxt.setText(PayStatu.getStrByPayStatu(payStatu));
		// INVISIBLE rather than GONE keeps the layout's space in the title bar, so the centered
		// title does not shift.
		comebackLayout.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void setListener() {

	}
	

	@OnClick(R.id.property_fee_pay_success_comeback_btn)
	void comebackClick(){
		// The event is posted before finish, so subscribers on this tag get it even when the
		// screen closes.
		EventBus.getDefault().post(true, "update_property_fee");
		finish();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 按下的如果是BACK，同时没有重复
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			// Only the first ACTION_DOWN of a back press, with repeat count 0, posts the update.
			// Holding the key therefore posts it once, and the event is still passed on to super
			// afterwards.
			comebackClick();
		}
		return super.dispatchKeyEvent(event);
	}
}
