/*
 * Shows a list of strings in a dialog, one text row per element. getView inflates
 * ziizaa_dialog_list_item only for new rows and keeps its TextView in a Holder stored as the tag.
 * It then sets the string at that position.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain string list for a dialog. The given list replaces the default empty list, so a null list
 * makes getCount fail.
 */
public class DialogListViewAdapter extends BaseAdapter {
	private List<String> list = new ArrayList<String>();
	private Context context;

	public DialogListViewAdapter(Context context, List<String> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the list element, so a caller needing the
		// text must index the list itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			// Inflated without a parent, so layout parameters from the row's root element are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.ziizaa_dialog_list_item, null);
			holder = new Holder();
			holder.blend_dialog_list_item_textview = (TextView) convertView
					.findViewById(R.id.blend_dialog_list_item_textview);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.blend_dialog_list_item_textview.setText(list.get(position));
		return convertView;
	}

	class Holder {
		TextView blend_dialog_list_item_textview;
	}
}
