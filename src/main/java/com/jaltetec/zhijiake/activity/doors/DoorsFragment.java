/*
 * Shows the user's door keys in a bottom dialog and opens a door when a key is tapped. bindView
 * registers for events, then checks in order that the property is approved, that Bluetooth access
 * is allowed and that keys exist. The first failed check writes its message to errorTxt, shows the
 * error layout and stops; otherwise the horizontal key list is built and Bluetooth started through
 * DoorsModel. A tap stores the key in entity and shows a progress dialog, and the open result
 * arrives later as a tagged EventBus event that reports on that stored key.
 */
package com.jaltetec.zhijiake.activity.doors;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.doors.model.DoorsModel;
import com.jaltetec.zhijiake.activity.main.adapter.DoorsListAdapter;
import com.jaltetec.zhijiake.common.AccessUtil;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.ble.BluetoothModel;
import com.support.ble.rfble.RfBle;
import com.support.ble.smartBle.JaltetecBle1;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.FullyLinearLayoutManager;
import com.view.popwindow.BaseBottomDialog;

import java.util.ArrayList;

/**
 * 门禁列表
 */
public class DoorsFragment extends BaseBottomDialog{

    /**
     * Null means no dialog is showing; showDialog and dissmiss both rely on this.
     */
    private ProgressDialog progressDialog;//进度条

    @Bind(R.id.doors_list_close_img)
    ImageView closeImg;

    @Bind(R.id.doors_list_recycleview)
    RecyclerView recyclerView;
    @Bind(R.id.doors_list_error_txt)
    TextView errorTxt;
    @Bind(R.id.doors_list_item_tips_txt)
    TextView tipsTxt;

    private DoorsListAdapter doorsListAdapter;
    private KeysEntity entity;//当前开门的门锁实体

    private FragmentManager mFragmentManager;

    /**
     * Stores the manager on the new instance so the no-argument show() can display it later.
     */
    public static DoorsFragment create(FragmentManager fragmentManager){
        DoorsFragment fragment=new DoorsFragment();
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // Registration happens before the early returns below, and onDestroy undoes it.
        EventBus.getDefault().register(this);

        ArrayList<KeysEntity> keysEntities = PropertyHomepageDao.getKeys();

        if (!PropertyHomepageDao.isCommunityCheck()) {
            errorTxt.setText("您的房产正在审核中,请耐心等待或联系物业");
            showDoorsView(true);
            return;
        }

        if (!AccessUtil.getInstance().hasLimitForBle()) {
            errorTxt.setText("您没有开门权限，请联系物业");
            showDoorsView(true);
            return;
        }

        if(ListUtils.isEmpty(keysEntities)) {
            errorTxt.setText("暂无相关钥匙，请联系物业");
            showDoorsView(true);
            return;
        }
        //显示门禁搜索结果
        showSearchResultView();

        // Bluetooth is started only when the device reports support; no error text is shown
        // otherwise.
        DoorsModel model = new DoorsModel(getActivity(), keysEntities);
        //是否支持蓝牙
        if(model.isSupportBle()){
            model.initBle();
        }



    }
    //显示门禁搜索结果
    private void showSearchResultView(){
        doorsListAdapter = new DoorsListAdapter(getActivity());

        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(doorsListAdapter);

        doorsListAdapter.setOnItemClickListener(new DoorsListAdapter.OnKeyItemClickListener() {
            @Override
            public void keyItemClick(KeysEntity entity) {
                // Kept so getResultForOpenDoors can name the door and upload the record when the
                // result arrives.
                DoorsFragment.this.entity = entity;

                // showDialog does nothing while a dialog is already up, so a second tap before the
                // result does not stack dialogs.
                showDialog("开门中...");

                // Type 1 keys open through JaltetecBle1 with the scanned device; every other type
                // goes through RfBle with the key only.
                if(entity.type == 1) {
                    new JaltetecBle1(getActivity()).openDoor(entity.door_key, entity.bluetoothDevice);
                }
                else {
                    new RfBle(getActivity()).openDoor(entity.door_key);
                }
            }
        });

        showDoorsView(false);

    }



    /**
     * true shows errorTxt and removes the list with GONE; false does the reverse. tipsTxt is only
     * made INVISIBLE, so it keeps its space.
     */
    private void showDoorsView(boolean isShowError) {
       if(isShowError) {
           tipsTxt.setVisibility(View.INVISIBLE);
           errorTxt.setVisibility(View.VISIBLE);
           recyclerView.setVisibility(View.GONE);
       }
        else {
           tipsTxt.setVisibility(View.VISIBLE);
           errorTxt.setVisibility(View.GONE);
           recyclerView.setVisibility(View.VISIBLE);
       }
    }

    public DoorsFragment setFragmentManager(FragmentManager fragmentManager){
        this.mFragmentManager=fragmentManager;
        return this;
    }

    public BaseBottomDialog show(){
        show(mFragmentManager);
        return this;
    }

    @Subscriber(tag = "scanner_result")
    void getScannerResult(KeysEntity scanKeyEntity) {
        doorsListAdapter.updateItemView(scanKeyEntity);

    }

    @Subscriber(tag = "result_for_open_doors")
    void getResultForOpenDoors(Bundle bundle) {
        // A missing ret reads as 999, which takes the failure branch and toasts the bundle's
        // message.
        int ret = bundle.getInt("ret", 999);

        String result = "";

        dissmiss();

        // 1000 means the door opened: the toast names the stored door and the opening is uploaded
        // as a record.
        if(ret == 1000) {
            result = entity.door_name + "开了,欢迎";
            BluetoothModel.uploadRecord(getActivity(), entity.door_name, entity.door_key);
        }
        else {
            result = bundle.getString("message");
        }

        // Code 2 closes the dialog without a toast; for example ret 2 ends silently while ret 999
        // shows the message.
        if(ret != 2) {
            CustomToast.showToast(getActivity(), result);
        }
    }


    @OnClick(R.id.doors_list_close_img)
    void closeDoorsView() {
        dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.doors_list_layout;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showDialog(String message) {
        if(progressDialog == null) {
            progressDialog = Constant.showDialog(getActivity(), "", message);
        }
    }

    /**
     * Clearing the field lets showDialog create a fresh dialog for the next open attempt.
     */
    private void dissmiss() {
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
