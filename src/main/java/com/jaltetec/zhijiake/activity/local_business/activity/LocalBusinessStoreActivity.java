/*
 * Shows a grid of local stores plus an optional header store, driven by a presenter through the
 * IStoreListView callbacks. findView binds the views and sets up the refresh layout; initData
 * hides the header name, creates the presenter and requests the store list, and the retry button
 * repeats that request. setAdapter creates the adapter that updateView fills, so it has to be
 * called first. Tapping a grid item or the header image opens the goods screen with the store's
 * shopid, distFee and freeline, unless the shop id is empty.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.local_business.adapter.LocalStoreListAdapter;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessListEntity;
import com.jaltetec.zhijiake.activity.local_business.presenter.BusinessStoreListPrestener;
import com.jaltetec.zhijiake.activity.local_business.view.IStoreListView;
import com.jaltetec.zhijiake.common.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.DeviceUtils;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

/**
 * 同城商家信息列表
 */
public class LocalBusinessStoreActivity extends BaseActivity implements IStoreListView {

    @Bind(R.id.business_store_loading_view) LoadingView loadingView;
    @Bind(R.id.business_store_refresh_view) SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.business_store_listview) GridView mListView;//商家列表
    @Bind(R.id.heard)
    ImageView heard;
    @Bind(R.id.heard_name)
    TextView heard_name;
    /**
     * Created in initData; the refresh and retry listeners both call it, so neither may fire
     * before initData has run.
     */
    private BusinessStoreListPrestener mPrestener;
    /**
     * Null until setAdapter runs, yet updateView and clickItemClick both dereference it.
     */
    private LocalStoreListAdapter localStoreListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_store_layout);
    }

    protected void findView(){
        ButterKnife.bind(this);
        initRefreshList();
    }

    private void initRefreshList(){
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        // Pull-to-refresh and load-more are both switched off, so while these settings stand the
        // listener below is not triggered by a pull gesture.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPrestener.getStoreList();
            }
        });
    }

    protected void initData(){
        // The header name stays hidden until showHeard supplies a store.
        heard_name.setVisibility(View.GONE);
        mPrestener = new BusinessStoreListPrestener(this);
        mPrestener.initView(getApplicationContext());
        mPrestener.getStoreList();

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                mPrestener.getStoreList();
            }
        });
    }

    protected void setListener(){}



    @Override
    public void setAdapter() {
        // The adapter gets the full screen width in pixels rather than the grid's measured width;
        // on a 1080-pixel-wide screen it receives 1080.
        int listWidth = DeviceUtils.getScreenPix(this).widthPixels;
        localStoreListAdapter = new LocalStoreListAdapter(getApplicationContext(), listWidth);
        mListView.setAdapter(localStoreListAdapter);
    }

    @Override
    public void updateView(ArrayList<LocalBusinessListEntity> businessListEntities) {
        localStoreListAdapter.setData(businessListEntities);
        // Ends any running refresh animation once the new data is in the adapter.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showHeard(final LocalBusinessListEntity entity) {
        heard_name.setVisibility(View.VISIBLE);
        heard_name.setText(entity.getShopname());
        ImageLoader.getImageLoader().showNetImage(entity.getLogo(), heard);
        // The listener captures this entity, and setting a new listener replaces the old one, so a
        // later showHeard call makes the header open the newer store.
        heard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity != null){
                    String shopid = entity.getShopid();
                    // TextUtils.isEmpty treats null and "" alike, so a store without a shop id
                    // ignores the tap instead of opening the goods screen.
                    if (TextUtils.isEmpty(shopid))
                        return;
                    Intent intent = new Intent(getApplicationContext(), LocalBusinessGoodsActivity.class);
                    intent.putExtra("shopid", shopid);
                    intent.putExtra("distFee", entity.getDistfee());
                    intent.putExtra("freeline", entity.getFreeline());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    @OnClick(R.id.back)
    void clickComebackBtn(){
        finish();
    }

    @OnItemClick(R.id.business_store_listview)
    void clickItemClick(AdapterView<?> parent, View view, int position){
        // getItem maps the tapped cell to its entity; a null result makes the tap do nothing.
        LocalBusinessListEntity entity = localStoreListAdapter.getItem(position);
        if (entity != null){
            // An isself value of "3" dials the fixed number and skips the goods screen; equals is
            // called on getIsself(), so that value must not be null here.
            if (entity.getIsself().equals("3")){//直接电话
                Constant.callTelPhone(this, "15500000000");
                return;
            }
            String shopid = entity.getShopid();
            if (TextUtils.isEmpty(shopid))
                return;
            // Same extras as the header tap: shopid, distFee and freeline are passed to
            // LocalBusinessGoodsActivity.
            Intent intent = new Intent(getApplicationContext(), LocalBusinessGoodsActivity.class);
            intent.putExtra("shopid", shopid);
            intent.putExtra("distFee", entity.getDistfee());
            intent.putExtra("freeline", entity.getFreeline());
            startActivity(intent);
        }
    }
}
