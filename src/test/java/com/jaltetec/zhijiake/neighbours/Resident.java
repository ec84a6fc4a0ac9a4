package com.jaltetec.zhijiake.neighbours;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.HomeBannerEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.tools.SharedpreferencesUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

/** A logged-in resident with a checked house, as the login and home page leave the preferences. */
final class Resident {

    private Resident() {
    }

    /** A tap, then the frame after it: ButterKnife takes one tap per frame. */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits out Constant.isFastDoubleClick's 800 ms: it reads the wall clock, which Robolectric does not move. */
    static void later() {
        try {
            Thread.sleep(810);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void signIn() {
        // a tap left pending by a test before (its frame never ran) must not block this one
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // the preferences object outlives a test: start from none
        SharedpreferencesUtil.clearAll();
        SharedpreferencesUtil.putString("access_token", "tok1");
        SharedpreferencesUtil.putString("uid", "7");
        SharedpreferencesUtil.putString("uname", "Li Lei");
        PropertyHomePageEntity home = new PropertyHomePageEntity();
        home.bindid = 9;
        home.corpid = 2;
        home.communityid = 3;
        home.is_check = 1;
        home.islogin = 1;
        home.communityname = "Green Court";
        home.purview = new ArrayList<>(Arrays.asList("neighbor", "promotion"));
        home.module_banner = new HomeBannerEntity();
        home.module_banner.three = new ArrayList<>();
        BannerEntity banner = new BannerEntity();
        banner.banner_path = "http://api.prod.example/img/b.png";
        home.module_banner.three.add(banner);
        PropertyHomepageDao.saveCorpInfo(home);
        PropertyHomepageDao.savePropertyInfo(home);
    }
}
