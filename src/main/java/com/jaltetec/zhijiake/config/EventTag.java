/*
 * Defines the string keys used to tag EventBus posts, so a sender and its subscribers match on the
 * same value. The constant names do not always mirror their values. Code should therefore refer to
 * these constants rather than to literal strings.
 */
package com.jaltetec.zhijiake.config;

/**
 * @描述： 事件的tag
 **/
public class EventTag {
    /**
     * The value differs from the constant name; subscribers match on the value, so use the
     * constant.
     */
    public static final String SELECTCELLHOUSE = "corpisnatnull";//corp为null值,去客户端
    public static final String FINISH_PROMOTION_VIEW = "finish_promotion_view";
    public static final String UPDATE_PROMOTION_LIST = "update_promotion_list";
    public static final String UPDATE_NOTICE_INFO = "update_notice_info";//更新公告列表信息
    public static final String UPDATE_PERSON_DATA= "update_person_center_data";//服务端推送消息, 请求更新个人中心数据
    public static final String FINISH_TYPE = "finish_publish_type";//发同城信息的类型
    public static final String TOAST_ZHIJIAKE = "Toast_zhijiake";//Toast提示
    /**
     * This tag and DELETREFERES share a comment but carry distinct values, so they are separate
     * events.
     */
    public static final String REFRESHPUBLISH_LIST = "refreshpublish_list";//刷新列表
    public static final String DELETREFERES = "deletreferesh_publish_list";//刷新列表
    public static final String UPDATA_TABS = "update_main_tabs";//刷新主页tab
    public static final String HIDDEN_TAB_BOTTOM = "hidden_tab_bottom";//隐藏底部tab

    public static final String UPDATE_NO_PAY_FEE = "update_property_fee";//更新待交缴费消息
    public static final String NEIGHBOR_NOTICE = "update_tab_notice";//更新sns首页

    public static final String UPDATE_SECOND_HAND_PUSH = "update_second_hand_push";//更新二手推送
    public static final String FINISH_YANZHENGMADENGLU = "finish_yanzhengnadenglu";//退出验证码登录

    /**
     * Posted with the payload true by App's push notification callback for every incoming
     * notification.
     */
    public static final String GETIMMEDIATEFLAG = "getImmediateFlag";
    public static final String UPDATE_SECOND_HAND_MYPUSH = "update_second_hand_mypush";

    //租房和教育，月嫂三个页面选择社区
    public static final String HOUSE_LEASE_GET_CITY = "get_city_for_house_lease";
    /**
     * Each of these three pages has its own tag, so a city chosen on one page is delivered only to
     * subscribers of that page's tag.
     */
    public static final String PUBLISH_EDUCATION_GET_CITY = "get_city_for_publish_education";
    public static final String PUBLISH_NANNY_GET_CITY = "get_city_for_publish_nanny";

    public static final String GET_PUBLISH_OF_MINE_LIST = "get_publish_of_mine_list";//我的发布里面信息需要转移到其他tab

    public static final String PROPERTY_STORE_ORDER_LIST = "property_store_order_list";//更新物业商城订单列表信息


    public static final String PROPERTY_UPDATE_NOTICE = "property_update_notice";//更新物业列表

    /**
     * Not the same as UPDATE_NOTICE_INFO above; the values differ, so the two are separate events.
     */
    public static final String UPDATE_NOTICENEIGHBOR_INFO = "update_noticeneighbor_info";// 数据推送通知有更新
    public static final String UPDATE_NOTICE_IVIEWS = "update_notice_views";// 更新邻居社交通知

    public static final String UPDATE_ADDRESS = "update_address_for_mikigoo";//更新收货地址
    public static final String RESULT_FOR_DOORS = "result_for_open_doors";//智能门禁打开锁得
    public static final String GET_MIKIGOO_PROMOTION = "get_promotion_by_mikigoo_ercode";

    public static final String MIKIGOO_HOME_PAGE_SCANNER_RESULT = "mikigoo_home_scaner_result";//首页扫描地址结果

    public static final String GET_PUBLISH_HOUSE_KEEPER_SERVICE_TYPE = "get_service_type_by_publish_house_keep";
    public static final String UPDATE_ADDRESS_LIST = "update_address_list";//更新地址列表

    public static final String STEP_TO_ADD_REPAIR = "";//在线报修步骤ID

}
