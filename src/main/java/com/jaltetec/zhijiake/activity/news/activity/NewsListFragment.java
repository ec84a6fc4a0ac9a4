/*
 * Shows one channel's news in a pager page and acts as the view for NewsPresenter. The fragment
 * hands refresh, load-more, retry and channel-selection events to the presenter, and the presenter
 * sends lists and screen states back through the INewsView callbacks. initView registers with
 * EventBus and sets up the refresh view and adapter, and onDestroyView unregisters. The channel
 * comes from the "title" argument, which NewsListMainFragment fills with the channel's wordID. A
 * refreshed list is filtered before display, but a load-more page is appended as it arrives.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.ViewPagerFragment;
import com.jaltetec.zhijiake.activity.news.adapter.NewsListAdapter;
import com.jaltetec.zhijiake.activity.news.presenter.NewsPresenter;
import com.jaltetec.zhijiake.activity.news.view.INewsView;
import com.jaltetec.zhijiake.entity.NewsChannelEntity;
import com.jaltetec.zhijiake.entity.NewsEntity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

public class NewsListFragment extends ViewPagerFragment implements INewsView {

    /**
     * Built with this fragment at field initialisation, before any views are bound, so the
     * presenter must not call back before initView.
     */
    NewsPresenter newsPresenter = new NewsPresenter(this);
    @Bind(R.id.act_news_recycleview)
    ListView mListView;
    @Bind(R.id.act_news_loadingview)
    LoadingView loadingView;
    @Bind(R.id.act_news_refresh_view)
    XRefreshView xRefreshView;


    private NewsListAdapter newsListAdapter;

    /**
     * Puts the position under "position" and the channel under "title"; only "title" is read in
     * this file.
     */
    public static NewsListFragment getInstance(int position, String channel) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("title", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange() {

    }


    @Override
    public void initView() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initRefreshView();
        setListener();
    }

    private void initRefreshView() {
        // Automatic refresh and load-more are off, and pull-to-refresh is on. Whether load-more
        // can be pulled is decided later through setCanLoadmore.
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPullRefreshEnable(true);
        // The adapter is attached before the first presenter request, so the list callbacks have
        // an adapter to update.
        newsListAdapter = new NewsListAdapter(getContext());
        mListView.setAdapter(newsListAdapter);
        String label = getArguments().getString("title");
        newsPresenter.initView(getContext(), label);

        // Retry reloads with the same captured label as the first load.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                newsPresenter.initView(getContext(), label);
            }
        });
    }

    private void setListener() {
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                newsPresenter.onRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                newsPresenter.loadmore();
            }
        });
    }

    /**
     * Looks up the tapped entry through the adapter and skips the row when it has no entity. The
     * detail screen gets the entity's Connect as "url" and ConnectID as "clickId".
     */
    @OnItemClick(R.id.act_news_recycleview)
    void onItemClick(AdapterView<?> parent, int position) {
        NewsEntity entity = (NewsEntity) parent.getItemAtPosition(position);
        if (entity != null) {
            Intent intent = new Intent(getContext(), NewsDetailActivity.class);
            intent.putExtra("url", entity.Connect);
            intent.putExtra("clickId", entity.ConnectID);
            startActivity(intent);
        }
    }

    /**
     * A channel picked elsewhere shows the loading state and requests that channel's news by its
     * wordID.
     */
    @Subscriber(tag = "get_select_label")
    void getSelectLabel(NewsChannelEntity channelEntity) {
        showLoadingView();
        newsPresenter.getNewsListByLabel(channelEntity.wordID);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.act_news_layout;
    }


    @Override
    public void showToast(String desc) {
        CustomToast.showToast(getContext(), desc);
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
    public void updateNewsView(ArrayList<NewsEntity> list) {
        // Replaces the whole list with the filtered result.
        newsListAdapter.updateItemView(filterEmpty(list));
    }

    // Keeps only entries that have both a title and a picture address
    private ArrayList<NewsEntity> filterEmpty(ArrayList<NewsEntity> list) {
        // A null or empty input returns a new empty list, never null.
        ArrayList<NewsEntity> filtered = new ArrayList<>();
        if (!ListUtils.isEmpty(list)) {
            for (NewsEntity entity : list) {
                // A null title counts as empty, and the trim drops whitespace-only titles. For
                // example, a title of "  " becomes "" and the entry is skipped even when it has a
                // picture address.
                String title = entity.ConnectTitle == null ? "" : entity.ConnectTitle.trim();
                String adress = entity.picadress;
                if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(adress)) {
                    filtered.add(entity);
                }
            }
        }
        return filtered;
    }

    @Override
    public void loadmore(ArrayList<NewsEntity> list) {
        // Unlike updateNewsView, the page is not passed through filterEmpty.
        newsListAdapter.loadMoreView(list);
        xRefreshView.stopLoadMore();
        // Each finished page keeps further pages loadable. Whether more pages can be pulled is set
        // separately through setCanLoadmore.
        xRefreshView.setLoadComplete(false);
    }

    @Override
    public void setCanLoadmore(boolean canLoad) {
        xRefreshView.setPullLoadEnable(canLoad);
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
    public void showErrDataView(String descrition) {
        loadingView.showErrorDataView(descrition);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String descrition) {
        loadingView.showErrorNetView(descrition);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops delivery of get_select_label events once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
