/*
 * Walks the venue booking screens with Robolectric against canned server data: the venue list and
 * detail, the day-tab slot picker with its submit, the booking list with cancel, the older flow
 * with date, wheel and court count, and venue comments. Each screen loads while Session.start or
 * Session.next settles it, and Backend.requests shows what it sent, with the sent helper asserting
 * exactly one request per path. Results from pickers are fed back by hand with
 * callOnActivityResult, and a settle between taps moves the clock so each tap gets through the
 * double-tap guard. tearDown destroys the screens and clears the static preferences.
 */
package com.jaltetec.zhijiake.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.sitebook.NewSiteBookDetailActivity;
import com.jaltetec.zhijiake.activity.sitebook.NewSiteBookOrderActivity;
import com.jaltetec.zhijiake.activity.sitebook.NewSiteBookSelectActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookCommentListActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookCommentMainActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookCommitActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookDetailActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookMainActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookOrderActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/** Site booking, the venue list with its newer booking flow and the older one, and comments. */
@RunWith(RobolectricTestRunner.class)
public class SiteBookTest {

    @After
    public void tearDown() {
        // Destroys only the screens that went through Session.start; a screen built directly by a
        // test must be destroyed by that test.
        Session.end();
    }

    @Before
    public void setUp() {
        // Login comes first because each screen reads the token while it loads.
        Session.login();
        Backend.start("services/ok");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Looks up requests by path alone; the path goes into the failure message, and the named part
     * ("form" or "query") is returned from the only request.
     */
    private static Map<?, ?> sent(String path, String part) {
        List<Map<String, Object>> r = Backend.requests(path, null);
        assertEquals(path, 1, r.size());
        return (Map<?, ?>) r.get(0).get(part);
    }

    /** The right head button of the wheel dialog shown last: takes the wheel's current item. */
    private static void pickWheel() {
        // Works on the newest dialog, so it has to run right after the tap that opened the wheel.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.select_house_head_rightButton).performClick();
        Session.settle();
    }

    @Test
    public void venueIsBookedForTheChosenHours() {
        SiteBookMainActivity main = Session.start(SiteBookMainActivity.class, new Intent());
        ListView venues = (ListView) main.findViewById(R.id.site_reservation_listview);
        // The same index 1 is used for the row, the click position and the id.
        assertEquals("Tennis court", ((TextView) venues.getChildAt(1).findViewById(R.id.site_reservation_item_name)).getText().toString());
        venues.performItemClick(venues.getChildAt(1), 1, 1);
        NewSiteBookDetailActivity detail = Session.next(main, NewSiteBookDetailActivity.class);
        assertEquals("价格：40元/时", text(detail, R.id.price));
        // The image pager starts at the first of two images.
        assertEquals("1/2", text(detail, R.id.site_book_newdetail_pager));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.site_book_newdetail_commitbtn).getVisibility());

        detail.findViewById(R.id.site_book_newdetail_commitbtn).performClick();
        NewSiteBookSelectActivity select = Session.next(detail, NewSiteBookSelectActivity.class);
        TabLayout tabs = (TabLayout) select.findViewById(R.id.site_book_select_tabLayout);
        // Tab 1 is the second day; the slots shown at first are for the first day, as the
        // request's day shows.
        assertEquals("06-02 周日", tabs.getTabAt(1).getText().toString());
        assertEquals("支付方式：到场支付", text(select, R.id.site_book_select_fragmnet_paydisctxt));
        assertEquals("2030-06-01", ((Map<?, ?>) Backend.requests("/resources/time/31", null).get(0).get("query")).get("day"));
        ListView slots = (ListView) select.findViewById(R.id.site_book_select_fragmnet_listview);
        assertEquals(3, slots.getAdapter().getCount());
        // Taps two slots; the settle lets the total update: 2 × 40 = 80.00.
        slots.getChildAt(0).performClick();
        slots.getChildAt(1).performClick();
        Session.settle();
        assertEquals("80.00", text(select, R.id.site_book_select_total_price));

        select.findViewById(R.id.site_book_select_goto_pay).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.settle();
        Map<?, ?> form = sent("/resources/submit/31", "form");
        assertEquals("1", form.get("payway"));
        // The two chosen slot ids are sent joined by a comma in the order they were tapped.
        assertEquals("501,502", form.get("ordertimeids"));
        assertEquals("80.00", form.get("amount"));
        assertTrue(select.isFinishing());
        // After submitting, the select screen ends and opens the booking list.
        Session.started(select, NewSiteBookOrderActivity.class);
    }

    @Test
    public void bookingsListTheirTimesAndCanBeCancelled() {
        NewSiteBookOrderActivity orders = Session.start(NewSiteBookOrderActivity.class, new Intent());
        ListView list = (ListView) orders.findViewById(R.id.site_book_new_order_recyclerView);
        View first = list.getChildAt(0);
        // Each booking row shows its date with a link to its times.
        assertEquals("2030-06-01 查看预订时间", ((TextView) first.findViewById(R.id.site_book_neworder_item_time)).getText().toString());
        TextView action = (TextView) first.findViewById(R.id.site_book_neworder_item_btn);
        assertEquals("取消订单", action.getText().toString());
        // The second booking has no action button, so only the first can be cancelled.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.site_book_neworder_item_btn).getVisibility());
        action.performClick();
        Session.settle();
        List<Map<String, Object>> cancel = Backend.requests("/resources/cancel/71", null);
        // Cancelling is a PUT that carries the token in its query.
        assertEquals("PUT", cancel.get(0).get("method"));
        assertEquals("tok-1", ((Map<?, ?>) cancel.get(0).get("query")).get("token"));
        assertEquals("取消订单成功", Session.toast());
    }

    @Test
    public void olderFlowBooksCourtsForARangeOfHours() {
        SiteBookDetailActivity detail = Session.start(SiteBookDetailActivity.class, new Intent().putExtra("place_id", "5"));
        assertEquals("Badminton hall", text(detail, R.id.place_name_txt));
        assertEquals("1小时", text(detail, R.id.min_unit_txt));
        detail.findViewById(R.id.book_now_btn).performClick();
        // Built directly instead of through Session.next, so the controller stays at hand to
        // destroy the screen at the end of the test.
        ActivityController<SiteBookSelectActivity> selectScreen = Robolectric.buildActivity(SiteBookSelectActivity.class,
                Session.started(detail, SiteBookSelectActivity.class)).setup();
        SiteBookSelectActivity select = selectScreen.get();
        Session.settle();
        select.findViewById(R.id.site_book_select_date_text).performClick();
        // The date picker is only checked as started; its answer comes from the line below with
        // request code 111.
        Session.started(select, com.jaltetec.zhijiake.activity.sitebook.SiteBookDatePickerActivity.class);
        // the date picker answers with a Saturday: its hours are 09:00 to 12:00 in steps of one hour
        shadowOf(select).callOnActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("select_time", "2030-06-01"));
        Session.settle();
        select.findViewById(R.id.site_book_select_startTime_txt).performClick();
        // The wheel's current item is the first hour of the day, so the start is 09:00 and the end
        // that follows is 10:00.
        pickWheel();
        assertEquals("09:00", text(select, R.id.site_book_select_startTime_txt));
        select.findViewById(R.id.site_book_select_end_txt).performClick();
        pickWheel();
        assertEquals("10:00", text(select, R.id.site_book_select_end_txt));
        // Choosing the end asks how many courts are free for this detail and start time.
        Map<?, ?> q = sent("/v1/place/place_num", "query");
        assertEquals("51", q.get("place_detail_id"));
        assertEquals("09:00", q.get("stime"));
        assertEquals("该时段还剩3个场可预订", text(select, R.id.site_book_select_count_txt));
        // The next step cannot be tapped before the court count is raised.
        assertTrue(!select.findViewById(R.id.site_book_select_next_step_btn).isClickable());
        select.findViewById(R.id.site_book_select_number_increase_img).performClick();
        // Each increase is followed by a settle, so the second tap gets through the double-tap
        // guard and the count reaches 2.
        Session.settle();
        select.findViewById(R.id.site_book_select_number_increase_img).performClick();
        Session.settle();
        select.findViewById(R.id.site_book_select_next_step_btn).performClick();
        Session.settle();
        // The reserve details request carries the two courts chosen.
        assertEquals("2", sent("/v1/place/reserve_detail", "query").get("num"));
        SiteBookCommitActivity commit = Session.next(select, SiteBookCommitActivity.class);
        assertEquals("60元", text(commit, R.id.site_book_commit_order_total_price_txt));
        commit.findViewById(R.id.site_book_commit_order_commit_btn).performClick();
        Session.settle();
        // The submit sends the end time chosen on the wheel.
        assertEquals("10:00", sent("/v1/place/reserve_submit", "form").get("etime"));
        assertEquals("预订成功", Session.toast());
        // the select screen closes on the event the commit posts
        assertTrue(select.isFinishing());
        // as the host does: the list screen starts, then the finished select screen ends while the list loads
        SiteBookOrderActivity mine = Robolectric.buildActivity(SiteBookOrderActivity.class,
                Session.started(commit, SiteBookOrderActivity.class)).setup().get();
        // The finished select screen is destroyed only after the list screen is set up, as the
        // comment above this code describes.
        selectScreen.pause().stop().destroy();
        Session.settle();
        ListView list = (ListView) mine.findViewById(R.id.my_site_reservation_listview);
        assertEquals("Badminton hall", ((TextView) list.getChildAt(1).findViewById(R.id.site_order_name)).getText().toString());
        // a booking is cancelled from that list
        list.getChildAt(1).findViewById(R.id.site_cancle_btn).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Session.settle();
        // Cancelling sends the id of the booking in that row.
        assertEquals("9", sent("/v1/place/reserve_cancel", "query").get("reserve_id"));
        assertEquals("取消成功", Session.toast());
    }

    @Test
    public void commentsAreListedAndANewOneNeedsTextAndStars() {
        SiteBookCommentListActivity list = Session.start(SiteBookCommentListActivity.class, new Intent().putExtra("place_id", "31"));
        ListView comments = (ListView) list.findViewById(R.id.sitebook_comment_main_listview);
        assertEquals(2, comments.getAdapter().getCount());
        // The list asks for the comments of the place_id it was given.
        assertEquals("31", sent("/v2/place/place_comment", "query").get("place_id"));

        // The booking id arrives as an int and is sent as the string "71".
        SiteBookCommentMainActivity post = Session.start(SiteBookCommentMainActivity.class, new Intent().putExtra("reserve_id", 71));
        post.findViewById(R.id.pub_rgt_txt_right_txt).performClick();
        // Posting with no text stops at a toast; the settle before the next tap gets it through
        // the double-tap guard.
        assertEquals("内容不能为空!", Session.toast());
        Session.settle();
        ((TextView) post.findViewById(R.id.site_book_post_commit_edit)).setText("Good lights");
        post.findViewById(R.id.pub_rgt_txt_right_txt).performClick();
        // With text but no rating the post still stops, now at the rating toast.
        assertEquals("请对我们场地评分，谢谢！", Session.toast());
        Session.settle();
        ((MaterialRatingBar) post.findViewById(R.id.site_book_post_starbar)).setRating(4);
        post.findViewById(R.id.pub_rgt_txt_right_txt).performClick();
        Session.settle();
        Map<?, ?> form = sent("/v2/place/comment", "form");
        assertEquals("71", form.get("reserve_id"));
        // The rating of 4 stars is sent as the score.
        assertEquals("4", form.get("score"));
        assertEquals("发布成功", Session.toast());
        // A post the server accepts ends the screen.
        assertTrue(post.isFinishing());
    }
}
