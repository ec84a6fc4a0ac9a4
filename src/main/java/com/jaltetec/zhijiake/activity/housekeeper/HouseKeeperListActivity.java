/*
 * Shows a searchable, filterable housekeeper list with a banner, acting as the passive view for
 * HouseKeeperListPresenter. findView binds the views, and initData and setListener then read those
 * bound fields, so they depend on findView having run first. User events go to the presenter:
 * typing, the search action, item taps, the three category tabs and retry. The presenter answers
 * through the IHousekeeperListView methods to fill or extend the adapter, switch the loading
 * view's state, set the category labels and navigate. The activity also listens on the EventBus
 * for a publish event to reload the list, and posts an event when it is destroyed.
 */
package com.jaltetec.zhijiake.activity.housekeeper;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.houseinfo.HouseInfoActivity;
import com.jaltetec.zhijiake.activity.publish_of_mine.PublishHouseKeeperActivity;
import com.jaltetec.zhijiake.adapter.HouseKeeperListAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.jaltetec.zhijiake.iview.IHousekeeperListView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.presenter.HouseKeeperListPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.NetUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 * 保姆信息列表(二级页面)
 */
public class HouseKeeperListActivity extends BaseActivity implements IHousekeeperListView {


    @Bind(R.id.zj_search_rgt_img_edit)
    EditText searchEdit;
    @Bind(R.id.zj_search_rgt_img_delete)
    ImageView delImg;
    /**
     * Despite its name, this is an image that initData sets to an add icon; its click opens the
     * publish screen.
     */
    @Bind(R.id.zj_search_right_img_function)
    ImageView cityText;
    @Bind(R.id.zj_search_right_img_function_layout)
    RelativeLayout orderLayout;
    @Bind(R.id.hosekeeper_main_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.hosekeeper_main_listview)
    XListView listView;

    @Bind(R.id.hosekeeper_main_type_service_layout)
    RelativeLayout typeLayoutService;
    @Bind(R.id.hosekeeper_main_type_gender_layout)
    RelativeLayout typeLayoutGender;
    @Bind(R.id.hosekeeper_main_type_age_layout)
    RelativeLayout typeLayoutAge;

    @Bind(R.id.hosekeeper_main_type_servicesmall_layout)
    RelativeLayout typeLayoutServicesmall;
    @Bind(R.id.hosekeeper_main_type_gendersmall_layout)
    RelativeLayout typeLayoutGendersmall;
    @Bind(R.id.hosekeeper_main_type_agesmall_layout)
    RelativeLayout typeLayoutAgesmall;

    @Bind(R.id.hosekeeper_main_type_service_text)
    TextView serviceText;
    @Bind(R.id.hosekeeper_main_type_gender_text)
    TextView genderText;
    @Bind(R.id.hosekeeper_main_type_age_text)
    TextView ageText;
    @Bind(R.id.rollPagerView)
    RollPagerView rollPagerView;
    @Bind(R.id.page_view)
    TextView pageView;


    /**
     * 保姆列表适配器
     */
    private HouseKeeperListAdapter houseKeeperListAdapter;
    /**
     * The presenter is created during field initialization with this activity as its view, so it
     * already exists before onCreate runs.
     */
    private HouseKeeperListPresenter houseKeeperListPresenter = new HouseKeeperListPresenter(this);
    private String row_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here, before findView calls ButterKnife.bind, because
        // binding looks the views up in it.
        setContentView(R.layout.hosekeeper_main_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registering is what lets updatePublishListView receive events tagged
        // "get_publish_of_mine_list".
        EventBus.getDefault().register(this);
        searchEdit.setHint("找保姆");
        pageView.setText("浏览量：" + PropertyHomepageDao.getServicesNurse());
        // LengthFilter keeps the search text to at most 11 characters; longer typed or pasted
        // input is truncated.
        searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        houseKeeperListPresenter.initBannerViewPager(rollPagerView);
        houseKeeperListPresenter.inteHouseKeeperLisetView(this.getApplicationContext());
        // INVISIBLE hides the function layout but keeps its space in the layout, unlike GONE.
        orderLayout.setVisibility(View.INVISIBLE);
        cityText.setImageResource(R.drawable.homepage_btn_add);

    }

    @Override
    protected void setListener() {
        // The presenter attaches its own refresh and load-more handling to the list.
        houseKeeperListPresenter.setRefreshOrLoadMoreListener(listView);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry re-requests the first page of data through the presenter.
                houseKeeperListPresenter.getInitData();
            }
        });

    }

    @Override
    public void setBannerVisible(int visible) {
        rollPagerView.setVisibility(visible);
    }

    @Override
    public void stepToWeb(Intent intent) {
        intent.setClass(this.getApplicationContext(), PropertyHomePageDetailActivity.class);
        startActivity(intent);
    }


    @Override
    public void setCategoryGenderTxt(String text) {
        genderText.setText(text);
    }

    @Override
    public void setCategoryServiceTxt(String text) {
        serviceText.setText(text);
    }

    @Override
    public void setCategoryAgeTxt(String text) {
        ageText.setText(text);
    }

    @Override
    public String getKeyword() {
        // The text is trimmed, so input made only of spaces yields an empty keyword.
        return searchEdit.getText().toString().trim();
    }

    @Override
    public void showToast(String txt) {
        CustomToast.showToast(this.getApplicationContext(), txt, false);
    }

    @Override
    public void stopRefresh() {
        listView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    @Override
    public void setLoadMoreView(boolean isShow) {
        // The null check skips the call when the list field is not bound.
        if (listView != null) {
            listView.setPullLoadEnable(isShow);
        }
    }

    @Override
    public void setAdapter(ArrayList<HouseKeeperEntity> houseKeeperEntities) {
        // Each call builds a new adapter and replaces the old one. updateListView and loadMoreData
        // do nothing until this has run at least once, because they check for a null adapter.
        houseKeeperListAdapter = new HouseKeeperListAdapter(this.getApplicationContext(), houseKeeperEntities);
        listView.setAdapter(houseKeeperListAdapter);
    }

    @Override
    public void updateListView(ArrayList<HouseKeeperEntity> houseKeeperEntities) {
        if (houseKeeperListAdapter != null) {
            houseKeeperListAdapter.updateListView(houseKeeperEntities);
        }
    }

    @Override
    public void loadMoreData(ArrayList<HouseKeeperEntity> houseKeeperEntities) {
        if (houseKeeperListAdapter != null) {
            houseKeeperListAdapter.addData(houseKeeperEntities);
        }
    }

    @Override
    public void setCategoryVisible(int visible) {
        typeLayoutService.setVisibility(visible);
        typeLayoutGender.setVisibility(visible);
        typeLayoutAge.setVisibility(visible);
    }

    @Override
    public void stepToDetail(Intent intent) {
        intent.setClass(this.getApplicationContext(), HouseKeeperDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void stepToMyHouseInfo(Intent intent) {
        // Navigation happens only when login is not needed; otherwise this method does nothing.
        if (!LoginDao.isNeedLogin()) {
            intent.setClass(this.getApplicationContext(), HouseInfoActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void setDelImgVisible(int visible) {
        delImg.setVisibility(visible);
    }

    @OnClick(R.id.zj_search_rgt_img_comeback)
    void comebackClick() {
        // The soft keyboard is hidden before finishing so it does not stay up over the previous
        // screen.
        Constant.hintSoftKeyboard(this, searchEdit);
        finish();
    }

    @Subscriber(tag = "get_publish_of_mine_list")
    void updatePublishListView(boolean isPublish) {
        // Only a true payload reloads the list; a false event is ignored.
        if (isPublish) {
            houseKeeperListPresenter.inteHouseKeeperLisetView(this.getApplicationContext());
        }
    }

    @OnClick(R.id.zj_search_rgt_img_delete)
    void deleteImgClick() {
        // Setting empty text fires the text watcher, so clearing also reaches the presenter
        // through searchEditWatcher.
        searchEdit.setText("");
    }

    /**
     * 搜索框监听文字修改
     */
    @OnTextChanged(R.id.zj_search_rgt_img_edit)
    void searchEditWatcher() {
        houseKeeperListPresenter.setSearchEdit();
    }

    /**
     * 搜索点击搜索监听
     */
    @OnEditorAction(R.id.zj_search_rgt_img_edit)
    boolean searchEditAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard is hidden on every editor action. The presenter receives the action id and
        // key event to decide whether to search, and returning false leaves the action unconsumed.
        Constant.hintSoftKeyboard(this, searchEdit);
        houseKeeperListPresenter.clickSearchBtn(actionId, event);
        return false;
    }

    /**
     * itemClick监听
     */
    @OnItemClick(R.id.hosekeeper_main_listview)
    void itemClick(AdapterView<?> parent, View view, int position, long id) {
        houseKeeperListPresenter.clickItem(parent, position);
    }

    /**
     * 筛选点击
     */
    @OnClick(R.id.hosekeeper_main_type_service_layout)
    void categoryClick0() {
        // The index 0, 1 or 2 tells the presenter which category was tapped, and the matching
        // small layout is passed along with the clicked layout.
        houseKeeperListPresenter.showTypeList(this.getApplicationContext(), typeLayoutService, typeLayoutServicesmall, 0);
    }

    @OnClick(R.id.hosekeeper_main_type_gender_layout)
    void categoryClick1() {
        houseKeeperListPresenter.showTypeList(this.getApplicationContext(), typeLayoutGender, typeLayoutGendersmall, 1);
    }

    @OnClick(R.id.hosekeeper_main_type_age_layout)
    void categoryClick2() {
        houseKeeperListPresenter.showTypeList(this.getApplicationContext(), typeLayoutAge, typeLayoutAgesmall, 2);
    }

    /**
     * 跳转到发布找保姆界面
     */
    @OnClick(R.id.zj_search_right_img_function)
    void steptopublishKeeper() {
        // The network check comes first: with no connection the user sees the network error, and
        // the community check runs only when online.
        if (!NetUtil.isConnectInternet(App.getContext())) {
            CustomToast.showToast(HouseKeeperListActivity.this, Constant.getStr(R.string.net_error_msg), false);
        } else {
            // Publishing opens only when PropertyHomepageDao reports the community check as
            // passed; otherwise a toast says the property has not yet been approved.
            if (PropertyHomepageDao.isCommunityCheck()) {
                startActivity(new Intent(HouseKeeperListActivity.this, PublishHouseKeeperActivity.class));
            } else {
                CustomToast.showToast(this.getApplicationContext(), "亲，您的房产还未通过审核");
            }
        }
    }

    /**
     * loadingView展示状态
     */
    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String txt) {
        loadingView.showErrorDataView(txt);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String txt) {
        loadingView.showErrorNetView(txt);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        listView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cleared after the base teardown, and then true is posted under the tag
        // "update_notice_views" for any subscriber to that tag.
        houseKeeperListPresenter.clear();
        EventBus.getDefault().post(true, "update_notice_views");
    }
}
