/*
 * Drives the order form for buying a special-offer item and paying online, acting as the view for
 * PromotionPaymentPresenter. initData registers with EventBus and hands the launch intent to the
 * presenter, which fills the goods, quantity, amount, address and pay-way views through the
 * setters here. Taps on reduce, increase and pay go to the presenter. payOnline runs the pay
 * layout and posts every outcome as a Toast_zhijiake event, whose handler notifies the list
 * screens and moves to the order list. onActivityResult forwards returned payment data to the
 * presenter.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IPromotionPaymentView;
import com.jaltetec.zhijiake.presenter.PromotionPaymentPresenter;
import com.dalvilor.OnlinePayLayout;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.unionpay.UnionPayUtil;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

import java.util.ArrayList;

/**
 * 特价活动支付
 */
public class PromotionPaymentActivity extends BaseActivity implements
        IPromotionPaymentView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.promotion_payment_order_delivery_way_txt)
    TextView deliveryWayTxt;

    @Bind(R.id.specical_events_payment_beizhu_edit)
    EditText subcribeEdit;

    @Bind(R.id.promotion_payment_order_goods_img)
    ImageView goodsImg;

    @Bind(R.id.promotion_payment_order_goods_name_txt)
    TextView goodsNameTxt;

    @Bind(R.id.promotion_payment_order_goods_price_txt)
    TextView goodsPriceTxt;

    @Bind(R.id.promotion_payment_order_goods_count_txt)
    TextView goodsCountTxt;

    @Bind(R.id.promotion_payment_order_amount_txt)
    TextView amountTxt;

    @Bind(R.id.promotion_payment_order_onlinepay_layout)
    OnlinePayLayout onlinePayLayout;

    @Bind(R.id.promotion_payment_order_fact_amount_txt)
    TextView factAmountTxt;

    @Bind(R.id.promotion_payment_order_address_txt)
    TextView addressTxt;

    /**
     * Created with this activity as its view at field initialisation; onDestroy calls clear on it.
     */
    private PromotionPaymentPresenter promotionPaymentPresenter = new PromotionPaymentPresenter(
            this);

    /**
     * Holds at most one progress dialog; null means none is showing.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_payment_order_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("填写订单");
        EventBus.getDefault().register(this);
        promotionPaymentPresenter.initView(this, getIntent());
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.pub_rgt_img_left_layout, R.id.promotion_payment_paid_btn,
            R.id.promotion_payment_order_reduce_btn,
            R.id.promotion_payment_order_increase_btn})
    @Override
    public void onClick(View v) {
        // All four IDs bound by @OnClick arrive here; any other ID falls through with no action.
        switch (v.getId()) {
            case R.id.pub_rgt_img_left_layout:
                finish();
                break;

            case R.id.promotion_payment_order_reduce_btn:
                promotionPaymentPresenter.clickReduceBtn();
                break;

            case R.id.promotion_payment_order_increase_btn:
                promotionPaymentPresenter.clickInCreaseBtn();
                break;

            case R.id.promotion_payment_paid_btn://支付
                // Only the application context is passed. The view exposes the remark, quantity
                // and pay way through getSubcribe, getNums and getPayWay.
                promotionPaymentPresenter.commitOrder(getApplicationContext());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setDeliveryWay(String str) {
        this.deliveryWayTxt.setText(str);
    }

    @Override
    public void showGoodsImg(String url) {
        ImageLoader.getImageLoader().showNetImage(url, goodsImg);
    }

    @Override
    public void setGoodsName(String name) {
        this.goodsNameTxt.setText(name);
    }

    @Override
    public void setPrice(String price) {
        this.goodsPriceTxt.setText(price);
    }

    @Override
    public void setNums(String nums) {
        this.goodsCountTxt.setText(nums);
    }

    @Override
    public void setAmount(String amount) {
        // The order amount and the amount actually paid both show the same string.
        this.amountTxt.setText(amount);
        this.factAmountTxt.setText(amount);
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(this);
    }

    @Override
    public void showToast(String str) {
        CustomToast.showToast(getApplicationContext(), str);
    }

    @Override
    public void showDialog(String msg) {
        // A second showDialog while one is open keeps the first dialog and drops the new message.
        // dissDialog must run before a new message can appear.
        if (dialog == null) {
            dialog = Constant.showDialog(this, "", msg);
        }
    }

    @Override
    public void dissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference lets the next showDialog create a fresh dialog.
            dialog = null;
        }
    }

    @Override
    public String getSubcribe() {
        return subcribeEdit.getText().toString().trim();
    }

    @Override
    public String getNums() {
        // The quantity round-trips through the displayed text. setNums writes it and this reads it
        // back trimmed, so whatever setNums wrote is what the caller gets.
        return this.goodsCountTxt.getText().toString().trim();
    }

    @Override
    public void stepToOrderList() {
        Intent intent = new Intent(getApplicationContext(),
                OrderListActivity.class);
        intent.putExtra("order_flag", 0);
        intent.putExtra("myorder", 2);
        startActivity(intent);
        // Finishing removes the payment form, so pressing back from the order list does not return
        // to it.
        finish();
    }

    @Override
    public void setAddress(String address) {
        addressTxt.setText(address);
    }

    @Override
    public void showPayWayView(ArrayList<String> list) {
        onlinePayLayout.showPayView(list);
    }

    @Override
    public void payOnline(String linkInfo) {
        // All three outcomes post to the same tag, so success, failure and cancellation all reach
        // getPromotionByMikigooErcode. Only the message differs; a failure posts the pay layout's
        // own msg.
        onlinePayLayout.pay(this, linkInfo, new OnlinePayResult() {

            @Override
            public void paySuccess(String str) {
                EventBus.getDefault().post("支付成功", "Toast_zhijiake");
            }

            @Override
            public void payFailed(String msg, String flag) {
                EventBus.getDefault().post(msg, "Toast_zhijiake");
            }

            @Override
            public void payCancel(String str) {
                EventBus.getDefault().post("取消支付", "Toast_zhijiake");
            }
        });
    }

    @Subscriber(tag = "Toast_zhijiake")
    void getPromotionByMikigooErcode(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(true, "finish_promotion_view");
        EventBus.getDefault().post(true, "update_promotion_list");
        stepToOrderList();
    }

    @Override
    public int getPayWay() {
        return onlinePayLayout.getPayWay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        promotionPaymentPresenter.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is treated as a UnionPay reply: the result string is
        // extracted, sent to the presenter and turned into a toast message. A null intent is
        // skipped.
        if (data != null) {
            String tn = UnionPayUtil.getUnionPayResult(data);
            promotionPaymentPresenter.sendPayResultToService(tn);
            showToast(UnionPayUtil.getUnionPayResultMsg(tn));
        }
    }
}
