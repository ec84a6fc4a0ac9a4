/*
 * Shows a list of CorpEntity items as rows that display each item's address. Rows are inflated
 * with the stored Context only when no recycled view is offered, and each row keeps its
 * ButterKnife-bound ViewHolder in its tag for reuse. The list is set once, in the constructor.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class HouseRecorderListAdapter extends BaseAdapter{

	ArrayList<CorpEntity> recorderList;
	
	/**
	 * Used to get a LayoutInflater each time a new row has to be inflated.
	 */
	Context context;
	
	public HouseRecorderListAdapter (Context context,ArrayList<CorpEntity> recorderList){
		
		this.context = context;
		this.recorderList = recorderList;
		
	}
	
	@Override
	public int getCount() {
		
		return ListUtils.getSize(recorderList);
	}

	@Override
	public Object getItem(int position) {

		return this.recorderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated and tagged with its holder, while a recycled row gets its holder
		// back from the tag.
		ViewHolder mHolder = null;
		
		if(convertView == null){
			
			convertView = LayoutInflater.from(context).inflate(R.layout.zj_property_house_recorder_list_item, parent,false);
			
			mHolder = new ViewHolder(convertView);
			convertView.setTag(mHolder);
			
		}else{
			
			mHolder = (ViewHolder) convertView.getTag();
			
		}
		
		// The item is cast back from the Object that getItem returns, and only its address is
		// written to the row.
		CorpEntity entity = (CorpEntity) getItem(position);
		
		String address = entity.getAddress();
		
		mHolder.addressTxt.setText(address);
		
		return convertView;
	}

	static class ViewHolder {
		
		@Bind(R.id.zj_property_house_recorder_item_address_txt)
		TextView addressTxt;
		
		@Bind(R.id.zj_property_house_recorder_item_statu_txt)
		TextView statuTxt;

		public ViewHolder(View view) {

			ButterKnife.bind(this, view);
		}
		
	}
	
}
