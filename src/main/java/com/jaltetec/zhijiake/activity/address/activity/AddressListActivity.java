/*
 * Lists the user's addresses with pull-to-refresh and lets the user pick one, open one for editing
 * or add a new one. findView binds the views, registers with EventBus, creates the presenter and
 * adapter, and configures the refresh layout. initData asks the presenter for the list, and the
 * presenter answers through updateView and the loading-state methods. Picking a row posts the
 * entity under "refresh_contract_info" and closes the screen. A "refresh_address_list" event from
 * the detail screen reloads the list. The EventBus registration made in findView is released in
 * onDestroy.
 */
package com.jaltetec.zhijiake.activity.address.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.adapter.AddressListAdapter;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.address.presenter.AddressListPresenter;
import com.jaltetec.zhijiake.activity.address.view.IAddressListView;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity implements IAddressListView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.address_listview)
    ListView mListView;

    @Bind(R.id.address_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @Bind(R.id.address_list_loading)
    LoadingView loadingView;

    private AddressListAdapter mAdapter;

    private AddressListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.address_list_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        // refreshList receives events only while this registration is active. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        titleTxt.setText("我的地址");

        mPresenter = new AddressListPresenter(AddressListActivity.this);
        mPresenter.initView(getApplicationContext());

        mAdapter = new AddressListAdapter(getApplicationContext());
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only taps on the modify text open the detail screen. Taps on other child views
                // of the row are ignored here.
                if (childView.getId() == R.id.address_detail_modify_txt){
                    AddressEntity entity = mAdapter.getItem(position);
                    if (entity != null){
                        Intent intent = new Intent(getApplicationContext(), AddressDetailActivity.class);
                        // The entity is passed as a Serializable extra and read back with
                        // getSerializableExtra in AddressDetailActivity.initData.
                        intent.putExtra("entity",entity);
                        startActivity(intent);
                    }
                }
            }
        });
        mListView.setAdapter(mAdapter);

        initListView();
    }

    private void initListView(){
        // Pull-to-refresh and the loading view's retry both reload through the same presenter
        // call.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getAddressList();
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more is disabled, so this layout triggers reloads only through pull-to-refresh.
        smartRefreshLayout.setEnableLoadmore(false);

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                mPresenter.getAddressList();
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        mPresenter.getAddressList();
    }

    @Override
    public void updateView(ArrayList<AddressEntity> list) {
        // A nonzero presenter location is treated as a later page, and its entries are appended.
        // Location 0 replaces all the adapter data and ends the refresh animation. For example, a
        // refresh at location 0 that returns three entries shows exactly those three.
        if (mPresenter.getLocation() !=0 ){
            mAdapter.addMoreData(list);
            smartRefreshLayout.finishLoadmore();
        }else {
            mAdapter.setData(list);
            smartRefreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        finish();
    }

    @OnClick(R.id.address_list_add_btn)
    void clickAddBtn(){
        Intent intent = new Intent(getApplicationContext(), AddressDetailActivity.class);
        startActivity(intent);
    }

    @OnItemClick(R.id.address_listview)
    void onItemCilck(AdapterView<?> parent,final int position){
        // The picked entity goes to the subscriber of the "refresh_contract_info" tag, and then
        // this screen closes.
        AddressEntity entity = mAdapter.getItem(position);
        EventBus.getDefault().post(entity,"refresh_contract_info");
        finish();
    }

    /**
     * Receives the boolean posted by AddressDetailActivity.finishView. Its value is ignored, and
     * any such event reloads the list.
     */
    @Subscriber(tag = "refresh_address_list")
    void refreshList(boolean isRefresh){
        mPresenter.getAddressList();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this destroyed activity and
        // releases its reference to it.
        EventBus.getDefault().unregister(this);
    }
}
