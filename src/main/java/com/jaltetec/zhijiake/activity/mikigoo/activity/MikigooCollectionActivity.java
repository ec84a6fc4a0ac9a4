/*
 * Shows the signed-in user's favourite goods in a pull-to-refresh list, lets the user select items
 * and delete those favourites, and opens a goods page on tap. onStart, retry, pull-down and
 * pull-up each set refreshStatu and locationCount and then call getMyFav, which requests a page of
 * 20 starting at locationCount. refreshStatu tells the response handler whether to rebuild the
 * adapter or append to it, and which loading indicator to stop. Deleting takes the selected ids
 * from the adapter, confirms in a dialog, posts them, and on success reloads from the first page.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.main.fragment.MikigooHomePageFragment;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooCollectionAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * @类名: MikigooCollectionActivity
 * @功能描述: 咪客收藏
 */
public class MikigooCollectionActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * Codes that callers pass to setButtonSate: 1 and 2 tick the select-all box and 3 clears it.
     */
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private static final int STATE_THREE = 3;

    /**
     * 加载状态数据和错误页面控件
     */
    @Bind(R.id.ecom_collection_loading_view)
    LoadingView loadingView;
    /**
     * 界面标题
     */
    @Bind(R.id.pub_rgt_img_center_title)
    TextView title;
    /**
     * 商品列表
     */
    @Bind(R.id.ecom_collection_listView)
    XListView mListView;
    /**
     * 是否全选按钮
     */
    @Bind(R.id.ecom_collection_allcheck)
    CheckBox allCheck;

    /**
     * 删除收藏按钮
     */
    @Bind(R.id.ecom_collection_del)
    TextView delTv;

    private MikigooCollectionAdapter adapter;
    private Dialog dialog;

    /**
     * 0: 首次加载, 1: 下拉刷新, 2: 加载更多
     */
    private int refreshStatu;
    /**
     * Offset of the first item to request: reset to 0 on first load and refresh, raised by 20 for
     * each load-more.
     */
    private int locationCount;

    /**
     * Ids of the selected favourites as returned by adapter.deleteGoods(), sent as fav_id by
     * cancelCollection.
     */
    private String ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecom_collection);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;
        System.gc();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText("我的收藏");
    }

    @Override
    protected void onStart() {
        // onStart runs each time the activity becomes visible, so coming back from the goods page
        // reloads the list from offset 0 behind the full-screen loading view.
        super.onStart();
        loadingView.showLoadingView();
        refreshStatu = 0;
        locationCount = 0;
        getMyFav();
    }

    @Override
    protected void setListener() {
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(onItemClickListener);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry restarts as a first load, so an error or empty result again lands in the
                // loading view's error states.
                refreshStatu = 0;
                locationCount = 0;
                getMyFav();
            }
        });
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.pub_rgt_img_left_layout) void clickComebackBtn() {
        finish();
    }

    /**
     * 全选按钮
     */
    @OnClick(R.id.ecom_collection_allcheck) void clickAllCheckBtn() {
        // Until a non-empty response has built the adapter, a tap only toggles the checkbox
        // itself.
        if (adapter != null) {
            // The CheckBox has already toggled when the click arrives, so isChecked is the new
            // state; checkAll or initState then sets the rows to match it.
            if (allCheck.isChecked()) {
                allCheck.setChecked(true);
                adapter.checkAll();
                adapter.notifyDataSetChanged();
            } else {
                allCheck.setChecked(false);
                adapter.initState();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除收藏按钮
     */
    @OnClick(R.id.ecom_collection_del) void clickCollectionDelBtn() {
        // Fast repeated taps are ignored, so only one confirmation dialog opens.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        // An empty string from deleteGoods means nothing is selected; deleteGoods is called again
        // on confirmation to fetch the ids that get posted.
        if (adapter != null && !adapter.deleteGoods().equals("")) {
            dialog = PubAlert.showExitAlert(this,
                    "提醒",
                    "确定要删除选中的商品吗？",
                    "确定",
                    "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (adapter != null) {
                                ids = adapter.deleteGoods();
                                cancelCollection();
                            }
                        }
                    });
        } else {
            CustomToast.showToast(getApplicationContext(), "请选择要删除的收藏商品", false);
        }
    }

    /**
     * 判断当前状态
     *
     * @param state 选择状态码
     */
    public void setButtonSate(int state) {
        // Any value other than 1, 2 or 3 leaves the checkbox unchanged.
        switch (state) {
            case STATE_ONE:
                allCheck.setChecked(true);
                break;
            case STATE_TWO:
                allCheck.setChecked(true);
                break;
            case STATE_THREE:
                allCheck.setChecked(false);
                break;
        }
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            GoodsEntity goodsEntity = (GoodsEntity) parent.getItemAtPosition(position + 1);
            if (goodsEntity != null) {
                // The goods page URL is the base URL plus pid, sku_no and the current session
                // token, passed to the started activity as the "url" extra.
                String url = UrlConfig.GET_PRODUCATION_INFO +
                        "&pid=" + goodsEntity.pid +
                        "&sku_no=" + goodsEntity.sku_no +
                        "&session_id=" + LoginDao.getAccessToken();

                Intent intent = new Intent(MikigooCollectionActivity.this, MikigooHomePageFragment.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onRefresh() {
        // Pull-down reloads from offset 0 but keeps the list on screen; only the refresh header is
        // stopped afterwards.
        refreshStatu = 1;
        locationCount = 0;
        getMyFav();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // Example: the first page uses offset 0, the first load-more asks for 20 and the next for
        // 40.
        locationCount = locationCount + 20;
        getMyFav();
    }

    /**
     * 获取我的收藏
     */
    private void getMyFav() {
        ApiParams params = new ApiParams();
        params.append("session_id", LoginDao.getAccessToken());
        params.append("location_count", locationCount + "");
        params.append("count", "20");
        // A new random value on every request means no two request URLs are identical.
        params.append("radom", Math.random() + "");
        HttpUtils.get(this, UrlConfig.GET_MY_COLLECTION, params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Cancelled calls change nothing on screen.
                if (!call.isCanceled()) {
                    if (refreshStatu == 0) {
                        loadingView.showNoNetView();
                    } else if (refreshStatu == 1) {
                        mListView.stopRefresh();
                    } else {
                        mListView.stopLoadMore();
                        // Undo the +20 from onLoadMore so the next pull-up asks for the same page
                        // again.
                        locationCount = locationCount - 20;
                    }
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                ArrayList<GoodsEntity> list = null;
                // A null entity or a false state is handled as an empty list.
                if (entity != null && entity.state) {
                    list = entity.getEntitys(GoodsEntity.class);
                }
                int count = ListUtils.getSize(list);
                if (mListView != null) {
                    // Load-more stays enabled only after a full page. Example: 20 items enables
                    // it, while 13 means no more data and disables it.
                    mListView.setPullLoadEnable(count >= 20);

                    if (refreshStatu == 0 ||
                            refreshStatu == 1) {
                        showRefreshView(list);
                    } else {
                        showLoadmoreView(list);
                    }
                }

            }
        });
    }

    /**
     * 显示刷新页面数据
     *
     * @param list 数据列表
     */
    private void showRefreshView(ArrayList<GoodsEntity> list) {
        // The old adapter is dropped first, so an empty result leaves select-all and delete with
        // nothing to act on.
        adapter = null;
        if (!ListUtils.isEmpty(list)) {
            adapter = new MikigooCollectionAdapter(this, list);
            mListView.setAdapter(adapter);
            loadingView.showSuccessView();
            mListView.stopRefresh();
        } else {
            // An empty first load shows the no-favourites message; an empty pull-down only stops
            // the refresh header.
            if (refreshStatu == 0) {
                loadingView.showErrorDataView(Constant.getStr(R.string.no_collection_goods));
            } else {
                mListView.stopRefresh();
            }
        }
    }

    /**
     * 显示加载页面数据
     *
     * @param list 数据列表
     */
    private void showLoadmoreView(ArrayList<GoodsEntity> list) {
        // New items are appended to the existing adapter; stopLoadMore runs whether or not any
        // data came back.
        if (!ListUtils.isEmpty(list)) {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
        mListView.stopLoadMore();
    }

    /**
     * 取消收藏
     */
    private void cancelCollection() {
        ApiParams params = new ApiParams();
        params.append("session_id", LoginDao.getAccessToken());
        params.append("fav_id", ids);
        HttpUtils.post(this, UrlConfig.CANCEL_COLLECTION, params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                if (entity != null) {
                    boolean state = entity.state;
                    String msg = "";
                    // On success the server's data text is shown and the list reloads as a first
                    // load from offset 0; otherwise the server's errMsg is shown.
                    if (state) {
                        msg = entity.data;
                        refreshStatu = 0;
                        locationCount = 0;
                        getMyFav();
                    } else {
                        msg = entity.errMsg;
                    }
                    CustomToast.showToast(getApplicationContext(), msg, state);
                } else {
                    // A null response gets a fixed failure message and does not reload the list.
                    CustomToast.showToast(getApplicationContext(), "取消失败!", false);
                }
            }
        });
    }
}
