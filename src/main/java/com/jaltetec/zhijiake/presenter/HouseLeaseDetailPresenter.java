/*
 * Loads one house listing by id and fills IHouseLeaseDetailView with it. intehouseDetailView sets
 * up the image banner, reads houseId from the Intent and requests the detail. showHouseDetailView
 * turns the result into labels, text and the picture and facility lists passed to the view.
 * showHouseImgForBanner and showRadioButtons are public helpers that work on those two lists.
 * onResume and onPause pass houseId to CollectionDao, and clear cancels the pending request.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.houselease.HouseleaseModel;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.jaltetec.zhijiake.iview.IHouseLeaseDetailView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：二手房详情页业务类
 */
public class HouseLeaseDetailPresenter {
    private IHouseLeaseDetailView iHouseLeaseDetailView;
    private IPublishModel iPublishModel;
    private String houseId;
    private Context context;
    //房源图片轮播
    private BannerAdapter bannerAdapter;

    //网络请求所需的Subscription
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    HouseleaseModel houseleaseModel = HouseleaseModel.getHouseleaseModel();
    public HouseLeaseDetailPresenter(IHouseLeaseDetailView iHouseLeaseDetailView) {
        this.iHouseLeaseDetailView = iHouseLeaseDetailView;
        this.iPublishModel = new PublishModel();
    }
    /**
     * The banner adapter is built before the request so showHouseImgForBanner has somewhere to
     * write. houseId must be read before gethouseDetail, which sends it as row_id; it is null if
     * the Intent has no "houseId" extra.
     */
    public void intehouseDetailView(Context context, Intent intent, RollPagerView viewpageContent) {
        this.context = context;
        initBannerViewPager(viewpageContent);
        iHouseLeaseDetailView.showLoadingView();
        houseId = intent.getStringExtra("houseId");
        gethouseDetail();
    }
    /**
     * 初始化轮播图
     */
    private void initBannerViewPager(RollPagerView viewPager){
        bannerAdapter = new BannerAdapter(viewPager);
        viewPager.setAdapter(bannerAdapter);

        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void gethouseDetail() {
        String token = LoginDao.getAccessToken();
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams();
        params.append("token", token)
                .append("row_id", houseId)
                .append("bindid", bindid);
        // A failure shows a toast and the no-network view; gethouseDetail is public and can be
        // called again to retry.
        Subscription subscription = houseleaseModel.getPhouserent(params).subscribe(new BaseObserver<RentNewHouseEntity>() {
            @Override
            protected void onSucceed(RentNewHouseEntity rentNewHouseEntity1) {
                showHouseDetailView(rentNewHouseEntity1);
            }
            @Override
            protected void onFailed(int errCode, String errMsg) {
                iHouseLeaseDetailView.showToast(R.string.net_error_msg);
                iHouseLeaseDetailView.showNoNetView();
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Paired with onPause; both pass the same houseId and the value 3 to CollectionDao.
     */
    public void onResume() {
        CollectionDao.onResume(houseId, 3);
    }

    public void onPause() {
        CollectionDao.onPause(houseId, 3);
    }
    
    public void clear(){
        compositeSubscription.clear();
    }

    /**
     * 展示房源信息
     */
    private void showHouseDetailView(RentNewHouseEntity rentNewHouseEntity1) {
        // A null result shows the empty view instead of any fields.
        if (rentNewHouseEntity1 != null) {

            String price_txt = rentNewHouseEntity1.price_txt; // 钱数
            String method_txt = rentNewHouseEntity1.method_txt;  // 租买
            String method1 = StringUtils.getNoEmpty(rentNewHouseEntity1.method + "");  // 租类型
            // A method of "3" gets the sale label and a payment text. A pay_method of "4" gives
            // the one-time-payment text, and any other value, including null, gives the instalment
            // text. Every other method gets the rent label and no payment text.
            if(method1.equals("3")){                  // 出售时显示售价和付款方式
                String pay_method = rentNewHouseEntity1.pay_method;     // 支付方式
                if("4".equals(pay_method)){
                    pay_method ="一次性付款";
                }else {
                    pay_method ="可分期付款";
                }
                iHouseLeaseDetailView.setTypes("售价：");
                iHouseLeaseDetailView.setpayTypes(pay_method);
            }else {
                iHouseLeaseDetailView.setTypes("租金：");
            }

            // For example, area "89" becomes "89平", and floor 5 of 18 becomes "5层/共18层".
            String housemianji = StringUtils.getNoEmpty(rentNewHouseEntity1.area)+"平";             // 面积
            String houseLoucen = "" + StringUtils.getNoEmpty(rentNewHouseEntity1.floor)+
                    "层"+"/"+"共"+StringUtils.getNoEmpty(rentNewHouseEntity1.floor_total)+"层";             // 楼层
            ArrayList<String> housePic = rentNewHouseEntity1.picture;                   // 图片
            String qitadata = StringUtils.getNoEmpty(rentNewHouseEntity1.device);                   // 配置
            // Splits the comma list into facility codes, so "1,3,5" gives ["1","3","5"]; an empty
            // device string gives a single empty entry.
            String[] qita  =qitadata.split(",");
            ArrayList<String> sheshi = new ArrayList<>();
            for (String aQita : qita) {
                sheshi.add(aQita);
            }
            String housedescribe = rentNewHouseEntity1.content;
            iHouseLeaseDetailView.setHouseDetailDetailAllName(StringUtils.getNoEmpty(rentNewHouseEntity1.title));
            iHouseLeaseDetailView.showHousetype(method_txt);                                    // 类型
            iHouseLeaseDetailView.showHouseprise(price_txt);                                    // 价格
            iHouseLeaseDetailView.showHousemianji(housemianji);                                 // 面积
            // Joins the counts with their unit characters, so 3, 2 and 1 give "3室2厅1卫".
            iHouseLeaseDetailView.showHousehuxing(rentNewHouseEntity1.room+"室"+
                    rentNewHouseEntity1.hall+"厅"+rentNewHouseEntity1.bathroom+"卫");     // 户型
            iHouseLeaseDetailView.showHouseloucen(houseLoucen);                                 // 楼层
            iHouseLeaseDetailView.setHousedescrebe(StringUtils.getNoEmpty(housedescribe));                   // 描述
            iHouseLeaseDetailView.sethouseTel(StringUtils.getNoEmpty(rentNewHouseEntity1.phone));                         // 联系方式
            iHouseLeaseDetailView.sethousewuyexia(StringUtils.getNoEmpty(rentNewHouseEntity1.contact_man)); // 联系人
            iHouseLeaseDetailView.setHouseImg(housePic);
            iHouseLeaseDetailView.setHousesheshi(sheshi);



            iHouseLeaseDetailView.showSuccessView();
        } else {
            iHouseLeaseDetailView.showEmptyView();
        }
    }

    /**
     * Button i is checked only if sheshi holds exactly the string i+1, and all others are
     * unchecked; ["1","3"] checks buttons 0 and 2. rbaddress needs at least 8 entries, and " 3"
     * with a space does not match.
     */
    public void showRadioButtons(ArrayList<String> sheshi,ArrayList<RadioButton> rbaddress) {
        rbaddress.get(0).setChecked(sheshi.contains("1"));
        rbaddress.get(1).setChecked(sheshi.contains("2"));
        rbaddress.get(2).setChecked(sheshi.contains("3"));
        rbaddress.get(3).setChecked(sheshi.contains("4"));
        rbaddress.get(4).setChecked(sheshi.contains("5"));
        rbaddress.get(5).setChecked(sheshi.contains("6"));
        rbaddress.get(6).setChecked(sheshi.contains("7"));
        rbaddress.get(7).setChecked(sheshi.contains("8"));
    }
    /**
     * Makes one banner per picture path, in order, and replaces the adapter's contents; this needs
     * initBannerViewPager to have run.
     */
    public void showHouseImgForBanner(ArrayList<String> housePic) {
        ArrayList<BannerEntity> banners = new ArrayList<>();
        int picCount = ListUtils.getSize(housePic);
        for (int i = 0; i < picCount; i++) {
            BannerEntity banner = new BannerEntity();
            banner.banner_path = housePic.get(i);
            banners.add(banner);
        }
        bannerAdapter.updateBanner(banners);
    }


    /**
     * The number is read back from the view, and nothing happens if it is empty. ACTION_DIAL opens
     * the dialer with the number filled in without placing the call.
     */
    public void clickHouseDetailPhone() {
        String phoneString = iHouseLeaseDetailView.gethouseTel();
        if (!StringUtils.isEmpty(phoneString)) {
            //调用系统调用拨打电话界面
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:"+phoneString));
            iHouseLeaseDetailView.stepToCallPhone(intent);
        }

    }
}
