/*
 * Shows one property-store order, identified by the "order_sn" intent extra, and lets the user
 * confirm receipt of a shipped order. initData shows the loading state and requests the detail; on
 * success, the fill methods write status, totals, receiver, the confirm-button state and the goods
 * list into the views, and the scroll view is then revealed. The confirm button leads through a
 * confirmation dialog to confirmReceipt, which posts an event and reloads the detail. Both
 * requests add their subscriptions to one CompositeSubscription that onDestroy clears. The show
 * methods switch between the loading view and the content by toggling the scroll view.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.VisitorBaseActivity;
import com.jaltetec.zhijiake.activity.property_store.model.PropertyModel;
import com.jaltetec.zhijiake.adapter.PropertyOrderDetailAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.jaltetec.zhijiake.entity.PropertyOrderEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 物业城订单详情界面
 */
public class PropertyOrderDetailActivity extends VisitorBaseActivity implements IBaseLoadingView {
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.property_order_detail_fee_status_img)
    ImageView paymentStatusImg;
    @Bind(R.id.property_order_detail_fee_status_txt)
    TextView paymentStatusTxt;
    @Bind(R.id.property_order_detail_fee_number)
    TextView orderNumberTxt;
    @Bind(R.id.property_order_detail_receiver_name)
    TextView usernameTxt;
    @Bind(R.id.property_order_detail_receiver_mobile)
    TextView mobileTxt;
    @Bind(R.id.property_order_detail_receiver_address_info)
    TextView addressTxt;
    @Bind(R.id.property_order_detail_carriage_price)
    TextView carriageTxt;
    @Bind(R.id.property_order_detail_carriage_tip_txt)
    TextView minFeeTxt;
    @Bind(R.id.property_order_detail_fee)
    TextView totalPrice;
    @Bind(R.id.property_order_detail_payment_method)
    TextView payTypeTxt;
    @Bind(R.id.property_order_detail_select_time)
    TextView deliverGoodsTxt;
    @Bind(R.id.property_order_detail_buyer_message)
    TextView buyerMsgTxt;
    @Bind(R.id.property_order_detail_comfirm_goods_layout)
    RelativeLayout confirmGoodsLayout;
    @Bind(R.id.property_order_detail_listview)
    CustomListView mListView;
    @Bind(R.id.property_store_order_detail_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.property_order_detail_scrollview)
    ScrollView scrollView;
    @Bind(R.id.quxiaoorder_sn)
    TextView quxiaoorder_sn;

    /**
     * Filled in initData and reused as the order_sn request parameter for both requests and in the
     * order-number labels; it is null if the intent has no such extra.
     */
    private String orderSn;
    /**
     * Source of both the detail and the confirm-receipt observables.
     */
    PropertyModel propertyModel = PropertyModel.getPropertyModel();
    /**
     * Holds every request subscription so that onDestroy can unsubscribe them all at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();


    /**
     * Keeps the last confirmation dialog so the click listener can dismiss it before sending the
     * request.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind lookups in findView resolve against this layout, so it must be set before
        // binding.
        setContentView(R.layout.property_order_detail_layout);
    }

    @Override
    protected void findView() {
        // Every @Bind field is required, so an id missing from the layout makes this call throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("订单详情");

        // When the extra is absent, this is null and the request is sent with a null order_sn.
        orderSn = getIntent().getStringExtra("order_sn");

        // 访问网络
        showLoadingView();
        getOrderDetail();

        // A retry reissues the request without calling showLoadingView again; the result callbacks
        // then pick the view state.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getOrderDetail();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every pending request, so no result callback touches views after the
        // activity is destroyed.
        compositeSubscription.clear();
    }

    @Override
    protected void setListener() {
    }

    /**
     * 订单详情
     */
    private void getOrderDetail() {
        ApiParams params = new ApiParams().
                append("access_token", LoginDao.getAccessToken()).
                append("order_sn", orderSn);
        Subscription detailSubscription = propertyModel.getOrderDetail(params).
                subscribe(new BaseObserver<PropertyOrderEntity>() {
                    @Override
                    protected void onSucceed(PropertyOrderEntity entity) {
                        // The views are filled first and the content is shown last; a null entity
                        // shows the empty view instead.
                        if (entity != null) {
                            // 订单状态
                            initOrderStatus(entity.order_state,entity.cancel_reason);
                            // 订单信息
                            initOrderInfo(entity);
                            // 收货人信息
                            initReceiverPersonInfo(entity.user_address_info);
                            // 确认收货显示
                            setConfirmGoodsVisible(entity.order_state);
                            // 商品列表
                            setGoodsListAdapter(entity.goods_list);
                            // 滚回顶部
                            scrollView.smoothScrollTo(0, 0);
                            // Stops the list from taking focus, which inside a ScrollView can pull
                            // the scroll position away from the top just set.
                            mListView.setFocusable(false);
                            showSuccessView();
                        } else {
                            showEmptyView();
                        }
                    }
                    @Override
                    protected void onFailed(int errorCode, String msg) {
                        // 网络断开
                        showNoNetView();
                        if (errorCode == -1001) {
                            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                        } else {
                            CustomToast.showToast(getApplicationContext(), msg);
                        }
                    }
                });
        compositeSubscription.add(detailSubscription);
    }

    /**
     * 初始化订单状态
     */
    private void initOrderStatus(String order_state,String cancel_reason) {
        // The text must be a plain integer for parseInt, otherwise NumberFormatException is
        // thrown; e.g. "2" gives 2.
        int orderStatusInt = Integer.parseInt(StringUtils.getNoEmptyPrice(order_state));
        // Known states are 0 awaiting payment, 1 awaiting shipment, 2 shipped, 4 complete, 5 to 7
        // the refund steps and 8 cancelled; any other value, such as 3, leaves the image and texts
        // unchanged.
        if (orderStatusInt == 1) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_no_send);
            paymentStatusTxt.setText("等待发货");
            orderNumberTxt.setText("订单号:" + orderSn);
        } else if (orderStatusInt == 2) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_sended_goods);
            paymentStatusTxt.setText("已发货");
            orderNumberTxt.setText("订单号:" + orderSn);
        } else if (orderStatusInt == 4) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_ok);
            paymentStatusTxt.setText("交易完成");
            orderNumberTxt.setText("订单号:" + orderSn);
        }else if (orderStatusInt == 8) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_failed);
            paymentStatusTxt.setText("订单取消");
            // For a cancelled order the order-number line shows the cancel reason instead, and the
            // number moves to quxiaoorder_sn.
            orderNumberTxt.setText("取消原因:"+cancel_reason);
            quxiaoorder_sn.setText("订单号:" + orderSn);
        }else if (orderStatusInt == 0) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_need_pay);
            paymentStatusTxt.setText("等待付款");
            orderNumberTxt.setText("订单号:" + orderSn);
        }else if (orderStatusInt == 5) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_notuikuai);
            paymentStatusTxt.setText("退款审核中");
            orderNumberTxt.setText("订单号:" + orderSn);
        }else if (orderStatusInt == 6) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_willtuikuai);
            paymentStatusTxt.setText("退款已审核");
            orderNumberTxt.setText("订单号:" + orderSn);
        }else if (orderStatusInt == 7) {
            paymentStatusImg.setImageResource(R.drawable.icon_for_order_state_havetuikuai);
            paymentStatusTxt.setText("已退款");
            orderNumberTxt.setText("订单号:" + orderSn);
        }
        // Makes the extra order-number line visible for state 8 only, matching the branch above.
        if (orderStatusInt != 8) {
            quxiaoorder_sn.setVisibility(View.GONE);
        }else {
            quxiaoorder_sn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置确认收货按钮显示状态
     *
     * @param orderState
     */
    private void setConfirmGoodsVisible(String orderState) {
        // Compares the raw string with "2" (shipped), so the button appears only for exactly that
        // text.
        if (!StringUtils.isEmpty(orderState) && orderState.equals("2")) {
            confirmGoodsLayout.setVisibility(View.VISIBLE);
        } else {
            confirmGoodsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 商品列表
     *
     * @param mList
     */
    private void setGoodsListAdapter(ArrayList<GoodsEntity> mList) {
        // When ListUtils reports the list empty, the adapter is not replaced, so a reload keeps
        // the goods already shown.
        if (!ListUtils.isEmpty(mList)) {
            PropertyOrderDetailAdapter goodsAdapter = new PropertyOrderDetailAdapter(PropertyOrderDetailActivity.this,
                    mList);
            mListView.setAdapter(goodsAdapter);
        }
    }


    /**
     * 收货人信息
     *
     * @param addressEntity
     */
    private void initReceiverPersonInfo(AddressEntity addressEntity) {
        // A null address leaves the receiver fields as they were.
        if (addressEntity != null) {
            usernameTxt.setText(StringUtils.getNoEmpty(addressEntity.username));
            mobileTxt.setText(StringUtils.getNoEmpty(addressEntity.mobile));
            addressTxt.setText(StringUtils.getNoEmpty(addressEntity.address));
        }
    }

    /**
     * 订单信息
     *
     * @param goodsOrder
     */
    private void initOrderInfo(PropertyOrderEntity goodsOrder) {
        // The shipping fee is shown exactly as received, after the money flag string.
        carriageTxt.setText(Constant.getStr(R.string.money_flag) + goodsOrder.shipping_fee);
        String minFee = StringUtils.getNoEmptyPrice(goodsOrder.min_fee);
        // e.g. a min_fee of "99" gives "(满" + money flag + "99免运费)", while "0" or "0.00" parse to
        // 0 and clear the tip.
        if (!StringUtils.isEmpty(minFee) && Double.valueOf(minFee) != 0) {
            minFeeTxt.setText("(" + "满" + Constant.getStr(R.string.money_flag) + minFee + "免运费)");
        } else {
            minFeeTxt.setText("");
        }
        payTypeTxt.setText(StringUtils.getNoEmpty(goodsOrder.pay_type));
        totalPrice.setText(Constant.getStr(R.string.money_flag) + StringUtils.getNoEmptyPrice(goodsOrder.order_amount));
        deliverGoodsTxt.setText(StringUtils.getNoEmpty(goodsOrder.deliver_period));
        buyerMsgTxt.setText(StringUtils.getNoEmpty(goodsOrder.order_message));
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackOnClick(View view) {
        finish();
    }


    @OnClick(R.id.property_order_detail_comfirm_goods_btn)
    public void comfirmOnClick(View view) {
        // Hands off to the base class's actionForVisitor rather than confirming receipt directly.
        actionForVisitor();
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {
        ApiParams params = new ApiParams().
                append("access_token", LoginDao.getAccessToken()).
                append("order_sn", orderSn);
        Subscription confirmSubscription = propertyModel.orderConfirm(params).
                subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String entity) {
                        // Posts true under the "property_store_order_list" tag for any EventBus
                        // subscriber on that tag, then reloads this detail so the new state and
                        // the confirm button visibility are redrawn.
                        EventBus.getDefault().post(true, "property_store_order_list");
                        getOrderDetail();
                        CustomToast.showToast(getApplicationContext(), "确认收货成功");
                    }

                    @Override
                    protected void onFailed(int errorCode, String msg) {
                        // A failed confirm only shows a toast; the detail view and the order state
                        // stay as they were.
                        if (errorCode == -1001) {
                            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                        } else {
                            CustomToast.showToast(getApplicationContext(), msg);
                        }
                    }
                });
        compositeSubscription.add(confirmSubscription);
    }

    @Override
    public void doCommonAccount() {
        // When Constant reports a fast repeat click, a toast is shown instead of opening a second
        // dialog.
        if (!Constant.isFastDoubleClick()) {
            // The dialog is kept in the field so that onClickListener, passed here with the 确定/取消
            // labels, can dismiss it.
            dialog = PubAlert.showExitAlert(PropertyOrderDetailActivity.this, "确认收货", "您已收到商品,欢迎再次购买,谢谢!", "确定", "取消", onClickListener);
        } else
            CustomToast.showToast(getApplicationContext(), "请勿重复点击!", false);
    }

    /**
     * Dismisses the stored dialog if one exists, then sends the confirm request.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (dialog != null) {
                dialog.dismiss();
            }
            confirmReceipt();
        }
    };

    /**
     * Each show method pairs a loadingView state with the scroll view's visibility; only
     * showSuccessView makes the order content visible.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * Called only after every fill step has run, so the content is never shown half-filled.
     */
    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        scrollView.setVisibility(View.VISIBLE);
    }
}
