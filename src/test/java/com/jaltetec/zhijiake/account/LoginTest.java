/*
 * Drives the password and SMS-code login screens and the settings screen against Backend answers,
 * checking field-check toasts, the fields of the signin and get_code requests, and what LoginDao
 * holds afterwards. Each test builds Account with the "account" folder for success answers or
 * "account/fail" for error answers, and tearDown closes what it opened.
 */
package com.jaltetec.zhijiake.account;

import static com.jaltetec.zhijiake.account.Account.sent;
import static com.jaltetec.zhijiake.account.Account.tap;
import static com.jaltetec.zhijiake.account.Account.tapText;
import static com.jaltetec.zhijiake.account.Account.text;
import static com.jaltetec.zhijiake.account.Account.toast;
import static com.jaltetec.zhijiake.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.login.LoginByMobileActivity;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.personal.CommonSettingActivity;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log in by password and by SMS code, the user kept in preferences, log out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Account app;

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void passwordLoginKeepsTheUserAndLogOutForgetsIt() {
        app = new Account("account");
        MainTabActivity main = app.open(MainTabActivity.class);
        // With no user stored, the person tab leads to the password login screen, which follow
        // asserts and opens.
        tapText(main.getWindow().getDecorView(), "我的");
        LoginByPasswordActivity login = app.follow(main, LoginByPasswordActivity.class);
        type(login, R.id.login_by_password_account_edit, "13800000001");
        type(login, R.id.login_by_pass_edit, "secret1");
        tap(login, R.id.login_by_pass_commit_btn);

        assertEquals("13800000001", sent("/user/signin").get("mobile"));
        // The password is compared by encrypting the same text again, which only matches if
        // AESLogic.AES_Encrypt gives the same output for the same input.
        assertEquals(AESLogic.AES_Encrypt("secret1"), sent("/user/signin").get("password"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The flag bit shows the main screen starts a new task in place of the old one.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("tok-13800000001", LoginDao.getAccessToken());
        assertFalse(LoginDao.isNeedLogin());
        // the next log-in screen offers the kept account and password
        LoginByPasswordActivity again = app.open(LoginByPasswordActivity.class);
        assertEquals("13800000001", text(again.getWindow().getDecorView(), R.id.login_by_password_account_edit));
        assertEquals("secret1", text(again.getWindow().getDecorView(), R.id.login_by_pass_edit));

        // the person tab, its settings, log out
        main = app.open(MainTabActivity.class, next);
        tapText(main.getWindow().getDecorView(), "我的");
        assertEquals("王小明", text(main.getWindow().getDecorView(), R.id.person_center_username_text));
        tapText(main.getWindow().getDecorView(), "设置");
        CommonSettingActivity settings = app.follow(main, CommonSettingActivity.class);
        tap(settings, R.id.exit_login_btn);
        // The exit button opens a confirm dialog; the tap goes to its 确定 text.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("退出成功!", toast());
        assertTrue(LoginDao.isNeedLogin());
        assertEquals(LoginByPasswordActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void passwordLoginChecksItsFields() {
        app = new Account("account");
        LoginByPasswordActivity login = app.open(LoginByPasswordActivity.class);
        // The checks run in order, each stopping the submit: empty mobile, then 23800000001
        // rejected as not a valid mobile number, then empty password.
        tap(login, R.id.login_by_pass_commit_btn);
        assertEquals("手机号码不能为空!", toast());
        type(login, R.id.login_by_password_account_edit, "23800000001");
        tap(login, R.id.login_by_pass_commit_btn);
        assertEquals("请填写正确的手机号!", toast());
        type(login, R.id.login_by_password_account_edit, "13800000001");
        tap(login, R.id.login_by_pass_commit_btn);
        assertEquals("密码不能为空!", toast());
        // None of the three failed checks sent a signin request.
        assertTrue(Backend.requests("/user/signin", null).isEmpty());
    }

    @Test
    public void smsCodeLoginSendsTheCodeAndKeepsNoPassword() {
        app = new Account("account");
        LoginByMobileActivity login = app.open(LoginByMobileActivity.class);
        tap(login, R.id.login_by_code_mobile_btn);
        assertEquals("帐号不能为空!", toast());
        type(login, R.id.login_by_code_account_edit, "13800000001");
        tap(login, R.id.login_by_code_mobile_btn);
        assertEquals("2", sent("/v1/member/get_code").get("op"));
        assertEquals("13800000001", sent("/v1/member/get_code").get("account"));
        assertEquals("验证码已发送", toast());
        // After a sent code the button turns into a countdown whose text begins 重新获取(.
        assertTrue(text(login.getWindow().getDecorView(), R.id.login_by_code_mobile_btn).startsWith("重新获取("));

        tap(login, R.id.login_by_code_commit_btn);
        assertEquals("验证码不能为空!", toast());
        type(login, R.id.login_by_code_password_edit, "123456");
        tap(login, R.id.login_by_code_commit_btn);
        // The SMS code goes to the signin request as the password, encrypted the same way.
        assertEquals(AESLogic.AES_Encrypt("123456"), sent("/user/signin").get("password"));
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("tok-13800000001", LoginDao.getAccessToken());
        // A code login keeps an empty password, so no password is offered later.
        assertEquals("", LoginDao.getLoginPass());
    }

    @Test
    public void errorAnswersShowTheServerMessage() {
        app = new Account("account/fail");
        LoginByPasswordActivity login = app.open(LoginByPasswordActivity.class);
        type(login, R.id.login_by_password_account_edit, "13800000001");
        type(login, R.id.login_by_pass_edit, "wrong1");
        tap(login, R.id.login_by_pass_commit_btn);
        assertEquals("密码错误", toast());
        // After a failed login a login is still needed.
        assertTrue(LoginDao.isNeedLogin());

        LoginByMobileActivity byCode = app.open(LoginByMobileActivity.class);
        type(byCode, R.id.login_by_code_account_edit, "13800000009");
        tap(byCode, R.id.login_by_code_mobile_btn);
        assertEquals("该手机号未注册", toast());
        // When the code request fails the button keeps its 获取验证码 text instead of counting down.
        assertEquals("获取验证码", text(byCode.getWindow().getDecorView(), R.id.login_by_code_mobile_btn));
    }
}
