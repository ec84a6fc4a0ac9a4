/*
 * Holds app-wide constants for paging, request signing, door timing, third-party keys and Weibo
 * authorization. It also provides two mutable static slots for the Bluetooth door service.
 */
package com.jaltetec.zhijiake.config;

import cn.com.milevia.rfBleService.BleService;

/**
 * @描述： 各种配置
 **/

public class Config {

    public static final boolean IS_DEBUG = true;
    /**
     * Held as a String rather than a number, so it must be parsed before use in arithmetic.
     */
    public static final String PAGE_COUNT="20";//list每页显示条数，上拉加载更多时需要

    public static String APP_KEY = "YOUR_WEIBO_APP_KEY";//微博appkey
    public static String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";//微博回调url
    public static String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog," + "invitation_write";//索取微博授权权限


    public static final boolean NEED_SIGN = true; //请求数据是否需要验证签名
    public static final boolean IS_PRODUCT = true;//是生产服务还是测试服务
    public static final int OPEN_DOOR_TIME = 50;//开门倒计时
    /**
     * Not final, so unlike the flags around it, this value can be changed at runtime.
     */
    public static int SERVICE_FLAG = 2; //是内部服务还是外部服务--两级社区的支持，只支持主板门打开
    public static final String ZIIZAA_KEY = "YOUR_QRCODE_KEY";//生成二维码的密钥
    public static final String ZIIZAA_ZxingKEY = "YOUR_ZXING_KEY";//二维码生成密钥
    public static final String DOORS_KEY = "YOUR_DOORS_KEY";//主板门智能门禁数据加密密匙
    public static final String APPID = "YOUR_OPEN_API_APP_ID";//开放接口appid

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";//QQ APPID

    /**
     * Static and non-final; both start as null and hold whatever BLE service and key were last
     * assigned, shared across the whole process.
     */
    public static BleService.RfBleKey rfBleKey;
    public static BleService bleService;


}
