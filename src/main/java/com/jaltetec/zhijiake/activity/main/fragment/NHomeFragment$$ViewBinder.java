/*
 * Wires NHomeFragment to its inflated layout through ButterKnife. bind looks up each id in source
 * via the Finder and casts the view into the matching fragment field. For ids that have a handler,
 * it also attaches a DebouncingOnClickListener that calls the fragment method. unbind nulls the
 * same fields again, so the fields are only usable between a bind and the following unbind.
 * Handlers are shared: nine tiles call stepToFunction, the house-lease and mikigoo tiles call
 * stepToMikigoo, the two fee views call onFeeClick and the two scanner views call onScannerClick.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * T is bounded by NHomeFragment so bind and unbind can write the fragment's package-private fields
 * and call its package-private handlers directly, which only works because this class sits in the
 * same package.
 */
public class NHomeFragment$$ViewBinder<T extends NHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id follows one pattern: find the view in source, cast and store it, then attach a
   * listener where the fragment declares a handler. A required id missing from the layout raises
   * an exception at that id, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the member in the error raised when the id is absent or
    // the view has the wrong type; it plays no part in a successful bind.
    view = finder.findRequiredView(source, R.id.nhome_fragment_payfeetxt, "field 'propertyFeeTxt'");
    target.propertyFeeTxt = finder.castView(view, R.id.nhome_fragment_payfeetxt, "field 'propertyFeeTxt'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_feeimg, "field 'nhomeFragmentFeeimg'");
    target.nhomeFragmentFeeimg = finder.castView(view, R.id.nhome_fragment_feeimg, "field 'nhomeFragmentFeeimg'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_saoyisaoimg, "field 'nhomeFragmentSaoyisaoimg'");
    target.nhomeFragmentSaoyisaoimg = finder.castView(view, R.id.nhome_fragment_saoyisaoimg, "field 'nhomeFragmentSaoyisaoimg'");
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_company_logo, "field 'companyLogo'");
    target.companyLogo = finder.castView(view, R.id.ziizaa_titlebar_company_logo, "field 'companyLogo'");
    // The description names both the field and the handler because this one view serves both; the
    // listener attached below goes on the same view object that was stored in the field.
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_community_name_txt, "field 'communityNameTxt' and method 'clickCommunityBtn'");
    target.communityNameTxt = finder.castView(view, R.id.ziizaa_titlebar_community_name_txt, "field 'communityNameTxt'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap runs clickCommunityBtn once instead of opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // clickCommunityBtn takes no argument, so the clicked view p0 is dropped here.
        target.clickCommunityBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_fee_img, "field 'feeImg' and method 'onFeeClick'");
    target.feeImg = finder.castView(view, R.id.ziizaa_titlebar_fee_img, "field 'feeImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on, but onFeeClick never reads it, so the title bar fee icon
        // and the fee row bound further down behave identically.
        target.onFeeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_scanner_img, "field 'scannerImg' and method 'onScannerClick'");
    target.scannerImg = finder.castView(view, R.id.ziizaa_titlebar_scanner_img, "field 'scannerImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Same handler as the saoyisao row bound at the end, so both scanner entry points run the
        // same login and camera permission check.
        target.onScannerClick();
      }
    });
    // From here on, fields without a handler are containers and widgets whose behaviour the
    // fragment sets up itself in initView.
    view = finder.findRequiredView(source, R.id.nhome_fragment_rollviewpager, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.nhome_fragment_rollviewpager, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.nhome_fragment_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_collapsing, "field 'collapsing'");
    target.collapsing = finder.castView(view, R.id.nhome_fragment_collapsing, "field 'collapsing'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.nhome_fragment_appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.nhome_fragment_xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_upview, "field 'upview'");
    target.upview = finder.castView(view, R.id.nhome_fragment_upview, "field 'upview'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_functionvp, "field 'functionvp'");
    target.functionvp = finder.castView(view, R.id.nhome_fragment_functionvp, "field 'functionvp'");
    view = finder.findRequiredView(source, R.id.nhome_xcircle_indicator, "field 'xcircleIndicator'");
    target.xcircleIndicator = finder.castView(view, R.id.nhome_xcircle_indicator, "field 'xcircleIndicator'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_jiajiao_layout, "field 'jiajiaoLayout' and method 'stepToFunction'");
    target.jiajiaoLayout = finder.castView(view, R.id.nhome_fragment_jiajiao_layout, "field 'jiajiaoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // stepToFunction chooses the target screen by switching on p0.getId(), so passing the
        // clicked view is essential; the same handler serves all nine service tiles.
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_housekeeper_layout, "field 'housekeeperLayout' and method 'stepToFunction'");
    target.housekeeperLayout = finder.castView(view, R.id.nhome_fragment_housekeeper_layout, "field 'housekeeperLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_houselease_layout, "field 'houseleaseLayout' and method 'stepToMikigoo'");
    target.houseleaseLayout = finder.castView(view, R.id.nhome_fragment_houselease_layout, "field 'houseleaseLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // stepToMikigoo switches on the view id to tell the house-lease tile from the mikigoo
        // tile.
        target.stepToMikigoo(p0);
      }
    });
    // newslayout goes to stepToFunction, whose newslayout case opens the news list; the marquee
    // rows reach that same list through steptoHomenews instead.
    view = finder.findRequiredView(source, R.id.nhome_fragment_newslayout, "field 'newslayout' and method 'stepToFunction'");
    target.newslayout = finder.castView(view, R.id.nhome_fragment_newslayout, "field 'newslayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_mikigoo_layout, "field 'mikigooLayout' and method 'stepToMikigoo'");
    target.mikigooLayout = finder.castView(view, R.id.nhome_fragment_mikigoo_layout, "field 'mikigooLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToMikigoo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_comsell_layout, "field 'comsellLayout' and method 'stepToFunction'");
    target.comsellLayout = finder.castView(view, R.id.nhome_fragment_comsell_layout, "field 'comsellLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_place_layout, "field 'placeLayout' and method 'stepToFunction'");
    target.placeLayout = finder.castView(view, R.id.nhome_fragment_place_layout, "field 'placeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_biz_layout, "field 'bizLayout' and method 'stepToFunction'");
    target.bizLayout = finder.castView(view, R.id.nhome_fragment_biz_layout, "field 'bizLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_tel_layout, "field 'telLayout' and method 'stepToFunction'");
    target.telLayout = finder.castView(view, R.id.nhome_fragment_tel_layout, "field 'telLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_promotion_layout, "field 'promotionLayout' and method 'stepToFunction'");
    target.promotionLayout = finder.castView(view, R.id.nhome_fragment_promotion_layout, "field 'promotionLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_welfare_layout, "field 'welfareLayout' and method 'stepToFunction'");
    target.welfareLayout = finder.castView(view, R.id.nhome_fragment_welfare_layout, "field 'welfareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFunction(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_fee_rlayout, "field 'feelayout' and method 'onFeeClick'");
    target.feelayout = finder.castView(view, R.id.nhome_fragment_fee_rlayout, "field 'feelayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFeeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nhome_fragment_newsimg, "field 'newsimageView'");
    target.newsimageView = finder.castView(view, R.id.nhome_fragment_newsimg, "field 'newsimageView'");
    // This row gets a listener but no field, so unbind below has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.nhome_fragment_saoyisao_rlayout, "method 'onScannerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onScannerClick();
      }
    });
  }

  /**
   * Only the fields are nulled, which lets the fragment drop its references to the old view tree;
   * the listeners stay on the views. Fragment code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.propertyFeeTxt = null;
    target.nhomeFragmentFeeimg = null;
    target.nhomeFragmentSaoyisaoimg = null;
    target.companyLogo = null;
    target.communityNameTxt = null;
    target.feeImg = null;
    target.scannerImg = null;
    target.rollPagerView = null;
    target.toolbar = null;
    target.collapsing = null;
    target.appbar = null;
    target.xRefreshView = null;
    target.upview = null;
    target.functionvp = null;
    target.xcircleIndicator = null;
    target.jiajiaoLayout = null;
    target.housekeeperLayout = null;
    target.houseleaseLayout = null;
    target.newslayout = null;
    target.mikigooLayout = null;
    target.comsellLayout = null;
    target.placeLayout = null;
    target.bizLayout = null;
    target.telLayout = null;
    target.promotionLayout = null;
    target.welfareLayout = null;
    target.feelayout = null;
    target.newsimageView = null;
  }
}
