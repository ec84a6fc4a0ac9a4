/*
 * Binds AddressEntity rows into R.layout.address_item cells for an AdapterView. Each cell shows
 * the address, recipient name, mobile number and a default-address marker. The modify label is
 * registered as a clickable child, so the hosting screen receives item-child clicks for it.
 */
package com.jaltetec.zhijiake.activity.address.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;

/**
 * Describe
 * 收货地址列表
 */

public class AddressListAdapter extends BGAAdapterViewAdapter<AddressEntity> {

    public AddressListAdapter(Context context){
        super(context, R.layout.address_item);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {

        // Routes taps on the modify label to the adapter's item-child click listener instead of
        // treating them as a tap on the whole row.
        helper.setItemChildClickListener(R.id.address_detail_modify_txt);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AddressEntity item) {

        helper.setText(R.id.address_name_txt,item.getAddress());           //地址
        helper.setText(R.id.address_owner_name_txt,item.getUname());       //收货人名称
        helper.setText(R.id.address_owner_mobile_txt,item.getMobile());     //手机号码

        // Any nonzero value shows the marker, e.g. 1 gives VISIBLE and 0 gives GONE, so the image
        // takes no layout space on non-default rows.
        int defaultVisibility = item.getIsdefault() != 0 ? View.VISIBLE : View.GONE ;   //0：非默认地址，1：默认地址
        helper.getImageView(R.id.address_default_img).setVisibility(defaultVisibility);   //设置默认地址标志是否显示
    }
}
