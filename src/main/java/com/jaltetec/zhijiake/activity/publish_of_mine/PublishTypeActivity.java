/*
 * Lets the user pick a kind of item to publish from a grid and opens the matching publish form
 * when its checks pass. initData starts the request for the user's houses while the grid is built,
 * and a successful result is kept in houseList for the rent/sale choice. Grid clicks go through
 * stepToPublishView. It first requires a chosen community, then property approval for family
 * education and housekeeping, or a network connection and a non-empty houseList for rent/sale, and
 * it uses the cls field to hold the chosen form. The screen closes itself when
 * "finish_publish_type" arrives with true.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.adapter.PublishTypeAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.HouseEntity;
import com.jaltetec.zhijiake.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.view.CustomToast;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 此类控制进入用户类型的发布页面
 */
public class PublishTypeActivity extends BaseActivity {

    @Bind(R.id.publish_type_grid)
    GridView gridView;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    /**
     * Stays null until a successful house list response arrives, so a rent/sale click before then
     * is judged against an unfilled list.
     */
    private ArrayList<HouseEntity> houseList = null;
    private ProgressDialog progressDialog;

    /**
     * Holds the form chosen by the current click and is reset to null after each attempt.
     */
    Class cls = null;
    IPublishModel iPublishModel = new PublishModel();

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_type_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }


    /**
     * The progress dialog opened here is closed by the house list callbacks in getHouseList.
     */
    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        titleTxt.setText("选择发布类型");
        EventBus.getDefault().register(this);
        showDialog("请稍后...");
        getHouseList(getApplicationContext());
        initAdapter();
    }

    /**
     * The adapter is created locally; only its click listener links back to this activity.
     */
    private void initAdapter() {
        PublishTypeAdapter adapter = new PublishTypeAdapter(getApplicationContext());
        gridView.setAdapter(adapter);
        adapter.updateView();

        adapter.setOnPublishTypeClickLisnter(new PublishTypeAdapter.OnPublishTypeClickLisnter() {
            @Override
            public void publishTypeClick(PropertyFunctionEntity entity) {
                stepToPublishView(entity);
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    /**
     * 进入发布页面
     */
    private void stepToPublishView(PropertyFunctionEntity entity) {
        // Without a chosen community, no other check runs and the user is sent to
        // SelectCellActivity instead.
        if (!PropertyHomepageDao.hasCorp()) {//请选择小区
            startActivity(new Intent(getApplicationContext(), SelectCellActivity.class));
            return;
        }

        // Choices are told apart by the grid item's string resource id. An id matching none of the
        // three leaves cls null, so nothing starts.
        int textId = entity.textId;
        if (textId == R.string.family_education_str) {//发布家教
            if (PropertyHomepageDao.isCommunityCheck()) {   // 该房产是否已经过审核
                cls = PublishFamilyEducationActivity.class;
            } else {
                CustomToast.showToast(getApplicationContext(), "亲，您的房产还未通过审核");
            }
        } else if (textId == R.string.nanny_service_str) {//发布家政
            if (PropertyHomepageDao.isCommunityCheck()) {   // 该房产是否已经过审核
                cls = PublishHouseKeeperActivity.class;
            } else {
                CustomToast.showToast(getApplicationContext(), "亲，您的房产还未通过审核");
            }
        } else if (textId == R.string.rent_house_str) {//发布租售
            // Rent/sale checks the network first and returns early with a toast before it looks at
            // houseList.
            if (!NetUtil.isConnectInternet(App.getContext())) {
                CustomToast.showToast(PublishTypeActivity.this, Constant.getStr(R.string.net_error_msg), false);
                return;
            }
            // Example: the device is online but the house list is empty, so a toast shows, cls
            // stays null and no screen opens.
            if (ListUtils.isEmpty(houseList)) {   // 是否有审核通过的房产
                CustomToast.showToast(getApplicationContext(), "亲，您还没有审核通过的房产");
            } else {
                cls = PropertyRentHouseTypeActivity.class;
            }
        }

        if (cls != null) {
            Intent intent = new Intent(getApplicationContext(), cls);
            startActivity(intent);
        }
        // Cleared so that a later click which fails its checks cannot reuse this target.
        cls = null;
    }

    /**
     * Closes the chooser when another screen posts true under this tag; false is ignored.
     */
    @Subscriber(tag = "finish_publish_type")
    void finishView(boolean isFinish){
        if (isFinish){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取我的房子列表
     */
    private void getHouseList(Context context) {
        // The access token comes from the saved login, and the model reports back through the
        // callback below.
        String accessToken = LoginDao.getAccessToken();
        iPublishModel.getHouseListOfMine(context, accessToken, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call is ignored. Any other error clears cls, closes the dialog and
                // shows the network error toast.
                if (!call.isCanceled()) {
                    cls = null;
                    dissDialog();
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                }

            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                // houseList changes only on a successful response, but the dialog closes either
                // way.
                if (responseEntity != null && responseEntity.isSuccess()) {
                    houseList = responseEntity.getEntitys(HouseEntity.class);
                }
                dissDialog();
            }
        });
    }

    /**
     * Opens at most one dialog; while one is held, further calls do nothing.
     */
    private void showDialog(String info) {
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(this, "", info);
        }
    }

    /**
     * Nulls the field after dismissing so that showDialog can open a new dialog later.
     */
    private void dissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
