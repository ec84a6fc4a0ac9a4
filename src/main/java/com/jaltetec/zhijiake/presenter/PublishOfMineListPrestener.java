/*
 * Presenter for the list of the user's own publications: it loads the records, deletes one, and
 * switches a record's status, reporting each outcome to IPublishOfMineListView. refreshStatu marks
 * whether the current load came from initView (0) or onRefresh (1), and the shared response
 * callback uses it to choose between full-page states (no network, empty, success) and simply
 * stopping the pull-to-refresh. Delete and status changes need a login token, and on success both
 * ask the view to updateListView.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PublishOfMineListEntity;
import com.jaltetec.zhijiake.iview.IPublishOfMineListView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 我的发布presenter
 */
public class PublishOfMineListPrestener {
    IPublishOfMineListView iPublishOfMineListView;
    IPublishModel iPublishModel;

    public PublishOfMineListPrestener(IPublishOfMineListView iPublishOfMineListView) {
        this.iPublishOfMineListView = iPublishOfMineListView;
        iPublishModel = new PublishModel();
    }

    /**
     * This is read when the response arrives, not when the request is sent, so it reflects
     * whichever of initView or onRefresh ran last.
     */
    private  int refreshStatu = 0;
    public void initView(Context context){
        refreshStatu = 0;
        iPublishOfMineListView.showLoadingView();
        getPublishRecordList(context);
    }


    public void onRefresh(Context context){
        refreshStatu = 1;
        getPublishRecordList(context);
    }

    public void getPublishRecordList(Context context){
        // Unlike delete and status change, there is no login check here; the token is sent as it
        // is.
        String accessToken = LoginDao.getAccessToken();
        iPublishModel.getPublishListOfMine(context, accessToken, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()){
                    if(refreshStatu == 0)
                        iPublishOfMineListView.showNoNetView();
                    else
                        iPublishOfMineListView.stopRefresh();
                    iPublishOfMineListView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                ArrayList<PublishOfMineListEntity> mPageItemEntitys = null;
                if (responseEntity != null && responseEntity.isSuccess()) {
                    mPageItemEntitys = responseEntity.getEntitys(PublishOfMineListEntity.class);
                }

                // On refresh, an empty or failed result only stops the refresh, so the previously
                // shown items remain; on the initial load it shows the empty view.
                if (ListUtils.isEmpty(mPageItemEntitys)){
                    if(refreshStatu == 1)
                        iPublishOfMineListView.stopRefresh();
                    else
                        iPublishOfMineListView.showEmptyView();
                }else {
                    // The adapter gets the new items before the view state is switched.
                    iPublishOfMineListView.setAdapter(mPageItemEntitys);
                    if(refreshStatu == 0)
                        iPublishOfMineListView.showSuccessView();
                    else
                        iPublishOfMineListView.stopRefresh();
                }

            }
        });
    }

    public void deletePublishOfMine(Context context, int pos, PublishOfMineListEntity publishOfMineListEntity){
        String accessToken = LoginDao.getAccessToken();
        if(StringUtils.isEmpty(accessToken)){
            iPublishOfMineListView.stepToLogin();
            return;
        }

        // The record's numeric type is sent as a string along with its id; the pos argument is not
        // used.
        String type = publishOfMineListEntity.type + "";
        String publishId = publishOfMineListEntity.id;

        iPublishOfMineListView.showLoadingDialog();
        iPublishModel.deletePublishOfMine(context, accessToken, type, publishId,  new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()){
                    iPublishOfMineListView.showToast(Constant.getStr(R.string.net_error_msg));
                    iPublishOfMineListView.dissDialog();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                iPublishOfMineListView.dissDialog();
                if(responseEntity != null && responseEntity.isSuccess()){
                    // Reset to 0 so that a following load is handled as an initial load, with
                    // full-page empty and success views.
                    refreshStatu = 0;
                    iPublishOfMineListView.updateListView();
                    iPublishOfMineListView.showToast(responseEntity.msg);
                }else
                    iPublishOfMineListView.showToast("很抱歉，您要操作的记录不存在或无权操作");
            }
        });

    }

    public void setPublishOfMineVisible(Context context, PublishOfMineListEntity publishOfMineListEntity){
        String accessToken = LoginDao.getAccessToken();
        if(StringUtils.isEmpty(accessToken)){//去登陆
            iPublishOfMineListView.stepToLogin();
            return;
        }
        String type = publishOfMineListEntity.type + "";
        String recordId = publishOfMineListEntity.id;

        iPublishOfMineListView.showLoadingDialog();
        int state = publishOfMineListEntity.state;

        // status is derived from type and state, with later rules overriding earlier ones. For
        // example, type 3 with state 1 gives "2", type 3 with state 5 gives "1", state 4 gives "2"
        // for any type, and another type with state 1 stays empty.
        String status = "";

        if(publishOfMineListEntity.type == 3)
            status = (state == 1) ? "2" : "1";

        status = (state == 4) ? "2" : status;

        status = (state == 5) ? "1" : status;


        // status may still be empty here and is sent as it is.
        iPublishModel.setPublishOfMineVisible(context, accessToken, type, recordId, status, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()){
                    iPublishOfMineListView.showToast(Constant.getStr(R.string.net_error_msg));
                    iPublishOfMineListView.dissDialog();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                iPublishOfMineListView.dissDialog();
                if(responseEntity != null && responseEntity.isSuccess()){
                    // The list is refreshed only on success; a failure just shows a message.
                    iPublishOfMineListView.updateListView();
                    iPublishOfMineListView.showToast(responseEntity.msg);
                }else
                    iPublishOfMineListView.showToast("设置失败!");
            }
        });
    }
}
