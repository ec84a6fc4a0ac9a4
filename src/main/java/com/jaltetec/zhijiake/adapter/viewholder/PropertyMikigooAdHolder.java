/*
 * Keeps the one image view of an ad item so an adapter can set its picture without a fresh lookup,
 * and the constructor binds it when the holder is created.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PropertyMikigooAdHolder extends ViewHolderAdapter.ViewHolder {
    @Bind(R.id.property_mikigoo_ad_item_img)
    public ImageView imageView;

    public PropertyMikigooAdHolder(View view) {
        super(view);
        // Construction fails if the inflated view has no ImageView under the bound id.
        ButterKnife.bind(this,view);
    }
}
