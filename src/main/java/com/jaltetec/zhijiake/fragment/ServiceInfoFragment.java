/*
 * Shows a paged list of service notices, with an overlay for loading, empty and error states, and
 * opens a detail screen when a row is tapped. Each request sends locationCount as an offset, which
 * grows by 20 on every load-more and resets to 0 on refresh. refreshStatu records whether a reply
 * belongs to the first load (0), a refresh (1) or a load-more (2). That decides whether the reply
 * replaces the adapter or is appended to it. The position argument is passed to the detail screen
 * as the action extra.
 */
package com.jaltetec.zhijiake.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.adapter.ServiceInfoAdapter;
import com.jaltetec.zhijiake.entity.NoticeEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.model.dao.PropertyInfoDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

public class ServiceInfoFragment extends Fragment implements XListView.IXListViewListener, IBaseLoadingView {

	private ServiceInfoAdapter serviceInfoAdapter;
	@Bind(R.id.refresh_listview)
	XListView mListView;
	private String corpId;
	/**
	 * Offset of the next page to request, moving in steps of 20.
	 */
	private int locationCount = 0;
	private String communityId;
	private int position;
	private String sessionId;
	LoadingView loadingView;//加载状态布局
	private int refreshStatu = 0;

	/**
	 * position is kept in the arguments, so a fragment that the system makes again keeps it. It is
	 * sent as the action extra to the detail screen.
	 */
	public static ServiceInfoFragment getInstance(int position) {
		ServiceInfoFragment newFragment = new ServiceInfoFragment();
		Bundle args = new Bundle();
		args.putInt("position", position);
		newFragment.setArguments(args);
		return newFragment;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// The ids and access token are read once per creation, and refresh and load-more reuse
		// them.
		position = getArguments().getInt("position");
		corpId = PropertyHomepageDao.getCorpId();
		communityId = PropertyHomepageDao.getCommunityId();
		sessionId = LoginDao.getAccessToken();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View convertView = inflater.inflate(R.layout.ziizaa_refresh_listview_layout, null);
		loadingView = (LoadingView) convertView.findViewById(R.id.property_info_loading_progress_view);
		ButterKnife.bind(this, convertView);
		if (mListView != null) {
			mListView.setXListViewListener(this);
		}
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			@Override
			public void onRetry() {
				getServiceInfoListByNet();
			}
		});
		showLoadingView();
		getServiceInfoListByNet();		
		return convertView;
	}

	private void getServiceInfoListByNet() {
		PropertyInfoDao propertyInfoDao = new PropertyInfoDao();
		final String coprId=SharedpreferencesUtil.getCorpRowId();
		propertyInfoDao.getServiceInfoList(getActivity(),sessionId, coprId, locationCount,
		   new ResponseResultCallBack() {
				
				@Override
				public void onError(Call request, Exception e) {
					if(!request.isCanceled()){
						if(refreshStatu == 0){
							showNoNetView();
						}else if(refreshStatu == 1){
							mListView.stopRefresh();
						}else{
							// Undoes the step taken in onLoadMore, so the next load-more asks for
							// the same page again.
							locationCount -= 20;
							mListView.stopLoadMore();
						}
					}		
				}
				
				@Override
				public void onResponse(ResponseEntity responseResult) {
					ArrayList<NoticeEntity> serviceInfoList  = null;
					if(responseResult != null && responseResult.isSuccess())
					{
						serviceInfoList = responseResult.getEntitys(NoticeEntity.class);						
					}
					int infoSize = ListUtils.getSize(serviceInfoList);
					if(mListView != null){
						// Load-more stays on only after a full page. For example, 20 items keep it
						// on, while 7 or an error reply (size 0) turn it off.
						mListView.setPullLoadEnable(infoSize >= 20);
						if(refreshStatu == 2){
							loadMoreServiceData(serviceInfoList , infoSize);
						}
						else {
							refreshServiceView(serviceInfoList , infoSize);
						}
					}					
				}
			});
	}

	@OnItemClick(R.id.refresh_listview)
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NoticeEntity infoEntity = (NoticeEntity) parent.getItemAtPosition(position + 1);
		// this.position is the fragment's argument, not the tapped row.
		stepToDetail(this.position, infoEntity.nid);

	}

	private void stepToDetail(int action, String rowId) {
		Intent mIntent = new Intent(getActivity(), PropertyInfoDetailActivity.class);		
		mIntent.putExtra("rowId", rowId);
		mIntent.putExtra("action", action);
		startActivity(mIntent);

	}
	@Override
	public void onRefresh() {
		refreshStatu = 1;
		locationCount = 0;
		getServiceInfoListByNet();
	}

	@Override
	public void onLoadMore() {
		refreshStatu = 2;
		locationCount += 20;
		getServiceInfoListByNet();
	}

	private void refreshServiceView(ArrayList<NoticeEntity> serviceInfoList , int infoSize) {
		if(infoSize != 0){
			// A first load or refresh swaps in a new adapter that holds only this page.
			serviceInfoAdapter = new ServiceInfoAdapter(getActivity(), serviceInfoList);
			mListView.setAdapter(serviceInfoAdapter);
			showSuccessView();
		}else{
			showEmptyView();
		}
		mListView.stopRefresh();
	}

	private void loadMoreServiceData(ArrayList<NoticeEntity> serviceInfoList , int infoSize) {
		// Appending needs an adapter made by an earlier first load or refresh. Without one, the
		// page is dropped and the list is unchanged.
		if(infoSize != 0 && serviceInfoAdapter != null){
			serviceInfoAdapter.loadMoreData(serviceInfoList);
		}
		mListView.stopLoadMore();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// Reports the page to CollectionDao under id 31 whenever it becomes shown or hidden.
			CollectionDao.onResume(31);
		} else {
			CollectionDao.onPause(31);
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the list view bound in onCreateView.
		ButterKnife.unbind(this);
	}
	/**
	 * Every state except success hides the list behind the overlay.
	 */
	@Override
	public void showLoadingView() {
		loadingView.showLoadingView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyView() {
		// A toast appears each time the empty view is shown, including after a refresh that
		// returns nothing.
		CustomToast.showToast(getActivity(), R.string.functions_msg);
		loadingView.showEmptyView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showErrDataView(String errMsg) {
		loadingView.showErrorDataView(errMsg);
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();	
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showErrNetView(String errMsg) {
		loadingView.showErrorNetView(errMsg);
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
		mListView.setVisibility(View.VISIBLE);
	}
}
