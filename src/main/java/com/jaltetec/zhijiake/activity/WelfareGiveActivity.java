/*
 * Lets the user give part of their available property fee to another account identified by a phone
 * number. The available amount arrives as the money extra, and the amount input is trimmed to two
 * decimals as it is typed. A tap on confirm runs checkInput before passing phone and amount to
 * WelfareGivePresenter.feeDonate. sendSuccessMessage announces success on EventBus with the
 * refreshWelfareMineAll tag; the loading-view methods of IWelfareGiveView do nothing here.
 */
package com.jaltetec.zhijiake.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.iview.IWelfareGiveView;
import com.jaltetec.zhijiake.presenter.WelfareGivePresenter;
import com.support.eventbus.EventBus;
import com.view.CustomToast;

public class WelfareGiveActivity extends BaseActivity implements IWelfareGiveView {
	@Bind(R.id.money_can_use_txt) TextView moneyCanUseTxt;
	@Bind(R.id.phone_number_txt) EditText phoneNumberTxt;
	@Bind(R.id.money_txt) EditText moneyTxt;
	@Bind(R.id.sure_btn) Button sureBtn;
	@Bind(R.id.pub_rgt_img_center_title)
	TextView pubRgtImgCenterTitle;

	String money = "";
	/**
	 * The presenter is built with this activity as its view when the activity object is created.
	 */
	WelfareGivePresenter welfareGivePresenter = new WelfareGivePresenter(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.give_action_layout);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		money = getIntent().getStringExtra("money");
		// The label shows the money extra as received, whereas checkInput compares against it with
		// its last character removed.
		moneyCanUseTxt.setText("可转赠\n"+money);

		moneyTxt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				String text = s.toString();
				// 如果第一个字符不是“.”，限定输入字符数
				int lenD = text.indexOf(".");
				// Without a dot (index -1) or with a leading dot (index 0), nothing is trimmed.
				if(lenD <= 0){
					return;
				}
				// lenN是小数点后字符长度
				long lenN = text.length() - lenD - 1;

				// 长度不能大于2
				if(lenN > 2){
					// Example: typing 12.345 gives lenD 2 and lenN 3, so the character at index 5
					// is deleted and 12.34 remains. The deletion triggers this watcher again,
					// which then sees lenN 2 and stops.
					s.delete(lenD + 3, lenD + 4);
				}
			}
		});
	}


	@OnClick(R.id.pub_rgt_img_left_layout)
	void comebackBtnClick() {

		finish();
	}
	@Override
	protected void findView() {
		EventBus.getDefault().register(this);
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {

		pubRgtImgCenterTitle.setText("转赠物业费");


	}

	@Override
	protected void setListener() {

	}

	@Override
	public void loadData() {

	}

	@Override
	public void showLoadingView() {

	}

	@Override
	public void showEmptyView() {

	}

	@Override
	public void showErrDataView(String str) {

	}

	@Override
	public void showNoNetView() {

	}

	@Override
	public void showErrNetView(String str) {

	}

	@Override
	public void showSuccessView() {

	}

	@Override
	public void showToast(String message) {

		CustomToast.showToast(getApplicationContext(), message);
	}

	@Override
	public void sendSuccessMessage() {

		EventBus.getDefault().post(true, "refreshWelfareMineAll");
	}

	@OnClick(R.id.sure_btn)
	public void onClick() {

		if (checkInput()) {

			welfareGivePresenter.feeDonate(getApplicationContext(),
					phoneNumberTxt.getText().toString()
					,moneyTxt.getText().toString());

		}
	}

	private boolean checkInput() {

		// Drops the last character of money before parsing, e.g. 100.00X becomes 100.00.
		String availableAmount = money.substring(0,money.length()-1);
		// Checks run in order and stop at the first failure: empty phone, empty or lone-dot amount
		// (a lone dot would make parseDouble throw), amount above the available value, then amount
		// of zero or less. For example, with 100.00 available, 150 fails the third check and 0
		// fails the fourth.
		if (TextUtils.isEmpty(phoneNumberTxt.getText())) {

			showToast("请输入对方知家账号(手机号)");
			return false;
		} else if (TextUtils.isEmpty(moneyTxt.getText()) || ".".equals(moneyTxt.getText().toString())) {

			showToast("请输入转赠金额");
			return false;
		}else if (Double.parseDouble(moneyTxt.getText().toString())> Double.parseDouble(availableAmount)){

			showToast("不能超过可用金额");
			return false;
		}else if (Double.parseDouble(moneyTxt.getText().toString())<=0.0){

			showToast("金额不能小于或等于0");
			return false;
		}
		return true;
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
