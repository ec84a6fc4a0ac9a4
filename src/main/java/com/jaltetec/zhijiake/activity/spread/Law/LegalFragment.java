/*
 * Lists legal news items for one category number, which it reads from its arguments and passes to
 * a LegalModel. onCreateView inflates the layout, binds the views, registers with EventBus and
 * asks the model for the first page. Pull-to-refresh, load-more and the retry button all go back
 * to the model. The public show, stop, set and update methods switch between the loading overlay
 * and the list, and feed the adapter. Tapping an item opens its detail or video page and marks it
 * read.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.spread.adapter.LegalListAdapter;
import com.jaltetec.zhijiake.activity.spread.model.LegalModel;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.support.eventbus.EventBus;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class LegalFragment extends BaseFragment {
    @Bind(R.id.loading)
    LoadingView loadingView;
    @Bind(R.id.listview)
    XListView listView;

    /**
     * Category number from the arguments; it stays 0 until initData reads it.
     */
    public int type = 0;
    LegalModel legalModel;
    private LegalListAdapter legalListAdapter;

    /**
     * 获得Fragment
     *
     * @param type
     * @return
     */
    public static LegalFragment getInstance(int type) {
        // The type travels in the arguments bundle, so it survives the system recreating the
        // fragment.
        LegalFragment legalFragment = new LegalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        legalFragment.setArguments(bundle);
        return legalFragment;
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
        View view = inflater.inflate(R.layout.media_list, null);
        ButterKnife.bind(this, view);
        // initData runs on every view creation, so each new view registers with EventBus again;
        // onDestroyView unregisters, which keeps registration and unregistration in pairs.
        initData();
        lazyLoad();
        return view;
    }

    public void initData() {
        type = getArguments().getInt("type");
        legalModel = new LegalModel(this,type);
        //第一步 注册事件
        EventBus.getDefault().register(this);
        initRefreshView();
        legalModel.getLegalNewsList();

        // Retry takes the same path as pull-to-refresh.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                legalModel.onRefresh();
            }
        });

    }

    /**
     * 初始化刷新控件
     **/
    private void initRefreshView() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                legalModel.onRefresh();
            }

            @Override
            public void onLoadMore() {
                legalModel.onLoadMore();
            }
        });
    }

    /**
     * 设置加载更多控件是否显示
     *
     * @param enable
     */
    public void setLoadMoreViewVisible(boolean enable) {
        listView.setPullLoadEnable(enable);
    }

    /**
     * 设置适配器
     *
     * @param promotionList
     */

    public void setAdapter(final ArrayList<LegalNewsListEntiy> promotionList) {
        legalListAdapter = new LegalListAdapter(getActivity(), promotionList);
        listView.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, LegalNewsListEntiy entity) {
                // An item with no video text opens the detail screen and also asks the model for
                // the item's detail by row_id. An item with a video address opens that address in
                // the web screen instead.
                if (StringUtils.getNoEmpty(entity.content_video).equals("")) {
                    Intent intent = new Intent(getActivity(), LegalDetailActivity.class);
                    intent.putExtra("entity", entity);
                    startActivity(LegalDetailActivity.getInstance(entity));
                    legalModel.getLegalNewsDetail(entity.row_id);
                } else {
                    startActivity(SpreadWebActivity.newIntent(entity.content_video));
                }
                // In both cases the item at position in promotionList is flagged "1" as read, and
                // the adapter is told to redraw.
                promotionList.get(position).isread = "1";
                legalListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Both this method and loadMoreView need setAdapter to have run first, since legalListAdapter
     * is null until then.
     */
    public void updateListView(ArrayList<LegalNewsListEntiy> list) {
        legalListAdapter.updateItemView(list);
    }


    public void loadMoreView(ArrayList<LegalNewsListEntiy> list) {
        legalListAdapter.loadMoreView(list);
    }


    /**
     * 设置加载中视图
     */
    public void showLoadingView() {
        // Every non-success state hides the list and shows that state in the loading view. Only
        // showSuccessView reverses this, hiding the loading view and showing the list.
        loadingView.showLoadingView();
        listView.setVisibility(View.GONE);
    }


    /**
     * 设置空视图
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

    /**
     * 设置错误数据视图
     */
    public void showErrDataView(String err) {
        loadingView.showErrorDataView(err);
        listView.setVisibility(View.GONE);
    }

    /**
     * 设置无网络视图
     */
    public void showNoNetView() {
        loadingView.showNoNetView();
        listView.setVisibility(View.GONE);
    }

    /**
     * 设置错误网络视图
     */
    public void showErrNetView(String err) {
        loadingView.showErrorNetView(err);
        listView.setVisibility(View.GONE);
    }

    /**
     * 设置成功视图
     */
    public void showSuccessView() {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }


    /**
     * 停止刷新
     */
    public void stopRefresh() {
        listView.stopRefresh();
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    /**
     * 显示Toast
     *
     * @param message
     */
    public void showToast(String message) {
        CustomToast.showToast(getActivity(), message);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before the views are released, matching the register call made in initData.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
