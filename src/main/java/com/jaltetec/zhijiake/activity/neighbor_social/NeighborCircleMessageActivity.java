/*
 * Shows the neighbor-circle message list. Loading and paging are handed to
 * NeighborCircleMessageListPresenter, and this activity implements INeighborCircleMessageListView
 * so the presenter can call back into it. initData asks the presenter to load, and
 * pull-to-refresh, load-more and retry each call into it; the presenter then drives LoadingView
 * states and the adapter through the show methods, setAdapter, updateListView and loadMoreView.
 * While it is open the activity is registered with EventBus, and it posts true under the tag
 * update_noticeneighbor_info after the first load starts. Tapping a message opens
 * NeighborCircleCommAndLikeActivity for that post.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.NegihborCircleMessageListAdapter;
import com.jaltetec.zhijiake.entity.NeighborMsgEntity;
import com.jaltetec.zhijiake.entity.NeighborMyReleaseEntity;
import com.jaltetec.zhijiake.iview.INeighborCircleMessageListView;
import com.jaltetec.zhijiake.presenter.NeighborCircleMessageListPresenter;
import com.support.eventbus.EventBus;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * 群组的消息
 */
public class NeighborCircleMessageActivity extends BaseActivity implements INeighborCircleMessageListView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView pubRgtImgCenterTitle;
    @Bind(R.id.specical_events_list_loading_layout)
    LoadingView loadingProgressLayout;
    @Bind(R.id.specical_events_list_listview)
    XListView neighborCircleMessageListListview;

    /**
     * Built with this activity as its view before onCreate runs, so its view callbacks can only
     * work once findView has bound the views.
     */
    NeighborCircleMessageListPresenter neighborCircleMessageListPresenter = new NeighborCircleMessageListPresenter(this);
    //消息列表的适配器
    private NegihborCircleMessageListAdapter negihborCircleMessageListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neighbor_circle_message_list_layout);
    }


    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackBtnClick() {
        //关闭当前界面
        finish();
    }

    @Override
    protected void findView() {
        // Registration is matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        pubRgtImgCenterTitle.setText("消息列表");
        //初始化数据
        neighborCircleMessageListPresenter.initView(getApplicationContext());

        // Sent right after the load request starts, so subscribers to this tag receive true while
        // the list is still loading.
        EventBus.getDefault().post(true, "update_noticeneighbor_info");
    }

    @Override
    protected void setListener() {
        neighborCircleMessageListListview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                //获取刷新
                neighborCircleMessageListPresenter.onRefresh(getApplicationContext());
            }

            @Override
            public void onLoadMore() {
                neighborCircleMessageListPresenter.onLoadMore(getApplicationContext());
            }
        });
        //设置重试的类
        loadingProgressLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry calls getInitViewData rather than initView.
                neighborCircleMessageListPresenter.getInitViewData(getApplicationContext());
            }
        });

    }


    /**
     * 显示一个加载的View
     */
    @Override
    public void showLoadingView() {
        loadingProgressLayout.showLoadingView();
        neighborCircleMessageListListview.setVisibility(View.GONE);
    }

    /**
     * 显示一个空的View
     */
    public void showEmptyView() {
        loadingProgressLayout.showEmptyView();
        neighborCircleMessageListListview.setVisibility(View.GONE);
    }

    /**
     * 显示服务器数据异常
     */
    public void showErrDataView(String err) {
        loadingProgressLayout.showErrorDataView(err);
        //关闭掉当前的ListView
        neighborCircleMessageListListview.setVisibility(View.GONE);
    }

    /**
     * 显示无网络的View
     */
    public void showNoNetView() {
        loadingProgressLayout.showNoNetView();
        //隐藏当前的xListview等
        neighborCircleMessageListListview.setVisibility(View.GONE);
    }

    /**
     * 显示网络错误
     */
    public void showErrNetView(String err) {
        loadingProgressLayout.showErrorNetView(err);
        neighborCircleMessageListListview.setVisibility(View.GONE);
    }

    /**
     * 加载成功的View
     */
    public void showSuccessView() {
        loadingProgressLayout.showSuccessView();
        neighborCircleMessageListListview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(), message);
    }

    @Override
    public void stopRefresh() {
        neighborCircleMessageListListview.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        neighborCircleMessageListListview.stopLoadMore();
    }

    @Override
    public void setLoadMoreViewVisible(boolean visible) {
        neighborCircleMessageListListview.setPullLoadEnable(visible);
    }

    @Override
    public void setAdapter(ArrayList<NeighborMsgEntity> list) {
        // Each call builds a new adapter and a new item listener. updateListView and loadMoreView
        // use this field, so setAdapter must run before either of them.
        neighborCircleMessageListListview.setAdapter(negihborCircleMessageListAdapter = new NegihborCircleMessageListAdapter(getApplicationContext(), list));
        negihborCircleMessageListAdapter.setOnPromotionItemClick(new NegihborCircleMessageListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String prId) {
                NeighborMyReleaseEntity entity = new NeighborMyReleaseEntity();
                // Only the id is copied, so the detail screen receives an otherwise empty
                // NeighborMyReleaseEntity.
                entity.id = negihborCircleMessageListAdapter.getItem(position).id;
                Intent intent = new Intent();
                intent.setClass(NeighborCircleMessageActivity.this, NeighborCircleCommAndLikeActivity.class);
                intent.putExtra("neighbor_message", entity);
                // Message type 1 sends extra type 1, and types 2 and 3 send type 0. Any other type
                // adds no type extra and still starts the activity.
                switch (negihborCircleMessageListAdapter.getItem(position).type) {
                    case "1":
                        intent.putExtra("type", 1);
                        break;
                    case "2":
                    case "3":
                        intent.putExtra("type", 0);
                        break;
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void updateListView(ArrayList<NeighborMsgEntity> list) {
        negihborCircleMessageListAdapter.updateItemView(list);
    }

    @Override
    public void loadMoreView(ArrayList<NeighborMsgEntity> list) {
        negihborCircleMessageListAdapter.loadMoreView(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Unregisters the EventBus subscription made in findView.
        EventBus.getDefault().unregister(this);
    }

}
