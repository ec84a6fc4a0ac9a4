/*
 * Adds a hidden, full-width view as tall as the system status bar to the top of the window's decor
 * view. Callers show it with setStatusBarTintEnabled and colour it with setStatusBarTintResource.
 */
package com.jaltetec.zhijiake.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the area behind a translucent status bar with a view laid over the top of the window.
 */
public class SystemBarTintManager {

    private final View statusBarView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The height comes from the platform dimen status_bar_height. If that identifier is not
        // found, getIdentifier returns 0 and the view gets height 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        statusBarView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        statusBarView.setVisibility(View.GONE);
        // It is added after the decor view's existing children, so it draws above the content at
        // the top of the window.
        decor.addView(statusBarView, params);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int resId) {
        statusBarView.setBackgroundResource(resId);
    }
}
