/*
 * ButterKnife binder for NewCommunityFunctionAdapter.ViewHolder. bind finds the name text, the
 * icon and the badge image by id in the row, fails if any of them is missing, and casts each one
 * into its field; unbind clears all three. The holder's own view field is not touched here,
 * because its constructor sets it.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NewCommunityFunctionAdapter$ViewHolder$$ViewBinder<T extends NewCommunityFunctionAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_community_item_txt, "field 'functionNameTxt'");
    target.functionNameTxt = finder.castView(view, R.id.new_community_item_txt, "field 'functionNameTxt'");
    view = finder.findRequiredView(source, R.id.new_community_item_img, "field 'functionImg'");
    target.functionImg = finder.castView(view, R.id.new_community_item_img, "field 'functionImg'");
    view = finder.findRequiredView(source, R.id.new_community_item_txt_biaoji, "field 'biaojiImg'");
    target.biaojiImg = finder.castView(view, R.id.new_community_item_txt_biaoji, "field 'biaojiImg'");
  }

  @Override public void unbind(T target) {
    target.functionNameTxt = null;
    target.functionImg = null;
    target.biaojiImg = null;
  }
}
