/*
 * Backs a draggable grid of news channels, using the caller's list in place rather than a copy.
 * Each cell shows a channel's word_C text. addItem, remove and exchange edit that shared list and
 * then request a redraw, while setListDate only swaps the list reference.
 */
package com.jaltetec.zhijiake.activity.news.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.NewsChannelEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * 可拖动排序的频道列表适配器
 */
public class DragAdapter extends BaseAdapter {

    private static final String TAG = "DragAdapter";
    /**
     * Public and also returned by getList, so outside code can change the very list this adapter
     * draws from.
     */
    public ArrayList<NewsChannelEntity> channelList;
    private Context context;
    public int remove_position = -1;

    public DragAdapter(Context context,
                       ArrayList<NewsChannelEntity> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(channelList);
    }

    @Override
    public NewsChannelEntity getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_channel, null);
        TextView item_text = (TextView) view.findViewById(R.id.news_channel_tv);
        item_text.setText(getItem(position).word_C);
        return view;
    }

    /**
     * 添加频道列表
     */
    public void addItem(NewsChannelEntity channel) {
        channelList.add(channel);
        notifyDataSetChanged();
    }

    /**
     * 获取频道列表
     */
    public ArrayList<NewsChannelEntity> getList() {
        return channelList;
    }

    /**
     * 删除指定位置的频道
     */
    public void remove(int position) {
        channelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 拖动变更频道排序
     */
    public void exchange(int startPosition, int endPosition) {
        // Moves the item at startPosition to endPosition by inserting it first and removing the
        // original afterwards. For [A,B,C,D], exchange(0,2) gives [A,B,C,A,D] and then [B,C,A,D];
        // exchange(3,1) gives [A,D,B,C,D] and then [A,D,B,C]. Equal positions leave the list
        // unchanged.
        NewsChannelEntity startItem = getItem(startPosition);
        Log.d(TAG, "startPostion=" + startPosition + ";endPosition=" + endPosition);
        if (startPosition < endPosition) {
            channelList.add(endPosition + 1, startItem);
            // The insert lies after startPosition, so the original still sits at startPosition.
            channelList.remove(startPosition);
        } else {
            channelList.add(endPosition, startItem);
            // The insert before startPosition shifted the original one place right, hence
            // startPosition + 1.
            channelList.remove(startPosition + 1);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置频道列表
     */
    public void setListDate(ArrayList<NewsChannelEntity> list) {
        // Only the reference changes here; unlike addItem and remove, no notifyDataSetChanged call
        // follows.
        this.channelList = list;
    }

}
