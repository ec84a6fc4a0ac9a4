/*
 * Fetches welcome-screen advertising over HTTP and turns a response into a Bundle that holds the
 * image and click addresses under the keys imageUrl and clickUrl.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.StringUtils;

public class WelComeModel {

    public void getWelcomeAd(Context context, Callback callback){

        HttpUtils.get(context, Api.WELCOME_AD, null, callback);
    }

    public void getNewWelcomead(Context context, Callback callback){
        ApiParams params=new ApiParams();
        // The newer request identifies the app by appid and marks the platform as android.
        params.append("appid", "YOUR_APP_ID")
                .append("type", "android");
        HttpUtils.get(context, Api.NEW_WELCOME_AD, params, callback);
    }

    public static Bundle getWelcomeAdByJson(HttpResultEntity entity){
        Bundle bundle = new Bundle();
        if (entity != null) {
            String result = entity.data;

            // Array data is swapped for an empty object so parseObject can read it; both bundle
            // values then come out null.
            if(!StringUtils.isEmpty(result)&&result.startsWith("[")&&result.endsWith("]")) result="{}";

            JSONObject jsonObject = JSON.parseObject(result);
            // The keys read are img1 and url; a null entity or a null parse result gives an empty
            // bundle.
            if (jsonObject == null) return bundle;
            String imageUrl = jsonObject.getString("img1");
            String clickUrl = jsonObject.getString("url");

            bundle.putString("imageUrl", imageUrl);
            bundle.putString("clickUrl", clickUrl);
        }
        return bundle;
    }
}
