package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.app.Activity;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.MikigooShareEntity;
import com.support.eventbus.EventBus;
import com.tencent.TencentUtil;
import com.tencent.WeixinShareApi;
import com.view.PubAlert;

/**
 * @Description: 分享点击监听
 */
public class MikigooShareListener implements PubAlert.ItemClickListener {
    private Activity mActivity;
    private MikigooShareEntity shareEntity;

    public MikigooShareListener(Activity activity, MikigooShareEntity entity) {
        this.mActivity = activity;
        shareEntity = entity;
    }

    @Override
    public void onItemClick(int position) {
        // Positions must match the order of rows in the share menu, and any position outside 0 to
        // 4 does nothing.
        if (position == 0) {
            //微信好友
            weiXinShare(mActivity, 1);
        } else if (position == 1) {
            //微信朋友圈
            weiXinShare(mActivity, 2);
        } else if (position == 2) {
            //QQ好友
            TencentUtil.getInstance(mActivity).shareToQQ(mActivity, shareEntity.getProductName(),
                    Constant.getStr(R.string.money_flag) + shareEntity.getProductPrice(),
                    "http://" + shareEntity.getLink(),
                    shareEntity.getProductImg());
        } else if (position == 3) {
            //QQ空间
            TencentUtil.getInstance(mActivity).shareToQzone(mActivity, shareEntity.getProductName(),
                    Constant.getStr(R.string.money_flag) + shareEntity.getProductPrice(),
                    "http://" + shareEntity.getLink(),
                    shareEntity.getProductImg());
        } else if (position == 4) {
            //分享到新浪微博
            EventBus.getDefault().post(shareEntity, "sharetoweibo");
        }
    }

    /**
     * shareType 1 shares to a WeChat friend and 2 to Moments, per the calls above; unlike the QQ
     * paths, this one passes the entity's bitmap instead of its image address.
     */
    private void weiXinShare(Activity activity, int shareType) {
        WeixinShareApi weixinShareApi = new WeixinShareApi(activity);
        String content = shareEntity.getProductName();
        String money_flag = Constant.getStr(R.string.money_flag);
        String product_price = shareEntity.getProductPrice();
        weixinShareApi.showShareWeiXiFriQuans(
                content,
                "http://" + shareEntity.getLink(),
                money_flag + product_price,
                shareEntity.getBitmap(),
                shareType);
    }
}
