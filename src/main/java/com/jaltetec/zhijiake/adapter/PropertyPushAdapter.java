/*
 * Binds push messages into rows of a ViewHolderAdapter list, each row showing an unread flag, an
 * icon chosen by the message's fromtype, a title and a post time. The base class supplies the data
 * through getDatas, creates holders with onCreateViewHolder and fills them with onBindViewHolder.
 * setPushReaded changes an entry of that list in place and triggers a redraw, so the flag
 * disappears on the next bind.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.PropertyPushHolder;
import com.jaltetec.zhijiake.entity.PushDetailEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.StringUtils;

public class PropertyPushAdapter extends ViewHolderAdapter<PropertyPushHolder, PushDetailEntity> {
    public PropertyPushAdapter(Context context) {
        super(context);
    }

    /**
     * Marks the message at position as read by setting isread to 1 in the shared data list. The
     * position must lie within the list, and nothing happens when getDatas returns null.
     */
    public void setPushReaded(int position) {
        if (getDatas() != null) {
            getDatas().get(position).isread = 1;
            notifyDataSetInvalidated();
        }
    }

    @Override
    public PropertyPushHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.property_push_item, parent);
        return new PropertyPushHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyPushHolder holder, int position) {
        PushDetailEntity entity = getDatas().get(position);
        String title = entity.title;
        String posttime = entity.posttime;
        int fromtype = entity.fromtype;
        // Only isread 1 hides the unread flag, while 0 or any other value shows it. Both branches
        // set the visibility, so reused holders are always reset.
        if (entity.isread == 1) {
            holder.flagImg.setVisibility(View.GONE);
        } else {
            holder.flagImg.setVisibility(View.VISIBLE);
        }
        // Only fromtype 2, 4, 5, 7 and 8 set an icon. For other values the icon is cleared,
        // because holders are reused.
        switch (fromtype) {
            case 2:
                holder.actionImg.setImageResource(R.drawable.msg_pmc_complaint);
                break;
            case 4:
                holder.actionImg.setImageResource(R.drawable.icon_for_notice_fee);
                break;
            case 5:
                holder.actionImg.setImageResource(R.drawable.msg_pmc_info);
                break;
            case 7:
                holder.actionImg.setImageResource(R.drawable.msg_pmc_payment);
                break;
            case 8:
                holder.actionImg.setImageResource(R.drawable.msg_sys);
                break;
            default:
                holder.actionImg.setImageDrawable(null);
                break;
        }

        holder.titleTxt.setText(StringUtils.getNoEmpty(title));
        holder.timeTxt.setText(StringUtils.getNoEmpty(posttime));
    }
}
