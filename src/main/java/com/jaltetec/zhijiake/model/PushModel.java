/*
 * Forwards push-list requests to a new PushDao, passing the Callback per call instead of to the
 * dao's constructor.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.model.dao.PushDao;
import com.support.http.callback.Callback;

/**推送相关*/
public class PushModel implements  IPushModel{

    public void getPushData(Context context, String userId, String rowId, int location, Callback requestCallBack){
        new PushDao().getPushList(context, userId, rowId, location, requestCallBack);
    }
}
