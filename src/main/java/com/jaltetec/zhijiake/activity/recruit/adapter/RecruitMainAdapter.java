/*
 * Adapts a list of job-posting summaries into list rows, creating each row from the
 * recruit_main_item layout and filling its five text views from one RecruitMainEntity. Every text
 * value goes through StringUtils.getNoEmpty before display. A salary exactly equal to "0.00" shows
 * a fixed label in place of an amount, while "3000" shows as "3000元/月"; "0" or "0.0" would not
 * match and would show with the suffix. Row taps are passed to the listener set through
 * setOnPromotionItemClick.
 */
package com.jaltetec.zhijiake.activity.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.recruit.entity.RecruitMainEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class RecruitMainAdapter extends ViewHolderAdapter<RecruitMainViewHolder, RecruitMainEntity> {

    /**
     * Click handlers read this field when a tap happens, so it can be set or replaced after rows
     * are bound.
     */
    OnPromotionItemClick onPromotionItemClick;

    public RecruitMainAdapter(Context context, ArrayList<RecruitMainEntity> datas) {
        super(context, datas);
    }

    @Override
    public RecruitMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflate(R.layout.recruit_main_item, parent);
        return new RecruitMainViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecruitMainViewHolder holder, final int position) {
        final RecruitMainEntity entity = getDatas().get(position);
        holder.jobs.setText(StringUtils.getNoEmpty(entity.jobname));
        // The comparison is on the exact string, so only the literal "0.00" counts as having no
        // stated salary.
        if (StringUtils.isEquals(entity.salary, "0.00")) {
            holder.salary.setText("面议");
        } else {
            holder.salary.setText(StringUtils.getNoEmpty(entity.salary) + "元/月");
        }
        holder.company.setText(StringUtils.getNoEmpty(entity.rec_orgname));
        holder.creattime.setText(StringUtils.getNoEmpty(entity.update_time));
        holder.number.setText("招聘" + StringUtils.getNoEmpty(entity.recruit_num) + "人");
        // The listener captures the position and entity from this bind, and binding a recycled
        // holder again replaces it.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPromotionItemClick.itemClick(position, entity);
            }
        });
    }

    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    /**
     * Unlike the bound listener, this looks the entity up by position when clicked, so it reflects
     * the list's contents at click time.
     */
    public class ClickListener implements View.OnClickListener {
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onPromotionItemClick.itemClick(position, getDatas().get(position));
        }
    }

    /**
     * Receives the tapped row's position and its entity.
     */
    public interface OnPromotionItemClick {
        void itemClick(int position, RecruitMainEntity datas);
    }
}
