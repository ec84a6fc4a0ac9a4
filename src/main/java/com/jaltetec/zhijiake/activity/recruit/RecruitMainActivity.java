/*
 * Recruitment home screen showing a banner carousel built from stored property data above a paged
 * job list fetched for a community id and a search keyword. The first load, a pull-to-refresh, a
 * load-more and a keyboard search each set the offset locationCount and the mode refreshStatu,
 * then call getRecruitList. The response is routed to the initial, refresh or load-more display
 * path by the mode captured when the request was sent. Display helpers swap the LoadingView states
 * against the list, and request subscriptions are gathered so onDestroy can clear them.
 */
package com.jaltetec.zhijiake.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.recruit.adapter.RecruitMainAdapter;
import com.jaltetec.zhijiake.activity.recruit.entity.RecruitMainEntity;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

//招聘首页
public class RecruitMainActivity extends BaseActivity {
    /**
     * Null until a non-empty initial load or refresh creates it; updateListView uses that null to
     * choose between creating the adapter and updating it.
     */
    RecruitMainAdapter recruitMainAdapter;
    @Bind(R.id.zj_search_rgt_img_comeback)
    RelativeLayout backLayout;
    @Bind(R.id.zj_search_rgt_img_edit)
    EditText searchEdit;
    @Bind(R.id.zj_search_rgt_img_delete)
    ImageView delImg;
    @Bind(R.id.loading)
    LoadingView loading;
    @Bind(R.id.xlistView)
    XListView xlistView;
    @Bind(R.id.zj_search_right_img_function)
    ImageView rightImg;
    @Bind(R.id.zj_search_right_img_function_layout)
    RelativeLayout rightImgLayout;//右边Layout

    private int locationCount = 0;//分页偏移量，刷新或加载更多统一用locationCount
    private int refreshStatu;//上下拉刷新状态（0：初次加载；1:刷新；2：加载更多）
    /**
     * Holds the subscription of every list request so that onDestroy can unsubscribe all of them
     * at once.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * The one shared model instance returned by RecruitModel's lazy getter.
     */
    RecruitModel recruitModel = RecruitModel.getRecruitModel();

    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;
    private BannerAdapter bannerAdapter;

    public RecruitMainActivity() {
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_main);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Shows the title bar's right-hand image, and hides the delete icon until it is needed.
        rightImgLayout.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.drawable.work_title);
        searchEdit.setBackgroundColor(getResources().getColor(R.color.white_ghost));
        delImg.setVisibility(View.GONE);
        // The banner is set up before the first list request and needs no network, since its items
        // come from stored data.
        initBannerViewPager();
        init();
    }

    /**
     * Starts over from offset 0 in initial-load mode; the LoadingView retry also lands here, so a
     * retry never continues from a later page.
     */
    public void init() {
        locationCount = 0;
        refreshStatu = 0;
        getRecruitList();
    }

    @Override
    protected void setListener() {
        loading.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                init();
            }
        });
        xlistView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from offset 0, and on success it replaces the adapter's
                // items rather than appending to them.
                locationCount = 0;
                refreshStatu = 1;
                getRecruitList();
            }

            @Override
            public void onLoadMore() {
                // Each load-more moves the offset on by the page size of 20: the first asks for
                // location 20, the second for location 40, each with limit 20.
                locationCount = locationCount + 20;
                refreshStatu = 2;
                getRecruitList();
            }
        });
    }

    public String getKeyword() {
        // Trimmed, so a keyword made only of spaces is sent as an empty title.
        return searchEdit.getText().toString().trim();
    }

    /**
     * Checks for null, so a call made after unbind has cleared xlistView changes nothing.
     */
    public void setLoadMoreView(boolean isShow) {
        if (xlistView != null) {
            xlistView.setPullLoadEnable(isShow);
        }
    }

    public void initBannerViewPager() {
        //设置适配器
        bannerAdapter = new BannerAdapter(rollPagerView);
        // The same drawable serves as both the error image and the default image.
        bannerAdapter.setErrorId(R.mipmap.zhijiake_banner);
        bannerAdapter.setDefaultId(R.mipmap.zhijiake_banner);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity data) {
                // Connectivity is checked before a banner opens anything; when offline, a toast
                // shows the network error instead.
                if (NetUtil.isConnectInternet(App.getContext())) {
                    clickBanner(data);
                } else {
                    CustomToast.showToast(RecruitMainActivity.this, Constant.getStr(R.string.net_error_msg));
                }
            }
        });
        rollPagerView.setAdapter(bannerAdapter);
        showViewPage();
    }

    private void showViewPage() {
        // Banners come from the stored property info rather than a request. Only the
        // module_banner.nine list is used, and when it is empty the adapter is given an empty
        // list.
        PropertyHomePageEntity pageEntity = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> banner = new ArrayList<>();
        if (!ListUtils.isEmpty(pageEntity.module_banner.nine)) {
            banner.addAll(pageEntity.module_banner.nine);
        }
        bannerAdapter.updateBanner(banner);
    }

    private void clickBanner(BannerEntity bannerEntity) {
        String content = bannerEntity.banner_url;
        // A banner with an empty banner_url opens nothing.
        if (StringUtils.isEmpty(content)) return;
        Intent intent = new Intent(this, PropertyHomePageDetailActivity.class);
        // The detail screen receives the banner URL under the "content" extra.
        intent.putExtra("content", content);
        startActivity(intent);
    }

    //按当前分页与关键字请求招聘列表
    public void getRecruitList() {
        // The stored community id fills the request path; the token, the offset, the fixed page
        // size of 20 and the keyword are sent as query parameters.
        String communtityId = SharedpreferencesUtil.getString("community_id");
        String title = getKeyword();
        ApiParams apiParams = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("location", "" + locationCount)
                .append("limit", "20")
                .append("title", title);

        final int statu = refreshStatu;
        Subscription subscription = recruitModel.getRecruitList(communtityId, apiParams)
                .subscribe(new BaseObserver<ArrayList<RecruitMainEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<RecruitMainEntity> data) {
                        int count = ListUtils.getSize(data);
                        // A full page keeps pull-to-load-more on: 20 items enable it, while 13 or
                        // 0 items mean the last page was reached and turn it off.
                        setLoadMoreView(count >= 20);
                        // The status is taken when the request is sent, so a newer request does
                        // not decide how an older response is shown.
                        switch (statu) {
                            case 0:
                                showInitView(data, count);
                                break;
                            case 1:
                                showRefreshListView(data, count);
                                break;
                            case 2:
                                showLoadMoreListView(data, count);
                                break;
                        }
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        if (refreshStatu == 1) {
                            xlistView.stopRefresh();
                        } else if (refreshStatu != 0) {
                            locationCount -= 20;
                            xlistView.stopLoadMore();
                        }
                        // A failed load-more keeps the loaded list; other failures show the empty
                        // view and hide the list.
                        if (statu != 2) {
                            showEmptyView();
                        }

                        // Every failure also shows the server's message as a toast.
                        CustomToast.showToast(getApplicationContext(), message);
                    }
                });

        // Added after subscribing, so a request still in flight is unsubscribed when onDestroy
        // clears the set.
        compositeSubscription.add(subscription);
    }

    @OnClick(R.id.zj_search_rgt_img_comeback)
    void comebackClick() {
        Constant.hintSoftKeyboard(RecruitMainActivity.this, searchEdit);
        this.finish();
    }

    @OnClick(R.id.zj_search_rgt_img_delete)
    void deleteImgClick() {
        // Clearing the text does not reload the list, because the text watcher's target method is
        // empty; the next search simply sends an empty keyword.
        searchEdit.setText("");
    }

    //软键盘的搜索事件
    @OnEditorAction(R.id.zj_search_rgt_img_edit)
    boolean searchEditAction(TextView v, int actionId, KeyEvent event) {
        Constant.hintSoftKeyboard(RecruitMainActivity.this, searchEdit);
        clickSearchBtn(actionId, event);
        // Returning false leaves the action unconsumed, so the editor's default handling runs as
        // well.
        return false;
    }

    //输入框文字变化时回调
    @OnTextChanged(R.id.zj_search_rgt_img_edit)
    void searchEditWatcher() {
    }

    //点击搜索按钮或者软键盘的搜索事件中调用的方法
    public void clickSearchBtn(int actionId, KeyEvent event) {
        // A search starts either on the keyboard's search action or on an Enter key event; the
        // event can be null for IME actions, hence the check. A search resets to offset 0 in
        // refresh mode, so its results replace the current list.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            locationCount = 0;
            refreshStatu = 1;
            getRecruitList();
        }
    }

    //初次加载成功要调用的方法
    private void showInitView(ArrayList<RecruitMainEntity> data, int dataSize) {
        // An empty first page shows a toast and the empty view; any other result creates a fresh
        // adapter and shows the list.
        if (dataSize == 0) {
            CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.function_msg));
            showEmptyView();
        } else {
            setAdapter(data);
            showSuccessView();
        }
    }

    private void showRefreshListView(ArrayList<RecruitMainEntity> data, int dataSize) {
        if (dataSize == 0) {
            CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.function_msg));
            showEmptyView();
        } else {
            updateListView(data);
            showSuccessView();
        }
        // stopRefresh runs on both branches, so the pull header always closes whether or not data
        // came back.
        xlistView.stopRefresh();
    }

    private void showLoadMoreListView(ArrayList<RecruitMainEntity> data, int dataSize) {
        // An empty load-more page leaves the list as it was, and stopLoadMore still closes the
        // footer.
        if (dataSize != 0) {
            loadMoreData(data);
            showSuccessView();
        }
        xlistView.stopLoadMore();
    }

    //初始化Adapter
    public void setAdapter(ArrayList<RecruitMainEntity> list) {
        // Each call builds a new adapter over the given list. Item clicks open the job detail
        // screen by the item's jobid.
        recruitMainAdapter = new RecruitMainAdapter(RecruitMainActivity.this, list);
        xlistView.setAdapter(recruitMainAdapter);
        recruitMainAdapter.setOnPromotionItemClick(new RecruitMainAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, RecruitMainEntity data) {
                //跳转招聘详细界面
                startActivity(RecruitInfoActivity.newIntent(data.jobid));
            }
        });
    }

    //刷新要更新的数据
    public void updateListView(ArrayList<RecruitMainEntity> list) {
        // A refresh reuses the existing adapter when there is one; otherwise it creates one, as
        // happens after an initial load that came back empty.
        if (recruitMainAdapter != null) {
            recruitMainAdapter.updateItemView(list);
        } else {
            setAdapter(list);
        }
    }

    //追加数据
    public void loadMoreData(ArrayList<RecruitMainEntity> list) {
        if (recruitMainAdapter != null) {
        }
    }

    /**
     * Each show method below sets one LoadingView state and hides the list, while showSuccessView
     * does the reverse.
     */
    public void showLoadingView() {
        loading.showLoadingView();
        xlistView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        //List为空的情况,显示无数据的界面
        loading.showEmptyView();
        xlistView.setVisibility(View.GONE);
    }

    public void showErrDataView(String msg) {
        loading.showErrorDataView(msg);
        xlistView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loading.showNoNetView();
        xlistView.setVisibility(View.GONE);
    }

    public void showErrNetView(String msg) {
        loading.showErrorNetView(msg);
        xlistView.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        loading.setVisibility(View.GONE);
        xlistView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
        ButterKnife.unbind(this);
        compositeSubscription.clear();
    }


}
