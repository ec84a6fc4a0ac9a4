/*
 * Shows the community-news list with pull-to-refresh and acts as the view side of
 * HoemNewsListPresenter. The presenter is created with this activity and receives the user's
 * refresh and load-more gestures. It calls back through the IHoemNewsListView methods to switch
 * the loading view's state, stop the refresh and load-more animations, enable or disable
 * load-more, and replace or append rows in the adapter. Tapping a notice opens a detail screen
 * chosen by the notice's numeric type.
 */
package com.jaltetec.zhijiake.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.communalfacilities.CommonAreaActivity;
import com.jaltetec.zhijiake.activity.communalfacilities.CommunalFacilitiesMainActivity;
import com.jaltetec.zhijiake.activity.main.adapter.PropertyMainNoticeAdapter;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.iview.IHoemNewsListView;
import com.jaltetec.zhijiake.presenter.HoemNewsListPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

public class HoemNewsListActivity extends BaseActivity implements IHoemNewsListView {
    @Bind(R.id.act_news_loadingview)
    LoadingView loadingView;

    @Bind(R.id.act_news_refresh_view)
    XRefreshView xRefreshView;

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;

    @Bind(R.id.act_news_recycleview)
    ListView mListView;

    @Bind(R.id.act_news_bar)
    RelativeLayout toolbar;

    private PropertyMainNoticeAdapter adapter;//通知adapter

    /**
     * Built in a field initializer, so it already holds this activity before onCreate runs;
     * onDestroy releases it through presenter.Destroy.
     */
    private HoemNewsListPresenter presenter = new HoemNewsListPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_newslist_layout);
        ButterKnife.bind(this);
        // LOLLIPOP is API 21, so the immersive white status bar with dark icons applies only from
        // API 22 up; onDestroy uses the same test so destroy() pairs with init().
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .init();
        }
    }

    @Override
    protected void findView() {
        // The activity is also bound in onCreate, so whichever call runs second assigns the same
        // fields again.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        centerTitle.setText("社区动态");
        initRefreshView();
    }

    private void initRefreshView() {
        // Loading starts neither by itself nor on scroll; only a pull-down refresh is enabled
        // here, and load-more stays off until the presenter calls setCanLoadmore(true).
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPullRefreshEnable(true);

        // The adapter must exist before setNoticeClickListener, which dereferences it, and before
        // the presenter starts pushing rows through updateNewsListView.
        adapter = new PropertyMainNoticeAdapter(getApplication());
        mListView.setAdapter(adapter);

        setNoticeClickListener();

        presenter.initView(getApplication());
    }

    private void setNoticeClickListener() {
        adapter.setMainNoticeClickListener(new PropertyMainNoticeAdapter.MainNoticeClickListener() {
            @Override
            public void noticeClick(PropertyMainPushEntity entity) {
                // Every known type carries the notice id as "rowId"; a null entity or a type
                // outside 1 to 8 leaves class_ null, so nothing is started.
                Intent i = new Intent();
                if (entity != null) {
                    Class class_ = null;
                    i.putExtra("rowId", entity.id);
                    switch (entity.type) {
                        case 1:
                        case 2:
                            // Types 1 and 2 open the same screen and become action 0 and 1; for
                            // example type 2 sends rowId plus action 1 to
                            // PropertyInfoDetailActivity.
                            i.putExtra("action", entity.type - 1);
                            class_ = PropertyInfoDetailActivity.class;
                            break;

                        case 3:
                            class_ = RepairDetailActivity.class;
                            break;

                        case 4:
                            class_ = SystemNoticeDetailActivity.class;
                            break;

                        case 5:
                            class_ = CommunalFacilitiesMainActivity.class;
                            break;

                        case 6:
                            class_ = CommonAreaActivity.class;
                            break;

                        case 7:
                            class_ = CommonAreaActivity.class;
                            break;

                        case 8:
                            class_ = SystemNoticeDetailActivity.class;
                            break;
                    }
                    if (class_ != null) {
                        i.setClass(getApplication(), class_);
                        // Some targets also read the id under their own key: type 5 adds
                        // dev_row_id, and types 6 and 7 both open CommonAreaActivity with
                        // zone_row_id and differ only in the extra "type", 0 for 6 and 1 for 7.
                        if (entity.type == 5) {
                            i.putExtra("dev_row_id", entity.id);
                        } else if (entity.type == 6) {
                            i.putExtra("zone_row_id", entity.id);
                            i.putExtra("type", 0);
                        } else if (entity.type == 7) {
                            i.putExtra("zone_row_id", entity.id);
                            i.putExtra("type", 1);
                        }
                        startActivity(i);
                    }
                }
            }
        });
    }


    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackBtn() {
        finish();
    }

    @Override
    protected void setListener() {
        // Pull-down calls presenter.onRefresh and pull-up calls presenter.loadmore; the presenter
        // ends each gesture through stopRefresh, stopLoadmore or loadmore.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
                presenter.onRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                presenter.loadmore();
            }
        });

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {

            }
        });
    }


    @Override
    public void setCanLoadmore(boolean canLoadmore) {
        // This is the presenter's switch for whether pulling up can trigger another page.
        xRefreshView.setPullLoadEnable(canLoadmore);
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        // An empty result shows a toast and the empty state together.
        CustomToast.showToast(getApplication(), R.string.functions_msg);
        loadingView.showEmptyView();
    }

    @Override
    public void showErrDataView(String message) {
        loadingView.showErrorDataView(message);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String message) {
        loadingView.showErrorNetView(message);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();

    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplication(), msg);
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
    public void updateNewsListView(ArrayList<PropertyMainPushEntity> pushList) {
        // updateNewsListView replaces the adapter's rows, while loadmore below appends to them.
        adapter.updateItemView(pushList);
    }

    @Override
    public void loadmore(ArrayList<PropertyMainPushEntity> list) {
        adapter.loadMoreView(list);
        // Appending a page also stops the footer animation here, so the load-more gesture ends
        // even without a separate stopLoadmore call.
        xRefreshView.stopLoadMore();
        xRefreshView.hasLoadCompleted();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the presenter is released.
        presenter.Destroy();
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).destroy();
        }
    }

}
