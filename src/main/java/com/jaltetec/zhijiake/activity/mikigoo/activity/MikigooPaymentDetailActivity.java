/*
 * Shows an order-confirmation screen for the seller groups passed in the "sellerList" extra, and
 * loads default address and coupon data from the server. The user then picks delivery, payment
 * method and coupon, and submits the order. State lives in fields: the address entity, coupon id
 * and amount, the delivery and payType codes, and the goods total with carriage.
 * showTotalPriceView turns these into the displayed amount, which getPayAmount later reads back as
 * the payment sent with the order. Other screens report back through EventBus tags, so the
 * activity registers in initData and unregisters in onDestroy.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.coupon.activity.CouponMainActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooPaymentDetailAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsDao;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooStoreGoodsEntity;
import com.jaltetec.zhijiake.activity.personal.AddressInfoActivity;
import com.jaltetec.zhijiake.activity.personal.AddressListActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.entity.CouponEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CustomExpandableListView;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Implements IBaseLoadingView so that network callbacks can switch between the loading panel and
 * bodyLayout through the show methods near the end of the class.
 */
public class MikigooPaymentDetailActivity extends BaseActivity implements IBaseLoadingView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.setting_settle_accounts_create_address_layout)
    LinearLayout createAddressLayout;
    @Bind(R.id.setting_settle_accounts_address_layout)
    LinearLayout addressLayout;
    @Bind(R.id.setting_settle_acccounts_name)
    TextView nameText;
    @Bind(R.id.setting_settle_acccounts_mobile)
    TextView mobileText;
    @Bind(R.id.setting_settle_acccounts_address)
    TextView addressText;
    @Bind(R.id.setting_settle_acccounts_radiogroup)
    RadioGroup radioGroup;
    @Bind(R.id.setting_settle_accounts_totalprice)
    TextView payMoneyText;
    @Bind(R.id.setting_settle_acccounts_exlistview)
    CustomExpandableListView expandableListView;
    @Bind(R.id.mikigoo_settle_accounts_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.mikigoo_settle_accounts_body_layout)
    FrameLayout bodyLayout;
    @Bind(R.id.setting_settle_acccounts_idtoast)
    TextView idtoasstText;
    @Bind(R.id.setting_settle_acccounts_tel)
    TextView telText;
    @Bind(R.id.setting_settle_acccounts_zipcode)
    TextView idcardText;
    @Bind(R.id.mikigoo_payment_coupon_check)
    CheckBox couponCheck;
    @Bind(R.id.mikigoo_payment_coupon_txt)
    TextView couponTxt;
    @Bind(R.id.mikigoo_payment_content_txt)
    TextView contentTxt;
    @Bind(R.id.online_pay_alipay_rdbtn)
    RadioButton onlinePayAlipayRdbtn;
    @Bind(R.id.online_pay_wx_rdbtn)
    RadioButton onlinePayWxRdbtn;
    @Bind(R.id.online_pay_radiogroup)
    RadioGroup onlinePayRadiogroup;
    /**
     * Null until the default-order request succeeds or an address event arrives. clickCommitBtn
     * refuses to submit while it is null or has an empty address_id.
     */
    private AddressEntity addressEntity;
    /**
     * Delivery code sent with the order: "1", "2" or "3" for the three delivery radio buttons,
     * starting at "1".
     */
    private String delivery = "1";
    /**
     * Payment code sent with the order and passed to the payment info screen. It is "0" after
     * alipayClick and "2" after wxpayClick, and starts as "0".
     */
    private String payType = "0";
    /**
     * Kept in a field so the zip-code dialog's own button handler can dismiss it.
     */
    private Dialog dialog;
    /**
     * 0 means no coupon: showCouponView then shows the no-coupon text and unchecks the box.
     */
    private int couponId;
    /**
     * Money is kept as decimal strings and combined through NumberUtil or Double.valueOf when
     * needed.
     */
    private String couponAmount = "0.00";
    private String goodsTotalPrice = "0.00";


    private MikigooPaymentDetailAdapter adapter;
    /**
     * Seller groups read from the intent. They feed both the adapter and the two total-price sums.
     */
    private ArrayList<MikigooStoreGoodsEntity> list;
    private String cardNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mikigoo_goods_order_layout);
        ButterKnife.bind(this);
    }

    /**
     * Repeats the bind done in onCreate, so each field and click listener is simply set again.
     */
    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    /**
     * Shows the loading panel first so the body stays hidden until the default-order request
     * answers. The goods total with carriage is computed before the request because the response
     * handler's showTotalPriceView reads goodsTotalPrice.
     */
    @Override
    protected void initData() {
        showLoadingView();
        // Must be registered before any screen opened from here can post an address, coupon or
        // card-number event back. onDestroy undoes this.
        EventBus.getDefault().register(this);
        titleText.setText(R.string.write_order_text);
        // The cast is unchecked. A non-null extra that isn't an ArrayList throws
        // ClassCastException here.
        list = (ArrayList<MikigooStoreGoodsEntity>) getIntent().getSerializableExtra("sellerList");
        goodsTotalPrice = getTotalPriceWithCarriage();
        getDefaultDataForOrder();
        showGoodsListView();

    }

    /**
     * Posts the selected goods as JSON, then fills address, coupon id, coupon amount and content
     * from the reply. The loading view's retry calls this again, so a reply may arrive after
     * earlier state is already set.
     */
    private void getDefaultDataForOrder() {
        String params = MikigooGoodsModel.getJsonForSelectGoods(list);
        new MikigooGoodsDao().getDefaultDataForOrder(getApplicationContext(), LoginDao.getAccessToken(), params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call is skipped silently. Only real failures switch to the
                // no-network panel, which offers a retry.
                if (!call.isCanceled()) {
                    showNoNetView();
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                // The body is shown even when entity.state is false. addressEntity then keeps
                // whatever it held (null on first load), and the screen falls back to the
                // create-address layout.
                showSuccessView();
                if (entity != null && entity.state) {
                    addressEntity = entity.getEntity(AddressEntity.class);
                }
                // Coupon values come from the same entity as the address. Without an address,
                // couponId keeps its prior value, which is 0 on first load.
                if (addressEntity != null) {
                    couponId = addressEntity.coupon_id;
                    couponAmount = addressEntity.coupon_money;
                }
                showAddressView(addressEntity);
                if (addressEntity != null) {
                    contentTxt.setText(StringUtils.getNoEmpty(addressEntity.content));
                }
                // showCouponView must run before showTotalPriceView, because it sets couponCheck,
                // which decides whether the coupon is subtracted.
                showCouponView(couponId, couponAmount);
                showTotalPriceView();
            }
        });
    }

    //显示优惠券视图
    private void showCouponView(int couponId, String couponAmount) {
        // Example: couponId 12 with amount "10.00" shows the money sign followed by 10.00 and
        // checks the box; couponId 0 shows the no-coupon text instead. When the checked state
        // changes and setListener has run, the box's listener also recomputes the total.
        if (couponId != 0) {
            couponTxt.setText(Constant.getStr(R.string.jinqian_fu) + couponAmount);
        } else {
            couponTxt.setText("无可用优惠券");
        }
        couponCheck.setChecked(couponId != 0);

    }

    //显示商品列表
    private void showGoodsListView() {
        adapter = new MikigooPaymentDetailAdapter(this, list);
        expandableListView.setAdapter(adapter);

        // Expands every seller group so each seller's goods are visible without tapping.
        int count = ListUtils.getSize(list);
        for (int i = 0; i < count; i++) {
            expandableListView.expandGroup(i);
        }
    }


    //显示地址
    private void showAddressView(AddressEntity addressEntity) {
        // An address whose address_id is empty counts as no address, so the create-address prompt
        // is shown instead.
        if (addressEntity != null && !StringUtils.isEmpty(addressEntity.address_id)) {

            String mobile = addressEntity.mobile;
            String tel = addressEntity.tel;
            // An empty idtype means the consignee has no identity info, so the warning line is
            // shown. The "idtoasst" event can hide it later.
            if (StringUtils.isEmpty(addressEntity.idtype)) {
                idtoasstText.setText("(当前收货人未填写身份通信息)");
                idtoasstText.setVisibility(View.VISIBLE);
            } else {
                idtoasstText.setVisibility(View.GONE);
            }
            // A null field becomes empty text rather than a label followed by "null".
            nameText.setText(addressEntity.username == null ? "" : "收货人：" + addressEntity.username);
            addressText.setText(addressEntity.address == null ? "" : "收货地址：" + addressEntity.address);
            idcardText.setText(addressEntity.zipcode == null ? "" : "邮编:" + addressEntity.zipcode);
            // Mobile is preferred. With both numbers, mobile fills mobileText and tel goes to
            // telText with its label. With only tel, the tel number takes mobileText's place and
            // telText is hidden.
            if (!StringUtils.isEmpty(mobile)) {
                mobileText.setVisibility(View.VISIBLE);
                mobileText.setText(mobile);
                if (!StringUtils.isEmpty(tel)) {
                    telText.setText("固话:" + tel);
                    telText.setVisibility(View.VISIBLE);
                } else {
                    telText.setVisibility(View.GONE);
                }
            } else {
                mobileText.setText(tel);
                mobileText.setVisibility(View.VISIBLE);
                telText.setVisibility(View.GONE);
            }


            createAddressLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            createAddressLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
        }
    }


    //设置总金额
    private void showTotalPriceView() {
        // Example: goods 120.00 and coupon 20.00 with the box checked gives 100.00. A coupon of
        // 150.00, or exactly 120.00, gives 0.00, since only a strictly greater total is reduced.
        // With the box unchecked, the goods total is shown unchanged.
        String amount = goodsTotalPrice;
        if (couponCheck.isChecked()) {
            amount = "0.00";
            try {
                // Double.valueOf also throws on a null string, so a null couponAmount falls to the
                // catch as well.
                if (Double.valueOf(goodsTotalPrice) > Double.valueOf(couponAmount)) {
                    amount = NumberUtil.subtract(goodsTotalPrice, couponAmount);
                } else {
                    amount = "0.00";
                }
            } catch (Exception e) {
                // unparsable amounts leave the total at 0.00
            }
        } else {
            amount = goodsTotalPrice;
        }
        // The displayed text doubles as the pay amount. getPayAmount strips the money flag from
        // it, both for submission and for the zero-amount check after ordering.
        payMoneyText.setText(Constant.getStr(R.string.money_flag) + amount);
    }

    /**
     * Sums each seller's subTotal only. It is the amount handed to coupon selection, so carriage
     * never counts toward it.
     */
    private String getTotalPriceWithoutCarriage() {
        String goodsAmount = "0.00";
        int count = ListUtils.getSize(list);
        for (int i = 0; i < count; i++) {
            goodsAmount = NumberUtil.add(list.get(i).subTotal, goodsAmount);
        }
        return goodsAmount;
    }

    /**
     * Sums subTotal plus seller_carriage for each seller. Example: sellers (50.00, 10.00) and
     * (30.00, 0.00) give 90.00. The result serves as goodsTotalPrice and as the total price in the
     * order JSON.
     */
    private String getTotalPriceWithCarriage() {
        String goodsAmount = "0.00";
        int count = ListUtils.getSize(list);
        for (int i = 0; i < count; i++) {
            goodsAmount = NumberUtil.add(NumberUtil.add(list.get(i).subTotal, list.get(i).seller_carriage), goodsAmount);
        }
        return goodsAmount;
    }

    /**
     * Checks the button explicitly and sets payment code "0". No listener is attached to the
     * payment radio group, so these click handlers are the only place payType changes.
     */
    @OnClick(R.id.online_pay_alipay_rdbtn)
    public void alipayClick() {
        onlinePayAlipayRdbtn.setChecked(true);
        payType = "0";
    }

    /**
     * Payment code "2" is sent with the order and passed on to the payment info screen.
     */
    @OnClick(R.id.online_pay_wx_rdbtn)
    public void wxpayClick() {
        onlinePayWxRdbtn.setChecked(true);
        payType = "2";
    }

    /**
     * Unregistering pairs with the registration in initData, so EventBus stops delivering to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Attaches listeners to views that must already be bound. The coupon box's listener recomputes
     * the total whether the box is toggled by hand or by showCouponView.
     */
    @Override
    protected void setListener() {
        radioGroup.setOnCheckedChangeListener(onCheckChangeListener);

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getDefaultDataForOrder();
            }
        });

        couponCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showTotalPriceView();
            }
        });
    }


    /**
     * This activity also posts this tag after a zero-amount order, so every registered screen of
     * the buying flow closes together. A false value is ignored.
     */
    @Subscriber(tag = "finish_goods_buy_views")
    void closeactivity(boolean finishview) {
        if (finishview) {
            finish();
        }
    }


    /**
     * Replaces the address and redraws it, but leaves the coupon and the total unchanged. A null
     * event is ignored.
     */
    @Subscriber(tag = "update_address_for_mikigoo")
    void updateAddress(AddressEntity addressEntity) {
        if (addressEntity != null) {
            this.addressEntity = addressEntity;
            showAddressView(addressEntity);
        }
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    /**
     * 跳转到地址列表
     */
    @OnClick({R.id.setting_settle_accounts_create_address_layout, R.id.setting_settle_accounts_address_layout})
    void stepToAddressList() {
        // Does nothing while a login is needed. The current address id is passed only when an
        // address is loaded, and isBuy is always set to true.
        if (!LoginDao.isNeedLogin()) {
            Intent intent = new Intent(this, AddressListActivity.class);
            if (addressEntity != null) {
                intent.putExtra("addressId", addressEntity.address_id + "");
            }
            intent.putExtra("isBuy", true);
            startActivity(intent);
        }
    }

    /**
     * Requires addressEntity to be non-null. The card number is stored on it and checked by
     * clickCommitBtn before submitting.
     */
    @Subscriber(tag = "get_card_numbder")
    void getCardNumber(String cardno) {
        addressEntity.cardno = cardno;
    }

    /**
     * Hides the identity warning when true; false leaves it as it is.
     */
    @Subscriber(tag = "idtoasst")
    void goneview(boolean goneview) {
        if (goneview) {
            idtoasstText.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order and stop at the first failure: fast double click, network, login,
     * address, zip code, card number. Because zip code comes before card number, a consignee
     * missing both sees the zip-code dialog first.
     */
    @OnClick(R.id.setting_settle_accounts_commit_button)
    void clickCommitBtn() {
        if (Constant.isFastDoubleClick())
            return;

        if (!NetUtil.isConnectInternet(getBaseContext())) {
            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
            return;
        }

        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(this);
            return;
        }
        if (addressEntity == null || StringUtils.isEmpty(addressEntity.address_id)) {
            CustomToast.showToast(getApplicationContext(), "提交失败，收货人地址不能为空");
            return;
        }
        if (StringUtils.isEmpty(addressEntity.zipcode)) {
            zipCodeErrorTip();
            return;
        }
        if (StringUtils.isEmpty(addressEntity.cardno)) {
            cardNumberErrorTip();
            return;
        }

        // No order is sent while adapter is null, which is the case only before showGoodsListView
        // has run.
        if (adapter != null) {
            // couponId is sent as text, and as an empty string when the box is unchecked, so a
            // loaded coupon is not applied unless the box is checked.
            String couponId = "" + this.couponId;
            if (!couponCheck.isChecked()) {
                couponId = "";
            }
            // The total price is recomputed from the list, but the pay amount is read back from
            // the displayed text. The two are equal only when no coupon is subtracted.
            String params = MikigooGoodsModel.getJsonForOrder(adapter.getSellerInfoList(), getTotalPriceWithCarriage(), getPayAmount(), couponId, addressEntity.address_id, delivery, payType);
            LogUtils.e("===params===" + params);
            commitOrder(params);
        }
    }

    /**
     * Submits the order JSON and repacks the reply into a Bundle for showCommitOrderData.
     */
    private void commitOrder(String params) {

        new MikigooGoodsDao().commitOrder(getApplicationContext(), LoginDao.getAccessToken(), params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {

                // Cancelled calls are skipped. Other errors only show a toast and leave the screen
                // as it is.
                if (!call.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                Bundle data = new Bundle();
                if (entity != null) {
                    if (entity.state) {
                        // On success, data is parsed as a JSON object expected to carry msg and
                        // order_sn.
                        JSONObject object = JSON.parseObject(entity.data);
                        data.putString("data", object.getString("msg"));
                        data.putString("order_sn", object.getString("order_sn"));
                    } else {
                        // A failure body that looks like a JSON object is parsed for illegal_prod,
                        // which is passed on as error_id. A plain-text body only yields errMsg.
                        if (entity.data.startsWith("{") && entity.data.endsWith("}")) {
                            JSONObject object1 = JSON.parseObject(entity.data);
                            data.putString("error_id", object1.getString("illegal_prod"));
                        }
                        data.putString("errMsg", entity.errMsg);
                    }
                } else {
                    // A null reply is treated as no network, and nothing else is shown.
                    showNoNetView();
                    return;
                }
                data.putBoolean("state", entity.state);
                data.putInt("errCode", entity.errCode);
                showCommitOrderData(data);
            }
        });
    }

    private void cardNumberErrorTip() {
        // Only the left button acts: it opens the identity screen with the current address and
        // prev_class "payment_detail". The right button's handler is empty.
        PubAlert.showAlertDialog(this, "提示", Constant.getStr(R.string.commit_order_no_card_info), "去完善", "", new PubAlert.DialogButtonClick() {
            @Override
            public void leftBtnClick() {
                Intent intent = new Intent(getApplicationContext(), MikigooPostalIdentityActivity.class);
                intent.putExtra("address_info", addressEntity);
                intent.putExtra("prev_class", "payment_detail");
                startActivity(intent);
            }

            @Override
            public void rightBtnClick() {

            }
        });
    }

    private void zipCodeErrorTip() {
        // The returned dialog is stored before the user can click, so the click handler can
        // dismiss it before opening the address editor in modify mode.
        dialog = PubAlert.showExitAlert(this,
                "提示",
                "亲，您的收货地址中的邮编未设置，需要设置邮编后才能下单哦。是否设置？",
                "邮编设置",
                "否",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("entity", addressEntity);
                        intent.putExtra("isModify", true);
                        intent.setClass(getApplicationContext(), AddressInfoActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * On success, a non-empty scart_sku extra is posted under "reload_mikigoo_webview". A pay
     * amount of exactly "0.00" ends the flow: it shows the success toast, posts the finish event
     * and finishes. Any other amount opens the payment info screen with order_sn and payType, then
     * finishes. A failure only shows errMsg.
     */
    private void showCommitOrderData(Bundle bundle) {
        showSuccessView();
        if (bundle != null) {
            boolean state = bundle.getBoolean("state");
            if (state) {
                String scartSku = getIntent().getStringExtra("scart_sku");
                if (!StringUtils.isEmpty(scartSku)) {
                    EventBus.getDefault().post(scartSku, "reload_mikigoo_webview");
                }
                String payAmount = getPayAmount();
                if (payAmount.equals("0.00")) {
                    CustomToast.showToast(getApplicationContext(), "支付成功");
                    EventBus.getDefault().post(true, "finish_goods_buy_views");
                    finish();
                } else {
                    CustomToast.showToast(getApplicationContext(), bundle.getString("data"));

                    String order_sn = bundle.getString("order_sn");
                    Intent intent = new Intent(getApplicationContext(), MikigooPaymentInfoActivity.class);
                    intent.putExtra("order_sn", order_sn);
                    intent.putExtra("payType", payType);
                    startActivity(intent);
                    finish();
                }
            } else {
                CustomToast.showToast(getApplicationContext(), bundle.getString("errMsg"));
            }
        }
    }

    private String getPayAmount() {
        // Recovers the amount by removing the money flag from payMoneyText's text and trimming the
        // rest.
        return payMoneyText.getText().toString().replace(Constant.getStr(R.string.money_flag), "").trim();
    }

    /**
     * Each show method sets the loading panel's state and hides bodyLayout, except
     * showSuccessView, which shows it. showErrNetView uses the same error panel as
     * showErrDataView.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens coupon selection with the goods-only total. The chosen coupon comes back through the
     * "coupon_flag" event.
     */
    @OnClick(R.id.mikigoo_payment_coupon_txt)
    void stepToSelectCoupon() {
        Intent intent = new Intent(getApplicationContext(), CouponMainActivity.class);
        intent.putExtra("mikigoo_coupon", 1);
        intent.putExtra("use", 1);
        LogUtils.e("======么有运费的总价格=========" + getTotalPriceWithoutCarriage());
        intent.putExtra("amount", getTotalPriceWithoutCarriage());
        startActivity(intent);

    }

    /**
     * couponAmount is assigned before the id is parsed. A non-numeric id therefore throws
     * NumberFormatException with the amount already replaced and the views not refreshed.
     * Otherwise the coupon view is redrawn, which checks the box, and the total is recomputed.
     */
    @Subscriber(tag = "coupon_flag")
    void getAmountFromCoupon(CouponEntity couponEntity) {
        if (couponEntity != null) {
            couponAmount = couponEntity.amount;
            couponId = Integer.parseInt(couponEntity.id);
            showCouponView(couponId, couponAmount);
            showTotalPriceView();
        }
    }

    /**
     * 配送方式选择事件
     */
    RadioGroup.OnCheckedChangeListener onCheckChangeListener = new RadioGroup.OnCheckedChangeListener() {
        // Maps the three delivery buttons to codes "1" to "3". Any other id leaves delivery
        // unchanged.
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.setting_settle_acccounts_radiobutton01) {
                delivery = "1";
            } else if (checkedId == R.id.setting_settle_acccounts_radiobutton02) {
                delivery = "2";
            } else if (checkedId == R.id.setting_settle_acccounts_radiobutton03) {
                delivery = "3";
            }
        }
    };


}
