/*
 * Runs the private teacher listing screen: a search box, a category picker, a banner pager, a view
 * counter and a pull-to-refresh list covered by a loading, empty or error overlay. Most logic sits
 * in the presenter, which gets this activity as its IPrivateTeacherView. Events from the bound
 * views go to the presenter, and the presenter calls back into the show*, set* and step* methods
 * to change views and open other screens. An EventBus subscription on one tag reloads the list,
 * and destroying the screen posts a notice-update event. Opening the publish screen requires a
 * network connection and a passing community check.
 */
package com.jaltetec.zhijiake.activity.privateteacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.houseinfo.HouseInfoActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishFamilyEducationActivity;
import com.jaltetec.zhijiake.adapter.PrivateTeacherAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.jaltetec.zhijiake.iview.IPrivateTeacherView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.presenter.PrivateTeascherPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.rollviewpager.RollPagerView;
import com.utils.collection.CollectionDao;
import com.utils.tools.NetUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class PrivateTeacherMainActivity extends BaseActivity  implements IPrivateTeacherView{


	@Bind(R.id.zj_search_rgt_img_edit)
	EditText searchEdit;

	@Bind(R.id.zj_search_rgt_img_delete)
	ImageView delImg;

	@Bind(R.id.zj_search_right_img_function)
	ImageView cityText;

	@Bind(R.id.zj_search_right_img_function_layout)
	RelativeLayout orderLayout;

	@Bind(R.id.private_teacher_company_list)
	XListView listView;

	@Bind(R.id.private_teacher_list_loading_layout)
	LoadingView loadingView;

	@Bind(R.id.private_teacher_category_text)
	TextView categoryText;

	@Bind(R.id.private_teacher_category_layout)
	RelativeLayout categoryLayout;

	@Bind(R.id.private_teacher_frame_layout)
	FrameLayout frameLayout;

	@Bind(R.id.private_teacher_category_img)
	ImageView categoryImg;

	@Bind(R.id.rollPagerView)
	RollPagerView rollPagerView;

	@Bind(R.id.page_view)
	TextView pageView;

	private PrivateTeacherAdapter teacherAdapter;
	/**
	 * The presenter is created with this during field initialisation, before onCreate and before
	 * any view is bound, so its constructor cannot rely on the view fields.
	 */
	private PrivateTeascherPresenter privateTeascherPresenter = new PrivateTeascherPresenter(this);

	private String row_id="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.private_teacher_main_layout);

	}

	@Override
	protected void findView() {
		// Fills the @Bind fields and attaches the event methods. It must run before initData,
		// which dereferences those fields.
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		searchEdit.setHint("找家教");
		// The count is read once here from PropertyHomepageDao.
		pageView.setText("浏览量："+PropertyHomepageDao.getServicesTeacher());
		// Limits the search text to 11 characters, and the filter cuts longer pasted input to fit.
		searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		orderLayout.setVisibility(View.INVISIBLE);
		// Registering here is what lets updatePublishListView receive its tagged events, and
		// onDestroy undoes it.
		EventBus.getDefault().register(this);
		cityText.setImageResource(R.drawable.homepage_btn_add);
		privateTeascherPresenter.initBannerViewPager(rollPagerView);
		privateTeascherPresenter.inteTeacherView(getApplicationContext());
		// The overlay's retry action reloads the teacher data through the presenter.
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			@Override
			public void onRetry() {
				privateTeascherPresenter.getInitTeacherData();
			}
		});
	}

	@Override
	protected void setListener() {
		// The presenter installs the list's refresh and load-more handling itself.
		privateTeascherPresenter.setRefreshOrLoadMoreListener(listView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		CollectionDao.onResume(2);
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
		CollectionDao.onPause(2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters first, so no tagged event reaches the activity while the presenter is
		// cleared and the views are unbound.
		EventBus.getDefault().unregister(this);
		privateTeascherPresenter.clear();
		ButterKnife.unbind(this);
		// Posted after unregistering, so this screen no longer receives it. The true payload goes
		// to whatever subscribers listen on that tag.
		EventBus.getDefault().post(true, "update_notice_views");
	}

	@Override
	public void setCategoryTxt(String txt) {
		categoryText.setText(txt);
	}


	@Override
	public String getKeyword() {
		// The text is trimmed, so "  maths " yields "maths" and input of only spaces yields an
		// empty keyword.
		return searchEdit.getText().toString().trim();
	}


	@Override
	public void showToast(String msg) {
		CustomToast.showToast(getApplicationContext(), msg, false);
	}

	@Override
	public void stopRefresh() {
		listView.stopRefresh();
	}

	@Override
	public void stopLoadMore() {
		listView.stopLoadMore();
	}

	@Override
	public void setLoadMoreView(boolean isVisiable) {
		// The null check covers calls that arrive before bind or after unbind in onDestroy, when
		// listView is null. The other view methods have no such guard.
		if (listView != null)
			listView.setPullLoadEnable(isVisiable);
	}

	/**
	 * The six show*View methods pair an overlay state with list visibility. Only showSuccessView
	 * makes the list visible, and every other state hides it behind loadingView.
	 */
	@Override
	public void showLoadingView() {
		loadingView.showLoadingView();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyView() {
		loadingView.showEmptyView();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showErrDataView(String msg) {
		loadingView.showErrorDataView(msg);
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showErrNetView(String msg) {
		loadingView.showErrorNetView(msg);
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void stepToDetail(Intent intent) {
		// The caller prepares the extras, and this method only sets the target class, replacing
		// any component already set on the intent.
		intent.setClass(getApplicationContext(), PrivateTeacherDetailActivity.class);
		startActivity(intent);
	}

	@Override
	public void stepToMyHouseInfo(Intent intent) {
		// When login is still needed, nothing starts and nothing else happens here.
		if (!LoginDao.isNeedLogin()) {
			intent.setClass(getApplicationContext(), HouseInfoActivity.class);
			startActivity(intent);
		}
	}


	@Override
	public void setDelImgVisible(int visible) {
		delImg.setVisibility(visible);
	}

	@Override
	public void stepToWeb(Intent intent) {
		intent.setClass(getApplicationContext(), PropertyHomePageDetailActivity.class);
		startActivity(intent);
	}

	@Override
	public void setAdapter(ArrayList<FamilyEducationEntity> listData) {
		// Each call replaces any earlier adapter. updateListView and loadMoreData do nothing until
		// this has run once.
		teacherAdapter = new PrivateTeacherAdapter(getApplicationContext(), listData);
		listView.setAdapter(teacherAdapter);
	}

	@Override
	public void updateListView(ArrayList<FamilyEducationEntity> listData) {
		if (teacherAdapter != null) {
			teacherAdapter.updateListView(listData);
		}
	}

	@Override
	public void loadMoreData(ArrayList<FamilyEducationEntity> listData) {
		if (teacherAdapter != null)
			teacherAdapter.addData(listData);
	}


	/**
	 * Receives boolean events posted with this tag. False is ignored, and true rebuilds the
	 * teacher list through inteTeacherView, the same call initData makes.
	 */
	@Subscriber(tag = "get_publish_of_mine_list")
	void updatePublishListView(boolean ref) {
		if (ref)
			privateTeascherPresenter.inteTeacherView(getApplicationContext());
	}
	/*************************
	 * 点击事件开始
	 **********START*********/

	@OnClick(R.id.private_teacher_category_text)
	void categoryClick(){
		// Hands the category layout and image to the presenter, which shows the type list.
		privateTeascherPresenter.showTypeList(getApplicationContext(),categoryLayout,categoryImg);

	}

	/**
	 * Two checks run in order. Without a connection, a network error toast appears and nothing
	 * more is checked. With one, the publish screen opens only if isCommunityCheck() is true,
	 * otherwise a toast says the property has not yet passed review.
	 */
	@OnClick(R.id.zj_search_right_img_function)
	void steptopublishTeacher() {
		if (!NetUtil.isConnectInternet(App.getContext())) {
			CustomToast.showToast(this, Constant.getStr(R.string.net_error_msg), false);
			return;
		}
		if (PropertyHomepageDao.isCommunityCheck()){
			// Uses the activity as the context here, while the step* methods use the application
			// context.
			startActivity(new Intent(PrivateTeacherMainActivity.this,PublishFamilyEducationActivity.class));
		}else{
			CustomToast.showToast(getApplicationContext(), "亲，您的房产还未通过审核");
		}
	}


	@OnClick(R.id.zj_search_rgt_img_comeback)
	void comebackClick(){
		// The keyboard is hidden before finishing so it is not left showing.
		Constant.hintSoftKeyboard(this,searchEdit);
		finish();
	}

	@OnClick(R.id.zj_search_rgt_img_delete)
	void deleteImgClick(){
		// Setting empty text fires searchEditWatcher through the text watcher, so the presenter
		// sees the cleared keyword.
		searchEdit.setText("");
	}

	@OnItemClick(R.id.private_teacher_company_list)
	void itemClick(AdapterView<?> parent, View view, int position, long id){
		// Only the adapter view and position reach the presenter, and the row view and id are
		// dropped.
		privateTeascherPresenter.clickItem(parent,position);

	}

	@OnEditorAction(R.id.zj_search_rgt_img_edit)
	boolean searchEditAction(TextView v, int actionId, KeyEvent event){
		// The keyboard is hidden for every editor action, even ones the presenter then ignores,
		// because the presenter decides from actionId and event whether to search.
		Constant.hintSoftKeyboard(this, searchEdit);
		privateTeascherPresenter.clickSearchBtn(actionId, event);
		// Returning false leaves the action unconsumed, so the platform still applies its default
		// handling.
		return false;
	}



	@OnTextChanged(R.id.zj_search_rgt_img_edit)
	void searchEditWatcher(){
		// Fires on each change, including the clear in deleteImgClick. No text is passed, so the
		// presenter has to read it back, for example through getKeyword.
		privateTeascherPresenter.setSearchEdit();
	}


	/************END*****************
	 * 点击事件结束
	 *************************/
}
