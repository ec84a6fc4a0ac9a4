/*
 * Covers the feedback screens under the "house" setup. The send form posts to
 * /v1/system/add_spitslot, its top-right button leads to the list of sent items, and an entry
 * opens its thread, which loads from spitslot_detail and posts replies to spitslot_reply. List and
 * thread rows are read back through their adapters, so each fresh getView reflects the adapter's
 * current data. The error and empty setups are switched in with Backend.start partway through a
 * test.
 */
package com.jaltetec.zhijiake.house;

import static com.jaltetec.zhijiake.house.HouseTests.row;
import static com.jaltetec.zhijiake.house.HouseTests.sent;
import static com.jaltetec.zhijiake.house.HouseTests.tap;
import static com.jaltetec.zhijiake.house.HouseTests.text;
import static com.jaltetec.zhijiake.house.HouseTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.personal.FeedbackActivity;
import com.jaltetec.zhijiake.activity.personal.FeedbackListActivity;
import com.jaltetec.zhijiake.activity.personal.FeedbackRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Send feedback, list what was sent, read one thread and reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Built by setUp before every test and closed by tearDown.
     */
    private HouseTests app;

    @Before
    public void setUp() {
        app = HouseTests.login("house");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void sendListReadAndReply() {
        FeedbackActivity form = app.open(FeedbackActivity.class);
        assertEquals("意见反馈", text(form, R.id.pub_rgt_img_center_title));
        type(form, R.id.feedback_suggest_edit, "希望增加快递柜");
        type(form, R.id.feedback_phone_edit, "13800000001");
        tap(form.findViewById(R.id.feedback_send_Button));
        // The form posts the suggestion, the phone as tel and the token, then closes on success.
        Map<String, Object> added = sent("/v1/system/add_spitslot");
        assertEquals("POST", added.get("HTTP"));
        assertEquals("希望增加快递柜", added.get("suggest"));
        assertEquals("13800000001", added.get("tel"));
        assertEquals("tok-1", added.get("access_token"));
        assertEquals("亲，已发送成功，谢谢您的建议!", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        FeedbackActivity again = app.open(FeedbackActivity.class);
        // The header's right button opens the list of earlier feedback.
        tap(again.findViewById(R.id.pub_rgt_img_right_layout));
        FeedbackListActivity list = app.follow(again, FeedbackListActivity.class);
        assertEquals("我的反馈", text(list, R.id.pub_rgt_img_center_title));
        ListView rows = (ListView) list.findViewById(R.id.suggest_message_list);
        // A multi-line entry keeps its line break in the row.
        assertEquals("电梯经常停运\n希望尽快维修", row(rows, 0, R.id.feedback_message_person_text));
        assertEquals("已通知物业维修", row(rows, 0, R.id.feedback_message_ziizaa_text));
        // Row 0 has a reply and an unread marker.
        View unread = rows.getAdapter().getView(0, null, rows);
        assertEquals(View.VISIBLE, unread.findViewById(R.id.feedback_new_notice_img).getVisibility());
        // Row 1 has no reply, so its reply block is hidden and a button shows in its place.
        View noReply = rows.getAdapter().getView(1, null, rows);
        assertEquals(View.GONE, noReply.findViewById(R.id.feedback_message_ziizaa_layout).getVisibility());
        assertEquals(View.VISIBLE, noReply.findViewById(R.id.feedback_message_person_button).getVisibility());

        tap(unread.findViewById(R.id.feedback_reply_button));
        // The unread marker clears as soon as reply is tapped, before the thread opens.
        assertEquals(View.GONE, rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.feedback_new_notice_img).getVisibility());
        FeedbackRecordActivity record = app.follow(list, FeedbackRecordActivity.class);
        // The thread is fetched by the row id of the tapped entry.
        assertEquals("7", sent("/v1/system/spitslot_detail").get("row_id"));
        ListView thread = (ListView) record.findViewById(R.id.feedback_record_list);
        // The first message is the list's single header, and adapter positions count it: 0 is the
        // header, while 1 and 2 are the replies.
        assertEquals(1, thread.getHeaderViewsCount());
        assertEquals("电梯经常停运\n希望尽快维修", row(thread, 0, R.id.feedback_record_person_head_text));
        assertEquals("已通知物业维修", row(thread, 1, R.id.feedback_record_ziizaa_text));
        assertEquals("谢谢", row(thread, 2, R.id.feedback_record_ziizaa_text));

        // An empty reply is refused locally.
        tap(record.findViewById(R.id.feedback_record_send_button));
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        type(record, R.id.feedback_recore_send_edit, "维修好了吗？");
        tap(record.findViewById(R.id.feedback_record_send_button));
        Map<String, Object> reply = sent("/v1/system/spitslot_reply");
        assertEquals("7", reply.get("row_id"));
        assertEquals("维修好了吗？", reply.get("content"));
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // A successful reply empties the input.
        assertEquals("", text(record, R.id.feedback_recore_send_edit));
        // the thread is loaded again, its first entry still shown once
        assertEquals(2, Backend.requests("/v1/system/spitslot_detail", null).size());
        assertEquals(1, thread.getHeaderViewsCount());
    }

    @Test
    public void formNeedsTextAndAPhoneOrLandline() {
        FeedbackActivity form = app.open(FeedbackActivity.class);
        View send = form.findViewById(R.id.feedback_send_Button);
        tap(send);
        // Either the complaint field or the suggestion field satisfies the first check.
        assertEquals("吐槽和我的建议必须填一个哦～亲 >_<", ShadowToast.getTextOfLatestToast());
        type(form, R.id.feedback_shit_edit, "电梯太慢");
        tap(send);
        // The phone must then be a valid mobile or landline; an empty field and a 5-digit number
        // both fail.
        assertEquals("请输入正确的手机号或座机!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.feedback_phone_edit, "12345");
        tap(send);
        assertEquals("请输入正确的手机号或座机!", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("/v1/system/add_spitslot", null).isEmpty());

        // A landline with an area code passes and is sent unchanged as tel.
        type(form, R.id.feedback_phone_edit, "0571-88886666");
        tap(send);
        assertEquals("0571-88886666", sent("/v1/system/add_spitslot").get("tel"));
    }

    @Test
    public void errorAndEmptyAnswers() {
        Backend.start("house/err");
        FeedbackActivity form = app.open(FeedbackActivity.class);
        type(form, R.id.feedback_shit_edit, "电梯太慢");
        type(form, R.id.feedback_phone_edit, "13800000001");
        tap(form.findViewById(R.id.feedback_send_Button));
        // Under "house/err" the server refuses the post; its message becomes the toast and the
        // form stays open.
        assertEquals("今天的反馈次数已用完", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        FeedbackRecordActivity record = app.open(FeedbackRecordActivity.class,
                new android.content.Intent().putExtra("row_id", "99"));
        // Opened directly with row_id "99", the thread shows its empty-state view.
        assertTrue(record.findViewById(R.id.ic_no_empty_text).isShown());
        type(record, R.id.feedback_recore_send_edit, "在吗");
        tap(record.findViewById(R.id.feedback_record_send_button));
        assertEquals("该反馈已关闭", ShadowToast.getTextOfLatestToast());
        // A refused reply keeps the typed text, unlike a successful one.
        assertEquals("在吗", text(record, R.id.feedback_recore_send_edit));

        Backend.start("house/empty");
        FeedbackListActivity list = app.open(FeedbackListActivity.class);
        // The empty setup leaves the feedback list showing its empty-state text.
        assertTrue(list.findViewById(R.id.ic_no_empty_text).isShown());
    }
}
