/*
 * Binds each annotated view in a FashionDetailActivity's layout to its matching field and wires
 * four click targets to the activity's handler methods. bind looks up every view by resource id in
 * the given source, casts it to the field's declared type and stores it; where a handler exists, a
 * debounced click listener calls that method on the target. unbind later clears the same fields,
 * so bind must run before the activity reads any of them.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * The bound T guarantees that every field and handler method touched here exists on the target and
 * is reachable from this package.
 */
public class FashionDetailActivity$$ViewBinder<T extends FashionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails rather than returning null when the id is absent from source,
   * and the description string names the field or method so such a failure says what was missing.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener set right after a lookup always lands on
    // the view just found for that id.
    View view;
    view = finder.findRequiredView(source, R.id.fashoin_title, "field 'fashoinTitle'");
    target.fashoinTitle = finder.castView(view, R.id.fashoin_title, "field 'fashoinTitle'");
    view = finder.findRequiredView(source, R.id.fashion_time, "field 'fashionTime'");
    target.fashionTime = finder.castView(view, R.id.fashion_time, "field 'fashionTime'");
    view = finder.findRequiredView(source, R.id.fashion_content_web, "field 'fashionContentWeb'");
    target.fashionContentWeb = finder.castView(view, R.id.fashion_content_web, "field 'fashionContentWeb'");
    view = finder.findRequiredView(source, R.id.fashion_listview, "field 'fashionListview'");
    target.fashionListview = finder.castView(view, R.id.fashion_listview, "field 'fashionListview'");
    view = finder.findRequiredView(source, R.id.fashoin_xrefreshview, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.fashoin_xrefreshview, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.fashion_reply_edt, "field 'contentEdt'");
    target.contentEdt = finder.castView(view, R.id.fashion_reply_edt, "field 'contentEdt'");
    // This view is both a field and the click target for isLike, so its description names both and
    // a missing view reports each.
    view = finder.findRequiredView(source, R.id.fashion_islove, "field 'fashionIslove' and method 'isLike'");
    target.fashionIslove = finder.castView(view, R.id.fashion_islove, "field 'fashionIslove'");
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so a quick double tap calls isLike once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.isLike();
      }
    });
    view = finder.findRequiredView(source, R.id.fshion_sendtxt, "field 'fshionSendtxt' and method 'sendMsg'");
    target.fshionSendtxt = finder.castView(view, R.id.fshion_sendtxt, "field 'fshionSendtxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.sendMsg();
      }
    });
    view = finder.findRequiredView(source, R.id.fashion_detail_loadingview, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.fashion_detail_loadingview, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.fashion_detail_editLayout, "field 'editLayout'");
    target.editLayout = finder.castView(view, R.id.fashion_detail_editLayout, "field 'editLayout'");
    view = finder.findRequiredView(source, R.id.fashion_product_img, "field 'productImg'");
    target.productImg = finder.castView(view, R.id.fashion_product_img, "field 'productImg'");
    view = finder.findRequiredView(source, R.id.fashion_product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.fashion_product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.fashion_product_price, "field 'productPrice'");
    target.productPrice = finder.castView(view, R.id.fashion_product_price, "field 'productPrice'");
    view = finder.findRequiredView(source, R.id.fashion_product_layout, "field 'productLayout' and method 'SteptoMikigoo'");
    target.productLayout = finder.castView(view, R.id.fashion_product_layout, "field 'productLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.SteptoMikigoo();
      }
    });
    view = finder.findRequiredView(source, R.id.fashoin_detail_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.fashoin_detail_title, "field 'toolbar'");
    // The back button layout has no field, only a handler, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.clickComebackBtn();
      }
    });
  }

  /**
   * Only fields are set to null; the click listeners stay on their views and still hold the target
   * until those views are discarded.
   */
  @Override public void unbind(T target) {
    target.fashoinTitle = null;
    target.fashionTime = null;
    target.fashionContentWeb = null;
    target.fashionListview = null;
    target.refreshView = null;
    target.contentEdt = null;
    target.fashionIslove = null;
    target.fshionSendtxt = null;
    target.loadingView = null;
    target.editLayout = null;
    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.productLayout = null;
    target.toolbar = null;
  }
}
