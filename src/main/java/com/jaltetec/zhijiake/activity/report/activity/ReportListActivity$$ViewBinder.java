/*
 * Binds the report list screen's views into ReportListActivity's fields and connects its listeners
 * to that activity's methods. Taps on the add and cancel views, edits in the search box, list item
 * taps and the back button each call one method on the target. unbind clears the stored fields
 * after use.
 */
package com.jaltetec.zhijiake.activity.report.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

// Generated code from Butter Knife. Do not modify!
public class ReportListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.report.activity.ReportListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast into the target field. findRequiredView fails
   * binding when an id is missing from the layout, so these ids must all exist in the inflated
   * content.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'addRepairLayout' and method 'addRepairClick'");
    target.addRepairLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'addRepairLayout'");
    // A tap on the add layout calls addRepairClick. The clicked view is not passed because that
    // method takes no argument.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addRepairClick();
        }
      });
    view = finder.findRequiredView(source, R.id.onlinerepair_reservation_searchedittext, "field 'searchEditText' and method 'changeview'");
    target.searchEditText = finder.castView(view, R.id.onlinerepair_reservation_searchedittext, "field 'searchEditText'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Only onTextChanged forwards to the activity. changeview therefore runs once per edit,
        // including programmatic setText calls such as clearing the box.
        @Override public void onTextChanged(
          CharSequence p0, int p1, int p2, int p3
        ) {
          target.changeview();
        }
        @Override public void beforeTextChanged(
          CharSequence s, int start, int count, int after
        ) {
        }
        @Override public void afterTextChanged(Editable s) {
        }
      });
    // The cancel text view is stored as a field and also wired so a tap calls textgone.
    view = finder.findRequiredView(source, R.id.onlinerepair_reservation_quxiaotext, "field 'textView' and method 'textgone'");
    target.textView = finder.castView(view, R.id.onlinerepair_reservation_quxiaotext, "field 'textView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.textgone();
        }
      });
    // The raw adapter position is passed through unchanged. Any header offset is left to itemClick
    // in the activity.
    view = finder.findRequiredView(source, R.id.newonlinerepair_reservation_listview, "field 'xListView' and method 'itemClick'");
    target.xListView = finder.castView(view, R.id.newonlinerepair_reservation_listview, "field 'xListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0, View p1, int p2, long p3
        ) {
          target.itemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.onlinerepair_reservation_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.onlinerepair_reservation_loading_layout, "field 'loadingView'");
    // The back layout has no field. Only its click is bound, and it passes the tapped view to
    // comebackClick.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.comebackClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here. Listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.rightImage = null;
    target.titleTxt = null;
    target.addRepairLayout = null;
    target.searchEditText = null;
    target.textView = null;
    target.xListView = null;
    target.loadingView = null;
  }
}
