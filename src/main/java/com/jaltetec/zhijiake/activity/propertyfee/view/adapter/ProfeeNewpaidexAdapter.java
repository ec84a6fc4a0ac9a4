/*
 * Lists payment records in an expandable list: each group is one FeeRcordYearsEntity and its
 * children are that record's detail entries. A group row shows the status icon, order number,
 * time, pay type, amount, an expand arrow and a prepay badge, and shows the discount and
 * handling-fee rows only when they are nonzero. A child row shows the fee name, charge and
 * discount. The group's is_prepay value decides the discount wording in both row kinds and which
 * detail activity a child tap opens. One ViewHolder class serves both row kinds, and each fills
 * only its own subset of fields.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeeDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyPrefeeDetailActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FeeRcordYearsEntity;
import com.jaltetec.zhijiake.entity.ProfeeRcordDetailEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class ProfeeNewpaidexAdapter extends BaseExpandableListAdapter {
    /**
     * Used both for inflating rows and for starting the detail activities from child clicks.
     */
    private Context context;
    private ArrayList<FeeRcordYearsEntity> entities;
    private LayoutInflater inflater;

    public ProfeeNewpaidexAdapter(Context context, ArrayList<FeeRcordYearsEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // Each group maps to one entry of the record list.
        return ListUtils.getSize(entities);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the group's detail entries.
        return ListUtils.getSize(entities.get(groupPosition).getDetail());
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // With ids not stable, the list does not rely on ids to keep rows matched across data
        // changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // ExpandableListView passes getGroupView only recycled group views, so the tag here always
        // holds a holder built from the group layout.
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_paid_group_layout, parent, false);
            holder = new ViewHolder();
            holder.top_view = (TextView) convertView.findViewById(R.id.new_paid_top_view);
            holder.status_img = (ImageView) convertView.findViewById(R.id.new_paid_status_img);
            holder.order_sn = (TextView) convertView.findViewById(R.id.new_paid_order_sn);
            holder.post_time = (TextView) convertView.findViewById(R.id.new_paid_post_time);
            holder.pay_type = (TextView) convertView.findViewById(R.id.new_paid_pay_type);
            holder.amount = (TextView) convertView.findViewById(R.id.new_paid_amount);
            holder.oporclose_img = (ImageView) convertView.findViewById(R.id.new_paid_oporclose_img);
            holder.yujiao_img = (ImageView) convertView.findViewById(R.id.new_paid_yujiao_img);
            holder.discounttxt = (TextView) convertView.findViewById(R.id.new_paid_discount);
            holder.handling_feeTxt = (TextView) convertView.findViewById(R.id.new_paid_handling_fee);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeeRcordYearsEntity rcordEntity = entities.get(groupPosition);

        // The top spacer is hidden only above the first group.
        if (groupPosition == 0) {
            holder.top_view.setVisibility(View.GONE);
        } else {
            holder.top_view.setVisibility(View.VISIBLE);
        }

        String discount = rcordEntity.getDiscount();//优惠金额

        String handling_fee = rcordEntity.getHandling_fee();//手续费


        // The discount row is hidden when the value is empty or the exact string "0.00". Because
        // this is a string comparison, a value such as "0" is still shown.
        if (StringUtils.isEmpty(discount) || StringUtils.isEquals(discount, "0.00")) {
            holder.discounttxt.setVisibility(View.GONE);
        } else {
            // Non-prepay records show a negative discount ("优惠金额：-" plus the amount). Prepay
            // records show the same value as a gift amount (赠送金额).
            if (rcordEntity.getIs_prepay() == 0) {
                holder.discounttxt.setText("优惠金额：-" + Constant.getStr(R.string.money_flag) + discount);
            } else {
                holder.discounttxt.setText("赠送金额：" + Constant.getStr(R.string.money_flag) + discount);
            }

            holder.discounttxt.setVisibility(View.VISIBLE);
        }

        // Only the visibility of the handling-fee row changes here; its text is not set.
        if (StringUtils.isEmpty(handling_fee) || StringUtils.isEquals(handling_fee, "0.00")) {
            holder.handling_feeTxt.setVisibility(View.GONE);
        } else {
            holder.handling_feeTxt.setVisibility(View.VISIBLE);
        }
        //交费状态
        String status = rcordEntity.getStatus();
        // Maps the status text to an icon; any other value, including null, falls to the last
        // image.
        if (StringUtils.isEquals("成功", status)) {
            holder.status_img.setImageResource(R.drawable.new_paid_jilu_img_1);
        } else if (StringUtils.isEquals("进行中", status)) {
            holder.status_img.setImageResource(R.drawable.have_in_hand);
        } else if (StringUtils.isEquals("退款中", status)) {
            holder.status_img.setImageResource(R.drawable.refunds);
        } else if (StringUtils.isEquals("已退款", status)) {
            holder.status_img.setImageResource(R.drawable.refunded_new);
        } else {
            holder.status_img.setImageResource(R.drawable.new_paid_jilu_img_3);
        }
        holder.order_sn.setText(rcordEntity.getOrder_sn());
        holder.post_time.setText(rcordEntity.getPost_time());
        holder.pay_type.setText(rcordEntity.getPay_type());
        // Uses a literal currency sign rather than the money_flag resource.
        holder.amount.setText("￥" + rcordEntity.getAmount());
        // The arrow icon follows the current expansion state on every bind.
        if (isExpanded) {
            holder.oporclose_img.setImageResource(R.drawable.new_paid_jilu_icon_clo);
        } else {
            holder.oporclose_img.setImageResource(R.drawable.new_paid_jilu_icon_op);
        }
        // Any is_prepay value other than 0 shows the prepay badge.
        if (rcordEntity.getIs_prepay() == 0) {
            holder.yujiao_img.setVisibility(View.GONE);
        } else {
            holder.yujiao_img.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_paid_child_layout, parent, false);
            holder = new ViewHolder();
            holder.fee_name = (TextView) convertView.findViewById(R.id.new_paid_fee_name);
            holder.charge = (TextView) convertView.findViewById(R.id.new_paid_charge);
            holder.discount = (TextView) convertView.findViewById(R.id.new_paid_discount);
            holder.childtopview = (TextView) convertView.findViewById(R.id.new_paid_child_topview);
            holder.childlayout = (LinearLayout) convertView.findViewById(R.id.new_paid_child_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Indexes the group's detail list directly by child position.
        ProfeeRcordDetailEntity rcordDetailEntity = entities.get(groupPosition).getDetail().get(childPosition);

        // Prepay status comes from the parent record, not from the detail entry.
        int is_prepay = entities.get(groupPosition).getIs_prepay();

        holder.fee_name.setText(rcordDetailEntity.getFee_name());
        final String feeid = rcordDetailEntity.getFee_id();
        // Hides the divider above the first child of each group.
        if (childPosition == 0) {
            holder.childtopview.setVisibility(View.GONE);
        } else {
            holder.childtopview.setVisibility(View.VISIBLE);
        }
        // A new listener on each bind carries this row's fee id and prepay flag, so a recycled row
        // opens the right detail.
        holder.childlayout.setOnClickListener(new childViewClick(feeid, is_prepay));
        holder.charge.setText("￥" + rcordDetailEntity.getCharge());
        // Same wording rule as the group row, with 0 meaning a discount and any other value
        // meaning a gift amount.
        if (is_prepay == 0) {
            holder.discount.setText("优惠金额￥" + rcordDetailEntity.getDiscount());
        } else {
            holder.discount.setText("赠送金额￥" + rcordDetailEntity.getDiscount());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no list selection; their fee line opens its detail.
        return false;
    }

    /**
     * Group rows fill the fields from top_view to amount plus oporclose_img, yujiao_img,
     * discounttxt and handling_feeTxt. Child rows fill fee_name, charge, discount, childlayout and
     * childtopview.
     */
    class ViewHolder {
        public TextView top_view;
        public ImageView status_img;
        public TextView order_sn;
        public TextView post_time;
        public TextView pay_type;
        public TextView amount;
        public ImageView oporclose_img;
        public TextView fee_name;
        public TextView charge;
        public TextView discount;
        public LinearLayout childlayout;
        public TextView childtopview;
        public ImageView yujiao_img;
        public TextView discounttxt;
        public TextView handling_feeTxt;
    }

    /**
     * Opens the detail screen for one fee.
     */
    class childViewClick implements View.OnClickListener {

        String feeids;
        int isprepay;

        public childViewClick(String feeid, int is_prepay) {
            feeids = feeid;
            isprepay = is_prepay;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            if (isprepay == 0) {
                intent.setClass(context, PropertyFeeDetailActivity.class);
            } else {
                intent.setClass(context, PropertyPrefeeDetailActivity.class);
            }
            // String concatenation always yields a String extra, so a null fee id is sent as the
            // text "null".
            intent.putExtra("feeIds", "" + feeids);
            context.startActivity(intent);
        }
    }
}
