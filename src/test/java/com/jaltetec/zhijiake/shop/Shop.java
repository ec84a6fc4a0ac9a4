package com.jaltetec.zhijiake.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.tools.SharedpreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Test setup of the shop part: a logged-in owner of an approved house; screens and requests. */
final class Shop {

    private Shop() {
    }

    static void login() {
        // the preferences object outlives a test: start from none
        SharedpreferencesUtil.clearAll();
        SharedpreferencesUtil.putString("access_token", "tok-1");
        SharedpreferencesUtil.putBoolean("isSessionOutTime", false);
        SharedpreferencesUtil.putString("login_account", "13800000000");
        PropertyHomePageEntity e = new PropertyHomePageEntity();
        e.bindid = 70;
        e.corpid = 7;
        e.is_check = 1;
        PropertyHomepageDao.saveCorpInfo(e);
    }

    private static long lastTap;

    /**
     * Waits out Constant.isFastDoubleClick's 800 ms (it reads the wall clock, which Robolectric
     * leaves alone in app classes) and moves the app's clock on, so that what fell due runs
     * (drawing frames; ButterKnife takes the next click only after the frame following a click).
     */
    static void later() {
        long wait = lastTap + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastTap = System.currentTimeMillis();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity as Android does and lets its requests finish. */
    static <T extends Activity> T open(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        // the first frame lays the window out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Backend.settle();
        return a;
    }

    /** The activity that from started last, which must be a c, started as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return open(c, i);
    }

    static void click(Activity a, int id) {
        later();
        a.findViewById(id).performClick();
        Backend.settle();
    }

    /** The user taps a field: it takes the focus (Robolectric's activity reports it as set here). */
    static EditText focus(Activity a, int id) {
        EditText field = (EditText) a.findViewById(id);
        assertTrue(field.requestFocus());
        shadowOf(a).setCurrentFocus(field);
        return field;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last request whose path ends with pathEnd (and whose method parameter is method). */
    static Map<String, Object> last(String pathEnd, String method) {
        List<Map<String, Object>> r = Backend.requests(pathEnd, method);
        assertNotNull(pathEnd, r.isEmpty() ? null : r);
        return r.get(r.size() - 1);
    }

    /** A parameter of a request, from its query or form. */
    static Object param(Map<String, Object> r, String name) {
        Object v = ((Map<?, ?>) r.get("query")).get(name);
        return v != null ? v : ((Map<?, ?>) r.get("form")).get(name);
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
