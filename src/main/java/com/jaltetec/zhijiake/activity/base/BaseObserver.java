/*
 * Unwraps BaseEntity responses for subscribers: ret 0 passes the data to onSucceed, and any other
 * ret or any thrown error becomes onFailed with a code and message. A specific expired-identity
 * message, whether it arrives as an ApiException or in a nonzero-ret body, first clears the stored
 * access token, recommendHouseInfo, property corp info and access data. That cleanup runs before
 * onFailed is called.
 */
package com.jaltetec.zhijiake.activity.base;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.google.gson.JsonSyntaxException;
import com.utils.tools.LogUtils;
import com.utils.tools.SharedpreferencesUtil;

import rx.Observer;

/**
 *
 * 两个范型之间 数据与数据之间的范型
 *
 */

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("==Throwable==="+e.toString());
        if (e instanceof ApiException) {
            ApiException baseException = (ApiException)e;

            // The check compares the exact message text, so any change in the server's wording
            // skips the cleanup.
            if(baseException.getMsg().equals("你的身份信息已失效，请重新登录")){   //此状态清空本地缓存

                SharedpreferencesUtil.clearObject("access_token");
                SharedpreferencesUtil.clearObject("recommendHouseInfo");
                PropertyHomepageDao.clearCorpInfo();
                AccessLogic.clearAccess();

            }
            onFailed(baseException.getRet(), baseException.getMsg());
        } else if(e instanceof JsonSyntaxException)
            onFailed(-100, "数据解析失败");
         else {
            // Anything that is neither an ApiException nor a JsonSyntaxException (reported as
            // -100) is treated as a network failure with code -1001.
            onFailed(-1001, "网络错误，请重新尝试");
        }
    }

    @Override
    public void onNext(BaseEntity<T> baseEntity) {
            // Only ret 0 counts as success, e.g. ret 1 still goes to onFailed even when data is
            // present.
            if (baseEntity.getRet() == 0) {
                onSucceed(baseEntity.getData());
            } else {

                if(baseEntity.getMsg().equals("你的身份信息已失效，请重新登录")){   //此状态清空本地缓存
                    SharedpreferencesUtil.putString("access_token","");
                    SharedpreferencesUtil.clearObject("recommendHouseInfo");
                    PropertyHomepageDao.clearCorpInfo();
                    AccessLogic.clearAccess();

                }

                onFailed(baseEntity.getRet(), baseEntity.getMsg());
            }
    }

   protected abstract void onSucceed(T result);

    protected abstract void onFailed(int ret,String msg);

}
