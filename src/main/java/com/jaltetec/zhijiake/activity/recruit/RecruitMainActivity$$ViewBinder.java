/*
 * Connects RecruitMainActivity's annotated fields and handlers to its layout. bind looks up each
 * view by id in the source, casts it to the field's type, stores it on the target, and attaches
 * listeners that forward clicks, keyboard actions and text changes to the target's methods. unbind
 * clears the same eight fields that bind fills, so afterwards the activity holds no reference to
 * any of those views.
 */
package com.jaltetec.zhijiake.activity.recruit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.support.rollviewpager.RollPagerView;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class RecruitMainActivity$$ViewBinder<T extends RecruitMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into ButterKnife's error if the id is missing from the source or
    // the view has the wrong type, so a layout mismatch fails here at bind time rather than later
    // as a null field.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_comeback, "field 'backLayout' and method 'comebackClick'");
    target.backLayout = finder.castView(view, R.id.zj_search_rgt_img_comeback, "field 'backLayout'");
    // ButterKnife's debouncing listener ignores a second tap that arrives before its posted reset,
    // so a quick double tap calls comebackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_edit, "field 'searchEdit', method 'searchEditAction', and method 'searchEditWatcher'");
    target.searchEdit = finder.castView(view, R.id.zj_search_rgt_img_edit, "field 'searchEdit'");
    // One view gets both an editor-action listener and a text watcher, and both need only the
    // TextView type; the EditText field is a subclass of it.
    TextView view2 = (TextView) view;
    view2.setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          // Returning the target's own result lets searchEditAction decide whether the keyboard
          // action counts as handled.
          return target.searchEditAction(v, actionId, event);
        }
      });
    view2.addTextChangedListener(
      new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Only onTextChanged forwards; the before and after callbacks stay empty, so
          // searchEditWatcher runs once per change and gets none of the change details.
          target.searchEditWatcher();
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_delete, "field 'delImg' and method 'deleteImgClick'");
    target.delImg = finder.castView(view, R.id.zj_search_rgt_img_delete, "field 'delImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.deleteImgClick();
      }
    });
    // The remaining five views are bound only as fields, with no listeners attached.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.xlistView, "field 'xlistView'");
    target.xlistView = finder.castView(view, R.id.xlistView, "field 'xlistView'");
    view = finder.findRequiredView(source, R.id.zj_search_right_img_function, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.zj_search_right_img_function, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.zj_search_right_img_function_layout, "field 'rightImgLayout'");
    target.rightImgLayout = finder.castView(view, R.id.zj_search_right_img_function_layout, "field 'rightImgLayout'");
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
  }

  @Override public void unbind(T target) {
    target.backLayout = null;
    target.searchEdit = null;
    target.delImg = null;
    target.loading = null;
    target.xlistView = null;
    target.rightImg = null;
    target.rightImgLayout = null;
    target.rollPagerView = null;
  }
}
