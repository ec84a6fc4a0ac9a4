/*
 * Shows a user's newly paid property-fee orders as a paged, pull-to-refresh list grouped by year.
 * Each request sends the access token, the bound id, an offset and a limit of 7. refreshStatu
 * decides what happens to the reply: a first load fills the list, a pull-down replaces it, and a
 * load-more merges the page onto it. getFeeRcordList turns the year-keyed JSON into year groups of
 * orders with their fee details, and the order count it keeps decides whether load-more stays
 * enabled. The root view is kept across view recreation, and no request is sent until an activity
 * is attached.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.propertyfee.model.PropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.model.imodel.IpropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.view.adapter.PropertyFeeNewpaidAdaper;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FeeRcordYearsEntity;
import com.jaltetec.zhijiake.entity.ProfeeRcordDetailEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeRcordEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * @Project:Zhijiake
 * @Package:com.jaltetec.zhijiake.activity.propertyfee.view.fragment
 * @用途：新缴纳Fragment物业缴费底下
 * <p>
 */
public class PropertyFeeNewPaidFragment extends BaseFragment implements IBaseLoadingView {
    private boolean mHasLoadedOnce;    //判断是否被显示过
    private boolean isPrepared;    //fragment被创建了
    @Bind(R.id.property_fee_record_loadinglayout)
    LoadingView loadinglayout;    //loading布局
    @Bind(R.id.property_fee_record_listview)
    XListView listview;    //自定义listview
    private PropertyFeeNewpaidAdaper adater;    //适配器
    private Activity activity;    //上下文
    private View rootView;    //缓存的根布局
    private int locationCount = 0; //分页偏移量
    private int refreshStatu; //刷新状态（0：获取数据，1：下拉刷新，2：加载更多）
    private IpropertyFeeModel ipropertyFeeModel; //缴费订单的model实体类
    /**
     * Holds every request subscription. It is created once in the constructor, so it outlives view
     * recreation, and it is cleared in onDestroyView and onDestroy.
     */
    private CompositeSubscription compositeSubscription;
    private int orderCount; //最近一次解析得到的订单数
    private ArrayList<PropertyFeeRcordEntity> shownFeeRcordEntities = new ArrayList<>(); //已显示的缴费记录

    /**
     * Puts the tab position in the arguments bundle, which the framework restores when it
     * re-creates the fragment.
     */
    public static PropertyFeeNewPaidFragment getinstance(int position) {
        PropertyFeeNewPaidFragment newPaidFragment = new PropertyFeeNewPaidFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        newPaidFragment.setArguments(bundle);
        return newPaidFragment;
    }

    //按年份合并的订单集合
    HashMap<String, ArrayList<FeeRcordYearsEntity>> hashmap = new HashMap<>();
    //解析得到的缴费记录list
    ArrayList<PropertyFeeRcordEntity> propertyFeeRcordEntities = new ArrayList<>();

    /**
     * Every request in this fragment goes through this model's PropertyfeeNewpaidlist call.
     */
    PropertyFeeModel propertyFeeModel;

    /**
     * Runs once per instance, so the model and the subscription container exist before any view is
     * created.
     */
    public PropertyFeeNewPaidFragment() {
        propertyFeeModel = PropertyFeeModel.getPropertyFeeModel();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once per fragment instance and then reused when the view
        // is recreated; it is bound again on every creation; isPrepared marks that it exists.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.property_fee_record, null);
            isPrepared = true;
        }
        // Binding is needed on every creation because onDestroyView unbinds and nulls both view
        // fields, even when the cached root view is reused.
        ButterKnife.bind(PropertyFeeNewPaidFragment.this, rootView);

        // Each view creation starts a load with the current offset and refreshStatu, and shows the
        // loading state until a reply arrives.
        initData();
        //缓存的rootview需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个parent already have a child的错误
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Retry asks again for the current offset. After a failed load-more the offset has already
        // been stepped back, so the same page is fetched.
        loadinglayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getPropertyFeeRecord(locationCount);
            }
        });
        return rootView;
    }

    /**
     * 初始化数据的方法
     */
    public void initData() {
        initRefreshView();
        showLoadingView();
        getPropertyFeeRecord(locationCount);
    }

    @Override
    protected void lazyLoad() {
        // Only returns early; the data load itself is started from onCreateView through initData.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
    }

    /*listview的下拉刷新，加载更多方法*/
    private void initRefreshView() {
        ipropertyFeeModel = new PropertyFeeModel();
        // Load-more starts enabled; after the first reply with records, setLoadMoreViewVisible
        // sets it from the order count.
        listview.setPullLoadEnable(true);
        listview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A pull-down restarts from offset 0, so the reply replaces the shown list instead
                // of extending it.
                refreshStatu = 1;
                locationCount = 0;
                getPropertyFeeRecord(locationCount);
            }

            @Override
            public void onLoadMore() {
                refreshStatu = 2;
                // The page size is 7, so the offset goes 0, 7, 14, and so on. This step, the
                // "limit" parameter and the orderCount >= 7 check must stay in step.
                locationCount = locationCount + 7;
                getPropertyFeeRecord(locationCount);
            }
        });
    }

    /*获取缴费订单接口*/
    private void getPropertyFeeRecord(int locationCount) {
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", SharedpreferencesUtil.getCorpRowId())
                .append("location", locationCount + "")
                .append("limit", "7");

        //判断这个fragment是否被加上了activity
        if (activity == null) {
            // Without an attached activity no request is sent, so no callback changes the views.
            return;
        }
        // The observer reads refreshStatu when the reply arrives, not when the request was sent.
        Subscription subscription = propertyFeeModel.PropertyfeeNewpaidlist(params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        // A null body or the literal text [] counts as no records; any other body
                        // is parsed as a year-keyed object.
                        if (data != null && !StringUtils.isEquals(data.toString(), "[]")) {
                            propertyFeeRcordEntities = getFeeRcordList(data);
                            int size = ListUtils.getSize(propertyFeeRcordEntities);
                            // Seven or more orders means a full page, so another page may exist.
                            // For example, 3 orders across two years disables load-more.
                            setLoadMoreViewVisible(orderCount >= 7 ? true : false);
                            switch (refreshStatu) {
                                case 0:
                                    showNewpaidView(propertyFeeRcordEntities, size);
                                    break;
                                case 1:
                                    showRefreshListView(propertyFeeRcordEntities, size);
                                    break;
                                case 2:
                                    showLoadMoreListView(propertyFeeRcordEntities, size);
                            }

                        } else {
                            // With no records, only a first load shows the empty view. Refresh and
                            // load-more just stop their spinner and keep the list already shown.
                            switch (refreshStatu) {
                                case 0: {
                                    CustomToast.showToast(getActivity(), R.string.fee_paid);
                                    showEmptyView();
                                    break;
                                }
                                case 1: {
                                    listview.stopRefresh();
                                    break;
                                }
                                case 2: {
                                    listview.stopLoadMore();
                                    break;
                                }
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errDesc) {
                        if (refreshStatu == 0) {
                            showNoNetView();
                        } else if (refreshStatu == 1) {
                            listview.stopRefresh();
                        } else {
                            // Steps the offset back one page so the next load-more or retry asks
                            // for the same page again; for example, 14 goes back to 7.
                            PropertyFeeNewPaidFragment.this.locationCount -= 7;
                            listview.stopLoadMore();
                        }
                        // The network error toast is shown in every refresh state.
                        showToast(Constant.getStr(R.string.net_error_msg));
                    }
                });
        // Kept here so that destroying the view or the fragment cancels a reply that is still
        // pending.
        compositeSubscription.add(subscription);
    }

    /**
     * 解析数据，获取订单数据
     */
    public ArrayList<PropertyFeeRcordEntity> getFeeRcordList(String result) {

        // Expects a JSON object whose keys are years and whose values are arrays of orders, each
        // order with a detail array of fees. One group is built per year. For example,
        // {"2016":[a,b],"2015":[c]} gives two groups and an orderCount of 3.
        ArrayList<PropertyFeeRcordEntity> propertyFeeRcordEntities = new ArrayList<>();

        //第一步：年份集合，每个年份对应的订单
        orderCount = 0;
        // A JSONException stops parsing. Years finished before it stay in the result and in
        // orderCount, but the year being parsed is dropped, because a group is added only after
        // all its orders.
        try {
            JSONObject jsonObject = new JSONObject(result);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {

                PropertyFeeRcordEntity propertyFeeRcordEntity = new PropertyFeeRcordEntity();
                String year = iterator.next();
                // Each value is read as a string and parsed again, so it must be a JSON array.
                String yearList = jsonObject.getString(year);

                //第二步：解析年后面对应的订单集合
                JSONArray jsonArray = new JSONArray(yearList);
                ArrayList<FeeRcordYearsEntity> yearRecordNewpaidArrayList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject orderJson = (JSONObject) jsonArray.get(i);
                    FeeRcordYearsEntity feeRcordYearsEntity = new FeeRcordYearsEntity();
                    feeRcordYearsEntity.setOrder_sn(orderJson.getString("order_sn"));
                    feeRcordYearsEntity.setPost_time(orderJson.getString("post_time"));
                    // is_prepay must be an integer; the other order fields are read as strings. A
                    // missing key throws and ends parsing.
                    feeRcordYearsEntity.setIs_prepay(orderJson.getInt("is_prepay"));

                    feeRcordYearsEntity.setAmount(orderJson.getString("amount"));
                    feeRcordYearsEntity.setDiscount(orderJson.getString("discount"));
                    feeRcordYearsEntity.setHandling_fee(orderJson.getString("handling_fee"));
                    feeRcordYearsEntity.setPay_type(orderJson.getString("pay_type"));
                    feeRcordYearsEntity.setStatus(orderJson.getString("status"));

                    //第三步：获取订单里面对应的详细缴费信息
                    JSONArray detailArray = new JSONArray(orderJson.getString("detail"));
                    ArrayList<ProfeeRcordDetailEntity> profeeRcordDetailEntityArrayList = new ArrayList<>();
                    for (int j = 0; j < detailArray.length(); j++) {
                        JSONObject detailJson = (JSONObject) detailArray.get(j);
                        ProfeeRcordDetailEntity profeeRcordDetailEntity = new ProfeeRcordDetailEntity();
                        profeeRcordDetailEntity.setFee_id(detailJson.getString("fee_id"));
                        profeeRcordDetailEntity.setFee_name(detailJson.getString("fee_name"));
                        profeeRcordDetailEntity.setCharge(detailJson.getString("charge"));
                        profeeRcordDetailEntity.setDiscount(detailJson.getString("discount"));
                        profeeRcordDetailEntityArrayList.add(profeeRcordDetailEntity);
                    }
                    feeRcordYearsEntity.setDetail(profeeRcordDetailEntityArrayList);
                    yearRecordNewpaidArrayList.add(feeRcordYearsEntity);
                }
                propertyFeeRcordEntity.setYear(year);
                propertyFeeRcordEntity.setList(yearRecordNewpaidArrayList);
                // Counts orders rather than year groups, so the total can be compared with the
                // page limit of 7.
                orderCount += yearRecordNewpaidArrayList.size();
                propertyFeeRcordEntities.add(propertyFeeRcordEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return propertyFeeRcordEntities;
    }

    //设置listview是否加载更多
    public void setLoadMoreViewVisible(boolean ishow) {
        listview.setPullLoadEnable(ishow);
    }

    private void showNewpaidView(ArrayList<PropertyFeeRcordEntity> propertyFeeRcordEntities, int size) {
        // An empty parse result falls back to the same toast and empty view as a [] reply.
        if (size != 0) {
            // The shown list is the same object handed to the adapter, and later load-more merges
            // change it in place.
            shownFeeRcordEntities = propertyFeeRcordEntities;
            adater = new PropertyFeeNewpaidAdaper(activity, propertyFeeRcordEntities);
            if (listview == null) {
                return;
            }
            listview.setAdapter(adater);
            showSuccessView();
        } else {
            CustomToast.showToast(getActivity(), R.string.fee_paid);
            showEmptyView();
        }
    }

    private void showRefreshListView(ArrayList<PropertyFeeRcordEntity> propertyFeeRcordEntities, int size) {
        if (size != 0) {
            shownFeeRcordEntities = propertyFeeRcordEntities;
            // Reuses the adapter created by showNewpaidView on the first load.
            adater.updateListView(propertyFeeRcordEntities);
            showSuccessView();
        }
        // The spinner stops whether or not the refresh returned any groups.
        listview.stopRefresh();
    }

    private void showLoadMoreListView(ArrayList<PropertyFeeRcordEntity> propertyFeeRcordEntities, int size) {
        if (size != 0) {
            // A year that goes on from the last page takes its orders into the group shown.
            PropertyFeeRcordEntity last = shownFeeRcordEntities.get(shownFeeRcordEntities.size() - 1);
            if (StringUtils.isEquals(last.getYear(), propertyFeeRcordEntities.get(0).getYear())) {
                // Example: shown [2016, 2015 with 2 orders] and page [2015 with 3, 2014] become
                // [2016, 2015 with 5, 2014].
                last.getList().addAll(propertyFeeRcordEntities.remove(0).getList());
            }
            shownFeeRcordEntities.addAll(propertyFeeRcordEntities);
            // The adapter gets the full merged list, not just the page.
            adater.updateListView(shownFeeRcordEntities);
            showSuccessView();
        }
        listview.stopLoadMore();
    }

    //吐司
    public void showToast(String msg) {
        CustomToast.showToast(activity, msg, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels pending replies so none of them touches the views unbound below, and it
        // leaves the container usable for the next onCreateView.
        compositeSubscription.clear();
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoadingView() {
        // Each state method pairs a LoadingView state with list visibility; the list is visible
        // only in the success state.
        loadinglayout.showLoadingView();
        listview.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadinglayout.showEmptyView();
        listview.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errCode) {
        loadinglayout.showErrorDataView(errCode);
        listview.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadinglayout.showNoNetView();
        listview.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errCode) {
        loadinglayout.showErrorNetView(errCode);
        listview.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadinglayout.showSuccessView();
        listview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any subscription still held when the fragment itself is destroyed.
        compositeSubscription.clear();
    }

    public ArrayList<PropertyFeeRcordEntity> getPropertyFeeRcordEntitis(String data) {
        // Parses with fastjson into a year-to-orders map and keeps groups across pages in hashmap.
        // A first load or refresh replaces the map, and a load-more adds each year's orders to it.
        ArrayList<PropertyFeeRcordEntity> propertyFeeRcordEntities = new ArrayList<>();

        HashMap<String, ArrayList<FeeRcordYearsEntity>> map = JSON.parseObject(data, new TypeReference<HashMap<String, ArrayList<FeeRcordYearsEntity>>>() {
        });
        if (refreshStatu == 1 || refreshStatu == 0) {
            hashmap.clear();
            hashmap.putAll(map);
        } else {
            Set<Map.Entry<String, ArrayList<FeeRcordYearsEntity>>> set = map.entrySet();
            for (Map.Entry<String, ArrayList<FeeRcordYearsEntity>> entry : set) {
                String year = entry.getKey().toString();
                ArrayList<FeeRcordYearsEntity> list = entry.getValue();
                // Example: hashmap holds 2015 with 2 orders and the page has 2015 with 3, so 2015
                // ends with 5. For a new year the page's list is stored as it is.
                if (hashmap.containsKey(year)) {
                    hashmap.get(year).addAll(list);
                } else {
                    hashmap.put(year, list);
                }
            }
        }

        //把hashmap中的信息重新组装到list中
        for (Map.Entry<String, ArrayList<FeeRcordYearsEntity>> stringArrayListEntry : hashmap.entrySet()) {
            // The result is rebuilt from the whole map on each call, so its groups follow HashMap
            // iteration order.
            String year = stringArrayListEntry.getKey().toString();
            ArrayList<FeeRcordYearsEntity> list = stringArrayListEntry.getValue();
            PropertyFeeRcordEntity propertyFeeRcordEntity = new PropertyFeeRcordEntity();
            propertyFeeRcordEntity.setYear(year);
            propertyFeeRcordEntity.setList(list);
            propertyFeeRcordEntities.add(propertyFeeRcordEntity);
        }
        return propertyFeeRcordEntities;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored for the request guard in getPropertyFeeRecord and for building the adapter and
        // toasts.
        this.activity = activity;
    }
}
