/*
 * Shows one order's details. It reads the order number, id and status from the launching Intent,
 * and on each start it requests the order from the e-commerce detail endpoint with the stored
 * session token. The reply fills the recipient, payment, total and note fields, plus a product
 * list. A LoadingView shows loading while the request runs, no-network on failure, empty when no
 * order entity is parsed, and success once data is shown; its retry button repeats the request.
 * The product adapter receives the order status, and toAppraise opens the appraisal screen for one
 * product with the order id.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooOrderDetailAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooOrderEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import okhttp3.Call;

/**
 *
 * Mikigoo 订单详情
 */
public class MikigooOrderDetailActivity extends BaseActivity {
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.mobile)
    TextView mobileText;
    @Bind(R.id.telphone)
    TextView telphoneText;
    @Bind(R.id.address)
    TextView addressTxt;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.total_price)
    TextView totalPrice;
    @Bind(R.id.order_detail_num_msg)
    TextView orderNumTv;
    @Bind(R.id.zipcode)
    TextView zipcodeTxt;

    @Bind(R.id.order_detail_expandableListview)
    CustomListView listview;
    private MikigooOrderDetailAdapter adapter;

    @Bind(R.id.mikigoo_order_detail_loading_layout)
    LoadingView loadingView;

    @Bind(R.id.order_note)
    TextView order_note;

    /**
     * These three come from Intent extras; orderSn is later sent to the server and reused on
     * retry.
     */
    private String orderSn;
    private String orderId;
    private String orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText(R.string.order_detail_text);
        Intent intent = getIntent();
        orderSn = intent.getStringExtra("order_sn");
        orderId = intent.getStringExtra("order_id");
        orderStatus = intent.getStringExtra("order_status");

        // If the extra is missing, string concatenation shows the text "null" after the label.
        orderNumTv.setText("订单号："+orderSn);
    }

    @Override
    protected void onStart() {
        // onStart runs every time the screen becomes visible, so the order is reloaded each time,
        // for example on returning from the appraisal screen.
        loadingView.showLoadingView();
        loadData(orderSn);
        super.onStart();
    }

    private void loadData(String orderSn) {
        String url = UrlConfig.ECOM_GET_ORDER_DETAIL;
        ApiParams params = new ApiParams();
        // The login access token is sent as session_id to identify the user.
        params.append("session_id", LoginDao.getAccessToken());
        params.append("order_sn",orderSn);
        HttpUtils.get(MikigooOrderDetailActivity.this,url,params,new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call returns without touching the views, so the loading state is
                // left as it was.
                if(call.isCanceled()){
                    return;
                }
                // Any other failure shows the no-network view, whatever the exception type.
                loadingView.showNoNetView();
                CustomToast.showToast(MikigooOrderDetailActivity.this.getApplicationContext(),R.string.net_error_msg,false);
            }

            @Override
            public void onResponse(HttpResultEntity response) {
                showData(response);
            }
        });
    }

    private void showData(HttpResultEntity response) {
        // Stays null when the response is null or cannot be read as an order, which leads to the
        // empty view.
        MikigooOrderEntity orderEntity = null;
        if(response != null){
            orderEntity = response.getEntity(MikigooOrderEntity.class);
        }
        if(orderEntity != null){
            /**
             * 订单信息
             */
            String uname = "";
            // Defaults to empty strings so the labels below still get text when the order has no
            // address info.
            String phone = "";
            String tel = "";
            String address = "";
            String zipcode = "";
            AddressEntity user_address_info = orderEntity.user_address_info;
            if(user_address_info != null){
                uname = user_address_info.username;
                phone = user_address_info.mobile;
                tel = user_address_info.tel;
                address = user_address_info.address;
                zipcode = user_address_info.zipcode;
            }

            username.setText(StringUtils.getNoEmpty(uname));

            // Mobile and landline rows are hidden when their number is empty, so only numbers that
            // exist are shown.
            if(!StringUtils.isEmpty(phone)){
                mobileText.setText("手机:" + phone);
                mobileText.setVisibility(View.VISIBLE);
            }else{
                mobileText.setVisibility(View.GONE);
            }

            if(!StringUtils.isEmpty(tel)){
                telphoneText.setText("固话:"+tel);
                telphoneText.setVisibility(View.VISIBLE);
            }else{
                telphoneText.setVisibility(View.GONE);
            }

            addressTxt.setText(StringUtils.getNoEmpty(address));
            // The zipcode row is always shown; an empty zipcode yields just "邮编:".
            zipcodeTxt.setText("邮编:"+zipcode);

            payType.setText("支付方式：" + orderEntity.pay_type);

            // Amount and discount each get the money_flag prefix. With order_amount 100 and
            // order_discount 5 the line reads "订单总金额：" + flag + "100  优惠券: " + flag + "5".
            totalPrice.setText("订单总金额：" + Constant.getStr(R.string.money_flag) + orderEntity.order_amount + "  优惠券: " + Constant.getStr(R.string.money_flag) + orderEntity.order_discount);

            order_note.setText(StringUtils.getNoEmpty(orderEntity.order_note));

            /**
             * 商品信息
             */
            ArrayList<GoodsEntity> goodsEntities = orderEntity.product_list;



            // A new adapter is built on every successful load and replaces the previous one; the
            // order status from the Intent is passed so the adapter can vary per status.
            adapter = new MikigooOrderDetailAdapter(MikigooOrderDetailActivity.this,goodsEntities,orderStatus);
            listview.setFocusable(false);
            listview.setAdapter(adapter);

            loadingView.showSuccessView();
        }else{
            loadingView.showEmptyView();
        }
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reuses the order number taken from the Intent.
                loadData(orderSn);
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick(){
        finish();
    }

    /**
     * Public, so code outside this class can open the appraisal screen for one product. The
     * GoodsEntity travels as an extra, which needs it to be Serializable or Parcelable, and the
     * order id goes with it.
     */
    public void toAppraise(GoodsEntity goodsEntity){
        Intent intent = new Intent(getBaseContext(),MikigooAddAppraiseActivity.class);
        intent.putExtra("goods_entity",goodsEntity);
        intent.putExtra("order_id",orderId);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
