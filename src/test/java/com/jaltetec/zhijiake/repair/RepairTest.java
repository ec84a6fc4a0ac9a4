/*
 * Robolectric tests of three repair flows, community, online and police station, each with a list,
 * a detail with replies and a publish screen. setUp logs in through Home and starts the "repair"
 * backend. Screens are opened with Home.open and followed with Home.next, and the tests read back
 * the requests Backend recorded by path. Home.later comes before each commit or second reply so
 * the app's double-click guard does not drop the click. Tests that need refusals, empty answers or
 * paging switch the backend mid-test to "repair/errors", "repair/page" or "account".
 */
package com.jaltetec.zhijiake.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.communityrepair.activity.CommunityRepairDetailActivity;
import com.jaltetec.zhijiake.activity.communityrepair.activity.CommunityRepairListActivity;
import com.jaltetec.zhijiake.activity.communityrepair.activity.CommunityRepairPublishActivity;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairListActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairPublishActivity;
import com.jaltetec.zhijiake.activity.policeStationrepair.activity.PoliceRepairDetailActivity;
import com.jaltetec.zhijiake.activity.policeStationrepair.activity.PoliceRepairListActivity;
import com.jaltetec.zhijiake.activity.policeStationrepair.activity.PoliceRepairPublishActivity;
import com.utils.tools.SharedpreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Before
    public void setUp() {
        Home.login();
        Backend.start("repair");
    }

    @After
    public void tearDown() {
        // Closes the activities Home opened, then removes the handler that
        // communityRepairListDetailReply put on this thread, so an uncaught exception in a later
        // test is not turned into an AssertionError.
        Home.closeAll();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /**
     * After a log-in through the form, which restarts the main screen, the community repair
     * list, a row's detail with its replies, and a reply sent.
     */
    @Test
    public void communityRepairListDetailReply() {
        // What reaches the main thread's handler (rx hands it there) crashes a phone: here it fails.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError(e);
        });
        // An empty token makes the app treat the user as logged out, so tapping the second tab
        // leads to the login screen.
        SharedpreferencesUtil.putString("access_token", "");
        MainTabActivity main = Home.open(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        ((ViewGroup) main.findViewById(R.id.ziizaa_tab_common_tablayout)).getChildAt(1).performClick();
        LoginByPasswordActivity login = Home.next(main, LoginByPasswordActivity.class);
        ((EditText) login.findViewById(R.id.login_by_password_account_edit)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_by_pass_edit)).setText("secret1");
        // The tab tap above also counted as a click, and waiting lets the commit click get through
        // the double-click guard.
        Home.later();
        login.findViewById(R.id.login_by_pass_commit_btn).performClick();
        Backend.settle();
        // Logging in starts the main screen again, and if its intent carries CLEAR_TASK, Home.next
        // closes the old screens first.
        Home.next(login, MainTabActivity.class);

        CommunityRepairListActivity list = Home.open(CommunityRepairListActivity.class,
                CommunityRepairListActivity.getInstance(RuntimeEnvironment.getApplication()));
        ListView lv = (ListView) list.findViewById(R.id.newonlinerepair_reservation_listview);
        // Header and footer views are subtracted, which leaves the 2 records of the answer.
        assertEquals(2, lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        // Position 1 is counted in the adapter with headers included, as ListView positions are.
        lv.performItemClick(null, 1, 0);
        CommunityRepairDetailActivity detail = Home.next(list, CommunityRepairDetailActivity.class);
        assertEquals("厨房水管漏水", text(detail, R.id.newonlinerepair_detail_item_content));
        reply(detail, "师傅几点到？");
        // A reply posts to /customer/ followed by the record id, 101 here, with the text in its
        // form.
        List<Map<String, Object>> sent = Backend.requests("/customer/101", null);
        assertEquals("师傅几点到？", ((Map<?, ?>) sent.get(0).get("form")).get("content"));
        assertEquals("回复成功!", Home.toast());
    }

    /** A post with a photo picked from the gallery, uploaded, then committed; the list reloads. */
    @Test
    public void communityRepairPublishWithPhoto() throws Exception {
        CommunityRepairListActivity list = Home.open(CommunityRepairListActivity.class,
                CommunityRepairListActivity.getInstance(RuntimeEnvironment.getApplication()));
        list.findViewById(R.id.pub_rgt_img_right_layout).performClick();
        CommunityRepairPublishActivity publish = Home.next(list, CommunityRepairPublishActivity.class);
        Photos.pick(publish, R.id.new_online_repair_commit_grid);
        // The picked picture is uploaded as a file part named tempFile.
        Map<?, ?> upload = (Map<?, ?>) ((List<?>) Backend.requests("/upload", null).get(0).get("files")).get(0);
        assertEquals("tempFile", upload.get("name"));
        RecyclerView grid = (RecyclerView) publish.findViewById(R.id.new_online_repair_commit_grid);
        // There are 2 items: the uploaded photo plus the add cell.
        assertEquals(2, grid.getAdapter().getItemCount());

        ((EditText) publish.findViewById(R.id.new_online_repair_commit_edit)).setText("卫生间灯坏了");
        // One tap on the title bar's right button makes the post type 2, while
        // onlineRepairPublishThenDetail, which skips the tap, sends type 1.
        publish.findViewById(R.id.new_online_publish__right_btn).performClick();
        Home.later();
        publish.findViewById(R.id.new_online_repair_commit_button).performClick();
        Backend.settle();
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/customer/accept", null).get(0).get("form");
        assertEquals("卫生间灯坏了", form.get("content"));
        // attachmentpic carries the uploaded picture's path, and depid 8 is the communityid that
        // Home.login stored.
        assertEquals("/img/p1.png", form.get("attachmentpic"));
        assertEquals("2", form.get("type"));
        assertEquals("8", form.get("depid"));
        assertEquals("提交成功", Home.toast());
        assertTrue(publish.isFinishing());
        // There are two list requests: the one made on open and the reload after the post
        // finished.
        assertEquals(2, Backend.requests("/customer/accpetList", null).size());
    }

    /** An online repair posted from its list; the list reloads and a row opens its detail. */
    @Test
    public void onlineRepairPublishThenDetail() {
        RepairListActivity list = Home.open(RepairListActivity.class, RepairListActivity.getInstance(RuntimeEnvironment.getApplication()));
        assertEquals("物业在线", text(list, R.id.pub_rgt_img_center_title));
        list.findViewById(R.id.pub_rgt_img_right_layout).performClick();
        RepairPublishActivity publish = Home.next(list, RepairPublishActivity.class);
        ((EditText) publish.findViewById(R.id.new_online_repair_commit_edit)).setText("电梯异响");
        Home.later();
        publish.findViewById(R.id.new_online_repair_commit_button).performClick();
        Backend.settle();
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/customer/accept", null).get(0).get("form");
        assertEquals("电梯异响", form.get("content"));
        assertEquals("1", form.get("type"));
        // bindid 70 is the binding that Home.login stored.
        assertEquals("70", form.get("bindid"));
        assertTrue(publish.isFinishing());
        assertEquals(2, Backend.requests("/customer/accpetList", null).size());

        ((ListView) list.findViewById(R.id.newonlinerepair_reservation_listview)).performItemClick(null, 1, 0);
        RepairDetailActivity detail = Home.next(list, RepairDetailActivity.class);
        assertEquals("报修", text(detail, R.id.newonlinerepair_detail_item_type));
        assertEquals("已派师傅上门", text(detail, R.id.newonline_comment_item_content_lift));
    }

    /** The police station list, a row's detail (own replies on the right) and a reply. */
    @Test
    public void policeRepairDetailReply() {
        PoliceRepairListActivity list = Home.open(PoliceRepairListActivity.class,
                PoliceRepairListActivity.getInstance(RuntimeEnvironment.getApplication()));
        ((ListView) list.findViewById(R.id.newonlinerepair_reservation_listview)).performItemClick(null, 1, 0);
        PoliceRepairDetailActivity detail = Home.next(list, PoliceRepairDetailActivity.class);
        ListView replies = (ListView) detail.findViewById(R.id.newonlinerepair_detail_replylistview);
        // Item 1 is a reply written by the logged-in user, so it is drawn in the right-hand
        // layout.
        View mine = replies.getAdapter().getView(1, null, replies);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.newonline_comment_item_content_right_layout).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.newonline_comment_item_content_left_layout).getVisibility());
        reply(detail, "请尽快处理");
        assertEquals("请尽快处理", ((Map<?, ?>) Backend.requests("/customer/101", null).get(0).get("form")).get("content"));
        assertEquals("回复成功!", Home.toast());
        // After a reply is sent the field is cleared and the detail is asked for again, so
        // appDetail has 2 requests.
        assertEquals("", text(detail, R.id.newonlinerepair_detail_reply_content_edt));
        assertEquals(2, Backend.requests("/customer/appDetail/101", null).size());
    }

    /** The list's search sends the keyword; its cancel text clears it and loads all again. */
    @Test
    public void searchKeyword() {
        CommunityRepairListActivity list = Home.open(CommunityRepairListActivity.class,
                CommunityRepairListActivity.getInstance(RuntimeEnvironment.getApplication()));
        ((EditText) list.findViewById(R.id.onlinerepair_reservation_searchedittext)).setText("水管");
        // Setting the text is enough to send the search, and index 0 is the load made on open.
        Backend.settle();
        List<Map<String, Object>> got = Backend.requests("/customer/accpetList", null);
        assertEquals("水管", ((Map<?, ?>) got.get(1).get("query")).get("title"));
        View cancel = list.findViewById(R.id.onlinerepair_reservation_quxiaotext);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        Backend.settle();
        got = Backend.requests("/customer/accpetList", null);
        // The newest request is read: after cancel the title is empty, so everything loads again.
        assertEquals("", ((Map<?, ?>) got.get(got.size() - 1).get("query")).get("title"));
        assertEquals(View.GONE, cancel.getVisibility());
    }

    /** Publish checks its text first; the server's refusal of the post or of a photo is shown. */
    @Test
    public void publishChecksAndRefusals() throws Exception {
        Backend.start("repair/errors");
        PoliceRepairPublishActivity publish = Home.open(PoliceRepairPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PoliceRepairPublishActivity.class));
        EditText edit = (EditText) publish.findViewById(R.id.new_online_repair_commit_edit);
        View commit = publish.findViewById(R.id.new_online_repair_commit_button);
        Home.later();
        commit.performClick();
        // An empty field is refused before any request goes out.
        assertEquals("内容不能为空!", Home.toast());
        // 141 copies of one character, one over the 140 limit.
        edit.setText(new String(new char[141]).replace('\0', '字'));
        Home.later();
        commit.performClick();
        assertEquals("输入字数大于140字", Home.toast());
        // The emoji check runs as the text changes: it toasts and empties the field without any
        // click.
        edit.setText("停电了\ud83d\ude00");
        assertEquals("不支持输入表情", Home.toast());
        assertEquals("", edit.getText().toString());
        // None of the checks above lets a post reach the server.
        assertTrue(Backend.requests("/customer/accept", null).isEmpty());

        edit.setText("停电了");
        Home.later();
        commit.performClick();
        Backend.settle();
        // A valid post is refused by the errors backend, and the screen stays open.
        assertEquals("今日提交次数已达上限", Home.toast());
        assertFalse(publish.isFinishing());

        Photos.pick(publish, R.id.new_online_repair_commit_grid);
        assertEquals("图片获取失败,请重新再试", Home.toast());
        // The refused photo is not added, so only the add cell remains.
        assertEquals(1, ((RecyclerView) publish.findViewById(R.id.new_online_repair_commit_grid)).getAdapter().getItemCount());
    }

    /** The type chosen stays chosen when the screen is made again (the phone turned). */
    @Test
    public void policeRepairTypeKeptWhenRecreated() {
        // This screen is built without Home.open, so it is not in Home's list and is destroyed
        // below by hand.
        ActivityController<PoliceRepairPublishActivity> c = Robolectric.buildActivity(PoliceRepairPublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PoliceRepairPublishActivity.class)).setup();
        c.get().findViewById(R.id.new_online_publish__right_btn).performClick();
        // recreate rebuilds the screen as after a rotation, and the type chosen before must
        // survive it.
        PoliceRepairPublishActivity publish = c.recreate().get();
        ((EditText) publish.findViewById(R.id.new_online_repair_commit_edit)).setText("门禁坏了");
        Home.later();
        publish.findViewById(R.id.new_online_repair_commit_button).performClick();
        Backend.settle();
        c.pause().stop().destroy();
        // Type 2 shows that the tap made before recreate was kept.
        assertEquals("2", ((Map<?, ?>) Backend.requests("/customer/accept", null).get(0).get("form")).get("type"));
    }

    /** An empty list shows the empty page; a refused detail shows the server's message; replies are checked. */
    @Test
    public void emptyListRefusedDetailReplyChecks() {
        Backend.start("repair/errors");
        CommunityRepairListActivity list = Home.open(CommunityRepairListActivity.class,
                CommunityRepairListActivity.getInstance(RuntimeEnvironment.getApplication()));
        assertEquals(View.GONE, list.findViewById(R.id.newonlinerepair_reservation_listview).getVisibility());
        assertEquals("暂无数据", text(list, R.id.ic_no_empty_text));

        // Switches back to "repair" for the detail screens; record 102 is answered with a refusal,
        // which hides the reply input.
        Backend.start("repair");
        CommunityRepairDetailActivity refused = Home.open(CommunityRepairDetailActivity.class,
                CommunityRepairDetailActivity.newIntent("102"));
        assertEquals("该记录已删除", text(refused, R.id.ic_error_data_text));
        assertEquals(View.GONE, refused.findViewById(R.id.newonlinerepair_detail_input_layout).getVisibility());

        CommunityRepairDetailActivity detail = Home.open(CommunityRepairDetailActivity.class,
                CommunityRepairDetailActivity.newIntent("101"));
        // Spaces alone count as empty content.
        reply(detail, "   ");
        assertEquals("回复内容为空", Home.toast());
        Home.later();
        reply(detail, new String(new char[141]).replace('\0', '字'));
        assertEquals("回复内容不能超过140个字", Home.toast());
        // Neither reply passed the checks, so nothing was posted.
        assertTrue(Backend.requests("/customer/101", null).isEmpty());
    }

    /** A full page offers more: the next page is asked from row 20, also after a failed try. */
    @Test
    public void loadMoreAsksForTheNextPage() {
        Backend.start("repair/page");
        // Each list is given a full page, so a load-more footer appears and the next page starts
        // at row 20.
        assertEquals("20", more(Home.open(CommunityRepairListActivity.class,
                CommunityRepairListActivity.getInstance(RuntimeEnvironment.getApplication()))));
        assertEquals("20", more(Home.open(RepairListActivity.class, RepairListActivity.getInstance(RuntimeEnvironment.getApplication()))));
        assertEquals("20", more(Home.open(PoliceRepairListActivity.class,
                PoliceRepairListActivity.getInstance(RuntimeEnvironment.getApplication()))));
    }

    /** Taps the list's load-more with no data for it, then again; the offset the second one sent. */
    private static Object more(Activity list) {
        ListView lv = (ListView) list.findViewById(R.id.newonlinerepair_reservation_listview);
        // The adapter's last item is the load-more footer, and its first child takes the tap.
        View more = ((ViewGroup) lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv)).getChildAt(0);
        // With the "account" answers the first tap gets no list data, which acts as a failed try.
        Backend.start("account");
        more.performClick();
        Backend.settle();
        // Back on the paging answers, the second tap must still ask for the next page.
        Backend.start("repair/page");
        more.performClick();
        Backend.settle();
        // This is read after the second Backend.start, so index 0 is the request the second tap
        // sent, and location is its offset.
        return ((Map<?, ?>) Backend.requests("/customer/accpetList", null).get(0).get("query")).get("location");
    }

    /** Types into the focused reply field and taps send. */
    private static void reply(Activity detail, String msg) {
        EditText edit = (EditText) detail.findViewById(R.id.newonlinerepair_detail_reply_content_edt);
        edit.requestFocus();
        // Both the view and the activity now report the field as focused, as on a device, before
        // send is tapped.
        shadowOf(detail).setCurrentFocus(edit);
        edit.setText(msg);
        detail.findViewById(R.id.newonlinerepair_detail_reply_send_txt).performClick();
        Backend.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
