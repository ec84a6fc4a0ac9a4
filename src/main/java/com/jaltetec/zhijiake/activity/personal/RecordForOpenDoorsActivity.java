/*
 * Shows the paged list of phone door-opening records. OpenDoorsRecordPresenter does the loading:
 * it is started from initData and attached to the XListView's pull gestures in setListener. It
 * calls back through IOpenDoorsRecordView to build or update the adapter, stop the refresh and
 * load-more animations, and switch the LoadingView between loading, empty, error, no-network and
 * success states. Each state method also sets the list's visibility, and only showSuccessView
 * makes it visible.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.OpenDoorsRecordAdapter;
import com.jaltetec.zhijiake.entity.DoorsRecordEntity;
import com.jaltetec.zhijiake.iview.IOpenDoorsRecordView;
import com.jaltetec.zhijiake.presenter.OpenDoorsRecordPresenter;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class RecordForOpenDoorsActivity extends BaseActivity implements IOpenDoorsRecordView{
    @Bind(R.id.keys_list_listview)
    XListView mListView;

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;

    @Bind(R.id.keys_list_loading_layout)
    LoadingView loadingView;

    private OpenDoorsRecordPresenter openDoorsRecordPresenter = new OpenDoorsRecordPresenter(this);
    /**
     * Stays null until the presenter calls setAdapter; the refresh and load-more paths check for
     * that.
     */
    private OpenDoorsRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keys_list_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("手机开门记录");
        // Uses titleText, so binding in findView must already have happened.
        openDoorsRecordPresenter.initRecordListView(getApplicationContext());
    }

    @Override
    protected void setListener() {
        openDoorsRecordPresenter.setListViewListener(mListView);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // A retry tap simply asks the presenter for the record list again.
                openDoorsRecordPresenter.getRecordList();
            }
        });
    }

    @Override
    public void setAdapter(ArrayList<DoorsRecordEntity> list) {
        // Each call replaces the adapter with a new one over the given list, discarding any rows
        // added by load-more.
        adapter = new OpenDoorsRecordAdapter(getApplicationContext(),list);
        mListView.setAdapter(adapter);
    }

    @Override
    public void setPullLoadVisible(boolean isVisible) {
        // Passes through to the list's pull-up load switch; the presenter decides when to turn it
        // on or off.
        mListView.setPullLoadEnable(isVisible);
    }

    @Override
    public void refreshListView(ArrayList<DoorsRecordEntity> list) {
        if(adapter != null){
            // Before setAdapter has run, these updates are silently dropped rather than failing.
            adapter.updateListView(list);
        }
    }

    @Override
    public void loadMoreViewForListView(ArrayList<DoorsRecordEntity> list) {
        if(adapter != null){
            adapter.addMoreListData(list);
        }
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
    public void showToast(String content) {
        CustomToast.showToast(getApplicationContext(),content,false);
    }

    /**
     * 返回上一级
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
    void finishView(){
        finish();
    }

    @Override
    public void showLoadingView() {//正在加载
        loadingView.showLoadingView();
        // GONE hides the list and frees its space while a non-success state is shown.
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {//空数据
        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String content) {//内容错误
        loadingView.showErrorDataView(content);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {//无网络
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String content) {//网络错误
        loadingView.showErrorNetView(content);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {//加载成功
        loadingView.showSuccessView();
        // Pairs loadingView's success state with showing the list; a later call to any other state
        // method hides the list again.
        mListView.setVisibility(View.VISIBLE);
    }
}
