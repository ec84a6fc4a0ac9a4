/*
 * Connects the paid-record screen's views to seven fields: the info bar, two radio buttons, the
 * pager, the title-bar container, its left layout and the title. It also attaches debounced click
 * listeners to four views. leftBtn calls leftClick, rightBtn calls rightClick, the left title
 * layout calls onViewClicked, and the comeback view calls comebackClick without a field of its
 * own. unbind nulls the seven fields and leaves the listeners attached.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PropertyFeeRecordActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup throws when the id is missing from the layout, and castView fails when
    // the view type differs from the field's declared type.
    target.check = finder.castView((View) finder.findRequiredView(source, R.id.ziizaa_property_info_relay, "field 'check'"), R.id.ziizaa_property_info_relay, "field 'check'");
    View view;
    // The shared view variable is reused for every view that needs both a field and a listener, so
    // each lookup is done once.
    view = finder.findRequiredView(source, R.id.property_info_left_radiobtn, "field 'leftBtn' and method 'leftClick'");
    target.leftBtn = finder.castView(view, R.id.property_info_left_radiobtn, "field 'leftBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed through to leftClick, as it is for rightClick and
        // comebackClick; onViewClicked takes no argument.
        target.leftClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.property_info_right_btn, "field 'rightBtn' and method 'rightClick'");
    target.rightBtn = finder.castView(view, R.id.property_info_right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.property_info_list_viewpager, "field 'viewPager'"), R.id.property_info_list_viewpager, "field 'viewPager'");
    target.linearLayout = finder.castView((View) finder.findRequiredView(source, R.id.pub_right_img_titlebar_layout, "field 'linearLayout'"), R.id.pub_right_img_titlebar_layout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'onViewClicked'");
    target.pubRgtImgLeftLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'title'"), R.id.pub_rgt_img_center_title, "field 'title'");
    // The comeback view is looked up only for its listener and is never stored in a field.
    view = finder.findRequiredView(source, R.id.property_info_comeback, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared; the four click listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.check = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.viewPager = null;
    target.linearLayout = null;
    target.pubRgtImgLeftLayout = null;
    target.title = null;
  }
}
