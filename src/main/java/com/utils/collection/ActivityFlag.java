/*
 * Integer codes, one for each screen or screen section, grouped by feature area, with no logic of
 * their own.
 */
package com.utils.collection;

/**
 * All values are distinct but neither contiguous nor ordered within a group, for example banner 5
 * and list 2. A new code must avoid every value already used here.
 */
public class ActivityFlag {

    /** 周边商家banner **/
    public static final int BUSINESS_CIRCLE_BANNER = 5;
    /** 周边商家列表 **/
    public static final int BUSINESS_CIRCLE_LIST = 2;
    /** 周边商家详情 **/
    public static final int BUSINESS_CIRCLE_DETAIL = 3;
    /** 周边商家地图详情 **/
    public static final int BUSINESS_CIRCLE_MAP = 4;

    /**
     * The only code here without a description. It sits between the nearby-merchant codes (2 to 5)
     * and the property codes (8 on).
     */
    public static final int COMMON_MOBILE_LIST = 7;

    /** 物业详情-主页 **/
    public static final int PROPERTY_MAIN = 8;
    /** 添加房屋 **/
    public static final int ADD_HOUSE = 11;
    /** 房屋信息 **/
    public static final int HOUSE_INFO = 10;
    /** 城市列表 **/
    public static final int SELECT_CITY_LIST = 12;
    /** 小区列表 **/
    public static final int SELECT_COMMUNITY_LIST = 13;

    /** 邻里圈列表 **/
    public static final int NEIGHBOR_CIRCLE_LIST = 15;
    /** 邻里圈详情 **/
    public static final int NEIGHBOR_CIRCLE_DETAIL = 16;
    /** 邻里圈举报 **/
    public static final int NEIGHBOR_CIRCLE_REPORT = 17;
    /** 邻里圈发布 **/
    public static final int NEIGHBOR_CIRCLE_PUBLISH = 18;
    /** 邻里圈发布记录 **/
    public static final int NEIGHBOR_CIRCLE_PUBLISH_RECORD = 19;

    /** 缴费未缴费列表 **/
    public static final int PROPERTY_FEE_NOCHARGING = 22;
    /** 缴费已缴费列表 **/
    public static final int PROPERTY_FEE_PAID = 23;
    /** 缴费须知 **/
    public static final int PROPERTY_FEE_NOTICE = 24;
    /** 缴费详情 **/
    public static final int PROPERTY_FEE_DETAIL = 25;

    /** 报修记录列表 **/
    public static final int REPAIR_ONLINE_LIST = 27;
    /** 报修上报 **/
    public static final int REPAIR_ONLINE_REPORT = 28;

    /**
     * Its detail screen is PROPERTY_INFO_DETAIL (32), and the service list (31) sits between the
     * two.
     */
    public static final int PROPERTY_NOTICE_LIST = 30;  // 物业公告

    /** 物业服务列表 **/
    public static final int PROPERTY_SERVICE_LIST = 31;

    /** 物业公告详情 **/
    public static final int PROPERTY_INFO_DETAIL = 32;

    /**小区超市商品列表**/
    public static final int COMMUNITY_STORE_GOODS_LIST = 34;
    /**订单Activity**/
    public static final int COMMUNITY_STORE_ORDER = 35;
    /**订单列表**/
    public static final int COMMUNITY_STORE_ORDER_LIST = 36;
    /**订单详情**/
    public static final int COMMUNITY_STORE_ORDER_DETAIL = 37;
    /**商品搜索页面**/
    public static final int COMMUNITY_STORE_SEARCH_RESULT = 38;

    /** 物业主页banner **/
    public static final int PROPERTY_MAIN_BANNER = 39;
}
