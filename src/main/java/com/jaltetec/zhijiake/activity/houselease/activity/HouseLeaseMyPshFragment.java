/*
 * Shows a paged rental listing list with pull-to-refresh and load-more, plus a row of two count
 * totals, backed by a HouseLeaseMyPshModel. onCreateView inflates the shared tab layout, binds the
 * views and runs initData, which builds the model over this fragment and asks it for the list. The
 * model then calls the public methods here to install the adapter, replace or append rows, switch
 * between loading, empty, error and content states, show dialogs and stop the list's spinners.
 * Pull, load-more, retry and the "get_publish_of_mine_list" event all lead back into the model.
 * View binding and EventBus registration begin in onCreateView and end in onDestroyView.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.houselease.adapter.HouseLeaseListAdapter;
import com.jaltetec.zhijiake.activity.houselease.model.HouseLeaseMyPshModel;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.RentHouseListEntiy;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * Description:    房屋租赁--我发布的宝贝界面
 */

public class HouseLeaseMyPshFragment extends BaseFragment {

    @Bind(R.id.loading)
    LoadingView loadingView;
    @Bind(R.id.psh_reservation)
    LinearLayout pshReservation;
    @Bind(R.id.total)
    LinearLayout total;
    @Bind(R.id.listview)
    XListView listView;
    @Bind(R.id.page_view)
    TextView pageView;
    @Bind(R.id.sell_total)
    TextView sellTotal;
    @Bind(R.id.my_total)
    TextView myTotal;
    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;
    private HouseLeaseListAdapter goodsListAdapter;
    HouseLeaseMyPshModel houseLeaseMyPshModel;
    private ProgressDialog progressDialog;
    /**
     * initData overwrites this with the "type" argument, so the default of 1 only holds before
     * onCreateView runs; the value is handed to the model's constructor.
     */
    public int type = 1;

    /**
     * Stores type in the arguments bundle that initData reads back; a fragment built any other way
     * has no arguments, getArguments() returns null and initData throws.
     */
    public static HouseLeaseMyPshFragment getInstance(int type) {
        HouseLeaseMyPshFragment houseLeaseMyPshFragment = new HouseLeaseMyPshFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        houseLeaseMyPshFragment.setArguments(bundle);
        return houseLeaseMyPshFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound before initData, because initData uses the bound fields at once.
        View view = inflater.inflate(R.layout.house_lease_tab_layout, null);
        ButterKnife.bind(this, view);
        initData();
        lazyLoad();
        return view;
    }

    /**
     * 初始化数据
     */
    public void initData() {
        type = getArguments().getInt("type");
        // This fragment shows the totals row and hides the reservation row and the banner;
        // HouseLeasePshFragment uses the same layout with the opposite choice.
        pshReservation.setVisibility(View.GONE);
        total.setVisibility(View.VISIBLE);
        pageView.setText("浏览量：" + PropertyHomepageDao.getServicesRent());
        // The model is created before anything calls it: the list request below and the refresh,
        // load-more and retry listeners all go through this field.
        houseLeaseMyPshModel = new HouseLeaseMyPshModel(this, type);
        // Registration here pairs with the unregister in onDestroyView, so each new view registers
        // once and is unregistered when that view goes.
        EventBus.getDefault().register(this);
        rollPagerView.setVisibility(View.GONE);
        initRefreshView();
        houseLeaseMyPshModel.getHouseLeaseList();
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {

                houseLeaseMyPshModel.onRefresh();
            }
        });
    }

    /**
     * 下拉刷新 上拉加载控件
     */
    private void initRefreshView() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                houseLeaseMyPshModel.onRefresh();
            }

            @Override
            public void onLoadMore() {
                houseLeaseMyPshModel.onLoadMore();
            }
        });
    }

    public void setLoadMoreViewVisible(boolean flag) {
        listView.setPullLoadEnable(flag);
    }

    /**
     * 显示卖出和发布的宝贝总数
     */
    public void setTotal(RentHouseListEntiy rentHouseListEntiy) {
        // passed_count fills the first label and total the second, each appended to a fixed
        // prefix.
        sellTotal.setText("我卖出的宝贝：" + rentHouseListEntiy.passed_count);
        myTotal.setText("我发布的宝贝：" + rentHouseListEntiy.total);
    }

    /**
     * 为listview添加adapter
     */
    public void setAdapter(final ArrayList<RentNewHouseEntity> arrayList) {

        // The adapter is only created here, so updateListView and loadMoreView throw if they run
        // before setAdapter. This fragment passes the flag "1", where HouseLeasePshFragment passes
        // "0".
        goodsListAdapter = new HouseLeaseListAdapter(getActivity().getApplicationContext(), arrayList, "1");
        listView.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnPromotionItemClick(new HouseLeaseListAdapter.OnPromotionItemClick() {
            @Override
            public void itemShelvesClick(int position, RentNewHouseEntity houseLeaseResultEntity) {
                        // The tapped row's row_id is turned into a string and handed to the
                        // model's putPhouserentoff.
                        houseLeaseMyPshModel.putPhouserentoff(houseLeaseResultEntity.row_id+"");
            }
        });
    }

    @OnItemClick(R.id.listview)
    void itemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The entity is read at position + 1 in the adapter view and cast to RentNewHouseEntity.
        RentNewHouseEntity houseLeaseResultListEntity = (RentNewHouseEntity) adapterView.getItemAtPosition(position + 1);
        // A status whose string form, after StringUtils.getNoEmpty, equals "2" opens the detail
        // screen; any other value opens HouseLeaseAddActivity with 1 and the row id.
        if(StringUtils.getNoEmpty(houseLeaseResultListEntity.status+"").equals("2")){
            startActivity(HouseLeaseDetailActivity.getInstance(getActivity(), houseLeaseResultListEntity.row_id + ""));
        }else{
            startActivity(HouseLeaseAddActivity.getInstance(1, houseLeaseResultListEntity.row_id + ""));
        }
    }

    /**
     * 刷新列表
     */
    public void updateListView(ArrayList<RentNewHouseEntity> arrayList) {
        goodsListAdapter.updateListView(arrayList);
    }

    /**
     * 加载更多后显示新添加的数据
     */
    public void loadMoreView(ArrayList<RentNewHouseEntity> arrayList) {
        goodsListAdapter.addData(arrayList);
    }

    /**
     * 显示加载框
     */
    public void showLoadingView() {
        // Each non-success state method below hides the list while the loading view shows that
        // state; only showSuccessView shows the list and hides the loading view.
        loadingView.showLoadingView();
        listView.setVisibility(View.GONE);
    }

    /**
     * 显示空数据
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

    /**
     * 显示数据错误
     *
     * @param msg
     */
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        listView.setVisibility(View.GONE);
    }

    /**
     * 显示没网
     */
    public void showNoNetView() {
        loadingView.showNoNetView();
        listView.setVisibility(View.GONE);
    }

    /**
     * 显示加载出错
     */
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        listView.setVisibility(View.GONE);
    }

    /**
     * 显示成功界面
     */
    public void showSuccessView() {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * 停止下拉刷新
     */
    public void stopRefresh() {
        listView.stopRefresh();
    }

    /**
     * 停止上拉加载更多
     */
    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    /**
     * 显示提示
     *
     * @param msg
     */
    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg);
    }

    /**
     * 显示加载弹窗
     *
     * @param msg
     */
    public void showLoadingDialog(String msg) {
        // A dialog is only created when none is open, so a second call before disDialog keeps the
        // first dialog and its text: showLoadingDialog("A") then showLoadingDialog("B") still
        // shows A.
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(getActivity(), "", msg);
        }
    }
    /**
     * 隐藏弹窗
     */
    public void disDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next showLoadingDialog create a new dialog.
            progressDialog = null;
        }
    }

    /**
     * 刷新列表
     */
    @Subscriber(tag = "get_publish_of_mine_list")
    public void refresh(boolean flag) {
        // A post of false on this tag is ignored; true asks the model to refresh.
        if (flag) {
            houseLeaseMyPshModel.onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so model callbacks must not touch the views after
        // this point.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
