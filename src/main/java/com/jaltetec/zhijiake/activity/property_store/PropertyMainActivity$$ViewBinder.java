/*
 * Binds the property store main screen's views and click handlers. bind finds each required view
 * by id in the source and casts it into the target's field. Five click targets get
 * DebouncingOnClickListeners that forward to the activity's handler methods: delete, order, back,
 * pay and the search bar's back icon. Two of those views are also kept as fields, and two are used
 * only for their clicks. unbind nulls the ten view fields.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.PagerSlidingTabStrip;
import com.view.loadview.LoadingView;

public class PropertyMainActivity$$ViewBinder<T extends PropertyMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.zj_search_rgt_img_edit, "field 'searchEdit'");
    // The delete icon is both a field and a click target, so one lookup serves both and the
    // description names both for the error message.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_delete, "field 'searchResultDelete' and method 'deleteClick'");
    target.searchResultDelete = finder.castView(view, R.id.zj_search_rgt_img_delete, "field 'searchResultDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed on to deleteClick, which matches the handler's View
          // parameter.
          target.deleteClick(p0);
        }
      });
    // The order layout is likewise a field and a click target; it starts hidden or shown by the
    // layout, and the activity makes it visible itself.
    view = finder.findRequiredView(source, R.id.zj_search_right_img_function_layout, "field 'orderLayout' and method 'orderClick'");
    target.orderLayout = finder.castView(view, R.id.zj_search_right_img_function_layout, "field 'orderLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.orderClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zj_search_right_img_function, "field 'rightTitleImg'");
    target.rightTitleImg = finder.castView(view, R.id.zj_search_right_img_function, "field 'rightTitleImg'");
    view = finder.findRequiredView(source, R.id.property_main_page_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.property_main_page_img, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.property_main_total_price, "field 'totalPriceText'");
    target.totalPriceText = finder.castView(view, R.id.property_main_total_price, "field 'totalPriceText'");
    // pager and tabs are bound here, but the activity connects them only after a config response
    // arrives.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.property_store_main_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_store_main_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.property_store_main_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.property_store_main_body_layout, "field 'bodyLayout'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    // The back icon gets a listener only and no field, so unbind leaves it untouched.
    view = finder.findRequiredView(source, R.id.zj_search_rgt_img_comeback, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.comebackClick(p0);
        }
      });
    // The pay button is found the same way, and each tap is debounced before goToPayClick runs its
    // own checks.
    view = finder.findRequiredView(source, R.id.goto_pay, "method 'goToPayClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.goToPayClick(p0);
        }
      });
  }

  /**
   * Only fields are cleared, and the listeners set in bind remain on their views.
   */
  @Override
  public void unbind(T target) {
    target.searchEdit = null;
    target.searchResultDelete = null;
    target.orderLayout = null;
    target.rightTitleImg = null;
    target.imageView = null;
    target.totalPriceText = null;
    target.pager = null;
    target.loadingView = null;
    target.bodyLayout = null;
    target.tabs = null;
  }
}
