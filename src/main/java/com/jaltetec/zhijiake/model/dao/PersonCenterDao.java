/*
 * Groups the personal-centre requests: profile, push settings, version check, feedback, child
 * accounts, mobile change, delivery addresses, door-key records and system notices. Every instance
 * method builds an ApiParams and sends it through HttpUtils with the single Callback given to the
 * constructor. All responses from one instance therefore reach the same callback, and the caller
 * must tell them apart. Requests that carry credentials join their values with '|' and encrypt the
 * result through AESLogic before sending. The static helpers format a door-open record, find a
 * location's index in a list, and convert between a numeric sex code and its label in the sex
 * table.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;
import android.text.TextUtils;

import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.LocationEntity;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.ApkUtils;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PersonCenterDao {
    public static final String HIDDEN_ORDER_BY_ACCESS = "hidden_order_by_access";
    public static final String UPDATE_OWNER_INFO = "update_owner_info" ;
    /**
     * Receives the response of every request this instance sends; it is set in the constructor.
     */
    Callback callback;
    /**
     * The array index is the sex code: index 0 is the label returned for an empty code, and
     * indexes 1 and 2 hold the other two labels.
     */
    private final static String sex[] = {"保密", "男生", "女生"};

    public PersonCenterDao(Callback callback) {
        this.callback = callback;
    }

    public void getPersonCenterInfo(Context context, String accessToken) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        HttpUtils.get(context, Api.GET_PERSONCENTER_INFO, params, callback);
    }

    /**
     * A generic single-field update: key names the profile field and val holds its new value, and
     * both are posted together.
     */
    public void updateOwnerInfo(Context context, String accessToken, String key, String val) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("key",key);
        params.append("val",val);
        HttpUtils.post(context, Api.SAVE_OWNNER_INFO, params, callback);
    }
    /**
     * 得到推送状态
     */
    public void getPushStatu(Context context, String accessToken) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        HttpUtils.get(context, Api.GET_PUSH_STATU,params, callback);
    }

    /**
     * 设置推送状态
     */
    public void setPushStatu(Context context, String accessToken, String on_off) {
        // on_off is sent unchanged as val.
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("val", on_off);
        HttpUtils.post(context, Api.SET_PUSH_STATU,params, callback);
    }

    public void checkVersion(Context context) {
        // The version name is read from App.getContext() rather than from the context argument,
        // which is used only to send the request. It is reported as client_ver along with a fixed
        // appid and type android.
        String version_name = ApkUtils.getVersionName(App.getContext());
        ApiParams params = new ApiParams();
        params.append("appid", "YOUR_APP_ID");
        params.append("type", "android");
        params.append("client_ver", version_name);
        HttpUtils.get(context, Api.VERSION_CHECK, params, callback);
    }

    /**
     * 绑定推送token
     */
    public void bindPushToken(Context context, String accessToken, String token) {
        // Sends the current version name as client_ver next to the push token, read the same way
        // as in checkVersion.
        String version_name = ApkUtils.getVersionName(App.getContext());
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("token", token);
        params.append("client_ver", version_name);
        HttpUtils.post(context, Api.PUSH_BIND, params, callback);
    }

    /**
     * 检查accessToken
     */
    public void checkAccessToken(Context context, String access_token) {
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        HttpUtils.get(context, Api.CHECK_ACCESS_TOKEN, params, callback);
    }


    public void addFeedback(Context context, String accessToken, String question,
                            String suggest, String qq, String tel, String address) {
        // All six values are posted as given; none of them is checked here.
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("question",question);
        params.append("suggest", suggest);
        params.append("qq", qq);
        params.append("tel", tel);
        params.append("address", address);
        HttpUtils.post(context, Api.ADD_FEEDBACK, params, callback);
    }

    public void getFeedbackList(Context context, String accessToken) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        HttpUtils.get(context, Api.FEEDBACK_LIST, params, callback);
    }

    public void getFeedbackListDetail(Context context, String accessToken, String rowId) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("row_id",rowId);
        HttpUtils.get(context,Api.FEEDBACK_DETAIL,params, callback);
    }

    public void replyFeedback(Context context, String accessToken, String rowId, String reply) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("row_id", rowId);
        params.append("content", reply);
        HttpUtils.post(context, Api.FEEDBACK_REPLY, params, callback);
    }

    public void createChildAccount(Context context, String accessToken, String owner_id,
                                   String mobile, String password) {
        // The values are joined as owner_id|mobile|password and sent only in encrypted form under
        // "param". A '|' inside any value would make the fields ambiguous once decrypted.
        String rules = owner_id+"|"+mobile+"|"+password;
        String param = AESLogic.AES_Encrypt(rules);
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("param",param);
        HttpUtils.post(context, Api.CREATE_CHILD_ACCOUNT, params, callback);
    }

    public void getModifyMobileCode(Context context, String accessToken, String mobile,
                                    String password) {
        // The same scheme with two fields, mobile|password, encrypted into "param".
        String rules = mobile+"|"+password;
        String param = AESLogic.AES_Encrypt(rules);
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("param",param);
        HttpUtils.get(context,Api.MODIFY_PHONE_GET_CODE, params, callback);
    }

    public void commitModifyMobile(Context context, String accessToken, String mobile,
                                   String password, String code) {
        // The same scheme as getModifyMobileCode plus the code: mobile|password|code.
        String rules = mobile+"|"+password+"|"+code;
        String param = AESLogic.AES_Encrypt(rules);
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("param", param);
        HttpUtils.post(context, Api.MOBILE_AUTHENTICATION, params, callback);
    }

    /**
     * 根据locationCount获取收货地址
     */
    public void getAddressList(Context context, String accessToken, int locationCount) {
        // locationCount is sent as location with a fixed count of 20, the same pairing that
        // getRecordListForOpenDoors uses.
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("location", locationCount+"");
        params.append("count", "20");
        HttpUtils.get(context, Api.GET_ADDRESS,params, callback);
    }

    /**
     * The caller builds the whole address params, token included; addAddress and modifyAddress
     * differ only in their endpoint.
     */
    public void addAddress(Context context, ApiParams params) {
        HttpUtils.post(context, Api.ADD_ADDRESS,params, callback);
    }

    public void modifyAddress(Context context, ApiParams params) {
        HttpUtils.post(context, Api.MODIFY_ADDRESS,params, callback);
    }

    public void deleteAddress(Context context, String accessToken, String addressId) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("address_id", addressId);
        HttpUtils.post(context, Api.DELETE_ADDRESS,params, callback);
    }

    public void getRecordListForOpenDoors(Context context, String accessToken, int locationCount) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        params.append("location", locationCount+"");
        params.append("count", "20");
        HttpUtils.get(context, Api.GET_RECORD_FOR_OPEN_DOORS,params, callback);
    }

    public void getKeysForDoors(Context context, String accessToken) {
        ApiParams params = new ApiParams();
        params.append("access_token", accessToken);
        HttpUtils.get(context, Api.GET_KEYS_FOR_DOORS, params, callback);
    }

    public void uploadRecordForOpenDoors(Context context, String param) {
        // param is posted as given, with a fixed appid and no access token.
        ApiParams params = new ApiParams();
        params.append("param", param);
        params.append("appid", "YOUR_APP_ID");
        HttpUtils.post(context, Api.UPLOAD_RECORD_FOR_OPEN_DOORS, params, callback);
    }


    /**
     * Joins the six values with commas and wraps the result in double quotes. For example,
     * building 3, unit 2, room 501, time 1000, name N and mobile M give "3,2,501,1000,N,M" with
     * the quotes included. A comma inside any value would shift the fields.
     */
    public static String appendRecordForOpenDoors(String building, String unit, String room,
                                                  long time, String name, String mobile) {
        String recordStr = "\""+building+","+unit+","+room+","+time+","+name+","+mobile+"\"";
        return  recordStr.trim();
    }

    /**
     * System notices are keyed by session_id rather than access_token.
     */
    public void getSystemNoticeList(Context context, String sessionId) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        HttpUtils.get(context, Api.GET_SYSTEM_NOTICE_LIST, params, callback);
    }

    /**
     * noticeId is sent under row_id.
     */
    public void getSystemNoticeDetailInfo(Context context, String sessionId, String noticeId) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("row_id", noticeId);
        HttpUtils.get(context, Api.GET_SYSTEM_NOTICE_DETAIL, params, callback);
    }

    /**
     * Returns the index of the last entity whose id equals location, or 0 when location is empty
     * or nothing matches. A miss and a match at the first position therefore both give 0. For
     * example, ids [a, b, a] with location a give 2. Each entity's getId() must be non-null.
     */
    public static int indexOfLocation(ArrayList<LocationEntity> entities, String location) {
        if(TextUtils.isEmpty(location)){
            return 0;
        }
        int length = ListUtils.getSize(entities);
        int allSpinnersId = 0;
        for (int i = 0; i < length; i++) {
            LocationEntity entity = entities.get(i);
            if(entity.getId().equals(location)){
                allSpinnersId = i;
            }
        }
        return allSpinnersId;
    }

    /**
     * Maps a numeric code to its label: an empty code gives sex[0] and "2" gives sex[2]. A
     * non-numeric string throws NumberFormatException, and a number outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getSexByStr(String sex_status) {
        if(StringUtils.isEmpty(sex_status)){
            return sex[0];
        }
        return sex[Integer.parseInt(sex_status)];
    }

    /**
     * The inverse of getSexByStr: returns the label's index as a string, so "男生" gives "1". It
     * returns an empty string when the label is null or not in the table.
     */
    public static String getFlagBySex(String sex_status) {
        String status_flag = "";
        for (String aSex : sex) {
            if(aSex.equals(sex_status)) {
                status_flag = Arrays.asList(sex).indexOf(sex_status)+"";
                break;
            }
        }
        return status_flag;
    }
}
