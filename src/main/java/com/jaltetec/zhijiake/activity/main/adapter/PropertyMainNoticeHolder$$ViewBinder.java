/*
 * Looks up the five notice row views by id in the given source and assigns them to a
 * PropertyMainNoticeHolder's fields, then nulls all of them on unbind.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyMainNoticeHolder$$ViewBinder<T extends PropertyMainNoticeHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: if property_main_notice_item lacks an id, binding stops with an
        // exception naming the field, such as flagImg here.
        target.flagImg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.property_main_new_flag_img, "field 'flagImg'"), R.id.property_main_new_flag_img, "field 'flagImg'");
        target.titleTxt = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.property_main_notice_title_txt, "field 'titleTxt'"), R.id.property_main_notice_title_txt, "field 'titleTxt'");
        target.contentTxt = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.property_main_notice_content_txt, "field 'contentTxt'"), R.id.property_main_notice_content_txt, "field 'contentTxt'");
        target.companyNameTxt = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.property_main_company_name_txt, "field 'companyNameTxt'"), R.id.property_main_company_name_txt, "field 'companyNameTxt'");
        target.timeTxt = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.property_main_notice_time_txt, "field 'timeTxt'"), R.id.property_main_notice_time_txt, "field 'timeTxt'");

    }

    @Override
    public void unbind(T target) {
        // Clearing all five fields drops the holder's view references; any use of them before the
        // next bind sees null.
        target.flagImg = null;
        target.titleTxt = null;
        target.contentTxt = null;
        target.companyNameTxt = null;
        target.timeTxt = null;
    }
}
