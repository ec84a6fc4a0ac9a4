/*
 * Drives an expandable list of one order's packages: each group is a map key and its children are
 * that key's GoodsEntity list. The group row shows the key and, when the package and order status
 * allow, a 确认收货 button. Each child row shows one item with its quantity, total price and image,
 * and, when allowed, a 评价 button. The buttons get a PerformAction listener, which either forwards
 * the entity to MikigooOrderDetailActivity.toAppraise or opens a confirmation dialog. Group and
 * child positions are resolved through keysList, a snapshot of the map's key order taken once at
 * construction.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooOrderDetailActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.utils.imageloader.ImageLoader;
import com.view.PubAlert;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MikigooOrderPackageAdapter extends BaseExpandableListAdapter {

    /**
     * Keyed by package name. Insertion order of the LinkedHashMap decides the group order.
     */
    LinkedHashMap<String, ArrayList<GoodsEntity>> map;
    /**
     * Filled only by initData, so keys added to map later are never shown as groups.
     */
    ArrayList<String> keysList;
    private DecimalFormat format;
    Activity activity;
    private String orderStatus;

    public MikigooOrderPackageAdapter(Activity activity, LinkedHashMap<String, ArrayList<GoodsEntity>> map
            , String orderStatus) {
        this.activity = activity;
        this.map = map;
        this.orderStatus = orderStatus;
        // Always two decimals, e.g. 25 becomes "25.00" and 12.5 becomes "12.50".
        format=new DecimalFormat("0.00");
        initData();
    }

    /**
     * Copies the keys in iteration order. A null map leaves the list empty, which gives zero
     * groups, so the child lookups are never reached.
     */
    private void initData() {
        keysList = new ArrayList<String>();
        if (map!=null){
            Set<Map.Entry<String, ArrayList<GoodsEntity>>> entrySet = map.entrySet();
            for (Map.Entry<String, ArrayList<GoodsEntity>> entry:entrySet){
                String key = entry.getKey();
                keysList.add(key);
            }
        }
    }

    @Override
    public Object getChild(int i, int j) {
        // Position i picks the key and j indexes that key's list. This expects every listed key to
        // still map to a non-null list.
        return map.get(keysList.get(i)).get(j);
    }

    @Override
    public long getChildId(int i, int i2) {
        return i2;
    }

    @Override
    public int getChildrenCount(int i) {
        return map.get(keysList.get(i)).size();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.see_order_item_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsEntity entity = (GoodsEntity) getChild(groupPosition,childPosition);
        // The button shows when either orderStatus is "4" or the item's packStatus is "3", and in
        // both cases is_evaluate must be "0". All three fields must be non-null or equals throws.
        boolean isShowButton = (orderStatus.equals("4") || entity.packStatus.equals("3"))
                && entity.is_evaluate.equals("0");
        if (isShowButton){
            holder.button.setText("评价");
            holder.button.setVisibility(View.VISIBLE);
        }else {
            holder.button.setVisibility(View.GONE);
        }
        holder.goodsAttr.setText(entity.goodsAttr);
        holder.goodsName.setText(entity.product_name);
        holder.goodsState.setVisibility(View.GONE);
        holder.goodsState.setText(entity.status_desc);
        String product_price = entity.product_price;
        String product_number = entity.product_number;
        holder.goodsCount.setText("共"+product_number+"件商品");
        Double price = 0.00;
        // Either string empty leaves price at zero. Otherwise a price of "12.5" and a number of
        // "2" give 25.0, which shows as 单价：¥25.00. Non-numeric text makes Double.valueOf throw.
        if (!product_price.equals("") && !product_number.equals("")){
            price = Double.valueOf(product_price)*Double.valueOf(product_number);
        }
        // A total of exactly zero clears the price text.
        if (price != 0.00){
            holder.goodsPrice.setText("单价：¥"+ format.format(price));
        }else {
            holder.goodsPrice.setText("");
        }
        String url = entity.imageUrl;
        ImageLoader.getImageLoader().showNetImage(url,holder.goodsImg);
        // The check tests the button's label, not isShowButton. A recycled row whose button once
        // read 评价 keeps that label while hidden, so its listener is still re-pointed at the
        // current entity.
        if (holder.button.getText().toString().equals("评价")){
            holder.button.setOnClickListener(new PerformAction("评价",entity));
        }
        return convertView;
    }

    @Override
    public Object getGroup(int i) {
        return keysList.get(i);
    }

    @Override
    public int getGroupCount() {
        return keysList.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Group rows use their own layout but the same ViewHolder, so that layout must also carry
     * every bound id.
     */
    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if(convertView ==null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.order_detail_expand_parent_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The package state comes from the group's first child. A group with an empty list makes
        // get(0) throw here.
        GoodsEntity entity = (GoodsEntity) getChild(i,0);
        // Only packStatus "2" together with orderStatus "1" shows 确认收货. Every other combination
        // hides it.
        boolean isShowButton = entity.packStatus.equals("2") && orderStatus.equals("1");
        if (isShowButton){
            holder.button.setText("确认收货");
            holder.button.setVisibility(View.VISIBLE);
        }else{
            holder.button.setVisibility(View.GONE);
        }
        String s = getGroup(i).toString();
        holder.packName.setText(s==null?"":s);
        if (holder.button.getText().toString().equals("确认收货")){
            holder.button.setOnClickListener(new PerformAction("确认收货",entity));
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return false;
    }

    /**
     * Holds one button's action label and the entity captured when the row was bound. The label is
     * compared against the literal texts the adapter sets on the button.
     */
    class PerformAction implements View.OnClickListener{

        private String action;
        private Dialog dialog;
        private GoodsEntity entity;
        public PerformAction(String action, GoodsEntity entity) {
            this.entity = entity;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            // A click that Constant.isFastDoubleClick reports as too quick is dropped before
            // either action runs.
            if(Constant.isFastDoubleClick()){
                return;
            }
            if (action.equals("评价")){
                // Appraisal only reaches the activity when the adapter was built with a
                // MikigooOrderDetailActivity. With any other activity the click does nothing.
                if (activity instanceof MikigooOrderDetailActivity) {
                    ((MikigooOrderDetailActivity)activity).toAppraise(entity);
                }
            }
            if (action.equals("确认收货")){
                // The returned dialog is stored in a field so the button listener, which reads the
                // field when clicked, can dismiss it.
                dialog = PubAlert.showExitAlert(activity, "提醒", "是否确认收货？", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null){
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        }
    }

    /**
     * One holder type for two layouts. Fields that a given row never uses are still bound, because
     * ButterKnife requires every one.
     */
    protected static class ViewHolder {
        @Bind(R.id.goods_attr)
        TextView goodsAttr;
        @Bind(R.id.button) Button button;
        @Bind(R.id.goods_img) ImageView goodsImg;
        @Bind(R.id.goods_state) TextView goodsState;
        @Bind(R.id.goods_name) TextView goodsName;
        @Bind(R.id.goods_price) TextView goodsPrice;
        @Bind(R.id.goods_account) TextView goodsCount;
        @Bind(R.id.order_detail_expand_parent_text) TextView packName;
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
