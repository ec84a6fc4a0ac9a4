package com.jaltetec.zhijiake;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltetec.zhijiake.common.Constant;
import com.support.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.StubServer;

/**
 * Test side of the back-end stand-in (stubs/backend/StubServer): starts it with the data of a
 * part, reads what it received, and lets the app finish its network and main-looper work.
 */
public final class Backend {

    /** Names of the threads that run the app's background work (RxJava, OkHttp, Glide, plain threads). */
    private static final List<String> WORKERS = Arrays.asList("Rx", "OkHttp", "fifo-pool", "AsyncTask",
            "Thread-", "pool-");
    private static final long QUIET_MS = 300;
    private static final long MAX_MS = 30000;

    private Backend() {
    }

    /**
     * Starts the stand-in with the data folder src/test/resources/<part>/ (test class path). Call
     * it in @Before: the app's work begun before (App.onCreate) ends first, its requests are dropped.
     */
    public static void start(String part) {
        settle();
        forgetEarlierTests();
        URL url = Backend.class.getClassLoader().getResource(part);
        if (url == null || !"file".equals(url.getProtocol())) {
            throw new IllegalArgumentException("no test data folder " + part + " on the test class path");
        }
        try {
            startFolder(new File(url.toURI()).getPath());
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Statics outlive a test in the shared sandbox: screens of earlier tests stay registered on the
     * event bus (some never unregister), and the last tap's time would drop a first tap as a double.
     */
    private static void forgetEarlierTests() {
        try {
            Field subscriptions = EventBus.class.getDeclaredField("subscriptions");
            subscriptions.setAccessible(true);
            ((Map<?, ?>) subscriptions.get(EventBus.getDefault())).clear();
            Field lastClick = Constant.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the stand-in with any data folder. */
    public static void startFolder(String dir) {
        StubServer.start(new File(dir).getAbsolutePath());
    }

    /** Every request received since start, oldest first. */
    public static List<Map<String, Object>> requests() {
        return StubServer.requests();
    }

    /** The requests whose URL path ends with pathEnd and, if method is given, whose method parameter is it. */
    public static List<Map<String, Object>> requests(String pathEnd, String method) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : requests()) {
            Object m = ((Map<?, ?>) r.get("query")).get("method");
            if (m == null) {
                m = ((Map<?, ?>) r.get("form")).get("method");
            }
            if (((String) r.get("path")).endsWith(pathEnd) && (method == null || method.equals(m))) {
                found.add(r);
            }
        }
        return found;
    }

    /**
     * Runs the main looper until the app is still: no task due on it, no request in flight, no
     * worker thread running, for QUIET_MS of real time. The clock of the app does not move.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + MAX_MS;
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int n = StubServer.requests().size();
            long now = System.currentTimeMillis();
            if (n != seen || StubServer.inFlight() > 0 || workerBusy()
                    || !shadowOf(Looper.getMainLooper()).isIdle()) {
                seen = n;
                quietSince = now;
            } else if (now - quietSince >= QUIET_MS) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        System.out.println("(still busy after " + MAX_MS + " ms)");
    }

    private static boolean workerBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t != Thread.currentThread() && t.getState() == Thread.State.RUNNABLE) {
                for (String w : WORKERS) {
                    if (t.getName().startsWith(w)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
