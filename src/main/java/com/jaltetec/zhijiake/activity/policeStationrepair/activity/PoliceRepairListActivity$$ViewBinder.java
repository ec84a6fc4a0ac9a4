/*
 * Connects the repair list screen's layout views to the fields and handler methods of
 * PoliceRepairListActivity. bind looks up each view by resource id, casts it into its field, and
 * attaches a listener that calls back into the activity. Clicks on the add area, the back area and
 * the cancel text, text changes in the search box, and list item clicks are all routed this way.
 * unbind clears only the seven fields: the listeners stay on the views, and the back area has no
 * field at all.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PoliceRepairListActivity$$ViewBinder<T extends PoliceRepairListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the inflated
    // layout, so every id bound here must exist in the activity's content view.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'addRepairLayout' and method 'addRepairClick'");
    target.addRepairLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'addRepairLayout'");
    // The debouncing listener drops clicks that arrive before its reset runs, so a quick double
    // tap on the add area calls addRepairClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addRepairClick();
      }
    });
    view = finder.findRequiredView(source, R.id.onlinerepair_reservation_searchedittext, "field 'searchEditText' and method 'changeview'");
    target.searchEditText = finder.castView(view, R.id.onlinerepair_reservation_searchedittext, "field 'searchEditText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeview();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.onlinerepair_reservation_quxiaotext, "field 'textView' and method 'textgone'");
    target.textView = finder.castView(view, R.id.onlinerepair_reservation_quxiaotext, "field 'textView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.textgone();
      }
    });
    view = finder.findRequiredView(source, R.id.newonlinerepair_reservation_listview, "field 'xListView' and method 'itemClick'");
    target.xListView = finder.castView(view, R.id.newonlinerepair_reservation_listview, "field 'xListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() { 
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.itemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.onlinerepair_reservation_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.onlinerepair_reservation_loading_layout, "field 'loadingView'");
    // The back area is bound for its click only, so it gets no field and nothing to clear in
    // unbind.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.comebackClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the listeners attached in bind still hold the
    // target until the views themselves go away.
    target.rightImage = null;
    target.titleTxt = null;
    target.addRepairLayout = null;
    target.searchEditText = null;
    target.textView = null;
    target.xListView = null;
    target.loadingView = null;
  }
}
