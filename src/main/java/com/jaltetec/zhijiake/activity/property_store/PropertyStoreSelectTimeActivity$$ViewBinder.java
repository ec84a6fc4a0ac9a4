/*
 * Connects PropertyStoreSelectTimeActivity to its layout. Each of the four ids is bound to a field
 * and also given a listener that forwards to the matching handler. The two buttons get debouncing
 * click listeners that pass the clicked view on. The two lists get plain item-click listeners that
 * pass parent, row view, position and id through unchanged. A missing id makes findRequiredView
 * fail with an exception.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PropertyStoreSelectTimeActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.property_store.PropertyStoreSelectTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.property_store_select_time_left_btn, "field 'leftBtn' and method 'leftBtnClick'");
    target.leftBtn = (Button) finder.castView(view, R.id.property_store_select_time_left_btn, "field 'leftBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.leftBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.property_store_select_time_right_btn, "field 'rightBtn' and method 'rightBtnClick'");
    target.rightBtn = (Button) finder.castView(view, R.id.property_store_select_time_right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.rightBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.property_store_select_time_left_list, "field 'leftList' and method 'leftListItemClick'");
    target.leftList = (ListView) finder.castView(view, R.id.property_store_select_time_left_list, "field 'leftList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Item clicks are not debounced, so every tap reaches leftListItemClick, which itself
          // skips the reload when the current row is tapped again.
          target.leftListItemClick(p0, p1, p2, p3);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.property_store_select_time_right_list, "field 'rightList' and method 'rightListItemClick'");
    target.rightList = (ListView) finder.castView(view, R.id.property_store_select_time_right_list, "field 'rightList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Every tap on a period reaches rightListItemClick, which sets the result and finishes
          // the activity.
          target.rightListItemClick(p0, p1, p2, p3);
        }
      }
    );
  }

  /**
   * The listeners stay on the views after unbind; only the four fields are cleared.
   */
  @Override
  public void unbind(T target) {
    target.leftBtn = null;
    target.rightBtn = null;
    target.leftList = null;
    target.rightList = null;
  }
}
