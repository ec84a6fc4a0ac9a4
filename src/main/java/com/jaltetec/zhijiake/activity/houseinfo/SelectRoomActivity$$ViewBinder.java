/*
 * Wires SelectRoomActivity's views and callbacks for ButterKnife: bind looks up each required view
 * by id in source, stores it in the matching target field, and attaches a listener that forwards
 * to a target method. Text edits in the search box call changeview, taps on the cancel text call
 * textgone, list item taps call xlistviewonItemClick, and the left title-bar layout calls
 * outofactivity; unbind nulls the stored fields.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SelectRoomActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houseinfo.SelectRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method that needed the view and appears in that error.
    view = finder.findRequiredView(source, R.id.searchedittext, "field 'searchEditText' and method 'changeview'");
    target.searchEditText = finder.castView(view, R.id.searchedittext, "field 'searchEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.changeview();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.quxiaotext, "field 'textView' and method 'textgone'");
    target.textView = finder.castView(view, R.id.quxiaotext, "field 'textView'");
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on the
    // main thread, so a rapid double tap reaches textgone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textgone();
      }
    });
    view = finder.findRequiredView(source, R.id.select_room_listview, "field 'xListView' and method 'xlistviewonItemClick'");
    target.xListView = finder.castView(view, R.id.select_room_listview, "field 'xListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.xlistviewonItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.selelct_room_social_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.selelct_room_social_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // This view is looked up only to attach the click handler; no field stores it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'outofactivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outofactivity();
      }
    });
  }

  /**
   * Only the field references are nulled; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.searchEditText = null;
    target.textView = null;
    target.xListView = null;
    target.loadingView = null;
    target.titleText = null;
  }
}
