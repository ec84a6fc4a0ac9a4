/*
 * Backs a list of prepayable fee items, each row showing its name and its discount options as
 * month tags in a TagFlowLayout. hashMap records, per row position, the index of the chosen option
 * in discount_list, or -1 for none, and every row starts at -1. Selecting or clearing a tag
 * updates the row's remark and amounts and stores the choice. It then reports the chosen option
 * ids, their summed after_discount and whether isProcess holds any 1 to the ItemCallBack.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.PropertyPrefeeMainHolder;
import com.jaltetec.zhijiake.entity.PropertyFeePrefeeDiscountListEntity;
import com.jaltetec.zhijiake.entity.PropertyFeePrefeeListEntity;
import com.support.flowlayout.FlowLayout;
import com.support.flowlayout.TagAdapter;
import com.support.flowlayout.TagFlowLayout;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PropertyFeePreFeeAdapter extends ViewHolderAdapter<PropertyPrefeeMainHolder, PropertyFeePrefeeListEntity> {

    LayoutInflater inflater;

    private ArrayList<PropertyFeePrefeeListEntity> list;
    private Context context;
    private HashMap<Integer, Integer> hashMap;
    /**
     * Per-row flag read by isProcessing, which looks for the value 1; rows start at 0, and
     * clearing a row's selection resets it to 0.
     */
    private HashMap<Integer, Integer> isProcess;

    public PropertyFeePreFeeAdapter(Context context, ArrayList<PropertyFeePrefeeListEntity> list) {
        super(context, list);
        this.context = context;
        this.list = list;
        initData();
    }

    private void initData() {
        int size = ListUtils.getSize(list);
        hashMap = new HashMap<>(size);
        isProcess = new HashMap<>();
        for (int i = 0; i < size; i++) {
            hashMap.put(i, -1);
            isProcess.put(i, 0);
        }
    }

    @Override
    public PropertyPrefeeMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.property_prefee_main_item, parent);
        return new PropertyPrefeeMainHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyPrefeeMainHolder holder, final int position) {
        // A fresh TagAdapter is built on every bind, so the tags reflect this row's discount_list
        // even when the holder was recycled from another row.
        final LayoutInflater mInflater = LayoutInflater.from(context);
        final PropertyFeePrefeeListEntity entity = getDatas().get(position);
        final PropertyPrefeeMainHolder holder1 = holder;
        holder1.feeNameTxt.setText(entity.item_name);
        TagAdapter<PropertyFeePrefeeDiscountListEntity> tagAdapter = new TagAdapter<PropertyFeePrefeeDiscountListEntity>(entity.discount_list) {

            @Override
            public View getView(FlowLayout parent, int position, PropertyFeePrefeeDiscountListEntity discountListEntity) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        holder1.flowLayout, false);
                tv.setText(discountListEntity.months + "个月");
                return tv;
            }
        };
        // Restores the row's stored choice onto the new adapter before setAdapter attaches it and
        // fills the labels from that option; with no choice, the labels show the prompt and zero
        // amounts.
        Integer selectedIndex = hashMap.get(position);
        if (selectedIndex != null && selectedIndex != -1) {
            tagAdapter.setSelectedList(selectedIndex);
            PropertyFeePrefeeDiscountListEntity selectedEntity = entity.discount_list.get(selectedIndex);
            holder1.prefeeTimeTxt.setText(selectedEntity.remark);
            holder1.beforeDiscountTxt.setText("￥" + selectedEntity.before_discount);
            holder1.after_discountTxt.setText("￥" + selectedEntity.after_discount);
            holder1.prefeeDiscountTxt.setText("-￥" + selectedEntity.discount);
        } else {
            holder1.prefeeTimeTxt.setText("请先选择预交月份" +
                    "请先选择预交月份请先选择预交月份请先选择预交月份请先选择预交月份...");
            holder1.beforeDiscountTxt.setText("￥0.00");
            holder1.after_discountTxt.setText("￥0.00");
            holder1.prefeeDiscountTxt.setText("￥0.00");
        }
        holder1.flowLayout.setAdapter(tagAdapter);

        // Holds the latest selected set for this bind and is cleared and refilled on each
        // non-empty selection.
        final ArrayList<Integer> selectedList = new ArrayList<>();
        holder1.flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Only the first index of the selected set is used, in the set's iteration order.
                // It is stored in hashMap under onBindViewHolder's position (getView's own
                // position parameter is out of scope here), so later binds and totals see it.
                if (selectPosSet.size() > 0) {
                    if (selectedList != null) {
                        selectedList.clear();
                    }
                    selectedList.addAll(selectPosSet);
                    holder1.prefeeTimeTxt.setText(entity.discount_list.get(selectedList.get(0)).remark);
                    holder1.beforeDiscountTxt.setText("￥" + entity.discount_list.get(selectedList.get(0)).before_discount);
                    holder1.after_discountTxt.setText("￥" + entity.discount_list.get(selectedList.get(0)).after_discount);
                    holder1.prefeeDiscountTxt.setText("-￥" + entity.discount_list.get(selectedList.get(0)).discount);
                    hashMap.put(position, selectedList.get(0));
                    if (itemCallBack != null) {
                        itemCallBack.clickFlowlauout(getIds(),
                                getSelectPrice(hashMap),
                                isProcessing(isProcess));
                    }
                } else {
                    holder1.prefeeTimeTxt.setText("请先选择预交月份" +
                            "请先选择预交月份请先选择预交月份请先选择预交月份请先选择预交月份...");
                    holder1.beforeDiscountTxt.setText("￥0.00");
                    holder1.after_discountTxt.setText("￥0.00");
                    holder1.prefeeDiscountTxt.setText("￥0.00");
                    // An empty set means the row's tag was cleared, so the row goes back to -1 and
                    // its isProcess flag to 0 before the totals are reported.
                    hashMap.put(position, -1);
                    isProcess.put(position, 0);
                    if (itemCallBack != null) {
                        itemCallBack.clickFlowlauout(getIds(),
                                getSelectPrice(hashMap),
                                isProcessing(isProcess));
                    }
                }
            }
        });
    }

    /**
     * Starts from "0.00" and, for each row whose entry is not -1, folds in the chosen option's
     * after_discount with NumberUtil.add; for example, {0:1, 1:-1} adds only
     * list.get(0).discount_list.get(1).after_discount.
     */
    private String getSelectPrice(HashMap<Integer, Integer> selectMap){
        String totals = "0.00";
        for(Map.Entry<Integer,Integer> entry:selectMap.entrySet()){
            int key = entry.getKey();
            int itemPostion = selectMap.get(key);
            if(itemPostion != -1){
                totals = NumberUtil.add(totals,list.get(key).discount_list.get(itemPostion).after_discount);
            }
        }
        return totals;
    }

    public String getIds() {
        Iterator<Map.Entry<Integer, Integer>> iterator = hashMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            int key = iterator.next().getKey();
            int itemPositon = hashMap.get(key);
            if (itemPositon != -1) {
                sb.append(list.get(key).discount_list.get(itemPositon).id+"");
                sb.append(",");
            }
        }
        // Joins the id of each chosen option with commas in map iteration order and drops the
        // trailing comma; for example, {0:2, 1:-1, 2:0} joins the ids of row 0's option 2 and row
        // 2's option 0, and no choice gives "".
        return sb.length() == 0 ? "" : sb.deleteCharAt(sb.length() - 1).toString();
    }

    /**
     * True once any row has an option chosen.
     */
    public boolean hasSelectFee() {
        for (int item : hashMap.values()) {
            if (item != -1) {
                return true;
            }
        }
        return false;
    }

    public boolean isProcessing(HashMap<Integer, Integer> isProcess) {
        return isProcess.containsValue(1);
    }

    public interface ItemCallBack {
        void clickFlowlauout(String ids, String mSelectPrice,boolean isProcess);

        void clickHelpimg(String content);
    }

    /**
     * Null until setItemCallback is called; selection changes are still stored in hashMap but not
     * reported.
     */
    ItemCallBack itemCallBack;

    public void setItemCallback(ItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }
}
