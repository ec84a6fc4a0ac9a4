/*
 * Shows the property-store goods that match a search keyword and lets the user go on to order from
 * them. initData reads the keyword and fee extras, shows the loading state and calls
 * getGoodsForSearch, whose callback feeds showGoodsView. showGoodsView builds a
 * PropertyMainGridAdapter wired to the show callback. The adapter reports the selected goods
 * through showTotalPrice, which stores them in goodsList and recomputes the total, and
 * commitOrderBtnClick later hands that same list on to the order screen.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.PropertyMainGridAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyGoodsEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.model.dao.PropertyStoreDao;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.NumberUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import okhttp3.Call;

public class PropertyStoreSearchActivity extends BaseActivity implements IBaseLoadingView {
    @Bind(R.id.gridview)
    GridView gridView;
    @Bind(R.id.total_price)
    TextView totalPriceText;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.property_store_search_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.property_store_search_body_layout)
    LinearLayout bodyLayout;

    /**
     * Search keyword from the "key" extra; every request, including retries, sends it unchanged.
     */
    private String keyword;
    private PropertyMainGridAdapter adapter;
    private String minFee = "";
    private String deliveryFee = "";
    private View view;
    /**
     * Holds the goods most recently passed to showTotalPrice by the adapter. It stays null until
     * the adapter first calls back, and it is what commitOrderBtnClick submits.
     */
    private ArrayList<PropertyGoodsEntity> goodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_goods_layout);
    }

    @Override
    protected void findView() {
        // initData writes to bound views, so binding here has to happen before initData runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
        // Retry reissues the search with the same keyword and the current DAO ids.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getGoodsForSearch();
            }
        });
    }

    @Override
    protected void initData() {
        titleText.setText("搜索结果");
        totalPriceText.setText("0.00");
        Intent intent = getIntent();
        keyword = intent.getStringExtra("key");
        minFee = intent.getStringExtra("minFee");
        deliveryFee = intent.getStringExtra("deliveryFee");
        showLoadingView();
        getGoodsForSearch();
    }
    /**
     * Reads the access token and the corp, community and app ids at call time, so a retry picks up
     * any change to them; the app id is sent as the category id.
     */
    private void getGoodsForSearch(){
        String access_token=LoginDao.getAccessToken();
        String corp_id= PropertyHomepageDao.getCorpId();
        String area_id=PropertyHomepageDao.getCommunityId();
        String category_id=PropertyHomepageDao.getAppId();
        new PropertyStoreDao().getPropertyStoreGoodsForSearch(this, access_token,category_id, corp_id, area_id, keyword, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call leaves the screen as it is; any other failure shows the
                // no-network view.
                if (!call.isCanceled()){
                    showNoNetView();
                }
            }
            @Override
            public void onResponse(HttpResultEntity resultEntity) {
                showGoodsView(resultEntity);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 22 with an OK result and a non-null intent is handled. The returned
        // goods and its position (0 when absent) go to the adapter, which is null until a search
        // has returned goods.
        if (resultCode == RESULT_OK && requestCode == 22 && intent != null) {
            PropertyGoodsEntity goods = (PropertyGoodsEntity) intent.getSerializableExtra("goodsEntity");
            int position = intent.getIntExtra("position", 0);
            if (adapter != null) {
                adapter.validateGoods(goods, position, view);
            }
        }
    }
    /**
     * A null entity, or one whose state is false, is treated like an empty result and shows the
     * empty view. Each non-empty result builds a fresh adapter, with show attached before the
     * adapter is set on the grid.
     */
    private void showGoodsView(HttpResultEntity resultEntity){
        ArrayList<PropertyGoodsEntity> list= null;
        if (resultEntity!=null&&resultEntity.state){
            list=resultEntity.getEntitys(PropertyGoodsEntity.class);
        }
        if (ListUtils.isEmpty(list)){
            showEmptyView();
        }else{
            adapter=new PropertyMainGridAdapter(this);
            adapter.updateGoods(list);
            adapter.setShow(show);
            gridView.setAdapter(adapter);
            showSuccessView();
        }
    }
    /**
     * Field initialisers run during construction, so show is already set when showGoodsView,
     * declared above it, reads it.
     */
    PropertyMainGridAdapter.Show show = new PropertyMainGridAdapter.Show() {
        @Override
        public void showTotalPrice(ArrayList<PropertyGoodsEntity> goodsList) {
            PropertyStoreSearchActivity.this.goodsList=goodsList;
            String totalPrice = "0.00";
            int size = ListUtils.getSize(PropertyStoreSearchActivity.this.goodsList);
            for (int i = 0; i < size; i++) {
                PropertyGoodsEntity goods = PropertyStoreSearchActivity.this.goodsList.get(i);
                String linePrice = null;
                String xianshi_flag=goods.getXianshi_flag();
                // Unit price rule: a xianshi_flag of exactly "1" uses the xianshi discount.
                // Otherwise a discount_price that is non-empty and not the literal "0.00" is used,
                // and failing that the plain price. For count 2 with flag "0", discount_price
                // "3.50" and price "5.00", the line is multiply("3.50", "2"); with discount_price
                // "0.00" it becomes multiply("5.00", "2").
                if(!StringUtils.isEmpty(xianshi_flag)&&xianshi_flag.equals("1")){
                    //限时折扣
                    String xianshi_price=goods.getXianshi_discount();
                    linePrice=NumberUtil.multiply(xianshi_price,""+goods.getCount());
                }else {
                    String discount_price=goods.getDiscount_price();
                    if(!StringUtils.isEmpty(discount_price)&&!discount_price.equals("0.00")){
                        linePrice=NumberUtil.multiply(discount_price,""+goods.getCount());
                    }else{
                        String price=goods.getPrice();
                        linePrice=NumberUtil.multiply(price,""+goods.getCount());
                    }
                }
                // Totals stay strings summed through NumberUtil from "0.00", so an empty selection
                // leaves the display at "0.00".
                totalPrice = NumberUtil.add(totalPrice,linePrice);
            }
            totalPriceText.setText(totalPrice);
        }
    };

    /**
     * 返回按钮的监听事件
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
     void comebackBtnClick() {
        finish();
    }
    @OnClick(R.id.goto_pay)
     void commitOrderBtnClick(){
        // Checks run in this order: network, login, double-tap guard, the "is_check" flag, then a
        // non-empty selection. Only a stored "1" counts as joined, and a fast double tap returns
        // silently.
        if (NetUtil.isConnectInternet(getApplicationContext())) {// 需要判断网络
            if (LoginDao.isNeedLogin()) {// 需要登录
                IntentUtil.stepToLogin(this);
            } else {
                if (Constant.isFastDoubleClick()) {
                    return;
                }
                String is_check= SharedpreferencesUtil.getString("is_check");
                if(is_check.equals("1")){
                    if (ListUtils.getSize(goodsList)!=0) {
                        stepToOrderInfo(goodsList);
                    }else{
                        CustomToast.showToast(getApplicationContext(), "您还未选择商品!", false);
                    }
                }else{
                    CustomToast.showToast(getApplicationContext(), "您还未加入该小区!", false);
                }

            }
        } else {
            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
        }
    }
    /**
     * The selection reaches InventoryActivity through shared preferences under "prop_goodInfo",
     * while the fees travel as extras. onActivityResult above does not act on request code 101.
     */
    private void stepToOrderInfo(ArrayList<PropertyGoodsEntity> goodsList) {
        SharedpreferencesUtil.putObject("prop_goodInfo", goodsList);
        Intent intent = new Intent(getApplicationContext(), InventoryActivity.class);
        intent.putExtra("minFee", minFee);
        intent.putExtra("deliveryFee", deliveryFee);
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
    /**
     * Each state method pairs a LoadingView state with the body visibility; only showSuccessView
     * makes the body visible.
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
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }
}
