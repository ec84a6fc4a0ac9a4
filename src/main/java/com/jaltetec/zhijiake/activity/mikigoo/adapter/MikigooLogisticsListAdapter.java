/*
 * Backs an expandable list of shipments. Each group is a tracking entity whose row shows the
 * courier company, the waybill number and a copy control. Each child is one of the goods in that
 * shipment, showing its name, price, quantity and image. Group and child data are both read from
 * the one list passed to the constructor. A tap on the copy control is handed to the
 * ItemCopyListener set through setItemCopyListener, and the adapter does no copying itself.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooLogisticsTrackingActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSearchEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooLogisticsTrackingListEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.view.CustomExpandableListView;

import java.util.ArrayList;

/***
 * 物流界面  ExpandableListView
 * Expandablelistview适配器
 *
 */

public class MikigooLogisticsListAdapter extends BaseExpandableListAdapter {

	private LayoutInflater inflater;
	private MikigooLogisticsTrackingActivity activity;
	/**
	 * Stays null until setItemCopyListener is called, and must be set before any copy control is
	 * tapped, because onClick calls it directly.
	 */
	ItemCopyListener itemCopyListener;

	/**
	 * Held by reference. getGroupCount treats a null list as zero groups, and the other methods
	 * index into it directly.
	 */
	private ArrayList<MikigooLogisticsTrackingListEntity> LogisticsTrackingEntityList;
	private CustomExpandableListView mExpandableListView;

	public MikigooLogisticsListAdapter(MikigooLogisticsTrackingActivity activity, CustomExpandableListView mExpandableListView, ArrayList<MikigooLogisticsTrackingListEntity> LogisticsTrackingEntityList) {
		this.activity = activity;
		this.mExpandableListView = mExpandableListView;
		this.LogisticsTrackingEntityList = LogisticsTrackingEntityList;
		// The inflater comes from the activity, so rows inflate with the activity's context.
		inflater = activity.getLayoutInflater();

	}

	@Override
	public int getGroupCount() {

		return LogisticsTrackingEntityList == null? 0 : LogisticsTrackingEntityList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// As a side effect, the group's goods list is stored in the childList field. A null goods
		// list counts as zero children.
		childList = LogisticsTrackingEntityList.get(groupPosition).getGoodsEntities();
		return childList == null? 0 : childList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return LogisticsTrackingEntityList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Indexes straight into the group's goods list, with no null check, unlike
		// getChildrenCount.
		return LogisticsTrackingEntityList.get(groupPosition).getGoodsEntities().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Ids are only positions (group index, and child index within its group), so they are reported
	 * as unstable.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Group and child rows share one ViewHolder type. Group rows fill only company, yundannum
		// and copyTxt.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mikigoologistics_parent_item, null);
			holder = new ViewHolder();
			holder.company = (TextView) convertView.findViewById(R.id.mikigoologistics_parent_item_company);
			holder.yundannum = (TextView) convertView.findViewById(R.id.mikigoologistics_parent_item_yundannum);
			holder.copyTxt = (TextView) convertView.findViewById(R.id.mikigoologistics_parent_item_copy);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final MikigooLogisticsTrackingListEntity entity = (MikigooLogisticsTrackingListEntity)getGroup(groupPosition);
		final String yundannumText = entity.getExpress_code();  // 获取物流单号
		// An empty or null company or waybill code is shown as empty text, which clears whatever a
		// recycled row showed before.
		holder.company.setText(StringUtils.isEmpty(entity.getExpress_company()) ? "" : entity.getExpress_company());
		holder.yundannum.setText(StringUtils.isEmpty(yundannumText) ? "" : yundannumText);

		// A new click listener is attached on every bind. It captures this group's final entity,
		// so a recycled row copies the code of the group it now shows.
		holder.copyTxt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					itemCopyListener.copyExpress_code(entity.getExpress_code());
				}
			});

		return convertView;

	}

	/**
	 * Holds the goods list last read by getChildrenCount. getChildView does not use it and reads
	 * from the main list instead.
	 */
	ArrayList<MikigooGoodsSearchEntity> childList;

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.mikigoologistics_child_goods_item, null);
			holder.goodsname = (TextView) convertView.findViewById(R.id.mikigoologistics_child_item_goods_name_text);
			holder.goodsprisenum = (TextView) convertView
					.findViewById(R.id.mikigoologistics_child_item__attr_text);
			holder.goodsnum= (TextView) convertView.findViewById(R.id.mikigoologistics_child_item_num_text);
			holder.goodsimg = (ImageView) convertView
					.findViewById(R.id.mikigoologistics_child_item_goods_imageview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MikigooGoodsSearchEntity entity = LogisticsTrackingEntityList.get(groupPosition).getGoodsEntities().get(childPosition);
		holder.goodsname.setText(entity.product_name);
		// A price of "9.90" shows the money flag followed by 9.90, and a quantity of "2" shows as
		// x2.
		holder.goodsprisenum.setText(Constant.getStr(R.string.money_flag) + entity.product_price);
		holder.goodsnum.setText("x" + entity.product_number);

		String imgUrl = entity.product_img;  // 获取商品图片
		// The two-argument showNetImage is used here, so no drawable is passed alongside the URL.
		ImageLoader.getImageLoader().showNetImage(imgUrl, holder.goodsimg);

		return convertView;
	}

	public void setItemCopyListener(ItemCopyListener itemCopyListener) {
		this.itemCopyListener = itemCopyListener;
	}

	/**
	 * Receives the waybill code of the group whose copy control was tapped.
	 */
	public interface ItemCopyListener{
		void copyExpress_code(String courier_number);
	}
	/**
	 * Goods rows report themselves as not selectable, so child clicks are not treated as
	 * selections.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	protected static class ViewHolder {
		private TextView company;
		private TextView yundannum;
		private TextView copyTxt;
		private TextView  goodsname;
		private TextView goodsprisenum;
		private ImageView goodsimg;
		private TextView  goodsnum;

	}

}
