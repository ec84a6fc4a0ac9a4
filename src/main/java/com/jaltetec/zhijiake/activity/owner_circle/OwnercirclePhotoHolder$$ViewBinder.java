/*
 * Looks up the photo holder's picture view and delete button in the inflated item view and stores
 * them in the holder's fields. findRequiredView fails when an id is missing, and unbind clears
 * both fields.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class OwnercirclePhotoHolder$$ViewBinder<T extends OwnercirclePhotoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error reported when the view is absent or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.upload_img_item_imageview, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.upload_img_item_imageview, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.upload_img_item_imagebutton, "field 'delImage'");
    target.delImage = finder.castView(view, R.id.upload_img_item_imagebutton, "field 'delImage'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.delImage = null;
  }
}
