/*
 * Shows a city picker. The full city list is loaded once from the network into cityList, shown
 * through a CityAdapter and filtered on search, while the text above the list offers the stored
 * located city as a shortcut. Picking a city from the list or the shortcut goes through gotoPrev,
 * which posts the CityEntity on EventBus under tags chosen from the intent extras and then
 * finishes. LoadingView shows loading, empty or no-network states and hides the body until the
 * list arrives, and a retry fetches the list again.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.LocationConfig;
import com.jaltetec.zhijiake.entity.CityEntity;
import com.jaltetec.zhijiake.entity.LocationEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.CityDao;
import com.src.fookiiapp.adapter.CityAdapter;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CityListActivity extends BaseActivity implements IBaseLoadingView {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;

    @Bind(R.id.location_city_search_edit)
    EditText searchEdit;

    @Bind(R.id.location_city_listview)
    XListView listView;

    @Bind(R.id.location_city_name_text)
    TextView locCityTxt;

    @Bind(R.id.location_city_linearlayout)
    LinearLayout cityLayout;

    @Bind(R.id.location_city_loading_layout)
    LoadingView loadingView;

    @Bind(R.id.location_city_body_layout)
    LinearLayout bodyLayout;

    @Bind(R.id.location_city_search_delete_img)
    ImageView imageView;

    /**
     * Created in showRefreshList only for a non-empty result, so it stays null until the first
     * list arrives, and until then search changes nothing.
     */
    CityAdapter adapter;

    /**
     * The unfiltered list from the last successful response; search results are built from it but
     * never replace it.
     */
    ArrayList<CityEntity> cityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_city_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
        // Retry repeats the same request, and the LoadingView is not switched back to its loading
        // state first.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getCityListByNet();
            }
        });

        // 根据输入内容显示或隐藏清除按钮
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int
                    after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden whenever the trimmed text is empty, including after
                // searchBtnClick sets the text to "".
                if (StringUtils.isEmpty(s.toString().trim())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnEditorAction(R.id.location_city_search_edit)
    boolean searchEditAction(TextView v, int actionId, KeyEvent event) {
        Constant.hintSoftKeyboard(this, searchEdit);
        String cityName = searchEdit.getText().toString().trim();
        updateListForSearchResult(cityName);
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the list is filtered.
        return false;
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        searchEdit.setHint("请输入城市名称");
        titleText.setText("选择城市");
        // Every "市" is removed from the stored name, so "成都市" is shown as "成都"; locationCityClick
        // repeats the same normalization.
        String cityName = SharedpreferencesUtil.getString("city_name");
        // 纠正城市
        if (!StringUtils.isEmpty(cityName) && cityName.contains("市")) {
            cityName = cityName.replace("市", "").trim();
        }
        locCityTxt.setText(cityName);
        cityLayout.setVisibility(View.VISIBLE);
        // The whole list comes from one request, so paging and pull-to-refresh are turned off.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        showLoadingView();
        getCityListByNet();
    }

    private void getCityListByNet() {
        new CityDao().newgetCityListV2(CityListActivity.this, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception exception) {
                // A canceled call shows nothing; other failures switch to the no-network view and
                // show a toast.
                if (!call.isCanceled()) {
                    showNoNetView();
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                // A null entity keeps the previous cityList, which is null on the first load, and
                // showRefreshList then shows the empty view.
                if (responseEntity != null) {
                    List<CityEntity> cityEntities = responseEntity.getEntitys(CityEntity.class);
                    cityList = (ArrayList<CityEntity>) cityEntities;
                }
                showRefreshList(cityList);
            }
        });
    }

    @Override
    protected void onResume() {
        CollectionDao.onResume(12);
        super.onResume();
    }

    @Override
    protected void onPause() {
        CollectionDao.onPause(12);
        super.onPause();
    }

    @OnClick(R.id.location_city_search_delete_img)
    void searchBtnClick() {
        // Only the text is cleared; the list keeps its last filter until the next editor action.
        searchEdit.setText("");
    }

    /**
     * 根据搜索结果更新ListAdapter
     */
    private void updateListForSearchResult(String name) {
        // Matching is a case-sensitive substring test on the city name, so with the cities
        // Guangzhou and Shanghai the query zhou keeps only Guangzhou; an empty query restores the
        // full cityList.
        if (!StringUtils.isEmpty(name) && !ListUtils.isEmpty(cityList)) {
            ArrayList<CityEntity> tempEntities = new ArrayList<>();
            for (CityEntity cityEntity : cityList) {
                if (cityEntity.getCityname().contains(name)) {
                    tempEntities.add(cityEntity);
                }
            }
            if (adapter != null) {
                adapter.updateAdapter(tempEntities);
            }
        } else {
            if (adapter != null) {
                adapter.updateAdapter(cityList);
            }
        }
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }

    @OnClick(R.id.location_city_name_text)
    void locationCityClick() {
        String value = locCityTxt.getText().toString().trim();
        if (StringUtils.isEmpty(value)) {
            return;
        }

        if (value.contains("市")) {
            value = value.replace("市", "").trim();
        }

        // The stored province and the stripped city name are used to look up the city id, so the
        // shortcut yields a CityEntity with both a name and an id, like a list row.
        String provinceName = SharedpreferencesUtil.getString("province");
        LocationEntity locationEntity = LocationConfig.getCityIdByName(provinceName, value);

        CityEntity entity = new CityEntity();
        entity.setCityname(value);
        entity.setCityid(locationEntity.getId());
        gotoPrev(entity);
    }

    private void showRefreshList(ArrayList<CityEntity> objects) {
        // listView becomes null once unbind runs in onDestroy, hence the check. Each call builds a
        // new adapter, and a null or empty list shows the empty view instead.
        if (!ListUtils.isEmpty(objects) && listView != null) {
            adapter = new CityAdapter(getApplicationContext(), objects);
            listView.setAdapter(adapter);
            showSuccessView();
        } else {
            showEmptyView();
        }
    }

    @OnItemClick(R.id.location_city_listview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object o = parent.getItemAtPosition(position + 1);
        if (o != null) {
            CityEntity entity = (CityEntity) o;
            gotoPrev(entity);
        }
    }

    /**
     * 把选中的城市通知给来源页面并关闭当前页面
     *
     * @param entity 选中的城市
     */
    private void gotoPrev(CityEntity entity) {
        // 设置小区城市
        String flag = getIntent().getStringExtra("flag");
        // A missing flag or any flag other than apply_house posts update_community_list, so only
        // the apply_house caller skips it.
        if (!StringUtils.isEmpty(flag)) {
            if (!flag.equals("apply_house")) {
                EventBus.getDefault().post(entity, "update_community_list");
            }
        } else {
            EventBus.getDefault().post(entity, "update_community_list");
        }
        // 租屋城市列表
        String houseLease = getIntent().getStringExtra("houselease");
        // The lease tag is posted only when the houselease extra equals houselease, and this can
        // happen in addition to the community post.
        if (!StringUtils.isEmpty(houseLease)) {
            if (houseLease.equals("houselease")) {
                EventBus.getDefault().post(entity, "get_city_for_house_lease");
            }
        }
        // 发布的信息用
        int is_publish_city = getIntent().getIntExtra("is_publish_city", -1);
        // is_publish_city defaults to -1, so only callers passing 3 or 2 get the education or
        // nanny tag; one selection can therefore reach several tags.
        if (is_publish_city == 3) {
            EventBus.getDefault().post(entity, "get_city_for_publish_education");
        } else if (is_publish_city == 2) {
            EventBus.getDefault().post(entity, "get_city_for_publish_nanny");
        }
        finish();
    }

    /**
     * Every state except success hides bodyLayout, so the list and search area become visible only
     * through showSuccessView.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String error) {
        loadingView.showErrorDataView(error);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String error) {
        loadingView.showErrorNetView(error);
        bodyLayout.setVisibility(View.GONE);
    }

    /**
     * In this class, only showRefreshList calls this, and only after a non-empty list has been set
     * on the adapter.
     */
    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }
}
