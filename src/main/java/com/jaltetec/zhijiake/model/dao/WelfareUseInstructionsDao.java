/*
 * Fetches usage instructions for a given type by GET. The Callback passed to the constructor
 * receives every reply.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public class WelfareUseInstructionsDao {

    /**
     * Package-private, so other classes in this package can read or replace it before a request.
     */
    Callback callback;

    public WelfareUseInstructionsDao(Callback callback) {
        this.callback = callback;
    }

    /**
     * 获取福利使用说明
     *
     * @param context
     * @param access_token
     * @param type
     */
    public void getWelfareInstructions(Context context, String access_token, String type) {
        ApiParams params = new ApiParams().append("access_token", access_token)
                .append("type", type);
        HttpUtils.get(context, Api.WELFARE_INSTRUCTIONS, params, callback);
    }
}
