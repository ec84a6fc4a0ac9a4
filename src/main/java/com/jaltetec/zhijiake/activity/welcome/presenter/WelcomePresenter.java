/*
 * Decides where the welcome screen goes next. On first use it sends the view straight to the
 * guide; otherwise it requests the ad image, shows it, and moves to the home screen after a fixed
 * delay. The request subscription and the delayed step are kept in compositeSubscription and
 * handler, which onDestroy clears so neither reaches the view once it is gone. initWelcomeView is
 * the entry point, and the delay starts only once a response or a failure arrives.
 */
package com.jaltetec.zhijiake.activity.welcome.presenter;

import android.content.Intent;
import android.os.Handler;

import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.BasePresenter;
import com.jaltetec.zhijiake.activity.welcome.dao.WelComeDao;
import com.jaltetec.zhijiake.activity.welcome.view.iview.IWelcomeView;
import com.jaltetec.zhijiake.entity.WelcomeimgEntity;
import com.utils.tools.SharedpreferencesUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @description 该类作用于欢迎页面
 */
public class WelcomePresenter implements BasePresenter {
    private CompositeSubscription compositeSubscription;
    private IWelcomeView iWelcomeView;
    private String  addUrl = "";
    private Handler handler;
    /**
     * Milliseconds the ad stays on screen before the home screen opens; 2000 gives two seconds.
     */
    private static final int DELAY_TIME = 2000;
    public WelcomePresenter(IWelcomeView iWelcomeView){
        compositeSubscription = new CompositeSubscription();
        this.iWelcomeView = iWelcomeView;
    }

    public void initWelcomeView(){
        // useCount is unset (-1) until the guide has been shown once
        if (SharedpreferencesUtil.getInt("useCount") == -1) {
            iWelcomeView.stepToGuideView(new Intent());
            return;
        }
        //获取网络上面的广告条
        getNewImgurl();
    }

    /**
     * Success and failure both end on the home screen after DELAY_TIME. Only the image given to
     * showAdView differs: the server's img on success and null on failure.
     */
    public void getNewImgurl(){
        Subscription subscription = WelComeDao.getWelComeDao().getwelComeImg()
                .subscribe(new BaseObserver<WelcomeimgEntity>() {
                    @Override
                    protected void onSucceed(WelcomeimgEntity data) {
                    iWelcomeView.showAdView(data.img);
                        // new Handler() binds to the looper of the thread running this callback,
                        // and the field is replaced so onDestroy can cancel the latest posted
                        // step.
                        handler = new Handler();
                        handler.postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                iWelcomeView.stepToHomepageView();
                            }
                        }, DELAY_TIME);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        iWelcomeView.showAdView(null);
                        handler = new Handler();
                        handler.postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                iWelcomeView.stepToHomepageView();
                            }
                        }, DELAY_TIME);
                    }


                });
        // Added so that the clear in onDestroy unsubscribes a request still in flight.
        compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Cancels the request and any pending step to the home screen.
        compositeSubscription.clear();
        // handler stays null until a response or failure arrives, so a destroy before then only
        // needs the unsubscribe above.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
