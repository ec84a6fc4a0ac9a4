/*
 * Finds the two views of a PublishTypeAdapter.ViewHolder by id and assigns them to its fields,
 * then clears them again on unbind. Each lookup is a required one and carries a description naming
 * the field it fills.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PublishTypeAdapter$ViewHolder$$ViewBinder<T extends PublishTypeAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.imageView = finder.castView((View)finder.findRequiredView(source, R.id.publish_type_item_img, "field 'imageView'"), R.id.publish_type_item_img, "field 'imageView'");
        target.textView = finder.castView((View)finder.findRequiredView(source, R.id.publish_type_item_text, "field 'textView'"), R.id.publish_type_item_text, "field 'textView'");
    }

    @Override
    public void unbind(final T target) {

        target.imageView = null;
        target.textView = null;
    }
}
