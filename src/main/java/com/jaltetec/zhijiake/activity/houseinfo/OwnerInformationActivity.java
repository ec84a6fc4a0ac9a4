/*
 * Collects the owner's name for a house chosen on earlier screens and submits a manual bind
 * request. initData reads the corporation, house and building entities and an optional fixed owner
 * name from the intent, then fills the labels. commitBtnClick checks the name, shows a progress
 * dialog and calls applyHouseByManual. On success the returned bind id is saved, a cache flag is
 * set and the user moves to the main tabs; on failure the server's message is shown. The request
 * subscription and the dialog are shared state that onDestroy releases.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.entity.BindIdEntity;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.jaltetec.zhijiake.entity.OwnerValidateTypeEntity;
import com.jaltetec.zhijiake.entity.SelectBuildingEntity;
import com.jaltetec.zhijiake.entity.SelectHouseEntity;
import com.jaltetec.zhijiake.model.dao.HouseDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ACache;
import com.utils.tools.IntentUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OwnerInformationActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    @Bind(R.id.ownerinfor_house_select_community_txt)
    TextView communityTxt;
    @Bind(R.id.ownerinfor_house_select_house_txt)
    TextView houseTxt;
    @Bind(R.id.ownerinfor_house_edit_name_txt)
    EditText ownerNameEdit;//业主名称

    @Bind(R.id.ownerinfor_left_radiobtn)
    RadioButton leftBtn;//业主
    @Bind(R.id.ownerinfor__right_btn)
    RadioButton rightBtn;//租客

    /**
     * These three are set only from the intent in initData; a null leaves its label blank.
     */
    private CorpEntity corpInfo = null;
    private SelectHouseEntity houseBean = null;
    private SelectBuildingEntity buildingEntity = null;
    private int ownerType = 0;//1=业主 2=租客
    /**
     * Holds the submit request so onDestroy can clear it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ProgressDialog dialog;

    /**
     * corpId and communityId keep their initial values unless corpInfo is present at submit time;
     * houseId is filled in by initHouse.
     */
    String corpId = "";//公司id
    String communityId = "";//小区id
    String houseId = "";//房屋Id
    String ownername = "";//业主姓名
    private ArrayList<OwnerValidateTypeEntity> owner_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ownerinformation_for_manual_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        titleText.setText("业主信息");
        Intent intent = getIntent();
        corpInfo = intent.getParcelableExtra("corpInfo");
        houseBean = intent.getParcelableExtra("houseBean");
        buildingEntity = intent.getParcelableExtra("buildingEntity");
        ownername = intent.getStringExtra("ownername");
        owner_type = intent.getParcelableArrayListExtra("owner_type");

        // A name passed in is shown and locked, so the submitted name is then always the prefilled
        // one; without it the user types the name.
        if (!StringUtils.isEmpty(ownername)) {
            ownerNameEdit.setText(ownername);
            ownerNameEdit.setEnabled(false);
        }

        initCommunity(corpInfo);
        initHouse(houseBean);
    }

    @Override
    protected void setListener() {
    }

    /**
     * 业主
     */
    @OnClick(R.id.ownerinfor_left_radiobtn)
    public void leftClick() {
        leftBtn.setChecked(true);
        ownerType = 1;
    }

    /**
     * 租客
     */
    @OnClick(R.id.ownerinfor__right_btn)
    public void rightClick() {
        rightBtn.setChecked(true);
        ownerType = 2;
    }

    /*退出*/
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops pending callbacks before hiddenLogingView dismisses any
        // dialog still showing.
        compositeSubscription.clear();
        hiddenLogingView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化小区名称
     */
    private void initCommunity(CorpEntity corpInfo) {
        if (corpInfo != null) {
            communityTxt.setText(getCommunityName(corpInfo));
        } else {
            communityTxt.setText("");
        }

    }

    /**
     * 获取小区名称
     */
    private String getCommunityName(CorpEntity corpInfo) {
        if (corpInfo != null) {
            return corpInfo.getCommunityname();
        }
        return "";
    }

    /**
     * 加载房屋信息
     */
    private void initHouse(SelectHouseEntity houseBean) {
        if (houseBean != null) {
            // Joins the building and house names with no separator, each passed through
            // getNoEmpty; for example "3栋" and "101" give "3栋101".
            houseTxt.setText(StringUtils.getNoEmpty(buildingEntity.buildingname) + StringUtils.getNoEmpty(houseBean.housename));
            houseId = houseBean.houseid;
        } else {
            houseTxt.setText("");
        }


    }

    /*提交申请*/
    @OnClick(R.id.owner_tijaio_next_to_btn)
    void commitBtnClick() {
        //token值
        String access_token = LoginDao.getAccessToken();

        // The ids are read at submit time from corpInfo as it was received.
        if (corpInfo != null) {
            corpId = corpInfo.getCorpid();
            communityId = corpInfo.getCommunityid();
        }

        String name = ownerNameEdit.getText().toString().trim();
        // The check uses the trimmed text, so a name of only spaces is refused before any request
        // is sent.
        if (StringUtils.isEmpty(name)) {
            CustomToast.showToast(getApplicationContext(), "请填写姓名", false);
            return;
        }

        // showLoadingView creates a dialog only when none exists, so repeat taps do not stack
        // dialogs.
        showLoadingView();
        //申请接口
        applyHouseByManual(access_token, corpId, communityId, ownerNameEdit.getText().toString().trim());

    }

    //申请房屋接口
    private void applyHouseByManual(String accessToken, String corpId, String communityId, String cname) {
        HouseDao dao = new HouseDao();
        ApiParams params = new ApiParams();
        // The keys are token, corpid, commid, houseid and customer_name. houseid comes from the
        // field set in initHouse, not from a parameter.
        params.append("token", accessToken);
        params.append("corpid", corpId);
        params.append("commid", communityId);
        params.append("houseid", houseId);
        params.append("customer_name", cname);

        Subscription subscription = dao.bindHouseByManual(params).subscribe(new BaseObserver<BindIdEntity>() {
            @Override
            protected void onSucceed(BindIdEntity bindIdEntity) {

                // Dismisses the dialog first, then saves the bind id, sets "prev_step_flag" to "1"
                // in the cache, opens the main tabs and finishes. The toast uses the application
                // context because this activity is closing.
                hiddenLogingView();
                String rowId = bindIdEntity.getBindid();//rowId
                Log.e("rowId", rowId);

                SharedpreferencesUtil.saveCorpRowId(rowId);//存储到sp中

                ACache.get(getApplicationContext()).put("prev_step_flag","1");
                IntentUtil.stepToTabMain(OwnerInformationActivity.this);

                finishView();

                CustomToast.showToast(getApplicationContext(), "添加成功", false);
            }

            @Override
            protected void onFailed(int responseCode, String errorMsg) {
                hiddenLogingView();
                CustomToast.showToast(getApplicationContext(), errorMsg, false);
            }
        });


        // Keeping the subscription lets onDestroy unsubscribe a request that is still pending when
        // the page closes.
        compositeSubscription.add(subscription);
    }

    /**
     * 关闭当前界面
     */
    private void finishView() {
        finish();
    }

    /*显示加载框*/
    public void showLoadingView() {
        // One dialog at a time; hiddenLogingView sets the field back to null, so the next submit
        // creates a fresh one.
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", "请稍后...");
        }
    }

    /*隐藏加载框*/
    public void hiddenLogingView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


}
