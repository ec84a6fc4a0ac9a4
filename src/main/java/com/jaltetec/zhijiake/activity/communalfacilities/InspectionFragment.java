/*
 * Shows a paged list of inspection entries fetched from the communal-area service, with
 * pull-to-refresh, load-more and an overlay for loading, empty, error and no-network states. The
 * first fetch runs once from lazyLoad, after the views are bound and the fragment is visible,
 * using community, place and zone IDs read from the arguments. Each request records its mode in
 * refreshStatu and its offset in locationCount, and the shared response callback uses both to
 * decide whether rows are replaced or appended and which overlay or indicator to update. Like and
 * dislike taps change the entry locally, then post the vote.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CommonCleanEntity;
import com.jaltetec.zhijiake.model.dao.CommunalFacilityAndAreaDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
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

public class InspectionFragment extends BaseFragment{
    @Bind(R.id.inspection_exlistview)
    CustomExpandableListView cleaningExlistview;
    @Bind(R.id.inspection_xrefreshview)
    XRefreshView refreshview;
    LoadingView loadingView;
    InspectionAdapter adapter;
    /**
     * Offset sent with each list request: reset to 0 on refresh or retry and raised by 20 per
     * load-more, so the third page asks for offset 40.
     */
    private int locationCount = 0;
    /**
     * Set by the first response that arrives while the view exists; once true, lazyLoad returns at
     * once.
     */
    private boolean mHasLoadedOnce;
    /**
     * True only after onCreateView has bound the views, so lazyLoad cannot reach unbound fields.
     */
    private boolean isPrepared;
    /**
     * Request mode read by the callbacks: 0 for the first load or a retry, 1 for pull-refresh, 2
     * for load-more.
     */
    private int refreshStatu;
    String area_id = "";
    String zone_row_id = "";
    String community_id = "";

    /**
     * Stores the position in the arguments under "position"; lazyLoad reads other keys from the
     * same bundle.
     */
    public static InspectionFragment getInstance(int position){
        InspectionFragment fragment = new InspectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inspection_fragment_layout,null);
        loadingView = (LoadingView) view.findViewById(R.id.inspection_loading_progress_view);
        // Binding has to come before initView and showLoadingView, which call methods on
        // refreshview and cleaningExlistview.
        ButterKnife.bind(this,view);
        initView();
        showLoadingView();
        // Set before calling lazyLoad so that a fragment already visible loads now; otherwise the
        // inherited visibility handling calls lazyLoad later.
        isPrepared = true;
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {
        if(!isPrepared || !isVisible || mHasLoadedOnce){
            return;
        }
        Bundle bundle = getArguments();
        community_id = bundle.getString("community_id");
        if(StringUtils.isEmpty(community_id)){
            community_id = "";
        }
        // Place and zone IDs are passed on as read, so they are null when their keys are absent;
        // only the community ID is normalised to "".
        area_id = bundle.getString("place_id");
        zone_row_id = bundle.getString("zone_row_id");
        getInspectionList();
    }

    public void initView() {
        refreshStatu = 0;
        refreshview.setAutoRefresh(false);
        refreshview.setPullRefreshEnable(true);
        refreshview.setPullLoadEnable(true);
        refreshview.setPinnedTime(1000);
        refreshview.setMoveForHorizontal(true);
        // Refresh restarts from offset 0 and load-more moves one page of 20 ahead, matching the
        // size>=20 test in onResponse.
        refreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                refreshStatu = 1;
                locationCount = 0;
                getInspectionList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                refreshStatu = 2;
                locationCount = locationCount+20;
                getInspectionList();
            }

        });

        // A retry from the overlay behaves like the first load: mode 0 and offset 0.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                refreshStatu = 0;
                locationCount = 0;
                getInspectionList();
            }
        });
    }

    public void getInspectionList(){
        // When area_id holds the literal text "place_id", no request is sent and a no-permission
        // message fills the overlay instead.
        if (!StringUtils.isEmpty(area_id)&&StringUtils.isEquals(area_id,"place_id")){
            showErrDataView("很抱歉，您暂无权限查看！\n如需帮助，请联系客服管家！");
        }else {
            CommunalFacilityAndAreaDao dao = new CommunalFacilityAndAreaDao();
            String app_user_token = LoginDao.getAccessToken();
            String corp_id = SharedpreferencesUtil.getCorpRowId();
            // Fetches one page at locationCount; the mode set by the caller decides in the
            // callback how the result is shown.
            dao.getCommunalAreaCleanMainList(getActivity(), app_user_token, corp_id, "3", area_id, zone_row_id, community_id, locationCount, new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    // Cancelled calls are ignored completely, so their load-more offset is not
                    // rolled back.
                    if(!call.isCanceled()){
                        if (refreshStatu==2){
                            // The failed page is asked for again on the next load-more.
                            locationCount = locationCount-20;
                        }
                        // The offset rollback comes before this check so it still happens after
                        // the views are unbound.
                        if (refreshview==null){
                            return;
                        }
                        CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg),false);
                        // Only a first-load failure swaps the screen for the no-network overlay;
                        // refresh and load-more failures just stop their indicator and keep the
                        // rows.
                        if (refreshStatu==0){
                            showNoNetView();
                        }else if (refreshStatu==1){
                            refreshview.stopRefresh();
                        }else {
                            refreshview.stopLoadMore();
                        }
                    }
                }

                @Override
                public void onResponse(ResponseEntity response) {
                    if (refreshview==null){
                        return;
                    }
                    // Set on any response while the view exists, failed or empty too, so later
                    // visibility changes do not reload.
                    mHasLoadedOnce = true;
                    if (response!=null && response.isSuccess()){
                        ArrayList<CommonCleanEntity> list = response.getEntitys(CommonCleanEntity.class);
                        // An empty page hides the list and shows the empty view, except in
                        // load-more, which keeps the shown rows and marks loading complete.
                        if (ListUtils.isEmpty(list) && refreshStatu==2){
                            setLoadMoreViewVisible(false);
                            refreshview.stopLoadMore();
                        }else if (ListUtils.isEmpty(list)){
                            if (cleaningExlistview!=null){
                                cleaningExlistview.setVisibility(View.GONE);
                            }
                            showEmptyView();
                        }else{
                            // A full page keeps load-more open: 20 rows enables another load, 13
                            // rows marks loading complete.
                            int size = ListUtils.getSize(list);
                            boolean isLoadMore = size>=20;
                            setLoadMoreViewVisible(isLoadMore);
                            // Modes 0 and 1 replace the adapter's rows, mode 2 appends to them.
                            if (refreshStatu==0 || refreshStatu==1){
                                showRefreshList(list);
                            }else {
                                showMoreList(list);
                            }
                            showSuccessView();
                            if (cleaningExlistview!=null){
                                cleaningExlistview.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        // A server-reported failure stops any running indicator and shows its msg
                        // in the error overlay, hiding the list even during load-more; a null
                        // response shows the empty view.
                        if (response!=null && !response.isSuccess()){
                            if (refreshStatu==1){
                                refreshview.stopRefresh();
                            }else if (refreshStatu==2){
                                refreshview.stopLoadMore();
                            }
                            showErrDataView(response.msg);
                        }else{
                            showEmptyView();
                        }
                    }
                }
            });
        }
    }

    /**
     * The first data creates the adapter and attaches it; later calls swap its data, and the item
     * listener is set again each time.
     */
    private void showRefreshList(ArrayList<CommonCleanEntity> list) {
        if (ListUtils.getSize(list)!=0){
            if (adapter==null){
                adapter = new InspectionAdapter(getActivity(),list);
                cleaningExlistview.setAdapter(adapter);
            }else{
                adapter.updateData(list);
            }
            refreshview.stopRefresh();
            setAdapterLisener();
        }else{
            CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg),false);
        }

    }

    /**
     * Rows are appended only when an adapter already exists; the load-more indicator is stopped
     * and the overlay cleared either way.
     */
    private void showMoreList(ArrayList<CommonCleanEntity> list) {
        if (ListUtils.getSize(list)!=0){
            if (adapter!=null){
                adapter.addMoreList(list);
            }
        }
        refreshview.stopLoadMore();
        showSuccessView();
    }

    /**
     * Votes update the entry before the request: the button is disabled, is_like is set to 1 or 2
     * and the matching count goes up by one, and the request's result only produces a toast.
     */
    public void setAdapterLisener(){
        adapter.setCommonInspectionItemClickListener(new InspectionAdapter.CommonInspectionItemClickListener() {
            @Override
            public void isGood(ImageView goodBtn, CommonCleanEntity data) {
                goodBtn.setEnabled(false);
                data.is_like = 1;
                data.good = data.good+1;
                adapter.notifyDataSetChanged();
                postIsslike("3","1",data.nid+"");
            }

            @Override
            public void isBad(ImageView badBtn, CommonCleanEntity data) {
                badBtn.setEnabled(false);
                data.is_like = 2;
                data.bad = data.bad+1;
                adapter.notifyDataSetChanged();
                postIsslike("3","2",data.nid+"");
            }

            @Override
            public void showImg(ArrayList<String> strings) {
                // Opens the entry's images in a pager starting at the first image.
                BigImagePagerActivity.startImagePagerActivity(getActivity(),strings,0);
            }
        });
    }



    /**
     * Posts a vote for entry nid; a success and a server-reported failure both toast the returned
     * msg, and an uncancelled network error toasts the generic network message.
     */
    public void postIsslike(String type,String like,String nid){
        CommunalFacilityAndAreaDao dao = new CommunalFacilityAndAreaDao();
        String app_user_token = LoginDao.getAccessToken();
        String corp_id = SharedpreferencesUtil.getCorpRowId();
        dao.postLikeed(getActivity(), app_user_token, corp_id,type,like,nid, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if(!call.isCanceled()){
                    CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg),false);
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                if (response!=null && response.isSuccess()){
                    CustomToast.showToast(getActivity(),response.msg,false);
                }else if (response!=null){
                    CustomToast.showToast(getActivity(),response.msg,false);
                }
            }
        });
    }
    /**
     * The argument is inverted for the view: true leaves load-more open, false marks loading
     * complete; the null check covers calls after unbind.
     */
    public void setLoadMoreViewVisible(boolean isLoadMore){
        if (refreshview!=null){
            refreshview.setLoadComplete(!isLoadMore);
        }
    }
    public void showToast(String msg){
        CustomToast.showToast(getActivity(),msg,false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls refreshview and cleaningExlistview, which the request callbacks test
        // before updating views.
        ButterKnife.unbind(this);
    }
    /**
     * Each show method below sets one overlay state and the list visibility together; only the
     * success state makes the list visible.
     */
    public void showLoadingView(){
        loadingView.showLoadingView();
        cleaningExlistview.setVisibility(View.GONE);
    }
    /**
     * Unlike the other states, the empty state also shows a toast each time it is entered.
     */
    public void showEmptyView(){
        CustomToast.showToast(getActivity(), R.string.functions_msg);
        loadingView.showEmptyView();
        cleaningExlistview.setVisibility(View.GONE);
    }
    public void showErrDataView(String msg){
        loadingView.showErrorDataView(msg);
        cleaningExlistview.setVisibility(View.GONE);
    }
    public void showNoNetView(){
        loadingView.showNoNetView();
        cleaningExlistview.setVisibility(View.GONE);
    }
    public void showErrNetView(String msg){
        loadingView.showErrorNetView(msg);
        cleaningExlistview.setVisibility(View.GONE);
    }
    public void showSuccessView(){
        loadingView.showSuccessView();
        cleaningExlistview.setVisibility(View.VISIBLE);
    }
}
