package com.jaltetec.zhijiake.repair;

import android.app.Activity;
import android.content.Intent;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.tools.SharedpreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Test setup of the repair part: a logged-in owner of an approved house, and screen helpers. */
final class Home {

    private Home() {
    }

    static void login() {
        SharedpreferencesUtil.putString("access_token", "tok-1");
        SharedpreferencesUtil.putBoolean("isSessionOutTime", false);
        SharedpreferencesUtil.putString("uid", "7");
        SharedpreferencesUtil.putString("uname", "张三");
        PropertyHomePageEntity e = new PropertyHomePageEntity();
        e.bindid = 70;
        e.corpid = 7;
        e.communityid = 8;
        e.houseid = 9;
        e.is_check = 1;
        PropertyHomepageDao.saveCorpInfo(e);
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts an activity the way Android would and lets its first requests finish. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        OPEN.add(c);
        Backend.settle();
        return c.get();
    }

    /** Ends the activities a test opened, so they leave the event bus. */
    static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Opens what from started last, as Android would: CLEAR_TASK first ends the activities open. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent it = shadowOf(from).getNextStartedActivity();
        if (it == null || !cls.getName().equals(it.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", started " + it);
        }
        if ((it.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closeAll();
        }
        return open(cls, it);
    }

    /** Waits out Constant.isFastDoubleClick's 800 ms (wall clock: app classes read it) and the click debouncing. */
    static void later() {
        try {
            Thread.sleep(810);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Backend.settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
