/*
 * Collects the addresses the app sends requests to. Each public static final String, except the
 * complete literal ZIPSEARCH_ONE, joins a base from UrlConfig with a fixed path. The families
 * differ by base and style: .php URLs on ZIIZAA_HOST that already hold a method and an rsa query;
 * /pe, /v1, /v2 and /v4 paths on ZIIZAA_API; payment paths on PAY_ONLINE_HOST; and a few on
 * EU_HOST, FOOKII_HOST and MIKIGOO_HOST. A string's ending tells callers how to extend it: after
 * '?' pairs follow directly, after '/' an identifier follows, and an existing query needs '&'
 * before more pairs. Nothing changes at run time, and there are no methods.
 */
package com.jaltetec.zhijiake.config;

/**
 * Every field is public static final and is read directly as Api.NAME, and the class holds no
 * instance state. If UrlConfig's bases are themselves compile-time constant Strings, each
 * concatenation here is also a constant, and javac copies the finished text into every class that
 * reads it, so editing a base means rebuilding those callers as well. Otherwise the values are
 * built once, when Api is first initialized, from whatever UrlConfig holds at that moment. In the
 * .php URLs, further parameters go after an '&', because their text already contains
 * '?method=...&rsa=...'.
 */
public class Api {
    // 上传图片
    public static final String UPLOAD = UrlConfig.ZIIZAA_API + "/upload?";
    // 注册礼包列表
    public static final String REGISTER_PROMOTION_TIP = UrlConfig.ZIIZAA_HOST + "/app/signUpForGiftGuide";

    //礼包选取
   public static final String REGISTER_SELECT_GIFT = UrlConfig.ZIIZAA_HOST + "/app/signUpForGiftReceive";

    //提交获奖信息
    public static final String COMMIT_GIFT_INFO = UrlConfig.ZIIZAA_API + "/v1/service/award_save";

    //扫描二维码获取奖品
    public static final String GET_MIKIGOO_COUPON_BY_SCAN = UrlConfig.ZIIZAA_API + "/v1/service/scan_award";

    //注册页面兑换券提示
    public static final String REGISTER_MIkIGOO_COUPON_TIP = UrlConfig.ZIIZAA_HOST + "/app/signUpForVoucher";

    //省市区级联
    public static final String ZIPSEARCH_ONE = "http://opendata.baidu.com/post/s?wd=";

    //头条搜索接口
    public static final String GET_SEARCH_RESULT = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=search_msg&rsa=RSA_KEY_PLACEHOLDER";
    // 获取首页推荐内容API
    public static final String GET_RECOMMEND_DATA = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=recommend_content&rsa=RSA_KEY_PLACEHOLDER";
    // 获取首页热门搜索API
    public static final String HOT_SEARCH_URL = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=get_nav_keyword&rsa=RSA_KEY_PLACEHOLDER";

    /**************最新消息相关的接口***************/
    //v6最新消息分页列表
    public static final String GET_NEWS_LIST = UrlConfig.ZIIZAA_API
            + "/v6/home/news_list?";

    /**
     * 客服信息接口API
     * appId APP应用编号
     * community 楼盘编号
     * rsa rsa加密串
     */
    public static final String SERVICECUSTOMERINFO = UrlConfig.ZIIZAA_API
            + "/v1/service/customer_info?";
    /**
     *最新社区信息接口 无需拼接公用参数
     * appId APP应用编号
     * status 消息审核状态：0待审核，1已通过，2 已拒绝
     * page 页码(默认1)
     * pageCount 每页条数(默认10)
     * community 楼盘编号
     */
    public static final String NEWCOMMUNITYINFO = UrlConfig.ZIIZAA_API
            + "/v1/service/community_main?";

    // 首页接口 新接口
    // /pe/main?company=app&device=appkey&token=user-token&params=
    public static final String GET_NEW_HOME_DATA = UrlConfig.ZIIZAA_API + "/pe/main?";
    // 首页图标
    public static final String GET_NEW_FLAG = UrlConfig.ZIIZAA_API + "/pe/main/flag?";
    // 切换视图
    public static final String GET_VIEWS = UrlConfig.ZIIZAA_API + "/main/ServicesView?";


    /**************购品相关的接口***************/
	//购品列表
	public static final String GET_GB_ACTIVITY = UrlConfig.ZIIZAA_API
			+ "/pe/gbActivityPlist";
	
	//购品订单详情
	public static final String GET_GBORDERDETAIL = UrlConfig.ZIIZAA_API
			+ "/pe/gbActivityDetail/";
    
    //购品订单列表
	public static final String GET_GBORDER = UrlConfig.ZIIZAA_API
			+ "/pe/gbOrderPlist";

    //推广类 商品列表接口
    public static final String GET_PROMOTION_GOODS_LIST = UrlConfig.ZIIZAA_API
            + "/v1/promotion/data_list?";

    //推广类 商品详情接口
    public static final String GET_PROMOTION_GOODS_DETAIL = UrlConfig.ZIIZAA_API
            + "/v2/promotion/detail?";

    // 购品订单列表（新）
    public static final String GET_PROMOTION_ORDER_LIST = UrlConfig.ZIIZAA_API
            + "/v1/promotion/order_list?";

    //购品支付接口
    public static final String COMMIT_PROMOTION_ORDER = UrlConfig.ZIIZAA_API
            + "/pe/gbOrder";
    //购品支付绑定平台的结果回调 SIGN必须
    public static final String PROMOTION_PAY_RESULT = UrlConfig.PAY_ONLINE_HOST
            + "/v1/promotion/pay_result";

    //购品支付宝支付结果后台回调 SIGN不需要
    public static final String PROMOTION_PAY_NOTIFY = UrlConfig.PAY_ONLINE_HOST
            + "/v1/promotionNotify/alipay";
    //购品再次支付接口
    public static final String PROMOTION_PAY_AGAIN = UrlConfig.ZIIZAA_API
            + "/pe/gbPay";

    /**************物业 房产相关接口***************/
    // 手动房产绑定业主。参数如下
    /*
     * appid，                                  #string，应用id
     * community_id，                    #int，小区id
     * building_id，                           #int，楼栋id
     * door_no                                 #string门牌号
     * status[]                                  审核状态【1，0】1绑定审核中 0 绑定审核置顶 可多选
     */
    public static final String BIND_HOUSE_TO_MANUAL = UrlConfig.ZIIZAA_API
            + "/pe/house/bind_hand";

    // 获取我的房产信息API
    /*
     * appid string
     */
    public static final String GET_HOUSE_INFO_OF_MINE = UrlConfig.ZIIZAA_API
            + "/pe/house/bind_list";

    // 获取城市名称及城市id API
    public static final String GET_HOUSE_CITY_LIST = UrlConfig.ZIIZAA_API
            + "/pe/house/city_list";

    // 获取小区名称及小区id  API
    public static final String GET_HOUSE_COMMUNITY_LIST = UrlConfig.ZIIZAA_API
            + "/pe/house/community_list";

    // 获取房号 API
    public static final String GET_HOUSE_HOUSE_LIST = UrlConfig.ZIIZAA_API
            + "/pe/house/house_list";

    // 获取楼栋号 API
    public static final String GET_HOUSE_BHOUSE_LIST = UrlConfig.ZIIZAA_API
            + "/pe/house/bhouse_list";

    // 获取单元号 API
    public static final String GET_HOUSE_BUILDING_LIST = UrlConfig.ZIIZAA_API
            + "/pe/house/building_list";

    //企业名称列表
    public static final String GET_HOUSE_CONFIRM_LIST = UrlConfig.ZIIZAA_API
            + "/pe/house/confirm_list";

    //企业名称（新）
    public static final String POST_HOUSE_CONFIRM_BIND = UrlConfig.ZIIZAA_API
            + "/pe/house/confirm_bind";

    //根据绑定码获取房产信息
    public static final String BIND_HOUSE_BY_CODE = UrlConfig.ZIIZAA_API
            + "/v1/house/bind_code";

    //城市名称及城市id
    public static final String GET_CITY_LIST = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?method=get_city_list&rsa=RSA_KEY_PLACEHOLDER";

    //小区名称及小区ID API
    public static final String GET_COMMUNITY_LIST = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?method=get_community_list&rsa=RSA_KEY_PLACEHOLDER";

    // 获取下拉列表接口数据 成功API
    public static final String GET_HOUSE_LIST_FOR_SEARCH = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?rsa=RSA_KEY_PLACEHOLDER&method=get_house_resource";

    //新城市名称及城市id
    public static final String NEWGET_CITY_LIST = UrlConfig.ZIIZAA_API+
            "/v1/house/city_list?";

    //新小区名称及小区ID API
    public static final String NEWGET_COMMUNITY_LIST = UrlConfig.ZIIZAA_API+
            "/v1/house/community_list?";

    // /v1/house/house_list
    public static final String NEWGET_HOUSE_LIST_FOR_SEARCH = UrlConfig.ZIIZAA_API+
            "/v1/house/house_list?";

    //新手动房产绑定业主
    public static final String BIND_HOUSE_BY_MANUAL = UrlConfig.ZIIZAA_API
            + "/v1/house/bind_hand";

//    validmobile	手机号码验证并发送验证码
    public static final String GET_VALIDMOBILE = UrlConfig.ZIIZAA_API
            + "/v1/house/get_validmobile?";
    //    mobile_validate	手机号码验证结果验证
    public static final String YANZHENG_VALIDATE = UrlConfig.ZIIZAA_API
            + "/v1/house/mobile_validate?";

//    unbind_house	解除房屋绑定
    public static final String DELETE_CORP_INFO = UrlConfig.ZIIZAA_API
            + "/v1/house/unbind_house";

    // v1/member/update_recommend_addr
    /*
    * appId APP应用编号
    * house 房产id
    * token user-token
    */
    public static final String SET_DEFAULT_HOUSE = UrlConfig.ZIIZAA_API+
            "/v1/member/update_recommend_addr";

    //新城市名称及城市id (v2)
    public static final String NEW_CITY_LIST_V2 = UrlConfig.ZIIZAA_API+
            "/v2/house/city_list?";

    //新小区名称及小区ID API (v2)
    public static final String NEWGET_COMMUNITY_LIST_V2 = UrlConfig.ZIIZAA_API+
            "/v2/house/community_list?";

    // /v1/house/confirm_list
    public static final String HOUSE_CONFIRM_LIST = UrlConfig.ZIIZAA_API
            + "/v1/house/confirm_list?";
    //    新手动绑定房产，一期绑定的方式
    public static final String HOUSE_CONFIREM_BIND = UrlConfig.ZIIZAA_API
            + "/v1/house/confirm_bind?";

  //新服务  业主服务

    //新物业服务列表
    public static final String NEWSET_PHONETYPELIST = UrlConfig.ZIIZAA_API
            + "/pe/phoneTypePList";

    //新绑定企业服务号码列表
    public static final String NEWSET_PHONEPLIST = UrlConfig.ZIIZAA_API
            + "/pe/phonePlist";

    // 通知公告列表
    public static final String GET_ORG_NOTICE = UrlConfig.ZIIZAA_API + "/org/notice/phone/list";

    //公告详情
    public static final String GET_ORG_NOTICE_INFO = UrlConfig.ZIIZAA_API + "/org/notice/";


    /**
     * 设置常用电话API
     * appId string APP应用编号
     * token string 游客随机token或会员token
     * company string 所属国家简称
     * info_area string 文章类别
     * info_id string 文章id
     */

    public static final String SET_TEL_COMMON_URL = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=set_focus_tel&rsa=RSA_KEY_PLACEHOLDER";

    // 获取常用电话列表
    public static final String GET_COMMON_TEL_LIST = UrlConfig.EU_HOST
            + "/rest_garden/get_service_list?";

    // 服务资讯
    public static final String GET_SERVICE_INFO_LIST = UrlConfig.EU_HOST
            + "/rest_garden/get_service_list?";


    // 物业通知列表
    public static final String GET_PROPERTY_INFO_LIST = UrlConfig.EU_HOST
            + "/rest_notice/get_punotice_list?";

    // 物业通知详情
    public static final String GET_PROPERTY_INFO_DETAIL = UrlConfig.EU_HOST
            + "/rest_notice/punotice_view?";


    // 右上角服务资讯v1版未其上详情
    public static final String GET_SERVICE_INFO_DETAIL = UrlConfig.EU_HOST
            + "/rest_garden/get_service_detail?";
//////////////////////////////////////////////////////////////////////////////////////////
//我们最新版本使用v1
public static final String NEWSET_TEL_COMMON_URL = UrlConfig.ZIIZAA_API + "/v1/service/tel_fav?";
    // 获取常用电话列表
    public static final String NEWGET_COMMON_TEL_LIST = UrlConfig.ZIIZAA_API
            + "/v1/service/tel_list?";

    // 服务资讯
    public static final String NEWGET_SERVICE_INFO_LIST = UrlConfig.ZIIZAA_API
            + "/v1/service/info_list?";


    // 物业通知列表
    public static final String NEWGET_PROPERTY_INFO_LIST = UrlConfig.ZIIZAA_API
            + "/v1/service/notice_list?";

    // 物业通知详情
    public static final String NEWGET_PROPERTY_INFO_DETAIL = UrlConfig.ZIIZAA_API
            + "/v1/service/notice_detail?";


    // 右上角服务资讯v1版未其上详情
    public static final String NEWGET_SERVICE_INFO_DETAIL = UrlConfig.ZIIZAA_API
            + "/v1/service/info_detail?";

    // 获取首页内容列表API v1版本
    public static final String GET_PUSH_LIST = UrlConfig.ZIIZAA_API+
            "/v1/home/home_notice?";

//////////////////////用户相关部分///////////
    /**
     * 登录
     * phone          [手机号]（必填）
     * password       [密码]（必填）
     * username     [用户名不是手机号的用户]（必填）
     */
    public static final String ZIIZAA_LOGIN = UrlConfig.ZIIZAA_API + "/user/signin";

    /**
     * 注册
     * phone          [手机号]（必填）
     * password       [密码]（必填）
     * smscode        [偶见验证码]
     * nick        [昵称]
     * extra         [扩展字段]（字符串）
     */
    public static final String ZIIZAA_REGISTER = UrlConfig.ZIIZAA_API + "//user/register";

    /**
     * 发送手机验证码
     * type []（找回密码必须）
     * phone [手机号]（必填）
     */
    public static final String GET_VERIFICA_CODE = UrlConfig.ZIIZAA_API + "/user/code/sms";

    /**
     * 获取新密码
     * 原找回密码接口
     * phone     [手机号]（必填）
     * password [新密码]（必填）
     */
    public static final String GET_NEW_PASSWORD = UrlConfig.ZIIZAA_API + "/user/findpwd/app";

    // 设置登录密码
    public static final String SETTING_PASSWORD = UrlConfig.ZIIZAA_API
            + "/v1/member/set_pwd";

    // 找回密码 ?phone=&app_id=&headimg=&migiint=&advertis=
    public static final String GET_FORGET_PASSWORD = UrlConfig.ZIIZAA_API
            + "/v1/member/find_pwd";

    // 更改登录密码
    /*
     * string app_id old_pwd new_pwd
     */
    public static final String MODIFY_PASSWORD = UrlConfig.ZIIZAA_API
            + "/v1/member/modify_pwd";


    //获取短信验证码
    public static final String GET_VERIFICATION_CODE = UrlConfig.ZIIZAA_API
            + "/v1/member/get_code?";

    /**
     * 获取用户基本信息
     * string company 所属国家简称
     */
    public static final String GET_USER_BASE = UrlConfig.ZIIZAA_API + "/user/base";


    // 获取推送配置
    public static final String GET_PUSH_CONFIG = UrlConfig.ZIIZAA_API
            + "/pe/push/config";

    // 提交推送
    public static final String POST_PUSH_CONFIG = UrlConfig.ZIIZAA_API
            + "/pe/push/config";

    // 上传头像
    public static final String UPDATA_PORTAIT = UrlConfig.ZIIZAA_API+
            "/user/portait";

    // 我的个人中心信息
    public static final String GET_PERSONCENTER_INFO = UrlConfig.ZIIZAA_API
            + "/v1/member/owner_center?";

    // 真实姓名编辑
    public static final String SAVE_OWNNER_INFO = UrlConfig.ZIIZAA_API
            + "/v1/member/update_owner_info";
    /*
     * 二次验证手机号
     * string app_id [应用编号]
     */
    public static final String MOBILE_AUTHENTICATION = UrlConfig.ZIIZAA_API + "/v1/member/validate_mobile";

    /*
       * 绑定手机换取验证码
       * str app_id 应用编号
       */
    public static final String MODIFY_PHONE_GET_CODE = UrlConfig.ZIIZAA_API+
            "/v1/member/get_code_bind?";
    // 创建子账号
    public static final String CREATE_CHILD_ACCOUNT = UrlConfig.ZIIZAA_API
            + "/v1/member/create_account";

    // 获取地址
    public static final String GET_ADDRESS = UrlConfig.ZIIZAA_API + "/v1/member/address_list?";



    // 添加地址
    public static final String ADD_ADDRESS = UrlConfig.ZIIZAA_API + "/v1/member/add_address";


    // 删除地址
    /*
     * str app_id,	        #string APP编号
     * str token,	            #string 用户TOKEN
     * str flag,	           #string 同步密钥
     * int address_id,	    #int 地址编号
     * order_id
     */
    public static final String DELETE_ADDRESS = UrlConfig.ZIIZAA_API + "/v1/member/del_address";

    // 更改地址
    /*
     * string consignee address appId token address_id order_id //非必填
     */
    public static final String MODIFY_ADDRESS = UrlConfig.ZIIZAA_API
            + "/v1/member/modify_address";

    /*
     * 获取开门记录
     * str app_id [应用编号]
     */
    public static final String GET_RECORD_FOR_OPEN_DOORS = UrlConfig.ZIIZAA_API
            + "/v1/home/get_access_log?";
    //下载钥匙
    public static final String GET_KEYS_FOR_DOORS = UrlConfig.ZIIZAA_API
            + "/v2/home/download_keys?";
    /*
     * 上传开门记录
     * str app_id [应用编号]
     * str token [用户Token]
     * str flag [同步密钥]
     * str data [上传数据组成的JSON数组字符串]
     */
    public static final String UPLOAD_RECORD_FOR_OPEN_DOORS = UrlConfig.ZIIZAA_API
            + "/v1/home/upload_access_log";

    // 最新消息列表
    public static final String GET_SYSTEM_NOTICE_LIST = UrlConfig.ZIIZAA_HOST+
            "/api/push.php?rsa=RSA_KEY_PLACEHOLDER&method=system_notice_list";

    // 最新消息详情
    public static final String GET_SYSTEM_NOTICE_DETAIL = UrlConfig.FOOKII_HOST
            + "/rest_user/get_system_content?";


    //意见反馈
    public static final String ADD_FEEDBACK = UrlConfig.ZIIZAA_API
            + "/v1/system/add_spitslot";

    //意见反馈列表
    public static final String FEEDBACK_LIST = UrlConfig.ZIIZAA_API + "/v1/system/spitslot_list?";

    //意见反馈详情
    public static final String FEEDBACK_DETAIL = UrlConfig.ZIIZAA_API + "/v1/system/spitslot_detail?";

    //意见反馈回复
    public static final String FEEDBACK_REPLY = UrlConfig.ZIIZAA_API + "/v1/system/spitslot_reply";

    /**
     * 访问统计
     * token string 用户token
     * user_agent string 用户代理
     */

    public static final String SEND_COLLECTION_URL = UrlConfig.ZIIZAA_HOST+
            "/api/action.php?method=visitor_statistics&rsa=RSA_KEY_PLACEHOLDER";

    // 发送错误日志
    public static final String SEND_ERROR_MSG = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=system_error_log&rsa=RSA_KEY_PLACEHOLDER";


    // 解绑token
    public static final String UNREGISTER_TOKEN = UrlConfig.ZIIZAA_HOST+
            "/api/push.php?method=release_bind&rsa=RSA_KEY_PLACEHOLDER";

    /**
     *  推送信息接口（根据token）
     */
    public static final String PUSH_REGISTER = UrlConfig.ZIIZAA_API+"/v1/push/bind_android";


    /**
     *  推送消息绑定 token user-token
     * str type	      类型
     * str client_id     个推 clientid
     * str bind_id       cloud推送bind_id
     */
    public static final String PUSH_BIND = UrlConfig.ZIIZAA_API+"/user/pushBind";

    //版本检测v1
    public static final String VERSION_CHECK = UrlConfig.ZIIZAA_API+"/v1/system/version_check?";

    //获取推送开关状态v1
    public static final String GET_PUSH_STATU = UrlConfig.ZIIZAA_API +
            "/v1/push/get_isopen?";

    //设置推送开关状态v1
    public static final String SET_PUSH_STATU = UrlConfig.ZIIZAA_API
            + "/v1/push/set_isopen";

    //校验session是否有效v1
    public static final String CHECK_ACCESS_TOKEN = UrlConfig.ZIIZAA_API
            + "/v1/member/chk_session";

    // 获取启动广告API
    public static final String WELCOME_AD = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=app_launcher_config&rsa=RSA_KEY_PLACEHOLDER";
    // 获取启动广告API new
    public static final String NEW_WELCOME_AD = UrlConfig.ZIIZAA_API+
            "/v1/system/launch_img?";

    //家教辅导
    public static final String GET_FAMILY_LIST = UrlConfig.ZIIZAA_API
            + "/pe/teacherPlist";

    //家教辅导详情
    public static final String GET_FAMILY_DETAIL = UrlConfig.ZIIZAA_API
            + "/pe/teacherDetail/";


    //家教辅导（新）
    public static final String GET_FAMILY_EDUCATION_LIST = UrlConfig.ZIIZAA_API
            + "/v2/education/data_list?";

    /**
     * Detail address for the /v2 education group, next to GET_FAMILY_EDUCATION_LIST and
     * PUBLISH_FAMILY_EDUCATION, which share the '/v2/education/' prefix and the trailing '?'.
     * Because the string already ends in '?', a caller appends pairs directly: adding 'a=7' gives
     * the ZIIZAA_API base followed by '/v2/education/detail?a=7'; adding a second '?' would put it
     * inside the query. GET_FAMILY_DETAIL ends in '/' instead, so there the identifier becomes a
     * path segment, as in '/pe/teacherDetail/7'. Switching a call site between the two therefore
     * changes the argument format as well as the constant.
     */
    public static final String GET_FAMILY_EDUCATION_DETAIL = UrlConfig.ZIIZAA_API
            + "/v2/education/detail?";

    //家教辅导信息发布免费
    public static final String PUBLISH_FAMILY_EDUCATION = UrlConfig.ZIIZAA_API
            + "/v2/education/add_save?";


    //10大美容护理
    public static final String GET_TYPE_NURSE_PLIST = UrlConfig.ZIIZAA_API
            + "/pe/servicesType/";

    //10大美容护理一级列表
    public static final String GET_NURSE_PLIST = UrlConfig.ZIIZAA_API
            + "/pe/nursePlist";

    //10大护理详情
    public static final String GET_NURSE_DETAIL = UrlConfig.ZIIZAA_API
            + "/pe/nurseDetail/";

    //钟点好帮手
    public static final String GET_NANY_LIST = UrlConfig.ZIIZAA_API + "/v2/nurse/data_list?";

    /**
     * Detail address for the /v2 nurse group. It has the same shape as the /v2 education
     * constants, with 'nurse' in place of 'education' and with GET_NANY_LIST and PUBLISH_NANY as
     * its siblings. Since it ends in '?', appending 'a=3&b=4' yields '/v2/nurse/detail?a=3&b=4'
     * after the ZIIZAA_API base. GET_NURSE_DETAIL uses the '/pe/nurseDetail/' path and ends in
     * '/', so it takes its identifier in the path. Moving a caller from one to the other also
     * means changing how that identifier is attached, not just which constant is named.
     */
    public static final String GET_NANY_DETAIL = UrlConfig.ZIIZAA_API
            + "/v2/nurse/detail?";

    /**
     * Save address for the /v2 nurse group. Unlike ADD_ADDRESS or SUBMIT_FEE, which end at the
     * path, it ends in '?', as PUBLISH_FAMILY_EDUCATION and PUBLISH_RENT_HOUSE do. Any fields a
     * caller puts into the URL therefore follow directly: appending 'a=1&b=2' gives
     * '/v2/nurse/add_save?a=1&b=2'. If nothing is appended, the trailing '?' only marks an empty
     * query and the path is unchanged. Keep the ending when editing: without it, the first
     * appended pair would run into 'add_save' and become part of the path.
     */
    public static final String PUBLISH_NANY = UrlConfig.ZIIZAA_API
            + "/v2/nurse/add_save?";

    //租屋列表
    public static final String GET_HOUSE_LIST = UrlConfig.ZIIZAA_API
            + "/pe/rentPlist";

    //租屋详情
    public static final String GET_HOUSE_INFO = UrlConfig.ZIIZAA_API
            + "/pe/rentDetail/";

    //物业租屋列表
    public static final String GET_RENT_HOUSE_LIST = UrlConfig.ZIIZAA_API
            + "/v1/rent/data_list?";

    //物业租屋详情
    public static final String GET_RENT_HOUSE_DETAIL = UrlConfig.ZIIZAA_API
            + "/v1/rent/detail?";

    //物业租屋信息发布
    public static final String PUBLISH_RENT_HOUSE = UrlConfig.ZIIZAA_API
            + "/v1/rent/add_save?";

//查询我的房产
    public static final String GET_HOUSE_LIST_OF_MINE = UrlConfig.ZIIZAA_API
            + "/v1/house/my_house_list?";

    //公房出租列表  /pe/phouserentlist
    public static final String GER_PHOUSERENTLISTT = UrlConfig.ZIIZAA_API + "/pe/phouserentlist";

    //我的公房  /pe/phouserentmypub?enterprise=&phone=&type=[1,2]
    public static final String GET_PHOUSERENTMYPUB = UrlConfig.ZIIZAA_API + "/pe/phouserentmypub";


    //公房出租详情  /pe/phouserent
    public static final String GET_PHOUSERENT = UrlConfig.ZIIZAA_API + "/pe/phouserent";

    //提交公房信息  /pe/phouserent
    public static final String POST_PHOUSERENT = UrlConfig.ZIIZAA_API + "/pe/phouserent";

    //上下架公房详情-上架  /pe/phouserent/
    public static final String PUT_PHOUSERENT = UrlConfig.ZIIZAA_API + "/pe/phouserent/";

    //上下架公房详情-下架 /pe/phouserentoff/
    public static final String PUT_PHOUSERENTOFF = UrlConfig.ZIIZAA_API + "/pe/phouserentoff/";

    //删除公房信息  /pe/phouserentdel
    public static final String DELETE_PHOUSERENTDEL = UrlConfig.ZIIZAA_API + "/pe/phouserentdel";

    // ############### 我发布的 begin ##################
    // 查询我的发布信息列表
    public static final String GET_PUBLISH_LIST_OF_MINE = UrlConfig.ZIIZAA_API
            + "/v2/member/my_post?";
    // 发布认证图文信息
    public static final String PUBLISH_AUTHENTICATION_URL = UrlConfig.ZIIZAA_API
            + "/v2/member/verify_save?";
    // 查询我的发布详情
    public static final String GET_PUBLISH_OF_MINE_DETAIL_FOR_EDIT = UrlConfig.ZIIZAA_API
            + "/v2/member/post_edit?";
    // 保存修改过的我的发布
    public static final String SAVE_PUBLISHOFMINE_BY_MODIFY = UrlConfig.ZIIZAA_API
            + "/v2/member/post_save?";
    // 删除我的发布
    public static final String DELETE_PUBLISH_OF_MINE = UrlConfig.ZIIZAA_API
            + "/v1/member/post_del";
    // 设置发布是否可见
    public static final String SET_PUBLISH_OF_MINE_VISIBLE = UrlConfig.ZIIZAA_API
            + "/v1/member/post_show?";
    // ############### 我发布的 end ##################

    //物业线上抢修列表
    public static final String GET_CGPLIST = UrlConfig.ZIIZAA_API + "/pe/cgPlist";

    //物业线上发布详情
    public static final String GET_CGDETAIL = UrlConfig.ZIIZAA_API
            + "/pe/cgDetail/";

    //业主生意圈列表
    public static final String GET_OWNNER_CIRCLE_LIST = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=get_owner_bussiness&rsa=RSA_KEY_PLACEHOLDER";

    //业主生意圈列表
    public static final String GET_OWNER_BUSSINESS_LIST = UrlConfig.ZIIZAA_API+
            "/v1/service/business_zone?";

    //业主商圈生意圈详情（新）
    public static final String GET_OWNER_BUSINESS_DETAIL = UrlConfig.ZIIZAA_API+
            "/v1/service/business_detail?";

    //业主商圈生意圈详情
    public static final String GET_OWNNERCIRCLE_DETAIL = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=get_owner_buss_detail&rsa=RSA_KEY_PLACEHOLDER";

    //获取物业好店物品
    public static final String GET_PROPERTY_GOODS_FOR_SUB = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_goods_list&rsa=RSA_KEY_PLACEHOLDER";

    //生意圈举报信息接口
    public static final String ADD_REPORT_FOR_OWNER_CIRCLE = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=add_report&rsa=RSA_KEY_PLACEHOLDER";

    //生意圈获取发布信息
    public static final String GET_PUBLISH_INFO = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=owner_buss_page&rsa=RSA_KEY_PLACEHOLDER";

    //生意圈提交发布信息
    public static final String COMMIT_OWNERCIRCLE_PUBLISH = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=announce_owner_buss&rsa=RSA_KEY_PLACEHOLDER";

    //我的发布信息
    public static final String GET_MY_PUBLISH = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=get_my_buss&rsa=RSA_KEY_PLACEHOLDER";

    //删除我的发布
    public static final String DEL_MY_PUBLISH = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=del_my_buss&rsa=RSA_KEY_PLACEHOLDER";

    //获取物业好店首页数据
    public static final String GET_PROPERTY_STORE_CONFIG = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_home_page&rsa=RSA_KEY_PLACEHOLDER";

    //获取收货人信息
    public static final String GET_STORE_RECEIVER_INFO = UrlConfig.EU_HOST
            + "/rest_garden/get_my_house_address?";

    //获取商品推荐的收货时间
    public static final String GET_STORE_RECOMMEND_TIME = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_delivery_time&rsa=RSA_KEY_PLACEHOLDER";

    //提交订单信息
    public static final String SUBMIT_ORDER_INFO = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=submit_order&rsa=RSA_KEY_PLACEHOLDER";

    //获取商品详情
    public static final String GET_PROPERTY_STORE_GOODS_DETAIL = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_goods_info&rsa=RSA_KEY_PLACEHOLDER";

    //获取订单详情
    public static final String GET_PROPERTY_STORE_ORDER_DETAIL = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_order_detail&rsa=RSA_KEY_PLACEHOLDER";

    //确认收货
    public static final String RROP_CONFIRM_RECEIPT = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=confirm_receipt&rsa=RSA_KEY_PLACEHOLDER";

    //获取物业好店订单列表
    public static final String GET_PROPERTY_STORE_ORDER_LIST = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_order_list&rsa=RSA_KEY_PLACEHOLDER";

    //搜索物业好店商品
    public static final String GET_PROPERTY_STORE_GOODS_FOR_SEARCH = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_goods_search&rsa=RSA_KEY_PLACEHOLDER";

    //获取物品详情
    public static final String GET_PROPERTY_GOODSDETAIL = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=get_goods_detail&rsa=RSA_KEY_PLACEHOLDER";

    //订单取消
    public static final String GET_PROPERTY_CANCLEGOODS = UrlConfig.ZIIZAA_HOST+
            "/api/ks.php?method=cancel_order&rsa=RSA_KEY_PLACEHOLDER";

    //获取收货地址(新)
    public static final String GET_NEW_STORE_RECEIVER_INFO = UrlConfig.PAY_ONLINE_HOST
            + "/v1/shop/get_my_house_address";

    //提交订单信息
    public static final String SEND_NEW_ORDER_INFO = UrlConfig.PAY_ONLINE_HOST
            + "/v1/shop/submit_order";

    //物业好店订单
    public static final String NEW_STORE_ORDER_LIST = UrlConfig.ZIIZAA_API
            +"/v1/shop/get_order_list";

    //物业好店再次支付
    public static final String STORE_PAY_AGAIN = UrlConfig.PAY_ONLINE_HOST
            +"/v1/shop/pay_again";

    //物业好店订单详情
    public static final String NEW_STORE_ORDER_DETAIL = UrlConfig.ZIIZAA_API
            +"/v1/shop/get_order_detail";

    //物业好店订单取消
    public static final String NEW_STORE_ORDER_cancel = UrlConfig.ZIIZAA_API
            +"/v1/shop/cancel_order";

    //物业订单确认收货
    public static final String NEW_STORE_ORDER_CONFIRM = UrlConfig.ZIIZAA_API
            +"/v1/shop/confirm_receipt";

    //获取报修列表
    public static final String GET_REPAIR_LIST = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?method=owner_request_list&rsa=RSA_KEY_PLACEHOLDER";

    //业主回复物业接口
    public static final String REPAIR_ADD_APPRAISE = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?rsa=RSA_KEY_PLACEHOLDER&method=add_request_comment";

    //提交物业报修信息接口
    public static final String COMMIT_PROPERTY_REPAIR = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?method=owner_request&rsa=RSA_KEY_PLACEHOLDER";

    //业主接收物业请求接口
    public static final String REPAIR_REPLY_PROPERTY = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?method=send_request_reply&rsa=RSA_KEY_PLACEHOLDER";


    //物业报论获取报修列表
    public static final String NEW_GET_REPAIR_LIST = UrlConfig.ZIIZAA_API+
            "/v1/service/request_list?";

    //提交物业报修信息接口
    public static final String NEW_SERVICE_REQUST_ADD = UrlConfig.ZIIZAA_API+
            "/v1/service/request_add?";

    //报修列表获取详情
    public static final String NEW_GETDETAIL_DATA = UrlConfig.ZIIZAA_API+
            "/v1/service/request_detail?";

    //业主回复物业接口
    public static final String NEW_REPAIR_ADD_APPRAISE = UrlConfig.ZIIZAA_API+
            "/v1/service/request_evaluate?";

    //业主接收物业请求接口
    public static final String NEW_REPAIR_REPLY_PROPERTY = UrlConfig.ZIIZAA_API+
            "/v1/service/request_comment?";

    //业主取消接口
    public static final String NEW_REPAIR_CANCLE= UrlConfig.ZIIZAA_API+
            "/v1/service/request_cancel?";

    //获取水电费列表
    public static final String GET_PROPERTY_FEE_List = UrlConfig.ZIIZAA_API + "/pe/property/fee_list";
    //获取水电信息
    public static final String GET_PROPERTY_FEE_DETAIL = UrlConfig.ZIIZAA_API + "/pe/property/fee_detail";
    //获取 水电费用 缴费记录
    public static final String GET_PROPERTY_FEE_RECORDL = UrlConfig.ZIIZAA_API + "/pe/property/fee_record";

    //提交支付
    public static final String SUBMIT_FEE = UrlConfig.ZIIZAA_API + "/pe/property/submit_fee";

    //获取缴费记录
    public static final String GET_FEE_RECORD = UrlConfig.ZIIZAA_API + "/pe/property/fee_record";

    //支付平台返回结果到服务器
    public static final String POST_PAY_RESULT = UrlConfig.ZIIZAA_API + "/pe/property/pay_result";

    //物业好店的跳转活动详情
    public static final String GET_PROMOTE_URL = UrlConfig.ZIIZAA_HOST+
            "/api/life.php?rsa=RSA_KEY_PLACEHOLDER&method=get_activity_content";

    // 物业费
    public static final String GET_PROPERTY_FEE = UrlConfig.PAY_ONLINE_HOST
            + "/v4/property/fee_list?";

    // 通过支付平台回调接口
    public static final String COMMIT_PAY_RESULT = UrlConfig.PAY_ONLINE_HOST
            + "/v1/property/pay_result?";

    // 物业费详情
    public static final String GET_PROPERTY_DETAIL_FEE = UrlConfig.PAY_ONLINE_HOST
            + "/v1/property/fee_info?";

    // 获取订单号
    public static final String PROPERTY_FEE_COMMIT_ORDER = UrlConfig.PAY_ONLINE_HOST
            + "/v4/property/submit_order?";

    // 通过支付平台回调接口
    public static final String EU_ALIPAY_NOTIFY_URL = UrlConfig.PAY_ONLINE_HOST
            + "/v1/propertyNotify/alipay";

    // 获取物业费消息
    public static final String GET_PROPERTY_FEE_MESSAGE = UrlConfig.FOOKII_HOST
            + "/rest_user/get_message_list?";
    // 获取物业费已缴列表
    public static final String GET_PROPERTY_FEE_PAID_LIST = UrlConfig.EU_HOST
            + "/pu_charge/selectPropertyfee?";

    // 获取物业费消息(新)
    public static final String NEW_GET_PROPERTY_FEE_MESSAGE = UrlConfig.PAY_ONLINE_HOST
            + "/v1/property/feemsg_list";

    // 获取物业费提前赠送信息
    public static final String NEW_GET_PROPERTY_FEE_PREVIEW = UrlConfig.PAY_ONLINE_HOST
            + "/v4/property/submit_preview";

    // 获取物业费提前缴费参数
    public static final String NEW_GET_PROPERTY_FEE_PREFEE = UrlConfig.PAY_ONLINE_HOST
            + "/v4/property/prefee_list";

    /**
     * Fee-record address on PAY_ONLINE_HOST with a /v1 path. It is a different endpoint from
     * GET_PROPERTY_FEE_RECORDL and GET_FEE_RECORD, which both hold ZIIZAA_API +
     * '/pe/property/fee_record'. The base differs, and so does the segment before 'property', even
     * though the last two segments match. Choosing among these three by name alone is easy to get
     * wrong, so check the host and path each caller expects. The string has no trailing '?', so
     * the caller must start any query itself, as in GET_PROPERTY_FEE_RECORD + '?page=2'.
     */
    public static final String GET_PROPERTY_FEE_RECORD = UrlConfig.PAY_ONLINE_HOST
            + "/v1/property/fee_record";

    /**
     * Address of the /v4 submit_fee path on PAY_ONLINE_HOST, on the same host and version as
     * GET_PROPERTY_FEE and PROPERTY_FEE_COMMIT_ORDER. SUBMIT_FEE holds a separate address,
     * ZIIZAA_API + '/pe/property/submit_fee', so the two cannot be swapped even though both end in
     * 'submit_fee'. Unlike PROPERTY_FEE_COMMIT_ORDER, this string ends at the path with no '?'. A
     * caller adding URL parameters must write the '?' itself: appending 'a=1' directly would give
     * 'submit_feea=1', which is a different path.
     */
    public static final String GET_SUBMIT_FEE = UrlConfig.PAY_ONLINE_HOST
            + "/v4/property/submit_fee";

    /**
     * Prefee detail address on PAY_ONLINE_HOST. The prefee constants mix versions:
     * NEW_GET_PROPERTY_FEE_PREFEE reads '/v4/property/prefee_list' and GET_PREFEEORDER reads
     * '/v4/property/submit_prefee', while this one stays on '/v1/property/prefee_detail'. Changing
     * the version in one of them therefore leaves the others where they are, and each must be
     * edited on its own. GET_PROPERTY_DETAIL_FEE, also /v1 on this host, ends in '?' and this
     * string does not. Callers of the two attach a query differently: '?a=1' here, 'a=1' there.
     */
    public static final String GET_PREFEEDETAIL = UrlConfig.PAY_ONLINE_HOST
            + "/v1/property/prefee_detail";

    /**
     * Address of the /v4 submit_prefee path on PAY_ONLINE_HOST. It sits beside
     * PROPERTY_FEE_COMMIT_ORDER, which points at '/v4/property/submit_order?'. The two differ in
     * the final segment and in the ending: that one ends in '?' and this one does not. Code copied
     * from a submit_order call that appends pairs without a '?' would, here, glue them onto
     * 'submit_prefee' and change the path. NEW_GET_PROPERTY_FEE_PREVIEW,
     * '/v4/property/submit_preview', shares the host, version and 'submit_' stem, but it is a
     * separate endpoint.
     */
    public static final String GET_PREFEEORDER = UrlConfig.PAY_ONLINE_HOST
            + "/v4/property/submit_prefee";

    // 上传文件(图片、拍照)
    public static final String PU_UPLOAD_FILE = UrlConfig.ZIIZAA_HOST+
            "/api/owner.php?method=temp_upload&rsa=RSA_KEY_PLACEHOLDER";

    //订单上传文件
    public static final String ORDER_UPLOAD_URL = UrlConfig.MIKIGOO_HOST+
            "/api/order.php?method=temp_upload&rsa=ORDER_RSA_KEY_PLACEHOLDER";


    /**
     * 邻里社区
     */
    //邻里社区接口（新）
    public static final String NRIGHBOR_SOCIAL_MAIN = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_main?";

    //邻里加载更多接口（新）
    public static final String NEIGHBOR_LODING_MORE = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_circle?";

    /**
     * Address of '/v1/service/neighbor_liked?' on ZIIZAA_API. NEIGHBOR_LIKE_LIST below adds a
     * '_list' suffix and has no trailing '?'. The two are separate endpoints, and swapping them
     * changes both the server path and how a query must be attached. This string ends in '?', as
     * does each neighbor constant from NRIGHBOR_SOCIAL_MAIN to COMMIT_NEIGHBOR_SOCIAL, so pairs
     * are appended directly: NEIGHBOR_is_like + 'a=5' gives '.../neighbor_liked?a=5'.
     */
    public static final String NEIGHBOR_is_like = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_liked?";

    /**
     * Address of '/v1/service/my_circle?' on ZIIZAA_API. It is distinct from NEIGHBOR_LODING_MORE,
     * whose path is '/v1/service/neighbor_circle?'. Both end in 'circle?', but the last segment
     * begins with 'my' in one and 'neighbor' in the other, so each reaches its own endpoint.
     * Values such as a page number go straight after the '?', for example
     * '.../my_circle?a=2&b=10'. A second '?' would end up inside the query text.
     */
    public static final String NEIGHBOR_MY_RELEASE = UrlConfig.ZIIZAA_API+
            "/v1/service/my_circle?";

    /**
     * Address of '/v1/service/neighbor_del?' on ZIIZAA_API. The string ends in '?' rather than
     * '/', so it has no path slot for an identifier, unlike path-style constants such as
     * PUT_PHOUSERENTOFF or SHELVES_PSHPUB, which end in '/'. Any value the caller puts in the URL
     * goes after the '?': appending 'a=12' gives '.../neighbor_del?a=12'. DELETE_ADDRESS and
     * DELETE_PUBLISH_OF_MINE end at the path with no '?', so calls built for them must start their
     * own query and cannot be reused here unchanged.
     */
    public static final String NEIGHBOR_MY_DELETE = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_del?";

    /**
     * Address of '/v1/service/neighbor_add?' on ZIIZAA_API. It is the last of six neighbor
     * constants in a row that end in '?'. The next five, starting at NEIGHBOR_MSG, end at the path
     * instead, so the rule for attaching a query changes at this boundary even though every one of
     * them uses the same base and the '/v1/service/neighbor' stem. Appending 'a=1&b=2' here gives
     * '.../neighbor_add?a=1&b=2'.
     */
    public static final String COMMIT_NEIGHBOR_SOCIAL = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_add?";

    /**
     * Address of '/v1/service/neighbor_msg' with no trailing '?'. It is the first of five neighbor
     * constants in a row that end at the path. A caller that wants a query must supply the '?'
     * itself: NEIGHBOR_MSG + '?a=1' gives '.../neighbor_msg?a=1', while NEIGHBOR_MSG + 'a=1' would
     * produce the path 'neighbor_msga=1'. Helpers written for the '?'-ending neighbor constants
     * above therefore do not carry over to this group unchanged.
     */
    public static final String NEIGHBOR_MSG = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_msg";
    /**
     * Address of '/v1/service/neighbor_reply_list', ending at the path. NEIGHBOR_REPLY, two lines
     * down, differs only by lacking the '_list' suffix. The two are separate endpoints that share
     * a stem, so a typo in either name silently reaches the other path rather than failing. Like
     * its neighbors in this group, it needs a caller-supplied '?' before any pair: for example, '+
     * "?a=1&b=20"' gives '.../neighbor_reply_list?a=1&b=20'.
     */
    public static final String NEIGHBOR_REPLY_LIST = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_reply_list";
    /**
     * Address of '/v1/service/neighbor_liked_list', ending at the path. It should be kept apart
     * from NEIGHBOR_is_like, which points at '/v1/service/neighbor_liked?'. The two strings share
     * the 'neighbor_liked' stem but differ in the suffix and in the trailing '?'. A caller moving
     * from that constant to this one must add the '?' that this string lacks: '+ "?a=3"' gives
     * '.../neighbor_liked_list?a=3', while '+ "a=3"' would form a new path segment.
     */
    public static final String NEIGHBOR_LIKE_LIST = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_liked_list";
    /**
     * Address of '/v1/service/neighbor_reply' on ZIIZAA_API, ending at the path like the rest of
     * this group. NEIGHBOR_REPLY_LIST is the same text plus '_list'. Any URL parameters must begin
     * with a '?' written by the caller: '+ "?a=9"' gives '.../neighbor_reply?a=9', whereas '+
     * "a=9"' would change the last segment to 'neighbor_replya=9'. Because it ends at the path
     * rather than in '/', no identifier can be attached as a path segment without the caller
     * adding a '/' first.
     */
    public static final String NEIGHBOR_REPLY = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_reply";
    /**
     * Address of '/v1/service/neighbor_detail', the last neighbor constant and the fifth in a row
     * to end at the path. Unlike GET_NURSE_DETAIL or GET_MEDIA_Detail, which end in '/' and take
     * an identifier as a path segment, this detail address needs the caller to start a query: '+
     * "?a=4"' gives '.../neighbor_detail?a=4'. Unlike GET_NANY_DETAIL, it has no '?' of its own.
     * Detail-style constants in this class do not share one ending, so the ending of each string
     * decides how its caller attaches values.
     */
    public static final String NEIGHBOR_DETAIL = UrlConfig.ZIIZAA_API+
            "/v1/service/neighbor_detail";

    /**
     * 场馆预定（新）
     */
    //获取场馆列表(新)
    public static final String SITEBOOKMAIN = UrlConfig.ZIIZAA_API+
            "/v1/place/place_list?";

    //场馆详情
    public static final String PLACE_DETAIL = UrlConfig.ZIIZAA_API
            + "/v1/place/place_detail";


    //我的预约列表
    public static final String SITE_MYORDER = UrlConfig.ZIIZAA_API+
            "/v1/place/my_reserve?";

    //我的预约取消
    public static final String SITE_CANCLE = UrlConfig.ZIIZAA_API+
            "/v1/place/reserve_cancel?";

    //按区间获取场次剩余
    public static final String GET_SITE_BY_RANGE_TIME = UrlConfig.ZIIZAA_API+
            "/v1/place/place_num?";

    //提交预约
    public static final String COMMIT_SITE_BOOK_ORDER = UrlConfig.ZIIZAA_API+
            "/v1/place/reserve_submit";

    //预告单详情
    public static final String GET_SITE_ORDER_DETIAL = UrlConfig.ZIIZAA_API+
            "/v1/place/reserve_detail?";



    /**
     * 扫二维码首页追加场馆预定、优惠券、物业缴费入口
     */


    //场馆详情（新）
    public static final String GET_SITE_NEW_DETIAL = UrlConfig.ZIIZAA_API+
            "/v2/place/place_detail?";

    //查询场区
    public static final String GET_SITE_PLACE_CHOOSE = UrlConfig.ZIIZAA_API+
            "/v2/place/place_choose?";

    //获取评论
    public static final String GET_SITE_GET_COMMENTS = UrlConfig.ZIIZAA_API+
            "/v2/place/place_comment?";

    //评论
    public static final String GET_SITE_COMMIT_COMMENTS = UrlConfig.ZIIZAA_API+
            "/v2/place/comment?";

    //提交预约
    public static final String GET_SITE_COMMIT_SUBMIT = UrlConfig.PAY_ONLINE_HOST+
            "/v1/place/reserve_submit?";

    //预约列表
    public static final String GET_SITE_NEW_ORDER = UrlConfig.ZIIZAA_API+
            "/v2/place/my_reserve?";

    //再次支付
    public static final String GET_SITE_PAYAGAIN = UrlConfig.PAY_ONLINE_HOST+
            "/v1/place/pay_again?";

    //取消预约
    public static final String GET_SITE_CANCLEORDER = UrlConfig.PAY_ONLINE_HOST+
            "/v1/place/reserve_cancel?";

    //支付平台返回结果到服务器
    public static final String GET_SITE_PAYRESULT = UrlConfig.PAY_ONLINE_HOST+
            "/v1/place/pay_result?";


    /**
     * 设施设备
     */

    //设施列表
    public static final String COMMUNALFACILITY = UrlConfig.ZIIZAA_API+
            "/v1/public/facility_list?";

    //保洁区域列表
    public static final String COMMUNALAREACLEAN = UrlConfig.ZIIZAA_API+
            "/v1/public/zone_list?";

    //保洁区域提交数据和查询数据
    public static final String COMMUNALAREAINSPECT = UrlConfig.ZIIZAA_API+
            "/v1/place/CommunalAreaINSPECT?";

    //赞或踩
    public static final String COMMUNALISLIKE = UrlConfig.ZIIZAA_API+
            "/v1/public/public_liked?";
    // 幸运大抽奖相关接口
    //幸运大抽奖首页数据
    public static final String WELFARE_MAIN = UrlConfig.ZIIZAA_API+"/v1/service/welfare_main?";
    //用户进行抽奖
    public static final String WELFARE_GET = UrlConfig.ZIIZAA_API+"/v1/service/welfare_draw?";
    //刮刮乐抽奖数据获取
    public static final String SCREPE_REPORT = UrlConfig.ZIIZAA_API+"/v1/service/scrape_report?";
    //获取公益项
    public static final String WELFARE_TYPE = UrlConfig.ZIIZAA_API+"/v1/service/welfare_type";
    //获取我的公益基金
    public static final String MY_WELFARE_FEE = UrlConfig.ZIIZAA_API+"/v1/service/my_welfare_fee";
    //获取我的公益明细
    public static final String MY_FEE_LOG = UrlConfig.ZIIZAA_API+"/v1/service/my_fee_log";
    //公益基金捐赠
    public static final String FEE_DONATE = UrlConfig.ZIIZAA_API+"/v1/service/fee_donate";
    //获取公益基金说明
    public static final String WELFARE_INSTRUCTIONS= UrlConfig.ZIIZAA_API+"/v1/service/welfare_instructions";

    // 摇一摇抽奖相关接口
    //获取我的优惠券列表
    //状态 1待使用 2已使用 3已兑现  0已过期 -1已删除
    public static final String GET_MINE_COUPON = UrlConfig.ZIIZAA_API
            + "/v2/service/my_coupon?";

    // 摇一摇抽奖相关接口
    //摇一摇抽奖首页数据
    public static final String GETYAOYIYAOMAIN= UrlConfig.ZIIZAA_API+
            "/v1/service/shake_main?";

    //摇一摇抽奖 之 摇一摇抽奖
    public static final String GETSHAKEDRAW= UrlConfig.ZIIZAA_API+
            "/v1/service/shake_draw?";

    //摇一摇抽奖 之 邀请码列表
    public static final String GET_INVITE_LIST = UrlConfig.ZIIZAA_API
            + "/v1/service/invite_list";

    //摇一摇抽奖 之 邀请码保存
    public static final String GET_INVITE_SAVE = UrlConfig.ZIIZAA_API
            + "/v1/service/invite_save";

    //摇一摇抽奖 之 邀请码撤消
    public static final String GET_INVITE_CANCEL = UrlConfig.ZIIZAA_API
            + "/v1/service/invite_cancel";

    //时尚活动分类列表
    public static final String GET_FASHION_LIST = UrlConfig.ZIIZAA_API
            + "/v1/fashion/article_list";

    //时尚活动明细
    public static final String GET_FASHION_DETAIL = UrlConfig.ZIIZAA_API
            + "/v1/fashion/article_detail";

    //评论列表
    public static final String GET_FASHION_COMMENT_LIST = UrlConfig.ZIIZAA_API
            + "/v1/fashion/article_comment";

    //发表评论
    public static final String GET_FASHION_COMMENT = UrlConfig.ZIIZAA_API
            + "/v1/fashion/comment";

    //点赞文章
    public static final String GET_FASHION_LIKEAET = UrlConfig.ZIIZAA_API
            + "/v1/fashion/like_article";

    //点赞评论
    public static final String GET_FASHION_LIKECOMMENT = UrlConfig.ZIIZAA_API
            + "/v1/fashion/like_comment";

    /*
     * 法律援助
     */
    //获取法律动态列表
    public static final String GET_LEGAL_NEWS = UrlConfig.ZIIZAA_API+"/pe/lawPlist";
    //获取法律动态详情
    public static final String GET_LEGAL_Detail = UrlConfig.ZIIZAA_API+"/pe/lawPDetail/";


    /*
     * 媒体聚焦
     */
    //获取媒体聚焦列表
    public static final String GET_MEDIA_LIST = UrlConfig.ZIIZAA_API+"/pe/mediaPlist";
    //获取媒体聚焦详情
    public static final String GET_MEDIA_Detail = UrlConfig.ZIIZAA_API+"/pe/mediaPDetail/";

    /*
    * 房产置换
    */

    //二手房信息列表
    public static final String GET_PSHLIST = UrlConfig.ZIIZAA_API + "/pe/pshlist";

    //二手房交易中心
    public static final String GET_PSHMYPUB = UrlConfig.ZIIZAA_API + "/pe/pshmypub";

    //查询二手房详情
    public static final String GET_PSHDETAIL = UrlConfig.ZIIZAA_API + "/pe/pshAddView";
    //寻找房产交易完成
    public static final String POST_PSHCOMPLETE = UrlConfig.ZIIZAA_API + "/pe/pshcomplete";
    //二手房信息的发布
    public static final String POSE_PSHPUB = UrlConfig.ZIIZAA_API + "/pe/pshpub";
    //修改二手房信息
    public static final String PUT_PSHPUB = UrlConfig.ZIIZAA_API + "/pe/pshpub/";
    //删除二手房信息
    public static final String DELETE_PSHPUB = UrlConfig.ZIIZAA_API + "/pe/pshdel";

    //上下架二手房信息
    public static final String SHELVES_PSHPUB = UrlConfig.ZIIZAA_API + "/pe/pshoff/";

}
