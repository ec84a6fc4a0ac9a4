/*
 * Loads one merchant's details and drives the detail screen. initBusinessCircleDetail installs the
 * banner adapter, switches to the loading view, reads sq_id and issues the request. On success
 * showBusinessDetailView fills the fields through IBusinessCircleDetailVew; on failure it shows a
 * toast and the no-network panel. The logo list feeds both the header image (its first entry) and
 * the banner (every entry, routed through setBusinessImg back into showBusinessImgForBanner).
 * Phone and map taps read the displayed text back from the view to build intents, and clear
 * cancels outstanding requests.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.BusinessEntity;
import com.jaltetec.zhijiake.iview.IBusinessCircleDetailVew;
import com.jaltetec.zhijiake.model.BusinessCircleModel;
import com.jaltetec.zhijiake.model.IBusinessCircleModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BusinessCircleDetailPresenter {

    /**
     * Holds the last record received and stays null until a response succeeds. clickMap sends it
     * as is, so tapping the map before loading passes a null extra.
     */
    BusinessEntity businessEntity;
    private BusinessCircleDetailActivity activity;
    /**
     * Set only in initBusinessCircleDetail, so retries and getBusinessCircleDetail reuse it.
     * getStringExtra yields null when the extra is absent.
     */
    private String sqId;
    private CompositeSubscription compositeSubscription;
    BusinessCircleModel businessCircleModel;
    private IBusinessCircleModel iBusinessCircleModel;
    private IBusinessCircleDetailVew iBusinessCircleDetailVew;
    private Context context;
    private String longitude;
    private String latitude;
    private BannerAdapter bannerAdapter;

    public BusinessCircleDetailPresenter(IBusinessCircleDetailVew iBusinessCircleDetailVew,BusinessCircleDetailActivity activity) {
        this.activity = activity;
        // Every request subscription is added here so that clear can unsubscribe all of them at
        // once; a cleared composite still accepts new ones.
        compositeSubscription = new CompositeSubscription();
        this.businessCircleModel = BusinessCircleModel.getBusinessCircleModel();
        this.iBusinessCircleModel = new BusinessCircleModel();
        this.iBusinessCircleDetailVew = iBusinessCircleDetailVew;

    }

    public void initBusinessCircleDetail(Context context,Intent intent,RollPagerView rollPagerView){
        this.context = context;
       initBannerViewPager(rollPagerView);
        // The loading view is shown before the request so the empty content is hidden until a
        // result arrives.
        iBusinessCircleDetailVew.showLoadingView();
        sqId = intent.getStringExtra("sq_id");
        getBusinessCircleDetail();
    }

    private void initBannerViewPager(RollPagerView bannerViewPager) {
        bannerAdapter = new BannerAdapter(bannerViewPager);
        bannerViewPager.setAdapter(bannerAdapter);
        // The same placeholder drawable is used both while a banner image loads and when it fails.
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity banner) {
                // Tapping a banner opens the full-screen pager with just that one image at index
                // 0. Entries with an empty path do nothing.
                if (!StringUtils.isEmpty(banner.banner_path)) {
                    ArrayList<String> imgUrls = new ArrayList<String>();
                    imgUrls.add(banner.banner_path);
                    BigImagePagerActivity.startImagePagerActivity(activity, imgUrls, 0);
                }
            }
        });
    }

    public void getBusinessCircleDetail(){
        String accessToken = LoginDao.getAccessToken();
        ApiParams apiParams = new ApiParams()
                .append("token",accessToken);
        Subscription subscription = businessCircleModel.getBusinessCircleDetail(apiParams,sqId)
                .subscribe(new BaseObserver<BusinessEntity>() {
                    @Override
                    protected void onSucceed(BusinessEntity data) {
                        showBusinessDetailView(data);
                    }

                    @Override
                    protected void onFailed(int code, String error) {
                        // Every failure, whatever its code, is shown as the no-network panel, from
                        // which the activity's retry calls this method again.
                        iBusinessCircleDetailVew.showToast(R.string.net_error_msg);
                        iBusinessCircleDetailVew.showNoNetView();
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void onResume(){
        // The stored sqId is passed with the fixed argument 3. Both calls rely on
        // initBusinessCircleDetail having run first.
        CollectionDao.onResume(sqId,3);
    }
    public void onPause(){
        CollectionDao.onPause(sqId,3);

    }

    private void showBusinessDetailView(BusinessEntity businessEntity) {
        // A null payload in a successful response shows the empty panel instead of the content.
        if (businessEntity != null) {
            this.businessEntity = businessEntity;
            String name = businessEntity.getName();
            String tel = businessEntity.getTel();
            String address = businessEntity.getAddress();
            String server_time = businessEntity.getServer_time();
            String service = businessEntity.getService();
            // For example, a logo list [a, b] gives header image a and banner entries a and b. An
            // empty list gives an empty header URL and an empty banner.
            String logoUrl = ListUtils.getSize(businessEntity.getLogo()) > 0 ? businessEntity.getLogo().get(0) : "";
            String desc = businessEntity.getDesc();

            // Strips markup and decodes entities from the name. For example, "A&amp;B" becomes
            // "A&B".
            iBusinessCircleDetailVew.setBusinessDetailName(Html.fromHtml(name).toString());
            iBusinessCircleDetailVew.setBusinessTel(StringUtils.getNoEmpty(tel));
            iBusinessCircleDetailVew.setBusinessAddress(StringUtils.getNoEmpty(address));
            iBusinessCircleDetailVew.setBusinessTime(StringUtils.getNoEmpty(server_time));
            iBusinessCircleDetailVew.setBusinessProduct(StringUtils.getNoEmpty(service));
            iBusinessCircleDetailVew.showBusinessDetailImg(StringUtils.getNoEmpty(logoUrl));
            iBusinessCircleDetailVew.setBusinessImg(businessEntity.getLogo());

            // An empty intro hides the WebView. Otherwise the HTML is loaded and the view is set
            // visible, though its client hides it again until the page finishes.
            if (StringUtils.isEmpty(desc)) {
                iBusinessCircleDetailVew.setWebViewVisible(View.GONE);
            } else {
                iBusinessCircleDetailVew.showBusinessIntro(StringUtils.getNoEmpty(desc));
                iBusinessCircleDetailVew.setWebViewVisible(View.VISIBLE);
            }

            iBusinessCircleDetailVew.showSuccessView();
        } else {
            iBusinessCircleDetailVew.showEmptyView();
        }

    }

    /**
     * Requires bannerAdapter, so it must follow initBusinessCircleDetail. It builds one
     * BannerEntity per URL, and an empty list clears the banner.
     */
    public void showBusinessImgForBanner(ArrayList<String> iterable) {

        ArrayList<BannerEntity> datas = new ArrayList<>();
        int size = ListUtils.getSize(iterable);
        for (int i = 0; i < size; i++) {
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.banner_path = iterable.get(i);
            datas.add(bannerEntity);
        }
        bannerAdapter.updateBanner(datas);

    }

    /**
     * The number comes from the displayed text, not from businessEntity. ACTION_DIAL opens the
     * dialer with a tel: URI prefilled and does not place the call itself.
     */
    public void clickBusinessPhone() {
        String businessTel = iBusinessCircleDetailVew.getBusinessTel();
        if (!StringUtils.isEmpty(businessTel)){
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + businessTel));
            iBusinessCircleDetailVew.stepToCallPhone(intent);
        }
    }

    public void clickMap(){
        Intent intent = new Intent();

        // The address is read from the view, so it is the getNoEmpty-processed text rather than
        // the raw field.
        String address = iBusinessCircleDetailVew.getBusinessDetailAddress();
        intent.putExtra("address",address);
        intent.putExtra("businessEntity",businessEntity);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        iBusinessCircleDetailVew.stepToSeeRote(intent);

    }




    public void clear(){
        // Unsubscribes all outstanding requests so their callbacks no longer reach the view after
        // the activity's onDestroy.
        compositeSubscription.clear();
    }
}
