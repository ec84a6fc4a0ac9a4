package com.jaltetec.zhijiake.activity.mikigoo.model;

import android.content.Context;

import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

/**
 * 海外购-个人中心对应的接口
 */
public interface IMikigooSettingModel {

    /**
     * 获取海淘个人身份信息
     */
    public void getMikigooPostalIndentityInfo(Context context, String acesssToken, String paramStr, Callback callBack);

    /**
     * 保存海淘个人身份信息
     */
    public void commitPostalIndentity(Context context, ApiParams params, Callback callBack);

    /**
     * 获取物流跟踪列表
     */
    public void getLogisticsTrackingList(Context context, ApiParams params, Callback callBack);

    /**
     * 获取客服电话、邮箱、在线客服、营业时间等信息
     */
    public void getMikigooOnlineServiceInfo(Context context,  Callback callBack);

}
