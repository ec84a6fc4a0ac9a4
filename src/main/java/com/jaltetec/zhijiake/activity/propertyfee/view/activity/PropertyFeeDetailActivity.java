/*
 * Shows a read-only list of the property fees named by the "feeIds" extra. The list is requested
 * directly through PropertyFeeDao, with no presenter. loadPropertyFeeDetail runs when the screen
 * opens and on every retry, and its callback chooses between the list and the empty or no-network
 * views. Each show*View method sets the loading view and the bodyLayout together, so the list body
 * is visible only in the success state.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.propertyfee.dao.PropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.view.adapter.PropertyFeeDetailAdapter;
import com.jaltetec.zhijiake.entity.PropertyFeeEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import okhttp3.Call;

public class PropertyFeeDetailActivity extends BaseActivity implements IBaseLoadingView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.propertycost_detail_list_mylistview)
    ListView myListView;
    @Bind(R.id.property_fee_detail_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.property_fee_detail_body_layout)
    LinearLayout bodyLayout;

    private String feeIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fookiiapp_propertycost_detail_list);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Note that the key is "feeIds", not the "ids" key used by
        // NewPrpertyFeeDetailActivity.newIntent.
        feeIds = getIntent().getStringExtra("feeIds");
        titleText.setText("本月费用");
        // Without a connection, no request is made. The no-network view and a toast appear, and
        // the retry listener from setListener lets the user try again.
        if (NetUtil.isConnectInternet(getBaseContext())) {
            showLoadingView();
            loadPropertyFeeDetail(feeIds);
        } else {
            showNoNetView();
            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
        }
    }

    @Override
    protected void setListener() {
        // Retry sends the request without a connectivity check and without switching to the
        // loading view first.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                loadPropertyFeeDetail(feeIds);
            }
        });
    }

    // 25: page id for usage statistics
    @Override
    protected void onResume() {
        super.onResume();
        CollectionDao.onResume(25);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CollectionDao.onPause(25);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick() {
        this.finish();
    }

    /**
     * 根据feeIds加载不同的物业费.
     */
    private void loadPropertyFeeDetail(String feeIds) {
        new PropertyFeeDao(new ResponseResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call changes no view. Any other error shows the no-network view,
                // whatever the exception.
                if (!call.isCanceled()) {
                    showNoNetView();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {

                ArrayList<PropertyFeeEntity> fee_entitys = null;
                // A null or unsuccessful response leaves the list null, so server-side failures
                // show the empty view, not an error view.
                if (responseEntity != null && responseEntity.isSuccess()) {
                    fee_entitys = responseEntity.getEntitys(PropertyFeeEntity.class);
                }

                if (!ListUtils.isEmpty(fee_entitys)) {
                    // Each successful response builds a new adapter, replacing the previous list.
                    PropertyFeeDetailAdapter adapter = new PropertyFeeDetailAdapter(fee_entitys, PropertyFeeDetailActivity.this);
                    myListView.setAdapter(adapter);
                    showSuccessView();
                } else {
                    showEmptyView();
                }
            }

        }).getPropertyDetailFee(this, LoginDao.getAccessToken(), SharedpreferencesUtil.getCorpRowId(), feeIds);

    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        // The body is hidden in every state except success.
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }
}
