/*
 * Connects the repair detail activity to its layout: each view field is filled from its resource
 * ID, and click handlers are attached to four views. bind walks the IDs in a fixed order, looking
 * up each view, casting it to the field's declared type and assigning it to the target. Where a
 * field also has a click method, the same view gets a listener that calls that method on the
 * target. unbind later clears every field it assigned, so the two methods must stay in step when a
 * field is added or removed.
 */
package com.jaltetec.zhijiake.activity.communityrepair.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.ScrollViewExtend;
import com.view.loadview.LoadingView;
import com.widget.bganinelayout.BGANinePhotoLayout;

/**
 * Typed on the activity so that bind and unbind can assign its package-private view fields
 * directly; the class therefore has to stay in the same package as the activity.
 */
public class CommunityRepairDetailActivity$$ViewBinder<T extends CommunityRepairDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Must run before the activity touches any bound field, because every field stays null until
     * its line here has run.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each lookup overwrites it before its cast.
        View view;
        // The quoted text only labels the field in the error that findRequiredView raises when the
        // ID is absent from the inflated layout, so a missing view fails here and not later as a
        // null field.
        view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
        // The label names both the field and the click method, because the view found here serves
        // both.
        view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickSendBtn'");
        // castView turns a wrong widget type in the layout into a labelled error instead of a bare
        // ClassCastException.
        target.rightTxt = (TextView) finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // A debouncing listener ignores a second tap that arrives before the first has been
            // handled, so a double tap does not open two cancel dialogs.
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because clickSendBtn takes no argument.
                target.clickSendBtn();
            }
        });
        // Declared as the custom CircularImage, so the layout element with this ID must be that
        // widget or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_item_photo_image, "field 'detailItemPhotoImage'");
        target.detailItemPhotoImage = (CircularImage) finder.castView(view, R.id.newonlinerepair_detail_item_photo_image, "field 'detailItemPhotoImage'");
        // The four text fields that follow are the type, time, status and content lines of the
        // detail header.
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_item_type, "field 'detailItemType'");
        target.detailItemType = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_type, "field 'detailItemType'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_item_time, "field 'detailItemTime'");
        target.detailItemTime = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_time, "field 'detailItemTime'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_item_status, "field 'detailItemStatus'");
        target.detailItemStatus = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_status, "field 'detailItemStatus'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_item_content, "field 'detailItemContent'");
        target.detailItemContent = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_content, "field 'detailItemContent'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_item_attach_pic, "field 'detailItemAttachPic'");
        // The photo grid gets a delegate and its data later in the activity, once detail data has
        // loaded.
        target.detailItemAttachPic = (BGANinePhotoLayout) finder.castView(view, R.id.newonlinerepair_detail_item_attach_pic, "field 'detailItemAttachPic'");
        // The reply list and the second list below are both CustomListView, and each needs a
        // matching element in the layout.
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_replylistview, "field 'detailReplylistview'");
        target.detailReplylistview = (CustomListView) finder.castView(view, R.id.newonlinerepair_detail_replylistview, "field 'detailReplylistview'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_allok_text, "field 'detailAllokText'");
        target.detailAllokText = (TextView) finder.castView(view, R.id.newonlinerepair_detail_allok_text, "field 'detailAllokText'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_liucheng_listview, "field 'detailLiuchengListview'");
        target.detailLiuchengListview = (CustomListView) finder.castView(view, R.id.newonlinerepair_detail_liucheng_listview, "field 'detailLiuchengListview'");
        // The reply input box, which the activity gives an input filter and reads when the send
        // button is tapped.
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_reply_content_edt, "field 'detailReplyContentEdt'");
        target.detailReplyContentEdt = (EditText) finder.castView(view, R.id.newonlinerepair_detail_reply_content_edt, "field 'detailReplyContentEdt'");
        // The send button is both a field and a click target, so it gets a listener as well as an
        // assignment.
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_reply_send_txt, "field 'detailReplySendTxt' and method 'sendreplayMsg'");
        target.detailReplySendTxt = (TextView) finder.castView(view, R.id.newonlinerepair_detail_reply_send_txt, "field 'detailReplySendTxt'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // sendreplayMsg takes no view, so the click argument is dropped here too.
                target.sendreplayMsg();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_input_layout, "field 'detailInputLayout'");
        target.detailInputLayout = (LinearLayout) finder.castView(view, R.id.newonlinerepair_detail_input_layout, "field 'detailInputLayout'");
        // The loading view and the scroll view below are the two views the activity toggles
        // between its loading or error states and its content.
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_loading_view, "field 'loadingView'");
        target.loadingView = (LoadingView) finder.castView(view, R.id.newonlinerepair_detail_loading_view, "field 'loadingView'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_xscrollView, "field 'xScrollView'");
        target.xScrollView = (ScrollViewExtend) finder.castView(view, R.id.newonlinerepair_detail_xscrollView, "field 'xScrollView'");
        // The rating bar, and the opinion and evaluation views after it, take part in the
        // evaluation section.
        view = (View) finder.findRequiredView(source, R.id.new_online_repair_detail_ratingbar, "field 'ratingBar'");
        target.ratingBar = (RatingBar) finder.castView(view, R.id.new_online_repair_detail_ratingbar, "field 'ratingBar'");
        view = (View) finder.findRequiredView(source, R.id.new_online_repair_detail_opinion, "field 'opinion'");
        target.opinion = (TextView) finder.castView(view, R.id.new_online_repair_detail_opinion, "field 'opinion'");
        view = (View) finder.findRequiredView(source, R.id.opinion_layout, "field 'opinionlayout'");
        target.opinionlayout = (LinearLayout) finder.castView(view, R.id.opinion_layout, "field 'opinionlayout'");
        view = (View) finder.findRequiredView(source, R.id.ratingBar_layout, "field 'ratingBarLayout'");
        target.ratingBarLayout = (LinearLayout) finder.castView(view, R.id.ratingBar_layout, "field 'ratingBarLayout'");
        view = (View) finder.findRequiredView(source, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
        target.jiesuTxt = (TextView) finder.castView(view, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
        view = (View) finder.findRequiredView(source, R.id.evaluation_layout, "field 'evaluationLayout'");
        target.evaluationLayout = (LinearLayout) finder.castView(view, R.id.evaluation_layout, "field 'evaluationLayout'");
        // The evaluation text is bound both as a field and as a click target.
        view = (View) finder.findRequiredView(source, R.id.new_online_repair_detail_evaluation, "field 'evaluationText' and method 'evaluation'");
        target.evaluationText = (TextView) finder.castView(view, R.id.new_online_repair_detail_evaluation, "field 'evaluationText'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, evaluation receives the clicked view.
                target.evaluation(p0);
            }
        });
        // The back area is looked up only to attach a listener; no field holds it, and so unbind
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comebackClick(p0);
            }
        });
    }

    /**
     * Clears the fields so the activity no longer holds its views; listeners attached in bind are
     * left on the views.
     */
    @Override
    public void unbind(T target) {
        // The 23 fields set here match the 23 assigned in bind, in the same order.
        target.titleText = null;
        target.rightTxt = null;
        target.detailItemPhotoImage = null;
        target.detailItemType = null;
        target.detailItemTime = null;
        target.detailItemStatus = null;
        target.detailItemContent = null;
        target.detailItemAttachPic = null;
        target.detailReplylistview = null;
        target.detailAllokText = null;
        target.detailLiuchengListview = null;
        target.detailReplyContentEdt = null;
        target.detailReplySendTxt = null;
        target.detailInputLayout = null;
        target.loadingView = null;
        target.xScrollView = null;
        target.ratingBar = null;
        target.opinion = null;
        target.opinionlayout = null;
        target.ratingBarLayout = null;
        target.jiesuTxt = null;
        target.evaluationLayout = null;
        target.evaluationText = null;
    }
}
