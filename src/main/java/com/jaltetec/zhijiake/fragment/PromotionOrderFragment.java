/*
 * Shows the promotion order list as the passive view of PromotionOrderListPrestener. The fragment
 * forwards retry, pull-to-refresh, load-more and pay taps to the presenter. The presenter calls
 * back the IPromotionOrderListView methods to switch between loading, empty, error and list states
 * and to fill or extend the adapter. The first load is deferred through lazyLoad until the view
 * exists and the fragment is visible, and it runs at most once per instance. Toasts and UnionPay
 * results arrive over EventBus by tag, so the fragment registers while its view exists.
 */
package com.jaltetec.zhijiake.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.adapter.PromotionOrderListAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PromotionOrderEntity;
import com.jaltetec.zhijiake.iview.IPromotionOrderListView;
import com.jaltetec.zhijiake.presenter.PromotionOrderListPrestener;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * 推广订单列表页面
 */
public class PromotionOrderFragment extends BaseFragment implements IPromotionOrderListView {

    private View rootView;
    PromotionOrderListPrestener promotionOrderListPrestener = new PromotionOrderListPrestener(this);

    @Bind(R.id.promotion_order_list_loadinglayout)
    LoadingView loadingView;
    @Bind(R.id.promotion_order_list_listview)
    XListView mListView;

    /**
     * Set by lazyLoad so that the presenter's initView runs at most once per fragment instance,
     * even if lazyLoad is called again.
     */
    private boolean mHasLoadedOnce;

    //标志位，标志Fragment已经初始化完成。
    private boolean isPrepared;

    private PromotionOrderListAdapter adapter;
    /**
     * Null means no dialog is open; this is what lets showDialog avoid stacking a second dialog
     * and lets dissDialog do nothing when none is open.
     */
    private Dialog dialog;

    public static PromotionOrderFragment getInstance() {

        return new PromotionOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated only once per fragment instance. Later calls reuse the cached tree
        // and bind and register it again, but the first lazyLoad() does not run again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.promotion_order_list_layout, container, false);
            //绑定view
            ButterKnife.bind(this, rootView);

            EventBus.getDefault().register(this);
            // Must be set before lazyLoad, which returns early while it is false.
            isPrepared = true;
            lazyLoad();
        } else {
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
        }

        // A cached rootView can still be attached to an earlier container; detaching it lets the
        // framework add it again without Android's "child already has a parent" error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Retry asks the presenter for the initial data directly, because lazyLoad will not run
        // again once mHasLoadedOnce is set.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                promotionOrderListPrestener.getInitViewData(getActivity());
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        promotionOrderListPrestener.onDestroy();
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {

        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errorMsg) {

        loadingView.showErrorDataView(errorMsg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {

        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errorMsg) {

        loadingView.showErrorNetView(errorMsg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {

        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        // The message is posted to the bus rather than shown here; the tagged subscriber below
        // receives it and shows it with the fragment's activity.
        EventBus.getDefault().post(msg, "Toast_zhijiake");
    }

    @Subscriber(tag = "Toast_zhijiake")
    void getPromotionByMikigooErcode(String msg){
        CustomToast.showToast(getActivity(), msg);
    }

    @Override
    public void stopRefesh() {
        // These checks let the presenter call in after onDestroyView has nulled the bound views,
        // without a NullPointerException.
        if (mListView!=null) {
            mListView.stopRefresh();
        }
    }

    @Override
    public void stopLoadMore() {
        if (mListView!=null) {
            mListView.stopLoadMore();
        }
    }

    @Override
    public void setLoadMoreVisible(boolean isVisible) {
        if (mListView!=null) {
            mListView.setPullLoadEnable(isVisible);
        }

    }

    @Override
    public void setAdapter(ArrayList<PromotionOrderEntity> orderlist) {

        // Each call builds a new adapter and attaches the listeners again; updateRefreshView and
        // updateLoadMoreView use this adapter, so setAdapter must run before either of them.
        adapter = new PromotionOrderListAdapter(getActivity());
        mListView.setAdapter(adapter);
        adapter.updateItemView(orderlist);

        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                promotionOrderListPrestener.onRefresh(getActivity());
            }

            @Override
            public void onLoadMore() {
                promotionOrderListPrestener.onLoadMore(getActivity());
            }
        });

        adapter.setOnItemPayListener(new PromotionOrderListAdapter.OnItemPayListener() {
            @Override
            public void itemPay(int position, PromotionOrderEntity orderEntity) {
                promotionOrderListPrestener.clickPayBtn(getActivity(), orderEntity);
            }
        });
    }

    @Override
    public void updateRefreshView(ArrayList<PromotionOrderEntity> orderlist) {

        adapter.updateItemView(orderlist);

    }

    @Override
    public void updateLoadMoreView(ArrayList<PromotionOrderEntity> orderlist) {

        adapter.loadMoreView(orderlist);
    }

    @Override
    public void dissDialog() {
        if (dialog!=null){
            dialog.dismiss();
            dialog = null;
        }

    }

    @Override
    public void showDialog(String msg) {

        // While a dialog is open, later calls keep it and the new message is not shown.
        if (dialog == null) {
            dialog = Constant.showDialog(getActivity(), "", msg);
        }

    }

    @Subscriber(tag = "PROMOTION_UNIONPAY_FLAG")
    void getUnionPayResult(Intent data){
        promotionOrderListPrestener.showUnionPayResult(data);
    }

    @Override
    protected void lazyLoad() {
        // Returns unless the view is inflated, the inherited isVisible flag is set and nothing has
        // loaded yet; for example, a call from onCreateView while hidden does nothing, and a later
        // call made while visible does the load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // Set before the request, so a repeated call during loading does not start a second one.
        mHasLoadedOnce = true;

        promotionOrderListPrestener.initView(getActivity());

    }
}
