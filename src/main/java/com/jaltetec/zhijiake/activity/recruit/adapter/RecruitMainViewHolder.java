/*
 * Holds the views of one job-posting row: five annotated TextViews plus the row's root view.
 */
package com.jaltetec.zhijiake.activity.recruit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class RecruitMainViewHolder extends ViewHolderAdapter.ViewHolder {

    @Bind(R.id.jobs)
    public TextView jobs;

    @Bind(R.id.salary)
    public TextView salary;

    @Bind(R.id.company)
    public TextView company;

    @Bind(R.id.creattime)
    public TextView creattime;

    @Bind(R.id.number)
    public TextView number;

    public View view;

    public RecruitMainViewHolder(View itemView) {
        super(itemView);
        // The root is kept so the adapter can attach the row click listener to the whole row.
        view = itemView;
        // Fills the annotated fields from itemView.
        ButterKnife.bind(this, itemView);
    }
}
