/*
 * Validates and submits the feedback form, and swaps field icons as text changes. addFeedback
 * reads all five fields, drops rapid repeat clicks, checks the form, then posts through the
 * person-center model. Success opens a dialog through the view, a server failure shows the
 * server's message, and a network error shows a generic toast. setImageView works apart from
 * submission.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IFeedbackView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.StringUtils;

import okhttp3.Call;

public class FeedbackPresenter {

    private Context mContext;
    private IFeedbackView iFeedbackView;
    private IPersonCenterModel iPersonCenterModel;

    public FeedbackPresenter(IFeedbackView iFeedbackView) {
        this.iFeedbackView = iFeedbackView;
        iPersonCenterModel = new PersonCenterModel();
    }

    public void addFeedback(Context mContext) {
        this.mContext = mContext;

        String token = LoginDao.getAccessToken();
        String question = iFeedbackView.getQuestion();
        String suggest = iFeedbackView.getSuggest();
        String qq = iFeedbackView.getQQ();
        String landLine = iFeedbackView.getTel();
        String address = iFeedbackView.getAddress();

        // Checked before validation, so the second tap of a double tap shows no second validation
        // toast and sends no second request.
        if (Constant.isFastDoubleClick())
            return;

        // isValid returns true when the form is valid. Invalid input returns here with the message
        // already shown.
        if (!isValid(question, suggest, landLine))
            return;

        iFeedbackView.showLoadingView("数据加载中...");
        iPersonCenterModel.addFeedback(mContext, token, question, suggest, qq, landLine, address, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // On a cancelled call the loading view is left as it is.
                if (!call.isCanceled()) {
                    iFeedbackView.hiddenLoadingView();
                    iFeedbackView.showToast(Constant.getStr(R.string.net_error_msg), false);
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {

                iFeedbackView.hiddenLoadingView();
                if (null != response) {
                    boolean success = response.isSuccess();
                    String msg = response.msg;
                    if (success) {
                        iFeedbackView.stepToShowDialog(success, "亲，已发送成功，谢谢您的建议!");
                    } else {
                        iFeedbackView.showToast(msg, false);
                    }
                } else {
                    iFeedbackView.showToast("提交失败!", false);
                }
            }
        });
    }

    /**
     * The question or the suggestion must be filled, and the phone field must match the landline
     * or the mobile pattern. QQ and address are not checked. Only the first failing rule is
     * reported.
     */
    private boolean isValid(String question, String suggest, String landLine) {

        boolean isValid = true;
        String msg = "";
        if (StringUtils.isEmpty(question) && StringUtils.isEmpty(suggest)) {
            msg = "吐槽和我的建议必须填一个哦～亲 >_<";
            isValid = false;
        } else if (!Constant.telMatcher(landLine) && !Constant.mobileMatcher(landLine)) {
            msg = "请输入正确的手机号或座机!";
            isValid = false;
        }

        if (!isValid)
            iFeedbackView.showToast(msg, false);

        return isValid;
    }

    /**
     * Picks the 02 icon when the trimmed text is blank and the 01 icon otherwise, keyed by the
     * view id. An id matching none of the cases passes 0 to the view.
     */
    public void setImageView(ImageView imageView, EditText editText) {
        int imgId = 0;
        String oldString = editText.getText().toString().trim();
        boolean isBlank = StringUtils.isEmpty(oldString);
        switch (imageView.getId()) {
            case R.id.feedback_qq_edit:
                imgId = isBlank ? R.drawable.suggest_qq02 : R.drawable.suggest_qq01;
                break;
            case R.id.feedback_phone_edit:
                imgId = isBlank ? R.drawable.feedback_call02 : R.drawable.feedback_call01;
                break;
            case R.id.feedback_address_edit:
                imgId = isBlank ? R.drawable.feedback_address02 : R.drawable.feedback_address01;
                break;
        }
        iFeedbackView.setDeleteImgVisible(imageView, imgId);
    }

}
