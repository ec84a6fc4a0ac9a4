/*
 * ButterKnife view binder that connects the twelve views of one list row to the fields of a
 * NeighborReleaseMainAdapter.ViewHolder and releases them again. bind looks up each view by its
 * resource id in the row passed as source, casts it to the type of the target field and stores it.
 * unbind sets the same fields to null. The ViewHolder constructor in NeighborReleaseMainAdapter
 * triggers bind through ButterKnife.bind, so every field is set before getView reads it.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class NeighborReleaseMainAdapter$ViewHolder$$ViewBinder<T extends NeighborReleaseMainAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first asks the finder for a required view, which fails if the id is not in
   * the inflated layout, and then casts it to the field's type. The quoted string names the field
   * so a failure message points to it. The pairs do not depend on each other's order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Avatar image. The target field is a CircularImage, so a layout that uses another view class
    // for this id fails at the cast.
    view = finder.findRequiredView(source, R.id.neighbor_my_release_photo_image, "field 'myreleasephotoimage'");
    target.myreleasephotoimage = finder.castView(view, R.id.neighbor_my_release_photo_image, "field 'myreleasephotoimage'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_name, "field 'myreleasename'");
    target.myreleasename = finder.castView(view, R.id.neighbor_my_release_name, "field 'myreleasename'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_delete_img, "field 'deleteimg'");
    target.deleteimg = finder.castView(view, R.id.neighbor_my_release_delete_img, "field 'deleteimg'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_time, "field 'myreleasetime'");
    target.myreleasetime = finder.castView(view, R.id.neighbor_my_release_time, "field 'myreleasetime'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_addres, "field 'my_release_addres'");
    target.my_release_addres = finder.castView(view, R.id.neighbor_my_release_addres, "field 'my_release_addres'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_content, "field 'myreleasecontent'");
    target.myreleasecontent = finder.castView(view, R.id.neighbor_my_release_content, "field 'myreleasecontent'");
    // Picture grid. getView later fills it with the entry's pics list and registers the activity
    // as its click delegate.
    view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_nine_grid, "field 'nineGridTestLayout'");
    target.nineGridTestLayout = finder.castView(view, R.id.neighbor_my_release_layout_nine_grid, "field 'nineGridTestLayout'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_comment_nums, "field 'layoutcommentnums'");
    target.layoutcommentnums = finder.castView(view, R.id.neighbor_my_release_layout_comment_nums, "field 'layoutcommentnums'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_text_comment_nums, "field 'textcommentnums'");
    target.textcommentnums = finder.castView(view, R.id.neighbor_my_release_text_comment_nums, "field 'textcommentnums'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_liked_nums, "field 'layoutlikednums'");
    target.layoutlikednums = finder.castView(view, R.id.neighbor_my_release_layout_liked_nums, "field 'layoutlikednums'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_text_liked_nums, "field 'textlikednums'");
    target.textlikednums = finder.castView(view, R.id.neighbor_my_release_text_liked_nums, "field 'textlikednums'");
    // Heart icon. getView swaps its drawable by like state and attaches the like click listener to
    // this view, not to layoutlikednums.
    view = finder.findRequiredView(source, R.id.neighbor_my_release_isliked, "field 'islikedimg'");
    target.islikedimg = finder.castView(view, R.id.neighbor_my_release_isliked, "field 'islikedimg'");
  }

  /**
   * Clears every bound reference so the holder no longer keeps the row's views reachable. The
   * holder must be bound again before its fields are used.
   */
  @Override public void unbind(T target) {
    target.myreleasephotoimage = null;
    target.myreleasename = null;
    target.deleteimg = null;
    target.myreleasetime = null;
    target.my_release_addres = null;
    target.myreleasecontent = null;
    target.nineGridTestLayout = null;
    target.layoutcommentnums = null;
    target.textcommentnums = null;
    target.layoutlikednums = null;
    target.textlikednums = null;
    target.islikedimg = null;
  }
}
