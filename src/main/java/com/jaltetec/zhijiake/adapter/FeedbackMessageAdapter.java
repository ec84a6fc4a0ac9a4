/*
 * Supplies the rows of a feedback message list. Each row shows the user's message and time, an
 * unread marker, and either the reply section or a button, depending on whether a reply exists.
 * Rows are recycled through a ViewHolder kept in the row's tag. Both buttons get a listener that
 * marks the entry read, invalidates the list and asks the owning FeedbackListActivity to open the
 * record for that entry's row id. The adapter keeps the caller's list reference, so setReaded and
 * the listener change that same list.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.personal.FeedbackListActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FeedbackEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.XRTextView;

import java.util.ArrayList;

public class FeedbackMessageAdapter extends BaseAdapter {

    /**
     * Same list object the caller passed in; getArrayList hands back this reference rather than a
     * copy.
     */
    private ArrayList<FeedbackEntity> list;
    private LayoutInflater inflater = null;
    private FeedbackListActivity activity;

    public FeedbackMessageAdapter(FeedbackListActivity activity, ArrayList<FeedbackEntity> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public ArrayList<FeedbackEntity> getArrayList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only returns early on an empty list, so position must be a valid index into the list.
     */
    public void setReaded(int position) {
        if (ListUtils.isEmpty(list)) return;
        // isread == 1 marks the message as read
        list.get(position).setIsread(1);

        // Invalidating makes the list rebuild its rows, so the unread marker for this entry
        // disappears on the next getView.
        this.notifyDataSetInvalidated();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            View view = inflater.inflate(R.layout.feedback_message_list, null);
            holder = new ViewHolder(view);
            convertView = view;
            // The holder rides on the row's tag, so a recycled convertView reuses its bound views
            // instead of looking them up again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FeedbackEntity feedbackBean = (FeedbackEntity) getItem(position);

        // Turns HTML break tags into newlines for the text view; for example "a<br/>b" is shown on
        // two lines.
        String content = feedbackBean.getContent().replaceAll("<br/>", "\n");
        String add_time = feedbackBean.getAdd_time();
        String reply = feedbackBean.getReply();
        int isread = feedbackBean.getIsread();

        // An empty message hides the whole message block; the text, marker and reply views are
        // only updated when there is content.
        if(StringUtils.isEmpty(content)){
            holder.feedbackMessageLayout.setVisibility(View.GONE);
        }else {
            holder.feedbackMessageLayout.setVisibility(View.VISIBLE);

            holder.personText.setText(content);
            holder.personTimeText.setText(add_time);

            // Only isread == 1 hides the new-notice image; any other value, such as 0, shows it.
            if(isread == 1)
                holder.newNoticeImageview.setVisibility(View.GONE);
            else
                holder.newNoticeImageview.setVisibility(View.VISIBLE);

            // Without a reply the reply section and dash line are hidden and personButton is
            // shown; with a reply it is the reverse, and the reply text is filled in.
            if(StringUtils.isEmpty(reply)){
                holder.ziizaaLayout.setVisibility(View.GONE);
                holder.dashLineView.setVisibility(View.GONE);
                holder.personButton.setVisibility(View.VISIBLE);
            }else {
                holder.ziizaaLayout.setVisibility(View.VISIBLE);
                holder.dashLineView.setVisibility(View.VISIBLE);
                holder.ziizaaText.setText(reply);
                holder.personButton.setVisibility(View.GONE);
            }

        }

        // Fresh listeners are attached on every bind so that a recycled row's buttons act on the
        // entry currently shown, not on the one it showed before.
        holder.replyButton.setOnClickListener(new FeedbackOnClickListener(feedbackBean));
        holder.personButton.setOnClickListener(new FeedbackOnClickListener(feedbackBean));

        return convertView;
    }

    /**
     * Click handler tied to one feedback entry; the reply button and the person button share the
     * same behaviour.
     */
    class FeedbackOnClickListener implements View.OnClickListener{

        FeedbackEntity fb;

        public FeedbackOnClickListener(FeedbackEntity fb) {
            this.fb = fb;
        }

        @Override
        public void onClick(View v) {
            // A click is acted on only when Constant.isFastDoubleClick returns false; otherwise it
            // is ignored.
            if(!Constant.isFastDoubleClick()){
                fb.setIsread(1);
                notifyDataSetInvalidated();

                // The row id is turned into a string by concatenating it with an empty string
                // before being passed to the activity.
                activity.stepToFeedbackRecord(fb.getRow_id() + "");
            }
        }
    }

    /**
     * Holds the row's views; the constructor's ButterKnife.bind call fills these fields through
     * the matching ViewBinder.
     */
    static class ViewHolder{

        @Bind(R.id.feedback_message_ziizaa_text)
        TextView ziizaaText;
        @Bind(R.id.feedback_message_person_time_text)
        TextView personTimeText;
        @Bind(R.id.feedback_message_person_text)
        XRTextView personText;
        @Bind(R.id.feedback_message_person_layout)
        RelativeLayout personLayout;
        @Bind(R.id.feedback_message_ziizaa_layout)
        RelativeLayout ziizaaLayout;
        @Bind(R.id.feedback_message_layout)
        RelativeLayout feedbackMessageLayout;
        @Bind(R.id.feedback_dash_line)
        View dashLineView;
        @Bind(R.id.feedback_reply_button)
        Button replyButton;
        @Bind(R.id.feedback_message_person_button)
        Button personButton;
        @Bind(R.id.feedback_new_notice_img)
        ImageView newNoticeImageview;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
