package com.jaltetec.zhijiake.account;

import static com.jaltetec.zhijiake.account.Account.tap;
import static com.jaltetec.zhijiake.account.Account.tapText;
import static com.jaltetec.zhijiake.account.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.fragment.NCommunityFragment;
import com.jaltetec.zhijiake.activity.main.fragment.NHomeFragment;
import com.jaltetec.zhijiake.activity.main.fragment.NewCommunityFragment;
import com.jaltetec.zhijiake.activity.main.fragment.NewHomeFragment;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.model.LoginModel;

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
    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        host.pause().stop().destroy();
        app.close();
    }

    private View show(Fragment f) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().setTheme(R.style.AppTheme);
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
        tapText(v, "在线报修");
        assertEquals(LoginByPasswordActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newHomeLoadsNoticesWhenPulledUp() {
        app = new Account("account");
        View v = show(NewHomeFragment.getInstance(-1));
        View refresh = v.findViewById(R.id.new_homepage_xrefreshView);
        pull(refresh, -600);
        assertEquals("10", Account.sent("/v6/home/news_list").get("location"));
        ListView notices = (ListView) v.findViewById(R.id.property_home_notice_listview);
        assertEquals(2, notices.getAdapter().getCount());
        View row = notices.getAdapter().getView(0, null, notices);
        assertEquals("停水通知", text(row, R.id.property_main_notice_title_txt));
    }

    @Test
    public void nCommunityWithoutAccessShowsNoTabs() {
        app = new Account("account");
        LoginEntity user = new LoginEntity();
        user.setToken("tok-13800000001");
        user.setRow_id("9");
        new LoginModel().saveLoginAccountInfo("13800000001", "secret1", user, true);
        // shown as a pager shows a tab: created hidden, then made visible
        Fragment tab = NCommunityFragment.getInstance(0);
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

    /** A finger drag of dy pixels on a view, as the pull-to-refresh view reads it. */
    private static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy < 0 ? view.getHeight() - 10 : 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        Backend.settle();
    }
}
