/*
 * Shows product categories in an expandable list fetched from the server, with a loading view that
 * switches between loading, success, empty and no-network states. findView binds the views and
 * initData shows the loading state and starts the GET request. The parsed response goes to
 * showData, which installs a new ClassfyAdapter when the list has items. A retry on the loading
 * view repeats the same request. childClickListener opens the goods result screen for a chosen
 * subcategory.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.ClassfyAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.MapUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 分类
 */
public class ClassfyActivity extends BaseActivity {
    @Bind(R.id.pub_rgt_img_center_title)
    TextView mTitleTxt;
    @Bind(R.id.ecom_classfy_exlistview)
    ExpandableListView expandableListView;
    @Bind(R.id.mikigoo_classfy_loading_layout)
    LoadingView loadingView;

    /**
     * Replaced by a new instance on every successful load, including loads started from retry.
     */
    ClassfyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecom_classfy_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the three view fields bound in findView.
        ButterKnife.unbind(this);
    }

    @Override
    protected void findView() {
        // The annotated fields stay null until this bind, so it has to run before initData or
        // setListener touch them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTitleTxt.setText(getResources().getString(R.string.ecom_classfy_title));
        loadingView.showLoadingView();
        getClassfyListByNet();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void getClassfyListByNet(){
        HttpUtils.get(this, UrlConfig.GET_MIKIGOO_CLASSFY_LIST, 0, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call changes nothing on screen and shows no toast; any other failure
                // switches to the no-network view so the user can retry.
                if (!call.isCanceled()) {
                    loadingView.showNoNetView();
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity result) {
                if(result != null){
                    // The model turns the raw result into a map that showData reads by its "state"
                    // and "classfy" keys.
                    HashMap<String,Object> map = MikigooGoodsModel.getJsonToClassFyList(result);
                    showData(map);
                }
            }
        });
    }

    private void showData(HashMap<String,Object> map){
        // The list stays null when the map is empty or its state is false, and both cases end in
        // the empty view.
        ArrayList list = null;
        if(!MapUtils.isEmpty(map)){
            // A non-empty map must hold a Boolean under "state", because the cast unboxes it.
            boolean state = (boolean)map.get("state");
            if(state){
                list = (ArrayList)map.get("classfy");
            }
        }
        // An empty list counts as no data too: for example, state true with an empty "classfy"
        // list still shows the empty view.
        if(!ListUtils.isEmpty(list)){
            adapter = new ClassfyAdapter(this ,expandableListView, list);
            expandableListView.setAdapter(adapter);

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
                // The retry repeats the same GET without calling showLoadingView first.
                getClassfyListByNet();
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick(){
        finish();
    }

    /**
     * 点击了子项
     */
    public void childClickListener(String cid,String title){
        // The result screen gets the subcategory id and title, the GOODS_LIST action and search
        // false, so it lists the category rather than running a keyword search.
        Intent intent = new Intent(this,MikigooGoodsSearchResultActivity.class);
        intent.putExtra("cid",cid);
        intent.putExtra("action",MikigooGoodsModel.GOODS_LIST);
        intent.putExtra("search",false);
        intent.putExtra("title",title);
        startActivity(intent);
        // Slides the new screen in from the right, matching the push-left animation pair.
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }
}
