/*
 * Binds the five widgets of a fashion list row by id onto a FashionListHolder, and clears them
 * again on unbind. Each lookup is required, so a row layout missing any of these ids fails at bind
 * time with the field named in the description.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class FashionListHolder$$ViewBinder<T extends com.jaltetec.zhijiake.activity.fashion.view.FashionListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The views are bound in the same order as the fields are declared in FashionListHolder, and
    // none of them gets a listener here.
    view = finder.findRequiredView(source, R.id.fashion_content_txt, "field 'contentTxt'");
    target.contentTxt = finder.castView(view, R.id.fashion_content_txt, "field 'contentTxt'");
    view = finder.findRequiredView(source, R.id.fashion_img, "field 'photoImg'");
    target.photoImg = finder.castView(view, R.id.fashion_img, "field 'photoImg'");
    view = finder.findRequiredView(source, R.id.fashion_like_txt, "field 'likeTxt'");
    target.likeTxt = finder.castView(view, R.id.fashion_like_txt, "field 'likeTxt'");
    view = finder.findRequiredView(source, R.id.fashion_islike_img, "field 'islikeImg'");
    target.islikeImg = finder.castView(view, R.id.fashion_islike_img, "field 'islikeImg'");
    view = finder.findRequiredView(source, R.id.fashion_count_txt, "field 'countTxt'");
    target.countTxt = finder.castView(view, R.id.fashion_count_txt, "field 'countTxt'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's references are dropped; the views themselves are left untouched.
    target.contentTxt = null;
    target.photoImg = null;
    target.likeTxt = null;
    target.islikeImg = null;
    target.countTxt = null;
  }
}
