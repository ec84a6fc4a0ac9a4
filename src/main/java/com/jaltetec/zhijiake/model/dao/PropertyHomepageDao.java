/*
 * Sends the home-page, news, promotion, gift-claim and customer-service requests through
 * HttpUtils, and keeps the bound property company, community, house and module flags in
 * SharedpreferencesUtil under fixed string keys. Instance methods only build ApiParams and hand
 * the response to the callback given at construction. The static methods form a small key-value
 * store: saveCorpInfo and saveViews write keys that the getters read back and that clearCorpInfo
 * removes. hasCorp depends on the corp row id that saveCorpInfo records from bindid, so it stays
 * false until saveCorpInfo has run with a non-zero bindid. The whole home-page entity is also
 * stored as one object, and getKeys and getCustomerInfo read from it.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.CustomerInfoEntity;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.PropertyHomeViewsEntity;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class PropertyHomepageDao {


    /**
     * Every request method passes this same callback to HttpUtils, so one instance sends all of
     * its responses to a single receiver.
     */
    private Callback callback;

    public PropertyHomepageDao(Callback callback) {
        this.callback = callback;
    }

    /**
     * Uses caller-built params unchanged and targets GET_NEW_HOME_DATA, unlike the overload below,
     * which builds its own params and calls GET_NEWS_LIST.
     */
    public void getHomePageData(final Context context, ApiParams params) {
        HttpUtils.get(context, Api.GET_NEW_HOME_DATA, params, callback);
    }

    public void getHomePageData(final Context context, String accessToken, String rowId, String location) {
        // Passes location through as given and fixes the page size at "10".
        ApiParams params = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("access_token", accessToken)
                .append("row_id", rowId)
                .append("location", location)
                .append("count", "10");
        HttpUtils.get(context, Api.GET_NEWS_LIST, params, callback);
    }

    public void getPromoteInfo(final Context context, String sessionId, String rowId) {
        // Sends only row_id and session_id, with no access_token, unlike the other requests in
        // this class.
        ApiParams params = new ApiParams()
                .append("row_id", rowId)
                .append("session_id", sessionId);
        HttpUtils.get(context, Api.GET_PROMOTE_URL, params, callback);
    }


    /**
     * 提交用户的领奖资料
     */
    public void commitGiftInfo(final Context context, String accessToken, String rowId, String awardName) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("row_id", rowId);
        params.append("award_name", awardName);
        // This is the only POST in this class, because it submits the user's award data rather
        // than reading it.
        HttpUtils.post(context, Api.COMMIT_GIFT_INFO, params, callback);
    }


    /**
     * 客户服务
     */
    public void getServiceInfo(final Context context, String accessToken, String rowId) {
        ApiParams params = new ApiParams()
                .append("row_id", rowId)
                .append("access_token", accessToken);
        HttpUtils.get(context, Api.SERVICECUSTOMERINFO, params, callback);
    }

    /**
     * 存物管信息
     */
    public static void saveCorpInfo(PropertyHomePageEntity entity) {
        // A null entity leaves all stored values untouched rather than clearing them.
        if (entity != null) {
            // Appending "" stores each field as its string form, so a bindid of 5 is saved as "5".
            SharedpreferencesUtil.putString("bindid", entity.bindid + "");
            SharedpreferencesUtil.putString("corp_id", entity.corpid + "");
            SharedpreferencesUtil.putString("corp_name", entity.corpname);
            SharedpreferencesUtil.putString("community_id", entity.communityid + "");
            SharedpreferencesUtil.putString("community_name", entity.communityname);
            SharedpreferencesUtil.putString("houseid", entity.houseid + "");
            SharedpreferencesUtil.putString("housename", entity.housename + "");
            SharedpreferencesUtil.putString("is_check", entity.is_check + "");
            SharedpreferencesUtil.putString("logo_url", entity.logourl);
            SharedpreferencesUtil.putString("address", entity.address);
            // The same bindid is also saved as the corp row id, which is the value hasCorp checks,
            // so binding a company sets both.
            SharedpreferencesUtil.saveCorpRowId(entity.bindid + "");

            // The entity's login flag is forwarded to LoginDao so the session state follows the
            // latest home-page data.
            LoginDao.saveSessionStatu(entity.islogin);
        }
    }

    /**
     * 存模块是否开放
     */

    public static void saveViews(PropertyHomeViewsEntity views) {
        if (views != null) {
            SharedpreferencesUtil.putString("community_group", views.community_group + "");
            SharedpreferencesUtil.putString("services_teacher", views.services_teacher + "");
            SharedpreferencesUtil.putString("recruit", views.recruit);
            SharedpreferencesUtil.putString("services_rent", views.services_rent + "");
            // The view's phone flag is stored under "phoneViews" rather than "phone", and
            // getPhoneViews reads it back under that key.
            SharedpreferencesUtil.putString("phoneViews", views.phone + "");
            SharedpreferencesUtil.putString("groupbuy", views.groupbuy);
            SharedpreferencesUtil.putString("secondhand", views.secondhand + "");
            SharedpreferencesUtil.putString("services_nurse", views.services_nurse + "");
            SharedpreferencesUtil.putString("business", views.business + "");
            SharedpreferencesUtil.putString("media", views.media);
            SharedpreferencesUtil.putString("secondhand_item", views.secondhand_item);
        }
    }

    /// 获取绑定Id
    public static String getBindId() {
        return SharedpreferencesUtil.getString("bindid");
    }

    /// 获取Push的 Token
    public static String getDevToken() {
        return SharedpreferencesUtil.getString("devToken");
    }

    /// 清除服务公司信息
    public static void clearCorpInfo() {
        // Clears the corp row id first so hasCorp returns false even if a later key removal is
        // skipped.
        SharedpreferencesUtil.clearCorpRowId();


        SharedpreferencesUtil.clearObject("bindid");
        SharedpreferencesUtil.clearObject("corp_id");
        SharedpreferencesUtil.clearObject("corp_name");
        SharedpreferencesUtil.clearObject("community_id");
        SharedpreferencesUtil.clearObject("community_name");
        SharedpreferencesUtil.clearObject("houseid");
        SharedpreferencesUtil.clearObject("housename");
        SharedpreferencesUtil.clearObject("is_check");
        SharedpreferencesUtil.clearObject("logo_url");

        /***模块数据**********************************************************/
        SharedpreferencesUtil.clearObject("community_group");
        SharedpreferencesUtil.clearObject("services_teacher");
        SharedpreferencesUtil.clearObject("recruit");
        SharedpreferencesUtil.clearObject("services_rent");
        SharedpreferencesUtil.clearObject("phoneViews");
        SharedpreferencesUtil.clearObject("groupbuy");
        SharedpreferencesUtil.clearObject("secondhand");
        SharedpreferencesUtil.clearObject("services_nurse");
        SharedpreferencesUtil.clearObject("business");
        SharedpreferencesUtil.clearObject("media");
        SharedpreferencesUtil.clearObject("secondhand_item");
        // The badge count saved by saveBadge is cleared along with the module flags.
        SharedpreferencesUtil.clearObject("badge");

    }

    public static String getAppId() {
        return SharedpreferencesUtil.getString("app_id");
    }


    /**
     * 小区Id
     */
    public static String getCommunityId() {
        return SharedpreferencesUtil.getString("community_id");
    }

    /**
     * 房屋Id
     */
    public static String getHouseId() {
        return SharedpreferencesUtil.getString("houseid");
    }

    /**
     * 服务物业Id
     */
    public static String getCorpId() {
        return SharedpreferencesUtil.getString("corp_id");
    }

    /**
     * 服务物业名称
     */
    public static String getCorpName() {
        return SharedpreferencesUtil.getString("corp_name");
    }

    /***模块**************************************************************************************************/

    /**
     * 社群
     */
    public static String getCommunityGroup() {
        return SharedpreferencesUtil.getString("community_group");
    }

    /**
     * 管家
     */
    public static String getServicesTeacher() {
        return SharedpreferencesUtil.getString("services_teacher");
    }

    /**
     * 招聘
     */
    public static String getRecruit() {
        return SharedpreferencesUtil.getString("recruit");
    }


    /**
     * 租售
     */
    public static String getServicesRent() {
        return SharedpreferencesUtil.getString("services_rent");
    }

    /**
     * 电话
     */
    public static String getPhoneViews() {
        return SharedpreferencesUtil.getString("phoneViews");
    }


    /**
     * 拼团
     */
    public static String getGroupbuy() {
        return SharedpreferencesUtil.getString("groupbuy");
    }

    /**
     * 二手
     */
    public static String getSecondhand() {
        return SharedpreferencesUtil.getString("secondhand");
    }

    /**
     * 护士
     */
    public static String getServicesNurse() {
        return SharedpreferencesUtil.getString("services_nurse");
    }


    /**
     * 商家
     */
    public static String getBusiness() {
        return SharedpreferencesUtil.getString("business");
    }

    /**
     * 媒体
     */
    public static String getMedia() {
        return SharedpreferencesUtil.getString("media");
    }


    /**
     * 二手物品
     */
    public static String getSecondhandItem() {
        return SharedpreferencesUtil.getString("secondhand_item");
    }

    
    /****************************************************************************************************/

    //isCommunityCheck 小区是否认证
    public static boolean isCommunityCheck() {
        // Only the exact string "1" counts as verified; hasaDopt treats "0" as still under review,
        // and any other value makes both return false.
        return SharedpreferencesUtil.getString("is_check").equals("1");
    }


    /* 是否选择物业
    * */
    public static boolean hasCorp() {
        String corpId = SharedpreferencesUtil.getCorpRowId();
        // An empty id or "0" means no company is bound, so a bindid of 0 saved by saveCorpInfo
        // still makes this return false.
        if (StringUtils.isEmpty(corpId) || corpId.equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 后台还在审核的
     */

    public static boolean hasaDopt() {
        return SharedpreferencesUtil.getString("is_check").equals("0");
    }


    /**
     * 是否有领取有礼
     */

    public static boolean hasAward() {
        // Reads "is_award" as an int, so only a stored value of exactly 1 returns true. The same
        // rule applies to "is_newreg" below.
        return SharedpreferencesUtil.getInt("is_award") == 1;

    }

    /**
     * 是否有新注册
     */
    public static boolean isNewRegister() {
        return SharedpreferencesUtil.getInt("is_newreg") == 1;
    }


    /// 保存物业信息 对应主页面数据
    public static void savePropertyInfo(PropertyHomePageEntity json) {
        PropertyHomePageEntity entity = json;
        // A null argument stores a freshly constructed entity in place of the previous one, so
        // earlier home-page data is still overwritten.
        if (json == null) {
            entity = new PropertyHomePageEntity();
        }

        SharedpreferencesUtil.putObject("property_main_data", entity);
    }

    /**
     * 获取物业信息 对应主页面数据
     */
    public static PropertyHomePageEntity getPropertyInfo() {
        return (PropertyHomePageEntity) SharedpreferencesUtil.getObject("property_main_data");
    }


    /**
     * @return 钥匙列表
     */
    public static ArrayList<KeysEntity> getKeys() {
        // Reads the same stored object as getPropertyInfo, and returns a new empty list only when
        // nothing is stored.
        PropertyHomePageEntity entity = (PropertyHomePageEntity) SharedpreferencesUtil.getObject("property_main_data");
        if (null != entity) {
            return entity.doorkeys;
        }
        return new ArrayList<>();
    }


    /**
     * 获取客服联系方式
     */
    public static CustomerInfoEntity getCustomerInfo() {
        // When no entity is stored, returns an empty CustomerInfoEntity instead of null.
        PropertyHomePageEntity entity = getPropertyInfo();
        if (null != entity) {
            return entity.customer_info;
        }
        return new CustomerInfoEntity();
    }


    public static void saveBadge(int count) {
        // Writes the count under "badge", the key that getBadge reads and clearCorpInfo removes.
        if (!StringUtils.getNoEmpty(count + "").equals("")) {
            SharedpreferencesUtil.putInt("badge", count);
        }
    }

    public static int getBadge() {
        return SharedpreferencesUtil.getInt("badge");
    }


    public static void saveUserName(String userName) {
        SharedpreferencesUtil.putString("userName", userName);
    }

    public static String getUserName() {
        return SharedpreferencesUtil.getString("userName");
    }


}
