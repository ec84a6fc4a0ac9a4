/*
 * Loads a paged list of push messages for the current corp and sends a tapped message to a detail
 * screen. initView stores the Context, resets paging and shows the loading view before the first
 * fetch. onRefresh, loadMore and getpushData only set the offset and mode fields, then call the
 * same request method. The mode field decides how a result is shown: 0 switches between the
 * loading, empty, success and no-network views, 1 ends a pull-to-refresh, and 2 appends a page.
 * itemClick checks the user's access flags before giving the view a target screen and an Intent.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.activity.SystemNoticeDetailActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PushDetailEntity;
import com.jaltetec.zhijiake.iview.IPushListView;
import com.jaltetec.zhijiake.model.IPushModel;
import com.jaltetec.zhijiake.model.PushModel;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class PushListPresenter {

    /**
     * Set only in initView, so initView has to run before any fetch; each request passes this
     * Context to the model.
     */
    private Context mContext;
    private IPushListView iPushListView;
    private IPushModel iPushModel;
    /**
     * Display mode read by the callback: 0 is a full load, 1 is pull-to-refresh, 2 is load more.
     * It is read when the response arrives, not when the request starts.
     */
    private int refreshStatu;
    /**
     * Offset sent to the server. It moves in steps of 20, the same page size used below to decide
     * whether more pages exist.
     */
    private int locationCount;

    public PushListPresenter(IPushListView iPushListView) {
        this.iPushListView = iPushListView;
        this.iPushModel = new PushModel();
    }

    public void initView(Context context){
        mContext = context;
        locationCount = 0;
        refreshStatu = 0;

        // 默认展示loading界面
        iPushListView.showLoadingView();

        getPushListData();
    }


    private void getPushListData(){
        String accesstoken = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();
        // Token and corp id are read again on every request, so a change of login or corp applies
        // to the next fetch.
        iPushModel.getPushData(mContext, accesstoken, corpId, locationCount, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A canceled call returns with no view change and no toast.
                if (call.isCanceled()) {
                    return;
                }
                if (refreshStatu == 0) {
                    iPushListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iPushListView.stopRefresh();
                } else {
                    // Undoes the step made by loadMore so the next loadMore asks for the same page
                    // again; e.g. a failed load at offset 40 sets it back to 20, and the next
                    // loadMore requests 40 again.
                    locationCount = locationCount - 20;
                    iPushListView.stopLoadMore();
                }
                iPushListView.showToast(Constant.getStr(R.string.net_error_msg));
            }

            @Override
            public void onResponse(ResponseEntity response) {
                // A failed or null response is handled like an empty list, so size is 0 and the
                // branches below see no data.
                ArrayList<PushDetailEntity> datas = null;
                if (response != null&& response.isSuccess()) {
                    datas = response.getEntitys(PushDetailEntity.class);
                }
                int size = ListUtils.getSize(datas);

                // A full page of 20 or more enables loading more; a page of 13 disables it.
                iPushListView.setLoadMore(size >= 20);

                if(refreshStatu == 0){
                    if (size == 0) {
                        iPushListView.showEmptyView();
                    } else {
                        iPushListView.updateView(datas);
                        iPushListView.showSuccessView();
                    }
                }else if(refreshStatu == 1){
                    // An empty refresh result leaves the shown list unchanged and only stops the
                    // refresh indicator.
                    if (size != 0) {
                        iPushListView.updateView(datas);
                    }
                    iPushListView.stopRefresh();
                }else{
                    if (size != 0) {
                        iPushListView.loadMore(datas);
                    }
                    iPushListView.stopLoadMore();
                }
            }
        });
    }

    /**
     * Restarts from offset 0, and the result replaces the list through updateView.
     */
    public void onRefresh(){
        locationCount = 0;
        refreshStatu = 1;
        getPushListData();
    }

    public void loadMore(){
        locationCount = locationCount+20;
        refreshStatu = 2;
        getPushListData();
    }

    /**
     * Uses full-load mode but keeps the current offset.
     */
    public void getpushData(){
        refreshStatu = 0;
        getPushListData();
    }

    public void itemClick(AdapterView<?> parent, int position, String corpid) {
        // The entity is taken at position + 1 of the adapter view, while setPushReaded below gets
        // the position unchanged.
        PushDetailEntity data = (PushDetailEntity) parent.getItemAtPosition(position + 1);

        if (data != null) {
            int pushType = data.fromtype;
            String sourceid = data.sourceid;
            ArrayList<String> accessList = AccessLogic.getAccessList();
            // A null or empty access list is replaced by an empty one before the flags are
            // computed.
            accessList = ListUtils.isEmpty(accessList) ? new ArrayList<>() : accessList;
            Boolean[] hasAccessAttri = AccessLogic.hasLimit(accessList);

            Class tagetCls = getClassByType(hasAccessAttri, pushType);
            //判断是否有权限
            if (tagetCls != null) {
                Intent intent = new Intent();
                String title = "";
                // Only types 4 and 8 get a title; other types send an empty string.
                if (pushType == 4) {
                    //缴费
                    title = "缴费消息详细";
                } else if (pushType == 8) {
                    //通知
                    title = "消息详细";
                }
                // isread is sent as text, e.g. 0 becomes "0".
                String isRead = data.isread + "";

                intent.putExtra("rowId", sourceid);
                intent.putExtra("title", title);
                intent.putExtra("isRead", isRead);
                intent.putExtra("push_corp_id", corpid);

                // Only unread items (isread 0) are marked read in the view before the detail
                // opens.
                if(data.isread == 0){
                    iPushListView.setPushReaded(position);
                }
                iPushListView.stepToPushDetail(tagetCls, intent);
            } else {
                // Shown whenever getClassByType returns null, which covers both a missing access
                // flag and a type with no case.
                iPushListView.showToast("该物业没有开通该功能");
            }
        }
    }


    /**
     * Maps a push type to a detail screen. Types 2, 4, 5 and 7 need the access flag at index 2, 1,
     * 0 and 1; type 8 needs none; any other type gives null. Type 2 reads index 2, so the array
     * needs at least three entries.
     */
    private Class getClassByType(Boolean[] hasAccessAttri, int type) {
        Class<?> targetCls = null;
        switch (type) {
            case 2://报修
                if (hasAccessAttri[2]) {
                    targetCls = RepairDetailActivity.class;
                }
                break;
            case 4://缴费
                if (hasAccessAttri[1]) {
                    targetCls = SystemNoticeDetailActivity.class;
                }
                break;
            case 5://信息
                if (hasAccessAttri[0]) {
                    targetCls = PropertyInfoDetailActivity.class;
                }
                break;
            case 7://物业费用
                if (hasAccessAttri[1]) {
                    targetCls = PropertyNewFeeMainActivity.class;
                }
                break;
            case 8://通知，默认支持
                targetCls = SystemNoticeDetailActivity.class;
                break;

        }
        return targetCls;
    }
}
