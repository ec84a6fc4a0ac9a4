/*
 * Shows and edits the owner's profile screen, with a nickname, a sex, a date field and a circular
 * portrait. User taps are routed to OwnerInfoPresenter, which opens detail screens through
 * stepToNext, uploads photos picked with PhotoTool, and applies updates that arrive as EventBus
 * posts tagged update_owner_info. The presenter in turn reads and writes the screen through the
 * IOwnerInfoView getters and setters and through the loading dialog and toast methods. EventBus
 * registration in initData is paired with unregistration in onDestroy.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.iview.IOwnerInfoView;
import com.jaltetec.zhijiake.presenter.OwnerInfoPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.PermissionUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.view.CustomToast;

import java.io.File;

public class PersonInfoActivity extends BasePermissionActivity implements IOwnerInfoView{
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.owner_info_add_pic_img)
    CircularImage potraitImg;
    @Bind(R.id.owner_info_neakname_txt)
    TextView neakNameTxt;
    @Bind(R.id.owner_info_sex_txt)
    TextView sexTxt;
    @Bind(R.id.my_phone)
    TextView myPhone;

    /**
     * Holds the single loading dialog; null means none is showing.
     */
    private ProgressDialog dialog;
    /**
     * Built when the activity object is constructed, before setContentView and view binding have
     * run.
     */
    private OwnerInfoPresenter ownerInfoPresenter = new OwnerInfoPresenter(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_info_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Uses titleTxt, so it depends on findView having bound the views before initData runs.
        titleTxt.setText("个人资料");
        EventBus.getDefault().register(this);
        // Registration happens before the presenter starts, so an update_owner_info post sent
        // during initialization can already reach updateOwnerInfo.
        ownerInfoPresenter.initOwnerInfoView(this,getIntent());
    }

    @Override
    protected void setListener() {

    }

    @Override
    public String getNeakName() {
        // The getters return the trimmed label text, so surrounding spaces never reach the
        // presenter.
        return neakNameTxt.getText().toString().trim();
    }

    @Override
    public void setNeakName(String neakName) {
        neakNameTxt.setText(StringUtils.getNoEmpty(neakName));
    }

    @Override
    public String getSex() {
        return sexTxt.getText().toString().trim();
    }

    @Override
    public void setSex(String sex) {
        sexTxt.setText(StringUtils.getNoEmpty(sex));
    }

    @Override
    public String getBirthday() {
        return myPhone.getText().toString().trim();
    }

    @Override
    public void setBirthday(String birthday) {
        myPhone.setText(StringUtils.getNoEmpty(birthday));
    }

    @Override
    public CircularImage getOwnerImg() {
        return potraitImg;
    }

    @Override
    public void stepToNext(Class cls, Bundle bundle) {
        Intent intent = new Intent(getApplicationContext(),cls);
        // The started activity has to read its arguments from the extra named bundle, not from the
        // Intent's own top-level extras.
        intent.putExtra("bundle",bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open so it does not outlive the activity's window, then
        // stops EventBus delivery to this instance.
        hiddenLoadingView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 返回上级界面
     */
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick(){
        finish();
    }

    /**
     * 添加或者更改头像
     */
    @OnClick(R.id.owner_info_add_pic_img)
    void addOwnerPic(){
        checkScannerPermission();
    }

    /**
     * 添加或者更改昵称
     */
    @OnClick(R.id.owner_info_neakname_layout)
    void modifyNeakName(){
        ownerInfoPresenter.stepToNext(OwnerInfoDetailActivity.class,R.id.owner_info_neakname_layout);
    }

    /**
     * 添加或者更改性别
     */
    @OnClick(R.id.owner_info_sex_layout)
    void modifySex(){
        ownerInfoPresenter.stepToNext(OwnerInfoSexActivity.class,R.id.owner_info_sex_layout);
    }

    /**
     * 更改生日（暂无操作）
     */
    @OnClick(R.id.owner_info_birthday_layout)
    void modifyBirthday(){

    }

    /**
     * 接收个人资料更新信息
     * @param bundle
     */
    @Subscriber(tag = "update_owner_info")
    void updateOwnerInfo(Bundle bundle){
        ownerInfoPresenter.updateOwnerInfo(bundle);
    }

    @Override
    public void showLoadingView(String title) {
        if(dialog == null){
            // Only one dialog exists at a time: while one is showing, a later call with a
            // different title changes nothing.
            dialog = Constant.showDialog(PersonInfoActivity.this,"",title);
        }
    }

    @Override
    public void hiddenLoadingView() {
        if(dialog != null){
            dialog.dismiss();
            // Clearing the reference lets the next showLoadingView create a fresh dialog.
            dialog =null;
        }
    }

    @Override
    public void showToast(boolean isError,String title) {
        CustomToast.showToast(getApplicationContext(),title,isError);
    }


    /**
     * 检查是否拥有访问权限
     */
    private void checkScannerPermission(){
        // When the check returns false, nothing else happens in this method and no picker appears.
        if (PermissionUtil.checkCameraPermission(this)) {

            new PhotoTool(this, new IUploadFilecallBack() {
                @Override
                public void onUploadFileResult(int code, FileEntity fileEntity, File file) {
                    // The callback's code, FileEntity and File are forwarded unchanged to the
                    // presenter.
                    ownerInfoPresenter.uploadPhoto(code,fileEntity,file);
                }
            }).showPhotoAlert(getSupportFragmentManager());
        }
    }

}
