/*
 * Fetches community info for a row id through the callback given at construction, and reads a
 * stored "is_check" flag.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;

public class NewCommunityDao {

    private Callback callback;

    public NewCommunityDao(Callback callback){
        this.callback = callback;
    }

    public void getNewCommunityData(Context context, String token, String rowId){

        ApiParams params = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("access_token",token)
                .append("row_id", rowId);

        // The reply goes to the callback that was passed to the constructor.
        HttpUtils.get(context, Api.NEWCOMMUNITYINFO, params,callback);
    }

    public static boolean isCommunityCheck(){
        String isCheck = SharedpreferencesUtil.getString("is_check");
        // Only the exact string "1" counts as checked; any other stored value returns false.
        if(isCheck.equals("1")) return true;
        return false;
    }
}
