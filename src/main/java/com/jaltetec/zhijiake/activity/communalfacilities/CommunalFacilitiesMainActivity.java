/*
 * Lists the public facilities for the nid, area, corp and device ids passed in the Intent, in
 * pages of 20 held in an XRefreshView with pull-to-refresh and load-more. refreshStatu records
 * which request is running (first load, refresh or load more), so the shared callback knows
 * whether to replace or append rows and which indicator to stop. locationCount is the paging
 * offset sent to the server. Good/bad ratings are applied to the entity and redrawn at once, then
 * posted by postIsslike. LoadingView and the refresh view take turns being visible through the
 * show* helpers.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CommunalFacilityContentEntity;
import com.jaltetec.zhijiake.entity.CommunalFacilityEntity;
import com.jaltetec.zhijiake.model.dao.CommunalFacilityAndAreaDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomExpandableListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 公共设施主要列表
 *
 */

public class CommunalFacilitiesMainActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;
    @Bind(R.id.communal_facilities_loading_view)
    LoadingView loadingView;
    @Bind(R.id.facility_exlistview)
    CustomExpandableListView facilityExlistview;
    @Bind(R.id.facility_xrefreshview)
    XRefreshView refreshview;
    /**
     * Created on the first non-empty result and reused on later refreshes.
     */
    CommunalFacilityAdapter adapter;
    /**
     * Row offset for the next request. It steps by 20, matching the page size checked in the
     * response handler.
     */
    private int locationCount=0;
    private int refreshStatu;//0:no ;1:refresh;2:more

    /**
     * These defaults are replaced in initData by the Intent extras. Only area_id and corp_id are
     * turned back into empty strings when missing; nid and dev_row_id are kept exactly as
     * received.
     */
    String nid="0",dev_row_id="0",area_id="",corp_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.communal_facilities_layout);
        ButterKnife.bind(this);
    }
    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }
    @Override
    protected void initData() {
        centerTitle.setText("公共设施");
        // Registered here and unregistered in onDestroy, so the two must stay paired.
        EventBus.getDefault().register(this);
        refreshStatu=0;
        nid=getIntent().getStringExtra("nid");
        dev_row_id=getIntent().getStringExtra("dev_row_id");
        area_id=getIntent().getStringExtra("area_id");
        corp_id=getIntent().getStringExtra("corp_id");
        if(StringUtils.isEmpty(area_id)){
            area_id="";
        }
        if(StringUtils.isEmpty(corp_id)){
            corp_id="";
        }
        initView();
        getCommunalFacilityListData();
    }
    @Override
    protected void setListener() {
        // Returning true marks every group click as handled, so tapping a group never collapses
        // it. Together with expanding every group on the first load, this keeps all children
        // visible.
        facilityExlistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // A retry repeats the request with the current refreshStatu and locationCount, so it asks
        // for the same page that failed.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getCommunalFacilityListData();
            }
        });
    }

    public void initView() {
        refreshview.setAutoRefresh(false);
        refreshview.setPullRefreshEnable(true);
        refreshview.setPullLoadEnable(true);
        refreshview.setPinnedTime(1000);
        refreshview.setMoveForHorizontal(true);
        refreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from offset 0.
                refreshStatu=1;
                locationCount=0;
                getCommunalFacilityListData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                refreshStatu=2;
                // Each load-more advances the offset by one page, e.g. 0 to 20 to 40.
                locationCount+=20;
                getCommunalFacilityListData();
            }
        });
    }

    public void getCommunalFacilityListData() {
        // An nid equal to the literal text "nid" is treated as no permission: the error view is
        // shown and no request is made.
        if(!StringUtils.isEmpty(nid)&&StringUtils.isEquals(nid,"nid")){
            showErrDataView("很抱歉，您暂无权限查看！\n如需帮助，请联系客服管家！");
            return;
        }
        CommunalFacilityAndAreaDao dao=new CommunalFacilityAndAreaDao();
        String access_token=LoginDao.getAccessToken();
        String corp_row_id= SharedpreferencesUtil.getCorpRowId();
        dao.getCommunalFacilityMainList(getApplicationContext(), access_token, corp_row_id,
                nid, corp_id, area_id, dev_row_id, locationCount, new ResponseResultCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Cancelled calls are ignored entirely, so no toast is shown and no
                        // indicator is changed.
                        if(!call.isCanceled()){
                            CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg),false);
                            // On a first load the no-network view is shown, and on a refresh only
                            // the spinner stops. On a load-more the offset is stepped back, e.g. a
                            // failed request at 40 returns to 20, so the next load-more asks for
                            // the same page again.
                            if(refreshStatu==0){
                                showNoNetView();
                            }else if(refreshStatu==1){
                                refreshview.stopRefresh();
                            }else{
                                locationCount-=20;
                                refreshview.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onResponse(ResponseEntity entity) {
                        if(entity!=null&&entity.isSuccess()){
                            ArrayList<CommunalFacilityEntity> entitys=entity.getEntitys(CommunalFacilityEntity.class);
                            // An empty page while loading more means the end of the list: further
                            // loading is turned off and the footer is stopped. On a first load or
                            // refresh, an empty page hides the list and shows the empty view.
                            if(ListUtils.isEmpty(entitys)){
                                if(refreshStatu==2){
                                    refreshview.setPullLoadEnable(false);
                                    showMoreList(entitys);
                                }else{
                                    refreshview.setVisibility(View.GONE);
                                    showEmptyView();
                                }
                            }else {
                                int cout=ListUtils.getSize(entitys);
                                // A page shorter than 20 is taken as the last page. For example,
                                // 13 rows turn load-more off, while exactly 20 keeps it on and may
                                // lead to one more, empty, request.
                                if(cout<20){
                                    refreshview.setPullLoadEnable(false);
                                }else{
                                    refreshview.setPullLoadEnable(true);
                                }
                                // A first load (0) or a refresh (1) replaces the rows, and a
                                // load-more (2) appends them.
                                if(refreshStatu==0||refreshStatu==1){
                                    showRefreshList(entitys);
                                }else {
                                    showMoreList(entitys);
                                }
                                showSuccessView();
                                refreshview.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // On a failed or null response the running indicator is stopped, then
                            // the server's message is shown if there is one, or the empty view if
                            // not.
                            if(refreshStatu==1){
                                refreshview.stopRefresh();
                            }else if(refreshStatu==2){
                                refreshview.stopLoadMore();
                            }
                            if(entity!=null){
                                showErrDataView(entity.msg);
                            }else {
                                showEmptyView();
                            }
                        }
                    }
                });
    }
    /**
     * Replaces the shown rows with a fresh page. On the first call it builds the adapter and
     * expands every group; later calls only swap the data. The click listener is attached again
     * after each call.
     */
    private  void showRefreshList(ArrayList<CommunalFacilityEntity> entitys) {
        if(ListUtils.getSize(entitys)==0){
            CustomToast.showToast(getApplicationContext(),Constant.getStr(R.string.net_error_msg),false);
            return;
        }
        if(adapter==null){
            adapter=new CommunalFacilityAdapter(getApplicationContext(),entitys);
            facilityExlistview.setAdapter(adapter);
            int groupCount=ListUtils.getSize(entitys);
            for (int i=0; i<groupCount;i++) {
                facilityExlistview.expandGroup(i);
            }
        }else{
            adapter.updateData(entitys);
        }
        refreshview.stopRefresh();
        setAdapterLisener();
    }
    /**
     * Both rating handlers work the same way: disable the tapped image, record the choice,
     * increase the matching count, redraw, then send the choice to the server. The local change is
     * made before and regardless of the server reply.
     */
    public void  setAdapterLisener(){
        adapter.setCommonFacilityItemClickListener(new CommunalFacilityAdapter.CommonFacilityItemClickListener() {
            @Override
            public void isGood(final ImageView imageView, final CommunalFacilityContentEntity entity) {
                imageView.setEnabled(false);
                entity.is_like=1;
                entity.good+=1;
                adapter.notifyDataSetChanged();
                // Per postIsslike's comment, type "1" means facility and state "1" means
                // satisfied; isBad sends state "2".
                postIsslike("1","1",entity.nid+"");//更新服务器数据

            }

            @Override
            public void isBad(final ImageView imageView,final CommunalFacilityContentEntity entity) {
                imageView.setEnabled(false);
                entity.is_like=2;
                entity.bad+=1;
                adapter.notifyDataSetChanged();
                postIsslike("1","2",entity.nid+"");//更新服务器数据

            }

            @Override
            public void showImg(ArrayList<String> imglist) {
                // Opens the full-screen pager starting at the first picture.
                BigImagePagerActivity.startImagePagerActivity(CommunalFacilitiesMainActivity.this,imglist,0);
            }
        });
    }
    /*
    * type:1,设施；2，空间。
    * state:1,满意；2，不满意
    * nid:条目的nid
    * */
    public void  postIsslike(String type, String state, final String nid){
        CommunalFacilityAndAreaDao dao=new CommunalFacilityAndAreaDao();
        String access_token=LoginDao.getAccessToken();
        String corp_row_id= SharedpreferencesUtil.getCorpRowId();
        dao.postLikeed(getApplicationContext(), access_token, corp_row_id, type, state, nid, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if(!call.isCanceled()){
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg),false);

                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                if(entity!=null&&entity.isSuccess()){
                    CustomToast.showToast(getApplicationContext(),entity.msg,false);
                }else if(entity!=null){
                    CustomToast.showToast(getApplicationContext(),entity.msg,false);
                }
            }
        });
    }


    /**
     * Appends only when the page has rows and the adapter already exists. The load-more footer is
     * stopped in every case.
     */
    private  void showMoreList(ArrayList<CommunalFacilityEntity> entitys) {
        if(ListUtils.getSize(entitys)!=0){
            if(adapter!=null){
                adapter.addMoreList(entitys);
            }
        }
        refreshview.stopLoadMore();
    }

    /**
     * Each show* helper switches the LoadingView to one state and sets the list's visibility to
     * match: only showSuccessView shows the list, and all the others hide it.
     */
    public void showEmptyView() {
        CustomToast.showToast(getApplication(), R.string.functions_msg);
        loadingView.showEmptyView();
        refreshview.setVisibility(View.GONE);
    }
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        refreshview.setVisibility(View.GONE);
    }
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        refreshview.setVisibility(View.GONE);
    }
    public void showSuccessView() {
        loadingView.showSuccessView();
        refreshview.setVisibility(View.VISIBLE);
    }
    public void showLoadingView() {
        loadingView.showLoadingView();
        refreshview.setVisibility(View.GONE);
    }
    public void showNoNetView() {
        loadingView.showNoNetView();
        refreshview.setVisibility(View.GONE);
    }


    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }
    @Override
    protected void onDestroy () {
        // Unregistering before super.onDestroy stops events from reaching a finishing activity,
        // and the views are unbound last.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback(){
        finish();
    }

    /**
     * The visibility flag is inverted: hiding the load-more view marks loading as complete.
     */
    public void setLoadMoreViewVisible(boolean visible){
        refreshview.setLoadComplete(!visible);
    }
}
