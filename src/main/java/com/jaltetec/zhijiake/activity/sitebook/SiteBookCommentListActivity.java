/*
 * Shows the comments for one place in pages of 20. The place id comes from the launching intent,
 * and each page is requested by its offset. refreshStatu records whether a response belongs to the
 * first load, a pull-to-refresh or a load-more, so onSucceed and onFailed choose the matching view
 * update. The offset locationCount is reset on refresh, advanced on load-more and rolled back when
 * a load-more fails. Tapping a photo in a comment opens a full-screen pager.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookDetailComments;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.bganinelayout.BGANinePhotoLayout;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SiteBookCommentListActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;
    @Bind(R.id.sitebook_comment_main_listview)
    ListView listview;
    @Bind(R.id.sitebook_comment_main_xrefreshview)
    XRefreshView xrefreshview;
    @Bind(R.id.sitebook_comment_main_loading_layout)
    LoadingView loadingLayout;
    private SiteBookCommentsListAdapter adapter;
    /**
     * Offset of the page being requested; it always moves in steps of 20.
     */
    private int locationCount = 0;
    private String place_id = "";
    /**
     * Set before a request starts and read in that request's callbacks.
     */
    private int refreshStatu;//0初始化数据，1下拉刷新，2上拉加载
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound later in findView; initData reads centerTitle, so findView must run
        // first.
        setContentView(R.layout.sitebook_commmet_main_layout);

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        place_id = getIntent().getStringExtra("place_id");
        centerTitle.setText("评价详情");
        initRefreshView();
        refreshStatu = 0;
        // locationCount is still 0 here, so the first page is fetched.
        getCommentList(locationCount);
    }

    @Override
    protected void setListener() {
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry repeats the current offset and mode.
                getCommentList(locationCount);
            }
        });
    }

    private void initRefreshView() {

        // Pull-to-refresh is on from the start; pull-to-load is turned on per response, depending
        // on page size.
        xrefreshview.setPullRefreshEnable(true);
        xrefreshview.setAutoRefresh(false);
        xrefreshview.setAutoLoadMore(false);
        xrefreshview.setPinnedTime(1000);
        xrefreshview.setXRefreshViewListener(new XRefreshViewListener());
    }

    class XRefreshViewListener extends XRefreshView.SimpleXRefreshListener {
        @Override
        public void onRefresh() {
            refreshStatu = 1;
            // Refresh starts again from offset 0.
            locationCount = 0;
            getCommentList(locationCount);
        }


        @Override
        public void onLoadMore(boolean isSilence) {
            refreshStatu = 2;
            // Example: after the first page at 0, successive load-mores ask for offsets 20, 40 and
            // so on.
            locationCount = locationCount + 20;
            getCommentList(locationCount);
        }
    }

    public void getCommentList(final int location) {
        ApiParams params = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("row_id", SharedpreferencesUtil.getCorpRowId())
                .append("place_id", place_id)
                .append("location", "" + location)
                .append("count", "20");
        Subscription subscription = SiteBookNewDetailDao.getSiteBookDetailDao()
                .getSitebookCommentList(params)
                .subscribe(new BaseObserver<ArrayList<SiteBookDetailComments>>() {
                    @Override
                    protected void onSucceed(ArrayList<SiteBookDetailComments> comments) {

                        int size = ListUtils.getSize(comments);
                        // Only a full page of 20 can be followed by more. Example: 20 rows keep
                        // load-more on; 7 rows turn it off.
                        xrefreshview.setPullLoadEnable(size >= 20);
                        switch (refreshStatu) {
                            case 0:
                                showCommentListView(comments, size);
                                break;
                            case 1:
                                showRefreshListView(comments, size);
                                break;
                            case 2:
                                showLoadMoreListView(comments, size);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onFailed(int code, String reason) {
                        // Every failure shows the network error toast, whatever the code.
                        showToast(Constant.getStr(R.string.net_error_msg));
                        if (refreshStatu == 0) {
                            showNoNetView();
                        } else if (refreshStatu == 1) {
                            xrefreshview.stopRefresh();
                        } else {
                            // Rolls back the offset. Example: a failed request at 40 restores 20,
                            // so the next load-more asks for 40 again.
                            locationCount = location - 20;
                            xrefreshview.stopLoadMore();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void showCommentListView(ArrayList<SiteBookDetailComments> comments, int size) {
        // An empty first page shows the empty view instead of a list.
        if (size != 0) {
            adapter = new SiteBookCommentsListAdapter(this, comments);
            listview.setAdapter(adapter);
            showSuccessView();
        } else {
            showEmptyView();
        }
    }

    private void showRefreshListView(ArrayList<SiteBookDetailComments> comments, int size) {
        if (size != 0) {
            if (adapter != null) {
                // A non-empty refresh replaces the rows with the first page. An empty refresh
                // keeps the old rows, but the indicator is still stopped below.
                adapter.upData(comments);
            } else {
                adapter = new SiteBookCommentsListAdapter(this, comments);
                listview.setAdapter(adapter);
            }
            showSuccessView();
        }
        xrefreshview.stopRefresh();
    }

    private void showLoadMoreListView(ArrayList<SiteBookDetailComments> comments, int size) {
        if (size != 0) {
            if (adapter != null) {
                // Rows are appended; with no adapter yet, the page is dropped.
                adapter.addMoreList(comments);
            }
            showSuccessView();
        }
        xrefreshview.stopLoadMore();
    }

    public void showToast(String msg) {
        // Uses the application context, so the toast does not depend on this activity's window.
        CustomToast.showToast(getApplicationContext(), msg, false);
    }


    /**
     * 处理图片单击事件
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the pager with all photos of that comment, starting at the tapped one.
        BigImagePagerActivity.startImagePagerActivity(this, models, position);

    }

    /**
     * 处理图片长点击事件
     */
    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int i, String s, List<String> list) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback() {
        //处理返回键
        finish();
    }

    /**
     * 显示进度加载动画
     */
    public void showLoadingView() {
        loadingLayout.showLoadingView();
    }

    /**
     * 显示一个空数据View
     */
    public void showEmptyView() {
        loadingLayout.showEmptyView();
    }

    /**
     * 显示一个错误数据View
     */
    public void showErrDataView(String msgInfo) {
        loadingLayout.showErrorDataView(msgInfo);
    }

    /**
     * 显示一个无网络View
     */
    public void showNoNetView() {
        loadingLayout.showNoNetView();
    }

    /**
     * 显示一个网络错误View
     */
    public void showErrNetView(String msgInfo) {
        loadingLayout.showErrorNetView(msgInfo);
    }

    /**
     * 显示一个成功加载的View
     */
    public void showSuccessView() {
        loadingLayout.showSuccessView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing stops pending callbacks from touching views after the activity is destroyed.
        compositeSubscription.clear();
    }
}
