/*
 * Wires the publish screen's views into the activity. bind finds each required view in the source
 * by its resource id and casts it into the matching field of the target. It also attaches
 * debounced click listeners that call clickSendBtn and clickComebackbtn. unbind only nulls the
 * four view fields, so the fields are usable only between bind and unbind.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class NeighborSocialPublishActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.neighbor_social.NeighborSocialPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    // One view supplies both the rightTxt field and the submit click, so the description names
    // both for the error raised when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickSendBtn'");
    target.rightTxt = (TextView) finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSendBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.neighbor_social_publish_edit, "field 'editText'");
    target.editText = (EditText) finder.castView(view, R.id.neighbor_social_publish_edit, "field 'editText'");
    view = finder.findRequiredView(source, R.id.neighbor_social_publish_grid, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.neighbor_social_publish_grid, "field 'recyclerView'");
    // The back layout is looked up only for its click listener and no field keeps it, which is why
    // unbind has nothing to clear for it. The listeners set here stay on the views after unbind.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackbtn();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.rightTxt = null;
    target.editText = null;
    target.recyclerView = null;
  }
}
