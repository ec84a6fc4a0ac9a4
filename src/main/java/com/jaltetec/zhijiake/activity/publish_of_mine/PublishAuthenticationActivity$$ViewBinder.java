/*
 * Binds the identity verification screen: title and right-hand text, the upload image and the name
 * and number inputs go into fields. The upload image, the back layout and the post layout all
 * route taps to the target's single onClick, which switches on the view id. unbind nulls all five
 * fields.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PublishAuthenticationActivity$$ViewBinder<T extends PublishAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // The upload image is bound twice over, once as a field and once as a click source, so the
    // same view object serves both.
    view = finder.findRequiredView(source, R.id.publish_authentication_upload_img, "field 'imageView' and method 'onClick'");
    target.imageView = finder.castView(view, R.id.publish_authentication_upload_img, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_authentication_name_edit, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.publish_authentication_name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.publish_authentication_number_edit, "field 'numberEdit'");
    target.numberEdit = finder.castView(view, R.id.publish_authentication_number_edit, "field 'numberEdit'");
    // The back layout and the post layout below are not kept as fields. They exist here only to
    // forward taps.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pub_right_txt_titlebar_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The views keep their listeners, and only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.rightTxt = null;
    target.imageView = null;
    target.nameEdit = null;
    target.numberEdit = null;
  }
}
