/*
 * Declares a searchable, paged teacher list on top of IBaseLoadingView. It has one category label,
 * separate calls for the first, refreshed and next pages, a flag for whether more exist, and
 * caller-built Intents for detail, web and my-house screens.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IPrivateTeacherView extends IBaseLoadingView {
	
	String getKeyword();
	
	void setDelImgVisible(int visible);
	
	void setCategoryTxt(String text);
	
	void setAdapter(ArrayList<FamilyEducationEntity> datas);
	
	void updateListView(ArrayList<FamilyEducationEntity> datas);
	
	void loadMoreData(ArrayList<FamilyEducationEntity> datas);
	
	void stepToDetail(Intent intent);
	
	void stepToWeb(Intent intent);

	void setLoadMoreView(boolean isHaviedMore);

	void stopRefresh();

	void stopLoadMore();

	void showToast(String toastStr);

	void stepToMyHouseInfo(Intent intent);

}
