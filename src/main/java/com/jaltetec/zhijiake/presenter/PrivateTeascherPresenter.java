/*
 * Drives the teacher list screen, which pages through teacher records twenty at a time, filtered
 * by category, search keyword and the stored community id. Every request goes through
 * getTeacherList. Callers first set listStatus (0 for the initial load, 1 for refresh or a new
 * filter or search, 2 for load more) and locationCount (the row offset). The shared response
 * callback reads listStatus to decide whether to fill, replace or append the list. The category
 * popup, the search box and pull-to-refresh all restart at offset 0 in refresh mode.
 * inteTeacherView must run before showTypeList, because it stores the context and builds typeList.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.TypeEntity;
import com.jaltetec.zhijiake.iview.IPrivateTeacherView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PrivateTeascherPresenter {
    /**
     * Category options built from a string array; each id is the option's index as a string.
     */
    private ArrayList<TypeEntity> typeList;
    private BusinessBannerAdapter bannerAdapter;
    /**
     * Selects how the next response is rendered: 0 fills, 1 replaces and 2 appends. It is read
     * when the response arrives, not when the request is sent.
     */
    private int listStatus;
    /**
     * Row offset of the last requested page, moved in steps of 20 to match the limit parameter.
     */
    private int locationCount;
    /**
     * Current category id, sent as "type". The default "0" is the id of the first array entry.
     */
    private String type = "0";
    private Context context;
    private PopupWindow pop;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    PublishModel publishModel = PublishModel.getPublishModel();
    private IPrivateTeacherView iprivateTeacherView;
    private IPublishModel iPublishModel;
    public PrivateTeascherPresenter(IPrivateTeacherView iprivateTeacherView){
        this.iprivateTeacherView = iprivateTeacherView;
        iPublishModel = new PublishModel();
    }

    public void inteTeacherView(Context context){
        this.context = context;
        // The label starts at the all-categories text, matching the default type "0".
        iprivateTeacherView.setCategoryTxt("全部");
        initTypeList();
        iprivateTeacherView.showLoadingView();
        getInitTeacherData();
    }
    public void getInitTeacherData(){
        // Public so the view can retry after the no-network view. It resets to offset 0 in initial
        // mode, so the result goes through showTeacherView.
        listStatus = 0;
        locationCount = 0;
        getTeacherList(locationCount);
    }

    private void initTypeList() {
        typeList = new ArrayList<TypeEntity>();
        // Ids follow array order, so the third entry gets id "2", and that id is what the request
        // sends as type.
        String[] strs = context.getResources().getStringArray(R.array.teacher_selecet_item);
        int len = strs.length;
        for(int i = 0 ; i< len ;i++){
            TypeEntity typeEntity = new TypeEntity();
            typeEntity.setId(i + "");
            typeEntity.setName(strs[i]);
            typeList.add(typeEntity);
        }
    }

    /**
     * 初始化bannerView
     */
    public void initBannerViewPager(RollPagerView rollPagerView) {
        rollPagerView.setAdapter(bannerAdapter = new BusinessBannerAdapter(rollPagerView));
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BusinessBannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity entity) {
                String url = entity.banner_url;
                // Only banners with a link open the web screen; the others ignore the tap.
                if(!TextUtils.isEmpty(url)){
                    stepToWeb(url);
                }
            }
        });
        showViewPage();
    }

    private void showViewPage() {
        // Banners come from cached homepage data, not from a request. With no entries in
        // module_banner.four, the adapter gets an empty list.
        PropertyHomePageEntity propertyHomePageEntity = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> mApps = new ArrayList<BannerEntity>();
        if(!ListUtils.isEmpty(propertyHomePageEntity.module_banner.four)){
            mApps.addAll(propertyHomePageEntity.module_banner.four);
        }
        bannerAdapter.updateBanner(mApps);
    }

    private void stepToWeb(String url) {
        if(!StringUtils.isEmpty(url)){
            Intent intent = new Intent();
            // The URL travels under the "content" extra to the web screen.
            intent.putExtra("content",url);
            iprivateTeacherView.stepToWeb(intent);
        }
    }

    private void getTeacherList(int offset) {
        String token = LoginDao.getAccessToken();
        String key = iprivateTeacherView.getKeyword();
        String country_id = StringUtils.getNoEmpty(SharedpreferencesUtil.getString("row_id"));
        String city_name = SharedpreferencesUtil.getString("cityname");
        StringUtils.isEquals(country_id,"0");
        if (StringUtils.isEmpty(city_name)){
            SharedpreferencesUtil.getString("city_name");
        }
        String communityId = SharedpreferencesUtil.getString("community_id");
        // limit stays at 20 to match the offset steps and the size >= 20 checks that decide
        // whether more pages may exist.
        ApiParams apiParams = new ApiParams()
                .append("token",token)
                .append("location",offset+ "")
                .append("limit","20")
                .append("community_id",communityId)
                .append("search",key)
                .append("type",type);
        Subscription subscription = publishModel.getFamilyEducationList(apiParams)
                .subscribe(new BaseObserver<ArrayList<FamilyEducationEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<FamilyEducationEntity> familyEducationEntities) {
                        // The rendering path depends on the mode the caller set before the
                        // request.
                        switch (listStatus){
                            case 0://0为初始化
                                showTeacherView(familyEducationEntities);
                                break;
                            case 1://1为下拉刷新
                                showRefreshListView(familyEducationEntities);
                                break;
                            case 2://2为上拉加载更多
                                showLoadMoreListView(familyEducationEntities);
                                break;
                        }
                    }

                    @Override
                    protected void onFailed(int error_code, String msg) {
                        // On failure each mode unwinds its own UI. The initial load shows the
                        // no-network view and a refresh stops the spinner. A load more also rolls
                        // the offset back by 20, so 40 returns to 20 and the next attempt asks for
                        // the same page.
                        iprivateTeacherView.showToast(Constant.getStr(R.string.net_error_msg));
                        if(listStatus == 0){
                            iprivateTeacherView.showNoNetView();
                        }else if(listStatus == 1){
                            iprivateTeacherView.stopRefresh();
                        }else {
                            locationCount -= 20;
                            iprivateTeacherView.stopLoadMore();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void setRefreshOrLoadMoreListener(XListView xListView){
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts from offset 0 and replaces the list.
                listStatus = 1;
                locationCount = 0;
                getTeacherList(locationCount);
            }

            @Override
            public void onLoadMore() {
                listStatus = 2;
                // Each load more advances by one page, from 0 to 20 to 40; a failed request undoes
                // the step.
                locationCount += 20;
                getTeacherList(locationCount);
            }
        });
    }

    private void showTeacherView(ArrayList<FamilyEducationEntity> entityArrayList) {
        if(!ListUtils.isEmpty(entityArrayList)){
            int size = ListUtils.getSize(entityArrayList);
            // A full page of 20 means more rows may exist, so load more stays enabled; a page of
            // 13 rows disables it.
            iprivateTeacherView.setLoadMoreView(size >= 20 ? true : false);
            iprivateTeacherView.setAdapter(entityArrayList);
            iprivateTeacherView.showSuccessView();
        }else {
            // An empty first page shows a toast and the empty view.
            iprivateTeacherView.showToast(Constant.getStr(R.string.function_msg));
            iprivateTeacherView.showEmptyView();
        }
    }
    private void showRefreshListView(ArrayList<FamilyEducationEntity> entityArrayList) {
        if(!ListUtils.isEmpty(entityArrayList)){
            int size = ListUtils.getSize(entityArrayList);
            iprivateTeacherView.setLoadMoreView(size >= 20 ? true : false);
            if(size != 0){
                // A refresh replaces the current items rather than appending to them.
                iprivateTeacherView.updateListView(entityArrayList);
            }
            iprivateTeacherView.stopRefresh();
            iprivateTeacherView.showSuccessView();
        }else {
            iprivateTeacherView.showToast(Constant.getStr(R.string.function_msg));
            iprivateTeacherView.showEmptyView();
            iprivateTeacherView.stopRefresh();
        }
    }
    private void showLoadMoreListView(ArrayList<FamilyEducationEntity> entityArrayList) {
        // An empty page only disables load more and stops the footer, keeping the items already
        // shown.
        int size = ListUtils.getSize(entityArrayList);
        iprivateTeacherView.setLoadMoreView(size >= 20 ? true : false);
        if(size != 0){
            iprivateTeacherView.loadMoreData(entityArrayList);
            iprivateTeacherView.showSuccessView();
        }
        iprivateTeacherView.stopLoadMore();
    }

    public void showTypeList(Context context, RelativeLayout realtiveLayoutsearch,ImageView view) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View textAreaView = layoutInflater.inflate(R.layout.pop_list_layout, null);
        textAreaView.setBackgroundResource(R.drawable.business_cirlce_category_bg);
        ListView listView = (ListView) textAreaView.findViewById(R.id.pop_listview);
        listView.setSelector(R.drawable.pop_list_item_bg);
        listView.setOnItemClickListener(itemClickListener);
        OwnerCirclePopAdapter areaAdapter = new OwnerCirclePopAdapter(context, typeList);
        listView.setAdapter(areaAdapter);
        // The popup matches the search bar's width. Up to 4 options wrap their content; 5 or more
        // cap the height at 250dp, converted to pixels, so the list scrolls.
        int width = realtiveLayoutsearch.getWidth();
        int size = ListUtils.getSize(typeList);
        int height = size < 5 ? ViewGroup.LayoutParams.WRAP_CONTENT: Constant.dip2px(context, 250.0f); // 设置高度
        pop = new PopupWindow(textAreaView, width, height);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        Resources res = context.getResources();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(res, "");
        pop.setBackgroundDrawable(bitmapDrawable);
        // Shown below the category icon, shifted 10px left and 20px up.
        pop.showAsDropDown(view, -10, -20);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                if(pop != null){
                    pop.dismiss();
                }
            }
        });
    }
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Choosing a category closes the popup, relabels the button and reloads from offset 0
            // in refresh mode, so the filtered rows replace the list.
            if(pop != null){
                pop.dismiss();
            }
            TypeEntity entity = (TypeEntity) parent.getItemAtPosition(position);
            String name = entity.getName();
            iprivateTeacherView.setCategoryTxt(StringUtils.getNoEmpty(name));
            type = entity.getId();
            listStatus = 1;
            locationCount = 0;
            getTeacherList(locationCount);
        }
    };

    public void clickItem(AdapterView<?> parent, int position) {
        // Reads the item one slot after the given position, so callers pass a position one lower
        // than the adapter index. A null item does nothing.
        FamilyEducationEntity entity = (FamilyEducationEntity)parent.getItemAtPosition(position+1);
        if(entity != null){
            stepToDetail(entity);
        }
    }

    private void stepToDetail(FamilyEducationEntity entity) {
        Intent intent = new Intent();
        // The detail presenter reads "teacherId" with getStringExtra and sends it as the detail
        // id.
        intent.putExtra("teacherId",entity.row_id);
        intent.putExtra("imageUrl",entity.picture);
        iprivateTeacherView.stepToDetail(intent);
    }

    public void setSearchEdit() {
        // The clear icon is visible only while the keyword is non-empty.
        boolean empty = StringUtils.isEmpty(iprivateTeacherView.getKeyword());
        int visibility = !empty ? View.VISIBLE : View.GONE;
        iprivateTeacherView.setDelImgVisible(visibility);
    }

    public void clickSearchBtn(int actionId,KeyEvent event) {
        // Fires on the IME search action or on an Enter key. event can be null for IME actions,
        // hence the check. The keyword itself is read from the view inside getTeacherList.
        if(actionId == EditorInfo.IME_ACTION_SEARCH ||(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
            locationCount = 0;
            listStatus = 1;
            getTeacherList(locationCount);
        }
    }


    public   String cityName(){
        // A stored row_id other than "0" selects the saved "cityname"; otherwise the "city_name"
        // entry is used. Both choices are logged.
        String country_id = StringUtils.getNoEmpty(SharedpreferencesUtil.getString("row_id"));
        String city_name = null;
        if (!StringUtils.isEquals(country_id,"0")){
            city_name = SharedpreferencesUtil.getString("cityname");
            LogUtils.e("得到的cityname" + city_name);
        }else {
            city_name = SharedpreferencesUtil.getString("city_name");
            LogUtils.e("定位的cityname" + city_name);
        }
        String city = city_name;
        String substring = "";
        // Removes every "市" character and trims, so "X市" becomes "X". Names without that character
        // are returned as stored.
        if(!StringUtils.isEmpty(city) && city.contains("市")){
            substring = city.replace("市","").trim();
        }else {
            substring = city;
        }
        return  substring;
    }

    /**
     * Cancels pending list requests; the composite stays usable for later ones.
     */
    public void clear() {
        compositeSubscription.clear();
    }
}
