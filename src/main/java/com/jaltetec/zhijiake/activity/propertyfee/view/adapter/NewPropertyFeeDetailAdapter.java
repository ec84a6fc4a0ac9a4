/*
 * Shows fee entries as checkable rows, each starting selected, and keeps the selection per row
 * position in selectMap. selectMap is built once in the constructor from the list size, so its
 * keys cover only the positions present then. Row binding reads the map, and checkbox clicks and
 * setAllCheck write it. After every change, the sum of act_amount minus act_occurred_amount over
 * the selected entries goes to the registered ItemCallBack. getIds joins the fee_id of each
 * selected entry with commas, and hasSelectFee reports whether anything is selected.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.NewPropertyFeeDetailHolder;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NewPropertyFeeDetailAdapter extends ViewHolderAdapter<NewPropertyFeeDetailHolder, PropertyFeeEntity> {


    /**
     * Maps row position to selection state, where true means selected. Binding, the click
     * listeners, getSelectPrice and getIds all share this one map.
     */
    private HashMap<Integer, Boolean> selectMap;


    /**
     * The same list handed to the superclass, so a position indexes both this list and selectMap.
     */
    private ArrayList<PropertyFeeEntity> monthList;

    LayoutInflater inflater;

    public NewPropertyFeeDetailAdapter(Context context, ArrayList<PropertyFeeEntity> list) {
        super(context, list);
        monthList = list;
        initData();
    }

    /**
     * Marks every position as selected. For example, three entries give {0=true, 1=true, 2=true}.
     */
    @SuppressLint("UseSparseArrays") private void initData() {
        int total = ListUtils.getSize(monthList);
        selectMap = new HashMap<Integer, Boolean>(total);
        for (int i = 0; i < total; i++) {
            selectMap.put(i, true);
        }
    }

    @Override
    public NewPropertyFeeDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflate(R.layout.newproperty_fee_detail_item, parent);
        return new NewPropertyFeeDetailHolder(root);
    }

    @Override
    public void onBindViewHolder(NewPropertyFeeDetailHolder holder, int position) {
        PropertyFeeEntity entity = getDatas().get(position);

        //缴费内容
        holder.detailItemTitle.setText(entity.fee_type);

        //费用类型
        holder.peetype.setText("费用类型："+"常规");


        //欠费
        holder.detailItemNeedpay.setText("欠费：" + entity.owe_amount);
        //已收
        holder.detailItemHadpay.setText("已收：" + Constant.getStr(R.string.money_flag) + entity.act_occurred_amount);
        //应收
        holder.detailItemNeed.setText("应收：" + Constant.getStr(R.string.money_flag) + entity.act_amount);
        //该笔费用还需缴纳
        holder.detailItemAll.setText("该费用还需缴纳：" + Constant.getStr(R.string.money_flag) + entity.owe_amount);
        //复选框事件
        holder.detailItemCheckbox.setVisibility(View.VISIBLE);
        // A new listener is made on every bind so that a reused checkbox toggles the entry now
        // shown at this position, not the one it showed before.
        holder.detailItemCheckbox.setOnClickListener(new CheckBoxClickListener(position));
        // The checked state is restored from the map because the recycled view may still show
        // another row's state.
        holder.detailItemCheckbox.setChecked(selectMap.get(position));

    }


    /**
     * 选择项目金额
     */
    private String getSelectPrice(HashMap<Integer, Boolean> selectMap) {
        // Amounts stay strings and are combined through NumberUtil, starting from "0.00" so that
        // an empty selection still yields a value.
        String result = "0.00";
        Iterator iter = selectMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            int key = (int) entry.getKey();
            boolean select = selectMap.get(key);
            if (select) {
                // Each selected entry adds its act_amount minus its act_occurred_amount, not the
                // owe_amount shown in its row.
                result = NumberUtil.add(result, NumberUtil.subtract(monthList.get(key).act_amount, monthList.get(key).act_occurred_amount));
            }
        }
        return result;
    }

    /**
     * Joins the fee ids of the selected entries with commas, in the map's iteration order rather
     * than necessarily in row order. Returns "" when nothing is selected.
     */
    public String getIds() {
        Iterator iter = selectMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            int key = (int) entry.getKey();
            boolean select = selectMap.get(key);
            if (select) {
                sb.append(monthList.get(key).fee_id);
                sb.append(",");
            }
        }
        if (sb.length() == 0) return "";
        // Drops the trailing comma left by the last append.
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * Loops to getCount() from the base adapter, not to monthList's size.
     */
    public void setAllCheck(boolean flag) {
        int len = getCount();
        for (int i = 0; i < len; i++) {
            selectMap.put(i, flag);
        }
        // The callback gets the new total before the rows are redrawn.
        if (itemCallBack != null) itemCallBack.clickCheckBox(selectMap, getSelectPrice(selectMap));
        // Forces every visible checkbox to rebind from the updated map.
        notifyDataSetInvalidated();
    }

    /**
     * Returns the adapter's own map, so a caller's changes alter the selection state directly.
     */
    public HashMap<Integer, Boolean> getSelectMap() {
        return selectMap;
    }

    /**
     * False when no entry is selected or the list is empty.
     */
    public boolean hasSelectFee() {
        return selectMap.containsValue(true);
    }

    /**
     * Holds the position captured at bind time.
     */
    class CheckBoxClickListener implements View.OnClickListener {

        int position;

        public CheckBoxClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The checkbox flips its own checked state on click, so only the map is updated here
            // and no redraw is requested.
            boolean isCheck = selectMap.get(position);
            // Reports the whole map and the recomputed total after each toggle.
            selectMap.put(position, !isCheck);
            if (itemCallBack != null) itemCallBack.clickCheckBox(selectMap, getSelectPrice(selectMap));
        }

    }

    /**
     * Receives the live selection map and the selected total as a string.
     */
    public interface ItemCallBack {
        void clickCheckBox(HashMap<Integer, Boolean> selectMap, String selectPrice);
    }

    ItemCallBack itemCallBack;

    /**
     * May be left unset; the callbacks are then skipped.
     */
    public void setItemCallback(ItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }
}
