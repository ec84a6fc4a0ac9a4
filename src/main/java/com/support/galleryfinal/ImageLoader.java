package com.support.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.support.galleryfinal.widget.GFImageView;

/**
 * Loads local photos for the gallery; the app gives one in its CoreConfig.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
