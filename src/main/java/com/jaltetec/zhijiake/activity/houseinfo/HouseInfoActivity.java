/*
 * Shows the signed-in user's communities. On start it loads approved and refused bindings over the
 * network, lists the approved ones with the current default community marked, and lists the
 * refused ones underneath. Tapping an approved item lets the adapter report the chosen entity
 * back, and that updates the header texts and rowId. onPause saves rowId as the new default and
 * posts "update_notice_info" when it differs from the value read at start. LoadingView together
 * with noContentLayout shows the loading, error, empty and loaded states.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.ApproveHouseListAdapter;
import com.jaltetec.zhijiake.adapter.HouseRecorderListAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.jaltetec.zhijiake.entity.MineHouseEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.HouseDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.collection.CollectionDao;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 我的房产信息页面
 */
public class HouseInfoActivity extends BaseActivity implements IBaseLoadingView{

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.ziizaa_house_info_community_name)
    TextView communityNameTxt;
    @Bind(R.id.ziizaa_house_info_community_address)
    TextView addressTxt;
    @Bind(R.id.ziizaa_house_info_recorder_txt)
    TextView recorderTxt;
    @Bind(R.id.ziizaa_house_info_listview)
    CustomListView mListView;
    @Bind(R.id.ziizaa_house_info_recorder_listview)
    CustomListView recordListView;
    @Bind(R.id.ziizaa_house_info_no_content_layout)
    LinearLayout noContentLayout;
    @Bind(R.id.property_house_info_loading_layout)
    LoadingView loadingView;

    private ApproveHouseListAdapter approveHouseListAdapter;
    private String rowId,prevRowId;
    private int deleteIndex = 0;

    private Dialog deleteDialog;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must already be set when findView binds fields against it, because every
        // later step reads bound views.
        setContentView(R.layout.ziizaa_house_info_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reruns the same token request; its success or failure callback then picks
                // the next view state.
                getHouseInfoOfMineByNet();
            }
        });
    }

    @Override
    protected void initData() {
        titleText.setText("我的小区");
        // Registration enables the "house_info" subscriber below; onDestroy removes it.
        EventBus.getDefault().register(this);
        noContentLayout.setVisibility(View.GONE);
        // Records the default community id at entry; onPause compares rowId against it to decide
        // whether the default changed.
        prevRowId = SharedpreferencesUtil.getCorpRowId();
        initApproveViewAdapter();
        showLoadingView();
        getHouseInfoOfMineByNet();
    }


    /**
     * 从网络获取信息
     */
    private void getHouseInfoOfMineByNet(){
        String access_token = LoginDao.getAccessToken();
        new HouseDao()
                .getHouseInfoOfMine(new ApiParams().append("token",access_token))
                .subscribe(new BaseObserver<MineHouseEntity>() {
                    @Override protected void onSucceed(MineHouseEntity mineHouseEntity) {
                        showHouseListView(mineHouseEntity);
                    }

                    @Override protected void onFailed(int code, String msg) {
                        // Any failure code shows the no-network view, and the server message is
                        // shown as a toast.
                        showNoNetView();
                        CustomToast.showToast(getApplicationContext(), msg, false);
                    }
                });
    }

    /**
     * 初始化“已添加”列表的adapter
     */
    private void initApproveViewAdapter(){
        approveHouseListAdapter = new ApproveHouseListAdapter(getApplicationContext());
        mListView.setFocusable(false);

        mListView.setAdapter(approveHouseListAdapter);

        // The adapter calls updateHouseInfo with the chosen entity, or with null; the header text
        // and rowId follow it.
        approveHouseListAdapter.setOnDeleteBtnClickListener(new ApproveHouseListAdapter.HouseItemListener() {


            @Override
            public void updateHouseInfo(CorpEntity item) {
                if (item!=null) {
                    String address = item.getAddress();
                    String communityName = getCommunityName(item);

                    communityNameTxt.setText(communityName);
                    addressTxt.setText(address);
                    rowId = item.getBindid();

                } else {
                    // With a null item the header text stays as it was and rowId becomes "0".
                    // onPause then stores "0" as the default whenever prevRowId is something else.
                    rowId = "0";
                }
            }

            @Override
            public void clickDeleteBtn(CorpEntity item, int position) {

            }
        });
    }

    private void initRecorderView(ArrayList<CorpEntity> recorderList){
        // An empty or null list hides only the heading; the adapter is still created with the list
        // as given.
        if (ListUtils.isEmpty(recorderList)) {
            recorderTxt.setVisibility(View.GONE);

        }
        HouseRecorderListAdapter recorderAdapter = new HouseRecorderListAdapter(getApplicationContext(), recorderList);
        recordListView.setAdapter(recorderAdapter);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View v){
        System.gc();
        finish();
    }

    @OnClick(R.id.ziizaa_house_info_add_btn)
    public void addHouseClick(View v){
        IntentUtil.startActivity(this, SelectCellActivity.class);
    }

    @OnClick(R.id.ziizaa_house_info_step_to_select_house_layout)
    public void stepToCommunityList(){
        IntentUtil.startActivity(this, SelectCellActivity.class);
    }

    @OnItemClick(R.id.ziizaa_house_info_listview)
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the list adapter holds CorpEntity items. A null item leaves the
        // selection unchanged.
        CorpEntity item = (CorpEntity) parent.getItemAtPosition(position);
        if (item != null) {
            approveHouseListAdapter.updateView(position);
        }
    }

    /**
     * Any EventBus post tagged "house_info" closes this screen; the boolean payload is ignored.
     */
    @Subscriber(tag = "house_info")
    public void finish(boolean needFinish){

        finish();
    }

    /**
     * 删除小区信息
     * @param ItemIndex
     * @param corpInfo
     */
    public void deleteCommunityInfoByNet(int ItemIndex,CorpEntity corpInfo) {
        // The index is kept in a field so that the response callback knows which row to remove. A
        // second call made before the first answers overwrites it.
        deleteIndex = ItemIndex;
        String access_token = LoginDao.getAccessToken();
        String binid = corpInfo.getBindid();
        HouseDao request = new HouseDao();
        // showProgressDialog creates a dialog only when none exists, so overlapping calls share
        // one dialog.
        showProgressDialog();
        request.deleteHouse(HouseInfoActivity.this, access_token, binid,
                new ResponseResultCallBack() {

                    @Override
                    public void onError(Call request, Exception exception) {
                        disProgressDialog();
                        // A cancelled call closes the dialog without a message; any other error
                        // shows the generic network error text.
                        if (!request.isCanceled()) {
                            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                        }
                    }

                    @Override
                    public void onResponse(ResponseEntity response) {
                        disProgressDialog();
                        if (response!=null) {
                            // Success and failure both show the server message, but only success
                            // removes the row at deleteIndex from the list.
                            if (response.isSuccess()) {
                                CustomToast.showToast(getApplicationContext(), response.msg, true);
                                if (approveHouseListAdapter!=null) {
                                    approveHouseListAdapter.updateUnBindView(deleteIndex);
                                }
                            }else{
                                CustomToast.showToast(getApplicationContext(), response.msg, true);
                            }
                        }else {
                            CustomToast.showToast(getApplicationContext(), "解绑失败!", false);
                        }
                    }
                });
    }


    private String getCommunityName(CorpEntity item) {
        String communityName = "";
        // The name comes from the item's community name, passed through StringUtils.getNoEmpty
        // before display.
        if (StringUtils.isEmpty(communityName)) {
            communityName = item.getCommunityname();
        }
        return StringUtils.getNoEmpty(communityName);
    }


    /**
     * 将当前房产信息显示到列表，展示用。并对已审核通过的小区在界面显示其选中状态。
     * {@link CorpEntity#getIs_select()}，来判断是否被选中的item。
     */
    private void showHouseListView(MineHouseEntity inputData) {
        // The stored default id is read again on every load and compared with each item's bindid.
        // equals is called on this value, so it must not be null.
        String corpRowId = SharedpreferencesUtil.getCorpRowId();
        ArrayList<CorpEntity> entityList = null;
        ArrayList<CorpEntity> recorderList = null;
        if (inputData!=null) {
            // Refused bindings feed the lower record list; approved ones feed the selectable list.
            recorderList = inputData.refused;
            entityList = inputData.approved;
            ArrayList<CorpEntity> firstList = new ArrayList<CorpEntity>();
            ArrayList<CorpEntity> lastList = new ArrayList<CorpEntity>();
            ArrayList<CorpEntity> endList = new ArrayList<CorpEntity>();
            if (!ListUtils.isEmpty(entityList)) {
                int size = entityList.size();
                // Items with ischeck "2" go to firstList and all others to lastList, each keeping
                // its original order. For example, approved [A(1), B(2), C(2)] becomes [B, C, A].
                // In both branches is_select is "1" only for the item whose bindid equals the
                // stored default id, and "0" for the rest.
                for (int i = 0; i < size; i++) {
                    // ischeck 为 "2" 的排在前面，当前默认小区 is_select 为 "1"
                    if (entityList.get(i).getIscheck().equals("2")) {
                        if (corpRowId.equals(entityList.get(i).getBindid())) {
                            entityList.get(i).setIs_select("1");
                        } else {
                            entityList.get(i).setIs_select("0");
                        }
                        firstList.add(entityList.get(i));
                    } else {
                        if (corpRowId.equals(entityList.get(i).getBindid())) {
                            entityList.get(i).setIs_select("1");
                        } else {
                            entityList.get(i).setIs_select("0");
                        }
                        lastList.add(entityList.get(i));
                    }
                }
                if (firstList!=null&&lastList!=null) {
                    endList.addAll(firstList);
                    endList.addAll(lastList);
                }
            }else{
                // With no approved entries the screen shows the empty view and returns before the
                // refused list is bound.
                showEmptyView();
                return;
            }
            if (approveHouseListAdapter!=null) {
                approveHouseListAdapter.updateItemView(endList);
            }

            // recorderList can be null here if the response carried none; initRecorderView passes
            // it to its adapter as is.
            initRecorderView(recorderList);

            showSuccessView();

        }else {
            showEmptyView();
            return;
        }
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        // The empty state hides the loading overlay and shows the no-content layout over the
        // lists.
        loadingView.showSuccessView();
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
    }

    @Override
    public void showSuccessView() {
        // Hiding noContentLayout here clears an empty state left over from an earlier load, for
        // example after a retry.
        loadingView.showSuccessView();
        noContentLayout.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(HouseInfoActivity.this, "", "正在解绑...");
        }
    }

    private void disProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the reference lets the next showProgressDialog build a new dialog.
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        // Paired with CollectionDao.onPause below, which uses the same argument.
        CollectionDao.onResume(10);
        super.onResume();
    }

    @Override
    protected void onPause() {
        //如果在当前界面修改了默认小区，则退出时需要将消息页面的红点去除
        if (rowId != null && !rowId.equals(prevRowId)) {
            //保存最新选中小区
            SharedpreferencesUtil.saveCorpRowId(rowId);
            // The new id is saved before the post, so it is already stored when the event goes
            // out.
            EventBus.getDefault().post(true, "update_notice_info");
        }
        CollectionDao.onPause(10);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so this activity receives no events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
