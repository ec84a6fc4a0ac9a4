/*
 * Wires the views of the comment-and-like screen into the fields of its activity and routes their
 * clicks to the activity's handlers. bind runs once against an inflated source. For each id in
 * turn it looks the view up, casts it to the field's type and stores it on the target. Seven views
 * also get a click listener; every one except the back button forwards the clicked view to the
 * single onClick handler. unbind later clears every field that bind stored, and the binder keeps
 * no state of its own.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.loadview.LoadingView;
import com.widget.bganinelayout.BGANinePhotoLayout;
import com.widget.xrefreshview.XRefreshView;
import com.widget.xrefreshview.XScrollView;

/**
 * Typed on the activity or any subclass of it; every assignment writes straight into the target's
 * package-visible fields.
 */
public class NeighborCircleCommAndLikeActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.neighbor_social.NeighborCircleCommAndLikeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through the finder, and findRequiredView fails with the quoted description if
   * an id is absent, so the layout must contain every id listed here. The local view variable is
   * reused for each lookup, so each listener is attached right after its own field is set and
   * before the next lookup replaces it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler because this one view serves both
    // bindings; the same pattern repeats for each clickable field below.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'comebackBtnClick'");
    // castView turns the found View into the field's declared type, so a layout widget of another
    // class fails here rather than later when the field is used.
    target.pubRgtImgLeftLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled on the main thread, so rapid taps on back reach comebackBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls a no-argument handler, whereas the other listeners pass the
        // clicked view so onClick can switch on its id.
        target.comebackBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.pubRgtImgCenterTitle = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    view = finder.findRequiredView(source, R.id.rel_center_parent, "field 'relCenterParent'");
    target.relCenterParent = finder.castView(view, R.id.rel_center_parent, "field 'relCenterParent'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    target.pubRgtImgRightImg = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    target.pubRgtImgRightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    view = finder.findRequiredView(source, R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'");
    target.pubRightImgTitlebarLayout = finder.castView(view, R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'");
    // Binding is by id, so the field name may differ from the layout id as it does here.
    view = finder.findRequiredView(source, R.id.specical_events_list_loading_layout, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.specical_events_list_loading_layout, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
    target.userPicCimgView = finder.castView(view, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
    view = finder.findRequiredView(source, R.id.user_name_txt, "field 'userNameTxt'");
    target.userNameTxt = finder.castView(view, R.id.user_name_txt, "field 'userNameTxt'");
    view = finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.time_txt, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.location_txt, "field 'locationTxt'");
    target.locationTxt = finder.castView(view, R.id.location_txt, "field 'locationTxt'");
    view = finder.findRequiredView(source, R.id.message_content_txt, "field 'messageContentTxt'");
    target.messageContentTxt = finder.castView(view, R.id.message_content_txt, "field 'messageContentTxt'");
    view = finder.findRequiredView(source, R.id.like_num_txt, "field 'likeNumTxt'");
    target.likeNumTxt = finder.castView(view, R.id.like_num_txt, "field 'likeNumTxt'");
    view = finder.findRequiredView(source, R.id.like_under_line, "field 'likeUnderLine'");
    target.likeUnderLine = finder.castView(view, R.id.like_under_line, "field 'likeUnderLine'");
    // The like tab, comment tab, send button and several containers all share the same
    // onClick(View) target; the view passed through as p0 is what lets the handler tell them
    // apart.
    view = finder.findRequiredView(source, R.id.like_linl, "field 'likeLinl' and method 'onClick'");
    target.likeLinl = finder.castView(view, R.id.like_linl, "field 'likeLinl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_num_txt, "field 'commonNumTxt'");
    target.commonNumTxt = finder.castView(view, R.id.common_num_txt, "field 'commonNumTxt'");
    view = finder.findRequiredView(source, R.id.comm_under_line, "field 'commUnderLine'");
    target.commUnderLine = finder.castView(view, R.id.comm_under_line, "field 'commUnderLine'");
    view = finder.findRequiredView(source, R.id.comm_linl, "field 'commLinl' and method 'onClick'");
    target.commLinl = finder.castView(view, R.id.comm_linl, "field 'commLinl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_list_listview, "field 'commonListListview'");
    target.commonListListview = finder.castView(view, R.id.common_list_listview, "field 'commonListListview'");
    view = finder.findRequiredView(source, R.id.neighbor_message_pic_grid, "field 'neighborMessagePicGrid'");
    target.neighborMessagePicGrid = finder.castView(view, R.id.neighbor_message_pic_grid, "field 'neighborMessagePicGrid'");
    view = finder.findRequiredView(source, R.id.like_iv, "field 'likeIv'");
    target.likeIv = finder.castView(view, R.id.like_iv, "field 'likeIv'");
    view = finder.findRequiredView(source, R.id.reply_send_txt, "field 'replySendTxt' and method 'onClick'");
    target.replySendTxt = finder.castView(view, R.id.reply_send_txt, "field 'replySendTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reply_content_edt, "field 'replyContentEdt'");
    target.replyContentEdt = finder.castView(view, R.id.reply_content_edt, "field 'replyContentEdt'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
    target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
    view = finder.findRequiredView(source, R.id.comm_and_like_sv, "field 'commAndLikeSv'");
    target.commAndLikeSv = finder.castView(view, R.id.comm_and_like_sv, "field 'commAndLikeSv'");
    view = finder.findRequiredView(source, R.id.circle_content_lnl, "field 'circleContentLnl' and method 'onClick'");
    target.circleContentLnl = finder.castView(view, R.id.circle_content_lnl, "field 'circleContentLnl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content_rl, "field 'contentRl' and method 'onClick'");
    target.contentRl = finder.castView(view, R.id.content_rl, "field 'contentRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comm_and_like_tab_lin, "field 'commAndLikeTabLin' and method 'onClick'");
    target.commAndLikeTabLin = finder.castView(view, R.id.comm_and_like_tab_lin, "field 'commAndLikeTabLin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreashviewneiborcomm, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refreashviewneiborcomm, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.neighbortextgone, "field 'textViewgone'");
    target.textViewgone = finder.castView(view, R.id.neighbortextgone, "field 'textViewgone'");
    // main_layout is bound only for its click, with no field, so nothing for it appears in unbind.
    view = finder.findRequiredView(source, R.id.main_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned, in the same order. Listeners set in bind are not removed
   * here; only the target's references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.pubRgtImgLeftLayout = null;
    target.pubRgtImgCenterTitle = null;
    target.relCenterParent = null;
    target.pubRgtImgRightImg = null;
    target.pubRgtImgRightLayout = null;
    target.pubRightImgTitlebarLayout = null;
    target.loadingLayout = null;
    target.userPicCimgView = null;
    target.userNameTxt = null;
    target.timeTxt = null;
    target.locationTxt = null;
    target.messageContentTxt = null;
    target.likeNumTxt = null;
    target.likeUnderLine = null;
    target.likeLinl = null;
    target.commonNumTxt = null;
    target.commUnderLine = null;
    target.commLinl = null;
    target.commonListListview = null;
    target.neighborMessagePicGrid = null;
    target.likeIv = null;
    target.replySendTxt = null;
    target.replyContentEdt = null;
    target.inputLayout = null;
    target.commAndLikeSv = null;
    target.circleContentLnl = null;
    target.contentRl = null;
    target.commAndLikeTabLin = null;
    target.refreshView = null;
    target.textViewgone = null;
  }
}
