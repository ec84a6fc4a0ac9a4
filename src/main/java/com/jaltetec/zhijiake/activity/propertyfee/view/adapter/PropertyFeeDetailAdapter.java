/*
 * Shows one row per PropertyFeeEntity in the fee detail item layout, using a ButterKnife-bound
 * ViewHolder that is stored as the row's tag. getView reuses rows and fills the name from
 * fee_type. The price, paid, received and status texts all come from act_amount. Three optional
 * sub-rows stay hidden both when a row is created and on every bind.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

// 费用详情展示列表Adapter
public class PropertyFeeDetailAdapter extends BaseAdapter {
    /**
     * The shown data; the count, items and row contents all read from this list.
     */
    ArrayList<PropertyFeeEntity> list;
    private Context context;

    public PropertyFeeDetailAdapter(ArrayList<PropertyFeeEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from ListUtils.getSize rather than list.size().
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; the list itself adds the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fookiiapp_propertycost_detail_list_item, parent, false);
            holder = new ViewHolder(convertView);
            // Hidden once when the row is created.
            holder.amountLayout.setVisibility(View.GONE);
            holder.schdLayout.setVisibility(View.GONE);
            holder.bchdLayout.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cast is needed because getItem returns Object.
        PropertyFeeEntity info = (PropertyFeeEntity) getItem(position);

        String feeName = info.fee_type;
        String price = info.act_amount;
        String pracrical = info.act_amount;
        String lateFeeMoney =info.act_amount;
        String paid_condition = info.act_amount;

        holder.feeNameTxt.setText((StringUtils.getNoEmpty(feeName)));
        holder.priceTxt.setText(StringUtils.getNoEmpty(price));

        // Currency-prefixed amounts use the money_flag resource.
        holder.practicalTxt.setText(Constant.getStr(R.string.money_flag) + StringUtils.getNoEmpty(pracrical));
        holder.lateFeeMoneyTxt.setText(Constant.getStr(R.string.money_flag) + StringUtils.getNoEmpty(lateFeeMoney));
        holder.paidConditionTxt.setText(StringUtils.getNoEmpty(paid_condition));


        // Hidden again on every bind, so a reused row never shows these three sections.
        holder.amountLayout.setVisibility(View.GONE);
        holder.schdLayout.setVisibility(View.GONE);
        holder.bchdLayout.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Returns 0 for an empty string and otherwise parses a double and truncates it toward zero, so
     * "12.99" gives 12 and "-3.7" gives -3. Non-numeric text makes Double.valueOf throw
     * NumberFormatException.
     */
    private int format2Int(String price) {
        return StringUtils.isEmpty(price) ? 0 : (int) Double.valueOf(price).doubleValue();
    }


    static class ViewHolder {
        @Bind(R.id.pu_cost_query_detail_fee_name)
        TextView feeNameTxt;//费用名称
        @Bind(R.id.pu_cost_detail_fee_price)
        TextView priceTxt;
        @Bind(R.id.pu_cost_detail_fee_this)
        TextView amountTxt;
        @Bind(R.id.pu_cost_detail_fee_paid)
        TextView lateFeeMoneyTxt;
        @Bind(R.id.pu_cost_detail_fee_get)
        TextView practicalTxt;
        @Bind(R.id.pu_cost_detail_fee_prev)
        TextView schdTxt;
        @Bind(R.id.pu_cost_detail_fee_now)
        TextView bchdTxt;
        @Bind(R.id.pu_cost_detail_fee_status)
        TextView paidConditionTxt;
        @Bind(R.id.pu_cost_detail_fee_this_layout)
        RelativeLayout amountLayout;
        @Bind(R.id.pu_cost_detail_fee_prev_layout)
        RelativeLayout schdLayout;
        @Bind(R.id.pu_cost_detail_fee_now_layout)
        RelativeLayout bchdLayout;

        /**
         * Binding runs once per inflated row, and the holder then lives in the row's tag.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
