/*
 * Runs the form screen for publishing or editing a whole-rent or shared-rent listing, acting as
 * the view for a PublishRentHousePresenter that it creates with itself. initData fills the mobile
 * and contact fields from stored login data, then hands the launching Intent to the presenter. The
 * show and set methods let the presenter pick the layout variant and prefill fields, and the get
 * methods give the form's values as trimmed text, with the checkboxes as "1" or "0". Commit,
 * community picking and photo selection are passed to the presenter, and the remaining callbacks
 * let it drive the loading dialog, the photo strip and navigation.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IPublishRentHouseView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.presenter.PublishRentHousePresenter;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.tools.IntentUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;

/**
 * Implements IPublishRentHouseView, so the presenter can read and change this screen only through
 * the overridden methods below; findView, setListener and initData override hooks of
 * BasePermissionActivity.
 */
public class PublishRentHouseActivity extends BasePermissionActivity implements IPublishRentHouseView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    @Bind(R.id.publish_rent_house_comunity_name_txt)
    TextView houseNameTxt;
    @Bind(R.id.publish_rent_house_bedroom_count_edit)
    EditText bedroomCountEdit;
    @Bind(R.id.publish_rent_house_hall_count_edit)
    EditText hallCountEdit;
    @Bind(R.id.publish_rent_house_bathroom_count_edit)
    EditText bathroomEdit;
    @Bind(R.id.publish_rent_house_area_edit)
    EditText areaEdit;
    @Bind(R.id.publish_rent_house_price_edit)
    EditText priceEdit;
    @Bind(R.id.publish_rent_house_facilities_bed_check)
    CheckBox facilitiesBedCheck;
    @Bind(R.id.publish_rent_house_facilities_wifi_check)
    CheckBox facilitiesWifiCheck;
    @Bind(R.id.publish_rent_house_facilities_tv_check)
    CheckBox facilitiesTvCheck;
    @Bind(R.id.publish_rent_house_facilities_washer_check)
    CheckBox facilitiesWasherCheck;
    @Bind(R.id.publish_rent_house_facilities_heating_check)
    CheckBox facilitiesHeatingCheck;
    @Bind(R.id.publish_rent_house_facilities_air_conditioner_check)
    CheckBox facilitiesAirConditionerCheck;
    @Bind(R.id.publish_rent_house_facilities_icebox_check)
    CheckBox facilitiesIceboxCheck;
    @Bind(R.id.publish_rent_house_facilities_heater_check)
    CheckBox facilitiesHeaterCheck;
    @Bind(R.id.publish_rent_house_title_edit)
    EditText titleEdit;
    @Bind(R.id.publish_rent_house_floor_edit)
    EditText floorEdit;
    @Bind(R.id.publish_rent_house_total_floor_edit)
    EditText totalFloorEdit;
    @Bind(R.id.publish_rent_house_contact_name_edit)
    EditText contactEdit;
    @Bind(R.id.publish_rent_house_mobile_edit)
    EditText mobileEdit;
    @Bind(R.id.publish_rent_house_add_image)
    ImageView addImg;
    @Bind(R.id.pubilsh_rent_house_floor_layout)
    LinearLayout floorLayout;
    @Bind(R.id.publish_rent_house_more_layout)
    FrameLayout moreHouseLayout;
    @Bind(R.id.publish_rent_house_photo_layout)
    LinearLayout photoLayout;
    @Bind(R.id.publish_rent_house_subcribe_edit)
    EditText subcribeEdit;
    @Bind(R.id.publish_rent_house_shape_layout)
    LinearLayout houseShapeLayout;
    @Bind(R.id.publish_rent_house_joint_type_layout)
    LinearLayout jointTypeLayout;
    @Bind(R.id.publish_rent_house_joint_type_txt)
    TextView jointTypeTxt;
    @Bind(R.id.publish_rent_house_commit_btn)
    Button commitBtn;


    /**
     * Null whenever no loading dialog is on screen: showLoadingDialog creates it only when null,
     * and dissDialog dismisses it and resets it, so repeated show calls never stack dialogs.
     */
    private ProgressDialog progressDialog;
    /**
     * Built as a field initializer with this, so it exists before onCreate has set the layout or
     * bound any views.
     */
    PublishRentHousePresenter publishRentHousePresenter = new PublishRentHousePresenter(this);
    /**
     * Holds the most recent joint-type dialog so ItemTextClick can dismiss it; each tap on the
     * type text replaces it with a new one.
     */
    AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks each id up in the
        // activity's content view.
        setContentView(R.layout.publish_rent_house_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        // Binding again looks up the same ids in the same content view, so the fields end up
        // pointing at the same views and the click listeners are set afresh.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        // 初始化手机号码
        String phoneNum = LoginDao.getLoginAccount();
        // Mobile is prefilled with the logged-in account and contact with the stored nickname
        // before the presenter runs, so any later setMobile or setOwnerName call replaces these
        // defaults.
        mobileEdit.setText(phoneNum);
        // 初次更新联系方式
        String nickName = SharedpreferencesUtil.getString("nickname");
        contactEdit.setText(nickName);
        // 初始化界面显示
        publishRentHousePresenter.initRentHouseView(getApplicationContext(),getIntent());
    }

    /**
     * 点击发布按钮
     */
    @OnClick(R.id.publish_rent_house_commit_btn)
    void clickCommitBtn(){
        //三秒内禁止点击发布按钮
        setbtnEnabled(false);
        // The button is disabled on every tap, even when isFastDoubleClick rejects it; the delayed
        // task below re-enables it 3*1000 = 3000 ms later either way, so a tap at t=0 leaves it
        // disabled until t=3000 ms.
        if(!Constant.isFastDoubleClick()){
            publishRentHousePresenter.commitRentHouse(getApplicationContext());
            // The keyboard is hidden only after a commit was started, using whatever view
            // currently has focus.
            hideSoftInput();
        }
        //3秒后可再次点击发布按钮
        new Handler().postDelayed(new Runnable(){
            // The Handler is created on the UI thread, so run executes there and can change
            // commitBtn directly.
            @Override
            public void run() {
                setbtnEnabled(true);
            }
        }, 3*1000);
    }
    /**
     * 返回键
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        this.finish();
    }

    /**
     * 选择小区
     */
    @OnClick(R.id.publish_rent_house_comunity_name_txt_and_more)
    void clickMoreHouseBtn(){
        // Passes the activity itself rather than the application context, since a window needs an
        // activity to attach to.
        publishRentHousePresenter.showSelectWindow(this);
    }

    /**
     * 合租方式
     */
    @OnClick(R.id.publish_rent_house_joint_type_txt)
    void clickJointTypeBtn(){
        // A fresh dialog is built on every tap and stored in alertDialog, replacing any earlier
        // reference.
        alertDialog = new AlertDialog.Builder(this).create();

        View dialogView = getLayoutInflater().inflate(R.layout.publish_joint_rent_house_type_layout, null);
        alertDialog.setView(dialogView);
        // show() runs first so the dialog's window exists; the gravity, full width and content set
        // on it afterwards make it appear as a sheet at the bottom of the screen.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the content with a new inflation of the same layout, so the option views found
        // below come from the window, not from dialogView.
        window.setContentView(R.layout.publish_joint_rent_house_type_layout);
        // A BitmapDrawable with no bitmap draws nothing, so only the inflated layout is visible.
        window.setBackgroundDrawable(new BitmapDrawable());

        alertDialog.setCanceledOnTouchOutside(true);

        TextView jointText1 = (TextView)window.findViewById(R.id.publish_rent_house_joint_type_text1);
        TextView jointText2 = (TextView)window.findViewById(R.id.publish_rent_house_joint_type_text2);
        TextView jointText3 = (TextView)window.findViewById(R.id.publish_rent_house_joint_type_text3);
        TextView jointText4 = (TextView)window.findViewById(R.id.publish_rent_house_joint_type_text4);
        TextView jointCancel = (TextView)window.findViewById(R.id.publish_rent_house_joint_type_cancel);
        // Codes 1 to 4 mark the four options and 5 marks cancel; ItemTextClick only tells 5 apart
        // from the rest.
        jointText1.setOnClickListener(new ItemTextClick(1));
        jointText2.setOnClickListener(new ItemTextClick(2));
        jointText3.setOnClickListener(new ItemTextClick(3));
        jointText4.setOnClickListener(new ItemTextClick(4));
        jointCancel.setOnClickListener(new ItemTextClick(5));
    }
    /**
     * Shared click handler for the joint-type sheet; it uses the outer alertDialog and
     * jointTypeTxt, so it works only after clickJointTypeBtn has set alertDialog.
     */
    class ItemTextClick implements View.OnClickListener{
        int action ;
        public ItemTextClick(int action){
            this.action = action;
        }
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
            // Any code but 5 copies the tapped option's label into jointTypeTxt; tapping the view
            // given code 2 shows its text there, and getJointRentType later returns it trimmed.
            if(action != 5){
                jointTypeTxt.setText(((TextView)v).getText().toString());
            }
        }
    }

    /**
     * 添加图片
     */
    @OnClick(R.id.publish_rent_house_add_image)
    void clickAddPhotoBtn(){
        // 检查相机权限
        if(PermissionUtil.checkCameraPermission(PublishRentHouseActivity.this)) {
            // The picker opens only when checkCameraPermission returns true.
            publishRentHousePresenter.selectPhoto(this, getSupportFragmentManager());
        }
    }

    @Override
    public void showEntireRentView(String innerType) {
        // An innerType equal to the empty string per StringUtils.isEquals gives the publish title
        // and any other value gives the edit title; showJointRentView uses the same rule.
        if(StringUtils.isEquals(innerType,"")){
            titleTxt.setText("发布整租");
        }else{
            titleTxt.setText("编辑整租");
        }

        // Whole rent shows the room-count layout and hides the joint-type row; showJointRentView
        // does the reverse.
        houseShapeLayout.setVisibility(View.VISIBLE);
        jointTypeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showJointRentView(String innerType) {
        if(StringUtils.isEquals(innerType,"")){
            titleTxt.setText("发布合租");
        }else{
            titleTxt.setText("编辑合租");
        }
        houseShapeLayout.setVisibility(View.GONE);
        jointTypeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getHouseName() {
        // Text getters return trimmed values, so "  3 " becomes "3" and a field of only spaces
        // becomes an empty string.
        return houseNameTxt.getText().toString().trim();
    }

    @Override
    public String getBedroomCount() {
        return bedroomCountEdit.getText().toString().trim();
    }

    @Override
    public String getHallCount() {
        return hallCountEdit.getText().toString().trim();
    }

    @Override
    public String getBathroomCount() {
        return bathroomEdit.getText().toString().trim();
    }

    @Override
    public String getJointRentType() {
        return jointTypeTxt.getText().toString().trim();
    }

    @Override
    public String getAreaSize() {
        return areaEdit.getText().toString().trim();
    }

    @Override
    public String getRentPrice() {
        return priceEdit.getText().toString().trim();
    }

    @Override
    public String getSelectBed() {
        // Facility flags are encoded as "1" when checked and "0" otherwise, the same strings the
        // matching setters read.
        return facilitiesBedCheck.isChecked()?"1":"0";
    }
    @Override
    public String getSelectWifi() {
        return facilitiesWifiCheck.isChecked()?"1":"0";
    }
    @Override
    public String getSelectTv() {
        return facilitiesTvCheck.isChecked()?"1":"0";
    }
    @Override
    public String getSelectWasher() {
        return facilitiesWasherCheck.isChecked()?"1":"0";
    }
    @Override
    public String getSelectHeating() {
        return facilitiesHeatingCheck.isChecked()?"1":"0";
    }
    @Override
    public String getSelectAirConditioner() {
        return facilitiesAirConditionerCheck.isChecked()?"1":"0";
    }
    @Override
    public String getSelectIcebox() {
        return facilitiesIceboxCheck.isChecked()?"1":"0";
    }
    @Override
    public String getSelectHeater() {
        return facilitiesHeaterCheck.isChecked()?"1":"0";
    }

    @Override
    public String getRentTitle() {
        return titleEdit.getText().toString().trim();
    }

    @Override
    public String getFloorNum() {

        return floorEdit.getText().toString().trim();
    }

    @Override
    public String getTotalFloorNum() {
        return totalFloorEdit.getText().toString().trim();
    }

    @Override
    public String getContactName() {
        return contactEdit.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return mobileEdit.getText().toString().trim();
    }

    @Override
    public String getRentSubcribe() {
        return subcribeEdit.getText().toString().trim() ;
    }

    @Override
    public void dissDialog() {
        if(progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showLoadingDialog() {
        if(progressDialog == null) {
            // Created with the activity as context, since a dialog cannot attach to the
            // application context.
            progressDialog = Constant.showDialog(PublishRentHouseActivity.this,"","正在加载数据...");
        }
    }

    @Override
    public void showToast(String str) {
        CustomToast.showToast(this.getApplicationContext(),str);
    }

    @Override
    public void setMoreHouseVisible(int visible) {
        moreHouseLayout.setVisibility(visible);
    }

    @Override
    public void setCommunityTxt(String communityName) {
        houseNameTxt.setText(communityName);
    }

    @Override
    public void setJointTypeTxt(String typeName) {
        jointTypeTxt.setText(StringUtils.getNoEmpty(typeName));
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(this);
    }

    @Override
    public void addPhotoView(View view) {
        // Photos are appended after existing children, so their order in photoLayout is the order
        // of the calls.
        photoLayout.addView(view);
    }

    @Override
    public void removeImageViews() {
        photoLayout.removeAllViews();
    }

    @Override
    public void performClick() {
        // Fires addImg's click listener, which leads to clickAddPhotoBtn and its camera-permission
        // check.
        this.addImg.performClick();
    }

    @Override
    public void setAddImgBtnVisible(int visible) {
        addImg.setVisibility(visible);
    }

    @Override
    public void removePhotoViewAt(int i) {
        // Removing index i shifts every later child down by one, so removing 0 from three children
        // leaves the old 1 and 2 at 0 and 1.
        photoLayout.removeViewAt(i);
    }

    @Override
    public void stepToShowBigImg(int position, ArrayList<String> lists) {
        BigImagePagerActivity.startImagePagerActivity(this, lists, position);
    }

    @Override
    public void setCommitTxt(String txt) {
        commitBtn.setText(txt);
    }

    @Override
    public void setBathRoom(String bathroomCount) {
        bathroomEdit.setText(bathroomCount);
    }

    @Override
    public void setBedroom(String bedroomCount) {
        bedroomCountEdit.setText(bedroomCount);
    }

    @Override
    public void setHall(String hallCount) {
        hallCountEdit.setText(hallCount);
    }

    @Override
    public void setArea(String area) {
        areaEdit.setText(area);
    }

    @Override
    public void setPrice(String price) {
        priceEdit.setText(price);
    }

    @Override
    public void SetSelectBed(String selectBed) {
        // Only the exact string "1" checks the box; "0" or any other value unchecks it, and a null
        // argument throws NullPointerException from equals.
        facilitiesBedCheck.setChecked(selectBed.equals("1"));
    }

    @Override
    public void setSelectWifi(String selectWifi) {
        facilitiesWifiCheck.setChecked(selectWifi.equals("1"));
    }

    @Override
    public void setSelectTv(String selectTv) {
        facilitiesTvCheck.setChecked(selectTv.equals("1"));
    }

    @Override
    public void setSelectWasher(String selectWasher) {
        facilitiesWasherCheck.setChecked(selectWasher.equals("1"));
    }

    @Override
    public void setSelectHeating(String selectHeating) {
        facilitiesHeatingCheck.setChecked(selectHeating.equals("1"));
    }

    @Override
    public void setSelectAirConditioner(String selectAirConditioner) {
        facilitiesAirConditionerCheck.setChecked(selectAirConditioner.equals("1"));
    }

    @Override
    public void setSelectIcebox(String selectIcebox) {
        facilitiesIceboxCheck.setChecked(selectIcebox.equals("1"));
    }

    @Override
    public void setSelectHeater(String selectHeater) {
        facilitiesHeaterCheck.setChecked(selectHeater.equals("1"));
    }

    @Override
    public void setTitle(String title) {
        titleEdit.setText(title);
    }

    @Override
    public void setFloor(String floor) {
        floorEdit.setText(floor);
    }

    @Override
    public void setTotalFloor(String totalFloor) {
        totalFloorEdit.setText(totalFloor);
    }

    @Override
    public void setOwnerName(String ownerName) {
        contactEdit.setText(ownerName);
    }

    @Override
    public void setMobile(String mobile) {
        mobileEdit.setText(mobile);
    }

    @Override
    public void setIntro(String intro) {
        subcribeEdit.setText(intro);
    }

    @Override
    public void showPhotoViewForNet(ArrayList<String> list) {
        // Hands the list back to the presenter's showUploadImageView together with this activity.
        publishRentHousePresenter.showUploadImageView(this,list);
    }

    @Override
    public void steptoMypulishList(Intent intent) {
        // setClass overwrites any component already in the intent but keeps its extras; this
        // activity is not finished here.
        intent.setClass(getApplicationContext(), PublishOfMineListActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before super.onDestroy so it is not left attached to a
        // window that is going away.
        dissDialog();
        super.onDestroy();
    }


    /**
     * 设置发布按钮是否可点击
     */
    @Override
    public void setbtnEnabled(boolean enabled){
        // The null check lets this run even when commitBtn has not been bound.
        if(commitBtn!=null){
            commitBtn.setEnabled(enabled);
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean hideSoftInput(){
        View focusView = getCurrentFocus();
        // With no focused view there is no window token to pass, so it reports false without
        // touching the keyboard.
        if(focusView == null){
            return false;
        }
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; the method
        // returns whatever hideSoftInputFromWindow reports.
        return ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
