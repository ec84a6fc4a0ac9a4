package com.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.App;

import java.io.File;

/**
 * @描述 封装第三方图片加载框架
 */

public class ImageLoader {

    private static ImageLoader imageLoader;
    public static ImageLoader getImageLoader(){

        // Created on the first call and returned unchanged on every later call.
        if(imageLoader==null){
            imageLoader = new ImageLoader();
            return imageLoader;
        }
        else
            return imageLoader;
    }

    //设置网络加载图片
    public void showNetImage(Context context, String url, ImageView imageView,int photo_error){
        Glide.with(context).load(url).error(photo_error).crossFade().into(imageView);

    }

    //设置加载本地图片
    public void showSdCardImage(File file, ImageView imageView, int photo_error){

        Glide.with(App.getContext()).load(file).error(photo_error).crossFade().into(imageView);
    }

    //设置加载Drawable图片
    public void showDrawableImage(int resId, ImageView imageView){
        Glide.with(App.getContext()).load(resId).crossFade()
                .into(imageView);


    }

    //设置网络加载图片
    public void showNetImage(String url,ImageView imageView,int src) {
        // The same id serves as placeholder and error image, so src shows while loading and stays
        // if loading fails.
        Glide.with(App.getInstance()).load(url).placeholder(src).error(src).crossFade()
                .into(imageView);
    }

    //取消启动图片的渐变动画
    public void showNoCrossImage(String url, ImageView imageView, int src) {
        // dontAnimate swaps the placeholder for the loaded image at once, with no fade.
        Glide.with(App.getInstance()).load(url).placeholder(src).error(src).dontAnimate()
                .into(imageView);
    }

    //设置网络加载图片
    public void showNetImage(String url,ImageView imageView) {
        // SOURCE keeps the original downloaded data in the disk cache rather than the resized
        // result.
        Glide.with(App.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.property_logo).error(R.drawable.property_logo).crossFade().into(imageView);
    }


    //设置加载本地图片
    public void showPersonInfoLogo(String file_path, ImageView imageView){

        File file = new File(file_path);

        // Neither placeholder nor cross-fade is set here, only the error logo.
        Glide.with(App.getContext()).load(file).error(R.drawable.person_center_owner_logo).into(imageView);
    }



}
