/*
 * Lets a user report an owner-circle post by picking one of two report types, entering a required
 * description and an optional phone number, and submitting. The radio group listener keeps
 * `reportType` in sync with the checked button, and `reportType` starts at "1" to match `initData`
 * checking `falseBtn`. A commit click goes to `actionForVisitor`, and `doCommonAccount` then
 * debounces, checks login, validates the input and checks community membership. Only after all of
 * that does it show the progress dialog and call `addReportByNet`. The network callback dismisses
 * that dialog, shows a toast and closes the screen only on a successful result.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.VisitorBaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.OwnerCircleDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import okhttp3.Call;

/**
 * 业主圈举报界面
 */
public class OwnerCircleJubaoActivity extends VisitorBaseActivity {
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.ownercircle_jubao_introduce_msg)
    EditText introduceTv;//补充说明
    @Bind(R.id.ownercircle_jubao_tel_msg)
    EditText telTv;//手机号码
    @Bind(R.id.ownercircle_jubao_radiogp)
    RadioGroup jubaoRg;
    @Bind(R.id.ownercircle_jubao_false_btn)
    RadioButton falseBtn;
    @Bind(R.id.ownercircle_jubao_tel_btn)
    RadioButton telBtn;

    /**
     * Created in `doCommonAccount` just before the request and dismissed in both callback
     * branches; the null checks cover a callback arriving when no dialog was shown.
     */
    private ProgressDialog dialog;

    private String reportType = "1";//举报类型 1：falseBtn选中,2：telBtn选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fookiiapp_ownercircle_jubao_layout);
    }

    @Override
    protected void findView() {
        // Fills the `@Bind` fields; `initData` and `setListener` dereference them, so they rely on
        // this having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText(getResources().getString(R.string.ownercicle_jubao));

        // Both buttons are set explicitly so the UI matches the default `reportType` of "1".
        falseBtn.setChecked(true);
        telBtn.setChecked(false);
    }

    /**
     * Gathers the token, app id and corp id from the DAOs and the post id from the launching
     * intent, then sends them with the user's input. Results arrive in the callback below, which
     * is the only place the dialog is dismissed.
     */
    private void addReportByNet(String reportType, String introduce, String mobile) {
        String token = LoginDao.getAccessToken();
        String appId = PropertyHomepageDao.getAppId();
        String corpId = PropertyHomepageDao.getCorpId();
        // The id comes from the "serviceId" extra, the same key the main list puts when it opens a
        // post.
        String id = getIntent().getStringExtra("serviceId");//业主圈信息id
        new OwnerCircleDao().getParamsForReport(this, token, appId, corpId, id, reportType, introduce, mobile,
                new HttpResultCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A cancelled call stays silent; only a real failure shows the
                        // network-error toast.
                        if (!call.isCanceled()) {
                            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                        }
                    }

                    @Override
                    public void onResponse(HttpResultEntity result) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (result != null) {
                            // On success the server's `data` text is shown and the screen closes;
                            // on failure `errMsg` is shown and the user stays on the form to
                            // retry.
                            if (result.state) {
                                CustomToast.showToast(getApplicationContext(), result.data, false);
                                finish();
                            } else {
                                CustomToast.showToast(getApplicationContext(), result.errMsg, false);
                            }
                        } else {
                            CustomToast.showToast(getApplicationContext(), "提交失败!", true);
                        }
                    }
                });
    }


    @Override
    protected void setListener() {
        jubaoRg.setOnCheckedChangeListener(listener);
    }


    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    @OnClick(R.id.ownercircle_jubao_commit)
    void clickCommitBtn() {
        // Submission continues through the base class; `doCommonAccount` holds the checks that run
        // before any request.
        actionForVisitor();
    }

    @Override
    public void doCommonAccount() {
        // Each guard returns early, so the request is sent only after the debounce, a logged-in
        // user, valid input and a community check all pass.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(this);
            return;
        }
        String introduceStr = introduceTv.getText().toString();
        String telStr = telTv.getText().toString();
        if (validate(introduceStr, telStr)) {
            if (PropertyHomepageDao.isCommunityCheck()) {
                dialog = Constant.showDialog(this, "", getResources().getString(R.string.waiting_text));
                //验证通过
                addReportByNet(reportType, introduceStr, telStr);
            } else {
                // Valid input from a user outside a community gets this toast and no dialog or
                // request.
                CustomToast.showToast(getApplicationContext(), "您还没有加入小区", false);
            }
        }
    }

    //校验输入是否正确
    private boolean validate(String introduceStr, String telStr) {
        // The description is mandatory, and the phone number is checked only when non-blank. For
        // example, "  " as the description fails with the first message, while an empty phone with
        // any description passes. The first failing rule sets the single toast message.
        boolean valid = true;
        String errMsg = "";
        if (StringUtils.isEmpty(introduceStr.toString().trim())) {
            errMsg = "补充说明不能为空";
            valid = false;
        } else if (!StringUtils.isEmpty(telStr.toString().trim()) & !Constant.telMatcher(telStr)) {
            errMsg = "手机号码格式不正确!";
            valid = false;
        }
        if (!valid) {
            CustomToast.showToast(getApplicationContext(), errMsg, false);
        }
        return valid;
    }

    /**
     * RadioGroup点击事件监听
     */
    RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any checked id other than `falseBtn`'s is treated as the phone option and maps to
            // type "2". The buttons are also set by hand so exactly one stays checked.
            if (checkedId == falseBtn.getId()) {
                reportType = "1";
                falseBtn.setChecked(true);
                telBtn.setChecked(false);
            } else {
                reportType = "2";
                falseBtn.setChecked(false);
                telBtn.setChecked(true);
            }
        }
    };
}
