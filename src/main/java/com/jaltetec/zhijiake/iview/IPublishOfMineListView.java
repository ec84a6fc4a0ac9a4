/*
 * Contract for the list of the user's own publications. On top of the base loading states, it adds
 * an adapter setter, whole-list or per-position refresh, pull-refresh stop, toasts and dialogs.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.PublishOfMineListEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IPublishOfMineListView extends IBaseLoadingView{

    void setAdapter(ArrayList<PublishOfMineListEntity> publishOfMineListEntityArrayList);

    void showToast(String msg);

    void updateListView();

    void stepToLogin();

    void stopRefresh();

    void updateListView(int position);

    void showLoadingDialog();

    void dissDialog();
}
