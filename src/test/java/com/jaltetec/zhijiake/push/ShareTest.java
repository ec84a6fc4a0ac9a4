/*
 * Drives the app's share buttons under Robolectric and checks the toasts and activity starts that
 * follow. setUp re-enables the ButterKnife click debounce and starts the backend named "push".
 * settle runs posted main-looper work and then lets the backend finish before the assertions.
 * install makes a package present, so one screen can be tried first without the target app and
 * then with it.
 */
package com.jaltetec.zhijiake.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationDetailActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.main.fragment.MikigooHomePageFragment;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooShareListener;
import com.jaltetec.zhijiake.activity.personal.CommonSettingActivity;
import com.jaltetec.zhijiake.entity.MikigooShareEntity;
import com.jaltetec.zhijiake.wxapi.WXEntryActivity;
import com.tencent.bugly.beta.Beta;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Sharing to WeChat, QQ and Weibo through their stand-ins; Bugly set up at start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The debounce flag is static and turns false on each click until a post sets it back; if
        // an earlier test left it false, the first click here would be ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Backend.start("push");
    }

    private static void settle() {
        // Advances the paused main looper by 100 ms, which runs posted work such as that re-enable
        // and any queued toasts, before the backend settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Backend.settle();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // From here the package manager reports the package, so the share code starts the share
        // instead of toasting that the app is missing.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void invitationSharedToWeChatComesBackThroughWXEntryActivity() {
        Bundle b = new Bundle();
        b.putString("state", "生效中");
        b.putString("visitor_name", "Sun Qi");
        b.putInt("rid", 41);
        // The detail screen reads its data from the Bundle under the "bundle" extra; setup takes
        // it through create, start and resume.
        GuestInvitationDetailActivity detail = Robolectric.buildActivity(GuestInvitationDetailActivity.class,
                new Intent().putExtra("bundle", b)).setup().get();
        detail.findViewById(R.id.guest_invitation_detail_share_btn).performClick();
        settle();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        install("com.tencent.mm");
        detail.findViewById(R.id.guest_invitation_detail_share_btn).performClick();
        settle();
        // The share comes back as an intent aimed at WXEntryActivity, and it is started from the
        // application, not from the detail screen.
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), back.getComponent().getClassName());
        // Building the entry activity from that intent shows the cancel toast and makes the
        // activity finish itself.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, back).setup().get();
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void wxEntryShowsEachResultWeChatHandsBack() {
        // The two arrays pair by index: errcode 0 gives "分享成功", -4 gives "分享被拒绝" and -5 gives
        // "分享返回".
        String[] toasts = {"分享成功", "分享被拒绝", "分享返回"};
        int[] codes = {0, -4, -5};
        for (int i = 0; i < codes.length; i++) {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                    new Intent().putExtra("_wxapi_baseresp_errcode", codes[i])).setup().get();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
        }
    }

    @Test
    public void productSharedToQqQzoneAndWeibo() {
        ActivityController<MikigooHomePageFragment> c = Robolectric.buildActivity(MikigooHomePageFragment.class).setup();
        MikigooHomePageFragment shop = c.get();
        MikigooShareEntity product = new MikigooShareEntity();
        product.setProductName("Tea set");
        product.setProductPrice("59.00");
        product.setLink("shop.example/p/7");
        MikigooShareListener share = new MikigooShareListener(shop, product);

        // Item 2 needs QQ, so before the install it only toasts the missing-QQ message.
        share.onItemClick(2);
        assertEquals("亲，您还没有安装QQ哦！", ShadowToast.getTextOfLatestToast());
        install("com.tencent.mobileqq");
        // Clearing the recorded toasts means the next check sees only what the following click
        // shows; otherwise a click that shows nothing would leave the old text in place.
        ShadowToast.reset();
        share.onItemClick(2);
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        share.onItemClick(3);
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());

        share.onItemClick(4);
        settle();
        // Item 4 starts this same screen again, so the intent is read from the screen rather than
        // from the application.
        Intent back = shadowOf(shop).getNextStartedActivity();
        assertEquals(MikigooHomePageFragment.class.getName(), back.getComponent().getClassName());
        // Only once that intent is delivered to the running screen through newIntent does the
        // cancel toast appear.
        c.newIntent(back);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeReportingIsSetUpAtStart() {
        // These values are set while the application starts, before any test method runs, and
        // upgrade prompts are allowed only on the main tab and common settings screens.
        assertTrue(Beta.autoCheckUpgrade);
        assertEquals(1000, Beta.initDelay);
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), Beta.storageDir);
        assertTrue(Beta.canShowUpgradeActs.contains(MainTabActivity.class));
        assertTrue(Beta.canShowUpgradeActs.contains(CommonSettingActivity.class));
    }
}
