/*
 * Handles the change-password form: it reads the old, new and confirmation passwords from the
 * view, validates them locally, and sends the old and new ones with the stored access token
 * through LoginModel. The view is finished only when the server reports success. In every other
 * case the form stays open with a toast, and a network error shows the shared error message.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IModifyPasswordView;
import com.jaltetec.zhijiake.model.ILoginModel;
import com.jaltetec.zhijiake.model.LoginModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.StringUtils;

import okhttp3.Call;

public class ModifyPasswordPresenter {

    /**
     * Overwritten on each modifyPassword call and passed to the model request.
     */
    private Context context;
    private IModifyPasswordView iModifyPasswordView;
    private ILoginModel iLoginModel;

    public ModifyPasswordPresenter(IModifyPasswordView iModifyPasswordView) {
        this.iModifyPasswordView = iModifyPasswordView;
        iLoginModel = new LoginModel();
    }

    public void modifyPassword(Context context) {
        this.context = context;
        // A tap caught by the double-click guard does nothing: no validation, no toast and no
        // request.
        if (!Constant.isFastDoubleClick()) {    //防止连续点击
            String oldPassword = iModifyPasswordView.getOldPass();
            String newPassword = iModifyPasswordView.getNewPass();
            String comfirmPassword = iModifyPasswordView.getConfirmPass();
            if (!isNotEmpty(oldPassword, newPassword, comfirmPassword)) return;
            iModifyPasswordView.showLoadingView("正在提交数据...");
            // The token comes from LoginDao at the time of each submit, so the server sees the
            // current login session.
            String accessToken = LoginDao.getAccessToken();
            iLoginModel.modifyPassword(context, accessToken, oldPassword, newPassword, new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    iModifyPasswordView.hiddenLoadingView();
                    iModifyPasswordView.showToast(false, Constant.getStr(R.string.net_error_msg));
                }

                @Override
                public void onResponse(ResponseEntity response) {
                    iModifyPasswordView.hiddenLoadingView();
                    if (null != response) {
                        boolean isSuccess = response.isSuccess();
                        // getNoEmpty wraps the server msg before it is toasted; the view finishes
                        // only on success, so the form stays for a retry.
                        iModifyPasswordView.showToast(isSuccess, StringUtils.getNoEmpty(response.msg));
                        if (isSuccess)
                            iModifyPasswordView.finishView();
                    } else {
                        iModifyPasswordView.showToast(false, "修改密码失败!");
                    }
                }
            });
        }
    }

    /**
     * 检测密码不为空
     *
     * @param oldPass
     * @param newPass
     * @param confirmPass
     * @return
     */
    private boolean isNotEmpty(String oldPass, String newPass, String confirmPass) {
        // Checks run in order: old password, new password, new length, confirmation present,
        // match; only the first failure is toasted.
        String toast_msg = "";
        boolean flag = false;
        if (StringUtils.isEmpty(oldPass)) {
            toast_msg = "请输入旧密码!";
            flag = false;
        } else if (StringUtils.isEmpty(newPass)) {
            toast_msg = "新密码不能为空!";
            flag = false;
        } else if (newPass.length() < 6) {
            toast_msg = "密码为6-20位";
            flag = false;
        } else if (StringUtils.isEmpty(confirmPass)) {
            toast_msg = "请输入确认密码!";
            flag = false;
        } else if (StringUtils.isEquals(newPass, confirmPass)) {
            flag = true;
        } else {
            toast_msg = "密码不一致!";
            flag = false;
        }

        if (!flag) {
            iModifyPasswordView.showToast(false, toast_msg);
        }
        return flag;
    }

    /**
     * 显示隐藏删除按钮的图片
     *
     * @param editText
     * @param imageView
     */
    public void setDeleteImgVisible(EditText editText, ImageView imageView) {
        String account = editText.getText().toString().trim();
        int visible = StringUtils.isEmpty(account) ? View.GONE : View.VISIBLE;
        // Unlike the login presenters, this one hands the visibility to the view instead of
        // setting it on the ImageView itself.
        iModifyPasswordView.setDeleteImgVisible(imageView, visible);
    }
}
