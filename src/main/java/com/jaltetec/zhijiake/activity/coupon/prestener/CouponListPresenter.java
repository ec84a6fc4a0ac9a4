/*
 * Drives a paged coupon list. initView stores the filters and does the first load, onRefresh
 * reloads from offset 0, and loadMore advances the offset by 20. A single callback then picks the
 * view calls by refreshStatu. initView must run first because it creates the model and stores the
 * context. refreshStatu and location are shared between a request and its callback, so they always
 * describe the most recent request.
 */
package com.jaltetec.zhijiake.activity.coupon.prestener;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.coupon.model.CouponModel;
import com.jaltetec.zhijiake.activity.coupon.model.ICouponModel;
import com.jaltetec.zhijiake.activity.coupon.view.ICouponView;
import com.jaltetec.zhijiake.entity.CouponEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class CouponListPresenter {

	private ICouponView iCouponView;
	private ICouponModel iCouponModel;
	private Context context;
	/**
	 * Read inside the callbacks, so changing it between a request and its reply changes how that
	 * reply is shown.
	 */
	private int refreshStatu = 0;// (0:初始化刷新,1:刷新,2:load 更多)
	private int type;
	private int use ;
	private String amount ;
	/**
	 * Offset of the first item of the requested page, always a multiple of 20.
	 */
	private int location ;// list索引位置

	public CouponListPresenter(ICouponView iCouponView) {
		this.iCouponView = iCouponView;
	}

	public void initView(Context context, int statu ,int use , String amount) {
		this.context = context;
		iCouponModel = new CouponModel();
		iCouponView.showLoadingView();
		this.use = use;
		this.amount = amount;
		refreshStatu = 0;
		location = 0;
		this.type = statu;
		getCouponList(statu, location);
	}

	public void onRefresh() {
		refreshStatu = 1;
		location = 0;
		getCouponList(type, location);
	}

	public void loadMore() {
		refreshStatu = 2;
		// Example: the first load uses 0, then loadMore asks for 20, then 40. A failed load-more
		// takes the 20 back in the callback.
		location = location + 20;
		getCouponList(type, location);
	}

	/**
	 * The location parameter shadows the field, which is why the callbacks write
	 * CouponListPresenter.this.location.
	 */
	public void getCouponList(int statu, int location ) {
		String access_token = LoginDao.getAccessToken();
		iCouponModel.getCouponList(context, access_token , statu, use ,amount,location,new ResponseResultCallBack() {
			@Override
			public void onError(Call call, Exception e) {
				// A cancelled call changes nothing on screen.
				if (!call.isCanceled()) {
					iCouponView.showToast(context.getResources().getString(R.string.net_error_msg));
					// Only the first load swaps the page for a no-network or error view. A refresh
					// or load-more keeps the rows already shown.
					if (refreshStatu == 0)
						if (!NetUtil.isConnectInternet(context)) {
							iCouponView.showNoNetView();
						} else {
							iCouponView.showErrNetView("数据错误");
						}
					if (refreshStatu == 1)
						iCouponView.stopRefresh();
					if (refreshStatu == 2) {
						// Rolls back the offset so the next loadMore asks for the same page again.
						CouponListPresenter.this.location -= 20;
						iCouponView.stopLoadMore();
					}
				}
			}

			@Override
			public void onResponse(ResponseEntity responseEntity) {
				ArrayList<CouponEntity> datas = null;
				if(responseEntity != null && responseEntity.isSuccess()){
					datas = responseEntity.getEntitys(CouponEntity.class);
				} else if (refreshStatu == 2) {
					CouponListPresenter.this.location -= 20;
				}
				int size = ListUtils.getSize(datas);
				// Only a full page keeps load-more enabled. For example, 13 returned items disable
				// it, while exactly 20 keeps it on even if nothing follows.
				iCouponView.setCanLoadMore(size >= 20);
				if (refreshStatu == 0 || refreshStatu == 1) {
					// An empty first load shows the empty view. An empty refresh only stops the
					// spinner and keeps the old rows.
					if (size == 0) {
						if(refreshStatu == 0){
							iCouponView.showEmptyView();
						}else{
							iCouponView.stopRefresh();
						}
						return;
					}
					iCouponView.showRefreshData(datas);
					iCouponView.showSuccessView();
					iCouponView.stopRefresh();
				}
				if (refreshStatu == 2) {
					if(size != 0){
						iCouponView.showLoadMoreView(datas);
					}
					iCouponView.stopLoadMore();
				}
			}
		});

	}

}
