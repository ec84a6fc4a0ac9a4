/*
 * Receives the non-empty channel list once NewsChannelPresenter has loaded it.
 */
package com.jaltetec.zhijiake.activity.news.view;

import com.jaltetec.zhijiake.entity.NewsChannelEntity;

import java.util.ArrayList;

public interface INewsChannelView {
    void showTypeView(ArrayList<NewsChannelEntity> newsTypeList);
}
