/*
 * Posts neighbor-circle content through a NeighborSocialDao. Here the callback goes to the DAO
 * method rather than its constructor.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.model.dao.NeighborSocialDao;
import com.support.http.callback.Callback;

public class NeighborSocialModel implements INeighborSocialModel {

    @Override
    public void commitNeighborSocial(Context context, String userId, String content, String pic_uri, String video_uri, Callback callback) {
        // Created without a callback, because the callback travels with the commit call instead.
        NeighborSocialDao neighborSocialDao = new NeighborSocialDao();
        neighborSocialDao.commitNeighborSocial(context,userId,content,pic_uri,video_uri,callback);
    }
}
