/*
 * Connects a NewHomeFragment to its inflated layout. bind looks up each required view by id in
 * source, casts it to the field's type and stores it on the target. It also attaches debounced
 * click listeners that call the fragment's handlers. Five views get listeners: the community name
 * calls clickCommunityBtn, the title-bar fee image and the fee layout call onFeeClick, and the
 * title-bar scanner image and the scanner layout call onScannerClick. unbind comes after bind and
 * clears the same fields, so the fragment no longer holds views once its view is gone.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.view.CustomListView;
import com.widget.xrefreshview.XRefreshView;
import com.widget.xrefreshview.XScrollView;

/**
 * Typed to T so the same binder serves NewHomeFragment and any subclass. Each cast assumes the
 * layout element has exactly that view type; if it does not, castView fails with the quoted
 * description in its message.
 */
public class NewHomeFragment$$ViewBinder<T extends NewHomeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        // findRequiredView throws when source has no view with the id; it does not return null. So
        // every element listed here must exist in new_homepage_layout, and the quoted text names
        // the field in that error.
        t.companyLogo = (CircularImage) finder.castView((View) finder.findRequiredView(source, R.id.ziizaa_titlebar_company_logo, "field 'companyLogo'"), R.id.ziizaa_titlebar_company_logo, "field 'companyLogo'");
        // view is reused for each element that needs both a field and a click listener, so the
        // listener is set on the same instance that was stored in the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ziizaa_titlebar_community_name_txt, "field 'communityNameTxt' and method 'clickCommunityBtn'");
        t.communityNameTxt = (TextView) finder.castView(view, R.id.ziizaa_titlebar_community_name_txt, "field 'communityNameTxt'");
        // A debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap runs clickCommunityBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                t.clickCommunityBtn();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ziizaa_titlebar_fee_img, "field 'titlebarFeeImg' and method 'onFeeClick'");
        t.titlebarFeeImg = (ImageView) finder.castView(view, R.id.ziizaa_titlebar_fee_img, "field 'titlebarFeeImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed on, but onFeeClick never branches on it, so the
                // title-bar image and the fee layout behave alike.
                t.onFeeClick(view);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.ziizaa_titlebar_scanner_img, "field 'titlebarScannerImg' and method 'onScannerClick'");
        t.titlebarScannerImg = (ImageView) finder.castView(view, R.id.ziizaa_titlebar_scanner_img, "field 'titlebarScannerImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onScannerClick();
            }
        });

        // These elements are bound as plain fields with no listener. The fragment's scroll
        // listener later moves headerTxt between headerLayout and bodyLayout, so all three must be
        // bound before scrolling starts.
        t.headerTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_homepage_list_header_text, "field 'headerTxt'"), R.id.property_homepage_list_header_text, "field 'headerTxt'");
        t.functionRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ziizaa_home_function_recycleview, "field 'functionRecycle'"), R.id.ziizaa_home_function_recycleview, "field 'functionRecycle'");
        t.propertyFeeTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_home_fee_txt, "field 'propertyFeeTxt'"), R.id.property_home_fee_txt, "field 'propertyFeeTxt'");
        t.mListView = (CustomListView) finder.castView((View) finder.findRequiredView(source, R.id.property_home_notice_listview, "field 'mListView'"), R.id.property_home_notice_listview, "field 'mListView'");
        t.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.new_homepage_xrefreshView, "field 'xRefreshView'"), R.id.new_homepage_xrefreshView, "field 'xRefreshView'");
        t.xScrollView = (XScrollView) finder.castView((View) finder.findRequiredView(source, R.id.new_homepage_xscrollView, "field 'xScrollView'"), R.id.new_homepage_xscrollView, "field 'xScrollView'");
        t.propertyFunctionTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziizaa_home_property_fee_txt, "field 'propertyFunctionTxt'"), R.id.ziizaa_home_property_fee_txt, "field 'propertyFunctionTxt'");
        t.propertyFunctionImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ziizaa_home_property_fee_img, "field 'propertyFunctionImg'"), R.id.ziizaa_home_property_fee_img, "field 'propertyFunctionImg'");
        t.relativeLayout = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ziizaa_home_property_scanner_img, "field 'relativeLayout'"), R.id.ziizaa_home_property_scanner_img, "field 'relativeLayout'");
        t.yinying_img = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.yinying_img, "field 'yinying_img'"), R.id.yinying_img, "field 'yinying_img'");
        t.header_text_yinying = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_homepage_list_header_text_yinying, "field 'header_text_yinying'"), R.id.property_homepage_list_header_text_yinying, "field 'header_text_yinying'");
        t.headerLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.property_homepage_list_header_frl, "field 'headerLayout'"), R.id.property_homepage_list_header_frl, "field 'headerLayout'");
        t.bodyLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.new_homepage_body_layout, "field 'bodyLayout'"), R.id.new_homepage_body_layout, "field 'bodyLayout'");
        t.scanner_img_yinying = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ziizaa_home_property_scanner_img_yinying, "field 'scanner_img_yinying'"), R.id.ziizaa_home_property_scanner_img_yinying, "field 'scanner_img_yinying'");
        // The scanner row is both a field, whose top and bottom drive the title-bar fade, and a
        // second entry point to onScannerClick.
        view = (View) finder.findRequiredView(source, R.id.ziizaa_home_scanner_layout, "field 'scannerLayout' and method 'onScannerClick'");
        t.scannerLayout = (LinearLayout) finder.castView(view, R.id.ziizaa_home_scanner_layout, "field 'scannerLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                t.onScannerClick();
            }
        });

        // The fee layout gets a listener but no field, so unbind has nothing of it to clear.
        view = (View) finder.findRequiredView(source, R.id.ziizaa_home_property_fee_layout, "method 'onFeeClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                t.onFeeClick(v);
            }
        });
    }

    @Override
    public void unbind(T t) {
        // Only fields are nulled here; listeners are not removed. After this, the fragment's
        // posted scroll work finds headerLayout null and skips its body.
        t.companyLogo = null;
        t.communityNameTxt = null;
        t.titlebarFeeImg = null;
        t.titlebarScannerImg = null;

        t.headerTxt = null;
        t.functionRecycle = null;
        t.propertyFeeTxt = null;
        t.mListView = null;
        t.xRefreshView = null;
        t.xScrollView = null;
        t.propertyFunctionTxt = null;
        t.propertyFunctionImg = null;
        t.relativeLayout = null;
        t.yinying_img = null;
        t.header_text_yinying = null;
        t.headerLayout = null;
        t.bodyLayout = null;
        t.scanner_img_yinying = null;
        t.scannerLayout = null;
    }
}
