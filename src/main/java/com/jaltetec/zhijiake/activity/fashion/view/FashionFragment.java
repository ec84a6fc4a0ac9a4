/*
 * Shows a pull-to-refresh list of articles and opens a detail screen for a tapped row. The
 * fragment is the passive view of FashionPresenter. It starts the first load and forwards
 * pull-refresh, load-more and retry gestures to the presenter. The presenter answers through the
 * IFashionView callbacks, which fill the adapter, stop the refresh animations and switch the
 * loading view between loading, empty, error, no-network and success states. EventBus registration
 * follows the view's lifetime, and the presenter is torn down in onDestroy.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.ViewPagerFragment;
import com.jaltetec.zhijiake.activity.fashion.presenter.FashionPresenter;
import com.jaltetec.zhijiake.entity.FashionEntity;
import com.support.eventbus.EventBus;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

/**
 * 资讯页面
 */

public class FashionFragment extends ViewPagerFragment implements IFashionView{
    @Bind(R.id.act_news_recycleview)
    ListView mListView;
    @Bind(R.id.act_news_loadingview)
    LoadingView loadingView;
    @Bind(R.id.act_news_refresh_view)
    XRefreshView xRefreshView;

    private FashionListAdapter adapter;

    /**
     * The presenter holds this fragment as its view, and its callbacks use the bound views and the
     * adapter, which exist only once initView has run.
     */
    FashionPresenter presenter = new FashionPresenter(this);

    public static com.jaltetec.zhijiake.activity.fashion.view.FashionFragment getInstance(int position, String title){
        com.jaltetec.zhijiake.activity.fashion.view.FashionFragment fragment = new com.jaltetec.zhijiake.activity.fashion.view.FashionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.act_news_layout;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroyView, so each recreated view registers once
        // and unregisters once.
        EventBus.getDefault().register(this);
        initRefreshView();
        setListener();
    }

    private void initRefreshView(){
        // Neither refresh nor load-more fires by itself. Pull-down refresh is on, while pull-up
        // loading stays off until the presenter enables it through setCanLoadmore.
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPullRefreshEnable(true);

        // The adapter is attached before presenter.initView starts the first load, because
        // updateFashionView writes into it.
        adapter = new FashionListAdapter(getContext());
        mListView.setAdapter(adapter);
        presenter.initView();

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // A retry repeats the initial load.
                presenter.initView();
            }
        });
    }
    private void setListener(){
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener(){
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                // Results come back through updateFashionView or loadmore, and stopRefresh or
                // stopLoadmore end the animations.
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                super.onLoadMore(isPullDown);
                presenter.loadmore();
            }
        });
    }

    @OnItemClick(R.id.act_news_recycleview)
    void onItemClick(AdapterView<?> parent, int position){
        // The adapter's item at the tapped position is cast to FashionEntity; if that item is
        // null, nothing opens.
        FashionEntity fashionEntity = (FashionEntity) parent.getItemAtPosition(position);
        if(fashionEntity!=null){
            Intent intent = new Intent(getContext(), FashionDetailActivity.class);
            // The detail screen receives the article id and the current liked flag as extras.
            intent.putExtra("article_id",fashionEntity.article_id);
            intent.putExtra("is_liked",fashionEntity.is_liked);
            startActivity(intent);
        }
    }

    @Override
    public void stopRefresh() {
        xRefreshView.stopRefresh();
    }

    @Override
    public void stopLoadmore() {
        xRefreshView.stopLoadMore();
    }

    @Override
    public void updateFashionView(ArrayList<FashionEntity> fashionEntities) {
        adapter.updateItemView(fashionEntities);
    }

    /**
     * Appends the page, then ends the load-more animation and keeps further pages loadable on the
     * refresh view.
     */
    @Override
    public void loadmore(ArrayList<FashionEntity> fashionEntities) {
        adapter.loadMoreView(fashionEntities);
        xRefreshView.stopLoadMore();
        xRefreshView.setLoadComplete(false);
    }

    @Override
    public void setCanLoadmore(boolean isCan) {
        // This is the only place in the fragment that switches pull-up loading on or off.
        xRefreshView.setPullLoadEnable(isCan);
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
    public void showErrDataView(String str) {
        loadingView.showErrorDataView(str);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String str) {
        loadingView.showErrorNetView(str);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    @Override
    public void showToast(String str) {
        CustomToast.showToast(getContext(),str);
    }

    @Override
    public void onFragmentVisibleChange() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.Destroy();
    }
}
