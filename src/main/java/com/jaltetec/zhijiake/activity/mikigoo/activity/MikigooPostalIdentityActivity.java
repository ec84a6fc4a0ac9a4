/*
 * Shows and edits the user's identity-document details (name, document type, number and validity)
 * and hands loading and submission to a PostalIdentityPrestener. The presenter talks back through
 * the IPostalIdentityView setters and reads the entered values through the getters. The validity
 * row has two states kept in step: with timeCheck checked, the date picker is skipped and the row
 * turns grey; otherwise the picker opens and the row keeps its rounded edit background. A single
 * progress dialog field means at most one dialog exists at a time.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.activity.mikigoo.presenter.PostalIdentityPrestener;
import com.jaltetec.zhijiake.activity.mikigoo.view.IPostalIdentityView;
import com.jaltetec.zhijiake.common.Constant;
import com.support.eventbus.EventBus;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.io.File;

/**
 * 实名制
 */
public class MikigooPostalIdentityActivity extends BasePermissionActivity
    implements IPostalIdentityView {
  /**
   *  使用ButterKnife 简单的注解来访问控件
   */
  @Bind(R.id.pub_rgt_img_center_title)  TextView          titleTxt;       // 界面名字
  @Bind(R.id.setting_postalidentity_name_text)  TextView          userNameTxt;    // 用户名称
  @Bind(R.id.setting_postalidentity_type_text)  TextView          typeText;       // 用户证件
  @Bind(R.id.setting_postalidentity_type_name_check_layout)  LinearLayout  typeNameCheckLayout;   // 是否有名字
  @Bind(R.id.setting_postalidentity_type_name_check)  CheckBox      typeNameCheck;  // 名字选框
  @Bind(R.id.setting_postalidentity_number_edit)  EditText        numberEdit;     // 用户身份证号
  @Bind(R.id.setting_postalidentity_time_layout)  FrameLayout     timeLayout;     // 时间
  @Bind(R.id.setting_postalidentity_time_text)  TextView          timeTxt;
  @Bind(R.id.setting_postalidentity_time_check)  CheckBox      timeCheck;
  @Bind(R.id.setting_postalidentity_commit_btn)  Button        commitBtn;


  // 提示框
  private ProgressDialog dialog;

  /**
   * Created with this during field initialisation, before onCreate. The bound widgets are still
   * null at that point, so they must not be touched until binding has run.
   */
  private PostalIdentityPrestener postalIdentityPrestener = new PostalIdentityPrestener(this);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.setting_postalidentity_layout);
  }

  @Override protected void findView() {
    ButterKnife.bind(this);
  }

  /**
   * Relies on findView having already bound the views, since titleTxt is dereferenced here.
   */
  @Override protected void initData() {
    isBaseActivityTrue = false;
    titleTxt.setText(R.string.ecom_person_text);
    postalIdentityPrestener.initView(getApplicationContext(),getIntent());
    // Registered here and unregistered in onDestroy, so the two calls must stay paired.
    EventBus.getDefault().register(this);
  }

  @Override protected void setListener() {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  //返回键
  @OnClick(R.id.pub_rgt_img_left_layout) void clickComebackBtn(){
    finish();
  }

  @OnClick(R.id.setting_postalidentity_time_layout) void clickTimeCheckBtn(){
    // Only an unchecked box lets the user pick a date. While it is checked, taps on the row do
    // nothing.
    if (!timeCheck.isChecked()){
      postalIdentityPrestener.clickTimeBtn((MikigooPostalIdentityActivity.this).getSupportFragmentManager());
    }
  }

  @OnClick(R.id.setting_postalidentity_time_check) void timeCheckChange() {
    // The grey background marks the date row as not in use while the box is checked. The rounded
    // edit background marks it as editable.
    if (timeCheck.isChecked()){
      timeLayout.setBackgroundResource(R.color.list_item_line_grey);
    }else {
      timeLayout.setBackgroundResource(R.drawable.edit_round_bg);
    }
  }
  //选择类型
  @OnClick(R.id.setting_postalidentity_type_layout) void clickTypeBtn(){
    postalIdentityPrestener.clickTypeBtn(MikigooPostalIdentityActivity.this);
  }

  // 提交
  @OnClick(R.id.setting_postalidentity_commit_btn) void clickCommitBtn(){
    // Returns at once when Constant.isFastDoubleClick reports a repeat tap. This check is on top
    // of the listener's own debouncing.
    if (Constant.isFastDoubleClick()){return;}
    postalIdentityPrestener.commitIdentity(getApplicationContext());
  }

  @Override
  public void setFullName(String fullName) {
  }

  @Override
  public void setRealName(String realName) {
    userNameTxt.setText(realName);
  }

  @Override
  public void setIdType(String idType) {
    typeText.setText(idType);
  }

  @Override
  public void showToast(String message) {
    CustomToast.showToast(getApplicationContext(), message);
  }

  @Override public String getUserName() {
    return userNameTxt.getText().toString().trim();
  }

  @Override public String getCardType() {
    // Always reports the fixed code "1", whatever typeText shows.
    return "1";
  }

  @Override public void setCardNumber(String number) {
    numberEdit.setText(number);
  }

  @Override public String getCardNumber() {
    return numberEdit.getText().toString().trim();
  }

  @Override public void setCardValid(String cardValid) {
    // An empty or "0" value is shown as a blank field, so "0" becomes "". Any other string is
    // shown unchanged.
    cardValid = StringUtils.isEmpty(cardValid) || cardValid.equals("0") ? "" : cardValid;
    timeTxt.setText(cardValid);
  }

  @Override public void setIsLongTime(boolean b) {
    // setChecked does not fire the click listener, so the background is set here by hand to match
    // timeCheckChange.
    timeCheck.setChecked(b);
    if (b) {
      timeLayout.setBackgroundResource(R.color.list_item_line_grey);
    } else {
      timeLayout.setBackgroundResource(R.drawable.edit_round_bg);
    }
  }

  //显示姓名
  @Override public void showIdTypeView(int visibility) {
    typeNameCheckLayout.setVisibility(visibility);
  }

  @Override public String getCardValid() {
    return timeTxt.getText().toString().trim();
  }

  @Override public void setCommitTxt(String txt) {
    commitBtn.setText(txt);
  }

  @Override public void showDialog() {
    // Creates a dialog only when none is held, so repeated calls do not stack dialogs.
    if (dialog == null) {
      dialog = Constant.showDialog(MikigooPostalIdentityActivity.this,"","正在提交数据...");
    }
  }

  @Override public void dissDialog() {
    if (dialog != null) {
      dialog.dismiss();
      // Cleared so the next showDialog builds a fresh dialog instead of reusing a dismissed one.
      dialog = null;
    }
  }

  @Override public void finishView() {
    finish();
  }

  @Override public String isLongTime() {
    // Encodes the checkbox as the string "1" when checked and "0" when not.
    return timeCheck.isChecked()?"1":"0";
  }

  private void showPicImg(String headUrl, boolean isSdCard, ImageView imageView) {
    // isSdCard picks the source: headUrl is read as a local file path when true and as a network
    // address when false.
    if (isSdCard) {
      ImageLoader.getImageLoader()
          .showSdCardImage(new File(headUrl), imageView,0);
    } else {
      ImageLoader.getImageLoader()
          .showNetImage(headUrl, imageView);
    }
  }

}
