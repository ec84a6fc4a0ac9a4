/*
 * Tests the personal info screens: the "me" tab, the info screen and its edit screens for
 * nickname, sex and birthday, settings and about, and the family member account form. An edit
 * screen is either followed from the info screen or opened directly with a "bundle" extra of
 * title, value and clickFlag. PersonInfoActivity is opened first in the direct case, so the tests
 * can check that a saved value reaches it. Changes are checked through the PUT requests to
 * /user/base and the fields read back from the info screen. The error-data tests switch the back
 * end to house/err after login.
 */
package com.jaltetec.zhijiake.house;

import static com.jaltetec.zhijiake.house.HouseTests.sent;
import static com.jaltetec.zhijiake.house.HouseTests.tap;
import static com.jaltetec.zhijiake.house.HouseTests.tapText;
import static com.jaltetec.zhijiake.house.HouseTests.text;
import static com.jaltetec.zhijiake.house.HouseTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.personal.AboutZiizaaActivity;
import com.jaltetec.zhijiake.activity.personal.CommonSettingActivity;
import com.jaltetec.zhijiake.activity.personal.InCreateChildAccountActivity;
import com.jaltetec.zhijiake.activity.personal.OwnerInfoDatePickerActivity;
import com.jaltetec.zhijiake.activity.personal.OwnerInfoDetailActivity;
import com.jaltetec.zhijiake.activity.personal.OwnerInfoSexActivity;
import com.jaltetec.zhijiake.activity.personal.PersonInfoActivity;
import com.jaltetec.zhijiake.common.AESLogic;
import com.utils.tools.ApkUtils;
import com.utils.tools.SharedpreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Personal info from the "me" tab, its edit screens, family member accounts, about. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {

    private HouseTests app;

    @Before
    public void setUp() {
        // Gives each test the token "tok-1" and the phone 13800000001 that the screens show and
        // send.
        app = HouseTests.login("house");
    }

    @After
    public void tearDown() {
        // Destroys every activity the test opened.
        app.close();
    }

    @Test
    public void editNicknameAndSexFromTheMeTab() {
        MainTabActivity main = app.open(MainTabActivity.class);
        // tapText finds the shown tab label and taps the first clickable view above it.
        tapText(main, "我的");
        assertEquals("王小明", text(main, R.id.person_center_username_text));
        tap(main.findViewById(R.id.person_center_title_layout));
        PersonInfoActivity info = app.follow(main, PersonInfoActivity.class);
        assertEquals("王小明", text(info, R.id.owner_info_neakname_txt));
        assertEquals("男生", text(info, R.id.owner_info_sex_txt));
        // The phone comes from the account that login stored encrypted.
        assertEquals("13800000001", text(info, R.id.my_phone));

        tap(info.findViewById(R.id.owner_info_neakname_layout));
        OwnerInfoDetailActivity nick = app.follow(info, OwnerInfoDetailActivity.class);
        assertEquals("昵称", text(nick, R.id.pub_rgt_txt_center_title));
        assertEquals("王小明", text(nick, R.id.zj_owner_info_detail_edit));
        assertTrue(nick.findViewById(R.id.zj_owner_info_detail_delete_img).isShown());
        tap(nick.findViewById(R.id.zj_owner_info_detail_delete_img));
        // The delete icon clears the field and hides itself.
        assertFalse(nick.findViewById(R.id.zj_owner_info_detail_delete_img).isShown());
        type(nick, R.id.zj_owner_info_detail_edit, "小明");
        // Saving closes the edit screen, and the info screen, which is still open, shows the new
        // nickname at once.
        tap(nick.findViewById(R.id.pub_rgt_txt_right_txt));
        assertTrue(nick.isFinishing());
        assertEquals("小明", text(info, R.id.owner_info_neakname_txt));
        // The "PUT" filter picks the update and skips any other request to the same path.
        Map<String, Object> update = sent("/user/base", "PUT");
        assertEquals("小明", update.get("uname"));
        assertEquals("tok-1", update.get("token"));

        tap(info.findViewById(R.id.owner_info_sex_layout));
        OwnerInfoSexActivity sex = app.follow(info, OwnerInfoSexActivity.class);
        // The men's check mark shows because the current sex is 男生.
        assertTrue(sex.findViewById(R.id.zj_owner_info_sex_men_img).isShown());
        tap(sex.findViewById(R.id.zj_owner_info_sex_women_layout));
        assertTrue(sex.isFinishing());
        assertEquals("女生", text(info, R.id.owner_info_sex_txt));
        // Choosing women closes the screen and sends sex as "2".
        assertEquals("2", sent("/user/base", "PUT").get("sex"));

        // settings, about
        app.leave(info);
        tap(main.findViewById(R.id.person_center_common_setting_layout));
        CommonSettingActivity settings = app.follow(main, CommonSettingActivity.class);
        tap(settings.findViewById(R.id.person_center_app_about_layout));
        AboutZiizaaActivity about = app.follow(settings, AboutZiizaaActivity.class);
        assertEquals("关于我们", text(about, R.id.pub_rgt_img_center_title));
        // The version line is "V" followed by the app's own version name.
        assertEquals("V" + ApkUtils.getVersionName(about), text(about, R.id.about_ziizaa_version_name));
    }

    @Test
    public void failedUpdateKeepsTheNewValueAndSaysSo() {
        Backend.start("house/err");
        // The same bundle the info screen passes when it opens the nickname editor.
        Bundle bundle = new Bundle();
        bundle.putString("title", "昵称");
        bundle.putString("value", "王小明");
        bundle.putString("clickFlag", "nickname");
        PersonInfoActivity info = app.open(PersonInfoActivity.class);
        OwnerInfoDetailActivity nick = app.open(OwnerInfoDetailActivity.class, new Intent().putExtra("bundle", bundle));
        type(nick, R.id.zj_owner_info_detail_edit, "小明");
        tap(nick.findViewById(R.id.pub_rgt_txt_right_txt));
        // A failed update still leaves the new nickname on the info screen; only the toast reports
        // the network error.
        assertEquals("小明", text(info, R.id.owner_info_neakname_txt));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.net_error_msg),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void birthdayPickerSendsTheChosenDate() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "生日");
        bundle.putString("value", "1990-5-20");
        bundle.putString("clickFlag", "birthday");
        PersonInfoActivity info = app.open(PersonInfoActivity.class);
        OwnerInfoDatePickerActivity picker = app.open(OwnerInfoDatePickerActivity.class,
                new Intent().putExtra("bundle", bundle));
        DatePicker date = (DatePicker) picker.findViewById(R.id.owner_info_birthday_date_picker);
        assertEquals(1990, date.getYear());
        // DatePicker months count from 0, so the stored month 5 is shown as 4.
        assertEquals(4, date.getMonth());
        date.updateDate(1991, 2, 5);
        tap(picker.findViewById(R.id.owner_info_birthday_commit_btn));
        assertTrue(picker.isFinishing());
        // Month 2 of the picker is written back as 3, giving "1991-3-5", which the info screen
        // shows in the view with the my_phone id.
        assertEquals("1991-3-5", text(info, R.id.my_phone));
    }

    @Test
    public void familyAccountChecksPhoneAndPassword() {
        // The saved row id is the first part of the encrypted request.
        SharedpreferencesUtil.saveCorpRowId("501");
        InCreateChildAccountActivity form = app.open(InCreateChildAccountActivity.class);
        assertEquals("生成家庭成员帐号", text(form, R.id.pub_rgt_img_center_title));
        View commit = form.findViewById(R.id.increate_child_account_btn);
        tap(commit);
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.increate_child_account_input, "2380000000");
        tap(commit);
        // A ten-digit number starting with 2 fails the format check.
        assertEquals("手机号码格式不正确!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.increate_child_account_input, "13900000002");
        tap(commit);
        assertEquals("请输入初始密码!", ShadowToast.getTextOfLatestToast());
        // Phone, format and password are checked in that order, and none of the failures sends a
        // request.
        assertTrue(Backend.requests("/v1/member/create_account", null).isEmpty());

        type(form, R.id.increate_child_account_pass_input, "pw123");
        tap(commit);
        // The dialog asks for confirmation and names the phone number first.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认把13900000002生成为家庭成员帐号？", shadowOf(confirm).getMessage().toString());
        // The negative button is the one that sends the request.
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        Map<String, Object> create = sent("/v1/member/create_account");
        // The param decrypts to row id, phone and password joined with "|".
        assertEquals("501|13900000002|pw123", AESLogic.AES_Decrypt((String) create.get("param")));
        assertEquals("家庭成员帐号已生成", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void familyAccountErrorAnswerKeepsTheForm() {
        Backend.start("house/err");
        InCreateChildAccountActivity form = app.open(InCreateChildAccountActivity.class);
        type(form, R.id.increate_child_account_input, "13900000002");
        type(form, R.id.increate_child_account_pass_input, "pw123");
        tap(form.findViewById(R.id.increate_child_account_btn));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("该手机号已是家庭成员", ShadowToast.getTextOfLatestToast());
        // An error answer shows the server's message and leaves the form open.
        assertFalse(form.isFinishing());
    }
}
