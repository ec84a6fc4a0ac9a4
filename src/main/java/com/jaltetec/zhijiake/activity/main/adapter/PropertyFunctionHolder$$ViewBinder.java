/*
 * Looks up a PropertyFunctionHolder's three views by id in its item view, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyFunctionHolder$$ViewBinder<T extends PropertyFunctionHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field if the id is missing, so
        // property_function_item must contain all three views.
        target.imageView = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.property_function_imageView, "field 'imageView'"), R.id.property_function_imageView, "field 'imageView'");
        target.textView = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.property_function_txt, "field 'textView'"), R.id.property_function_txt, "field 'textView'");
        target.pushFlagImg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.property_function_push_notice_img, "field 'pushFlagImg'"), R.id.property_function_push_notice_img, "field 'pushFlagImg'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's view references once it is unbound.
        target.imageView = null;
        target.textView = null;
        target.pushFlagImg = null;
    }
}
