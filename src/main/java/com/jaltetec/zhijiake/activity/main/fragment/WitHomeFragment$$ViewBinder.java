/*
 * Connects WitHomeFragment's view fields and click handlers to the views of its inflated layout,
 * and clears those fields again. bind finds each id under the given source, casts the view to the
 * field's type and stores it on the target. For views that also have a handler, it then attaches a
 * debouncing click listener that calls the matching fragment method. unbind sets each field that
 * bind filled back to null. The fragment calls ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, so the fields hold views only between those two calls.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * Typing on T lets bind and unbind take the fragment, or any subclass of it, without casts.
 */
public class WitHomeFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.main.fragment.WitHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id missing from the layout under source stops
   * binding with an exception whose message carries the quoted field and method description.
   * castView fails in the same way when the found view is not of the field's declared type. Fields
   * bound before such a failure stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every id. Each setOnClickListener call must therefore
    // stay directly after the lookup of its own view; moving another lookup between them would
    // attach the listener to the wrong view.
    view = finder.findRequiredView(source, R.id.home_rollviewpager, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.home_rollviewpager, "field 'rollPagerView'");
    // This view is both stored and clickable, so its description names the field and the method
    // together.
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_community_name_txt, "field 'communityNameTxt' and method 'onViewClicked'");
    target.communityNameTxt = finder.castView(view, R.id.ziizaa_titlebar_community_name_txt, "field 'communityNameTxt'");
    // DebouncingOnClickListener forwards to doClick only when no earlier click is still being
    // handled. A second quick tap is dropped, so a double tap starts at most one screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // This calls the no-argument onViewClicked, which is a different overload from the
          // onViewClicked(View) used by the law and show tiles below.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_company_logo, "field 'companyLogo'");
    target.companyLogo = finder.castView(view, R.id.ziizaa_titlebar_company_logo, "field 'companyLogo'");
    view = finder.findRequiredView(source, R.id.new_home_title_bar, "field 'newHomeTitleBar'");
    target.newHomeTitleBar = finder.castView(view, R.id.new_home_title_bar, "field 'newHomeTitleBar'");
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_fee_img, "field 'feeImg'");
    target.feeImg = finder.castView(view, R.id.ziizaa_titlebar_fee_img, "field 'feeImg'");
    view = finder.findRequiredView(source, R.id.ziizaa_titlebar_scanner_img, "field 'scannerImg'");
    target.scannerImg = finder.castView(view, R.id.ziizaa_titlebar_scanner_img, "field 'scannerImg'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.nhome_fragment_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.home_collapsing, "field 'homeCollapsing'");
    target.homeCollapsing = finder.castView(view, R.id.home_collapsing, "field 'homeCollapsing'");
    view = finder.findRequiredView(source, R.id.home_appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.home_appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_payfee, "field 'nhomeFragmentPayfee'");
    target.nhomeFragmentPayfee = finder.castView(view, R.id.nhome_fragment_payfee, "field 'nhomeFragmentPayfee'");
    view = finder.findRequiredView(source, R.id.nhome_fragment_feeimg, "field 'nhomeFragmentFeeimg'");
    target.nhomeFragmentFeeimg = finder.castView(view, R.id.nhome_fragment_feeimg, "field 'nhomeFragmentFeeimg'");
    // home_Property and home_Community share onInformation, which receives the clicked view and
    // branches on its id.
    view = finder.findRequiredView(source, R.id.home_Property, "field 'homeProperty' and method 'onInformation'");
    target.homeProperty = finder.castView(view, R.id.home_Property, "field 'homeProperty'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the clicked view, which lets onInformation tell which of its two tiles fired.
          target.onInformation(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nhome_fragment_saoyisao, "field 'nhomeFragmentSaoyisao'");
    target.nhomeFragmentSaoyisao = finder.castView(view, R.id.nhome_fragment_saoyisao, "field 'nhomeFragmentSaoyisao'");
    view = finder.findRequiredView(source, R.id.law_img, "field 'lawImg'");
    target.lawImg = finder.castView(view, R.id.law_img, "field 'lawImg'");
    view = finder.findRequiredView(source, R.id.home_Community, "field 'homeCommunity' and method 'onInformation'");
    target.homeCommunity = finder.castView(view, R.id.home_Community, "field 'homeCommunity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onInformation(p0);
        }
      });
    // pay, police, repair and information all go to onFeeClick. Each gets its own listener
    // instance, but the target method switches on the id of the view it is passed.
    view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onFeeClick'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFeeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.police, "field 'police' and method 'onFeeClick'");
    target.police = finder.castView(view, R.id.police, "field 'police'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFeeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.repair, "field 'repair' and method 'onFeeClick'");
    target.repair = finder.castView(view, R.id.repair, "field 'repair'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFeeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.information, "field 'information' and method 'onFeeClick'");
    target.information = finder.castView(view, R.id.information, "field 'information'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFeeClick(p0);
        }
      });
    // home_law and home_show are routed to the onViewClicked(View) overload, and the fragment
    // picks its action from that view's id.
    view = finder.findRequiredView(source, R.id.home_law, "field 'homeLaw' and method 'onViewClicked'");
    target.homeLaw = finder.castView(view, R.id.home_law, "field 'homeLaw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_show, "field 'homeShow' and method 'onViewClicked'");
    target.homeShow = finder.castView(view, R.id.home_show, "field 'homeShow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The six service tiles, from home_tele down to home_homesale, all call onFunction, which maps
    // the clicked id to the activity it opens.
    view = finder.findRequiredView(source, R.id.home_tele, "field 'homeTele' and method 'onFunction'");
    target.homeTele = finder.castView(view, R.id.home_tele, "field 'homeTele'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFunction(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_sale, "field 'homeSale' and method 'onFunction'");
    target.homeSale = finder.castView(view, R.id.home_sale, "field 'homeSale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFunction(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_site, "field 'homeSite' and method 'onFunction'");
    target.homeSite = finder.castView(view, R.id.home_site, "field 'homeSite'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFunction(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_teach, "field 'homeTeach' and method 'onFunction'");
    target.homeTeach = finder.castView(view, R.id.home_teach, "field 'homeTeach'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFunction(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_housework, "field 'homeHousework' and method 'onFunction'");
    target.homeHousework = finder.castView(view, R.id.home_housework, "field 'homeHousework'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFunction(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_homesale, "field 'homeHomesale' and method 'onFunction'");
    target.homeHomesale = finder.castView(view, R.id.home_homesale, "field 'homeHomesale'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onFunction(p0);
        }
      });
    // From here to the end of bind, only fields are filled; these views get no listeners.
    view = finder.findRequiredView(source, R.id.home_xrefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.home_xrefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.xhome_pay_img, "field 'xhomePayImg'");
    target.xhomePayImg = finder.castView(view, R.id.xhome_pay_img, "field 'xhomePayImg'");
    view = finder.findRequiredView(source, R.id.xhome_repair_img, "field 'xhomeRepairImg'");
    target.xhomeRepairImg = finder.castView(view, R.id.xhome_repair_img, "field 'xhomeRepairImg'");
    view = finder.findRequiredView(source, R.id.xhome_information_img, "field 'xhomeInformationImg'");
    target.xhomeInformationImg = finder.castView(view, R.id.xhome_information_img, "field 'xhomeInformationImg'");
    view = finder.findRequiredView(source, R.id.xhome_police_img, "field 'xhomePoliceImg'");
    target.xhomePoliceImg = finder.castView(view, R.id.xhome_police_img, "field 'xhomePoliceImg'");
    view = finder.findRequiredView(source, R.id.xhome_show_img, "field 'xhomeShowImg'");
    target.xhomeShowImg = finder.castView(view, R.id.xhome_show_img, "field 'xhomeShowImg'");
    view = finder.findRequiredView(source, R.id.feeimg_img, "field 'feeimgImg'");
    target.feeimgImg = finder.castView(view, R.id.feeimg_img, "field 'feeimgImg'");
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on their views and keep the
   * captured target until the views themselves are released. After this call every bound field is
   * null, so fragment code that reads them must not run later.
   */
  @Override public void unbind(T target) {
    target.rollPagerView = null;
    target.communityNameTxt = null;
    target.companyLogo = null;
    target.newHomeTitleBar = null;
    target.feeImg = null;
    target.scannerImg = null;
    target.toolbar = null;
    target.homeCollapsing = null;
    target.appbar = null;
    target.nhomeFragmentPayfee = null;
    target.nhomeFragmentFeeimg = null;
    target.homeProperty = null;
    target.nhomeFragmentSaoyisao = null;
    target.lawImg = null;
    target.homeCommunity = null;
    target.pay = null;
    target.police = null;
    target.repair = null;
    target.information = null;
    target.homeLaw = null;
    target.homeShow = null;
    target.homeTele = null;
    target.homeSale = null;
    target.homeSite = null;
    target.homeTeach = null;
    target.homeHousework = null;
    target.homeHomesale = null;
    target.xRefreshView = null;
    target.xhomePayImg = null;
    target.xhomeRepairImg = null;
    target.xhomeInformationImg = null;
    target.xhomePoliceImg = null;
    target.xhomeShowImg = null;
    target.feeimgImg = null;
  }
}
