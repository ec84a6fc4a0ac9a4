/*
 * Drives a screen fed by two requests: a fee summary whose entity carries an amount and a log
 * list, and a year-filtered list fetched in pages of 20. Both callbacks share refreshStatu and the
 * list helpers, so the mode set by the last call decides how either response is shown. Only the
 * year list sends location. Its entry points reset or advance it before sending, and a failed
 * load-more rolls it back.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.WelfareMineEntity;
import com.jaltetec.zhijiake.entity.WelfarePropertyLogEntity;
import com.jaltetec.zhijiake.iview.IWelfareMineListView;
import com.jaltetec.zhijiake.model.IWelfareMineModel;
import com.jaltetec.zhijiake.model.WelfareMineModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class WelfareMinePresenter {

	private IWelfareMineListView iWelfareMineListView; 
	private IWelfareMineModel iWelfareMineModel;
	/**
	 * Shared mode flag for both requests: 0 initial, 1 refresh, 2 load-more.
	 */
	private int refreshStatu;
	/**
	 * Offset for the year list only, in steps of 20. getWelfareMineData and onLikeListRefresh
	 * reset it to 0.
	 */
	private int location = 0;
	
	public WelfareMinePresenter(IWelfareMineListView iWelfareMineListView){
		this.iWelfareMineListView = iWelfareMineListView;
		this.iWelfareMineModel = new WelfareMineModel();
	}
	
	public void initMyWelfareFee(Context context){
		getMyWelfareFeeData(context);
		iWelfareMineListView.showLoadingView();
	}
	
	/**
	 * The fee callback reads refreshStatu when it returns, so a year-list refresh or load-more
	 * started in between sends the fee rows down the refresh or load-more path.
	 */
	public void getMyWelfareFeeData(Context context){
		refreshStatu = 0;
		getMyWelfareFee(context);
	}
	
	public void getWelfareMineData(Context context, String year){
		iWelfareMineListView.showLoadingView();
		refreshStatu = 0;
		// A new year starts again from offset 0, so pages of the previous year are not continued.
		location = 0;
		getWelfareMineList(context, year);
	}
	
	private void getMyWelfareFee(Context context){
		String accessToken = LoginDao.getAccessToken();
		iWelfareMineModel.getMyWelfareFee(context, accessToken, new ResponseResultCallBack() {
			
			@Override
			public void onResponse(ResponseEntity responseEntity) {
				WelfareMineEntity welfareMineEntity = null;
				if(null != responseEntity && responseEntity.isSuccess()){
					welfareMineEntity = responseEntity.getEntity(WelfareMineEntity.class);
					if(welfareMineEntity != null){
						// The amount label only updates on a successful, non-null entity. For
						// example, an amount of 50 is shown as "50元".
						iWelfareMineListView.showAmount(welfareMineEntity.amount + "元");
					}
				}
				// A failed response gives a null entity and so a null log list, which counts as
				// size zero and leads to the empty view in mode 0.
				ArrayList<WelfarePropertyLogEntity> logList = welfareMineEntity == null ? null : welfareMineEntity.log_list;
				int size = ListUtils.getSize(logList);
				iWelfareMineListView.setLoadMoreViewVisible(size >= 20);
				if(refreshStatu == 0){
					showInitListView(size, logList);
				}else if(refreshStatu == 1){
					showRefreshView(size, logList);
				}else if(refreshStatu == 2){
					showLoadMoreView(size, logList);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				if(call.isCanceled()){
					return;
				}
				iWelfareMineListView.showToast(Constant.getStr(R.string.net_error_msg));
				if(refreshStatu == 0){
					iWelfareMineListView.showNoNetView();
				}else if(refreshStatu == 1){
					iWelfareMineListView.stopRefresh();
				}else if(refreshStatu == 2){
					// No location rollback here, since this request sends no offset.
					iWelfareMineListView.stopLoadMore();
				}
			}
		});
	}
	
	private void getWelfareMineList(Context context, String year){
		String accessToken = LoginDao.getAccessToken();
		// Sends the year along with the current offset, so pages are per year.
		iWelfareMineModel.getNeighborLikeList(context, accessToken, year,location, new ResponseResultCallBack() {
			
			@Override
			public void onResponse(ResponseEntity responseEntity) {
				ArrayList<WelfarePropertyLogEntity> list = null;
				if(null != responseEntity && responseEntity.isSuccess()){
					list = responseEntity.getEntitys(WelfarePropertyLogEntity.class);
				}
				int size = ListUtils.getSize(list);
				iWelfareMineListView.setLoadMoreViewVisible(size >= 20);
				if(refreshStatu == 0){
					showInitLikeListView(size, list);
				}else if(refreshStatu == 1){
					showRefreshView(size, list);
				}else if(refreshStatu == 2){
					showLoadMoreLikeView(size, list);
				}
			}
			
			@Override
			public void onError(Call call, Exception e) {
				if(call.isCanceled()){
					return;
				}
				iWelfareMineListView.showToast(Constant.getStr(R.string.net_error_msg));
				if(refreshStatu == 0){
					iWelfareMineListView.showNoNetView();
				}else if(refreshStatu == 1){
					iWelfareMineListView.stopRefresh();
				}else if(refreshStatu == 2){
					// Takes back the 20 added by onLikeListLoadMore, so a retry asks for the same
					// page.
					location -= 20;
					iWelfareMineListView.stopLoadMore();
				}
			}
		});
	}
	
	public void onLikeListRefresh(Context context, String year){
		refreshStatu = 1;
		location = 0;
		getWelfareMineList(context, year);
	}
	
	public void onLikeListLoadMore(Context context, String year){
		refreshStatu = 2;
		location += 20;
		getWelfareMineList(context, year);
	}
	
	/**
	 * Unlike the main list presenter, this sets the adapter before showing the success view.
	 */
	private void showInitListView(int size, ArrayList<WelfarePropertyLogEntity> list){
		if(size == 0){
			iWelfareMineListView.showEmptyView();
		}else{
			iWelfareMineListView.setAdapter(list);
			iWelfareMineListView.showSuccessView();
		}
	}
	
	private void showInitLikeListView(int size, ArrayList<WelfarePropertyLogEntity> list){
		if(size == 0){
			iWelfareMineListView.showEmptyView();
		}else{
			iWelfareMineListView.setAdapter(list);
			iWelfareMineListView.showSuccessView();
		}
	}
	
	private void showLoadMoreView(int size, ArrayList<WelfarePropertyLogEntity> list){
		iWelfareMineListView.stopLoadMore();
		if(size != 0){
			iWelfareMineListView.loadMoreView(list);
		}
	}
	
	/**
	 * Used by both requests in mode 1. A non-empty refresh also switches to the success view,
	 * which clears an earlier empty or no-network state.
	 */
	private void showRefreshView(int size, ArrayList<WelfarePropertyLogEntity> list){
		iWelfareMineListView.stopRefresh();
		if(size != 0){
			iWelfareMineListView.updateListView(list);
			iWelfareMineListView.showSuccessView();
		}
	}
	
	/**
	 * Same steps as showLoadMoreView. The two are kept apart per request.
	 */
	private void showLoadMoreLikeView(int size, ArrayList<WelfarePropertyLogEntity> list){
		iWelfareMineListView.stopLoadMore();
		if(size != 0){
			iWelfareMineListView.loadMoreView(list);
		}
	}
    
}
