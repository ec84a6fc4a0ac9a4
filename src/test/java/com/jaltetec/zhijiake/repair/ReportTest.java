/*
 * Drives the report list, detail and publish screens under Robolectric against a backend started
 * from the repair fixtures, then checks both the screen and the requests the app sent. Tests open
 * screens through Home and read requests back by path through Backend.requests, whose entries
 * carry a query or form map. They also read the toast Home reports last. setUp logs in and starts
 * the backend before any screen opens, because the list and detail screens send requests as soon
 * as they open. tearDown closes what the tests opened.
 */
package com.jaltetec.zhijiake.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.report.activity.ReportDetailActivity;
import com.jaltetec.zhijiake.activity.report.activity.ReportListActivity;
import com.jaltetec.zhijiake.activity.report.activity.ReportPublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Before
    public void setUp() {
        Home.login();
        Backend.start("repair");
    }

    @After
    public void tearDown() {
        Home.closeAll();
    }

    /** The home tab's police tile lists the reports of type 2; a row opens its detail; a reply is sent. */
    @Test
    public void reportsFromTheHomeTab() {
        MainTabActivity main = Home.open(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        main.findViewById(R.id.police).performClick();
        ReportListActivity list = Home.next(main, ReportListActivity.class);
        assertEquals("派出所在线", text(list, R.id.pub_rgt_img_center_title));
        // The first list load is read right after opening, with no settle call. get(0) throws if
        // nothing was sent to /pe/advisory.
        Map<?, ?> query = (Map<?, ?>) Backend.requests("/pe/advisory", null).get(0).get("query");
        assertEquals("2", query.get("source"));
        assertEquals("70", query.get("bindid"));
        assertEquals("0", query.get("location"));
        ListView lv = (ListView) list.findViewById(R.id.newonlinerepair_reservation_listview);
        // Row 1 is built fresh from the adapter, so its red marker shows the adapter's current
        // data, not a stale drawn row.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals(View.VISIBLE, row.findViewById(R.id.newonlinerepair_item_red).getVisibility());

        // Clicking position 1 with a null view must both clear that row's marker, checked by
        // rebuilding the row, and start the detail screen.
        lv.performItemClick(null, 1, 0);
        row = lv.getAdapter().getView(1, null, lv);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.newonlinerepair_item_red).getVisibility());
        ReportDetailActivity detail = Home.next(list, ReportDetailActivity.class);
        assertEquals("小区门口垃圾未清运", text(detail, R.id.newonlinerepair_detail_item_content));
        assertEquals("今天下午清运", text(detail, R.id.newonline_comment_item_content_lift));
        // focus() also records the reply field as the activity's current focus before the send
        // button is clicked.
        EditText edit = focus(detail);
        edit.setText("谢谢");
        detail.findViewById(R.id.newonlinerepair_detail_reply_send_txt).performClick();
        Backend.settle();
        assertEquals("谢谢", ((Map<?, ?>) Backend.requests("/pe/ownerRelpy/301", null).get(0).get("form")).get("content"));
        assertEquals("提交成功", Home.toast());
        // Opening the detail fetched it once, so a count of two means it was fetched again after
        // the reply was accepted.
        assertEquals(2, Backend.requests("/pe/advisoryDetail/301", null).size());
    }

    /** A report is published with the list's type as source; the list reloads 3 s later. */
    @Test
    public void publishReport() {
        // getInstance builds the list intent for type 4, and that 4 comes back below as the
        // publish form's source.
        ReportListActivity list = Home.open(ReportListActivity.class, ReportListActivity.getInstance(RuntimeEnvironment.getApplication(), 4));
        assertEquals("物业在线", text(list, R.id.pub_rgt_img_center_title));
        list.findViewById(R.id.pub_rgt_img_right_layout).performClick();
        ReportPublishActivity publish = Home.next(list, ReportPublishActivity.class);
        assertEquals("投诉", text(publish, R.id.new_online_publish__right_btn));
        // The right button is clicked once before the text is typed; after that click the form is
        // expected to carry type 2.
        publish.findViewById(R.id.new_online_publish__right_btn).performClick();
        ((EditText) publish.findViewById(R.id.new_online_repair_commit_edit)).setText("夜间施工噪音大");
        Home.later();
        publish.findViewById(R.id.new_online_repair_commit_button).performClick();
        Backend.settle();
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/v2/pe/advisory", null).get(0).get("form");
        assertEquals("夜间施工噪音大", form.get("content"));
        assertEquals("2", form.get("type"));
        assertEquals("4", form.get("source"));
        assertEquals("8", form.get("depid"));
        assertEquals("发布成功", Home.toast());
        assertTrue(publish.isFinishing());
        // Loads are counted only after publishing has settled. The rise measured after 3000 ms of
        // main-looper time is therefore the delayed reload alone, and it must be exactly one.
        int loads = Backend.requests("/pe/advisory", null).size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Backend.settle();
        assertEquals(loads + 1, Backend.requests("/pe/advisory", null).size());
    }

    /** A list closed before its answer arrives is not filled. */
    @Test
    public void closedListIsNotFilled() {
        // Built with an ActivityController instead of Home.open so the list can be destroyed by
        // hand before Backend.settle delivers its answer.
        ActivityController<ReportListActivity> c = Robolectric.buildActivity(ReportListActivity.class,
                ReportListActivity.getInstance(RuntimeEnvironment.getApplication(), 4)).create().start().resume();
        // The ListView reference is taken before destroy so its adapter can still be inspected
        // afterwards.
        ListView lv = (ListView) c.get().findViewById(R.id.newonlinerepair_reservation_listview);
        c.pause().stop().destroy();
        Backend.settle();
        // A null adapter shows that the late answer was not bound to the destroyed screen.
        assertEquals(null, lv.getAdapter());
    }

    /** A handled report not yet rated takes stars; a rated one shows them read-only. */
    @Test
    public void rateHandledReport() {
        ReportDetailActivity detail = Home.open(ReportDetailActivity.class, ReportDetailActivity.newIntent(1, "301"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.evaluation_layout).getVisibility());
        RatingBar bar = (RatingBar) detail.findViewById(R.id.new_online_repair_detail_ratingbar);
        bar.setRating(4);
        focus(detail);
        detail.findViewById(R.id.new_online_repair_detail_evaluation).performClick();
        Backend.settle();
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/pe/assessAdvisory", null).get(0).get("form");
        assertEquals("301", form.get("av_id"));
        // The float rating 4 is sent in its Java string form, 4.0, not as 4.
        assertEquals("4.0", form.get("star"));
        assertEquals("评价成功", Home.toast());
    }

    /** Publish checks its text; the server's refusal is shown; a list the server does not answer shows the no-net page. */
    @Test
    public void checksAndErrors() {
        // Restarting the backend on the errors fixture replaces the one setUp started, so the
        // requests below get its answers.
        Backend.start("repair/errors");
        ReportPublishActivity publish = Home.open(ReportPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportPublishActivity.class).putExtra("flag", 1));
        EditText edit = (EditText) publish.findViewById(R.id.new_online_repair_commit_edit);
        Home.later();
        // With the field empty, the check fires before any request, so the toast is read without
        // settling.
        publish.findViewById(R.id.new_online_repair_commit_button).performClick();
        assertEquals("内容不能为空!", Home.toast());
        edit.setText("门禁坏了");
        Home.later();
        publish.findViewById(R.id.new_online_repair_commit_button).performClick();
        Backend.settle();
        assertEquals("今日提交次数已达上限", Home.toast());
        // A refused publish leaves the screen open, so the text can be sent again.
        assertFalse(publish.isFinishing());

        ReportListActivity list = Home.open(ReportListActivity.class, ReportListActivity.getInstance(RuntimeEnvironment.getApplication(), 1));
        // List type 1 gets no answer from this fixture. The list view is hidden, the no-net
        // refresh text is shown and the network error string is toasted.
        assertEquals(View.GONE, list.findViewById(R.id.newonlinerepair_reservation_listview).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ic_no_net_refresh_txt).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error_msg), Home.toast());
    }

    /**
     * Requests focus for the reply field and also sets it as the shadow activity's current focus,
     * so getCurrentFocus returns it. Returns the field so callers can type into it.
     */
    private static EditText focus(Activity detail) {
        EditText edit = (EditText) detail.findViewById(R.id.newonlinerepair_detail_reply_content_edt);
        edit.requestFocus();
        shadowOf(detail).setCurrentFocus(edit);
        return edit;
    }

    /**
     * Reads the text of the view with this id. The view must be a TextView, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
