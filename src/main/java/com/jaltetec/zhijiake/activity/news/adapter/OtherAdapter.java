/*
 * Feeds a grid of further channels, using the caller's list in place. Each cell shows a channel's
 * word_C text. addItem puts a channel at the front and remove drops one by index, and each then
 * requests a redraw. getChannnelLst and getList both return that same live list.
 */
package com.jaltetec.zhijiake.activity.news.adapter;

import android.content.Context;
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
 * 其它频道列表的适配器
 */
public class OtherAdapter extends BaseAdapter {

    /**
     * Public and shared with the caller, so changes made elsewhere show up on the next redraw.
     */
    public ArrayList<NewsChannelEntity> channelList;

    private Context context;

    public OtherAdapter(Context context, ArrayList<NewsChannelEntity> channelList) {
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
     * 获取“其它频道”的数据源
     */
    public ArrayList<NewsChannelEntity> getChannnelLst() {
        return channelList;
    }

    /**
     * 在列表开头添加频道
     */
    public void addItem(NewsChannelEntity channel) {
        // Index 0 makes the newest addition the first cell and shifts every other channel one
        // place right.
        channelList.add(0, channel);
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置的频道
     */
    public void remove(int position) {
        // position must lie within 0..size-1, or ArrayList.remove throws.
        channelList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 获取频道列表
     */
    public ArrayList<NewsChannelEntity> getList() {
        return channelList;
    }
}
