/*
 * Connects HouseKeeperDetailActivity's view fields and click handlers to its inflated layout
 * through ButterKnife. bind looks up each view id in the source, casts it to the field's type and
 * stores it on the target. It then attaches debounced click listeners that call the back and
 * call-phone methods. unbind clears the same fields so the activity stops holding the views. bind
 * must run after the layout is set, because every lookup is required.
 */
package com.jaltetec.zhijiake.activity.housekeeper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.support.rollviewpager.RollPagerView;
import com.view.loadview.LoadingView;

/**
 * Generic over T, so any subclass of the detail activity is bound with the same field assignments.
 */
public class HouseKeeperDetailActivity$$ViewBinder<T extends HouseKeeperDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, and the quoted field name
        // goes into the message. A renamed or removed id therefore fails here at bind time rather
        // than surfacing later as a null field.
        target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
        target.loadingView = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_loading_layout, "field 'loadingView'"), R.id.housekeeper_detail_loading_layout, "field 'loadingView'");
        target.bodyLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_body_layout, "field 'bodyLayout'"), R.id.housekeeper_detail_body_layout, "field 'bodyLayout'");
        target.housekeeperName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_name, "field 'housekeeperName'"), R.id.housekeeper_detail_name, "field 'housekeeperName'");
        target.housekeeperType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeepe_type, "field 'housekeeperType'"), R.id.housekeepe_type, "field 'housekeeperType'");
        target.housekeeperIdgenderage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeepe_Id_age_gender, "field 'housekeeperIdgenderage'"), R.id.housekeepe_Id_age_gender, "field 'housekeeperIdgenderage'");
        target.housekeepersubject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_subject, "field 'housekeepersubject'"), R.id.housekeeper_detail_subject, "field 'housekeepersubject'");
        target.housekeeperaddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_address, "field 'housekeeperaddress'"), R.id.housekeeper_detail_address, "field 'housekeeperaddress'");
        target.housekeeperNativ = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_nativeplace, "field 'housekeeperNativ'"), R.id.housekeeper_detail_nativeplace, "field 'housekeeperNativ'");
        target.housekeeperdescribe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_describe, "field 'housekeeperdescribe'"), R.id.housekeeper_detail_describe, "field 'housekeeperdescribe'");
        target.housekeeperNametwo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_nametwo, "field 'housekeeperNametwo'"), R.id.housekeeper_detail_nametwo, "field 'housekeeperNametwo'");
        target.housekeeperPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_phone, "field 'housekeeperPhone'"), R.id.housekeeper_detail_phone, "field 'housekeeperPhone'");
        target.housekeeperDetailVerify = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.housekeeper_detail_verify, "field 'housekeeperDetailVerify'"), R.id.housekeeper_detail_verify, "field 'housekeeperDetailVerify'");
        // The banner must be bound before initData sets its hint view and passes it to the
        // presenter.
        target.rollPagerView = (RollPagerView) finder.castView((View) finder.findRequiredView(source, R.id.house_detail_main_banner, "field 'rollPagerView'"), R.id.house_detail_main_banner, "field 'rollPagerView'");
        ((View) finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    // DebouncingOnClickListener drops a further click that arrives before the
                    // first has been handled, so a quick double tap on back reaches comebackClick
                    // once.
                    @Override
                    public void doClick(View view) {
                        target.comebackClick();
                    }
                }
        );
        ((View) finder.findRequiredView(source, R.id.housekeeper_detail_call, "method 'clickMobile'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // The call button is routed to clickMobile, which passes the tap on to the
                        // presenter.
                        target.clickMobile();
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled here; the click listeners set in bind stay on their views and are
        // not removed.
        target.titleText = null;
        target.loadingView = null;
        target.bodyLayout = null;
        target.housekeeperName = null;
        target.housekeeperType = null;
        target.housekeeperIdgenderage = null;
        target.housekeepersubject = null;
        target.housekeeperaddress = null;
        target.housekeeperNativ = null;
        target.housekeeperdescribe = null;
        target.housekeeperNametwo = null;
        target.housekeeperPhone = null;
        target.housekeeperDetailVerify = null;
        target.rollPagerView = null;
    }
}
