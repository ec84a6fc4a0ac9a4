/*
 * Lists property notices fetched from the network in pages of 20, with pull-to-refresh, load-more
 * and a retry button on the loading view. Every request goes through getPropertyInfoListByNet,
 * which reads the shared locationCount offset and the refreshStatu mode set by its caller. The
 * modes are 0 for the first load, 1 for a refresh from the list or the property_update_notice
 * event, and 2 for load-more. The response handlers choose the view update from that mode.
 * onDestroy unsubscribes all requests and ends the EventBus registration and view bindings.
 * Tapping a row opens the notice detail screen.
 */
package com.jaltetec.zhijiake.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.PropertyNoticeAdapter;
import com.jaltetec.zhijiake.entity.NoticeEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.model.dao.PropertyInfoDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.utils.ApiParams;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PropertyInfoFragment extends Fragment implements XListView.IXListViewListener, IBaseLoadingView {

    private PropertyNoticeAdapter noticeAdapter;

    @Bind(R.id.refresh_listview)
    XListView mListView;
    @Bind(R.id.property_info_loading_progress_view)
    LoadingView loadingView;

    /**
     * Sent as the location parameter: it is reset to 0 for the first load and for refresh, and
     * moved by 20 per load-more, giving 0, 20, 40 for the first three pages.
     */
    private int locationCount = 0;
    /**
     * The success and failure handlers both read this, so every caller sets it before calling
     * getPropertyInfoListByNet.
     */
    private int refreshStatu = 0;//新增0，刷新1，加载更多2

    private String appId;
    private String sessionId;
    private String communityId;
    private String corpId;

    public static PropertyInfoFragment getInstance(int position) {

        PropertyInfoFragment fragment = new PropertyInfoFragment();

        return fragment;
    }

    PropertyInfoDao propertyInfoDao = PropertyInfoDao.getPropertyInfoDao();

    /**
     * Holds every request so onDestroy can cancel them together; by RxJava's rules, a subscription
     * added after unsubscribe is unsubscribed at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appId = PropertyHomepageDao.getAppId();
        corpId = PropertyHomepageDao.getCorpId();
        communityId = PropertyHomepageDao.getCommunityId();
        sessionId = LoginDao.getAccessToken();

        // Registered in onCreate and released in onDestroy, so the notice-update subscriber works
        // for the fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.ziizaa_refresh_listview_layout, container, false);
        ButterKnife.bind(this, convertView);

        // A recreated view starts again as a first load from offset 0, so a failure then shows the
        // no-network view.
        refreshStatu = 0;
        locationCount = 0;

        mListView.setXListViewListener(this);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getPropertyInfoListByNet();
            }
        });

        showLoadingView();
        getPropertyInfoListByNet();

        return convertView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        compositeSubscription.unsubscribe();
        ButterKnife.unbind(this);
    }

    //2、请求列表数据
    private void getPropertyInfoListByNet() {

        String corpRowId = SharedpreferencesUtil.getCorpRowId();

        // The limit of 20 matches the step used by onLoadMore and the size >= 20 check in the
        // success handler.
        final ApiParams params = new ApiParams().append("token", LoginDao.getAccessToken())
                .append("location", locationCount + "")
                .append("limit", "20")
                .append("use", "0")
                .append("bindid", corpRowId);

        Subscription subscription = propertyInfoDao.getPropertyInfoList(params).subscribe(new BaseObserver<ArrayList<NoticeEntity>>() {

            @Override
            protected void onSucceed(ArrayList<NoticeEntity> entity) {

                int size = ListUtils.getSize(entity);

                // The response can arrive after the view is unbound and mListView is null; the
                // list update is then skipped, but the event below is still posted.
                if (mListView != null) {
                    // A full page may mean more data exists, so load-more is enabled; a short
                    // page, for example 7 items, turns it off.
                    mListView.setPullLoadEnable(size >= 20);
                    if (refreshStatu == 2) {
                        loadMoreNoticeData(entity, size);
                    } else {
                        refreshNoticeView(entity, size);
                    }
                }
                EventBus.getDefault().post(true, "getImmediateFlag");
            }

            @Override
            protected void onFailed(int code, String errStr) {

                // A first load shows the no-network view with its retry button, a refresh only
                // stops the header, and a load-more also rolls back the offset.
                if (refreshStatu == 0) {
                    showNoNetView();
                } else if (refreshStatu == 1) {
                    mListView.stopRefresh();
                } else {
                    // Undoes onLoadMore's +20 so the next attempt asks for the same page: if the
                    // request at offset 40 fails, the offset returns to 20 and the next load-more
                    // requests 40 again.
                    locationCount -= 20;
                    mListView.stopLoadMore();
                }
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void onRefresh() {

        refreshStatu = 1;
        locationCount = 0;

        getPropertyInfoListByNet();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        locationCount += 20;
        getPropertyInfoListByNet();
    }

    /**
     * 收到物业公告更新通知后刷新列表
     */
    @Subscriber(tag = "property_update_notice")
    private void validateNotice(String msg) {
        // Same as a pull-to-refresh: the first page is fetched again and replaces the list.
        refreshStatu = 1;
        locationCount = 0;
        getPropertyInfoListByNet();
    }

    @OnItemClick(R.id.refresh_listview)
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

        NoticeEntity entity = (NoticeEntity) parent.getItemAtPosition(position + 1);

        if (entity != null) {
            stepToDetail(0, entity.nid, entity.isread);
        }
    }

    private void stepToDetail(int action, String nid, String isread) {
        Intent intent = new Intent(getActivity(), PropertyInfoDetailActivity.class);
        intent.putExtra("rowId", nid);
        intent.putExtra("action", action);
        intent.putExtra("isread", isread);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

    }

    private void refreshNoticeView(ArrayList<NoticeEntity> tmpNoticeList, int listSize) {
        // An empty first load or refresh shows the empty view and a toast instead of an empty
        // list; either way the refresh header is stopped.
        if (listSize != 0) {

            noticeAdapter = new PropertyNoticeAdapter(getActivity(), tmpNoticeList);
            mListView.setAdapter(noticeAdapter);
            showSuccessView();
        } else {
            showEmptyView();

        }
        mListView.stopRefresh();
    }

    /**
     * 加载更多通知数据并更新
     */
    private void loadMoreNoticeData(ArrayList<NoticeEntity> tmpNoticeList, int listSize) {
        // An empty page, or a missing adapter, leaves the list as it is; the load-more footer is
        // stopped in every case.
        if (listSize != 0) {
            if (noticeAdapter != null) {
                noticeAdapter.setData(tmpNoticeList);
            }
        }
        mListView.stopLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the tab becoming visible or hidden to CollectionDao, passing the same argument
        // to both calls.
        if (isVisibleToUser) {
            CollectionDao.onResume(30);
        } else {
            CollectionDao.onPause(30);
        }
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        CustomToast.showToast(getActivity(), R.string.functions_msg);
        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errorMsg) {
        loadingView.showErrorDataView(errorMsg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errorMsg) {
        loadingView.showErrorNetView(errorMsg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }

}
