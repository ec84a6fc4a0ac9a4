/*
 * Connects a DoorsFragment to its layout: bind looks up four required views by id, casts each to
 * its field type and stores it on the target, and wires the close image to closeDoorsView. unbind
 * clears the same four fields so the fragment holds no views afterwards.
 */
package com.jaltetec.zhijiake.activity.doors;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class DoorsFragment$$ViewBinder<T extends DoorsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id reports both uses
    // of the view.
    view = finder.findRequiredView(source, R.id.doors_list_close_img, "field 'closeImg' and method 'closeDoorsView'");
    target.closeImg = finder.castView(view, R.id.doors_list_close_img, "field 'closeImg'");
    // The debouncing listener ignores repeat clicks that follow too closely, then calls
    // closeDoorsView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.closeDoorsView();
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.doors_list_recycleview, "field 'recyclerView'"), R.id.doors_list_recycleview, "field 'recyclerView'");
    target.errorTxt = finder.castView(finder.findRequiredView(source, R.id.doors_list_error_txt, "field 'errorTxt'"), R.id.doors_list_error_txt, "field 'errorTxt'");
    target.tipsTxt = finder.castView(finder.findRequiredView(source, R.id.doors_list_item_tips_txt, "field 'tipsTxt'"), R.id.doors_list_item_tips_txt, "field 'tipsTxt'");
  }

  @Override public void unbind(T target) {
    target.closeImg = null;
    target.recyclerView = null;
    target.errorTxt = null;
    target.tipsTxt = null;
  }
}
