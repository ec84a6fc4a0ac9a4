/*
 * Holds the badge, title, content, company name and time views of one notice row shown by
 * PropertyMainNoticeAdapter.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PropertyMainNoticeHolder extends ViewHolderAdapter.ViewHolder{

    @Bind(R.id.property_main_new_flag_img)
    public ImageView flagImg;
    @Bind(R.id.property_main_notice_title_txt)
    public TextView titleTxt;
    @Bind(R.id.property_main_notice_content_txt)
    public TextView contentTxt;
    @Bind(R.id.property_main_company_name_txt)
    public TextView companyNameTxt;
    @Bind(R.id.property_main_notice_time_txt)
    public TextView timeTxt;

    /**
     * The holder's own public reference to the row's root view; the adapter attaches its click
     * listener here.
     */
    public View itemView;

    public PropertyMainNoticeHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // Fills the five @Bind fields through the matching ViewBinder as soon as the holder is
        // built.
        ButterKnife.bind(this, itemView);
    }
}
