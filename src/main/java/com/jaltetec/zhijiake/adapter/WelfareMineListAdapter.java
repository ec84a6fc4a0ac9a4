/*
 * Shows a user's welfare property log through the ViewHolderAdapter base, one row per
 * WelfarePropertyLogEntity. Rows are inflated from the welfare_mine_list_item layout and bound by
 * position from getDatas, with the entry's title, money and time shown as text.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.WelfareMineViewHolder;
import com.jaltetec.zhijiake.entity.WelfarePropertyLogEntity;
import com.utils.adapter.ViewHolderAdapter;

import java.util.ArrayList;

public class WelfareMineListAdapter extends ViewHolderAdapter<WelfareMineViewHolder, WelfarePropertyLogEntity> {

    public WelfareMineListAdapter(Context context, ArrayList<WelfarePropertyLogEntity> datas) {
        super(context, datas);
    }

    @Override
    public WelfareMineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate( R.layout.welfare_mine_list_item, parent);
        return new WelfareMineViewHolder( view );
    }

    @Override
    public void onBindViewHolder(WelfareMineViewHolder holder, int position) {
        WelfarePropertyLogEntity entity = getDatas().get(position);
        holder.detailNameTxt.setText( entity.title );
        // String concatenation turns money and time into text, so setText takes the CharSequence
        // overload, not an int overload that would read the value as a resource id.
        holder.moneyTxt.setText( "" + entity.money );
        holder.timeTxt.setText(""+entity.time);
    }
}
