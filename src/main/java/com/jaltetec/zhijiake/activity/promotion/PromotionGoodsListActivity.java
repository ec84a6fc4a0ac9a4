/*
 * Shows the special-offer goods list with a banner, leaving all loading to PromotionListPresenter
 * and acting as its view. initData registers with EventBus, sets the title and lets the presenter
 * fill the banner. setListener sends pull-to-refresh, load-more and retry taps to the presenter.
 * The presenter calls back into setAdapter, updateListView, loadMoreView and the show*View methods
 * to render results, and an update_promotion_list event triggers a refresh. onDestroy unregisters
 * and clears the presenter.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.PromotionListAdapter;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.iview.IPromotionListView;
import com.jaltetec.zhijiake.presenter.PromotionListPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.rollviewpager.RollPagerView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * 特价活动商品列表
 */
public class PromotionGoodsListActivity extends BaseActivity implements
        IPromotionListView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.specical_events_list_loading_layout)
    LoadingView loadingView;

    @Bind(R.id.specical_events_list_listview)
    XListView mListView;

    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;

    /**
     * Built at field initialisation with this activity as its view, so it exists before any
     * lifecycle callback uses it.
     */
    PromotionListPresenter promotionListPresenter = new PromotionListPresenter(
            this);

    /**
     * Null until setAdapter runs. updateListView and loadMoreView use it directly, so the
     * presenter must call setAdapter first.
     */
    private PromotionListAdapter promotionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_goods_list_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; without this registration updatePromotionList never
        // receives events.
        EventBus.getDefault().register(this);
        titleTxt.setText("特价活动");
        promotionListPresenter.initView(getApplicationContext(), rollPagerView);
    }

    @Override
    protected void setListener() {
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                promotionListPresenter.onRefresh(getApplicationContext());
            }

            @Override
            public void onLoadMore() {
                promotionListPresenter.onLoadMore(getApplicationContext());
            }
        });

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {

            @Override
            public void onRetry() {
                promotionListPresenter.getInitViewData(getApplicationContext());
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    @Override
    public void setBannerVisible(int visible) {
        rollPagerView.setVisibility(visible);
    }

    /**
     * The presenter supplies the intent with its extras. Only the target class is set here, so
     * PropertyHomePageDetailActivity is opened whatever component the intent already named.
     */
    @Override
    public void stepToWeb(Intent intent) {
        intent.setClass(getApplicationContext(),
                PropertyHomePageDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void showToast(String str) {
        CustomToast.showToast(getApplicationContext(), str);
    }

    @Override
    public void stopRefresh() {
        mListView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        mListView.stopLoadMore();
    }

    @Override
    public void setLoadMoreViewVisible(boolean visible) {
        mListView.setPullLoadEnable(visible);
    }

    @Override
    public void setAdapter(ArrayList<PromotionEntity> list) {
        // Each call builds a new adapter over the given list and replaces the previous adapter
        // along with its click handler.
        promotionListAdapter = new PromotionListAdapter(getApplicationContext(), list);
        mListView.setAdapter(promotionListAdapter);
        promotionListAdapter.setOnPromotionItemClick(new PromotionListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String detailId,PromotionEntity entity) {
                // An item is blocked only when a limit is set (limit_nums not 0) and reach_limit
                // has met it. For example, limit 3 with 3 reached shows the toast, limit 3 with 2
                // reached opens the detail, and limit 0 never blocks.
                if(entity.limit_nums <= entity.reach_limit && entity.limit_nums != 0) {//已到达限购上限
                    CustomToast.showToast(getApplicationContext(),"已达到了限购上限，感谢参与");
                }else{
                    Intent intent = new Intent(getApplicationContext(),
                            PromotionGoodsDetailActivity.class);
                    intent.putExtra("detailId", detailId);
                    // The detail screen receives both the ID and the whole entity, so
                    // PromotionEntity must be storable as an Intent extra.
                    intent.putExtra("entity",entity);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void updateListView(ArrayList<PromotionEntity> list) {
        promotionListAdapter.updateItemView(list);
    }

    @Override
    public void loadMoreView(ArrayList<PromotionEntity> list) {
        promotionListAdapter.loadMoreView(list);
    }

    /**
     * PromotionPaymentActivity posts true on this tag after every payment outcome, so returning to
     * this list shows refreshed data. A value of false is ignored.
     */
    @Subscriber(tag = "update_promotion_list")
    void updatePromotionList(boolean isFinish) {
        if (isFinish) {
            promotionListPresenter.onRefresh(getApplicationContext());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        promotionListPresenter.clear();
    }

    /**
     * Every state other than success hides the list so the loading view fills the screen; only
     * showSuccessView makes the list visible again.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }
}
