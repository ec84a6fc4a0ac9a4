/*
 * Presents the older home screen, whose main content is a paged list of pushed messages shown
 * through an IZiizaaHomeView. initView and onRefresh reset the page offset to 0 and call
 * getHomepageData, while loadMore advances the offset by 10 and appends the returned page.
 * showPropertyView caches the homepage entity before updating the header, function view and news
 * list.
 */
package com.jaltetec.zhijiake.activity.main.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.activity.main.view.IZiizaaHomeView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.IPropertyHomepageModel;
import com.jaltetec.zhijiake.model.PropertyHomepageModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class ZiizaaHomePresenter {
    IZiizaaHomeView iZiizaaHomeView;
    // 刷新状态：0 初始化 、 1 下拉刷新 、 2 上拉加载
    private int refreshStatu;
    /**
     * Holds the item offset sent with the next page request; it starts at 0 and grows by 10 for
     * each loadMore.
     */
    private int locationCount;
    private Context context;
    IPropertyHomepageModel iPropertyHomepageModel = new PropertyHomepageModel();
    public ZiizaaHomePresenter(IZiizaaHomeView iZiizaaHomeView) {
        this.iZiizaaHomeView = iZiizaaHomeView;
    }

    public void initView(Context context) {
        this.context = context;
        refreshStatu = 0;
        locationCount = 0;
        // When isFastDoubleClick reports a rapid repeat, the load is skipped, but both counters
        // have already been reset.
        if (!Constant.isFastDoubleClick()) {
            getHomepageData();
        }
    }

    public void onRefresh() {
        refreshStatu = 1;
        locationCount = 0;
        getHomepageData();
    }

    /**
     * Raises the offset before the request, so the first call asks for "10" and the second for
     * "20", matching the page size of 10 checked below.
     */
    public void loadMore() {
        refreshStatu = 2;
        locationCount += 10;
        String token = LoginDao.getAccessToken();
        String bindid = SharedpreferencesUtil.getCorpRowId();

        iPropertyHomepageModel.getHomePageData(context, token, bindid, "" + locationCount, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call leaves the view as it is; otherwise loading stops and the
                // network-error toast appears.
                if (!call.isCanceled()) {
                    iZiizaaHomeView.stopLoadMore();
                    iZiizaaHomeView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                ArrayList<PropertyMainPushEntity> pushEntities = null;
                // An unsuccessful response leaves the list null, so nothing is appended.
                if (response.isSuccess()) {
                    pushEntities = response.getEntitys(PropertyMainPushEntity.class);
                }
                // A full page of 10 or more items keeps load-more enabled, while a short page,
                // e.g. 7 items, marks the last page and disables it.
                iZiizaaHomeView.setPullLoadMore(ListUtils.getSize(pushEntities) >= 10);
                if (!ListUtils.isEmpty(pushEntities))
                    iZiizaaHomeView.loadmore(pushEntities);

                // Runs on every response, so the loading indicator stops whether or not any items
                // arrived.
                iZiizaaHomeView.stopLoadMore();
            }
        });
    }

    private void getHomepageData() {

    }

    /**
     * Saves the entity and corp info first, then refreshes each section.
     */
    private void showPropertyView(PropertyHomePageEntity propertyHomePageEntity) {
        PropertyHomepageDao.savePropertyInfo(propertyHomePageEntity);
        PropertyHomepageDao.saveCorpInfo(propertyHomePageEntity);
        showCommunityView(propertyHomePageEntity);
        showPropertyFeeView(propertyHomePageEntity);
        showServiceFunctionView(propertyHomePageEntity);
        showNewsView(propertyHomePageEntity);
        showRegisterPromotionView(propertyHomePageEntity);
    }

    private void showRegisterPromotionView(PropertyHomePageEntity propertyHomePageEntity) {

    }

    private void showPropertyFeeView(PropertyHomePageEntity propertyHomePageEntity) {

    }

    /**
     * A null entity or an empty name shows the 请选择小区 placeholder, and the logo URL is passed on
     * unchanged.
     */
    private void showCommunityView(PropertyHomePageEntity propertyHomePageEntity) {
        String name = "";
        String logoUrl = "";
        if (propertyHomePageEntity != null) {
            logoUrl = propertyHomePageEntity.logourl;
            name = propertyHomePageEntity.communityname;
        }

        if(StringUtils.isEmpty(name)){
            name = "请选择小区";
        }

        iZiizaaHomeView.showCommunityView(name, logoUrl);
    }

    /**
     * Posts false under update_tab_notice and resets the function view with 0 and 0.
     */
    private void showServiceFunctionView(PropertyHomePageEntity propertyHomePageEntity) {
        EventBus.getDefault().post(false, "update_tab_notice");
        iZiizaaHomeView.updateFunctionView(0, 0);
    }

    private void showNewsView(PropertyHomePageEntity propertyHomePageEntity) {

        int size = ListUtils.getSize(null);
        // Load-more is enabled only when at least 10 items are present.
        iZiizaaHomeView.setPullLoadMore(size >= 10);
        iZiizaaHomeView.stopRefresh();

        ArrayList<PropertyMainPushEntity> entities = null;
        // With a size of 0, the view receives an empty list rather than null.
        if (size == 0) {
            entities = new ArrayList<>();
        }

        iZiizaaHomeView.updateNewsView(entities);
        iZiizaaHomeView.showSuccessView();
        iZiizaaHomeView.stopRefresh();


    }
}
