/*
 * Shows each home and community page variant in a plain FragmentActivity host and checks its
 * content, the requests it sent and the activities it started, with Backend answering from a data
 * folder. show builds the host, adds the fragment, lets requests finish and returns the decor view
 * for searching. The host field is shared with tearDown, which destroys it and then the activities
 * opened through Account. Further tests cover the gift dialog's script bridge called from another
 * thread, a push that opens its screen once across recreations, and a scan event reaching a page
 * that replaced another.
 */
package com.jaltetec.zhijiake.account;

import static com.jaltetec.zhijiake.account.Account.tap;
import static com.jaltetec.zhijiake.account.Account.tapText;
import static com.jaltetec.zhijiake.account.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.coupon.activity.MikigooCouponByErCodeActivity;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.fragment.NCommunityFragment;
import com.jaltetec.zhijiake.activity.main.fragment.NHomeFragment;
import com.jaltetec.zhijiake.activity.main.fragment.NewCommunityFragment;
import com.jaltetec.zhijiake.activity.main.fragment.NewHomeFragment;
import com.jaltetec.zhijiake.activity.main.view.WebDialog;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.model.LoginModel;
import com.utils.tools.SharedpreferencesUtil;
import com.support.eventbus.EventBus;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home page variants, each in a plain host (no screen of the app holds them). */
@RunWith(RobolectricTestRunner.class)
public class HomeVariantsTest {

    private Account app;
    /**
     * Set by show or directly by the gift test; tearDown needs every test to set it.
     */
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        // The host is not in Account's list, so it is destroyed here on its own.
        host.pause().stop().destroy();
        app.close();
    }

    private View show(Fragment f) {
        return show(f, null);
    }

    private View show(Fragment f, Intent intent) {
        // The intent may be null; show(f) passes null.
        host = Robolectric.buildActivity(FragmentActivity.class, intent).setup();
        // The theme is set before the fragment is added, so the fragment's views inflate under
        // AppTheme.
        host.get().setTheme(R.style.AppTheme);
        // commitNow adds the fragment at once, so its views exist and its requests are queued
        // before settle runs them.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Backend.settle();
        return host.get().getWindow().getDecorView();
    }

    @Test
    public void nHomeShowsCommunityAndFunctionPages() {
        app = new Account("account");
        View v = show(NHomeFragment.getInstance(-1));
        assertEquals("阳光花园", text(v, R.id.ziizaa_titlebar_community_name_txt));
        // the first page of the function grid
        assertNotNull(Account.find(v, "联系客服"));
        assertNotNull(Account.find(v, "小区公告"));
        assertNotNull(Account.find(v, "访客邀请"));
        // No user is stored, so the repair tile opens the login screen.
        tapText(v, "在线报修");
        assertEquals(LoginByPasswordActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newHomeLoadsNoticesWhenPulledUp() {
        app = new Account("account");
        View v = show(NewHomeFragment.getInstance(-1));
        View refresh = v.findViewById(R.id.new_homepage_xrefreshView);
        // A negative drag moves the finger upward from near the bottom, the pull-up that loads
        // notices.
        pull(refresh, -600);
        assertEquals("10", Account.sent("/v6/home/news_list").get("location"));
        ListView notices = (ListView) v.findViewById(R.id.property_home_notice_listview);
        assertEquals(2, notices.getAdapter().getCount());
        // Passing a null convertView makes the adapter build a new row to read the title from.
        View row = notices.getAdapter().getView(0, null, notices);
        assertEquals("停水通知", text(row, R.id.property_main_notice_title_txt));
    }

    @Test
    public void nCommunityWithoutAccessShowsNoTabs() {
        app = new Account("account");
        LoginEntity user = new LoginEntity();
        user.setToken("tok-13800000001");
        // This user's row id is the one the asserts below expect only a single tab for.
        user.setRow_id("9");
        new LoginModel().saveLoginAccountInfo("13800000001", "secret1", user, true);
        // shown as a pager shows a tab: created hidden, then made visible
        Fragment tab = NCommunityFragment.getInstance(0);
        // The hint is set false before show and true after, in that order, and the extra settle
        // lets the loads started on becoming visible finish before the tabs are read.
        tab.setUserVisibleHint(false);
        View v = show(tab);
        tab.setUserVisibleHint(true);
        Backend.settle();
        TabLayout tabs = (TabLayout) v.findViewById(R.id.ncommunity_tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("发现", tabs.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ncommunity_img).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ncommunity_viewpager).getVisibility());
    }

    @Test
    public void newCommunityShowsServicesThatNeedALogin() {
        app = new Account("account");
        View v = show(NewCommunityFragment.getInstance(0));
        assertEquals("社区服务", text(v, R.id.pub_rgt_txt_center_title));
        assertNotNull(Account.find(v, "常用电话"));
        tapText(v, "房屋租售");
        assertEquals(LoginByPasswordActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void giftPageReceivesTheGiftItsScriptAsksFor() throws InterruptedException {
        app = new Account("account");
        // The token is put straight into preferences, with no login.
        SharedpreferencesUtil.putString("access_token", "tok-13800000001");
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        WebDialog dialog = new WebDialog(host.get(), Api.REGISTER_SELECT_GIFT);
        dialog.show();
        // The dialog's content view holds a layout whose first child is the web view.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        WebView page = (WebView) content.getChildAt(0);
        // The client's page-finished step is run by hand, as no page loads under Robolectric.
        shadowOf(page).getWebViewClient().onPageFinished(page, Api.REGISTER_SELECT_GIFT);
        // the page's script calls the bridge on the web view's own thread
        final WebDialog.RegisterPromotionHtml bridge =
                (WebDialog.RegisterPromotionHtml) shadowOf(page).getJavascriptInterface("loadhtml");
        // Anything the other thread throws is kept here and asserted null after join; otherwise it
        // would not fail the test.
        final Throwable[] failed = new Throwable[1];
        Thread script = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bridge.receiveGift("Rice 5kg");
                } catch (Throwable t) {
                    failed[0] = t;
                }
            }
        });
        script.start();
        // join waits for the bridge call; settle then runs the request and the main-thread work it
        // caused.
        script.join();
        Backend.settle();
        assertNull(failed[0]);
        assertEquals("Rice 5kg", Account.sent("/v1/service/award_save").get("award_name"));
        assertEquals("领取成功", Account.toast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newHomeOpensAPushOnceThroughRecreations() {
        app = new Account("account");
        // The push bundle rides on the host's intent, where the page reads it.
        show(NewHomeFragment.getInstance(-1), pushed());
        assertPushOpensOnceThroughRecreations();
    }

    @Test
    public void nHomeOpensAPushOnceThroughRecreations() {
        app = new Account("account");
        show(NHomeFragment.getInstance(-1), pushed());
        assertPushOpensOnceThroughRecreations();
    }

    @Test
    public void aScanResultReachesTheHomePageThatReplacedAnother() throws InterruptedException {
        app = new Account("account");
        show(NewHomeFragment.getInstance(-1));
        // Two rounds, so the second replaces a page that had itself replaced another.
        for (int i = 0; i < 2; i++) {
            host.get().getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, NHomeFragment.getInstance(-1)).commitNow();
            Backend.settle();
            // past the double-tap guard that the pages' loads also use
            Thread.sleep(810);
            // The scan code is posted under the tag the home pages listen on.
            EventBus.getDefault().post("code-1", "get_promotion_by_mikigoo_ercode");
            Backend.settle();
            Intent next = shadowOf(host.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(MikigooCouponByErCodeActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** The host as a push notification opens it: a repair message. */
    private static Intent pushed() {
        Bundle push = new Bundle();
        push.putString("push_type", "140");
        push.putString("push_row_id", "41");
        return new Intent().putExtra("push_bundle", push);
    }

    /** Recreated before the jump is due, the page still opens the push's screen; recreated after, not again. */
    private void assertPushOpensOnceThroughRecreations() {
        // Recreated before the two seconds idled below, so the delayed jump has not yet run.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(RepairDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("push_row_id"));
        // Exactly one screen opens for the push.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        host.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the push was handled a recreation starts nothing.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }

    /** A finger drag of dy pixels on a view, as the pull-to-refresh view reads it. */
    private static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // An upward drag starts 10 px above the bottom edge and a downward one 10 px below the
        // top.
        float y = dy < 0 ? view.getHeight() - 10 : 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each adding a tenth of dy; for dy = -600 and height h the
            // finger goes from h-10 to h-610, and it lifts at t+120.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        Backend.settle();
    }
}
