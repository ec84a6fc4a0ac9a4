/*
 * Shows a user's saved goods as a checkable list and tracks which rows are ticked for deletion.
 * The map links row positions to a checked flag. initState, checkAll, addData and the checkbox
 * listener keep the map in step with the list, and after each change tell the hosting
 * MikigooCollectionActivity whether every row is ticked (state 1) or not (state 3). getView reads
 * the flag to set each checkbox, and deleteGoods reads it to build the comma-separated ids of the
 * ticked items.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooCollectionActivity;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MikigooCollectionAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private MikigooCollectionActivity myCollectionActivity;
    /**
     * Keyed by list position, not by item, so it must gain keys whenever the list grows, as
     * addData does.
     */
    private HashMap<Integer, Boolean> map;
    private ArrayList<GoodsEntity> list;

    private static final int STATE_ONE = 1;
    private static final int STATE_THREE = 3;


    public MikigooCollectionAdapter(MikigooCollectionActivity myCollectionActivity, ArrayList<GoodsEntity> list) {
        this.myCollectionActivity=myCollectionActivity;
        this.list=list;
        initState();
        inflater = (LayoutInflater)myCollectionActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /** 初始化状态
     * 每个item的选择状态
     */
    public void initState(){
        // Marks every current position as unticked and reports state 3. The list must be non-null,
        // since its size is read here. Runs from the constructor before the inflater is fetched.
        if (map == null) {
            map = new HashMap<Integer, Boolean>();
        }
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        myCollectionActivity.setButtonSate(STATE_THREE);
    }

    /**
     * 全选
     */
    public void checkAll() {
        // Unlike the click listener, this does not call notifyDataSetChanged.
        for (int i = 0; i < list.size(); i++) {
            map.put(i, true);
        }
        myCollectionActivity.setButtonSate(STATE_ONE);
    }
    @Override
    public int getCount(){
        return list.size();
    }

    @Override
    public Object getItem(int position){
        return list.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){

        ViewHolder viewHolder = null;
        if(convertView ==null){
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.ecom_collection_item, null);
            viewHolder.goodsName = (TextView) convertView.findViewById(R.id.ecom_collection_item_title);
            viewHolder.unitPrice = (TextView) convertView.findViewById(R.id.ecom_collection_price_item_text);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ecom_collection_item_check);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.ecom_collection_item_img);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The null check covers positions with no entry in the map, which show as unticked.
        if (map.get(position) != null && map.get(position)) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // A new listener is attached on each bind so it carries this row's position; a recycled
        // checkbox would otherwise keep its old row's position.
        viewHolder.checkBox.setOnClickListener(new CheckOnClickListener(position, viewHolder.checkBox));

        GoodsEntity entity = (GoodsEntity) getItem(position);
        viewHolder.goodsName.setText(entity.pname);
        // A null price shows an empty text rather than a bare currency sign.
        viewHolder.unitPrice.setText(entity.price==null?"":"¥"+entity.price);
        String url =entity.img;
        ImageLoader.getImageLoader().showNetImage(url, viewHolder.imageView,R.drawable.property_logo);
        return convertView;
    }

    public void addData(ArrayList<GoodsEntity> list){
        // New items take positions starting at the old size. Example: 10 loaded items plus 5 new
        // give keys 10 to 14, all unticked, which is why the state drops back to 3.
        int nextpage = this.list.size();
        for (int i = 0; i < list.size(); i++) {
            map.put(nextpage+i,false);
        }
        this.list.addAll(list);
        myCollectionActivity.setButtonSate(STATE_THREE);
    }
    private class ViewHolder {
        private CheckBox checkBox;
        private TextView goodsName;
        private ImageView imageView;
        private TextView unitPrice;
    }
    class CheckOnClickListener implements View.OnClickListener {

        CheckBox checkBox;
        int position;

        public CheckOnClickListener(int position, CheckBox checkBox) {
            this.checkBox = checkBox;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Toggles the flag, then reports 3 if any row is still unticked and 1 only when all
            // are ticked, and redraws the list.
            if (map.get(position)) {
                map.put(position, false);
            } else {
                map.put(position, true);
            }

            if (map.containsValue(false)) {
                myCollectionActivity.setButtonSate(STATE_THREE);
            } else {
                myCollectionActivity.setButtonSate(STATE_ONE);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 获取被选中的收藏ID，以逗号分隔
     */
    public String deleteGoods() {
        // Walks the map, not the list, so ids come in the map's iteration order, and the selection
        // is left unchanged. Example: ticked positions 0 and 2 with fav_Id 7 and 9 give "7,9";
        // nothing ticked gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                sb.append(list.get(entry.getKey()).fav_Id);
                sb.append(",");
            }
        }
        String ids = sb.toString();
        if (ids.endsWith(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }
}
