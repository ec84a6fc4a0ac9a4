/*
 * Checks the "my publications" screens through Robolectric against the test backend: the list of a
 * user's entries with its buttons, the type chooser, and the rent-house, housekeeper,
 * family-education and authentication forms. Each test starts logged in with the "life" data from
 * setUp, and a few start the backend again with other data. The form tests press commit again and
 * again, filling one more field each time and checking that the toast names the next missing or
 * wrong value. They then read the submitted fields back from the backend's record of the request.
 * The button of a confirm dialog is found by its text through withText.
 */
package com.jaltetec.zhijiake.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherDetailActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.HouseKeeperServiceTypeActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PropertyRentHouseTypeActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishAuthenticationActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishFamilyEducationActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishHouseKeeperActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishOfMineListActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishRentHouseActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** My publications: list, choose a type, publish rent house, housekeeper, family education, authentication. */
@RunWith(RobolectricTestRunner.class)
public class PublicationsTest {

    @Before
    public void setUp() {
        // Every test begins logged in with the "life" data; tests that need other answers call
        // Backend.start again before they open a screen.
        Life.login();
        Backend.start("life");
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, whether it passed or failed.
        Life.close();
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // The intent carries no extras, so the screen opens in its default mode; for example, the
        // family-education form shows the publish label and not the save one.
        return Life.open(cls, new Intent(Life.app(), cls));
    }

    private static void tap(View v) {
        // Each tapped view sits between Life.later and Backend.settle, and the checks in the
        // caller run after both.
        Life.later();
        v.performClick();
        Backend.settle();
    }

    /** The view showing exactly this text under root, or null. */
    private static View withText(View root, String text) {
        // root is checked before its children and its whole text must match, not a part of it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Children are searched in index order, so a match deep inside an early child wins over
        // one in a later child, giving a depth-first, pre-order search.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // When nothing matches the result is null, and passing that to tap throws a
        // NullPointerException.
        return null;
    }

    @Test
    public void myListShowsStatesAndManagesEntries() {
        PublishOfMineListActivity mine = open(PublishOfMineListActivity.class);
        Life.assertShown(mine.getWindow().getDecorView(), "我的发布", "发布信息");
        ListView list = (ListView) mine.findViewById(R.id.publish_Of_mine_listview);
        // The rows come from the "life" data in a fixed order: a teacher entry, then a housekeeper
        // entry, then a rent entry.
        View teacher = Life.rowView(list, 0);
        assertEquals("赵老师(在职教师)", Life.text(teacher, R.id.publish_of_mine_list_item_title_txt));
        assertEquals("显示中", Life.text(teacher, R.id.publish_of_mine_list_item_statu_txt));
        View keeper = Life.rowView(list, 1);
        // The housekeeper row is unverified, so its identity button shows the authentication label
        // in place of a visibility toggle.
        assertEquals("身份未认证", Life.text(keeper, R.id.publish_of_mine_list_item_statu_txt));
        assertEquals("身份认证", Life.text(keeper, R.id.publish_of_mine_item_idetity_btn));
        View rent = Life.rowView(list, 2);
        // The rent row shows its monthly price, and its identity button offers to hide it.
        assertEquals("2500元/月", Life.text(rent, R.id.pubilsh_of_mine_list_item_text3));
        assertEquals("不显示", Life.text(rent, R.id.publish_of_mine_item_idetity_btn));

        // hide the rent listing
        tap(rent.findViewById(R.id.publish_of_mine_item_idetity_btn));
        Map<String, Object> q = Life.query("/v1/member/post_show");
        // Hiding the listing sends type 3 with the rent listing's id 12 and val 2.
        assertEquals("3", q.get("type"));
        assertEquals("12", q.get("id"));
        assertEquals("2", q.get("val"));
        assertEquals("设置成功", Life.toast());
        // an unverified housekeeper entry asks for the identity first
        tap(keeper.findViewById(R.id.publish_of_mine_item_idetity_btn));
        Life.next(mine, PublishAuthenticationActivity.class);
        // the entry itself opens its detail with its state
        tap(teacher);
        PrivateTeacherDetailActivity detail = Life.next(mine, PrivateTeacherDetailActivity.class);
        // The teacher detail is requested with its id 71 in the path.
        assertEquals("/pe/teacherDetail/71", Life.last("/pe/teacherDetail/71").get("path"));

        // delete after confirming
        tap(teacher.findViewById(R.id.publish_of_mine_item_delete_btn));
        // The delete button shows a dialog; getLatestDialog returns the one shown most recently.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // withText returns the first view in the dialog's window with exactly this text, so an
        // earlier view with the same text would be tapped instead.
        tap(withText(confirm.getWindow().getDecorView(), "删除"));
        q = Life.query("/v1/member/post_del");
        // The delete sends type 1 and id 71, the same pair the save below sends for the teacher
        // entry.
        assertEquals("1", q.get("type"));
        assertEquals("71", q.get("id"));
        assertEquals("删除成功", Life.toast());

        // edit the teacher entry: the form is filled from the server and saved back
        tap(teacher.findViewById(R.id.publish_of_mine_item_edit_btn));
        PublishFamilyEducationActivity edit = Life.next(mine, PublishFamilyEducationActivity.class);
        // The edit form fills itself from a post_edit request for id 71.
        assertEquals("71", Life.query("/v2/member/post_edit").get("id"));
        assertEquals("初中数学", Life.text(edit.getWindow().getDecorView(), R.id.publish_family_education_subject_edit));
        // In edit mode the commit button reads the save label, where a form opened without extras
        // reads the publish one.
        assertEquals("保存", Life.text(edit.getWindow().getDecorView(), R.id.publish_family_education_commit_btn));
        Life.type(edit, R.id.publish_family_education_subject_edit, "高中数学");
        // Counting the list requests before the save lets the last assertion show that the save
        // made the list load again.
        int lists = Backend.requests("/v2/member/my_post", null).size();
        Life.click(edit, R.id.publish_family_education_commit_btn);
        q = Life.query("/v2/member/post_save");
        // The save keeps the entry's type and id and carries the changed subject.
        assertEquals("1", q.get("type"));
        assertEquals("71", q.get("id"));
        assertEquals("高中数学", q.get("subject"));
        // no new photo was chosen: the listing keeps its picture
        assertTrue(((String) q.get("picture")).contains("/img/h1.png"));
        assertEquals("保存成功", Life.toast());
        // A successful save finishes the form.
        assertTrue(edit.isFinishing());
        assertTrue(Backend.requests("/v2/member/my_post", null).size() > lists);
    }

    @Test
    public void chooseTypeAndPublishRentHouse() throws Exception {
        PublishOfMineListActivity mine = open(PublishOfMineListActivity.class);
        // The right title text opens the type chooser.
        Life.click(mine, R.id.pub_rgt_txt_right_txt);
        PublishTypeActivity types = Life.next(mine, PublishTypeActivity.class);
        GridView grid = (GridView) types.findViewById(R.id.publish_type_grid);
        // The first grid cell is the rent type, and getView builds it fresh.
        View rentType = grid.getAdapter().getView(0, null, grid);
        assertEquals("房屋租售", Life.text(rentType, R.id.publish_type_item_text));
        tap(rentType);
        // Rent goes through a second chooser before the form.
        PropertyRentHouseTypeActivity how = Life.next(types, PropertyRentHouseTypeActivity.class);
        Life.click(how, R.id.publish_entire_rent_type_layout);
        PublishRentHouseActivity form = Life.next(how, PublishRentHouseActivity.class);
        View root = form.getWindow().getDecorView();
        // The whole-rent form opens already filled with the user's house.
        Life.assertShown(root, "发布整租", "北苑3栋2单元501");

        Life.click(form, R.id.publish_rent_house_commit_btn);
        // An empty form stops at the room layout, the first value checked.
        assertEquals("亲，户型不能为空！", Life.toast());
        Life.type(form, R.id.publish_rent_house_bedroom_count_edit, "2");
        Life.type(form, R.id.publish_rent_house_hall_count_edit, "1");
        Life.type(form, R.id.publish_rent_house_bathroom_count_edit, "1");
        Life.type(form, R.id.publish_rent_house_area_edit, "89");
        Life.type(form, R.id.publish_rent_house_price_edit, "2500");
        Life.type(form, R.id.publish_rent_house_title_edit, "阳光花园两室");
        Life.type(form, R.id.publish_rent_house_floor_edit, "20");
        // A floor of 20 over a total of 18 is refused, while 5, set below, passes this check.
        Life.type(form, R.id.publish_rent_house_total_floor_edit, "18");
        Life.click(form, R.id.publish_rent_house_commit_btn);
        assertEquals("亲，所在楼层不能大于楼层总数", Life.toast());
        Life.type(form, R.id.publish_rent_house_floor_edit, "5");
        Life.type(form, R.id.publish_rent_house_contact_name_edit, "王先生");
        // A three-digit number fails the phone check; the eleven-digit one below passes.
        Life.type(form, R.id.publish_rent_house_mobile_edit, "123");
        Life.click(form, R.id.publish_rent_house_commit_btn);
        assertEquals("亲，手机号格式不正确", Life.toast());
        Life.type(form, R.id.publish_rent_house_mobile_edit, "13800000001");
        Life.click(form, R.id.publish_rent_house_commit_btn);
        // Every other value is now valid, so the photo is the last check.
        assertEquals("亲，图片不能为空", Life.toast());
        Life.pickPhoto(form, R.id.publish_rent_house_add_image);
        Life.type(form, R.id.publish_rent_house_subcribe_edit, "南北通透");
        Life.click(form, R.id.publish_rent_house_commit_btn);
        // posted as the other publish calls are, its img value a JSON array; the form and the choosers before it close
        Map<String, Object> q = Life.form("/v1/rent/add_save");
        // room carries the bedroom count typed above.
        assertEquals("2", q.get("room"));
        assertEquals("阳光花园两室", q.get("title"));
        assertTrue(((String) q.get("img")).startsWith("["));
        assertEquals("发布成功", Life.toast());
        assertTrue(form.isFinishing());
        // The whole chain finishes: the form and both choosers before it.
        assertTrue(how.isFinishing());
        assertTrue(types.isFinishing());
    }

    @Test
    public void publishHousekeeperWithServiceTypes() throws Exception {
        // by its own intent: the list screens hide their publish buttons and the type chooser offers rent only
        PublishHouseKeeperActivity form = open(PublishHouseKeeperActivity.class);
        // With no service type chosen, commit stops at this check before any other.
        Life.click(form, R.id.publish_family_education_commit_btn);
        assertEquals("亲，请选择服务类型！", Life.toast());

        Life.click(form, R.id.publish_nanny_service_type_layout);
        HouseKeeperServiceTypeActivity types = Life.next(form, HouseKeeperServiceTypeActivity.class);
        Life.click(types, R.id.house_keeper_service_type_btn);
        // Confirming with nothing selected is refused, and the chooser stays open.
        assertEquals("亲，您还没选择服务类型", Life.toast());
        ListView list = (ListView) types.findViewById(R.id.house_keeper_service_type_listview);
        // Rows 0 and 2 are clicked; getView builds each row fresh, with its click handler.
        list.getAdapter().getView(0, null, list).performClick();
        list.getAdapter().getView(2, null, list).performClick();
        Life.click(types, R.id.house_keeper_service_type_btn);
        assertTrue(types.isFinishing());
        // Back on the form, the names of the two chosen types are shown joined by a comma.
        assertEquals("清洁,照顾老人", Life.text(form.getWindow().getDecorView(), R.id.publish_nanny_service_type_txt));

        Life.pickPhoto(form, R.id.publish_nanny_photo_imageview);
        Life.type(form, R.id.publish_nanny_owner_name_edit, "孙阿姨");
        Life.type(form, R.id.publish_nanny_address_edit, "北苑5栋");
        Life.click(form, R.id.publish_family_education_commit_btn);
        // Photo, name and address are set, so the intro is the value still missing.
        assertEquals("亲，简介不能为空！", Life.toast());
        Life.type(form, R.id.publish_nanny_intro_edit, "做饭干净");
        Life.click(form, R.id.publish_family_education_commit_btn);
        Map<String, Object> f = Life.form("/v2/nurse/add_save");
        // Rows 0 and 2 are sent as 1 and 3: each position plus one, joined by a comma.
        assertEquals("1,3", f.get("service_type"));
        assertEquals("孙阿姨", f.get("fullname"));
        // picture holds the path of the photo picked above.
        assertTrue(((String) f.get("picture")).contains("/img/h1.png"));
        assertEquals("信息发布成功", Life.toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void publishFamilyEducationThenAuthenticate() throws Exception {
        PublishFamilyEducationActivity form = open(PublishFamilyEducationActivity.class);
        // Opened without extras, the form is in publish mode and shows the publish label.
        assertEquals("发布", Life.text(form.getWindow().getDecorView(), R.id.publish_family_education_commit_btn));
        Life.click(form, R.id.publish_family_education_commit_btn);
        assertEquals("辅导科目不能为空！", Life.toast());
        Life.type(form, R.id.publish_family_education_subject_edit, "小学英语");
        Life.type(form, R.id.publish_family_education_contact_edit, "钱老师");
        Life.type(form, R.id.publish_family_education_identity_edit, "大学生");
        Life.type(form, R.id.publish_family_education_address_edit, "北苑2栋");
        Life.type(form, R.id.publish_family_education_intro_edit, "耐心细致");
        // an organisation needs its name
        Life.click(form, R.id.publish_family_education_radio_btn2);
        assertEquals(View.VISIBLE, form.findViewById(R.id.publish_family_education_organization_layout).getVisibility());
        Life.click(form, R.id.publish_family_education_commit_btn);
        assertEquals("机构名称不能为空！", Life.toast());
        // Switching back to the first option drops that requirement, and the commit goes through.
        Life.click(form, R.id.publish_family_education_radio_btn1);
        Life.click(form, R.id.publish_family_education_commit_btn);
        Map<String, Object> f = Life.form("/v2/education/add_save");
        assertEquals("小学英语", f.get("subject"));
        assertEquals("钱老师", f.get("fullname"));
        assertEquals("信息发布成功", Life.toast());
        assertTrue(form.isFinishing());

        // real-name authentication: photo, name and a 15 or 18 digit number
        PublishAuthenticationActivity auth = open(PublishAuthenticationActivity.class);
        // The title-bar button submits, and without a photo it stops at the first check.
        Life.click(auth, R.id.pub_right_txt_titlebar_layout);
        assertEquals("请先上传手持身份证照片", Life.toast());
        Life.pickPhoto(auth, R.id.publish_authentication_upload_img);
        Life.type(auth, R.id.publish_authentication_name_edit, "钱七");
        // Five digits fail the length check; the eighteen-digit number below passes.
        Life.type(auth, R.id.publish_authentication_number_edit, "12345");
        Life.click(auth, R.id.pub_right_txt_titlebar_layout);
        assertEquals("亲，证件号码只能是15位或18位", Life.toast());
        Life.type(auth, R.id.publish_authentication_number_edit, "110101199001011234");
        Life.click(auth, R.id.pub_right_txt_titlebar_layout);
        f = Life.form("/v2/member/verify_save");
        assertEquals("钱七", f.get("identity_name"));
        assertEquals("110101199001011234", f.get("identity_no"));
        assertTrue(((String) f.get("img")).contains("/img/h1.png"));
        assertEquals("认证信息已提交", Life.toast());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void editAFamilyEducationListingWithoutPhoto() {
        // a listing may be published without a photo; its edit form opens as the list's edit button opens it
        Backend.start("life/nophoto");
        // publish_bundle_type 1 is the teacher type that post_del and post_save send, and id 72
        // picks a listing from the "life/nophoto" data.
        Intent intent = new Intent(Life.app(), PublishFamilyEducationActivity.class)
                .putExtra("bianji", "编辑").putExtra("publish_bundle_type", 1).putExtra("publish_bundle_id", "72");
        PublishFamilyEducationActivity edit = Life.open(PublishFamilyEducationActivity.class, intent);
        // The fields still fill from the server when the listing has no photo.
        assertEquals("小学英语", Life.text(edit.getWindow().getDecorView(), R.id.publish_family_education_subject_edit));
        assertEquals("耐心细致", Life.text(edit.getWindow().getDecorView(), R.id.publish_family_education_intro_edit));
    }

    @Test
    public void serverErrors() {
        Backend.start("life/broken");
        PublishOfMineListActivity mine = open(PublishOfMineListActivity.class);
        // A failed list answer leaves the empty-list text on the screen.
        Life.assertShown(mine.getWindow().getDecorView(), "暂无数据");
        PublishFamilyEducationActivity form = open(PublishFamilyEducationActivity.class);
        Life.type(form, R.id.publish_family_education_subject_edit, "小学英语");
        Life.type(form, R.id.publish_family_education_contact_edit, "钱老师");
        Life.type(form, R.id.publish_family_education_identity_edit, "大学生");
        Life.type(form, R.id.publish_family_education_address_edit, "北苑2栋");
        Life.type(form, R.id.publish_family_education_intro_edit, "耐心细致");
        Life.click(form, R.id.publish_family_education_commit_btn);
        assertEquals("发布失败!", Life.toast());
        // A failed publish shows its toast and keeps the form open.
        assertTrue(!form.isFinishing());
        // with no house of mine the rent type cannot be chosen
        PublishTypeActivity types = open(PublishTypeActivity.class);
        GridView grid = (GridView) types.findViewById(R.id.publish_type_grid);
        // Tapping rent without an approved house shows a toast and starts no activity.
        tap(grid.getAdapter().getView(0, null, grid));
        assertEquals("亲，您还没有审核通过的房产", Life.toast());
        assertEquals(null, shadowOf(types).getNextStartedActivity());
    }
}
