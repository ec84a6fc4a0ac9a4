/*
 * Drives the shop's order screens under Robolectric against the test backend: the orders hub, the
 * all-orders list, order search, order detail, appraisal and package tracking. Each test logs in
 * and starts the backend on the "shop" answers in setUp. Some tests then switch to "shop/refused"
 * or "shop/empty" to reach the failure and empty paths. Screens are opened or followed with
 * Shop.open and Shop.next. What the app sent is checked by reading the last recorded request for
 * an endpoint and method with Shop.last and Shop.param. The static helpers rows, row, tapRow and
 * find are shared with WelfareTest.
 */
package com.jaltetec.zhijiake.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooAddAppraiseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooAllOrderActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooCollectionActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooGoodsLogisticsdetailsActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooLogisticsTrackingActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooOrderDetailActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooOrderSearchActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentInfoActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The orders hub, order lists and search, order detail, appraising, logistics. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrdersTest {

    /**
     * Login runs before the backend starts, so each screen a test opens already has a logged-in
     * user and the "shop" answers. A test that calls Backend.start again with another name gets
     * that set for whatever follows.
     */
    @Before
    public void setUp() {
        Shop.login();
        Backend.start("shop");
    }

    /**
     * Builds an explicit intent on the application context, so a screen can be started without an
     * activity to start it from.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** The orders of all states, as the hub opens them. */
    private static MikigooAllOrderActivity allOrders() {
        // An empty status together with the all-orders title is what the hub passes. The first
        // test confirms this through the status param of get_order_list being "".
        return Shop.open(MikigooAllOrderActivity.class,
                intent(MikigooAllOrderActivity.class).putExtra("status", "").putExtra("title", "全部订单"));
    }

    /** The list's own rows (without the refresh header and the load-more footer). */
    static ListAdapter rows(Activity a, int listId) {
        // The list carries a refresh header and a load-more footer, so getAdapter returns a
        // HeaderViewListAdapter. Unwrapping it makes counts and positions cover only the data
        // rows: three orders give 3, not 5. A list without headers or footers keeps its adapter as
        // is.
        ListAdapter adapter = ((ListView) a.findViewById(listId)).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Row n as the list shows it. */
    static View row(Activity a, int listId, int n) {
        // The adapter builds a fresh view for row n, with no view to recycle and the list as
        // parent. Its texts and buttons can then be read and pressed without taking the row from
        // the screen, and any listeners the adapter sets on them come with it.
        return rows(a, listId).getView(n, null, (ViewGroup) a.findViewById(listId));
    }

    /** A tap on row n of an XListView (its refresh header is row 0). */
    static void tapRow(Activity a, int listId, int n) {
        ListView list = (ListView) a.findViewById(listId);
        // The position is n + 1 because the refresh header takes position 0, while the id stays n.
        // Tapping the third order (n = 2) sends position 3 and id 2 to the item click listener.
        list.performItemClick(null, n + 1, n);
        // A tap usually fires a request, so the backend is settled before the caller looks at the
        // next screen or at the recorded requests.
        Backend.settle();
    }

    @Test
    public void theOrdersHubLeadsToAnOrderAndItsAppraisal() {
        MikigooSettingActivity hub = Shop.open(MikigooSettingActivity.class, intent(MikigooSettingActivity.class));
        // number_1 shows 1 while number_2 is hidden, which ties this check to the counts in the
        // "shop" answers.
        assertEquals("1", Shop.text(hub, R.id.number_1));
        assertEquals(View.GONE, hub.findViewById(R.id.number_2).getVisibility());

        Shop.click(hub, R.id.person_info_dingdan_layout);
        MikigooAllOrderActivity orders = Shop.next(hub, MikigooAllOrderActivity.class);
        assertEquals("全部订单", Shop.text(orders, R.id.pub_rgt_img_center_title));
        assertEquals("", Shop.param(Shop.last("order.php", "get_order_list"), "status"));
        assertEquals(3, rows(orders, R.id.mikigoo_all_order_listview).getCount());
        // 228.00 less its 20.00 discount
        assertEquals("总金额：¥208.00", Shop.text(row(orders, R.id.mikigoo_all_order_listview, 0), R.id.total_price));

        // Row 2 is the third order, SN20230003, which both the detail request and the order number
        // line name.
        tapRow(orders, R.id.mikigoo_all_order_listview, 2);
        MikigooOrderDetailActivity detail = Shop.next(orders, MikigooOrderDetailActivity.class);
        assertEquals("SN20230003", Shop.param(Shop.last("order.php", "get_order_detail"), "order_sn"));
        assertEquals("订单号：SN20230003", Shop.text(detail, R.id.order_detail_num_msg));
        assertEquals("订单总金额：¥129.00  优惠券: ¥0.00", Shop.text(detail, R.id.total_price));
        View goods = row(detail, R.id.order_detail_expandableListview, 0);
        assertEquals("保湿面霜", Shop.text(goods, R.id.goods_name));
        // an order waiting for appraisal offers it for goods not yet appraised
        Shop.later();
        goods.findViewById(R.id.appraisebutton).performClick();

        MikigooAddAppraiseActivity appraise = Shop.next(detail, MikigooAddAppraiseActivity.class);
        assertEquals("单价:¥129.00", Shop.text(appraise, R.id.goods_price));
        ((RatingBar) appraise.findViewById(R.id.ratingBar1)).setRating(4);
        ((EditText) appraise.findViewById(R.id.content)).setText("很好用");
        // The rating bar's float 4 goes out as "4.0". pid 103 and order_id 33 are never typed in,
        // so they come from what the appraisal screen was given by the detail.
        Shop.click(appraise, R.id.appraise_button);
        Map<String, Object> sent = Shop.last("product.php", "add_product_evaluate");
        assertEquals("4.0", Shop.param(sent, "grade"));
        assertEquals("103", Shop.param(sent, "pid"));
        assertEquals("33", Shop.param(sent, "order_id"));
        assertEquals("很好用", Shop.param(sent, "msg"));
        assertEquals("评价成功", Shop.toast());
        // A successful appraisal toasts and then finishes its screen.
        assertTrue(appraise.isFinishing());
    }

    @Test
    public void orderRowsCancelConfirmReceiptPayAndTrack() {
        MikigooAllOrderActivity orders = allOrders();
        View unpaid = row(orders, R.id.mikigoo_all_order_listview, 0);
        // Row 0 is unpaid, so its buttons read cancel order and pay. Row 1 is waiting for receipt,
        // so its second button reads confirm receipt.
        assertEquals("取消订单", Shop.text(unpaid, R.id.button1));
        assertEquals("付款", Shop.text(unpaid, R.id.button2));

        Shop.later();
        unpaid.findViewById(R.id.button1).performClick();
        // The cancel button opens a dialog listing reasons. find walks its decor view for the
        // first ListView, item 0 is chosen, and then the dialog's negative button, which sends the
        // cancellation here, is pressed.
        ListView reasons = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        reasons.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.settle();
        Map<String, Object> cancel = Shop.last("order.php", "cancel_order");
        assertEquals("SN20240001", Shop.param(cancel, "order_sn"));
        // The first reason in the dialog's list is the one sent.
        assertEquals("我不想买了", Shop.param(cancel, "reason"));
        assertEquals("订单已取消", Shop.toast());
        // A successful cancel reloads the list, so get_order_list has been requested twice: once
        // when the screen opened and once after the cancel.
        assertEquals(2, Backend.requests("order.php", "get_order_list").size());

        View toReceive = row(orders, R.id.mikigoo_all_order_listview, 1);
        assertEquals("确认收货", Shop.text(toReceive, R.id.button2));
        Shop.later();
        toReceive.findViewById(R.id.button2).performClick();
        Backend.settle();
        assertEquals("SN20230002", Shop.param(Shop.last("order.php", "confirm_receipt"), "order_sn"));
        assertEquals("已确认收货", Shop.toast());

        toReceive.findViewById(R.id.logistic_button).performClick();
        // The logistics button starts the tracking screen with a plain start carrying the order
        // number.
        Intent track = shadowOf(orders).getNextStartedActivity();
        assertEquals(MikigooLogisticsTrackingActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("SN20230002", track.getStringExtra("order_sn"));

        row(orders, R.id.mikigoo_all_order_listview, 0).findViewById(R.id.button2).performClick();
        ShadowActivity.IntentForResult pay = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(MikigooPaymentInfoActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(113, pay.requestCode);
        // Paying goes through startActivityForResult with request code 113. The flag is read with
        // false as its default, so true proves the extra was set.
        assertTrue(pay.intent.getBooleanExtra("is_order_list", false));
    }

    @Test
    public void anExpiredOrderIsCancelledInsteadOfPaidAndTheServerMayRefuse() {
        // Under the refused answers, row 0's order counts as expired. Its pay button sends
        // cancel_order with an empty reason, the refusal is toasted, and no payment screen starts.
        Backend.start("shop/refused");
        MikigooAllOrderActivity orders = allOrders();
        Shop.later();
        row(orders, R.id.mikigoo_all_order_listview, 0).findViewById(R.id.button2).performClick();
        Backend.settle();
        assertEquals("", Shop.param(Shop.last("order.php", "cancel_order"), "reason"));
        assertEquals("订单状态已变更", Shop.toast());
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void orderSearchSendsTheKeywordAndOpensTheDetail() {
        MikigooOrderSearchActivity search = Shop.open(MikigooOrderSearchActivity.class, intent(MikigooOrderSearchActivity.class));
        EditText edit = Shop.focus(search, R.id.zj_search_rgt_txt_edit);
        edit.setText("面霜");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        // The search runs on the IME search action, and its keyword goes out as the k param of
        // get_order_list.
        assertEquals("面霜", Shop.param(Shop.last("order.php", "get_order_list"), "k"));

        // The search results list also has a refresh header, so tapRow's one-row offset applies:
        // row 2 is sent as position 3.
        tapRow(search, R.id.main_expandable_list_view, 2);
        MikigooOrderDetailActivity detail = Shop.next(search, MikigooOrderDetailActivity.class);
        // the detail knows the order's state, so it offers the appraisal
        assertEquals(View.VISIBLE, row(detail, R.id.order_detail_expandableListview, 0)
                .findViewById(R.id.appraisebutton).getVisibility());
    }

    @Test
    public void aPackageOfAnOrderLeadsToItsTrace() {
        MikigooLogisticsTrackingActivity packages = Shop.open(MikigooLogisticsTrackingActivity.class,
                intent(MikigooLogisticsTrackingActivity.class).putExtra("order_sn", "SN20230002"));
        // Opening tracking with an order number requests that order's packages straight away,
        // before any tap.
        assertEquals("SN20230002", Shop.param(Shop.last("order.php", "order_package_v1"), "order_sn"));
        ExpandableListView list = (ExpandableListView) packages.findViewById(R.id.logistics_tracking_exlistview);
        // Group 0 is built straight from the expandable adapter, as row does for plain lists, so
        // its carrier can be read and its copy button pressed.
        View group = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertEquals("顺丰速运", Shop.text(group, R.id.mikigoologistics_parent_item_company));

        group.findViewById(R.id.mikigoologistics_parent_item_copy).performClick();
        ClipboardManager clip = (ClipboardManager) packages.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the tracking number SF1001 on the clipboard as the first item of the primary
        // clip, then toasts.
        assertEquals("SF1001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("快递单号已复制到剪贴板", Shop.toast());

        // The group is tapped at position 0 directly, not through tapRow, which would add one for
        // a refresh header. The trace screen then asks express_info for the same number that was
        // copied.
        list.performItemClick(group, 0, 0);
        MikigooGoodsLogisticsdetailsActivity trace = Shop.next(packages, MikigooGoodsLogisticsdetailsActivity.class);
        assertEquals("SF1001", Shop.param(Shop.last("express.php", "express_info"), "code"));
        // the latest step first
        assertEquals("到达北京转运中心", Shop.text(row(trace, R.id.logistics_tracking_listview, 0), R.id.logistics_status));
        assertEquals("已揽件", Shop.text(row(trace, R.id.logistics_tracking_listview, 1), R.id.logistics_status));
    }

    @Test
    public void emptyListsShowTheirEmptyPages() {
        Backend.start("shop/empty");
        MikigooAllOrderActivity orders = allOrders();
        // Under the empty answers, the order list, favourites and packages each show their empty
        // page instead of rows. Favourites use a string resource, the order list a fixed text, and
        // packages the visibility of its empty view.
        assertEquals("暂无数据", Shop.text(orders, R.id.ic_no_empty_text));
        MikigooCollectionActivity favourites = Shop.open(MikigooCollectionActivity.class, intent(MikigooCollectionActivity.class));
        assertEquals(Shop.str(R.string.no_collection_goods), Shop.text(favourites, R.id.ic_error_data_text));
        MikigooLogisticsTrackingActivity packages = Shop.open(MikigooLogisticsTrackingActivity.class,
                intent(MikigooLogisticsTrackingActivity.class).putExtra("order_sn", "SN20230002"));
        assertEquals(View.VISIBLE, packages.findViewById(R.id.ic_no_empty_text).getVisibility());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> c) {
        // Searches depth-first, the view itself before its children, and each child in order,
        // returning the first match. A view that is not a ViewGroup ends its branch, and null
        // means no view of the class exists under v.
        if (c.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
