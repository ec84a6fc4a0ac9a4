/*
 * Wires the views of NewSiteBookDetailActivity's layout into the activity's fields and click
 * handlers through ButterKnife, and clears those fields again on unbind. bind looks up each view
 * ID in source, casts it into the matching field, and attaches debounced listeners that call the
 * activity's handler methods. unbind only nulls the thirteen fields and leaves the listeners on
 * the views.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class NewSiteBookDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.NewSiteBookDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description if the ID is absent from
    // source, so a layout that lacks any of these views breaks binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    // castView casts to the field's declared type and fails with the same description on a
    // mismatch; for example, centerTitle must be a TextView.
    target.centerTitle = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.site_book_newdetal_loading_layout, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.site_book_newdetal_loading_layout, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.site_book_newdetail_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.site_book_newdetail_viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.site_book_newdetail_name, "field 'detailName'");
    target.detailName = finder.castView(view, R.id.site_book_newdetail_name, "field 'detailName'");
    view = finder.findRequiredView(source, R.id.site_book_newdetail_pager, "field 'detailPager'");
    target.detailPager = finder.castView(view, R.id.site_book_newdetail_pager, "field 'detailPager'");
    view = finder.findRequiredView(source, R.id.site_book_newdetail_disc, "field 'detailDisc'");
    target.detailDisc = finder.castView(view, R.id.site_book_newdetail_disc, "field 'detailDisc'");
    view = finder.findRequiredView(source, R.id.site_book_newdetail_address, "field 'detailAddress'");
    target.detailAddress = finder.castView(view, R.id.site_book_newdetail_address, "field 'detailAddress'");
    view = finder.findRequiredView(source, R.id.site_book_newdetail_phonenum, "field 'detailPhonenum'");
    target.detailPhonenum = finder.castView(view, R.id.site_book_newdetail_phonenum, "field 'detailPhonenum'");
    // The commit button is both stored and clickable, so its description names the field and the
    // method, and the same view reference then gets the listener.
    view = finder.findRequiredView(source, R.id.site_book_newdetail_commitbtn, "field 'detailCommitbtn' and method 'clickBookBtn'");
    target.detailCommitbtn = finder.castView(view, R.id.site_book_newdetail_commitbtn, "field 'detailCommitbtn'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // re-enabled on the main thread, so a quick double tap opens the booking screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBookBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.people, "field 'people'");
    target.people = finder.castView(view, R.id.people, "field 'people'");
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'");
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
    // The back layout and the call image are bound only for their click handlers, so no field
    // holds them and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.site_book_newdetail_callimg, "method 'callSitebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSitebook();
      }
    });
  }

  /**
   * Drops the activity's references to the bound views; the listeners set in bind stay attached to
   * the views.
   */
  @Override
  public void unbind(T target) {
    target.centerTitle = null;
    target.loadingLayout = null;
    target.viewpager = null;
    target.detailName = null;
    target.detailPager = null;
    target.detailDisc = null;
    target.detailAddress = null;
    target.detailPhonenum = null;
    target.detailCommitbtn = null;
    target.price = null;
    target.area = null;
    target.people = null;
    target.flowlayout = null;
  }
}
