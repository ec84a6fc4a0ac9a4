/*
 * Binds a list of CorpEntity rows, each with a community name, a check box and an approval label.
 * A row counts as selected when its is_select string is "1". updateView marks the chosen position
 * and clears the others, and updateUnBindView removes a row and moves the mark to the first
 * remaining row. While binding, a selected row is reported to the registered HouseItemListener.
 * The label shows "已通过" when ischeck is "2" and "审核中" otherwise.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.HouseInfoListHolder;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

public class ApproveHouseListAdapter extends ViewHolderAdapter<HouseInfoListHolder, CorpEntity> {



    /**
     * Styles the row's button as a status label with a transparent background. Approved rows use
     * the title bar colour and stay clickable; pending rows use the approving colour and ignore
     * clicks.
     */
    private void showDeleteBtnView(int position, final CorpEntity houseEntity, boolean isApproved, Button deleteHouseBtn) {

        String btnText;
        int textColor;
        if (isApproved) {
            btnText = "已通过";
            deleteHouseBtn.setBackgroundColor(Color.TRANSPARENT);
            textColor = Constant.getColor(R.color.new_titlebar_bg);
        } else {
            btnText = "审核中";
            deleteHouseBtn.setBackgroundColor(Color.TRANSPARENT);
            textColor = Constant.getColor(R.color.property_house_approving_color);
        }
        deleteHouseBtn.setClickable(isApproved);
        deleteHouseBtn.setText(btnText);
        deleteHouseBtn.setTextColor(textColor);
    }

    public void setOnDeleteBtnClickListener(HouseItemListener houseItemListener) {
        this.houseItemListener = houseItemListener;
    }

    /**
     * True only for the exact string "1"; null, empty or any other value counts as not selected.
     */
    private boolean isSelect(String is_select) {
        return !StringUtils.isEmpty(is_select) && is_select.equals("1");
    }



    /**
     * Sets "1" on the row at position and "0" on every other row; for example, position 2 in four
     * rows gives 0,0,1,0. A position outside the list leaves every row at "0".
     */
    public void updateView(final int position) {

        int count = getCount();
        for (int i = 0; i < count; i++) {
            String state = "0";
            if (i == position) {
                state = "1";
            }
            CorpEntity corpEntity = getDatas().get(i);
            corpEntity.setIs_select(state);
        }
        // Invalidating makes the rows bind again with the new check state, which also reports the
        // newly selected row to the listener.
        this.notifyDataSetInvalidated();
    }

    HouseItemListener houseItemListener;

    @Override
    public HouseInfoListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflate(R.layout.ziizaa_house_list_item, parent);
        return new HouseInfoListHolder(itemView);
    }

    /**
     * Removes the row. If the removed row's getIs_select was "1", the first remaining row gets "1";
     * if the list is now empty, the listener receives null instead.
     */
    public void updateUnBindView(int position) {
        // Reads the entity before removing it so that its selection state can still be checked
        // after removal.
        CorpEntity houseEntity = getDatas().get(position);
        getDatas().remove(position);
        if (isSelect(houseEntity.getIs_select())) {
            if (ListUtils.isEmpty(this.getDatas())) {
                if (houseItemListener != null) {
                    houseItemListener.updateHouseInfo(null);
                }
            } else {
                CorpEntity firstHouseEntity = getDatas().get(0);
                firstHouseEntity.setIs_select("1");
            }
        }
        this.notifyDataSetChanged();
    }

    public ApproveHouseListAdapter(Context context) {
        super(context);
    }

    public interface HouseItemListener {
        void updateHouseInfo(CorpEntity houseEntity);
        void clickDeleteBtn(CorpEntity houseEntity, int position);
    }

    @Override
    public void onBindViewHolder(HouseInfoListHolder holder, int position) {

        final CorpEntity houseEntity = getDatas().get(position);
        final String houseName = houseEntity.getCommunityname();
        holder.houseNameTxt.setText(StringUtils.getNoEmpty(houseName));
        boolean check = isSelect(houseEntity.getIs_select());
        // A selected row is reported each time it is bound, not only when the selection changes.
        if (check && houseItemListener != null) {
            houseItemListener.updateHouseInfo(houseEntity);
        }
        holder.checkBox.setChecked(check);
        String approvestate = houseEntity.getIscheck();
        // Only the string "2" counts as approved; any other value, including null or empty, shows
        // the row as pending.
        boolean isApproved = !StringUtils.isEmpty(approvestate) && approvestate.equals("2");
        showDeleteBtnView(position, houseEntity, isApproved, holder.deleteHouseBtn);

    }
}
