/*
 * Backs a list of billing months where each row shows the month, the payable act_amount, the
 * original amount struck through when it differs, and a checkbox. Checked state lives in
 * selectMap, keyed by row position, and every month starts checked. Checkbox taps and setAllCheck
 * change that state and report the map and the summed act_amount of checked months to the
 * ItemCallBack. Callers read the checked fee_ids with getIds.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.PropertyFeeMainHolder;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeByMonthEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PropertyFeeMainAdapter extends ViewHolderAdapter<PropertyFeeMainHolder, PropertyFeeByMonthEntity> {

    LayoutInflater inflater;

    private ArrayList<PropertyFeeByMonthEntity> monthList;
    /**
     * Row position to checked state, filled once in the constructor for positions 0 to size-1;
     * onBindViewHolder copies it into each recycled checkbox.
     */
    private HashMap<Integer, Boolean> selectMap;

    public PropertyFeeMainAdapter(Context context, ArrayList<PropertyFeeByMonthEntity> list) {
        super(context, list);
        monthList = list;
        initData();
    }

    @SuppressLint("UseSparseArrays")
    private void initData() {
        int size = ListUtils.getSize(monthList);
        selectMap = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            selectMap.put(i, true);
        }
    }

    @Override
    public PropertyFeeMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.property_fee_main_item, parent);
        return new PropertyFeeMainHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyFeeMainHolder holder, final int position) {
        PropertyFeeByMonthEntity entity = getDatas().get(position);
        holder.monthText.setText(entity.bill_month);
        // Equal amounts mean no discount, so the original amount is hidden; setPaintFlags replaces
        // the view's paint flags with strike-through alone.
        if(entity.amount.equals(entity.act_amount)) {
            holder.realFeeTxt.setVisibility(View.GONE);
        }else {
            holder.realFeeTxt.setText(Constant.getStr(R.string.money_flag)+entity.amount);
            holder.realFeeTxt.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.realFeeTxt.setVisibility(View.VISIBLE);
        }
        holder.factFeeTxt.setText(Constant.getStr(R.string.money_flag)+entity.act_amount);
        // The listener is attached before setChecked, and setChecked does not fire an
        // OnClickListener, so restoring a recycled row's state leaves selectMap untouched.
        holder.checkBox.setOnClickListener(new CheckBoxClickListener(position));
        holder.checkBox.setChecked(selectMap.get(position));
    }

    class CheckBoxClickListener implements View.OnClickListener {
        int position;

        public CheckBoxClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Flips the stored state rather than reading the checkbox; the two agree because each
            // bind copies selectMap into the checkbox.
            boolean currentState = selectMap.get(position);
            selectMap.put(position, !currentState);
            if(itemCallBack != null) {
                itemCallBack.clickCheckBox(selectMap, getSelectPrice(selectMap));
            }
        }
    }

    /**
     * Starts from "0.00" and folds each checked month's act_amount into the total with
     * NumberUtil.add, so with nothing checked "0.00" is returned unchanged.
     */
    private String getSelectPrice(HashMap<Integer, Boolean> selectMap){
        String totals = "0.00";
        for(Map.Entry<Integer,Boolean> entry:selectMap.entrySet()){
            int key = entry.getKey();
            if(selectMap.get(key)){
                totals = NumberUtil.add(totals,monthList.get(key).act_amount);
            }
        }
        return totals;
    }

    public String getIds() {
        Iterator<Map.Entry<Integer, Boolean>> iterator = selectMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            int key = iterator.next().getKey();
            if (selectMap.get(key)) {
                sb.append(monthList.get(key).fee_ids);
                sb.append(",");
            }
        }
        // Each checked month appends its fee_ids and a comma in map iteration order; fee_ids "11"
        // and "12" build "11,12," and the trailing comma is dropped to give "11,12", while no
        // checked month gives "".
        return sb.length() == 0 ? "" : sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * Sets positions 0 to getCount()-1, reports the new total, then invalidates the list so
     * visible checkboxes are rebound from selectMap.
     */
    public void setAllCheck(boolean isSelectAll) {
        int itemCount = getCount();
        for (int i = 0; i < itemCount; i++) {
            selectMap.put(i, isSelectAll);
        }
        if (itemCallBack != null) {
            itemCallBack.clickCheckBox(selectMap,getSelectPrice(selectMap));
        }
        notifyDataSetInvalidated();
    }

    /**
     * Returns the adapter's own map, not a copy, so a caller's changes alter the selection.
     */
    public HashMap<Integer, Boolean> getSelectMap() {
        return selectMap;
    }

    public boolean hasSelectFee() {
        return selectMap.containsValue(true);
    }

    public interface ItemCallBack {
        void clickCheckBox(HashMap<Integer, Boolean> selectMap,String mSelectPrice);
    }

    /**
     * Null until setItemCallback is called; before that, changes are stored but not reported.
     */
    ItemCallBack itemCallBack;

    public void setItemCallback(ItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }
}
