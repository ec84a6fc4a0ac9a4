/*
 * Passes the two network requests straight to a new NewsDao on each call. Keeps three channel
 * lists in ACache on the application context. Each list has a save and a get method sharing one
 * key, so a get returns what the matching save last stored. getDefaultChannel supplies a fixed
 * four-channel list parsed from inline JSON.
 */
package com.jaltetec.zhijiake.activity.news.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.activity.news.model.dao.NewsDao;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.entity.NewsChannelEntity;
import com.support.http.callback.Callback;
import com.utils.tools.ACache;

import java.util.ArrayList;

public class NewsModel implements INewsModel {

    /**
     * The value differs from the constant's name; saveAllChannel and getAllChannel both go through
     * this constant, so they stay paired.
     */
    public static final String CHANNEL_ALL = "CHANNEL_SWAP";
    public static final String CHANNEL_MORE = "CHANNEL_MORE";
    public static final String CHANNEL_MINE = "CHANNEL_MINE";

    @Override
    public void getNewsTypeList(Context context, Callback callback) {
        new NewsDao().getNewsTypeList(context,callback);
    }

    @Override
    public void getNewsListByLabel(Context context, String start, String id, String ip, String labelWord, Callback callback) {
        new NewsDao().getNewsListByLabel(context,start,id,ip,labelWord,callback);
    }

    /**
     * 保存频道数据
     * @param channels
     */
    public static void saveAllChannel(ArrayList<NewsChannelEntity> channels) {
        ACache.get(App.getContext()).put(CHANNEL_ALL,channels);
    }
    public static void saveMoreChannel(ArrayList<NewsChannelEntity> channels) {
        ACache.get(App.getContext()).put(CHANNEL_MORE,channels);
    }
    public static void saveMineChannel(ArrayList<NewsChannelEntity> channels) {
        ACache.get(App.getContext()).put(CHANNEL_MINE,channels);
    }

    public static ArrayList<NewsChannelEntity> getAllChannel(){
        // The cast assumes the key holds the list saveAllChannel stored; any other object stored
        // there fails with ClassCastException.
        return (ArrayList<NewsChannelEntity>)ACache.get(App.getContext()).getAsObject(CHANNEL_ALL);
    }
    public static ArrayList<NewsChannelEntity> getMineChannel(){
        return (ArrayList<NewsChannelEntity>)ACache.get(App.getContext()).getAsObject(CHANNEL_MINE);
    }
    public static ArrayList<NewsChannelEntity> getMoreChannel(){
        return (ArrayList<NewsChannelEntity>)ACache.get(App.getContext()).getAsObject(CHANNEL_MORE);
    }

    public static ArrayList<NewsChannelEntity> getDefaultChannel(){
        // Field names are unquoted, which fastjson's default parser accepts; each object maps ID,
        // wordID and word_C onto NewsChannelEntity.
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        sb.append("{ID:\"1346\", wordID:\"4503\", word_C:\"美女\"},");
        sb.append("{ID:\"1327\", wordID:\"4724\", word_C:\"电影\"},");
        sb.append("{ID:\"1307\", wordID:\"4725\", word_C:\"小说\"},");
        sb.append("{ID:\"1287\", wordID:\"5730\", word_C:\"汽车\"}");
        sb.append("]");
        // The cast relies on parseArray handing back an ArrayList.
        return (ArrayList<NewsChannelEntity>)JSON.parseArray(sb.toString(),NewsChannelEntity.class);
    }
}
