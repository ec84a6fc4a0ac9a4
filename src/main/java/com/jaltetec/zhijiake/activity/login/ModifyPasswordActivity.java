/*
 * Screen for changing the account password, acting as the view for ModifyPasswordPresenter. It
 * holds three password fields, each with a delete icon, and passes every decision to the
 * presenter. A text change in a field asks the presenter about that field's delete icon, and
 * setDeleteImgVisible applies whatever visibility value it is given. A tap on commit calls
 * modifyPassword. The trimmed getters, the loading and toast methods and finishView make up the
 * IModifyPasswordView side that the presenter is built with.
 */
package com.jaltetec.zhijiake.activity.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IModifyPasswordView;
import com.jaltetec.zhijiake.presenter.ModifyPasswordPresenter;
import com.view.CustomToast;

public class ModifyPasswordActivity extends BaseActivity implements IModifyPasswordView{

    /**
     * This is constructed with this activity before onCreate runs, so at that point none of the
     * bound view fields are set.
     */
    private ModifyPasswordPresenter modifyPasswordPresenter = new ModifyPasswordPresenter(this);
    /**
     * Holds the loading dialog while one is shown; null means there is none, and both
     * showLoadingView and hiddenLoadingView rely on that.
     */
    private ProgressDialog dialog;
    @Bind(R.id.pub_rgt_txt_center_title) TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_right_txt) TextView commitTxt;

    @Bind(R.id.app_modify_password_old_edit) EditText oldpassEdit;
    @Bind(R.id.app_modify_password_new_edit) EditText passEdit;
    @Bind(R.id.app_modify_password_again_edit) EditText checkPwdEdit;

    @Bind(R.id.app_modify_password_old_delete) ImageView oldpassDelete;
    @Bind(R.id.app_modify_password_new_delete) ImageView passDelete;
    @Bind(R.id.app_modify_password_again_delete) ImageView checkPwdDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_modify_password_layout);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the superclass teardown, so a dialog that is still open is not left
        // attached to the window of a destroyed activity.
        hiddenLoadingView();
        super.onDestroy();
    }

    @Override
    protected void findView() {
        // Needs the layout from setContentView to be in place, because each required binding
        // throws when its id is not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("密码修改");
        commitTxt.setText("提交");
        commitTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {}

    @OnClick(R.id.app_modify_password_old_delete)
    void oldPassDelete(){
        // Setting empty text fires the field's text-change callback, so oldPassEditTextChange runs
        // again and the presenter looks at the icon once more; focus returns to the field for
        // retyping.
        oldpassEdit.setText("");
        oldpassEdit.requestFocus();
    }

    @OnTextChanged(value = R.id.app_modify_password_old_edit,callback = OnTextChanged.Callback.TEXT_CHANGED)
    void oldPassEditTextChange(){
        modifyPasswordPresenter.setDeleteImgVisible(oldpassEdit,oldpassDelete);
    }

    @OnClick(R.id.app_modify_password_new_delete)
    void passDelete(){
        passEdit.setText("");
        passEdit.requestFocus();
    }

    @OnTextChanged(value = R.id.app_modify_password_new_edit,callback = OnTextChanged.Callback.TEXT_CHANGED)
    void passEditTextChange(){
        modifyPasswordPresenter.setDeleteImgVisible(passEdit,passDelete);
    }

    @OnClick(R.id.app_modify_password_again_delete)
    void checkPwdDelete(){
        checkPwdEdit.setText("");
        checkPwdEdit.requestFocus();
    }

    @OnTextChanged(value = R.id.app_modify_password_again_edit,callback = OnTextChanged.Callback.TEXT_CHANGED)
    void checkPwdTextChange(){
        modifyPasswordPresenter.setDeleteImgVisible(checkPwdEdit,checkPwdDelete);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick(){
        finish();
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void commitBtn(){
        // The application context is passed here, not the activity.
        modifyPasswordPresenter.modifyPassword(getApplicationContext());
    }

    @Override
    public String getOldPass() {
        // The value is trimmed, so "  abc1 " gives "abc1" and a field holding only spaces gives an
        // empty string.
        return oldpassEdit.getText().toString().trim();
    }

    @Override
    public String getNewPass() {
        return passEdit.getText().toString().trim();
    }

    @Override
    public String getConfirmPass() {
        return checkPwdEdit.getText().toString().trim();
    }

    @Override
    public void showLoadingView(String s) {
        // A second call while a dialog exists keeps the first dialog and ignores the new message.
        if(dialog == null){
            dialog = Constant.showDialog(this,"",s);
        }
    }

    @Override
    public void hiddenLoadingView() {
        if(dialog != null){
            dialog.dismiss();
            // Cleared so that the next showLoadingView creates a new dialog.
            dialog = null;
        }
    }

    @Override
    public void showToast(boolean isShort, String message) {
        // This interface orders the parameters as isShort then message, and they are reordered
        // when passed on.
        CustomToast.showToast(getApplicationContext(),message,isShort);
    }

    @Override
    public void setDeleteImgVisible(ImageView imageView, int visible) {
        imageView.setVisibility(visible);
    }

    @Override
    public void finishView() {
        finish();
    }
}
