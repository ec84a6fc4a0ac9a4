/*
 * Supplies square thumbnail cells for a grid of picture URLs, each one fifth of the screen width
 * wide and tall. getView builds a new ImageView on every call instead of reusing the recycled
 * view. It loads the URL only when it is not empty, and reports taps by position to the
 * ImgclickListener set through setImgListener, if one is set.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter;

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
    private int imageWidth;
    private ArrayList<String> images;
    ImgclickListener imgclickListener;


    public ShowPicAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
        // Example: a width of 1080 from Constant.getScreenWidth gives 216. Integer division drops
        // any remainder, so 1081 also gives 216.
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

    /**
     * Returns the list given to the constructor itself, not a copy.
     */
    public ArrayList<String> getImageUrls() {
        return images;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ImageView imageView = new ImageView(context);
        // AbsListView.LayoutParams is the params type for children of list and grid views. FIT_XY
        // stretches each image to fill the square without keeping its aspect ratio.
        imageView.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        String imageUrl = (String) getItem(position);
        if (!StringUtils.isEmpty(imageUrl))
            ImageLoader.getImageLoader().showNetImage(imageUrl, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgclickListener != null) {
                    // The position is captured when the cell is built, and a new cell with its own
                    // listener is created on each getView.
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
