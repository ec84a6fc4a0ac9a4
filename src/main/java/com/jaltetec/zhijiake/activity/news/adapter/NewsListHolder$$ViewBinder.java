/*
 * Wires NewsListHolder's four view fields to views in the item layout by resource id, and unbind
 * sets them back to null. Each field is looked up with findRequiredView and then cast to its
 * declared widget type. The quoted field name passed along is used in error messages.
 */
package com.jaltetec.zhijiake.activity.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NewsListHolder$$ViewBinder<T extends NewsListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the id is absent from the layout, so a missing view
    // surfaces at bind time rather than as a later null field.
    view = (View) finder.findRequiredView(source, R.id.news_summary_title_tv, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.news_summary_title_tv, "field 'titleTxt'");
    view = (View) finder.findRequiredView(source, R.id.news_summary_photo_iv, "field 'photoImg'");
    target.photoImg = (ImageView) finder.castView(view, R.id.news_summary_photo_iv, "field 'photoImg'");
    view = (View) finder.findRequiredView(source, R.id.news_summary_digest_tv, "field 'contentTxt'");
    target.contentTxt = (TextView) finder.castView(view, R.id.news_summary_digest_tv, "field 'contentTxt'");
    view = (View) finder.findRequiredView(source, R.id.news_summary_ptime_tv, "field 'timeTxt'");
    target.timeTxt = (TextView) finder.castView(view, R.id.news_summary_ptime_tv, "field 'timeTxt'");
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.photoImg = null;
    target.contentTxt = null;
    target.timeTxt = null;
  }
}
