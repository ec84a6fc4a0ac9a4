/*
 * Binds the fourteen views of a neighbor post row into a NeighborMainHolder. The row's post views
 * and its banner views are all found as required views, so the view given as source must contain
 * all fourteen ids. ButterKnife fails with the quoted field description if any id is missing or
 * any view has another type. Each view is looked up by id and then cast to the type of its field.
 * unbind clears the same fields.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.view.NeighborSocialBannerView;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class NeighborMainHolder$$ViewBinder<T extends NeighborMainHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of statements follows the same pattern: find by id in source, then cast and
        // assign. The id in both calls of a pair must match, or the cast check reports the wrong
        // view.
        view = finder.findRequiredView(source, R.id.neighbor_my_release_photo_image, "field 'ownerLogoImg'");
        target.ownerLogoImg = (CircularImage) finder.castView(view, R.id.neighbor_my_release_photo_image, "field 'ownerLogoImg'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_name, "field 'ownerNameTxt'");
        target.ownerNameTxt = (TextView) finder.castView(view, R.id.neighbor_my_release_name, "field 'ownerNameTxt'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_delete_img, "field 'deleteImg'");
        target.deleteImg = (ImageView) finder.castView(view, R.id.neighbor_my_release_delete_img, "field 'deleteImg'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_time, "field 'publishTimeTxt'");
        target.publishTimeTxt = (TextView) finder.castView(view, R.id.neighbor_my_release_time, "field 'publishTimeTxt'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_addres, "field 'addressTxt'");
        target.addressTxt = (TextView) finder.castView(view, R.id.neighbor_my_release_addres, "field 'addressTxt'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_content, "field 'contentTxt'");
        target.contentTxt = (TextView) finder.castView(view, R.id.neighbor_my_release_content, "field 'contentTxt'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_nine_grid, "field 'ninePhotoLayout'");
        target.ninePhotoLayout = (BGANinePhotoLayout) finder.castView(view, R.id.neighbor_my_release_layout_nine_grid, "field 'ninePhotoLayout'");
        // noticeLayout and noticeNumsTxt are bound to the comment-count ids, and praiseLayout,
        // praiseNumTxt and praiseImg to the like ids below.
        view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_comment_nums, "field 'noticeLayout'");
        target.noticeLayout = (LinearLayout) finder.castView(view, R.id.neighbor_my_release_layout_comment_nums, "field 'noticeLayout'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_text_comment_nums, "field 'noticeNumsTxt'");
        target.noticeNumsTxt = (TextView) finder.castView(view, R.id.neighbor_my_release_text_comment_nums, "field 'noticeNumsTxt'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_liked_nums, "field 'praiseLayout'");
        target.praiseLayout = (LinearLayout) finder.castView(view, R.id.neighbor_my_release_layout_liked_nums, "field 'praiseLayout'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_text_liked_nums, "field 'praiseNumTxt'");
        target.praiseNumTxt = (TextView) finder.castView(view, R.id.neighbor_my_release_text_liked_nums, "field 'praiseNumTxt'");
        view = finder.findRequiredView(source, R.id.neighbor_my_release_isliked, "field 'praiseImg'");
        target.praiseImg = (ImageView) finder.castView(view, R.id.neighbor_my_release_isliked, "field 'praiseImg'");
        // The banner views are required too, so a row layout that has the post views but no banner
        // ids fails to bind.
        view = finder.findRequiredView(source, R.id.neighbor_social_main_banner, "field 'bannerView'");
        target.bannerView = (NeighborSocialBannerView) finder.castView(view, R.id.neighbor_social_main_banner, "field 'bannerView'");
        view = finder.findRequiredView(source, R.id.banner_layout, "field 'bannerlayout'");
        target.bannerlayout = (LinearLayout) finder.castView(view, R.id.banner_layout, "field 'bannerlayout'");
    }

    /**
     * Nulls exactly the fourteen fields assigned in bind; a field added there needs a matching
     * line here, or the holder keeps a stale view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.ownerLogoImg = null;
        target.ownerNameTxt = null;
        target.deleteImg = null;
        target.publishTimeTxt = null;
        target.addressTxt = null;
        target.contentTxt = null;
        target.ninePhotoLayout = null;
        target.noticeLayout = null;
        target.noticeNumsTxt = null;
        target.praiseLayout = null;
        target.praiseNumTxt = null;
        target.praiseImg = null;
        target.bannerView = null;
        target.bannerlayout = null;
    }
}
