/*
 * Drives the property store screens through Robolectric against canned server data and checks what
 * they show, send and open. setUp logs in through Session and starts Backend on a data folder
 * before any screen is built, because each screen loads while Session.start settles it.
 * Session.next builds the screen that the previous one started, so one test walks a whole path:
 * goods grid, order screen, confirm dialog, order list or detail. Backend.requests gives back what
 * each screen sent, and the form helper asserts there was exactly one such request. tearDown
 * destroys every screen and clears the static preferences, so nothing reaches the next test.
 */
package com.jaltetec.zhijiake.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.promotion.OrderListActivity;
import com.jaltetec.zhijiake.activity.property_store.InventoryActivity;
import com.jaltetec.zhijiake.activity.property_store.PropertyMainActivity;
import com.jaltetec.zhijiake.activity.property_store.PropertyOrderDetailActivity;
import com.jaltetec.zhijiake.activity.property_store.PropertyStoreSearchActivity;
import com.jaltetec.zhijiake.activity.property_store.PropertyStoreSelectTimeActivity;
import com.utils.tools.SharedpreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The property store. */
@RunWith(RobolectricTestRunner.class)
public class PropertyStoreTest {

    @After
    public void tearDown() {
        // Destroys the screens this test started and clears the static preferences, so the next
        // test sees neither a stale login nor a screen that still reacts to events.
        Session.end();
    }

    @Before
    public void setUp() {
        // Writes the token and an approved house (is_check 1) before any screen is built, since
        // each screen reads them while it starts.
        Session.login();
        // Starts the default data; a test that needs other data calls Backend.start again before
        // it builds its screen.
        Backend.start("services/ok");
    }

    /**
     * getChildAt counts only the rows that are laid out, so n must be one of them; in a ListView
     * with a header, index 0 is that header.
     */
    private static View cell(AdapterView<?> list, int n, int id) {
        return list.getChildAt(n).findViewById(id);
    }

    /**
     * The cast needs id to name a TextView or a subclass, such as an EditText; any other view
     * throws ClassCastException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirmDialog() {
        // PubAlert puts the confirming (left) text on the negative button
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the request that the confirm button starts finish, so the assertions that follow
        // can read its form and its toast.
        Session.settle();
    }

    /**
     * Fails unless exactly one request went to this path, so a submit sent twice or not at all is
     * caught; the result is that request's "form" part.
     */
    private static Map<?, ?> form(String path, String method) {
        List<Map<String, Object>> sent = Backend.requests(path, method);
        assertEquals(1, sent.size());
        return (Map<?, ?>) sent.get(0).get("form");
    }

    /** The order screen for two apples, its data served from the folder given. */
    private static InventoryActivity inventory(String data) {
        // The main screen loads its goods while it is built, so the folder has to be set first.
        Backend.start(data);
        PropertyMainActivity main = Session.start(PropertyMainActivity.class, new Intent());
        GridView grid = (GridView) main.findViewById(R.id.property_store_goods_grid);
        // Two taps on the first cell put two apples in the cart, 24.00 in all, before going to
        // pay.
        cell(grid, 0, R.id.property_store_grid_add_num).performClick();
        cell(grid, 0, R.id.property_store_grid_add_num).performClick();
        main.findViewById(R.id.goto_pay).performClick();
        return Session.next(main, InventoryActivity.class);
    }

    @Test
    public void chosenGoodsAreOrderedWithTheDeliveryFee() {
        PropertyMainActivity main = Session.start(PropertyMainActivity.class, new Intent());
        GridView grid = (GridView) main.findViewById(R.id.property_store_goods_grid);
        // Three goods: the apples at 0, pears with no stock at 1, and a melon with a purchase
        // limit at 2.
        assertEquals(3, grid.getAdapter().getCount());
        cell(grid, 0, R.id.property_store_grid_add_num).performClick();
        cell(grid, 0, R.id.property_store_grid_add_num).performClick();
        // Two apples at 12.00 each, the price the order later sends in prod_list: 2 × 12.00 =
        // 24.00.
        assertEquals("24.00", text(main, R.id.property_main_total_price));

        main.findViewById(R.id.goto_pay).performClick();
        InventoryActivity inv = Session.next(main, InventoryActivity.class);
        assertEquals("Li Lei", text(inv, R.id.inventory_receiver_name));
        assertEquals("2030-06-01 09:00-09:30", text(inv, R.id.inventory_select_time));
        // 24.00 is below the 30.00 of free delivery: the fee of 5.00 is added
        assertEquals("¥29.00", text(inv, R.id.inventory_total_price));

        inv.findViewById(R.id.inventory_commit_button).performClick();
        confirmDialog();
        // The request goes out only after the dialog is confirmed; the commit button alone only
        // opens the dialog.
        Map<?, ?> form = form("/v1/shop/submit_order", "submit_order");
        // The time shown as "2030-06-01 09:00-09:30" is sent split in two, date and period.
        assertEquals("2030-06-01", form.get("date"));
        assertEquals("09:00-09:30", form.get("period"));
        // The amount sent includes the delivery fee: 24.00 + 5.00.
        assertTrue(String.valueOf(form.get("param")).contains("\"pay_amount\":\"29.00\""));
        assertTrue(String.valueOf(form.get("param"))
                .endsWith("\"prod_list\":[{\"pid\":\"501\",\"number\":\"2\",\"price\":\"12.00\"}]}"));
        assertEquals("提交成功", Session.toast());
        // The order screen ends with RESULT_OK once the server accepts.
        assertEquals(Activity.RESULT_OK, shadowOf(inv).getResultCode());
        assertTrue(inv.isFinishing());
        // the order list of the store follows
        OrderListActivity orders = Session.next(inv, OrderListActivity.class);
        ListView list = (ListView) orders.findViewById(R.id.property_all_order_layout_main_expandable_list_view);
        // A ListView adapter also counts its header and footer views, so they are taken off to
        // leave the two orders.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void feeOfAStoreWithoutAFreeDeliveryMinimumIsShown() {
        // Builds the usual order path for two apples; the screen below is then started with its
        // own fee extras.
        inventory("services/ok");
        InventoryActivity inv = Session.start(InventoryActivity.class,
                new Intent().putExtra("minFee", "0.00").putExtra("deliveryFee", "5.00"));
        assertEquals("¥5.00", text(inv, R.id.inventory_carriage_price));
        assertEquals("¥29.00", text(inv, R.id.inventory_total_price));
    }

    @Test
    public void storeOrderOpensItsDetailWhereReceiptIsConfirmed() {
        PropertyMainActivity main = Session.start(PropertyMainActivity.class, new Intent());
        main.findViewById(R.id.zj_search_right_img_function_layout).performClick();
        OrderListActivity orders = Session.next(main, OrderListActivity.class);
        ListView list = (ListView) orders.findViewById(R.id.property_all_order_layout_main_expandable_list_view);
        // the second order (list position 2, after the refresh header)
        list.performItemClick(list.getChildAt(2), 2, 2);
        PropertyOrderDetailActivity detail = Session.next(orders, PropertyOrderDetailActivity.class);
        // The detail screen gets the order number from its intent, and that same number is sent
        // later to confirm receipt.
        assertEquals("S0990", detail.getIntent().getStringExtra("order_sn"));
        assertEquals("已发货", text(detail, R.id.property_order_detail_fee_status_txt));
        assertEquals("(满¥30.00免运费)", text(detail, R.id.property_order_detail_carriage_tip_txt));
        assertEquals("Block 3, Room 201", text(detail, R.id.property_order_detail_receiver_address_info));
        View confirm = detail.findViewById(R.id.property_order_detail_comfirm_goods_layout);
        // The confirm-receipt part is visible for this shipped order.
        assertEquals(View.VISIBLE, confirm.getVisibility());

        detail.findViewById(R.id.property_order_detail_comfirm_goods_btn).performClick();
        confirmDialog();
        // The confirmation sends the order number of the detail it came from.
        assertEquals("S0990", form("/v1/shop/confirm_receipt", null).get("order_sn"));
        assertEquals("确认收货成功", Session.toast());
    }

    @Test
    public void searchShowsTheMatchingGoods() {
        PropertyMainActivity main = Session.start(PropertyMainActivity.class, new Intent());
        EditText search = (EditText) main.findViewById(R.id.zj_search_rgt_img_edit);
        search.setText("apple");
        // The delete icon shows once the search field has text.
        assertEquals(View.VISIBLE, main.findViewById(R.id.zj_search_rgt_img_delete).getVisibility());
        // (the search key of the keyboard needs a focused window, which Robolectric does not give:
        // the screen is started with the extras that PropertyMainActivity.stepToSearchGoods puts)
        PropertyStoreSearchActivity found = Session.start(PropertyStoreSearchActivity.class, new Intent()
                .putExtra("key", search.getText().toString()).putExtra("minFee", "30.00").putExtra("deliveryFee", "5.00"));
        List<Map<String, Object>> sent = Backend.requests("/api/ks.php", "get_goods_search");
        // The search screen sends its key as the query parameter k.
        assertEquals("apple", ((Map<?, ?>) sent.get(0).get("query")).get("k"));
        GridView grid = (GridView) found.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        cell(grid, 0, R.id.property_store_grid_add_num).performClick();
        // One apple from the search result at 12.00.
        assertEquals("12.00", text(found, R.id.total_price));
        found.findViewById(R.id.goto_pay).performClick();
        // Checks only the intent of the order screen; that screen is never built here.
        Session.started(found, InventoryActivity.class);
    }

    @Test
    public void chosenDeliveryTimeReturnsToTheOrder() {
        InventoryActivity inv = inventory("services/ok");
        inv.findViewById(R.id.inventory_select_time_btn).performClick();
        Session.settle();
        // The settle before this lets the time request finish, so the time screen starts.
        PropertyStoreSelectTimeActivity time = Session.next(inv, PropertyStoreSelectTimeActivity.class);
        // The right button names the second day offered, Sunday 2030-06-02.
        assertEquals("周日 06-02", text(time, R.id.property_store_select_time_right_btn));
        time.findViewById(R.id.property_store_select_time_right_btn).performClick();
        // Switching to the second day loads that day's periods.
        Session.settle();
        ListView periods = (ListView) time.findViewById(R.id.property_store_select_time_right_list);
        assertEquals(2, periods.getAdapter().getCount());
        // Picks the second of the two periods.
        periods.performItemClick(periods.getChildAt(1), 1, 1);
        assertTrue(time.isFinishing());
        Intent back = shadowOf(time).getResultIntent();
        assertEquals("2030-06-02", back.getStringExtra("date"));
        // The result carries the date and the hour as separate strings.
        assertEquals("14", back.getStringExtra("hour"));
        // Robolectric does not return a result on its own, so the result goes back to the order
        // screen by hand with request code 100.
        shadowOf(inv).callOnActivityResult(100, Activity.RESULT_OK, back);
        // The order screen rebuilds its time label from the returned date and period.
        assertEquals("2030-06-02 14:30-15:00", text(inv, R.id.inventory_select_time));
    }

    @Test
    public void gridCountsKeepToStockAndPurchaseLimits() {
        PropertyMainActivity main = Session.start(PropertyMainActivity.class, new Intent());
        GridView grid = (GridView) main.findViewById(R.id.property_store_goods_grid);
        // pears: no stock, no counter
        assertEquals("库存不足", ((TextView) cell(grid, 1, R.id.property_store_grid_stocknum)).getText().toString());
        // A good without stock shows no counter at all.
        assertEquals(View.GONE, cell(grid, 1, R.id.property_store_grid_num_layout).getVisibility());
        // melon: limited to 2 at the limited price of 15.00
        assertEquals("2", ((TextView) cell(grid, 2, R.id.property_main_gridview_can_shop_num_text)).getText().toString());
        // The third tap goes past the limit: a toast, and the count stays at 2.
        for (int i = 0; i < 3; i++) {
            cell(grid, 2, R.id.property_store_grid_add_num).performClick();
        }
        assertEquals("您购买的数量已超过限购数量!", Session.toast());
        assertEquals("2", ((TextView) cell(grid, 2, R.id.property_store_grid_good_num)).getText().toString());
        // Two melons at the limited price: 2 × 15.00 = 30.00.
        assertEquals("30.00", text(main, R.id.property_main_total_price));
        // Three taps down from 2 end at 0; the count never goes below zero.
        cell(grid, 2, R.id.property_store_grid_minus_num).performClick();
        cell(grid, 2, R.id.property_store_grid_minus_num).performClick();
        cell(grid, 2, R.id.property_store_grid_minus_num).performClick();
        assertEquals("0", ((TextView) cell(grid, 2, R.id.property_store_grid_good_num)).getText().toString());
        assertEquals("0.00", text(main, R.id.property_main_total_price));
    }

    @Test
    public void settlingNeedsGoodsAnApprovedHouseAndALogin() {
        PropertyMainActivity main = Session.start(PropertyMainActivity.class, new Intent());
        main.findViewById(R.id.goto_pay).performClick();
        // Paying with an empty cart stops at a toast.
        assertEquals("您还未选择商品!", Session.toast());

        GridView grid = (GridView) main.findViewById(R.id.property_store_goods_grid);
        cell(grid, 0, R.id.property_store_grid_add_num).performClick();
        // With is_check "0" the house counts as not approved; the settle after it moves the clock
        // 1000 ms, so the next tap gets through the double-tap guard.
        SharedpreferencesUtil.putString("is_check", "0");
        Session.settle();
        main.findViewById(R.id.goto_pay).performClick();
        assertEquals("您还未加入该小区!", Session.toast());

        // An empty token counts as logged out, so paying opens the login screen instead.
        SharedpreferencesUtil.putString("access_token", "");
        Session.settle();
        main.findViewById(R.id.goto_pay).performClick();
        Session.started(main, LoginByPasswordActivity.class);
    }

    @Test
    public void orderChecksThePhoneAndShowsTheServersRefusal() {
        // The store-bad data gives the order screen a contact phone that fails the check, so the
        // toast appears and no confirm dialog opens.
        InventoryActivity inv = inventory("services/store-bad");
        inv.findViewById(R.id.inventory_commit_button).performClick();
        assertEquals("请输入正确的联系方式!", Session.toast());
        assertNull(ShadowDialog.getLatestDialog());

        // an address chosen elsewhere comes back with a valid phone
        Intent address = new Intent().putExtra("owner_name", "Han Mei").putExtra("address", "Block 5")
                .putExtra("tel", "010-12345678");
        // Request code 0 carries an address picked on another screen, and its phone passes the
        // check.
        shadowOf(inv).callOnActivityResult(0, Activity.RESULT_OK, address);
        Session.settle();
        // Counts the home page loads before submitting, so the reload after the refusal can be
        // checked as exactly one more.
        int loads = Backend.requests("/api/ks.php", "get_home_page").size();
        inv.findViewById(R.id.inventory_commit_button).performClick();
        confirmDialog();
        assertTrue(String.valueOf(form("/v1/shop/submit_order", "submit_order").get("param"))
                .contains("\"address\":\"Block 5\",\"owner\":\"Han Mei\",\"tel\":\"010-12345678\""));
        // The server's refusal text is shown as a toast, and the screen stays open.
        assertEquals("商品库存不足", Session.toast());
        assertTrue(!inv.isFinishing());
        // the store reloads its goods after a refused order
        assertEquals(loads + 1, Backend.requests("/api/ks.php", "get_home_page").size());
    }

    @Test
    public void storeWithoutConfigOrMatchesShowsItsEmptyView() {
        Backend.start("services/store-closed");
        PropertyMainActivity main = Session.start(PropertyMainActivity.class, new Intent());
        // With the store-closed data the main screen shows this toast and hides its body.
        assertEquals(main.getString(R.string.functions_msg), Session.toast());
        assertEquals(View.GONE, main.findViewById(R.id.property_store_main_body_layout).getVisibility());

        PropertyStoreSearchActivity found = Session.start(PropertyStoreSearchActivity.class,
                new Intent().putExtra("key", "nothing"));
        assertEquals(View.GONE, found.findViewById(R.id.property_store_search_body_layout).getVisibility());
        assertEquals(View.VISIBLE, found.findViewById(R.id.property_store_search_loading_layout).getVisibility());
    }
}
