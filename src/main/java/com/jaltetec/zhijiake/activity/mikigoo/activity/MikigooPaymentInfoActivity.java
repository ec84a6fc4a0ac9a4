/*
 * Shows the pay-now summary for one order and starts payment by WeChat Pay or Alipay. Startup
 * reads the order number from the intent and fetches payment info with it. The response fills the
 * address block, order list and price fields, and sets the payAmount and payTypes fields. The
 * commit button later reads those two fields to choose and run the payment path. Payment results
 * open the order list filtered by status, post EventBus events that close earlier purchase
 * screens, and finish this screen on success.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooPyDao;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooOrderEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooPayNowEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.dalvilor.alipay.mikigooPay.AlipayUtil;
import com.support.eventbus.EventBus;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fields marked with Bind are filled by the companion ViewBinder when findView calls
 * ButterKnife.bind, and nulled again in onDestroy.
 */
public class MikigooPaymentInfoActivity extends BaseActivity{

    @Bind(R.id.settlement_name_text)TextView nameText;
    @Bind(R.id.settlement_mobile_text)TextView mobileText;
    @Bind(R.id.settlement_telphone_text)TextView telText;
    @Bind(R.id.pub_rgt_img_center_title)TextView titleTxt;
    @Bind(R.id.settlement_address_text)TextView addressText;
    @Bind(R.id.settlement_zipid_text)TextView zipidText;
    @Bind(R.id.total_price)TextView totalPrice;
    @Bind(R.id.settlement_pay_money_text)TextView payMoney;
    @Bind(R.id.pay_type)TextView payType;
    @Bind(R.id.mikigoo_now_payment_loading_layout)LoadingView loadingView;
    @Bind(R.id.settlement_zipid_idtext)TextView idtext;
    @Bind(R.id.discount_price_txt)TextView discountTxt;
    @Bind(R.id.order_list)CustomListView list;
    @Bind(R.id.real_pay_txt)TextView realPttxt;

    /**
     * orderSn comes from the launching intent; payAmount stays null until the payment-info
     * response arrives and is then sent unformatted to both payment paths.
     */
    private String orderSn,payAmount;
    private PamentInfoAdpter adpter;
    /**
     * Starts as the intent's payType extra and is overwritten by each successful response with "2"
     * for WeChat Pay or "0" for anything else; commitBtnClick reads only this value.
     */
    private String payTypes;

    /**
     * Holds the WeChat order subscriptions so onDestroy can drop them together.
     */
    private CompositeSubscription compositeSubscription=new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecom_now_payment_layout);
    }

    @Override
    protected void findView() {
        // Registering with EventBus here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("立即付款");
        Intent intent =getIntent();
        // Both extras may be absent, in which case getStringExtra gives null.
        orderSn=intent.getStringExtra("order_sn");
        payTypes=intent.getStringExtra("payType");
        // The loading state is shown before the request so the screen is not blank while it runs;
        // the retry listener repeats the same request with the same order number.
        loadingView.showLoadingView();
        getNowPaymentInfo(orderSn);
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getNowPaymentInfo(orderSn);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions first stops pending WeChat responses from reaching views that
        // unbind is about to null.
        compositeSubscription.clear();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the order's payment info with the login token and fills the screen from the reply;
     * failures are shown through the loading view, which offers retry.
     */
    private void getNowPaymentInfo(String orderSn){
        ApiParams apiParams=new ApiParams();
        // This call sends the token as session_id, while getWxpaydata sends it as access_token.
        apiParams.append("session_id", LoginDao.getAccessToken());
        apiParams.append("order_sn",orderSn);
        HttpUtils.get(this, UrlConfig.GET_PAYMENT_INFO, apiParams, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call shows nothing, so only real network failures give the toast and
                // the no-network view.
                if(!call.isCanceled()){
                    CustomToast.showToast(getApplicationContext(),R.string.net_error_msg,false);
                    showNoNetView();
                }
            }

            @Override
            public void onResponse(HttpResultEntity response) {
                // The success view is set first, so the error view chosen below on a bad reply
                // replaces it.
                loadingView.showSuccessView();
                MikigooPayNowEntity entity=null;
                // Only errCode 0 yields an entity; a null response passes a null message to the
                // error view.
                if(response!=null&&response.errCode==0){
                    entity=response.getEntity(MikigooPayNowEntity.class);
                }else{
                    showErrDataView(response!=null?response.errMsg:null);
                }
                if(entity!=null){
                    AddressEntity addressEntity=entity.user_address_info;
                    showPaidPersonInfo(addressEntity);
                    ArrayList<MikigooOrderEntity> list=entity.order_detail;
                    showOrderDetailView(list);
                    // "0.00" gives two decimals, for example 12.5 becomes "12.50" and 3 becomes
                    // "3.00".
                    NumberFormat format=new DecimalFormat("0.00");
                    // The total shown is pay_amount formatted to two decimals and passed with the
                    // discount to NumberUtil.add, behind the currency sign from resources.
                    totalPrice.setText(Constant.getStr(R.string.money_flag)+ NumberUtil.add(format.format(Double.valueOf(entity.pay_amount)),entity.discount));
                    // The discount is shown negated, as "-" followed by the currency sign and the
                    // value.
                    discountTxt.setText("-"+Constant.getStr(R.string.money_flag)+StringUtils.getNoEmptyPrice(entity.discount));
                    payAmount=entity.amount;
                    realPttxt.setText(Constant.getStr(R.string.money_flag)+payAmount);
                    // The real-pay line shows amount as received, while this line shows it
                    // formatted, so "8.5" appears as "8.5" there and "8.50" here.
                    payMoney.setText(Constant.getStr(R.string.money_flag)+format.format(Double.valueOf(payAmount)));
                    payMoney.setTextColor( getResources().getColor(R.color.light_red));
                    payType.setText(entity.pay_type);
                    // The server's pay type label decides the commit path: the WeChat Pay label
                    // gives "2", any other label gives "0", which leads to Alipay.
                    if(StringUtils.isEquals(entity.pay_type,"微信支付")){
                        payTypes="2";
                    }else{
                        payTypes="0";
                    }
                }
            }
        });
    }

    private void showPaidPersonInfo(AddressEntity addressEntity){
        // Defaults of empty strings let a missing address still render the labels with empty
        // values.
        String userName="",mobile="",tel="",address="",zipcode="";
        if(addressEntity!=null){
            userName=addressEntity.username;
            mobile=addressEntity.mobile;
            tel=addressEntity.tel;
            address=addressEntity.address;
            zipcode=addressEntity.zipcode;
        }
        nameText.setText("收货人:"+StringUtils.getNoEmpty(userName));
        // Mobile and landline rows are hidden when empty instead of showing a bare label.
        if(!StringUtils.isEmpty(mobile)){
            mobileText.setText(mobile);
            mobileText.setVisibility(View.VISIBLE);
        }else{
            mobileText.setVisibility(View.GONE);
        }
        if(!StringUtils.isEmpty(tel)){
            telText.setText("固话:"+tel);
            telText.setVisibility(View.VISIBLE);
        }else{
            telText.setVisibility(View.GONE);
        }
        // The ID notice is shown when there is no address or no idtype, and hidden otherwise.
        if(addressEntity==null||StringUtils.isEmpty(addressEntity.idtype)){
            idtext.setText("(当前收货人未填写身份通信息)");
        }else{
            idtext.setVisibility(View.GONE);
        }
        addressText.setText("收货地址:"+StringUtils.getNoEmpty(address));
        // Unlike name and address, the zip code is appended without getNoEmpty.
        zipidText.setText("邮编:"+zipcode);
    }

    private void showOrderDetailView(ArrayList<MikigooOrderEntity> entities){
        ListUtils.getSize(entities);
        // The adapter is built with the application context and the order entries from the
        // response.
        adpter=new PamentInfoAdpter(getApplication(),entities);
        list.setAdapter(adpter);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick(){
        finish();
    }

    @OnClick(R.id.settlement_commit_button)
    void commitBtnClick(){
        // A quick repeat tap returns early so only one payment starts.
        if(Constant.isFastDoubleClick()){
            return;
        }
        // "2" means WeChat Pay, which first needs order data from the server; every other value
        // goes straight to Alipay.
        if(payTypes.equals("2")){
            getWxpaydata();
        }else{
            payByAli();
        }
    }

    private void payByAli(){
        // The Alipay request uses the order number as subject suffix and trade number, the fixed
        // body text, payAmount and the notify URL; callbacks are moved to the UI thread because
        // they touch views and start activities.
        new AlipayUtil(this, new OnlinePayResult() {
            @Override
            public void paySuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success the order list opens on status "1", a finish event is posted
                        // for the purchase screens, and this screen closes.
                        CustomToast.showToast(getApplicationContext(),"支付成功!",true);
                        stepToOrderList("1","待发货");
                        EventBus.getDefault().post(true,"finish_goods_buy_views");
                        // When opened from the order list the result goes back by setResult;
                        // otherwise a second event closes the goods purchase view.
                        boolean isOrderList = getIntent().getBooleanExtra("is_order_list", false);
                        if (isOrderList) {
                            setResult(RESULT_OK);
                        } else {
                            EventBus.getDefault().post(true, "finish_goods_buy_view");
                        }
                        finish();
                    }
                });
            }

            @Override
            public void payFailed(String errMsg, String extra) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure opens the order list on status "0" and keeps this screen open;
                        // a cancel only shows a toast.
                        stepToOrderList("0","待付款");
                        CustomToast.showToast(getApplicationContext(),errMsg);
                    }
                });
            }
            @Override
            public void payCancel(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.showToast(getApplicationContext(),"取消支付");
                    }
                });
            }
        }).payFeeByAlipay("订单号:"+orderSn,getAlipayBody(),orderSn,payAmount, UrlConfig.ALiPAY_NOTIFY_URL);
    }

    private void getWxpaydata(){
        // Sends the token, order number and payAmount to get the WeChat payment string, which
        // onSucceed passes to payByWx.
        ApiParams apiParams=new ApiParams().append("access_token",LoginDao.getAccessToken()).append("order_sn",orderSn)
                .append("order_amount",payAmount);
        Subscription subscription= MikigooPyDao.getSiteBookDetailDao().getWxpayData(apiParams).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String responseObj) {
                LogUtils.e("=========payresult=============:"+responseObj);
                payByWx(responseObj);
            }

            @Override
            protected void onFailed(int errCode, String errMsg) {
                // Error code -1001 gets the generic network message; any other code shows the
                // server's message.
                if(errCode==-1001){
                    CustomToast.showToast(getApplicationContext(),R.string.net_error_msg,false);
                }else{
                    CustomToast.showToast(getApplicationContext(),errMsg);
                }
            }
        });
        // Adding the subscription lets onDestroy cancel a request still in flight.
        compositeSubscription.add(subscription);
    }

    private void payByWx(String payInfo){
        // The result handling is the same as in payByAli: success and failure route to the order
        // list with status "1" or "0".
        pay(this, payInfo, new OnlinePayResult() {
            @Override
            public void paySuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.showToast(getApplicationContext(),"支付成功!",true);
                        stepToOrderList("1","待发货");
                        EventBus.getDefault().post(true,"finish_goods_buy_views");
                        boolean isOrderList = getIntent().getBooleanExtra("is_order_list", false);
                        if (isOrderList) {
                            setResult(RESULT_OK);
                        } else {
                            EventBus.getDefault().post(true, "finish_goods_buy_view");
                        }
                        finish();
                    }
                });
            }

            @Override
            public void payFailed(String errMsg, String extra) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stepToOrderList("0","待付款");
                        CustomToast.showToast(getApplicationContext(),errMsg);
                    }
                });
            }

            @Override
            public void payCancel(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CustomToast.showToast(getApplicationContext(),"取消支付");
                    }
                });
            }
        });
    }

    public void pay(final Activity activity, String info, OnlinePayResult onlinePayResult) {
        // The argument 3 is passed as given to OnlinePayUtil, which uses it for this WeChat call.
        OnlinePayUtil payUtil = new OnlinePayUtil(3);
        payUtil.pay(activity, info, onlinePayResult);
    }

    /**
     * Opens the order list with the status code and title extras and a left-slide transition; the
     * caller decides whether this screen then finishes.
     */
    private void stepToOrderList(String status,String title){
        Intent intent=new Intent(getApplicationContext(), MikigooAllOrderActivity.class);
        intent.putExtra("status",status);
        intent.putExtra("title",title);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }

    /**
     * Builds the Alipay body from two fixed label and value pairs, joined with no separator.
     */
    private String getAlipayBody() {
        StringBuilder builder = new StringBuilder();
        builder.append("收款方:");
        builder.append("示例收款单位");

        builder.append("费用类型:");
        builder.append("美国生活馆商品");
        return builder.toString();
    }

    //加载view
    public void showLoadingView(){
        // Each helper sets the loading view's state and then its visibility, so state and
        // visibility change together.
        loadingView.showLoadingView();
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showEmptyView(){
        loadingView.showEmptyView();
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showErrDataView(String msg){
        loadingView.showErrorDataView(msg);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showNoNetView(){
        loadingView.showNoNetView();
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showErrNetView(String msg){
        loadingView.showErrorNetView(msg);
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the success state hides the loading view entirely; every other state keeps it visible
     * over the content.
     */
    public void showSuccessView(){
        loadingView.showSuccessView();
        loadingView.setVisibility(View.GONE);
    }
}
