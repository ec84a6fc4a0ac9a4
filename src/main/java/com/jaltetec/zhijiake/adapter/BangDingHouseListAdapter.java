/*
 * Shows houses as groups and their owners as children in an expandable list, and lets the user
 * choose at most one owner per house. Each owner's isScartSelect flag records whether that owner
 * is chosen. groupStateMap records, per group index, whether any owner in that house is chosen.
 * The constructor clears all of these flags. A tap on a child row toggles that owner and clears
 * the other owners in the same house. getSelectHouseList then builds new AllhouseEntity copies
 * that hold only the chosen owners of selected houses.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.AllhouseEntity;
import com.jaltetec.zhijiake.entity.HouseMasterEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class BangDingHouseListAdapter extends BaseExpandableListAdapter{

	private Context context;
	private ArrayList<AllhouseEntity> allhouseList;
	private HashMap<Integer, Boolean> childmap;
	/**
	 * Maps each group index 0..groupCount-1 to whether that house has a chosen owner;
	 * initCheckState fills it with false for every index.
	 */
	private HashMap<Integer, Boolean> groupStateMap;
	LayoutInflater inflater;

	
	public BangDingHouseListAdapter(Context context,ArrayList<AllhouseEntity> allhouseList) {
		this.context = context;
		this.allhouseList = allhouseList;
		inflater = LayoutInflater.from(context);
		initCheckState( );
	}

	/**
	 * Resets state in place on the passed entities: every owner's isScartSelect becomes false, so
	 * choices carried in from earlier use are discarded.
	 */
	private void initCheckState( ) {

		groupStateMap = new HashMap<Integer, Boolean>();

		int groupCount = ListUtils.getSize(allhouseList);
		for (int i = 0; i < groupCount; i++) {
			ArrayList<HouseMasterEntity> childList = allhouseList.get(i).owner;
			int childCount = ListUtils.getSize(childList);
			
			groupStateMap.put(i, false);

			for (int j = 0; j < childCount; j++) {
				HouseMasterEntity masterEntity = childList.get(j);
				masterEntity .isScartSelect = false;
			}

		}
	}

	@Override
	public int getGroupCount() {
		return ListUtils.getSize(allhouseList);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return ListUtils.getSize(allhouseList.get(groupPosition).owner);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return allhouseList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return allhouseList.get(groupPosition).owner.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, and child ids repeat in every group, so ids are reported as not
		// stable.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.bangding_group_layout, null);
			holder.bangdinggrouptext = (TextView) convertView.findViewById(R.id.bangding_group_text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			
		}
		String groupStr = allhouseList.get(groupPosition).house_name;
		holder.bangdinggrouptext.setText(groupStr);
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		 
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.bangding_child_layout, null);
			holder.bangdingchildtext = (TextView) convertView.findViewById(R.id.bangding_child_text);
			holder.bangdingchildcheckbox = (CheckBox) convertView.findViewById(R.id.bangding_child_checkbox);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final HouseMasterEntity masterEntity = allhouseList.get(groupPosition).owner.get(childPosition);
		holder.bangdingchildtext.setText("业主:"+masterEntity.owner_name);
		// A new listener is set on every bind and captures this row's group and child positions,
		// so a recycled row acts on the entity it currently shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Toggles the tapped owner first, then the loop clears every other owner in the
				// house. For example, with owners A, B and C and A chosen, tapping B leaves only B
				// chosen, and tapping B again leaves none.
				boolean isSelect= allhouseList.get(groupPosition).owner.get(childPosition).isScartSelect;
				allhouseList.get(groupPosition).owner.get(childPosition).isScartSelect=!isSelect;
				ArrayList<HouseMasterEntity> listchild = allhouseList.get(groupPosition).owner;
				int childCount = ListUtils.getSize(listchild);
				// The group ends up selected only if the tapped owner is now chosen, because every
				// other owner has just been cleared.
				boolean isGroupSelect=false;
				for (int j = 0; j < childCount; j++) {
					if(j!=childPosition){
						HouseMasterEntity master = listchild.get(j);
						master.isScartSelect = false;
					}
					
					HouseMasterEntity masterEntity1=listchild.get(j);
					if(masterEntity1.isScartSelect){
						isGroupSelect=true;
					}
				}
				groupStateMap.put(groupPosition, isGroupSelect);
				// Redraws the list so that every check box reflects the updated flags.
				notifyDataSetChanged();
		}});
		// The check box only mirrors isScartSelect; the row click listener above is what changes
		// the flag.
		holder.bangdingchildcheckbox.setChecked(masterEntity.isScartSelect);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * Holder shared by both row kinds: a group row fills only the group text, while a child row
	 * fills the child text and the check box.
	 */
	public class ViewHolder {
		public TextView bangdinggrouptext;
		public TextView bangdingchildtext;
		public CheckBox bangdingchildcheckbox;
	}
	 

	  /**
	   * Applies the same single-choice toggle as the child row listener, for a group and child
	   * position fixed at construction.
	   */
	  private class ChildCheckOnClickListener implements View.OnClickListener {

		    int groupPosition;
		    int childPosition;

			public ChildCheckOnClickListener(int groupPosition, int childPosition) {
				this.groupPosition = groupPosition;
				this.childPosition = childPosition;
			}

			@Override
			public void onClick(View v) {
				boolean isSelect= allhouseList.get(groupPosition).owner.get(childPosition).isScartSelect;
				allhouseList.get(groupPosition).owner.get(childPosition).isScartSelect=!isSelect;
				ArrayList<HouseMasterEntity> listchild = allhouseList.get(groupPosition).owner;
				int childCount = ListUtils.getSize(listchild);
				boolean isGroupSelect=false;
				
				for (int j = 0; j < childCount; j++) {
					if(j!=childPosition){
						HouseMasterEntity master = listchild.get(j);
						master.isScartSelect = false;
					}
					
					HouseMasterEntity masterEntity1=listchild.get(j);
					if(masterEntity1.isScartSelect){
						isGroupSelect=true;
					}
				}
				groupStateMap.put(groupPosition, isGroupSelect);
				  
		        notifyDataSetChanged();
			}
	  }

	  /**
	   * Walks the group indices in groupStateMap and skips houses with no chosen owner. For each
	   * remaining house it returns a new entity with the house id, the name and only the chosen
	   * owners, so the source list is left unchanged. For example, with house X (owner B chosen)
	   * and house Y (none chosen), the result is just X with [B].
	   */
	  public ArrayList<AllhouseEntity> getSelectHouseList(){
	
		  int groupCount = groupStateMap.size();
		  ArrayList<AllhouseEntity> selectList = new ArrayList<AllhouseEntity>();
			for (int i = 0; i < groupCount; i++) {
				AllhouseEntity entity = new AllhouseEntity();
				boolean groupSelect=groupStateMap.get(i);
				if(!groupSelect){
					continue;
				}
				AllhouseEntity allhouseEntitiy = allhouseList.get(i);
				entity.house_id = allhouseEntitiy.house_id;
				entity.house_name = allhouseEntitiy.house_name;
				ArrayList<HouseMasterEntity> childRealList = new ArrayList<HouseMasterEntity>();

				ArrayList<HouseMasterEntity> childList = allhouseEntitiy.owner ;
				int childCount = ListUtils.getSize(childList);
				for (int j = 0; j < childCount; j++) {
					HouseMasterEntity masterEntity1=childList.get(j);
					if(masterEntity1.isScartSelect){
						childRealList.add(masterEntity1);
					}
					
				}
				entity.owner=childRealList;
				selectList.add(entity);
			}
			
			return selectList;
		  
	  }

}
