/*
 * Grid adapter that shows a list of image URLs as square thumbnails, each one fifth of the screen
 * width. getView builds a new ImageView on every call instead of reusing the recycled view. It
 * loads the URL when the URL is not empty and forwards taps as the item position to an optional
 * ImgclickListener.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.adapter;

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

public class ShowPicAdapter extends BaseAdapter{

	private Context context;
    private int imageWidth;
	private ArrayList<String> images;

	public ShowPicAdapter(Context context, ArrayList<String> images) {

		this.context = context;
		this.images = images;
		// Fixed once when the adapter is built. Example: a 1080-pixel-wide screen gives 216-pixel
		// thumbnails.
		imageWidth = Constant.getScreenWidth(context) / 5;
	}

	public int getCount() {
		return ListUtils.getSize(images);
	}

	public Object getItem(int position) {
		return images.get(position);
	}

	public long getItemId(int pos) {
		return pos;
	}

    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<String> getImageUrls(){

        return images;
    }

	public View getView(final int position, View v, ViewGroup p) {

		// The recycled view v is ignored, so each call builds and sizes a new ImageView.
		ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		String url = (String) getItem(position);

		// An empty URL leaves the ImageView blank instead of starting a load.
		if (!StringUtils.isEmpty(url)){

			ImageLoader.getImageLoader().showNetImage(url, imageView);
		}
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, taps are ignored.
                if (imgclickListener != null) {

                    imgclickListener.showimg(position);
                }
            }
        });
        return imageView;
	}

    ImgclickListener imgclickListener;
    public void setImgListener(ImgclickListener imgclickListener){

        this.imgclickListener = imgclickListener;

    }

    public interface ImgclickListener {

        void showimg(int position);

    }


}
