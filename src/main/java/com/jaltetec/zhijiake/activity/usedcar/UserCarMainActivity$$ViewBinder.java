/*
 * Looks up each required view of a UserCarMainActivity by resource id, casts it into the matching
 * field, and attaches listeners that pass clicks, editor actions and text changes on to the
 * activity's own methods. bind needs the activity's layout already set, because findRequiredView
 * searches that layout, and the description string names the field and method when a view is
 * missing. unbind later clears the same eight fields.
 */
package com.jaltetec.zhijiake.activity.usedcar;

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

public class UserCarMainActivity$$ViewBinder<T extends UserCarMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, so the same reference gets both the field cast
    // and the listeners.
    View view;
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_comeback, "field 'backLayout' and method 'comebackClick'");
    target.backLayout = finder.castView(view, R.id.zj_search_rgt_img_comeback, "field 'backLayout'");
    // The debouncing listener filters out rapid repeated taps, so a double tap on back reaches
    // comebackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_edit, "field 'searchEdit', method 'searchEditAction', and method 'searchEditWatcher'");
    // The same view is cast to TextView to take both listeners. The value searchEditAction returns
    // decides whether the editor action counts as handled.
    target.searchEdit = finder.castView(view, R.id.zj_search_rgt_img_edit, "field 'searchEdit'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          return target.searchEditAction(p0, p1, p2);
        }
      });
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {

        // Left empty, like beforeTextChanged: only onTextChanged is passed on to the activity.
        @Override
        public void afterTextChanged(Editable p0) {
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.searchEditWatcher();
        }
      });
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_delete, "field 'delImg' and method 'deleteImgClick'");
    target.delImg = finder.castView(view, R.id.zj_search_rgt_img_delete, "field 'delImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImgClick();
      }
    });
    // The remaining views get no listeners; they are only cast into fields for the activity to
    // use.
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

  @Override
  public void unbind(T target) {
    // Clears every field set in bind. The listeners attached in bind are not removed here.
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
