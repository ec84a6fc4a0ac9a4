/*
 * Wires the five TextView fields of RecruitMainViewHolder to views in the row. For each field it
 * looks the view up by id with findRequiredView, then casts it to the field's type with castView.
 * The quoted field name is passed along so a failed lookup or cast can name the field. A layout
 * missing any of these ids therefore fails at bind time instead of leaving a field null.
 */
package com.jaltetec.zhijiake.activity.recruit.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class RecruitMainViewHolder$$ViewBinder<T extends RecruitMainViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.jobs, "field 'jobs'");
        target.jobs = finder.castView(view, R.id.jobs, "field 'jobs'");
        view = finder.findRequiredView(source, R.id.salary, "field 'salary'");
        target.salary = finder.castView(view, R.id.salary, "field 'salary'");
        view = finder.findRequiredView(source, R.id.company, "field 'company'");
        target.company = finder.castView(view, R.id.company, "field 'company'");
        view = finder.findRequiredView(source, R.id.creattime, "field 'creattime'");
        target.creattime = finder.castView(view, R.id.creattime, "field 'creattime'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = finder.castView(view, R.id.number, "field 'number'");
    }

    /**
     * Clears the same five fields bind set, so the holder no longer references the row's views.
     */
    @Override public void unbind(T target) {
        target.jobs = null;
        target.salary = null;
        target.company = null;
        target.creattime = null;
        target.number = null;
    }
}
