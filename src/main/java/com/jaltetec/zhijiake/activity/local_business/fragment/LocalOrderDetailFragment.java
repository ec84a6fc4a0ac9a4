/*
 * Shows the detail of one local-business order inside a lazily loaded fragment. getInstance stores
 * the order number in the arguments, initView reads it back and attaches the goods adapter and a
 * retry hook, and lazyLoad shows the loading state and calls getOrderDetail. A non-null response
 * fills the goods list, fee, amount, contact and order fields and shows success, a null one shows
 * the empty state, and a failure shows either the message or the no-network view. Every request
 * subscription goes into one CompositeSubscription that onDestroyView clears.
 */
package com.jaltetec.zhijiake.activity.local_business.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.Bind;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.LazyLoadFragment;
import com.jaltetec.zhijiake.activity.local_business.adapter.OrderDetailGoodsAdapter;
import com.jaltetec.zhijiake.activity.local_business.model.LocalBusinessOrderModel;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderDetailEntity;
import com.utils.tools.NetUtil;
import com.view.CustomListView;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LocalOrderDetailFragment extends LazyLoadFragment{
    /**
     * Filled by the generated ViewBinder, so these fields must stay non-private and keep ids that
     * exist in the layout.
     */
    @Bind(R.id.order_detail_info_listview) CustomListView mListView;
    @Bind(R.id.order_detail_info_carrier_txt) TextView carrierTxt;
    @Bind(R.id.order_detail_info_freeline_txt) TextView freeLineTxt;
    @Bind(R.id.order_detail_info_real_price_txt) TextView realPriceTxt;

    @Bind(R.id.order_detail_info_contact_txt) TextView contactTxt;
    @Bind(R.id.order_detail_info_address_txt) TextView addressTxt;
    @Bind(R.id.order_detail_info_order_sn_txt) TextView orderSnTxt;
    @Bind(R.id.order_detail_info_remark_txt) TextView remarkTxt;
    @Bind(R.id.order_detail_info_time_txt) TextView timeTxt;
    @Bind(R.id.order_detail_info_payway_txt) TextView paywayTxt;

    @Bind(R.id.local_order_detail_loading) LoadingView loadingView;

    private OrderDetailGoodsAdapter goodsAdapter;
    /**
     * Read from the "orderSn" argument in initView; initView needs the arguments bundle that
     * getInstance sets.
     */
    private String orderSn;
    /**
     * clear() in onDestroyView unsubscribes all pending requests but, unlike unsubscribe(), keeps
     * the composite usable, so requests from a re-created view can still be added.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void initView() {
        orderSn = getArguments().getString("orderSn");

        goodsAdapter = new OrderDetailGoodsAdapter(getActivity());
        mListView.setAdapter(goodsAdapter);

        // Retry re-issues the same request without calling showLoadingView first, unlike lazyLoad.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getOrderDetail();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.local_order_detail_info_layout;
    }

    @Override
    public void onDestroyView() {
        // Clearing first stops pending request callbacks from reaching loadingView and the text
        // views once the view is being destroyed.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // The loading state is shown before the request so the view has a state while waiting for
        // onSucceed or onFailed.
        loadingView.showLoadingView();
        getOrderDetail();
    }

    private void getOrderDetail() {
        // A new model is created per call; the returned subscription is kept so onDestroyView can
        // cancel it.
        Subscription subscription = new LocalBusinessOrderModel().getOrderDetail(orderSn)
                .subscribe(new BaseObserver<LocalBusinessOrderDetailEntity>() {
                    @Override
                    protected void onSucceed(LocalBusinessOrderDetailEntity response) {
                       // A null response is treated as no data and goes to the empty view without
                       // touching any text field.
                       if (response != null){
                           showGoodsView(response);
                           showOrderView(response);
                           loadingView.showSuccessView();
                       }else{
                           loadingView.showEmptyView();
                       }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The failure is shown as a network problem only when the device reports
                        // no connection; otherwise msg is passed to the error view.
                        if(NetUtil.isConnectInternet(getActivity())){
                            loadingView.showErrorDataView(msg);
                        }else{
                            loadingView.showNoNetView();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void showGoodsView(LocalBusinessOrderDetailEntity response) {
        // The goods list goes to the adapter created in initView, so initView must have run before
        // any response arrives.
        goodsAdapter.setData(response.getGoods());

        // The value is appended to the yuan sign as returned, e.g. a distfee of "5" shows ￥5.
        carrierTxt.setText("￥"+response.getDistfee());
        realPriceTxt.setText("￥"+response.getAmount());
    }

    private void showOrderView(LocalBusinessOrderDetailEntity response) {
        // Name and mobile share one field, separated by four spaces, e.g. "Li    138…".
        contactTxt.setText(response.getUname()+"    "+response.getMobile());
        addressTxt.setText(response.getAddress());
        remarkTxt.setText(response.getNote());
        orderSnTxt.setText(response.getOrdersn());
        timeTxt.setText(response.getCreatetime());
        paywayTxt.setText(response.getPayway());
    }

    /**
     * The returned fragment carries the order number under the "orderSn" key that initView reads.
     */
    public static Fragment getInstance(String ordersn) {
        LocalOrderDetailFragment fragment = new LocalOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", ordersn);
        fragment.setArguments(bundle);
        return fragment;
    }
}
