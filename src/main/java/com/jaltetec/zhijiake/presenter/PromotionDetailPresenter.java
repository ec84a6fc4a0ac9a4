/*
 * Fills the promotion detail screen from a PromotionEntity passed in the launching Intent under
 * "entity", with no request of its own. initView shows the loading state, then renders the entity,
 * or the empty view when it is absent. The entity and the organizer phone are kept in fields for
 * the later payment, call and seller-detail actions.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.iview.IpromotionDetailView;
import com.jaltetec.zhijiake.model.IPromotionModel;
import com.jaltetec.zhijiake.model.PromotionModel;
import com.utils.tools.StringUtils;

import rx.subscriptions.CompositeSubscription;

public class PromotionDetailPresenter {
    /**
     * Stays null until getInitViewData runs; stepToPayment does nothing while it is null.
     */
    private PromotionEntity entity = null;
    private String mobile;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    PromotionModel promotionModel = PromotionModel.getPromotionModel();
    IpromotionDetailView iPromotionDetailView;
    IPromotionModel iPromotionModel;

    public PromotionDetailPresenter(IpromotionDetailView iPromotionDetailView) {
        this.iPromotionDetailView = iPromotionDetailView;
        iPromotionModel = new PromotionModel();
    }

    public void initView(Context context, Intent intent){
        iPromotionDetailView.showLoadingView();
        getInitViewData(context,intent);
    }


    public void getInitViewData(Context context, Intent intent){
        entity = (PromotionEntity)intent.getParcelableExtra("entity");
        showPromotionDetailView(entity);
    }

    private void showPromotionDetailView(PromotionEntity entity) {
        if(entity != null){//头像
            iPromotionDetailView.showAvatarView(entity.organizer_avatar);
            iPromotionDetailView.setOwnerName(entity.organizer_name);
            iPromotionDetailView.setAddress(entity.addr);
            iPromotionDetailView.showBigImg(entity.goods_img);
            String restList = "";
            int limit_nums = entity.limit_nums;
            // Stock label threshold: 10 or fewer left reads as low stock, so 10 is low and 11 is
            // ample.
            if(limit_nums<= 10){
                restList = "库存紧张";
            }else {
                restList = "库存充足";
            }
            int sell_count = entity.sale_nums;
            // Builds the sold-count text from sale_nums, so 5 sold gives "已售出5件，". It is passed
            // together with the stock label.
            String salecount = "已售出" + sell_count + "件，";
            String left_time = entity.left_time;
            String time = "";
            // The countdown is set only when left_time is non-empty; otherwise setTime is never
            // called.
            if(!StringUtils.isEmpty(left_time)){
                time = "距离结束仅剩" + left_time;
                iPromotionDetailView.setTime(time);
            }
            String title = entity.title;
            iPromotionDetailView.setContentTitle(title);
            iPromotionDetailView.showGoodsDetail(entity.activity_intro);
            iPromotionDetailView.setSmallGoodsName(entity.goods_name);
            iPromotionDetailView.showSmallerGoodsImg(entity.goods_img);
            iPromotionDetailView.setSmallerPrice(Constant.getStr(R.string.money_flag) + entity.sale_price);
            iPromotionDetailView.setTips(entity.goods_brief);
            // Kept for callPhone, which shows a toast instead of dialing when it is empty.
            mobile = entity.organizer_phone;
            iPromotionDetailView.setSmallSellerNum(salecount,restList);
            iPromotionDetailView.showSuccessView();
        }else {
            iPromotionDetailView.showEmptyView();
        }
    }

    public void stepToPayment() {
        if(entity != null){
            iPromotionDetailView.stepToPayment(entity);
        }

    }

    public void callPhone(Activity context) {
        if(StringUtils.isEmpty(mobile)){
            iPromotionDetailView.showToast("联系方式不存在");
        }else {
            Constant.callTelPhone(context,mobile);
        }
    }

    public void stepToPromotionSellerDetail() {
        Intent intent = new Intent();
        // Passes the current entity under "promotion_entity" to the seller detail screen.
        intent.putExtra("promotion_entity",entity);
        iPromotionDetailView.stepToPromotionSellerDetail(intent);
    }
}
