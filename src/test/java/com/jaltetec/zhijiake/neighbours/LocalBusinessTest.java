/*
 * Tests the local shop flow. The store grid opens a shop's goods, and the increase and reduce
 * buttons on goods rows update the total, the item count and the delivery fee. The commit button
 * leads to a settlement screen whose order request is checked field by field. An address is
 * supplied by posting an AddressEntity on the EventBus under "refresh_contract_info". The order
 * list test cancels an order and opens its detail, whose state log is requested only once the
 * second ViewPager tab is shown. Refusals use the "neighbours/err" answers.
 */
package com.jaltetec.zhijiake.neighbours;

import static com.jaltetec.zhijiake.neighbours.NeighbourSocialTest.text;
import static com.jaltetec.zhijiake.neighbours.Resident.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.local_business.activity.LocalBusinessGoodsActivity;
import com.jaltetec.zhijiake.activity.local_business.activity.LocalBusinessStoreActivity;
import com.jaltetec.zhijiake.activity.local_business.activity.LocalOrderDetailActivity;
import com.jaltetec.zhijiake.activity.local_business.activity.LocalOrderListActivity;
import com.jaltetec.zhijiake.activity.local_business.activity.SettlementActivity;
import com.support.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Local business stores, goods, settlement (billing stand-in: unpaid), orders, order detail. */
@RunWith(RobolectricTestRunner.class)
public class LocalBusinessTest {

    @Before
    public void setUp() {
        Resident.signIn();
        Backend.start("neighbours");
    }

    @Test
    public void storeGoodsAndSettlement() {
        LocalBusinessStoreActivity stores = Robolectric.buildActivity(LocalBusinessStoreActivity.class).setup().get();
        Backend.settle();
        assertEquals("Estate Shop", text(stores, R.id.heard_name));
        GridView grid = stores.findViewById(R.id.business_store_listview);
        // one store and a phone tile that fills the row
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(stores).getNextStartedActivity();
        assertEquals("s1", open.getStringExtra("shopid"));

        LocalBusinessGoodsActivity goods = Robolectric.buildActivity(LocalBusinessGoodsActivity.class, open).setup().get();
        Backend.settle();
        // The goods request carries the "shopid" taken from the grid's Intent, so the id passes
        // unchanged from the grid to the request.
        assertEquals("s1", ((Map<?, ?>) Backend.requests("/shop/clsgoods", null).get(0).get("query")).get("shopid"));
        ListView list = goods.findViewById(R.id.goods_info_listview);
        ListAdapter a = list.getAdapter();
        // position 0 is the header of the first section
        View apples = a.getView(1, null, list);
        assertEquals("Apples 1 kg", text(apples, R.id.local_goods_name_txt));
        tap(apples.findViewById(R.id.local_goods_increase_txt));
        tap(apples.findViewById(R.id.local_goods_increase_txt));
        // Two increase taps give 25.00, so one bag of apples costs 12.50 in these answers.
        assertEquals("￥25.00", text(goods, R.id.goods_info_price_txt));
        assertEquals("(共2件商品)", text(goods, R.id.goods_info_nums_txt));
        // under the free line of 50 the delivery fee of 5 is due
        assertEquals("共5.0运费,满50.0免运费", text(goods, R.id.goods_info_carrier_fee_txt));

        tap(goods.findViewById(R.id.goods_info_commit_btn));
        Intent settle = shadowOf(goods).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), settle.getComponent().getClassName());
        SettlementActivity s = Robolectric.buildActivity(SettlementActivity.class, settle).setup().get();
        // 30.00 is the 25.00 of goods plus the fee of 5, which is due because 25 is under the free
        // line of 50.
        assertEquals("￥30.00", text(s, R.id.local_settlement_price_txt));
        assertEquals("共2件商品", text(s, R.id.local_settlement_nums_txt));

        // Without a picked address the commit only shows a toast, as settlementChecksAndFreeLine
        // shows, so the address is posted first.
        pickAddress();
        assertEquals("Block 3, Room 1201", text(s, R.id.local_settlement_address_txt));
        tap(s.findViewById(R.id.local_settlement_commit_btn));
        Backend.settle();
        // The order goes out as a form. "amount" is the settled total including the fee, and
        // "buylist" is a JSON string, so only the product id fragment is matched.
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/shop/order", null).get(0).get("form");
        assertEquals("30.00", form.get("amount"));
        assertTrue(((String) form.get("buylist")).contains("\"prodid\":\"g1\""));
        // the billing stand-in answers unpaid
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsReloadKeepsOneCategoryPerSection() {
        // Only "shopid" is set, the one extra the goods screen needs for its request.
        Intent open = new Intent().putExtra("shopid", "s1");
        LocalBusinessGoodsActivity goods = Robolectric.buildActivity(LocalBusinessGoodsActivity.class, open).setup().get();
        Backend.settle();
        // a paid settlement asks the goods screen to reload
        EventBus.getDefault().post(true, "refresh_goods_list");
        Backend.settle();
        ListView categories = goods.findViewById(R.id.goods_info_category_list);
        // After the reload the category list must still hold two entries, one per section, not a
        // second copy of each.
        assertEquals(2, categories.getAdapter().getCount());
    }

    @Test
    public void ordersAndOrderDetail() {
        LocalOrderListActivity orders = Robolectric.buildActivity(LocalOrderListActivity.class).setup().get();
        Backend.settle();
        ListView list = orders.findViewById(R.id.local_order_listview);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Corner Fruit", text(first, R.id.local_order_store_name_txt));
        assertEquals("付款", text(first, R.id.local_order_second_btn));

        // The first button cancels the order: its number "LB1001" goes into the cancel form, and
        // the toast checked next follows the answer.
        tap(first.findViewById(R.id.local_order_first_btn));
        Backend.settle();
        assertEquals("LB1001", ((Map<?, ?>) Backend.requests("/shop/myorder/cancel", null).get(0).get("form")).get("ordersn"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        // The row passed is the one built by getView, not a view laid out by the list; only the
        // position picks the order.
        list.performItemClick(first, 0, 0);
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(LocalOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        LocalOrderDetailActivity d = Robolectric.buildActivity(LocalOrderDetailActivity.class, open).setup().get();
        Backend.settle();
        // the order details are on the second tab
        ((ViewPager) d.findViewById(R.id.local_order_detail_viewpager)).setCurrentItem(1);
        Backend.settle();
        // The state log query carries the order number; it is read only after the tab switch and a
        // settle.
        assertEquals("LB1001", ((Map<?, ?>) Backend.requests("/shop/order/statelog", null).get(0).get("query")).get("ordersn"));
        ListView states = d.findViewById(R.id.order_status_listview);
        assertEquals("订单已提交", text(states.getAdapter().getView(0, null, states), R.id.order_status_item_name_txt));
        assertEquals("LB1001", text(d, R.id.order_detail_info_order_sn_txt));
        // Name and mobile are joined by four spaces on the detail screen.
        assertEquals("Li Lei    13800000007", text(d, R.id.order_detail_info_contact_txt));
    }

    @Test
    public void settlementChecksAndFreeLine() {
        // "distFee" and "freeline" are passed as doubles; with a free line of 20, the fee drops
        // once the goods total reaches 20.
        Intent open = new Intent().putExtra("shopid", "s1").putExtra("distFee", 5.0).putExtra("freeline", 20.0);
        LocalBusinessGoodsActivity goods = Robolectric.buildActivity(LocalBusinessGoodsActivity.class, open).setup().get();
        Backend.settle();
        tap(goods.findViewById(R.id.goods_info_commit_btn));
        // With nothing chosen the commit is refused with a toast.
        assertEquals("请选择物品", ShadowToast.getTextOfLatestToast());
        ListView list = goods.findViewById(R.id.goods_info_listview);
        View apples = list.getAdapter().getView(1, null, list);
        tap(apples.findViewById(R.id.local_goods_increase_txt));
        tap(apples.findViewById(R.id.local_goods_increase_txt));
        // Two increases and one reduce leave one item; the next increase makes two again, 25.00.
        tap(apples.findViewById(R.id.local_goods_reduce_txt));
        assertEquals("(共1件商品)", text(goods, R.id.goods_info_nums_txt));
        tap(apples.findViewById(R.id.local_goods_increase_txt));
        // 25.00 reaches the free line of 20: no delivery fee
        assertEquals("共0.00运费,满20.0免运费", text(goods, R.id.goods_info_carrier_fee_txt));

        tap(goods.findViewById(R.id.goods_info_commit_btn));
        SettlementActivity s = Robolectric.buildActivity(SettlementActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        // The zero fee reaches the settlement screen, which shows its free-delivery label instead
        // of an amount.
        assertEquals("免运费", text(s, R.id.local_settlement_carrier_txt));
        tap(s.findViewById(R.id.local_settlement_commit_btn));
        // The commit is refused until an address has been posted.
        assertEquals("请选择联系人信息", ShadowToast.getTextOfLatestToast());

        pickAddress();
        // The answers are switched after the settlement screen is built, so only the order request
        // gets the error answer, shown as a toast.
        Backend.start("neighbours/err");
        Resident.later();
        tap(s.findViewById(R.id.local_settlement_commit_btn));
        Backend.settle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
    }

    /** The address list hands its pick on like this. */
    private static void pickAddress() {
        AddressEntity address = new AddressEntity();
        address.setUname("Li Lei");
        address.setMobile("13800000007");
        address.setAddress("Block 3, Room 1201");
        EventBus.getDefault().post(address, "refresh_contract_info");
        Backend.settle();
    }
}
