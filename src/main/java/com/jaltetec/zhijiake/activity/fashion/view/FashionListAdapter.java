/*
 * Renders each FashionEntity into a fashion_fragment_item row: the title, the post time, an
 * optional count, a liked or unliked heart and a network image. ViewHolderAdapter supplies
 * inflation and the data list read through getDatas.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.FashionEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;

public class FashionListAdapter extends ViewHolderAdapter<FashionListHolder,FashionEntity> {
public FashionListAdapter(Context context) {
        super(context);
        }

@Override
public FashionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.fashion_fragment_item,parent);
        return new FashionListHolder(v);
        }

@Override
public void onBindViewHolder(FashionListHolder holder, int position) {
        FashionEntity fashionEntity = getDatas().get(position);
        holder.contentTxt.setText(fashionEntity.title);
        // Concatenating with an empty string turns post_time into text whatever its type.
        holder.likeTxt.setText(fashionEntity.post_time+"");

        // An empty count hides the count text. Visibility is set in both branches because holders
        // are reused and would otherwise keep the previous row's state.
        if(StringUtils.isEmpty(fashionEntity.count)){
                holder.countTxt.setVisibility(View.GONE);
        }else{
                holder.countTxt.setVisibility(View.VISIBLE);
                holder.countTxt.setText(fashionEntity.count);
        }

        // Only the value 1 counts as liked; any other value shows the normal heart.
        if(fashionEntity.is_liked==1){
                holder.islikeImg.setImageResource(R.drawable.common_btn_selected_heart_my_release2x);
        }else {
                holder.islikeImg.setImageResource(R.drawable.common_btn_normal_heart_my_release2x);
        }

        ImageLoader.getImageLoader().showNetImage(fashionEntity.img,holder.photoImg);
}
}
