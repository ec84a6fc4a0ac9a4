/*
 * Chooses a base host for each backend service from the integer Config.SERVICE_FLAG and builds the
 * app's endpoint URLs by appending fixed paths and query strings to those hosts. Each public host
 * constant is set once, during class initialization, by a private selector. The selectors map flag
 * 0 to a development or QA host, 1 to QA, and any other value to production. The endpoint
 * constants are then concatenated from the resolved hosts in declaration order, so a host field
 * must sit above every URL that uses it.
 */
package com.jaltetec.zhijiake.config;

public class UrlConfig {


    //开发环境
    private static final String DEV_MIKIGOO_HOST = "http://shop.dev.example";
    /**
     * Development hosts are used when the flag is 0, but only for the services whose selectors
     * return a DEV_ constant; the supply, pay, H5 and push selectors return their QA host for 0 as
     * well.
     */
    private static final String DEV_EU_HOST = "http://eu.dev.example";
    private static final String DEV_ZIIZAA_HOST = "http://portal.dev.example";
    private static final String DEV_NEW_ZIIZAA_HOST = "http://api.dev.example";
    private static final String DEV_FOOKII_HOST = "http://www.dev.example";
    private static final String DEV_PAY_ONLINE_HOST = "http://pay.qa.example";
    private static final String DEV_PUSH_HOST = "http://push.qa.example";


    //测试环境
    private static final String QA_MIKIGOO_HOST = "http://shop.dev.example";
    /**
     * QA_MIKIGOO_HOST, just above, holds the same address as DEV_MIKIGOO_HOST, so flags 0 and 1
     * reach the same server for every MIKIGOO_HOST URL.
     */
    private static final String QA_EU_HOST = "http://eu.qa.example";
    private static final String QA_ZIIZAA_HOST = "http://portal.qa.example";
    private static final String QA_NEW_ZIIZAA_HOST = "https://api.qa.example";
    private static final String QA_FOOKII_HOST = "http://www.qa.example";
    private static final String QA_MIKIGOOWU_HOST = "http://supply.qa.example";
    /**
     * WX_MIKIGOO_HOST has no environment prefix but is returned for both flag 0 and flag 1 by
     * getMikigoowuH5Host.
     */
    private static final String WX_MIKIGOO_HOST = "http://wx.qa.example";
    private static final String QA_PAY_ONLINE_HOST = "http://pay.qa.example";
    private static final String QA_PUSH_HOST = "http://push.qa.example";


    //正式环境
    private static final String PRODUCATION_MIKIGOO_HOST = "http://shop.prod.example";
    /**
     * Production hosts, returned for any flag other than 0 or 1, negatives included.
     */
    private static final String PRODUCATION_EU_HOST = "http://eu.prod.example";
    private static final String PRODUCATION_ZIIZAA_HOST = "http://portal.prod.example";
    private static final String PRODUCATION_NEW_ZIIZAA_HOST = "https://api.prod.example";
    private static final String PRODUCATION_FOOKII_HOST = "http://www.prod.example";
    private static final String PRODUCATION_MIKIGOOWU_HOST = "http://supply.prod.example";
    private static final String PRODUCATION_WX_MIKIGOO_HOST = "http://wx.prod.example";
    private static final String PRODUCATION_PAY_ONLINE_HOST = "http://pay.prod.example";
    private static final String PRODUCATION_PUSH_HOST = "http://push.prod.example";

    /**
     * Static fields initialize in textual order, and the private host literals are compile-time
     * constants, so they already hold their values when these selector calls run. Because these
     * fields are final, each host is fixed once the class is initialized, and a later change to
     * the flag does not alter them.
     */
    public static final String EU_HOST = getEuHost(Config.SERVICE_FLAG);
    public static final String FOOKII_HOST = getFookiiHost(Config.SERVICE_FLAG);
    public static final String ZIIZAA_HOST = getZiizaaHost(Config.SERVICE_FLAG);
    public static final String MIKIGOO_HOST = getMikigooHost(Config.SERVICE_FLAG);
    /**
     * ZIIZAA_API is taken from getNewZiizaaHost, i.e. the NEW_ZIIZAA entries rather than the ones
     * behind ZIIZAA_HOST; in QA and production these addresses use https.
     */
    public static final String ZIIZAA_API = getNewZiizaaHost(Config.SERVICE_FLAG);
    public static final String PAY_ONLINE_HOST = getPayHost(Config.SERVICE_FLAG);
    public static final String MIKIGOOWU_HOST = getMikigoowuHost(Config.SERVICE_FLAG);
    public static final String MIKIGOOWUH5_HOST = getMikigoowuH5Host(Config.SERVICE_FLAG);
    public static final String DELETE_SCART_DATA = MIKIGOOWUH5_HOST + "/index.php?m=Usa&a=delCartGoods";
    public static final String ALiPAY_NOTIFY_URL = MIKIGOO_HOST + "/payment/mu_alipay/order_notify.php";

    /**
     * Most MIKIGOO_HOST endpoints pick the server action with the method query parameter and also
     * carry a fixed rsa parameter, so extra parameters have to be joined with "&".
     */
    public static final String LOGISTICSTRACKING_LIST = MIKIGOO_HOST + "/api/order.php?method=order_package_v1&rsa=YOUR_RSA_KEY";//包裹列表

    public static final String GET_POSTALIDENTITY_MODIFY_INFO = MIKIGOO_HOST + "/api/user.php?method=get_identity_detail";


    public static final String MIKIGOO_ONLINE_SERVICE = MIKIGOO_HOST + "/api/user.php?method=custom_service";
    public static final String GET_ECOM_MAIN_PAGE_DATA_V2 = MIKIGOO_HOST + "/api/home_page.php?method=get_home_page_v3&rsa=YOUR_RSA_KEY";
    public static final String GET_MIKIGOO_CLASSFY_LIST = MIKIGOO_HOST + "/api/product.php?method=get_product_category&rsa=YOUR_RSA_KEY";
    public static final String GET_APPRAISE_LIST = MIKIGOO_HOST + "/api/product.php?method=get_product_evaluate&rsa=YOUR_RSA_KEY";
    public static final String GET_GOODS_INFO_BY_SCAN_RESULT = MIKIGOO_HOST + "/api/product.php?method=get_product_info";
    public static final String GET_GOODS_SHOW_DATA = MIKIGOO_HOST + "/api/product.php?method=get_product_item_v2&rsa=YOUR_RSA_KEY";
    public static final String ADD_COLLECTION = MIKIGOO_HOST + "/api/user.php?method=add_user_fav&rsa=YOUR_RSA_KEY";
    public static final String CANCEL_COLLECTION = MIKIGOO_HOST + "/api/user.php?method=del_user_fav&rsa=YOUR_RSA_KEY";
    public static final String ADD_GOODS_APPRAISE = MIKIGOO_HOST + "/api/product.php?method=add_product_evaluate&rsa=YOUR_RSA_KEY";
    public static final String GET_CARRIAGE = MIKIGOO_HOST + "/api/order.php?method=get_config&rsa=YOUR_RSA_KEY";


    public static final String RETURN_GOODS_INFO = MIKIGOO_HOST + "/api/order.php?method=apply_refund&rsa=YOUR_RSA_KEY";
    public static final String RETURN_GOODS_PRICE = MIKIGOO_HOST + "/api/order.php?method=get_refund_info&rsa=YOUR_RSA_KEY";
    public static final String RETURN_GOODS_LIST = MIKIGOO_HOST + "/api/order.php?method=get_order_product&rsa=YOUR_RSA_KEY";
    public static final String GET_GOODS_DETAIL = MIKIGOO_HOST + "/api/product.php?method=get_product_detail&rsa=YOUR_RSA_KEY";
    public static final String GET_SALED_SERVICE = MIKIGOO_HOST + "/api/product.php?method=get_after_service&rsa=YOUR_RSA_KEY";
    public static final String GET_MY_COLLECTION = MIKIGOO_HOST + "/api/user.php?method=get_user_fav&rsa=YOUR_RSA_KEY";
    /**
     * Ends at "?" with no method parameter, so the full query string, method included, has to be
     * added to it; SAVE_IDENTITY_INFO below is built the same way.
     */
    public static final String GET_SEARCH_RESULT_DATA = MIKIGOO_HOST + "/api/product.php?";
    public static final String ECOM_GET_ORDER_LIST = MIKIGOO_HOST + "/api/order.php?method=get_order_list&rsa=YOUR_RSA_KEY";
    public static final String GET_USER_DEFAULT_INFO = MIKIGOO_HOST + "/api/order.php?method=preorder&rsa=YOUR_RSA_KEY";
    public static final String SUBMIT_ORDER_NEW = MIKIGOO_HOST + "/api/order.php?method=submit_order_v3&rsa=YOUR_RSA_KEY"; //提交订单
    public static final String GET_PAYMENT_INFO = MIKIGOO_HOST + "/api/order.php?method=payment&rsa=YOUR_RSA_KEY";
    public static final String ECOM_GET_ORDER_DETAIL = MIKIGOO_HOST + "/api/order.php?method=get_order_detail&rsa=YOUR_RSA_KEY";
    /**
     * Built on MIKIGOOWU_HOST rather than MIKIGOO_HOST, so these requests go to the supply host
     * chosen by getMikigoowuHost.
     */
    public static final String GET_LOGISTIC_INFO_NET = MIKIGOOWU_HOST + "/api/express.php?method=express_info&rsa=YOUR_RSA_KEY";
    public static final String ECOM_GET_ORDER_STATE = MIKIGOO_HOST + "/api/user.php?method=my_account&rsa=YOUR_RSA_KEY";
    public static final String ECOM_CANCEL_ORDER = MIKIGOO_HOST + "/api/order.php?method=cancel_order&rsa=YOUR_RSA_KEY";
    public static final String ECOM_CONFIRM_RECEIPT = MIKIGOO_HOST + "/api/order.php?method=confirm_receipt&rsa=YOUR_RSA_KEY";
    public static final String SAVE_IDENTITY_INFO = MIKIGOO_HOST + "/api/user.php?";
    public static final String GET_IDENTITY_INFO = MIKIGOO_HOST + "/api/user.php?method=get_identity_info&rsa=YOUR_RSA_KEY";
    /**
     * Adds a from parameter after method and rsa.
     */
    public static final String GET_PROBLEM = MIKIGOO_HOST + "/api/user.php?method=get_faq&rsa=YOUR_RSA_KEY&from=hwzg";
    public static final String GET_POLICY = MIKIGOO_HOST + "/api/user.php?method=get_policy_page&rsa=YOUR_RSA_KEY";
    public static final String GET_AUTHORIZE = MIKIGOO_HOST + "/api/user.php?method=get_authorize_page&rsa=YOUR_RSA_KEY";
    public static final String GET_PRODUCATION_INFO = MIKIGOOWUH5_HOST + "/index.php?m=Usa&a=product"; //轮播图 详情h5
    public static final String WX_MIKIGOO_MAIN_URL = MIKIGOOWUH5_HOST + "/index.php?m=Usa&a=life&source=mobile";
    /**
     * Built on PAY_ONLINE_HOST, which resolves to the QA pay host for both flag 0 and flag 1.
     */
    public static final String WX_PAY_MIKIGOO = PAY_ONLINE_HOST + "/v1/mikigoo/wx_pay";

    /**
     * The host selectors here compare the flag with 0 and 1 and fall through to an else branch
     * that returns production, so an unexpected value such as 5 or -1 selects production without
     * any error.
     */
    private static String getEuHost(int serviceFlag) {
        if (serviceFlag == 0) {
            return DEV_EU_HOST;
        } else if (serviceFlag == 1) {
            return QA_EU_HOST;
        } else {
            return PRODUCATION_EU_HOST;
        }
    }

    private static String getMikigooHost(int serviceFlag) {
        if (serviceFlag == 0) {
            return DEV_MIKIGOO_HOST;
        } else if (serviceFlag == 1) {
            return QA_MIKIGOO_HOST;
        } else {
            return PRODUCATION_MIKIGOO_HOST;
        }
    }

    private static String getFookiiHost(int serviceFlag) {
        if (serviceFlag == 0) {
            return DEV_FOOKII_HOST;
        } else if (serviceFlag == 1) {
            return QA_FOOKII_HOST;
        } else {
            return PRODUCATION_FOOKII_HOST;
        }
    }

    private static String getZiizaaHost(int serviceFlag) {
        if (serviceFlag == 0) {
            return DEV_ZIIZAA_HOST;
        } else if (serviceFlag == 1) {
            return QA_ZIIZAA_HOST;
        } else {
            return PRODUCATION_ZIIZAA_HOST;
        }
    }

    private static String getNewZiizaaHost(int serviceFlag) {
        if (serviceFlag == 0) {
            return DEV_NEW_ZIIZAA_HOST;
        } else if (serviceFlag == 1) {
            return QA_NEW_ZIIZAA_HOST;
        } else {
            return PRODUCATION_NEW_ZIIZAA_HOST;
        }
    }

    /**
     * Flags 0 and 1 both return QA_MIKIGOOWU_HOST; there is no development supply host among these
     * constants.
     */
    private static String getMikigoowuHost(int serviceFlag) {
        if (serviceFlag == 0) {
            return QA_MIKIGOOWU_HOST;
        } else if (serviceFlag == 1) {
            return QA_MIKIGOOWU_HOST;
        } else {
            return PRODUCATION_MIKIGOOWU_HOST;
        }
    }

    /**
     * Same mapping as getMikigoowuHost: the QA pay host for 0 and 1, production otherwise.
     * DEV_PAY_ONLINE_HOST holds the same address as the QA entry.
     */
    private static String getPayHost(int serviceFlag) {
        if (serviceFlag == 0) {
            return QA_PAY_ONLINE_HOST;
        } else if (serviceFlag == 1) {
            return QA_PAY_ONLINE_HOST;
        } else {
            return PRODUCATION_PAY_ONLINE_HOST;
        }
    }

    /**
     * Joins the 0 and 1 cases in one test; its result becomes MIKIGOOWUH5_HOST, which prefixes the
     * index.php page URLs.
     */
    private static String getMikigoowuH5Host(int serviceFlag) {
        if (serviceFlag == 0 || serviceFlag == 1) {
            return WX_MIKIGOO_HOST;
        } else {
            return PRODUCATION_WX_MIKIGOO_HOST;
        }
    }

    /**
     * Same mapping as getPayHost: the QA push host for 0 and 1, production for anything else.
     */
    private static String getPushHost(int serviceFlag){
        if (serviceFlag == 0) {
            return QA_PUSH_HOST;
        } else if (serviceFlag == 1) {
            return QA_PUSH_HOST;
        } else {
            return PRODUCATION_PUSH_HOST;
        }
    }

}
