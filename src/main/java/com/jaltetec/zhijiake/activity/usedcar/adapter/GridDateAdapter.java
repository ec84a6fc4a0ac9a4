/*
 * Feeds a list of strings to an Android list or grid view as one text cell per entry. It reads the
 * public channelList field on each call, so it always shows whatever list that field points to at
 * the time.
 */
package com.jaltetec.zhijiake.activity.usedcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class GridDateAdapter extends BaseAdapter {
	public ArrayList<String> channelList;
	private Context context;

	public GridDateAdapter(Context context, ArrayList<String> channelList) {
		this.context = context;
		this.channelList = channelList;
	}

	@Override
	public int getCount() {
		return ListUtils.getSize(channelList);
	}

	@Override
	public String getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new item_data layout on each call and sets its news_channel_tv text to the
		// string at this position.
		View view = LayoutInflater.from(context).inflate(R.layout.item_data,
				null);
		TextView item_select = (TextView) view
				.findViewById(R.id.news_channel_tv);
		item_select.setText(getItem(position));
		return view;
	}

}
