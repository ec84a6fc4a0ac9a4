/*
 * Checks registration: reaching RegisterActivity from the log-in screen, requesting a code, the
 * order of field checks, the agreement checkbox and its screen, and a server refusal. A successful
 * registration must store the returned token and account through LoginDao, start MainTabActivity
 * and finish the log-in screen underneath. As in PasswordTest, each test creates its own Account
 * over a named backend setup, and tearDown closes it.
 */
package com.jaltetec.zhijiake.account;

import static com.jaltetec.zhijiake.account.Account.sent;
import static com.jaltetec.zhijiake.account.Account.tap;
import static com.jaltetec.zhijiake.account.Account.text;
import static com.jaltetec.zhijiake.account.Account.toast;
import static com.jaltetec.zhijiake.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.login.RegisterActivity;
import com.jaltetec.zhijiake.activity.login.TreatyActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Register from the log-in screen, with its code request, field checks and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Set by every test before use; tearDown closes it.
     */
    private Account app;

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void registerFromTheLoginScreen() {
        app = new Account("account");
        LoginByPasswordActivity login = app.open(LoginByPasswordActivity.class);
        tap(login, R.id.login_by_pass_step_to_register_txt);
        RegisterActivity register = app.follow(login, RegisterActivity.class);
        type(register, R.id.zj_register_mobile_edit, "13900000002");
        // The code request sends type "1" and the encrypted number, then turns the button into a
        // countdown label starting with 重新获取(.
        tap(register, R.id.zj_register_get_code_btn);
        assertEquals("1", sent("/user/code/sms").get("type"));
        assertEquals(AESLogic.AES_Encrypt("13900000002"), sent("/user/code/sms").get("mobile"));
        assertTrue(text(register.getWindow().getDecorView(), R.id.zj_register_get_code_btn).startsWith("重新获取("));

        type(register, R.id.zj_register_mobile_code_edit, "8888");
        type(register, R.id.uname, "李新");
        type(register, R.id.zj_register_password_edit, "abc123");
        type(register, R.id.zj_register_password_confirm_edit, "abc123");
        tap(register, R.id.zj_register_commit_btn);
        // The code and the user name go out in clear; only the password is encrypted.
        assertEquals("8888", sent("//user/register").get("chkcode"));
        assertEquals("李新", sent("//user/register").get("uname"));
        assertEquals(AESLogic.AES_Encrypt("abc123"), sent("//user/register").get("password"));
        // Success starts MainTabActivity from the register screen.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The backend's answer is saved, so LoginDao now returns the issued token and the
        // registered number as the log-in account.
        assertEquals("tok-13900000002", LoginDao.getAccessToken());
        assertEquals("13900000002", LoginDao.getLoginAccount());
        // the log-in screen under it closes
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerChecksItsFieldsInOrder() {
        app = new Account("account");
        RegisterActivity register = app.open(RegisterActivity.class);
        // Each tap shows only the first failing check.
        tap(register, R.id.zj_register_get_code_btn);
        assertEquals("手机号不能为空!", toast());
        type(register, R.id.zj_register_mobile_edit, "1390000");
        tap(register, R.id.zj_register_get_code_btn);
        // The code button and the commit button keep separate phone-format checks whose texts
        // differ by a trailing "!".
        assertEquals("手机号码格式不正确!", toast());
        tap(register, R.id.zj_register_commit_btn);
        assertEquals("手机号码格式不正确", toast());
        type(register, R.id.zj_register_mobile_edit, "13900000002");
        tap(register, R.id.zj_register_commit_btn);
        // After a valid number, the order continues with an empty code and then an empty password.
        assertEquals("手机验证码不能为空", toast());
        type(register, R.id.zj_register_mobile_code_edit, "8888");
        tap(register, R.id.zj_register_commit_btn);
        assertEquals("密码不能为空", toast());
        // "abc12" has 5 characters, one short of the 6-20 range.
        type(register, R.id.zj_register_password_edit, "abc12");
        tap(register, R.id.zj_register_commit_btn);
        assertEquals("密码为6-20位", toast());
        // without the agreement the register button gives way to an inactive one
        type(register, R.id.zj_register_password_edit, "abc123");
        ((CheckBox) register.findViewById(R.id.zj_register_tip_checkbox)).setChecked(false);
        // Unchecking the agreement hides zj_register_commit_btn and shows zj_register_commit_btn2.
        assertEquals(View.GONE, register.findViewById(R.id.zj_register_commit_btn).getVisibility());
        assertEquals(View.VISIBLE, register.findViewById(R.id.zj_register_commit_btn2).getVisibility());
        // Tapping the hidden button still yields the agreement toast and sends no registration.
        tap(register, R.id.zj_register_commit_btn);
        assertEquals("亲，需选择同意服务协议才能注册哦", toast());
        // None of the refused taps above reached the server, neither for the code nor for
        // registration.
        assertTrue(Backend.requests("/user/code/sms", null).isEmpty());
        assertTrue(Backend.requests("/user/register", null).isEmpty());
    }

    @Test
    public void confirmPasswordMustMatch() {
        app = new Account("account");
        RegisterActivity register = app.open(RegisterActivity.class);
        type(register, R.id.zj_register_mobile_edit, "13900000002");
        type(register, R.id.zj_register_mobile_code_edit, "8888");
        type(register, R.id.zj_register_password_edit, "abc123");
        // The confirmation differs only in its last character; the mismatch is caught locally and
        // nothing is sent.
        type(register, R.id.zj_register_password_confirm_edit, "abc124");
        tap(register, R.id.zj_register_commit_btn);
        assertEquals("两次输入的密码不一致", toast());
        assertTrue(Backend.requests("/user/register", null).isEmpty());
    }

    @Test
    public void agreementOpensFromTheRegisterScreen() {
        app = new Account("account");
        RegisterActivity register = app.open(RegisterActivity.class);
        // The agreement link opens TreatyActivity with its own title.
        tap(register, R.id.zj_register_tip_treaty_text);
        TreatyActivity treaty = app.follow(register, TreatyActivity.class);
        assertEquals("用户服务协议", text(treaty.getWindow().getDecorView(), R.id.pub_rgt_img_center_title));
        // The WebView is the first child of the content container, and it must have loaded the
        // page bundled in the app's assets.
        android.webkit.WebView web = (android.webkit.WebView)
                ((ViewGroup) treaty.findViewById(R.id.ziizaa_treaty_content_webview)).getChildAt(0);
        assertEquals("file:///android_asset/service_protocals.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void takenPhoneShowsTheServerMessage() {
        // Under "account/fail" the code request is refused for this number.
        app = new Account("account/fail");
        RegisterActivity register = app.open(RegisterActivity.class);
        type(register, R.id.zj_register_mobile_edit, "13800000001");
        tap(register, R.id.zj_register_get_code_btn);
        assertEquals("该手机号已注册", toast());
        // The button keeps its original label, so no countdown started after the refusal.
        assertEquals("获取验证码", text(register.getWindow().getDecorView(), R.id.zj_register_get_code_btn));
    }
}
