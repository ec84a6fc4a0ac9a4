/*
 * Supplies the rows of a feedback record list. Each row shows reply text and time, with an icon
 * chosen by the entry's type, and rows of any other type are hidden. Views are reused through a
 * ViewHolder stored in the row's tag.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.FeedbackRecordEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class FeedbackRecordAdapter extends BaseAdapter {

    private ArrayList<FeedbackRecordEntity> list;
    private LayoutInflater inflater = null;

    public FeedbackRecordAdapter(Context aty, ArrayList<FeedbackRecordEntity> list) {
        this.list = list;
        inflater = LayoutInflater.from(aty);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // Inflating against the parent without attaching gives the row the parent's layout
            // parameters; the ListView adds the row itself.
            View v = inflater.inflate(R.layout.feedback_record_list,parent,false);
            holder = new ViewHolder(v);
            v.setTag(holder);
            convertView = v;
        }else
            holder = (ViewHolder) convertView.getTag();

        FeedbackRecordEntity frb = (FeedbackRecordEntity) getItem(position);
        int  type  = frb.getType();
        // Reply text and time are trimmed of surrounding whitespace before display.
        String content = frb.getReply().trim();
        String time = frb.getReply_time().trim();


        // Type 2 uses the feedback_zhijia icon and type 1 uses repair_person_photo_bg. Any other
        // type, for example 0 or 3, hides the reply layout.
        if( type == 2){
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.iconImg.setBackgroundResource(R.drawable.feedback_zhijia);
        }else if(type == 1 ){
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.iconImg.setBackgroundResource(R.drawable.repair_person_photo_bg);
        }else {
            holder.replyLayout.setVisibility(View.GONE);
            // Blanking the strings keeps a recycled row from showing the text of the entry it
            // displayed before.
            content = "";
            time = "";
        }

        holder.replyText.setText(content);
        holder.timeText.setText(time);

        return convertView;
    }

    static class ViewHolder{

        @Bind(R.id.feedback_record_ziizaa_text)
        TextView replyText;
        @Bind(R.id.feedback_record_ziizaa_time_text)
        TextView timeText;
        @Bind(R.id.feedback_record_reply_layout)
        RelativeLayout replyLayout;
        @Bind(R.id.feedback_record_ziizaa_img)
        ImageView iconImg;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
