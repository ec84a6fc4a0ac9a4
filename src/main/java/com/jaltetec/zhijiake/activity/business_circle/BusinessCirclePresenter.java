/*
 * Runs the business-circle list screen. It loads a paged list of entries from BusinessCircleModel,
 * fills a banner pager from cached property home-page data, and lets the user narrow the list by
 * category through a popup or by keyword search. Every load goes through getBusinessList, which
 * reads the shared fields type, locationCount and listStatus. Callers first set listStatus (0 for
 * a first load, 1 for a refresh or search, 2 for load more) and the offset. The response callback
 * then uses listStatus to pick the view update. All requests are held in one CompositeSubscription
 * that clear() unsubscribes.
 */
package com.jaltetec.zhijiake.activity.business_circle;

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
import com.jaltetec.zhijiake.adapter.BusinessCirclePopAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.BusinessListEntity;
import com.jaltetec.zhijiake.entity.BusinessTypeEntity;
import com.jaltetec.zhijiake.entity.PropertyBusinessEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.iview.IBusinessCircleView;
import com.jaltetec.zhijiake.model.BusinessCircleModel;
import com.jaltetec.zhijiake.model.IBusinessCircleModel;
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

public class BusinessCirclePresenter
{
    private IBusinessCircleModel iBusinessCircleModel;
    private IBusinessCircleView iBusinessCircleView;
    /**
     * getBusinessList sends its requests through this instance, which comes from
     * getBusinessCircleModel().
     */
    BusinessCircleModel businessCircleModel;
    private CompositeSubscription compositeSubscription;
    private BusinessBannerAdapter bannerAdapter;
    /**
     * Starts with the single "全部" entry whose cid is "0". Categories from the server are appended
     * to it once, on the first successful first-load response.
     */
    private ArrayList<BusinessTypeEntity> typeList;
    private PopupWindow pop;
    /**
     * locationCount is the row offset of the latest request. listStatus tells the response
     * callback which kind of load it answers.
     */
    private int locationCount,listStatus;
    /**
     * The category cid sent with every request. The default "0" matches the "全部" entry built in
     * initTypeList.
     */
    private String type = "0";
    private Context context;

    public BusinessCirclePresenter(IBusinessCircleView iBusinessCircleView)
    {
        this.iBusinessCircleView = iBusinessCircleView;
        this.businessCircleModel = BusinessCircleModel.getBusinessCircleModel();
        this.compositeSubscription = new CompositeSubscription();
        this.iBusinessCircleModel = new BusinessCircleModel();
        initTypeList();
    }

    public void initBusinessView(Context mContext,RollPagerView viewPager)
    {
        this.context = mContext;
        iBusinessCircleView.setCategoryTxt("全部");
        //展示轮播广告
        initBannerViewPager(viewPager);
        //产品类型布局
        iBusinessCircleView.setCategoryLayout(View.GONE);
        //开始加载
        iBusinessCircleView.showLoadingView();
        // Runs with listStatus 0, so the response goes through showBusinessView, and a failure
        // shows the no-network view instead of stopping a pull indicator.
        getInitData();
    }

    /**
     * 进入界面获取列表数据
     */
    public void getInitData()
    {
        this.listStatus = 0;
        this.locationCount = 0;
        getBusinessList(locationCount);
    }

    /**
     * 设置广告条
     *
     * @param viewPager
     */
    private void initBannerViewPager(RollPagerView viewPager)
    {
        bannerAdapter = new BusinessBannerAdapter(viewPager);
        viewPager.setAdapter(bannerAdapter);
        bannerAdapter.setErrorId(R.mipmap.zhijiake_banner);   //错误时图片
        bannerAdapter.setDefaultId(R.mipmap.zhijiake_banner); //默认图片
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BusinessBannerAdapter.OnBannerItemClick()
        {
            @Override
            public void onBannerClick(BannerEntity entity)
            {
                String url = entity.banner_url;
                // Banners without a URL do nothing when tapped.
                if(!TextUtils.isEmpty(url))
                stepToWeb(url);
            }
        });
        showViewPage();
    }

    /**
     * 初始化类别列表
     */
    private void initTypeList()
    {
        typeList = new ArrayList<>();
        BusinessTypeEntity entity = new BusinessTypeEntity();
        entity.setCid("0");
        entity.setName("全部");
        typeList.add(entity);
    }

    /**
     * 获取商圈列表中数据
     *
     * @param count 查找数据的游标
     */
    private void getBusinessList(final int count)
    {
        String access_token = LoginDao.getAccessToken();
        String community_id = SharedpreferencesUtil.getString("community_id");
        ApiParams apiParams = new ApiParams()
                .append("token", access_token)
                .append("location", count + "")
                .append("limit", "20")
                .append("type", type)
                .append("community_id", community_id)
                .append("title", iBusinessCircleView.getKeyword());
        // location is the row offset and limit is the page size, 20. So the third page is
        // requested with location=40. The view's search keyword goes out as title.
        Subscription subscription = businessCircleModel.getBusinessCircleList(apiParams).subscribe(new BaseObserver<PropertyBusinessEntity>()
        {
            @Override
            protected void onSucceed(PropertyBusinessEntity entity)
            {
                // A null body counts as an empty result. The empty view is shown and whichever
                // pull indicator is running is stopped; a first load (listStatus 0) has none to
                // stop.
                if (entity == null)
                {
                    iBusinessCircleView.showEmptyView();
                    if (listStatus == 1)
                        iBusinessCircleView.stopRefresh();
                    else if (listStatus == 2)
                        iBusinessCircleView.stopLoadMore();
                }
                else
                {
                    ArrayList<BusinessListEntity> businessList = entity.list;
                    int size = ListUtils.getSize(businessList);
                    // More pages are offered only after a full page arrives. For example, 20 rows
                    // gives true, and 13 rows gives false and hides load-more.
                    boolean canLoadMore = size >= 20;
                    iBusinessCircleView.setLoadMoreView(canLoadMore);
                    if (listStatus == 0)
                    {
                        ArrayList<BusinessTypeEntity> typeEntities = entity.type;
                        if (!ListUtils.isEmpty(typeEntities))
                        {
                            int typeSize = typeList.size();
                            // Merges only while typeList still holds just the initial entry. For
                            // example, after 1 + 5 categories the size is 6, so later first loads,
                            // such as a category change, do not append duplicates.
                            if (typeSize == 1)
                            {
                                typeList.addAll(typeEntities);
                                iBusinessCircleView.setCategoryLayout(View.VISIBLE);
                            }
                        }
                        showBusinessView(businessList, size);
                    } else if (listStatus == 1)
                        showRefreshListView(businessList,size);
                    else
                        showLoadMoreListView(businessList,size);
                }
            }

            @Override
            protected void onFailed(int code, String msg)
            {
                iBusinessCircleView.showToast(Constant.getStr(R.string.net_error_msg));
                if(listStatus == 0) //第一次进来
                    iBusinessCircleView.showNoNetView();
                else if(listStatus == 1) //刷新
                    iBusinessCircleView.stopRefresh();
                else //加载更多
                {
                    // Undoes the advance made in onLoadMore, so the next attempt asks for the same
                    // page. For example, a failed request at 40 resets the offset to 20, and the
                    // next load-more asks for 40 again.
                    locationCount -= 20;
                    iBusinessCircleView.stopLoadMore();
                }
            }
        });
        // Keeps the request in the composite so that clear() can unsubscribe it before the
        // response arrives.
        compositeSubscription.add(subscription);
    }

    /**
     * 监听是下拉刷新还是上拉加载更多
     * @param xListView
     */
    public void setRefreshOrLoadMoreListener(XListView xListView)
    {
        xListView.setXListViewListener(new XListView.IXListViewListener()
        {
            @Override
            public void onRefresh()
            {
                listStatus = 1;
                // A pull-to-refresh always restarts from the first page, keeping the current type
                // and keyword.
                locationCount = 0;
                getBusinessList(locationCount);
            }

            @Override
            public void onLoadMore()
            {
                listStatus = 2;
                // Advances by the page size before the request, and onFailed steps it back on
                // error.
                locationCount += 20;
                getBusinessList(locationCount);
            }
        });
    }

    /**
     * 第一次进来展示商圈列表
     *
     * @param businessList
     * @param size
     */
    private void showBusinessView(ArrayList<BusinessListEntity> businessList, int size)
    {
        // An empty first page shows the empty view and never installs an adapter.
        if (size != 0)
        {
            iBusinessCircleView.setAdapter(businessList);
            iBusinessCircleView.showSuccessView();
        } else
            iBusinessCircleView.showEmptyView();
    }

    /**
     * 刷新列表
     *
     * @param businessList
     * @param size
     */
    private void showRefreshListView(ArrayList<BusinessListEntity> businessList, int size)
    {
        // A refresh replaces the shown rows with the new page. An empty page switches to the empty
        // view, and the refresh indicator is stopped in both cases.
        if (size != 0)
            iBusinessCircleView.updateListView(businessList);
        else
            iBusinessCircleView.showEmptyView();
        iBusinessCircleView.stopRefresh();
    }

    /**
     * 加载更多数据
     *
     * @param businessList
     * @param size
     */
    private void showLoadMoreListView(ArrayList<BusinessListEntity> businessList, int size)
    {
        // An empty extra page leaves the existing rows untouched and only stops the load-more
        // indicator.
        if (size != 0)
            iBusinessCircleView.loadMoreData(businessList);
        iBusinessCircleView.stopLoadMore();
    }

    /**
     * 展示轮播广告的数据
     */
    private void showViewPage()
    {
        //获取物业列表信息
        PropertyHomePageEntity propertyHomePageEntity = PropertyHomepageDao.getPropertyInfo();
        ArrayList<BannerEntity> banners = new ArrayList<>();
        // Only the banners in module_banner.three are shown. If there are none, the pager receives
        // an empty list.
        if (!ListUtils.isEmpty(propertyHomePageEntity.module_banner.three))
            banners.addAll(propertyHomePageEntity.module_banner.three);
        bannerAdapter.updateBanner(banners);
    }

    /**
     * 显示类型列表
     *
     * @param context
     */
    public void showTypeList(Context context, RelativeLayout root, ImageView listImgV)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pop_list_layout,null);
        view.setBackgroundResource(R.drawable.business_cirlce_category_bg);
        ListView listView = (ListView) view.findViewById(R.id.pop_listview);
        listView.setSelector(R.drawable.pop_list_item_bg);
        listView.setOnItemClickListener(itemClickListener);
        BusinessCirclePopAdapter popAdapter = new BusinessCirclePopAdapter(context,typeList);
        listView.setAdapter(popAdapter);
        int typeSize = ListUtils.getSize(typeList);
        // Up to 5 categories the popup wraps its content. From 6 on it is capped at 260dp so the
        // list scrolls; for example, "全部" plus 7 server categories makes 8 rows and a 260dp popup.
        int height = typeSize < 6 ? ViewGroup.LayoutParams.WRAP_CONTENT :
                Constant.dip2px(context,260.0F);
        // The popup spans the full width of the root layout.
        int width = root.getWidth();
        pop = new PopupWindow(view,width,height);
        pop.setOutsideTouchable(true); //设置可触摸外部
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable(context.getResources(),""));
        // Drops below listImgV, shifted 25 px left and 20 px up.
        pop.showAsDropDown(listImgV,-25,-20); //显示
        pop.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                if(pop != null)
                    pop.dismiss();
            }
        });
    }

    /**
     * 选择列表中的一项
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if(pop != null)
                pop.dismiss();
            BusinessTypeEntity typeEntity = (BusinessTypeEntity) parent.getItemAtPosition(position);
            String name = typeEntity.getName();
            iBusinessCircleView.setCategoryTxt(StringUtils.getNoEmpty(name));
            // The chosen cid goes out as type on the following request. The list is then reloaded
            // as a first load from offset 0 with the loading view shown.
            type = typeEntity.getCid();
            //重新获取数据
            iBusinessCircleView.showLoadingView();
            listStatus = 0;
            locationCount = 0;
            getBusinessList(locationCount);
        }
    };

    /**
     * 点击条目
     */
    public void clickItem(AdapterView<?> parent,int position)
    {
        BusinessListEntity itemAtPosition = (BusinessListEntity) parent.getItemAtPosition(position + 1);
        if (itemAtPosition != null)
        {
            // An entry with isweb 1 opens its website. Any other value opens the detail screen.
            if (itemAtPosition.getIsweb() == 1)
                stepToWeb(itemAtPosition.getWebsite());
            else
                stepToDetail(itemAtPosition);
        }
    }

    /**
     * 跳转到详情界面
     */
    private void stepToDetail(BusinessListEntity entity)
    {
        Intent intent = new Intent();
        // The detail screen receives the entry's gid under "sq_id" and its logo under "log".
        intent.putExtra("sq_id", entity.getGid());
        intent.putExtra("log", entity.getLogo());
        iBusinessCircleView.stepToDetail(intent);
    }

    /**
     * 跳转到web页
     *
     * @param url
     */
    private void stepToWeb(String url)
    {
        // Empty URLs are ignored here as well as at the banner click, so the view never receives
        // an intent without a URL.
        if (!StringUtils.isEmpty(url))
        {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            iBusinessCircleView.stepToWeb(intent);
        }
    }

    /**
     * 对搜索文本的监听
     */
    public void setSearchEdit()
    {
        // The delete icon is visible only while the search keyword is non-empty.
        boolean isEmpty = StringUtils.isEmpty(iBusinessCircleView.getKeyword());
        int delVisible = isEmpty ? View.GONE : View.VISIBLE;
        iBusinessCircleView.setDelImgVisible(delVisible);
    }

    /**
     * 点击搜索按键
     * @param actionId
     * @param event
     */
    public void clickSearchBtn(int actionId,KeyEvent event)
    {
        // Fires on the keyboard's search action or on an Enter key. The event can be null for
        // editor actions, so it is checked before its key code is read.
        if(actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
        {
            //去搜索
            locationCount = 0;
            // The search uses listStatus 1, so results replace the list through
            // showRefreshListView and stopRefresh. The keyword itself is read inside
            // getBusinessList.
            listStatus = 1;
            getBusinessList(locationCount);
        }
    }

    /**
     * Unsubscribes every pending list request, so no late response reaches the view.
     */
    public void clear()
    {
        this.compositeSubscription.clear();
    }
}
