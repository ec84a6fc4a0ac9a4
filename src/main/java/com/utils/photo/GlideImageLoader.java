/*
 * Adapts the gallery library's ImageLoader contract to Glide, so a local image path is shown in a
 * GFImageView at the requested size, with one drawable used as both placeholder and error image.
 */
package com.utils.photo;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.support.galleryfinal.ImageLoader;
import com.support.galleryfinal.widget.GFImageView;

/**
 * Glide图片加载类
 */
public class GlideImageLoader implements ImageLoader {


    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        Glide.with(activity)
                .load("file://"+path)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new ImageViewTarget<GlideDrawable>(imageView) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    // Glide's request is kept in the view's tag under a resource key, so the
                    // view's default tag stays free for other uses.
                    @Override
                    public void setRequest(Request request) {
                        imageView.setTag(com.jaltetec.zhijiake.R.id.adapter_item_tag_key, request);
                    }

                    // Glide reads the earlier request back through this method to cancel it when
                    // the same view is given a new image.
                    @Override
                    public Request getRequest() {
                        return (Request) imageView.getTag(com.jaltetec.zhijiake.R.id.adapter_item_tag_key);
                    }
                });
    }

    @Override
    public void clearMemoryCache() {

    }
}
