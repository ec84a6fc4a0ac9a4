/*
 * Shows the tracking entries for one order. initData reads "order_sn" and "express_code" from the
 * intent, shows the loading view and calls loadData. loadData sends them with the session token to
 * GET_LOGISTIC_INFO_NET. The response is parsed by MikigooGoodsModel into a map that showData
 * turns into a list or an empty view. Network failures show the no-network view, parse failures
 * the data-error view, and retry reruns loadData.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooLogisticsAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.MapUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;

/**
 * 物流跟踪
 * 
 * */
public class MikigooGoodsLogisticsdetailsActivity extends BaseActivity{

    @Bind(R.id.pub_rgt_txt_center_title) TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_left_layout) RelativeLayout backLayout;
    @Bind(R.id.logistics_tracking_listview) CustomListView listView;
    @Bind(R.id.logistics_tracking_detail_loading_layout) LoadingView loadingView;

    private MikigooLogisticsAdapter adapter;
    private String orderSn;//订单编号
    private String expressCode;//物流公司

    protected void onCreate(Bundle outState) {
        super.onCreate(outState);
        setContentView(R.layout.logistics_tracking_layout);
    }
    @Override
    protected void onDestroy() {
        backLayout.removeAllViews();
        super.onDestroy();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        titleTxt.setText(R.string.ecom_logistics_title);

        // Both values are kept in fields so that a retry resends the same request.
        orderSn = getIntent().getStringExtra("order_sn");
        expressCode = getIntent().getStringExtra("express_code");

        loadingView.showLoadingView();
        loadData();

    }

    private void loadData(){

        String url = UrlConfig.GET_LOGISTIC_INFO_NET;
        ApiParams map=new ApiParams();
        map.append("session_id", LoginDao.getAccessToken());
        map.append("order_sn", orderSn);
        map.append("code", expressCode);

        HttpUtils.get(this, url, map, new HttpResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {

                // A cancelled call shows neither the no-network view nor the toast; any other
                // failure shows both.
                if(!call.isCanceled()){
                    //未被取消
                    loadingView.showNoNetView();
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity){

                try{

                    HashMap<String,Object> map = MikigooGoodsModel.getJsonToLogisticsInfo(entity);
                    showData(map);

                } catch (JSONException e) {

                    // Only JSONException is caught, so only a parse failure reaches the data-error
                    // view.
                    loadingView.showErrorDataView("数据错误");
                }
            }

        });
    }

    private void showData(HashMap<String,Object> map){

        ArrayList informList = null;
        // The list is taken only when the map is non-empty and its "state" entry is true;
        // otherwise informList stays null and the empty view is shown.
        if(!MapUtils.isEmpty(map)&&(Boolean)map.get("state")){

            informList = (ArrayList) map.get("list");
        }

        if(!ListUtils.isEmpty(informList)){

            // Reversed in place, so the parsed order [A, B, C] is listed as C, B, A.
            Collections.reverse(informList);
            // Each successful load builds a new adapter, replacing whatever the list showed
            // before.
            adapter = new MikigooLogisticsAdapter(getBaseContext(), informList);
            listView.setAdapter(adapter);
            loadingView.showSuccessView();

        }else{

            loadingView.showEmptyView();

        }
    }

    @Override
    protected void setListener() {

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reruns the same request with the stored orderSn and expressCode; the
                // loading view is not shown again here.
                loadData();
            }
        });
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }


}
