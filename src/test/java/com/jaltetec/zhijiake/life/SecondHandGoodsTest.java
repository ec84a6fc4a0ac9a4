/*
 * Checks the second-hand goods screens through Robolectric against the test backend: a tab
 * activity with a goods list and a "my posts" page, the add and edit form, the sell form and the
 * detail screen. Lists are reached by fragment index through list: page 0 is the goods list and
 * page 1 the user's own posts. Rows, or buttons inside them, are clicked through tap. Each test
 * starts logged in with the "life" data, and serverErrors starts the backend again with
 * "life/broken".
 */
package com.jaltetec.zhijiake.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandGoodsAddActivity;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandGoodsDetailActivity;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandGoodsTabActivity;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandSellActivity;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Second-hand goods tabs, add, sell, detail, my posts. */
@RunWith(RobolectricTestRunner.class)
public class SecondHandGoodsTest {

    @Before
    public void setUp() {
        // Every test begins logged in with the "life" data unless it starts the backend again
        // itself.
        Life.login();
        Backend.start("life");
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, whether it passed or failed.
        Life.close();
    }

    private static ListView list(SecondHandGoodsTabActivity tab, int page) {
        // Both pages hold their list under the same id, so only the page index tells them apart;
        // page 1's view also holds the totals.
        return (ListView) tab.getSupportFragmentManager().getFragments().get(page).getView()
                .findViewById(R.id.listview);
    }

    private static SecondHandGoodsTabActivity tab() {
        return Life.open(SecondHandGoodsTabActivity.class, new Intent(Life.app(), SecondHandGoodsTabActivity.class));
    }

    /** Taps a view of row n, as the user would. */
    private static void tap(ListView list, int n, int id) {
        // An id of 0 clicks the row itself; generated resource ids are never 0, so this cannot
        // collide with a real view id.
        Life.later();
        View row = Life.rowView(list, n);
        (id == 0 ? row : row.findViewById(id)).performClick();
        Backend.settle();
    }

    @Test
    public void goodsAndDetailFromTheHomeTab() {
        SecondHandGoodsTabActivity tab = Life.tile(Life.home(), R.id.home_site, SecondHandGoodsTabActivity.class);
        // The goods request carries bindid 70 from the logged-in user's data.
        assertEquals("70", Life.query("/pe/pshlist").get("bindid"));
        ListView goods = list(tab, 0);
        View row = Life.rowView(goods, 0);
        assertEquals("儿童自行车", Life.text(row, R.id.title));
        assertEquals("￥120", Life.text(row, R.id.time));
        assertEquals("李女士", Life.text(row, R.id.uname));

        tap(goods, 0, 0);
        SecondHandGoodsDetailActivity detail = Life.next(tab, SecondHandGoodsDetailActivity.class);
        // The detail is requested with row_id 31, the first row's id.
        assertEquals("31", Life.query("/pe/pshAddView").get("row_id"));
        Life.assertShown(detail.getWindow().getDecorView(), "儿童自行车", "￥120", "九成新", "李女士");
        // The buy button is hidden on this detail.
        assertEquals(View.GONE, detail.findViewById(R.id.second_hand_buy).getVisibility());
        Life.click(detail, R.id.new_online_repair_commit_button);
        // The contact button starts a dial intent with the seller's number, so nothing is called
        // straight away.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void addChecksTheFormThenPublishes() throws Exception {
        SecondHandGoodsTabActivity tab = tab();
        Life.click(tab, R.id.pub_rgt_img_right_layout);
        SecondHandGoodsAddActivity add = Life.next(tab, SecondHandGoodsAddActivity.class);
        Life.click(add, R.id.new_online_repair_commit_button);
        assertEquals("请选择图片", Life.toast());
        Life.pickPhoto(add, R.id.new_online_repair_commit_grid);
        Life.click(add, R.id.new_online_repair_commit_button);
        assertEquals("请输入物品名称", Life.toast());
        Life.type(add, R.id.good_name, "婴儿床");
        Life.type(add, R.id.good_type, "家具");
        Life.click(add, R.id.new_online_repair_commit_button);
        assertEquals("请输入出售价格", Life.toast());
        Life.type(add, R.id.good_price, "200");
        Life.type(add, R.id.good_content, "可拆洗");
        int before = Backend.requests("/pe/pshmypub", null).size();
        Life.click(add, R.id.new_online_repair_commit_button);

        Map<String, Object> form = Life.form("/pe/pshpub");
        assertEquals("POST", Life.last("/pe/pshpub").get("method"));
        assertEquals("/img/h1.png", form.get("cover"));
        assertEquals("婴儿床", form.get("name"));
        assertEquals("家具", form.get("type"));
        assertEquals("200", form.get("price"));
        assertEquals("提交成功", Life.toast());
        assertTrue(add.isFinishing());
        assertTrue(Backend.requests("/pe/pshmypub", null).size() > before);
    }

    @Test
    public void myPostsSellTakeDownDetailAndDelete() {
        SecondHandGoodsTabActivity tab = tab();
        View mine = tab.getSupportFragmentManager().getFragments().get(1).getView();
        // The my-posts page shows one sold item and two posted ones.
        assertEquals("我卖出的宝贝：1", Life.text(mine, R.id.sell_total));
        assertEquals("我发布的宝贝：2", Life.text(mine, R.id.my_total));
        ListView list = list(tab, 1);
        assertEquals("出售中", Life.text(Life.rowView(list, 0), R.id.status_txt));

        // sell the bicycle: the buyer's name and phone are required
        tap(list, 0, R.id.second_hand_sell);
        SecondHandSellActivity sell = Life.next(tab, SecondHandSellActivity.class);
        Life.click(sell, R.id.buyer_add);
        assertEquals("请输入名称", Life.toast());
        Life.type(sell, R.id.buyer_name, "王五");
        Life.click(sell, R.id.buyer_add);
        assertEquals("请输入电话", Life.toast());
        Life.type(sell, R.id.buyer_phone, "13700000000");
        Life.type(sell, R.id.buyer_content, "当面交易");
        Life.click(sell, R.id.buyer_add);
        Map<String, Object> form = Life.form("/pe/pshcomplete");
        // The bicycle's row_id 31 goes with the buyer, phone and remark typed above.
        assertEquals("31", form.get("row_id"));
        assertEquals("王五", form.get("buyer"));
        assertEquals("13700000000", form.get("phone"));
        assertEquals("当面交易", form.get("remark"));
        assertEquals("提交成功", Life.toast());
        assertTrue(sell.isFinishing());

        tap(list, 0, R.id.second_hand_shelves);
        // Taking the item down sends PUT with the row id in the path.
        assertEquals("PUT", Life.last("/pe/pshoff/31").get("method"));
        assertEquals("下架成功", Life.toast());

        // a sold item opens its detail with the buyer, another one the form to edit it
        tap(list, 1, 0);
        // Row 1 is a sold item, so its detail shows the buyer and hides the contact button.
        SecondHandGoodsDetailActivity sold = Life.next(tab, SecondHandGoodsDetailActivity.class);
        Life.assertShown(sold.getWindow().getDecorView(), "名称：张三", "电话：13900000000", "备注：周末取货");
        assertEquals(View.GONE, sold.findViewById(R.id.new_online_repair_commit_button).getVisibility());
        tap(list, 0, 0);
        // Row 0 is not sold, so it opens the add form filled for editing.
        SecondHandGoodsAddActivity edit = Life.next(tab, SecondHandGoodsAddActivity.class);
        assertEquals("儿童自行车", Life.text(edit.getWindow().getDecorView(), R.id.good_name));
        // The right title text deletes the item with DELETE, sending row_id 31 in the query.
        Life.click(edit, R.id.pub_rgt_txt_right_txt);
        assertEquals("DELETE", Life.last("/pe/pshdel").get("method"));
        assertEquals("31", Life.query("/pe/pshdel").get("row_id"));
        assertEquals("删除成功", Life.toast());
    }

    @Test
    public void editingDoesNotTakeTheNameForTheType() {
        SecondHandGoodsTabActivity tab = tab();
        tap(list(tab, 1), 0, 0);
        SecondHandGoodsAddActivity edit = Life.next(tab, SecondHandGoodsAddActivity.class);
        // The type field starts empty in edit mode, so commit stops at the type check and does not
        // send the name as the type.
        assertEquals("", Life.text(edit.getWindow().getDecorView(), R.id.good_type));
        Life.click(edit, R.id.new_online_repair_commit_button);
        assertEquals("请输入物品类型", Life.toast());
    }

    @Test
    public void serverErrors() {
        Backend.start("life/broken");
        SecondHandGoodsTabActivity tab = tab();
        assertEquals(Life.str(R.string.net_error_msg), Life.toast());
        // When the first load fails, the goods list is hidden.
        assertEquals(View.GONE, list(tab, 0).getVisibility());

        // the sell form shows the server's own message
        SecondHandGoodsEntiy sold = new SecondHandGoodsEntiy();
        // Only row_id is set on the entity, and that is all the sell form needs to post.
        sold.row_id = "32";
        SecondHandSellActivity sell = Life.open(SecondHandSellActivity.class,
                SecondHandSellActivity.getInstance().putExtra("entity", sold));
        Life.type(sell, R.id.buyer_name, "王五");
        Life.type(sell, R.id.buyer_phone, "13700000000");
        Life.click(sell, R.id.buyer_add);
        // The toast shows the server's own message and not a fixed text.
        assertEquals("该物品已售出", Life.toast());
    }
}
