/*
 * Connects BusinessCircleMainActivity to its layout. bind finds ten required views by resource id
 * and stores each one, cast to the field's type, on the activity. It also wires three listeners
 * that forward to the activity: the back click goes to comebackClicks, the category click to
 * categoryClick, and list item clicks to itemClick. unbind nulls all ten fields but leaves the
 * listeners on the views.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class BusinessCircleMainActivity$$ViewBinder<T extends BusinessCircleMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click listener, so the description names both in
    // the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'comebackLayout' and method 'comebackClicks'");
    target.comebackLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'comebackLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClicks();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.business_circle_category_text, "field 'categoryText' and method 'categoryClick'");
    target.categoryText = finder.castView(view, R.id.business_circle_category_text, "field 'categoryText'");
    // Each tap asks the activity to open the category list. Debouncing keeps a burst of taps from
    // calling it several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.categoryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.business_circle_company_list, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.business_circle_company_list, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.business_circle_category_layout, "field 'categoryLayout'");
    target.categoryLayout = finder.castView(view, R.id.business_circle_category_layout, "field 'categoryLayout'");
    view = finder.findRequiredView(source, R.id.business_circle_main_banner, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.business_circle_main_banner, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.business_circle_frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.business_circle_frame_layout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.business_circle_category_img, "field 'categoryImg'");
    target.categoryImg = finder.castView(view, R.id.business_circle_category_img, "field 'categoryImg'");
    view = finder.findRequiredView(source, R.id.business_circle_list_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.business_circle_list_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.page_view, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.page_view, "field 'pageView'");
  }

  /**
   * After this runs, any access to these fields sees null. setLoadMoreView in the activity checks
   * listView for that reason.
   */
  @Override public void unbind(T target) {
    target.comebackLayout = null;
    target.titleText = null;
    target.categoryText = null;
    target.listView = null;
    target.categoryLayout = null;
    target.rollPagerView = null;
    target.frameLayout = null;
    target.categoryImg = null;
    target.loadingView = null;
    target.pageView = null;
  }
}
