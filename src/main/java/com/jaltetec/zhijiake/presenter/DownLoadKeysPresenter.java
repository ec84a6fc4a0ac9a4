/*
 * Loads the user's door key list into a view, either as a first load with a full loading state or
 * as a pull-to-refresh on an XListView. The refreshStatu field records which mode started the
 * current request and decides how the reply is shown. An error on a first load switches to the
 * no-network view, while an error on a refresh only stops the refresh. Requests that overlap share
 * this one field, so the last mode set wins.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.jaltetec.zhijiake.iview.IDownloadKeysView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

public class DownLoadKeysPresenter {

    private int refreshStatu;// 0请求数据，1刷新数据
    private Context mContext;
    private IDownloadKeysView iDownloadKeysView;
    private IPersonCenterModel personCenterModel = new PersonCenterModel();

    public DownLoadKeysPresenter(IDownloadKeysView iDownloadKeysView) {
        this.iDownloadKeysView = iDownloadKeysView;
    }

    public void initKeysView(Context mContext) {
        this.mContext = mContext;
        iDownloadKeysView.showLoadingView();
        getInitData();
    }

    public void getInitData() {
        // Back to first-load mode, so an error shows the no-network view.
        refreshStatu = 0;
        getKeysForDoors();
    }

    /**
     * Pull-to-refresh sets refresh mode and reloads. Load-more does nothing.
     */
    public void setRefreshListener(XListView xListView) {
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshStatu = 1;
                getKeysForDoors();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Keys are shown only when the response is non-null, reports success and holds a non-empty
     * list. Otherwise the error view is shown, so a failed response and an empty list look the
     * same.
     */
    public void getKeysForDoors() {

        String token = LoginDao.getAccessToken();
        personCenterModel.getKeysForDoors(mContext, token, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                iDownloadKeysView.showToast(Constant.getStr(R.string.net_error_msg), false);

                if (refreshStatu == 0) {
                    iDownloadKeysView.showNoNetView();
                } else {
                    iDownloadKeysView.stopRefresh();
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {

                if (refreshStatu == 1) {
                    iDownloadKeysView.stopRefresh();
                }

                ArrayList<KeysEntity> entitys = null;
                if (null != response && response.isSuccess()) {
                    entitys = response.getEntitys(KeysEntity.class);
                }

                if (!ListUtils.isEmpty(entitys)) {
                    iDownloadKeysView.setAdapter(entitys);
                    iDownloadKeysView.showSuccessView();
                    // This toast appears after first loads as well as refreshes.
                    iDownloadKeysView.showToast("钥匙串刷新成功!", false);
                } else {
                    iDownloadKeysView.showErrDataView("没有钥匙串，详情请联系物业");
                    iDownloadKeysView.showToast("没有钥匙串，详情请联系物业!", false);
                }

            }
        });
    }


    /**
     * Same as getInitData, but it shows the loading view first.
     */
    public void downLoadKeys() {
        refreshStatu=0;
        iDownloadKeysView.showLoadingView();
        getKeysForDoors();
    }

}
