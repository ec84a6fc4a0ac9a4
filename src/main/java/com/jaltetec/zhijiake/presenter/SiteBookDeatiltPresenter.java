/*
 * Fetches the detail of one bookable place by id and shows it. initView shows the loading view and
 * then makes the same fetch as getPlaceDetailData, using the stored access token and corp id. A
 * null or unsuccessful response, or a null entity, ends in the empty view; a network error gives a
 * toast and the no-network view; a canceled call changes nothing.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookDetailsEntity;
import com.jaltetec.zhijiake.iview.ISiteBookDetalilView;
import com.jaltetec.zhijiake.model.ISiteBookDetailModel;
import com.jaltetec.zhijiake.model.SiteBookDetailModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.SharedpreferencesUtil;

import okhttp3.Call;

public class SiteBookDeatiltPresenter {
    private ISiteBookDetalilView iSiteBookDetalilView;
    /**
     * Every assignment in this class sets it to 0, so both callbacks always take their 0 branch.
     */
    private int refreshStatu;       // 0: 拉取详情数据
    private ISiteBookDetailModel iSiteBookDetailModel;

    public SiteBookDeatiltPresenter(ISiteBookDetalilView iSiteBookDetalilView) {
        this.iSiteBookDetalilView = iSiteBookDetalilView;
        iSiteBookDetailModel = new SiteBookDetailModel();
    }

    public void initView(Context context,String placeId){
        refreshStatu = 0;
        // 默认展示loading界面
        iSiteBookDetalilView.showLoadingView();

        getPlaceDetailData(context,placeId);
    }

    public void getPlaceDetailData(Context context,String placeId){
        refreshStatu = 0;
        getPlaceDetail(context,placeId);
    }

    private void getPlaceDetail(Context context,String placeId){
        String accesstoken = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();
        iSiteBookDetailModel.getPlaceDetail(context, accesstoken, corpId, placeId, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A canceled call leaves the view as it is.
                if(call.isCanceled()){
                    return;
                }
                iSiteBookDetalilView.showToast(Constant.getStr(R.string.net_error_msg));
                if(refreshStatu == 0){
                    iSiteBookDetalilView.showNoNetView();
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                SiteBookDetailsEntity  detailEntity = null;
                if (response != null && response.isSuccess()) {
                    detailEntity = response.getEntity(SiteBookDetailsEntity.class);
                }
                //拉取数据状态
                if(refreshStatu == 0){
                    showDetailView(detailEntity);
                }
            }
        });
    }

    /**
     * showSuccessView runs before the entity is handed to showDetailView.
     */
    private void showDetailView(SiteBookDetailsEntity detailEntity){
        if (detailEntity == null) {
            iSiteBookDetalilView.showEmptyView();
        } else {
            iSiteBookDetalilView.showSuccessView();
            iSiteBookDetalilView.showDetailView(detailEntity);
        }
    }
}
