/*
 * Runs the property store home. It loads the store config for the community whose ids
 * PropertyHomepageDao supplies, shows one goods fragment tab per category, and starts search or
 * ordering from there. The response flows getPropetyMainData, then showPropertyView, which
 * validates it and keeps the shipping fees, then showCategoryView, which builds the pager and
 * tabs. Every fragment gets the same pageMap and the total price view, and getSelectGoods merges
 * pageMap into the order. The config is reloaded on retry, on an "update_goods" event, and when
 * the order screen returns OK for request 101.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.promotion.OrderListActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyCategoryEntity;
import com.jaltetec.zhijiake.entity.PropertyGoodsEntity;
import com.jaltetec.zhijiake.entity.PropertyStoreEntity;
import com.jaltetec.zhijiake.fragment.PropertyStoreGoodsFragment;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.model.dao.PropertyStoreDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.MapUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.PagerSlidingTabStrip;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PropertyMainActivity extends BaseActivity implements IBaseLoadingView{

    @Bind(R.id.zj_search_rgt_img_edit)
    EditText searchEdit;

    @Bind(R.id.zj_search_rgt_img_delete)
    ImageView searchResultDelete;

    @Bind(R.id.zj_search_right_img_function_layout)
    RelativeLayout orderLayout;
    @Bind(R.id.zj_search_right_img_function)
    ImageView rightTitleImg;
    @Bind(R.id.property_main_page_img)
    ImageView imageView;
    @Bind(R.id.property_main_total_price)
    TextView totalPriceText;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.property_store_main_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.property_store_main_body_layout)
    LinearLayout bodyLayout;

    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;

    /**
     * Replaced with a new adapter on every successful load.
     */
    private MyPagerAdapter adapter;

    /**
     * Shared by reference with every goods fragment through setMap. getSelectGoods merges all its
     * lists, so whatever the map holds is what goes to the order. It is cleared before each reload
     * caused by an event or a completed order.
     */
    private HashMap<Integer, ArrayList<PropertyGoodsEntity>> pageMap = new HashMap<>();

    /**
     * Read once in initData and reused for every config request and every fragment created.
     */
    private String appId, corpId, communityId;

    /**
     * Starts false and becomes true only after the order screen returns OK. Its value is given to
     * fragments when getItem creates them.
     */
    private boolean isRefresh = false;//是否更新商品

    /**
     * Both fee fields stay "" until a response carries shipping data, and both are forwarded to
     * the search and inventory screens.
     */
    private String minFee = "";//起步价
    private String deliveryFee = "";//配送费

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_main_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registration is paired with the unregister in onDestroy and is what lets updateGoods
        // receive "update_goods".
        EventBus.getDefault().register(this);
        orderLayout.setVisibility(View.VISIBLE);
        rightTitleImg.setImageResource(R.drawable.proprety_order_icon);

        appId = PropertyHomepageDao.getAppId();
        corpId = PropertyHomepageDao.getCorpId();
        communityId = PropertyHomepageDao.getCommunityId();

        // Shown as "0.00" until fragments update it through the view given by setShowView.
        totalPriceText.setText("0.00");

        isRefresh = false;

        getPropetyMainData();
    }

    @Override
    protected void setListener() {
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setOnEditorActionListener(editorActionListener);

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getPropetyMainData();
            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming means text that is only spaces still hides the delete icon.
            String text = s.toString().trim();
            if (!text.equals("")) {
                searchResultDelete.setVisibility(View.VISIBLE);
            }else {
                searchResultDelete.setVisibility(View.GONE);
            }
        }
    };



    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Search runs on the IME search action or on an Enter key-down event; event is null for IME
            // actions, hence the null check. Returning true consumes every editor action, not only
            // these.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // 隐藏输入法键盘
                Constant.hideSoftInput(getApplicationContext(),
                        getCurrentFocus().getWindowToken());
                // Passes the trimmed text as it stands, even when it is empty.
                stepToSearchGoods();
            }
            return true;
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here to match initData, then drops the adapter and the shared map.
        EventBus.getDefault().unregister(this);
        adapter = null;
        pageMap.clear();
        pageMap = null;
    }

    /*获取配置数据*/
    private void getPropetyMainData() {
        // Every load goes through here. A failure shows the no-network view, and any response,
        // even a null or failed one, is judged in showPropertyView.
        new PropertyStoreDao().getPropertyStoreGoodsConfig(this, appId, corpId, communityId, new HttpResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call shows nothing; any other error toasts and switches to the
                // no-network view.
                if(!call.isCanceled()){
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                    showNoNetView();
                }
            }

            @Override
            public void onResponse(HttpResultEntity result) {

                showPropertyView(result);

            }
        });

    }

    /**
     * The boolean payload is ignored. Any "update_goods" event clears all selections and reloads
     * the config.
     */
    @Subscriber(tag = "update_goods")
    void updateGoods(boolean flag){
        if (!MapUtils.isEmpty(pageMap)) {
            pageMap.clear();
        }
        getPropetyMainData();
    }

    /**
     * Each state method hides the body except showSuccessView, so the loading view and the goods
     * body are never visible together.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        CustomToast.showToast(getApplication(), R.string.functions_msg);
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errorMsg) {
        loadingView.showErrorDataView(errorMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errorMsg) {
        loadingView.showErrorNetView(errorMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.zj_search_rgt_img_comeback)
    public void comebackClick(View view) {
        // The keyboard is hidden before finish, while the search field is still attached.
        System.gc();
        // 返回
        Constant.hintSoftKeyboard(this, searchEdit);
        finish();
    }

    @OnClick(R.id.zj_search_rgt_img_delete)
    public void deleteClick(View view) {
        // Clearing the text fires afterTextChanged, which hides this delete icon again.
        searchEdit.setText("");
        searchEdit.requestFocus();

    }

    @OnClick(R.id.zj_search_right_img_function_layout)
    public void orderClick(View view) {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), OrderListActivity.class);
        // The "myorder" extra is sent with the value 1.
        intent.putExtra("myorder", 1);
        startActivity(intent);
    }

    /**
     * The checks run in a fixed order: network, then login, then double-click, then community
     * membership, then a non-empty selection. For example, a user who is not logged in is sent to
     * login and returns before isFastDoubleClick is even called.
     */
    @OnClick(R.id.goto_pay)
    public void goToPayClick(View view) {
        //确认支付

        String accessToken = LoginDao.getAccessToken();
        boolean connect = NetUtil.isConnectInternet(getApplicationContext());

        if (!connect) {
            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
            return;
        }

        if (StringUtils.isEmpty(accessToken)) {
            IntentUtil.stepToLogin(this);
            return;
        }

        if (Constant.isFastDoubleClick()) {
            return;
        }

        // Only a user checked into the community can order; otherwise only a toast is shown.
        if (PropertyHomepageDao.isCommunityCheck()) {
            ArrayList<PropertyGoodsEntity> selectGoods = getSelectGoods();//获取选择的商品

            if (ListUtils.getSize(selectGoods) == 0) {
                CustomToast.showToast(getApplicationContext(), "您还未选择商品!", false);
            } else {
                stepToOrderInfo(selectGoods);
            }

        } else {
            CustomToast.showToast(getApplicationContext(), "您还未加入该小区!", false);
        }
    }


    /**
     * Flattens every page's list into one new list. Because pageMap is a HashMap, the order is not
     * guaranteed to follow tab order.
     */
    private ArrayList<PropertyGoodsEntity> getSelectGoods() {
        ArrayList<PropertyGoodsEntity> list = new ArrayList<PropertyGoodsEntity>();
        //获取选择的商品
        for (Map.Entry<Integer, ArrayList<PropertyGoodsEntity>> entry : pageMap.entrySet()) {
            list.addAll(entry.getValue());
        }

        return list;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request code used in stepToOrderInfo. On OK, the total and selections
        // are reset and isRefresh is set before the reload, so fragments created from then on get
        // true.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            isRefresh = true;
            totalPriceText.setText("0.00");
            pageMap.clear();
            getPropetyMainData();

        }
    }

    private void showPropertyView(HttpResultEntity result) {
        // A null result or a false state counts as empty and shows the empty view rather than an
        // error.
        if (result == null || !result.state) {
            showEmptyView();
            return;
        }

        PropertyStoreEntity propertyStoreEntity = result.getEntity(PropertyStoreEntity.class);

        if (null == propertyStoreEntity) {
            showEmptyView();
            return;
        }

        ArrayList<PropertyCategoryEntity> categoryList = propertyStoreEntity.getCategory();
        PropertyStoreEntity.PropertyConfigBean shipping = propertyStoreEntity.getShipping();

        // Without shipping data, the fee fields keep their earlier values, which are "" on the
        // first load.
        if (shipping != null) {
            minFee = shipping.getMin_fee();//起步价
            deliveryFee = shipping.getShipping_fee();//配送费
        }

        showCategoryView(categoryList);

    }


    private void showCategoryView(ArrayList<PropertyCategoryEntity> categoryList) {
        if (ListUtils.isEmpty(categoryList)) {
            showEmptyView();
            return;
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), categoryList);

        // A response can arrive after the pager was unbound or while the activity is finishing.
        // Returning here skips showSuccessView, so the body stays hidden.
        if (pager == null || isFinishing()) {
            //到这儿pager有可能为空了
            return;
        }

        pager.setAdapter(adapter);

        // Converts 4dp to pixels; at a density of 2.0 this gives 8.
        final int page_margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        pager.setPageMargin(page_margin);

        int maxCount = ListUtils.getSize(categoryList);

        if(!ListUtils.isEmpty(categoryList)){
            // A limit equal to the page count keeps every category fragment alive, so their
            // selections in pageMap stay backed by live pages. For example, 6 categories gives a
            // limit of 6.
            pager.setOffscreenPageLimit(maxCount);
        }

        // The image shows only with more than four categories, for example with 5 but not with 4.
        if (maxCount <= 4) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        // The strip is linked after setAdapter because it reads its tab titles from the pager's
        // adapter.
        tabs.setViewPager(pager);

        showSuccessView();

    }

    /**
     * FragmentPagerAdapter keeps fragments in the FragmentManager and reuses them by position, so
     * getItem runs only when no fragment exists for that position. instantiateItem runs every
     * time, which is why it re-injects pageMap and calls resetData with the current cid. A
     * fragment reused after a reload gets its update that way instead of through getItem's
     * arguments.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<PropertyCategoryEntity> categoryList;

        public MyPagerAdapter(FragmentManager fm, ArrayList<PropertyCategoryEntity> categoryList) {
            super(fm);
            this.categoryList = categoryList;
        }

        public ArrayList<PropertyCategoryEntity> getCategory() {
            return categoryList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title is the category's cname at that position.
            return categoryList.get(position).getCname();
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(categoryList);
        }

        @Override
        public Fragment getItem(int position) {
            // Each new fragment gets its position, category id, community ids and the current
            // isRefresh value.
            PropertyStoreGoodsFragment fragment =
                    PropertyStoreGoodsFragment.newInstance(position, categoryList.get(position).getCid(), corpId, communityId, isRefresh);

            // The fragment receives the shared total view and map here.
            fragment.setShowView(totalPriceText);
            fragment.setMap(pageMap);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PropertyStoreGoodsFragment fragment = (PropertyStoreGoodsFragment) super.instantiateItem(container, position);
            fragment.setMap(pageMap);
            // This reset is what updates a fragment reused across reloads, since getItem is
            // skipped for it.
            fragment.resetData(categoryList.get(position).getCid());
            return fragment;
        }
    }

    private void stepToSearchGoods() {
        String searchKey = searchEdit.getText().toString().trim();
        Intent intent = new Intent(getApplicationContext(), PropertyStoreSearchActivity.class);
        intent.putExtra("key", searchKey);
        intent.putExtra("minFee", minFee);
        intent.putExtra("deliveryFee", deliveryFee);
        startActivity(intent);

        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private void stepToOrderInfo(ArrayList<PropertyGoodsEntity> selectGoods) {

        // The selected goods go through preferences under "prop_goodInfo", while the Intent
        // carries only the two fees.
        SharedpreferencesUtil.putObject("prop_goodInfo", selectGoods);

        Intent intent = new Intent(getApplicationContext(), InventoryActivity.class);
        intent.putExtra("minFee", minFee);
        intent.putExtra("deliveryFee", deliveryFee);
        // Started for a result so that onActivityResult can reset and reload after an OK with code
        // 101.
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
