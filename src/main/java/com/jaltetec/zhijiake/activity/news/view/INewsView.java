/*
 * Callbacks NewsPresenter uses to show a page of news, end refresh or load-more animations, report
 * errors and toggle further paging.
 */
package com.jaltetec.zhijiake.activity.news.view;

import com.jaltetec.zhijiake.entity.NewsEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface INewsView extends IBaseLoadingView {
    void showToast(String toast);
    void updateNewsView(ArrayList<NewsEntity> list);

    void stopRefresh();
    void stopLoadmore();
    void loadmore(ArrayList<NewsEntity> list);

    void setCanLoadmore(boolean canLoadmore);
}
