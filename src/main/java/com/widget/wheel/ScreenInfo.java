/*
 * Reads the display height in pixels from the given context's resources on each call instead of
 * storing it.
 */
package com.widget.wheel;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenInfo {

    private final Context context;

    public ScreenInfo(Context context) {
        this.context = context;
    }

    public int getHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
