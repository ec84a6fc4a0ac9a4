/*
 * Drives the app in a Robolectric test as a device controlled by a script. start launches the
 * manifest's launcher activity, then reads one step per script line. Each step is performed with
 * step, the app is run to rest with advance, and report prints what is on screen. The class plays
 * the system's part itself: follow takes the activities and services the app asked to start and
 * keeps the back stack in stack, with lifecycle flags per Entry. Results pass down when an entry
 * is removed, and permission and outside-app requests are held until a later step answers them.
 * windows and find locate views for the steps across the top activity's windows.
 */
package com.jaltetec.zhijiake;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command (see README): starts the back-end stand-in, then the app as Android does
 * (the Application, then the manifest's launcher activity), then runs the steps of the script
 * -Dstart.script. After each step it prints the top activity, the texts its windows show, the
 * toasts, notifications and back-end requests since the step before, and saves a PNG of the
 * window to -Dstart.out (default target/start). It plays the host's part only: it builds the
 * activities and services the app starts, and finishes, returns results and honours the task
 * flags the way Android does. Skipped unless -Dstart.script is given.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {

    /** One activity of the back stack. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        /**
         * The code the starter passed, or -1 when nobody waits for a result; remove sends a result
         * below only when it is 0 or more.
         */
        int requestCode;
        /**
         * resumed and stopped mirror the lifecycle calls made through controller, so each pause,
         * stop and restart is issued once.
         */
        boolean resumed;
        boolean stopped;
    }

    private final List<Entry> stack = new ArrayList<>();
    /**
     * One controller per service class name, so later starts of the same service reuse the created
     * instance and only run startCommand again.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Application app;
    private int step;
    /**
     * Counts of requests, toasts and notifications already printed, so each report lists only the
     * new ones.
     */
    private int requestsSeen;
    private int toastsSeen;
    private int notificationsSeen;
    /**
     * Start id for startCommand, raised by one per start across every service.
     */
    private int serviceStarts;
    /** The permission dialog the app opened and the activity that asked, until answered. */
    private ShadowActivity.IntentForResult permissionAsk;
    private Entry permissionFrom;
    /** The last request to an app outside (a gallery, a file picker), for "pick". */
    private Entry outsideFrom;
    /**
     * outsideCode is the request code to answer with. outsideAction lets the bluetooth step tell
     * an enable request apart from other outside requests.
     */
    private int outsideCode;
    private String outsideAction;

    @BeforeClass
    public static void startBackend() {
        // The class is skipped, not failed, when no script is given, so an ordinary test run
        // passes over it.
        Assume.assumeTrue("no -Dstart.script", System.getProperty("start.script") != null);
        // a service the app binds (the rf door service) is created and bound as Android does
        System.setProperty("robolectric.bindRealServices", "true");
        // start.data overrides the data folder, and the back end started here serves every step
        // from it.
        Backend.startFolder(System.getProperty("start.data", "stubs/backend/data"));
    }

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the phone has an accelerometer, as phones do ("shake")
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Resolved the way a launcher does, as MAIN/LAUNCHER within the app's own package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        main.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A request code of -1 means nobody waits for this activity's result.
        launch(main, -1);
        // advance runs before the first report, so the launcher activity's startup work and any
        // activity it opens at once are done.
        advance();
        report("start");
        File script = new File(System.getProperty("start.script"));
        for (String line : Files.readAllLines(script.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped; every other line is one step,
            // followed by advance and a report titled with the line.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line);
            advance();
            report(line);
        }
    }

    private void step(String line) throws Exception {
        List<String> w = words(line);
        // Taken from the raw line, so quotes in the target stay as written, unlike in the words
        // list.
        String rest = line.substring(w.get(0).length()).trim();
        switch (w.get(0)) {
            case "open":
                // open starts the activity from the top one, so follow applies the normal
                // back-stack and result rules to it.
                start(extras(new Intent().setClassName(app, className(w.get(1))), w));
                break;
            case "click":
                click(find(rest));
                break;
            case "touch":
                // a finger's tap: DOWN then UP at the view's centre
                View touched = find(rest);
                finger(touched, new float[][] {{touched.getWidth() / 2f, touched.getHeight() / 2f}}, null);
                break;
            case "swipe":
                // a finger scratches the view row after row, a fingertip (16 dp) apart, until it is gone
                View card = find(rest);
                View root = card.getRootView();
                // An offscreen canvas that finger draws the window into before each lift, so the
                // view's drawing code runs once per row as on a screen.
                Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
                // 16 dp in pixels, which is 32 px at this config's xhdpi density. Rows start at y
                // = 16 and stop past the view's height or once it is no longer shown.
                float row = 16 * app.getResources().getDisplayMetrics().density;
                for (float y = row / 2; y < card.getHeight() && shown(card); y += row) {
                    float[][] across = new float[11][];
                    for (int i = 0; i < across.length; i++) {
                        // Eleven points from x = 1 to width − 1 in tenths; for a 300 px view that
                        // is 1, 30.8, … 299.
                        across[i] = new float[] {1 + (card.getWidth() - 2) * i / 10f, y};
                    }
                    // Threads alive before the stroke, so awaitStarted waits only for threads the
                    // stroke started.
                    Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
                    finger(card, across, frame);
                    awaitStarted(before);
                }
                break;
            case "shake":
                // one strong shake (2.5 g left and right) to the app's sensor listeners, read every 60 ms
                SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
                Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
                // x-axis readings of 25, −25, 25, −25, then 0 m/s², with gravity on z; each is
                // followed by 60 ms of main-looper time.
                for (float x : new float[] {25, -25, 25, -25, 0}) {
                    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                            .setValues(new float[] {x, 0, SensorManager.GRAVITY_EARTH}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
                }
                awaitStarted(before);
                break;
            case "item":
                // The list's id is given without the id: prefix, followed by the adapter position.
                item(find("id:" + w.get(1)), Integer.parseInt(w.get(2)));
                break;
            case "type":
                TextView field = (TextView) find(w.get(1));
                field.requestFocus();
                // Only a field in the activity's own window is set as the activity's focus; a
                // field in a dialog is not.
                if (field.getRootView() == top().activity.getWindow().getDecorView()) {
                    // Android's Activity.getCurrentFocus reports it; Robolectric's shadow needs telling
                    shadowOf(top().activity).setCurrentFocus(field);
                }
                // The text is what follows the field's word, trimmed. setSelection puts the cursor
                // at its end, as typing would.
                field.setText(rest.substring(w.get(1).length()).trim());
                if (field instanceof EditText) {
                    ((EditText) field).setSelection(field.length());
                }
                break;
            case "date":
                // the user turns a date picker to yyyy-mm-dd
                String[] ymd = w.get(2).split("-");
                ((android.widget.DatePicker) find(w.get(1))).updateDate(Integer.parseInt(ymd[0]),
                        Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                break;
            case "back":
                List<View> ws = windows();
                // Back goes to the topmost window, so an open dialog takes it before the activity.
                View top = ws.get(ws.size() - 1);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "js":
                // the page's script calls the app: js id:<web view> <interface> <method> [text]
                View page = find(w.get(1));
                // Walks down first children until a WebView is reached, so the id may name a
                // container that wraps it.
                while (!(page instanceof WebView)) {
                    page = ((ViewGroup) page).getChildAt(0);
                }
                Object bridge = shadowOf((WebView) page).getJavascriptInterface(w.get(2));
                // Split into at most five parts, so the fifth keeps its spaces and becomes the
                // method's single String argument; without it the method gets no arguments.
                String[] js = line.split("\\s+", 5);
                for (Method m : bridge.getClass().getMethods()) {
                    if (m.getName().equals(w.get(3))) {
                        m.invoke(bridge, js.length > 4 ? new Object[] {js[4]} : new Object[0]);
                    }
                }
                break;
            case "ime":
                // the keyboard's action key (search, go, done) on a field: ime id:<field>
                TextView typed = (TextView) find(w.get(1));
                // Masks the field's options down to the action id, the value the keyboard's action
                // key sends.
                typed.onEditorAction(typed.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            case "broadcast":
                // Sent from the application context, with extras parsed as for open.
                app.sendBroadcast(extras(new Intent(w.get(1)), w));
                break;
            case "service":
                app.startService(extras(new Intent().setClassName(app, className(w.get(1))), w));
                break;
            case "notification":
                // what a notification starts has no activity to return a result to
                notifications().get(Integer.parseInt(w.get(1))).contentIntent.send();
                for (ShadowActivity.IntentForResult r : started()) {
                    launch(r.intent, -1);
                }
                break;
            case "permissions":
                // the user's answer in the system's permission dialog
                if (permissionAsk == null) {
                    throw new AssertionError("no permission dialog is open");
                }
                boolean grant = w.get(1).equals("grant");
                // The names come from the intent the app's request sent, so the answer covers what
                // was asked.
                String[] names = permissionAsk.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] results = new int[names.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (grant) {
                    // Granted or denied in the shadow first, so permission checks made by the
                    // callback see the new state.
                    shadowOf(app).grantPermissions(names);
                } else {
                    shadowOf(app).denyPermissions(names);
                }
                // Delivered to the activity that was on top when the request was seen; clearing
                // permissionAsk then lets find work again.
                permissionFrom.activity.onRequestPermissionsResult(permissionAsk.requestCode, names, results);
                permissionAsk = null;
                break;
            case "bluetooth":
                // the user's answer in the system's dialog that asks to switch Bluetooth on
                boolean on = w.get(1).equals("on");
                // The adapter's state changes either way. A result goes back only if the last
                // outside request was the enable-Bluetooth one and carried a request code.
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
                if (outsideFrom != null && BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(outsideAction)) {
                    shadowOf(outsideFrom.activity).callOnActivityResult(outsideCode, on ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                    outsideFrom = null;
                }
                break;
            case "doors":
                // the door devices in reach of the phone (read by the BLE stand-ins): <id>@<address> ...
                System.setProperty("ble.doors", String.join(",", w.subList(1, w.size())));
                break;
            case "wait":
                // the app's clock moves on; what falls due runs, in 100 ms slices
                for (long t = Long.parseLong(w.get(1)); t > 0; t -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(t, 100)));
                    follow();
                }
                // the double-tap guard reads the wall clock: its last tap moves back as far
                java.lang.reflect.Field tapped = com.jaltetec.zhijiake.common.Constant.class.getDeclaredField("lastClickTime");
                tapped.setAccessible(true);
                // The stored last-tap time moves back by the waited ms, so the wall-clock gap the
                // guard reads includes the wait.
                tapped.setLong(null, tapped.getLong(null) - Long.parseLong(w.get(1)));
                break;
            case "idle":
                break;
            case "pick":
                // the app outside (a gallery, a file picker) returns the file the user chose
                if (outsideFrom == null) {
                    throw new AssertionError("no app outside was asked for a result");
                }
                // Answers the last outside request with RESULT_OK and a file URI of the absolute
                // path. Clearing outsideFrom allows one answer per request.
                shadowOf(outsideFrom.activity).callOnActivityResult(outsideCode, Activity.RESULT_OK,
                        new Intent().setData(android.net.Uri.fromFile(new File(w.get(1)).getAbsoluteFile())));
                outsideFrom = null;
                break;
            case "png":
                png(new File(w.get(1)));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** Lets the app finish its work and follows what it started or finished, until nothing changes. */
    private void advance() throws Exception {
        // settle runs the app to rest. follow may start activities or services that do more work,
        // so the loop repeats until follow reports no change.
        do {
            Backend.settle();
        } while (follow());
    }

    // ---- the host: activities, services, results ----

    private boolean follow() throws Exception {
        boolean changed = false;
        // Each pending service start is taken once, and changed is set after each one that runs.
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; changed = true) {
            startService(s);
        }
        for (ShadowActivity.IntentForResult r : started()) {
            // A permission request opens no activity here; it is held until a permissions step
            // answers it.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(r.intent.getAction())) {
                permissionAsk = r;
                permissionFrom = top();
                continue;
            }
            // Android returns no result across tasks
            launch(r.intent, (r.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 ? -1 : r.requestCode);
            changed = true;
        }
        // Runs from the top down, so removing an index does not shift the entries still to check.
        // remove also hands each finishing activity's result to the one below.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).activity.isFinishing()) {
                remove(i);
                changed = true;
            }
        }
        Entry top = top();
        // Whatever is on top and not resumed, after a finish below or a newIntent, is restarted if
        // stopped and then resumed.
        if (top != null && !top.resumed) {
            if (top.stopped) {
                top.controller.restart();
                top.stopped = false;
            }
            // Also marks it the top resumed activity, as the system does for the focused activity.
            top.controller.resume().topActivityResumed(true);
            top.resumed = true;
            changed = true;
        }
        return changed;
    }

    /** The activities started since last asked, oldest first. */
    private List<ShadowActivity.IntentForResult> started() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Each request taken is put at the front, so the list is the reverse of the order the
        // shadow hands them over.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
        }
        // Empties the started-activity record as well, so these starts are not seen again.
        shadowOf(app).clearNextStartedActivities();
        return started;
    }

    private void start(Intent intent) {
        Entry top = top();
        if (top != null) {
            // Started from the top activity, so the new one joins its task and follow puts it on
            // top of that activity.
            top.activity.startActivity(intent);
        } else {
            // The application context needs NEW_TASK to start an activity.
            app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Builds the activity an intent names, as Android would start it, on top of the stack. */
    private void launch(Intent intent, int requestCode) throws Exception {
        PackageManager pm = app.getPackageManager();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            // An intent without a component, such as an implicit action, is resolved through the
            // package manager.
            ResolveInfo ri = pm.resolveActivity(intent, 0);
            cn = ri == null ? null : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        // Anything outside this package is only logged. The request code and action are kept so
        // pick or bluetooth can answer later; a -1 code leaves nothing to answer.
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            System.out.println("(to an app outside, not run: " + intent + ")");
            outsideFrom = requestCode >= 0 ? top() : null;
            outsideCode = requestCode;
            outsideAction = intent.getAction();
            return;
        }
        ActivityInfo info;
        try {
            info = pm.getActivityInfo(cn, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError("ActivityNotFoundException: " + cn.getClassName() + " is not in the manifest");
        }
        int flags = intent.getFlags();
        // singleTask also counts as single top: an existing instance brought to the top gets the
        // intent instead of a new copy.
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        // CLEAR_TASK takes effect only together with NEW_TASK.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            // the whole task ends: from the bottom, so no result goes to an ending activity
            while (!stack.isEmpty()) {
                remove(0);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            int i = stack.size() - 1;
            while (i >= 0 && !stack.get(i).activity.getClass().getName().equals(cn.getClassName())) {
                i--;
            }
            if (i >= 0) {
                while (stack.size() > i + 1) {
                    remove(stack.size() - 1);
                }
                if (!singleTop) {
                    remove(i);
                }
            }
        }
        Entry top = top();
        // A matching top entry is paused and gets newIntent. follow then resumes it, because its
        // resumed flag is false.
        if (top != null && singleTop && top.activity.getClass().getName().equals(cn.getClassName())) {
            pause(top);
            top.controller.newIntent(intent);
            return;
        }
        if (top != null) {
            pause(top);
        }
        Entry e = new Entry();
        intent.setComponent(cn);
        // setup runs create, start and resume in one go, so the new entry starts out resumed.
        e.controller = Robolectric.buildActivity(Class.forName(cn.getClassName()).asSubclass(Activity.class), intent).setup();
        e.activity = e.controller.get();
        e.requestCode = requestCode;
        e.resumed = true;
        stack.add(e);
        // The activity below is paused before the new one is created and stopped after it,
        // matching Android's order.
        if (top != null) {
            top.controller.stop();
            top.stopped = true;
        }
    }

    private void pause(Entry e) {
        if (e.resumed) {
            e.controller.pause();
            e.resumed = false;
        }
    }

    /** Ends the activity at i; a result it was asked for goes to the one below. */
    private void remove(int i) {
        Entry e = stack.remove(i);
        pause(e);
        // An entry that is not stopped yet is stopped first, and every removed entry ends with
        // destroy.
        if (!e.stopped) {
            e.controller.stop();
        }
        e.controller.destroy();
        // A result goes back only when the entry had a request code and something lies below it.
        // It carries the code and data the entry set with setResult.
        if (e.requestCode >= 0 && i > 0) {
            ShadowActivity s = shadowOf(e.activity);
            shadowOf(stack.get(i - 1).activity).callOnActivityResult(e.requestCode, s.getResultCode(), s.getResultIntent());
        }
    }

    private void startService(Intent intent) throws Exception {
        ResolveInfo ri = app.getPackageManager().resolveService(intent, 0);
        // Services of other packages, or ones missing from the manifest, are logged and not run.
        if (ri == null || !ri.serviceInfo.packageName.equals(app.getPackageName())) {
            System.out.println("(service not in the manifest, not started: " + intent + ")");
            return;
        }
        String name = ri.serviceInfo.name;
        ServiceController<? extends Service> c = services.get(name);
        if (c == null) {
            c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            services.put(name, c);
        }
        c.withIntent(intent).startCommand(0, ++serviceStarts);
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // ---- windows and views ----

    /** The top activity's window, then its dialogs and popups in the order shown (last on top). */
    private List<View> windows() {
        List<View> list = new ArrayList<>();
        Entry top = top();
        if (top == null) {
            return list;
        }
        // The activity's decor view comes first. A window whose token belongs to the activity or
        // to a window already listed is one of its dialogs or their popups.
        View decor = top.activity.getWindow().getDecorView();
        list.add(decor);
        List<IBinder> tokens = new ArrayList<>();
        tokens.add(top.activity.getWindow().getAttributes().token);
        tokens.add(decor.getWindowToken());
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View root = g.getRootView(name);
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            if (root != decor && root.getVisibility() == View.VISIBLE && lp instanceof WindowManager.LayoutParams
                    && tokens.contains(((WindowManager.LayoutParams) lp).token)) {
                list.add(root);
                // Adding each found window's token lets a popup anchored in a dialog match when
                // its root comes later.
                tokens.add(root.getWindowToken());
            }
        }
        for (View w : list) {
            // Each window is laid out if it waits for layout, so the sizes that find, shown and
            // png read are current.
            layout(w);
        }
        return list;
    }

    /** Lays out a window that waits for layout, at the screen's size (a dialog as its size asks). */
    private void layout(View root) {
        // Skipped when already laid out with a width; a new window has width 0 and is laid out
        // here.
        if (!root.isLayoutRequested() && root.getWidth() > 0) {
            return;
        }
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        root.measure(spec(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width, dm.widthPixels),
                spec(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height, dm.heightPixels));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static int spec(int size, int screen) {
        // MATCH_PARENT takes exactly the screen, WRAP_CONTENT at most the screen, and an explicit
        // size exactly that size. At this config's 360 dp xhdpi width, the screen is 720 px.
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static boolean shown(View v) {
        // getGlobalVisibleRect is false when no part of the view lies within its parents' visible
        // areas, so views clipped or scrolled away do not count.
        return v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect());
    }

    /**
     * The view a target names: "id:<name>" or "text:<text>" (exact, else contained), topmost window
     * first; a window that takes all touches (a dialog) hides the ones below, as on a device.
     */
    private View find(String target) {
        // Every view lookup stops while a permission request waits.
        if (permissionAsk != null) {
            throw new AssertionError("the permission dialog is open: answer it with permissions grant|deny");
        }
        List<View> ws = windows();
        int bottom = ws.size() - 1;
        // Starting at the top window, windows flagged not focusable or not touch modal let touches
        // through, so the search reaches down to the first window without those flags. For decor,
        // dialog and a non-focusable popup, bottom stops at the dialog and the decor is not
        // searched.
        while (bottom > 0 && (((WindowManager.LayoutParams) ws.get(bottom).getLayoutParams()).flags
                & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) != 0) {
            bottom--;
        }
        // Exact matches in every window are tried before any contained match, so an exact match in
        // a lower window wins over a partial one on top.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = ws.size() - 1; i >= bottom; i--) {
                View v = find(ws.get(i), target, pass == 1);
                if (v != null) {
                    return v;
                }
            }
        }
        // Only when nothing on screen matches are scroll views searched below their fold.
        for (int i = ws.size() - 1; i >= bottom; i--) {
            View v = scrolledTo(ws.get(i), target);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view shown for " + target + (bottom > 0 ? " in the dialog on top" : ""));
    }

    /** True while find looks past the fold of a scrolling view. */
    private boolean pastFold;

    /** A view below the fold of a shown scrolling view, which the user scrolls into sight. */
    private View scrolledTo(View v, String target) {
        if (!shown(v)) {
            return null;
        }
        if (v instanceof android.widget.ScrollView || v instanceof android.support.v4.widget.NestedScrollView) {
            // pastFold makes find accept views that are visible in the tree but outside the
            // on-screen area; it is cleared before returning.
            pastFold = true;
            View found = find(v, target, false);
            found = found != null ? found : find(v, target, true);
            pastFold = false;
            if (found != null) {
                // Scrolls the found view into sight immediately, as the user would, before the
                // step acts on it.
                found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
            }
            return found;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scrolledTo(((ViewGroup) v).getChildAt(i), target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View v, String target, boolean contains) {
        // isShown checks only visibility up the tree, while shown also needs an on-screen area;
        // pastFold picks the looser test.
        if (pastFold ? !v.isShown() : !shown(v)) {
            return null;
        }
        if (target.startsWith("id:")) {
            // Compared with the id's entry name, with framework ids carrying the android: prefix
            // that idName adds.
            if (v.getId() != View.NO_ID && target.substring(3).equals(idName(v.getId()))) {
                return v;
            }
        } else if (target.startsWith("text:") && v instanceof TextView) {
            String t = text((TextView) v);
            // The wanted text is trimmed and compared with the text after whitespace is collapsed;
            // an empty EditText is matched through its hint in parentheses.
            String want = target.substring(5).trim();
            if (contains ? t.contains(want) : t.equals(want)) {
                return v;
            }
        } else if (!target.startsWith("id:") && !target.startsWith("text:")) {
            throw new IllegalArgumentException("a view is id:<name> or text:<text>, not " + target);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched last to first, so a later sibling drawn over earlier ones is
            // found first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), target, contains);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on v: the first view from v up that takes clicks gets it, or the list that holds it. */
    private void click(View v) {
        // A seek bar acts on where the touch lands, so a performClick would not move it; the tap
        // lands in its middle.
        if (v instanceof android.widget.AbsSeekBar) {
            // a seek or rating bar takes the tap where it lands: its middle
            long t = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            return;
        }
        for (View p = v; p != null; ) {
            ViewParent parent = p.getParent();
            // The first view on the way up that is clickable or has a listener gets performClick.
            if (p.hasOnClickListeners() || p.isClickable()) {
                p.performClick();
                return;
            }
            // A row inside an AdapterView gets the list's item click at its position instead.
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(p);
                list.performItemClick(p, pos, list.getItemIdAtPosition(pos));
                return;
            }
            p = parent instanceof View ? (View) parent : null;
        }
        // If nothing on the way up takes clicks, v still gets performClick.
        v.performClick();
    }

    /**
     * A finger on v, through its window as the screen gets it: DOWN at the first point (in v), MOVEs
     * to the others, UP at the last; a frame is drawn before the finger lifts if one is given.
     */
    private void finger(View v, float[][] points, Canvas frame) {
        int[] at = new int[2];
        // Points are in v's coordinates; adding v's window position gives what dispatching at the
        // root needs.
        v.getLocationInWindow(at);
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        // points.length + 1 events: DOWN at the first point, a MOVE to each later one, then UP at
        // the last point again. A single point gives DOWN then UP at the same place.
        for (int i = 0; i <= points.length; i++) {
            float[] p = points[Math.min(i, points.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < points.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            if (action == MotionEvent.ACTION_UP && frame != null) {
                root.draw(frame);
            }
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + p[0], at[1] + p[1], 0);
            // Dispatched from the root, so parents can intercept as they would on a screen.
            root.dispatchTouchEvent(e);
            e.recycle();
            // Main-looper work posted by each event runs before the next event.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits (10 s at most) for the plain threads the app started since before, running what they post. */
    private static void awaitStarted(Set<Thread> before) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Waits on each new thread whose name starts with Thread-, in 10 ms joins with the main
        // looper idled between them, up to one shared 10 s deadline.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            while (!before.contains(t) && t.getName().startsWith("Thread-") && t.isAlive() && System.currentTimeMillis() < end) {
                t.join(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on item n (adapter position) of a ListView, GridView or RecyclerView. */
    private void item(View list, int n) {
        if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            // An off-screen position is selected and the window laid out again, so a child view
            // for n exists; getChildAt counts from the first visible position.
            if (n < av.getFirstVisiblePosition() || n > av.getLastVisiblePosition()) {
                av.setSelection(n);
                layout(av.getRootView());
            }
            av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
        } else if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // Scrolling and then laying out binds the holder for n.
            rv.scrollToPosition(n);
            layout(rv.getRootView());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) {
                throw new AssertionError("no item " + n + " in " + idName(list.getId()));
            }
            // The tap goes to the item view, or to its first descendant with a click listener.
            click(clickable(h.itemView));
        } else if (list instanceof android.support.v4.view.ViewPager) {
            // the user swipes to page n and taps its middle
            ((android.support.v4.view.ViewPager) list).setCurrentItem(n, false);
            layout(list.getRootView());
            long t = android.os.SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            float y = list.getHeight() / 2f;
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, x, y, 0));
        } else {
            throw new AssertionError(idName(list.getId()) + " is not a list");
        }
    }

    /** v if it takes clicks, else its first descendant that does. */
    private static View clickable(View v) {
        // A leaf view comes back even without a listener. A group without one searches its
        // children in order and falls back to itself.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) {
            return v;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    private String idName(int id) {
        try {
            String pkg = app.getResources().getResourcePackageName(id);
            String name = app.getResources().getResourceEntryName(id);
            // Framework ids get the android: prefix to tell them from app ids of the same name;
            // ids without a resource name print as numbers.
            return pkg.equals("android") ? "android:" + name : name;
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    private static String text(TextView v) {
        CharSequence t = v.getText();
        // Whitespace runs become single spaces, so multi-line text matches a one-line target.
        String s = t == null ? "" : t.toString().trim().replaceAll("\\s+", " ");
        if (s.isEmpty() && v instanceof EditText && v.getHint() != null) {
            s = "(" + v.getHint() + ")";
        }
        return s;
    }

    /** Texts and ids (of views that take clicks or input) shown in v; all of them if all. */
    private void collect(View v, List<String> texts, List<String> ids, boolean all) {
        // With all set, hidden views count too; this is used for a toast's view, which is in no
        // window here.
        if (!all && !shown(v)) {
            return;
        }
        if (v instanceof TextView && !text((TextView) v).isEmpty()) {
            texts.add(text((TextView) v));
        }
        // Lists only ids of views a script can act on: clickable views, input fields and lists.
        if (ids != null && v.getId() != View.NO_ID && (v.isClickable() || v.hasOnClickListeners()
                || v instanceof EditText || v instanceof AdapterView || v instanceof RecyclerView)) {
            ids.add(idName(v.getId()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, ids, all);
            }
        }
    }

    // ---- the report of a step ----

    private void report(String what) throws Exception {
        // Steps are numbered from 1, which names the PNGs 01.png, 02.png and so on.
        step++;
        Entry top = top();
        System.out.println("=== " + step + ": " + what);
        System.out.println("activity: " + (top == null ? "(none: the app has no activity left)" : top.activity.getClass().getName()));
        List<View> ws = windows();
        for (int i = 0; i < ws.size(); i++) {
            List<String> texts = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            collect(ws.get(i), texts, ids, false);
            String name = i == 0 ? "" : "window " + i + " ";
            System.out.println(name + "texts: " + String.join(" | ", texts));
            System.out.println(name + "ids: " + String.join(", ", ids));
        }
        if (permissionAsk != null) {
            System.out.println("permission dialog: " + Arrays.toString(permissionAsk.intent.getStringArrayExtra(
                    PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (answer: permissions grant|deny)");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Toast t = toasts.get(toastsSeen);
            List<String> texts = new ArrayList<>();
            if (t.getView() != null) {
                collect(t.getView(), texts, null, true);
            } else {
                // A toast built from text alone has no view, so its text is read from the shadow's
                // text field.
                texts.add(String.valueOf((Object) ReflectionHelpers.getField(Shadow.extract(t), "text")));
            }
            System.out.println("toast: " + String.join(" | ", texts));
        }
        List<Notification> notes = notifications();
        for (; notificationsSeen < notes.size(); notificationsSeen++) {
            Notification n = notes.get(notificationsSeen);
            System.out.println("notification " + notificationsSeen + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        List<Map<String, Object>> requests = Backend.requests();
        // The seen count is first cut to the list's size, so it never stands past the end of the
        // list.
        for (requestsSeen = Math.min(requestsSeen, requests.size()); requestsSeen < requests.size(); requestsSeen++) {
            System.out.println("request: " + describe(requests.get(requestsSeen)));
        }
        if (!ws.isEmpty()) {
            // start.out picks the folder, and the file is named by the step number in two digits.
            File f = new File(System.getProperty("start.out", "target/start"), String.format("%02d.png", step));
            png(f);
            System.out.println("png: " + f);
        }
    }

    private static String describe(Map<String, Object> r) {
        StringBuilder sb = new StringBuilder();
        sb.append(r.get("method")).append(' ').append(r.get("scheme")).append("://").append(r.get("host")).append(r.get("path"));
        Map<?, ?> query = (Map<?, ?>) r.get("query");
        if (!query.isEmpty()) {
            sb.append(' ').append(query);
        }
        Map<?, ?> form = (Map<?, ?>) r.get("form");
        if (!form.isEmpty()) {
            sb.append(" form ").append(form);
        }
        List<?> files = (List<?>) r.get("files");
        if (!files.isEmpty()) {
            sb.append(" files ").append(files);
        }
        if (r.get("body") != null) {
            sb.append(" body ").append(r.get("body"));
        }
        // Ends with the status and the data file that was served, when there was one.
        return sb.append(" -> ").append(r.get("status")).append(r.get("file") == null ? "" : " " + r.get("file")).toString();
    }

    private List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /** Draws the top activity's window and its dialogs into a PNG file. */
    private void png(File f) throws Exception {
        List<View> ws = windows();
        if (ws.isEmpty()) {
            return;
        }
        View decor = ws.get(0);
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        decor.draw(c);
        for (View w : ws.subList(1, ws.size())) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            // A window that dims behind darkens everything drawn so far by its dim amount; 0.6
            // gives alpha 153.
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                c.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            // Places each window inside the screen-sized bitmap by its gravity and x/y offsets,
            // top-left when no gravity is set.
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.LEFT : lp.gravity, w.getWidth(), w.getHeight(),
                    new Rect(0, 0, b.getWidth(), b.getHeight()), lp.x, lp.y, at);
            c.save();
            c.translate(at.left, at.top);
            w.draw(c);
            c.restore();
        }
        File dir = f.getAbsoluteFile().getParentFile();
        // Creates the output folder if it is missing.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- script words ----

    private String className(String name) {
        // A leading dot means a class in the app's package, as in the manifest.
        return name.startsWith(".") ? app.getPackageName() + name : name;
    }

    /** Adds the extras name=value (a String), name:int=, name:long=, name:bool= found after the first two words. */
    private static Intent extras(Intent intent, List<String> w) {
        // Extras start at the third word, since the step word and its target come first.
        for (String e : w.subList(2, w.size())) {
            int eq = e.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("an extra is name=value, not " + e);
            }
            String name = e.substring(0, eq);
            String value = e.substring(eq + 1);
            if (name.endsWith(":int")) {
                // The type suffix is cut off the name: count:int=3 puts the int 3 under count.
                intent.putExtra(name.substring(0, name.length() - 4), Integer.parseInt(value));
            } else if (name.endsWith(":long")) {
                intent.putExtra(name.substring(0, name.length() - 5), Long.parseLong(value));
            } else if (name.endsWith(":bool")) {
                intent.putExtra(name.substring(0, name.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(name, value);
            }
        }
        return intent;
    }

    /** Words split at spaces; "double quotes" keep spaces in a word. */
    private static List<String> words(String line) {
        List<String> w = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        for (char ch : line.toCharArray()) {
            // A quote toggles quoting and is dropped. Because any is set, a pair of quotes alone
            // still makes an empty word.
            if (ch == '"') {
                quoted = !quoted;
                any = true;
            } else if (Character.isWhitespace(ch) && !quoted) {
                if (any) {
                    w.add(cur.toString());
                }
                cur.setLength(0);
                any = false;
            } else {
                cur.append(ch);
                any = true;
            }
        }
        // The last word has no space after it, so it is added here.
        if (any) {
            w.add(cur.toString());
        }
        return w;
    }
}
