/*
 * Connects PromotionGoodsListActivity to its layout. bind looks up four required views by ID,
 * casts each to its field's type and stores it on the activity, then wires the back-button layout
 * to clickComebackBtn. unbind clears the four fields again.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.support.rollviewpager.RollPagerView;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class PromotionGoodsListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.promotion.PromotionGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the ID is missing from the inflated
    // layout, so every ID here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.specical_events_list_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.specical_events_list_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.specical_events_list_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.specical_events_list_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    // The debouncing listener ignores a second click that arrives before the main thread has
    // finished with the first, so a quick double tap on back reaches clickComebackBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.clickComebackBtn();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.loadingView = null;
    target.mListView = null;
    target.rollPagerView = null;
  }
}
