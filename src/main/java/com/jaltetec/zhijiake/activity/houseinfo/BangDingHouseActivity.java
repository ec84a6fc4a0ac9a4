/*
 * Lets a user link houses to their account. It lists the houses matched to the login phone number,
 * lets the user tick some, and submits them in one request. The corp and house list arrive through
 * the launching intent, and showData hands the list to an expandable list with every group open.
 * The bind button collects the adapter's selections into an id string for confirmBind. On a
 * successful reply carrying a row id, it saves the id, marks the step done in ACache, opens the
 * main tabs and finishes.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.BangDingHouseListAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AllhouseEntity;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.jaltetec.zhijiake.model.dao.HouseDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ACache;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomExpandableListView;
import com.view.CustomToast;

import java.util.ArrayList;

import okhttp3.Call;

public class BangDingHouseActivity extends BaseActivity{

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    private BangDingHouseListAdapter adapter;
    @Bind(R.id.bangding_house_listview)
    CustomExpandableListView houselistview;
    @Bind(R.id.bangding_house_new_btn)
    Button bangdingbtn;
    @Bind(R.id.bangding_phone_text)
    TextView phonetext;

    ArrayList<AllhouseEntity> houseList;
    /**
     * Must be present in the intent under "corpInfo"; initData and confirmBind dereference it
     * without a null check.
     */
    private CorpEntity corpInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bangding_house_main_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        String phone = LoginDao.getLoginAccount();
        phonetext.setText("根据您的手机号："+phone);
        corpInfo = getIntent().getParcelableExtra("corpInfo");
        houseList = getIntent().getParcelableArrayListExtra("houseList");
        EventBus.getDefault().register(this);
        titleText.setText(corpInfo.getCommunityname());
        showData(houseList);
    }

    @Override
    protected void setListener() {
        // Returning true consumes every group click, so the groups opened in showData cannot be
        // collapsed by tapping their headers.
        houselistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                return true;
            }
        });
    }

    /**
     * A null or empty list leaves adapter null and the list blank. Otherwise every group is
     * expanded, one per house entry.
     */
    public void showData(ArrayList<AllhouseEntity> list){
        if(!ListUtils.isEmpty(list)) {
            adapter = new BangDingHouseListAdapter(getApplicationContext(),list);

            if (houselistview != null) {
                houselistview.setAdapter(adapter);
            }
            int size = ListUtils.getSize(list);
            for(int i=0;i<size;i++) {
                houselistview.expandGroup(i);
            }
        }
    }

    @OnClick(R.id.bangding_house_new_btn)
    void bangdinghouse() {
        // Constant.isFastDoubleClick guards against submitting the same selection twice in quick
        // succession.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        // With no adapter (empty house list) the click does nothing at all, not even the "select a
        // room" toast.
        if (adapter != null) {
            ArrayList<AllhouseEntity> mList = adapter.getSelectHouseList();
            if(!ListUtils.isEmpty(mList)) {
                // Builds "houseId|ownerId" pairs joined by commas with no trailing comma. For
                // example, houses h1 and h2 with owners o1 and o2 give "h1|o1,h2|o2".
                int size = mList.size();
                for(int i=0; i<size;i++){
                    String houseId = mList.get(i).house_id;
                    // Takes the first owner of each selected house, so every selected entry must
                    // have a non-empty owner list or get(0) throws.
                    String ownerId= mList.get(i).owner.get(0).owner_id;
                    ids.append(houseId);
                    ids.append("|");
                    ids.append(ownerId);
                    if(i != size-1){
                        ids.append(",");
                    }
                }
                LogUtils.e(ids.toString());
                confirmBind(ids.toString());
            }else{
                CustomToast.showToast(getApplicationContext(), "请选择房间后再进行绑定", false);
            }
        }
    }

    /**
     * Sends the token, corpid, community id and the id string to HouseDao.confiremBind and handles
     * the callback on this screen.
     */
    public void confirmBind(String ids) {
        String access_token = LoginDao.getAccessToken();
        String corpid = corpInfo.getCorpid();
        String communityId = corpInfo.getCommunityid();

        HouseDao dao = new HouseDao();
        dao.confiremBind(getApplicationContext(),access_token,corpid,communityId,ids,new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Cancelled calls are ignored, so only real network errors show the generic
                // network-error toast.
                if(!call.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg), false);
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                if(response!=null && response.isSuccess()){
                    String corpRowData = response.data;
                    // Success is acted on only when data looks like a JSON object (starts with "{"
                    // and ends with "}"). A successful reply with other data does nothing and the
                    // screen stays open.
                    if(!StringUtils.isEmpty(corpRowData)&&corpRowData.startsWith("{")&&corpRowData.endsWith("}")){
                        JSONObject object = JSON.parseObject(corpRowData);
                        String corpRowId = object.getString("row_id");
                        //将小区的corprow保存
                        SharedpreferencesUtil.saveCorpRowId(corpRowId);
                        CustomToast.showToast(getApplicationContext(),response.msg, false);
                        ACache.get(getApplicationContext()).put("prev_step_flag","1");
                        IntentUtil.stepToTabMain(BangDingHouseActivity.this);
                        finish();
                    }
                }else if(response!=null){
                    CustomToast.showToast(getApplicationContext(),response.msg, false);
                }
            }
        });
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    public void comebackClick(View v) {
        finish();
    }
}
