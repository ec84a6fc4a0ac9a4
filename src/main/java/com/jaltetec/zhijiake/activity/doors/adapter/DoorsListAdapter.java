/*
 * Lists door keys and reflects a Bluetooth scan in them. updateKeys marks a key scanned when a
 * scan result's device name or scan-record MAC equals its door_key, copies that result's device
 * onto the key and moves scanned keys to the front. When exactly one key is scanned it is reported
 * to the click listener at once for automatic opening. onBindViewHolder draws scanned keys as
 * clickable and either greys out or hides unscanned ones, depending on the isVisible flag that
 * updateView sets on all keys.
 */
package com.jaltetec.zhijiake.activity.doors.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BleInfo;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.support.ble.rfble.RfUtil;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class DoorsListAdapter extends ViewHolderAdapter<DoorsListViewHolder, KeysEntity> {

    public ArrayList<KeysEntity> keysEntities;
    /**
     * -1 highlights no row; any other value gives the row at that position the grey selected
     * background in onBindViewHolder.
     */
    private int selectIndex = -1;

    DoorClickListener doorClickListener;

    public DoorsListAdapter(Context context, ArrayList<KeysEntity> mKeysEntities) {
        super(context, mKeysEntities);
        this.keysEntities = mKeysEntities;
    }
    public void setSelectIndex(int i) {
        selectIndex = i;
        notifyDataSetInvalidated();
    }

    /**
     * 根据扫描结果更新钥匙状态
     *
     * @param list 手机扫描到的门禁钥匙信息
     */
    public void updateKeys(ArrayList<BleInfo> list) {

        // A null or empty scan marks every key as not scanned.
        int scanSize = ListUtils.getSize(list);
        if (scanSize == 0) {
            int count = getCount();
            for (int i = 0; i < count; i++) {
                keysEntities.get(i).isScanned = false;
            }
            notifyDataSetChanged();
            return;
        }

        int limitSize = getCount();

        int matchIndex;
        for (int i = 0; i < limitSize; i++) {

            matchIndex = valueOfKeys(keysEntities.get(i).door_key, list, scanSize);

            // On a match the key also takes the scanned BluetoothDevice, which a later open call
            // can use.
            if (matchIndex != -1) {
                keysEntities.get(i).isScanned = true;
                keysEntities.get(i).bluetoothDevice = list.get(matchIndex).bluetoothDevice;
            } else {
                keysEntities.get(i).isScanned = false;
            }
        }

        //将搜索到的门禁放到列表前面
        sortKeysByScanner(limitSize);

        //得到唯一的扫描到的钥匙
        KeysEntity entity = getOneKey();

        //自动开门
        if(doorClickListener != null && entity != null) {
            // Position -1 marks an automatic open rather than a tapped row. Example: with keys A,
            // B, C and only C scanned, C is passed here.
            doorClickListener.clickDoorItem(-1, entity);
        }
        notifyDataSetChanged();
    }

    /**
     * 将搜索到的门禁放在最前面
     */
    private void sortKeysByScanner(int limitSize) {
        // Example: keys A, B, C with only C scanned: i=0 and i=1 pass, and at i=2 C is removed and
        // reinserted at 0, giving C, A, B.
        for (int i = 0; i < limitSize; i++) {
            if (keysEntities.get(i).isScanned) {
                keysEntities.add(0, keysEntities.remove(i));
            }
        }
    }

    /**
     * 钥匙和扫描的结果匹配
     */
    private int valueOfKeys(String key, ArrayList<BleInfo> list, int size){
        int index = -1;
        // No loop break, so with several matching results the last index wins; -1 means none
        // matched.
        for (int i = 0; i < size; i++) {
            BleInfo bleInfo = list.get(i);
            String deviceName = bleInfo.bluetoothDevice.getName();
            String mac = RfUtil.getMacForRfble(bleInfo.scanRecord.getBytes());
            if (key.equals(deviceName) || key.equals(mac)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * 得到扫描到的唯一的钥匙
     */
    public KeysEntity getOneKey() {
        KeysEntity entity = null;

        int count = getCount();
        int scannedCount = 0;
        int index = -1;

        for(int i=0; i<count; i++) {
            if(keysEntities.get(i).isScanned) {
                scannedCount++;
                index = i;
            }
        }

        // Returns null for zero or for two or more scanned keys, so automatic opening happens only
        // when one key matches.
        if(scannedCount == 1) {
            entity = keysEntities.get(index);
        }

        return entity;
    }
    @Override
    public DoorsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflate(R.layout.door_list_item, parent);
        return new DoorsListViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final DoorsListViewHolder holder, final int position) {
        final KeysEntity keysEntity = getDatas().get(position);


        holder.nameTxt.setText(StringUtils.getNoEmpty(keysEntity.door_name));
        holder.keyTxt.setText(StringUtils.getNoEmpty(keysEntity.door_key));


        //根据是否搜索到来显示view
       if(keysEntity.isScanned) {
            holder.nameTxt.setTextColor(Constant.getColor(R.color.deep_black));
            holder.keyTxt.setTextColor(Constant.getColor(R.color.property_function_str_color));
           holder.view.setOnClickListener(new NoDoubleClickListener() {
               @Override
               protected void onNoDoubleClick(View view) {
                   if(doorClickListener != null) {
                       doorClickListener.clickDoorItem(position, keysEntity);
                   }
               }
           });
           holder.view.setClickable(true);
           holder.view.setVisibility(View.VISIBLE);
        }
        else if(!keysEntity.isVisible) {
            //此时显示搜索不到
            holder.nameTxt.setTextColor(Constant.getColor(R.color.list_item_line_grey));
            holder.keyTxt.setTextColor(Constant.getColor(R.color.list_item_line_grey));
            holder.view.setClickable(false);
            holder.view.setVisibility(View.VISIBLE);
        }
        else{
            holder.view.setVisibility(View.GONE);
        }


        if (selectIndex == position) {
            holder.linearLayout.setBackgroundColor(Constant.getColor(R.color.order_detail_item_grey));
        } else {
            holder.linearLayout.setBackgroundColor(Constant.getColor(R.color.grey_white));
        }
    }

    public void setItemClickListener(DoorClickListener listener){
        this.doorClickListener = listener;
    }


    /**
     * 设置所有钥匙的isVisible，为true时未扫描到的钥匙被隐藏
     * @param isShow 状态
     */
    public void updateView(boolean isShow) {
        int count = getCount();

        for(int i=0; i<count; i++) {
            keysEntities.get(i).isVisible = isShow;
        }

        notifyDataSetChanged();
    }

    public interface DoorClickListener{
        void clickDoorItem(int position, KeysEntity entity);
    }

}
