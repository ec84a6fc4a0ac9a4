/*
 * Shows a bottom dialog with three linked wheels for choosing a province, city and town, and
 * reports the choice through ILocationChangeListener. showLocationView stores the caller and a
 * fresh LocationEntity, then showAlertDialog builds the window and fills the wheels after a short
 * delay. Province data comes from CityDao. Each selection rebuilds the wheel below it from the
 * chosen item's getRegion_child list, so the province wheel drives the city wheel and the city
 * wheel drives the town wheel. Every step writes the picked name and id into the shared
 * locationEntity, which the confirm button hands to the listener as it stands.
 */
package com.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.RelativeLayout;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.LocationEntity;
import com.jaltetec.zhijiake.model.dao.CityDao;
import com.jaltetec.zhijiake.model.dao.PersonCenterDao;
import com.utils.tools.ListUtils;
import com.widget.wheel.ObjectWheelAdapter;
import com.widget.wheel.OnWheelChangedListener;
import com.widget.wheel.ScreenInfo;
import com.widget.wheel.WheelView;

import java.util.ArrayList;

public class CustomLocationWheel {

	/**
	 * 选择地址对话框的view
	 */
	AlertDialog dialog;

	/**
	 * 省份数据
	 */

	ArrayList<LocationEntity> provinceList;
	/**
	 * 城市数据
	 */
	ArrayList<LocationEntity> cityList;
	/**
	 * 乡镇数据
	 */
	ArrayList<LocationEntity> townList;

	/**
	 * 地址选择pop
	 */
	WheelView provinceWheel, cityWheel, townWheel;

	/**
	 * The confirm button calls this without a null check, so showLocationView must be given a
	 * listener.
	 */
	private ILocationChangeListener iLocationChangeListener;

	/**
	 * A new one is built on each showLocationView call and filled in place as the wheels move; the
	 * listener receives this same object.
	 */
	private LocationEntity locationEntity;

	private Activity mActivity;

	public interface ILocationChangeListener {
		public abstract void onLocationChange(LocationEntity locationEntity);
	}

	/**
	 * 初始化 省市乡信息
	 */
	public void showLocationView(Activity context, String provinceId,
			String cityId, String townId,
			ILocationChangeListener locationChangeListener) {

		this.iLocationChangeListener = locationChangeListener;
		mActivity = context;
		locationEntity = new LocationEntity();
		showAlertDialog(provinceId, cityId, townId);
	}

	/**
	 * 获取当前选择弹框
	 */
	private Window getDialog() {
		// 选择地区弹出框
		dialog = new AlertDialog.Builder(mActivity).create();
		LayoutInflater inflater = mActivity.getLayoutInflater();
		dialog.setView(inflater.inflate(R.layout.select_area_layout, null));
		// The dialog is shown first, and the gravity, size, content view and background below are
		// then applied to its live window.
		dialog.show();
		Window window = dialog.getWindow();
		// 显示在底部
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.select_area_layout);
		// An empty BitmapDrawable replaces the dialog window's default background.
		window.setBackgroundDrawable(new BitmapDrawable());
		return window;
	}

	private void showAlertDialog(final String provinceId, final String cityId,
			final String townId) {

		// 获取选择地区弹框
		Window window = getDialog();
		RelativeLayout btn_cancelbtn = (RelativeLayout) window
				.findViewById(R.id.select_area_head_leftButton);
		RelativeLayout btn_surebtn = (RelativeLayout) window
				.findViewById(R.id.select_area_head_rightButton);

		provinceWheel = (WheelView) window
				.findViewById(R.id.property_payment_address_info_region_wheel_1);
		cityWheel = (WheelView) window
				.findViewById(R.id.property_payment_address_info_region_wheel_2);
		townWheel = (WheelView) window
				.findViewById(R.id.property_payment_address_info_region_wheel_3);

		ScreenInfo screenInfo = new ScreenInfo(mActivity);
		// The division is integer and happens first: a screen 1920 pixels high gives 1920 / 100 =
		// 19, times 3 = 57 for each wheel.
		townWheel.TEXT_SIZE = screenInfo.getHeight() / 100 * 3;
		cityWheel.TEXT_SIZE = screenInfo.getHeight() / 100 * 3;
		provinceWheel.TEXT_SIZE = screenInfo.getHeight() / 100 * 3;
		
		// Filling the wheels waits 50 ms on a Handler of the calling thread. initProvinceAdapter
		// must run first because it loads provinceList and, through updateCity and updateTown,
		// sets the cityList and townList that the city and town listeners read.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				//初始化省市区
				initProvinceAdapter(provinceId, cityId, townId);

				initCityView();

				initTownView();
				
			}
		}, 50);

		btn_cancelbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (dialog != null)
					dialog.dismiss();
			}
		});

		// 确定选择地区
		btn_surebtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (dialog != null)
					dialog.dismiss();
				// Wheels the user never moved still hold the values chosen from the ids passed to
				// showLocationView.
				iLocationChangeListener.onLocationChange(locationEntity);
			}
		});

	}

	/**
	 * Rebuilds the city wheel from the children of the currently selected province and selects the
	 * entry PersonCenterDao.indexOfLocation finds for cityId. It then caches that city and
	 * cascades to the town wheel. The province listener passes empty ids here.
	 */
	private void updateCity(String cityId, String townId) {
		int pCurrent = provinceWheel.getCurrentItem();
		cityList = provinceList.get(pCurrent).getRegion_child();
		int indexOfLocation = PersonCenterDao.indexOfLocation(cityList, cityId);
		cityWheel.setAdapter(new ObjectWheelAdapter<LocationEntity>(cityList));
		cityWheel.setCurrentItem(indexOfLocation);

		// 缓存选择城市
		LocationEntity entity = cityList.get(indexOfLocation);
		if (entity != null) {
			locationEntity.setCityName(entity.getName());
			locationEntity.setCityId(entity.getId());
		}

		// This must follow the city wheel update, because updateTown reads cityWheel's current
		// item and the new cityList.
		updateTown(townId);
	}

	/**
	 * Rebuilds the town wheel from the children of the selected city and selects the position
	 * found for townId.
	 */
	private void updateTown(String townId) {
		int pCurrent = cityWheel.getCurrentItem();
		townList = cityList.get(pCurrent).getRegion_child();
		ObjectWheelAdapter townAdapter = new ObjectWheelAdapter<LocationEntity>(
				townList);
		townWheel.setAdapter(townAdapter);
		int indexOfLocation = PersonCenterDao.indexOfLocation(townList, townId);

		// A city without towns, or a null entry, stores an empty town name and the id "0" in place
		// of a town.
		if (!ListUtils.isEmpty(townList)) {
			LocationEntity entity = townList.get(indexOfLocation);
			// 缓存选择乡镇
			if (entity != null) {
				locationEntity.setTownName(entity.getName());
				locationEntity.setTownId(entity.getId());
			} else {
				locationEntity.setTownName("");
				locationEntity.setTownId("0");
			}

			townWheel.setCurrentItem(indexOfLocation);
		} else {
			// 缓存选择乡镇
			locationEntity.setTownName("");
			locationEntity.setTownId("0");
		}

	}

	private void initProvinceAdapter(String provinceId, String cityId,
			String townId) {
		provinceList = CityDao.getProvinces(mActivity);
		provinceWheel.setVisibleItems(3);
		ObjectWheelAdapter prAdapter = new ObjectWheelAdapter<LocationEntity>(
				provinceList);
		provinceWheel.setAdapter(prAdapter);

		// A province change stores the new province, then rebuilds the city and town wheels with
		// empty ids. The initial cityId and townId therefore no longer steer the selection.
		provinceWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				int pCurrent = wheel.getCurrentItem();
				LocationEntity entity = provinceList.get(pCurrent);
				locationEntity.setProvinceId(entity.getId());
				locationEntity.setProvinceName(entity.getName());
				updateCity("", "");
			}
		});

		int indexOfLocation = PersonCenterDao.indexOfLocation(provinceList,
				provinceId);// 获取指定位置

		// 缓存选择省份
		LocationEntity entity = provinceList.get(indexOfLocation);
		if (entity != null) {
			locationEntity.setProvinceName(entity.getName());
			locationEntity.setProvinceId(entity.getId());
		}

		// 设置选中省份
		provinceWheel.setCurrentItem(indexOfLocation);
		updateCity(cityId, townId);
	}

	private void initCityView() {

		cityWheel.setVisibleItems(3);
		// The listener indexes cityList, which updateCity replaces whenever it sets a new city
		// adapter, so the index refers to the list now on the wheel.
		cityWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				int pCurrent = wheel.getCurrentItem();
				LocationEntity entity = cityList.get(pCurrent);
				locationEntity.setCityId(entity.getId());
				locationEntity.setCityName(entity.getName());
				// The empty id keeps the initial townId from steering the new town selection.
				updateTown("");
			}
		});

	}

	private void initTownView() {
		townWheel.setVisibleItems(3);
		// Town changes only update locationEntity; no other wheel depends on this one.
		townWheel.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				int pCurrent = wheel.getCurrentItem();
				LocationEntity entity = townList.get(pCurrent);
				locationEntity.setTownId(entity.getId());
				locationEntity.setTownName(entity.getName());

			}
		});

	}

}
