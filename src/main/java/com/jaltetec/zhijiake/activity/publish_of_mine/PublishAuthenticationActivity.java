/*
 * Collects a real name, an ID number and a photo for identity verification, and hands the work to
 * PublishAuthenticationPresenter. The activity implements IPublishAuthenticationView, so the
 * presenter reads the trimmed inputs through getName and getNumber. It drives the UI back through
 * callbacks that show the picked photo, a toast, a loading dialog or the login screen. Taps on the
 * upload image, post and back views share one onClick that branches on the view id.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IPublishAuthenticationView;
import com.jaltetec.zhijiake.presenter.PublishAuthenticationPresenter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.IntentUtil;
import com.utils.tools.PermissionUtil;
import com.view.CustomToast;

import java.io.File;

/**
 * 身份认证页面
 */
public class PublishAuthenticationActivity extends BasePermissionActivity implements IPublishAuthenticationView{

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    @Bind(R.id.publish_authentication_upload_img)
    ImageView imageView;
    @Bind(R.id.publish_authentication_name_edit)
    EditText nameEdit;
    @Bind(R.id.publish_authentication_number_edit)
    EditText numberEdit;

    private PublishAuthenticationPresenter publishAuthenticationPresenter ;
    private ProgressDialog dialog ;
    /**
     * The presenter is built in the constructor with this activity as its view, before any layout
     * exists. Its calls that touch views must therefore come after onCreate.
     */
    public PublishAuthenticationActivity() {
        super();
        publishAuthenticationPresenter = new PublishAuthenticationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_authentication_layout);
        ButterKnife.bind(this);
    }


    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        titleTxt.setText("身份认证");
        rightTxt.setText(R.string.button_post);
    }

    @Override
    @OnClick({R.id.publish_authentication_upload_img,R.id.pub_rgt_txt_left_layout,R.id.pub_right_txt_titlebar_layout})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.publish_authentication_upload_img://上传图片
                // The photo picker opens only when the camera permission check returns true.
                // Otherwise this tap does nothing more here.
                if (PermissionUtil.checkCameraPermission(this)) {
                    publishAuthenticationPresenter.selectPhoto(this,getSupportFragmentManager());
                }
                break;
            case R.id.pub_right_txt_titlebar_layout://发布
                // Submission and any validation of the inputs happen in the presenter, which
                // reports back through showToast and the dialog callbacks.
                publishAuthenticationPresenter.commitAuthentication(getApplicationContext());
                break;
            case R.id.pub_rgt_txt_left_layout:
                finish();
                break;
        }
    }

    //重新登录
    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(this);
    }

    //获取真实姓名
    @Override
    public String getName() {
        // The result is trimmed, so input made only of spaces comes out empty.
        return nameEdit.getText().toString().trim();
    }

    //获取证件号
    @Override
    public String getNumber() {
        return numberEdit.getText().toString().trim();
    }

    //取消等待框
    @Override
    public void dissDialog() {
        if (dialog != null) dialog.dismiss();
        // Setting the field to null lets the next showLoadingDialog build a fresh dialog.
        dialog = null;
    }

    //展示图片
    @Override
    public void showPhototView(File file) {
        ImageLoader.getImageLoader().showSdCardImage(file, imageView,0);
    }

    //显示等待框
    @Override
    public void showLoadingDialog() {
        // A dialog is created only when none is held, so repeated calls do not stack dialogs.
        if (dialog == null) dialog = Constant.showDialog(this,"","正在上传...");
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(),message);
    }

    @Override
    protected void setListener() {}

}
