/*
 * Tests the coupon screens with Robolectric against canned shop data: the plain coupon list,
 * picking a coupon for a shop order, and the coupons given for a scanned code. Screens are opened
 * and followed through the Shop helper, whose last method returns the newest request to a path,
 * and param reads one of its values. The scanned-code test restarts Backend on other data folders
 * between screens to get a refusal and an empty answer.
 */
package com.jaltetec.zhijiake.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.coupon.activity.CouponMainActivity;
import com.jaltetec.zhijiake.activity.coupon.activity.MikigooCouponByErCodeActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentDetailActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** The coupon list, choosing a coupon for a shop order, coupons got by a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void setUp() {
        // Logs in before the shop data is served, since the screens read the login while they
        // load.
        Shop.login();
        Backend.start("shop");
    }

    private static Intent intent(Class<?> c) {
        // An explicit component, so Shop.next can match the screen class.
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void theCouponListShowsTheUsableCoupons() {
        CouponMainActivity coupons = Shop.open(CouponMainActivity.class, intent(CouponMainActivity.class));
        assertEquals("使用优惠券", Shop.text(coupons, R.id.pub_rgt_txt_center_title));
        Map<String, Object> r = Shop.last("service/my_coupon", null);
        // The plain list asks for usable coupons with use 0; picking for an order asks with use 1
        // instead.
        assertEquals("1", Shop.param(r, "state"));
        assertEquals("0", Shop.param(r, "use"));
        ListView list = (ListView) coupons.findViewById(R.id.coupon_listview);
        assertEquals(2, list.getAdapter().getCount());
        // Passing no view to reuse builds a fresh row from the adapter, so the test does not
        // depend on which rows are laid out.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("20.00", Shop.text(first, R.id.coupon_item_price_txt));
        assertEquals("满199可用", Shop.text(first, R.id.coupon_item_price_limit));

        // the instructions of the coupons
        Shop.click(coupons, R.id.pub_rgt_txt_right_txt);
        // The instructions screen is opened with type 3.
        assertEquals("3", shadowOf(coupons).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void aCouponChosenForAShopOrderReplacesItsDefaultCoupon() {
        Intent i = intent(MikigooPaymentDetailActivity.class);
        i.putExtra("sellerList", MikigooGoodsModel.getSelectGoodsFromH5(ShopBuyTest.BUY));
        MikigooPaymentDetailActivity order = Shop.open(MikigooPaymentDetailActivity.class, i);
        // The total shown first already counts the default coupon.
        assertEquals("¥188.00", Shop.text(order, R.id.setting_settle_accounts_totalprice));

        Shop.click(order, R.id.mikigoo_payment_coupon_txt);
        CouponMainActivity coupons = Shop.next(order, CouponMainActivity.class);
        Map<String, Object> r = Shop.last("service/my_coupon", null);
        assertEquals("1", Shop.param(r, "use"));
        // the goods alone, without carriage
        assertEquals("198.00", Shop.param(r, "amount"));

        ListView list = (ListView) coupons.findViewById(R.id.coupon_listview);
        // Picks the second coupon; no row view is needed for the click.
        list.performItemClick(null, 1, 1);
        // Runs the main looper so the chosen coupon reaches the order screen before it is read.
        ShadowLooper.idleMainLooper();
        assertTrue(coupons.isFinishing());
        assertEquals("¥10.00", Shop.text(order, R.id.mikigoo_payment_coupon_txt));
        // The total goes from 188.00 to 198.00 once the 10.00 coupon takes the place of the
        // default.
        assertEquals("¥198.00", Shop.text(order, R.id.setting_settle_accounts_totalprice));

        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        // The submit names the chosen coupon by its id inside the JSON in param.
        assertEquals("8", com.alibaba.fastjson.JSON.parseObject((String) Shop.param(
                Shop.last("order.php", "submit_order_v3"), "param")).getString("coupon_id"));
    }

    @Test
    public void aScannedCodeGivesItsCouponsOrTheServersReason() {
        MikigooCouponByErCodeActivity got = Shop.open(MikigooCouponByErCodeActivity.class,
                intent(MikigooCouponByErCodeActivity.class).putExtra("ercode_result", "P-2024-88"));
        // The scanned text goes to the server unchanged as p.
        assertEquals("P-2024-88", Shop.param(Shop.last("service/scan_award", null), "p"));
        ListView list = (ListView) got.findViewById(R.id.mikigoo_scanner_coupon_listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("扫码专享券", Shop.text(list.getAdapter().getView(0, null, list), R.id.mikigoo_scanner_coupon_title));
        Shop.click(got, R.id.mikigoo_scanner_coupon_btn);
        // The coupons button opens the coupon list.
        assertEquals(CouponMainActivity.class.getName(), shadowOf(got).getNextStartedActivity().getComponent().getClassName());

        // With the refused data, the server's reason is shown in place of the list, and the list
        // is hidden.
        Backend.start("shop/refused");
        MikigooCouponByErCodeActivity refused = Shop.open(MikigooCouponByErCodeActivity.class,
                intent(MikigooCouponByErCodeActivity.class).putExtra("ercode_result", "P-OLD"));
        assertEquals("二维码已失效", Shop.text(refused, R.id.mikigoo_scanner_coupon_nodata));
        assertEquals(View.GONE, refused.findViewById(R.id.mikigoo_scanner_coupon_listview).getVisibility());

        Backend.start("shop/empty");
        MikigooCouponByErCodeActivity none = Shop.open(MikigooCouponByErCodeActivity.class,
                intent(MikigooCouponByErCodeActivity.class).putExtra("ercode_result", "P-USED"));
        assertEquals("抱歉，没有领到优惠券", Shop.text(none, R.id.mikigoo_scanner_coupon_nodata));
        // When no coupon is given, a fixed message shows and no screen is started.
        assertNull(shadowOf(none).getNextStartedActivity());
    }
}
