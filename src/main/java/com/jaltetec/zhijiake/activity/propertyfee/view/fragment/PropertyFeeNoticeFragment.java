/*
 * Shows a pageable list of property-fee notices with pull-to-refresh and load-more, requesting
 * twenty rows at a time. The layout is inflated once and cached. lazyLoad fetches the first page
 * only after the views are bound and the inherited isVisible flag is true, and stops fetching
 * after the first successful reply. Refresh, load-more and the empty-state retry all go through
 * getPropertyFeeNotice, whose reply handling branches on refreshStatu and uses locationCount as
 * the row offset. Every request's subscription is kept in compositeSubscription and cleared when
 * the view or the fragment is destroyed.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.propertyfee.dao.NewPropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.view.adapter.PropertyFeeMessageAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeMessageEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 物业缴费— 收费通知
 */
public class PropertyFeeNoticeFragment extends BaseFragment implements IBaseLoadingView{
    @Bind(R.id.property_message_listview)
    ListView mListView;
    @Bind(R.id.propety_message_loadinglayout)
    LoadingView loadingView;

    @Bind(R.id.propertyfee_refreshview)
    XRefreshView xRefreshView;

    private View rootView;
    private PropertyFeeMessageAdapter adapter;
    /**
     * Records which action started the latest request: 0 before any pull, meaning the first load
     * or its retry, else REFRESH_STATUS or LOAD_MORE_STATUS. It is never set back to 0.
     */
    private int refreshStatu;
    //刷新
    private static final int REFRESH_STATUS = 1;
    //加载更多
    private static final int LOAD_MORE_STATUS = 2;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Set once the layout is inflated and bound, so lazyLoad cannot reach null views.
     */
    private boolean isPrepared;
    /**
     * Set only by a successful reply, so a failed first load still lets lazyLoad try again.
     */
    private boolean mHasLoadedOnce;
    /**
     * Row offset sent as location, moved in steps of 20. Example: a refresh sets 0 and two
     * load-mores give 40. A failed third load-more goes to 60 and is rolled back to 40.
     */
    private int locationCount = 0;

    public PropertyFeeNoticeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static PropertyFeeNoticeFragment getInstance(int position){
        PropertyFeeNoticeFragment fragment = new PropertyFeeNoticeFragment();
        Bundle args = new Bundle();
        args.putInt("position",position);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so binding and isPrepared happen once
        // per fragment instance.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.property_message,null);
            ButterKnife.bind(this,rootView);
            isPrepared = true;
        }
        lazyLoad();
        // A reused rootView can still be attached to its old container. Removing it first avoids
        // returning a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Retry reloads at the current offset, and refreshStatu still decides how the reply is
        // shown.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getPropertyFeeNotice(locationCount);
            }
        });
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // The pull listeners are installed here, so each lazyLoad that passes its checks sets them
        // up before the request.
        initRefreshView();
        showLoadingView();
        getPropertyFeeNotice(locationCount);
    }

    private void initRefreshView() {
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener(){

            @Override
            public void onRefresh() {
                // A refresh always restarts from offset 0, and onSucceed then replaces the adapter
                // contents instead of appending.
                refreshStatu = REFRESH_STATUS;
                locationCount = 0;
                getPropertyFeeNotice(locationCount);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                refreshStatu = LOAD_MORE_STATUS;
                // The offset advances before the request goes out. onFailed takes the 20 back, so
                // the next load-more asks for the same page.
                locationCount = locationCount+ 20;
                getPropertyFeeNotice(locationCount);

            }
        });
    }

    /**
     * The parameter shadows the field, so onFailed changes the field through
     * PropertyFeeNoticeFragment.this. The fixed count of 20 matches the step in the listener and
     * the size check in onSucceed.
     */
    private void getPropertyFeeNotice(int locationCount) {

        ApiParams apiParams = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("row_id", SharedpreferencesUtil.getCorpRowId())
                .append("location", locationCount+"")
                .append("count", "20");

        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().getPropertyFeeInfo(apiParams)
                .subscribe(new BaseObserver<ArrayList<PropertyFeeMessageEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<PropertyFeeMessageEntity> propertyFeeMessageEntities) {
                        // Set before the empty check, so an empty first page also stops lazyLoad
                        // from requesting again.
                        mHasLoadedOnce = true;
                        // An empty load-more page only ends load-more; any other empty page hides
                        // the whole refresh view and shows the empty state.
                        if(ListUtils.isEmpty(propertyFeeMessageEntities)){
                            if(refreshStatu == PropertyFeeNoticeFragment.LOAD_MORE_STATUS){
                                xRefreshView.setPullLoadEnable(false);
                                // With an empty list this only stops the load-more animation, and
                                // nothing is appended.
                                showLoadMoreView(propertyFeeMessageEntities);
                                return;
                            }
                            xRefreshView.setVisibility(View.GONE);
                            showEmptyView();
                            return;
                        }
                        int size = ListUtils.getSize(propertyFeeMessageEntities);
                        // Load-more stays on only after a full page. Example: 20 rows keep it
                        // enabled, while 13 rows disable it as the last page.
                        xRefreshView.setPullLoadEnable(size>=20);
                        // refreshStatu 0 is handled like a refresh, so the first page creates the
                        // adapter.
                        if(refreshStatu== PropertyFeeNoticeFragment.REFRESH_STATUS
                                ||refreshStatu == 0){
                            showRefreshData(propertyFeeMessageEntities);
                        }else {
                            showLoadMoreView(propertyFeeMessageEntities);
                        }
                        showSuccessView();
                        // Needed because an earlier empty reply may have set the refresh view to
                        // GONE.
                        xRefreshView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFailed(int code, String mess) {
                        CustomToast.showToast(getActivity(),Constant.getStr(R.string.net_error_msg),false);
                        // With no list shown yet, the whole area switches to the no-network state,
                        // whose retry button requests again. Later failures keep the current list
                        // and only stop the pull animation.
                        if(refreshStatu==0){
                            showNoNetView();
                        }else {
                            if(refreshStatu== PropertyFeeNoticeFragment.REFRESH_STATUS){
                                xRefreshView.stopRefresh();
                            }else {
                                PropertyFeeNoticeFragment.this.locationCount -= 20;
                                xRefreshView.stopLoadMore();
                            }
                        }
                    }
                });

        // Held so the destroy callbacks can unsubscribe requests that are still in flight.
        compositeSubscription.add(subscription);
    }

    /**
     * Creates the adapter and sets it on the list for the first non-empty result, and afterwards
     * replaces its items through updateItemView. An empty list shows the network-error toast
     * instead.
     */
    public void showRefreshData(ArrayList<PropertyFeeMessageEntity> propertyFeeMessageEntities){
        if(!ListUtils.isEmpty(propertyFeeMessageEntities)){
            if(adapter==null){
                adapter = new PropertyFeeMessageAdapter(getActivity(),propertyFeeMessageEntities);
                mListView.setAdapter(adapter);
            }else{
                adapter.updateItemView(propertyFeeMessageEntities);
            }
            xRefreshView.stopRefresh();
        }else{
            CustomToast.showToast(getActivity(),Constant.getStr(R.string.net_error_msg),false);
        }

    }

    /**
     * Appends only when an adapter already exists, while the load-more animation is stopped in
     * every case, including an empty page.
     */
    public void showLoadMoreView(ArrayList<PropertyFeeMessageEntity> propertyFeeMessageEntities){
        if(!ListUtils.isEmpty(propertyFeeMessageEntities) && adapter!=null) {
            adapter.loadMoreView(propertyFeeMessageEntities);
        }
        xRefreshView.stopLoadMore();
    }

    /**
     * Each state method here switches loadingView to one state and hides the list, except
     * showSuccessView, which shows it.
     */
    @Override
    public void showLoadingView() {
       loadingView.showLoadingView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // Unlike the other states, the empty state also shows the functions_msg toast.
        CustomToast.showToast(getActivity(),R.string.functions_msg);
        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errMessage) {
        loadingView.showErrorDataView(errMessage);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String message) {
        loadingView.showErrorNetView(message);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps pending replies from updating views after teardown. clear leaves
        // compositeSubscription usable when onCreateView runs again with the cached rootView.
        compositeSubscription.clear();
    }
}
