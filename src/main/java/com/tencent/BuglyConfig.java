/*
 * Sets up Bugly's upgrade module and then starts Bugly, and offers a manual upgrade check; the
 * Beta fields are assigned before Bugly.init so that init picks them up.
 */
package com.tencent;

import android.content.Context;
import android.os.Environment;

import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.personal.CommonSettingActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class BuglyConfig {

    public static void init(Context context ){
        // 调用接口之前设置

        /* 设置sd卡的Download为更新资源保存目录;
         * 后续更新资源会保存在此目录;
         */
        Beta.autoInit = true;       //自动初始化开关
        Beta.autoCheckUpgrade = true;   //自动检查更新
        // The delay is in milliseconds, so 1 * 1000 gives one second.
        Beta.initDelay = 1 * 1000;  //延迟初始化
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = false;
        // The upgrade dialog may appear only on these two activities.
        Beta.canShowUpgradeActs.add(MainTabActivity.class);
        Beta.canShowUpgradeActs.add(CommonSettingActivity.class);

        Bugly.init(context, "YOUR_BUGLY_APP_ID", true);

    }

    /**
     * Triggers an upgrade check on demand; it relies on init having run first.
     */
    public static void checkUpdate(){
        //检查是否更新
        Beta.checkUpgrade();
    }
}
