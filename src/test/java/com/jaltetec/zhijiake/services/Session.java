package com.jaltetec.zhijiake.services;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.tools.SharedpreferencesUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Test setup of the services part: a logged-in owner of an approved house in corp 7. */
final class Session {

    private Session() {
    }

    static void login() {
        // the clock of each test starts anew: forget the last tap of the test before
        ReflectionHelpers.setStaticField(Constant.class, "lastClickTime", 0L);
        // and the ButterKnife tap guard that a test may have left closed
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SharedpreferencesUtil.putString("access_token", "tok-1");
        SharedpreferencesUtil.putBoolean("isSessionOutTime", false);
        PropertyHomePageEntity e = new PropertyHomePageEntity();
        e.bindid = 70;
        e.corpid = 7;
        e.corpname = "Green Court";
        e.communityid = 8;
        e.communityname = "North";
        e.houseid = 9;
        e.is_check = 1;
        PropertyHomepageDao.saveCorpInfo(e);
    }

    /** Lets requests finish and the windows lay out (a frame), then later clicks pass isFastDoubleClick. */
    static void settle() {
        for (int i = 0; i < 2; i++) {
            Backend.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Backend.settle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts an activity as Android would for this intent and lets it load. */
    static <T extends Activity> T start(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        started.add(controller);
        settle();
        return controller.get();
    }

    /** Ends the activities a test started, so none of them hears the next test's events, and logs out. */
    static void end() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
            }
        }
        started.clear();
        // the app keeps its preferences in a static: leave no login or house to the next test
        SharedpreferencesUtil.clearAll();
        SharedpreferencesUtil.clearCorpRowId();
    }

    /** The intent of the next activity that a started; it must be of class c. */
    static Intent started(Activity a, Class<? extends Activity> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null || !c.getName().equals(i.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + c.getSimpleName() + ", got " + i);
        }
        return i;
    }

    /** The activity that a started next, built and loaded. */
    static <T extends Activity> T next(Activity a, Class<T> c) {
        return start(c, started(a, c));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
