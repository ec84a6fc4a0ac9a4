package com.jaltetec.zhijiake.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.HomeBannerEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.galleryfinal.PhotoPickActivity;
import com.utils.tools.SharedpreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test setup of the local-life part: a logged-in owner of an approved house, and screen helpers. */
final class Life {

    private Life() {
    }

    /** A logged-in owner (bind 70, corp 7, community 8) whose home page data carries banners. */
    static void login() {
        SharedpreferencesUtil.putString("access_token", "tok-1");
        SharedpreferencesUtil.putBoolean("isSessionOutTime", false);
        SharedpreferencesUtil.putString("uid", "7");
        PropertyHomePageEntity e = new PropertyHomePageEntity();
        e.bindid = 70;
        e.corpid = 7;
        e.communityid = 8;
        e.houseid = 9;
        e.is_check = 1;
        PropertyHomepageDao.saveCorpInfo(e);
        e.module_banner = new HomeBannerEntity();
        BannerEntity b = new BannerEntity();
        b.banner_path = "https://api.prod.example/img/h1.png";
        e.module_banner.four = new ArrayList<>();
        e.module_banner.four.add(b);
        PropertyHomepageDao.savePropertyInfo(e);
    }

    /** The home tab, from which the function tiles start their screens. */
    static MainTabActivity home() {
        return open(MainTabActivity.class, new Intent(app(), MainTabActivity.class));
    }

    /** Taps a home tile and opens the screen it starts. */
    static <T extends Activity> T tile(Activity main, int id, Class<T> cls) {
        later();
        main.findViewById(id).performClick();
        return next(main, cls);
    }

    /** The activities a test started, to end them as Android would when the user leaves. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        STARTED.add(c);
        T a = c.setup().get();
        Backend.settle();
        return a;
    }

    /** Ends the activities of the test, newest first (call in @After). */
    static void close() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            ActivityController<?> c = STARTED.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        STARTED.clear();
        Backend.settle();
    }

    /** Opens what the activity started last (or the app, for App-context starts), as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent it = shadowOf(from).getNextStartedActivity();
        if (it == null) {
            it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (it == null || !cls.getName().equals(it.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", started " + it);
        }
        return open(cls, it);
    }

    /**
     * A tap a second after the last one: Constant.isFastDoubleClick drops a tap within 800 ms of
     * the last by the wall clock, so its last tap is forgotten instead of waiting.
     */
    static void later() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        org.robolectric.util.ReflectionHelpers.setStaticField(Constant.class, "lastClickTime", 0L);
    }

    static void click(Activity a, int id) {
        later();
        a.findViewById(id).performClick();
        Backend.settle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String str(int id) {
        return app().getString(id);
    }

    /** The text of the toast shown last; CustomToast reuses one Toast and sets its text again. */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        Object text = org.robolectric.util.ReflectionHelpers.getField(t, "mText");
        return text != null ? text.toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Taps data row n of a list (header rows not counted). */
    static void row(ListView list, int n) {
        later();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        int p = n + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(p, null, list), p, p);
        Backend.settle();
    }

    /** The view of row n of a list's adapter (header rows not counted). */
    static View rowView(ListView list, int n) {
        return list.getAdapter().getView(n + list.getHeaderViewsCount(), null, list);
    }

    /**
     * Picks a photo from the gallery: taps the add view (the last cell of a photo grid), chooses
     * the gallery in the app's action sheet and returns a file from the system picker; the app
     * uploads it.
     */
    static void pickPhoto(Activity a, int addId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View add = a.findViewById(addId);
        if (add instanceof RecyclerView) {
            RecyclerView grid = (RecyclerView) add;
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1000);
            add = grid.getChildAt(grid.getChildCount() - 1);
        }
        later();
        add.performClick();
        Backend.settle();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = sheet.getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Backend.settle();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoPickActivity picker = Robolectric.buildActivity(PhotoPickActivity.class, pick).setup().get();
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.png");
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        out.close();
        Intent req = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(req, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        Backend.settle();
    }

    /** The last request whose path ends with pathEnd. */
    static Map<String, Object> last(String pathEnd) {
        List<Map<String, Object>> rs = Backend.requests(pathEnd, null);
        if (rs.isEmpty()) {
            throw new AssertionError("no request to " + pathEnd + " (last toast: " + toast() + ") in " + Backend.requests());
        }
        return rs.get(rs.size() - 1);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> form(String pathEnd) {
        return (Map<String, Object>) last(pathEnd).get("form");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> query(String pathEnd) {
        return (Map<String, Object>) last(pathEnd).get("query");
    }

    /** All texts shown under root, joined with " | ". */
    static String shown(View root) {
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    static void assertShown(View root, String... parts) {
        String s = shown(root);
        for (String p : parts) {
            if (!s.contains(p)) {
                assertEquals("shown: " + p, p, s);
            }
        }
    }
}
