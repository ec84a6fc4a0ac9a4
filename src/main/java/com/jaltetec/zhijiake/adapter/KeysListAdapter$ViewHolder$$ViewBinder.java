/*
 * Copies the title and key text views of a key-list row into KeysListAdapter's ViewHolder, and
 * unbind nulls both fields again.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class KeysListAdapter$ViewHolder$$ViewBinder<T extends KeysListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id in the source and casts it into its field. Binding stops at an id
   * that is not present.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.key_list_item_title_txt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.key_list_item_title_txt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.key_list_item_keys_txt, "field 'keysTxt'");
    target.keysTxt = finder.castView(view, R.id.key_list_item_keys_txt, "field 'keysTxt'");
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.keysTxt = null;
  }
}
