/*
 * Resolves the eight views of a promotion list row into a PromotionListViewHolder and releases
 * them again. bind uses findRequiredView for each specical_events_list_* id, failing with the
 * field name if one is missing. It then uses castView to reach the field's ImageView or TextView
 * type. unbind sets the same eight fields to null.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PromotionListViewHolder$$ViewBinder<T extends PromotionListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.specical_events_list_img, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.specical_events_list_img, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.specical_events_list_title_txt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.specical_events_list_title_txt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.specical_events_list_title_bottom_txt, "field 'introTxt'");
        target.introTxt = finder.castView(view, R.id.specical_events_list_title_bottom_txt, "field 'introTxt'");
        view = finder.findRequiredView(source, R.id.specical_events_list_price_txt, "field 'priceTxt'");
        target.priceTxt = finder.castView(view, R.id.specical_events_list_price_txt, "field 'priceTxt'");
        view = finder.findRequiredView(source, R.id.specical_events_list_sell_counts_txt, "field 'sellerCountTxt'");
        target.sellerCountTxt = finder.castView(view, R.id.specical_events_list_sell_counts_txt, "field 'sellerCountTxt'");
        view = finder.findRequiredView(source, R.id.specical_events_list_buy_txt, "field 'buyTxt'");
        target.buyTxt = finder.castView(view, R.id.specical_events_list_buy_txt, "field 'buyTxt'");
        view = finder.findRequiredView(source, R.id.specical_events_list_gobuy, "field 'goBuyTxt'");
        target.goBuyTxt = finder.castView(view, R.id.specical_events_list_gobuy, "field 'goBuyTxt'");
        view = finder.findRequiredView(source, R.id.specical_events_list_shengyuTime, "field 'timeTxt'");
        target.timeTxt = finder.castView(view, R.id.specical_events_list_shengyuTime, "field 'timeTxt'");
    }

    /**
     * Only the holder's view references are dropped. The row held in the view field stays set.
     */
    @Override public void unbind(T target) {
        target.imageView = null;
        target.titleTxt = null;
        target.introTxt = null;
        target.priceTxt = null;
        target.sellerCountTxt = null;
        target.buyTxt = null;
        target.goBuyTxt = null;
        target.timeTxt = null;
    }
}
