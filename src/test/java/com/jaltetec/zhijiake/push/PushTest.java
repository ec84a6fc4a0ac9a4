/*
 * Robolectric tests for push handling: the message center list, notifications built from pushed
 * broadcasts, badge counts, keep-alive services and binding the push token. setUp stores a token,
 * a session flag, corp row id 70 and a property record with the single purview "bm_msg", then
 * calls Backend.start("push"); tearDown clears the property record and the corp id. A push arrival
 * is simulated by a broadcast to the app's own package, followed by settle(). Notification taps
 * are checked through the Intent saved in each notification's PendingIntent. Badges are read both
 * from PropertyHomepageDao and from the last BADGE_COUNT_UPDATE broadcast.
 */
package com.jaltetec.zhijiake.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.ixnonex.GrayService;
import com.ixnonex.MyJobService;
import com.ixnonex.PushUtil;
import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PushListActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.tencent.android.tpush.XGPushConfig;
import com.utils.tools.SharedpreferencesUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The push list, and pushed messages through the XG, Huawei and Xiaomi stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Set fresh in each setUp and used to send broadcasts, reach system services and read started
     * activities and services.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Butter Knife's debounce flag is static; setting it true here means the first click of
        // this test is handled even if an earlier click left it off.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SharedpreferencesUtil.putString("access_token", "tok-1");
        SharedpreferencesUtil.putBoolean("isSessionOutTime", false);
        SharedpreferencesUtil.saveCorpRowId("70");
        // The same entity is saved twice: first as corp info with bindid 70 and corpid 7, then,
        // with purview added, as the property record. The repair-type test relies on "repaire"
        // being absent from that purview.
        PropertyHomePageEntity e = new PropertyHomePageEntity();
        e.bindid = 70;
        e.corpid = 7;
        PropertyHomepageDao.saveCorpInfo(e);
        e.purview = new ArrayList<>(Arrays.asList("bm_msg"));
        PropertyHomepageDao.savePropertyInfo(e);
        Backend.start("push");
    }

    /** SharedpreferencesUtil outlives a test: the property's rights set here would close screens of later tests. */
    @After
    public void tearDown() {
        PropertyHomepageDao.savePropertyInfo(null);
        SharedpreferencesUtil.putString("corp_id", "");
    }

    private static void settle() {
        // Runs main-looper work due within the next 100 ms, then calls Backend.settle(), so
        // handlers and answers posted by a broadcast or a screen have run before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Backend.settle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private PushListActivity list() {
        // The "cropid" extra of 7 matches the stored corpid 7 and comes back as push_corp_id on
        // the detail Intent.
        PushListActivity a = Robolectric.buildActivity(PushListActivity.class,
                new Intent().putExtra("cropid", "7")).setup().get();
        settle();
        return a;
    }

    @Test
    public void listShowsMessagesAndOpensTheDetailOfTheirType() {
        PushListActivity a = list();
        Map<?, ?> sent = Backend.requests("/v1/home/home_notice", null).get(0);
        // The query is compared as a whole string: token tok-1, row_id 70 from saveCorpRowId,
        // first page at location 0, 20 rows.
        assertEquals("{access_token=tok-1, row_id=70, location=0, count=20}", sent.get("query").toString());
        assertEquals("消息中心", text(a.getWindow().getDecorView(), R.id.pub_rgt_img_center_title));
        ListView lv = (ListView) a.findViewById(R.id.notice_center_listview);
        assertEquals(View.VISIBLE, lv.getVisibility());
        // The unread water notice is row 3 and carries the new flag, while row 2 does not.
        View water = lv.getChildAt(3);
        assertEquals("Water off on Friday", text(water, R.id.property_push_title_txt));
        assertEquals(View.VISIBLE, water.findViewById(R.id.property_push_item_new_flag_img).getVisibility());
        assertEquals(View.GONE, lv.getChildAt(2).findViewById(R.id.property_push_item_new_flag_img).getVisibility());

        lv.performItemClick(water, 3, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The target class is compared by its name string.
        assertEquals("com.jaltetec.zhijiake.activity.SystemNoticeDetailActivity", next.getComponent().getClassName());
        assertEquals("282", next.getStringExtra("rowId"));
        assertEquals("消息详细", next.getStringExtra("title"));
        assertEquals("7", next.getStringExtra("push_corp_id"));
        settle();
        // Row 3 is looked up again after the settle, because the list may have rebuilt its row
        // views once the message was marked read.
        assertEquals(View.GONE, lv.getChildAt(3).findViewById(R.id.property_push_item_new_flag_img).getVisibility());
    }

    @Test
    public void listTypesWithoutTheFeatureEmptyAndFailedLists() {
        PushListActivity a = list();
        ListView lv = (ListView) a.findViewById(R.id.notice_center_listview);
        // a repair message, but the property has no online repair (purview "repaire")
        lv.performItemClick(lv.getChildAt(1), 1, 0);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals("该物业没有开通该功能", ShadowToast.getTextOfLatestToast());

        // The answers are switched in the middle of the test, and a new list screen is built for
        // each case.
        Backend.start("push/empty");
        a = list();
        assertEquals(View.GONE, a.findViewById(R.id.notice_center_listview).getVisibility());
        assertEquals("暂无数据", text(a.getWindow().getDecorView(), R.id.ic_no_empty_text));

        // a back end that has no answer at all
        Backend.start("push/empty/api.prod.example");
        a = list();
        assertEquals(View.GONE, a.findViewById(R.id.notice_center_listview).getVisibility());
        // When the request fails, the list is hidden and a toast is shown.
        assertEquals("网络错误，请重新尝试", ShadowToast.getTextOfLatestToast());
    }

    private List<Notification> notifications() {
        // Lists every notification currently posted through the NotificationManager.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private String xgTap(String customContent) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                .putExtra("title", "Notice").putExtra("content", "Something new")
                .putExtra("custom_content", customContent));
        settle();
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        // Joins the tap's short class name and rowId with a space; string concatenation turns a
        // missing rowId into "null", for example ".activity.spread.media.FuquaMediaActivity null".
        return tap.getComponent().getShortClassName() + " " + tap.getStringExtra("rowId");
    }

    @Test
    public void xgNotificationTapOpensTheScreenItsTypeNamesAndSetsTheBadge() {
        launcherWithBadges();
        assertEquals(".activity.onlinerepair.activity.RepairDetailActivity 41", xgTap("{\"p\":\"140\",\"id\":41,\"badge\":\"3\"}"));
        // A badge of "3" reaches both the stored badge and the launcher broadcast.
        assertEquals(3, PropertyHomepageDao.getBadge());
        assertEquals(3, lastBadge());
        assertEquals(".activity.PropertyInfoDetailActivity 42", xgTap("{\"p\":\"150\",\"id\":42}"));
        // A message without a badge resets the stored badge to 0.
        assertEquals(0, PropertyHomepageDao.getBadge());
        assertEquals(".activity.report.activity.ReportDetailActivity 43", xgTap("{\"p\":\"300\",\"id\":43}"));
        assertEquals(".activity.spread.media.FuquaMediaActivity null", xgTap("{\"p\":\"160\"}"));
        assertEquals(".activity.spread.Law.LegalNewsTabActivity null", xgTap("{\"p\":\"170\"}"));
        // no type, or one the app does not know: the tap opens the app
        assertEquals(".activity.welcome.view.activity.WelcomeActivity null", xgTap("{\"p\":\"999\",\"badge\":\"2\"}"));
        // The badge is still applied when the type is unknown: "999" with badge "2" stores 2.
        assertEquals(2, PropertyHomepageDao.getBadge());
        assertEquals(".activity.welcome.view.activity.WelcomeActivity null", xgTap(null));
    }

    @Test
    public void eachOfTwoXgNotificationsOfOneTypeOpensItsOwnItem() {
        // Both messages share type 140, and each title carries its id, so every notification can
        // be matched with the rowId its own tap holds.
        for (String id : new String[] {"41", "44"}) {
            app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(app.getPackageName())
                    .putExtra("title", id).putExtra("content", "Repair progress")
                    .putExtra("custom_content", "{\"p\":\"140\",\"id\":" + id + "}"));
            settle();
        }
        assertEquals(2, notifications().size());
        for (Notification n : notifications()) {
            assertEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
                    shadowOf(n.contentIntent).getSavedIntent().getStringExtra("rowId"));
        }
    }

    private void huawei(String action, Intent extras) {
        // Puts the action and the app's package on the given Intent, broadcasts it and settles.
        app.sendBroadcast(extras.setAction(action).setPackage(app.getPackageName()));
        settle();
    }

    @Test
    public void huaweiMessageSetsTheBadgeAndItsTapOpensTheScreen() {
        // The RECEIVE message's content "5" becomes the stored badge.
        huawei("com.huawei.android.push.intent.RECEIVE", new Intent().putExtra("msg_data", "{\"content\":\"5\"}"));
        assertEquals(5, PropertyHomepageDao.getBadge());
        // a badge that is no number is ignored
        huawei("com.huawei.android.push.intent.RECEIVE", new Intent().putExtra("msg_data", "{\"content\":\"x\"}"));
        assertEquals(5, PropertyHomepageDao.getBadge());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 9 is posted first, so the CLICK carrying pushNotifyId 9 can be seen to
        // cancel it.
        nm.notify(9, new Notification());
        huawei("com.huawei.android.push.intent.CLICK", new Intent()
                .putExtra("pushMsg", "[{\"id\":\"40\",\"p\":\"10\"},{\"p\":\"140\",\"show\":\"1\"}]")
                .putExtra("pushNotifyId", 9));
        assertEquals(null, shadowOf(nm).getNotification(9));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The rowId 40 comes from the first array element, while the screen matches the second
        // element's type 140; the next test shows that type 10 alone opens nothing.
        assertEquals("com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity", next.getComponent().getClassName());
        assertEquals("40", next.getStringExtra("rowId"));

        huawei("com.huawei.android.push.intent.CLICK", new Intent().putExtra("pushMsg", "[{\"p\":\"120\"}]"));
        // A tap of type 120 opens the fee screen without needing an id.
        assertEquals("com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // a message that is no JSON array opens nothing
        huawei("com.huawei.android.push.intent.CLICK", new Intent().putExtra("pushMsg", "{\"p\":\"120\"}"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void huaweiTapOfATypeWithNoScreenOpensNothing() {
        huawei("com.huawei.android.push.intent.CLICK", new Intent().putExtra("pushMsg", "[{\"id\":\"40\",\"p\":\"10\"}]"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void xiaomiPassThroughMessageSetsTheBadge() {
        launcherWithBadges();
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("content", "4"));
        settle();
        assertEquals(4, lastBadge());
        app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("content", ""));
        settle();
        // Empty content sends a badge count of 0.
        assertEquals(0, lastBadge());
    }

    @Test
    public void keepAliveServicesAndTheTokenBoundAtLogin() {
        // the main screen starts the keep-alive services
        shadowOf(app).clearStartedServices();
        // create() alone is enough for the main screen to start these services.
        Robolectric.buildActivity(MainTabActivity.class).create();
        settle();
        List<String> started = new ArrayList<>();
        // Drains the started-service queue, collecting each component's class name.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains(GrayService.class.getName()));
        assertTrue(started.contains(MyJobService.class.getName()));
        // Starting the service puts it in the foreground with id 1001 and starts the inner
        // service.
        GrayService gray = Robolectric.buildService(GrayService.class).create().startCommand(0, 1).get();
        assertEquals(1001, shadowOf(gray).getLastForegroundNotificationId());
        Intent inner = shadowOf(app).getNextStartedService();
        assertEquals(GrayService.GrayInnerService.class.getName(), inner.getComponent().getClassName());
        GrayService.GrayInnerService in = Robolectric.buildService(GrayService.GrayInnerService.class, inner)
                .create().startCommand(0, 1).get();
        // The inner service leaves the foreground and stops itself after its start command.
        assertTrue(shadowOf(in).isForegroundStopped());
        assertTrue(shadowOf(in).isStoppedBySelf());

        MyJobService jobs = Robolectric.buildService(MyJobService.class).create().startCommand(0, 1).get();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Starting MyJobService schedules job id 0 as periodic and persisted.
        JobInfo job = scheduler.getPendingJob(0);
        assertTrue(job.isPeriodic());
        assertTrue(job.isPersisted());
        // a stopped job asks to be retried and is scheduled again under its id, not as a second job
        assertTrue(jobs.onStopJob(null));
        // onStopJob returning true asks for a retry, and the pending count stays 1.
        assertEquals(1, scheduler.getAllPendingJobs().size());

        // the presenters of login and register bind the device's push token
        new PushUtil().bindPushToken();
        settle();
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/user/pushBind", null).get(0).get("form");
        // The bind form sends the device token under "devtoken" next to the user token tok-1, and
        // the device token is also stored as "devToken".
        assertEquals(XGPushConfig.getToken(app), form.get("devtoken"));
        assertEquals("tok-1", form.get("token"));
        assertEquals(XGPushConfig.getToken(app), SharedpreferencesUtil.getString("devToken"));
        assertEquals("推送绑定成功", ShadowToast.getTextOfLatestToast());
    }

    /** A home screen that shows badges (ShortcutBadger's default: the BADGE_COUNT_UPDATE broadcast). */
    private void launcherWithBadges() {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName home = new ComponentName("com.example.launcher", "com.example.launcher.Home");
        // A home activity with MAIN, HOME and DEFAULT categories lets the default launcher be
        // resolved, and a receiver for BADGE_COUNT_UPDATE is registered in the same package.
        pm.addActivityIfNotPresent(home);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_HOME);
        main.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(home, main);
        ComponentName badges = new ComponentName("com.example.launcher", "com.example.launcher.Badges");
        pm.addReceiverIfNotPresent(badges);
        pm.addIntentFilterForReceiver(badges, new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
    }

    private int lastBadge() {
        // Walks the sent broadcasts from newest to oldest and returns the badge_count of the
        // latest BADGE_COUNT_UPDATE; for sends of badge 4, then another action, then badge 0, it
        // returns 0. It returns -1 when no such broadcast was sent or its extra is missing.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.get(i).getAction())) {
                return sent.get(i).getIntExtra("badge_count", -1);
            }
        }
        return -1;
    }
}
