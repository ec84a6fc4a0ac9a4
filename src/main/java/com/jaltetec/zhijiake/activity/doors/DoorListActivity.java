/*
 * Lists the user's door keys and opens doors over Bluetooth. The list is built only when the
 * property is verified, phone-opening permission is held and keys exist; otherwise an empty state
 * explains why. Tapping a key shows a loading dialog and either connects to its Bluetooth device
 * (type 1) or sends the key through RfBle (type 2). The outcome arrives as the "open_door_result"
 * event, which dismisses the dialog, shows a toast and, on success, uploads an open record. Scans
 * start on resume, after Bluetooth is enabled and on refresh, and updateDoorList swaps in new key
 * data.
 */
package com.jaltetec.zhijiake.activity.doors;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.doors.adapter.DoorsListAdapter;
import com.jaltetec.zhijiake.activity.doors.model.DoorViewModel;
import com.jaltetec.zhijiake.activity.guaguale.YaoYiYaoMainActivity;
import com.jaltetec.zhijiake.activity.personal.RecordForOpenDoorsActivity;
import com.jaltetec.zhijiake.common.AccessUtil;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.databinding.DoorListBinding;
import com.jaltetec.zhijiake.entity.BleInfo;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.gyf.barlibrary.ImmersionBar;
import com.support.ble.BluetoothModel;
import com.support.ble.rfble.RfBle;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;

public class DoorListActivity extends BleActivity {

    private DoorListBinding mDoorListBinding;
    private DoorViewModel mDoorViewModel;
    private DoorsListAdapter mDoorsListAdaper;
    /**
     * Loaded once from PropertyHomepageDao and passed to every scan, even when an empty state is
     * shown.
     */
    private ArrayList<KeysEntity> keyList;
    /**
     * Created only when containRfBle finds such a key; otherwise it stays null. Type 2 taps and
     * onDestroy rely on this.
     */
    private RfBle rfBle;
    /**
     * The last key tapped, used to upload the open record after a success event.
     */
    private KeysEntity keysEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDoorListBinding = DataBindingUtil.setContentView(this, R.layout.door_list_layout);
        mDoorListBinding.setDoorListActivity(this);

        // Strictly greater than LOLLIPOP, so the status bar styling needs API 22 or newer.
        // onDestroy releases it under the same check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).titleBar(mDoorListBinding.doorTitle,false).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        }
        // Registration is required for openDoorsResult to receive results and is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Must exist before initKeysView, which calls containRfBle and sets up taps that use it.
        mDoorViewModel= new DoorViewModel(this);
        initKeysView();
    }

    private void initKeysView() {
        keyList = PropertyHomepageDao.getKeys();
        ImageLoader.getImageLoader().showDrawableImage(R.mipmap.doors_list_ad_img, mDoorListBinding.doorBannerAd);
        // The checks run in order: verification, then permission, then keys. The first one that
        // fails sets the message, and each empty branch sets page status 1.
        if(!PropertyHomepageDao.isCommunityCheck()){//房产不可用,显示用户未验证
            mDoorListBinding.setIsEmpty(true);
            mDoorListBinding.setPageStatu(1);
            mDoorListBinding.setErrImgId(R.mipmap.doors_no_limit);
            mDoorListBinding.setNoDataStr("您的房产正在审核中\n请耐心等待或联系物业");
        }else if(!AccessUtil.getInstance().hasLimitForBle()){
            mDoorListBinding.setIsEmpty(true);
            mDoorListBinding.setPageStatu(1);
            mDoorListBinding.setErrImgId(R.mipmap.door_no_data);
            mDoorListBinding.setNoDataStr("您没有手机开门权限");
        }else if (ListUtils.isEmpty(keyList)) {
            mDoorListBinding.setIsEmpty(true);
            mDoorListBinding.setPageStatu(1);
            mDoorListBinding.setErrImgId(R.mipmap.door_no_data);
            mDoorListBinding.setNoDataStr("暂无钥匙串,请联系物业");
        }else {
            if (mDoorViewModel.containRfBle(keyList)){
                rfBle = new RfBle(this);
                // Binding the service here lets type 2 taps call openDoor later.
                rfBle.bindService();
            }
            mDoorListBinding.setIsEmpty(false);
            mDoorsListAdaper = new DoorsListAdapter(getApplicationContext(), keyList);
            mDoorListBinding.doorListview.setAdapter(mDoorsListAdaper);
            // Focus goes to the banner, not the list, when the list is set up.
            mDoorListBinding.doorBannerAd.setFocusable(true);
            mDoorListBinding.doorBannerAd.setFocusableInTouchMode(true);
            mDoorListBinding.doorBannerAd.requestFocus();
            mDoorsListAdaper.setItemClickListener(new DoorsListAdapter.DoorClickListener() {
                @Override
                public void clickDoorItem(int postion, KeysEntity entity) {
                    // Taps are ignored when isSupport is false, so no dialog or connection starts.
                    if(!mDoorViewModel.isSupport()){
                        return;
                    }
                    // A tap on position 0 does not change the selection highlight.
                    if(postion != 0){
                        mDoorsListAdaper.setSelectIndex(postion);//修改选中效果
                    }
                    keysEntity = entity;
                    // Key types other than 1 and 2 only update keysEntity and open nothing.
                    if (entity.type == 1) {
                        showLoadingDialog(DoorListActivity.this, "开门中...");
                        mDoorViewModel.connectBle(entity.bluetoothDevice);
                    }else if(entity.type == 2){
                        showLoadingDialog(DoorListActivity.this, "开门中...");
                        rfBle.openDoor(entity.door_key);
                    }
                }
            });
            // Page status 0 is the list state, unlike the 1 used by each empty branch.
            mDoorListBinding.setPageStatu(0);

            mDoorListBinding.doorListSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mDoorsListAdaper.updateView(isChecked);
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips starting a second scan while one is running. This runs every time the screen comes
        // back to the foreground.
        if(!mDoorViewModel.isScanning()){
            mDoorViewModel.scanBle(keyList);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same containRfBle check as creation, plus a null check, before unbinding.
        if (mDoorViewModel.containRfBle(keyList) && rfBle != null) {
            rfBle.unBindService();   //解绑
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).destroy();
        }
        EventBus.getDefault().unregister(this);
        // Closes any dialog still showing so it does not outlive the activity.
        dissLoadingDialog();
    }

    @Subscriber(tag = "open_door_result")
    void openDoorsResult(int status) {
        dissLoadingDialog();
        String msg = "";
        if (status == DoorViewModel.CONNECT_FAILED) {
            msg = "连接失败";
        } else if (status == DoorViewModel.SUCCESS) {
            msg = "开门成功";
            // keysEntity is null if no key has been tapped yet, and then no record is uploaded.
            if(keysEntity != null){
                BluetoothModel.uploadRecord(getApplicationContext(), keysEntity.door_name, keysEntity.door_key);
            }
        } else if (status == DoorViewModel.FAILED) {
            msg = "开门失败";
        }
        if (!StringUtils.isEmpty(msg)){
            CustomToast.showToast(getApplicationContext(), msg);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user enables Bluetooth for the OPEN_BLE request, a scan starts unless
        // isFastDoubleClick reports a repeat too soon.
        if (resultCode == RESULT_OK && requestCode == DoorViewModel.OPEN_BLE) {
            if(!Constant.isFastDoubleClick()){
                mDoorViewModel.scanBle(keyList);
            }
        }
    }

    /**
     * This and the handlers below take a View so the bound layout can call them on click.
     */
    public void stepToPromotion(View view){
        startActivity(new Intent(getApplicationContext(), YaoYiYaoMainActivity.class));
    }
    /**
     * 跳转开门帮助
     * @param view
     */
    public void stepToHelp(View view){
        startActivity(new Intent(getApplicationContext(), DoorsHelpActivity.class));
    }
    /**
     * 跳转开门纪录
     * @param view
     */
    public void stepToRecorder(View view){
        startActivity(new Intent(getApplicationContext(), RecordForOpenDoorsActivity.class));
    }
    /**
     *  关闭界面
     * @param view
     */
    public void closeWindow(View view) {
        finish();
        // Closes with no enter animation and the screen sliding out to the bottom.
        overridePendingTransition(0,R.anim.slide_out_to_bottom);
    }
    /**
     *  刷新
     * @param view
     */
    public void refresh(View view) {
        // The dialog stays up until updateDoorList or a result event dismisses it.
        showLoadingDialog(this,"刷新中...");
        mDoorViewModel.scanBle(keyList);
    }
    /**
     *  更新开门数据
     * @param newList
     */
    public void updateDoorList(ArrayList<BleInfo> newList){
        // The adapter is null in the empty states, so new data is dropped there after the dialog
        // closes.
        dissLoadingDialog();
        if(mDoorsListAdaper != null){
            mDoorsListAdaper.updateKeys(newList);
        }
    }
    
}
