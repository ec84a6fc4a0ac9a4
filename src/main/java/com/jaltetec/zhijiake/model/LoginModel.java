/*
 * Runs account flows in two styles. The Observable methods build Retrofit requests against the
 * service from getZiizaaApi, for the caller to subscribe to. The ILoginModel methods create a
 * LoginDao around the given Callback, and that DAO runs the request. saveLoginAccountInfo stores
 * the account through LoginDao and then saves the recommended address in shared preferences. The
 * static helpers choose which account to show, preferring one passed in the launching Intent over
 * the stored login account.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.main.model.NewHomeService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Observable;

public class LoginModel implements ILoginModel {
    public static final String FINISH_VIEW = "finish_login_view";

    private static LoginModel loginModel;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static LoginModel getLoginModel() {
        if (loginModel == null) {
            loginModel = new LoginModel();
        }
        return loginModel;
    }

    public Observable<BaseEntity<LoginEntity>> login(ApiParams params) {
        // Unlike the other Observable methods, login passes no path constant, so its endpoint is
        // fixed inside NewHomeService.
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).login(params).compose(new DefaultTransformer<BaseEntity<LoginEntity>>());
    }

    public Observable<BaseEntity<LoginEntity>> register(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).register(Api.ZIIZAA_REGISTER, params).compose(new DefaultTransformer<BaseEntity<LoginEntity>>());
    }

    public Observable<BaseEntity<ArrayList<String>>> getLoginOrRegisterCode(ApiParams params) {
        // The verification-code and new-password requests both come back as a BaseEntity holding a
        // list of strings.
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).getLoginOrRegisterCode(Api.GET_VERIFICA_CODE, params).compose(new DefaultTransformer<BaseEntity<ArrayList<String>>>());
    }

    public Observable<BaseEntity<ArrayList<String>>> getPassword(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).getPassword(Api.GET_NEW_PASSWORD, params).compose(new DefaultTransformer<BaseEntity<ArrayList<String>>>());
    }

    @Override
    public void checkSession(Context context, String access_token, Callback callback) {
        // Each call builds its own DAO around its callback, so concurrent requests never share
        // one.
        LoginDao loginDao = new LoginDao(callback);
        loginDao.checkSession(context,access_token);
    }

    @Override
    public void login(Context context, String account, String pwd, String deviceNumber, String version, Callback callback) {
        LoginDao loginDao = new LoginDao(callback);
        loginDao.loginByNet(context, account, pwd, deviceNumber, version);
    }

    @Override
    public void getLoginOrRegisterCode(Context context, String account, String tag, Callback callback) {
        LoginDao loginDao = new LoginDao(callback);
        loginDao.getLoginOrRegisterCodeByNet(context, account, tag);
    }

    @Override
    public void saveLoginAccountInfo(String account, String password, LoginEntity loginEntity, boolean finishView) {
        // Built without a callback, because saving only writes data locally and makes no request
        // to report back on.
        LoginDao loginDao = new LoginDao();
        loginDao.saveLoginInfo(account, password, loginEntity, finishView);
        //保存住宿信息
        SharedpreferencesUtil.putObject("recommendHouseInfo",loginEntity.getRecommend_addr());
    }

    @Override
    public void getPass(Context context, String account, String verifyCode, String pwd, Callback callback) {
        LoginDao loginDao = new LoginDao(callback);
        loginDao.getPassword(context, account, verifyCode, pwd);
    }

    @Override
    public void register(Context context, String account, String code, String pwd, Callback callback) {
        LoginDao registerDao = new LoginDao(callback);
        registerDao.registerByNet(context, account, code, pwd);
    }

    @Override
    public void setPassword(Context context, String userId, String password, Callback callback) {
        LoginDao loginDao = new LoginDao(callback);
        loginDao.setPassword(context,userId,password);
    }

    @Override
    public void modifyPassword(Context context, String userId, String oldPassword, String newPassword, Callback callback) {
        LoginDao loginDao = new LoginDao(callback);
        loginDao.modifyPassword(context,userId,oldPassword,newPassword);
    }

    /**
     * Prefers the account handed over by the previous screen. If that is empty, it falls back to
     * the login account stored by LoginDao. For example, an Intent with no "bundle" extra gives
     * "", so the stored account is returned.
     */
    public static String getAccount(Intent intent) {
        String account = getPrevAccount(intent);
        if (StringUtils.isEmpty(account)) {
            account = LoginDao.getLoginAccount();
        }
        return account;
    }

    /**
     * The Intent must not be null, since getBundleExtra is called on it directly.
     */
    public static String getPrevAccount(Intent intent) {
        String account = "";
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            // Bundle.getString returns null when there is no "account" key, so this method can
            // return null as well as "".
            account = bundle.getString("account");
        }
        return account;
    }
}
