/*
 * Drives a screen for publishing a new rental listing or editing an existing one.
 * initRentHouseView reads the intent extras and picks edit or publish mode. In edit mode it
 * fetches the stored listing; in both modes it fetches the user's houses. Results are pushed into
 * IPublishRentHouseView through its setters. commitRentHouse reads the form back, validates it in
 * isEmpty, builds ApiParams through PublishDao and sends a publish or modify request. The methods
 * share state: rowId, rentType, the house list with its wheel index, and two image lists kept
 * parallel by index. initRentHouseView must run before commitRentHouse, because type, id and
 * rentType are set there.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.HouseEntity;
import com.jaltetec.zhijiake.entity.RentHouseEntity;
import com.jaltetec.zhijiake.iview.IPublishRentHouseView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PublishDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.FileUtils;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.widget.wheel.ObjectWheelAdapter;
import com.widget.wheel.OnWheelChangedListener;
import com.widget.wheel.ScreenInfo;
import com.widget.wheel.WheelView;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class PublishRentHousePresenter {
	IPublishRentHouseView iPublishRentHouseView;
	IPublishModel iPublishModel;
	/**
	 * Row id of the house the listing belongs to. It is set by the edit detail, the stored corp
	 * row id, the first house in the list or the house picker. Validation refuses to submit while
	 * it is empty.
	 */
	private String rowId;
	/**
	 * Lease type read from the intent, or -1 if the extra is missing. The edit detail overwrites
	 * it with the server value. 1 selects the whole-rent view and checks, 2 the joint-rent ones.
	 */
	private int rentType;
	/**
	 * Wheel position in the house picker, kept between dialog openings so the wheel reopens on the
	 * last choice.
	 */
	private int index = 0;
	private AlertDialog alertDialog;
	private String id;
	/**
	 * -1 when the extra is absent, which means publish mode. Any other value means edit mode and
	 * is sent as the listing type in the detail and modify requests.
	 */
	private int type;
	/**
	 * Non-empty form of the "bianji" extra, passed through unchanged to whichever rent view is
	 * shown.
	 */
	private String edite = "";
	/**
	 * Display paths for the photo row: local file paths for newly picked images, URLs for images
	 * from the server. Entries line up by index with uploadFileList, so additions and deletions
	 * must touch both lists at the same position.
	 */
	private ArrayList<String> imagePathList = new ArrayList<String>();
	/**
	 * Uploaded file entities serialized into picture_list on submit. Validation rejects a submit
	 * when this list is empty.
	 */
	private ArrayList<FileEntity> uploadFileList;
	/**
	 * Stays null until the house list request succeeds with entities; the picker checks for empty
	 * before indexing it.
	 */
	private ArrayList<HouseEntity> houseList;

	public PublishRentHousePresenter(IPublishRentHouseView ipublishRentHouseView) {
		iPublishModel = new PublishModel();
		this.iPublishRentHouseView = ipublishRentHouseView;
		uploadFileList = new ArrayList<FileEntity>();
	}

	/**
	 * The edit detail request and the house list request run at the same time in edit mode, so
	 * either may answer first. getHouseList only keeps the listing's row id if the detail has
	 * already set rowId. The commit button label is set to "保存" (save) or "发布" (publish) to match
	 * the mode.
	 */
	public void initRentHouseView(Context context, Intent intent) {
		rentType = intent.getIntExtra("rent_type", -1);
		id = intent.getStringExtra("publish_bundle_id");
		type = intent.getIntExtra("publish_bundle_type", -1);
		edite = StringUtils.getNoEmpty(intent
				.getStringExtra("bianji"));
		if (type != -1) {// 显示编辑视图
			String accessToken = LoginDao.getAccessToken();
			iPublishModel.getPublishOfMineDetailForEdit(context, accessToken,
					"" + type, "" + id, new ResponseResultCallBack() {
						@Override
						public void onResponse(ResponseEntity response) {
							RentHouseEntity rentHouseEntity = null;
							if (response != null && response.isSuccess()) {
								rentHouseEntity = response
										.getEntity(RentHouseEntity.class);
							}
							if (rentHouseEntity != null) {
								showRentHouseEditView(rentHouseEntity);
							}
						}

						@Override
						public void onError(Call arg0, Exception arg1) {
							// A cancelled call shows no message; any other failure shows the
							// generic network error toast.
							if (!arg0.isCanceled()) {
								iPublishRentHouseView
										.showToast(Constant
												.getStr(R.string.net_error_msg));
							}
						}
					});
			getHouseList(context);
			iPublishRentHouseView.setCommitTxt("保存");
		} else {// 显示发布视图
			showRentViewByType(rentType);// 根据出租类型来显示对应的视图
			// The loading dialog is opened only in publish mode and is closed by the house list
			// callbacks.
			iPublishRentHouseView.showLoadingDialog();
			getHouseList(context);// 获取当前用户下面的所有房屋
			iPublishRentHouseView.setCommitTxt("发布");
		}
	}

	/**
	 * Any rentType other than 1 or 2 leaves both rent views unshown.
	 */
	private void showRentViewByType(int rentType) {// 根据出租类型选择显示不同的整体视图
		if (rentType == 1) {// 整体出租
			iPublishRentHouseView.showEntireRentView(edite);
		} else if (rentType == 2) {// 合租
			iPublishRentHouseView.showJointRentView(edite);
		}
	}

	/**
	 * Fills the form from a stored listing. rentType is replaced by the server's lease_type first,
	 * so the view choice and the later validation follow the stored listing, not the intent.
	 */
	private void showRentHouseEditView(RentHouseEntity rentHouseEntity) {// 显示编辑的出租信息
		rentType = rentHouseEntity.lease_type;
		showRentViewByType(rentType);// 显示对应的出租类型
		rowId = rentHouseEntity.row_id + "";
		int shareType = rentHouseEntity.share_type;
		String jointShareType = "";
		// Maps share_type codes 1 to 4 to the joint-rent labels, the reverse of the mapping in
		// commitRentHouse. Any other code gives an empty label.
		if (shareType == 1) {
			jointShareType = "主卧";
		} else if (shareType == 2) {
			jointShareType = "次卧";
		} else if (shareType == 3) {
			jointShareType = "隔断间";
		} else if (shareType == 4) {
			jointShareType = "床位";
		}
		iPublishRentHouseView.setJointTypeTxt(jointShareType);
		iPublishRentHouseView.setBathRoom(rentHouseEntity.bathroom);//卫生间
		iPublishRentHouseView.setBedroom(rentHouseEntity.room);//房间
		iPublishRentHouseView.setHall(rentHouseEntity.hall);//客厅
		iPublishRentHouseView.setArea(rentHouseEntity.area);//建筑面积
		iPublishRentHouseView.setPrice(rentHouseEntity.lease_price);//租金
		ArrayList<String> devices = rentHouseEntity.device;
		// Devices are applied only when exactly eight values arrive, in the same order getDevices
		// writes them. For example, index 5 is the air conditioner.
		if (ListUtils.getSize(devices) == 8) {
			iPublishRentHouseView.SetSelectBed(devices.get(0));//选择床
			iPublishRentHouseView.setSelectWifi(devices.get(1));
			iPublishRentHouseView.setSelectTv(devices.get(2));
			iPublishRentHouseView.setSelectWasher(devices.get(3));
			iPublishRentHouseView.setSelectHeating(devices.get(4));
			iPublishRentHouseView.setSelectAirConditioner(devices.get(5));
			iPublishRentHouseView.setSelectIcebox(devices.get(6));
			iPublishRentHouseView.setSelectHeater(devices.get(7));
		}
		
		iPublishRentHouseView.setTitle(rentHouseEntity.title);//标题
		iPublishRentHouseView.setFloor(rentHouseEntity.floor);//所在楼层
		iPublishRentHouseView.setTotalFloor(rentHouseEntity.floor_total);//总楼层
		iPublishRentHouseView.setOwnerName(rentHouseEntity.fullname);//联系人
		iPublishRentHouseView.setMobile(rentHouseEntity.mobile);//手机
		ArrayList<String> pictures = rentHouseEntity.picture;
		// uploadFileList is replaced with the server images, and getNetImages appends their URLs
		// to imagePathList, keeping the two lists aligned by index.
		uploadFileList = getNetImages(pictures);//图片列表
		iPublishRentHouseView.showPhotoViewForNet(imagePathList);//显示图片列表
		iPublishRentHouseView.setIntro(rentHouseEntity.brief);//出租的相关描述
	}

	/**
	 * 获取网络图片的List，用于显示
	 * 
	 * @param list
	 * @return
	 */
	private ArrayList<FileEntity> getNetImages(ArrayList<String> list) {
		int size = ListUtils.getSize(list);// 获取List中元素的个数
		ArrayList<FileEntity> lists = new ArrayList<FileEntity>();
		for (int i = 0; i < size; i++) {
			FileEntity fileEntity = JSON.parseObject(list.get(i),
					FileEntity.class);
			lists.add(fileEntity);
			imagePathList.add(fileEntity.url);
		}
		return lists;
	}

	/**
	 * Both callbacks close the loading dialog. A cancelled call on error leaves it open.
	 */
	private void getHouseList(Context context) {// 获取当前用户下面的所有房屋
		String accessToken = LoginDao.getAccessToken();
		iPublishModel.getHouseListOfMine(context, accessToken,
				new ResponseResultCallBack() {
					@Override
					public void onError(Call arg0, Exception arg1) {
						if (!arg0.isCanceled()) {
							iPublishRentHouseView.dissDialog();
						}
					}

					@Override
					public void onResponse(ResponseEntity response) {
						iPublishRentHouseView.dissDialog();
						if (response != null && response.isSuccess()) {
							houseList = response.getEntitys(HouseEntity.class);
							if (!ListUtils.isEmpty(houseList)) {
								// Starts from the row id already set by the detail request, else
								// the stored corp row id and, if no house in the list has that id,
								// falls back to the first house and its row_id.
								if (StringUtils.isEmpty(rowId)) {
									rowId = SharedpreferencesUtil.getCorpRowId();
								}
								int houseSize = ListUtils.getSize(houseList);// number of houses
								// The control for picking another house is shown only when the
								// user owns more than one house.
								if (houseSize > 1) {// more
									iPublishRentHouseView
											.setMoreHouseVisible(View.VISIBLE);
								} else {
									iPublishRentHouseView
											.setMoreHouseVisible(View.GONE);
								}
								int selected = -1;
								for (int i = 0; i < houseSize; i++) {
									HouseEntity houseEntity = houseList.get(i);
									if (rowId.equals(houseEntity.row_id)) {
										selected = i;
										break;
									}
								}
								String address;
								if (selected != -1) {
									address = houseList.get(selected).address;
								} else {
									address = houseList.get(0).address;
									rowId = houseList.get(0).row_id;
								}
								// The community text is filled only while the view's house name is
								// empty, so a name already on screen is kept.
								if (StringUtils.isEmpty(iPublishRentHouseView
										.getHouseName())) {
									iPublishRentHouseView
											.setCommunityTxt(address);
								}
							}
						}

					}
				});
	}

	/**
	 * With no access token the user is sent to login and nothing is submitted. Otherwise every
	 * field is read from the view and checked. The request goes out only when all checks pass.
	 */
	public void commitRentHouse(Context context) {// 提交发布房屋信息
		String acced_token = LoginDao.getAccessToken();// is this user login?
		if (StringUtils.isEmpty(acced_token)) {
			iPublishRentHouseView.stepToLogin();
			return;
		}

		String bedroom = iPublishRentHouseView.getBedroomCount();// get the
																	// number of
																	// bedroom
		String hall = iPublishRentHouseView.getHallCount();// get the number of
															// hall
		String bathroom = iPublishRentHouseView.getBathroomCount();// get the
																	// number
																	// of the
																	// bathroom
		String jointRent = iPublishRentHouseView.getJointRentType();// get
																	// jointRent
																	// type
		String share_type = "";
		// Turns the joint-rent label back into its share_type code. An unmatched or empty label
		// sends an empty share_type.
		if (StringUtils.isEquals(jointRent, "主卧")) {
			share_type = "1";
		} else if (StringUtils.isEquals(jointRent, "次卧")) {
			share_type = "2";
		} else if (StringUtils.isEquals(jointRent, "隔断间")) {
			share_type = "3";
		} else if (StringUtils.isEquals(jointRent, "床位")) {
			share_type = "4";
		}
		String area = iPublishRentHouseView.getAreaSize();// getArea
		String price = iPublishRentHouseView.getRentPrice();// get the Price
		/** build the devices string **/
		String bed = iPublishRentHouseView.getSelectBed();
		String wifi = iPublishRentHouseView.getSelectWifi();
		String tv = iPublishRentHouseView.getSelectTv();
		String washer = iPublishRentHouseView.getSelectWasher();
		String heating = iPublishRentHouseView.getSelectHeating();
		String aircondition = iPublishRentHouseView.getSelectAirConditioner();
		String icebox = iPublishRentHouseView.getSelectIcebox();
		String heater = iPublishRentHouseView.getSelectHeater();
		// Packs the eight device selections into one comma-separated string in a fixed order.
		String devices = getDevices(bed, wifi, tv, washer, heating,
				aircondition, icebox, heater);
		String title = iPublishRentHouseView.getRentTitle();
		String floor = iPublishRentHouseView.getFloorNum();
		String floorCount = iPublishRentHouseView.getTotalFloorNum();
		String owner = iPublishRentHouseView.getContactName();// 联系人
		String mobile = iPublishRentHouseView.getMobile();
		// picture_list is built from uploadFileList, not imagePathList, so only uploaded entities
		// are sent.
		String picture_list = FileUtils.getAttachList(uploadFileList);
		String brief = iPublishRentHouseView.getRentSubcribe();
		if (!isEmpty(bedroom, hall, bathroom, jointRent, area, price, title,
				floor, floorCount, owner, mobile, brief)) {
			iPublishRentHouseView.showLoadingDialog();
			ApiParams params = PublishDao.getPublishRentHouseParams(acced_token,rentType+"", rowId, bedroom, hall,
					bathroom, area, price, share_type, devices, title, floor,
					floorCount, owner, mobile, brief, picture_list);
			// Modify is chosen only when both the edit type and the listing id came from the
			// intent. Otherwise a new listing is published.
			if (type != -1 && !StringUtils.isEmpty(id)) {// 修改信息
				modifyRentHouseByNet(context, params);
			} else {
				commitRentHouseByNet(context, params);
			}
		}

	}

	/**
	 * On success it shows the server message, posts true under "get_publish_of_mine_list" and
	 * finishes the view. On failure it closes the loading dialog and shows a failure toast. A
	 * cancelled call shows nothing.
	 */
	private void modifyRentHouseByNet(Context context, ApiParams params) {
		iPublishModel.savePublisOfMineForModify(context, params, type + "", id,
				new ResponseResultCallBack() {
					@Override
					public void onError(Call call, Exception exception) {
						if (!call.isCanceled()) {
							iPublishRentHouseView
									.showToast(Constant
											.getStr(R.string.net_error_msg));
							iPublishRentHouseView.dissDialog();

						}
					}

					@Override
					public void onResponse(ResponseEntity response) {
						if (response != null && response.isSuccess()) {
							iPublishRentHouseView.showToast(response.msg);
							EventBus.getDefault().post(true,
									"get_publish_of_mine_list");
							iPublishRentHouseView.finish();
						} else {
							iPublishRentHouseView.dissDialog();
							iPublishRentHouseView.showToast("修改失败!");
						}

					}

				});
	}

	/**
	 * On success it clears uploadFileList and posts two events, "get_publish_of_mine_list" and
	 * "finish_publish_type", before closing the dialog and finishing. A server failure closes the
	 * dialog and shows a failure toast.
	 */
	private void commitRentHouseByNet(Context context, ApiParams params) {
		iPublishModel.publishRentHouse(context, params,
				new ResponseResultCallBack() {
					@Override
					public void onError(Call call, Exception exception) {
						if (!call.isCanceled()) {
							iPublishRentHouseView.dissDialog();
							iPublishRentHouseView
									.showToast(Constant
											.getStr(R.string.net_error_msg));
						}
					}

					@Override
					public void onResponse(ResponseEntity response) {
						if (response != null && response.isSuccess()) {
							iPublishRentHouseView.showToast(response.msg);
							cleanImage();
							EventBus.getDefault().post(true,
									"get_publish_of_mine_list");
							EventBus.getDefault().post(true,
									"finish_publish_type");
							iPublishRentHouseView.dissDialog();
							iPublishRentHouseView.finish();
						} else {
							iPublishRentHouseView.dissDialog();
							iPublishRentHouseView.showToast("信息发布失败!");
						}

					}

				});
	}

	/**
	 * Hands the view a new empty Intent; the view fills and starts it.
	 */
	public void steptoMypublishList() {
		Intent intent = new Intent();
		iPublishRentHouseView.steptoMypulishList(intent);
	}

	/**
	 * Returns true when the form is invalid and toasts the first failing rule. Rules run in a
	 * fixed order: house, rent-type fields, area, price, title, floors, contact, mobile, photos,
	 * description. Room counts are checked only when rentType is 1, and the joint type only when
	 * it is 2. bedroom, floor and floorCount must be integer strings and area a decimal string,
	 * since they are parsed after trimming.
	 */
	private boolean isEmpty(String bedroom, String hall, String bathroom,
			String jointRent, String area, String price, String title,
			String floor, String floorCount, String owner, String mobile,
			String brief) {
		boolean isEmpty = true;
		String toastMsg = "";
		if (StringUtils.isEmpty(rowId)) {
			toastMsg = "请选择房产";
		}
		else if(rentType==1&&StringUtils.isEmpty(bedroom)){
			toastMsg = "亲，户型不能为空！";
		}
		else if (rentType==1&&!StringUtils.isEmpty(bedroom)
				&& Integer.valueOf(bedroom.trim()) < 1) {
			toastMsg = "亲，户型至少1室";
		}else if(rentType==1&&StringUtils.isEmpty(hall)){
			toastMsg = "亲，户型不能为空！";
		}else if(rentType==1&&StringUtils.isEmpty(bathroom)){
			toastMsg = "亲，户型不能为空！";
		}else if(rentType==2&&StringUtils.isEmpty(jointRent)){
			toastMsg = "亲，请选择合租类型";
		} else if (StringUtils.isEmpty(area)) {
			toastMsg = "亲，建筑面积不能为空!";
		} else if (!StringUtils.isEmpty(area)
				&& Double.valueOf(area.trim()) < 1) {
			toastMsg = "亲，建筑面积不能为0!";
		} else if (StringUtils.isEmpty(price)) {
			toastMsg = "亲，租金不能为空!";
		} else if (StringUtils.isEmpty(title)) {
			toastMsg = "亲，标题不能为空！";
		} else if (StringUtils.isEmpty(floor)) {
			toastMsg = "亲，楼层不能为空";
		} else if (!StringUtils.isEmpty(floor)
				&& Integer.valueOf(floor.trim()) > 256) {
			toastMsg = "亲，当前楼层不能大于256";
		} else if (StringUtils.isEmpty(floorCount)) {
			toastMsg = "亲，楼层总数不能为空";
		} else if (!StringUtils.isEmpty(floorCount)
				&& Integer.valueOf(floorCount.trim()) < 1) {
			toastMsg = "亲，楼层总数不能小于1";
		} else if (!StringUtils.isEmpty(floorCount)
				&& Integer.valueOf(floorCount.trim()) > 256) {
			toastMsg = "亲，楼层总数不能大于256";
		} else if (Integer.valueOf(floor.trim()) > Integer.valueOf(floorCount
				.trim())) {
			toastMsg = "亲，所在楼层不能大于楼层总数";
		} else if (StringUtils.isEmpty(owner)) {
			toastMsg = "亲，联系人不能为空";
		} else if (StringUtils.isEmpty(mobile)) {
			toastMsg = "亲，手机号不能为空";
		} else if (!Constant.telMatcher(mobile)) {
			toastMsg = "亲，手机号格式不正确";
		} else if (ListUtils.isEmpty(uploadFileList)) {
			toastMsg = "亲，图片不能为空";
		} else if (StringUtils.isEmpty(brief)) {
			toastMsg = "亲，描述不能为空";
		} else {
			isEmpty = false;
			toastMsg = "";
		}
		if (isEmpty) {
			iPublishRentHouseView.showToast(toastMsg);
		}

		return isEmpty;
	}

	/**
	 * 选择照片，将上传后的图片加入集合并统一显示
	 * 
	 * @param activity
	 */
	public void selectPhoto(final Activity activity, FragmentManager fm) {// 选择现有照片
		new PhotoTool(activity, new IUploadFilecallBack() {
			@Override
			public void onUploadFileResult(int code, FileEntity file, File outFile) {
				if (file != null) {
					uploadFileList.add(file);
					imagePathList.add(outFile.getAbsolutePath());
					
					showUploadImageView(activity, imagePathList);
					return;
				}

			}
		}).showPhotoAlert(fm);
	}

	/**
	 * Clears the photo row and inflates one item per path. Each item's width is screen width / 13
	 * * 2 in integer math, so 1080 gives 83 * 2 = 166 px. Paths starting with "http" load from the
	 * network; any other path loads from the file with a placeholder.
	 */
	public void showUploadImageView(Activity activity, ArrayList<String> data) {// data中可以是本地路径或网络地址
		iPublishRentHouseView.removeImageViews();
		int size = ListUtils.getSize(data);
		int itemWidth = Constant.getScreenWidth(App.getContext()) / 13 * 2;
		for (int i = 0; i < size; i++) {
			View v = activity.getLayoutInflater().inflate(
					R.layout.upload_image_item, null);
			ImageView iv = (ImageView) v
					.findViewById(R.id.upload_img_item_imageview);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);

			params.setMargins(2, 0, 2, 0);
			v.setLayoutParams(params);

			ImageView ibdel = (ImageView) v
					.findViewById(R.id.upload_img_item_imagebutton);
			// The delete button is tagged with its index. Both listeners also capture this index
			// when the item is built.
			ibdel.setTag(i);
			String path = data.get(i);
			if (path.startsWith("http")) {
				ImageLoader.getImageLoader().showNetImage(path, iv);
			} else {
				ImageLoader.getImageLoader().showSdCardImage(new File(path), iv,
						R.drawable.property_logo);
			}
			iv.setOnClickListener(new ImageClickListener(1, i));
			ibdel.setOnClickListener(new ImageClickListener(0, i));
			iPublishRentHouseView.addPhotoView(v);
		}
		// At four or more images the add-image button is hidden.
		if (data.size() < 4) {
			final ImageView ib = new ImageView(activity);
			ib.setImageResource(R.drawable.tianjia);
			ib.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					iPublishRentHouseView.performClick();
				}
			});
		} else {
			iPublishRentHouseView.setAddImgBtnVisible(View.GONE);
		}

	}

	/**
	 * 通过该方法设置删除图片
	 * 
	 * @param position
	 */
	private void deleteImage(int position) {
		if (position < ListUtils.getSize(imagePathList)) {
			imagePathList.remove(position);
			uploadFileList.remove(position);
			iPublishRentHouseView.removePhotoViewAt(position);
		}
		iPublishRentHouseView.showPhotoViewForNet(imagePathList);
		iPublishRentHouseView.setAddImgBtnVisible(View.VISIBLE);
	}

	/**
	 * 通过该方法设置查看大图片
	 * 
	 * @param position
	 * @param data
	 */
	private void stepToBigImage(int position, ArrayList<String> data) {
		iPublishRentHouseView.stepToShowBigImg(position, data);
	}

	/**
	 * action 0 deletes the image at position, and action 1 opens the large-image view on
	 * imagePathList starting at position. Other values do nothing.
	 */
	class ImageClickListener implements OnClickListener {
		private int action;
		private int position;

		public ImageClickListener(int action, int position) {
			this.action = action;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			if (action == 0) {
				deleteImage(position);
			} else if (action == 1) {
				stepToBigImage(position, imagePathList);
			}
		}

	}
	
	/**
	 * Only uploadFileList is cleared; imagePathList is left as it is.
	 */
	public void cleanImage(){
		if(uploadFileList!=null){
			uploadFileList.clear();
		}
	}
	
	/**
	 * Shows a bottom dialog with a three-row wheel over houseList, starting at the saved index.
	 * Turning the wheel updates index. Confirm stores that house's row_id in rowId and shows its
	 * address; cancel only dismisses. The buttons and wheel are looked up through the window after
	 * setContentView.
	 */
	public void showSelectWindow(Activity activity){
		alertDialog = new AlertDialog.Builder(activity).create();
		View view = activity.getLayoutInflater().inflate(R.layout.select_house_layout, null);
		alertDialog.setView(view);
		alertDialog.show();
		Window window = alertDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.select_house_layout);
		window.setBackgroundDrawable(new BitmapDrawable());
		alertDialog.setCanceledOnTouchOutside(true);

		RelativeLayout leftButton = (RelativeLayout) window
				.findViewById(R.id.select_house_head_leftButton);
		RelativeLayout rightButton = (RelativeLayout) window
				.findViewById(R.id.select_house_head_rightButton);
		WheelView wheel = (WheelView) window.findViewById(R.id.select_house_wheelview);
		wheel.setVisibleItems(3);
		ScreenInfo screenInfo = new ScreenInfo(activity);
		// Text size is height / 100 * 3 in integer math, so a height of 1920 gives 19 * 3 = 57.
		wheel.TEXT_SIZE = screenInfo.getHeight() / 100 * 3;
		wheel.setAdapter(new ObjectWheelAdapter<HouseEntity>(houseList));
		wheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheelView, int oldValue,
					int newValue) {
				index = wheelView.getCurrentItem();
			}
		});
		wheel.setCurrentItem(index);
		leftButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				alertDialog.dismiss();

			}
		});
		rightButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				alertDialog.dismiss();
				LogUtils.e((houseList==null)+"");
				if (!ListUtils.isEmpty(houseList)) {
					HouseEntity houseEntity = houseList.get(index);
					if (houseEntity != null) {
						rowId = houseEntity.row_id;
						String address = houseEntity.address;
						iPublishRentHouseView.setCommunityTxt(address);
					}
				}
			}
		});
	}
	
	/**
	 * Joins the eight values with commas in this order: bed, wifi, tv, washer, heating, air
	 * conditioner, icebox, heater. This matches the indexes 0 to 7 read in showRentHouseEditView.
	 * A null value is written as the text "null".
	 */
	private String getDevices(String bed, String wifi, String tv,
			String washer, String heating, String airCondition, String icebox,
			String heater) {
		return (bed + "," + wifi + "," + tv + "," + washer + "," + heating
				+ "," + airCondition + "," + icebox + "," + heater);
	}
}
