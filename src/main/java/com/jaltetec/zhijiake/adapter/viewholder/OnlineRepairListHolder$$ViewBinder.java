/*
 * Fills the nine view fields of an online-repair list row and clears them again. bind fetches each
 * online_repair_list_* id with findRequiredView, which fails naming the field when the id is
 * absent. Eight of the views are then cast through castView to their declared widget types. unbind
 * resets all nine fields to null.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class OnlineRepairListHolder$$ViewBinder<T extends OnlineRepairListHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The company image id fills the field named userImg, typed CircularImage, and the company
        // name id fills userNameTxt. Any failure message reports these field names, not the ids.
        view = finder.findRequiredView(source, R.id.online_repair_list_company_image, "field 'userImg'");
        target.userImg = finder.castView(view, R.id.online_repair_list_company_image, "field 'userImg'");
        view = finder.findRequiredView(source, R.id.online_repair_list_company_name, "field 'userNameTxt'");
        target.userNameTxt = finder.castView(view, R.id.online_repair_list_company_name, "field 'userNameTxt'");
        view = finder.findRequiredView(source, R.id.online_repair_list_time_txt, "field 'timeTxt'");
        target.timeTxt = finder.castView(view, R.id.online_repair_list_time_txt, "field 'timeTxt'");
        view = finder.findRequiredView(source, R.id.online_repair_list_content, "field 'contentTxt'");
        target.contentTxt = finder.castView(view, R.id.online_repair_list_content, "field 'contentTxt'");
        // imgLayout is cast to InitGridView and replyLayout to LinearLayout. The layout must use
        // those classes, or subclasses of them, under these ids, or castView fails.
        view = finder.findRequiredView(source, R.id.online_repair_list_pic_layout, "field 'imgLayout'");
        target.imgLayout = finder.castView(view, R.id.online_repair_list_pic_layout, "field 'imgLayout'");
        view = finder.findRequiredView(source, R.id.online_repair_list_item_reply_img, "field 'replyImg'");
        target.replyImg = finder.castView(view, R.id.online_repair_list_item_reply_img, "field 'replyImg'");
        view = finder.findRequiredView(source, R.id.online_repair_list_reply_layout, "field 'replyLayout'");
        target.replyLayout = finder.castView(view, R.id.online_repair_list_reply_layout, "field 'replyLayout'");
        view = finder.findRequiredView(source, R.id.online_repair_list_item_ratingbar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.online_repair_list_item_ratingbar, "field 'ratingBar'");
        // lineView is declared as a plain View, so no cast is needed and the lookup result is
        // stored directly. Any widget under online_repair_list_bottom_view is accepted.
        view = finder.findRequiredView(source, R.id.online_repair_list_bottom_view, "field 'lineView'");
        target.lineView = view;
    }

    @Override public void unbind(T target) {
        target.userImg = null;
        target.userNameTxt = null;
        target.timeTxt = null;
        target.contentTxt = null;
        target.imgLayout = null;
        target.replyImg = null;
        target.replyLayout = null;
        target.ratingBar = null;
        target.lineView = null;
    }
}
