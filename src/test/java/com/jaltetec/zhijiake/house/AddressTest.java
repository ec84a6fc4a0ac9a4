/*
 * Exercises two separate address features under the "house" setup; each test starts from
 * HouseTests.login and closes it afterwards. The local-shop screens use one /shop/address path,
 * where the HTTP method (GET, POST, PUT, DELETE) separates load, add, change and delete, and a
 * picked row returns to SettlementActivity. The mall screens in the personal package use separate
 * /v1/member endpoints, confirm renames and deletions through an AlertDialog, and check the form
 * in a fixed order, one toast per tap. Some tests restart Backend with "house/err" or
 * "house/empty" partway through to reach the error and empty states.
 */
package com.jaltetec.zhijiake.house;

import static com.jaltetec.zhijiake.house.HouseTests.item;
import static com.jaltetec.zhijiake.house.HouseTests.row;
import static com.jaltetec.zhijiake.house.HouseTests.sent;
import static com.jaltetec.zhijiake.house.HouseTests.tap;
import static com.jaltetec.zhijiake.house.HouseTests.text;
import static com.jaltetec.zhijiake.house.HouseTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.activity.AddressDetailActivity;
import com.jaltetec.zhijiake.activity.address.activity.AddressListActivity;
import com.jaltetec.zhijiake.activity.local_business.activity.SettlementActivity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;
import com.jaltetec.zhijiake.activity.personal.AddressInfoActivity;
import com.jaltetec.zhijiake.activity.personal.AddressZipSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/** The delivery addresses of the local shops (/shop/address) and of the mall (/v1/member). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Built fresh before every test and closed after it.
     */
    private HouseTests app;

    @Before
    public void setUp() {
        // The token later seen in requests, "tok-1", comes from this setup.
        app = HouseTests.login("house");
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void listAddEditSetDefaultAndDelete() {
        // the local shop's order form leads to the list
        Intent order = new Intent().putExtra("goodsList", new ArrayList<LocalGoodsEntity>())
                .putExtra("totalPrice", "25.00").putExtra("shopid", "s1");
        // SettlementActivity opens with goods, total and shop id extras; an empty goods list is
        // enough to reach the address picker.
        SettlementActivity settle = app.open(SettlementActivity.class, order);
        tap(settle.findViewById(R.id.local_settlement_contract_layout));
        AddressListActivity list = app.follow(settle, AddressListActivity.class);
        // Loading the list sends location "0" with a GET.
        assertEquals("0", sent("/shop/address", "GET").get("location"));
        AdapterView<?> rows = (AdapterView<?>) list.findViewById(R.id.address_listview);
        assertEquals("王小明", row(rows, 0, R.id.address_owner_name_txt));
        assertEquals("杭州市拱墅区湖墅南路8号", row(rows, 1, R.id.address_name_txt));
        // Row 0 shows the default marker and row 1 does not, so the marker follows each row's
        // default flag.
        assertEquals(View.VISIBLE, rows.getAdapter().getView(0, null, rows).findViewById(R.id.address_default_img).getVisibility());
        assertEquals(View.GONE, rows.getAdapter().getView(1, null, rows).findViewById(R.id.address_default_img).getVisibility());

        // add
        tap(list.findViewById(R.id.address_list_add_btn));
        AddressDetailActivity add = app.follow(list, AddressDetailActivity.class);
        type(add, R.id.address_detail_name_edit, "张三");
        type(add, R.id.address_detail_mobile_edit, "13700000003");
        type(add, R.id.address_detail_address_edit, "杭州市上城区清泰街3号");
        tap(add.findViewById(R.id.address_detail_add_btn));
        // A new address with the default box left untouched is posted with isdef "0".
        Map<String, Object> added = sent("/shop/address", "POST");
        assertEquals("张三", added.get("uname"));
        assertEquals("0", added.get("isdef"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // the list reloads after the change
        assertEquals("GET", HouseTests.lastMethod("/shop/address"));

        // edit the second address and make it the default
        tap(rows.getAdapter().getView(1, null, rows).findViewById(R.id.address_detail_modify_txt));
        // Row 1's edit link opens the detail screen filled from that row, with the default box
        // unchecked.
        AddressDetailActivity edit = app.follow(list, AddressDetailActivity.class);
        assertEquals("李华", text(edit, R.id.address_detail_name_edit));
        assertFalse(((CheckBox) edit.findViewById(R.id.address_detail_default_check)).isChecked());
        ((CheckBox) edit.findViewById(R.id.address_detail_default_check)).setChecked(true);
        tap(edit.findViewById(R.id.address_detail_add_btn));
        // Checking the default box turns the save into a PUT that names the row by addrid and
        // sends isdef "1".
        Map<String, Object> modified = sent("/shop/address", "PUT");
        assertEquals("a2", modified.get("addrid"));
        assertEquals("1", modified.get("isdef"));
        // On the shop paths the token travels as token, where the /v1/member paths use
        // access_token.
        assertEquals("tok-1", modified.get("token"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // delete it
        tap(rows.getAdapter().getView(1, null, rows).findViewById(R.id.address_detail_modify_txt));
        // Reopening the same row and tapping delete sends a DELETE with the same addrid and closes
        // the screen.
        AddressDetailActivity del = app.follow(list, AddressDetailActivity.class);
        tap(del.findViewById(R.id.address_detail_add_delete));
        Map<String, Object> deleted = sent("/shop/address", "DELETE");
        assertEquals("a2", deleted.get("addrid"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(del.isFinishing());

        // picking a row hands it to the order form and closes the list
        item(rows, 0);
        // Clicking row 0 closes the list and writes that address into the order form's address
        // field.
        assertTrue(list.isFinishing());
        assertEquals("杭州市西湖区文三路1号", text(settle, R.id.local_settlement_address_txt));
    }

    @Test
    public void shopAddressErrorsShowTheServerMessage() {
        // Under "house/err" the list shows the server's message in its error view instead of rows.
        Backend.start("house/err");
        AddressListActivity list = app.open(AddressListActivity.class);
        assertEquals("地址服务维护中", text(list, R.id.ic_error_data_text));

        AddressDetailActivity add = app.open(AddressDetailActivity.class);
        type(add, R.id.address_detail_name_edit, "张三");
        // Only the name is filled, so the add stops at the server's refusal and the screen stays
        // open.
        tap(add.findViewById(R.id.address_detail_add_btn));
        assertEquals("收货地址不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        Backend.start("house/empty");
        // An empty answer shows the empty-state text.
        AddressListActivity empty = app.open(AddressListActivity.class);
        assertTrue(empty.findViewById(R.id.ic_no_empty_text).isShown());
    }

    @Test
    public void mallAddressesEditAndDelete() {
        com.jaltetec.zhijiake.activity.personal.AddressListActivity list =
                app.open(com.jaltetec.zhijiake.activity.personal.AddressListActivity.class);
        assertEquals("我的地址", text(list, R.id.pub_rgt_txt_center_title));
        // The mall list sends access_token and location "0".
        Map<String, Object> asked = sent("/v1/member/address_list");
        assertEquals("tok-1", asked.get("access_token"));
        assertEquals("0", asked.get("location"));
        AdapterView<?> rows = (AdapterView<?>) list.findViewById(R.id.property_receiver_address_listview);
        assertEquals("王小明", row(rows, 1, R.id.property_receiver_address_item_name));
        // Mall rows show one combined string, with region and street separated by a space.
        assertEquals("浙江杭州西湖区 文三路1号", row(rows, 1, R.id.property_receiver_address_item_text));

        // edit: the address splits at its first space into region and street
        tap(rows.getAdapter().getView(1, null, rows).findViewById(R.id.property_receiver_address_modify_button));
        AddressInfoActivity edit = app.follow(list, AddressInfoActivity.class);
        assertEquals("修改收货地址", text(edit, R.id.pub_rgt_txt_center_title));
        assertEquals("浙江杭州西湖区", text(edit, R.id.property_payment_address_info_address_edit));
        // The street part keeps its leading space, because the cut happens at the space and the
        // space stays with the second part.
        assertEquals(" 文三路1号", text(edit, R.id.property_payment_address_info_area_edit));
        type(edit, R.id.property_payment_address_info_area_edit, "文三路2号");
        // Counting GET loads before saving lets the later check prove a reload without depending
        // on how many loads came earlier.
        int loads = HouseTests.count("/v1/member/address_list", "GET");
        tap(edit.findViewById(R.id.property_receiver_address_setto_new_btn));
        // The change carries the row's address_id and city along with the street as retyped.
        Map<String, Object> modified = sent("/v1/member/modify_address");
        assertEquals("31", modified.get("address_id"));
        assertEquals("文三路2号", modified.get("address"));
        assertEquals("11", modified.get("city"));
        assertEquals("1", modified.get("is_default"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // the list reloads after the change
        assertTrue(HouseTests.count("/v1/member/address_list", "GET") > loads);

        // a changed receiver name asks first
        tap(rows.getAdapter().getView(1, null, rows).findViewById(R.id.property_receiver_address_modify_button));
        AddressInfoActivity rename = app.follow(list, AddressInfoActivity.class);
        // A changed receiver name brings up a confirmation dialog before any request.
        type(rename, R.id.property_payment_address_info_name_edit, "王大明");
        tap(rename.findViewById(R.id.property_receiver_address_setto_new_btn));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您修改了收货人姓名，确定要保存吗？", shadowOf(ask).getMessage().toString());
        // The negative button is the one that saves, as the username sent afterwards shows.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("王大明", sent("/v1/member/modify_address").get("username"));

        // delete after confirming
        tap(rows.getAdapter().getView(1, null, rows).findViewById(R.id.property_receiver_address_delete_button));
        // Deleting also confirms through the negative button. Once the delete succeeds, the list
        // shows its empty-state text.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("31", sent("/v1/member/del_address").get("address_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list.findViewById(R.id.ic_no_empty_text).isShown());
    }

    @Test
    public void newMallAddressChecksEveryField() {
        AddressInfoActivity add = app.open(AddressInfoActivity.class);
        assertEquals("新增收货地址", text(add, R.id.pub_rgt_txt_center_title));
        View done = add.findViewById(R.id.property_receiver_address_setto_new_btn);
        // Checks run in order: receiver empty, receiver length within 2-15 (one character fails),
        // then an address chosen.
        tap(done);
        assertEquals("收货人不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.property_payment_address_info_name_edit, "王");
        tap(done);
        assertEquals("收货人姓名长度在2-15位字符之间!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.property_payment_address_info_name_edit, "王小明");
        tap(done);
        assertEquals("请选择一个地址!", ShadowToast.getTextOfLatestToast());
        // Nothing is posted while any of those checks fails.
        assertTrue(Backend.requests("/v1/member/add_address", null).isEmpty());
    }

    @Test
    public void modifiedMallAddressChecksPhoneMailAndZip() {
        // The entity supplies the name and the region ids, so the edit form's checks begin at the
        // phone fields.
        com.jaltetec.zhijiake.entity.AddressEntity a = new com.jaltetec.zhijiake.entity.AddressEntity();
        a.address_id = "31";
        a.username = "王小明";
        a.city = 11;
        a.area = 111;
        a.province = 1;
        a.address = "浙江杭州西湖区 文三路1号";
        Intent intent = new Intent().putExtra("entity", a).putExtra("isModify", true);
        AddressInfoActivity edit = app.open(AddressInfoActivity.class, intent);
        View done = edit.findViewById(R.id.property_receiver_address_setto_new_btn);
        // Order of checks: a mobile or a landline present, mobile format (7 digits fails),
        // landline format, email present, email format, postcode present, postcode of 6 digits
        // ("3100" has 4).
        tap(done);
        assertEquals("手机号码和电话号码至少填写一个", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.property_payment_address_info_mobile_edit, "1380000");
        tap(done);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // Clearing the mobile lets the landline alone satisfy the first check; its own format is
        // then checked.
        type(edit, R.id.property_payment_address_info_mobile_edit, "");
        type(edit, R.id.property_payment_address_info_telephone_edit, "12");
        tap(done);
        assertEquals("固定电话号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.property_payment_address_info_telephone_edit, "0571-88886666");
        tap(done);
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.property_payment_address_info_email_edit, "wxm@");
        tap(done);
        assertEquals("邮箱地址格式不正确", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.property_payment_address_info_email_edit, "wxm@example.com");
        tap(done);
        assertEquals("邮政编码不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.property_payment_address_info_zip_edit, "3100");
        tap(done);
        assertEquals("邮政编码为6位数字", ShadowToast.getTextOfLatestToast());
        // None of these taps reached modify_address.
        assertTrue(Backend.requests("/v1/member/modify_address", null).isEmpty());

        // the postcode search opens the region as a query
        tap(edit.findViewById(R.id.property_payment_address_info_zip_search));
        // The search starts AddressZipSearchActivity with a url extra holding a query built from
        // the region; only its fixed prefix is compared.
        Intent zip = shadowOf(edit).getNextStartedActivity();
        assertEquals(AddressZipSearchActivity.class.getName(), zip.getComponent().getClassName());
        assertTrue(zip.getStringExtra("url").startsWith("http://opendata.baidu.com/post/s?wd=%D5%E3%BD%AD"));
    }

    @Test
    public void buyerPicksAnAddressForTheOrder() {
        // With isBuy true the list opens in picking mode under a different title.
        Intent intent = new Intent().putExtra("isBuy", true);
        com.jaltetec.zhijiake.activity.personal.AddressListActivity list =
                app.open(com.jaltetec.zhijiake.activity.personal.AddressListActivity.class, intent);
        assertEquals("选择收货地址", text(list, R.id.pub_rgt_txt_center_title));
        AdapterView<?> rows = (AdapterView<?>) list.findViewById(R.id.property_receiver_address_listview);
        tap(rows.getAdapter().getView(1, null, rows).findViewById(R.id.property_receiver_address_view_layout));
        // Tapping a row's body there finishes the list instead of opening the editor.
        assertTrue(list.isFinishing());
    }
}
