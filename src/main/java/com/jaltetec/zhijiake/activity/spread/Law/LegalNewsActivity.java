/*
 * Shows a pull-to-refresh list of legal news items backed by LegalNewsViewModel, which is handed
 * this activity. initData creates the view model, starts the first fetch and shows the loading
 * state. List pulls and the loading view's retry call back into the view model. The public
 * setAdapter, update, show and stop methods are the screen's outputs. The loading, empty, error
 * and no-network methods hide the list behind the loading view, and showSuccessView does the
 * reverse. Tapping an item opens either a detail screen or a web page for its video link.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.spread.adapter.LegalListAdapter;
import com.jaltetec.zhijiake.activity.spread.model.LegalNewsViewModel;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class LegalNewsActivity extends BaseActivity{

    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeft;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView title;
    @Bind(R.id.rel_center_parent)
    RelativeLayout relCenterParent;
    @Bind(R.id.loading)
    LoadingView loadingView;
    @Bind(R.id.listview)
    XListView listView;
    LegalNewsViewModel legalNewsViewModel;// viewModel

    private LegalListAdapter legalListAdapter;

    /**
     * Builds an explicit intent for this screen that carries no extras.
     */
    public static Intent getInstance(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,LegalNewsActivity.class);
        return  intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_news);
        ButterKnife.bind(LegalNewsActivity.this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(LegalNewsActivity.this);
    }

    @Override
    protected void initData() {
        // The view model is created here, so the list callbacks, the retry callback and onDestroy
        // all depend on initData having run.
        legalNewsViewModel=new LegalNewsViewModel(this);
        title.setText("法律快讯");
        legalNewsViewModel.getLegalNewsList();
        showLoadingView();
    }

    @Override
    protected void setListener() {
        // Both pull gestures are passed straight to the view model, and retry reuses onRefresh
        // rather than a separate path.
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                legalNewsViewModel.onRefresh();
            }

            @Override
            public void onLoadMore() {
                legalNewsViewModel.onLoadMore();
            }
        });
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            public void onRetry() {
                legalNewsViewModel.onRefresh();
            }
        });
    }

    public void setLoadMoreViewVisible(boolean visible) {
        listView.setPullLoadEnable(visible);
    }

    public void setAdapter(ArrayList<LegalNewsListEntiy> datas) {
        // Replaces any earlier adapter with a new one over datas. updateListView and loadMoreView
        // call this adapter, so setAdapter must run first or legalListAdapter is null.
        legalListAdapter = new LegalListAdapter(getApplicationContext(), datas);
        listView.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, LegalNewsListEntiy item) {
                // An item whose content_video is empty after getNoEmpty opens LegalDetailActivity
                // built from the item. Any other value is treated as a URL and opened in
                // SpreadWebActivity.
                if(StringUtils.getNoEmpty(item.content_video).equals("")){
                    Intent intent =new Intent(getApplicationContext(), LegalDetailActivity.class);
                    intent.putExtra("entity", item);
                    startActivity(LegalDetailActivity.getInstance(item));
                }else{
                    startActivity(SpreadWebActivity.newIntent(item.content_video));
                }
            }
        });
    }

    public void updateListView(ArrayList<LegalNewsListEntiy> datas) {
        legalListAdapter.updateItemView(datas);
    }

    public void loadMoreView(ArrayList<LegalNewsListEntiy> datas) {
        legalListAdapter.loadMoreView(datas);
    }

    /**
     * This method and the empty, error and no-network methods below set the loading view's state
     * and hide the list, so only one of the two shows at a time.
     */
    public void showLoadingView() {
        loadingView.showLoadingView();
        listView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        // The empty state also pops a toast with the functions_msg string before showing the empty
        // view.
        CustomToast.showToast(getApplication(), R.string.functions_msg);
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

    public void showErrDataView(String message) {
        loadingView.showErrorDataView(message);
        listView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        listView.setVisibility(View.GONE);
    }

    public void showErrNetView(String message) {
        loadingView.showErrorNetView(message);
        listView.setVisibility(View.GONE);
    }

    /**
     * Hides the loading view entirely and shows the list, the inverse of the state methods above.
     */
    public void showSuccessView() {
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * These end the list's refresh and load-more indicators that the pull gestures started.
     */
    public void stopRefresh() {
        listView.stopRefresh();
    }

    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(), message);
    }

    @OnClick({R.id.pub_rgt_img_left_layout})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view model after the activity's own teardown, which needs initData to have
        // created it.
        legalNewsViewModel.clear();
    }
}
