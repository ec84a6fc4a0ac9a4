package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooMainPageEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.ServiceFunctionEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

/**
 * Home page view. It extends IBaseLoadingView and adds the title, section visibility and
 * navigation callbacks.
 */
public interface IPropertyHomePageView extends IBaseLoadingView{
	public void setTitleBarName(String name);
	/**
	 * house_size is passed apart from the entity, so callers must keep the two consistent.
	 */
	public void setPropertyAdapter(int house_size, PropertyHomePageEntity entity);
	public void stepToSearch();
	public void stepToCommunityList();
	public void showMsgView(int msgCount);
	public void stepToRepairOnline();
	public void stepToHouseInfo();
	public void stepToPropertyInfo();
	public void stepToPropertyFee();
	public void stepToPersonInfo();
	/**
	 * The name uses a lowercase "to", unlike the other stepTo methods. Implementations must keep
	 * this exact spelling.
	 */
	public void steptoPushActivity();
	public void stopRefresh();
	/**
	 * Bad-data failures and network failures have separate callbacks, and each carries the message
	 * to show.
	 */
	public void showErrDataView(String string);
	public void showErrNetView(String string);
	public void showEmptyView();
	/**
	 * This is redeclared here. If IBaseLoadingView declares the same signature, one implementation
	 * satisfies both.
	 */
	public void showLoadingView();
	public void showSuccessView();
	public void stepToActivityView();
	/**
	 * Navigation to login is declared separately from the other stepTo targets on this page.
	 */
	public void stepToLogin();

	/** 设置商圈店铺信息集合适配器 */
	void setBusinessAdapter(ArrayList<ServiceFunctionEntity> arrayList);
	
	/**
	 * 设置商圈活动信息view
	 * @param view_status view_status == View.VISIBLE, 设置view显示出来
	 */
	void setPromotionView(int view_status);
	
	/**
	 * 设置商圈推荐信息view
	 * @param view_status view_status == View.VISIBLE, 设置view显示出来
	 */
	void setPromotionVisible(int view_status);
	
	/**
	 * 设置商圈服务信息view
	 * @param view_status view_status == View.VISIBLE, 设置view显示出来
	 */
	void setBusinessView(int view_status);
	
	/**
	 * 设置商圈活动和商圈推荐的view
	 * @param view_status view_status == View.VISIBLE, 设置view显示出来
	 */
	void setPromotionOrActivityView(int view_status);
	
	/**
	 * 设置商圈推荐和商圈服务的view
	 * @param view_status view_status == View.VISIBLE, 设置view显示出来
	 */
	void setPromotionAndActivityView(int view_status);
	
	/**
	 * 显示对话框
	 * @param title 
	 * @param message
	 * @param confirmStr
	 * @param cancelStr
	 */
	public void ShowDialog(String title,String message,String confirmStr,String cancelStr);

	/**
	 * 跳转到热点详情
	 * @param url 热点详情url
	 */
	void stepToBannerDetail(String url);
	
	/**
	 * 隐藏招聘会view
	 */
	void setMikigooGone();
	
	/**
	 * 显示招聘会view
	 */
	void setMikigooVisible();
	
	/**
	 * 显示招聘会banner图
	 * @param mikigooInfo 招聘会相关信息
	 */
	void showMikigooBannerView(MikigooMainPageEntity mikigooInfo);
	
	/**
	 * 显示招聘会logo
	 * @param companys 招聘会logo地址集合
	 */
	void showMikigooGoodsView(ArrayList<String> companys);

	/**
	 * 关闭对话框
	 */
	void dissDialog();
	
	/**
	 * 显示有门有信息
	 * @param visible view_status == View.VISIBLE, 设置view显示出来
	 */
	void showDoorsVisible(int visible);
	
	/**
	 * 显示门禁有信息
	 * @param showedFloor 需要显示门禁的房屋信息
	 */
	public void setCheckble(boolean showedFloor);
	
	/**
	 * 显示企业版logo
	 */
	public void setCorpLogoVisible(int visible);
	
	/** 显示小区名称 */
	void setCommunityTxt(String name);
	
	/** 跳转到呼叫物业页面 */
	void stepToCallProperty(String phone);
	
	/**
	 * 重置蓝牙
	 */
	void resetScanBle();
	
	/**
	 * 显示对话框
	 */
	void showDialogView(String message);
	
	/**
	 * 显示企业logo
	 * @param url 企业logo地址
	 */
	void showCorpLogo(String url);
}
