/*
 * Connects SiteBookCommentMainActivity's annotated fields and click handlers to views in its
 * layout. bind looks up each view in source by ID, casts it to the field's type and stores it on
 * the target. Two of the views also get click listeners that forward to the activity. unbind
 * clears the stored view fields only.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SiteBookCommentMainActivity$$ViewBinder<T extends SiteBookCommentMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.centerTitle = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'"), R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    // This one view is both the rightTxt field and the submit click target, so it is kept in view
    // for the listener below.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickRightTitlebarBtn'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // DebouncingOnClickListener ignores a click that comes too soon after a previous one before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRightTitlebarBtn();
      }
    });
    target.starbar = finder.castView(finder.findRequiredView(source, R.id.site_book_post_starbar, "field 'starbar'"), R.id.site_book_post_starbar, "field 'starbar'");
    target.commitEdit = finder.castView(finder.findRequiredView(source, R.id.site_book_post_commit_edit, "field 'commitEdit'"), R.id.site_book_post_commit_edit, "field 'commitEdit'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.site_book_post_commit_grid, "field 'recyclerView'"), R.id.site_book_post_commit_grid, "field 'recyclerView'");
    // The back layout is looked up only to attach its listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackbtn();
      }
    });
  }

  @Override public void unbind(T target) {
    target.centerTitle = null;
    target.rightTxt = null;
    target.starbar = null;
    target.commitEdit = null;
    target.recyclerView = null;
  }
}
