/*
 * Loads the person-center header and makes navigation depend on login. getPersonCenterInfo fetches
 * the profile with the access token and keeps the entity for stepToOwnerDetail. It shows the
 * nickname, the avatar and the current time; with no token it shows the logged-out view instead.
 * isFirstLoad makes a failed request fill in defaults only until the first success.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.entity.PersonCenterEntity;
import com.jaltetec.zhijiake.iview.IPersonCenterView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.tencent.AppShareListener;
import com.tencent.PersonalShare;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.PubAlert;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PersonCenterPresenter {
    private IPersonCenterView iPersonCenterView ;
    /**
     * Becomes false after the first successful fetch; from then on failures keep the data already
     * shown.
     */
    private boolean isFirstLoad = true ;
    PersonCenterModel personCentersModel = PersonCenterModel.getPersonCenterModel();
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    private IPersonCenterModel iPersonCenterModel  ;

    private PersonCenterEntity personCenterEntity;


    public PersonCenterPresenter(IPersonCenterView iPersonCenterView){
        this.iPersonCenterView = iPersonCenterView ;
        iPersonCenterModel = new PersonCenterModel() ;
    }

    /**
     * 获取个人信息
     */
    public void getPersonCenterInfo(Context context){
        String accessToken = LoginDao.getAccessToken();
        ApiParams apiParams = new ApiParams().append("token", LoginDao.getAccessToken());
        // The parameters are built before this check, but a request is made only when a token
        // exists.
        if(!StringUtils.isEmpty(accessToken)){
            Subscription rxSubscription = personCentersModel.getPersonInfo(apiParams)
                    .subscribe(new BaseObserver<PersonCenterEntity>(){
                        @Override
                        protected void onSucceed(PersonCenterEntity entity) {
                            personCenterEntity = entity;
                            isFirstLoad = false ;
                            showPersonCenterView(entity);
                        }

                        @Override
                        protected void onFailed(int errCode, String msg) {
                            //加载失败提示
                            //首次加载失败赋值为默认值
                            iPersonCenterView.showToast(false, msg);
                            // A first-time failure still shows the logged-in layout, with empty
                            // nickname and avatar.
                            if(isFirstLoad){
                                showPersonCenterView(null);
                            }
                        }
                    });
            compositeSubscription.add(rxSubscription);
        }else{
            iPersonCenterView.showNoLoginView();
        }


    }


    private void showPersonCenterView(PersonCenterEntity personInfo){
        String lastLoginTime = "" ;
        String nickName = "" ;
        String avatar = "";

        // The time shown is the current time when the view is filled, not a value from the server.
        lastLoginTime = DateTimeUtil.getStrInCurrTime();
        //填充个人中心信息
        if(personInfo != null){
            avatar = personInfo.getPortait();
            nickName = personInfo.getUname() ;
            // A non-null nickname is saved both to shared preferences and through
            // PropertyHomepageDao.
            SharedpreferencesUtil.putString("nickname",nickName);
            PropertyHomepageDao.saveUserName(nickName);
        }
        iPersonCenterView.showLoginView(lastLoginTime, nickName, avatar);
    }


    /**
     * 联网控制订单的隐藏显示
     * @param orderTv
     */
    public void hiddenOrderByAccess(TextView orderTv){
        AccessLogic accessLogic = new AccessLogic() ;
        // AccessLogic decides the order entry's visibility from the access key "com_sel_order".
        accessLogic.hintViewByAccess(orderTv, "com_sel_order");
    }


    /**
     * 分享给朋友
     */
    public void shareToFriend(Activity activity){
        PubAlert.showAlert(activity, "分享给朋友", PersonalShare.getShareItems(), new AppShareListener(activity));
    }


    /**
     * 跳转到指定界面
     */
    public void stepToNext(Class openClass){
        // Every target screen requires login; without it the user is sent to the login screen
        // instead.
        if(LoginDao.isNeedLogin()){
            //跳转登录
            iPersonCenterView.stepToLogin();
        }else{
            iPersonCenterView.stepToNextView(openClass);
        }
    }


    /**
     * 进入个人资料页面
     */
    public void stepToOwnerDetail(Activity activity){
        if(!LoginDao.isNeedLogin()){
              // Passes the cached entity, which stays null until a fetch has succeeded;
              // OwnerInfoPresenter then shows only the placeholder avatar.
              iPersonCenterView.stepToOwnerDetail(personCenterEntity);
        }
    }
}
