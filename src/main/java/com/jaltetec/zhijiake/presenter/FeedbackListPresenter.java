/*
 * Fetches the feedback the user has submitted and shows it as a list, moving the view between
 * loading, success, empty and no-network states. initView must be called first, because it stores
 * the context the request uses.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FeedbackEntity;
import com.jaltetec.zhijiake.iview.IFeedbackListView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class FeedbackListPresenter {

    private Context mContext;
    private IFeedbackListView iFeedbackListView;
    private IPersonCenterModel iPersonCenterModel;

    public FeedbackListPresenter(IFeedbackListView iFeedbackListView) {
        this.iFeedbackListView = iFeedbackListView;
        iPersonCenterModel = new PersonCenterModel();
    }

    public void initView(Context mContext) {
        this.mContext = mContext;
        iFeedbackListView.showLoadingView();
        getFeedbackList();
    }

    public void getFeedbackList() {

        String token = LoginDao.getAccessToken();
        iPersonCenterModel.getFeedbackList(mContext, token, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call changes nothing, so the view stays in its current state.
                if (!call.isCanceled()) {
                    iFeedbackListView.showToast(Constant.getStr(R.string.net_error_msg), false);
                    iFeedbackListView.showNoNetView();
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                // Any non-null response is parsed for entities. A null response or an empty list
                // shows the empty view.
                ArrayList<FeedbackEntity> entitys = null;
                if (null != response) {
                    entitys = response.getEntitys(FeedbackEntity.class);
                }

                if (!ListUtils.isEmpty(entitys)) {
                    iFeedbackListView.setAdapter(entitys);
                    iFeedbackListView.showSuccessView();
                } else {
                    iFeedbackListView.showEmptyView();
                }
            }
        });
    }
}
