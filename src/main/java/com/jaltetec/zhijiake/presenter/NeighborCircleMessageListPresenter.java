/*
 * Pages through the neighbor-circle message list of the stored corporation, 20 items at a time.
 * Public calls set refreshStatu (0 first load, 1 refresh, 2 load more) and the offset location
 * before getMessageList asks the model. The callback reads both fields to pick the view update, so
 * the latest call decides how a response is shown.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.NeighborMsgEntity;
import com.jaltetec.zhijiake.iview.INeighborCircleMessageListView;
import com.jaltetec.zhijiake.model.INeighborCircleMessageModel;
import com.jaltetec.zhijiake.model.NeighborCircleMessageModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class NeighborCircleMessageListPresenter {

    private INeighborCircleMessageListView iNeighborCircleMessageListView;
    private INeighborCircleMessageModel iNeighborCircleMessageModel;
    /**
     * Start offset of the page to fetch. onRefresh resets it to 0, but getInitViewData does not.
     */
    private int location = 0;
    private int refreshStatu;

    public NeighborCircleMessageListPresenter(INeighborCircleMessageListView iView) {
        this.iNeighborCircleMessageListView = iView;
        iNeighborCircleMessageModel = new NeighborCircleMessageModel();
    }

    /**
     * Sets mode 0 before showing the loading view; getInitViewData sets it again before the
     * request.
     */
    public void initView(Context context) {
        refreshStatu = 0;
        iNeighborCircleMessageListView.showLoadingView();
        getInitViewData(context);
    }

    public void getInitViewData(Context context) {
        refreshStatu = 0;
        getMessageList(context);
    }

    private void getMessageList(Context context) {
        String tokenPlus = LoginDao.getAccessToken();
        String corpRowId = SharedpreferencesUtil.getCorpRowId();
        // The corporation row id read from shared preferences limits the list to that corporation.
        iNeighborCircleMessageModel.getNeighborMsgList(context, tokenPlus, corpRowId, location, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (call.isCanceled()) {
                    return;
                }
                iNeighborCircleMessageListView.showToast(Constant.getStr(R.string.net_error_msg));
                if (refreshStatu == 0) {
                    iNeighborCircleMessageListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iNeighborCircleMessageListView.stopRefresh();
                } else if (refreshStatu == 2) {
                    // Undoes the 20 added by onLoadMore; e.g. if the second page fails, the offset
                    // goes from 20 back to 0.
                    location = location - 20;
                    iNeighborCircleMessageListView.stopLoadMore();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                ArrayList<NeighborMsgEntity> entities = null;
                if (responseEntity != null && responseEntity.isSuccess()){
                    entities = responseEntity.getEntitys(NeighborMsgEntity.class);
                }
                int size = ListUtils.getSize(entities);
                // The footer stays visible only when a full page of 20 arrived; a null or failed
                // response counts as empty.
                iNeighborCircleMessageListView.setLoadMoreViewVisible(size >= 20);

                if (refreshStatu == 0) {
                    showInitListView(size, entities);
                } else if (refreshStatu == 1) {
                    showRefreshView(size, entities);
                } else if (refreshStatu == 2) {
                    showLoadMoreView(size, entities);
                }
            }
        });
    }

    /**
     * Mode 1 with offset 0, so the response replaces the rows through showRefreshView.
     */
    public void onRefresh(Context context) {
        refreshStatu = 1;
        location = 0;
        getMessageList(context);
    }

    /**
     * The offset grows before the request and is rolled back if the request fails on the network.
     */
    public void onLoadMore(Context context) {
        refreshStatu = 2;
        location = location + 20;
        getMessageList(context);
    }

    /**
     * Here the success view is shown before the adapter is filled, the reverse of the list
     * presenter's order.
     */
    private void showInitListView(int size, ArrayList<NeighborMsgEntity> entities) {
        if (size == 0) {
            iNeighborCircleMessageListView.showEmptyView();
        } else {
            iNeighborCircleMessageListView.showSuccessView();
            iNeighborCircleMessageListView.setAdapter(entities);
        }
    }

    /**
     * An empty refresh stops the spinner and keeps the existing rows.
     */
    private void showRefreshView(int size, ArrayList<NeighborMsgEntity> entities) {
        iNeighborCircleMessageListView.stopRefresh();
        if (size != 0){
            iNeighborCircleMessageListView.updateListView(entities);
        }
    }

    /**
     * Stops the footer spinner, then appends the page only if it has items.
     */
    private void showLoadMoreView(int size, ArrayList<NeighborMsgEntity> entities) {
        iNeighborCircleMessageListView.stopLoadMore();
        if (size != 0){
            iNeighborCircleMessageListView.loadMoreView(entities);
        }
    }
}
