/*
 * Fills the title text, new-flag image and time text of SystemNoticeListAdapter.ViewHolder from
 * views located by id inside a notice row, casting each one to its field type. If an id is missing
 * from the row, findRequiredView fails and the quoted field description names the field. unbind
 * sets all three fields to null, releasing the holder's references to that row's views.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class SystemNoticeListAdapter$ViewHolder$$ViewBinder<T extends SystemNoticeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zj_system_notice_item_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.zj_system_notice_item_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.zj_system_notice_item_new_flag, "field 'newFlagImg'");
    target.newFlagImg = finder.castView(view, R.id.zj_system_notice_item_new_flag, "field 'newFlagImg'");
    view = finder.findRequiredView(source, R.id.zj_system_notice_item_time_txt, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.zj_system_notice_item_time_txt, "field 'timeTxt'");
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.newFlagImg = null;
    target.timeTxt = null;
  }
}
