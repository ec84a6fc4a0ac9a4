/*
 * Shows one day's bookable places for a site. The place id and week day come from the fragment
 * arguments, and the matching detail list is loaded into a list view through an adapter. A loading
 * view moves between loading, empty, no-network and success states. Loading is lazy: lazyLoad
 * calls initData only when the view is prepared, the fragment is visible and no request has
 * succeeded yet, and the retry button calls initData directly. Adapter selections and tag-layout
 * taps are posted on EventBus under string tags, and all request subscriptions are cleared when
 * the view or fragment is destroyed.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookSelectPlaceDetailEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectPlaceEntity;
import com.support.eventbus.EventBus;
import com.support.flowlayout.FlowLayout;
import com.support.flowlayout.TagAdapter;
import com.support.flowlayout.TagFlowLayout;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewSiteBookSelectFragment extends BaseFragment {
    /**
     * isPrepared is true only between onCreateView and onDestroyView, so lazyLoad never touches
     * views that do not exist.
     */
    private boolean isPrepared;
    /**
     * Set on the first successful response, even an empty one, and reset in onDestroyView so a new
     * view loads again.
     */
    private boolean mHasLoadedOnce;
    @Bind(R.id.site_book_select_fragmnet_flowlayout)
    TagFlowLayout flowlayout;
    @Bind(R.id.site_book_select_fragmnet_listview)
    CustomListView listview;
    @Bind(R.id.site_book_fragment_loading_layout)
    LoadingView loadingLayout;
    private SiteBookSelectFragmentAdapter adapter;
    private String weekid;
    private String place_id;//所选地点对应id
    /**
     * Collects every request so clear() can stop callbacks that would otherwise reach views after
     * they are gone.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.site_book_select_fragment_layout,null);
        ButterKnife.bind(this,view);
        //注册EventBus
        EventBus.getDefault().register(this);
        // Must be set before lazyLoad below, or its guard returns without loading.
        isPrepared = true;
        // The arguments must exist and hold String values under "week" and "place_id"; a missing
        // bundle throws NullPointerException and another value type throws ClassCastException.
        weekid = (String) getArguments().get("week");
        place_id = (String) getArguments().get("place_id");
        lazyLoad();
        setListener();
        return view;
    }




    @Override
    protected void lazyLoad() {
        // Example: the first view created while visible loads; becoming visible again after a
        // success returns here; after onDestroyView resets both flags, the next view loads again.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initData();
    }
    protected void setListener(){
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Calls initData directly, bypassing the lazy guard.
                initData();
            }
        });
    }
    public void initData() {
        showLoadingView();
        ApiParams params = new ApiParams()
                .append("from","0")
                .append("day",""+weekid);
        Subscription subscription = SiteBookNewDetailDao.getSiteBookDetailDao()
                .getSiteBookSelectData("" + place_id, params)
                .subscribe(new BaseObserver<ArrayList<SiteBookSelectPlaceDetailEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<SiteBookSelectPlaceDetailEntity> place_detail) {
                        mHasLoadedOnce = true;
                        // Only a non-empty list builds the adapter; an empty one leaves any
                        // earlier adapter in place behind the empty view.
                        if(ListUtils.getSize(place_detail)>0){
                            //给listview的设置的EBlist就是place_detail
                            initListView(place_detail);
                            showSuccessView();
                        }else {
                            showEmptyView();
                        }


                    }

                    @Override
                    protected void onFailed(int code, String reason) {
                        // Code -1001 is handled as a network failure and shows the no-network
                        // view. Every other failure toasts the server's reason and shows the empty
                        // view.
                        if (code == -1001) {
                            showToast(Constant.getStr(R.string.net_error_msg));
                            showNoNetView();
                        } else {
                            showToast(reason);
                            showEmptyView();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
    //TagFlowLayout获得值
    public void showFlowLayout(final ArrayList<SiteBookSelectPlaceEntity> place_list){
        // Index 0 passed to setSelectedList preselects the first tag.
        int isZero = 0;
        //使用XML解析
        final LayoutInflater mInflater = LayoutInflater.from(getActivity());
        // Only one tag can be selected at a time.
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<SiteBookSelectPlaceEntity>(place_list) {
            @Override
            public View getView(FlowLayout parent, int position, SiteBookSelectPlaceEntity siteBookSelectPlaceEntity) {
                // Inflated against flowlayout for its layout params, but not attached, so the
                // adapter returns a free view.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        flowlayout, false);
                tv.setText(siteBookSelectPlaceEntity.getName());
                return tv;
            }
        });
        //设置第一个默认选中
        flowlayout.getAdapter().setSelectedList(isZero);
        // Reads child 0, so place_list must not be empty.
        flowlayout.getChildAt(0).setClickable(true);
        //设置点击事件
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the tapped tag stays clickable. Example: with three tags and a tap at
                // position 1, children 0 and 2 become non-clickable and child 1 clickable.
                for(int i=0;i<parent.getChildCount();i++){
                    if(i!=position){
                        parent.getChildAt(i).setClickable(false);
                    }else {
                        parent.getChildAt(i).setClickable(true);
                    }
                }
                // Swaps the list to the tapped place's details; this has no effect until a first
                // successful load has created the adapter.
                upDataList(place_list.get(position).getPlace_detail());
                //选中的区域id通过EventBus传出
                EventBus.getDefault().post(place_list.get(position).getPlace_num(), "sitebookselectLisuUpdata");
                return true;
            }
        });
    }
    //利用EBus来传值
        private void initListView(final ArrayList<SiteBookSelectPlaceDetailEntity> place_detail){
            if(place_detail!=null){
                // Each successful load replaces the adapter rather than updating it.
                adapter = new SiteBookSelectFragmentAdapter(getActivity(),place_detail);

                listview.setAdapter(adapter);
                adapter.setSiteBookSelectItemClickListener(new SiteBookSelectFragmentAdapter.SiteBookSelectItemClickListener() {
                    @Override
                    public void getSelectData(ArrayList<SiteBookSelectPlaceDetailEntity> places) {
                        // Places picked in the adapter are posted under the tag
                        // "sitebookselectList".
                        EventBus.getDefault().post(places, "sitebookselectList");
                    }
                });

        }
    }

    //流布局确定后listview也要动态变化
    private void upDataList( ArrayList<SiteBookSelectPlaceDetailEntity> place_list){
        // The adapter is null until a non-empty list has loaded, so earlier calls are ignored.
        if(adapter!=null){
            adapter.upDataListview(place_list);
        }

    }



    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg, false);
    }


    /**
     * 显示进度加载动画
     */
    public void showLoadingView() {
        loadingLayout.showLoadingView();
    }
    /**
     *  显示一个空数据View
     */
    public void showEmptyView() {
        loadingLayout.showEmptyView();
    }

    /**
     * 显示一个错误数据View
     */
    public void showErrDataView(String msgInfo) {
        loadingLayout.showErrorDataView(msgInfo);
    }

    /**
     * 显示一个无网络View
     */
    public void showNoNetView() {
        loadingLayout.showNoNetView();
    }

    /**
     * 显示一个网络错误View
     */
    public void showErrNetView(String msgInfo) {
        loadingLayout.showErrorNetView(msgInfo);
    }

    /**
     * 显示一个成功加载的View
     */
    public void showSuccessView() {
        loadingLayout.showSuccessView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes pending requests but keeps the composite usable, so a recreated
        // view can add new ones.
        compositeSubscription.clear();
        EventBus.getDefault().unregister(this);
        // Resetting both flags makes the next onCreateView trigger a fresh load.
        isPrepared = false;
        mHasLoadedOnce = false;
        // Nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing an already empty composite does nothing, so calling it again here is harmless.
        compositeSubscription.clear();
    }
}
