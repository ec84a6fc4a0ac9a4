/*
 * Shows a paged list of push messages and acts as the view side of PushListPresenter. The activity
 * forwards refresh, load-more, retry and item clicks to the presenter. The presenter calls back
 * through the IPushListView methods to fill the adapter, stop the list's refresh and load-more
 * indicators, and switch between loading, empty, error and content states. initData reads titleTxt
 * and mListView, so it relies on findView having bound the views first. The activity registers
 * with EventBus in initData so an "update_notice_info" event can mark a row as read, and it
 * unregisters in onDestroy.
 */
package com.jaltetec.zhijiake.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.PropertyPushAdapter;
import com.jaltetec.zhijiake.entity.PushDetailEntity;
import com.jaltetec.zhijiake.iview.IPushListView;
import com.jaltetec.zhijiake.presenter.PushListPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * 推送列表
 */

public class PushListActivity extends BaseActivity implements IPushListView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;// 标题

    @Bind(R.id.notice_center_listview)
    XListView mListView;// 推送列表

    private PropertyPushAdapter pushAdapter;// 推送适配器

    @Bind(R.id.notice_center_loading_view)
    LoadingView loadingView;// 加载状态视图

    /**
     * The presenter is built during field initialisation, so it holds this activity from
     * construction, before onCreate runs.
     */
    private PushListPresenter pushListPresenter = new PushListPresenter(this);

    /**
     * Read from the launching intent's "cropid" extra, and null when the extra is absent; it is
     * passed along with every item click.
     */
    String cropid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_center_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(PushListActivity.this);
    }

    @Override
    protected void initData() {
        // Registering here pairs with the unregister in onDestroy, which keeps the bus from
        // calling into a destroyed activity.
        cropid=getIntent().getStringExtra("cropid");
        EventBus.getDefault().register(this);
        titleTxt.setText("消息中心");
        // The adapter exists only after initData, which is why setPushReaded and updatePushStatu
        // check it for null before use.
        pushAdapter=new PropertyPushAdapter(this);
        mListView.setAdapter(pushAdapter);
        // The presenter gets the application context, not the activity, for its own setup.
        pushListPresenter.initView(getApplicationContext());
    }

    @Override
    protected void setListener() {
        // Pull-down triggers a refresh and pull-up triggers the next page; the presenter reports
        // back through stopRefresh, stopLoadMore, updateView and loadMore.
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pushListPresenter.onRefresh();
            }

            @Override
            public void onLoadMore() {
                pushListPresenter.loadMore();
            }
        });
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry from an error or empty state asks the presenter to fetch the push data
                // again.
                pushListPresenter.getpushData();
            }
        });
    }

    /**
     * 显示toast
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }

    /**
     * 跳转到推送详情
     * @param tClass
     * @param intent
     */
    @Override
    public void stepToPushDetail(Class tClass, Intent intent) {
        // setClass sets the target on the presenter's intent, keeping any extras the presenter
        // already put into it.
        intent.setClass(getApplicationContext(),tClass);
        startActivity(intent);
    }

    /**
     * 设置推送阅读状态
     * @param position
     */
    @Override
    public void setPushReaded(int position) {
        if(pushAdapter!=null){
            pushAdapter.setPushReaded(position);
        }
    }

    /**
     * 停止刷新
     */
    @Override
    public void stopRefresh() {
        mListView.stopRefresh();
    }

    /**
     * 停止加载
     */
    @Override
    public void stopLoadMore() {
        mListView.stopLoadMore();
    }

    /**
     * 刷新数据
     * @param entities
     */
    @Override
    public void updateView(ArrayList<PushDetailEntity> entities) {
        // The presenter passes the refreshed rows here; rows from later pages come through
        // loadMore.
        pushAdapter.updateItemView(entities);
    }

    /**
     * 加载更多
     * @param entityArrayList
     */
    @Override
    public void loadMore(ArrayList<PushDetailEntity> entityArrayList) {
        pushAdapter.loadMoreView(entityArrayList);
    }

    /**
     * 设置是否可加载
     * @param canLoadMore
     */
    @Override
    public void setLoadMore(boolean canLoadMore) {
        // When false, the list stops offering pull-up loading, for example once the last page has
        // been reached.
        mListView.setPullLoadEnable(canLoadMore);
    }

    /**
     * 解除事件绑定
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so no more "update_notice_info" events reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        finish();
    }

    /**
     * 推送列表单项点击事件
     * @param parent
     * @param position
     */
    @OnItemClick(R.id.notice_center_listview)
    void clickItem(AdapterView<?> parent, int position){
        // The list position is passed through unchanged, together with cropid, and the presenter
        // resolves the entry itself.
        pushListPresenter.itemClick(parent,position,cropid);
    }

    /**
     * 设置推送阅读状态
     * @param position
     */
    @Subscriber(tag = "update_notice_info")
    void updatePushStatu(int position){
        // A position of -1 is skipped, as is any event that arrives before the adapter exists.
        if(pushAdapter!=null && position!=-1){
            pushAdapter.setPushReaded(position);
        }
    }

    /**
     * 显示加载数据
     */
    @Override
    public void showLoadingView() {
        // Unlike the other states, loading leaves the list's visibility unchanged, so the rows
        // already shown stay visible during a reload.
        loadingView.showLoadingView();
    }

    /**
     * 显示暂无数据
     */
    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        // Each non-success state hides the list, and only showSuccessView makes it visible again.
        mListView.setVisibility(View.GONE);
    }

    /**
     * 显示加载数据错误页面
     * @param msg
     */
    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        mListView.setVisibility(View.GONE);
    }

    /**
     * 无网络
     */
    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    /**
     * 网络错误
     * @param msg
     */
    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        mListView.setVisibility(View.GONE);
    }

    /**
     * 加载数据成功
     */
    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }
}
