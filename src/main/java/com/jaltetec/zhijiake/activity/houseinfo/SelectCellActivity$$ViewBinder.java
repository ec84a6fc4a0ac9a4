/*
 * Binds SelectCellActivity's views and click handlers by layout id through ButterKnife's Finder.
 * bind() looks up each required view, casts it into the activity's package-visible field, and
 * attaches listeners that call the activity's handler methods. unbind() later nulls the same seven
 * fields. bind() must therefore run before the activity touches any of them.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SelectCellActivity$$ViewBinder<T extends SelectCellActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the handler, so a missing view fails with a
    // message that points at both.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'bangdingText' and method 'stepToBindCode'");
    target.bangdingText = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'bangdingText'");
    // DebouncingOnClickListener drops taps that come in rapid succession, so one tap produces a
    // single stepToBindCode call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepToBindCode();
      }
    });
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.select_city_cells_listview, "field 'xlistView' and method 'xlistviewonItemClick'");
    target.xlistView = finder.castView(view, R.id.select_city_cells_listview, "field 'xlistView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.xlistviewonItemClick(p0, p1, p2, p3);
        }
      });
    target.loadingView = finder.castView(finder.findRequiredView(source, R.id.selelct_cells_loading_layout, "field 'loadingView'"), R.id.selelct_cells_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.city_name_text, "field 'cityname' and method 'clickCategoryBtn'");
    target.cityname = finder.castView(view, R.id.city_name_text, "field 'cityname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCategoryBtn(p0);
      }
    });
    target.searchEditText = finder.castView(finder.findRequiredView(source, R.id.select_cells_search_edit_name_txt, "field 'searchEditText'"), R.id.select_cells_search_edit_name_txt, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.select_search_rgt_img_delete, "field 'searchResultDelete' and method 'deleteClick'");
    target.searchResultDelete = finder.castView(view, R.id.select_search_rgt_img_delete, "field 'searchResultDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    // The back area only gets a click handler and has no field, which is why unbind() has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'outofactivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outofactivity();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners attached in bind() stay on their views.
   */
  @Override public void unbind(T target) {
    target.bangdingText = null;
    target.titleText = null;
    target.xlistView = null;
    target.loadingView = null;
    target.cityname = null;
    target.searchEditText = null;
    target.searchResultDelete = null;
  }
}
