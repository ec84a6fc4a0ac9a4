/*
 * Claims the coupons behind a scanned code with one POST request and maps the outcome to a state
 * of the loading view. A success with items fills the adapter and shows the content. A success
 * with no items, or a null response, shows the empty view, and a server failure shows its message.
 * On a transport error the screen shows either the no-network view or a retry message, depending
 * on connectivity. The model is built in the constructor, so each initView call simply starts a
 * new request.
 */
package com.jaltetec.zhijiake.activity.coupon.prestener;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.coupon.model.CouponModel;
import com.jaltetec.zhijiake.activity.coupon.model.ICouponModel;
import com.jaltetec.zhijiake.activity.coupon.view.IMikigooCouponByErcodeView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CouponByErcodeEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class MikigooCouponByErcodePrestenter {

	private IMikigooCouponByErcodeView iMikigooCouponByErcodeView;

	private ICouponModel mCouponModel;

	public MikigooCouponByErcodePrestenter(IMikigooCouponByErcodeView iMikigooCouponByErcodeView) {
	    this.iMikigooCouponByErcodeView = iMikigooCouponByErcodeView;
	    this.mCouponModel = new CouponModel();
    }
	
	/**
	 * context is final because the anonymous callback uses it.
	 */
	public void initView(final Context context ,String erCode) {

		String access_token = LoginDao.getAccessToken();
		mCouponModel.getMikigooCouponByErCode(context, access_token, erCode, new ResponseResultCallBack() {

			@Override
			public void onResponse(ResponseEntity responseEntity) {
				if(responseEntity != null && responseEntity.isSuccess()){
					ArrayList<CouponByErcodeEntity> entitys = responseEntity.getEntitys(CouponByErcodeEntity.class);
					if(ListUtils.isEmpty(entitys)){
						iMikigooCouponByErcodeView.showEmptyView();
					}else{
						iMikigooCouponByErcodeView.setAdapter(entitys);
						iMikigooCouponByErcodeView.showSuccessView();
					}
				}else{
					if(responseEntity == null){
						iMikigooCouponByErcodeView.showEmptyView();
					}else{
						// Shows the message text the server returned with the failed response.
						iMikigooCouponByErcodeView.showErrDataView(responseEntity.msg);
					}
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				// Only the no-network case also shows a toast. Cancelled calls get the same
				// handling as any other error.
				if (!NetUtil.isConnectInternet(context)) {
					iMikigooCouponByErcodeView.showToast(Constant.getStr(R.string.net_error_msg));
					iMikigooCouponByErcodeView.showNoNetView();
				} else {
					iMikigooCouponByErcodeView.showErrNetView("网络错误,请重新尝试");
				}
			}
		});
	}

}
