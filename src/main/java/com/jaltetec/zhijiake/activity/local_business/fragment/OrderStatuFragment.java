/*
 * Lists the status history of one local-business order in a lazily loaded fragment. getInstance
 * puts the order number in the arguments, initView reads it and hooks retry, and lazyLoad shows
 * the loading state and requests the list. A result that ListUtils.isEmpty does not report as
 * empty gets a new OrderStatusAdapter and shows success; otherwise the empty state is shown. A
 * failure shows the message or the no-network view depending on connectivity, and onDestroyView
 * cancels pending requests by clearing the CompositeSubscription.
 */
package com.jaltetec.zhijiake.activity.local_business.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.LazyLoadFragment;
import com.jaltetec.zhijiake.activity.local_business.adapter.OrderStatusAdapter;
import com.jaltetec.zhijiake.activity.local_business.model.LocalBusinessOrderModel;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderStatusEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OrderStatuFragment extends LazyLoadFragment{
    @Bind(R.id.order_status_listview) ListView mListView;
    @Bind(R.id.local_order_status_loading) LoadingView loadingView;

    private OrderStatusAdapter mAdapter;
    private String orderSn;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * The argument key must match the "orderSn" key read in initView.
     */
    public static OrderStatuFragment getInstance(String ordersn) {
        OrderStatuFragment fragment = new OrderStatuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", ordersn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // initView needs the arguments bundle that getInstance sets.
        orderSn = getArguments().getString("orderSn");

        // Retry requests again without showing the loading view first, unlike lazyLoad.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getOrderStatus();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.local_order_status_layout;
    }

    @Override
    protected void lazyLoad() {
        loadingView.showLoadingView();
        getOrderStatus();
    }

    /**
     * 获取本地商家订单状态记录
     */
    private void getOrderStatus() {
        // The subscription is kept so onDestroyView can cancel it while the request is pending.
        Subscription subscription = new LocalBusinessOrderModel().getOrderStatusList(orderSn)
                .subscribe(new BaseObserver<ArrayList<LocalBusinessOrderStatusEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<LocalBusinessOrderStatusEntity> response) {
                        if (!ListUtils.isEmpty(response)){
                            // A new adapter is created and attached on each successful load,
                            // including retries, replacing the previous one.
                            mAdapter = new OrderStatusAdapter(getActivity());
                            mListView.setAdapter(mAdapter);
                            mAdapter.setData(response);

                            loadingView.showSuccessView();
                        }else{
                            loadingView.showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Without a connection the no-network view is shown and msg is ignored.
                        if(NetUtil.isConnectInternet(getActivity())){
                            loadingView.showErrorDataView(msg);
                        }else{
                            loadingView.showNoNetView();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroyView() {
        // Clearing before the parent's teardown stops pending callbacks from touching mListView
        // and loadingView after the view is destroyed.
        compositeSubscription.clear();
        super.onDestroyView();
    }
}
