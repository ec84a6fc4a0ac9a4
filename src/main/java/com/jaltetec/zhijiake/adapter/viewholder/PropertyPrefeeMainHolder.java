/*
 * Caches the views of one prefee item: a fee name, a TagFlowLayout, time and discount labels and
 * an image, plus the root view. The constructor stores the root first and then lets ButterKnife
 * fill the annotated fields.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.support.flowlayout.TagFlowLayout;
import com.utils.adapter.ViewHolderAdapter;

public class PropertyPrefeeMainHolder extends ViewHolderAdapter.ViewHolder {

    @Bind(R.id.property_prefee_item_fee_name)
    public TextView feeNameTxt;

    /**
     * Declared as TagFlowLayout, so the layout must place that type under prefee_flowlayout.
     */
    @Bind(R.id.prefee_flowlayout)
    public  TagFlowLayout flowLayout;

    @Bind(R.id.preperty_prefee_time)
    public TextView prefeeTimeTxt;

    @Bind(R.id.preperty_prefee_before_discount)
    public TextView beforeDiscountTxt;

    @Bind(R.id.preperty_prefee_discount)
    public TextView prefeeDiscountTxt;

    @Bind(R.id.prefeeHeip_img)
    public ImageView prefeeHeip_img;

    @Bind(R.id.preperty_prefee_after_discount)
    public TextView after_discountTxt;

    /**
     * Root item view. It is set by the constructor, not by ButterKnife, so it stays non-null after
     * unbind.
     */
    public View view;


    public PropertyPrefeeMainHolder(View view) {
        super(view);
        this.view=view;
        ButterKnife.bind(this,view);
    }

}
