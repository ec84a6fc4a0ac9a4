/*
 * Wires the five view fields of a PrivateTeacherAdapter.ViewHolder to views found by id in one
 * list item, and clears them again on unbind.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PrivateTeacherAdapter$ViewHolder$$ViewBinder<T extends PrivateTeacherAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes a find-then-cast pair. findRequiredView fails if the id is missing from
   * source, and castView converts the view to the field's declared type. The quoted string names
   * the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.private_teacher_img, "field 'teacherImg'");
    target.teacherImg = finder.castView(view, R.id.private_teacher_img, "field 'teacherImg'");
    view = finder.findRequiredView(source, R.id.teacher_name, "field 'teacherName'");
    target.teacherName = finder.castView(view, R.id.teacher_name, "field 'teacherName'");
    view = finder.findRequiredView(source, R.id.teacher_gender_subject, "field 'teacherGenderSubject'");
    target.teacherGenderSubject = finder.castView(view, R.id.teacher_gender_subject, "field 'teacherGenderSubject'");
    view = finder.findRequiredView(source, R.id.teacher_serviceregion, "field 'teacherServiceregion'");
    target.teacherServiceregion = finder.castView(view, R.id.teacher_serviceregion, "field 'teacherServiceregion'");
    view = finder.findRequiredView(source, R.id.teacher_personal, "field 'teacherPersonal'");
    target.teacherPersonal = finder.castView(view, R.id.teacher_personal, "field 'teacherPersonal'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer references the item's views.
   */
  @Override public void unbind(T target) {
    target.teacherImg = null;
    target.teacherName = null;
    target.teacherGenderSubject = null;
    target.teacherServiceregion = null;
    target.teacherPersonal = null;
  }
}
