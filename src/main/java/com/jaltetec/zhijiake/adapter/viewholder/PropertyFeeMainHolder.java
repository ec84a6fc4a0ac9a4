/*
 * Caches the month, fee and checkbox views of one property fee row, plus the row's root view, for
 * an adapter to fill.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PropertyFeeMainHolder extends ViewHolderAdapter.ViewHolder {
    @Bind(R.id.property_fee_main_item_month)
    public TextView monthText;
    @Bind(R.id.property_fee_main_item_real_fee)
    public TextView realFeeTxt;
    @Bind(R.id.property_fee_main_item_checkbox)
    public CheckBox checkBox;
    @Bind(R.id.property_fee_main_item_fact_fee)
    public TextView factFeeTxt;
    /**
     * Root of the row, kept so callers can reach the whole item. ButterKnife does not touch it, so
     * unbinding leaves it set.
     */
    public View view;


    public PropertyFeeMainHolder(View view) {
        super(view);
        // Assigned before binding, so it is already set even if ButterKnife.bind throws on a
        // missing id.
        this.view=view;
        ButterKnife.bind(this,view);
    }

}
