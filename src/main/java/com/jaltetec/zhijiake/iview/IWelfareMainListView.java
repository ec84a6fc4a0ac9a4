/*
 * Paged welfare list contract on top of the base loading states. setAdapter, updateListView and
 * loadMoreView each take a WelfareMainEntity list, for the first fill, a refresh and a further
 * page. The load-more footer can be shown or hidden.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.WelfareMainEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IWelfareMainListView extends IBaseLoadingView{
    void setAdapter(ArrayList<WelfareMainEntity> welfareMainEntityArrayList);

    void stopRefresh();

    void updateListView(ArrayList<WelfareMainEntity> welfareMainEntityArrayList);

    void loadMoreView(ArrayList<WelfareMainEntity> welfareMainEntityArrayList);

    void stopLoadMore();

    void setLoadMoreViewVisible(boolean visible);

    void showToast(String msg);

}
