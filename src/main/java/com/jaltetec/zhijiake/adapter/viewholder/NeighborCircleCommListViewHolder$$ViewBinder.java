/*
 * Fills the seven widget fields of a NeighborCircleCommListViewHolder from one comment row and
 * clears them on unbind. bind goes field by field in declaration order: it looks up the id in the
 * source view, casts the view to the field's type and assigns it. A missing or mistyped view
 * throws an IllegalStateException and stops binding at that field.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;

public class NeighborCircleCommListViewHolder$$ViewBinder<T extends com.jaltetec.zhijiake.adapter.viewholder.NeighborCircleCommListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // userPicCimgView is the only field cast to CircularImage; the other six are TextViews.
    view = finder.findRequiredView(source, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
    target.userPicCimgView = finder.castView(view, R.id.user_pic_cimg_view, "field 'userPicCimgView'");
    view = finder.findRequiredView(source, R.id.user_name_txt, "field 'userNameTxt'");
    target.userNameTxt = finder.castView(view, R.id.user_name_txt, "field 'userNameTxt'");
    view = finder.findRequiredView(source, R.id.location_txt, "field 'locationTxt'");
    target.locationTxt = finder.castView(view, R.id.location_txt, "field 'locationTxt'");
    view = finder.findRequiredView(source, R.id.message_content_txt, "field 'messageContentTxt'");
    target.messageContentTxt = finder.castView(view, R.id.message_content_txt, "field 'messageContentTxt'");
    view = finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.time_txt, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.reply_txt, "field 'replyTxt'");
    target.replyTxt = finder.castView(view, R.id.reply_txt, "field 'replyTxt'");
    view = finder.findRequiredView(source, R.id.to_txt, "field 'toTxt'");
    target.toTxt = finder.castView(view, R.id.to_txt, "field 'toTxt'");
  }

  /**
   * Leaves all seven fields null, so reading them before another bind gives a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.userPicCimgView = null;
    target.userNameTxt = null;
    target.locationTxt = null;
    target.messageContentTxt = null;
    target.timeTxt = null;
    target.replyTxt = null;
    target.toTxt = null;
  }
}
