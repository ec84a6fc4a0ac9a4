/*
 * Shows one housekeeper's details. It reads an id and a verification state from the launching
 * Intent, fetches the record, and fills the view's fields. inteHouseKeeperDetail must run first,
 * because it stores the context and activity and builds the banner adapter that
 * showBusinessImgForBanner later fills. It also sets housekeeperId, which the request, onResume
 * and onPause all use. Tapping a banner opens that single picture full-screen, and
 * clickTeacherPhone hands the view a dial Intent rather than placing a call. clear() releases the
 * request subscription.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperDetailActivity;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.jaltetec.zhijiake.iview.IHousekeeperDetailView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HouseKeeperDetailPresenter {
    private Context context;
    private BannerAdapter bannerAdapter;
    private HouseKeeperDetailActivity houseKeeperDetailActivity;
    private String housekeeperId;
    /**
     * Verification state from the Intent's "state" extra. 0, the default when the extra is absent,
     * means no status text is added.
     */
    private int states=0;
    private CompositeSubscription compositeSubscription=new CompositeSubscription();
    /**
     * The detail request uses this shared instance from PublishModel.getPublishModel.
     */
    PublishModel publishModel = PublishModel.getPublishModel();
    private IHousekeeperDetailView iHousekeeperDetailView;
    private IPublishModel iPublishModel;
    public HouseKeeperDetailPresenter(IHousekeeperDetailView iHousekeeperDetailView)
    {
        this.iHousekeeperDetailView=iHousekeeperDetailView;
        iPublishModel=new PublishModel();
    }
    public void inteHouseKeeperDetail(Context context, Intent intent, RollPagerView rollPagerView,HouseKeeperDetailActivity houseKeeperDetailActivity)
    {
        this.context=context;
        this.houseKeeperDetailActivity=houseKeeperDetailActivity;
        initBannerViewPager(rollPagerView);
        iHousekeeperDetailView.showLoadingView();
         // Both extras are read before the request, because getHoseKeeperDetail sends
         // housekeeperId.
         housekeeperId=intent.getStringExtra("housekeeperId");
        states=intent.getIntExtra("state",0);
        getHoseKeeperDetail();
    }
    private void initBannerViewPager(RollPagerView rollPagerView) {
        bannerAdapter=new BannerAdapter(rollPagerView);
        rollPagerView.setAdapter(bannerAdapter);
        // The logo image is used both while a banner loads and when it fails.
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity bannerEntity) {
                // Banners with an empty path are ignored. Otherwise the path is wrapped in a
                // one-item list and the viewer opens at index 0.
                if (!StringUtils.isEmpty(bannerEntity.banner_path)) {
                    ArrayList<String> picList=new ArrayList<>();
                    picList.add(bannerEntity.banner_path);
                    BigImagePagerActivity.startImagePagerActivity(houseKeeperDetailActivity, picList, 0);
                }
            }
        });
    }
    public void getHoseKeeperDetail() {
       String token = LoginDao.getAccessToken();
        String corpId= PropertyHomepageDao.getCorpId();
        ApiParams apiParams=new ApiParams()
                .append("token",token)
                .append("corpid",corpId);
        // The id is passed to getNanyDetail separately from the token and corpid parameters.
        Subscription subscription =publishModel.getNanyDetail(apiParams,housekeeperId)
                .subscribe(new BaseObserver<HouseKeeperEntity>() {
                    @Override
                    protected void onSucceed(HouseKeeperEntity entity) {
                        showHosekeeperDetailView(entity);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        iHousekeeperDetailView.showToast(R.string.net_error_msg);
                        iHousekeeperDetailView.showNoNetView();
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void onResume() {
        // onResume and onPause pass CollectionDao the same id with the value 3, so the two calls
        // must be changed together.
        CollectionDao.onResume(this.housekeeperId, 3);
    }

    public void onPause() {
        CollectionDao.onPause(this.housekeeperId, 3);
    }

    public void clear() {
        compositeSubscription.clear();
    }
    private void showHosekeeperDetailView(HouseKeeperEntity entity) {
        if (entity != null) {
            String row_id = "" + entity.row_id;
            row_id = StringUtils.getNoEmpty(row_id);
            String sex = StringUtils.getNoEmpty(entity.sex);
            // Any sex value other than "1", including an empty one, is shown as 女.
            String gender = sex.equals("1") ? "男" : "女";
            // A sex value that is neither "0" nor empty sets the verified label. If states is
            // non-zero, the label is then set again with getstate's text; for example, state 2
            // gives 审核中.
            if (!StringUtils.isEquals(sex, "0") && !StringUtils.isEquals(sex, ""))
            {
                iHousekeeperDetailView.sethousekeeperDetailVerify(0, "已实名认证");
            }
            if(states!=0)
            {
                String status=getstate(states);
                iHousekeeperDetailView.sethousekeeperDetailVerify(0, status);
            }
            // For age "30" and sex "1" the name reads fullname(男  30岁); a missing age gives 男  岁.
            String age = gender + "  " + StringUtils.getNoEmpty(entity.age) + "岁";
            iHousekeeperDetailView.setHousekeeperDetailName(StringUtils.getNoEmpty(entity.fullname) + "(" + age + ")");
            // The first picture becomes the portrait, and an empty or null list gives an empty
            // path. The full list still goes to setBusinessImg.
            String picture=ListUtils.getSize(entity.picture)>0?entity.picture.get(0):"";
            iHousekeeperDetailView.setHousekeeperImg(StringUtils.getNoEmpty(picture));
            iHousekeeperDetailView.setHousekeeperSubject(StringUtils.getNoEmpty(entity.service_name));
            iHousekeeperDetailView.setHousekeeperAddress(StringUtils.getNoEmpty(entity.address));
            iHousekeeperDetailView.setHousekeeperDescribe(StringUtils.getNoEmpty(entity.brief));
            iHousekeeperDetailView.setHousekeeperTel(StringUtils.getNoEmpty(entity.mobile));
            iHousekeeperDetailView.setBusinessImg(entity.picture);
            iHousekeeperDetailView.setHousekeeperDetailBottomName(StringUtils.getNoEmpty(entity.fullname));
            iHousekeeperDetailView.showSuccessView();
        } else {
            iHousekeeperDetailView.showEmptyView();
        }
    }

    /**
     * Wraps each path in a BannerEntity, keeping their order, and replaces the banner contents.
     * Null or empty input passes an empty list to updateBanner.
     */
    public void showBusinessImgForBanner(ArrayList<String> pic){
        ArrayList<BannerEntity> bannerEntities=new ArrayList<>();
        int size=ListUtils.getSize(pic);
        for(int i=0;i<size;i++)
        {
            BannerEntity bannerEntity=new BannerEntity();
            bannerEntity.banner_path=pic.get(i);
            bannerEntities.add(bannerEntity);
        }
        bannerAdapter.updateBanner(bannerEntities);
    }
    public void clickTeacherPhone() {
        String phoneNumber = iHousekeeperDetailView.getHousekeeperTel();
        // An empty number does nothing. ACTION_DIAL opens the dialler with the number filled in
        // and does not place the call.
        if (!StringUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            iHousekeeperDetailView.stepToCallPhone(intent);
        }
    }

    /** 获取认证状态文字
     * @param state 0未知
     *              1未认证
     *              2审核中
     *              3被拒绝
     *              大于3已认证
     * @return 状态文字，未知时为空字符串
     */
    public String getstate(int state) {
        // Negative values, like 0, also fall through to the empty string.
        String statusstr = "";
        if (state == 1) {
            statusstr = "身份未认证";
        }
        else if(state == 2)
        {
            statusstr = "审核中";
        } else if(state == 3)
        {
            statusstr = "被拒绝";
        } else if(state>3) {
            statusstr = "已实名认证";
        }
        return statusstr;
    }
}
