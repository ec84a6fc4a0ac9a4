/*
 * Drives buying from the shop page under Robolectric. The page's loadhtml script interface hands
 * JSON of the chosen goods to the app, which opens the order form, works out carriage, coupon and
 * total, submits the order and opens payment. Tests call that interface directly with the BUY or
 * CART strings built by sku, follow each screen with Shop.next and read the submitted order back
 * from the backend's recorded requests. Payment goes through Alipay's PayTask, which one test
 * shadows with PaidAlipay to report success. Each test relies on Shop.login and on the "shop" or
 * "shop/refused" data set.
 */
package com.jaltetec.zhijiake.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.fragment.MikigooHomePageFragment;
import com.jaltetec.zhijiake.activity.main.model.MikigooLoadHtml;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooAllOrderActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentDetailActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentInfoActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPostalIdentityActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.support.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/** Buying on the shop page (buy now, cart checkout), the order form and paying. */
@RunWith(RobolectricTestRunner.class)
public class ShopBuyTest {

    /** What the shop page hands to goBuyNow: one store, one SKU whose carriage is counted per piece. */
    static final String BUY = "{\"statementGoods\":{\"12221\":{\"providerName\":\"示例海外店\",\"minTransportFee\":\"299\","
            + "\"subTotal\":\"198.00\",\"subNums\":1,\"skus\":{\"SKU-101\":" + sku("101", "婴儿奶粉 900g", 1, "198.00") + "}}}}";

    /** What the cart page hands to goCartOrder: a store over its free-carriage minimum and one below it. */
    static final String CART = "{\"checkedSkus\":\"SKU-101,SKU-104\",\"statementGoods\":{"
            + "\"12221\":{\"providerName\":\"示例海外店\",\"minTransportFee\":\"299\",\"subTotal\":\"300.00\",\"subNums\":1,"
            + "\"skus\":{\"SKU-101\":" + sku("101", "婴儿奶粉 900g", 1, "300.00") + "}},"
            + "\"12219\":{\"providerName\":\"日用百货店\",\"minTransportFee\":\"99\",\"subTotal\":\"90.00\",\"subNums\":3,"
            + "\"skus\":{\"SKU-104\":" + sku("104", "洗衣液", 3, "30.00") + "}}}}";

    /**
     * Builds one SKU object for the statement JSON; pid gives both productId and skuNo "SKU-" +
     * pid, so the ids match the backend data. For 3 pieces the carriage works out to 10.00 + 2 x
     * 5.00 = 20.00.
     */
    static String sku(String pid, String name, int nums, String price) {
        // carriage by piece: 10.00 for the first, 5.00 for each further one
        return "{\"productId\":\"" + pid + "\",\"skuNo\":\"SKU-" + pid + "\",\"productName\":\"" + name + "\",\"productNums\":" + nums
                + ",\"realPrice\":\"" + price + "\",\"skuStr\":\"标准装\",\"shippingInfo\":{\"isShipping\":\"0\",\"feeType\":\"1\","
                + "\"sprice\":\"10.00\",\"snum\":\"1\",\"xnum\":\"1\",\"xprice\":\"5.00\"}}";
    }

    /** A test-only Alipay that reports the payment as made. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        /**
         * Replaces payV2 only while this class is active as a shadow; resultStatus 9000 is the
         * answer the payment screen takes as paid, so it toasts success and finishes.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "paid");
            return result;
        }
    }

    /**
     * Each test gets a cleared login and the "shop" data set; one test switches to "shop/refused"
     * itself.
     */
    @Before
    public void setUp() {
        Shop.login();
        Backend.start("shop");
    }

    /**
     * Opens the shop page and waits past its delayed load, so the web view already holds the main
     * URL and the loadhtml interface before the tests use them.
     */
    private static MikigooHomePageFragment shopPage() {
        MikigooHomePageFragment home = Shop.open(MikigooHomePageFragment.class,
                new Intent(RuntimeEnvironment.getApplication(), MikigooHomePageFragment.class));
        // the page is loaded half a second after the screen opens
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        return home;
    }

    /**
     * The web view is the first child of the container with this id, not the container itself;
     * ShopBrowseTest uses the same lookup.
     */
    static WebView web(android.app.Activity a, int id) {
        return (WebView) ((ViewGroup) a.findViewById(id)).getChildAt(0);
    }

    /**
     * The object the page registered under the name loadhtml; calling its methods stands in for
     * the page's script.
     */
    private static MikigooLoadHtml page(MikigooHomePageFragment home) {
        return (MikigooLoadHtml) shadowOf(web(home, R.id.tentcent_webview)).getJavascriptInterface("loadhtml");
    }

    @Test
    public void buyNowOnTheShopPageOrdersAndPaysThroughTheBillingStandIn() {
        MikigooHomePageFragment home = shopPage();
        assertEquals(UrlConfig.WX_MIKIGOO_MAIN_URL + "&session_id=tok-1",
                shadowOf(web(home, R.id.tentcent_webview)).getLastLoadedUrl());

        // goBuyNow turns BUY into a preorder request whose param lists pid, spec_id, price and
        // number as strings, then starts the order form.
        page(home).goBuyNow(BUY);
        Backend.settle();
        MikigooPaymentDetailActivity order = Shop.next(home, MikigooPaymentDetailActivity.class);
        assertEquals("[{\"pid\":\"101\",\"spec_id\":\"SKU-101\",\"price\":\"198.00\",\"number\":\"1\"}]",
                Shop.param(Shop.last("order.php", "preorder"), "param"));
        assertEquals("收货人：王小明", Shop.text(order, R.id.setting_settle_acccounts_name));
        // 198.00 goods + 10.00 carriage - the default coupon of 20.00
        assertEquals("¥20.00", Shop.text(order, R.id.mikigoo_payment_coupon_txt));
        assertEquals("¥188.00", Shop.text(order, R.id.setting_settle_accounts_totalprice));

        // The submitted order carries amount 208.00 (goods plus carriage) and pay_amount 188.00
        // after coupon 5, with address 6 and the SKU as its spec_id.
        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        JSONObject sent = JSON.parseObject((String) Shop.param(Shop.last("order.php", "submit_order_v3"), "param"));
        assertEquals("208.00", sent.getString("amount"));
        assertEquals("188.00", sent.getString("pay_amount"));
        assertEquals("5", sent.getString("coupon_id"));
        assertEquals("6", sent.getString("address_id"));
        assertEquals("SKU-101", sent.getJSONArray("buy_list").getJSONObject(0).getJSONArray("goods_list")
                .getJSONObject(0).getString("spec_id"));
        assertEquals("下单成功", Shop.toast());

        // The payment screen gets the order number from the submit answer and asks order.php
        // payment for it; the total shows the amount, and the pay line shows the amount after the
        // coupon.
        MikigooPaymentInfoActivity pay = Shop.next(order, MikigooPaymentInfoActivity.class);
        assertEquals("SN20240001", Shop.param(Shop.last("order.php", "payment"), "order_sn"));
        assertEquals("¥208.00", Shop.text(pay, R.id.total_price));
        assertEquals("¥188.00", Shop.text(pay, R.id.settlement_pay_money_text));
        assertEquals("订单编号：SN20240001", Shop.text(((ViewGroup) pay.findViewById(R.id.order_list)).getChildAt(0), R.id.order_sn));

        Shop.click(pay, R.id.settlement_commit_button);
        // the billing stand-in answers "unpaid": the screen stays for another try
        assertEquals("取消支付", Shop.toast());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void goodsWithoutASkuNumberAreOrderedWithTheProductIdAsTheirSpec() {
        MikigooHomePageFragment home = shopPage();
        // Only skuNo is blanked in BUY; the submitted spec_id then falls back to product id 101.
        page(home).goBuyNow(BUY.replace("\"skuNo\":\"SKU-101\"", "\"skuNo\":\"\""));
        Backend.settle();
        MikigooPaymentDetailActivity order = Shop.next(home, MikigooPaymentDetailActivity.class);
        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        JSONObject sent = JSON.parseObject((String) Shop.param(Shop.last("order.php", "submit_order_v3"), "param"));
        assertEquals("101", sent.getJSONArray("buy_list").getJSONObject(0).getJSONArray("goods_list")
                .getJSONObject(0).getString("spec_id"));
    }

    /**
     * PaidAlipay is active only in this test; instrumentedPackages makes Robolectric instrument
     * the Alipay package so that its class can be shadowed.
     */
    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidOrderFromTheOrderListOpensTheOrdersToBeShipped() {
        // With is_order_list set, a successful payment sets RESULT_OK, finishes the screen and
        // opens the order list for status 1, titled as waiting for shipping.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MikigooPaymentInfoActivity.class);
        i.putExtra("order_sn", "SN20240001");
        i.putExtra("is_order_list", true);
        MikigooPaymentInfoActivity pay = Shop.open(MikigooPaymentInfoActivity.class, i);

        Shop.click(pay, R.id.settlement_commit_button);
        assertEquals("支付成功!", Shop.toast());
        assertTrue(pay.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pay).getResultCode());
        MikigooAllOrderActivity orders = Shop.next(pay, MikigooAllOrderActivity.class);
        assertEquals("待发货", Shop.text(orders, R.id.pub_rgt_img_center_title));
        assertEquals("1", Shop.param(Shop.last("order.php", "get_order_list"), "status"));
    }

    @Test
    public void cartCheckoutChargesCarriageBelowTheStoreMinimumAndEmptiesTheCartPage() {
        MikigooHomePageFragment home = shopPage();
        // goCartOrder receives the checked SKUs and both stores, and the order form works out the
        // carriage for each store separately.
        page(home).goCartOrder(CART);
        Backend.settle();
        MikigooPaymentDetailActivity order = Shop.next(home, MikigooPaymentDetailActivity.class);
        // 300.00 (free carriage: at the 299 minimum) + 90.00 + 20.00 (10.00 + 2 x 5.00) - 20.00 coupon
        assertEquals("¥390.00", Shop.text(order, R.id.setting_settle_accounts_totalprice));
        // the coupon can be switched off
        Shop.click(order, R.id.mikigoo_payment_coupon_check);
        // Unchecking the coupon adds its 20.00 back: 390.00 + 20.00 = 410.00, and the order is
        // then sent with an empty coupon_id.
        assertEquals("¥410.00", Shop.text(order, R.id.setting_settle_accounts_totalprice));

        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        JSONObject sent = JSON.parseObject((String) Shop.param(Shop.last("order.php", "submit_order_v3"), "param"));
        assertEquals("410.00", sent.getString("pay_amount"));
        assertEquals("", sent.getString("coupon_id"));
        // The buy list has one entry for each store, two here.
        assertEquals(2, sent.getJSONArray("buy_list").size());
        // the bought goods leave the shop page's cart
        ShadowLooper.idleMainLooper();
        // After the order, the shop page's web view is given a javascript URL that calls
        // delCartGoodsFn with the checked SKUs.
        assertEquals("javascript:$.delCartGoodsFn('SKU-101,SKU-104')",
                shadowOf(web(home, R.id.tentcent_webview)).getLastLoadedUrl());
    }

    @Test
    public void theOrderNeedsAnAddressAZipCodeAndAnIdNumberAndTheServerMayRefuseIt() {
        // The refused data set offers no address and no coupon, and it refuses the final submit.
        Backend.start("shop/refused");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MikigooPaymentDetailActivity.class);
        // The form is opened directly with the sellerList that MikigooGoodsModel parses from BUY,
        // skipping the shop page.
        i.putExtra("sellerList", MikigooGoodsModel.getSelectGoodsFromH5(BUY));
        MikigooPaymentDetailActivity order = Shop.open(MikigooPaymentDetailActivity.class, i);
        assertEquals(View.VISIBLE, order.findViewById(R.id.setting_settle_accounts_create_address_layout).getVisibility());
        assertEquals("无可用优惠券", Shop.text(order, R.id.mikigoo_payment_coupon_txt));

        // Each check stops the submit in turn: first the missing address, then the missing zip
        // code, then the missing id number.
        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        assertEquals("提交失败，收货人地址不能为空", Shop.toast());

        AddressEntity address = new AddressEntity();
        address.address_id = "6";
        address.username = "王小明";
        address.mobile = "13800000000";
        address.address = "北京市朝阳区示例路1号";
        // the address list hands the chosen address back
        EventBus.getDefault().post(address, "update_address_for_mikigoo");
        // The posted event reaches the form only after the looper idles, which must happen before
        // the next tap.
        ShadowLooper.idleMainLooper();
        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("邮编"));

        address.zipcode = "100000";
        EventBus.getDefault().post(address, "update_address_for_mikigoo");
        ShadowLooper.idleMainLooper();
        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        // The negative button of the missing-id dialog opens the identity form with prev_class
        // payment_detail, and still no order has been submitted.
        android.app.AlertDialog card = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Shop.str(R.string.commit_order_no_card_info), shadowOf(card).getMessage().toString());
        card.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent identity = shadowOf(order).getNextStartedActivity();
        assertEquals(MikigooPostalIdentityActivity.class.getName(), identity.getComponent().getClassName());
        assertEquals("payment_detail", identity.getStringExtra("prev_class"));
        assertTrue(Backend.requests("order.php", "submit_order_v3").isEmpty());

        // the identity screen hands the id number back; then the server refuses the goods
        EventBus.getDefault().post("110101199001011234", "get_card_numbder");
        ShadowLooper.idleMainLooper();
        // With all three filled in, exactly one submit goes out; the server's refusal is shown as
        // a toast, and no payment screen starts.
        Shop.click(order, R.id.setting_settle_accounts_commit_button);
        assertEquals(1, Backend.requests("order.php", "submit_order_v3").size());
        assertEquals("商品库存不足", Shop.toast());
        assertNull(shadowOf(order).getNextStartedActivity());
    }
}
