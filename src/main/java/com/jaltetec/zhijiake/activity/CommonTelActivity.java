/*
 * Two-pane phone directory: the type list loads once, and its first type then fills the number
 * list, which pages by offset. Every number request goes through getTelList, and refreshStatu
 * tells its callback whether to replace the list (first load or pull refresh) or append to it
 * (load more). location is the shared offset that selectType and onRefresh reset, onLoadMore
 * advances and a failed load more rolls back. Every request is kept in one CompositeSubscription
 * so onDestroy can drop them together.
 */
package com.jaltetec.zhijiake.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.CommonTelAdapter;
import com.jaltetec.zhijiake.adapter.CommonTypeAdapter;
import com.jaltetec.zhijiake.entity.ConvenientEntity;
import com.jaltetec.zhijiake.entity.ConvenientTypeEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.model.dao.PropertyInfoDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 常用电话: the phone types of the community on the left, the numbers of the chosen type on the
 * right, 20 per page; a tap on a number dials it.
 */
public class CommonTelActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Page size sent as limit; a page this full also means more pages may follow.
     */
    private static final int COUNT = 20;

    private TextView titleTxt;
    private ListView typeListView;
    private XListView telListView;
    private LoadingView loadingView;

    private CommonTypeAdapter typeAdapter;
    private CommonTelAdapter telAdapter;
    /**
     * Empty until the type list arrives; a number request always carries the type last chosen.
     */
    private String typeId = "";
    /**
     * Offset of the next page: 0 for the first page, then 20, 40 and so on after each load more.
     */
    private int location = 0;
    private int refreshStatu = 0;// 0 first load of a type, 1 refresh, 2 load more
    /**
     * Every request is added here, so clearing it in onDestroy unsubscribes all of them and no
     * callback reaches the views of a finished screen.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tel);
    }

    @Override
    protected void findView() {
        titleTxt = (TextView) findViewById(R.id.pub_rgt_img_center_title);
        typeListView = (ListView) findViewById(R.id.common_tel_type_listview);
        telListView = (XListView) findViewById(R.id.common_tel_listview);
        loadingView = (LoadingView) findViewById(R.id.common_tel_loading_layout);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.pub_rgt_img_left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        telListView.setXListViewListener(this);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                loadingView.showLoadingView();
                // Only a failed type request shows the no-network view, so a retry starts again
                // from the type list.
                getTypeList();
            }
        });
    }

    @Override
    protected void initData() {
        titleTxt.setText(R.string.common_tel_title);
        loadingView.showLoadingView();
        getTypeList();
    }

    private void getTypeList() {
        ApiParams params = new ApiParams().append("community_id", PropertyHomepageDao.getCommunityId());
        Subscription subscription = PropertyInfoDao.getPropertyInfoDao().getCommonTelTypeList(params)
                .subscribe(new BaseObserver<ArrayList<ConvenientTypeEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<ConvenientTypeEntity> list) {
                        // Returning here keeps showTypeList from running, so its list.get(0)
                        // always has an element.
                        if (ListUtils.isEmpty(list)) {
                            loadingView.showEmptyView();
                            return;
                        }
                        showTypeList(list);
                        loadingView.showSuccessView();
                    }

                    @Override
                    protected void onFailed(int ret, String msg) {
                        showToast(msg);
                        loadingView.showNoNetView();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Lists the types and shows the numbers of the first one.
     */
    private void showTypeList(ArrayList<ConvenientTypeEntity> list) {
        typeAdapter = new CommonTypeAdapter(this, list);
        typeAdapter.setOnTypeItemClick(new CommonTypeAdapter.OnTypeItemClick() {
            @Override
            public void itemClick(int position, ConvenientTypeEntity entity) {
                // Moves the highlight to the tapped type.
                typeAdapter.notifyDataSetChanged();
                selectType(entity.typeid);
            }
        });
        typeListView.setAdapter(typeAdapter);
        // The first type is shown without a tap, so the right pane is never blank after a
        // successful load.
        selectType(list.get(0).typeid);
    }

    private void selectType(String typeId) {
        // Resetting refreshStatu and location makes the callback replace the list from offset 0
        // instead of appending to the previous type's numbers.
        this.typeId = typeId;
        refreshStatu = 0;
        location = 0;
        getTelList();
    }

    private void getTelList() {
        ApiParams params = new ApiParams()
                .append("community_id", PropertyHomepageDao.getCommunityId())
                .append("typeid", typeId)
                .append("location", location + "")
                .append("limit", COUNT + "");
        Subscription subscription = PropertyInfoDao.getPropertyInfoDao().getCommonTelList(params)
                .subscribe(new BaseObserver<ArrayList<ConvenientEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<ConvenientEntity> list) {
                        // A full page of 20 keeps load more on; a short page, say 13 rows, marks
                        // the last page and turns it off.
                        telListView.setPullLoadEnable(ListUtils.getSize(list) >= COUNT);
                        if (refreshStatu == 2) {
                            // telAdapter already exists here, since a load more can only follow a
                            // list that showTelList put on screen.
                            telAdapter.addData(list);
                            telListView.stopLoadMore();
                        } else {
                            showTelList(list);
                            telListView.stopRefresh();
                        }
                    }

                    @Override
                    protected void onFailed(int ret, String msg) {
                        showToast(msg);
                        if (refreshStatu == 2) {
                            // Undoes the step of onLoadMore: after a failed page at 40, location
                            // returns to 20, so the next load more asks for 40 again.
                            location -= COUNT;
                            telListView.stopLoadMore();
                        } else {
                            telListView.stopRefresh();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void showTelList(ArrayList<ConvenientEntity> list) {
        // The adapter is made and attached once; later pages of any type swap its list and redraw.
        if (telAdapter == null) {
            telAdapter = new CommonTelAdapter(this, list, "");
            telListView.setAdapter(telAdapter);
        } else {
            telAdapter.setTelList(list);
            telAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // A pull refresh reloads the current type from offset 0 and replaces the list.
        refreshStatu = 1;
        location = 0;
        getTelList();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        location += COUNT;
        getTelList();
    }

    private void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }
}
