/*
 * Drives the news, fashion, law, media and service-star screens through Robolectric against the
 * test backend, and checks what each screen shows and which requests it sends. Every test starts
 * in setUp, which logs in and starts the backend with the "life" data, and ends in tearDown. Some
 * tests call Backend.start again with another data name before they open their screen. Lists
 * inside fragments are reached by fragment index through list. Clicks go through tap, which puts
 * each click between Life.later and Backend.settle, the same order the tests use where they click
 * list items by hand.
 */
package com.jaltetec.zhijiake.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.ServiceStar.ServiceStarMainActivity;
import com.jaltetec.zhijiake.activity.fashion.view.FashionDetailActivity;
import com.jaltetec.zhijiake.activity.fashion.view.FashionFragment;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.news.activity.NewsChannelActivity;
import com.jaltetec.zhijiake.activity.news.activity.NewsDetailActivity;
import com.jaltetec.zhijiake.activity.news.activity.NewsListActivity;
import com.jaltetec.zhijiake.activity.spread.Law.LegalDetailActivity;
import com.jaltetec.zhijiake.activity.spread.Law.LegalNewsTabActivity;
import com.jaltetec.zhijiake.activity.spread.media.FuquaMediaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** News channels, list and detail; fashion; law and media; service star. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndSpreadTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen opens for a logged-in user with the "life" data
        // unless the test starts the backend again itself.
        Life.login();
        Backend.start("life");
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, whether it passed or failed.
        Life.close();
    }

    private static ListView list(FragmentActivity a, int page, int id) {
        // The fragment at position page in the manager's list must be the one wanted, so page must
        // follow the order in which the activity added its fragments; a fragment whose view is not
        // created yet makes getView return null and throws here.
        Fragment f = a.getSupportFragmentManager().getFragments().get(page);
        // An id that does not exist gives null, while a view of another type throws a
        // ClassCastException.
        return (ListView) f.getView().findViewById(id);
    }

    private static void tap(View v) {
        // Life.later comes before the click and Backend.settle after it, so the assertions that
        // follow run only after both.
        Life.later();
        v.performClick();
        Backend.settle();
    }

    @Test
    public void lawAndMediaFromTheHomeTab() {
        MainTabActivity home = Life.home();
        LegalNewsTabActivity law = Life.tile(home, R.id.home_Community, LegalNewsTabActivity.class);
        // The law list request must carry community_id 8 for the user of the "life" data.
        assertEquals("8", Life.query("/pe/lawPlist").get("community_id"));
        ListView laws = list(law, 0, R.id.listview);
        View row = Life.rowView(laws, 0);
        assertEquals("物业管理条例解读", Life.text(row, R.id.title));
        tap(row);
        // Tapping the first row should start the detail screen for item 91, and the test finds
        // that item by the path of its detail request.
        LegalDetailActivity detail = Life.next(law, LegalDetailActivity.class);
        assertEquals("/pe/lawPDetail/91", Life.last("/pe/lawPDetail/91").get("path"));
        Life.assertShown(detail.getWindow().getDecorView(), "正文", "物业管理条例解读", "第一条……");

        FuquaMediaActivity media = Life.tile(home, R.id.home_show, FuquaMediaActivity.class);
        Life.assertShown(media.getWindow().getDecorView(), "广告宣传", "河州美食");
        // Holds every media list request recorded so far; only the last two come from this
        // screen's two pages.
        List<Map<String, Object>> pages = Backend.requests("/pe/mediaPlist", null);
        // the two pages ask on worker threads, in either order
        Set<Object> types = new HashSet<>();
        // With five recorded requests, for example, subList(3, 5) keeps the last two; with fewer
        // than two, subList throws.
        for (Map<String, Object> page : pages.subList(pages.size() - 2, pages.size())) {
            types.add(((Map<?, ?>) page.get("query")).get("type"));
        }
        // Comparing sets passes in either arrival order, as long as one page asked with type 1 and
        // the other with type 2.
        assertEquals(new HashSet<Object>(Arrays.asList("1", "2")), types);
        tap(Life.rowView(list(media, 0, R.id.listview), 0));
        // A media row opens the same detail activity as a law row, but its request path is the
        // media detail one, for item 95.
        Life.next(media, LegalDetailActivity.class);
        assertEquals("/pe/mediaPDetail/95", Life.last("/pe/mediaPDetail/95").get("path"));
    }

    @Test
    public void anEmptyNextMediaPageKeepsTheList() {
        // This data gives a first page that fills the list and ends it with a footer row.
        Backend.start("life/media-page");
        FuquaMediaActivity media = Life.open(FuquaMediaActivity.class, new Intent(Life.app(), FuquaMediaActivity.class));
        ListView items = list(media, 0, R.id.listview);
        // The footer is the adapter's last item, and getView builds it fresh because no
        // convertView is passed.
        ViewGroup footer = (ViewGroup) items.getAdapter().getView(items.getAdapter().getCount() - 1, null, items);
        // The backend is switched before the tap, so the next-page request is answered from
        // "life/media-end".
        Backend.start("life/media-end");
        tap(footer.getChildAt(0));
        // The next page asks from location 20, and the checks below show that its answer leaves
        // the list visible with the first item unchanged.
        assertEquals("20", Life.query("/pe/mediaPlist").get("location"));
        assertEquals(View.VISIBLE, items.getVisibility());
        assertEquals("河州美食节1", Life.text(Life.rowView(items, 0), R.id.title));
    }

    /** Media lists that arrive after their screen is left reach no unbound view. */
    @Test
    public void mediaLeftBeforeItArrives() {
        // What reaches the main thread's handler (rx hands it there) crashes a phone: here it fails.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            // Rethrowing as AssertionError makes an exception that reaches this thread fail the
            // test.
            throw new AssertionError(e);
        });
        try {
            // Backend.settle runs only after the screen has been paused, stopped and destroyed,
            // which is the order the doc comment's case needs.
            Robolectric.buildActivity(FuquaMediaActivity.class).setup().pause().stop().destroy();
            Backend.settle();
        } finally {
            // The handler is reset in finally, so it stays on the thread only while this test
            // runs, even when the test fails.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void newsChannelsListAndDetail() {
        NewsListActivity news = Life.open(NewsListActivity.class, new Intent(Life.app(), NewsListActivity.class));
        // the recommended tab and the first three channels
        Life.assertShown(news.getWindow().getDecorView(), "推荐", "社区", "美食", "教育");
        // There are four pages: the recommended tab plus the three channels listed above.
        assertEquals(4, ((ViewPager) news.findViewById(R.id.news_tab_viewpager)).getAdapter().getCount());
        Map<String, Object> q = Life.query("/api/API_GetConnectsByTitle");
        // The first title request starts at 0 and asks for channel id 7.
        assertEquals("0", q.get("start"));
        assertEquals("7", q.get("id"));

        ListView items = list(news, 0, R.id.act_news_recycleview);
        assertEquals("小区新开便民菜场", Life.text(items.getAdapter().getView(0, null, items), R.id.news_summary_title_tv));
        Life.later();
        // Clicking row 0 through the ListView runs its item click listener, which should open the
        // detail for that item.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Backend.settle();
        NewsDetailActivity detail = Life.next(news, NewsDetailActivity.class);
        // The detail screen keeps its WebView as the first child of tentcent_webview, and the test
        // expects it to have loaded the item's page.
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.tentcent_webview)).getChildAt(0);
        assertEquals("http://www.prod.example/news/1.html", shadowOf(web).getLastLoadedUrl());

        // channel management: adding "健康" gives five tabs
        Life.click(news, R.id.news_channel_img);
        org.robolectric.android.controller.ActivityController<NewsChannelActivity> channels =
                Robolectric.buildActivity(NewsChannelActivity.class, shadowOf(news).getNextStartedActivity()).setup();
        android.widget.GridView others = (android.widget.GridView) channels.get().findViewById(R.id.otherGridView);
        // Clicking the first cell of the other-channels grid adds that channel.
        others.performItemClick(others.getAdapter().getView(0, null, others), 0, 0);
        // The channel screen is closed before the count is read, and the test expects the fifth
        // tab only after that close and Backend.settle.
        channels.pause().stop().destroy();
        Backend.settle();
        assertEquals(5, ((ViewPager) news.findViewById(R.id.news_tab_viewpager)).getAdapter().getCount());
        Life.assertShown(news.getWindow().getDecorView(), "健康");
    }

    @Test
    public void newsWithoutTitleIsLeftOut() {
        Backend.start("life/broken");
        NewsListActivity news = Life.open(NewsListActivity.class, new Intent(Life.app(), NewsListActivity.class));
        ListView items = list(news, 0, R.id.act_news_recycleview);
        // With "life/broken", only the news item that has a title may reach the adapter.
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("小区新开便民菜场", Life.text(items.getAdapter().getView(0, null, items), R.id.news_summary_title_tv));
    }

    @Test
    public void fashionListAndDetail() {
        FragmentActivity host = Life.open(FragmentActivity.class, new Intent(Life.app(), FragmentActivity.class));
        // commitNow adds the fragment synchronously, so its view exists before Backend.settle runs
        // and list(host, 0, ...) finds it at index 0.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FashionFragment.getInstance(0, "")).commitNow();
        Backend.settle();
        ListView items = list(host, 0, R.id.act_news_recycleview);
        View row = items.getAdapter().getView(0, null, items);
        assertEquals("春季穿搭", Life.text(row, R.id.fashion_content_txt));
        Life.later();
        items.performItemClick(row, 0, 0);
        Backend.settle();
        FashionDetailActivity detail = Life.next(host, FashionDetailActivity.class);
        // The detail request carries article_id 41 for the first row.
        assertEquals("41", Life.query("/v1/fashion/article_detail").get("article_id"));
        Life.assertShown(detail.getWindow().getDecorView(), "春季穿搭", "风衣", "好看");
        // The detail screen's edit layout is expected to be visible for the logged-in user.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fashion_detail_editLayout).getVisibility());
    }

    @Test
    public void serviceStar() {
        ServiceStarMainActivity star = Life.open(ServiceStarMainActivity.class, new Intent(Life.app(), ServiceStarMainActivity.class));
        Life.assertShown(star.getWindow().getDecorView(), "服务之星");
        // The left title-bar button should finish the activity.
        Life.click(star, R.id.pub_rgt_txt_left_layout);
        assertTrue(star.isFinishing());
    }

    @Test
    public void emptyChannelsAndServerErrors() {
        Backend.start("life/broken");
        // no channel from the server: the four default ones
        NewsListActivity news = Life.open(NewsListActivity.class, new Intent(Life.app(), NewsListActivity.class));
        // When the server sends no channel, the four default channels follow the recommended tab.
        Life.assertShown(news.getWindow().getDecorView(), "推荐", "美女", "电影", "小说", "汽车");
        // a law list the server refuses
        LegalNewsTabActivity law = Life.open(LegalNewsTabActivity.class, LegalNewsTabActivity.getInstance(Life.app()));
        assertEquals(Life.str(R.string.net_error_msg), Life.toast());
        Life.assertShown(law.getWindow().getDecorView(), "网络不可用，点击重试");
    }
}
