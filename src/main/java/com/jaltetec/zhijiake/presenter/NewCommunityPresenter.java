/*
 * Loads the community home screen. One request returns banners and service entries, which fill a
 * banner pager and a service grid. initViewPager must run before any response arrives, because it
 * stores the context passed to the model and creates the banner adapter that showBannerView writes
 * to. A tap on a service goes through login, property and review checks that either open the
 * target screen or send the user to login or the community list, sometimes with a toast.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.NewCommunityEntity;
import com.jaltetec.zhijiake.entity.ServiceFunctionEntity;
import com.jaltetec.zhijiake.iview.INewCommnnityView;
import com.jaltetec.zhijiake.model.IConmunityModel;
import com.jaltetec.zhijiake.model.NewCommunityModel;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.NewCommunityDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class NewCommunityPresenter {

    private INewCommnnityView iNewCommnnityView;
    private IConmunityModel iConmunityModel;
    /**
     * Created in initViewPager; null until then.
     */
    private BannerAdapter bannerAdapter;

    /**
     * Set only by initViewPager. Before that, requests pass a null context to the model.
     */
    private Context context;
    private boolean isRefresh = false;

    public NewCommunityPresenter(INewCommnnityView iNewCommnnityView) {

        this.iNewCommnnityView = iNewCommnnityView;
        iConmunityModel = new NewCommunityModel();
    }

    public void initCommunityView() {
        getNewCommulityData();
    }

    private void getNewCommulityData() {
        String tokenPlus = LoginDao.getAccessToken();
        // The corporation row id from shared preferences selects which community's banners and
        // services come back.
        String corpId = SharedpreferencesUtil.getCorpRowId();
        iConmunityModel.getCommunityInfo(context, tokenPlus, corpId, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // The no-network view is set before the cancel check, so it also appears for
                // canceled calls. Only real failures stop the refresh spinner and show a toast.
                iNewCommnnityView.showNoNetView();
                if (call.isCanceled()) {
                    return;
                }
                iNewCommnnityView.stopRefresh();
                iNewCommnnityView.showToast(Constant.getStr(R.string.net_error_msg));
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                NewCommunityEntity communityEntity = null;
                if (responseEntity != null && responseEntity.isSuccess()){
                    communityEntity = responseEntity.getEntity(NewCommunityEntity.class);
                }
                // A null, failed or unsuccessful response leaves the entity null, and all of these
                // lead to the empty view.
                if (communityEntity != null) {
                    showCommunityView(communityEntity);
                } else {
                    iNewCommnnityView.showEmptyView();
                    iNewCommnnityView.stopRefresh();
                }
            }
        });
    }

    private void showCommunityView(NewCommunityEntity entity) {
        showBannerView(entity);
        showServiceFunctionView(entity);
        iNewCommnnityView.showSuccessView();
        iNewCommnnityView.stopRefresh();
    }

    /**
     * Repeats the whole community load. Both the success and the failure paths call stopRefresh.
     */
    public void onRefresh() {
        isRefresh = true;
        initCommunityView();
    }

    private void showBannerView(NewCommunityEntity entity) {
        // The adapter always gets a non-null list, which is empty when the entity has no banners.
        ArrayList<BannerEntity> banners = new ArrayList<>();
        if (entity != null && entity.banner != null) {
            banners.addAll(entity.banner);
        }
        bannerAdapter.updateBanner(banners);
    }

    private void showServiceFunctionView(NewCommunityEntity entity) {
        // Works on the entity's own list rather than a copy, so the extra entry below goes into
        // that list itself.
        ArrayList<ServiceFunctionEntity> services = entity.service;
        if (services == null) {
            services = new ArrayList<>();
        }
        // When the access flag allows it, a fixed entry with id 10 is appended. clickBusinessItem
        // later maps this id to a screen through getClassByServiceType.
        if (AccessLogic.getMikigooVisible()) {
            ServiceFunctionEntity service = new ServiceFunctionEntity();
            service.id = 10;
            service.name = "欧美生活馆";
            services.add(service);
        }
        // The grid is hidden only when neither the server nor the extra entry provided any
        // service.
        if (!ListUtils.isEmpty(services)) {
            iNewCommnnityView.setGridVisible(View.VISIBLE);
            iNewCommnnityView.setBusinessAdapter(services);
        } else {
            iNewCommnnityView.setGridVisible(View.GONE);
        }
    }

    public void initViewPager(Context context, RollPagerView rollPagerView) {
        this.context = context;
        bannerAdapter = new BannerAdapter(rollPagerView);
        rollPagerView.setAdapter(bannerAdapter);
        bannerAdapter.setErrorId(R.mipmap.ziizaa_banner);
        bannerAdapter.setDefaultId(R.mipmap.ziizaa_banner);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        // While offline, a click only shows a toast. A banner with an empty url does nothing.
        bannerAdapter.setOnBannerItemClickListener(new BannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity entity) {
                if (NetUtil.isConnectInternet(App.getContext())) {
                    clickBanner(entity);
                } else {
                    iNewCommnnityView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }
        });
    }

    private void clickBanner(BannerEntity entity) {
        String banner_url = entity.banner_url;
        if (!StringUtils.isEmpty(banner_url)) {
            iNewCommnnityView.stepToBannerDetail(banner_url);
        }
    }

    /**
     * The Intent is created empty, and the view gets it together with the target class. An id with
     * no mapped class shows a toast asking the user to refresh. Service type 3 opens for any
     * logged-in user; every other type must pass canStepToNext.
     */
    public void clickBusinessItem(ServiceFunctionEntity entity) {
        if (entity != null) {
            int service_type = entity.id;
            Intent intent = new Intent();
            Class next = NewCommunityModel.getClassByServiceType(service_type);
            if (next != null) {
                if (canStepToNext(service_type) || (service_type == 3 && !LoginDao.isNeedLogin())) {
                    iNewCommnnityView.stepToServiceFunction(intent, next);
                }
            } else {
                iNewCommnnityView.showToast("没有这个功能,请刷新后重新尝试");
            }
        }
    }

    /**
     * Returns true only if the user is logged in, has a property (or the type is 3), and the
     * community review has passed (or the type is 3). Along the way it may send the user to login
     * or to the community list, or show a toast that the review is pending.
     */
    public boolean canStepToNext(int service_type) {
        boolean hasCorp = hasCorp(service_type);
        if (hasCorp) {
            if (NewCommunityDao.isCommunityCheck() || service_type == 3) {
                return true;
            } else {
                iNewCommnnityView.showToast("您的房产正在审核中,请耐心等待或联系物业");
            }
        }
        return false;
    }

    /**
     * Not logged in sends the user to login and returns false. A logged-in user with no property
     * and a type other than 3 is sent to the community list, and the method also returns false.
     */
    private boolean hasCorp(int service_type) {
        if (LoginDao.isNeedLogin()) {
            iNewCommnnityView.stepToLogin();
        } else {
            if (PropertyHomepageDao.hasCorp() || service_type == 3) {
                return true;
            } else {
                iNewCommnnityView.stepToCommunityList();
            }
        }
        return false;
    }

}
