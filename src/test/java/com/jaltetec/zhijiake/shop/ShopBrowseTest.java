/*
 * Drives the shop's browsing screens under Robolectric against a canned backend, checking both
 * what each screen shows and the parameters of the requests it sent. Every test starts from the
 * logged-in owner that Shop.login sets up and the "shop" data set. Screens are opened with
 * Shop.open or followed with Shop.next, and Backend.settle lets pending requests finish before
 * Shop.last and Shop.param read the latest matching request back. Web screens are checked by the
 * last URL their web view was asked to load. The scanner is exercised by feeding its result intent
 * back to the shop page.
 */
package com.jaltetec.zhijiake.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.fragment.MikigooHomePageFragment;
import com.jaltetec.zhijiake.activity.main.model.MikigooLoadHtml;
import com.jaltetec.zhijiake.activity.mikigoo.activity.ClassfyActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooCollectionActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooGoodsDetailActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooGoodsSearchResultActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooOnlineServiceActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPostalIdentityActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooProblemActivity;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.zbar.lib.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Categories, goods lists and search, goods page, scanning, favourites, identity, service, FAQ. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    /**
     * Runs before each test: clears and refills the preferences with token tok-1 and an approved
     * house, then serves the "shop" data set, which supplies the names, prices and ids the tests
     * expect.
     */
    @Before
    public void setUp() {
        Shop.login();
        Backend.start("shop");
    }

    /**
     * Explicit intent for class c in the test application, with no extras; callers add whatever
     * extras the screen reads.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * URL last loaded by the web view that ShopBuyTest.web finds as the first child of the
     * container webId; it is compared with the UrlConfig address the screen should show.
     */
    private static String loaded(Activity a, int webId) {
        return shadowOf(ShopBuyTest.web(a, webId)).getLastLoadedUrl();
    }

    @Test
    public void aCategoryLeadsToItsGoodsAndAGoodsPage() {
        // The category data has two groups; clicking group 0 expands it so that its first child
        // can be built.
        ClassfyActivity categories = Shop.open(ClassfyActivity.class, intent(ClassfyActivity.class));
        ExpandableListView list = (ExpandableListView) categories.findViewById(R.id.ecom_classfy_exlistview);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        list.performItemClick(null, 0, 0);
        // The child row is built from the adapter with a null convert view, not found on screen,
        // and its click is fired directly.
        View child = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertEquals("奶粉", Shop.text(child, R.id.classfy_child_name_txt));
        child.performClick();

        // Shop.next asserts that the category screen started the goods list and opens the list
        // from that same intent, so the title carries the chosen child's name.
        MikigooGoodsSearchResultActivity goods = Shop.next(categories, MikigooGoodsSearchResultActivity.class);
        assertEquals("奶粉", Shop.text(goods, R.id.pub_rgt_img_center_title));
        // The first list request for category 11 is sorted by price with up set to 0.
        java.util.Map<String, Object> r = Shop.last("product.php", "get_product_list");
        assertEquals("11", Shop.param(r, "cid"));
        assertEquals("price", Shop.param(r, "sort"));
        assertEquals("0", Shop.param(r, "up"));
        assertEquals("¥198.00", Shop.text(ShopOrdersTest.row(goods, R.id.search_result_listview, 0),
                R.id.search_result_item_current_price));

        // Tapping row 0 starts the goods page for product 101, whose web view loads the detail
        // address with pid appended.
        ShopOrdersTest.tapRow(goods, R.id.search_result_listview, 0);
        MikigooGoodsDetailActivity page = Shop.next(goods, MikigooGoodsDetailActivity.class);
        assertEquals(UrlConfig.GET_GOODS_DETAIL + "&pid=101", loaded(page, R.id.tentcent_webview));
        // The after-sales tab reuses the same web view; it is clicked directly, and the 100 ms
        // idle lets the load it posts run before the URL is read.
        page.findViewById(R.id.saled_service).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(UrlConfig.GET_SALED_SERVICE, loaded(page, R.id.tentcent_webview));
    }

    @Test
    public void sortingAndSearchingReloadTheGoods() {
        // Opened with search set to true and a keyword, the list asks get_product_search and sends
        // the keyword as k.
        MikigooGoodsSearchResultActivity goods = Shop.open(MikigooGoodsSearchResultActivity.class,
                intent(MikigooGoodsSearchResultActivity.class).putExtra("search", true).putExtra("keyword", "奶粉"));
        assertEquals("奶粉", Shop.param(Shop.last("product.php", "get_product_search"), "k"));

        // the first tap on a column turns its order; price then sales count
        Shop.click(goods, R.id.property_search_result_price_layout);
        assertEquals("1", Shop.param(Shop.last("product.php", "get_product_search"), "up"));
        // A tap on price and then one on sales count leave the sort as sell_num with up 1 and
        // location_count 0.
        Shop.click(goods, R.id.property_search_result_sell_num_layout);
        java.util.Map<String, Object> r = Shop.last("product.php", "get_product_search");
        assertEquals("sell_num", Shop.param(r, "sort"));
        assertEquals("1", Shop.param(r, "up"));
        assertEquals("0", Shop.param(r, "location_count"));

        // The search box must hold focus before the IME search action: Shop.focus requests it and
        // marks it as the activity's current focus, and Backend.settle then waits for the new
        // request.
        EditText edit = Shop.focus(goods, R.id.zj_search_rgt_img_edit);
        edit.setText("面霜");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertEquals("面霜", Shop.param(Shop.last("product.php", "get_product_search"), "k"));
        // The first row now shows the goods that the backend returns for the new keyword.
        assertEquals("保湿面霜", Shop.text(ShopOrdersTest.row(goods, R.id.search_result_listview, 0),
                R.id.search_result_item_goods_name));
    }

    /** The shop page's script asks for the scanner; the scanner stand-in reads code. */
    private static MikigooHomePageFragment scan(String productPage, String code) {
        // Built directly rather than through Shop.open; the 600 ms idle lets the page load that
        // the screen posts run before its script interface is fetched.
        MikigooHomePageFragment home = Robolectric.buildActivity(MikigooHomePageFragment.class,
                intent(MikigooHomePageFragment.class)).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        ((MikigooLoadHtml) shadowOf(ShopBuyTest.web(home, R.id.tentcent_webview)).getJavascriptInterface("loadhtml"))
                .stepToScanUpc(productPage);
        // The scan request made by stepToScanUpc is posted, so the looper must idle before the
        // started activity can be read.
        ShadowLooper.idleMainLooper();
        // The page must have started CaptureActivity for a result; that same intent, with the code
        // added as scan_result, builds the scanner.
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                scan.intent.putExtra("scan_result", code)).setup().get();
        // The scanner's result code and intent are handed back to the shop page, which then asks
        // for the goods by upc; Backend.settle waits for the answer.
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Backend.settle();
        return home;
    }

    @Test
    public void aScannedGoodsCodeOpensItsPageOnTheShopPage() {
        String productPage = UrlConfig.GET_PRODUCATION_INFO + "&session_id=tok-1";
        // Code 6901234567890 is sent as upc, and the page then loads productPage with pid 101 and
        // SKU-101 appended.
        MikigooHomePageFragment home = scan(productPage, "6901234567890");
        assertEquals("6901234567890", Shop.param(Shop.last("product.php", "get_product_info"), "upc"));
        assertEquals(productPage + "&pid=101&sku_no=SKU-101", loaded(home, R.id.tentcent_webview));

        // Switching to the shop/refused data set in mid-test makes the same lookup fail, and the
        // backend's message is shown as a toast.
        Backend.start("shop/refused");
        scan(productPage, "6900000000000");
        assertEquals("商品不存在", Shop.toast());
    }

    @Test
    public void favouritesOpenTheirGoodsAndCanBeDeleted() {
        MikigooCollectionActivity favourites = Shop.open(MikigooCollectionActivity.class, intent(MikigooCollectionActivity.class));
        assertEquals("婴儿奶粉 900g", Shop.text(ShopOrdersTest.row(favourites, R.id.ecom_collection_listView, 0),
                R.id.ecom_collection_item_title));

        // With nothing checked, the delete tap shows a prompt to choose goods first.
        Shop.click(favourites, R.id.ecom_collection_del);
        assertEquals("请选择要删除的收藏商品", Shop.toast());

        // Check-all marks both favourites, so the delete tap sends their ids 7 and 9 joined by a
        // comma.
        favourites.findViewById(R.id.ecom_collection_allcheck).performClick();
        assertTrue(((CheckBox) favourites.findViewById(R.id.ecom_collection_allcheck)).isChecked());
        Shop.click(favourites, R.id.ecom_collection_del);
        // In this confirmation dialog the negative button is the one that goes on with the
        // deletion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.settle();
        assertEquals("7,9", Shop.param(Shop.last("user.php", "del_user_fav"), "fav_id"));
        assertEquals("取消收藏成功", Shop.toast());
        // Two get_user_fav requests: one on opening and one that reloads the list after the
        // deletion.
        assertEquals(2, Backend.requests("user.php", "get_user_fav").size());

        // Favourites open on the shop page with the product URL as the url extra, carrying pid,
        // sku_no and the session token.
        ShopOrdersTest.tapRow(favourites, R.id.ecom_collection_listView, 1);
        Intent goods = shadowOf(favourites).getNextStartedActivity();
        assertEquals(MikigooHomePageFragment.class.getName(), goods.getComponent().getClassName());
        assertEquals(UrlConfig.GET_PRODUCATION_INFO + "&pid=102&sku_no=SKU-102&session_id=tok-1", goods.getStringExtra("url"));
    }

    @Test
    public void theIdentityFormChecksItsFieldsBeforeSaving() {
        // Identity 3 and a name are passed with prev_class payment_detail; the form asks for the
        // details by identity_id and fills type and number from the answer.
        AddressEntity address = new AddressEntity();
        address.identity_id = 3;
        address.username = "王小明";
        MikigooPostalIdentityActivity form = Shop.open(MikigooPostalIdentityActivity.class,
                intent(MikigooPostalIdentityActivity.class).putExtra("address_info", address).putExtra("prev_class", "payment_detail"));
        assertEquals("3", Shop.param(Shop.last("user.php", "get_identity_detail"), "identity_id"));
        assertEquals("居民身份证", Shop.text(form, R.id.setting_postalidentity_type_text));
        assertEquals("110101199001011234", Shop.text(form, R.id.setting_postalidentity_number_edit));
        assertEquals("保存", Shop.text(form, R.id.setting_postalidentity_commit_btn));

        // choosing the type again clears the number and the validity
        Shop.click(form, R.id.setting_postalidentity_type_layout);
        // The type picker is confirmed by its right button, which is found in the dialog's own
        // window.
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.select_house_head_rightButton).performClick();
        Shop.click(form, R.id.setting_postalidentity_commit_btn);
        assertEquals("证件号码不能为空", Shop.toast());

        ((EditText) form.findViewById(R.id.setting_postalidentity_number_edit)).setText("110101199001011234");
        Shop.click(form, R.id.setting_postalidentity_commit_btn);
        assertEquals("证件有效期不为空", Shop.toast());
        assertTrue(Backend.requests("user.php", "modify_identity_info_v2").isEmpty());

        // Ticking long-term fills in the validity, so the save sends is_longtime 1 and the name
        // from the passed address, then toasts and closes the form.
        Shop.click(form, R.id.setting_postalidentity_time_check);
        Shop.click(form, R.id.setting_postalidentity_commit_btn);
        java.util.Map<String, Object> saved = Shop.last("user.php", "modify_identity_info_v2");
        assertEquals("1", Shop.param(saved, "is_longtime"));
        assertEquals("王小明", Shop.param(saved, "id_name"));
        assertEquals("身份信息已保存", Shop.toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void serviceContactsAndTheFaqPages() {
        // The contact numbers and hours come from the backend's answer when the screen opens.
        MikigooOnlineServiceActivity service = Shop.open(MikigooOnlineServiceActivity.class, intent(MikigooOnlineServiceActivity.class));
        assertEquals("10001", Shop.text(service, R.id.qq1));
        assertEquals("10002", Shop.text(service, R.id.qq2));
        assertEquals("9:00-18:00", Shop.text(service, R.id.property_setting_inline_telphone_txt));

        // qq3 has no number in the data, so a toast says so; qq1 has a number, but the screen
        // falls back to a toast instead of opening a chat.
        Shop.click(service, R.id.qq3);
        assertEquals("没找到在线客服QQ3的号码", Shop.toast());
        Shop.click(service, R.id.qq1);
        assertEquals("亲，您还没有安装QQ哦！", Shop.toast());
        // The phone entry opens the dialer with the number through ACTION_DIAL and places no call.
        Shop.click(service, R.id.mytelphone);
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // The same FAQ activity loads GET_PROBLEM by default, and loads GET_POLICY when the agree
        // extra is set to agree; each load is posted and needs the 100 ms idle.
        MikigooProblemActivity faq = Shop.open(MikigooProblemActivity.class, intent(MikigooProblemActivity.class));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Shop.str(R.string.setting_problem_text), Shop.text(faq, R.id.pub_rgt_img_center_title));
        assertEquals(UrlConfig.GET_PROBLEM, shadowOf((android.webkit.WebView) faq.findViewById(R.id.setting_problem_layout_webview)).getLastLoadedUrl());
        MikigooProblemActivity policy = Shop.open(MikigooProblemActivity.class,
                intent(MikigooProblemActivity.class).putExtra("agree", "agree"));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(UrlConfig.GET_POLICY, shadowOf((android.webkit.WebView) policy.findViewById(R.id.setting_problem_layout_webview)).getLastLoadedUrl());
    }
}
