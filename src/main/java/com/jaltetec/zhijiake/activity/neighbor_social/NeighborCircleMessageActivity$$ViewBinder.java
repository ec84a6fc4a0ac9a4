/*
 * Connects NeighborCircleMessageActivity's annotated fields and its back action to the inflated
 * layout. bind looks up the title text, the LoadingView and the XListView by resource id and casts
 * each into its field. It then attaches a debounced click listener on the left header layout that
 * calls comebackBtnClick. findRequiredView throws for a missing id, so the layout must be set
 * before bind runs. unbind nulls only the three view fields.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class NeighborCircleMessageActivity$$ViewBinder<T extends NeighborCircleMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.pubRgtImgCenterTitle = finder.castView(finder.<View>findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'"), R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.loadingProgressLayout = finder.castView(finder.<View>findRequiredView(source, R.id.specical_events_list_loading_layout, "field 'loadingProgressLayout'"), R.id.specical_events_list_loading_layout, "field 'loadingProgressLayout'");
    target.neighborCircleMessageListListview = finder.castView(finder.<View>findRequiredView(source, R.id.specical_events_list_listview, "field 'neighborCircleMessageListListview'"), R.id.specical_events_list_listview, "field 'neighborCircleMessageListListview'");
    // The left header layout has no field; it is looked up only to attach the back click.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.pubRgtImgCenterTitle = null;
    target.loadingProgressLayout = null;
    target.neighborCircleMessageListListview = null;
  }
}
