/*
 * Binds the door cell's name text and image frame from the item view into a DoorsListHolder,
 * casting each to its field type; both views are required, and unbind nulls both fields.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class DoorsListHolder$$ViewBinder<T extends DoorsListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.doors_keys_list_name_txt, "field 'nameTxt'");
        target.nameTxt = (TextView) finder.castView(view, R.id.doors_keys_list_name_txt, "field 'nameTxt'");
        view = finder.findRequiredView(source, R.id.doors_keys_list_image_layout, "field 'frameLayout'");
        target.frameLayout = (FrameLayout) finder.castView(view, R.id.doors_keys_list_image_layout, "field 'frameLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears both references so the holder stops pointing at the cell's views.
        target.nameTxt = null;
        target.frameLayout = null;
    }
}
