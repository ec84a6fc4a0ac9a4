/*
 * Loads the home news list for the view in pages of 20. First load, pull-to-refresh and load-more
 * all share one request method. refreshStatu records which of the three started the current
 * request, and locationCount is the offset sent to the server. The success and failure handlers
 * read both fields to decide which view state to change. initView must run first to store the
 * context and reset both fields, and Destroy clears the pending subscriptions.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.main.model.NewPropertyModel;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IHoemNewsListView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HoemNewsListPresenter {
    private Context context;
    private int refreshStatu;//0第一次首次加载,1刷新,2加载更多
    /**
     * Offset of the first item to request. It starts at 0, returns to 0 on first load and refresh,
     * and grows by 20 on each load-more.
     */
    private int locationCount;
    private CompositeSubscription compositeSubscription=new CompositeSubscription();
    NewPropertyModel newPropertyModel = NewPropertyModel.getNewPropertyModel();
    IHoemNewsListView iHoemNewsListView;
    public HoemNewsListPresenter(IHoemNewsListView iHoemNewsListView)
    {
        this.iHoemNewsListView=iHoemNewsListView;
    }
    public void initView(Context context) {
        this.context=context;
        locationCount=0;
        refreshStatu=0;
        iHoemNewsListView.showLoadingView();
        getDefaultNewsList(context);
    }
    public void onRefresh()
    {
        locationCount=0;
        refreshStatu=1;
        getDefaultNewsList(context);
    }
    public void loadmore()
    {
        // The offset advances before the request, so the second page asks for location 20. The
        // failure handler steps it back so the next attempt asks for the same page.
        locationCount+=20;
        refreshStatu=2;
        getDefaultNewsList(context);
    }
    public void getDefaultNewsList(Context context) {
      String token = LoginDao.getAccessToken();
      String corpId= SharedpreferencesUtil.getCorpRowId();
        ApiParams apiParams=new ApiParams()
                .append("access_token",token)
                .append("row_id",corpId)
               .append("location",locationCount+"")
                .append("count","20");
        Subscription subscription=newPropertyModel.getNewsListData(apiParams)
                .subscribe(new BaseObserver<ArrayList<PropertyMainPushEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<PropertyMainPushEntity> entity) {
                        // A page of 20 or more items keeps load-more enabled; a page of 13, for
                        // example, turns it off.
                        int size=ListUtils.getSize(entity);
                        iHoemNewsListView.setCanLoadmore(size>=20);
                        // An empty page is not treated as an error. On first load it shows the
                        // empty view; otherwise it only stops the refresh or load-more indicator.
                        if(size==0)
                            showEmptyView();
                        else
                        showSuccessView(entity);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        if (refreshStatu == 0) {
                            iHoemNewsListView.showNoNetView();
                        } else if (refreshStatu == 1) {
                            iHoemNewsListView.stopRefresh();
                        } else{
                            // Undoes the increment made in loadmore, so the failed page is
                            // requested again next time.
                            locationCount-=20;
                            iHoemNewsListView.stopLoadmore();
                        } if (!NetUtil.isConnectInternet(App.getContext())) {
                            iHoemNewsListView.showToast(Constant.getStr(R.string.net_error_msg));
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
    private void showEmptyView() {
        if (refreshStatu == 0) {
            iHoemNewsListView.showEmptyView();
        } else if (refreshStatu == 1) {
            iHoemNewsListView.stopRefresh();
        }  else{
            iHoemNewsListView.stopLoadmore();
        }
    }

    private void showSuccessView(ArrayList<PropertyMainPushEntity> entity) {
        // First load and refresh replace the whole list; load-more appends the new page.
        if (refreshStatu == 0 || refreshStatu == 1) {
            iHoemNewsListView.updateNewsListView(entity);
            iHoemNewsListView.showSuccessView();
            iHoemNewsListView.stopRefresh();
        }  else{
            iHoemNewsListView.loadmore(entity);
            iHoemNewsListView.stopLoadmore();

        }
    }



    public void Destroy(){
        compositeSubscription.clear();
    }
}
