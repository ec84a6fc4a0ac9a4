/*
 * Changes the user's default house and sends the response to the callback given at construction.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public class CommunityDao {

    private Callback callback;

    public CommunityDao(Callback callback) {
        this.callback = callback;
    }

    /**
     * 修改默认房屋
     *
     * @param context
     * @param access_token
     * @param oda_id       房屋ID
     * @param deal
     */
    public void confirmHouse(Context context, String access_token, String oda_id, String deal) {
        ApiParams params = new ApiParams();
        params.append("access_token", access_token)
                .append("oda_id", oda_id)
                .append("deal", deal);
        // Unlike the GET calls in the other DAOs here, this one is sent as POST, with the house id
        // as oda_id and deal passed through.
        HttpUtils.post(context, Api.SET_DEFAULT_HOUSE, params, callback);
    }

}
