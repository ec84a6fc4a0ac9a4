/*
 * Drives the property-fee screens under Robolectric for the owner that Owner.begin logs in with
 * the "property" data: the unpaid bill list and a month's detail, the prepaid tab, the preview,
 * paying through Alipay's PayTask, the result page, payment records and fee notices. Each test
 * builds a screen, calls Owner.settle so answers arrive and views lay out, then checks texts and
 * toasts. Sent requests are read back from Backend, each entry holding the "query" or "form" map
 * the app sent. Owner.follow builds the screen a tap started, and Owner.end clears the preferences
 * after every test.
 */
package com.jaltetec.zhijiake.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.NewPrpertyFeeDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeeDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeePaySuccessActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeePreviewActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeeRecordActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyPrefeeDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.fragment.PropertyFeeNoticeFragment;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Property fees: unpaid and prepaid bills, detail, preview, paying, result page, records. */
@RunWith(RobolectricTestRunner.class)
public class PropertyFeeTest {

    /**
     * Each test starts from reset ButterKnife, EventBus and preference state, with the owner of
     * bind id 70 logged in.
     */
    @Before
    public void setUp() {
        Owner.begin("property");
    }

    @After
    public void tearDown() {
        // Empties the preferences again so this test's login does not reach the next one.
        Owner.end();
    }

    /**
     * findViewById searches the whole subtree under root; a view of another type under that id
     * fails the cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Opens the bill list and settles, so the fee_list answer is already on screen when the helper
     * returns.
     */
    private static PropertyNewFeeMainActivity bills() {
        PropertyNewFeeMainActivity main = Robolectric.buildActivity(PropertyNewFeeMainActivity.class).setup().get();
        Owner.settle();
        return main;
    }

    /**
     * Takes the newest request to the path, since earlier ones in the same test stay recorded
     * ahead of it.
     */
    private static Map<?, ?> lastForm(String path) {
        List<Map<String, Object>> sent = Backend.requests(path, null);
        return (Map<?, ?>) sent.get(sent.size() - 1).get("form");
    }

    @Test
    public void pushedFeeMessageOpensTheBillsAndTheStandInNeverPays() {
        Context app = RuntimeEnvironment.getApplication();
        // A push broadcast addressed to this package carries the fee message; the notification the
        // app posts for it is then followed.
        app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE")
                .setPackage(app.getPackageName())
                .putExtra("title", "Property fee").putExtra("content", "Your April bill is out")
                .putExtra("custom_content", "{\"p\":\"120\",\"id\":0}"));
        Owner.settle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // The notification's content intent holds the intent a tap would fire; the bill list is
        // built from it.
        Intent tap = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        PropertyNewFeeMainActivity main = Robolectric.buildActivity(PropertyNewFeeMainActivity.class, tap).setup().get();
        Owner.settle();
        View root = main.getWindow().getDecorView();
        // The bill query carries the token and bind id that Owner.login saved.
        assertEquals("{token=tok-1, bindid=70}", Backend.requests("/pe/property/fee_list", null).get(0)
                .get("query").toString());
        ListView list = (ListView) main.findViewById(R.id.property_fee_main_initlistview);
        assertEquals(2, list.getCount());
        // Row 0 is April, showing both its real fee and its fact fee; row 1 has no real fee and
        // hides it.
        View april = list.getChildAt(0);
        assertEquals("2024-04", text(april, R.id.property_fee_main_item_month));
        assertEquals("¥120.00", text(april, R.id.property_fee_main_item_real_fee));
        assertEquals("¥100.00", text(april, R.id.property_fee_main_item_fact_fee));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.property_fee_main_item_real_fee).getVisibility());
        // All months come chosen; "all" off clears them, then May alone is chosen.
        assertEquals("180.00", text(root, R.id.property_fee_main_select_price));
        CheckBox all = (CheckBox) main.findViewById(R.id.property_fee_main_all_checkbox);
        assertTrue(all.isChecked());
        all.performClick();
        Owner.settle();
        assertEquals("0.00", text(root, R.id.property_fee_main_select_price));
        // May alone gives 80.00, so April's share of the 180.00 total was its fact fee of 100.00,
        // not the 120.00 real fee.
        list.getChildAt(1).findViewById(R.id.property_fee_main_item_checkbox).performClick();
        Owner.settle();
        assertEquals("80.00", text(root, R.id.property_fee_main_select_price));
        assertTrue(((CompoundButton) main.findViewById(R.id.online_pay_alipay_rdbtn)).isChecked());

        main.findViewById(R.id.property_fee_main_pay_button).performClick();
        Owner.settle();
        // Only May's fee id 103 goes out, with the 80.00 shown.
        assertEquals("{token=tok-1, bindid=70, fee_ids=103, amount=80.00, no_prepay=0, payway=1}",
                lastForm("/pe/property/submit_fee").toString());
        // The stand-in never pays: the app reports the cancel and reloads the bills.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // The app then posts the order number and status to pay_result and fetches the bill list a
        // second time.
        Map<?, ?> result = lastForm("/pe/property/pay_result");
        assertEquals("PF240502", result.get("ordersn"));
        assertEquals("6001", result.get("status"));
        assertEquals(2, Backend.requests("/pe/property/fee_list", null).size());
    }

    /**
     * With PaidPayTask shadowing PayTask, payV2 answers 9000 and the app toasts success.
     */
    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidAnswerReloadsTheBills() {
        PropertyNewFeeMainActivity main = bills();
        main.findViewById(R.id.property_fee_main_pay_button).performClick();
        Owner.settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // A paid answer sends no pay_result; the bill list is still fetched again, giving two
        // requests.
        assertEquals(0, Backend.requests("/pe/property/pay_result", null).size());
        assertEquals(2, Backend.requests("/pe/property/fee_list", null).size());
    }

    @Test
    public void monthDetailPaysTheRowsStillChosen() {
        PropertyNewFeeMainActivity main = bills();
        ListView list = (ListView) main.findViewById(R.id.property_fee_main_initlistview);
        // Clicking April's row opens its detail, which asks for April's two fee ids, 101 and 102.
        list.performItemClick(list.getChildAt(0), 0, 0);
        NewPrpertyFeeDetailActivity detail = Owner.follow(main, NewPrpertyFeeDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        assertEquals("2024-04", text(root, R.id.pub_rgt_img_center_title));
        assertEquals("101,102", ((Map<?, ?>) Backend.requests("/pe/property/fee_detail", null).get(0)
                .get("query")).get("fee_ids"));
        ListView rows = (ListView) detail.findViewById(R.id.property_fee_main_initlistview);
        // Each detail row shows what is still owed after the part already paid.
        assertEquals("欠费：70.00", text(rows.getChildAt(0), R.id.newproperty_fee_detail_item_needpay));
        // Each row adds what is still owed: 80.00 - 10.00 and 20.00 - 0.00.
        assertEquals("90.00", text(root, R.id.property_fee_main_select_price));

        // Unchecking the second row takes its 20.00 off, leaving 70.00, and only fee 101 is then
        // ordered.
        rows.getChildAt(1).findViewById(R.id.newproperty_fee_detail_item_checkbox).performClick();
        Owner.settle();
        assertEquals("70.00", text(root, R.id.property_fee_main_select_price));
        detail.findViewById(R.id.property_fee_main_pay_button).performClick();
        Owner.settle();
        Map<?, ?> order = lastForm("/pe/property/submit_fee");
        assertEquals("101", order.get("fee_ids"));
        assertEquals("70.00", order.get("amount"));
    }

    @Test
    public void prepaidTabNeedsAChosenPeriod() {
        PropertyNewFeeMainActivity main = bills();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.preperty_new_fee_tabLayout);
        // The prepaid tab asks for its choices by bind id alone, with no token.
        tabs.getTabAt(1).select();
        Owner.settle();
        assertEquals("{bind_id=70}", Backend.requests("/org/pre_charge/applist", null).get(0).get("query").toString());
        View prefee = main.findViewById(R.id.property_prefee_button);
        // With no period chosen the button only toasts a request to choose one.
        prefee.performClick();
        Owner.settle();
        assertEquals("请选择要缴纳的费用!", ShadowToast.getTextOfLatestToast());

        TagFlowLayout tags = (TagFlowLayout) main.findViewById(R.id.prefee_flowlayout);
        View sixMonths = tags.getChildAt(0);
        assertEquals("6个月", ((TextView) sixMonths).getText().toString());
        // TagFlowLayout selects from its own touch handling, so a down and an up go to a point 2
        // px inside the first tag; getLeft and getTop are already in the layout's coordinates.
        float x = sixMonths.getLeft() + 2;
        float y = sixMonths.getTop() + 2;
        long t = SystemClock.uptimeMillis();
        tags.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        tags.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        Owner.settle();
        View root = main.getWindow().getDecorView();
        // Six months give 290.00 to pay after a 10.00 discount, so the period costs 300.00 before
        // it.
        assertEquals("2024-06 to 2024-11", text(root, R.id.preperty_prefee_time));
        assertEquals("-￥10.00", text(root, R.id.preperty_prefee_discount));
        assertEquals("￥290.00", text(root, R.id.preperty_prefee_all_pay_txt));

        // The first tap set lastClickTime from the real clock; clearing it lets this tap through
        // Constant.isFastDoubleClick.
        Owner.later();
        prefee.performClick();
        Owner.settle();
        // The prepaid order posts the discounted total and the chosen discount id.
        assertEquals("{bindid=70, amount=290.00, discount_ids=11, no_prepay=0, payway=1}",
                lastForm("/pe/property/submit_precharge").toString());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewWorksOutWhatIsPaidAndHandsItToTheBills() {
        PropertyNewFeeMainActivity main = bills();
        Intent i = new Intent().putExtra("amount", "180.00").putExtra("discount", "10.00")
                .putExtra("promotionAmount", "50.00").putExtra("feeRate", "0.006");
        PropertyFeePreviewActivity preview = Robolectric.buildActivity(PropertyFeePreviewActivity.class, i).setup().get();
        View root = preview.getWindow().getDecorView();
        assertEquals("¥180.00", text(root, R.id.preperty_fee_dialog_will_fee));
        assertEquals("-¥10.00", text(root, R.id.preperty_fee_dialog_youhui_fee_txt));
        assertEquals("-¥50.00", text(root, R.id.preperty_fee_dialog_dikou_fee_txt));
        // (180.00 - 10.00 - 50.00) plus the fee 0.006 of it, 0.72.
        assertEquals("¥0.72", text(root, R.id.preperty_fee_dialog_shouxu_fee_txt));
        assertEquals("¥120.72", text(root, R.id.preperty_fee_dialog_all_pay_txt));

        // Unchecking the deduction drops the 50.00: 180.00 - 10.00 = 170.00, plus 0.006 of it,
        // 1.02, gives 171.02.
        preview.findViewById(R.id.preperty_fee_dialog_dikou_checkbox).performClick();
        assertEquals("-¥0.00", text(root, R.id.preperty_fee_dialog_dikou_fee_txt));
        assertEquals("¥171.02", text(root, R.id.preperty_fee_dialog_all_pay_txt));

        Owner.later();
        preview.findViewById(R.id.property_fee_main_pay_dialog_button).performClick();
        Owner.settle();
        // Paying closes the preview, and the submit_fee then sent carries 180.00, the amount
        // before discount and deduction.
        assertTrue(preview.isFinishing());
        assertEquals("180.00", lastForm("/pe/property/submit_fee").get("amount"));
    }

    @Test
    public void resultPageSendsTheBillsBackToLoad() {
        PropertyNewFeeMainActivity main = bills();
        PropertyFeePaySuccessActivity done = Robolectric.buildActivity(PropertyFeePaySuccessActivity.class,
                new Intent().putExtra("payStatu", "9000")).setup().get();
        assertEquals("支付成功", text(done.getWindow().getDecorView(), R.id.property_fee_pay_success_statu_txt));
        done.findViewById(R.id.property_fee_pay_success_comeback_btn).performClick();
        Owner.settle();
        assertTrue(done.isFinishing());
        // Going back finishes the result page, and the open bill list fetches again, so fee_list
        // has two requests.
        assertEquals(2, Backend.requests("/pe/property/fee_list", null).size());
    }

    @Test
    public void recordsOpenTheDetailOfEachFeeLine() {
        PropertyNewFeeMainActivity main = bills();
        main.findViewById(R.id.pub_rgt_img_right_layout).performClick();
        PropertyFeeRecordActivity records = Owner.follow(main, PropertyFeeRecordActivity.class);
        // Records load by page: location 0, limit 7.
        assertEquals("{token=tok-1, bindid=70, location=0, limit=7}",
                Backend.requests("/pe/property/fee_record", null).get(0).get("query").toString());
        ListView years = (ListView) records.findViewById(R.id.property_fee_record_listview);
        // Row 1 of the records is the 2024 year, holding its orders in an ExpandableListView.
        View year = years.getChildAt(1);
        assertEquals("2024", text(year, R.id.property_fee_newpaid_year_txt));
        ExpandableListView orders = (ExpandableListView) year.findViewById(R.id.property_fee_newpaid_exlistview);
        assertEquals("PF240403", text(orders.getChildAt(0), R.id.new_paid_order_sn));
        // The second order shows the prepaid mark, which is why its line opens the prepaid detail
        // below.
        assertEquals(View.VISIBLE, orders.getChildAt(1).findViewById(R.id.new_paid_yujiao_img).getVisibility());

        // Clicking group 0 expands it, so flat position 1 becomes its first fee line.
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        Owner.settle();
        orders.getChildAt(1).findViewById(R.id.new_paid_child_layout).performClick();
        PropertyFeeDetailActivity fee = Owner.follow(records, PropertyFeeDetailActivity.class);
        // The fee detail asks for that line's fee id, 91.
        assertEquals("91", ((Map<?, ?>) Backend.requests("/v1/property/fee_info", null).get(0).get("query")).get("fee_ids"));
        ListView lines = (ListView) fee.findViewById(R.id.propertycost_detail_list_mylistview);
        assertEquals("Property fee", text(lines.getChildAt(0), R.id.pu_cost_query_detail_fee_name));

        // Group 0 is clicked again to collapse it, then group 1 is expanded, putting its first
        // line at flat position 2.
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        Owner.settle();
        orders.performItemClick(orders.getChildAt(1), 1, 1);
        Owner.settle();
        orders.getChildAt(2).findViewById(R.id.new_paid_child_layout).performClick();
        PropertyPrefeeDetailActivity prefee = Owner.follow(records, PropertyPrefeeDetailActivity.class);
        View root = prefee.getWindow().getDecorView();
        assertEquals("2024-06 to 2024-11", text(root, R.id.property_prefee_detail_time_range));
        assertEquals("-¥10.00", text(root, R.id.property_prefee_detail_discount));
    }

    @Test
    public void feeNoticesSplitTheAmountOut() {
        // No screen of the app holds the fee notices page: a bare host shows it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its request is already out when settle runs.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PropertyFeeNoticeFragment.getInstance(3)).commitNow();
        Owner.settle();
        // The notices are asked for with row_id 70, the bind id from Owner.login.
        assertEquals("70", ((Map<?, ?>) Backend.requests("/v1/property/feemsg_list", null).get(0)
                .get("query")).get("row_id"));
        ListView list = (ListView) host.findViewById(R.id.property_message_listview);
        View row = list.getChildAt(0);
        // A notice is split around its amount: the text before it, the fee line with the amount,
        // then two more parts, each text part led by five spaces.
        assertEquals("     您5月应缴", text(row, R.id.fee_message_content_txt));
        assertEquals("物业费120.00元", text(row, R.id.fee_message_content_fee_txt));
        assertEquals("     请于月底前缴清。", text(row, R.id.fee_message_content_three_txt));
        assertEquals("     如有疑问请致电物业。", text(row, R.id.fee_message_content_four_txt));
        assertEquals("Service desk", text(row, R.id.fee_message_from_txt));
    }

    @Test
    public void feeNoticeWithoutAnAmountIsShownWhole() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PropertyFeeNoticeFragment.getInstance(3)).commitNow();
        Owner.settle();
        // Row 1 has no amount, so its whole text stays in the first view and the last one is
        // empty.
        View row = ((ListView) host.findViewById(R.id.property_message_listview)).getChildAt(1);
        assertEquals("     您4月的物业费已缴清，谢谢。", text(row, R.id.fee_message_content_txt));
        assertEquals("", text(row, R.id.fee_message_content_four_txt));
    }

    @Test
    public void emptyBillsAndRecords() {
        Backend.start("property/empty");
        PropertyNewFeeMainActivity main = bills();
        // An empty bill list shows a toast and the empty view's text.
        assertEquals("暂无待缴费用", ShadowToast.getTextOfLatestToast());
        assertEquals("暂无数据", text(main.findViewById(R.id.property_fee_main_loading_view), R.id.ic_no_empty_text));
        PropertyFeeRecordActivity records = Robolectric.buildActivity(PropertyFeeRecordActivity.class).setup().get();
        Owner.settle();
        assertEquals("暂无缴费记录", ShadowToast.getTextOfLatestToast());
        // Records with nothing to show hide their list.
        assertEquals(View.GONE, records.findViewById(R.id.property_fee_record_listview).getVisibility());
    }

    @Test
    public void refusedOrderAndBillsShowTheServersWord() {
        PropertyNewFeeMainActivity main = bills();
        // The data is switched after the list loaded, so the order and a second list load both
        // meet refusals.
        Backend.start("property/refused");
        main.findViewById(R.id.property_fee_main_pay_button).performClick();
        Owner.settle();
        // The server's own message is toasted for the refused order.
        assertEquals("Online payment is closed", ShadowToast.getTextOfLatestToast());

        PropertyNewFeeMainActivity again = bills();
        assertEquals("Bills are being settled", ShadowToast.getTextOfLatestToast());
        // A refused bill list toasts the message and keeps the loading view showing.
        assertEquals(View.VISIBLE, again.findViewById(R.id.property_fee_main_loading_view).getVisibility());
    }

    @Test
    public void billsNeedTheSearchRight() {
        // Replaces the property info that begin set to null with one whose purview holds only
        // "property_fee".
        PropertyHomePageEntity page = new PropertyHomePageEntity();
        page.purview = new ArrayList<>();
        page.purview.add("property_fee");
        PropertyHomepageDao.savePropertyInfo(page);
        PropertyNewFeeMainActivity main = bills();
        // With that purview the bill list sends no fee_list request and shows the no-permission
        // text.
        assertEquals(0, Backend.requests("/pe/property/fee_list", null).size());
        assertEquals("暂无查询权限", text(main.findViewById(R.id.property_fee_main_loading_view), R.id.ic_error_data_text));
    }
}
