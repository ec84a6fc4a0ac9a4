/*
 * Binds the rent-type screen: the title view goes into a field, and three views get debouncing
 * click listeners. The back view calls clickComebackBtn. The joint and entire layouts both call
 * clickJointRentTypeBtn with the tapped view. unbind clears just the title field.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PropertyRentHouseTypeActivity$$ViewBinder<T extends PropertyRentHouseTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.publish_joint_rent_type_layout, "method 'clickJointRentTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The tapped view is passed through so the handler can tell the two layouts apart by id.
        target.clickJointRentTypeBtn(p0);
      }
    });
    // The whole-rent layout goes to the same method as the joint layout, and only the id of p0
    // differs.
    view = finder.findRequiredView(source, R.id.publish_entire_rent_type_layout, "method 'clickJointRentTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickJointRentTypeBtn(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
  }
}
