/*
 * Keeps the views of one property-fee detail row so an adapter can set its check box and amounts
 * for each item. The constructor stores the row in view and lets ButterKnife fill the seven @Bind
 * fields from their ids. A row layout lacking any of them fails right there.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class NewPropertyFeeDetailHolder extends ViewHolderAdapter.ViewHolder {

    public NewPropertyFeeDetailHolder(View itemView){
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, itemView);
    }

    public View view;

    @Bind(R.id.newproperty_fee_detail_item_checkbox)
    public  CheckBox detailItemCheckbox;

    @Bind(R.id.newproperty_fee_detail_item_title)
    public   TextView detailItemTitle;

    @Bind(R.id.newproperty_fee_detail_item_needpay)
    public   TextView detailItemNeedpay;

    @Bind(R.id.newproperty_fee_detail_item_hadpay)
    public   TextView detailItemHadpay;

    @Bind(R.id.newproperty_fee_detail_item_need)
    public   TextView detailItemNeed;

    @Bind(R.id.newproperty_fee_detail_item_all)
    public TextView detailItemAll;

    /**
     * Bound to newproperty_fee_detail_item_type. The field name peetype is spelled this way here,
     * and callers and the binder must use the same spelling.
     */
    @Bind(R.id.newproperty_fee_detail_item_type)
    public TextView peetype;
}
