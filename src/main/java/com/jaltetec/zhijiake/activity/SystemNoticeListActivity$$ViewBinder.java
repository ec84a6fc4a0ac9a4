/*
 * Connects the views of the system notice list screen to SystemNoticeListActivity. bind looks up
 * each view by id and stores it in the activity's field. It also attaches listeners that forward
 * list item clicks and back button clicks to the activity. unbind clears the stored fields.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class SystemNoticeListActivity$$ViewBinder<T extends SystemNoticeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so the list,
    // loading layout, title and back button must all exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.zj_system_notice_list_listview, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.<XListView>castView(view, R.id.zj_system_notice_list_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.system_notice_list_loading_layout, "field 'loadingView'");
    target.loadingView = finder.<LoadingView>castView(view, R.id.system_notice_list_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = finder.<TextView>castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    // The debouncing listener suppresses rapid repeated taps, so the back action runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.comebackClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.loadingView = null;
    target.titleText = null;
  }
}
