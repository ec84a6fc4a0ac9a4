/*
 * Loads one feedback item and its reply thread for the screen behind IFeedbackRecordView, and
 * posts new replies to it. initFeedbackRecordConfig must run first, because it stores the Context
 * that both network calls pass to the model. getFeedbackRecordList sends the view's row id and the
 * login token. showRecordList then turns the response into a header row and a list parsed from the
 * entity's reply JSON. replyFeedback submits the typed text; on success showResultForReply sets
 * isReply and asks the view to update, so later list loads no longer add the header.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FeedbackEntity;
import com.jaltetec.zhijiake.entity.FeedbackRecordEntity;
import com.jaltetec.zhijiake.iview.IFeedbackRecordView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class FeedbackRecordPresenter {

    private Context mContext;

    private IFeedbackRecordView iFeedbackRecordView;

    /**
     * Becomes true after the first successful reply and is never reset. From then on
     * showRecordList stops adding the original feedback as the first list item, so a reload does
     * not insert it a second time.
     */
    private boolean isReply = false;

    private IPersonCenterModel iPersonCenterModel;

    public FeedbackRecordPresenter(IFeedbackRecordView iFeedbackRecordView) {
        this.iFeedbackRecordView = iFeedbackRecordView;
        iPersonCenterModel = new PersonCenterModel();
    }


    /**
     * Must run before either request, since it supplies the Context that getFeedbackRecordList and
     * replyFeedback pass to the model.
     */
    public void initFeedbackRecordConfig(Context mContext) {
        this.mContext = mContext;
        iFeedbackRecordView.showLoadingView();
        getFeedbackRecordList();
    }

    public void getFeedbackRecordList(){
        String id=iFeedbackRecordView.getRowId();
        String token= LoginDao.getAccessToken();
        iPersonCenterModel.getFeedbackListDetail(mContext, token, id, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // 判断当前请求是否取消了
                if (call.isCanceled()) {
                } else {
                    // A cancelled call changes nothing on screen. Any other failure switches to
                    // the no-network state and toasts the shared network error text.
                    iFeedbackRecordView.showNoNetView();
                    iFeedbackRecordView.showToast(Constant.getStr(R.string.net_error_msg), false);
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                showRecordList(response);
            }
        });

    }

    public void replyFeedback() {
        // Returns early when Constant.isFastDoubleClick reports a repeated tap, so quick double
        // taps do not send the same reply twice.
        if (Constant.isFastDoubleClick()) return;
        String content = iFeedbackRecordView.getReplyText();
        if (StringUtils.isEmpty(content)) {
            iFeedbackRecordView.showToast("回复内容不能为空", false);
        } else {
            iFeedbackRecordView.showLoadingDialog("数据加载中，请稍后...");
            String token = SharedpreferencesUtil.getString("access_token");
            String id=iFeedbackRecordView.getRowId();
            iPersonCenterModel.replyFeedback(mContext, token,id,content, new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    // 判断当前请求是否取消了
                    if (call.isCanceled()) {
                    } else {
                        iFeedbackRecordView.showToast(Constant.getStr(R.string.net_error_msg), false);
                    }
                    // The loading view is hidden even for a cancelled call; only the toast depends
                    // on cancellation.
                    iFeedbackRecordView.hiddenLoadingView();
                }
                @Override
                public void onResponse(ResponseEntity response) {
                    showResultForReply(response);
                }
            });
        }
    }


    private void showRecordList(ResponseEntity response) {
        FeedbackEntity entity = null;
        // A null response, or one not flagged as success, leaves entity null and falls through to
        // the empty view, the same as a success with no body.
        if (response != null && response.isSuccess()) {
            entity = response.getEntity(FeedbackEntity.class);
        }

        if (entity != null) {
            if(!isReply) {
                String add_time = entity.getAdd_time();
                String feedback_content = entity.getContent();
                // Null content or time is run through StringUtils.getNoEmpty before display.
                iFeedbackRecordView.addViewForFirstOfListView(StringUtils.getNoEmpty(feedback_content),
                        StringUtils.getNoEmpty(add_time));
            }
            String reply = entity.getReply();
           // The reply field holds a JSON array string. fastjson parses it into
           // FeedbackRecordEntity items, and the result is cast to ArrayList to match setAdapter.
           ArrayList<FeedbackRecordEntity> feedbackRecordEntityArrayList=(ArrayList<FeedbackRecordEntity>) JSON.parseArray(reply,FeedbackRecordEntity.class);
            iFeedbackRecordView.setAdapter(feedbackRecordEntityArrayList);
            iFeedbackRecordView.showSuccessView();
        } else {
            iFeedbackRecordView.showEmptyView();
        }

    }


    private void showResultForReply(ResponseEntity response) {
        // The indicator is hidden first so it comes down on every outcome, including a null
        // response.
        iFeedbackRecordView.hiddenLoadingView();
        if (response != null) {
            boolean isSuccess = response.isSuccess();
            // Shows the server's own message, styled by the success flag. Only a successful reply
            // updates the thread and empties the input.
            iFeedbackRecordView.showToast(response.msg, isSuccess);
            if (isSuccess) {
                isReply = true;
                iFeedbackRecordView.updateFeedbackRecordView();
                iFeedbackRecordView.setReplyEditEmpty();
            }
        } else {
            iFeedbackRecordView.showToast("提交失败!", false);
        }
    }
}
