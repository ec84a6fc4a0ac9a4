/*
 * Shows the neighbourhood feed as a paged list, or a notice when the user's property link,
 * community review or feature access is missing. Becoming visible, a retry, a successful like, an
 * OK activity result or a tagged event all reload from offset 0. A first page or refresh goes to
 * refreshOrInitViewCallback, and any later offset goes to loadMoreViewCallback. The shared fields
 * refreshStatu and locationCount record which kind of load is running and where the next page
 * starts. Successful first pages are cached in shared preferences so a network error can still
 * show the last known feed. The show*View methods switch between the LoadingView states and the
 * list.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.NewBaseFragment;
import com.jaltetec.zhijiake.activity.main.view.NeighborSocialNoAccessView;
import com.jaltetec.zhijiake.activity.neighbor_social.MyNeighborReleaseActivity;
import com.jaltetec.zhijiake.activity.neighbor_social.NeighborCircleCommAndLikeActivity;
import com.jaltetec.zhijiake.activity.neighbor_social.NeighborCircleMessageActivity;
import com.jaltetec.zhijiake.activity.neighbor_social.NeighborSocialPublishActivity;
import com.jaltetec.zhijiake.adapter.NeighborSocialFragmentAdapter;
import com.jaltetec.zhijiake.common.AccessUtil;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.NeighborMyReleaseEntity;
import com.jaltetec.zhijiake.entity.NeighborSocialEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.NeighborSocialDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.gyf.barlibrary.ImmersionBar;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.GoodView;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.bganinelayout.BGANinePhotoLayout;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 邻里圈
 */
public class NeighborSocialFragment extends NewBaseFragment implements BGANinePhotoLayout.Delegate, IBaseLoadingView{

    /**
     * Floating "+1" effect, built in initView and shown over the tapped like icon after the server
     * accepts a like.
     */
    private GoodView mGoodView;

    public static Fragment getInstance(int type) {
        return new NeighborSocialFragment();
    }

    @Bind(R.id.neighbor_main_no_access_layout)
    NeighborSocialNoAccessView noAccessLayout;// 无权限提示页

    @Bind(R.id.neighbor_social_main_refreshview)
    XRefreshView xRefreshView;//  刷新控件

    @Bind(R.id.neighbor_fragment_xlistview)
    ListView xListView;

    @Bind(R.id.neighbor_social_loading_view)
    LoadingView loadingView;

    @Bind(R.id.neighbor_bar)
    TextView titalBar;

    @Bind(R.id.publish_fragmnet_img)
    ImageView publishimg;

    /**
     * Read only by the first-page callback: 0 rebuilds the adapter, and 1 updates it and ends the
     * pull-refresh animation. Value 2 is set by load-more, whose responses go to
     * loadMoreViewCallback instead.
     */
    private int refreshStatu;//0 初始化 1 刷新 2加载

    private NeighborSocialFragmentAdapter neighborSocialFragmentAdapter;


    /**
     * Offset of the page being requested, moving in steps of 20 to match the page size checked in
     * the callbacks.
     */
    private int locationCount = 0;
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mGoodView = new GoodView(getActivity());
        initRefreshView();
        setListener();
        showLoadingView();
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
         // The status-bar styling applies only on API levels above LOLLIPOP. Passing titalBar as
         // the title bar makes ImmersionBar offset it so it does not sit under the status bar.
         if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //如果 API level 是大于21的话，则兼容状态栏透明
            ImmersionBar.with(this)
                    .titleBar(titalBar, false)//解决状态栏和布局重叠问题
                    .statusBarColor(R.color.white)
                    .statusBarAlpha(0.1f)
                    .init();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.neighbor_social_main_layout;
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        return true;
    }

    @Override
    public void onFragmentVisibleChange() {
        if(showAccessView()){
            xListView.setFocusable(false);
            updatePushneiborView(true);
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshView() {
        xRefreshView.setPullRefreshEnable(true);//允许下拉刷新
        xRefreshView.setAutoRefresh(false);//不自动刷新
        xRefreshView.setAutoLoadMore(false);//不自动加载更多
        xRefreshView.setPinnedTime(1000);
        // Refresh resets the offset to 0, so it uses the first-page callback. Load-more advances
        // it, so it uses the load-more callback.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {//刷新
                refreshStatu = 1;
                locationCount = 0;
                getNeighborMainData(locationCount);
            }

            @Override
            public void onLoadMore(boolean isSilence) {//加载
                refreshStatu = 2;
                // For example, starting at 0, two load-mores request offsets 20 and then 40.
                locationCount = locationCount + 20;
                getNeighborMainData(locationCount);
            }
        });
    }

    /**
     * 是否有权限，无权限时显示提示页
     */
    private boolean showAccessView() {
        String tips = "";
        String subTips = "";
        if(!PropertyHomepageDao.hasCorp()){//未关联物业
            tips = "对不起，请关联房产";
         }else if(!PropertyHomepageDao.isCommunityCheck()){//小区被审核中
            tips = "抱歉，您当前的小区还在审核中";
            subTips = "请联系您的物业公司加快审核";
        }else if(!AccessUtil.getInstance().hasAccessOfNeighborSocial()){//没有权限
            tips = "抱歉，该小区没有开通此功能";
            subTips = "请联系您的物业公司进行开通";
        }

        boolean shouldShow = false;
        // Every failing branch sets tips, so an empty tips string alone means all checks passed.
        if(StringUtils.isEmpty(tips) && StringUtils.isEmpty(subTips)){
            shouldShow = true;
        }

        setAccessViewVisible(tips, subTips, shouldShow);
        return shouldShow;
    }

    /**
     * isShow true hides the no-access notice and shows the refresh container. false fills the
     * notice with the given texts and hides the feed.
     */
    private void setAccessViewVisible(String tips, String subTips, boolean isShow) {
        if(isShow){
            noAccessLayout.setVisibility(View.GONE);
            xRefreshView.setVisibility(View.VISIBLE);
        }else{
            noAccessLayout.setText(tips, subTips);
            noAccessLayout.setVisibility(View.VISIBLE);
            xRefreshView.setVisibility(View.GONE);
        }
    }


    /**
     * Also called through EventBus for events posted with this tag. Only a true argument starts a
     * reload, and it resets both the offset and the mode to init.
     */
    @Subscriber(tag = "update_noticeneighbor_info")
    private void updatePushneiborView(boolean updatePush){
        if(updatePush){
            locationCount = 0;
            refreshStatu = 0;
            getNeighborMainData(locationCount);
        }
    }

    /**
     * 获取邻里数据
     * @param i
     */
    private void getNeighborMainData(int i){
        NeighborSocialDao neighborSocialDao = new NeighborSocialDao();
        ResponseResultCallBack  callBack = null;
        // Offset 0 always takes the first-page callback, so pull-refresh and re-init share one
        // handler and refreshStatu tells them apart.
        if(i == 0){
            callBack = refreshOrInitViewCallback;
        }else{
            callBack = loadMoreViewCallback;
        }
        neighborSocialDao.getNeighborMainData(getActivity(), i, callBack);
    }

    /**
     * 初始化和刷新回调
     */
    ResponseResultCallBack refreshOrInitViewCallback = new ResponseResultCallBack() {
        @Override
        public void onError(Call call, Exception e) {
            // A cancelled call leaves the screen unchanged, apart from making the publish button
            // visible.
            if(!call.isCanceled()) {
                if (refreshStatu == 1) {
                    xRefreshView.stopRefresh();
                }
                CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg),false);
                // Falls back to the last successful first page saved under this key. An empty
                // entity stands in when nothing is cached, so the list check below still works.
                NeighborSocialEntity neighborSocialEntity = (NeighborSocialEntity)SharedpreferencesUtil.getObject("neighborSocialEntitys");
                if(neighborSocialEntity == null){
                    neighborSocialEntity = new NeighborSocialEntity();
                }
                ArrayList<NeighborMyReleaseEntity>  entitys = neighborSocialEntity.list;
                // With no cached items, only an initial load switches to the no-network view,
                // while a refresh keeps the current list. The return skips making the publish
                // button visible.
                if(ListUtils.isEmpty(entitys)){
                    if(refreshStatu == 0) {
                        showNoNetView();
                    }
                    return;
                }else {
                    showNieghborListView(entitys,neighborSocialEntity);
                }
            }
            publishimg.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResponse(ResponseEntity response) {
            NeighborSocialEntity neighborSocialEntity= null;
            ArrayList<NeighborMyReleaseEntity>  entitys = null;
            // Only a successful response replaces the cache, so a failed response never overwrites
            // it.
            if(response != null && response.isSuccess()){
                neighborSocialEntity = response.getEntity(NeighborSocialEntity.class);
                SharedpreferencesUtil.putObject("neighborSocialEntitys",neighborSocialEntity);
            }
            if(neighborSocialEntity != null){
                entitys = neighborSocialEntity.list;
            }
            // A failed response reaches here with null items, and in init mode that becomes the
            // empty view with a toast.
            showNieghborListView(entitys,neighborSocialEntity);
            publishimg.setVisibility(View.VISIBLE);
        }
    };

    /**
     * 刷新加载数据显示
     * @param entitys
     * @param neighborSocialEntity
     */
    private void showNieghborListView(ArrayList<NeighborMyReleaseEntity>  entitys,
                                      NeighborSocialEntity neighborSocialEntity){
        int length = ListUtils.getSize(entitys);
        // Load-more stays available only after a full page. For example, 20 items enable it, while
        // 7 turn it off.
        xRefreshView.setPullLoadEnable(length >= 20);
        // In refresh mode the first load may have failed and left no adapter, so one is built here
        // instead of updated.
        if(refreshStatu == 0){
            showInitListView(entitys, neighborSocialEntity);
        }else if(refreshStatu == 1){
            if(neighborSocialFragmentAdapter == null){
                showInitListView(entitys, neighborSocialEntity);
            }else{
                showRefreshView(entitys);
            }
            xRefreshView.stopRefresh();
        }
    }

    public void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                updatePushneiborView(true);
            }
        });
        xListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Glide image requests are paused during touch scrolling and flinging, then
                // resumed when the list comes to rest.
                switch (scrollState){
                    //滚动时暂停图片加载
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        Glide.with(getActivity()).pauseRequests();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        //停止滚动，恢复
                        Glide.with(getActivity()).resumeRequests();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        Glide.with(getActivity()).pauseRequests();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 初始化展示
     * @param entitys
     * @param neighborSocialEntity
     */
    private void showInitListView(ArrayList<NeighborMyReleaseEntity>  entitys,NeighborSocialEntity neighborSocialEntity) {
        // A new adapter and click listener are created on every init-mode load, replacing any
        // previous ones.
        if(!ListUtils.isEmpty(entitys)){
            neighborSocialFragmentAdapter = new NeighborSocialFragmentAdapter(getContext(),entitys,neighborSocialEntity);
            xListView.setAdapter(neighborSocialFragmentAdapter);
            showSuccessView();
            neighborSocialFragmentAdapter.setNeighborSocialItemClickListener(new NeighborSocialFragmentAdapter.NeighborSocialItemClickListener() {
                @Override
                public void clickNoticeBtn(int i, NeighborMyReleaseEntity neighborMyEntity) {//点击进入评论
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), NeighborCircleCommAndLikeActivity.class);
                    intent.putExtra("neighbor_message", neighborMyEntity);
                    intent.putExtra("type",0);
                    startActivity(intent);

                }

                @Override
                public void clickPraiseBtn(int i, final ImageView imageView, final NeighborMyReleaseEntity neighborMyEntity) {//点赞
                mGoodView.setTextInfo("+1", Color.parseColor("#FF6665"), 15);
                    String token = LoginDao.getAccessToken();
                    NeighborSocialDao neighborSocialDao = new NeighborSocialDao();

                    String rowid = SharedpreferencesUtil.getCorpRowId();
                    neighborSocialDao.NeighborIsLike(getActivity(), token, rowid, neighborMyEntity.id, new ResponseResultCallBack() {
                        @Override
                        public void onError(Call call, Exception e) {
                            if (!call.isCanceled()) {
                                CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg), false);
                            }
                        }

                        @Override
                        public void onResponse(ResponseEntity response) {
                            // A successful like reloads the whole feed from offset 0 to refresh
                            // the counts, then animates over the tapped icon.
                            if (response.isSuccess()) {
                                updatePushneiborView(true);
                                mGoodView.show(imageView);
                            } else {
                                CustomToast.showToast(getActivity(), response.msg, false);
                            }
                        }
                    });

                }

                @Override
                public void clickNineGridItem(int i, ArrayList<String> urlss) {//九宫格
                    BigImagePagerActivity.startImagePagerActivity(getActivity(),urlss, i);
                }
                @Override
                public void clickNeighborRecord() {//点击我的发布itemView
                    IntentUtil.startActivity(getActivity(), MyNeighborReleaseActivity.class);
                }
                @Override
                public void clickNeighborNotice() {//点击我的消息
                    IntentUtil.startActivity(getActivity(),NeighborCircleMessageActivity.class);
                }
            });
        }else{
            CustomToast.showToast(getActivity(),Constant.getStr(R.string.function_msg));
            showEmptyView();
        }
    }

    /**
     * 刷新数据
     * @param entitys
     */
    private void showRefreshView(ArrayList<NeighborMyReleaseEntity>  entitys) {
        // An empty or failed refresh leaves the existing items in place.
        if(!ListUtils.isEmpty(entitys)){
            neighborSocialFragmentAdapter.updateItemView(entitys);
        }
        xRefreshView.stopRefresh();

    }

    /**
     * 加载更多回调
     */
    ResponseResultCallBack loadMoreViewCallback = new ResponseResultCallBack() {
        @Override
        public void onError(Call call, Exception e) {
            if(!call.isCanceled()) {
                // Steps the offset back so the next load-more asks for the same page again. For
                // example, a failed request at 40 returns it to 20.
                locationCount = locationCount - 20;
                CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg));
                xRefreshView.stopLoadMore();
            }
        }

        @Override
        public void onResponse(ResponseEntity response) {
            // Stops the load-more indicator before the result is checked, so it ends on failure
            // responses too.
            xRefreshView.stopLoadMore();
            xRefreshView.hasLoadCompleted();
            ArrayList<NeighborMyReleaseEntity> entitys = null;
            if(response != null && response.isSuccess() ){
                entitys = response.getEntitys(NeighborMyReleaseEntity.class);
            }
            int length = ListUtils.getSize(entitys);
            // Fewer than 20 items disables further load-more. The offset is rolled back only on
            // network errors.
            xRefreshView.setPullLoadEnable(length >= 20);
            if(!ListUtils.isEmpty(entitys)){
                neighborSocialFragmentAdapter.loadMoreView(entitys);
            }
        }
    };

    // 发布页
    @OnClick(R.id.publish_fragmnet_img)
    void stepToMyRelease() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), NeighborSocialPublishActivity.class);
        // Request code 100 is not checked in onActivityResult.
        startActivityForResult(intent,100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result, whatever its request code, reloads from the top and scrolls the
        // list to the first row.
        if(resultCode == Activity.RESULT_OK){
            updatePushneiborView(true);
            xListView.setSelection(0);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        BigImagePagerActivity.startImagePagerActivity(getActivity(),models, position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so EventBus stops delivering tagged events to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadingView() {
        // Each show*View method sets the LoadingView state, then shows it and hides the list,
        // except showSuccessView, which does the reverse.
        loadingView.showLoadingView();
        loadingView.setVisibility(View.VISIBLE);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        loadingView.setVisibility(View.VISIBLE);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        loadingView.setVisibility(View.VISIBLE);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        loadingView.setVisibility(View.VISIBLE);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
        loadingView.setVisibility(View.VISIBLE);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        loadingView.setVisibility(View.GONE);
        xListView.setVisibility(View.VISIBLE);
    }
    
}
