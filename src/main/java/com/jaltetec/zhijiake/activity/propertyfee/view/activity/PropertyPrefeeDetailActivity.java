/*
 * Shows the detail of one prepaid fee. It reads the id from the "feeIds" intent extra and, if the
 * network is connected, requests the detail with the stored access token. On success it fills five
 * text views. A LoadingView switches the screen between loading, empty, no-network and success
 * states, and its retry button repeats the same request. Each request's Subscription goes into a
 * CompositeSubscription that is cleared in onDestroy, so callbacks stop reaching the views after
 * the screen is destroyed.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.propertyfee.dao.NewPropertyFeeDao;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PrefeeDetailEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Displays the prefee detail effect;
 */

public class PropertyPrefeeDetailActivity extends BaseActivity implements IBaseLoadingView {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;
    @Bind(R.id.property_prefee_detail_loading_layout)
    LoadingView loadingLayout;
    @Bind(R.id.property_prefee_detail_fee_name)
    TextView feeNameTxt;
    @Bind(R.id.property_prefee_detail_time_range)
    TextView timeRangeTxt;
    @Bind(R.id.property_prefee_detail_amount)
    TextView amountTxt;
    @Bind(R.id.property_prefee_detail_discount)
    TextView discountTxt;
    @Bind(R.id.property_prefee_detail_charge)
    TextView chargeTxt;
    /**
     * Holds one Subscription per request, including every retry.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private String feeIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prefee_detail_main_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Null if the extra is absent; the value is passed on unchanged as "fee_id".
        feeIds = getIntent().getStringExtra("feeIds");
        centerTitle.setText("预交费用详情");
        if (NetUtil.isConnectInternet(getBaseContext())) {
            showLoadingView();
            getPrefeeDetailData(feeIds);
        } else {
            // An offline start sends no request. Only the retry button can start one later.
            showNoNetView();
            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
        }
    }

    @Override
    protected void setListener() {
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Reuses the id read in initData. Unlike initData, it neither checks connectivity
                // nor shows the loading state, so the current view stays until a callback changes
                // it.
                getPrefeeDetailData(feeIds);
            }
        });
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }

    private void getPrefeeDetailData(String feeIds) {
        // The request sends two parameters: the stored access token and the fee id.
        ApiParams apiParams = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("fee_id", feeIds);
        Subscription prefeeDetailSubscribe = NewPropertyFeeDao
                .getNewPropertyFeeDao()
                .getPrefeeDetail(apiParams)
                .subscribe(new BaseObserver<PrefeeDetailEntity>() {
                    @Override
                    protected void onSucceed(PrefeeDetailEntity response) {
                        // A null body shows the empty state rather than a screen of blank fields.
                        if (response != null) {
                            showDetailData(response);
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Every failure shows the no-network state, whatever the code. The code is
                        // not consulted; the server message is shown as a toast.
                        showNoNetView();
                        showToast(msg);
                    }
                });
        compositeSubscription.add(prefeeDetailSubscribe);
    }

    private void showDetailData(PrefeeDetailEntity response) {
        // Switches to the success state before filling in the text.
        showSuccessView();
        feeNameTxt.setText(StringUtils.getNoEmpty(response.fee_name));
        timeRangeTxt.setText(StringUtils.getNoEmpty(response.time_range));
        // Each value goes through StringUtils.getNoEmpty and is prefixed with the money_flag
        // string. The discount also gets a leading minus, so with flag F and a discount of "10"
        // the view reads "-F10".
        amountTxt.setText(Constant.getStr(R.string.money_flag) + StringUtils.getNoEmpty(response.amount));
        discountTxt.setText("-" + Constant.getStr(R.string.money_flag) + StringUtils.getNoEmpty(response.discount));
        chargeTxt.setText(Constant.getStr(R.string.money_flag) + StringUtils.getNoEmpty(response.charge));
    }

    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }

    @Override
    public void showLoadingView() {
        loadingLayout.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingLayout.showEmptyView();
    }

    /**
     * The two error states forward the message to LoadingView. The other IBaseLoadingView methods
     * only switch its state.
     */
    @Override
    public void showErrDataView(String msg) {
        loadingLayout.showErrorDataView(msg);
    }

    @Override
    public void showNoNetView() {
        loadingLayout.showNoNetView();
    }

    @Override
    public void showErrNetView(String msg) {
        loadingLayout.showErrorNetView(msg);
    }

    @Override
    public void showSuccessView() {
        loadingLayout.showSuccessView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every Subscription held, including pending retries, and leaves the
        // composite usable for later adds.
        compositeSubscription.clear();
    }
}
