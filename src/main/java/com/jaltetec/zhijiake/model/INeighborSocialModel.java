/*
 * Contract for posting neighbor-circle content, with optional picture and video URIs, through a
 * Callback.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.Callback;

public interface INeighborSocialModel {
    public void commitNeighborSocial(Context context, String userId, String content, String pic_uri, String video_uri, Callback callback);
}
