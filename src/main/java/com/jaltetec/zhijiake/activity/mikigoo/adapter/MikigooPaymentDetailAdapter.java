/*
 * Builds the confirm-order screen as an expandable list. Each group is a store, showing its
 * provider name and a carriage line, and each child is one SKU of that store. The last child of
 * each store also shows the store's item count, a total of carriage plus the sum of price times
 * quantity over its SKUs, and an editable buyer message. Edits to that message are written back
 * into the store entity through a CustomTextWatcher, so getSellerInfoList hands the caller the
 * same list with the messages included. All money arithmetic is done on strings through
 * NumberUtil.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentDetailActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSearchEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSkuEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooStoreGoodsEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CustomListView;

import java.util.ArrayList;

/**
 * 确认订单的
 */
public class MikigooPaymentDetailAdapter extends BaseExpandableListAdapter {
	/**
	 * Typed as the payment activity rather than a plain Context, and used as the inflater and
	 * image-loading context.
	 */
	private MikigooPaymentDetailActivity context;
	private ArrayList<MikigooStoreGoodsEntity> sellerList;
	private String	msg;

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public MikigooPaymentDetailAdapter(MikigooPaymentDetailActivity context, ArrayList<MikigooStoreGoodsEntity> sellerList) {
		this.context = context;
		this.sellerList = sellerList;
	}

	@Override
	public int getGroupCount() {
		return ListUtils.getSize(sellerList);
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		return ListUtils.getSize(sellerList.get(groupPosition).skus);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return sellerList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Throws if the store's skus is null or childPosition is out of range. getChildrenCount
		// bounds the positions the list asks for.
		return	sellerList.get(groupPosition).skus.get(childPosition);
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
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/**
	 * Group rows fill only supplyChainTv and discountPriceTv of the shared ViewHolder. The other
	 * fields stay null on group views.
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.write_account_parent_item, null);
			holder.supplyChainTv = (TextView) convertView.findViewById(R.id.supply_chain_msg);
			holder.discountPriceTv = (TextView) convertView.findViewById(R.id.discount_price_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MikigooStoreGoodsEntity	 info = 	(MikigooStoreGoodsEntity) getGroup(groupPosition);
		holder.supplyChainTv.setText(StringUtils.getNoEmpty(info.providerName));
		String sellerCarriage = info.seller_carriage;
		holder.discountPriceTv.setText("运费：¥" +info.seller_carriage);
		// The comparison is against the exact string "0.00". For example, "0.00" hides the line,
		// while "5.00" shows 运费：¥5.00.
		if (!StringUtils.isEquals("0.00", sellerCarriage)) {
			holder.discountPriceTv.setVisibility(View.VISIBLE);
		} else {
			holder.discountPriceTv.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Child rows come from write_account_child_item. Their holder is filled once, on inflation,
	 * and reused through the view tag.
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.write_account_child_item, null);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.write_account_child_layout);
			holder.goodsnumlaout = (LinearLayout) convertView.findViewById(R.id.write_goodsallnum_price);

			holder.carriageTv = (TextView) convertView.findViewById(R.id.write_accout_child_item_wuliu_style);
			holder.msgTv = (EditText) convertView.findViewById(R.id.write_accout_child_item_msg);
			holder.imgIv = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.goodsNameTv = (TextView) convertView.findViewById(R.id.goods_title);
			holder.goodsAttr = (TextView) convertView.findViewById(R.id.goods_attr);
			holder.goodsnums = (TextView) convertView.findViewById(R.id.goods_nums);
			holder.priceAndNumTv = (TextView) convertView.findViewById(R.id.goods_price_and_num);
			holder.allgoodsnum = (TextView) convertView.findViewById(R.id.write_all_goods_num);
			holder.lastline = (TextView) convertView.findViewById(R.id.write_lastline);
			holder.secondline = (TextView) convertView.findViewById(R.id.write_secondline);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MikigooStoreGoodsEntity info = sellerList.get(groupPosition);
		ArrayList<MikigooGoodsSkuEntity> sku_s = info.skus;
		MikigooGoodsSkuEntity entity = sku_s.get(childPosition);
		String imgurl = entity.productImg;
		String title = entity.productName;
		String price = entity.realPrice;
		String num = entity.productNums+"";
		String goodsAtt = entity.skuStr;
		String allPrice = NumberUtil.multiply(price, num);
		ImageLoader.getImageLoader().showNetImage(context, imgurl, holder.imgIv, R.drawable.property_logo);
		holder.goodsNameTv.setText(title);
		holder.priceAndNumTv.setText("¥" + price);
		holder.goodsAttr.setText(goodsAtt);
		holder.goodsnums.setText("x" + num);
		// The store subtotal is recomputed over all of the store's SKUs for each child row drawn,
		// but it is only displayed on the last one.
		String allsum = calculateStoreTotalPrice(sku_s);
		// Only the last item of a store shows the store total, message box and separators
		if (childPosition == ListUtils.getSize(sku_s)-1 ) {
			holder.secondline.setVisibility(View.VISIBLE);
			holder.lastline.setVisibility(View.VISIBLE);
			holder.goodsnumlaout.setVisibility(View.VISIBLE);
			holder.layout.setVisibility(View.VISIBLE);
			String sellerCarriage = info.seller_carriage;
			// For example, a carriage of "5.00" with SKUs at 10.00 × 2 and 3.50 × 1 gives a
			// subtotal of 23.50 and shows 合计：¥28.50.
			String storeTotal = NumberUtil.add(sellerCarriage, allsum);
			holder.carriageTv.setText("合计：¥" + storeTotal);
			// Counts SKU entries, not quantities. Two SKUs with quantities 3 and 1 show 共2件商品.
			holder.allgoodsnum.setText("共" + sku_s.size() + "件商品");
			// The old watcher must come off before setText. Otherwise the text restored for this
			// store would be written into the store the recycled view showed before.
			if (holder.msgWatcher != null) {
				holder.msgTv.removeTextChangedListener(holder.msgWatcher);
			}
			holder.msgTv.setText(StringUtils.getNoEmpty(info.buyers_msg));
			// A fresh watcher is bound to this row's store entity, so later typing updates that
			// store's buyers_msg only.
			holder.msgWatcher = new CustomTextWatcher(info);
			holder.msgTv.addTextChangedListener(holder.msgWatcher);
			
		} else {
			// Non-last rows hide the footer. A recycled last-row view is still carrying a watcher
			// at this point.
			holder.layout.setVisibility(View.GONE);
			holder.goodsnumlaout.setVisibility(View.GONE);
			holder.lastline.setVisibility(View.GONE);
			holder.secondline.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Returns the adapter's own list, not a copy. Its buyers_msg fields reflect whatever the user
	 * typed in the message boxes.
	 */
	public ArrayList<MikigooStoreGoodsEntity> getSellerInfoList() {
		return sellerList;
	}

	/**
	 * 计算 所有商品的 价格
	 */
	private String calculateStoreTotalPrice(ArrayList<MikigooGoodsSkuEntity> detailsunInfos) {		
		String subTotal = "0.00";
		
		int size = ListUtils.getSize(detailsunInfos);
		for (int i = 0; i < size; i++) {
			MikigooGoodsSkuEntity goods = detailsunInfos.get(i);
			String goodsTotal = NumberUtil.multiply(goods.realPrice, goods.productNums+"");
			subTotal = NumberUtil.add(subTotal, goodsTotal);
		}
		return subTotal;
	}

	private class CustomTextWatcher implements TextWatcher {

		private MikigooStoreGoodsEntity info;

		public CustomTextWatcher(MikigooStoreGoodsEntity info) {
			this.info = info;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Stores the whole current text on every change, so the entity always holds the latest
			// message, including an empty string after clearing.
			info.buyers_msg = s.toString();
		}

	}

	/**
	 * Shared by group rows, child rows and MyAdapter. Each path sets only the fields its own
	 * layout needs.
	 */
	private class ViewHolder {
		private CustomListView listView;
		private LinearLayout layout;
		private LinearLayout goodsnumlaout;
		private EditText msgTv;
		private CustomTextWatcher msgWatcher;
		private TextView carriageTv, supplyChainTv, discountPriceTv, goodsNameTv, priceAndNumTv, lastline, secondline;
		private ImageView imgIv;
		private TextView allgoodsnum, goodsAttr, goodsnums;
	}

	/**
	 * Flat list adapter over search entities, showing image, name, unit price and quantity per row
	 * with its own layout.
	 */
	private class MyAdapter extends BaseAdapter {

		private Context context;
		private ArrayList<MikigooGoodsSearchEntity> list;

		public MyAdapter(Context context, ArrayList<MikigooGoodsSearchEntity> detailsImg) {
			this.context = context;
			this.list = detailsImg;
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
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.write_account_child_list_item, null);
				holder.imgIv = (ImageView) convertView.findViewById(R.id.imageView1);
				holder.goodsNameTv = (TextView) convertView.findViewById(R.id.goods_title);
				holder.priceAndNumTv = (TextView) convertView.findViewById(R.id.goods_price_and_num);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			MikigooGoodsSearchEntity detailsunInfo = (MikigooGoodsSearchEntity) getItem(position);
			// Expects every entity to have at least one image. An empty imgs list throws here.
			String imgurl = detailsunInfo.imgs.get(0);
			String title = detailsunInfo.pname;
			String price = detailsunInfo.realPrice;
			String num = detailsunInfo.num;
			String allPrice = NumberUtil.multiply(price, num);
			ImageLoader.getImageLoader().showNetImage(context, imgurl, holder.imgIv, R.drawable.property_logo);
			holder.goodsNameTv.setText(title);
			holder.priceAndNumTv.setText("价格：" + Constant.getStr(R.string.money_flag) + price + "\t\t数量：" + num);
			return convertView;
		}
	}
}
