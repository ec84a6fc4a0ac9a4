/*
 * Shows the user's own second-hand goods listings in a pull-to-refresh list, with sold and
 * published totals and a view count above it. onCreateView binds the views and runs initData,
 * which reads the type argument, creates a SecondHandMyPshModel for this fragment, registers with
 * EventBus and calls getPshmypub on the model. The public show, list and dialog methods are never
 * called within this class; they let other code switch between loading, empty, error and list
 * states and feed in data. onDestroyView undoes this setup: it clears the model, unbinds the views
 * and unregisters.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.secondHandGoods.adapter.GoodsListAdapter;
import com.jaltetec.zhijiake.activity.secondHandGoods.model.SecondHandMyPshModel;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.jaltetec.zhijiake.entity.SecondHandListEntiy;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * 我的发布
 */

public class SecondHandMyPshFragment extends BaseFragment {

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

    SecondHandMyPshModel secondHandMyPshModel;
    private ProgressDialog progressDialog;
    /**
     * Starts at 1 but is overwritten from the arguments in initData, then passed to the model and
     * to the edit screen.
     */
    public int type = 1;
    private GoodsListAdapter goodsListAdapter;

    /**
     * Stores value under "type", which initData reads back. The fragment must be built here rather
     * than with the bare constructor, or getArguments() returns null.
     */
    public static SecondHandMyPshFragment getInstance(int value) {
        SecondHandMyPshFragment secondHandMyPshFragment = new SecondHandMyPshFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", value);
        secondHandMyPshFragment.setArguments(bundle);
        return secondHandMyPshFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.second_hand_list, null);
        // Views must be bound before initData, which writes to them immediately.
        ButterKnife.bind(this, view);
        initData();
        // lazyLoad is empty here, so all loading starts from initData.
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    public void initData() {
        type = getArguments().getInt("type");

        pshReservation.setVisibility(View.GONE);
        total.setVisibility(View.VISIBLE);

        pageView.setText("浏览量：" + PropertyHomepageDao.getSecondhandItem());

        // A new model is made each time the view is created, matched by the clear() call in
        // onDestroyView.
        secondHandMyPshModel = new SecondHandMyPshModel(this, type);
        // Matched by unregister in onDestroyView, so each create and destroy cycle of the view
        // registers once.
        EventBus.getDefault().register(this);
        initRefreshView();
        secondHandMyPshModel.getPshmypub();

        // Retry from an error or empty view goes through the same model refresh as a pull-down.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                secondHandMyPshModel.onRefresh();
            }
        });
    }

    private void initRefreshView() {

        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                secondHandMyPshModel.onRefresh();
            }

            @Override
            public void onLoadMore() {
                secondHandMyPshModel.onLoadMore();

            }
        });
    }

    /**
     * Turns the list's pull-up loading on or off through setPullLoadEnable.
     */
    public void setLoadMoreViewVisible(boolean bVisible) {
        listView.setPullLoadEnable(bVisible);
    }

    public void setTotal(SecondHandListEntiy listEntiy) {
        sellTotal.setText("我卖出的宝贝：" + listEntiy.sold_count);
        myTotal.setText("我发布的宝贝：" + listEntiy.total);
    }

    /**
     * Makes a new adapter on every call. updateListView and loadMoreView use this field, so
     * setAdapter must run first or they find it null.
     */
    public void setAdapter(ArrayList<SecondHandGoodsEntiy> list) {
        goodsListAdapter = new GoodsListAdapter(getActivity(), list, "1");
        listView.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnPromotionItemClick(new GoodsListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, SecondHandGoodsEntiy Entity) {
                //状态为3时跳转详情页，否则进入编辑页
                if (Entity.status.equals("3")) {
                    startActivity(SecondHandGoodsDetailActivity.getInstance(1, Entity));
                } else {
                    // The edit screen gets this fragment's type, which came from the "type"
                    // argument.
                    startActivity(SecondHandGoodsAddActivity.getInstance(type, Entity));
                }
                goodsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void itemPhoneClick(int position, SecondHandGoodsEntiy Entity) {

            }

            @Override
            public void itemSellClick(int position, SecondHandGoodsEntiy Entity) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SecondHandSellActivity.class);
                intent.putExtra("entity", Entity);
                startActivity(intent);
                // Passing 0 and 0 turns off the transition animation when the sell screen opens.
                getActivity().overridePendingTransition(0, 0);

            }

            @Override
            public void itemShelvesClick(int position, SecondHandGoodsEntiy Entity) {
                // row_id is turned into a String by concatenation before it goes to the model.
                secondHandMyPshModel.shelvesGoods(Entity.row_id + "");
            }
        });
    }

    public void updateListView(ArrayList<SecondHandGoodsEntiy> list) {
        goodsListAdapter.updateItemView(list);
    }

    public void loadMoreView(ArrayList<SecondHandGoodsEntiy> list) {
        goodsListAdapter.loadMoreView(list);
    }

    /**
     * Every non-success state hides the list, so only the loading view's message shows;
     * showSuccessView does the reverse.
     */
    public void showLoadingView() {
        loadingView.showLoadingView();
        listView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

    public void showErrDataView(String err) {
        loadingView.showErrorDataView(err);
        listView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        listView.setVisibility(View.GONE);
    }

    public void showErrNetView(String err) {
        loadingView.showErrorNetView(err);
        listView.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void stopRefresh() {
        listView.stopRefresh();
    }

    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg);
    }

    public void showLoadingDialog(String msg) {
        // A dialog is created only when none is open, so repeat calls while one is shown keep the
        // first message rather than stacking dialogs.
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(getActivity(), "", msg);
        }
    }

    public void disDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next showLoadingDialog create a fresh dialog.
            progressDialog = null;
        }
    }

    /**
     * Receives booleans posted under tag "update_second_hand_mypush". A true value triggers the
     * model's onRefresh, and false is ignored.
     */
    @Subscriber(tag = "update_second_hand_mypush")
    public void refresh(boolean bRef) {
        if (bRef == true) {
            secondHandMyPshModel.onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound right after this, leaving the bound fields null, so no view method
        // above may be called until the view is recreated.
        secondHandMyPshModel.clear();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
