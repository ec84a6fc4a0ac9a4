package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.NoticeEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/**
 * List of notices, each with a cover, title, time, source and an unread badge.
 */
public class PropertyNoticeAdapter extends BaseAdapter {

	private ArrayList<NoticeEntity> list;
	private Context context;
	
	/**
	 * Keeps the caller's list itself, not a copy, so setData also appends into the caller's list.
	 */
	public PropertyNoticeAdapter(Context context,ArrayList<NoticeEntity> list){
		this.context = context;
		this.list = list;
	}
	
	/**
	 * Appends rather than replaces. An empty list leaves both the data and the view unchanged.
	 */
	public void setData(ArrayList<NoticeEntity> list){
		if(ListUtils.isEmpty(list)) return;
		
		this.list.addAll(list);
		
		notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged(){
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		
		return ListUtils.getSize(list);
	}
	
	@Override
	public Object getItem(int position) {
		
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		View view;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.ziizaa_property_info_list_item, parent, false);
			holder.coverImage = (ImageView) view.findViewById(R.id.ziizaa_property_info_img);
			holder.typeName = (TextView) view.findViewById(R.id.type);
			holder.titleTxt = (TextView) view.findViewById(R.id.ziizaa_property_info_title_txt);
			holder.timeTxt = (TextView) view.findViewById(R.id.ziizaa_property_info_time);
			holder.fromTxt = (TextView) view.findViewById(R.id.ziizaa_property_info_from);
			holder.newImage = (ImageView) view.findViewById(R.id.ziizaa_property_info_notice_img);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		
		NoticeEntity entity = list.get(position);
		
		String title = entity.title;
		
		if (!StringUtils.getNoEmpty(entity.cover).equals("")) {
			
			ImageLoader.getImageLoader().showNetImage(entity.cover, holder.coverImage);
		}
		
		// Only an isread of exactly "0" shows the badge. Any other value hides it, so a recycled
		// row does not keep a stale badge.
		if (StringUtils.getNoEmpty(entity.isread).equals("0")) {
			
			holder.newImage.setVisibility(View.VISIBLE);
		} else {
			
			holder.newImage.setVisibility(View.GONE);
		}
		
		holder.timeTxt.setText(StringUtils.getNoEmpty(entity.updatetime));
		holder.titleTxt.setText(StringUtils.getNoEmpty(title));
		holder.fromTxt.setText("来自："+StringUtils.getNoEmpty(entity.pub_org));
		
		return view;
	}

	private static class ViewHolder {
		ImageView newImage;
		TextView typeName;
		TextView titleTxt;
		TextView timeTxt;
		TextView fromTxt;
		
		ImageView coverImage;
	}
}
