/*
 * Drives the add-or-edit delivery address screen: it fills the view from an AddressEntity when
 * editing, keeps the chosen province, city and area ids, checks the form and submits it through
 * PersonCenterModel. initAddressInfoConfig must run first, because it stores the Context the
 * network calls use and sets isModify, which later decides between the add and modify requests.
 * clickLocationEdit updates the region ids from a location wheel, and commitModifyAddress reads
 * the view fields, checks them and sends them with those ids. On a successful reply the entity is
 * posted on the EventBus and the view is closed.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.entity.LocationEntity;
import com.jaltetec.zhijiake.iview.IAddressInfoView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomLocationWheel;
import com.view.PubAlert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;

public class AddressInfoPresenter {
	private IAddressInfoView iAddressInfoView;
	private IPersonCenterModel iPersonCenterModel;
	private Context mContext;
	/**
	 * Set from the view in initAddressInfoConfig; true makes commitModifyAddress send address_id
	 * and use the modify request instead of the add request.
	 */
	private boolean isModify = false;
	private static final int ADD_ADDRESS = 0;
	private static final int MODIFY_ADDRESS = 1;

	private String modifyName;
	/**
	 * Region ids kept as strings, filled from the edited entity in initView or from the location
	 * wheel; they are sent as province, city and area and, when editing, parsed back to ints. In
	 * add mode they stay null until a region is picked.
	 */
	String provinceId;
	String cityId;
	String townId;
	private String addressId;
	/**
	 * Receives the submitted values on the modify path and is posted on the EventBus after a
	 * successful add or modify.
	 */
	private AddressEntity addressEntity = new AddressEntity();
	AlertDialog dialog;
	
	public AddressInfoPresenter(IAddressInfoView iView){
		this.iAddressInfoView = iView;
		this.iPersonCenterModel = new PersonCenterModel();
	}
	
	public void initAddressInfoConfig(Context mContext){
		this.mContext = mContext;
		AddressEntity entity = iAddressInfoView.getAddressInfo();
		
		isModify = iAddressInfoView.isModify();
		
		initView(entity);
	}

	// 初始化页面
	private void initView(AddressEntity entity){
		String title = "";
		if(isModify && entity != null){
			title = "修改收货地址";
			
			String name = "";
			String location = "";
			String address = "";
			String mobile = "";
			String tel = "";
			String zipcode = "";
			String email = "";
			boolean is_default = false;
			
			location = "";
			address = entity.address;

			// modifyName keeps the original receiver name so commitModifyAddress can ask for
			// confirmation when it changes; the numeric ids become strings, e.g. province 11 gives
			// "11".
			modifyName = entity.username;
			provinceId = entity.province + "";
			cityId = entity.city + "";
			townId = entity.area + "";
			addressId = entity.address_id + "";
			
			// Text before the first space is shown as the region and the rest, leading space
			// included, as the street part, e.g. "A B C" gives location "A" and address " B C";
			// without a space the location stays empty.
			if(address != null && address.contains(" ")){
				int position = address.indexOf(" ");
				
				location = address.substring(0, position);
				
				address = address.substring(position, address.length());
			}
			
			mobile = entity.mobile;
			tel = entity.tel;
			zipcode = entity.zipcode;
			email = entity.email;
			
			name = entity.username;
			is_default = isDefault(entity.is_default);

			iAddressInfoView.setUserName(name);
			iAddressInfoView.setLocation(location);
			iAddressInfoView.setAddress(address);
			iAddressInfoView.setMobile(mobile);
			iAddressInfoView.setTelephone(tel);
			iAddressInfoView.setZipcode(zipcode);
			iAddressInfoView.setEmail(email);
			iAddressInfoView.setIsDefault(is_default);
		}else{
			// Add mode clears the stored "addressusername" preference.
			SharedpreferencesUtil.putString("addressusername", "");
			
			title = "新增收货地址";
		}
		
		iAddressInfoView.setTitle(title);
	}
	
	private boolean isDefault(int is_default){
		// Only 1 counts as default; getDefault maps the checkbox back to 1 or 0.
		return is_default == 1 ? true : false;
	}
	
	// 提交数据
	public void commitModifyAddress(final Activity mContext){
		String userName = iAddressInfoView.getUserName();
		String address = iAddressInfoView.getAddress();
		
		String mobile = iAddressInfoView.getMobile();
		String telephone = iAddressInfoView.getTelephone();
		String zipcode = iAddressInfoView.getZipcode();
		String email = iAddressInfoView.getEmail();
		
		boolean is_default = iAddressInfoView.getIsDefault();
		int isDefault = getDefault(is_default);
		
		// isValid returns true when every field passes; on failure it has already shown a toast,
		// so nothing is sent.
		if(isValid(userName, address, mobile, telephone, zipcode, email)){
			final ApiParams apiParams = new ApiParams();
			apiParams.append("access_token", LoginDao.getAccessToken());
			apiParams.append("username", userName);
			apiParams.append("province", provinceId);
			apiParams.append("city", cityId);
			apiParams.append("area", townId);
			apiParams.append("address", address);
			apiParams.append("mobile", mobile);
			apiParams.append("tel", telephone);
			apiParams.append("email", email);
			apiParams.append("zipcode", zipcode);
			apiParams.append("is_default", isDefault+"");
			
			// Editing adds address_id and copies the sent values into addressEntity, parsing the
			// region id strings with Integer.parseInt.
			if(isModify){
				// 修改地址
				apiParams.append("address_id", addressId);
				
				addressEntity.province = Integer.parseInt(provinceId);
				addressEntity.zipcode = zipcode;
				addressEntity.mobile = mobile;
				addressEntity.tel = telephone;
				addressEntity.email = email;
				addressEntity.is_default = isDefault;
				addressEntity.address = address;
				addressEntity.username = userName;
				addressEntity.area = Integer.parseInt(townId);
				addressEntity.address_id = addressId;
				addressEntity.city = Integer.parseInt(cityId);
				
				// Names are compared after StringUtils.getNoEmpty; an unchanged name submits at
				// once, while a changed one waits for the dialog, whose left button submits and
				// whose right button does nothing.
				if(StringUtils.getNoEmpty(modifyName).equals(StringUtils.getNoEmpty(userName))){
					modifyAddress(apiParams);
				}else{
					// 如果名字修改了，弹出确认对话框
					PubAlert.showAlertDialog(mContext, "提示", 
							Constant.getStr(R.string.address_modify_tips),
							"是", "否", new PubAlert.DialogButtonClick() {
								@Override
								public void rightBtnClick() {}
								
								@Override
								public void leftBtnClick() {
									modifyAddress(apiParams);
								}
							});
				}
			}else{
				// 新增地址
				addAddress(apiParams);
			}
		}
	}
	
	// 添加地址
	private void addAddress(ApiParams apiParams){
		// addAddress and modifyAddress differ only in the model call and the failure text: both
		// hide the loading view, toast the server msg, and on success post addressEntity under the
		// tag "update_address_for_mikigoo" and finish the view, while a null reply shows a fixed
		// failure toast. In add mode commitModifyAddress has not filled addressEntity.
		iPersonCenterModel.addAddress(mContext, apiParams, new ResponseResultCallBack() {
			@Override
			public void onError(Call call, Exception e) {
				if(dialog != null){
					dialog.dismiss();
				}

				iAddressInfoView.hiddenLoadingView();
				iAddressInfoView.showToast(Constant.getStr(R.string.net_error_msg), false);
			}
			@Override
			public void onResponse(ResponseEntity responseEntity) {
				iAddressInfoView.hiddenLoadingView();
				if(responseEntity != null){
					boolean isSuccess = responseEntity.isSuccess();
					String msg = responseEntity.msg;
					
					iAddressInfoView.showToast(msg, isSuccess);
					
					if(isSuccess){
						EventBus.getDefault().post(addressEntity, "update_address_for_mikigoo");
						iAddressInfoView.finishView();
					}
				}else{
					iAddressInfoView.showToast("添加失败!", false);
				}
			}
		});
	}
	
	// 修改地址
	private void modifyAddress(ApiParams apiParams){
		iPersonCenterModel.modifyAddress(mContext, apiParams, new ResponseResultCallBack() {
			@Override
			public void onError(Call call, Exception e) {
				if(dialog != null){
					dialog.dismiss();
				}

				iAddressInfoView.hiddenLoadingView();
				iAddressInfoView.showToast(Constant.getStr(R.string.net_error_msg), false);
			}
			@Override
			public void onResponse(ResponseEntity responseEntity) {
				iAddressInfoView.hiddenLoadingView();
				if(responseEntity != null){
					boolean isSuccess = responseEntity.isSuccess();
					String msg = responseEntity.msg;
					
					iAddressInfoView.showToast(msg, isSuccess);
					
					if(isSuccess){
						EventBus.getDefault().post(addressEntity, "update_address_for_mikigoo");
						iAddressInfoView.finishView();
					}
				}else{
					iAddressInfoView.showToast("修改失败!", false);
				}
			}
		});
	}
	
	public void clickLocationEdit(Activity mContext){
		CustomLocationWheel locationWheel = new CustomLocationWheel();
		// The wheel opens on the current ids; a non-null pick replaces all three ids and shows the
		// names joined without separators, e.g. names P, C and T give "PCT".
		locationWheel.showLocationView(mContext, provinceId, cityId, townId, new CustomLocationWheel.ILocationChangeListener() {
			@Override
			public void onLocationChange(LocationEntity locationEntity) {
				if(locationEntity != null){
					provinceId = locationEntity.getProvinceId();
					cityId = locationEntity.getCityId();
					townId = locationEntity.getTownId();
					
					String provinceName = locationEntity.getProvinceName();
					String cityName = locationEntity.getCityName();
					String townName = locationEntity.getTownName();
					
					String location = provinceName + cityName + townName;
					
					iAddressInfoView.setLocation(location);
				}
			}
		});
	}
	
	/**
	 * Checks run in a fixed order and only the first failure's message is toasted, so a
	 * one-character name reports the length rule even when every other field is empty. A name must
	 * be 2 to 15 characters, at least one of mobile and telephone is needed, each number given
	 * must match its Constant matcher, and email and zipcode are required and format-checked.
	 */
	private boolean isValid(String userName, String address, String mobile, String telephone, String zipcode, String email){
		int navState = 1;
		
		String toastMsg = ""; 
		
		int usernameNum = userName.length(); 
		
		if(StringUtils.isEmpty(userName)){
			navState = 0;
			toastMsg = "收货人不能为空";
		}else if(usernameNum < 2 || usernameNum > 15){
			navState = 0;
			toastMsg = "收货人姓名长度在2-15位字符之间!";
		}else if(StringUtils.isEmpty(cityId) || StringUtils.isEmpty(townId)){
			navState = 0;
			toastMsg = "请选择一个地址!";
		}else if(StringUtils.isEmpty(address)){
			navState = 0;
			toastMsg = "地址不能为空";
		}else if(StringUtils.isEmpty(mobile) && StringUtils.isEmpty(telephone)){
			navState = 0;
			toastMsg = "手机号码和电话号码至少填写一个";
		}else if((!StringUtils.isEmpty(mobile)) && !Constant.telMatcher(mobile)){
			navState = 0;
			toastMsg = "手机号码格式不正确";
		}else if((!StringUtils.isEmpty(telephone)) && !Constant.mobileMatcher(telephone)){
			navState = 0;
			toastMsg = "固定电话号码格式不正确";
		}else if(StringUtils.isEmpty(email)){
			navState = 0;
			toastMsg = "邮箱不能为空";
		}else if((!StringUtils.isEmpty(email)) && !Constant.emailMatcher(email)){
			navState = 0;
			toastMsg = "邮箱地址格式不正确";			
		}else if(StringUtils.isEmpty(zipcode)){
			navState = 0;
			toastMsg = "邮政编码不能为空";
		}else if(!StringUtils.isEmpty(zipcode) && !Constant.matcherZipcode(zipcode)){
			navState = 0;
			toastMsg = "邮政编码为6位数字";
		}
		
		if(navState == 0){
			iAddressInfoView.showToast(toastMsg, false);
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * With no location the search URL has an empty query; otherwise geturl builds one from the
	 * location. The URL reaches the cls activity as the "url" extra.
	 */
	public void zipSearch(Activity mContext, Class<?> cls){
		String location = iAddressInfoView.getLocation();
		String url = "";
		if(StringUtils.isEmpty(location)){
			url = "http://opendata.baidu.com/post/s?wd=&rn=20&p=mini";
		}else{
			url = geturl();
		}
		Intent intent = new Intent(mContext, cls);
		intent.putExtra("url", url);
		
		mContext.startActivity(intent);
	}
	
	private int getDefault(boolean is_default){
		return is_default ? 1 : 0;
	}
	
	/**
	 * The location is form-encoded as GBK. If that throws, encodedLocation stays null and StringBuilder
	 * appends the text "null".
	 */
	public String geturl() {// 返回用户输入 地址 的URL
		String location = iAddressInfoView.getLocation();
		
		String encodedLocation = null;
		try {
			encodedLocation = URLEncoder.encode(location, "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder s = new StringBuilder();
		s.append("http://opendata.baidu.com/post/s?wd=");
		s.append(encodedLocation);
		s.append("&rn=20&p=mini");
		return s.toString();
	}
}
