/*
 * Finds each required view of a CityListActivity in the source, casts it into the matching field,
 * and wires its listeners. The search field gets an editor-action listener and the list gets an
 * item-click listener. The located-city text, the clear icon and the back layout get debounced
 * click listeners. Each listener forwards its arguments to the activity's handler. unbind sets the
 * eight view fields to null and leaves the listeners in place.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class CityListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houseinfo.CityListActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");

    view = finder.findRequiredView(source, R.id.location_city_search_edit, "field 'searchEdit' and method 'searchEditAction'");
    target.searchEdit = finder.castView(view, R.id.location_city_search_edit, "field 'searchEdit'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          return target.searchEditAction(p0, p1, p2);
        }
      });

    view = finder.findRequiredView(source, R.id.location_city_listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.location_city_listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });

    view = finder.findRequiredView(source, R.id.location_city_name_text, "field 'locCityTxt' and method 'locationCityClick'");
    target.locCityTxt = finder.castView(view, R.id.location_city_name_text, "field 'locCityTxt'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click is
    // handled, so a double tap picks the located city only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.locationCityClick();
      }
    });

    view = finder.findRequiredView(source, R.id.location_city_linearlayout, "field 'cityLayout'");
    target.cityLayout = finder.castView(view, R.id.location_city_linearlayout, "field 'cityLayout'");

    view = finder.findRequiredView(source, R.id.location_city_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.location_city_loading_layout, "field 'loadingView'");

    view = finder.findRequiredView(source, R.id.location_city_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.location_city_body_layout, "field 'bodyLayout'");

    // The clear icon is both a field, whose visibility the activity toggles, and a click target
    // that empties the search text.
    view = finder.findRequiredView(source, R.id.location_city_search_delete_img, "field 'imageView' and method 'searchBtnClick'");
    target.imageView = finder.castView(view, R.id.location_city_search_delete_img, "field 'imageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchBtnClick();
      }
    });

    // The back layout has no field; it is looked up only to attach the comebackClick listener.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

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
