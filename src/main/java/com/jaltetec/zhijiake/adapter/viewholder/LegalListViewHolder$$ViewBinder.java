/*
 * Resolves the nine widget fields of a LegalListViewHolder from one list row and clears them on
 * unbind. bind works through the fields in declaration order. Each step finds the view by id,
 * casts it to the field's type and assigns it. The first missing or mistyped view stops binding
 * with an IllegalStateException and leaves the later fields unset.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class LegalListViewHolder$$ViewBinder<T extends com.jaltetec.zhijiake.adapter.viewholder.LegalListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // titlePic and contentVideo are cast to FrameLayout, so those ids must name FrameLayouts, or
    // subclasses of it, in the row layout.
    view = finder.findRequiredView(source, R.id.title_pic, "field 'titlePic'");
    target.titlePic = finder.castView(view, R.id.title_pic, "field 'titlePic'");
    view = finder.findRequiredView(source, R.id.new_image_tab, "field 'newImageTab'");
    target.newImageTab = finder.castView(view, R.id.new_image_tab, "field 'newImageTab'");
    view = finder.findRequiredView(source, R.id.spread_img, "field 'spreadImg'");
    target.spreadImg = finder.castView(view, R.id.spread_img, "field 'spreadImg'");
    view = finder.findRequiredView(source, R.id.video_img, "field 'videoImg'");
    target.videoImg = finder.castView(view, R.id.video_img, "field 'videoImg'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content_video, "field 'contentVideo'");
    target.contentVideo = finder.castView(view, R.id.content_video, "field 'contentVideo'");
    view = finder.findRequiredView(source, R.id.new_video_tab, "field 'newVideoTab'");
    target.newVideoTab = finder.castView(view, R.id.new_video_tab, "field 'newVideoTab'");
  }

  /**
   * After unbind each of the nine fields is null, so the holder must not be read again until it is
   * bound anew.
   */
  @Override public void unbind(T target) {
    target.titlePic = null;
    target.newImageTab = null;
    target.spreadImg = null;
    target.videoImg = null;
    target.title = null;
    target.content = null;
    target.time = null;
    target.contentVideo = null;
    target.newVideoTab = null;
  }
}
