/*
 * Loads the welfare list page by page and hands the rows to the view. Each public entry point
 * first sets refreshStatu (and for paging, location), then sends the request. The callback reads
 * both fields only when the response arrives to pick the empty, replace or append path. A page of
 * 20 or more rows turns the load-more footer on.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.WelfareMainEntity;
import com.jaltetec.zhijiake.iview.IWelfareMainListView;
import com.jaltetec.zhijiake.model.IWelfareMainModel;
import com.jaltetec.zhijiake.model.WelfareMainModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Presenter for the welfare main list. Initial load, pull-to-refresh and load-more all send the
 * same request, each with its offset, and share one callback.
 */
public class WelfareMainListPresenter {
	
	private IWelfareMainListView iWelfareMainListView; 
	private IWelfareMainModel iWelfareMainModel;
	/**
	 * Mode read by the callback: 0 initial load, 1 refresh, 2 load-more. It is read at response
	 * time, so a new request started before an older one returns decides how the older one is
	 * shown too.
	 */
	private int refreshStatu;
	/**
	 * Paging offset in steps of 20, sent as location. Refresh resets it to 0, each load-more adds 20
	 * and a failed one takes them back.
	 */
	private int location = 0;
	
	public WelfareMainListPresenter(IWelfareMainListView iWelfareMainListView){
		this.iWelfareMainListView = iWelfareMainListView;
		this.iWelfareMainModel = new WelfareMainModel();
	}
	
	public void initView(Context context){
		refreshStatu = 0;
		iWelfareMainListView.showLoadingView();
		getInitViewData(context);
	}
	
	public void getInitViewData(Context context){
		refreshStatu = 0;
		getWelfareTypeList(context);
	}
	
	private void getWelfareTypeList(Context context){
		String accessToken = LoginDao.getAccessToken();
		SharedpreferencesUtil.getCorpRowId();
		iWelfareMainModel.getWelfareTypeList(context, accessToken, location, new ResponseResultCallBack() {
			
			@Override
			public void onResponse(ResponseEntity responseEntity) {
				ArrayList<WelfareMainEntity> list = null;
				// A null or unsuccessful response leaves list null, and it then flows through the
				// same paths as an empty page.
				if(null != responseEntity && responseEntity.isSuccess()){
					list = responseEntity.getEntitys(WelfareMainEntity.class);
				}
				int size = ListUtils.getSize(list);
				// A full page hints that more rows may follow: 20 rows shows the footer, 13 hides
				// it.
				iWelfareMainListView.setLoadMoreViewVisible(size >= 20);
				if(refreshStatu == 0){
					showInitListView(size, list);
				}else if(refreshStatu == 1){
					showRefreshView(size, list);
				}else if(refreshStatu == 2){
					showLoadMoreView(size, list);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				// A cancelled call changes neither the view nor location.
				if(call.isCanceled()){
					return;
				}
				iWelfareMainListView.showToast(Constant.getStr(R.string.net_error_msg));
				if(refreshStatu == 0){
					iWelfareMainListView.showNoNetView();
				}else if(refreshStatu == 1){
					iWelfareMainListView.stopRefresh();
				}else if(refreshStatu == 2){
					location -= 20;
					iWelfareMainListView.stopLoadMore();
				}
			}
		});
	}
	
	public void onRefresh(Context context){
		refreshStatu = 1;
		location = 0;
		getWelfareTypeList(context);
	}
	
	public void onLoadMore(Context context){
		refreshStatu = 2;
		location += 20;
		getWelfareTypeList(context);
	}
	
	/**
	 * An empty first page shows the empty view. Otherwise the adapter gets the whole list.
	 */
	private void showInitListView(int size, ArrayList<WelfareMainEntity> list){
		if(size == 0){
			iWelfareMainListView.showEmptyView();
		}else{
			 iWelfareMainListView.showSuccessView();
			 iWelfareMainListView.setAdapter(list);
		}
	}
	
	/**
	 * The indicator stops in every case. An empty refresh keeps the rows already shown instead of
	 * clearing them.
	 */
	private void showRefreshView(int size, ArrayList<WelfareMainEntity> list){
		iWelfareMainListView.stopRefresh();
		if(size != 0){
			iWelfareMainListView.updateListView(list);
		}
	}
	
	/**
	 * An empty page appends nothing, but location stays advanced by 20 because only onError rolls
	 * it back.
	 */
	private void showLoadMoreView(int size, ArrayList<WelfareMainEntity> list){
		iWelfareMainListView.stopLoadMore();
		if(size != 0){
			iWelfareMainListView.loadMoreView(list);
		}
	}
}
