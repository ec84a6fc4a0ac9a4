/*
 * Sends the login, registration, verification-code and password requests, and keeps the logged-in
 * session in shared preferences. Instance methods deliver replies to the Callback given to the
 * constructor. Passwords, and registration or reset fields joined with "|", are AES-encrypted
 * through AESLogic before they are sent. saveLoginInfo stores the account and password encrypted
 * and the LoginEntity fields as strings. The static getters read those values back, and
 * getLoginAccount and getLoginPass decrypt theirs. saveSessionStatu, isSessionOutTime and
 * isNeedLogin together decide whether the user must log in again.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;
import android.util.Log;

import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

public class LoginDao {

    /**
     * Status value that marks an expired session; only saveSessionStatu compares against it.
     */
    public final static int SESSION_OUT_TIME = -1000;

    /**
     * Receives every reply from this instance's requests; the no-argument constructor leaves it
     * unset.
     */
    private Callback callback;

    public LoginDao(Callback callback){
        this.callback = callback;
    }

    public LoginDao() {

    }

    /**
     * 检查会话是否过期
     */
    public void checkSession(Context context, String token){

        ApiParams params= new ApiParams();
        params.append("access_token", token);
        HttpUtils.get(context, Api.CHECK_ACCESS_TOKEN, params, 3000L, callback);
    }

    /**
     * 通过网络登录
     * @param devtoken
     * @param context
     * @param phone
     * @param password  加密前的密码
     */
    public void loginByNet(Context context,String phone,String password,String devtoken,String version){

        // Only the password is encrypted; mobile, devtoken and version are sent as given.
        String encryptPwd = AESLogic.AES_Encrypt(password);

        ApiParams params = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("mobile", phone)
                .append("password", encryptPwd)
                .append("devtoken",devtoken)
                .append("version", version);

        HttpUtils.post(context, Api.ZIIZAA_LOGIN, params, callback);
    }

    //注册参数  mobile|verification_code|pwd

    /**
     * 通过网络注册
     * @param context
     * @param phone
     * @param password  加密前的密码
     * @param verificationCode
     */
    public void registerByNet(Context context,String phone,String password,String verificationCode){

        // The three fields are joined into one string and encrypted as a whole into "param"; for
        // example phone 123, code 9876 and password pw become "123|9876|pw" before encryption.
        String encryptPwd = AESLogic.AES_Encrypt(phone+"|"+verificationCode+"|"+password);

        ApiParams params = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("param", encryptPwd);

        HttpUtils.post(context, Api.ZIIZAA_REGISTER, params, callback);
    }

    /**
     * 通过网络获取登录/注册验证码
     * @param context
     * @param phone
     * @param op
     */
    public void getLoginOrRegisterCodeByNet(Context context,String phone,String op){

        ApiParams params = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("account", phone)
                .append("op", op+"");

        HttpUtils.get(context, Api.GET_VERIFICATION_CODE, params, callback);
    }

    /**
     * 设置登录密码
     * @param context
     * @param token
     * @param password  加密之前的字符串
     */
    public void setPassword(Context context, String token, String password){
        // Unlike login, this request carries the access token and no appid, because the user is
        // already signed in.
        String pwd = AESLogic.AES_Encrypt(password);
        ApiParams params = new ApiParams()
                .append("access_token", token)
                .append("pwd", pwd);
        HttpUtils.post(context, Api.SETTING_PASSWORD, params, callback);
    }

    /**
     * 找回登录密码
     * @param context
     * @param phone
     * @param password
     * @param verificationCode
     */
    public void getPassword(Context context,String phone,String password, String verificationCode){

        // Same layout and encryption as registration, posted to the forgot-password endpoint.
        String encryptPwd = AESLogic.AES_Encrypt(phone+"|"+verificationCode+"|"+password);

        ApiParams params = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("param", encryptPwd);

        HttpUtils.post(context, Api.GET_FORGET_PASSWORD, params, callback);
    }

    /**
     * 修改用户密码
     * @param context
     * @param accesstoken
     * @param oldPassword
     * @param newPassword
     */
    public void modifyPassword(Context context,String accesstoken, String oldPassword,String newPassword){
        // Old and new passwords are joined as old|new before encryption, so "a" and "b" become
        // "a|b".
        String param = AESLogic.AES_Encrypt(oldPassword+"|"+newPassword);
        ApiParams params = new ApiParams()
                .append("access_token", accesstoken)
        .append("param", param);
        HttpUtils.post(context,Api.MODIFY_PASSWORD, params, callback);
    }

    /**
     * 保存登录信息
     * @param account
     * @param pwd
     * @param entity
     */
    public void saveLoginInfo(String account,String pwd,LoginEntity entity,boolean isSavePwd){

        // An empty account or password is stored as "" instead of being encrypted, so for a
        // missing value the getters decrypt an empty string.
        account = StringUtils.isEmpty(account)?"":AESLogic.AES_Encrypt(account);
        pwd = StringUtils.isEmpty(pwd)?"":AESLogic.AES_Encrypt(pwd);

        // Applied after encryption, so when the password is not remembered, an empty string is
        // stored whatever was typed.
        if(!isSavePwd){
            pwd = "";
        }

        SharedpreferencesUtil.putString("login_account", account);
        SharedpreferencesUtil.putString("password", pwd);

        String posname = entity.getPosname();
        String access_token = entity.getAccess_token();
        String relid = entity.getRelid();
        String depname = entity.getDepname();
        int orgtype = entity.getOrgtype();
        String portait = entity.getPortait();
        int posid = entity.getPosid();
        int bindid = entity.getBindid();
        String orgname = entity.getOrgname();
        int depid = entity.getDepid();
        String expire_time = entity.getExpire_time();
        String row_account = entity.getAccount();
        String rowid = entity.getRow_id();
        String uid = entity.getUid();
        String orgid = entity.getOrgid();
        String uname=entity.getUname();

        SharedpreferencesUtil.putString("posname", posname);
        SharedpreferencesUtil.putString("access_token", access_token);
        SharedpreferencesUtil.putString("relid", relid);
        SharedpreferencesUtil.putString("depname", depname);
        // int fields are turned into text with +"". String fields written with +"" store a null as
        // the text "null", while posname, access_token, relid, depname and uid are stored as they
        // are.
        SharedpreferencesUtil.putString("orgtype", orgtype+"");
        SharedpreferencesUtil.putString("portait", portait+"");
        SharedpreferencesUtil.putString("posid", posid+"");
        SharedpreferencesUtil.putString("bindid", bindid+"");
        SharedpreferencesUtil.putString("orgname", orgname+"");
        SharedpreferencesUtil.putString("depid", depid+"");
        SharedpreferencesUtil.putString("expire_time", expire_time+"");
        SharedpreferencesUtil.putString("account", row_account+"");
        SharedpreferencesUtil.putString("rowId", rowid+"");
        SharedpreferencesUtil.putString("orgid", orgid+"");
        SharedpreferencesUtil.putString("uname", uname+"");
        SharedpreferencesUtil.putString("uid", uid);
        SharedpreferencesUtil.putBoolean("remember_pass", isSavePwd);
        // Always set to true once any login info has been saved.
        SharedpreferencesUtil.putBoolean("has_pass", true);
        // The row id is also stored through saveCorpRowId; the neighbour-circle DAOs read it back
        // with getCorpRowId.
        SharedpreferencesUtil.saveCorpRowId(rowid);
    }

    public static String getPortait(){
        return SharedpreferencesUtil.getString("portait");
    }

    public static final String getDepId(){
        return SharedpreferencesUtil.getString("depid");
    }

    public static String getAccessToken(){
        return SharedpreferencesUtil.getString("access_token");
    }

    public static String getLoginAccount(){
        String account = SharedpreferencesUtil.getString("login_account");
        return AESLogic.AES_Decrypt(account);
    }

    public static String getLoginPass(){
        String password = SharedpreferencesUtil.getString("password");
        return AESLogic.AES_Decrypt(password);
    }

    public static String getUid(){
        return SharedpreferencesUtil.getString("uid");
    }

    /**
     * A status of -1000 empties the stored token and sets the flag to true; any other status, such
     * as 0, sets the flag to false and leaves the token alone. Returns whatever putBoolean
     * reports.
     */
    public static boolean saveSessionStatu(int satu){
        boolean isSessionOutTime = false;
        if(satu==SESSION_OUT_TIME) isSessionOutTime = true;

        if(isSessionOutTime) SharedpreferencesUtil.putString("access_token","");
        return SharedpreferencesUtil.putBoolean("isSessionOutTime", isSessionOutTime);
    }

    public static boolean isSessionOutTime(){
        return SharedpreferencesUtil.getBoolean("isSessionOutTime");
    }

    /**
     * Login is needed when the stored token is empty or the timeout flag is set; a timeout empties
     * the token as well, so either check alone catches it.
     */
    public static boolean isNeedLogin(){
        String token = getAccessToken();
        boolean sessionOut = isSessionOutTime();
        Log.e("OKHttp",StringUtils.isEmpty(token)+"");
        if(StringUtils.isEmpty(token) || sessionOut) return true;
        return false;
    }


    public static  String getOrgId(){
        return SharedpreferencesUtil.getString("orgid");
    }

    public static String getOwnerName(){
        return SharedpreferencesUtil.getString("uname");
    }

}
