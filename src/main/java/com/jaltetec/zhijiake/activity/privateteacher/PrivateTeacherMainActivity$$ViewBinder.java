/*
 * Binds the views of the private teacher screen's layout to the fields of a
 * PrivateTeacherMainActivity (or subclass) and sends their events to its methods. bind finds each
 * view by id in source through the Finder, casts it to the field's type and stores it. It then
 * attaches listeners that pass the search box's editor actions and text changes, clicks on four
 * views, and list item clicks straight to the matching target methods. unbind later clears the
 * same twelve fields, while the listeners stay attached to the views.
 */
package com.jaltetec.zhijiake.activity.privateteacher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.support.rollviewpager.RollPagerView;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class PrivateTeacherMainActivity$$ViewBinder<T extends PrivateTeacherMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches. findRequiredView fails with an error built from the
   * quoted description if the id is missing, so every id used here must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves the field and both listeners, so the description names all three uses for
    // the error message.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_edit, "field 'searchEdit', method 'searchEditAction', and method 'searchEditWatcher'");
    // The view is cast once for the field, and the listener code below casts the same view to
    // TextView separately.
    target.searchEdit = finder.castView(view, R.id.zj_search_rgt_img_edit, "field 'searchEdit'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          // The target's boolean is returned unchanged, so searchEditAction alone decides whether
          // the action counts as handled.
          return target.searchEditAction(p0, p1, p2);
        }
      });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only this callback forwards, and the before and after callbacks are empty. It runs on
      // every edit, including text set from code, and passes no arguments, so the target has to
      // read the text itself.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchEditWatcher();
      }
    });
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_delete, "field 'delImg' and method 'deleteImgClick'");
    target.delImg = finder.castView(view, R.id.zj_search_rgt_img_delete, "field 'delImg'");
    // DebouncingOnClickListener drops extra clicks that arrive while one is still being handled,
    // so quick repeated taps run deleteImgClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.deleteImgClick();
        }
      });
    view = finder.findRequiredView(source, R.id.zj_search_right_img_function, "field 'cityText' and method 'steptopublishTeacher'");
    target.cityText = finder.castView(view, R.id.zj_search_right_img_function, "field 'cityText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.steptopublishTeacher();
        }
      });
    // Views whose description names no method get a field only and no listener.
    view = finder.findRequiredView(source, R.id.zj_search_right_img_function_layout, "field 'orderLayout'");
    target.orderLayout = finder.castView(view, R.id.zj_search_right_img_function_layout, "field 'orderLayout'");
    view = finder.findRequiredView(source, R.id.private_teacher_company_list, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.private_teacher_company_list, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.itemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.private_teacher_list_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.private_teacher_list_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.private_teacher_category_text, "field 'categoryText' and method 'categoryClick'");
    target.categoryText = finder.castView(view, R.id.private_teacher_category_text, "field 'categoryText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.categoryClick();
        }
      });
    view = finder.findRequiredView(source, R.id.private_teacher_category_layout, "field 'categoryLayout'");
    target.categoryLayout = finder.castView(view, R.id.private_teacher_category_layout, "field 'categoryLayout'");
    view = finder.findRequiredView(source, R.id.private_teacher_frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.private_teacher_frame_layout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.private_teacher_category_img, "field 'categoryImg'");
    target.categoryImg = finder.castView(view, R.id.private_teacher_category_img, "field 'categoryImg'");
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.page_view, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.page_view, "field 'pageView'");
    // The back image is looked up only for its click listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_comeback, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.comebackClick();
        }
      });
  }

  /**
   * Nulls every bound field so the activity no longer holds the views, and the fields must not be
   * used after this. The listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.searchEdit = null;
    target.delImg = null;
    target.cityText = null;
    target.orderLayout = null;
    target.listView = null;
    target.loadingView = null;
    target.categoryText = null;
    target.categoryLayout = null;
    target.frameLayout = null;
    target.categoryImg = null;
    target.rollPagerView = null;
    target.pageView = null;
  }
}
