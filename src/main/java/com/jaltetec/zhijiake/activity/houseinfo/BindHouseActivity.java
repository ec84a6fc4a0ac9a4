/*
 * Lets a user bind a house by entering an owner name and a binding code, which are sent with the
 * stored access token. The commit button goes to actionForVisitor in the base class, while
 * doCommonAccount validates the input, opens a progress dialog and calls bindHouseByNet. The
 * network callback dismisses that dialog. On success it saves the returned row_id, posts EventBus
 * notices, opens the main tab screen and finishes this one. ButterKnife binds the view fields in
 * findView and clears them in onDestroy.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.VisitorBaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.model.dao.HouseDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.collection.CollectionDao;
import com.utils.tools.ACache;
import com.utils.tools.IntentUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import okhttp3.Call;

public class BindHouseActivity extends VisitorBaseActivity {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;

    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView commitTxt;

    @Bind(R.id.zizaa_house_bind_name_edit)
    EditText ownerNameEdit;

    @Bind(R.id.ziizaa_house_bind_code_edit)
    EditText bindCodeEdit;

    /**
     * 加载进度条
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziizaa_house_for_add_layout);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void bindHouseByErCode() {
        actionForVisitor();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    /**
     * Relies on findView having bound the views first, otherwise titleText and commitTxt are null;
     * the right-hand title text is made visible here to act as the commit button.
     */
    @Override
    protected void initData() {
        titleText.setText("填写绑定码");
        commitTxt.setText("提交");
        commitTxt.setVisibility(View.VISIBLE);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        // The same number is passed to CollectionDao.onPause, so the two calls pair up for this
        // screen.
        CollectionDao.onResume(11);
        super.onResume();
    }

    @Override
    protected void onPause() {
        CollectionDao.onPause(11);
        super.onPause();
    }

    /**
     * 检查姓名和绑定码是否都已填写，未填写时提示
     *
     * @param name 姓名
     * @param code 绑定码
     * @return 都不为空时返回 true
     */
    private boolean isNoEmpty(String name, String code) {
        String msg = "";
        // The name is checked before the code, so when both are empty only the name message
        // appears; name "abc" with an empty code gives the code message, and either case returns
        // false.
        if (StringUtils.isEmpty(name)) {
            msg = "姓名不能为空!";
        } else if (StringUtils.isEmpty(code)) {
            msg = "绑定码不能为空!";
        }

        // An empty message means both checks passed, so the result is true exactly when no toast
        // is shown.
        boolean b = StringUtils.isEmpty(msg);
        if (!StringUtils.isEmpty(msg)) {
            CustomToast.showToast(getApplicationContext(), msg, false);
        }

        return b;
    }

    /**
     * 方法描述：绑定房产
     *
     * @param token 访问令牌
     * @param code  绑定码
     * @param name  姓名
     */
    private void bindHouseByNet(String token, String code, String name) {
        new HouseDao().bindHouseByCode(BindHouseActivity.this, token, code, name, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception exception) {
                // Both callbacks dismiss the dialog first, because doCommonAccount opens it just
                // before the request; a canceled call is dismissed silently without a toast.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!call.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (responseEntity != null) {
                    if (responseEntity.isSuccess()) {
                        CustomToast.showToast(getApplicationContext(), "绑定成功!", true);
                        // 保存业委会编号
                        JSONObject jsonObject = JSON.parseObject(responseEntity.data);
                        // The response data is parsed as a JSON object, and its row_id string is
                        // saved to shared preferences before other screens are notified and this
                        // one closes.
                        SharedpreferencesUtil.saveCorpRowId(StringUtils.getNoEmpty(jsonObject.getString("row_id")));
                        // 发送业委会信息
                        EventBus.getDefault().post(true, "update_notice_info");
                        // 发送业委会走过第一步标志
                        ACache.get(getApplicationContext()).put("prev_step_flag", "1");
                        // 跳转Tab
                        IntentUtil.stepToTabMain(BindHouseActivity.this);
                        finishView();
                    } else {
                        // A non-success reply shows the server's msg text, while a null entity
                        // gets a fixed failure toast.
                        CustomToast.showToast(getApplicationContext(), responseEntity.msg, false);
                    }
                } else {
                    CustomToast.showToast(getApplicationContext(), "绑定失败!", false);
                }
            }
        });
    }

    private void finishView() {
        // 房产列表
        EventBus.getDefault().post(true, "house_list");
        // 小区列表
        EventBus.getDefault().post(true, "commuity_list");
        // 房产详情页
        EventBus.getDefault().post(true, "house_info");
        // Each post carries true under its tag, and any subscriber registered for that tag
        // receives it before this activity finishes.
        EventBus.getDefault().post(true, "finish_verification");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open progress dialog so it does not outlive the window; unbind then
        // nulls the view fields after super.onDestroy.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void doCommonAccount() {
        Constant.hintSoftKeyboard(this, bindCodeEdit);
        // 姓名
        String ownerName = ownerNameEdit.getText().toString().trim();
        // 绑定码
        String bindCode = bindCodeEdit.getText().toString().trim();
        if (isNoEmpty(ownerName, bindCode)) {
            // Without a stored token the user is sent to the login screen and no request is made.
            String token = LoginDao.getAccessToken();
            if (!StringUtils.isEmpty(token)) {
                // The dialog is stored in the field before the request starts so that the
                // callbacks and onDestroy can dismiss it.
                dialog = Constant.showDialog(this, "", "正在绑定...");
                bindHouseByNet(token, bindCode, ownerName);
            } else {
                IntentUtil.stepToLogin(BindHouseActivity.this);
            }
        }
    }
}
