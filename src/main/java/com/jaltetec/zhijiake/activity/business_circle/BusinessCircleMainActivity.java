/*
 * Shows the business listing screen: a banner, a category selector and a pull-to-refresh list,
 * with a LoadingView covering the list while data loads or after it fails. The activity acts as
 * the view for a BusinessCirclePresenter. It hands the presenter its widgets and clicks, and the
 * presenter calls back through IBusinessCircleView to fill the adapter, toggle layouts, stop
 * refresh or load-more, and open the detail or web screens. On destroy it unbinds the views,
 * clears the presenter and posts an update event. A touch outside a focused EditText drops its
 * focus and hides the keyboard.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.BusinessAdapter;
import com.jaltetec.zhijiake.entity.BusinessListEntity;
import com.jaltetec.zhijiake.iview.IBusinessCircleView;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.rollviewpager.RollPagerView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class BusinessCircleMainActivity extends BaseActivity implements IBusinessCircleView {
	@Bind(R.id.pub_rgt_img_left_layout)
	RelativeLayout comebackLayout;
	@Bind(R.id.pub_rgt_img_center_title)
	TextView titleText;
	@Bind(R.id.business_circle_category_text)
	TextView categoryText;
	@Bind(R.id.business_circle_company_list)
	XListView listView;
	@Bind(R.id.business_circle_category_layout)
	RelativeLayout categoryLayout;
	@Bind(R.id.business_circle_main_banner)
	RollPagerView rollPagerView;
	@Bind(R.id.business_circle_frame_layout)
	FrameLayout frameLayout;
	@Bind(R.id.business_circle_category_img)
	ImageView categoryImg;
	@Bind(R.id.business_circle_list_loading_layout)
	LoadingView loadingView;
	@Bind(R.id.page_view)
	TextView pageView;

	/**
	 * The presenter is built when the activity is constructed, before findView binds any view. It
	 * receives widgets only later, as arguments from initData, setListener and the click handlers.
	 */
	private BusinessCirclePresenter businessCirclePresenter = new BusinessCirclePresenter(this);
	/**
	 * This stays null until the presenter calls setAdapter. Until then, updateListView and
	 * loadMoreData do nothing.
	 */
	private BusinessAdapter businessAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.business_circle_main_layout);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		titleText.setText("家居装潢");
		pageView.setText("浏览量："+ PropertyHomepageDao.getCommunityGroup());
		businessCirclePresenter.initBusinessView(getApplicationContext(), rollPagerView);
	}

	@Override
	protected void setListener() {
		businessCirclePresenter.setRefreshOrLoadMoreListener(listView);
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			@Override
			public void onRetry() {
				// Retry asks the presenter to fetch the initial data again.
				businessCirclePresenter.getInitData();
			}
		});
	}

	@Override
	public String getKeyword() {
		return "";
	}

	@OnClick({R.id.pub_rgt_img_left_layout})
	void comebackClicks(){
		finish();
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
	protected void onDestroy() {
		super.onDestroy();
		// Views are unbound after super.onDestroy and before the presenter is cleared. Any
		// callback after this point finds the bound fields null.
		ButterKnife.unbind(this);
		businessCirclePresenter.clear();
		// Posts true under the "update_notice_views" tag on the default EventBus for any
		// subscriber of that tag.
		EventBus.getDefault().post(true, "update_notice_views");
	}

	@Override
	public void setLoadMoreView(boolean statue){
		if (listView != null){
			listView.setPullLoadEnable(statue);
		}
	}

	@Override
	public void setAdapter(ArrayList<BusinessListEntity> data) {
		// Each call builds a new adapter over the given list and replaces any earlier one.
		// updateListView and loadMoreData instead change the current adapter's data.
		businessAdapter = new BusinessAdapter(getApplicationContext(), data);
		listView.setAdapter(businessAdapter);
	}

	@Override
	public void updateListView(ArrayList<BusinessListEntity> data) {
		if(businessAdapter != null){
			businessAdapter.updateListView(data);
		}
	}

	@Override
	public void setBannerVisible(int visible) {
		rollPagerView.setVisibility(visible);
	}

	@Override
	public void setCategoryLayout(int visible) {
		frameLayout.setVisibility(visible);
	}

	@Override
	public void setDelImgVisible(int visible) {
	}

	@Override
	public void loadMoreData(ArrayList<BusinessListEntity> data) {
		if(businessAdapter != null){
			businessAdapter.addData(data);
		}
	}

	@Override
	public void stepToDetail(Intent intent) {
		// setClass fixes the target and keeps the presenter's extras. For stepToWeb, the "url"
		// extra is what BusinessCircleLoadUrlActivity reads.
		intent.setClass(getApplicationContext(), BusinessCircleDetailActivity.class);
		startActivity(intent);
	}

	@Override
	public void stepToWeb(Intent intent) {
		intent.setClass(getApplicationContext(), BusinessCircleLoadUrlActivity.class);
		startActivity(intent);
	}

	@Override
	public void setCategoryTxt(String categoryTxt) {
		categoryText.setText(categoryTxt);
	}

	@Override
	public void showToast(String msg) {
		CustomToast.showToast(getApplicationContext(), msg, false);
	}

	@OnClick({R.id.business_circle_category_text})
	void categoryClick(){
		businessCirclePresenter.showTypeList(getApplicationContext(), categoryLayout, categoryImg);
	}

	@OnItemClick({R.id.business_circle_company_list})
	void itemClick(AdapterView<?> parent, View view, int position, long id){
		businessCirclePresenter.clickItem(parent, position);
	}

	/**
	 * The show methods pair a LoadingView state with list visibility. Only showSuccessView shows
	 * the list; every other state hides it, and showEmptyView also shows a toast.
	 */
	@Override
	public void showLoadingView() {
		loadingView.showLoadingView();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyView() {
		CustomToast.showToast(getApplication(), R.string.functions_msg);
		loadingView.showEmptyView();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showErrDataView(String message) {
		loadingView.showErrorDataView(message);
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showErrNetView(String message) {
		loadingView.showErrorNetView(message);
		listView.setVisibility(View.GONE);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
		listView.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the first touch of a gesture is checked, and the event then goes on to normal
		// dispatch, so the tap still reaches its target.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// 获得当前得到焦点的View
			View v = getCurrentFocus();
			if (isShouldHideKeyboard(v, ev)) {
				hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
	 */
	private boolean isShouldHideKeyboard(View v, MotionEvent event) {
		// Only a focused EditText counts. Any other focused view, or none, leaves the keyboard
		// alone.
		if (v != null && (v instanceof EditText)) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// The bounds are strict, so a touch exactly on an edge counts as outside. For example,
			// an EditText at (100, 200) sized 300 by 80 spans 100 to 400 and 200 to 280, so a
			// touch at (50, 250) clears its focus and returns true.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				return false;
			} else {
				v.clearFocus();
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取InputMethodManager，隐藏软键盘
	 */
	private void hideKeyboard(IBinder token) {
		// A null token skips the call to the input method manager.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(
					INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
