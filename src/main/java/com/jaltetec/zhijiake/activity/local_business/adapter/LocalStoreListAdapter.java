/*
 * Binds each LocalBusinessListEntity to a store card whose image height is fixed at half the width
 * given to the constructor. Entries flagged "3" show a fixed drawable with an empty name instead
 * of the logo and shop name.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessListEntity;
import com.utils.imageloader.ImageLoader;

public class LocalStoreListAdapter extends BGAAdapterViewAdapter<LocalBusinessListEntity> {
    /**
     * Width in pixels supplied by the caller; it is used only to size the image height.
     */
    private int screenWidth;

    public LocalStoreListAdapter(Context context, int width) {
        super(context, R.layout.business_store_item);

        this.screenWidth = width;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LocalBusinessListEntity model) {
        ImageView imageView = helper.getImageView(R.id.store_intro_img);
        // New params on every bind give a full-width image half as tall as the stored width, e.g.
        // 1080 gives a height of 540.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth / 2);
        imageView.setLayoutParams(layoutParams);
        // getIsself() must not be null here. "3" shows a fixed drawable and clears the name. Any
        // other value loads the logo and the name.
        if (model.getIsself().equals("3")) {
            imageView.setImageResource(R.drawable.rephone);
            helper.setText(R.id.store_name_txt, "");
        } else {
            helper.setText(R.id.store_name_txt, model.getShopname());
            ImageLoader.getImageLoader().showNetImage(model.getLogo(), imageView);
        }

    }


}
