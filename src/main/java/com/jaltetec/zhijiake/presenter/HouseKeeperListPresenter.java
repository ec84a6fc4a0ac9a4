/*
 * Drives the housekeeping-service list screen: it fills the view through IHousekeeperListView,
 * requests a remote list 20 items at a time, and holds the filter choices sent with each request.
 * inteHouseKeeperLisetView must run first, because it stores the Context that initTypeList later
 * reads; it then asks for the service types and the first page. Every list request goes through
 * getHouseKeeperList. Its result is routed by listStatus (0 first load, 1 refresh/filter/search, 2
 * load more), and its offset is locationCount. The filter popup, its click listener and the list
 * request share typeList, pop and the three filter ids, and clear cancels pending requests.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.BusinessBannerAdapter;
import com.jaltetec.zhijiake.adapter.OwnerCirclePopAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperTypeEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.TypeEntity;
import com.jaltetec.zhijiake.iview.IHousekeeperListView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：家政列表业务类
 */
public class HouseKeeperListPresenter {

    private IHousekeeperListView iHousekeeperListView;
    private IPublishModel iPublishModel;
    //筛选 - 属性菜单
    private PopupWindow pop;
    /**
     * Menus for service type, gender and age, built by initTypeList once the service types arrive;
     * they stay null until that callback runs.
     */
    private ArrayList<TypeEntity> typeList0;
    private ArrayList<TypeEntity> typeList1;
    private ArrayList<TypeEntity> typeList2;
    /**
     * The list the popup last showed; the item click handler tells which filter changed by
     * comparing this reference with typeList1 and typeList2.
     */
    private ArrayList<TypeEntity> typeList;

    //服务类型ID、性别ID、年龄ID
    private String typeservice = "";
    /**
     * These ids start empty, so requests made before any menu choice send empty filter values;
     * after a choice each holds the chosen entry's id.
     */
    private String typegender = "";
    private String typeage = "";
    /**
     * Offset of the page most recently requested; onLoadMore raises it by 20 and a failed
     * load-more lowers it by 20 again.
     */
    private int locationCount;
    private Context context;
    private BusinessBannerAdapter bannerAdapter;

    /**
     * Set before each request and read only when the result arrives, so the handler acts on
     * whatever mode is current at that moment.
     */
    private int listStatus;   // 是否刷新、加载更多

    //网络请求所需的Subscription
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Both requests in this class go through this shared model instance.
     */
    PublishModel publishModel = PublishModel.getPublishModel();

    public HouseKeeperListPresenter(IHousekeeperListView iHousekeeperListView) {
        this.iHousekeeperListView = iHousekeeperListView;
        this.iPublishModel = new PublishModel();
    }

    /**
     * The Context is stored before getNannyTypeList runs, because that callback builds the gender
     * and age menus from its resources; the loading view stays until the list result or failure
     * replaces it.
     */
    public void inteHouseKeeperLisetView(Context context) {
        this.context = context;
        iHousekeeperListView.showLoadingView();
        getNannyTypeList();
        getInitData();
    }

    /**
     * Mode 0 at offset 0 means the result sets the adapter and page state from scratch instead of
     * appending.
     */
    public void getInitData() {
        listStatus = 0;
        locationCount = 0;
        getHouseKeeperList(locationCount);
    }

    /**
     * 初始化轮播图
     */
    public void initBannerViewPager(RollPagerView viewPager){
        bannerAdapter = new BusinessBannerAdapter(viewPager);
        viewPager.setAdapter(bannerAdapter);
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        //设置图片点击事件
        bannerAdapter.setOnBannerItemClickListener(new BusinessBannerAdapter.OnBannerItemClick() {

            // Only a banner with a non-empty banner_url opens a page; other taps do nothing.
            @Override
            public void onBannerClick(BannerEntity bannerEntity) {
                //页面跳转
                String bannerUrl = bannerEntity.banner_url;
                if(!TextUtils.isEmpty(bannerUrl)){
                    // webView
                    stepToWeb(bannerUrl);
                }
            }
        });
        // Banners are loaded as soon as the adapter exists, since showViewPage writes straight
        // into bannerAdapter.
        showViewPage();
    }

    private void showViewPage(){
        // Banners come from the cached property home-page data, not from a request; only
        // module_banner.seven is used, and an empty list leaves the banner with no items.
        PropertyHomePageEntity propertyHomePageEntity = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> bannerList = new ArrayList<>();
        if(!ListUtils.isEmpty(propertyHomePageEntity.module_banner.seven)){
            bannerList.addAll(propertyHomePageEntity.module_banner.seven);
        }
        bannerAdapter.updateBanner(bannerList);
    }

    /**
     * Puts the URL under the "content" extra and leaves starting the page to the view.
     */
    private void stepToWeb(String banner_url) {
        if(!StringUtils.isEmpty(banner_url)){
           Intent intent=new Intent();
            intent.putExtra("content",banner_url);
            iHousekeeperListView.stepToWeb(intent);
        }
    }

    /**
     * The service menu starts with an entry whose id is empty, then one entry per server type in
     * server order, with typeid as its id. Gender and age entries come from string arrays and use
     * their array index as id; for example, the second age entry has id "1".
     */
    private void initTypeList(ArrayList<HouseKeeperTypeEntity> houseKeeperTypeEntities) {
        //服务工种
        typeList0 = new ArrayList<TypeEntity>();
        TypeEntity typeEntity = new TypeEntity();
        typeEntity.setId("");
        typeEntity.setName("全部");
        typeList0.add(typeEntity);
        for (int i = 0; i < houseKeeperTypeEntities.size(); i++) {
            TypeEntity typeEntity1 = new TypeEntity();
            typeEntity1.setId("" + houseKeeperTypeEntities.get(i).getTypeid());
            typeEntity1.setName(houseKeeperTypeEntities.get(i).getTypename());
            typeList0.add(typeEntity1);
        }
        //性别类型
        typeList1 = new ArrayList<TypeEntity>();
        String[] genderlist = context.getResources().getStringArray(R.array.housekeeper_gender_selecet_item);
        for (int i = 0; i < genderlist.length; i++) {
            TypeEntity typeEntity1 = new TypeEntity();
            typeEntity1.setId("" + i);
            typeEntity1.setName(genderlist[i]);
            typeList1.add(typeEntity1);
        }
        //年龄类型
        typeList2 = new ArrayList<TypeEntity>();
        String[] agelist = context.getResources().getStringArray(R.array.housekeeper_age_selecet_item);
        for (int i = 0; i < agelist.length; i++) {
            TypeEntity typeEntity1 = new TypeEntity();
            typeEntity1.setId("" + i);
            typeEntity1.setName(agelist[i]);
            typeList2.add(typeEntity1);
        }
    }

    /**
     * 获取家政服务类型
     */
    private void getNannyTypeList() {
        // A failure is ignored, so the menus keep their previous contents, which are null on the
        // first load, and no error is shown.
        String token = LoginDao.getAccessToken();
        String corpid = PropertyHomepageDao.getCorpId();
        ApiParams params = new ApiParams();
        params.append("token", token);

        Subscription subscription = publishModel.getNannyTypeList(params, corpid).subscribe(new BaseObserver<ArrayList<HouseKeeperTypeEntity>>() {
            @Override
            protected void onSucceed(ArrayList<HouseKeeperTypeEntity> houseKeeperTypeEntities) {
                initTypeList(houseKeeperTypeEntities);
            }
            @Override
            protected void onFailed(int errCode, String errMsg) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * 获取列表信息
     */
    private void getHouseKeeperList(int start) {
        // The keyword is read from the view on every request, so refresh and load-more always use
        // the text currently in the search box.
        String token = LoginDao.getAccessToken();
        String searchTxt = iHousekeeperListView.getKeyword();
        String communityid = SharedpreferencesUtil.getString("community_id");
        String corpid = PropertyHomepageDao.getCorpId();

        ApiParams params = new ApiParams();
        // Each request asks for 20 rows starting at start; for example, after two load-mores the
        // request sends location 40.
        params.append("token", token)
                .append("location", "" + start)
                .append("limit", "20")
                .append("service_type", typeservice)
                .append("sex", typegender)
                .append("community_id", communityid)
                .append("corpid", corpid)
                .append("age_range", typeage)
                .append("age_range", typeage)
                .append("search", searchTxt);
        Subscription subscription =
                publishModel.getNannyList(params)
                        .subscribe(new BaseObserver<ArrayList<HouseKeeperEntity>>() {
                            @Override
                            protected void onSucceed(ArrayList<HouseKeeperEntity> houseKeeperEntities1) {
                                int count = ListUtils.getSize(houseKeeperEntities1);

                                // A full page of 20 keeps load-more enabled; any shorter page,
                                // including an empty one, turns it off.
                                if (count >= 20) {
                                    iHousekeeperListView.setLoadMoreView(true);
                                } else {
                                    iHousekeeperListView.setLoadMoreView(false);
                                }

                                // Any listStatus outside 0 to 2 matches no case and leaves the
                                // list untouched.
                                switch (listStatus) {
                                    //列表初始化
                                    case 0:
                                        showHouseKeeperView(houseKeeperEntities1, count);
                                        break;
                                    //刷新
                                    case 1:
                                        showRefreshListView(houseKeeperEntities1, count);
                                        break;
                                    //加载更多
                                    case 2:
                                        showLoadMoreListView(houseKeeperEntities1, count);
                                        break;
                                }
                            }
                            @Override
                            protected void onFailed(int errCode, String errMsg) {
                                // Failure is undone per mode. A first load shows the no-network
                                // view, and a refresh only stops its spinner. A load-more takes
                                // back the 20 added in onLoadMore, for example 40 back to 20, so
                                // the next attempt requests the same page again.
                                iHousekeeperListView.showToast(Constant.getStr(R.string.net_error_msg));
                                if (listStatus == 0) {
                                    iHousekeeperListView.showNoNetView();
                                } else if (listStatus == 1) {
                                    iHousekeeperListView.stopRefresh();
                                } else {
                                    locationCount -= 20;
                                    iHousekeeperListView.stopLoadMore();
                                }
                            }
                        });
        compositeSubscription.add(subscription);
    }

    /**
     * CompositeSubscription.clear unsubscribes the pending requests but leaves the container
     * usable for later adds.
     */
    public void clear(){
        compositeSubscription.clear();
    }

    /**
     * 下拉刷新、上拉加载更多
     */
    public void setRefreshOrLoadMoreListener(XListView listView) {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at offset 0 in mode 1, so its result replaces the list
                // through updateListView.
                listStatus = 1;
                locationCount = 0;
                getHouseKeeperList(locationCount);
            }

            @Override
            public void onLoadMore() {
                // The offset is advanced before the request; the failure handler rolls it back.
                listStatus = 2;
                locationCount = locationCount + 20;
                getHouseKeeperList(locationCount);
            }
        });
    }

    /**
     * 页面初始化
     *
     * @param houseKeeperEntities1
     * @param count
     */
    private void showHouseKeeperView(ArrayList<HouseKeeperEntity> houseKeeperEntities1, int count) {
        // An empty first page shows a toast and the empty view; otherwise the rows become the
        // adapter's data.
        if (count == 0) {
            iHousekeeperListView.showToast(Constant.getStr(R.string.function_msg));
            iHousekeeperListView.showEmptyView();
        } else {
            iHousekeeperListView.setAdapter(houseKeeperEntities1);
            iHousekeeperListView.showSuccessView();
        }

    }

    /**
     * 刷新列表信息
     * @param houseKeeperEntities1
     * @param count
     */
    private void showRefreshListView(ArrayList<HouseKeeperEntity> houseKeeperEntities1, int count) {
        // A refresh replaces the list or shows the empty view, and stopRefresh runs in both cases.
        if (count != 0) {
            iHousekeeperListView.updateListView(houseKeeperEntities1);
            iHousekeeperListView.showSuccessView();
        } else {
            iHousekeeperListView.showToast(Constant.getStr(R.string.function_msg));
            iHousekeeperListView.showEmptyView();
        }
        iHousekeeperListView.stopRefresh();
    }

    /**
     * 加载更多
     * @param houseKeeperEntities1
     * @param count
     */
    private void showLoadMoreListView(ArrayList<HouseKeeperEntity> houseKeeperEntities1, int count) {
        // An empty extra page leaves the current rows as they are, and stopLoadMore always runs.
        if (count != 0) {
            iHousekeeperListView.loadMoreData(houseKeeperEntities1);
            iHousekeeperListView.showSuccessView();
        }
        iHousekeeperListView.stopLoadMore();
    }



    /**
     * 展示筛选信息
     *
     * @param context
     * @param linType
     * @param typeAll
     */
    public void showTypeList(final Context context, RelativeLayout linType, RelativeLayout typeAll, Integer what) {
        int popHeight;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View popView = layoutInflater.inflate(R.layout.pop_list_layout, null);
        popView.setBackgroundResource(R.drawable.business_cirlce_category_bg);
        ListView listView = (ListView) popView.findViewById(R.id.pop_listview);
        listView.setSelector(R.drawable.pop_list_item_bg);
        listView.setOnItemClickListener(itemClickListener);
        // A what of 1 shows gender and 2 shows age; any other value, including 0, shows the
        // service menu.
        if (what == 1) {
            typeList = typeList1;
        } else if (what == 2) {
            typeList = typeList2;
        } else {
            typeList = typeList0;
        }
        OwnerCirclePopAdapter adapter = new OwnerCirclePopAdapter(context, typeList);
        listView.setAdapter(adapter);
        int size = ListUtils.getSize(typeList);
        // Menus with fewer than 5 entries wrap their content; longer ones are capped at 250dp.
        if (size < 5) {
            popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            popHeight = Constant.dip2px(context, 250.0F);
        }
        // The popup matches linType's width and opens below typeAll, shifted by -90 and -20
        // pixels. Because it is focusable and outside-touchable, a tap outside dismisses it.
        pop = new PopupWindow(popView, linType.getWidth(), popHeight);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), "");
        pop.setBackgroundDrawable(drawable);
        pop.showAsDropDown(typeAll, -90, -20);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (pop != null) {
                    pop.dismiss();
                }
            }
        });
    }

    /**
     * 选择类型
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (pop != null) {
                pop.dismiss();
            }
            // The menu is already dismissed here; each choice then restarts the list at offset 0
            // in refresh mode, so filtered results replace the old rows.
            TypeEntity typeEntity = (TypeEntity) parent.getItemAtPosition(position);
            String typename = typeEntity.getName();

            // The tapped menu is the one the popup showed last: gender, age, or otherwise the
            // service list.
            if (typeList == typeList1) {
                iHousekeeperListView.setCategoryGenderTxt(StringUtils.getNoEmpty(typename));
                typegender = typeEntity.getId();
            } else if (typeList == typeList2) {
                iHousekeeperListView.setCategoryAgeTxt(StringUtils.getNoEmpty(typename));
                typeage = typeEntity.getId();
            } else {
                iHousekeeperListView.setCategoryServiceTxt(StringUtils.getNoEmpty(typename));
                typeservice = typeEntity.getId();
                // A chosen service id of "8" is sent as "100"; every other id is sent unchanged.
                if (StringUtils.isEquals(typeservice, "8")) {
                    typeservice = "100";
                }
            }
            listStatus = 1;
            locationCount = 0;
            getHouseKeeperList(locationCount);
        }
    };

    /**
     * 列表项点击事件
     *
     * @param parent
     * @param position
     */
    public void clickItem(AdapterView<?> parent, int position) {
        // Reads the entity at position + 1 of the adapter view; a null there ends the click
        // without navigating.
        HouseKeeperEntity houseKeeperEntity = (HouseKeeperEntity) parent.getItemAtPosition(position + 1);
        if (houseKeeperEntity != null) {
            stepToDetail(houseKeeperEntity);
        }
    }

    /**
     * 跳转到详情页
     */
    private void stepToDetail(HouseKeeperEntity houserKeeper) {
        // The detail screen receives row_id as a string under "housekeeperId" and the picture
        // under "img".
        Intent intent=new Intent();
        intent.putExtra("housekeeperId",""+houserKeeper.row_id);
        intent.putExtra("img",houserKeeper.picture);
        iHousekeeperListView.stepToDetail(intent);
    }

    /**
     * 设置是否显示清除按钮
     */
    public void setSearchEdit() {
        // The clear button shows only while the keyword is non-empty.
        int visibility;
        if (!StringUtils.isEmpty(iHousekeeperListView.getKeyword())) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        iHousekeeperListView.setDelImgVisible(visibility);
    }

    /**
     * 点击搜索
     */
    public void clickSearchBtn(int actionId, KeyEvent event) {
        // Handles the keyboard's search action or an Enter key. The null check is needed because
        // the event can be null for IME actions. A search restarts from offset 0 in refresh mode.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            locationCount = 0;
            listStatus = 1;
            getHouseKeeperList(locationCount);
        }
    }

    /**
     * If the stored row_id is anything but "0", this uses "cityname", otherwise "city_name". It
     * then removes every "市" and trims, so "北京市" becomes "北京".
     */
    public String cityName() {
        String cityname;
        if (!StringUtils.isEquals(StringUtils.getNoEmpty(SharedpreferencesUtil.getString("row_id")), "0")) {
            cityname = SharedpreferencesUtil.getString("cityname");
        } else {
            cityname = SharedpreferencesUtil.getString("city_name");
        }
        if (!StringUtils.isEmpty(cityname) && cityname.contains("市")) {
            cityname = cityname.replace("市", "").trim();
        }
        return cityname;
    }
}
