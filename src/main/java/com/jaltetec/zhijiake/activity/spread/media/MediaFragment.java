/*
 * Shows one page of media news entries. The type chosen at creation is stored in the fragment's
 * arguments and passed to a MediaViewModel, which is constructed with this fragment. setAdapter,
 * updateListView, loadMoreView and the show and stop methods are the view side that such a model
 * can drive. Pull-to-refresh, load-more and the loading view's retry call back into the model.
 * Item clicks open a detail screen or a web page and mark the entry read. EventBus registration
 * and the model's lifetime follow the fragment's view from onCreateView to onDestroyView.
 */
package com.jaltetec.zhijiake.activity.spread.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.spread.Law.LegalDetailActivity;
import com.jaltetec.zhijiake.activity.spread.Law.SpreadWebActivity;
import com.jaltetec.zhijiake.activity.spread.adapter.LegalListAdapter;
import com.jaltetec.zhijiake.activity.spread.model.MediaViewModel;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class MediaFragment extends BaseFragment {
    @Bind(R.id.listview)
    XListView listView;
    @Bind(R.id.page_view)
    TextView pageView;
    @Bind(R.id.loading)
    LoadingView loadingView;
    public int type =0;
    private LegalListAdapter legalListAdapter;
    MediaViewModel mediaViewModel;
    /**
     * The type is stored in the arguments Bundle, which Android keeps when it recreates the
     * fragment, and initData reads it back.
     */
    public static MediaFragment getInstance(int type){
        MediaFragment mediaFragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        mediaFragment.setArguments(bundle);
        return mediaFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.media_list,null);
        ButterKnife.bind(this,view);
        // initData needs the bound views, so it runs right after ButterKnife.bind. It runs again
        // each time the view is recreated, which pairs it with the unregister and clear in
        // onDestroyView.
        initData();
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    public void initData(){
        type = getArguments().getInt("type");
        // The count from PropertyHomepageDao.getMedia() is read once each time the view is
        // created.
        pageView.setText("浏览量："+ PropertyHomepageDao.getMedia());
        pageView.setVisibility(View.VISIBLE);
        // The model is created before the listeners below, which refer to it.
        mediaViewModel = new MediaViewModel(this,type);
        // Registered once per view creation and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        initRefreshView();
        mediaViewModel.init();
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                mediaViewModel.onRefresh();
            }
        });
    }

    // 下拉刷新与加载更多监听
    private void initRefreshView() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                mediaViewModel.onRefresh();
            }

            @Override
            public void onLoadMore() {
                mediaViewModel.onLoadMore();
            }
        });
    }

    public void setLoadMoreViewVisible(boolean isVisbile) {
        listView.setPullLoadEnable(isVisbile);
    }

    /**
     * Each call builds a new adapter. updateListView and loadMoreView use that field, so
     * setAdapter must be called before either of them.
     */
    public void setAdapter(ArrayList<LegalNewsListEntiy> promotionList) {
        legalListAdapter = new LegalListAdapter(getActivity(), promotionList);
        listView.setAdapter(legalListAdapter);

        legalListAdapter.setOnPromotionItemClick(new LegalListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int pisition, LegalNewsListEntiy event) {
                // An entry without a video opens LegalDetailActivity and asks the model for the
                // entry's detail by row_id. An entry with a video opens its address in
                // SpreadWebActivity.
                if (StringUtils.getNoEmpty(event.content_video).equals("")){
                    startActivity(LegalDetailActivity.getInstance(event));
                    mediaViewModel.getMediaDetail(event.row_id);
                }else {
                    startActivity(SpreadWebActivity.newIntent(event.content_video));
                }
                // Sets the entry in promotionList to read and redraws the list; LegalListAdapter
                // shows the new marker only when isread is "0".
                promotionList.get(pisition).isread = "1";
                legalListAdapter.notifyDataSetChanged();
            }
        });
    }


    public void updateListView(ArrayList<LegalNewsListEntiy> datas) {
        legalListAdapter.updateItemView(datas);
    }

    public void loadMoreView(ArrayList<LegalNewsListEntiy> datas) {
        legalListAdapter.loadMoreView(datas);
    }

    public void showLoadingView() {
        loadingView.showLoadingView();
        listView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        // The empty state also shows a toast before the empty view appears.
        CustomToast.showToast(getActivity(), R.string.functions_msg);
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        listView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        listView.setVisibility(View.GONE);
    }

    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        listView.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        // On success the loading view is hidden completely, while every other state shows the
        // loading view and hides the list.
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
        CustomToast.showToast(getActivity(),msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // After this the bound view fields are null, so the view model's pending requests are
        // cancelled first; onCreateView starts a new one.
        mediaViewModel.clear();
        ButterKnife.unbind(this);
    }

}
