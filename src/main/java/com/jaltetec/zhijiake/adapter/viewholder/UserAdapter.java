/*
 * Shows a list of OwnerValidateEntity customer names, styling each row by its isCheck flag.
 * getView gives white text on a blue circle background when isCheck is 1 and black text on the
 * plain background otherwise. setIsChexk leaves exactly one entry marked, and setListDate swaps
 * the list; both call notifyDataSetChanged so the list redraws.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.OwnerValidateEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class UserAdapter extends BaseAdapter {
	private Context context;
	public ArrayList<OwnerValidateEntity> channelList;

	public UserAdapter(Context context, ArrayList<OwnerValidateEntity> channelList) {
		this.context = context;
		this.channelList = channelList;
	}
	
	@Override
	public int getCount() {
		return ListUtils.getSize(channelList);
	}

	@Override
	public OwnerValidateEntity getItem(int posotion) {
		// A position outside the list throws IndexOutOfBoundsException from ArrayList.get.
		return channelList.get(posotion);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_user, null);
		TextView tv_channel = (TextView) view
				.findViewById(R.id.news_channel_tv);
		OwnerValidateEntity entity = getItem(position);
		tv_channel.setText(entity.customername);
		// Only the value 1 counts as checked; 0 or any other value gets the plain style.
		if (entity.isCheck == 1) {
			tv_channel.setTextColor(Color.parseColor("#FFFFFF"));
			tv_channel
					.setBackgroundResource(R.drawable.bg_item_blue_circle);
		} else {
			tv_channel.setTextColor(Color.parseColor("#000000"));
			tv_channel
					.setBackgroundResource(R.drawable.bg_item_news_channel);
		}
		return view;

	}

	/**
	 * 更新列表数据
	 */
	public void setListDate(ArrayList<OwnerValidateEntity> channelList) {
		// Keeps the caller's list object itself, so later changes to that list appear after the
		// next notifyDataSetChanged.
		this.channelList = channelList;
		notifyDataSetChanged();
	}

	public void setIsChexk(int position) {

		// Clears every flag first, then sets one: with three items and position 1 the flags end as
		// 0, 1, 0. An out-of-range position throws after the flags are already cleared.
		for (int i = 0; i < ListUtils.getSize(channelList); i++) {
			channelList.get(i).isCheck = 0;
		}
		channelList.get(position).isCheck = 1;
		notifyDataSetChanged();
	}

}
