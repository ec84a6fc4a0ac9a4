/*
 * Lists fee notice messages, showing each message's time, sender and content. When the content has
 * the expected markers, it is split across four views: the part up to "缴", the amount ending in
 * the last "元" with that character enlarged, the text between that "元" and the last "如", and the
 * rest. updateItemView replaces the shown messages and loadMoreView appends a page, and both
 * refresh the list.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.PropertyFeeMessageEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class PropertyFeeMessageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<PropertyFeeMessageEntity> list;

    public PropertyFeeMessageAdapter(Context context, ArrayList<PropertyFeeMessageEntity> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the adapter's own list and then copies the new items in, so a later loadMoreView
     * appends after this page.
     */
    public void updateItemView(ArrayList<PropertyFeeMessageEntity> list) {
        if(!ListUtils.isEmpty(this.list)) {
            this.list.clear();
        }
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    public void loadMoreView(ArrayList<PropertyFeeMessageEntity> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id points at a different message after updateItemView.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is passed in for reuse, and its ViewHolder is kept in
        // the tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.property_message_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PropertyFeeMessageEntity messageEntity = list.get(position);
        final String content = messageEntity.content;
        String time = messageEntity.noticetime;
        // content must contain "元" after any "缴", then "如". contentThree skips the one character
        // after the last "元". Content without them in that order is shown whole in the first view.
        int payIndex = content.indexOf("缴");
        int yuanIndex = content.lastIndexOf("元");
        int ruIndex = content.lastIndexOf("如");
        if (yuanIndex <= payIndex || yuanIndex + 2 > ruIndex) {
            // The other three views are blanked so a recycled row does not keep parts of a message
            // that was split.
            holder.contentTxt.setText("     " + content);
            holder.fee_txt.setText("");
            holder.three_txt.setText("");
            holder.four_txt.setText("");
            holder.timeTxt.setText(StringUtils.getNoEmpty(time));
            holder.fromTxt.setText(StringUtils.getNoEmpty(messageEntity.from));
            return convertView;
        }
        // Example: "A缴B12元,C如D" gives "A缴", "B12元", "C" (the comma after 元 is skipped) and "如D".
        // Without "缴", indexOf gives -1, so the first part is empty and the second starts at index
        // 0.
        String contentOne = content.substring(0, content.indexOf("缴") + 1);
        String contentTwo = content.substring(content.indexOf("缴")+1, content.lastIndexOf("元")+1);
        String contentThree = content.substring(content.lastIndexOf("元")+2, content.lastIndexOf("如"));
        String contentFour = content.substring(content.lastIndexOf("如"));

        holder.contentTxt.setText("     " + contentOne);
        SpannableStringBuilder builder = new SpannableStringBuilder(contentTwo);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(40);
        // The span covers only the last character of contentTwo, the "元", and sets it to 40 px.
        builder.setSpan(absoluteSizeSpan, contentTwo.length() - 1, contentTwo.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.fee_txt.setText(builder);
        holder.three_txt.setText("     "+contentThree);
        holder.four_txt.setText("     "+contentFour);
        holder.timeTxt.setText(StringUtils.getNoEmpty(time));
        holder.fromTxt.setText(StringUtils.getNoEmpty(messageEntity.from));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.fee_message_time_txt)
        TextView timeTxt;
        @Bind(R.id.fee_message_content_txt)
        TextView contentTxt;
        @Bind(R.id.fee_message_from_txt)
        TextView fromTxt;
        @Bind(R.id.fee_message_content_fee_txt)
        TextView fee_txt;
        @Bind(R.id.fee_message_content_three_txt)
        TextView three_txt;
        @Bind(R.id.fee_message_content_four_txt)
        TextView four_txt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
