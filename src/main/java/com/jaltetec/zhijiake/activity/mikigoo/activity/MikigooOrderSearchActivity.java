/*
 * Shows a paged list of the user's orders that can be filtered by a search keyword. Each load
 * posts the session token, the keyword, the offset currentCount and the page size COUNT to the
 * order-list endpoint. The callback then branches on refreshStatu to rebuild the adapter, append
 * to it, or roll back the offset after a failure. Search, pull-to-refresh, load-more, retry and
 * order cancellation each set these two fields before calling loadSearchOrderList, so that order
 * must be kept. setListener uses the views that findView binds, so binding has to happen first.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooAllOrderAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooOrderEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

public class MikigooOrderSearchActivity extends BaseActivity implements XListView.IXListViewListener {

    @Bind(R.id.zj_search_rgt_txt_edit)
    EditText searchEdit;

    @Bind(R.id.zj_search_rgt_txt_delete)
    ImageView searchResultDelete;

    @Bind(R.id.main_expandable_list_view)
    XListView mListView;

    @Bind(R.id.mikigoo_order_search_loading_layout)
    LoadingView loadingView;

    private MikigooAllOrderAdapter adapter;

    /**
     * Starts empty, so the first load from initData sends an empty keyword. Only a submitted
     * search or the delete icon changes it.
     */
    private String keyword = "";

    /**
     * Page size for each request, and also the threshold for paging: a reply with fewer than 20
     * orders turns load-more off.
     */
    private static final int COUNT = 20;

    private int refreshStatu = 0;// 刷新状态  0 正常加载  1 refresh  2 load more
    /**
     * Offset of the first order requested. It goes 0, 20, 40 as load-more runs, and goes back to 0
     * for a search, a refresh or a retry.
     */
    private int currentCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_search_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Retry from the loading view also comes through here, so a failed first load starts over
        // from offset 0.
        refreshStatu = 0;
        currentCount = 0;
        loadSearchOrderList();
    }

    @Override
    protected void setListener() {
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(itemClickListener);
        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setOnEditorActionListener(onEditorActionListener);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                initData();
            }
        });
    }

    private void loadSearchOrderList() {

        ApiParams params = new ApiParams();
        params.append("session_id", LoginDao.getAccessToken());
        params.append("k", keyword);
        params.append("location_count", currentCount + "");
        params.append("count", COUNT + "");

        HttpUtils.post(this, UrlConfig.ECOM_GET_ORDER_LIST, params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (call.isCanceled()) return;
                CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);

                // Each mode undoes its own step on failure. A first load shows the no-network
                // view, and a refresh only stops its indicator. A load-more steps the offset back,
                // for example from 40 to 20, so the next load-more asks for the same page again.
                if (refreshStatu == 0) {
                    loadingView.showNoNetView();
                } else if (refreshStatu == 1) {
                    mListView.stopRefresh();
                } else {
                    currentCount = currentCount - COUNT;
                    mListView.stopLoadMore();
                }

            }

            @Override
            public void onResponse(HttpResultEntity entity) {

                ArrayList<MikigooOrderEntity> entityList = null;

                if (entity != null) {
                    entityList = entity.getEntitys(MikigooOrderEntity.class);
                }

                int currentSize = ListUtils.getSize(entityList);
                // A full page, such as 20 orders, keeps load-more on, while 7 orders turn it off.
                // A null reply leaves the list null and also turns it off.
                mListView.setPullLoadEnable(currentSize < COUNT ? false : true);

                if (refreshStatu == 0 || refreshStatu == 1) {
                    showInitAndRefreshView(entityList);
                } else {
                    showLoadMoreView(entityList);
                }
            }
        });
    }

    private void showInitAndRefreshView(ArrayList<MikigooOrderEntity> list) {
        if (!ListUtils.isEmpty(list)) {

            // A fresh adapter replaces the whole list for both first loads and refreshes.
            // showLoadMoreView appends to this adapter, and load-more is only enabled after a full
            // page has come through this branch.
            adapter = new MikigooAllOrderAdapter(this, list);
            mListView.setAdapter(adapter);
            loadingView.showSuccessView();
            mListView.stopRefresh();

        } else {
            // An empty result shows the empty view only on a first load. An empty refresh keeps
            // the orders already shown and just stops the indicator.
            if (refreshStatu == 0) {
                loadingView.showEmptyView();
            } else {
                mListView.stopRefresh();
            }
        }
    }

    private void showLoadMoreView(ArrayList<MikigooOrderEntity> list) {
        // The indicator stops before the content check, so an empty extra page leaves the list
        // unchanged without leaving the spinner running.
        mListView.stopLoadMore();
        if (!ListUtils.isEmpty(list)) {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        refreshStatu = 1;
        currentCount = 0;
        // This clears the text box and hides the delete icon but leaves keyword unchanged, so the
        // refresh still sends the last submitted search term.
        searchEdit.setText("");
        searchResultDelete.setVisibility(View.GONE);
        loadSearchOrderList();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        currentCount = currentCount + COUNT;
        loadSearchOrderList();
    }

    @OnClick(R.id.zj_search_rgt_txt_comeback)
    void comebackClick() {
        finish();
    }

    @OnClick(R.id.zj_search_rgt_txt_delete)
    void deleteSearchKey() {
        // Both the box and the keyword are cleared, but nothing reloads here. The next load sends
        // an empty keyword, and the text watcher hides the icon because the text is now empty.
        searchEdit.setText("");
        keyword = "";
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the item one past the clicked position. Only when that item is an order does
            // it open the detail screen with its number, id and status.
            int pos = position + 1;
            if (parent.getItemAtPosition(pos) instanceof MikigooOrderEntity) {
                MikigooOrderEntity entity = (MikigooOrderEntity) parent.getItemAtPosition(pos);
                Intent intent = new Intent(MikigooOrderSearchActivity.this, MikigooOrderDetailActivity.class);
                intent.putExtra("order_sn", entity.order_sn);
                intent.putExtra("order_id", entity.order_id);
                intent.putExtra("order_status", entity.order_status);
                startActivity(intent);
            } else if (parent.getItemAtPosition(pos) instanceof GoodsEntity) {

            }
        }
    };

    TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Reacts to the keyboard's search action or to an Enter key. The event can be null for
            // editor actions, so it is checked before use. Every path returns false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                Constant.hideSoftInput(MikigooOrderSearchActivity.this, getCurrentFocus().getWindowToken());

                // When offline, the search stops after a toast, leaving the keyword and the list
                // as they were.
                if (!NetUtil.isConnectInternet(MikigooOrderSearchActivity.this)) {
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                    return false;
                }

                keyword = searchEdit.getText().toString().trim();

                // The loading view is shown and mode 0 is set, so that a failure shows the
                // no-network view and an empty result shows the empty view.
                loadingView.showLoadingView();
                refreshStatu = 0;
                currentCount = 0;
                loadSearchOrderList();
            }

            return false;
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The delete icon shows only when the trimmed text is not empty, so a box holding just
            // spaces keeps it hidden.
            if (!editable.toString().trim().equals("")) {
                searchResultDelete.setVisibility(View.VISIBLE);
            } else {
                searchResultDelete.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Posts the session token, order number and reason to the cancel endpoint.
     */
    public void cancelOrder(String order_sn, String reason) {

        ApiParams params = new ApiParams();
        params.append("session_id", LoginDao.getAccessToken());
        params.append("order_sn", order_sn);
        params.append("reason", reason);

        HttpUtils.post(this, UrlConfig.ECOM_CANCEL_ORDER, params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (call.isCanceled()) return;
                CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
            }

            @Override
            public void onResponse(HttpResultEntity entity) {

                if (entity != null) {
                    boolean state = entity.state;
                    // Shows the server's data on success or its errMsg on failure. Either way, it
                    // then reloads the first page as a refresh so the list can show the new
                    // status; an empty reply keeps the old list.
                    String infoStr = state ? entity.data : entity.errMsg;
                    CustomToast.showToast(getApplicationContext(), infoStr, state);
                    refreshStatu = 1;
                    currentCount = 0;
                    loadSearchOrderList();
                }
            }
        });
    }
}
