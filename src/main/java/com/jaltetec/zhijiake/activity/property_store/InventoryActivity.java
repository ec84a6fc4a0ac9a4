/*
 * Runs the checkout step of a store order: it shows the chosen goods with a total, a delivery fee,
 * the receiver's details and a delivery time, then submits the order. initData starts three loads
 * side by side: the receiver info, the default delivery time and the cart read from
 * SharedPreferences. The same time request also feeds the time picker whenever isSelectTime is
 * set. The chosen slot in date, hour and peroid, and the subtotal in mGoodsPrice, are shared
 * fields that doCommonAccount reads at submission. A successful submit either opens the order list
 * directly or starts online payment first, depending on the payWay returned with the receiver
 * info.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.VisitorBaseActivity;
import com.jaltetec.zhijiake.activity.promotion.OrderListActivity;
import com.jaltetec.zhijiake.activity.property_store.model.PropertyModel;
import com.jaltetec.zhijiake.adapter.GoodsAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyGoodsEntity;
import com.jaltetec.zhijiake.entity.ReceiverEntity;
import com.jaltetec.zhijiake.entity.RecommendTimeEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.entity.StoreHoursEntity;
import com.jaltetec.zhijiake.entity.TimeFrameEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.model.dao.PropertyStoreDao;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.support.eventbus.EventBus;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;

import java.util.ArrayList;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class InventoryActivity extends VisitorBaseActivity implements IBaseLoadingView {

    /**
     * Results that come back with request code 0 are treated as an address pick in
     * onActivityResult. The time picker uses the literal 100 instead.
     */
    private static final int REQUESTCODE = 0;

    @Bind(R.id.inventory_receiver_address_info)
    TextView receiverAddressInfo;    // 联系地址
    @Bind(R.id.inventory_total_price)
    TextView totalPriceText;         // 总价

    @Bind(R.id.inventory_goods_list)
    CustomListView listView;        // 商品列表
    /**
     * Holds the cart loaded from the "prop_goodInfo" preference object. The adapter, the price
     * calculation and the order parameters all read this same list.
     */
    private ArrayList<PropertyGoodsEntity> goodsList;

    @Bind(R.id.inventory_receiver_name)
    TextView  receiverNameTxt;
    @Bind(R.id.inventory_receiver_mobile)
    TextView telEd;             // 电话

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;

    // 展示时间
    @Bind(R.id.inventory_select_time)
    TextView selectTimeTxt;

    @Bind(R.id.inventory_buy_msg)
    EditText buyMsg;
    /**
     * date, hour and peroid hold the delivery slot. They stay empty until showDefaultTime or a
     * picker result fills them, and they are sent unchanged with the order.
     */
    private String date = "";
    private String hour = "";
    private String peroid = "";
    /**
     * param holds the serialized order that doCommonAccount builds, and SubmitOnClickListener
     * receives a copy of it.
     */
    private String param = "";

    @Bind(R.id.inventory_carriage_tip_txt)
    TextView carriageTipTxt;  // 物流范围
    @Bind(R.id.inventory_carriage_price)
    TextView carriageTxt; // 物流费

    /**
     * Both fee strings are replaced in initData by the "minFee" and "deliveryFee" intent extras.
     * The "0.00" defaults therefore apply only until initData runs.
     */
    private String minFee = "0.00";  // 免运费的最低金额
    private String deliveryFee = "0.00"; // 配送费

    /**
     * Decides where a store-hours response goes: to the picker or into the default time. It is set
     * false in initData and true on the first picker tap, and nothing sets it back to false
     * afterwards.
     */
    private boolean isSelectTime = false; // 判断是选择时间
    private PropertyModel propertyModel = PropertyModel.getPropertyModel();

    /**
     * Collects the Rx subscriptions of the receiver request and the order submission so that
     * onDestroy can cancel both together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Bind(R.id.property_store_inventory_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.property_store_inventory_body_layout)
    LinearLayout bodyLayout;
    /**
     * One progress dialog field is shared by the time fetch and the order submission; each
     * callback dismisses whichever dialog is current.
     */
    private ProgressDialog dialog;

    private Dialog feeDialog;
    @Bind(R.id.inventory_paytype)
    TextView payTypeTxt;

    /**
     * Filled from the receiver response and left at 0 if that request fails or returns null. 0
     * shows the cash-on-delivery label and skips payment after submission, while any other value
     * leads to goTopay.
     */
    private int payWay;

    /**
     * Goods subtotal before any delivery fee, set by showTotalPrice and compared against minFee in
     * doCommonAccount.
     */
    private double mGoodsPrice;  // 购买的商品价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        titleText.setText("订单");
        Intent intent = getIntent();
        minFee = intent.getStringExtra("minFee");
        deliveryFee = intent.getStringExtra("deliveryFee");

        isSelectTime = false;
        showLoadingView();
        // 商品配送地址接口
        getReiceverInfoByNet();
        // 获取默认时间
        getSelectSendGoodsTime();
        // 显示商品信息
        showSelectGoodsView();
    }


    /**
     * 获取接收配送地址
     */
    private void getReiceverInfoByNet() {
        ApiParams params = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("row_id", SharedpreferencesUtil.getCorpRowId());
        // On failure only a toast is shown and the loading view is not changed, so the body
        // remains hidden.
        Subscription subscription = propertyModel.getReiceverInfoByNet(params)
                .subscribe(new BaseObserver<ReceiverEntity>() {
                    @Override
                    protected void onSucceed(ReceiverEntity receiverEntity) {
                        showReceiverView(receiverEntity);
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        // 网络错误
                        if (errorCode == -1001) {
                            CustomToast.showToast(getApplicationContext(),
                                    R.string.net_error_msg, false);
                        }
                        // 后台返回的错误
                        else {
                            CustomToast.showToast(getApplicationContext(),errorMsg);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 获取默认送货时间
     */
    private void getSelectSendGoodsTime() {
        String appId = PropertyHomepageDao.getAppId();
        String corpId = PropertyHomepageDao.getCorpId();
        String communityId = PropertyHomepageDao.getCommunityId();
        // The same store-hours request serves both purposes. Which path handles the response is
        // decided when it arrives, from isSelectTime, not when it is sent.
        new PropertyStoreDao().getStoreDefaultTime(this, appId, corpId, communityId, new HttpResultCallBack() {
            @Override
            public void onResponse(HttpResultEntity httpResultEntity) {
                // A null response is ignored, and onError only handles a failed tap.
                if (httpResultEntity != null) {
                    ArrayList<StoreHoursEntity> list = httpResultEntity.getEntitys(StoreHoursEntity.class);
                    // 判断是选择时间还是获取默认时间
                    if (isSelectTime) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // stepToSelectSendGoodsTime does nothing on an empty list, so in that case
                        // the user only sees the progress dialog close.
                        stepToSelectSendGoodsTime(list);
                    } else {
                        if (!ListUtils.isEmpty(list)) {
                            showDefaultTime(list);
                        } else {
                            CustomToast.showToast(getApplicationContext(), "暂无送货时间",false);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // When the default time is being loaded, a failure is silent and the time label
                // keeps whatever text it already has.
                if (isSelectTime) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }
        });
    }

    /**
     * 确认提交订单
     */
    private void commitOrderByNet(String date, String hour, String period, String param) {
        // The method's parameters shadow the fields of the same names. Callers pass the current
        // field values, so the order carries the slot that was chosen when it was submitted.
        ApiParams params = new ApiParams()
                .append("method", "submit_order")
                .append("rsa", "YOUR_RSA_KEY")
                .append("access_token", LoginDao.getAccessToken())
                .append("corp_id", PropertyHomepageDao.getCorpId())
                .append("app_id", PropertyHomepageDao.getAppId())
                .append("community_id", PropertyHomepageDao.getCommunityId())
                .append("param", param)
                .append("date", date)
                .append("period", period)
                .append("hour", hour);
        Subscription subscription = propertyModel.sendOrderData(params)
                .subscribe(new BaseObserver<SiteBookSelectSubmitEntity>() {
                    @Override
                    protected void onSucceed(SiteBookSelectSubmitEntity siteBookSelectSubmitEntity) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        showResultViewForCommitOrder(siteBookSelectSubmitEntity);
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // 网络错误
                        if (errorCode == -1001) {
                            CustomToast.showToast(getApplicationContext(),
                                    R.string.net_error_msg, false);
                        }
                        // 后台返回的错误
                        else {
                            CustomToast.showToast(getApplicationContext(),errorMsg);
                        }
                        // After a failed submission an "update_goods" event is posted so that
                        // listeners can reload the goods list.
                        updateGoods();
                    }
                });
        compositeSubscription.add(subscription);
    }


    // 显示送货的商品信息
    private void showSelectGoodsView() {
        // The cast assumes the stored object is an ArrayList of PropertyGoodsEntity. The same list
        // instance goes to both the price calculation and the adapter.
        goodsList = (ArrayList<PropertyGoodsEntity>) SharedpreferencesUtil.getObject("prop_goodInfo");
        show.showTotalPrice(goodsList);
        GoodsAdapter adapter = new GoodsAdapter(InventoryActivity.this, goodsList);
        adapter.setShow(show);
        listView.setAdapter(adapter);
    }

    // 计算商品的总价格
    GoodsAdapter.Show show = new GoodsAdapter.Show() {
        @Override
        public void showTotalPrice(ArrayList<PropertyGoodsEntity> list) {
            String commitPrice = "0.00";
            if (ListUtils.getSize(list) != 0) {
                int size = ListUtils.getSize(goodsList);
                for (int i = 0; i < size; i++) {
                    PropertyGoodsEntity goodsEntity = goodsList.get(i);
                    String price = "0";
                    // 是否参与限时特卖
                    String isFlage =  goodsEntity.getXianshi_flag();
                    // The unit price is chosen in order: the flash-sale price when xianshi_flag is
                    // "1", otherwise discount_price when it is non-empty and not "0.00", otherwise
                    // the regular price. Each is multiplied by the item count and then summed into
                    // commitPrice.
                    if (!StringUtils.isEmpty(isFlage) && isFlage.equals("1")) {
                        String xianShiPrice = goodsEntity.getXianshi_discount();
                        price = NumberUtil.multiply(xianShiPrice, goodsEntity.getCount()+"");

                    }
                    // 判断是否有折扣价
                    else{
                        String disPrice = goodsEntity.getDiscount_price();
                        if (!StringUtils.isEmpty(disPrice) && !disPrice.equals("0.00")) {
                            price = NumberUtil.multiply(disPrice, goodsEntity.getCount()+"");
                        } else {
                            price = NumberUtil.multiply(goodsEntity.getPrice(), goodsEntity.getCount()+"");
                        }
                    }
                    commitPrice = NumberUtil.add(commitPrice, price);
                }

                mGoodsPrice = PropertyStoreDao.str2Double(commitPrice);
                double minFeeValue = PropertyStoreDao.str2Double(minFee);
                double deliveryFeeValue = PropertyStoreDao.str2Double(deliveryFee);
                // The fee rules work like this. With minFee "30" and deliveryFee "5", a subtotal
                // of 20 gets 5 added and the fee shown, while 35 shows "免费" with nothing added.
                // With minFee 0 the fee is always added. With a non-zero minFee and a zero fee,
                // neither branch runs, so carriageTxt is left unchanged.
                if (minFeeValue != 0 && deliveryFeeValue != 0) {
                    if (mGoodsPrice < minFeeValue) { // 不享受免费送货
                        commitPrice = NumberUtil.add(commitPrice, deliveryFee);
                        carriageTxt.setText(Constant.getStr(R.string.money_flag)+deliveryFee);
                    }
                    else { // 可享受免费送货
                        carriageTxt.setText("免费");
                    }
                }
                else {
                    if (minFeeValue == 0) { // 没有减免送货费
                        commitPrice = NumberUtil.add(commitPrice, deliveryFee);
                        carriageTxt.setText(deliveryFeeValue == 0 ? "免费" : Constant.getStr(R.string.money_flag) + deliveryFee);
                    }
                }
            }
            // doCommonAccount later drops the first character of this text to recover the amount,
            // which relies on the money-flag prefix being exactly one character. An empty list
            // shows only the prefix and "0.00".
            totalPriceText.setText(Constant.getStr(R.string.money_flag) + commitPrice);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        feeDialog = null;
        dialog = null;
        // Clearing the subscriptions unsubscribes the pending requests so that their observers no
        // longer run after the activity is gone.
        compositeSubscription.clear();
        if (!ListUtils.isEmpty(goodsList)) {
            goodsList.clear();
            goodsList = null;
        }
    }

    /**
     * 初始化编辑信息
     * @param address
     * @param name
     * @param tel
     */
    private void initEditData(String address, String name, String tel) {
        receiverAddressInfo.setText(StringUtils.getNoEmpty(address));
        receiverNameTxt.setText(StringUtils.getNoEmpty(name));
        telEd.setText(StringUtils.getNoEmpty(tel));
        // The tip uses minFee as it came from the intent, even when it is 0.
        carriageTipTxt.setText("(满"+Constant.getStr(R.string.money_flag)+minFee+"元免运费)");
    }

    /**
     * 用户提交Order之后的UI
     */
    public void showResultViewForCommitOrder(SiteBookSelectSubmitEntity result) {
        showToast("提交成功");
        // payWay comes from the receiver response that was received earlier, not from the submit
        // result.
        if (payWay == 0) {
            stepToOdderList();
        }
        else {
            // The result's pay_id is handed to the payment utility as the cashier number.
            goTopay(result.getPay_id(), result.getOrder_sn());
        }
    }

    private void goTopay(String payId, String orderSn) {
        // Each of the three outcomes shows its toast through runOnUiThread but calls
        // stepToOdderList directly on the thread that delivers the callback. So success, failure
        // and cancel all end on the order list.
        pay(this, payId, new OnlinePayResult() {
            @Override
            public void paySuccess(String paySerial) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("支付成功");
                    }
                });
                stepToOdderList();
            }

            @Override
            public void payFailed(final String payMsg, String errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(payMsg);
                    }
                });
                stepToOdderList();
            }

            @Override
            public void payCancel(String paySerial) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("取消支付");
                    }
                });
                stepToOdderList();
            }
        });
    }

    public void pay(Activity context, String cashier_no, OnlinePayResult callback) {
        OnlinePayUtil onlinePayUtil = new OnlinePayUtil(1);
        // cashier_no 是从接口获取到的数据
        onlinePayUtil.pay(context, cashier_no, callback);
    }


    /**
     * 跳转到订单列表,并且finish页面
     */
    private void stepToOdderList() {
        // Opens the order list with "myorder" set to 1, reports RESULT_OK to whoever started this
        // screen, and closes the checkout.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), OrderListActivity.class);
        intent.putExtra("myorder", 1);
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 跟新我的商品列表
     */
    private void updateGoods() {
        // The event is posted under the "update_goods" tag with the value true; only subscribers
        // registered for that tag receive it.
        EventBus.getDefault().post(true, "update_goods"); // 通知更新
    }


    /**
     * 显示默认送货时间
     * @param list
     */
    private void showDefaultTime(ArrayList<StoreHoursEntity> list) {
        // Only the first store-hours entry is used. If the list is empty or has no recommended
        // time, the label is built from the current fields, so before any value is set it shows a
        // single space.
        if (ListUtils.getSize(list) != 0) {
            StoreHoursEntity entity = list.get(0);
            entity.getTimestamp();
            RecommendTimeEntity timeFrames = entity.getRecommend_time();
            if (timeFrames != null) {
                date = timeFrames.getDate();
                hour = timeFrames.getHour();
                peroid = timeFrames.getPeriod();

                // 日期为当天时,按当前时间重新取第一个时段
                if (!StringUtils.isEmpty(date) && DateTimeUtil.compareDate(DateTimeUtil.strToDate(date)) == 0) {
                    // For today the recommended slot may already have passed. The first slot that
                    // spitTimeByCurr returns, together with its first period, replaces it; if that
                    // list is empty, the recommended values stay.
                    ArrayList<TimeFrameEntity> tempList =
                            PropertyStoreDao.spitTimeByCurr(entity.getList(), date);
                    if (!ListUtils.isEmpty(tempList)) {
                        TimeFrameEntity frameEntity = tempList.get(0);
                        if (frameEntity != null) {
                            hour = frameEntity.getHour();
                            ArrayList<String> periods = frameEntity.getPeriod();
                            if (!ListUtils.isEmpty(periods)) {
                                peroid = periods.get(0);
                            }
                        }
                    }
                }
            }
        }

        // hour is not displayed, but it is still sent with the order.
        selectTimeTxt.setText(date + " " + peroid);
    }

    /**
     * Activity返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless they arrive with RESULT_OK and a non-null intent. The extra
        // key "peroid" must match the one the picker writes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                date = data.getStringExtra("date");
                hour = data.getStringExtra("hour");
                peroid = data.getStringExtra("peroid");
                selectTimeTxt.setText(date + " " + peroid);
            }
            // 选择地址
            else if (requestCode == REQUESTCODE) {
                String name = data.getStringExtra("owner_name");
                String address = data.getStringExtra("address");
                String tel = data.getStringExtra("tel");
                initEditData(address, name, tel);
            }
        }
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View view) {
        finish();
    }

    @OnClick(R.id.inventory_select_time_btn)
    public void selectTimeClick(View view ) {
        // The dialog has to exist before the request starts, because the time callbacks dismiss it
        // once isSelectTime is true.
        dialog = Constant.showDialog(InventoryActivity.this, "", "正在获取数据...");
        isSelectTime = true;
        getSelectSendGoodsTime();
    }

    @OnClick(R.id.inventory_commit_button)
    public void commitBtnClick(View view) {
        // 判断是否是游客
        actionForVisitor();
    }

    /**
     * 进入商品时间选择界面
     */
    private void stepToSelectSendGoodsTime(ArrayList<StoreHoursEntity> list) {
        // The list is passed as a Serializable extra, so every StoreHoursEntity in it must be
        // serializable when the intent is sent.
        if(!ListUtils.isEmpty(list)) {
            Intent intent = new Intent(getApplicationContext(), PropertyStoreSelectTimeActivity.class);
            intent.putExtra("hoursList", list);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * 确认提交订单
     */
    @Override
    public void doCommonAccount() {
        // A rapid second tap returns here before any validation, which avoids submitting twice.
        if (Constant.isFastDoubleClick()) {
            return;
        }

        String address = receiverAddressInfo.getText().toString();
        String owerName = receiverNameTxt.getText().toString();
        // Removes the one-character money flag that showTotalPrice put in front of the amount.
        String allPrice = totalPriceText.getText().toString().substring(1);
        String msg = buyMsg.getText().toString().trim();
        String tel = telEd.getText().toString().trim();
        // isNoEmpty shows its own toast when it fails, so this branch has no else branch.
        if (isNoEmpty(address, tel)) {
            if (!ListUtils.isEmpty(goodsList)) {
                // The total is passed in both price positions, and the buyer message is
                // HTML-encoded before it goes into the parameters.
                param =
                        PropertyStoreDao.getPayParamData(allPrice, allPrice, address, owerName, tel,
                                TextUtils.htmlEncode(msg), goodsList);

                // 判断是否是免费送货
                double minLine = PropertyStoreDao.str2Double(minFee);
                double fee = PropertyStoreDao.str2Double(deliveryFee);
                // These checks mirror the ones in showTotalPrice. With minFee "30", a fee of "5"
                // and a subtotal of 20, a confirmation dialog appears. With minFee 0 and fee 5, a
                // per-order fee dialog appears. With both at 0, or when the subtotal reaches the
                // threshold, the order is submitted directly.
                if (minLine != 0 && fee != 0) {
                    if (mGoodsPrice < minLine) { // 不享受免费送货的额度，提示用户是否交配送费
                        feeDialog = PubAlert.showExitDialog(this, "",
                                "送货费:"+ deliveryFee+ "元" + "   购满"+minFee+"元即可享受免费送货上门服务。确认提交订单吗？",
                                "确认", "取消", new SubmitOnClickListener(param));
                    }
                    else { // 提交订单
                        dialog = ProgressDialog.show(this, "", "数据加载中，请稍后");
                        commitOrderByNet(date, hour, peroid, param);
                    }
                }
                // 无减免送货费
                else {
                    if (minLine == 0) {
                        // 配送费也为0
                        if (fee == 0) {
                            dialog = ProgressDialog.show(this, "", "数据加载中，请稍后");
                            commitOrderByNet(date, hour, peroid, param);
                            return;
                        }
                        feeDialog = PubAlert.showExitDialog(this, "",
                                "每单需收取"+ Constant.getStr(R.string.money_flag) +deliveryFee +"送货费",
                                "提交", "再逛逛", new SubmitOnClickListener(param));
                    }
                    // 提交订单
                    else {
                        dialog = ProgressDialog.show(this, "", "数据加载中，请稍后");
                        commitOrderByNet(date, hour, peroid, param);
                    }

                }
            }
            else {
                CustomToast.showToast(getApplicationContext(), "请先选择商品!",false);
            }
        }
    }


    /**
     * Keeps the param built when the dialog was shown, but it reads date, hour and peroid from the
     * fields when clicked. A time changed in between would still be used.
     */
    class SubmitOnClickListener implements View.OnClickListener {

        private String params;
        public SubmitOnClickListener(String params) {
            this.params = params;
        }
        @Override
        public void onClick(View view) {
            if (feeDialog != null) {
                feeDialog.dismiss();
            }
            dialog = ProgressDialog.show(InventoryActivity.this, "", "数据加载中，请稍后");
            commitOrderByNet(date, hour, peroid, params);
        }
    }


    /**
     * loadingView
     */
    @Override
    public void showLoadingView() {
        // Each state method except showSuccessView hides the body. In this file only the loading
        // and success states are reached.
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String err) {
        loadingView.showErrorDataView(err);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String err) {
        loadingView.showErrorNetView(err);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }

    public void showToast(String msg) {
        CustomToast.showToast(getApplication(), msg,false);
    }


    /**
     * 用户联系信息显示成功
     */
    private void showReceiverView(ReceiverEntity receiverEntity) {
        // A null entity leaves every field empty and keeps the current payWay, but the success
        // view is still shown.
        String targetName = "";
        String targetAddress = "";
        String targetMobile = "";
        if (receiverEntity != null) {
            targetName = receiverEntity.owner_name;
            targetAddress = receiverEntity.address;
            targetMobile = receiverEntity.owner_mobile;
            payWay = receiverEntity.pay_way;
        }
        initEditData(targetAddress, targetName, targetMobile);

        // 支付方式
        String payWayMsg = "";
        if (payWay == 0) {
            payWayMsg = "支付：货到付款";
        }
        else {
            payWayMsg = "支付：在线支付（只支持支付宝）";
        }
        payTypeTxt.setText(payWayMsg);
        showSuccessView();
    }

    /**
     * 返回地址 和 电话不能为空,电话需符合格式
     * @param address
     * @param tel
     * @return
     */
    private boolean isNoEmpty(String address, String tel) {
        // The checks run in order and the first failure sets the message. For example, an empty
        // address with an empty phone number shows only the address message. A phone number passes
        // if it matches either the landline pattern or the mobile pattern.
        boolean bool = true;
        String msg = "";
        if (StringUtils.isEmpty(address)) {
            bool = false;
            msg = "联系地址不能为空!";
        }
        else if (StringUtils.isEmpty(tel)) {
            bool = false;
            msg = "请输入联系方式!";
        }
        // 验证格式
        else if (!Constant.telMatcher(tel) && !Constant.mobileMatcher(tel)) {
            bool = false;
            msg = "请输入正确的联系方式!";
        }

        if (!bool) {
            CustomToast.showToast(getApplicationContext(), msg, false);
        }
        return bool;
    }
}
