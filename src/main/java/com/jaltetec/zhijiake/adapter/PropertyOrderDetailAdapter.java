/*
 * Feeds a ListView with one row per GoodsEntity of an order, showing the item's image, name,
 * quantity and price, plus a marker for goods in state 2. The activity serves only as the
 * inflation context. The list passed to the constructor is used directly, and both the count and
 * the items are read from that same list on every call. getView recycles rows through a ViewHolder
 * stored in the row's tag, and ButterKnife fills that holder once for each inflated row.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.property_store.PropertyOrderDetailActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/**
 *
 * @ClassName: PropertyOrderDetailAdapter
 * @Description: 物业商城订单详情adapter
 */
public class PropertyOrderDetailAdapter extends BaseAdapter {

	private ArrayList<GoodsEntity> list;
	private PropertyOrderDetailActivity activity;

	public PropertyOrderDetailAdapter(PropertyOrderDetailActivity activity, ArrayList<GoodsEntity> list) {
		this.list = list;
		this.activity = activity;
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
		ViewHolder viewHolder;
		if (convertView == null) {
			// The row is inflated with a null parent, so its root layout params are not taken from
			// the ListView. The tag set below is how recycled rows get their holder back.
			convertView = LayoutInflater.from(activity).inflate(R.layout.property_see_order_item_child, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder)convertView.getTag();
		}

		GoodsEntity entity = (GoodsEntity)getItem(position);
		viewHolder.goodsNameTxt.setText(StringUtils.getNoEmpty(entity.pname));

		String goodsPrice = entity.price;
		String goodsmount = entity.number;
		viewHolder.goodsNumTxt.setText(StringUtils.getNoEmpty(goodsmount));
		// The price text is the money_flag string followed by the raw price text. For example, a
		// flag F and a price of 12.5 give F12.5.
		viewHolder.goodsPriceTxt.setText(Constant.getStr(R.string.money_flag) + StringUtils.getNoEmpty(goodsPrice));
		ImageLoader.getImageLoader().showNetImage(entity.img, viewHolder.goodsImg);

		String goodsState = entity.goods_state;
		// The emptiness check runs first, so parseInt never sees an empty state, and a non-empty
		// state must be numeric text. Only state 2 shows the marker. The else branch hides it, so
		// a recycled row never keeps the marker of its previous item.
		if (!StringUtils.isEmpty(goodsState) && Integer.parseInt(goodsState) == 2) {
			viewHolder.returnGoodsImg.setVisibility(View.VISIBLE);
		} else {
			viewHolder.returnGoodsImg.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.property_see_order_item_child_goods_img)
		ImageView goodsImg;
		@Bind(R.id.property_see_order_item_child_goods_name)
		TextView goodsNameTxt;
		@Bind(R.id.property_see_order_item_child_goods_account)
		TextView goodsNumTxt;
		@Bind(R.id.property_see_order_item_child_goods_price)
		TextView goodsPriceTxt;
		@Bind(R.id.property_order_detail_item_cancel_goods)
		ImageView returnGoodsImg;


		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
