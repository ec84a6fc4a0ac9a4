/*
 * Declares a searchable, paged housekeeper list on top of IBaseLoadingView. The first, refreshed
 * and next pages each have their own call. Navigation to the detail, web or my-house screens takes
 * caller-built Intents.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IHousekeeperListView extends IBaseLoadingView{
	
	String getKeyword();
	
	void setDelImgVisible(int visible);
	
	void setCategoryVisible(int visible);
	
	void setAdapter(ArrayList<HouseKeeperEntity> datas);
	
	void updateListView(ArrayList<HouseKeeperEntity> datas);
	
	/**
	 * Age, gender and service filters each have a separate label setter, so changing one filter
	 * touches only its own text.
	 */
	void setCategoryAgeTxt(String text);
	void setCategoryGenderTxt(String text);
	void setCategoryServiceTxt(String text);
	
	void loadMoreData(ArrayList<HouseKeeperEntity> datas);
	
	
	void setBannerVisible(int visible);
	
	void stepToDetail(Intent intent);
	
	void stepToWeb(Intent intent);

	void setLoadMoreView(boolean isHaviedMore);

	void stopRefresh();

	void stopLoadMore();

	void showToast(String toastStr);

	void stepToMyHouseInfo(Intent intent);

}
