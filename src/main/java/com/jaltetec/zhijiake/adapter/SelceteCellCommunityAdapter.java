/*
 * Lists communities by name and highlights one selected row. selectItemIndex starts at -1, so no
 * row is highlighted until setSelectItem is called. getView compares each position with it to
 * choose the text color. Rows are recycled through a view tag that holds a ViewHolder, and
 * addMoreList appends to the same list passed to the constructor.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class SelceteCellCommunityAdapter extends BaseAdapter {

	private int selectItemIndex = -1;

	private LayoutInflater inflater;
	private ArrayList<CorpEntity> list;

	public SelceteCellCommunityAdapter(Context context, ArrayList<CorpEntity> list) {
		inflater = LayoutInflater.from(context);
		this.list =list;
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

	public void setSelectItem(int selectItemIndex) {
		this.selectItemIndex = selectItemIndex;
		// Invalidating the data set makes the list rebuild its rows, so both the old and the new
		// selection are recolored.
		notifyDataSetInvalidated();
	}

	public int getSelectPosition(){
		return selectItemIndex;
	}
	
	public void addMoreList(ArrayList<CorpEntity> moreList){
		list.addAll(moreList);
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A new row is inflated only when there is no recycled view; otherwise its ViewHolder
		// comes from the tag.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = inflater.inflate(
					R.layout.select_cell_community_listview_item, null);
			vh.nameTxt = (TextView) convertView
					.findViewById(R.id.select_cell_community_item_name_text);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		CorpEntity entity = (CorpEntity) getItem(position);
		String communityname=entity.getCommunityname();
		vh.nameTxt.setText(communityname);

		// Both branches set the color on every bind, so a recycled row does not keep an old
		// highlight.
		if (selectItemIndex == position) {
			vh.nameTxt.setTextColor(Color.parseColor("#FF6665"));// 红色
		} else {
			vh.nameTxt.setTextColor(Color.parseColor("#3A3A3A")); // 黑色
		}
        return convertView;
	}

	static class ViewHolder {
		TextView nameTxt;
	}
}
