/*
 * Robolectric tests that drive the property notice screens: the home tab entry, the notice list
 * and its detail, the service news tab, system notices, the mixed news list and the home banner.
 * Each test runs between Owner.begin("property") and Owner.end(). Screens are built with
 * Robolectric, and Owner.settle() is called before anything is asserted. Backend.requests returns
 * what a screen sent to a path as maps, and the tests check each map's "query" entry next to what
 * the views show. A click that opens a screen is checked either by following into the started
 * activity with Owner.follow or by reading the Intent it was started with.
 */
package com.jaltetec.zhijiake.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.HoemNewsListActivity;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.activity.PropertyInfoListActivity;
import com.jaltetec.zhijiake.activity.SystemNoticeDetailActivity;
import com.jaltetec.zhijiake.activity.SystemNoticeListActivity;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.promotion.ShowImageWebView;
import com.utils.tools.SharedpreferencesUtil;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Property notices, their details, system notices, news and the home page detail. */
@RunWith(RobolectricTestRunner.class)
public class PropertyNoticeTest {

    @Before
    public void setUp() {
        Owner.begin("property");
    }

    @After
    public void tearDown() {
        Owner.end();
    }

    /**
     * Casts the view under id to TextView and returns its text as a String. If the id is missing
     * under root, findViewById gives null and this throws; if the view is not a TextView, the cast
     * throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static MainTabActivity home() {
        // setup() takes the screen through create, start and resume, so its views exist before any
        // click.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Owner.settle();
        // Drops one Intent from the started-activity queue after launch, so later
        // getNextStartedActivity checks see only what a test's own clicks start.
        shadowOf(main).getNextStartedActivity();
        return main;
    }

    @Test
    public void noticeFromTheHomeTabAndItsDetail() {
        MainTabActivity main = home();
        main.findViewById(R.id.information).performClick();
        PropertyInfoListActivity list = Owner.follow(main, PropertyInfoListActivity.class);

        // The whole query is compared in its toString form, so any added, dropped or reordered key
        // fails the test; bindid 70 and token tok-1 are the values the list is expected to send.
        Map<String, Object> sent = Backend.requests("/org/notice/phone/list", null).get(0);
        assertEquals("{token=tok-1, location=0, limit=20, use=0, bindid=70}", sent.get("query").toString());
        ListView lv = (ListView) list.findViewById(R.id.refresh_listview);
        assertEquals(View.VISIBLE, lv.getVisibility());
        // Rows are read from child index 1 on, and the item click below passes the same position 1
        // for this row.
        View first = lv.getChildAt(1);
        assertEquals("Water off on Friday", text(first, R.id.ziizaa_property_info_title_txt));
        assertEquals("来自：Service desk", text(first, R.id.ziizaa_property_info_from));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ziizaa_property_info_notice_img).getVisibility());
        // The first row shows the notice image and the second hides it; the first is the one
        // opened next, so its state drives the refetch checked at the end.
        assertEquals(View.GONE, lv.getChildAt(2).findViewById(R.id.ziizaa_property_info_notice_img).getVisibility());

        lv.performItemClick(first, 1, 0);
        PropertyInfoDetailActivity detail = Owner.follow(list, PropertyInfoDetailActivity.class);
        assertEquals("通知详情", text(detail.getWindow().getDecorView(), R.id.pub_rgt_img_center_title));
        assertEquals("Water off on Friday", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("2024-05-02 09:00", text(detail.getWindow().getDecorView(), R.id.time));
        // The body goes in through loadDataWithBaseURL, so the check reads the last data passed
        // there rather than a loaded URL.
        ShowImageWebView web = (ShowImageWebView) detail.findViewById(R.id.property_info_detail_webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("From 9 to 12 the water is off."));
        // Once the detail has loaded, the loading layout is gone; the withdrawn case below keeps
        // it visible.
        assertEquals(View.GONE, detail.findViewById(R.id.property_info_detail_loading_layout).getVisibility());
        // The notice was unread: the list asks again for its first page.
        assertEquals(2, Backend.requests("/org/notice/phone/list", null).size());
    }

    @Test
    public void homeTabAsksForLoginThenForAFinishedReview() {
        MainTabActivity main = home();
        // An empty access token makes the information click start the login screen instead of the
        // list.
        SharedpreferencesUtil.putString("access_token", "");
        main.findViewById(R.id.information).performClick();
        assertEquals(LoginByPasswordActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Owner.login(0);
        Owner.settle();
        main.findViewById(R.id.information).performClick();
        // After Owner.login(0) and a settle, the same click starts no screen at all and only shows
        // a toast.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals("房产审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListAndAWithdrawnNotice() {
        // This folder's answers give an empty list, so the list view is hidden and the empty text
        // is shown in its place.
        Backend.start("property/empty");
        PropertyInfoListActivity list = Robolectric.buildActivity(PropertyInfoListActivity.class).setup().get();
        Owner.settle();
        assertEquals(View.GONE, list.findViewById(R.id.refresh_listview).getVisibility());
        assertEquals("暂无数据", text(list.getWindow().getDecorView(), R.id.ic_no_empty_text));

        // newIntent(0, "31", "1") builds the detail directly; the toast comes from the answer,
        // while the loading layout stays up and the title stays empty.
        PropertyInfoDetailActivity detail = Robolectric.buildActivity(PropertyInfoDetailActivity.class,
                PropertyInfoDetailActivity.newIntent(0, "31", "1")).setup().get();
        Owner.settle();
        assertEquals("Notice withdrawn", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.property_info_detail_loading_layout).getVisibility());
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void listThatTheServerCannotAnswer() {
        // No notice list in this folder: the stand-in answers 404.
        Backend.start("property/refused");
        PropertyInfoListActivity list = Robolectric.buildActivity(PropertyInfoListActivity.class).setup().get();
        Owner.settle();
        assertEquals(View.GONE, list.findViewById(R.id.refresh_listview).getVisibility());
        // On a failed list, the list view is hidden and the no-network text is shown, not the
        // empty text.
        assertEquals("网络不可用，点击重试", text(list.getWindow().getDecorView(), R.id.ic_no_net_refresh_txt));
    }

    @Test
    public void systemNoticeListAndDetail() {
        SystemNoticeListActivity list = Robolectric.buildActivity(SystemNoticeListActivity.class).setup().get();
        Owner.settle();
        // Unlike the other lookups, this one passes "system_notice_list" as the second argument;
        // the session_id sent must match the stored token tok-1.
        assertEquals("tok-1", ((Map<?, ?>) Backend.requests("/api/push.php", "system_notice_list").get(0)
                .get("query")).get("session_id"));
        ListView lv = (ListView) list.findViewById(R.id.zj_system_notice_list_listview);
        View first = lv.getChildAt(1);
        assertEquals("App updated", text(first, R.id.zj_system_notice_item_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.zj_system_notice_item_new_flag).getVisibility());

        lv.performItemClick(first, 1, 0);
        SystemNoticeDetailActivity detail = Owner.follow(list, SystemNoticeDetailActivity.class);
        assertEquals("5", ((Map<?, ?>) Backend.requests("/rest_user/get_system_content", null).get(0)
                .get("query")).get("row_id"));
        View root = detail.getWindow().getDecorView();
        assertEquals("App updated", text(root, R.id.zj_system_notice_detail_title));
        assertEquals("2024-05-02", text(root, R.id.zj_system_notice_detail_time_txt));
        // The body is trimmed, so only surrounding whitespace may differ.
        assertEquals("Version 2.0 is out.", text(root, R.id.zj_system_notice_detail_txt).trim());
    }

    @Test
    public void newsOpenTheScreenOfTheirType() {
        HoemNewsListActivity news = Robolectric.buildActivity(HoemNewsListActivity.class).setup().get();
        Owner.settle();
        ListView lv = (ListView) news.findViewById(R.id.act_news_recycleview);
        // The two rows are of different types, and each is checked for the screen it starts.
        assertEquals(2, lv.getAdapter().getCount());

        // The row view is clicked with performClick, not performItemClick, so the row's own
        // listener starts the screen.
        lv.getChildAt(0).performClick();
        Intent notice = shadowOf(news).getNextStartedActivity();
        assertEquals(PropertyInfoDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("31", notice.getStringExtra("rowId"));
        // A notice opened from the news list carries action 0; the service news tab below sends 1
        // for its items.
        assertEquals(0, notice.getIntExtra("action", -1));

        lv.getChildAt(1).performClick();
        Intent system = shadowOf(news).getNextStartedActivity();
        assertEquals(SystemNoticeDetailActivity.class.getName(), system.getComponent().getClassName());
        assertEquals("5", system.getStringExtra("rowId"));
    }

    @Test
    public void homeBannerOpensItsPage() {
        MainTabActivity main = home();
        ViewGroup roll = (ViewGroup) main.findViewById(R.id.home_rollviewpager);
        // The banner's pager is taken as child 0 of the roll view, and its first page is clicked.
        ViewPager pager = (ViewPager) roll.getChildAt(0);
        pager.getChildAt(0).performClick();
        PropertyHomePageDetailActivity page = Owner.follow(main, PropertyHomePageDetailActivity.class);
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) page.findViewById(R.id.tentcent_webview);
        // The X5 web view keeps a platform WebView as child 0, and the URL is read from that inner
        // view.
        assertEquals("http://www.prod.example/news/1.html",
                shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void serviceNewsTabOpensTheNoticeDetail() {
        PropertyInfoListActivity list = Robolectric.buildActivity(PropertyInfoListActivity.class).setup().get();
        Owner.settle();
        // The right button moves the pager to page 1, and the settle lets that page's request
        // complete.
        list.findViewById(R.id.property_info_right_btn).performClick();
        Owner.settle();
        ViewPager pager = (ViewPager) list.findViewById(R.id.property_info_list_viewpager);
        assertEquals(1, pager.getCurrentItem());
        // The service list sends the same id 70 as row_id that the notice list sends as bindid.
        assertEquals("70", ((Map<?, ?>) Backend.requests("/v1/service/info_list", null).get(0)
                .get("query")).get("row_id"));
        // Page 1 is read as pager child 1, which holds only while the pager's children stay in
        // page order.
        ListView lv = (ListView) pager.getChildAt(1).findViewById(R.id.refresh_listview);
        View first = lv.getChildAt(1);
        assertEquals("Gym opens", text(first, R.id.ziizaa_property_info_title_txt));
        lv.performItemClick(first, 1, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PropertyInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("rowId"));
        assertEquals(1, detail.getIntExtra("action", -1));
        // a swipe back to the notices checks their tab
        pager.setCurrentItem(0);
        // Moving the pager back to page 0 must check the left radio button as well.
        assertTrue(((RadioButton) list.findViewById(R.id.property_info_left_radiobtn)).isChecked());
    }
}
