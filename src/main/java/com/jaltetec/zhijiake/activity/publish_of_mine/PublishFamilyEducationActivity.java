/*
 * Screen for publishing or editing a tutoring listing, acting as the view half of a presenter
 * pair. The presenter reads the form through the get methods and fills it back through the set
 * methods. It also drives the loading dialog, toasts, title, commit label and navigation. findView
 * binds the widgets and must run before initData, which reads and sets them, registers with
 * EventBus and hands the launching intent to the presenter. Clicks on the photo, commit, back and
 * radio views come in through the bound handlers, and a finish_publish_type event can close the
 * screen.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.app.Activity;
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
import com.jaltetec.zhijiake.iview.IPublishFamilyEducationView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.presenter.PublishFamilyEducationPrestener;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.IntentUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.io.File;

public class PublishFamilyEducationActivity extends BasePermissionActivity implements IPublishFamilyEducationView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.publish_family_education_pic_imageview)
    ImageView imageView;

    @Bind(R.id.publish_family_education_subject_edit)
    EditText subjectEdit;

    @Bind(R.id.publish_family_education_contact_edit)
    EditText contactTxt;

    @Bind(R.id.publish_family_education_identity_edit)
    EditText identityEdit;

    @Bind(R.id.publish_family_education_tel_txt)
    TextView mobileTxt;

    @Bind(R.id.publish_family_education_address_edit)
    EditText addressEdit;

    @Bind(R.id.publish_family_education_intro_edit)
    EditText introEdit;

    @Bind(R.id.publish_family_education_radio_btn1)
    RadioButton radioButton1;

    @Bind(R.id.publish_family_education_radio_btn2)
    RadioButton radioButton2;

    @Bind(R.id.publish_family_education_organization_name_edit)
    EditText organizationaNameEdit;

    @Bind(R.id.publish_family_education_organization_layout)
    LinearLayout organizationLayout;

    @Bind(R.id.publish_family_education_commit_btn)
    Button commitBtn;

    /**
     * Built at field initialization with this activity, so it exists before any lifecycle callback
     * or click handler uses it.
     */
    PublishFamilyEducationPrestener publishFamilyEducationPrestener = new PublishFamilyEducationPrestener(this);

    /**
     * Null while no dialog is shown; showLoadingView and dissLoadingView keep it that way so at
     * most one dialog exists at a time.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_family_education_layout);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @OnClick(R.id.publish_family_education_photo_imageview)
    void clickPhotoBtn(){
        // Starts photo selection only when PermissionUtil.checkCameraPermission returns true;
        // otherwise this handler does nothing further.
        if (PermissionUtil.checkCameraPermission(this)){
            publishFamilyEducationPrestener.selectPhoto(this,getSupportFragmentManager());
        }
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        finish();
    }

    @OnClick(R.id.publish_family_education_commit_btn)
    void clickCommitBtn(){
        // Returns early when Constant.isFastDoubleClick reports a repeated tap, so a quick double
        // press does not commit twice.
        if(Constant.isFastDoubleClick()){
            return;
        }

        publishFamilyEducationPrestener.commitFamilyEducation(getApplicationContext());
        // Runs after the presenter call, so the keyboard closes once the commit has been started.
        hideSoftInput();
    }

    @OnClick({R.id.publish_family_education_radio_btn1,R.id.publish_family_education_radio_btn2})
    void onGroupRadiCohange(RadioButton radioButton){
        if(radioButton.getId()==R.id.publish_family_education_radio_btn1){
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            organizationLayout.setVisibility(View.GONE);
        }else{
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            organizationLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initData() {
        isBaseActivityTrue = false;

        // Paired with the unregister in onDestroy; without it finishView never receives the
        // finish_publish_type event.
        EventBus.getDefault().register(this);

        String mobile= LoginDao.getLoginAccount();
        // Pre-fills the phone number with the logged-in account and hides the organization row
        // until the second type is chosen.
        mobileTxt.setText(mobile);
        organizationLayout.setVisibility(View.GONE);

        // Runs after the mobile and organization defaults, so whatever the presenter sets through
        // the view methods overrides them.
        publishFamilyEducationPrestener.initView(getApplicationContext(),getIntent());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showLoadingView() {
        // Creates the dialog only when none is showing, so repeated calls during one submit still
        // show a single dialog.
        if(progressDialog==null)
            progressDialog=Constant.showDialog(this,"","提交数据中...");
    }

    @Override
    public void showTitleView(String id) {
        // An empty id selects the publish title and any other id selects the edit title.
        if(StringUtils.isEquals(id, ""))
            titleTxt.setText("发布家教");
        else
            titleTxt.setText("编辑家教");
    }

    @Override
    public void dissLoadingView() {
        if(progressDialog!=null){
            progressDialog.dismiss();
            // Cleared so the next showLoadingView builds a fresh dialog instead of reusing a
            // dismissed one.
            progressDialog=null;
        }

    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public String getSubject() {
        // Like the other get methods, returns the trimmed text, so an input of only spaces reads
        // as an empty string.
        return subjectEdit.getText().toString().trim();
    }

    @Override
    public String getContact() {
        return contactTxt.getText().toString().trim();
    }

    @Override
    public String getIdentity() {
        return identityEdit.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return mobileTxt.getText().toString().trim();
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
    public String getType() {
        // Encodes the selection as "1" for the first button and "2" otherwise, matching setType,
        // where 1 selects the first button.
        return radioButton1.isChecked()?"1":"2";
    }

    @Override
    public String getOrganizationName() {
        return organizationaNameEdit.getText().toString().trim();
    }

    @Override
    public void showPersonPhoto(File personPhotoFile) {
        // Does nothing when the file's absolute path is empty; otherwise the path is handed to the
        // image loader's network display call.
        if(StringUtils.isEmpty(personPhotoFile.getAbsolutePath())||personPhotoFile.getAbsolutePath().equals("")){

        }else {
            ImageLoader.getImageLoader().showNetImage(personPhotoFile.getAbsolutePath(),imageView);
        }
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(this);
    }

    @Override
    public void stepToVerify() {
        startActivity(new Intent(getApplicationContext(),PublishAuthenticationActivity.class));
    }

    @Override
    public void setCommitTxt(String edit_commit) {
        commitBtn.setText(edit_commit);
    }

    @Override
    public void showPersonPhotoByNet(String photo) {
        // Leaves the current image in place when StringUtils.isEmpty reports the photo value
        // empty.
        if(StringUtils.isEmpty(photo)||photo.equals("")){

        }else {
            ImageLoader.getImageLoader().showNetImage(photo,imageView);
        }
    }

    @Override
    public void setSubject(String subject) {
        this.subjectEdit.setText(subject);
    }

    @Override
    public void setContact(String contact) {
        this.contactTxt.setText(contact);
    }

    @Override
    public void setIdentity(String identity) {
        this.identityEdit .setText(identity);
    }

    @Override
    public void setAddress(String address) {
        this.addressEdit .setText(address);
    }

    @Override
    public void setIntro(String intro) {
        this.introEdit .setText(intro);
    }

    @Override
    public void setType(int type) {
        // Only 1 selects the first button; every other value, such as 0 or 2, selects the second
        // and shows the organization row, mirroring onGroupRadiCohange.
        if(type==1){
            radioButton1.setChecked(true);
            radioButton2.setChecked(false);
            organizationLayout.setVisibility(View.GONE);
        }else {
            radioButton1.setChecked(false);
            radioButton2.setChecked(true);
            organizationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setGroupName(String group_name) {
        this.organizationaNameEdit .setText(StringUtils.getNoEmpty(group_name));
    }

    @Override
    public void steptoMypulishList(Intent intent) {
        // Replaces only the target class, so any extras the presenter put on the intent travel on
        // to PublishOfMineListActivity.
        intent.setClass(getApplicationContext(),PublishOfMineListActivity.class);
        startActivity(intent);
    }

    @Subscriber(tag = "finish_publish_type")
    void finishView(boolean isFinish){
        if(isFinish){
            finish();
        }
    }

    /**
     * Returns false when no view has focus, since there is no window token to hide from; otherwise
     * it returns what the input method manager reports. HIDE_NOT_ALWAYS leaves in place a keyboard
     * that was shown with SHOW_FORCED.
     */
    public boolean hideSoftInput(){
        View focus = getCurrentFocus();
        if (focus == null) {
            return false;
        }
        return ((InputMethodManager) getSystemService(
                Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                focus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
