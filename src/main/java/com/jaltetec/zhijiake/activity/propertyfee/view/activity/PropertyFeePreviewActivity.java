/*
 * Shows the bill summary before paying selected property fees and reports the chosen figures back.
 * initData reads the amounts, credit and fee rate from the intent, derives amount from allAmount
 * and discount, and checks the credit box, whose listener recomputes through updataFeeView.
 * updataFeeView decides how much promotion credit is deducted and passes the remaining payable
 * amount to updateRateOrAmount, which adds the handling fee and writes the rounded total into
 * allPayTxt. payFeeBtn reads that total back from the text, bundles it with subAmount and the
 * checkbox state, and posts it under a tag chosen by detailActivity.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.propertyfee.model.PropertyFeeModel;
import com.jaltetec.zhijiake.common.Constant;
import com.support.eventbus.EventBus;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.math.BigDecimal;

/**
 * 物业账单支付详情
 */
public class PropertyFeePreviewActivity extends BaseActivity {

	@Bind(R.id.preperty_fee_dialog_will_fee)
	TextView willFee;
	@Bind(R.id.preperty_fee_dialog_youhui_fee_txt)
	TextView youhuiFeeTxt;
	@Bind(R.id.preperty_fee_dialog_youhui_layout)
	LinearLayout youhuiLayout;
	@Bind(R.id.preperty_fee_dialog_dikou_checkbox)
	CheckBox checkBox;
	@Bind(R.id.preperty_fee_dialog_dikou_miaosu_layout)
	TextView dikouMiaosuLayout;
	@Bind(R.id.preperty_fee_dialog_dikou_fee_txt)
	TextView dikouFeeTxt;
	@Bind(R.id.preperty_fee_dialog_dikou_layout)
	LinearLayout dikouLayout;
	@Bind(R.id.preperty_fee_dialog_shouxu_fee_txt)
	TextView shouxuFeeTxt;
	@Bind(R.id.preperty_fee_dialog_shouxu_layout)
	LinearLayout shouxuLayout;
	@Bind(R.id.preperty_fee_dialog_all_pay_txt)
	TextView allPayTxt;
	@Bind(R.id.property_fee_main_pay_dialog_button)
	Button button;
	
	
	/**
	 * All money values are kept as decimal strings from the intent. Arithmetic on them goes
	 * through NumberUtil, and the final total goes through BigDecimal.
	 */
	String selectFee;
	String discount;
	String amount;
	String promotionAmount;
	String feeRate;
	/**
	 * Mirrors the credit checkbox; updataFeeView reads it on every recomputation.
	 */
	private boolean isPromotionCheck = false;
	private int detailActivity=0;// 1 来自详情页面   0:主页面
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.property_fee_preview_layout);
		// The window is resized after setContentView to fill the screen in both directions.
		Window window = this.getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(wl);
		isBaseActivityTrue = false;
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		selectFee = getIntent().getStringExtra("selectFee");
		discount = getIntent().getStringExtra("discount");
		String allAmount = getIntent().getStringExtra("amount");
		promotionAmount = getIntent().getStringExtra("promotionAmount");
		feeRate = getIntent().getStringExtra("feeRate");
		detailActivity = getIntent().getIntExtra("detailActivity",0);
		
		// amount, not the raw allAmount, is the base for the credit and the handling fee;
		// allAmount is only shown in willFee.
		amount = NumberUtil.subtract(allAmount, discount);
		willFee.setText(Constant.getStr(R.string.money_flag) + allAmount);
		youhuiFeeTxt.setText("-" + Constant.getStr(R.string.money_flag) + discount);
		
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isPromotionCheck(isChecked);
			}
		});
		
		// The listener is attached before this call so a change sets isPromotionCheck to true.
		// CompoundButton only notifies on an actual change, so a box that is already checked fires
		// nothing.
		checkBox.setChecked(true);

		// The direct call makes sure the views are filled even when setChecked(true) did not fire
		// the listener.
		updataFeeView();
	}
	
	public void isPromotionCheck(boolean isCheck){
		isPromotionCheck = isCheck;
		updataFeeView();
	}
	
	/**
	 * The deducted credit is read later by payFeeBtn. It starts at 0.00 and goes back to 0.00 when
	 * the box is unchecked. With no credit at all, updataFeeView never touches it, so it stays
	 * 0.00.
	 */
	private String subAmount = "0.00";//抵扣金额
	public void updataFeeView(){
		
		// Holds the amount still to pay after the credit; the handling fee is then computed on
		// this figure, not on amount.
		String payAmount = "0.00";
		double promotionAmountValue = NumberUtil.strToDouble(promotionAmount);
		
		// A credit of exactly zero hides the credit row and leaves the whole amount payable.
		if(promotionAmountValue == 0){
			payAmount = amount;
			dikouLayout.setVisibility(View.GONE);
		}else{
			double amountValue = NumberUtil.strToDouble(amount);
			String disTxt = "可用物业费抵扣总金额" + promotionAmount + "元";
			// creditCoversAmount is true when the credit covers the whole amount. With amount 90 and
			// credit 120, 90 is deducted and 0.00 is left to pay. With credit 50, 50 is deducted and
			// 40.00 is left.
			boolean creditCoversAmount = amountValue <= promotionAmountValue ;
			String disTxtB = "";
			String deductAmount = "0.00";
			if(creditCoversAmount){
				disTxtB = disTxt + "本次可抵扣" + amount + "元.";
				deductAmount = amount;
			}else{
				disTxtB = disTxt + "本次可抵扣" + promotionAmount + "元.";
				deductAmount = promotionAmount;
			}
			// The description shows what could be deducted even while the box is unchecked; only
			// the deduction row and the payable amount depend on the checkbox.
			dikouMiaosuLayout.setText(disTxtB);
			
			dikouLayout.setVisibility(View.VISIBLE);
			// When checked, the deducted share goes into subAmount for payFeeBtn and the rest
			// becomes payAmount.
			if(isPromotionCheck){
				if(creditCoversAmount){
					payAmount = "0.00";
					subAmount = amount;
				}else{
					subAmount = promotionAmount;
					payAmount = NumberUtil.subtract(amount, promotionAmount);
				}
			}else{
				// When unchecked, the full amount is payable and the deduction row shows -0.00.
				payAmount = amount;
				deductAmount = "0.00";
				subAmount = "0.00";
			}
			
			dikouFeeTxt.setText("-" + Constant.getStr(R.string.money_flag) + deductAmount);
			
			
		}
		
		//获取和设置手续费
		updateRateOrAmount(payAmount,feeRate);
			
	}
	
	/**
	 * 根据费率计算手续费
	 * @param amount
	 * @param feeRate
	 */
	public void updateRateOrAmount(String amount,String feeRate){
		
		// A rate that is empty, "0" or "0.00" skips the fee; any other spelling goes to getRate.
		// Inside this method the feeRate parameter is reused to hold the fee amount and amount is
		// reassigned to the total, which leaves the same-named fields unchanged.
		if(StringUtils.isEmpty(feeRate) || feeRate.equals("0") || feeRate.equals("0.00")){
			shouxuLayout.setVisibility(View.GONE);
		}else{	
			//获取手续费
			feeRate = PropertyFeeModel.getRate(amount, feeRate);
			
			//显示手续费
			shouxuFeeTxt.setText(Constant.getStr(R.string.money_flag) + feeRate);
			shouxuLayout.setVisibility(View.VISIBLE);
			
			//计算总金额
			amount = NumberUtil.add(amount, feeRate);
		}
		
		//显示应付总金额
		BigDecimal b = new BigDecimal(amount);
		// ROUND_UP rounds away from zero at two decimals, so a total of 40.001 displays as 40.01.
		amount = Constant.getStr(R.string.money_flag)+ b.setScale(2,BigDecimal.ROUND_UP).toString().trim();
		allPayTxt.setText(amount);

	}
	
	@OnClick(R.id.property_fee_main_pay_dialog_button)
	void payFeeBtn() {
		if(Constant.isFastDoubleClick())return;
		
		// The payable total is recovered from the displayed text by stripping the money_flag
		// prefix. The text set by updateRateOrAmount is therefore the only source of the amount
		// sent on.
		String payAmount = allPayTxt.getText().toString().replace(Constant.getStr(R.string.money_flag), "").toString().trim();

		Bundle bundle = new Bundle();
		bundle.putString("amount", payAmount);
		bundle.putString("subAmount", subAmount);
		bundle.putBoolean("isPromotionCheck", isPromotionCheck);
		// detailActivity defaults to 0 when the intent lacks it. 0 posts to "no_pay_preview"; any
		// other value posts to "no_pay_detail_preview".
		if(detailActivity==0) {
			EventBus.getDefault().post(bundle, "no_pay_preview");
		}else {
			EventBus.getDefault().post(bundle, "no_pay_detail_preview");
		}
		// The activity closes right after posting, so the receiver of the bundle carries on the
		// payment flow.
		finish();
	}
	

	@Override
	protected void setListener() {

	}
	
	@OnClick(R.id.preperty_fee_dialog_close_layout)
	void closs(){
		finish();
	}
	
	public void showToast(String msg){
		CustomToast.showToast(getApplicationContext(),msg,false);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
