/*
 * Wires the order confirmation screen. It binds the date text, total price text and detail rows
 * container to the activity's fields, and attaches click handlers to the close area, back button
 * and commit button. Each handler is a DebouncingOnClickListener that calls the matching activity
 * method. unbind clears the three view fields but leaves the listeners on the views.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SiteBookCommitActivity$$ViewBinder<T extends SiteBookCommitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.site_book_commit_order_date_txt, "field 'dateTxt'");
    target.dateTxt = (TextView) finder.castView(view, R.id.site_book_commit_order_date_txt, "field 'dateTxt'");
    view = finder.findRequiredView(source, R.id.site_book_commit_order_total_price_txt, "field 'totalPriceTxt'");
    target.totalPriceTxt = (TextView) finder.castView(view, R.id.site_book_commit_order_total_price_txt, "field 'totalPriceTxt'");
    view = finder.findRequiredView(source, R.id.site_book_commit_order_body_layout, "field 'bodyLayout'");
    target.bodyLayout = (LinearLayout) finder.castView(view, R.id.site_book_commit_order_body_layout, "field 'bodyLayout'");
    // Views used only for clicks are not stored in fields, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.site_book_commit_order_close_layout, "method 'clickCloseBtn'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
    // which limits duplicate order commits from fast double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_commit_order_prev_btn, "method 'clickPrevBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrevBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_commit_order_commit_btn, "method 'clickCommitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommitBtn();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.dateTxt = null;
    target.totalPriceTxt = null;
    target.bodyLayout = null;
  }
}
