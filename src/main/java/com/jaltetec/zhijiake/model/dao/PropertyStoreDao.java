/*
 * Builds the property-store requests for the home configuration, search, subcategories, goods
 * detail, receiver address, delivery time, and order submission, detail, listing, receipt and
 * cancellation. Each request is sent through HttpUtils to a caller-supplied Callback. Static
 * helpers parse numeric strings, assemble the order payload as a hand-built JSON string, and
 * filter delivery time slots. The JSON builder escapes the free-text fields (address, owner, tel
 * and note) through escapeJson, while amounts and product ids are written as given. The time
 * filter keeps only slots later than the current hour when the chosen date is today.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;
import android.text.format.Time;

import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.PropertyGoodsEntity;
import com.jaltetec.zhijiake.entity.TimeFrameEntity;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class PropertyStoreDao {

    /**
     * ***********************************************************************
     * 商城首页   商品列表（首页）  +  商品列表（分类）  ==     首页分类（单签级）获取商品列表
     * 数据
     */
    public void getPropertyStoreGoodsConfig(final Context mContext, String appId, String corpId, String communityId, Callback callback) {

        // Fetches the first 200 goods (location_count "0") in a single request instead of paging.
        ApiParams params = new ApiParams()
                .append("app_id", appId)
                .append("corp_id", corpId)
                .append("community_id", communityId)
                .append("location_count", "0")
                .append("count", "200");
        HttpUtils.get(mContext, Api.GET_PROPERTY_STORE_CONFIG, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   搜索商品列表
     */
    public void getPropertyStoreGoodsForSearch(final Context mContext, String sessionId, String appId, String corpId, String communityId, String keyString, Callback callback) {
        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("community_id", communityId)
                .append("app_id", appId)
                .append("corp_id", corpId)
                .append("k", keyString)
                .append("location_count", "0")
                .append("count", "200");
        HttpUtils.get(mContext, Api.GET_PROPERTY_STORE_GOODS_FOR_SEARCH, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   商品列表  首页点击二级菜单  分类点击二级菜单（如果二级菜单没有数据 则为商品详情列表）  接着点开后跳转到商品详情界面
     */
    public void getGoodsSubList(final Context mContext, ApiParams apiParams, Callback callback) {
        // Shares its endpoint with getPropertyStoreSubGoods but takes params built by the caller.
        HttpUtils.get(mContext, Api.GET_PROPERTY_GOODS_FOR_SUB, apiParams, callback);
    }


    /**
     * ***********************************************************************
     * 商品子分类
     */
    public void getPropertyStoreSubGoods(final Context mContext, String appId, String corpId, String communityId, String cid, Callback callback) {
        // Narrows the subcategory listing by cid and fetches up to 100 items from offset 0.
        ApiParams params = new ApiParams()
                .append("app_id", appId)
                .append("corp_id", corpId)
                .append("community_id", communityId)
                .append("cid", cid)
                .append("location_count", "0")
                .append("count", "100");
        HttpUtils.get(mContext, Api.GET_PROPERTY_GOODS_FOR_SUB, params, callback);
    }


    /***********************************************************************
     * 商城首页   商品详情页面
     */

    public void getGoodsDetailInfo(final Context mContext, String sessionId, String pid, Callback callback) {
        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("pid", pid);
        HttpUtils.get(mContext, Api.GET_PROPERTY_STORE_GOODS_DETAIL, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   收货地址
     */
    public void getReceiverInfo(final Context mContext, String sessionId, String appId, String corpId, String communityId, Callback callback) {
        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("app_id", appId)
                .append("corp_id", corpId)
                .append("community_id", communityId);
        HttpUtils.get(mContext, Api.GET_STORE_RECEIVER_INFO, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   推荐的 日期和时段
     */
    public void getStoreDefaultTime(final Context mContext, String appId, String corpId, String communityId, Callback callback) {
        ApiParams params = new ApiParams()
                .append("app_id", appId)
                .append("corp_id", corpId)
                .append("community_id", communityId);
        HttpUtils.get(mContext, Api.GET_STORE_RECOMMEND_TIME, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   提交订单
     */
    public void commitPropertyStoreOrder(final Context mContext, String sessionId, String appId, String corpId,
                                         String communityId, String date, String hour, String period, String param, Callback callback) {
        // All values are sent as given; param carries the order payload, a JSON string such as the
        // one built by getPayParamData.
        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("app_id", appId)
                .append("corp_id", corpId)
                .append("community_id", communityId)
                .append("date", date)
                .append("hour", hour)
                .append("period", period)
                .append("param", param);
        HttpUtils.post(mContext, Api.SUBMIT_ORDER_INFO, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   订单详情界面
     */
    public void getPropertyStoreOrderDetail(final Context mContext, String sessionId, String appId, String orderSN, Callback callback) {

        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("app_id", appId)
                .append("order_sn", orderSN);
        HttpUtils.get(mContext, Api.GET_PROPERTY_STORE_ORDER_DETAIL, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   确认收货
     */
    public void confirmReceipt(final Context mContext, String sessionId, String appId, String orderSN, Callback callback) {
        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("app_id", appId)
                .append("order_sn", orderSN);
        HttpUtils.post(mContext, Api.RROP_CONFIRM_RECEIPT, params, callback);
    }

    /**
     * ***********************************************************************
     * 商城首页   我的商城买过的商品列表
     */
    public void getPropertyStoreOrderList(final Context mContext, String sessionId, String appId, String corpId, String status, int location, Callback callback) {


        // Pages with location as the offset, 20 orders at a time, filtered by status.
        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("app_id", appId)
                .append("corp_id", corpId)
                .append("status", status)
                .append("location_count", location + "")
                .append("count", "20");
        HttpUtils.get(mContext, Api.GET_PROPERTY_STORE_ORDER_LIST, params, callback);
    }

    /**
     * 取消订单
     */
    public void getCancleGoods(final Context mContext, String sessionId, String orderSN, String reason, Callback callback) {
        ApiParams params = new ApiParams()
                .append("session_id", sessionId)
                .append("order_sn", orderSN)
                .append("reason", reason);
        // Cancellation is sent with GET here, while order submission and receipt confirmation use
        // POST.
        HttpUtils.get(mContext, Api.GET_PROPERTY_CANCLEGOODS, params, callback);
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //
    // 数据解释
    //
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * string 转换 double
     */
    public static double str2Double(String str) {
        // Returns 0 for null or empty input and for text that is not a number, so "abc" gives 0
        // and "2.5" gives 2.5.
        double tmp = 0;
        try {
            if (!StringUtils.isEmpty(str))
                tmp = Double.valueOf(str);
        } catch (NumberFormatException e) {
            return 0;
        }
        return tmp;
    }

    /**
     * string 转换 Int
     */
    public static int str2Int(String str) {
        // Parses through Double and truncates, so "3.9" gives 3. Empty input gives 0, and
        // non-numeric text throws NumberFormatException to the caller because nothing catches it
        // here.
        int tmp = 0;
        if (!StringUtils.isEmpty(str))
            tmp = Double.valueOf(str).intValue();
        return tmp;
    }

    /**
     * 转义 JSON 字符串值中的特殊字符，null 原样返回
     */
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Pre-sizes the builder to the input length, since output is at least as long as the
        // input.
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Quotes and backslashes get a leading backslash so they cannot end the JSON string
            // early, so a"b becomes a\"b.
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }


    /**
     * 提交订单 拼接商品信息
     *
     * @param amount     总价(已经减去优惠价的)
     * @param pay_amount 支付总额(包括运费)
     * @param location   收货地址
     * @param receiver   收货人
     * @param tel        联系电话
     * @param note       用户留言
     * @param data       商品数据
     */
    public static String getPayParamData(String amount, String pay_amount, String location, String receiver, String tel, String note, ArrayList<PropertyGoodsEntity> data) {
        // Produces an object with amount, pay_amount, address, owner, tel, note and a prod_list
        // array. An empty list yields "prod_list":[].
        int count = data.size();
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("\"amount\":");
        sb.append("\"");
        sb.append(StringUtils.getNoEmpty(amount));
        sb.append("\"");
        sb.append(",");
        sb.append("\"pay_amount\":");
        sb.append("\"");
        sb.append(StringUtils.getNoEmpty(pay_amount));
        sb.append("\"");
        sb.append(",");
        sb.append("\"address\":");
        sb.append("\"");
        // Only address, owner, tel and note pass through escapeJson, because they may contain
        // user-typed text. The amount fields are written without escaping.
        sb.append(escapeJson(StringUtils.getNoEmpty(location)));
        sb.append("\"");
        sb.append(",");
        sb.append("\"owner\":");
        sb.append("\"");
        sb.append(escapeJson(StringUtils.getNoEmpty(receiver)));
        sb.append("\"");
        sb.append(",");
        sb.append("\"tel\":");
        sb.append("\"");
        sb.append(escapeJson(tel));
        sb.append("\"");
        sb.append(",");
        sb.append("\"note\":");
        sb.append("\"");
        sb.append(escapeJson(note));
        sb.append("\"");
        sb.append(",");
        sb.append("\"prod_list\":");
        sb.append("[");
        for (int i = 0; i < count; i++) {
            PropertyGoodsEntity product = data.get(i);
            sb.append("{");

            sb.append("\"pid\":");
            sb.append("\"");
            sb.append(StringUtils.getNoEmpty(product.getPid()));
            sb.append("\"");
            sb.append(",");

            sb.append("\"number\":");
            sb.append("\"");
            // The quantity is sent as a quoted string, so a count of 3 is written as "3".
            sb.append(StringUtils.getNoEmpty(product.getCount() + ""));
            sb.append("\"");
            sb.append(",");

            sb.append("\"price\":");
            sb.append("\"");
            String flag = product.getXianshi_flag();
            // A xianshi_flag of "1" selects xianshi_discount. Otherwise discount_price is used
            // unless it equals "0.00", in which case price is used. For example, with a null flag,
            // a discount of "0.00" and a price of "12.50", the payload gets "12.50".
            String price = StringUtils.getNoEmpty(flag == null || StringUtils.isEmpty(flag) || !flag.equals("1") ? (product.getDiscount_price().equals("0.00") ? product.getPrice() : product.getDiscount_price()) : product.getXianshi_discount());
            sb.append(price);
            sb.append("\"");

            sb.append("}");

            // Adds a comma after every product except the last, so the array is valid JSON.
            if (i != (count - 1)) {
                sb.append(",");
            }
        }
        sb.append("]");
        sb.append("}");
        return sb.toString();
    }


    /**
     * 若所选日期是今天，只保留当前小时之后的时段
     */
    public static ArrayList<TimeFrameEntity> spitTimeByCurr(ArrayList<TimeFrameEntity> original, String currDay) {
        Time time = new Time();
        time.setToNow();
        // The selected day string is parsed and compared with today's date. Only a result of 0
        // triggers filtering.
        int isToday = DateTimeUtil.compareDate(DateTimeUtil.strToDate(currDay));

        if (isToday == 0) {
            int currentHour = time.hour;
            ArrayList<TimeFrameEntity> data = new ArrayList<>();
            for (TimeFrameEntity entity : original) {
                String hour = entity.getHour();
                // Keeps only slots strictly after the current hour and drops slots with an empty
                // hour. At 14:xx a slot "14" is removed and "15" is kept. A non-numeric hour
                // throws NumberFormatException.
                if (!StringUtils.isEmpty(hour) && Integer.parseInt(hour) > currentHour) {
                    data.add(entity);
                }
            }

            return data;
        } else {
            // For any other day, the same list object passed in is returned without copying.
            return original;
        }
    }
}
