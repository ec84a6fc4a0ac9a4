/*
 * Contract for the user's own welfare log list. It has the same list, refresh and load-more
 * methods as the main welfare list, but with WelfarePropertyLogEntity items. It declares its own
 * loading, error, empty and success states rather than extending the base interface. It also shows
 * a neighbour's details and the user's amount.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.NeighborDetailEntity;
import com.jaltetec.zhijiake.entity.WelfarePropertyLogEntity;

import java.util.ArrayList;

public interface IWelfareMineListView{
    void setAdapter(ArrayList<WelfarePropertyLogEntity> welfarePropertyLogEntityArrayList);

    void stopRefresh();

    void updateListView(ArrayList<WelfarePropertyLogEntity> welfarePropertyLogEntityArrayList);

    void loadMoreView(ArrayList<WelfarePropertyLogEntity> welfarePropertyLogEntityArrayList);

    void stopLoadMore();

    void setLoadMoreViewVisible(boolean visible);

    void showToast(String msg);

    void loadData();

	void showLoadingView();

	void showErrNetView(String string);

	void showErrDataView(String errDataMsg);

	void showNoNetView();

	void showEmptyView();

	void showSuccessView();

	void showNeighborMessage(NeighborDetailEntity neighborDetailEntity);

	void showAmount(String useramount);
}
