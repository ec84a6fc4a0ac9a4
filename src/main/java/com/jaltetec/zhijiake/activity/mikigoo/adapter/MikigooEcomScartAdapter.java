/*
 * Backs an expandable shopping-cart list in which each group is a seller and each child is one of
 * that seller's goods, with checkboxes at both levels. Selection lives in two places that must
 * agree: the isScartSelect flag on each goods entity and groupStateMap, keyed by group index. Each
 * checkbox click updates those flags. Then calculateTotalFee sums the selected goods per seller,
 * writes the subtotal and carriage back onto the seller entities, and reports the grand total and
 * item count to MikigooScartActivity. The row builders read those stored values, so every state
 * change ends with notifyDataSetChanged.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooScartActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooCarriageModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooSellerEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 购物车的数据适配器
 */
@SuppressLint("UseSparseArrays")
public class MikigooEcomScartAdapter extends BaseExpandableListAdapter {

    private ArrayList<MikigooSellerEntity> sellerList; //组（订单数据）
    private LayoutInflater inflater;
    private HashMap<Integer, Boolean> groupStateMap;// 组元素状态，判断组元素是否全选
    /**
     * Receives the totals and the state of the select-all control; the inflater is also taken from
     * it.
     */
    private MikigooScartActivity activity;
    /**
     * Optional; row taps are ignored while it is null.
     */
    OnChildItemClickListener onChildItemClickListener;

    public MikigooEcomScartAdapter(MikigooScartActivity activity,
            ArrayList<MikigooSellerEntity> sellerList) {
        this.activity = activity;
        this.sellerList = sellerList;
        inflater = activity.getLayoutInflater();
        // Must run after sellerList is set, since it sizes groupStateMap from the list and clears
        // every goods flag, so any selection already on the passed entities is lost.
        initCheckState();
    }

    /**
     * 初次加载时,默认设置状态为未选中
     */
    private void initCheckState() {
        // A fresh map on each call, so its keys are exactly 0 up to group count minus one; several
        // loops below use its size as the group count.
        groupStateMap = new HashMap<Integer, Boolean>();
        final int groupSize = ListUtils.getSize(sellerList);
        for (int i = 0; i < groupSize; i++) {
            final ArrayList<MikigooGoodsEntity> child = sellerList.get(i).goods_list;
            int childSize = ListUtils.getSize(child);
            groupStateMap.put(i, false);
            for (int j = 0; j < childSize; j++) {
                // Writes into the shared goods entities themselves, not into copies.
                child.get(j).isScartSelect = false;
            }
        }
    }

    @Override
    public int getGroupCount() {
        return ListUtils.getSize(sellerList);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ListUtils.getSize(sellerList.get(groupPosition).goods_list);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sellerList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return sellerList.get(groupPosition).goods_list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they change whenever the data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child taps are handled instead by the click listener set on the row in getChildView.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
            View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Carriage defaults to "0.00", which hides the carriage text below unless the seller has a
        // selected item.
        String store_name, sellerCarriage = "0.00";
        boolean isChecked = false;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.ecom_scart_parent_item,
                    null);

            holder.parentBox = (CheckBox) convertView
                    .findViewById(R.id.ecom_scart_parent_item_checkbox);
            holder.parentTitleText = (TextView) convertView
                    .findViewById(R.id.ecom_scart_parent_item_title_text);
            holder.showbiglineText = (TextView) convertView
                    .findViewById(R.id.car_bigshowline);
            holder.sellerCarriageTxt = (TextView) convertView
                    .findViewById(R.id.ecom_scart_parent_item_seller_carriage_text);
            holder.showbiglinetwoText = (TextView) convertView
                    .findViewById(R.id.car_bigshowline_te);

            // The holder is cached on the row so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MikigooSellerEntity seller = sellerList.get(groupPosition);
        store_name = seller.store_name;
        // Unboxes the stored Boolean; initCheckState puts an entry for every group index.
        isChecked = groupStateMap.get(groupPosition);

        // The stored seller_carriage is shown only once at least one of this seller's goods is
        // selected.
        if (isselectChildbox(groupPosition) != 0) {
            LogUtils.e("=====seller_carriage=====" + seller.seller_carriage);
            sellerCarriage = StringUtils.getNoEmpty(seller.seller_carriage);
        }

        // 运费
        holder.sellerCarriageTxt.setText("运费:"
                + Constant.getStr(R.string.money_flag) + sellerCarriage);
        // Divider bars separate sellers, so the first group has none above it.
        if (groupPosition != 0) {
            holder.showbiglineText.setVisibility(View.VISIBLE); // 商家地步大蓝条 不是组长（第一个）显示。
            holder.showbiglinetwoText.setVisibility(View.VISIBLE);
        } else {
            holder.showbiglineText.setVisibility(View.GONE); // 商家地步大蓝条 不是组长（第一个）显示。
            holder.showbiglinetwoText.setVisibility(View.GONE);
        }

        // Exact string compare: only the literal "0.00" hides the carriage text.
        if (!StringUtils.isEquals("0.00", sellerCarriage)) {
            holder.sellerCarriageTxt.setVisibility(View.VISIBLE);
        } else {
            holder.sellerCarriageTxt.setVisibility(View.GONE);
        }

        holder.parentTitleText.setText("  " + store_name);
        // A new listener on each bind keeps the position right when a recycled row is shown for a
        // different group.
        holder.parentBox.setOnClickListener(new ParentCheckOnClickListener(
                groupPosition));
        // setChecked does not fire the click listener, so restoring the state here toggles
        // nothing.
        holder.parentBox.setChecked(isChecked);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.ecom_scart_goods_item, null);

            holder.childCheckBox = (CheckBox) convertView
                    .findViewById(R.id.ecom_scart_goods_checkbox);
            holder.goodImageView = (ImageView) convertView
                    .findViewById(R.id.ecom_scart_goods_imageview);
            holder.goodsNameTxt = (TextView) convertView
                    .findViewById(R.id.ecom_scart_goods_name_text);
            holder.goodsPriceTxt = (TextView) convertView
                    .findViewById(R.id.ecom_scart_goods_price_text);
            holder.goodsnumTxt = (TextView) convertView
                    .findViewById(R.id.ecom_scart_goods_price_num);
            holder.attrTxt = (TextView) convertView
                    .findViewById(R.id.ecom_scart_goods_attr_text);
            holder.goodSubTotalText = (TextView) convertView
                    .findViewById(R.id.ecom_scart_goods_totalprice_text);
            holder.showlineText = (TextView) convertView
                    .findViewById(R.id.car_showline);
            holder.feeLinearLayout = (LinearLayout) convertView
                    .findViewById(R.id.isincludeyflinearlayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Captured as final so the row click below reports the entity this row was bound to.
        final MikigooGoodsEntity goodsInfo = sellerList.get(groupPosition).goods_list
                .get(childPosition);
        // This is the free-shipping threshold. When it is null or empty, the tip below is neither
        // filled nor shown.
        String min_transport_fee = sellerList.get(groupPosition).min_transport_fee; // 返回包邮的门槛
        String imgUrl = goodsInfo.img;
        String name = goodsInfo.original_pname;
        String price = goodsInfo.product_price;
        ImageLoader.getImageLoader().showNetImage(imgUrl,
                holder.goodImageView);
        holder.goodsNameTxt.setText(name);

        // 属性信息
        holder.attrTxt.setText(goodsInfo.spec_info);
        // 价格

        holder.goodsPriceTxt.setText(Constant.getStr(R.string.money_flag)
                + price);
        holder.goodsnumTxt.setText("x" + goodsInfo.product_number);

        // Used to find the last child, the only one that shows the free-shipping tip.
        int size = sellerList.get(groupPosition).goods_list.size();
        String xiaoji; // 小计
        // xiaoji is the seller's selected subtotal written by calculateTotalFee; before any
        // calculation it may be null and then counts as zero.
        if (sellerList.get(groupPosition).xiaoji == null) {
            xiaoji = "0.00";
        } else {
            xiaoji = sellerList.get(groupPosition).xiaoji;
        }

        if (!StringUtils.isEmpty(min_transport_fee)) {
            // Both strings are parsed with Double.valueOf, so a non-numeric threshold throws here.
            // Example: threshold "99" with subtotal "60.00" shows the message asking to buy the
            // difference from NumberUtil.subtract; a subtotal of 99 or more shows the
            // already-qualified message.
            if (Double.valueOf(min_transport_fee) > Double
                    .valueOf(xiaoji)) { // 返回包邮数据
                String addprice = NumberUtil.subtract(min_transport_fee,
                        xiaoji);

                holder.goodSubTotalText.setText("再买" + addprice + "元享包邮");
            } else {
                holder.goodSubTotalText.setText("您已享受\"满"
                        + min_transport_fee + "元包邮\"优惠");
            }
        }

        // 包邮提示只在组内最后一项显示
        if (StringUtils.isEmpty(min_transport_fee) || childPosition != size - 1) {
            holder.showlineText.setVisibility(View.GONE);
            holder.feeLinearLayout.setVisibility(View.GONE);
        } else {
            holder.showlineText.setVisibility(View.VISIBLE);
            holder.feeLinearLayout.setVisibility(View.VISIBLE);
        }

        // Recreated on each bind for the same recycling reason as the group checkbox.
        holder.childCheckBox.setOnClickListener(new ChildCheckOnClickListener(
                groupPosition, childPosition));
        holder.childCheckBox.setChecked(goodsInfo.isScartSelect);

        // Tapping the row body, not the checkbox, forwards the goods entity to the listener.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onChildItemClickListener != null) {
                    onChildItemClickListener.onItemClick(goodsInfo);
                }
            }
        });
        return convertView;
    }

    /**
     * Sums only when isCheckAll is true; with false it skips every seller, leaves seller fields
     * untouched and reports "0.00" and 0. For each seller it adds product_number times
     * product_price and each line's product_carriage over the selected goods. It zeroes the
     * carriage once the subtotal reaches min_transport_fee and stores both values on the seller,
     * replacing any seller_carriage set before the call.
     */
    private void calculateTotalFee(boolean isCheckAll) {

        // groupStateMap's size stands in for the group count, so the map must match sellerList.
        int groupSize = groupStateMap.size();// 组个数
        String totalCarriage, goodPrice, totalPrice;
        int totalNum = 0;
        goodPrice = totalCarriage = totalPrice = "0.00";
        for (int i = 0; i < groupSize; i++) {
            if (isCheckAll) {
                // Reset per seller so each seller's subtotal and carriage start from zero.
                goodPrice = totalCarriage = "0.00";
                final ArrayList<MikigooGoodsEntity> goods = sellerList.get(i).goods_list;
                int childSize = ListUtils.getSize(goods);
                for (int j = 0; j < childSize; j++) {
                    MikigooGoodsEntity goodsInfo = goods.get(j);
                    if (goodsInfo.isScartSelect) {
                        // Counts selected goods lines, not units: one line with product_number 3
                        // adds 1.
                        totalNum++;
                        String nummoney = NumberUtil.multiply(
                                goodsInfo.product_number,
                                goodsInfo.product_price);
                        goodPrice = NumberUtil.add(goodPrice, nummoney);
                        totalCarriage = NumberUtil.add(totalCarriage,
                                goodsInfo.product_carriage);
                    }
                }

                // Example: threshold 50, selected 2 × 10.00 with carriage 6.00 and 1 × 35.00 with
                // carriage 4.00 give subtotal 55.00 and carriage 10.00; since 50 <= 55 the
                // carriage becomes 0.00 and the seller adds 55.00 to totalPrice.
                if (NumberUtil
                        .strToDouble(sellerList.get(i).min_transport_fee) <= NumberUtil
                        .strToDouble(goodPrice)) {
                    totalCarriage = "0.00";
                }

                sellerList.get(i).seller_carriage = totalCarriage; // 运费 返回包邮的值，然后直接加到数据源。
                sellerList.get(i).xiaoji = goodPrice; // 小计
                totalPrice = NumberUtil.add(totalPrice,
                        NumberUtil.add(goodPrice, totalCarriage));
            }
        }
        activity.setTotalFee(totalPrice, totalNum);
    }

    /**
     * Returns the live map, so the caller's changes affect the adapter.
     */
    public HashMap<Integer, Boolean> getGroupState() {
        return groupStateMap;
    }

    public ArrayList<MikigooSellerEntity> getSellerList() {
        return sellerList;
    }

    /**
     * Builds a new seller entity for each seller with at least one selected item. It copies the
     * store fields and carriage and holds only the selected goods, as the same goods objects in
     * list order; xiaoji is not copied. Sellers with nothing selected are left out.
     */
    public ArrayList<MikigooSellerEntity> getSelectList() {

        int size = groupStateMap.size();// 组个数
        ArrayList<MikigooSellerEntity> mList = new ArrayList<MikigooSellerEntity>();
        for (int i = 0; i < size; i++) {
            MikigooSellerEntity entity = new MikigooSellerEntity();
            int selectboxCount = isselectChildbox(i);
            if (selectboxCount != 0) {
                MikigooSellerEntity sellerInfo = sellerList.get(i);
                entity.seller_carriage = sellerInfo.seller_carriage;
                entity.store_id = sellerInfo.store_id;
                entity.store_name = sellerInfo.store_name;
                entity.min_transport_fee = sellerInfo.min_transport_fee;
                final ArrayList<MikigooGoodsEntity> goods = sellerList.get(i).goods_list;
                ArrayList<MikigooGoodsEntity> listChild = new ArrayList<MikigooGoodsEntity>();
                int childSize = ListUtils.getSize(goods);
                for (int j = 0; j < childSize; j++) {
                    MikigooGoodsEntity goodsInfo = goods.get(j);
                    if (goodsInfo.isScartSelect) {
                        listChild.add(goodsInfo);
                    }
                }
                entity.goods_list = listChild;
                mList.add(entity);
            }
        }
        return mList;
    }

    /**
     * The reverse of getSelectList: for each seller, a new entity with its unselected goods. The
     * seller is kept only when that list is non-empty and its first goods has a non-empty
     * store_id.
     */
    public ArrayList<MikigooSellerEntity> getNoSelectList() {

        int size = groupStateMap.size();// 组个数
        ArrayList<MikigooSellerEntity> mList = new ArrayList<MikigooSellerEntity>();
        for (int i = 0; i < size; i++) {
            MikigooSellerEntity entity = new MikigooSellerEntity();
            MikigooSellerEntity sellerInfo = sellerList.get(i);
            entity.seller_carriage = sellerInfo.seller_carriage;
            entity.store_id = sellerInfo.store_id;
            entity.store_name = sellerInfo.store_name;
            entity.min_transport_fee = sellerInfo.min_transport_fee;
            final ArrayList<MikigooGoodsEntity> goods = sellerList.get(i).goods_list;
            ArrayList<MikigooGoodsEntity> listChild = new ArrayList<MikigooGoodsEntity>();
            int childSize = ListUtils.getSize(goods);
            for (int j = 0; j < childSize; j++) {
                MikigooGoodsEntity goodsInfo = goods.get(j);
                if (!goodsInfo.isScartSelect) {
                    listChild.add(goodsInfo);
                }
            }
            entity.goods_list = listChild;
            if (!ListUtils.isEmpty(entity.goods_list)
                    && !StringUtils.isEmpty(entity.goods_list.get(0).store_id)) {
                mList.add(entity);
            }
        }
        return mList;
    }

    /**
     * Number of selected goods in the group; a result of 0 is what the carriage display and the
     * click handlers treat as nothing selected.
     */
    public int isselectChildbox(int groupPosition) {

        int selectcount = 0;
        final ArrayList<MikigooGoodsEntity> child = sellerList.get(groupPosition).goods_list;
        int childSize = ListUtils.getSize(child);
        for (int j = 0; j < childSize; j++) {
            MikigooGoodsEntity goodsInfo = child.get(j);
            if (goodsInfo.isScartSelect) {
                selectcount++;
            }
        }
        return selectcount;
    }

    public void setSellerList(ArrayList<MikigooSellerEntity> sellerList) {
        ArrayList<MikigooSellerEntity> mList;
        // Empty input is replaced by a new empty list.
        if (ListUtils.isEmpty(sellerList)) {
            mList = new ArrayList<MikigooSellerEntity>();
        } else {
            mList = sellerList;
        }
        // Empties the list held until now, which may be the caller's list from the constructor.
        this.sellerList.clear();
        this.sellerList = mList;
        // Rebuilds groupStateMap for the new group count and clears all selections.
        initCheckState();
        notifyDataSetChanged();
    }

    /**
     * 设置全部商品的选中状态
     */
    public void setAllCheckState(boolean isCheckAll) {

        int groupSize = groupStateMap.size();
        for (int i = 0; i < groupSize; i++) {
            // Unchecking clears the subtotal here, since calculateTotalFee(false) writes no seller
            // fields.
            if (!isCheckAll) {
                sellerList.get(i).xiaoji = "0.00";
            }
            groupStateMap.put(i, isCheckAll);

            int childSize = ListUtils.getSize(sellerList.get(i).goods_list);
            for (int j = 0; j < childSize; j++) {
                sellerList.get(i).goods_list.get(j).isScartSelect = isCheckAll;
            }
            // When isCheckAll is true, calculateTotalFee below replaces this value.
            sellerList.get(i).seller_carriage = MikigooCarriageModel
                    .getCarriageForSeller(sellerList.get(i));

        }
        // Runs after all flags are set; with false the activity gets a total of "0.00" and a count
        // of 0.
        calculateTotalFee(isCheckAll);
        notifyDataSetChanged();
    }

    /**
     * 列表项点中监听事件
     */
    private class ParentCheckOnClickListener implements View.OnClickListener {
        int groupPosition;

        public ParentCheckOnClickListener(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            ArrayList<MikigooGoodsEntity> list;
            // 修改组元素状态
            MikigooSellerEntity sellerInfo = sellerList.get(groupPosition);
            list = sellerInfo.goods_list;
            int size = ListUtils.getSize(list);
            // isChecked is the state before this click; the group and all its goods are set to its
            // inverse.
            boolean isChecked = groupStateMap.get(groupPosition);
            groupStateMap.put(groupPosition, !isChecked);
            if (isChecked) {
                // Unchecking clears the seller's subtotal and carriage; showAllCheckViewByStatu is
                // passed whether this group is now selected.
                sellerInfo.seller_carriage = "0.00"; // 运费默认显示0
                sellerInfo.xiaoji = "0.00";
                activity.showAllCheckViewByStatu(false);
            } else {
                sellerList.get(groupPosition).seller_carriage = MikigooCarriageModel
                        .getCarriageForSeller(sellerList.get(groupPosition)); // 运费
                activity.showAllCheckViewByStatu(true);
            }

            // 全选组下选项
            for (int i = 0; i < size; i++) {
                MikigooGoodsEntity goodsInfo = list.get(i);
                goodsInfo.isScartSelect = !isChecked;
            }

            // 重新统计合计费用
            // This must run after the goods flags are updated, because the totals are summed from
            // isScartSelect. Every group is summed, so other sellers' selections still count.
            calculateTotalFee(true);

            // Counts checked groups; the activity's select-all state is on only when every group
            // is checked.
            int selectCount = 0;
            for (Object groupKey : groupStateMap.keySet()) {
                if (groupStateMap.get(groupKey)) {
                    selectCount++;
                }
            }

            if (selectCount == groupStateMap.size()) {// 如果全选了 设置全部选中
                activity.setScartCheckState(true);
            } else {// 反之取消选中
                activity.setScartCheckState(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 子元素项点中监听事件
     */
    private class ChildCheckOnClickListener implements View.OnClickListener {

        int groupPosition, childPosition;

        public ChildCheckOnClickListener(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {

            // Toggles the flag on the shared entity first, so the count below already includes
            // this click.
            boolean isChecked = sellerList.get(groupPosition).goods_list
                    .get(childPosition).isScartSelect;
            sellerList.get(groupPosition).goods_list.get(childPosition).isScartSelect = !isChecked;

            final ArrayList<MikigooGoodsEntity> goods = sellerList
                    .get(groupPosition).goods_list;
            int childSize = ListUtils.getSize(goods);
            final int isselectChildboxgoods = isselectChildbox(groupPosition); // 选中了几个子条目
            // With nothing left selected, subtotal and carriage go back to zero.
            if (isselectChildboxgoods == 0) {// 全都取消了运费显示0
                sellerList.get(groupPosition).xiaoji = "0.00";
                sellerList.get(groupPosition).seller_carriage = "0.00";
                activity.showAllCheckViewByStatu(false);
            } else {// 按选中的商品重新计算运费
                activity.showAllCheckViewByStatu(true);
                // A temporary seller holding only the selected goods and the threshold, so
                // MikigooCarriageModel prices just those; calculateTotalFee below then overwrites
                // seller_carriage again.
                MikigooSellerEntity entity = new MikigooSellerEntity();
                final ArrayList<MikigooGoodsEntity> listgoods = new ArrayList<MikigooGoodsEntity>();
                for (int i = 0; i < childSize; i++) {
                    if (goods.get(i).isScartSelect) {
                        listgoods.add(goods.get(i));
                    }
                }
                entity.goods_list = listgoods;
                entity.min_transport_fee = sellerList.get(groupPosition).min_transport_fee;
                sellerList.get(groupPosition).seller_carriage = MikigooCarriageModel
                        .getCarriageForSeller(entity); // 运费
            }

            // The group box is checked only when every child is selected: 3 of 3 checks it, 2 of 3
            // leaves it unchecked.
            if (isselectChildboxgoods == childSize) {
                groupStateMap.put(groupPosition, true);
            } else {
                groupStateMap.put(groupPosition, false);
            }

            // 重新统计合计费用
            calculateTotalFee(true);

            // Same recount as in the group handler, done after this group's state was updated
            // above.
            int selectCount = 0;
            for (Object groupKey : groupStateMap.keySet()) {
                // 遍历Group选中状态集合
                if (groupStateMap.get(groupKey)) {
                    selectCount++;
                }
            }
            if (selectCount == groupStateMap.size()) {// 如果全选了 设置全部选中
                activity.setScartCheckState(true);
            } else {// 反之取消选中
                activity.setScartCheckState(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Shared by group and child rows; each row type fills only its own fields and leaves the rest
     * null.
     */
    private class ViewHolder {
        private TextView showlineText, showbiglineText, showbiglinetwoText,
                parentTitleText, sellerCarriageTxt, goodsNameTxt,
                goodsPriceTxt, attrTxt, goodsnumTxt, goodSubTotalText;

        private ImageView goodImageView;
        private CheckBox parentBox, childCheckBox;
        private LinearLayout feeLinearLayout;
    }

    /**
     * item项目点击接口
     */
    public interface OnChildItemClickListener {
        /**
         * Receives the goods entity of the tapped row.
         */
        void onItemClick(MikigooGoodsEntity entity);
    }

    public void setOnChildItemClickListener(
            OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }
}
