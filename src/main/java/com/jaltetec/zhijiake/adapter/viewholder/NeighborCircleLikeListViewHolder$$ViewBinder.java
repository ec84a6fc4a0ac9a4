/*
 * Wires the four views of a neighbor-circle like row into a NeighborCircleLikeListViewHolder's
 * public fields, and later clears them. bind must run before the fields are read. unbind sets the
 * same four fields back to null.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NeighborCircleLikeListViewHolder$$ViewBinder<T extends NeighborCircleLikeListViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder hides whether source is an Activity, a View or a dialog. findRequiredView throws
     * instead of returning null, so a row layout without any of these ids fails at bind time,
     * naming the field, rather than later in the adapter.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
        target.userPicCimgView = finder.castView(view, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
        view = finder.findRequiredView(source, R.id.user_name_txt, "field 'userNameTxt'");
        target.userNameTxt = finder.castView(view, R.id.user_name_txt, "field 'userNameTxt'");
        view = finder.findRequiredView(source, R.id.location_txt, "field 'locationTxt'");
        target.locationTxt = finder.castView(view, R.id.location_txt, "field 'locationTxt'");
        view = finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
        target.timeTxt = finder.castView(view, R.id.time_txt, "field 'timeTxt'");
    }

    @Override public void unbind(T target) {
        target.userPicCimgView = null;
        target.userNameTxt = null;
        target.locationTxt = null;
        target.timeTxt = null;
    }
}
