/*
 * Contract for a paged push-message list. updateView fills the list, loadMore adds a further page,
 * and other methods stop refresh or load-more, toggle load-more and open an entry's detail.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.PushDetailEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IPushListView extends IBaseLoadingView {
    void updateView(ArrayList<PushDetailEntity> pushDetailEntityArrayList);

    void stepToPushDetail(Class targetAtivity, Intent intent);

    /**
     * Marks the entry at this list position as read.
     */
    void setPushReaded(int position);

    void stopRefresh();

    void loadMore(ArrayList<PushDetailEntity> pushDetailEntityArrayList);

    void stopLoadMore();

    void setLoadMore(boolean loadmore);

    void showToast(String msg);
}
