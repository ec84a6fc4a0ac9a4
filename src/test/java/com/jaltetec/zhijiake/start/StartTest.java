/*
 * Checks the app's start flow under Robolectric with the "start" backend answers. A first run goes
 * from the welcome screen to the guide, and from the guide's last page to the main tabs. A later
 * run shows the launch ad and then the main tabs, and leaving the ad early starts nothing. The
 * useCount shared preference decides which kind of run it is, so each test sets or resets it as it
 * needs. Started activities are read from the application's shadow, and timed steps are driven by
 * idling the main looper.
 */
package com.jaltetec.zhijiake.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.welcome.view.activity.GuidePageActivity;
import com.jaltetec.zhijiake.activity.welcome.view.activity.WelcomeActivity;
import com.utils.tools.SharedpreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** App → WelcomeActivity → the guide on a first run, else MainTabActivity, whose two tabs switch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Backend.start("start");
    }

    private Intent nextStarted() {
        // Reading from the application's shadow catches a start made by any activity, so the
        // controllers need not be kept. Each call takes the next start, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageLeadsToMain() {
        // useCount is not set here; the first-run path relies on it being unset or -1.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Backend.settle();
        assertEquals(GuidePageActivity.class.getName(), nextStarted().getComponent().getClassName());

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.launch_viewpager);
        // Page 2 is the third and last page.
        pager.setCurrentItem(2);
        Backend.settle();
        // only the last page takes a tap
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A pager's children include the neighbours of the current page and need not be in
            // page order. Each child is therefore checked for a click listener rather than tapped
            // by index.
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Finishing the guide stores useCount 0, which later runs read as not first.
        assertEquals(0, SharedpreferencesUtil.getInt("useCount"));
    }

    @Test
    public void laterRunShowsTheAdThenMain() {
        // With useCount 0 the welcome screen asks for launch_img once and starts nothing until its
        // delay passes.
        SharedpreferencesUtil.putInt("useCount", 0);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Backend.settle();
        assertEquals(1, Backend.requests("/v1/system/launch_img", null).size());
        assertEquals(null, nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After 2000 ms of looper time, the welcome screen's delayed start has opened the main
        // tabs.
        assertEquals(MainTabActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void leavingTheAdBeforeItsTimeOpensNothing() {
        SharedpreferencesUtil.putInt("useCount", 0);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Backend.settle();
        // Destroying the welcome screen before the 2000 ms have passed must cancel its delayed
        // start.
        welcome.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // the settings outlive a test: the first run's test needs the guide unseen
        SharedpreferencesUtil.putInt("useCount", -1);
        assertEquals(null, nextStarted());
    }

    @Test
    public void meTabNeedsALoginThenTabsSwitch() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Backend.settle();
        ViewPager pager = main.findViewById(R.id.ziizaa_tab_viewpager);
        ViewGroup tabs = main.findViewById(R.id.ziizaa_tab_common_tablayout);
        tabs.getChildAt(1).performClick();
        // Without an access token, the second tab opens the password login and the pager stays on
        // page 0.
        assertEquals(LoginByPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());

        SharedpreferencesUtil.putString("access_token", "token-1");
        tabs.getChildAt(1).performClick();
        Backend.settle();
        // With a token stored, the same tap switches the pager to page 1, and tab 0 switches it
        // back.
        assertEquals(1, pager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
