/*
 * Tests the owner circle. setUp hosts OwnerCircleMainFragment in a bare FragmentActivity and
 * settles its first load, so each test starts with the feed already shown. Every request here goes
 * to "/api/owner.php" and differs only by method name, so form picks the first request of one
 * method and returns its form fields. commit taps a button and settles whatever request the tap
 * sends. The tests go from the feed to the detail and a report, and from publishing to its record.
 * Others cover the category wheel dialog and the field checks of report and publish, with
 * "neighbours/err" supplying the refusal answers.
 */
package com.jaltetec.zhijiake.neighbours;

import static com.jaltetec.zhijiake.neighbours.NeighbourSocialTest.text;
import static com.jaltetec.zhijiake.neighbours.Resident.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.owner_circle.OwnerCircleDetailActivity;
import com.jaltetec.zhijiake.activity.owner_circle.OwnerCircleJubaoActivity;
import com.jaltetec.zhijiake.activity.owner_circle.OwnerCircleMainFragment;
import com.jaltetec.zhijiake.activity.owner_circle.OwnerCirclePublishActivity;
import com.jaltetec.zhijiake.activity.owner_circle.PublishRecordActivity;
import com.widget.wheel.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Owner circle feed, detail, report, publish and publish record. */
@RunWith(RobolectricTestRunner.class)
public class OwnerCircleTest {

    /**
     * Built in setUp for every test, even tests that open their own screens without it.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        Resident.signIn();
        Backend.start("neighbours");
        // The fragment is committed with commitNow and its feed request settled, so its views
        // exist before any test runs.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OwnerCircleMainFragment.getInstance(0)).commitNow();
        Backend.settle();
    }

    /**
     * Takes the first request of that method, so it fails when no request of that method was
     * recorded; use it only after a commit that sends one.
     */
    private static Map<?, ?> form(String method) {
        return (Map<?, ?>) Backend.requests("/api/owner.php", method).get(0).get("form");
    }

    /**
     * Settles after the tap so that a request it sends is answered before the caller checks toasts
     * or recorded forms.
     */
    private static void commit(Activity a, int id) {
        tap(a.findViewById(id));
        Backend.settle();
    }

    @Test
    public void feedDetailAndReport() {
        ListView list = host.findViewById(R.id.fookiiapp_ownercircle_main_listview);
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Baby stroller for sale", text(first, R.id.convenient_up_msg));
        // The detail Intent carries the item's id, "301", as "serviceId".
        list.performItemClick(first, list.getHeaderViewsCount(), 0);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("301", open.getStringExtra("serviceId"));

        OwnerCircleDetailActivity detail = Robolectric.buildActivity(OwnerCircleDetailActivity.class, open).setup().get();
        Backend.settle();
        assertEquals("Zhao Min", text(detail, R.id.ownercircle_name_text));
        assertEquals("13800000001", text(detail, R.id.ownercircle_tel_text));

        tap(detail.findViewById(R.id.ownercircle_jubao_text));
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(OwnerCircleJubaoActivity.class.getName(), report.getComponent().getClassName());
        OwnerCircleJubaoActivity jubao = Robolectric.buildActivity(OwnerCircleJubaoActivity.class, report).setup().get();
        // Choosing the phone reason is what makes "report_type" 2 in the form below.
        tap(jubao.findViewById(R.id.ownercircle_jubao_tel_btn));
        ((EditText) jubao.findViewById(R.id.ownercircle_jubao_introduce_msg)).setText("The number does not answer");
        commit(jubao, R.id.ownercircle_jubao_commit);
        Map<?, ?> f = form("add_report");
        assertEquals("301", f.get("sq_id"));
        assertEquals("2", f.get("report_type"));
        assertEquals("The number does not answer", f.get("content"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // A successful report closes the screen; the refused report in
        // reportChecksItsFieldsAndShowsTheRefusal leaves it open.
        assertTrue(jubao.isFinishing());
    }

    @Test
    public void publishAndItsRecord() {
        tap(host.findViewById(R.id.publish_fragmnet_img));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(OwnerCirclePublishActivity.class.getName(), open.getComponent().getClassName());
        OwnerCirclePublishActivity pub = Robolectric.buildActivity(OwnerCirclePublishActivity.class, open).setup().get();
        Backend.settle();
        // the house and first category come from the back end
        assertEquals("Block 3, Room 1201", text(pub, R.id.owner_circle_publish_address));
        assertEquals("13800000007", text(pub, R.id.owner_circle_publish_mobile));
        ((EditText) pub.findViewById(R.id.owner_circle_publish_title)).setText("Kids bike");
        ((EditText) pub.findViewById(R.id.owner_circle_publish_username)).setText("Li Lei");
        ((EditText) pub.findViewById(R.id.owner_circle_publish_simplify)).setText("Red, 16 inch.");
        // Address and mobile were filled from the back end, so only the title, name and
        // description are typed.
        commit(pub, R.id.owner_circle_publish_commit);
        Map<?, ?> f = form("announce_owner_buss");
        assertEquals("Kids bike", f.get("title"));
        // "type" 1 is the category chosen by default, and "house_id" 88 is the resident's house
        // from the back end.
        assertEquals("1", f.get("type"));
        assertEquals("88", f.get("house_id"));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful submit clears the title field.
        assertEquals("", text(pub, R.id.owner_circle_publish_title));

        tap(pub.findViewById(R.id.pub_rgt_txt_right_txt));
        Intent rec = shadowOf(pub).getNextStartedActivity();
        assertEquals(PublishRecordActivity.class.getName(), rec.getComponent().getClassName());
        PublishRecordActivity record = Robolectric.buildActivity(PublishRecordActivity.class, rec).setup().get();
        Backend.settle();
        ListView list = record.findViewById(R.id.publish_record_listview);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Old bookshelf, free", text(row, R.id.publish_record_item_content));
        assertEquals("已审核", text(row, R.id.publish_record_item_status));
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent shown = shadowOf(record).getNextStartedActivity();
        // The record opens the same detail screen, marked by "flag" "publish"; the name below is
        // read with no settle call.
        assertEquals("publish", shown.getStringExtra("flag"));
        OwnerCircleDetailActivity d = Robolectric.buildActivity(OwnerCircleDetailActivity.class, shown).setup().get();
        assertEquals("Li Lei", text(d, R.id.ownercircle_name_text));
    }

    @Test
    public void categoryPickerConfirmsTheCategoryItShows() {
        // Built without an Intent; the categories still load from the back end.
        OwnerCirclePublishActivity pub = Robolectric.buildActivity(OwnerCirclePublishActivity.class).setup().get();
        Backend.settle();
        // the wheel turned to the second category, then cancelled
        tap(pub.findViewById(R.id.owner_circle_publish_category));
        Window w = ShadowDialog.getLatestDialog().getWindow();
        ((WheelView) w.findViewById(R.id.select_house_wheelview)).setCurrentItem(1);
        tap(w.findViewById(R.id.select_house_head_leftButton));
        // opened again it shows the first, which is kept
        tap(pub.findViewById(R.id.owner_circle_publish_category));
        // Confirming on the reopened dialog must keep the first category, not the item the
        // cancelled wheel was turned to.
        tap(ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.select_house_head_rightButton));
        assertEquals("Sell", text(pub, R.id.owner_circle_publish_category));
    }

    @Test
    public void reportChecksItsFieldsAndShowsTheRefusal() {
        Intent open = new Intent().putExtra("serviceId", "301");
        OwnerCircleJubaoActivity jubao = Robolectric.buildActivity(OwnerCircleJubaoActivity.class, open).setup().get();
        // With every field empty the commit stops at its first failed check and shows that check's
        // toast.
        commit(jubao, R.id.ownercircle_jubao_commit);
        assertEquals("补充说明不能为空", ShadowToast.getTextOfLatestToast());
        Resident.later();
        ((EditText) jubao.findViewById(R.id.ownercircle_jubao_introduce_msg)).setText("Sold long ago");
        ((EditText) jubao.findViewById(R.id.ownercircle_jubao_tel_msg)).setText("12345");
        commit(jubao, R.id.ownercircle_jubao_commit);
        assertEquals("手机号码格式不正确!", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("/api/owner.php", "add_report").isEmpty());

        // With the phone field cleared the form passes its checks, and the error answers then
        // refuse the report.
        Backend.start("neighbours/err");
        ((EditText) jubao.findViewById(R.id.ownercircle_jubao_tel_msg)).setText("");
        commit(jubao, R.id.ownercircle_jubao_commit);
        assertEquals("您已举报过该信息", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the screen open.
        assertTrue(!jubao.isFinishing());
    }

    @Test
    public void publishChecksItsFields() {
        OwnerCirclePublishActivity pub = Robolectric.buildActivity(OwnerCirclePublishActivity.class).setup().get();
        Backend.settle();
        commit(pub, R.id.owner_circle_publish_commit);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        Resident.later();
        ((EditText) pub.findViewById(R.id.owner_circle_publish_title)).setText("Kids bike");
        ((EditText) pub.findViewById(R.id.owner_circle_publish_username)).setText("Li Lei");
        ((EditText) pub.findViewById(R.id.owner_circle_publish_simplify)).setText("Red");
        ((EditText) pub.findViewById(R.id.owner_circle_publish_mobile)).setText("555");
        commit(pub, R.id.owner_circle_publish_commit);
        assertEquals("您没有填写您的电话格式不正确", ShadowToast.getTextOfLatestToast());
        // Neither refused commit sent a publish request.
        assertTrue(Backend.requests("/api/owner.php", "announce_owner_buss").isEmpty());
    }

    @Test
    public void emptyFeedShowsTheEmptyView() {
        // Switched before a second host is built, since the fragment from setUp already loaded
        // with the normal answers.
        Backend.start("neighbours/err");
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        other.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OwnerCircleMainFragment.getInstance(0)).commitNow();
        Backend.settle();
        assertEquals("暂无数据", text(other, R.id.ic_no_empty_text));
        // With no rows the list is hidden and the empty text is shown.
        assertEquals(View.GONE, other.findViewById(R.id.fookiiapp_ownercircle_main_listview).getVisibility());
    }
}
