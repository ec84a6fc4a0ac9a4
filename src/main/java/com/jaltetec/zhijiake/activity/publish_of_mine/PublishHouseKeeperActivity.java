/*
 * Screen for publishing or editing a housekeeper listing, serving as the view for
 * PublishHouseKeeperPresenter. The constructor creates the presenter around this activity.
 * initData registers with EventBus, puts the logged-in account into the mobile field and passes
 * the launching Intent to the presenter. The presenter fills the form through the show and set
 * methods and reads it back through the getters when the user commits. The chosen service types
 * come back from another screen as an EventBus event. Both radio choices travel as the strings "1"
 * and "0" in each direction.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.HouseKeeperServiceTypeEntity;
import com.jaltetec.zhijiake.iview.IPublishHouseKeeperView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.presenter.PublishHouseKeeperPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.IntentUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.io.File;
import java.util.ArrayList;

public class PublishHouseKeeperActivity extends BasePermissionActivity implements IPublishHouseKeeperView{

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    @Bind(R.id.publish_nanny_pic_imageview)
    ImageView imageView;//上传的图片

    @Bind(R.id.publish_nanny_service_type_layout)
    LinearLayout linearLayout; //服务类型布局

    @Bind(R.id.publish_nanny_service_type_txt)
    TextView serviceTypeTxt;
    @Bind(R.id.publish_nanny_owner_name_edit)
    EditText ownerNameEdit;
    @Bind(R.id.publish_nanny_mobile_edit)
    TextView mobileTxt;
    @Bind(R.id.publish_nanny_address_edit)
    EditText addressEdit;
    @Bind(R.id.publish_nanny_intro_edit)
    EditText introEdit;

    @Bind(R.id.publish_nanny_time_radiobtn1)
    RadioButton timeRadioBtn1;//全职
    @Bind(R.id.publish_nanny_time_radiobtn2)
    RadioButton timeRadioBtn2;//半职

    @Bind(R.id.publish_nanny_living_home_radiobtn1)
    RadioButton livingHomeRadioBtn1;//在家
    @Bind(R.id.publish_nanny_living_home_radiobtn2)
    RadioButton livingHomeRadioBtn2;//不在家

    @Bind(R.id.publish_family_education_commit_btn)
    Button commitBtn;


    /**
     * Assigned in the constructor, so it exists before any lifecycle callback can reach it.
     */
    private PublishHouseKeeperPresenter publishHouseKeeperPresenter;


    /**
     * Non-null only while a loading dialog is open; showLoadingDialog and dissDialog check it so
     * that dialogs never pile up.
     */
    private ProgressDialog progressDialog;//弹出框

    public PublishHouseKeeperActivity(){
        // The presenter gets this activity before onCreate runs, so no views exist yet at this
        // point.
        publishHouseKeeperPresenter = new PublishHouseKeeperPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_nanny_layout);
    }

    @Override
    protected void findView() {
        // Needs setContentView from onCreate to have run first, or the required lookups fail;
        // initData depends on these fields being bound.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;

        // Pairs with the unregister in onDestroy; without this, getServiceType never receives the
        // selected list.
        EventBus.getDefault().register(this);
        String ownerPhone = LoginDao.getLoginAccount();

        // Filled from the login account; getOwnerMobile later reads this same text back.
        mobileTxt.setText(ownerPhone);

        // Uses the application context, and the Intent lets the presenter choose between publish
        // and edit.
        publishHouseKeeperPresenter.initView(getApplicationContext(),getIntent());
    }

    @Override
    public void initView() {
        //设置默认的radiobutton选中效果
        timeRadioBtn1.setChecked(true);
        // These defaults make getWorkTime and getIsLivingHome report "1" unless the user or
        // setDuration and setIsLivingHome pick the other button.
        livingHomeRadioBtn1.setChecked(true);
    }

    @Override
    protected void setListener() {

    }
    //发布保姆
    @OnClick(R.id.publish_family_education_commit_btn)
    void clickCommitBtn() {
        // A true result drops this click, so one rapid double tap sends only one commit.
        if(Constant.isFastDoubleClick()){
            return;
        }
        // The presenter reads the form through the getters below; the keyboard is hidden
        // afterwards and the result of hideSoftInput is ignored.
        publishHouseKeeperPresenter.commitNanny(getApplicationContext());
        //隐藏软键盘
        hideSoftInput();
    }
    //返回键
    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }
    //选择照片
    @OnClick(R.id.publish_nanny_photo_imageview)
    void clickSelectPhotoBtn() {
        // Photo selection starts only when the camera permission check passes; otherwise this
        // click does nothing here.
        if(PermissionUtil.checkCameraPermission(this)){
            publishHouseKeeperPresenter.selectPhoto(this,getSupportFragmentManager());
        }
    }

    //点击服务类型的按钮
    @OnClick(R.id.publish_nanny_service_type_layout)
    void clickServiceTypeBtn(){
        publishHouseKeeperPresenter.stepToServiceType();

    }

    //阿姨服务类型选择界面返回
    @Subscriber(tag = "get_service_type_by_publish_house_keep")
    void  getServiceType(ArrayList<HouseKeeperServiceTypeEntity> serviceTypeEntityArrayList){
        // The tag must match the one the poster uses, or this method is never called; the
        // presenter turns the list into what the form shows.
        publishHouseKeeperPresenter.showServiceTypeView(serviceTypeEntityArrayList);
    }



    @Override
    public void showTitleView(String title) {
        // An empty title selects publish mode and any other value selects edit mode; the value
        // itself is never displayed. For example, "" shows 发布保姆 and "x" shows 编辑保姆.
        if(StringUtils.isEquals(title,"")){
            titleTxt.setText("发布保姆");
        }else{
            titleTxt.setText("编辑保姆");
        }
    }

    @Override
    public void showToast(String toast) {
        CustomToast.showToast(getApplicationContext(),toast);
    }

    @Override
    public void showLoadingDialog() {
        // A second call while a dialog is open does nothing, so only one dialog is ever shown.
        if(progressDialog == null){
            progressDialog = Constant.showDialog(PublishHouseKeeperActivity.this, "","提交数据中...");
        }
    }

    @Override
    public void dissDialog() {
        if(progressDialog !=null){
            // Safe to call when no dialog is open; clearing the field lets the next
            // showLoadingDialog create a fresh dialog.
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public String getOwnerName() {
        return ownerNameEdit.getText().toString().trim();
    }

    @Override
    public String getOwnerMobile() {
        return mobileTxt.getText().toString().trim();
    }

    @Override
    public String getIsLivingHome() {
        // The first button checked gives "1", otherwise "0", the same encoding that
        // setIsLivingHome reads.
        return  livingHomeRadioBtn1.isChecked()?"1":"0";
    }

    @Override
    public String getWorkTime() {
        return  timeRadioBtn1.isChecked()?"1":"0";
    }

    @Override
    public String getAddress() {
        return addressEdit.getText().toString().trim();
    }

    @Override
    public String getIntro() {
        return introEdit.getText().toString().trim();
    }


    @Override
    public void showPhotoView(File file) {
        // The image is loaded only when the file's absolute path is non-empty.
        if(!StringUtils.isEmpty(file.getAbsolutePath())&& !file.getAbsolutePath().equals("")){
            ImageLoader.getImageLoader().showNetImage(file.getAbsolutePath(),imageView);
        }

    }

    @Override
    public void stepToVerify() {
        startActivity(new Intent(getApplicationContext(), PublishAuthenticationActivity.class));
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(this);
    }

    @Override
    public void setCommitTxt(String txt) {
        commitBtn.setText(txt);
    }

    @Override
    public void showPersonPhotoByNet(String photoPath) {//通过网络加载照片显示
        if(!StringUtils.isEmpty(photoPath)&& !photoPath.equals("")){
            ImageLoader.getImageLoader().showNetImage(photoPath,imageView);
        }
    }


    @Override
    public void setServiceType(String serviceTxt) {
        serviceTypeTxt.setText(serviceTxt);
    }

    @Override
    public void setContact(String contact) {
        ownerNameEdit.setText(contact);
    }

    @Override
    public void setIsLivingHome(String isLivingHome) {
        // Any value other than "1" or "0" leaves both buttons as they were; a null value would
        // throw.
        if(isLivingHome.equals("1")){
            livingHomeRadioBtn1.setChecked(true);
        }else if(isLivingHome.equals("0")){
            livingHomeRadioBtn2.setChecked(true);
        }
    }

    @Override
    public void setDuration(String duration) {
        // Same rule as setIsLivingHome: "1" checks full-time, "0" checks part-time, and anything
        // else changes nothing.
        if(duration.equals("1")){
            timeRadioBtn1.setChecked(true);
        }else if(duration.equals("0")){
            timeRadioBtn2.setChecked(true);
        }
    }

    @Override
    public void setAddress(String address) {
       addressEdit.setText(address);
    }

    @Override
    public void setIntro(String intro) {
        introEdit.setText(intro);
    }


    @Override
    public void stepToServiceType(Intent intent) {
        // The presenter fills the Intent's extras; this method only sets the target screen.
        intent.setClass(getApplicationContext(), HouseKeeperServiceTypeActivity.class);
        startActivity(intent);
    }

    @Override
    public void steptoMypulishList(Intent intent) {
        intent.setClass(getApplicationContext(), PublishOfMineListActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so the bus no longer delivers events to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean hideSoftInput() {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so the method
        // reports false.
        if(focusView == null){
            return false;
        }
        // Returns whatever the input method manager reports about hiding the keyboard.
        return  imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
