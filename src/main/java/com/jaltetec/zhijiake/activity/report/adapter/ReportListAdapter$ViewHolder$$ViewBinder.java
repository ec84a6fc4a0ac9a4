/*
 * Looks up the eight views of one report-list row by resource id, casts each to the type of its
 * ReportListAdapter.ViewHolder field and stores it there; unbind clears all eight again.
 * ButterKnife.bind in the holder's constructor runs bind with the row as source. The @Bind fields
 * there and the lookups here must therefore name the same ids and types.
 */
package com.jaltetec.zhijiake.activity.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class ReportListAdapter$ViewHolder$$ViewBinder<T extends ReportListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field name when an id is missing, and castView
        // throws the same way for a view of another class. The row layout must contain every one
        // of these ids with a matching widget type.
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_photo_image, "field 'circularImage'");
        target.circularImage = (CircularImage) finder.castView(view, R.id.newonlinerepair_item_photo_image, "field 'circularImage'");
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_type, "field 'typeTv'");
        target.typeTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_type, "field 'typeTv'");
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_status, "field 'statusTv'");
        target.statusTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_status, "field 'statusTv'");
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_time, "field 'timeTv'");
        target.timeTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_time, "field 'timeTv'");
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_content, "field 'contentTv'");
        target.contentTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_content, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_attach_pic, "field 'bgaNinePhotoLayout'");
        target.bgaNinePhotoLayout = (BGANinePhotoLayout) finder.castView(view, R.id.newonlinerepair_item_attach_pic, "field 'bgaNinePhotoLayout'");
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_view, "field 'viewTv'");
        target.viewTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_view, "field 'viewTv'");
        view = finder.findRequiredView(source, R.id.newonlinerepair_item_red, "field 'red'");
        target.red = (ImageView) finder.castView(view, R.id.newonlinerepair_item_red, "field 'red'");
    }

    /**
     * After this the holder holds no views, and its fields stay null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.circularImage = null;
        target.typeTv = null;
        target.statusTv = null;
        target.timeTv = null;
        target.contentTv = null;
        target.bgaNinePhotoLayout = null;
        target.viewTv = null;
        target.red = null;
    }
}
