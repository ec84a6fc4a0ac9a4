package com.jaltetec.zhijiake.property;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.utils.tools.SharedpreferencesUtil;

import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Test setup of the property part: a logged-in owner of an approved house (bind id 70). */
final class Owner {

    private Owner() {
    }

    /**
     * Starts a test with the owner logged in. The app's statics outlive a test in the same
     * sandbox: ButterKnife's click gate, the one EventBus with the screens of earlier tests, the
     * preferences that SharedpreferencesUtil keeps; they are set back here.
     */
    static void begin(String data) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ((Map<?, ?>) ReflectionHelpers.getField(EventBus.getDefault(), "subscriptions")).clear();
        PropertyHomepageDao.savePropertyInfo(null);
        end();
        login(1);
        Backend.start(data);
    }

    /** Empties the preferences that SharedpreferencesUtil holds from the first test of the JVM. */
    static void end() {
        ((SharedPreferences) ReflectionHelpers.getStaticField(SharedpreferencesUtil.class, "mPerferences"))
                .edit().clear().commit();
    }

    /** A logged-in owner of house 9 (bind id 70); isCheck 0 while the house is under review. */
    static void login(int isCheck) {
        SharedpreferencesUtil.putString("access_token", "tok-1");
        SharedpreferencesUtil.putBoolean("isSessionOutTime", false);
        PropertyHomePageEntity e = new PropertyHomePageEntity();
        e.bindid = 70;
        e.corpid = 7;
        e.communityid = 8;
        e.houseid = 9;
        e.is_check = isCheck;
        PropertyHomepageDao.saveCorpInfo(e);
    }

    /** Lets the app lay out its windows and finish its network work. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts, as Android would, the activity that the given one asked for last. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // what a fragment starts is recorded by the application
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        T a = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return a;
    }

    /** Lets the next tap pass Constant.isFastDoubleClick (it reads the real clock). */
    static void later() {
        ReflectionHelpers.setStaticField(Constant.class, "lastClickTime", 0L);
    }
}
