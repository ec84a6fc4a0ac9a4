package com.jaltetec.zhijiake.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.utils.tools.SharedpreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the account tests share: fresh preferences, the activities they start, taps, fields and requests. */
final class Account {

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the back end with a data folder and forgets the user kept by an earlier test. */
    Account(String data) {
        SharedpreferencesUtil.clearAll();
        SharedpreferencesUtil.clearCorpRowId();
        Backend.start(data);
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

    /** Starts the activity that from asked for last, checking its class. */
    <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** Destroys what the test started, so the app's event bus forgets it. */
    void close() {
        for (ActivityController<?> c : started) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    private static long lastTap;

    /**
     * A tap that the app's double-tap guard lets through, then the app settles. The guard reads
     * the wall clock (System.currentTimeMillis), which the test does not move: taps wait 810 ms.
     */
    static void tap(View v) {
        long wait = lastTap + 810 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        Backend.settle();
        lastTap = System.currentTimeMillis();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** A tap on the shown text, given to the first view up from it that takes clicks. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no text " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Query and form fields of the last request whose path ends with pathEnd. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> sent(String pathEnd) {
        List<Map<String, Object>> r = Backend.requests(pathEnd, null);
        assertEquals("requests to " + pathEnd, true, !r.isEmpty());
        Map<String, Object> last = r.get(r.size() - 1);
        Map<String, Object> fields = new java.util.HashMap<>((Map<String, Object>) last.get("query"));
        fields.putAll((Map<String, Object>) last.get("form"));
        return fields;
    }
}
