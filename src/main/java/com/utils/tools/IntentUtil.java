package com.utils.tools;

import android.content.Context;
import android.content.Intent;

import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;

public class IntentUtil {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void stepToLogin(Context context) {
        startActivity(context, LoginByPasswordActivity.class);
    }

    // Opens the main tabs on a fresh task, so Back can't return to the screen that called this.
    public static void stepToTabMain(Context context) {
        Intent intent = new Intent(context, MainTabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
