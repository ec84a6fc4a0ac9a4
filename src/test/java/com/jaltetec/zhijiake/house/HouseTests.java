package com.jaltetec.zhijiake.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.common.AESLogic;
import com.utils.tools.SharedpreferencesUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the tests of this part share: a logged-in user, the activities they start, taps and requests. */
final class HouseTests {

    private static long lastTap;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the back end with a data folder under house/ and logs a user in as the login screen leaves it. */
    static HouseTests login(String data) {
        Backend.start(data);
        // the app keeps the default preferences of the first test's application in a static;
        // give it this test's own, so values of earlier tests (a bound estate) are not seen
        ReflectionHelpers.setStaticField(SharedpreferencesUtil.class, "mPerferences",
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        SharedpreferencesUtil.putString("access_token", "tok-1");
        // a tap of another test may have just been made
        lastTap = System.currentTimeMillis();
        // the login screen keeps the account encrypted
        SharedpreferencesUtil.putString("login_account", AESLogic.AES_Encrypt("13800000001"));
        return new HouseTests();
    }

    /** Starts an activity as Android does from an intent and lets its requests finish. */
    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        Backend.settle();
        return c.get();
    }

    <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    /** Starts the activity that from just asked for, checking its class. */
    <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** Leaves an activity as the back key does: paused, stopped, destroyed. */
    void leave(Activity a) {
        for (ActivityController<?> c : started) {
            if (c.get() == a && !a.isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Destroys what the test started, so the app's event bus forgets it. */
    void close() {
        for (ActivityController<?> c : started) {
            leave(c.get());
        }
    }

    /** A tap the app's double-tap guard (800 ms of real time) lets through, then the app settles. */
    static void tap(View v) {
        long wait = lastTap + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // ButterKnife takes one tap until the main looper runs its re-enable post; a test that
        // ended before that leaves taps off, which a device never does between two real taps
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        v.performClick();
        lastTap = System.currentTimeMillis();
        Backend.settle();
    }

    /** A tap on the shown text, given to the first view up from it that takes clicks. */
    static void tapText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** A tap on item n (data position) of a list, as its item listener sees it. */
    static void item(AdapterView<?> list, int n) {
        list.performItemClick(null, n, n);
        Backend.settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The text of view id in row n (adapter position) of a list. */
    static String row(AdapterView<?> list, int n, int id) {
        View v = list.getAdapter().getView(n, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The HTTP method of the last request to a path. */
    static Object lastMethod(String pathEnd) {
        return sent(pathEnd).get("HTTP");
    }

    /** How many requests to a path with that HTTP method the back end got. */
    static int count(String pathEnd, String http) {
        int n = 0;
        for (Map<String, Object> r : Backend.requests(pathEnd, null)) {
            n += http.equals(r.get("method")) ? 1 : 0;
        }
        return n;
    }

    /** Query and form fields of the last request to a path, and its HTTP method under "HTTP". */
    static Map<String, Object> sent(String pathEnd) {
        return sent(pathEnd, null);
    }

    /** The same, of the last request with that HTTP method (any if null). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> sent(String pathEnd, String http) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : Backend.requests(pathEnd, null)) {
            if (http == null || http.equals(r.get("method"))) {
                last = r;
            }
        }
        assertNotNull("no request to " + pathEnd, last);
        Map<String, Object> fields = new HashMap<>((Map<String, Object>) last.get("query"));
        fields.putAll((Map<String, Object>) last.get("form"));
        fields.put("HTTP", last.get("method"));
        return fields;
    }
}
