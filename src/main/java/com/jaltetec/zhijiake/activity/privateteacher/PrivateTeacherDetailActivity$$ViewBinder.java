/*
 * Binds PrivateTeacherDetailActivity's views by resource id into its fields and wires the back and
 * call buttons to its handler methods, in the ButterKnife binder style. bind() must run after the
 * activity's layout is set, since every lookup goes through the Finder against source, and
 * unbind() later drops the view references. The fields and the two handlers must stay non-private
 * in this package, because this class assigns and calls them directly.
 */
package com.jaltetec.zhijiake.activity.privateteacher;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PrivateTeacherDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, with a message naming the field, so a layout
    // missing any of these ids fails at bind time rather than later. castView then casts to the
    // field's declared type, so a view of the wrong class also fails here.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.teacher_detail_name, "field 'teacherName'");
    target.teacherName = finder.castView(view, R.id.teacher_detail_name, "field 'teacherName'");
    view = finder.findRequiredView(source, R.id.teacher_Id_gender, "field 'teacherIdgender'");
    target.teacherIdgender = finder.castView(view, R.id.teacher_Id_gender, "field 'teacherIdgender'");
    view = finder.findRequiredView(source, R.id.teacher_detail_subject, "field 'teachersubject'");
    target.teachersubject = finder.castView(view, R.id.teacher_detail_subject, "field 'teachersubject'");
    view = finder.findRequiredView(source, R.id.teacher_detail_address, "field 'teacheraddress'");
    target.teacheraddress = finder.castView(view, R.id.teacher_detail_address, "field 'teacheraddress'");
    view = finder.findRequiredView(source, R.id.teacher_detail_nativeplace, "field 'teacherNativ'");
    target.teacherNativ = finder.castView(view, R.id.teacher_detail_nativeplace, "field 'teacherNativ'");
    view = finder.findRequiredView(source, R.id.teacher_detail_describe, "field 'teacherdescribe'");
    target.teacherdescribe = finder.castView(view, R.id.teacher_detail_describe, "field 'teacherdescribe'");
    view = finder.findRequiredView(source, R.id.teacher_detail_nametwo, "field 'teacherNametwo'");
    target.teacherNametwo = finder.castView(view, R.id.teacher_detail_nametwo, "field 'teacherNametwo'");
    view = finder.findRequiredView(source, R.id.teacher_detail_phone, "field 'teacherPhone'");
    target.teacherPhone = finder.castView(view, R.id.teacher_detail_phone, "field 'teacherPhone'");
    view = finder.findRequiredView(source, R.id.teacher_detail_renzheng, "field 'teacherRenZheng'");
    target.teacherRenZheng = finder.castView(view, R.id.teacher_detail_renzheng, "field 'teacherRenZheng'");
    view = finder.findRequiredView(source, R.id.teacher_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.teacher_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.teacher_detail_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.teacher_detail_body_layout, "field 'bodyLayout'");
    view = finder.findRequiredView(source, R.id.teacher_detail_main_banner, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.teacher_detail_main_banner, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.teacher_identity_desc, "field 'teacherIdentity'");
    target.teacherIdentity = finder.castView(view, R.id.teacher_identity_desc, "field 'teacherIdentity'");
    // The third argument names the method rather than a field, so an error message points at
    // comebackClick. DebouncingOnClickListener keeps rapid repeated taps from reaching the handler
    // back to back.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.comebackClick();
      }
    });
    // Same pattern for the call button, which forwards to clickMobile and from there to the
    // presenter.
    view = finder.findRequiredView(source, R.id.teacher_detail_call, "method 'clickMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.clickMobile();
      }
    });
  }

  /**
   * Only the fourteen bound fields are nulled, and the click listeners set in bind stay attached
   * to their views, so a target used after unbind would hit null view fields.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.teacherName = null;
    target.teacherIdgender = null;
    target.teachersubject = null;
    target.teacheraddress = null;
    target.teacherNativ = null;
    target.teacherdescribe = null;
    target.teacherNametwo = null;
    target.teacherPhone = null;
    target.teacherRenZheng = null;
    target.loadingView = null;
    target.bodyLayout = null;
    target.rollPagerView = null;
    target.teacherIdentity = null;
  }
}
