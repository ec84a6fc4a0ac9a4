/*
 * Contract for account work: session checks, login, verification codes, registration, password
 * recovery, setting and changing a password. Every method except saveLoginAccountInfo reports its
 * result through a Callback.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.entity.LoginEntity;
import com.support.http.callback.Callback;

public interface ILoginModel {
    public void checkSession(Context context, String access_token, Callback callback);
    public void login(Context context, String account, String pwd, String deviceNumber, String version , Callback callback);
    public void getLoginOrRegisterCode(Context context, String account, String tag , Callback callback);
    /**
     * Takes no Context or Callback, so it sends no request and reports nothing back. The finish
     * flag is passed along with the saved account data.
     */
    public void saveLoginAccountInfo(String account, String password, LoginEntity loginEntity, boolean finish);

    public void getPass(Context context, String account, String verifyCode, String pwd  , Callback callback);
    public void register(Context context, String account, String code, String pwd
            , Callback callback);

    public void setPassword(Context context,String userId,String password,Callback callback);
    public void modifyPassword(Context context,String userId,String oldPassword,String newPassword,Callback callback);
}
