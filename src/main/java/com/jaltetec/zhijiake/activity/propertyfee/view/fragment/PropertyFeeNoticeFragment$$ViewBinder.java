/*
 * Connects a PropertyFeeNoticeFragment's annotated view fields to views under the given source and
 * clears them again. bind looks up each id through the Finder as a required view, which fails with
 * the quoted field name if the id is missing, then casts it to the field's type. unbind sets the
 * same three fields back to null.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class PropertyFeeNoticeFragment$$ViewBinder<T extends PropertyFeeNoticeFragment> implements ButterKnife.ViewBinder<T> {

@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.property_message_listview, "field 'mListView'"), R.id.property_message_listview, "field 'mListView'");
    target.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.propety_message_loadinglayout, "field 'loadingView'"), R.id.propety_message_loadinglayout, "field 'loadingView'");
    target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.propertyfee_refreshview, "field 'xRefreshView'"), R.id.propertyfee_refreshview, "field 'xRefreshView'");
  }

  /**
   * Releases the three view references so the fragment no longer holds views from a destroyed
   * layout.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.loadingView = null;
    target.xRefreshView = null;
  }
}
