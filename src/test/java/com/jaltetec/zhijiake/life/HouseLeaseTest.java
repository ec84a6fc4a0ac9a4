/*
 * Drives the house-lease screens under Robolectric. Each test logs in through Life.login, picks a
 * Backend data set, and opens activities through Life so that Life.close can destroy them
 * afterwards. It then checks what the screen shows and which requests reached Backend. Life.query,
 * Life.form and Life.last all read the newest request whose path ends with the given text, so a
 * check made after a later call to the same path sees that later call. In these tests, fragment 0
 * of the tab activity holds the general list and fragment 1 holds the user's own posts.
 */
package com.jaltetec.zhijiake.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseAddActivity;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseDetailActivity;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseTabActivity;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

/** House lease tabs, add, detail, my posts. */
@RunWith(RobolectricTestRunner.class)
public class HouseLeaseTest {

    @Before
    public void setUp() {
        // Stores the token and the ids (bind 70, corp 7, community 8) that the request checks
        // below expect, so it has to run before any screen opens.
        Life.login();
        // Every test starts with the "life" data set; a test that needs other answers calls
        // Backend.start again before opening its screen.
        Backend.start("life");
    }

    @After
    public void tearDown() {
        // Destroys each activity opened through Life that is not already destroyed, newest first,
        // then forgets them all so no screen outlives its test.
        Life.close();
    }

    /**
     * The index is a position in getFragments, not a tab label, and the fragment views must
     * already exist, so call this only after the tab was set up through Life.open or Life.next.
     */
    private static ListView list(HouseLeaseTabActivity tab, int page) {
        Fragment f = tab.getSupportFragmentManager().getFragments().get(page);
        return (ListView) f.getView().findViewById(R.id.listview);
    }

    @Test
    public void listAndDetailFromTheHomeTab() {
        // Life.tile throws an AssertionError unless the tap started HouseLeaseTabActivity; the
        // first list request must carry bind id 70 from Life.login.
        HouseLeaseTabActivity tab = Life.tile(Life.home(), R.id.home_homesale, HouseLeaseTabActivity.class);
        assertEquals("70", Life.query("/pe/phouserentlist").get("bindid"));
        ListView list = list(tab, 0);
        // rowView builds each row with a fresh getView call, so the row need not be laid out on
        // screen.
        assertEquals("阳光花园两室", Life.text(Life.rowView(list, 0), R.id.house_lease_allname));
        assertEquals("临街商铺出售", Life.text(Life.rowView(list, 1), R.id.house_lease_allname));

        // Life.row lays the list out and performs an item click on data row 0, skipping header
        // rows; the detail request must then name listing 12.
        Life.row(list, 0);
        HouseLeaseDetailActivity detail = Life.next(tab, HouseLeaseDetailActivity.class);
        assertEquals("12", Life.query("/pe/phouserent").get("row_id"));
        // assertShown fails if any part is missing from the joined text of every visible TextView
        // under the decor view.
        Life.assertShown(detail.getWindow().getDecorView(), "阳光花园两室", "租金：", "2500元/月", "89平",
                "2室1厅1卫", "5层/共18层", "王先生", "13800000001");
        // device "1,3,8": bed, television and water heater
        assertTrue(((RadioButton) detail.findViewById(R.id.house_detail_radiochuang)).isChecked());
        assertTrue(((RadioButton) detail.findViewById(R.id.house_detail_radiodianshi)).isChecked());
        assertTrue(((RadioButton) detail.findViewById(R.id.house_detail_radioreshuiqi)).isChecked());
        // A facility code absent from the saved list leaves its button unchecked.
        assertFalse(((RadioButton) detail.findViewById(R.id.house_detail_radiokuangdai)).isChecked());
        assertEquals(View.GONE, detail.findViewById(R.id.pay_type_layout).getVisibility());
    }

    @Test
    public void aBannerWithALinkOpensItsPage() {
        // Adds one linked banner to the saved home page data before the tab opens, so the tab
        // finds it when it fills its banner pager.
        PropertyHomePageEntity info = PropertyHomepageDao.getPropertyInfo();
        BannerEntity banner = new BannerEntity();
        banner.banner_url = "https://api.prod.example/news/1.html";
        info.module_banner.six = new ArrayList<>();
        info.module_banner.six.add(banner);
        PropertyHomepageDao.savePropertyInfo(info);
        HouseLeaseTabActivity tab = Life.open(HouseLeaseTabActivity.class, HouseLeaseTabActivity.getInstance(Life.app()));
        // Clicking the first view inside the pager's first child stands for a tap on the single
        // banner saved above.
        ViewGroup roll = (ViewGroup) tab.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rollPagerView);
        ((ViewGroup) roll.getChildAt(0)).getChildAt(0).performClick();
        // The started intent must name PropertyHomePageDetailActivity and carry the banner's link
        // in the content extra.
        Intent page = shadowOf(tab).getNextStartedActivity();
        assertEquals(PropertyHomePageDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://api.prod.example/news/1.html", page.getStringExtra("content"));
    }

    @Test
    public void addChecksTheFormThenPublishes() throws Exception {
        HouseLeaseTabActivity tab = Life.open(HouseLeaseTabActivity.class, HouseLeaseTabActivity.getInstance(Life.app()));
        Life.click(tab, R.id.pub_rgt_img_right_layout);
        HouseLeaseAddActivity add = Life.next(tab, HouseLeaseAddActivity.class);
        // In add mode the right-hand text, which shows the delete action in edit mode, is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.pub_rgt_txt_right_txt).getVisibility());

        // Each submit stops at the first missing field and toasts it, first the photo, then the
        // title, then the rent, so the fields are filled in that order between taps.
        Life.click(add, R.id.new_online_repair_commit_button);
        assertEquals("请选择图片", Life.toast());
        // pickPhoto taps the last grid cell, chooses the first action-sheet item and returns a
        // file from the picker; the uploaded path comes back later as the picture field.
        Life.pickPhoto(add, R.id.new_online_repair_commit_grid);
        Life.click(add, R.id.new_online_repair_commit_button);
        assertEquals("请输入标题", Life.toast());
        Life.type(add, R.id.house_title, "地铁口一室");
        Life.type(add, R.id.house_room, "1");
        Life.type(add, R.id.house_area, "45");
        Life.click(add, R.id.new_online_repair_commit_button);
        assertEquals("请输入 租金", Life.toast());

        // sale: the price becomes a sale price and the payment codes start at 4
        ((Spinner) add.findViewById(R.id.house_rental)).setSelection(2);
        // Index 2 of the rental spinner is the sale choice; settling lets whatever the selection
        // change posts run before the label is read.
        Backend.settle();
        assertEquals("售价", Life.text(add.getWindow().getDecorView(), R.id.house_price_text));
        Life.type(add, R.id.house_price, "120");
        Life.type(add, R.id.house_floor, "3");
        Life.type(add, R.id.house_layer, "6");
        Life.type(add, R.id.house_describe, "精装修");
        ((CheckBox) add.findViewById(R.id.house_detail_radiokuangdai)).setChecked(true);
        ((CheckBox) add.findViewById(R.id.house_detail_radiokongtiao)).setChecked(true);
        // Counts list requests before submitting, so the final check proves the tab reloaded after
        // the publish.
        int before = Backend.requests("/pe/phouserentlist", null).size();
        Life.click(add, R.id.new_online_repair_commit_button);

        // Reads the form of the last publish request: method 3 is the sale choice, pay_method 4
        // the first sale code, device the codes of the two boxes checked above, community_id the 8
        // from Life.login.
        Map<String, Object> form = Life.form("/pe/phouserent");
        assertEquals("POST", Life.last("/pe/phouserent").get("method"));
        assertEquals("地铁口一室", form.get("title"));
        assertEquals("/img/h1.png", form.get("picture"));
        assertEquals("3", form.get("method"));
        assertEquals("4", form.get("pay_method"));
        assertEquals("2,6", form.get("device"));
        // No hall count was ever typed, and it is sent as 0.
        assertEquals("0", form.get("hall"));
        assertEquals("8", form.get("community_id"));
        assertEquals("提交成功", Life.toast());
        assertTrue(add.isFinishing());
        // the lists of the tab screen reload
        assertTrue(Backend.requests("/pe/phouserentlist", null).size() > before);
    }

    @Test
    public void myPostsTakeDownEditAndDelete() {
        HouseLeaseTabActivity tab = Life.open(HouseLeaseTabActivity.class, HouseLeaseTabActivity.getInstance(Life.app()));
        // Fragment 1 is the my-posts page; its two header counts come from the data set.
        View mine = tab.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("我卖出的宝贝：1", Life.text(mine, R.id.sell_total));
        assertEquals("我发布的宝贝：2", Life.text(mine, R.id.my_total));
        ListView list = list(tab, 1);
        // Row 1 is the pending listing, id 13 by the requests checked below.
        View pending = Life.rowView(list, 1);
        assertEquals("审核中", Life.text(pending, R.id.house_lease_status));

        // take the pending listing down
        Life.later();
        pending.findViewById(R.id.second_hand_shelves).performClick();
        Backend.settle();
        // Taking down sends a PUT to a path ending in the row id.
        assertEquals("PUT", Life.last("/pe/phouserentoff/13").get("method"));
        assertEquals("下架成功", Life.toast());

        // a published listing opens its detail, any other opens the form to edit it
        Life.row(list, 0);
        Life.next(tab, HouseLeaseDetailActivity.class);
        Life.row(list, 1);
        HouseLeaseAddActivity edit = Life.next(tab, HouseLeaseAddActivity.class);
        assertEquals("13", Life.query("/pe/phouserent").get("row_id"));
        assertEquals("阳光花园两室", Life.text(edit.getWindow().getDecorView(), R.id.house_title));
        assertTrue(((CheckBox) edit.findViewById(R.id.house_detail_radioreshuiqi)).isChecked());
        assertEquals("删除", Life.text(edit.getWindow().getDecorView(), R.id.pub_rgt_txt_right_txt));

        // Delete sends DELETE with the row id as a query parameter, toasts and finishes the form.
        Life.click(edit, R.id.pub_rgt_txt_right_txt);
        assertEquals("DELETE", Life.last("/pe/phouserentdel").get("method"));
        assertEquals("13", Life.query("/pe/phouserentdel").get("row_id"));
        assertEquals("删除成功", Life.toast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editKeepsTheSavedPaymentMethod() {
        // getInstance(1, "12") opens the form on saved listing 12; an unchanged submit must resend
        // its method 1 and pay_method 2 to the path ending in the id.
        HouseLeaseAddActivity edit = Life.open(HouseLeaseAddActivity.class, HouseLeaseAddActivity.getInstance(1, "12"));
        Life.click(edit, R.id.new_online_repair_commit_button);
        assertEquals("1", Life.form("/pe/phouserent/12").get("method"));
        assertEquals("2", Life.form("/pe/phouserent/12").get("pay_method"));
    }

    @Test
    public void aSaleWithoutFacilitiesOrPaymentMethodShowsAndOpensForEditing() {
        // With the "life/sale" set, listing 13 comes back as a sale without facilities or a
        // payment method.
        Backend.start("life/sale");
        HouseLeaseDetailActivity detail = Life.open(HouseLeaseDetailActivity.class,
                HouseLeaseDetailActivity.getInstance(Life.app(), "13"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.house_lease_detail_body_layout).getVisibility());
        Life.assertShown(detail.getWindow().getDecorView(), "临街商铺出售", "售价：", "90万");
        assertFalse(((RadioButton) detail.findViewById(R.id.house_detail_radiochuang)).isChecked());

        // Editing that sale must not finish the form, and the form must show the listing's title.
        HouseLeaseAddActivity edit = Life.open(HouseLeaseAddActivity.class, HouseLeaseAddActivity.getInstance(1, "13"));
        assertFalse(edit.isFinishing());
        Life.assertShown(edit.getWindow().getDecorView(), "临街商铺出售");
    }

    @Test
    public void serverErrorsShowTheNetworkMessage() {
        // With the "life/broken" set the tab toasts the network message, hides its list and shows
        // the retry prompt, and the detail keeps its body hidden.
        Backend.start("life/broken");
        HouseLeaseTabActivity tab = Life.open(HouseLeaseTabActivity.class, HouseLeaseTabActivity.getInstance(Life.app()));
        assertEquals(Life.str(R.string.net_error_msg), Life.toast());
        assertEquals(View.GONE, list(tab, 0).getVisibility());
        Life.assertShown(tab.getWindow().getDecorView(), "网络不可用，点击重试");

        HouseLeaseDetailActivity detail = Life.open(HouseLeaseDetailActivity.class,
                HouseLeaseDetailActivity.getInstance(Life.app(), "12"));
        assertEquals(View.GONE, detail.findViewById(R.id.house_lease_detail_body_layout).getVisibility());
    }
}
