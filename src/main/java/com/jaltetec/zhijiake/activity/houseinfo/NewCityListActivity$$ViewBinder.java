/*
 * Wires the views of a NewCityListActivity to its fields and routes their events to its methods.
 * bind looks up each view by id in source through the Finder, casts it into the matching field,
 * and, where the activity also has a handler for that view, attaches a listener that forwards the
 * event to it. unbind later clears the eight view fields. bind has to run before the activity
 * touches any of these fields, and because every lookup is required, a layout missing one of these
 * ids makes the whole bind fail.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class NewCityListActivity$$ViewBinder<T extends NewCityListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field and method being bound, so a failed lookup or cast can
   * report which one was missing or had the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleText = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
    View view = finder.findRequiredView(source, R.id.location_city_search_edit, "field 'searchEdit' and method 'searchEditAction'");
    target.searchEdit = finder.castView(view, R.id.location_city_search_edit, "field 'searchEdit'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.searchEditAction(p0, p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.location_city_listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.location_city_listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.location_city_name_text, "field 'locCityTxt' and method 'locationCityClick'");
    target.locCityTxt = finder.castView(view, R.id.location_city_name_text, "field 'locCityTxt'");
    // DebouncingOnClickListener calls doClick at most once per burst of taps, so a quick double
    // tap on the location row does not return the city twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.locationCityClick();
      }
    });
    target.cityLayout = finder.castView((View) finder.findRequiredView(source, R.id.location_city_linearlayout, "field 'cityLayout'"), R.id.location_city_linearlayout, "field 'cityLayout'");
    target.loadingView = finder.castView((View) finder.findRequiredView(source, R.id.location_city_loading_layout, "field 'loadingView'"), R.id.location_city_loading_layout, "field 'loadingView'");
    target.bodyLayout = finder.castView((View) finder.findRequiredView(source, R.id.location_city_body_layout, "field 'bodyLayout'"), R.id.location_city_body_layout, "field 'bodyLayout'");
    view = finder.findRequiredView(source, R.id.location_city_search_delete_img, "field 'imageView' and method 'searchBtnClick'");
    target.imageView = finder.castView(view, R.id.location_city_search_delete_img, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchBtnClick();
      }
    });
    // The back area is looked up only to attach its listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  /**
   * Nulling the fields is what lets the activity's own null checks, such as the ones on listView
   * and loadingView in its network callbacks, notice that the views are gone.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.searchEdit = null;
    target.listView = null;
    target.locCityTxt = null;
    target.cityLayout = null;
    target.loadingView = null;
    target.bodyLayout = null;
    target.imageView = null;
  }
}
