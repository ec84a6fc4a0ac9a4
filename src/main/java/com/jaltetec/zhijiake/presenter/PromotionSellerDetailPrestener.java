/*
 * Fills a seller detail view from the `PromotionEntity` in the "promotion_entity" extra: avatar,
 * name, address and introduction. When the extra is absent, nothing is set. The organizer name
 * fills both the seller name and the organisation name.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.iview.IPromotionSellerDetailView;
import com.utils.tools.StringUtils;

public class PromotionSellerDetailPrestener {
    private IPromotionSellerDetailView iPromotionSellerDetailView;

    public PromotionSellerDetailPrestener(IPromotionSellerDetailView iPromotionSellerDetailView) {
        this.iPromotionSellerDetailView = iPromotionSellerDetailView;
    }

    public void initView(Intent intent) {
        PromotionEntity entity = intent.getParcelableExtra("promotion_entity");
        showSellerView(entity);
    }

    private void showSellerView(PromotionEntity entity) {
        if (entity != null) {
            // The avatar is passed through `StringUtils.getNoEmpty` before the view loads it.
            iPromotionSellerDetailView.showSellerImg(StringUtils.getNoEmpty(entity.organizer_avatar));
            iPromotionSellerDetailView.setSellerName(entity.organizer_name);
            iPromotionSellerDetailView.setOrganazitionName(entity.organizer_name);
            iPromotionSellerDetailView.setAddress(entity.addr);
            iPromotionSellerDetailView.setIntro(entity.organizer_desc);
        }
    }
}
