/*
 * Lets the user pick a city, either the stored located city or one from a list loaded over the
 * network, and hands the choice back before closing. findView binds the views, setListener adds
 * the retry and text-watching hooks, and initData fills the header, shows the loading state and
 * starts the fetch, so all of them rely on the binding having happened first. The fetched list is
 * kept in cityList as the source for every search filter. Picks from the list or the location row
 * both go through gotoPrev, which posts the city on EventBus only when the intent asks for it.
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
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.LocationConfig;
import com.jaltetec.zhijiake.entity.CityEntity;
import com.jaltetec.zhijiake.entity.LocationEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.CityDao;
import com.src.fookiiapp.adapter.CityAdapter;
import com.support.eventbus.EventBus;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class NewCityListActivity extends BaseActivity implements IBaseLoadingView  {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;//标题

    @Bind(R.id.location_city_search_edit)
    EditText searchEdit;//搜索框

    @Bind(R.id.location_city_listview)
    XListView listView;//城市列表

    @Bind(R.id.location_city_name_text)
    TextView locCityTxt;//定位城市

    @Bind(R.id.location_city_linearlayout)
    LinearLayout cityLayout;//定位城市布局

    @Bind(R.id.location_city_loading_layout)
    LoadingView loadingView;//正在加载view

    @Bind(R.id.location_city_body_layout)
    LinearLayout bodyLayout;//主体布局

    @Bind(R.id.location_city_search_delete_img)
    ImageView imageView; //删除按钮

    /**
     * Stays null until a non-empty list arrives, so a search run before then changes nothing on
     * screen.
     */
    CityAdapter adapter;
    /**
     * Full list from the last successful load; search filters read from it and never replace it.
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
        // Clearing the bindings means a network callback that arrives after this point sees null
        // views, which is why showRefreshList and onFailed check them.
        ButterKnife.unbind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
        // Retry reruns the same fetch that initData starts.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getCityListByNet();
            }
        });

        //editText输入框监听事件
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the visibility of the clear icon follows the text here; for example, typing
                // only spaces keeps it hidden. Filtering happens only on the keyboard action, in
                // searchEditAction.
                String keyword = s.toString().trim();
                if(StringUtils.isEmpty(keyword)) {
                    imageView.setVisibility(View.GONE);
                }else {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /*软键盘键盘监听事件*/
    @OnEditorAction(R.id.location_city_search_edit)
    boolean searchEditAction(TextView v, int actionId, KeyEvent event) {
        // Hides the keyboard, then filters with the trimmed text. Returning false leaves the
        // action unconsumed, so the editor's default handling for it still runs.
        Constant.hintSoftKeyboard(this, searchEdit);
        String keyword = searchEdit.getText().toString().trim();
        updateListForSearchResult(keyword);
        return false;
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        searchEdit.setHint("请输入城市名称");
        titleText.setText("选择城市");

        //获取到的定位城市
        String locationCity = SharedpreferencesUtil.getString("city_name");
        // Removes every "市", so "深圳市" becomes "深圳". locationCityClick strips it again because it
        // reads the label back.
        if(!StringUtils.isEmpty(locationCity) && locationCity.contains("市")) {
            locationCity = locationCity.replace("市","").trim();
        }
        locCityTxt.setText(locationCity);
        // The row is shown even when no name was stored; clicking an empty label then does
        // nothing.
        cityLayout.setVisibility(View.VISIBLE);

        //初始化，没有加载更多和刷新效果
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        showLoadingView();
        //加载网络文本列表
        getCityListByNet();
    }

    /*获取网络列表*/
    private void getCityListByNet() {
        CityDao dao = new CityDao();
        // onSucceed stores the list before rendering it, so search has data. onFailed shows the
        // no-network state whatever the response code, together with the server's message.
        dao.newgetCityListV2().subscribe(new BaseObserver<ArrayList<CityEntity>>() {
            @Override
            protected void onSucceed(ArrayList<CityEntity> cityList) {
                NewCityListActivity.this.cityList = cityList;
                showRefreshList(NewCityListActivity.this.cityList);
            }

            @Override
            protected void onFailed(int responseCode, String errorMsg) {
                // The check skips the state change once the views are unbound. The toast uses the
                // application context, so it can still appear after the activity has gone.
                if(loadingView != null) showNoNetView();
                CustomToast.showToast(getApplicationContext(),errorMsg,false);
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

    /*删除editext框的值*/
    @OnClick(R.id.location_city_search_delete_img)
    void searchBtnClick() {
        // Clearing the text triggers afterTextChanged, which hides this icon again. The list keeps
        // its current filter until the next search action.
        searchEdit.setText("");
    }

    //根据输入框中的值来过滤数据并更新ListView
    private void updateListForSearchResult(String keyword) {
        // An empty keyword, or no data yet, restores the full list instead of filtering.
        if(StringUtils.isEmpty(keyword) || ListUtils.isEmpty(cityList)) {
            if(adapter != null) adapter.updateAdapter(cityList);
            return;
        }
        // Keeps every city whose name contains the keyword anywhere. For example, from "上海", "上饶"
        // and "北京", the keyword "上" keeps the first two and "饶" keeps only "上饶".
        ArrayList<CityEntity> results = new ArrayList<CityEntity>();
        for(CityEntity cityEntity : cityList) {
                if(cityEntity.getCityname().contains(keyword)) {
                    results.add(cityEntity);
                }
        }
        if(adapter != null) adapter.updateAdapter(results);

    }


    /*退出页面*/
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }

    /*选择定位城市*/
    @OnClick(R.id.location_city_name_text)
    void locationCityClick() {
        // The label holds the name set in initData, so an empty label means no location was
        // stored.
        String locationCity = locCityTxt.getText().toString().trim();

        //没有定位成功则不做任何操作
        if(StringUtils.isEmpty(locationCity)) {
        	return;
        }
        if(locationCity.contains("市")) {
            locationCity = locationCity.replace("市","").trim();
        }
        //定位到的省份
        String province = SharedpreferencesUtil.getString("province");
        // The stored province and the stripped city name together give the id that goes into the
        // CityEntity passed back.
        LocationEntity entity = LocationConfig.getCityIdByName(province, locationCity);
        CityEntity cityEntity = new CityEntity();
        cityEntity.setCityname(locationCity);
        cityEntity.setCityid(entity.getId());

        gotoPrev(cityEntity);

    }

    //显示网络列表
    private void showRefreshList(ArrayList<CityEntity> datas) {
        // An empty list shows the empty view instead of an empty adapter. A null listView, meaning
        // the views are no longer bound, leaves the screen untouched.
        if(listView == null) {
            return;
        }
        if(ListUtils.isEmpty(datas)) {
            showEmptyView();
            return;
        }
        adapter = new CityAdapter(getApplicationContext(), datas);
        listView.setAdapter(adapter);
        showSuccessView();
    }

    /*点击列表选择城市*/
    @OnItemClick(R.id.location_city_listview)
    public void onItemClick(AdapterView<?> parent,final View view, int position, long id) {
        CityEntity cityEntity = (CityEntity) parent.getItemAtPosition(position + 1);
        // A null item is ignored and the page stays open.
        if(cityEntity != null) gotoPrev(cityEntity);
    }

    //通过EventBus回传选中的城市并关闭页面
    private void gotoPrev(CityEntity cityEntity) {
    	// The city is posted under the "selectcellcity" tag only when the opener passed that extra
    	// with that same value; otherwise the page just closes and returns nothing.
    	String flag = getIntent().getStringExtra("selectcellcity");
    	if (!StringUtils.isEmpty(flag) && flag.equals("selectcellcity")) {
    		EventBus.getDefault().post(cityEntity, "selectcellcity");
    	}
        finish();

    }

    /**
     * Each show method sets one LoadingView state and hides the body; only showSuccessView shows
     * it. A load picks one per outcome, for example an empty list leads to showEmptyView.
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
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }
}
