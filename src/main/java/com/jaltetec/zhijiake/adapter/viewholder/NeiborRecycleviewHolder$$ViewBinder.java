/*
 * Fills the seventeen widget fields of a NeiborRecycleviewHolder from one item view and clears
 * them on unbind. The ids fall into two groups, neighbor_fragment_* and neighbor_my_release_*.
 * bind requires every one of them in the same item view, so a single layout has to contain both
 * groups. Each step looks a view up by id, casts it to the declared field type and assigns it. A
 * missing id or a wrong type throws an IllegalStateException and leaves the later fields
 * unassigned.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class NeiborRecycleviewHolder$$ViewBinder<T extends com.jaltetec.zhijiake.adapter.viewholder.NeiborRecycleviewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The fields are package-private in the holder, which is why this binder can assign them
    // directly from the same package.
    view = finder.findRequiredView(source, R.id.neighbor_fragment_community_name_text, "field 'communitynametext'");
    target.communitynametext = finder.castView(view, R.id.neighbor_fragment_community_name_text, "field 'communitynametext'");
    view = finder.findRequiredView(source, R.id.neighbor_fragment_neighbor_nums_text, "field 'neighbornumstext'");
    target.neighbornumstext = finder.castView(view, R.id.neighbor_fragment_neighbor_nums_text, "field 'neighbornumstext'");
    // centerphotoimage and myreleasephotoimage are cast to CircularImage, so these ids must be
    // that view class in the layout.
    view = finder.findRequiredView(source, R.id.neighbor_fragment_center_photo_image, "field 'centerphotoimage'");
    target.centerphotoimage = finder.castView(view, R.id.neighbor_fragment_center_photo_image, "field 'centerphotoimage'");
    view = finder.findRequiredView(source, R.id.neighbor_fragment_center_info_text, "field 'center_info_text'");
    target.center_info_text = finder.castView(view, R.id.neighbor_fragment_center_info_text, "field 'center_info_text'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_photo_image, "field 'myreleasephotoimage'");
    target.myreleasephotoimage = finder.castView(view, R.id.neighbor_my_release_photo_image, "field 'myreleasephotoimage'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_name, "field 'myreleasename'");
    target.myreleasename = finder.castView(view, R.id.neighbor_my_release_name, "field 'myreleasename'");
    // deleteimg, like islikedimg further down, is a plain ImageView rather than a CircularImage.
    view = finder.findRequiredView(source, R.id.neighbor_my_release_delete_img, "field 'deleteimg'");
    target.deleteimg = finder.castView(view, R.id.neighbor_my_release_delete_img, "field 'deleteimg'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_time, "field 'myreleasetime'");
    target.myreleasetime = finder.castView(view, R.id.neighbor_my_release_time, "field 'myreleasetime'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_addres, "field 'my_release_addres'");
    target.my_release_addres = finder.castView(view, R.id.neighbor_my_release_addres, "field 'my_release_addres'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_content, "field 'myreleasecontent'");
    target.myreleasecontent = finder.castView(view, R.id.neighbor_my_release_content, "field 'myreleasecontent'");
    // ninePhotoLayout is cast to BGANinePhotoLayout, and the two layout*nums fields below are cast
    // to LinearLayout. Each id's view must match its type.
    view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_nine_grid, "field 'ninePhotoLayout'");
    target.ninePhotoLayout = finder.castView(view, R.id.neighbor_my_release_layout_nine_grid, "field 'ninePhotoLayout'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_comment_nums, "field 'layoutcommentnums'");
    target.layoutcommentnums = finder.castView(view, R.id.neighbor_my_release_layout_comment_nums, "field 'layoutcommentnums'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_text_comment_nums, "field 'textcommentnums'");
    target.textcommentnums = finder.castView(view, R.id.neighbor_my_release_text_comment_nums, "field 'textcommentnums'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_layout_liked_nums, "field 'layoutlikednums'");
    target.layoutlikednums = finder.castView(view, R.id.neighbor_my_release_layout_liked_nums, "field 'layoutlikednums'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_text_liked_nums, "field 'textlikednums'");
    target.textlikednums = finder.castView(view, R.id.neighbor_my_release_text_liked_nums, "field 'textlikednums'");
    view = finder.findRequiredView(source, R.id.neighbor_my_release_isliked, "field 'islikedimg'");
    target.islikedimg = finder.castView(view, R.id.neighbor_my_release_isliked, "field 'islikedimg'");
    // textpoint is bound last although its id belongs to the neighbor_fragment group, which
    // matches the field order in the holder.
    view = finder.findRequiredView(source, R.id.neighbor_fragment_center_point_text, "field 'textpoint'");
    target.textpoint = finder.castView(view, R.id.neighbor_fragment_center_point_text, "field 'textpoint'");
  }

  /**
   * Nulls all seventeen fields in the same order that bind set them.
   */
  @Override public void unbind(T target) {
    target.communitynametext = null;
    target.neighbornumstext = null;
    target.centerphotoimage = null;
    target.center_info_text = null;
    target.myreleasephotoimage = null;
    target.myreleasename = null;
    target.deleteimg = null;
    target.myreleasetime = null;
    target.my_release_addres = null;
    target.myreleasecontent = null;
    target.ninePhotoLayout = null;
    target.layoutcommentnums = null;
    target.textcommentnums = null;
    target.layoutlikednums = null;
    target.textlikednums = null;
    target.islikedimg = null;
    target.textpoint = null;
  }
}
