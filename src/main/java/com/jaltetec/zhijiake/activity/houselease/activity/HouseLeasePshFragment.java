/*
 * Shows a searchable, paged rental listing list below a banner pager, backed by a
 * HouseLeasePshModel. onCreateView binds the views and runs initData, which builds the model, lets
 * it set up the banner and requests the list for the current keyword. The model then drives the
 * adapter and the loading, empty, error and content states through the public methods here. The
 * keyword field is the shared search state: typing in or clearing the search box updates it and
 * reloads, and pull-to-refresh, load-more, retry and the "get_publish_of_mine_list" event all
 * reuse it. View binding and EventBus are set up in onCreateView and released in onDestroyView.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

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
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.houselease.adapter.HouseLeaseListAdapter;
import com.jaltetec.zhijiake.activity.houselease.model.HouseLeasePshModel;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.SearchEditText;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * Description:    房屋租赁--列表界面
 */

public class HouseLeasePshFragment extends BaseFragment {

    @Bind(R.id.loading)
    LoadingView loadingView;
    @Bind(R.id.psh_reservation)
    LinearLayout pshReservation;
    @Bind(R.id.total)
    LinearLayout total;
    @Bind(R.id.psh_searchedittext)
    SearchEditText searchEditText;
    @Bind(R.id.psh_quxiaotext)
    TextView textView;
    @Bind(R.id.listview)
    XListView listView;
    @Bind(R.id.page_view)
    TextView pageView;
    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;
    private HouseLeaseListAdapter goodsListAdapter;
    HouseLeasePshModel houseLeasePshModel;
    /**
     * initData replaces this with the "type" argument before the model is built with it.
     */
    public int type = 0;
    /**
     * Starts empty, so the first load has no search text; changeview keeps it trimmed and textgone
     * resets it to empty.
     */
    String keyword = "";

    /**
     * initData reads type back from these arguments, so the fragment must be created here; without
     * arguments getArguments() returns null and initData throws.
     */
    public static HouseLeasePshFragment getInstance(int type) {
        HouseLeasePshFragment houseLeasePshFragment = new HouseLeasePshFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        houseLeasePshFragment.setArguments(bundle);
        return houseLeasePshFragment;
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
        pageView.setText("浏览量：" + PropertyHomepageDao.getServicesRent());
        // The reservation row is shown and the totals row hidden, the reverse of
        // HouseLeaseMyPshFragment on the same layout.
        pshReservation.setVisibility(View.VISIBLE);
        total.setVisibility(View.GONE);
        houseLeasePshModel = new HouseLeasePshModel(this, type);
        EventBus.getDefault().register(this);

        // The model sets up the banner pager before the first list request below.
        houseLeasePshModel.initBannerViewPager(rollPagerView);
        initRefreshView();
        houseLeasePshModel.getHouseLeaseList(keyword);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reuses the current keyword, so a failed search is repeated with the same
                // text.
                houseLeasePshModel.onRefresh(keyword);
            }
        });

        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {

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
                // Both gestures read keyword at the moment they fire, so they follow the latest
                // search text.
                houseLeasePshModel.onRefresh(keyword);
            }

            @Override
            public void onLoadMore() {
                houseLeasePshModel.onLoadMore(keyword);
            }
        });
    }

    @OnTextChanged(R.id.psh_searchedittext)
    void changeview() {
        // The cancel text is shown first and hidden again only when the raw text is empty. Text of
        // only spaces keeps it visible yet gives an empty keyword after trim; for example, "  ab "
        // shows cancel and searches for "ab".
        textView.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(searchEditText.getText().toString())) {
            textView.setVisibility(View.GONE);
        }
        keyword = searchEditText.getText().toString().trim();
        // Every keystroke starts a new list request with the trimmed keyword.
        houseLeasePshModel.getHouseLeaseList(keyword);
    }

    @OnItemClick(R.id.listview)
    void itemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The entity is read at position + 1, and its row id opens the detail screen whatever its
        // status.
        RentNewHouseEntity houseLeaseResultListEntity = (RentNewHouseEntity) adapterView.getItemAtPosition(position + 1);
        startActivity(HouseLeaseDetailActivity.getInstance(getActivity(), houseLeaseResultListEntity.row_id + ""));
    }

    @OnClick(R.id.psh_quxiaotext)
    void textgone() {
        // Clearing the text fires the text watcher, so changeview also runs and reloads with an
        // empty keyword before the lines below.
        searchEditText.setText("");
        searchEditText.requestFocus();
        keyword = "";
        textView.setVisibility(View.GONE);
        houseLeasePshModel.getHouseLeaseList(keyword);
    }

    public void setLoadMoreViewVisible(boolean flag) {
        listView.setPullLoadEnable(flag);
    }

    /**
     * 为listview添加adapter
     */
    public void setAdapter(final ArrayList<RentNewHouseEntity> arrayList) {

        // The adapter exists only after this runs, so updateListView and loadMoreView need
        // setAdapter to have been called first. This list passes the flag "0", where
        // HouseLeaseMyPshFragment passes "1".
        goodsListAdapter = new HouseLeaseListAdapter(getActivity().getApplicationContext(), arrayList, "0");
        listView.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnPromotionItemClick(new HouseLeaseListAdapter.OnPromotionItemClick() {
            @Override
            public void itemShelvesClick(int position, RentNewHouseEntity houseLeaseResultEntity) {

            }
        });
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
        // Every non-success state hides the list and lets the loading view show that state;
        // showSuccessView reverses this.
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
     * 刷新列表
     */
    @Subscriber(tag = "get_publish_of_mine_list")
    public void refresh(boolean flag) {
        // A post of true on this tag refreshes with the current keyword, and false is ignored.
        // HouseLeaseMyPshFragment listens on the same tag, so one post reaches both fragments
        // while their views exist.
        if (flag) {
            houseLeasePshModel.onRefresh(keyword);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering stops the tag above from reaching
        // this fragment once its view is gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
