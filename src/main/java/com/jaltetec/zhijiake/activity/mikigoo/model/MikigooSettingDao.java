/*
 * Sends the customer-service, identity-lookup, logistics-list and identity-save requests through
 * HttpUtils, and every reply goes to the one Callback given at construction. The two lookups and
 * the save build parameter maps that start with an rsa field. The logistics list sends the
 * caller's map unchanged. The save is a POST whose map can come from the static
 * getPastalIdentityParams.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import android.content.Context;

import com.jaltetec.zhijiake.config.UrlConfig;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public class MikigooSettingDao {

    /**
     * Every request this instance sends reports here, so one instance cannot route replies to
     * different handlers.
     */
    private Callback callback;

    public MikigooSettingDao(Callback callback){
        this.callback = callback;
    }

    /**
     * 获取客服信息
     * @param context
     */
    public void getMikigooOnlineServiceInfo(Context context) {
        // This lookup sends only the rsa field.
        ApiParams params = new ApiParams().append("rsa", "YOUR_RSA_KEY");
        HttpUtils.get(context, UrlConfig.MIKIGOO_ONLINE_SERVICE, params, callback);
    }

    /**
     * GET_POSTALIDENTITY_MODIFY_INFO
     **/
    public void getMikigooPostalIndentityInfo(Context context, String session_id,String identity_id) {
        ApiParams params = new ApiParams()
                .append("rsa", "YOUR_RSA_KEY")
                .append("session_id", session_id)
                .append("identity_id",identity_id);
        HttpUtils.get(context, UrlConfig.GET_POSTALIDENTITY_MODIFY_INFO, params, callback);
    }

    /**
     * LOGISTICSTRACKING_LIST
     **/
    public void getLogisticsTrackingList(Context context,ApiParams params) {
        // No rsa field is added here, unlike the other requests, so the caller's params must
        // already hold everything this endpoint needs.
        HttpUtils.get(context, UrlConfig.LOGISTICSTRACKING_LIST, params, callback);
    }

    /**
     * Params for SAVE_IDENTITY_INFO
     **/
    public static ApiParams getPastalIdentityParams(int type, String identity_id, String session_id,
                                             String full_name, String id_name,String id_type,
                                             String card_type,String id_num,String card_valid,
                                             String is_longtime,String img1,String img2){
        // Fields are appended in a fixed order: rsa, method, optional identity_id, then the
        // identity details.
        ApiParams params = new ApiParams();
        params.append("rsa", "YOUR_RSA_KEY");
        // Type 0 picks save_identity_info_v2 and leaves identity_id out. Any other value picks
        // modify_identity_info_v2 and adds identity_id. For example, type 1 with identity_id "5"
        // sends method=modify_identity_info_v2 and identity_id=5.
        if(type == 0){
            params.append("method", "save_identity_info_v2");
        }else{
            params.append("method", "modify_identity_info_v2");
            params.append("identity_id", identity_id);
        }
        params.append("session_id", session_id);
        params.append("full_name", full_name);
        params.append("id_name", id_name);
        params.append("id_type", id_type);
        // email is always sent, and always as an empty string, whatever arguments are passed.
        params.append("email", "");
        params.append("card_type", card_type);
        params.append("id_num", id_num);
        params.append("card_valid", card_valid);
        params.append("is_longtime", is_longtime);
        params.append("img1", img1);
        params.append("img2", img2);
        return params;
    }

    /**
     * Unlike the lookups, this goes out as a POST. The method field inside params, if built by
     * getPastalIdentityParams, decides between saving and modifying.
     */
    public void commitPostalIndentity(Context context, ApiParams params) {
        HttpUtils.post(context, UrlConfig.SAVE_IDENTITY_INFO, params, callback);
    }
}
