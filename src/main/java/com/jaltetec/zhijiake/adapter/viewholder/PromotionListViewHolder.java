/*
 * Caches the image and seven text views of one promotion row for a list built on
 * ViewHolderAdapter. The view field is declared before the constructor but filled inside it.
 * ButterKnife.bind then looks up the matching ViewBinder and sets every @Bind field. A row layout
 * lacking any of the ids fails during construction.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PromotionListViewHolder extends ViewHolderAdapter.ViewHolder  {

    public View view;
    public PromotionListViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, itemView);
    }

    @Bind(R.id.specical_events_list_img)
    public ImageView imageView;

    @Bind(R.id.specical_events_list_title_txt)
    public TextView titleTxt;

    @Bind(R.id.specical_events_list_title_bottom_txt)
    public TextView introTxt;

    @Bind(R.id.specical_events_list_price_txt)
    public TextView priceTxt;

    @Bind(R.id.specical_events_list_sell_counts_txt)
    public TextView sellerCountTxt;

    @Bind(R.id.specical_events_list_buy_txt)
    public TextView buyTxt;

    @Bind(R.id.specical_events_list_gobuy)
    public TextView goBuyTxt;

    /**
     * Filled from the specical_events_list_shengyuTime id, which must match the layout's spelling
     * exactly, or binding fails.
     */
    @Bind(R.id.specical_events_list_shengyuTime)
    public TextView timeTxt;

}
