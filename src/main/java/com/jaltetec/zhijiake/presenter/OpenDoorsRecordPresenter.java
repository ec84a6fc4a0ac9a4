/*
 * Drives a paged list of door-opening records. It first uploads any records still held by
 * BluetoothModel, then fetches pages from the person-center model and passes each result to the
 * view. Before every request the caller sets two shared fields, freshStatu (0 first load, 1
 * refresh, 2 load more) and locationCount (the offset, in steps of 20). The callbacks read these
 * fields to pick which view methods to call. initRecordListView must run first, because it stores
 * the context that every request uses; setListViewListener routes the list's pull gestures to
 * onRefresh and onLoadMore.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.DoorsRecordEntity;
import com.jaltetec.zhijiake.iview.IOpenDoorsRecordView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.ble.BluetoothModel;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 功能：开门记录
 */

public class OpenDoorsRecordPresenter implements XListView.IXListViewListener {
    //0: 首次加载, 1: 刷新, 2: 加载更多
    private int freshStatu ;
    /**
     * Offset sent as the location of each request: reset to 0 on first load and refresh, raised by
     * 20 on each load more, and lowered again if that load fails.
     */
    private int locationCount = 0 ;
    private Context context ;

    private static final int UPLOAD_RECORD_FOR_OPEN_DOOR = 1 ;


    private IOpenDoorsRecordView iOpenDoorsRecordView ;

    private IPersonCenterModel iPersonCenterModel ;

    public OpenDoorsRecordPresenter(IOpenDoorsRecordView iOpenDoorsRecordView){
        this.iOpenDoorsRecordView = iOpenDoorsRecordView ;
        iPersonCenterModel = new PersonCenterModel() ;
    }

    /**
     * Stores the context that both the upload and the list requests need, so this must be called
     * before onRefresh or onLoadMore can work.
     */
    public void initRecordListView(Context context){
        this.context = context ;
        //先判断是否有保存的数据，有则上传，之后再加载列表，
        //没有就直接获取列表
        iOpenDoorsRecordView.showLoadingView();

        ArrayList<String> recordForOpenDoor = BluetoothModel.getRecordForOpenDoors();
        if(!ListUtils.isEmpty(recordForOpenDoor)){
            // The list is sent in its ArrayList.toString form, such as "[a, b]". The list fetch
            // then happens inside the upload callback instead of here.
            uploadRecordForOpenDoors(recordForOpenDoor.toString());
        } else{
            getRecordList();
        }
      }

    public void getRecordList(){

        // Resets to first-load mode, so a successful result goes to setAdapter and showSuccessView
        // rather than to the refresh or append paths.
        locationCount = 0 ;
        freshStatu = 0;
        getRecordListForOpenDoors(locationCount);
    }


    private void uploadRecordForOpenDoors(String str){
        PersonCenterModel personCenterModel = new PersonCenterModel() ;
        personCenterModel.uploadRecordForOpenDoors(context, str, new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity entity) {
                //查询记录
                if(entity != null && entity.isSuccess()){
                    // Stored records are cleared only when the upload succeeds, so a failed upload
                    // leaves them to be read again on the next initRecordListView. The list is
                    // fetched either way.
                    BluetoothModel.cleanRecordForOpenDoors();
                }
                getRecordListForOpenDoors(locationCount);
            }

            @Override
            public void onError(Call request, Exception e) {
                // A cancelled upload fetches nothing, so the loading view shown earlier stays up.
                if (!request.isCanceled()) {
                    getRecordListForOpenDoors(locationCount);
                }
            }
        });
    }

    public void setListViewListener(XListView xListView){
        xListView.setXListViewListener(this);
    }

    /**
     * 获取开门记录列表
     * @param location
     */
    private void getRecordListForOpenDoors(int location) {
        final String accessToken = LoginDao.getAccessToken();
        iPersonCenterModel.getRecordListForOpenDoors(context, accessToken,  location, new ResponseResultCallBack() {
            @Override
            public void onError(Call request, Exception e) {
                if (!request.isCanceled()) {//请求取消了不做回调
                    if (freshStatu == 0) {
                        iOpenDoorsRecordView.showNoNetView();
                    } else if (freshStatu == 1) {
                        iOpenDoorsRecordView.stopRefresh();
                    } else if (freshStatu == 2) {
                        // Undoes the step taken in onLoadMore, so the next load more asks for the
                        // same page again; for example, 40 fails and the offset goes back to 20.
                        locationCount -= 20 ;
                        iOpenDoorsRecordView.stopLoadMore();
                    }
                    iOpenDoorsRecordView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                //查询记录
                showRecordResultView(entity);
            }
        });
    }



    private void showRecordResultView(ResponseEntity entity){
        ArrayList<DoorsRecordEntity> list = null ;
        if(entity != null && entity.isSuccess()){
           list = entity.getEntitys(DoorsRecordEntity.class);
        }
        int dataNum = ListUtils.getSize(list);
        // Load more is offered only when a full page of 20 came back; a page of 7 is treated as
        // the last one.
        iOpenDoorsRecordView.setPullLoadVisible(dataNum >= 20);

        // Failed responses and empty pages both end up here. On refresh or load more only the
        // spinner stops and the rows already shown stay.
        if(dataNum == 0){
            showErrorViewForListView("暂无开门记录");
            return;
        }

        if(freshStatu == 0){//首次加载, 显示成功的界面
            iOpenDoorsRecordView.setAdapter(list);
            iOpenDoorsRecordView.showSuccessView();
        }else if(freshStatu == 1){//刷新
            iOpenDoorsRecordView.refreshListView(list);
            iOpenDoorsRecordView.stopRefresh();
        }else if(freshStatu == 2){//加载更多
            iOpenDoorsRecordView.loadMoreViewForListView(list);
            iOpenDoorsRecordView.stopLoadMore();
        }
    }


    /**
     * Only a first load replaces the whole screen with the message; the other modes just end their
     * pull animation.
     */
    private void showErrorViewForListView(String msg){
        if(freshStatu == 0){//首次加载, 显示错误的界面
            iOpenDoorsRecordView.showErrDataView(msg);
        }else if(freshStatu == 1){//刷新
            iOpenDoorsRecordView.stopRefresh();
        }else if(freshStatu == 2){//加载更多
            iOpenDoorsRecordView.stopLoadMore();
        }
    }


    @Override
    public void onRefresh() {
        // A refresh restarts from offset 0, and refreshListView replaces the rows with the new
        // first page.
        freshStatu = 1;
        locationCount = 0 ;
        getRecordListForOpenDoors(locationCount);
    }

    @Override
    public void onLoadMore() {
        // The mode is set before the offset changes, so the callbacks of this request take the
        // append path.
        freshStatu = 2;
        //未到最后一页,可以加载更多
        locationCount += 20 ;
        getRecordListForOpenDoors(locationCount);
    }
}
