/*
 * Fills the image and text fields of a LegalDetailViewHolder from its row view and clears them on
 * unbind, using the ids declared on those fields.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class LegalDetailViewHolder$$ViewBinder<T extends com.jaltetec.zhijiake.adapter.viewholder.LegalDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws an IllegalStateException naming the field if the row has no view with this id.
    view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
    target.videoImg = finder.castView(view, R.id.video_img, "field 'videoImg'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.videoImg = null;
    target.content = null;
  }
}
