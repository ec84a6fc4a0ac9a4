/*
 * Feeds a grid with one square picture per URL in images, loaded through ImageLoader. Each side is
 * a fifth of the screen width reported by Constant.getScreenWidth. Taps are forwarded with the
 * picture's index to an optional ImgclickListener set through setImgListener.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jaltetec.zhijiake.common.Constant;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class ShowPicAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> images;
    private int imageWidth;
    ImgclickListener imgclickListener;

    public ShowPicAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
        // Worked case: a width of 1080 gives 216, and 1084 also gives 216 because integer division
        // drops the remainder, so each cell is 216 by 216 and stretched by FIT_XY.
        imageWidth = Constant.getScreenWidth(context) / 5;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(images);
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 当前的图片url列表。
    public ArrayList<String> getImageUrls() {
        return images;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new ImageView is built on each call, so its size, scaling and tap listener are always
        // set for this position.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        String uri = (String) getItem(position);
        // An empty URL skips loading, which leaves the cell blank but still clickable.
        if (!StringUtils.isEmpty(uri)) {
            ImageLoader.getImageLoader().showNetImage(uri, imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgclickListener != null) {
                    imgclickListener.showimg(position);
                }
            }
        });
        return imageView;
    }
    public interface ImgclickListener {
        void showimg(int position);
    }

    public void setImgListener(ImgclickListener imgclickListener) {
        this.imgclickListener = imgclickListener;
    }
}
