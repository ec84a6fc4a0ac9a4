/*
 * Connects PropertyInfoListActivity's title bar, two tab buttons, pager and layouts to its fields,
 * and routes four clickable views to leftClick, rightClick, comebackClick and onViewClicked. For a
 * view that is both a field and a click target, bind looks it up once with a combined description,
 * casts it into the field and attaches a debouncing listener to that same view. Any id missing
 * from the layout, or a view of the wrong type, makes bind fail with its description. unbind nulls
 * the eleven fields but leaves the four listeners on their views.
 */
package com.jaltetec.zhijiake.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PropertyInfoListActivity$$ViewBinder<T extends PropertyInfoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The one local view is reused for every combined lookup, so each listener is attached before
    // view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.property_info_left_radiobtn, "field 'leftBtn' and method 'leftClick'");
    target.leftBtn = (RadioButton) finder.castView(view, R.id.property_info_left_radiobtn, "field 'leftBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // leftClick and rightClick take no arguments, so the clicked view p0 is not passed on.
        target.leftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.property_info_right_btn, "field 'rightBtn' and method 'rightClick'");
    target.rightBtn = (RadioButton) finder.castView(view, R.id.property_info_right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.viewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.property_info_list_viewpager, "field 'viewPager'"), R.id.property_info_list_viewpager, "field 'viewPager'");
    target.linearLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.pub_right_img_titlebar_layout, "field 'linearLayout'"), R.id.pub_right_img_titlebar_layout, "field 'linearLayout'");
    // This frame and, further down, the title bar's left layout both end the activity through
    // their handlers.
    view = finder.findRequiredView(source, R.id.property_info_comeback, "field 'propertyInfoComeback' and method 'comebackClick'");
    target.propertyInfoComeback = (FrameLayout) finder.castView(view, R.id.property_info_comeback, "field 'propertyInfoComeback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick();
      }
    });
    // Bound as a field only; onCreate uses it to hide the layout.
    target.ziizaaPropertyInfoRelay = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.ziizaa_property_info_relay, "field 'ziizaaPropertyInfoRelay'"), R.id.ziizaa_property_info_relay, "field 'ziizaaPropertyInfoRelay'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'onViewClicked'");
    target.pubRgtImgLeftLayout = (RelativeLayout) finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining title bar views are bound for field access only and get no listener.
    target.pubRgtImgCenterTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'"), R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.relCenterParent = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rel_center_parent, "field 'relCenterParent'"), R.id.rel_center_parent, "field 'relCenterParent'");
    target.pubRgtImgRightImg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'"), R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    target.pubRgtImgRightLayout = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'"), R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
  }

  @Override
  public void unbind(T target) {
    target.leftBtn = null;
    target.rightBtn = null;
    target.viewPager = null;
    target.linearLayout = null;
    target.propertyInfoComeback = null;
    target.ziizaaPropertyInfoRelay = null;
    target.pubRgtImgLeftLayout = null;
    target.pubRgtImgCenterTitle = null;
    target.relCenterParent = null;
    target.pubRgtImgRightImg = null;
    target.pubRgtImgRightLayout = null;
  }
}
