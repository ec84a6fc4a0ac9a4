/*
 * Key-chain list screen acting as the view for DownLoadKeysPresenter. The presenter loads the
 * keys, installs the pull-to-refresh listener on the list and reports its state through the show*
 * callbacks. Those callbacks switch the LoadingView between loading, empty, error and no-network
 * states, and the list is visible only in the success state. The retry action reloads through
 * getInitData, and the right title button calls downLoadKeys.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.KeysListAdapter;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.jaltetec.zhijiake.iview.IDownloadKeysView;
import com.jaltetec.zhijiake.presenter.DownLoadKeysPresenter;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class DownloadKeysActivity extends BaseActivity implements IDownloadKeysView{
	@Bind(R.id.keys_list_listview)XListView mListView;
	@Bind(R.id.pub_rgt_img_right_layout)RelativeLayout rightLayout;
	@Bind(R.id.pub_rgt_img_right_img)ImageView rightImage;
	@Bind(R.id.pub_rgt_img_center_title)TextView titleText;
	@Bind(R.id.keys_list_loading_layout)LoadingView loadingView;
	
	private DownLoadKeysPresenter downLoadKeysPresenter = new DownLoadKeysPresenter(this);
	private KeysListAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keys_list_layout);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		titleText.setText("钥匙串");
		rightImage.setImageResource(R.drawable.icon_for_refresh);
		rightLayout.setVisibility(View.VISIBLE);
		// Load-more is turned off, leaving only pull-to-refresh on the list.
		mListView.setPullLoadEnable(false);
		// Starts the first load; the presenter's callbacks need the views bound in findView.
		downLoadKeysPresenter.initKeysView(getApplicationContext());
	}

	@Override
	protected void setListener() {
		// The presenter owns the list's refresh handling; stopRefresh below ends the refresh
		// animation when it is done.
		downLoadKeysPresenter.setRefreshListener(mListView);
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			@Override
			public void onRetry() {
				downLoadKeysPresenter.getInitData();
			}
		});
	}

	@Override
	public void setAdapter(ArrayList<KeysEntity> entities) {
		if(adapter==null){
			adapter = new KeysListAdapter(getApplicationContext(), entities);
			mListView.setAdapter(adapter);
		}else{
			adapter.updateListView(entities);
		}
	}

	@Override
	public void showToast(String message, boolean showType) {
		CustomToast.showToast(getApplicationContext(), message, showType);
	}

	@Override
	public void stopRefresh() {
		mListView.stopRefresh();
	}
	
	@OnClick(R.id.pub_rgt_img_right_layout)
	void rightBtnClick(){
		downLoadKeysPresenter.downLoadKeys();
	}
	
	@OnClick(R.id.pub_rgt_img_left_layout)
	void finishView(){
		this.finish();
	}
	
	@Override
	public void showLoadingView() {
		// Every non-success state hides the list behind the loading view; only showSuccessView
		// makes it visible again.
		loadingView.showLoadingView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyView() {
		loadingView.showEmptyView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showErrDataView(String str) {
		loadingView.showErrorDataView(str);
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showErrNetView(String str) {
		loadingView.showErrorNetView(str);
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
		mListView.setVisibility(View.VISIBLE);
	}
}
