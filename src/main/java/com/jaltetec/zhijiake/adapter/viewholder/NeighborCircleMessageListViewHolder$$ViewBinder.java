/*
 * Resolves the eight views of a neighbor-circle message row into its holder's fields and releases
 * them again. bind walks the ids in the same order the holder declares its fields. Each id is
 * looked up with findRequiredView, which fails naming the field if the layout lacks it, and then
 * cast to the declared type. unbind nulls the same eight fields.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NeighborCircleMessageListViewHolder$$ViewBinder<T extends NeighborCircleMessageListViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines is a lookup followed by a cast. castView turns the View into the field's
     * type (CircularImage, TextView or ImageView), so an id that points at another widget class
     * fails here with the field name in the message. Note that iv_like fills likeIv, so the id and
     * the field are not named alike.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
        target.userPicCimgView = finder.castView(view, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
        view = finder.findRequiredView(source, R.id.user_name_txt, "field 'userNameTxt'");
        target.userNameTxt = finder.castView(view, R.id.user_name_txt, "field 'userNameTxt'");
        view = finder.findRequiredView(source, R.id.message_content_txt, "field 'messageContentTxt'");
        target.messageContentTxt = finder.castView(view, R.id.message_content_txt, "field 'messageContentTxt'");
        view = finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
        target.timeTxt = finder.castView(view, R.id.time_txt, "field 'timeTxt'");
        view = finder.findRequiredView(source, R.id.location_txt, "field 'locationTxt'");
        target.locationTxt = finder.castView(view, R.id.location_txt, "field 'locationTxt'");
        view = finder.findRequiredView(source, R.id.message_pic_iv, "field 'messagePicIv'");
        target.messagePicIv = finder.castView(view, R.id.message_pic_iv, "field 'messagePicIv'");
        view = finder.findRequiredView(source, R.id.iv_like, "field 'likeIv'");
        target.likeIv = finder.castView(view, R.id.iv_like, "field 'likeIv'");
        view = finder.findRequiredView(source, R.id.circle_content_txt, "field 'circleContentTxt'");
        target.circleContentTxt = finder.castView(view, R.id.circle_content_txt, "field 'circleContentTxt'");
    }

    /**
     * Only the holder's references are dropped. The row held in the holder's view field is not
     * touched here.
     */
    @Override public void unbind(T target) {
        target.userPicCimgView = null;
        target.userNameTxt = null;
        target.messageContentTxt = null;
        target.timeTxt = null;
        target.locationTxt = null;
        target.messagePicIv = null;
        target.likeIv = null;
        target.circleContentTxt = null;
    }
}
