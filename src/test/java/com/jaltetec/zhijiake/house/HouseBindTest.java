/*
 * Drives the house-binding screens against the recorded back end: choosing a city and an estate,
 * confirming an owner, the manual application, binding by code or by phone, and the list of my
 * houses. Each test opens a screen, or follows the intent the previous screen started so that its
 * extras arrive as the app set them. It then taps views and list items and checks titles, toasts,
 * the fields the back end received through sent(), and the corp row id saved in preferences. Some
 * tests switch the back end to the house/err or house/empty data first, to reach error and empty
 * states.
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

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.houseinfo.AuthenticationActivity;
import com.jaltetec.zhijiake.activity.houseinfo.BangDingHouseActivity;
import com.jaltetec.zhijiake.activity.houseinfo.BindHouseActivity;
import com.jaltetec.zhijiake.activity.houseinfo.CityListActivity;
import com.jaltetec.zhijiake.activity.houseinfo.HouseInfoActivity;
import com.jaltetec.zhijiake.activity.houseinfo.NewCityListActivity;
import com.jaltetec.zhijiake.activity.houseinfo.OwnerInformationActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectRoomActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.entity.AllhouseEntity;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.jaltetec.zhijiake.entity.HouseMasterEntity;
import com.jaltetec.zhijiake.entity.SelectBuildingEntity;
import com.jaltetec.zhijiake.entity.SelectHouseEntity;
import com.utils.tools.SharedpreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Choose city, estate and owner and bind a house; the manual application; my houses; bind codes. */
@RunWith(RobolectricTestRunner.class)
public class HouseBindTest {

    /**
     * Made anew for each test, so the activities it tracks and the preferences it set up belong to
     * this test alone.
     */
    private HouseTests app;

    @Before
    public void setUp() {
        // Starts the back end on the "house" data and stores the token "tok-1" and the encrypted
        // phone, which later assertions expect to see in requests and on screen.
        app = HouseTests.login("house");
    }

    @After
    public void tearDown() {
        // Destroys every activity the test opened, including those a test never left itself.
        app.close();
    }

    /**
     * Checks that a successful bind restarts the app on the main tab; getNextStartedActivity
     * removes the intent from the shadow's queue, so call this once for each start.
     */
    private void assertStartedMainTab(android.app.Activity from) {
        Intent main = shadowOf(from).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), main.getComponent().getClassName());
        // The flag is tested by masking, so other flags on the same intent do not matter.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void chooseEstateAndConfirmOwner() {
        // with no estate bound, the home tab's property entry asks to choose one
        MainTabActivity main = app.open(MainTabActivity.class);
        tap(main.findViewById(R.id.home_Property));
        SelectCellActivity cells = app.follow(main, SelectCellActivity.class);
        AdapterView<?> list = (AdapterView<?>) cells.findViewById(R.id.select_city_cells_listview);
        assertEquals("选择小区", text(cells, R.id.pub_rgt_txt_center_title));
        // This is the first load, before any city is chosen.
        assertEquals("0", sent("/pe/house/community_list").get("cityid"));
        // Estates are read from adapter position 1 on, because position 0 is taken by the header.
        assertEquals("绿景花园", row(list, 1, R.id.select_cell_community_item_name_text));
        assertEquals("金桂苑", row(list, 2, R.id.select_cell_community_item_name_text));

        // the list's row 0 is its pull-to-refresh header
        item(list, 1);
        // Choosing the first estate sends its corp and community ids, 11 and 101, when the owner
        // names are asked for.
        AuthenticationActivity auth = app.follow(cells, AuthenticationActivity.class);
        Map<String, Object> asked = sent("/pe/house/confirm_list");
        assertEquals("11", asked.get("corpid"));
        assertEquals("101", asked.get("commid"));
        assertEquals("tok-1", asked.get("token"));
        AdapterView<?> names = (AdapterView<?>) auth.findViewById(R.id.userGridView);
        // Position 1 of the name grid is the entry whose later bind sends customerid "c2".
        assertEquals("李*", row(names, 1, R.id.news_channel_tv));

        tap(auth.findViewById(R.id.authentication_next_to_btn));
        assertEquals("请选择姓名", ShadowToast.getTextOfLatestToast());
        // A tap with no name chosen only shows the toast and sends no bind request.
        assertTrue(Backend.requests("/pe/house/confirm_bind", null).isEmpty());

        item(names, 1);
        tap(auth.findViewById(R.id.authentication_next_to_btn));
        Map<String, Object> bind = sent("/pe/house/confirm_bind");
        assertEquals("POST", bind.get("HTTP"));
        assertEquals("c2", bind.get("customerid"));
        assertEquals("101", bind.get("commid"));
        assertEquals("身份验证成功", ShadowToast.getTextOfLatestToast());
        // The row id 501 comes from the bind answer and is stored before the main tab starts.
        assertEquals("501", SharedpreferencesUtil.getCorpRowId());
        assertStartedMainTab(auth);
    }

    @Test
    public void chosenCityReloadsEstates() {
        SelectCellActivity cells = app.open(SelectCellActivity.class);
        tap(cells.findViewById(R.id.city_name_text));
        NewCityListActivity cities = app.follow(cells, NewCityListActivity.class);
        assertEquals("YOUR_APP_ID", sent("/pe/house/city_list").get("appid"));
        AdapterView<?> list = (AdapterView<?>) cities.findViewById(R.id.location_city_listview);
        // The adapter holds two rows besides the cities, so a count of 5 means 3 cities.
        assertEquals(3, list.getAdapter().getCount() - 2);

        // the keyboard's search filters the loaded list by name
        EditText search = (EditText) cities.findViewById(R.id.location_city_search_edit);
        search.setText("州");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only two of the three loaded names contain "州", and 广州 is the second of them.
        assertEquals(2, list.getAdapter().getCount() - 2);
        assertEquals("广州", row(list, 2, R.id.location_city_item_name_text));

        // Picking the first filtered city, 杭州, closes the picker and reloads the estates for it.
        item(list, 1);
        assertTrue(cities.isFinishing());
        assertEquals("杭州", text(cells, R.id.city_name_text));
        // sent() returns the last request to the path, so this is the reload rather than the first
        // load with cityid "0".
        Map<String, Object> again = sent("/pe/house/community_list");
        assertEquals("383", again.get("cityid"));
        assertEquals("杭州", again.get("cityname"));
    }

    @Test
    public void manualApplicationNeedsName() {
        SelectCellActivity cells = app.open(SelectCellActivity.class);
        // Position 2 is the second estate, 金桂苑, whose ids 12 and 102 appear in the application
        // below.
        item((AdapterView<?>) cells.findViewById(R.id.select_city_cells_listview), 2);
        AuthenticationActivity auth = app.follow(cells, AuthenticationActivity.class);
        tap(auth.findViewById(R.id.authentext_addcell));
        OwnerInformationActivity form = app.follow(auth, OwnerInformationActivity.class);
        assertEquals("金桂苑", text(form, R.id.ownerinfor_house_select_community_txt));

        tap(form.findViewById(R.id.owner_tijaio_next_to_btn));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        // With an empty name the form only shows a toast, and no manual application is sent.
        assertTrue(Backend.requests("/pe/house/bind_hand", null).isEmpty());

        // The surrounding spaces are trimmed before sending, as the customer_name assertion shows.
        type(form, R.id.ownerinfor_house_edit_name_txt, " 王小明 ");
        tap(form.findViewById(R.id.owner_tijaio_next_to_btn));
        Map<String, Object> apply = sent("/pe/house/bind_hand");
        assertEquals("王小明", apply.get("customer_name"));
        assertEquals("12", apply.get("corpid"));
        assertEquals("102", apply.get("commid"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("502", SharedpreferencesUtil.getCorpRowId());
        assertStartedMainTab(form);
    }

    @Test
    public void myHousesShowApprovedFirstAndTheChosenOne() {
        // Marks house 601 as the saved default before the screen loads; with it, the header shows
        // 绿景花园 and its address.
        SharedpreferencesUtil.saveCorpRowId("601");
        HouseInfoActivity houses = app.open(HouseInfoActivity.class);
        assertEquals("tok-1", sent("/pe/house/bind_list").get("token"));
        // Each row shows its review status in the view with the delete_image id, so approved
        // houses come before those still under review.
        AdapterView<?> approved = (AdapterView<?>) houses.findViewById(R.id.ziizaa_house_info_listview);
        assertEquals("金桂苑", row(approved, 0, R.id.ziizaa_house_list_item_name_txt));
        assertEquals("已通过", row(approved, 0, R.id.ziizaa_house_list_item_delete_image));
        assertEquals("审核中", row(approved, 1, R.id.ziizaa_house_list_item_delete_image));
        assertEquals("绿景花园", text(houses, R.id.ziizaa_house_info_community_name));
        assertEquals("西湖区文三路1号", text(houses, R.id.ziizaa_house_info_community_address));
        AdapterView<?> refused = (AdapterView<?>) houses.findViewById(R.id.ziizaa_house_info_recorder_listview);
        assertEquals("上城区清泰街3号", row(refused, 0, R.id.zj_property_house_recorder_item_address_txt));

        // choosing another house makes it the default when the screen is left
        item(approved, 0);
        row(approved, 0, R.id.ziizaa_house_list_item_name_txt);
        assertEquals("金桂苑", text(houses, R.id.ziizaa_house_info_community_name));
        app.leave(houses);
        // Only after leave has paused, stopped and destroyed the screen is the saved row id the
        // chosen house's 501.
        assertEquals("501", SharedpreferencesUtil.getCorpRowId());
    }

    @Test
    public void bindByCodeChecksBothFields() {
        BindHouseActivity form = app.open(BindHouseActivity.class);
        View submit = form.findViewById(R.id.pub_rgt_txt_right_txt);
        // Submit is the title bar's right-hand text rather than a button in the form.
        assertEquals("提交", text(form, R.id.pub_rgt_txt_right_txt));
        tap(submit);
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.zizaa_house_bind_name_edit, "王小明");
        tap(submit);
        assertEquals("绑定码不能为空!", ShadowToast.getTextOfLatestToast());
        // The name is checked before the code, and no request is made until both are filled.
        assertTrue(Backend.requests("/v1/house/bind_code", null).isEmpty());

        type(form, R.id.ziizaa_house_bind_code_edit, "AB12CD");
        tap(submit);
        Map<String, Object> bind = sent("/v1/house/bind_code");
        assertEquals("POST", bind.get("HTTP"));
        assertEquals("AB12CD", bind.get("apply_code"));
        assertEquals("王小明", bind.get("owner_name"));
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("503", SharedpreferencesUtil.getCorpRowId());
        assertStartedMainTab(form);
        assertTrue(form.isFinishing());
    }

    @Test
    public void errorAnswersShowTheServerMessage() {
        // Restarts the back end on the error data while keeping this test's login preferences, so
        // every screen below gets an error answer.
        Backend.start("house/err");
        SelectCellActivity cells = app.open(SelectCellActivity.class);
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(cells.findViewById(R.id.ic_no_net_refresh_txt).isShown());
        // On a failed load the estate screen shows its refresh view in place of the list.
        assertFalse(cells.findViewById(R.id.select_city_cells_listview).isShown());

        // AuthenticationActivity reads the estate from the "corpInfo_room" extra, the same key the
        // room list sets.
        Intent intent = new Intent().putExtra("corpInfo_room", corp());
        AuthenticationActivity auth = app.open(AuthenticationActivity.class, intent);
        assertEquals("该小区暂未开通业主验证", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.findViewById(R.id.ic_no_empty_text).isShown());

        OwnerInformationActivity form = app.open(OwnerInformationActivity.class, new Intent().putExtra("corpInfo", corp()));
        type(form, R.id.ownerinfor_house_edit_name_txt, "王小明");
        tap(form.findViewById(R.id.owner_tijaio_next_to_btn));
        assertEquals("您已提交过申请", ShadowToast.getTextOfLatestToast());
        // On an error answer the form stays open, so the user can try again.
        assertFalse(form.isFinishing());

        BindHouseActivity code = app.open(BindHouseActivity.class);
        type(code, R.id.zizaa_house_bind_name_edit, "王小明");
        type(code, R.id.ziizaa_house_bind_code_edit, "XX");
        tap(code.findViewById(R.id.pub_rgt_txt_right_txt));
        assertEquals("绑定码无效", ShadowToast.getTextOfLatestToast());
        // A bind that fails stores no corp row id.
        assertEquals("", SharedpreferencesUtil.getCorpRowId());
    }

    @Test
    public void emptyAnswersShowEmptyStates() {
        Backend.start("house/empty");
        SelectCellActivity cells = app.open(SelectCellActivity.class);
        assertTrue(cells.findViewById(R.id.ic_no_empty_text).isShown());

        AuthenticationActivity auth = app.open(AuthenticationActivity.class, new Intent().putExtra("corpInfo_room", corp()));
        assertTrue(auth.findViewById(R.id.errorText).isShown());
        // With no names to confirm, the next button is disabled, so no bind can start.
        assertFalse(auth.findViewById(R.id.authentication_next_to_btn).isEnabled());

        HouseInfoActivity houses = app.open(HouseInfoActivity.class);
        assertTrue(houses.findViewById(R.id.ziizaa_house_info_no_content_layout).isShown());
    }

    @Test
    public void roomsOfABuildingLeadToTheOwnerCheck() {
        SelectRoomActivity rooms = roomsOfBuilding3();
        Map<String, Object> asked = sent("/pe/house/bhouse_list");
        // The building id comes from the extra and the community id from corp().
        assertEquals("b3", asked.get("buildingid"));
        assertEquals("101", asked.get("communityid"));
        AdapterView<?> list = (AdapterView<?>) rooms.findViewById(R.id.select_room_listview);
        assertEquals("101室", row(list, 1, R.id.select_room_item_name_text));

        type(rooms, R.id.searchedittext, "102");
        // Typing does not go through tap(), so the search request has to be settled here by hand.
        Backend.settle();
        assertEquals("102", sent("/pe/house/bhouse_list").get("key"));
        assertTrue(rooms.findViewById(R.id.quxiaotext).isShown());

        // Position 2 is the second room, h2; the chosen room and the estate are passed on as
        // parcelable extras.
        item(list, 2);
        Intent next = shadowOf(rooms).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h2", ((SelectHouseEntity) next.getParcelableExtra("houseEntity")).houseid);
        assertEquals("101", ((CorpEntity) next.getParcelableExtra("corpInfo_room")).getCommunityid());
    }

    @Test
    public void manualApplicationSendsTheChosenRoom() {
        SelectRoomActivity rooms = roomsOfBuilding3();
        item((AdapterView<?>) rooms.findViewById(R.id.select_room_listview), 2);
        AuthenticationActivity auth = app.follow(rooms, AuthenticationActivity.class);
        tap(auth.findViewById(R.id.authentext_addcell));
        OwnerInformationActivity form = app.follow(auth, OwnerInformationActivity.class);
        // The form joins the building name and the room name.
        assertEquals("3栋102室", text(form, R.id.ownerinfor_house_select_house_txt));
        type(form, R.id.ownerinfor_house_edit_name_txt, "王小明");
        tap(form.findViewById(R.id.owner_tijaio_next_to_btn));
        assertEquals("h2", sent("/pe/house/bind_hand").get("houseid"));
    }

    /** The room list of building 3, as the building list opens it. */
    private SelectRoomActivity roomsOfBuilding3() {
        SelectBuildingEntity building = new SelectBuildingEntity();
        building.buildingid = "b3";
        building.buildingname = "3栋";
        Intent intent = new Intent().putExtra("corpInfo", corp()).putExtra("buildingEntity", building);
        return app.open(SelectRoomActivity.class, intent);
    }

    @Test
    public void housesFoundByPhoneAreBoundWithTheChosenOwner() {
        HouseMasterEntity o1 = new HouseMasterEntity();
        o1.owner_id = "o1";
        o1.owner_name = "王小明";
        HouseMasterEntity o2 = new HouseMasterEntity();
        o2.owner_id = "o2";
        o2.owner_name = "王大明";
        AllhouseEntity house = new AllhouseEntity();
        house.house_id = "h1";
        house.house_name = "3栋101室";
        house.owner = new ArrayList<>(Arrays.asList(o1, o2));
        // The screen gets the houses found and their owners as a parcelable list, with no request
        // of its own.
        Intent intent = new Intent().putExtra("corpInfo", corp())
                .putParcelableArrayListExtra("houseList", new ArrayList<>(Arrays.asList(house)));
        BangDingHouseActivity bind = app.open(BangDingHouseActivity.class, intent);
        assertEquals("绿景花园", text(bind, R.id.pub_rgt_txt_center_title));
        // The phone number shown is the account that login stored encrypted, decrypted again by
        // the screen.
        assertEquals("根据您的手机号：13800000001", text(bind, R.id.bangding_phone_text));

        tap(bind.findViewById(R.id.bangding_house_new_btn));
        // Binding with nothing chosen only shows a toast.
        assertEquals("请选择房间后再进行绑定", ShadowToast.getTextOfLatestToast());

        ExpandableListView list = (ExpandableListView) bind.findViewById(R.id.bangding_house_listview);
        // The child view for house 0, owner 1 is taken straight from the adapter and clicked,
        // which chooses the second owner, o2.
        View owner = list.getExpandableListAdapter().getChildView(0, 1, true, null, list);
        assertEquals("业主:王大明", ((TextView) owner.findViewById(R.id.bangding_child_text)).getText().toString());
        owner.performClick();
        tap(bind.findViewById(R.id.bangding_house_new_btn));
        Map<String, Object> sent = sent("/v1/house/confirm_bind");
        assertEquals("tok-1", sent.get("access_token"));
        assertEquals("11", sent.get("corp_id"));
        assertEquals("101", sent.get("community_id"));
        // The house id and the chosen owner id are joined with "|", giving "h1|o2".
        assertEquals("h1|o2", sent.get("param"));
    }

    @Test
    public void cityPickerFiltersTheWholeList() {
        CityListActivity cities = app.open(CityListActivity.class);
        assertEquals("YOUR_APP_ID", sent("/pe/house/city_list").get("appid"));
        AdapterView<?> list = (AdapterView<?>) cities.findViewById(R.id.location_city_listview);
        assertEquals("嘉兴", row(list, 3, R.id.location_city_item_name_text));
        EditText search = (EditText) cities.findViewById(R.id.location_city_search_edit);
        search.setText("嘉");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "嘉" matches one city out of the three.
        assertEquals(1, list.getAdapter().getCount() - 2);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Clearing the search brings back all three, so each search filters the whole loaded list
        // and not the previous result.
        assertEquals(3, list.getAdapter().getCount() - 2);
        item(list, 1);
        assertTrue(cities.isFinishing());
    }

    /** An estate as the estate list hands it on. */
    private static CorpEntity corp() {
        // Matches the first estate of the house data, whose ids 11 and 101 show up in the requests
        // asserted above.
        CorpEntity c = new CorpEntity();
        c.setCorpid("11");
        c.setCommunityid("101");
        c.setCommunityname("绿景花园");
        return c;
    }
}
