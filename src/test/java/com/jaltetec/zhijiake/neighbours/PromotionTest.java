/*
 * Drives the group-buy promotion screens under Robolectric for a signed-in resident: goods list,
 * goods detail, seller page, payment screen and order list. Before each test the resident is
 * signed in and Backend answers from the "neighbours" data; some tests switch to another data set.
 * Each test builds a screen, calls Backend.settle so answers reach the views, then checks rows,
 * toasts and the intent each tap started. The next screen is built from that intent, as Android
 * would build it, and the requests Backend recorded are read back to check what the app sent.
 */
package com.jaltetec.zhijiake.neighbours;

import static com.jaltetec.zhijiake.neighbours.NeighbourSocialTest.text;
import static com.jaltetec.zhijiake.neighbours.Resident.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.promotion.OrderListActivity;
import com.jaltetec.zhijiake.activity.promotion.PromotionGoodsDetailActivity;
import com.jaltetec.zhijiake.activity.promotion.PromotionGoodsListActivity;
import com.jaltetec.zhijiake.activity.promotion.PromotionPaymentActivity;
import com.jaltetec.zhijiake.activity.promotion.PromotionSellerDetailActivity;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Promotion goods, detail, seller, payment (billing stand-in: unpaid), orders. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    /**
     * Sign-in runs first so the preferences hold the token and house before any screen reads them;
     * tests that need other answers call Backend.start again.
     */
    @Before
    public void setUp() {
        Resident.signIn();
        Backend.start("neighbours");
    }

    @Test
    public void listDetailSellerAndPayment() {
        // setup() takes the activity through create, start and resume so it asks for the list;
        // settle then lets the answer reach the adapter.
        PromotionGoodsListActivity list = Robolectric.buildActivity(PromotionGoodsListActivity.class).setup().get();
        Backend.settle();
        ListView lv = list.findViewById(R.id.specical_events_list_listview);
        // Adapter positions count header views, so the first data row sits at
        // getHeaderViewsCount(); a null convertView makes the adapter inflate a fresh row.
        View eggs = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("Fresh eggs week", text(eggs, R.id.specical_events_list_title_txt));
        View rice = lv.getAdapter().getView(lv.getHeaderViewsCount() + 1, null, lv);
        assertEquals("已抢光", text(rice, R.id.specical_events_list_buy_txt));
        tap(eggs);
        // getNextStartedActivity takes the intent off the recorded queue, so each later call sees
        // only what was started after it.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(PromotionGoodsDetailActivity.class.getName(), open.getComponent().getClassName());

        // The detail is built from the list's own intent so it gets the extras the list put in.
        PromotionGoodsDetailActivity detail = Robolectric.buildActivity(PromotionGoodsDetailActivity.class, open).setup().get();
        assertEquals("Eggs, 30", text(detail, R.id.promotion_goods_detail_small_title_txt));
        assertEquals("库存紧张", text(detail, R.id.promotion_goods_detail_small_seller_kucun_txt));
        tap(detail.findViewById(R.id.promotion_goods_seller_detail_layout));
        Intent seller = shadowOf(detail).getNextStartedActivity();
        assertEquals(PromotionSellerDetailActivity.class.getName(), seller.getComponent().getClassName());
        PromotionSellerDetailActivity s = Robolectric.buildActivity(PromotionSellerDetailActivity.class, seller).setup().get();
        assertEquals("Farm Co-op", text(s, R.id.promotion_seller_detail_name_txt));

        // The seller intent was already taken off the queue, so this one is the payment screen's.
        tap(detail.findViewById(R.id.promotion_goods_detail_pay_btn));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PromotionPaymentActivity.class.getName(), pay.getComponent().getClassName());
        PromotionPaymentActivity p = Robolectric.buildActivity(PromotionPaymentActivity.class, pay).setup().get();
        assertEquals("自提", text(p, R.id.promotion_payment_order_delivery_way_txt));
        // The count starts at 1; one increase makes it 2 and the total follows, matching nums 2
        // and amount 30.00 in the order sent below.
        tap(p.findViewById(R.id.promotion_payment_order_increase_btn));
        assertEquals("¥30.00", text(p, R.id.promotion_payment_order_fact_amount_txt));
        // a limit of 3 with 1 bought leaves 2
        tap(p.findViewById(R.id.promotion_payment_order_increase_btn));
        // The second increase is refused: the toast gives the limit 3 minus the 1 already bought,
        // and the count stays at 2.
        assertEquals("限购3件，已购1件，当前最多购买2件", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(p, R.id.promotion_payment_order_goods_count_txt));

        tap(p.findViewById(R.id.promotion_payment_paid_btn));
        Backend.settle();
        // Each recorded entry maps "form" to the posted fields, all as strings.
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/pe/gbOrder", null).get(0).get("form");
        assertEquals("61", form.get("ga_id"));
        assertEquals("2", form.get("nums"));
        assertEquals("30.00", form.get("amount"));
        // the billing stand-in answers unpaid; the orders open
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // After the cancel the order list is started, and both the payment screen and the detail
        // under it finish.
        Intent orders = shadowOf(p).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(p.isFinishing());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void loadMoreAfterAFailedOneAsksForTheSamePage() {
        Backend.start("neighbours/page");
        PromotionGoodsListActivity list = Robolectric.buildActivity(PromotionGoodsListActivity.class).setup().get();
        Backend.settle();
        ListView lv = list.findViewById(R.id.specical_events_list_listview);
        // The last adapter position is the footer; its first child is the text that loads the next
        // page.
        View more = ((ViewGroup) lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv)).getChildAt(0);
        assertEquals("查看更多", ((TextView) more).getText().toString());
        // the second page fails (no data for it), then the user asks again
        Backend.start("account");
        // Under the "account" data this load gets no list, so it fails.
        tap(more);
        Backend.settle();
        Backend.start("neighbours/page");
        tap(more);
        Backend.settle();
        // The retry asks for location 20, the offset of the page that failed, so the failure did
        // not move the paging position on.
        assertEquals("20", ((Map<?, ?>) Backend.requests("/pe/gbActivityPlist", null).get(0).get("query")).get("location"));
    }

    @Test
    public void ordersOfferToPayAgain() {
        Intent intent = new Intent().putExtra("order_flag", 0).putExtra("myorder", 2);
        intent.setClassName("com.jaltetec.zhijiake", OrderListActivity.class.getName());
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        Backend.settle();
        ListView lv = orders.findViewById(R.id.promotion_order_list_listview);
        // First data row past the headers: order GB900, not yet paid, so it offers a pay button.
        View row = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        assertEquals("GB900", text(row, R.id.promotion_order_list_item_sn_txt));
        assertEquals("未支付", text(row, R.id.promotion_order_list_item_statu_txt));
        tap(row.findViewById(R.id.promotion_order_list_item_pay_btn));
        Backend.settle();
        // The pay request names the order by its id, 900, and the payment answer again ends in the
        // cancel toast.
        assertEquals("900", ((Map<?, ?>) Backend.requests("/pe/gbPay", null).get(0).get("form")).get("order_id"));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    /** Orders that arrive after their screen is left reach no unbound view. */
    @Test
    public void ordersLeftBeforeTheyArrive() {
        // What reaches the main thread's handler (rx hands it there) crashes a phone: here it fails.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            // Rethrows whatever reaches the thread's handler as a failure, so a crash in a late
            // callback fails the test instead of passing unseen.
            throw new AssertionError(e);
        });
        try {
            Intent intent = new Intent().putExtra("order_flag", 0).putExtra("myorder", 2);
            intent.setClassName("com.jaltetec.zhijiake", OrderListActivity.class.getName());
            // The screen is destroyed before settle, so the orders answer arrives with no view
            // left to fill; the test passes if that delivery throws nothing.
            Robolectric.buildActivity(OrderListActivity.class, intent).setup().pause().stop().destroy();
            Backend.settle();
        } finally {
            // Cleared in finally so the handler does not outlive this test on the shared thread.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void limitReachedAndRefusedOrder() {
        Backend.start("neighbours/err");
        PromotionGoodsListActivity list = Robolectric.buildActivity(PromotionGoodsListActivity.class).setup().get();
        Backend.settle();
        ListView lv = list.findViewById(R.id.specical_events_list_listview);
        // Tapping the first row only toasts the limit message; no detail is started, hence the
        // null intent.
        tap(lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv));
        assertEquals("已达到了限购上限，感谢参与", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(list).getNextStartedActivity());

        // The payment screen is built straight from a PromotionEntity under "promotion_info", with
        // the same goods id 61, without going through the list.
        PromotionEntity eggs = new PromotionEntity();
        eggs.ga_id = "61";
        eggs.sale_price = "15.00";
        eggs.shipping_code = 4;
        Intent pay = new Intent().putExtra("promotion_info", eggs);
        PromotionPaymentActivity p = Robolectric.buildActivity(PromotionPaymentActivity.class, pay).setup().get();
        tap(p.findViewById(R.id.promotion_payment_paid_btn));
        Backend.settle();
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());

        // without a house (as the app leaves it when the server drops the binding) no order is sent
        PropertyHomepageDao.clearCorpInfo();
        // With the corp info cleared the tap is stopped before any request, with a toast saying
        // the resident has not joined the community.
        tap(p.findViewById(R.id.promotion_payment_paid_btn));
        assertEquals("您还没有加入该小区，无法提交订单", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        // Only the refused order was sent: the second tap added no request.
        assertEquals(1, Backend.requests("/pe/gbOrder", null).size());
    }
}
