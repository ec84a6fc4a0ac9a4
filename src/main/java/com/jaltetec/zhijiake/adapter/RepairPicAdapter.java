/*
 * Shows image URLs as square thumbnails. Each row is a fresh ImageView sized to one fifth of the
 * screen width and loaded through ImageLoader. The list passed in is kept as the same reference,
 * and getImageUrls returns it.
 */
package com.jaltetec.zhijiake.adapter;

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

public class RepairPicAdapter extends BaseAdapter {
   
	private Context context;
	private ArrayList<String> images;
	private int imageWidth;
	
	public RepairPicAdapter(Context context,ArrayList<String> images){
		this.context = context;
		this.images = images;
		// For example, a screen 1080 pixels wide gives 216-pixel thumbnails; integer division
		// drops any remainder.
		imageWidth = Constant.getScreenWidth(context)/5;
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

	public ArrayList<String> getImageUrls(){
		return images;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	
		// FIT_XY stretches each image to fill the square whatever its aspect ratio.
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new AbsListView.LayoutParams(imageWidth,imageWidth));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		
		String url = (String) getItem(position);
		// An empty URL leaves the view blank.
		if(!StringUtils.isEmpty(url)){
			ImageLoader.getImageLoader().showNetImage(url, imageView);
		}
		
		return imageView;
	}

}
