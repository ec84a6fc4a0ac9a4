/*
 * Drives the password screens under Robolectric. Each test builds its own Account over a named
 * backend setup, and either opens an activity directly or follows one that a tap started. It then
 * types into fields and taps views by resource id, and checks the toast, the fields the backend
 * recorded for an endpoint, and whether the screen finished. Secrets are compared against
 * AESLogic.AES_Encrypt of the expected plain text, not against fixed ciphertext. Screens that need
 * a signed-in user run after logIn has stored one through LoginModel.
 */
package com.jaltetec.zhijiake.account;

import static com.jaltetec.zhijiake.account.Account.sent;
import static com.jaltetec.zhijiake.account.Account.tap;
import static com.jaltetec.zhijiake.account.Account.text;
import static com.jaltetec.zhijiake.account.Account.toast;
import static com.jaltetec.zhijiake.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.login.GetPasswordActivity;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.login.ModifyPasswordActivity;
import com.jaltetec.zhijiake.activity.login.ModifyPhoneActivity;
import com.jaltetec.zhijiake.activity.login.SettingPasswordActivity;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.model.LoginModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recover the password from the log-in screen; set and change it, change the phone. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private Account app;

    @After
    public void tearDown() {
        app.close();
    }

    /** A user as the log-in screen keeps it. */
    private static void logIn() {
        // Saves the account, the password and a token through LoginModel.
        // changeThePasswordAndThePhone later expects this token as access_token and this password
        // as the old one inside the encrypted param, so those checks depend on these exact values.
        LoginEntity user = new LoginEntity();
        user.setToken("tok-13800000001");
        new LoginModel().saveLoginAccountInfo("13800000001", "secret1", user, true);
    }

    @Test
    public void recoverThePasswordFromTheLoginScreen() {
        // The "account" setup answers successfully; errorAnswersKeepTheScreenOpen switches to
        // "account/fail" to get refusals.
        app = new Account("account");
        LoginByPasswordActivity login = app.open(LoginByPasswordActivity.class);
        // The number typed here must reappear in the recovery screen's mobile field, as the
        // assertion after follow checks.
        type(login, R.id.login_by_password_account_edit, "13800000001");
        tap(login, R.id.login_by_pass_step_to_forget_txt);
        GetPasswordActivity recover = app.follow(login, GetPasswordActivity.class);
        assertEquals("13800000001", text(recover.getWindow().getDecorView(), R.id.zj_getpass_mobile_edit));
        tap(recover, R.id.zj_getpass_get_code_btn);
        // Recovery asks for a code with type "2", where RegisterTest expects "1" on the same
        // endpoint.
        assertEquals("2", sent("/user/code/sms").get("type"));
        assertEquals(AESLogic.AES_Encrypt("13800000001"), sent("/user/code/sms").get("mobile"));

        // Checks run one per tap and stop at the first failure: empty code, then a password
        // shorter than 6 ("new12" has 5), then a confirmation that differs. Only when all pass
        // does the request go out.
        tap(recover, R.id.get_pass_tijiao);
        assertEquals("验证码不能为空!", toast());
        type(recover, R.id.zj_getpass_get_code_edit, "6666");
        type(recover, R.id.zj_getpass_put_pass_edit, "new12");
        tap(recover, R.id.get_pass_tijiao);
        assertEquals("密码为6-20位!", toast());
        type(recover, R.id.zj_getpass_put_pass_edit, "newpass1");
        type(recover, R.id.zj_getpass_comfirm_pass_edit, "newpass2");
        tap(recover, R.id.get_pass_tijiao);
        assertEquals("两次密码输入不一致!", toast());
        type(recover, R.id.zj_getpass_comfirm_pass_edit, "newpass1");
        tap(recover, R.id.get_pass_tijiao);
        // The code is sent in clear while the new password goes out encrypted.
        assertEquals("6666", sent("/user/findpwd/app").get("chkcode"));
        assertEquals(AESLogic.AES_Encrypt("newpass1"), sent("/user/findpwd/app").get("password"));
        assertEquals("修改成功", toast());
        // After the success answer the screen finishes itself.
        assertTrue(recover.isFinishing());
    }

    @Test
    public void changeThePasswordAndThePhone() {
        app = new Account("account");
        logIn();
        ModifyPasswordActivity modify = app.open(ModifyPasswordActivity.class);
        // With every field empty, the old-password check fails first.
        tap(modify, R.id.pub_rgt_txt_right_txt);
        assertEquals("请输入旧密码!", toast());
        type(modify, R.id.app_modify_password_old_edit, "secret1");
        type(modify, R.id.app_modify_password_new_edit, "newpass3");
        type(modify, R.id.app_modify_password_again_edit, "newpass4");
        // The new and repeated passwords differ by one character, so the mismatch toast appears
        // before any request.
        tap(modify, R.id.pub_rgt_txt_right_txt);
        assertEquals("密码不一致!", toast());
        type(modify, R.id.app_modify_password_again_edit, "newpass3");
        tap(modify, R.id.pub_rgt_txt_right_txt);
        // The stored token becomes access_token. The old and new passwords are joined with "|" and
        // encrypted as one param, e.g. "secret1|newpass3".
        assertEquals("tok-13800000001", sent("/v1/member/modify_pwd").get("access_token"));
        assertEquals(AESLogic.AES_Encrypt("secret1|newpass3"), sent("/v1/member/modify_pwd").get("param"));
        assertEquals("密码修改成功", toast());
        assertTrue(modify.isFinishing());

        // Setting a password sends only the new one, encrypted as pwd. It runs with the user
        // stored by logIn, unlike settingAPasswordWithoutAUserOpensTheLoginScreen.
        SettingPasswordActivity set = app.open(SettingPasswordActivity.class);
        type(set, R.id.app_setting_password_new_edit, "pass44");
        type(set, R.id.app_setting_password_again_edit, "pass44");
        tap(set, R.id.pub_rgt_txt_right_txt);
        assertEquals(AESLogic.AES_Encrypt("pass44"), sent("/v1/member/set_pwd").get("pwd"));
        assertEquals("密码设置成功", toast());
        assertTrue(set.isFinishing());

        ModifyPhoneActivity phone = app.open(ModifyPhoneActivity.class);
        // The code button checks the login password before anything else.
        tap(phone, R.id.app_modify_mobile_code_button);
        assertEquals("登录密码不能为空!", toast());
        type(phone, R.id.app_modify_mobile_password_edit, "newpass3");
        type(phone, R.id.app_modify_mobile_number_edit, "13700000003");
        tap(phone, R.id.app_modify_mobile_code_button);
        // Once a password and number are filled in, a code is requested and the button switches to
        // a countdown label beginning with 重新获取(.
        assertEquals("验证码已发送", toast());
        assertTrue(text(phone.getWindow().getDecorView(), R.id.app_modify_mobile_code_button).startsWith("重新获取("));
        type(phone, R.id.app_modify_mobile_code_edit, "5555");
        tap(phone, R.id.pub_rgt_txt_right_txt);
        // The param joins the new phone, the current password and the code with "|", in that
        // order, before encryption.
        assertEquals(AESLogic.AES_Encrypt("13700000003|newpass3|5555"), sent("/v1/member/validate_mobile").get("param"));
        assertEquals("手机认证成功", toast());
        assertTrue(phone.isFinishing());
    }

    @Test
    public void settingAPasswordWithoutAUserOpensTheLoginScreen() {
        // logIn is not called, so no user is stored; the save opens LoginByPasswordActivity
        // instead of sending anything.
        app = new Account("account");
        SettingPasswordActivity set = app.open(SettingPasswordActivity.class);
        type(set, R.id.app_setting_password_new_edit, "pass44");
        type(set, R.id.app_setting_password_again_edit, "pass44");
        tap(set, R.id.pub_rgt_txt_right_txt);
        assertEquals(LoginByPasswordActivity.class.getName(),
                shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // An empty record for the path proves the save never reached the server.
        assertTrue(Backend.requests("/v1/member/set_pwd", null).isEmpty());
    }

    @Test
    public void errorAnswersKeepTheScreenOpen() {
        // Under "account/fail" the backend refuses; the server's message becomes the toast and the
        // screen stays open.
        app = new Account("account/fail");
        GetPasswordActivity recover = app.open(GetPasswordActivity.class);
        type(recover, R.id.zj_getpass_mobile_edit, "13800000001");
        type(recover, R.id.zj_getpass_get_code_edit, "0000");
        type(recover, R.id.zj_getpass_put_pass_edit, "newpass1");
        type(recover, R.id.zj_getpass_comfirm_pass_edit, "newpass1");
        tap(recover, R.id.get_pass_tijiao);
        assertEquals("验证码错误", toast());
        assertFalse(recover.isFinishing());

        // A stored user is needed from here, because ModifyPasswordActivity sends the saved token.
        logIn();
        ModifyPasswordActivity modify = app.open(ModifyPasswordActivity.class);
        // The local checks all pass, since the new passwords match, so the only rejection comes
        // from the server's answer about the old password.
        type(modify, R.id.app_modify_password_old_edit, "wrong1");
        type(modify, R.id.app_modify_password_new_edit, "newpass3");
        type(modify, R.id.app_modify_password_again_edit, "newpass3");
        tap(modify, R.id.pub_rgt_txt_right_txt);
        assertEquals("旧密码错误", toast());
        assertFalse(modify.isFinishing());
    }
}
