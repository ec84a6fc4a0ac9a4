/*
 * Hosts the app's two-tab main screen: a home fragment and a personal-center fragment in a pager,
 * switched through a tab layout. Tab selection is gated on login, so while a login is needed a tap
 * opens the login screen and the current tab stays. onCreate sets the layout, turns on the
 * immersive bar on newer systems and starts three services. initData installs the Weibo SDK,
 * registers for EventBus posts, builds the tabs and runs update and permission checks. Two
 * subscribers react to posted booleans, one toggling a tab dot and one showing a guide overlay.
 * The back key sends the task to the background instead of finishing the activity.
 */
package com.jaltetec.zhijiake.activity.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixnonex.GrayService;
import com.ixnonex.MyJobService;
import com.ixnonex.PlayerMusicService;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.activity.main.adapter.TabViewPagerAdapter;
import com.jaltetec.zhijiake.activity.main.fragment.PersonCenterFragment;
import com.jaltetec.zhijiake.activity.main.fragment.WitHomeFragment;
import com.jaltetec.zhijiake.config.Config;
import com.jaltetec.zhijiake.entity.TabEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.gyf.barlibrary.ImmersionBar;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.guide.Guide;
import com.support.guide.GuideBuilder;
import com.support.guide.SimpleComponent3;
import com.tencent.BuglyConfig;
import com.tencent.android.tpush.XGPushManager;
import com.utils.collection.CollectionDao;
import com.utils.tools.ACache;
import com.utils.tools.ActivityManager;
import com.utils.tools.IntentUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.NoScrollViewPager;
import com.view.tabview.CommonTabLayout;
import com.view.tabview.listener.CustomTabEntity;
import com.view.tabview.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MainTabActivity extends BasePermissionActivity {
    /**
     * ACache key for the step flag read in initTab; initTab parses the stored string with
     * Integer.parseInt, so any non-empty stored value, including PREV_LOGIN and PREV_BIND_HOUSE,
     * must be numeric or a NumberFormatException is thrown.
     */
    public final static String PREV_STEP_FLAG = "prev_step_flag";
    public final static String PREV_LOGIN = "0";
    public final static String PREV_BIND_HOUSE = "1";

    @Bind(R.id.ziizaa_tab_common_tablayout)
    CommonTabLayout mCommonTabLayout;
    @Bind(R.id.ziizaa_tab_viewpager)
    NoScrollViewPager viewPager;
    @Bind(R.id.ziizaa_tab_first_img)
    ImageView imageView;
    /**
     * mFragments, mTitles and both icon arrays are parallel, with index i of each describing tab
     * i; initTab loops over mTitles.length, so each icon array needs at least as many entries as
     * there are titles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"首页", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.home_tar_home_n,
            R.mipmap.home_tar_mind_n,
    };
    private int[] mIconSelectIds = {
            R.mipmap.home_tar_home_s,
            R.mipmap.home_tar_mind_s,
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private Dialog dialog;
    MediaPlayer player = null;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * activity.
     */
    Handler handler = new Handler();
    // restarts the player, if any, and reschedules itself every minute
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                Log.e("OKHttp", "player");
                player.start();
            }
            // The delay is 60000 ms, which is 60 s; the repost happens even when player is null,
            // so the loop keeps going until its callbacks are removed from handler.
            handler.postDelayed(this, 60000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziizaa_tab_layout);
        // The immersive bar needs an SDK strictly above Lollipop (API 22 and up), while the check
        // below admits Lollipop itself (API 21 and up).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).init();
        }

        // These calls run on every onCreate; startService on a service that is already running
        // delivers another start command rather than a second instance.
        startService(new Intent(this, PlayerMusicService.class));
        // the keep-alive services, which nothing else starts
        startService(new Intent(this, GrayService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startService(new Intent(this, MyJobService.class));
        }
    }

    @Override
    protected void findView() {
        // Fills the @Bind fields through the generated binder; viewPager and mCommonTabLayout stay
        // null, and initTab would fail, until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        WbSdk.install(this, new AuthInfo(this, Config.APP_KEY, Config.REDIRECT_URL, Config.SCOPE));
        // Needed for the two @Subscriber methods to receive posts; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        initTab();
        BuglyConfig.checkUpdate();
        PermissionUtil.checkAppPermission(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initTab() {
        // A missing or empty flag becomes "-1", so the home fragment gets -1; for example, a
        // stored "1" reaches WitHomeFragment.getInstance(1).
        String prev_step_flag = ACache.get(getApplicationContext()).getAsString(PREV_STEP_FLAG);
        if (StringUtils.isEmpty(prev_step_flag)) {
            prev_step_flag = "-1";
        }
        mFragments.add(WitHomeFragment.getInstance(Integer.parseInt(prev_step_flag)));
        mFragments.add(PersonCenterFragment.getInstance(1));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The adapter gets the same fragment list and titles, so page i shows fragment i under
        // title i.
        viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        viewPager.setNoScroll(true);
        // With two titles the limit is 2, which covers every other page, so the ViewPager keeps
        // both fragments when switching tabs.
        viewPager.setOffscreenPageLimit(mTitles.length);
        mCommonTabLayout.setTabData(mTabEntities);
        // The screen opens on the home tab, index 0.
        mCommonTabLayout.setCurrentTab(0);
    }

    @Override
    protected void setListener() {
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // This check applies to every tab, including the home tab; on redirect neither the
                // tab nor the page changes.
                if (LoginDao.isNeedLogin()) {
                    IntentUtil.stepToLogin(MainTabActivity.this);
                    return;
                }
                // The tab layout and the pager are moved together here, so the pager page follows
                // only from this call.
                mCommonTabLayout.setCurrentTab(position);
                viewPager.setCurrentItem(position);
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        mCommonTabLayout.hideMsg(3);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isLogin(int position) {
                // Returns true when a login is still needed, the same test onTabSelect uses.
                return LoginDao.isNeedLogin();
            }
        });
    }

    /**
     * Handles booleans posted under "update_tab_notice": true shows a dot on tab index 3 and false
     * clears that tab's badge.
     */
    @Subscriber(tag = "update_tab_notice")
    public void onDataChange(boolean showDot) {
        if (showDot) {
            mCommonTabLayout.showDot(3);
        } else {
            mCommonTabLayout.hideMsg(3);
        }

    }

    /**
     * Handles posts under "updata_first_viwe" by highlighting imageView in a guide overlay:
     * overlay alpha 150, highlight corner 120 and padding 30, and not dismissed by touches
     * outside.
     */
    @Subscriber(tag = "updata_first_viwe")
    public void showGuideView3(boolean showView) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(imageView)
                .setAlpha(150)
                .setHighTargetCorner(120)
                .setHighTargetPadding(30)
                .setOverlayTarget(false)
                .setExitAnimationId(android.R.anim.fade_out)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Posts true under "updata_last_viwe" when this guide closes, so subscribers to
                // that tag run only after the overlay is gone.
                EventBus.getDefault().post(true, "updata_last_viwe");
            }
        });
        builder.addComponent(new SimpleComponent3());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        XGPushManager.onActivityStoped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus posts would still reach this destroyed activity and its views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed on both down and up events; moveTaskToBack(false) only moves
        // the task when this activity is the task's root, and the activity is not finished in
        // either case.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.moveTaskToBack(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Shuts the app down: it dismisses any open dialog, resets "updataapk" to -1, stores the exit
     * time, calls CollectionDao.sendCollectionToService, sets "updateFlag" and then calls appExit.
     */
    private void exitApp(Activity context) {
        if (dialog != null) dialog.dismiss();
        SharedpreferencesUtil.putInt("updataapk", -1);
        // The time is stored in whole seconds as a string, so a time of 12,345,678 ms is stored as
        // "12345".
        String exitTime = System.currentTimeMillis() / 1000 + "";
        SharedpreferencesUtil.putString("exitTime", exitTime);
        CollectionDao.sendCollectionToService();
        SharedpreferencesUtil.putBoolean("updateFlag", true);
        ActivityManager.getActivityManager().appExit();
    }

}
