/*
 * Connects RecruitInfoActivity's view fields and its two click handlers to views found in a
 * layout, and clears those fields again. bind looks up each id through the Finder in source and
 * casts the result into the matching field on the target. For the back layout and the contact
 * button it also attaches a click listener that calls onFinish or onCallTelPhone. unbind nulls the
 * same thirteen fields that bind fills.
 */
package com.jaltetec.zhijiake.activity.recruit;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class RecruitInfoActivity$$ViewBinder<T extends RecruitInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so one absent id ends binding with an error. The
   * description string names the field, or the field and method, that the failed id belongs to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view goes into a local so that the same instance gets both the field assignment
    // and the click listener below.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'onFinish'");
    target.pubRgtImgLeftLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    // The listener captures the final target and forwards to its method. The debouncing base class
    // drops repeat clicks that arrive before the previous click has been let through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFinish();
      }
    });
    target.pubRgtImgCenterTitle = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'"), R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.loading = finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    target.nestedScrollView = finder.castView(finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'");
    // Same pattern as the back layout: one lookup feeds both the contact field and the listener
    // that calls onCallTelPhone.
    view = finder.findRequiredView(source, R.id.contact, "field 'contact' and method 'onCallTelPhone'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCallTelPhone();
      }
    });
    target.jobs = finder.castView(finder.findRequiredView(source, R.id.jobs, "field 'jobs'"), R.id.jobs, "field 'jobs'");
    target.salary = finder.castView(finder.findRequiredView(source, R.id.salary, "field 'salary'"), R.id.salary, "field 'salary'");
    target.recruitNum = finder.castView(finder.findRequiredView(source, R.id.recruit_num, "field 'recruitNum'"), R.id.recruit_num, "field 'recruitNum'");
    target.requirements = finder.castView(finder.findRequiredView(source, R.id.requirements, "field 'requirements'"), R.id.requirements, "field 'requirements'");
    target.recOrgname = finder.castView(finder.findRequiredView(source, R.id.rec_orgname, "field 'recOrgname'"), R.id.rec_orgname, "field 'recOrgname'");
    target.workingPlace = finder.castView(finder.findRequiredView(source, R.id.working_place, "field 'workingPlace'"), R.id.working_place, "field 'workingPlace'");
    target.linkman = finder.castView(finder.findRequiredView(source, R.id.linkman, "field 'linkman'"), R.id.linkman, "field 'linkman'");
    target.intro = finder.castView(finder.findRequiredView(source, R.id.intro, "field 'intro'"), R.id.intro, "field 'intro'");
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on the views and still hold the
   * target.
   */
  @Override public void unbind(T target) {
    target.pubRgtImgLeftLayout = null;
    target.pubRgtImgCenterTitle = null;
    target.loading = null;
    target.nestedScrollView = null;
    target.contact = null;
    target.jobs = null;
    target.salary = null;
    target.recruitNum = null;
    target.requirements = null;
    target.recOrgname = null;
    target.workingPlace = null;
    target.linkman = null;
    target.intro = null;
  }
}
