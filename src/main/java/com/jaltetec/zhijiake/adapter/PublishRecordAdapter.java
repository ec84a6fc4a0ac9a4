/*
 * Shows publish records in a list with an optional edit mode, in which each row gets a checkbox
 * for multi-select deletion. Selection is kept in two places: map holds a checked flag per row
 * position, and selectList holds the selected entities. CheckBoxClickListener updates both
 * together. deleteSelect removes the selected entities and leaves edit mode, and deleteReftresh
 * then resets the flags through initView for the new size.
 */
package com.jaltetec.zhijiake.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.MyPublishEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class PublishRecordAdapter extends BaseAdapter {

	private ArrayList<MyPublishEntity> list;
	private Context context;
	private boolean isEdit = false;
	/**
	 * Keys are row positions and values say whether that row's checkbox is checked; getView reads
	 * this map, so every position shown in edit mode needs an entry.
	 */
	private HashMap<Integer, Boolean> map;
	private int size;
	private ArrayList<MyPublishEntity> selectList;

	public PublishRecordAdapter(Context context, ArrayList<MyPublishEntity> list) {
		super();
		this.context = context;
		this.list = list;
		initView();
	}

	@SuppressLint("UseSparseArrays")
	public void initView() {
		size = ListUtils.getSize(list);
		selectList = new ArrayList<>();
		if (map == null) {
			map = new HashMap<Integer, Boolean>();
		}
		for (int i = 0; i < size; i++) {
			map.put(i, false);
		}
	}

	public boolean isEdit() {
		return isEdit;
	}

	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}

	public ArrayList<MyPublishEntity> getList() {
		return list;
	}

	/**
	 * Replaces the list without touching map, so call initView afterwards if the new positions
	 * need flags.
	 */
	public void setList(ArrayList<MyPublishEntity> list) {
		this.list = list;
	}

	/**
	 * New rows get unchecked entries from the old list size up to the new list size, e.g. list of 10
	 * and list now 15 gives keys 10 to 14.
	 */
	public void addData(ArrayList<MyPublishEntity> moreList) {
		if (!ListUtils.isEmpty(moreList)) {
			list.addAll(moreList);
			int newSize = ListUtils.getSize(list);
			int oldSize = newSize - ListUtils.getSize(moreList);
			for (int i = oldSize; i < newSize; i++) {
				map.put(i, false);
			}
			notifyDataSetChanged();
		}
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Inflates a new row and looks up its views on every call instead of reusing convertView.
		ViewHolder holder = new ViewHolder();
		View v = LayoutInflater.from(context).inflate(
				R.layout.publish_record_item, null);
		holder.timeTv = (TextView) v.findViewById(R.id.publish_record_item_time);
		holder.statusTv = (TextView) v
				.findViewById(R.id.publish_record_item_status);
		holder.contentTv = (TextView) v
				.findViewById(R.id.publish_record_item_content);
		holder.imgView = (ImageView) v
				.findViewById(R.id.publish_record_item_img);
		holder.checkBox=(CheckBox) v
				.findViewById(R.id.publish_record_item_checkbox);
		final MyPublishEntity entity=list.get(position);
		String add_time=entity.up_time;
		String state=entity.state;
		String title=entity.title;
		ArrayList<String> imglist=entity.image;
		LogUtils.e("<><><><><imglist2222"+imglist);
		// An empty image list shows the bundled logo; otherwise only the first URL is loaded.
		if(ListUtils.isEmpty(imglist)){
			holder.imgView.setBackgroundResource(R.drawable.property_logo);
		}else{
			ImageLoader.getImageLoader().showNetImage(imglist.get(0), holder.imgView);
		}

		// States "1" to "4" each map to a label; any other value leaves the status text as the
		// layout set it.
		if (state.equals("1")) {
			holder.statusTv.setText("审核中");
		} else if (state.equals("2")) {
			holder.statusTv.setText("已审核");
		} else if (state.equals("3")) {
			holder.statusTv.setText("拒绝");
		} else if (state.equals("4")) {
			holder.statusTv.setText("已删除");
		}
		holder.timeTv.setText("   " + add_time);
		holder.contentTv.setText(title);
		if(isEdit){
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.checkBox.setChecked(map.get(position));
			holder.checkBox.setOnClickListener(new CheckBoxClickListener(position,entity));
		}else{
			holder.checkBox.setVisibility(View.GONE);
		}
		return v;
	}
  
	class ViewHolder {
		private TextView timeTv, statusTv, contentTv;
		private ImageView imgView;
		private CheckBox checkBox;
	}

	public ArrayList<MyPublishEntity> getSelectList() {
		return selectList;
	}
   
	public void deleteSelect(){
		// Leaves edit mode and drops the selected entities, but map keeps its positional flags, so
		// deleteReftresh should follow to reset them.
		isEdit=false;
		list.removeAll(selectList);
		selectList.clear();
		this.notifyDataSetChanged();
	}
	public void deleteReftresh(){
		initView();
		notifyDataSetChanged();
	}
	private class CheckBoxClickListener implements View.OnClickListener{
        
		private int position;
		private MyPublishEntity entity;
		
		public CheckBoxClickListener(int position,MyPublishEntity entity){
			this.position=position;
			this.entity=entity;
		}
		
		@Override
		public void onClick(View v) {
			// Toggles the flag and keeps selectList in step, e.g. clicking an unchecked position 2
			// adds its entity and sets the flag to true; the contains checks prevent duplicate
			// entries.
			if(map.get(position)){
			if(selectList.contains(entity)){
				selectList.remove(entity);	
			}
			}else{
					if(!selectList.contains(entity)){
				selectList.add(entity);	
			   }
			}
			map.put(position, !map.get(position));
			notifyDataSetChanged();
		}	
	}
}
