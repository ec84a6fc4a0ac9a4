/*
 * Shows short messages through one shared Toast that is reused and cancelled on a timer, and
 * separately shows a centered toast with a fixed layout. Every showToast overload ends in the
 * four-argument version. That version updates the shared toast's text, restarts the cancel timer
 * and shows the toast. When the timer fires, the toast is cancelled and cleared, so the next call
 * builds a new one.
 */
package com.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltetec.zhijiake.R;

public class CustomToast {
    
    /**
     * Shared by all showToast calls; it is null until first use and again after cancelToastTask
     * runs.
     */
    private static Toast mToast;
    /**
     * Created when the class loads, so it binds to that thread's Looper; first use must come from
     * a thread that has one, such as the main thread.
     */
    private static Handler mHandler = new Handler();

    private static ImageView mImageView;
    private static TextView mTextView;

    /**
     * Setting mToast to null after cancel makes the next call create a toast with makeText instead
     * of reusing the cancelled one.
     */
    private static Runnable cancelToastTask = new Runnable() {
        public void run() {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }
        }
    };
    /**
     * 显示Toast
     * @param context 上下文对象
     * @param message 消息内容
     * @param cancel 是否取消上一个Toast
     */
    public static void showToast(Context context, String message, boolean cancel) {
        // Empty or null text shows nothing. Otherwise the cancel timer is set to 3000 ms.
        if(TextUtils.isEmpty(message))return;
        int duration = 3000;
        showToast(context, message, cancel, duration);
    }

    public static void showToast(Context context, int message, boolean cancel) {
        // Resolves the string resource id, then follows the String path, including its empty
        // check.
        String text = context.getResources().getString(message);
        showToast(context, text, cancel);
    }

    /**
     * 显示Toast
     * @param context 上下文对象
     * @param message 消息内容
     */
    public static void showToast(Context context, String message) {
        showToast(context, message, false);
    }

    public static void showToast(Context context, int message) {
        showToast(context, message, false);
    }

    /**
     * 显示Toast
     * @param context 上下文对象
     * @param message 消息内容
     * @param cancel 是否取消上一个Toast
     * @param duration 持续时间
     */
    public static void showToast(Context context, String message, boolean cancel, int duration) {
        // The context is used only when a new toast is built; later calls just change the text of
        // the existing toast.
        if (mToast == null) {
            mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        } else {
            mToast.setText(message);
        }
        // Each call replaces any queued cancel, so only the latest call's timer cancels the
        // shared toast.
        mHandler.removeCallbacks(cancelToastTask);
        mHandler.postDelayed(cancelToastTask, duration);
        mToast.show();
    }
    
    public static void showFeedbackToast(Context context, String message, int duration){
    	View view = LayoutInflater.from(context).inflate(R.layout.feedback_toast, null);
		// Each call creates a new Toast, separate from mToast and its timer, showing the
		// feedback_toast layout in the center of the screen.
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(view);
		toast.show();
    }
}
