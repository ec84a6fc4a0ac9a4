/*
 * Drives MainTabActivity, and one bare layout binding, against a Backend that answers from a data
 * folder, then checks what the home tab shows, which requests it sent and where its taps lead.
 * Each test builds its own Account, which clears preferences and starts the Backend, and tearDown
 * closes the activities opened through it. Tests switch answers mid-test by calling Backend.start
 * again, which keeps the saved user because only the Account constructor clears preferences. One
 * test builds its activity directly and destroys it itself.
 */
package com.jaltetec.zhijiake.account;

import static com.jaltetec.zhijiake.account.Account.tap;
import static com.jaltetec.zhijiake.account.Account.text;
import static com.jaltetec.zhijiake.account.Account.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.activity.report.activity.ReportListActivity;
import com.jaltetec.zhijiake.databinding.WitHomepageBinding;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.model.LoginModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
/** The home tab of the main screen, filled from the back end, and the gates of its tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Each test assigns this before doing anything else; tearDown uses it without a null check, so
     * a new test must assign it too.
     */
    private Account app;

    @After
    public void tearDown() {
        // Only activities opened through app are closed here; the push test builds its own
        // controller and destroys it at its end.
        app.close();
    }

    /** A user as the log-in screen keeps it. */
    private static void logIn() {
        // The token and row id stored here come back in the /pe/main request as token and bindid,
        // as the review test asserts.
        LoginEntity user = new LoginEntity();
        user.setToken("tok-13800000001");
        user.setRow_id("r1001");
        new LoginModel().saveLoginAccountInfo("13800000001", "secret1", user, true);
    }

    @Test
    public void homeTabShowsCommunityBannerAndBadges() {
        // With the "account" answers the home page shows the community 阳光花园, two banners and the
        // badge flags checked below.
        app = new Account("account");
        MainTabActivity home = app.open(MainTabActivity.class);

        assertEquals("阳光花园", text(home.getWindow().getDecorView(), R.id.ziizaa_titlebar_community_name_txt));
        // two banners from the answer
        assertEquals(2, bannerCount(home));
        // badges: 110 pay, 310 repair and 170 police are "1", the others "0"
        assertEquals(View.VISIBLE, home.findViewById(R.id.xhome_pay_img).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.xhome_repair_img).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.xhome_police_img).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.law_img).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.xhome_information_img).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.feeimg_img).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.xhome_show_img).getVisibility());
        // no user yet: the three requests go without a token
        assertEquals("", Account.sent("/pe/main").get("token"));
        // sent fails the test when no request matched, so these two lines only prove the calls
        // were made.
        Account.sent("/pe/main/flag");
        Account.sent("/main/ServicesView");
    }

    @Test
    public void tilesAskForLoginThenWaitForTheReview() {
        app = new Account("account");
        MainTabActivity home = app.open(MainTabActivity.class);
        // With no user the pay tile does not open its screen; follow asserts that the login screen
        // was started instead.
        tap(home, R.id.pay);
        app.follow(home, LoginByPasswordActivity.class);

        // logged in, but the house is still under review
        logIn();
        // Restarting only the Backend keeps the user that logIn just stored, so the fresh home
        // page sends its token.
        Backend.start("account/checking");
        home = app.open(MainTabActivity.class);
        assertEquals("tok-13800000001", Account.sent("/pe/main").get("token"));
        assertEquals("r1001", Account.sent("/pe/main").get("bindid"));
        // The under-review answer makes the tile show a toast and start nothing.
        tap(home, R.id.pay);
        assertEquals("房产审核中", toast());

        // reviewed: the tile opens the payment reports
        Backend.start("account");
        home = app.open(MainTabActivity.class);
        tap(home, R.id.pay);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void errorAnswerShowsItsMessageAndAsksForACommunity() {
        // The fail folder answers with an error: its message shows as a toast and the title falls
        // back to asking for a community.
        app = new Account("account/fail");
        MainTabActivity home = app.open(MainTabActivity.class);
        assertEquals("请选择小区", text(home.getWindow().getDecorView(), R.id.ziizaa_titlebar_community_name_txt));
        assertEquals("小区数据维护中", toast());
    }

    @Test
    public void bannerOpensItsPage() {
        app = new Account("account");
        MainTabActivity home = app.open(MainTabActivity.class);
        // the page in view is the first banner
        ImageView shown = null;
        ViewGroup pager = banners(home);
        // The pager holds several child views; the one whose left edge equals the pager's scroll
        // offset is the page on screen.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                shown = (ImageView) pager.getChildAt(i);
            }
        }
        assertNotNull(shown);
        tap(shown);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PropertyHomePageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The banner's link travels to the detail page in the "content" extra.
        assertEquals("http://portal.prod.example/app/notice/1", next.getStringExtra("content"));
    }

    @Test
    public void aPushOpensOnceThroughRecreationsOfTheMainScreen() {
        app = new Account("account");
        Bundle push = new Bundle();
        push.putString("push_type", "140");
        ActivityController<MainTabActivity> home = Robolectric.buildActivity(MainTabActivity.class,
                new Intent().putExtra("push_bundle", push)).setup();
        Backend.settle();
        // recreated before the jump is due: the old page's jump is dropped, the new page's opens it
        home.recreate();
        // idleFor runs the main looper's posted tasks whose time falls within the next two
        // seconds, the jump among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RepairDetailActivity.class.getName(), lastStarted(home.get()));
        // recreated after it: not again
        home.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second recreation comes after the push was handled, so nothing is started this time.
        assertEquals(null, lastStarted(home.get()));
        home.pause().stop().destroy();
    }

    /** The class of the last activity the screen started, other than the permission dialog. */
    private static String lastStarted(MainTabActivity home) {
        String last = null;
        for (Intent i = shadowOf(home).getNextStartedActivity(); i != null; i = shadowOf(home).getNextStartedActivity()) {
            // Intents without a component keep the previous answer; for example, a dialog intent
            // with no component followed by a RepairDetailActivity intent returns
            // RepairDetailActivity's name.
            last = i.getComponent() == null ? last : i.getComponent().getClassName();
        }
        return last;
    }

    @Test
    public void homeLayoutBindsThroughTheMapper() {
        app = new Account("account");
        // Inflated with no parent and under AppTheme, so the refresh view becomes the root of the
        // tree.
        WitHomepageBinding b = WitHomepageBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), null, false);
        assertEquals(R.id.home_xrefreshview, b.homeXrefreshview.getId());
        assertEquals(R.id.home_rollviewpager, b.homeRollviewpager.getId());
        assertEquals(R.id.home_appbar, b.homeAppbar.getId());
        assertEquals(R.id.nhome_fragment_toolbar, b.nhomeFragmentToolbar.getId());
        // the binding tags are read and cleared; the included tile layouts are in the bound tree
        assertEquals(null, b.homeXrefreshview.getTag());
        // The pager's root view is the refresh view, which places the pager inside the bound tree.
        assertSame(b.homeXrefreshview, b.homeRollviewpager.getRootView());
        assertNotNull(b.homeXrefreshview.findViewById(R.id.home_tele));
        assertNotNull(b.homeXrefreshview.findViewById(R.id.home_Property));
    }

    /** The pager inside the banner view. */
    private static ViewGroup banners(MainTabActivity home) {
        ViewGroup roll = (ViewGroup) home.findViewById(R.id.home_rollviewpager);
        // The banner view's first child is the pager.
        return (ViewGroup) roll.getChildAt(0);
    }

    private static int bannerCount(MainTabActivity home) {
        android.support.v4.view.ViewPager p = (android.support.v4.view.ViewPager) banners(home);
        // getRealCount is the adapter's own count of banners and is compared with the two in the
        // answer.
        return ((com.jaltetec.zhijiake.adapter.BannerAdapter) p.getAdapter()).getRealCount();
    }
}
