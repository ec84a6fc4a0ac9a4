/*
 * Screen for composing a neighbourhood buy-and-sell post with photos. On start it reads the
 * community, corp, app and session ids, sets up a horizontal photo strip, and fetches a config
 * that supplies the house and category lists and a default phone number. Picking a house or
 * category opens a bottom wheel dialog that writes back houseId or cid. Photos are uploaded one by
 * one through PhotoTool, and each success appends to both fileList and imageList. Submitting
 * checks login, double taps, network, the form fields and community membership, then posts
 * everything and resets the form on success.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.ClassfyEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.HouseEntity;
import com.jaltetec.zhijiake.entity.OwnerCirclePublishConfigEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.OwnerCircleDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.FileUtils;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.FullyLinearLayoutManager;
import com.widget.wheel.ObjectWheelAdapter;
import com.widget.wheel.OnWheelChangedListener;
import com.widget.wheel.ScreenInfo;
import com.widget.wheel.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;

/**
 * Lifecycle hooks findView, initData and setListener are overrides from the base class. initData
 * dereferences bound views, so it relies on findView having run first.
 */
public class OwnerCirclePublishActivity extends BasePermissionActivity {

	@Bind(R.id.pub_rgt_txt_center_title)TextView titleText;
	@Bind(R.id.pub_rgt_txt_right_txt)TextView fabuTextView;
	@Bind(R.id.owner_circle_publish_title)EditText titleEdit;
	@Bind(R.id.owner_circle_publish_address)EditText addressEdit;
	@Bind(R.id.owner_circle_publish_mobile)EditText mobileEdit;
	@Bind(R.id.owner_circle_publish_category)EditText categoryEdit;
	@Bind(R.id.owner_circle_publish_username)EditText usernameEdit;
	@Bind(R.id.owner_circle_publish_time)EditText timeEdit;
	@Bind(R.id.owner_circle_publish_simplify)EditText simplifyEdit;
	@Bind(R.id.ownercircle_publish_photo_grid)RecyclerView photoGrid;
	
	// placeholder entry in the image list that shows the "add photo" cell
	public static final String IMAGE_FLAG="add_tag";
	
	/**
	 * Wheel picker dialog. It is replaced each time a picker opens, and the buttons dismiss
	 * whichever dialog is current.
	 */
	private AlertDialog dialog; 
	
	/**
	 * Progress dialog shown while a post is being submitted. It is dismissed on both the response
	 * path and the error path.
	 */
	private ProgressDialog hintDialog;

	/**
	 * Both lists come from the config response and stay null if that request fails, so the pickers
	 * refuse to open.
	 */
	private ArrayList<ClassfyEntity> classfyList;
	private ArrayList<HouseEntity> houseList;
	/**
	 * Uploaded attachments, kept index-aligned with the photo paths in imageList so that
	 * deleteImage can remove the same position from both.
	 */
	ArrayList<FileEntity> fileList=new ArrayList<FileEntity>();
	/**
	 * Local paths of uploaded photos, followed by IMAGE_FLAG while fewer than four photos are
	 * present.
	 */
	private ArrayList<String> imageList;
	private String communityId;
	private String corpId;
	private String sessionId;
	private String houseId;
	/**
	 * Selected category id, sent as the "type" parameter. houseId is sent as "house_id".
	 */
	private String cid;
	private String appId;
	
	/**
	 * Current wheel positions. They are only valid while the matching picker dialog is open.
	 */
	private int classfyIndex=0;
	private int houseIndex=0;
	PublishPhotoAdapter photoAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fookiiapp_ownercircle_publish_layout);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	} 

	@Override
	protected void initData() {
		EventBus.getDefault().register(this);
		titleText.setText("发布邻里买卖");
		imageList=new ArrayList<String>();
		fabuTextView.setVisibility(View.VISIBLE);
		fabuTextView.setText("记录");
		communityId=PropertyHomepageDao.getCommunityId();
		corpId=PropertyHomepageDao.getCorpId();
		sessionId=LoginDao.getAccessToken();
		appId = PropertyHomepageDao.getAppId();
		initPhotoView();
		getPublishConfigByNet();
	}
	
	private void initPhotoView(){
		FullyLinearLayoutManager manager=new FullyLinearLayoutManager(getApplicationContext());
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		photoGrid.setLayoutManager(manager);
		photoAdapter=new PublishPhotoAdapter(getApplicationContext());
		photoGrid.setAdapter(photoAdapter);
		// Claims the touch stream from the parent while the finger is down, so horizontal swipes
		// scroll the strip instead of the parent, and releases it on ACTION_UP. Returning false
		// still lets the RecyclerView handle the event.
		photoGrid.setOnTouchListener(new View.OnTouchListener() {  
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					if (v.getId() == R.id.ownercircle_publish_photo_grid) {
						v.getParent().requestDisallowInterceptTouchEvent(true);
						if (event.getAction()==MotionEvent.ACTION_UP) {
							v.getParent().requestDisallowInterceptTouchEvent(false);
						}
					}
					return false;
				} 
	     });
		photoAdapter.setOnPhotoItemLisnter(new PublishPhotoAdapter.OnPhotoItemListener() {
			
			@Override
			public void stepToBigImage(int position) {
				// The placeholder is removed so the pager receives only real photo paths. Tapped
				// positions match those paths because the placeholder always sits last.
				if (imageList.contains(IMAGE_FLAG)) {
					imageList.remove(IMAGE_FLAG);
				}
				BigImagePagerActivity.startImagePagerActivity(OwnerCirclePublishActivity.this, imageList, position);
			}
			
			@Override
			public void stepToAddImage() {
				addPhotoClick();
			}
			
			@Override
			public void deleteImage(final int position) {
				// For example, [a, b, add] with position 0 removed becomes [b, add]. When the list
				// was full at four photos, the placeholder is appended again because a slot
				// opened. The same index is dropped from fileList to keep the two lists aligned.
				imageList.remove(position);
				if (!imageList.contains(IMAGE_FLAG)) {
					imageList.add(IMAGE_FLAG);
				}
				fileList.remove(position);
				photoAdapter.updateItemView(imageList);
			}
		});
	}

	private void getPublishConfigByNet() {
		OwnerCircleDao dao=new OwnerCircleDao();
		dao.getPublishConfig(this, sessionId, appId, corpId, communityId, new HttpResultCallBack() {
			
			@Override
			public void onResponse(HttpResultEntity result) {
				// Fills the form defaults from the config, see showViewForGetPublishConfig.
				showViewForGetPublishConfig(result);
			}  
			
			// On failure houseList and classfyList stay null, and a network error toast is shown.
			@Override
			public void onError(Call call, Exception e) {
				if (!call.isCanceled()) {
					CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
				}
			}
		});
	}
	
	private void commitPublishByNet(String title,String imgs,String type,
			String name,String tel,String intro,String time){
		ApiParams params = getCommitParams(title, imgs, type, name, tel, intro, time);
		OwnerCircleDao dao=new OwnerCircleDao();
		dao.commitOwnerCirclePublish(this, params, new HttpResultCallBack() {
			
			@Override
			public void onResponse(HttpResultEntity result) {
				showResultForCommitPublish(result);
			}
			
			@Override
			public void onError(Call call, Exception e) {
				// Cancelled calls are ignored without a toast.
				if (!call.isCanceled()) {
					if (hintDialog!=null) {
						hintDialog.dismiss();
					}
					CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
				}
			}
		});
	}

	/**
	 * Builds the form body from the ids captured in initData plus the given fields. houseId comes
	 * from the address picker or the config default.
	 */
	private ApiParams getCommitParams(String title, String imgs, String type,
			String name, String tel, String intro, String time) {
		ApiParams params = new ApiParams();
		params.append("session_id",sessionId);
		params.append("app_id",appId);
		params.append("corp_id",corpId);
		params.append("community_id",communityId);
		params.append("title",title);
		params.append("imgs",imgs);
		params.append("type",type);
		params.append("name",name);
		params.append("house_id",houseId);
		params.append("content","12345");
		params.append("tel",tel);
		params.append("intro",intro);
		params.append("time",time);
		return params;
	}
	
	@OnClick(R.id.pub_rgt_txt_left_layout) void comebackClick() {
		finish();
	} 
	
	@OnClick(R.id.pub_rgt_txt_right_txt)
	void publishRecordClick(){
		   // Opens the list of this user's earlier posts.
		   IntentUtil.startActivity(this,PublishRecordActivity.class);
	}
	
	@OnClick(R.id.owner_circle_publish_category)
	void categoryClick() {
		if (!ListUtils.isEmpty(classfyList)) {
			showAlertDialog("category");
		}else{
			CustomToast.showToast(getApplicationContext(), "您选择的分类列表为空", false);
		}
	}

	@OnClick(R.id.owner_circle_publish_address)
	void publishAddressClick() {
		if (!ListUtils.isEmpty(houseList)) {
			showAlertDialog("address");
		}else{
			CustomToast.showToast(getApplicationContext(), "您选择的房产列表为空", false);
		}
	}

	@OnClick(R.id.owner_circle_publish_commit)
	void publishCommitBtnClick(){	
		// Submission runs only when no login is required. Otherwise the tap does nothing here.
		if (!LoginDao.isNeedLogin()) {
			doCommonAccount();
 		}
	}
	
	void addPhotoClick() {
		// Without camera permission the call returns at once and no picker appears.
		if(!PermissionUtil.checkCameraPermission(this))
			return;
		PhotoTool photoTool = new PhotoTool(this, new IUploadFilecallBack() {
			@Override
			public void onUploadFileResult(int errCode, FileEntity attachEntity, File file) {
				// Only errCode 0 with attachEntity.state 2 counts as a stored upload. Other states
				// show the server's msg, and -2 and -1 are local failures.
				if (errCode == 0) { //存在返回的信息
					if (null != attachEntity) {
						if (attachEntity.state==2) {
							// The attachment is recorded before the path check, so fileList grows
							// even when the path turns out empty.
							fileList.add(attachEntity);
							if (!StringUtils.isEmpty(file.getAbsolutePath())) {
								if (imageList.contains(IMAGE_FLAG)) {
									imageList.remove(IMAGE_FLAG);
								}
								imageList.add(file.getAbsolutePath());
								// The placeholder is re-added only below four entries. For
								// example, with three photos the list [a, b, c, add] becomes [a,
								// b, c, d], and no add cell remains.
								if (ListUtils.getSize(imageList)<4) {
									imageList.add(IMAGE_FLAG);
								}
								Iterator<String> iter=imageList.iterator();
							while(iter.hasNext()){
								LogUtils.e("==================="+iter.next());
							}
			                photoAdapter.updateItemView(imageList);
						    }
						
		                 }else {
		                	 	CustomToast.showToast(OwnerCirclePublishActivity.this.getApplicationContext(), attachEntity.msg, false);
						 }
		            }
			     } else if (errCode == -2) { //照片文件不存在
		            	 CustomToast.showToast(OwnerCirclePublishActivity.this.getApplicationContext(), "文件不存在!", false);
				 } else if (errCode == -1) { //照片文件上传失败
		            	 CustomToast.showToast(OwnerCirclePublishActivity.this.getApplicationContext(), "文件上传失败,请重新尝试!", false);
				}
			}
		});
		photoTool.showPhotoAlert(getSupportFragmentManager());
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so only one toast is shown.
	 * Presence checks come first and the phone format check comes last. The caller passes houseId
	 * as address, so a missing house selection blocks submission.
	 */
	private boolean validate(String title,String categoryId,String contactName,String address,String tel,String intro){
		if (StringUtils.isEmpty(title)) {
		    	CustomToast.showToast(getApplicationContext(), "标题不能为空" , false);
		    	return false;
		}
		if (StringUtils.isEmpty(categoryId)) {
		    	CustomToast.showToast(getApplicationContext(), "没有选择分类" , false);
		    	return false;
		}
		if (StringUtils.isEmpty(contactName)) {
		    	CustomToast.showToast(getApplicationContext(), "联系人不能为空" , false);
		    	return false;
		}
		if (StringUtils.isEmpty(tel)) {
		    	CustomToast.showToast(getApplicationContext(), "您没有填写您的电话" , false);
		    	return false;
		}
		if (StringUtils.isEmpty(address)) {
		    	CustomToast.showToast(getApplicationContext(), "您的地址为空" , false);
		    	return false;
		}  
		if (StringUtils.isEmpty(intro)) {
		    	CustomToast.showToast(getApplicationContext(), "简介不能为空" , false);
		    	return false;
		}
		if (!Constant.telMatcher(tel)) {
		    	CustomToast.showToast(getApplicationContext(), "您没有填写您的电话格式不正确" , false);
		       	return false;
		}
		return true;
	}

	@Override
	protected void setListener() {}
	
	/**
	 * action is either "category" or "address". Any other value shows an empty wheel whose confirm
	 * button does nothing.
	 */
	private void showAlertDialog(final String action){
		Window window=getDialog();
		RelativeLayout leftButton=(RelativeLayout) window.findViewById(R.id.select_house_head_leftButton);
		RelativeLayout rightButton=(RelativeLayout) window.findViewById(R.id.select_house_head_rightButton);
		WheelView wheelView=(WheelView) window.findViewById(R.id.select_house_wheelview);
		wheelView.setVisibleItems(3);
		if (action.equals("category")) {
			wheelView.setAdapter(new ObjectWheelAdapter<ClassfyEntity>(classfyList));
			int selectIndex=0;
			// Pre-selects the entry matching the current choice. If several entries match, the
			// last one wins. With no match the wheel falls back to index 0.
			if (cid != null) {
				int size=ListUtils.getSize(classfyList);
				for (int i = 0; i < size; i++) {
					ClassfyEntity entity=classfyList.get(i);
					if (entity.getCid().equals(cid)) {
						selectIndex=i;
					}
				}
			}
			wheelView.setCurrentItem(selectIndex);
			// The index is set here because onChanged fires only when the wheel moves. Confirming
			// an untouched wheel must still pick the pre-selected item.
			classfyIndex=selectIndex;
		}else if (action.equals("address")) {
			wheelView.setAdapter(new ObjectWheelAdapter<HouseEntity>(houseList));
			int selectIndex=0;
			if (houseId != null) {
				int size=ListUtils.getSize(houseList);
				for (int i = 0; i < size; i++) {
					HouseEntity entity=houseList.get(i);
					if (entity.getHouse_id().equals(houseId)) {
						selectIndex=i;
					}
				}
			}
			wheelView.setCurrentItem(selectIndex);
			houseIndex=selectIndex;
		}
		wheelView.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (action.equals("category")) {
					classfyIndex=wheel.getCurrentItem();
				}else if (action.equals("address")) {
					houseIndex=wheel.getCurrentItem();
				}
			}
		});
		ScreenInfo screenInfo=new ScreenInfo(this);
		// Integer division makes the text size stepwise. For example, a height of 1920 gives
		// 1920/100 = 19, and 19*3 = 57.
		wheelView.TEXT_SIZE = screenInfo.getHeight()/100*3;
		leftButton.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				if (dialog!=null) {
					dialog.dismiss();
				}
			}
		});
		rightButton.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) { 
				if (dialog!=null) {
					dialog.dismiss();
				}
				if (action.equals("category")) {
					// classfyIndex and houseIndex are set to the pre-selected item when the dialog
					// opens and updated as the wheel moves.
					ClassfyEntity entity=classfyList.get(classfyIndex);
					cid=entity.getCid();
					categoryEdit.setText(entity.getName());
				}else if (action.equals("address")) {
					HouseEntity entity=houseList.get(houseIndex);
					houseId=entity.getHouse_id();
					addressEdit.setText(entity.getAddress());
				}
			}
		});
	}
	
	/**
	 * The dialog must be shown before the window layout and content are set. The wheel's views are
	 * then looked up on this window, not on the inflated view passed to setView.
	 */
	private Window getDialog(){
		dialog = new AlertDialog.Builder(this).create(); 
		dialog.setView(getLayoutInflater().inflate(R.layout.select_house_layout, null));
		dialog.show(); 
		Window window=dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		window.setContentView(R.layout.select_house_layout);
		// An empty drawable replaces the default dialog frame so only the picker layout is
		// visible.
		window.setBackgroundDrawable(new BitmapDrawable());
		return window;
	}
	
	private void showViewForGetPublishConfig(HttpResultEntity result){
		// Only a successful result with a parsable config changes the form. Otherwise the fields
		// stay blank and the lists stay null.
		if (result != null && result.state) {
			OwnerCirclePublishConfigEntity configEntity=result.getEntity(OwnerCirclePublishConfigEntity.class);
			if (configEntity!=null) {
				houseList=configEntity.house;
				classfyList=configEntity.type;
				// The first house and the first category become the defaults, so a user can submit
				// without opening either picker.
				if (!ListUtils.isEmpty(houseList)) {
					HouseEntity entity=houseList.get(0);
					addressEdit.setText(entity.getAddress());
					houseId=entity.getHouse_id();
				}
				if (!ListUtils.isEmpty(classfyList)) {
					ClassfyEntity entity=classfyList.get(0);
					categoryEdit.setText(entity.getName());
					cid=entity.getCid();
				}
				// The contact name was stored locally after a previous successful post, see
				// showResultForCommitPublish.
				String ownerName=OwnerCircleDao.getPublishOwnerName();
				if (!StringUtils.isEmpty(ownerName)) {
					usernameEdit.setText(ownerName);
				}
				String tel=configEntity.tel;
				if (!StringUtils.isEmpty(tel)) {
					mobileEdit.setText(tel);
				}
			}
		}
	}
	
	private void showResultForCommitPublish(HttpResultEntity result){
		if (hintDialog!=null) {
			hintDialog.dismiss();
		}
		if (result != null && result.state) {
			// Saves the contact name so that the next visit pre-fills it from
			// showViewForGetPublishConfig.
			OwnerCircleDao.savePublishOwnerName(usernameEdit.getText().toString().trim());
			cleanContent();
			CustomToast.showToast(getApplicationContext(), "提交成功，请等待审核", true);
		}else{
			CustomToast.showToast(getApplicationContext(), "发布失败", false);
		}
	}
	
	/**
	 * Clears only the post-specific fields. The contact, phone, house and category are kept for
	 * the next post.
	 */
	private void cleanContent(){
		titleEdit.setText("");
		simplifyEdit.setText("");
		simplifyEdit.setText("");
		timeEdit.setText("");
		// The photo list is reset to just the placeholder, so the add cell remains available.
		if (!ListUtils.isEmpty(imageList)) {
			imageList.clear();
			imageList.add(IMAGE_FLAG);
			photoAdapter.updateItemView(imageList);     
		}
		if (!ListUtils.isEmpty(fileList)) {
			fileList.clear();
		}
	}

	 public void doCommonAccount() {
		    	// A second tap in quick succession is dropped before any field is read.
		    	if (Constant.isFastDoubleClick()) {
		    	       return;
		    	  }
		     String time=timeEdit.getText().toString().trim();
		     String intro=simplifyEdit.getText().toString().trim();
		     // The attachment list is built from fileList, not from imageList, so only
		     // successfully uploaded files are sent.
		     String imgs=FileUtils.getAttachList(fileList).trim();
		    String title=titleEdit.getText().toString().trim();
			String name = usernameEdit.getText().toString().trim();  
			String tel=mobileEdit.getText().toString().trim();  
			String simplify=simplifyEdit.getText().toString().trim();
		if (NetUtil.isConnectInternet(getApplicationContext())) {
			if (this.validate(title, cid, name, houseId, tel, simplify)) {
				// Posting also requires the user to have joined a community. The progress dialog
				// opens only when a request is actually sent.
				if (PropertyHomepageDao.isCommunityCheck()) {
					hintDialog=ProgressDialog.show(this, "", "数据加载中，请稍后");
					commitPublishByNet(title, imgs, cid, name, tel, intro, time);
				}else{
					CustomToast.showToast(getApplicationContext(), "您还没有加入小区", false);
				}
			}			
		}else {
    	    		CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);

		}
	}

	 
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initData, so the bus stops delivering events to this
		// destroyed activity.
		EventBus.getDefault().unregister(this);
	}


	
	
}
