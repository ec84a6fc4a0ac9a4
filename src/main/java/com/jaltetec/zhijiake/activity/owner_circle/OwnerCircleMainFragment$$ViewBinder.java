/*
 * Binds the owner-circle list fragment's views to its fields and wires two click targets. `bind`
 * finds each required view, casts it to the field type and assigns it. The category text and the
 * publish image each serve both as a field and as a debounced click target. `unbind` nulls the
 * five fields but leaves the listeners on the views.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class OwnerCircleMainFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.owner_circle.OwnerCircleMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = finder.findRequiredView(source, R.id.ownercircle_category_text, "field 'categoryTv' and method 'clickCategoryBtn'");
    target.categoryTv = (TextView) finder.castView(view, R.id.ownercircle_category_text, "field 'categoryTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is forwarded because `clickCategoryBtn` passes it on as the popup's
          // anchor argument.
          target.clickCategoryBtn(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fookiiapp_ownercircle_main_listview, "field 'mListView'");
    target.mListView = (XListView) finder.castView(view, R.id.fookiiapp_ownercircle_main_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.owner_circle_main_laoding_layout, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.owner_circle_main_laoding_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.ownercircle_main_type_layout, "field 'typeLayout'");
    target.typeLayout = (LinearLayout) finder.castView(view, R.id.ownercircle_main_type_layout, "field 'typeLayout'");
    // The publish image also gets a listener; the fragment's `onError` and `onResponse` only make
    // it visible once a load returns.
    view = finder.findRequiredView(source, R.id.publish_fragmnet_img, "field 'publishimg' and method 'clickPublishBtn'");
    target.publishimg = (ImageView) finder.castView(view, R.id.publish_fragmnet_img, "field 'publishimg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickPublishBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are reset; after this, code in the fragment that touches these views would
    // hit null fields.
    target.categoryTv = null;
    target.mListView = null;
    target.loadingView = null;
    target.typeLayout = null;
    target.publishimg = null;
  }
}
