package com.jaltetec.zhijiake.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.utils.tools.ApkUtils;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

/**
 * Shared helpers: resources, screen sizes, keyboard, dialogs, calls and input format checks.
 */
public class Constant {

    private static final long DOUBLE_CLICK_TIME = 800;
    // Starts a full window back, so the first tap is never taken as a repeat.
    private static long lastClickTime = -DOUBLE_CLICK_TIME;

    public static String getStr(int resId) {
        return App.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(App.getContext(), resId);
    }

    // True when this tap comes within DOUBLE_CLICK_TIME of the previous one.
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_TIME;
        lastClickTime = now;
        return fast;
    }

    // A loading dialog that can't be cancelled by the user; the caller dismisses it.
    public static ProgressDialog showDialog(Context context, String title, String msg) {
        return ProgressDialog.show(context, title, msg, true, false);
    }

    public static void hintSoftKeyboard(Context context, View view) {
        hideSoftInput(context, view.getWindowToken());
    }

    public static void hideSoftInput(Context context, IBinder token) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, 0);
    }

    // Mobile number: 11 digits starting with 1.
    public static boolean telMatcher(String tel) {
        return tel != null && Pattern.matches("1\\d{10}", tel.trim());
    }

    // Landline: optional area code (0 and 2-3 digits, optional "-") and a 7-8 digit number.
    public static boolean mobileMatcher(String tel) {
        return tel != null && Pattern.matches("(0\\d{2,3}-?)?\\d{7,8}", tel.trim());
    }

    public static boolean emailMatcher(String email) {
        return email != null && Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email.trim());
    }

    // Postal code: 6 digits.
    public static boolean matcherZipcode(String zipcode) {
        return zipcode != null && Pattern.matches("\\d{6}", zipcode.trim());
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // Opens the dialer with the number filled in.
    public static void callTelPhone(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // Screen size as "width*height" in pixels.
    public static String getRevolation(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getVersonName(Context context) {
        return ApkUtils.getVersionName(context);
    }

    // PNG bytes of the bitmap, recycling it afterwards when asked.
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
