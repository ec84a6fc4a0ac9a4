/*
 * Connects the channel-management screen's views to the activity's fields and handlers. bind looks
 * up each required view by id, stores it in the matching field, and adds listeners that pass grid
 * item taps and back-button taps to the activity's methods. unbind clears the three view fields
 * after use.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class NewsChannelActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.news.activity.NewsChannelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error containing this description if the id is missing from
    // the layout, so both grids and the title must exist in the layout.
    view = finder.findRequiredView(source, R.id.otherGridView, "field 'moreChannelGrid' and method 'clickMoreChannelItem'");
    target.moreChannelGrid = finder.castView(view, R.id.otherGridView, "field 'moreChannelGrid'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The row id p3 is dropped, so the handler receives only the parent, the tapped view and
          // the position.
          target.clickMoreChannelItem(p0, p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.userGridView, "field 'mineChannelGrid' and method 'clickMineChannelItem'");
    target.mineChannelGrid = finder.castView(view, R.id.userGridView, "field 'mineChannelGrid'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.clickMineChannelItem(p0, p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    // The back layout has no field, only a click handler; the debouncing listener stops a quick
    // second tap from calling clickComebackBtn twice.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickComebackBtn();
        }
      });
  }

  /**
   * Only the fields are cleared here; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.moreChannelGrid = null;
    target.mineChannelGrid = null;
    target.titleTxt = null;
  }
}
