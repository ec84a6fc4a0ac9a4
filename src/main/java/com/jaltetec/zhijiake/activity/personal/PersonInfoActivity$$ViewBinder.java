/*
 * Connects PersonInfoActivity to its inflated layout. bind looks up each required view by resource
 * id, casts it into the matching field of the target, and attaches debounced click listeners that
 * call the target's handler methods. unbind later clears the view fields. The portrait view is
 * both a field and a click target, so a single lookup gives it both a field assignment and a
 * listener. Four more ids are used only as click targets and are never stored.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;

public class PersonInfoActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.personal.PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is missing from
    // source, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.owner_info_add_pic_img, "field 'potraitImg' and method 'addOwnerPic'");
    target.potraitImg = (CircularImage) finder.castView(view, R.id.owner_info_add_pic_img, "field 'potraitImg'");
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables, so a fast
    // double tap starts addOwnerPic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addOwnerPic();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_info_neakname_txt, "field 'neakNameTxt'");
    target.neakNameTxt = (TextView) finder.castView(view, R.id.owner_info_neakname_txt, "field 'neakNameTxt'");
    view = finder.findRequiredView(source, R.id.owner_info_sex_txt, "field 'sexTxt'");
    target.sexTxt = (TextView) finder.castView(view, R.id.owner_info_sex_txt, "field 'sexTxt'");
    view = finder.findRequiredView(source, R.id.my_phone, "field 'myPhone'");
    target.myPhone = (TextView) finder.castView(view, R.id.my_phone, "field 'myPhone'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_info_neakname_layout, "method 'modifyNeakName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.modifyNeakName();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_info_sex_layout, "method 'modifySex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.modifySex();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_info_birthday_layout, "method 'modifyBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.modifyBirthday();
      }
    });
  }

  /**
   * Only the five stored view fields are nulled; the listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.potraitImg = null;
    target.neakNameTxt = null;
    target.sexTxt = null;
    target.myPhone = null;
  }
}
