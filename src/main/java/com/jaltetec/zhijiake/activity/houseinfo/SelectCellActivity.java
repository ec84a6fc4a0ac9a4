/*
 * Shows a paged, searchable list of residential communities for one city and opens the next screen
 * when a row is tapped. Every load goes through getCommunityListByNet, which reads shared state:
 * cityBean (city), key (search text), locationCount (page offset) and refreshStatu (0 =
 * full-screen first load, 1 = pull-to-refresh, 2 = load more). Each response is checked against
 * the mode captured when its request was sent; a response whose mode no longer matches only stops
 * its own spinner. A city picked in NewCityListActivity arrives as an EventBus event and restarts
 * loading from offset 0. findView must run before initData and setListener, because both use views
 * bound there.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.SelceteCellCommunityAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.LocationConfig;
import com.jaltetec.zhijiake.entity.AllhouseEntity;
import com.jaltetec.zhijiake.entity.CityEntity;
import com.jaltetec.zhijiake.entity.CorpCityEntity;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.jaltetec.zhijiake.entity.LocationEntity;
import com.jaltetec.zhijiake.model.dao.HouseDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.SearchEditText;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 选择小区的页面
 */
public class SelectCellActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * Opens the city picker when tapped and shows the current city name.
     */
    @Bind(R.id.city_name_text)
    TextView                    cityname;

    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView                    bangdingText;

    /**
     * 分页加载的起始位置
     */
    private int                 locationCount      = 0;

    /**
     * 当前页面的标题
     */
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView                    titleText;
    /**
     * 小区的列表
     */
    @Bind(R.id.select_city_cells_listview)
    XListView                   xlistView;
    /**
     * 状态页面，用于加载失败等显示有关的myview
     */
    @Bind(R.id.selelct_cells_loading_layout)
    LoadingView                 loadingView;
    /**
     * Load mode: 0 means an initial or search load with a full-screen status view, 1 means
     * pull-to-refresh, and 2 means appending the next page.
     */
    private int                 refreshStatu;

    /**
     * 搜索关键字
     */
    private String              key                = "";

    /**
     * 适配器
     */
    private SelceteCellCommunityAdapter selceteCellCommunityAdapter;

    // --------------------edittext--------------------------------------------------
    @Bind(R.id.select_cells_search_edit_name_txt)
    SearchEditText              searchEditText;

    /**
     * The city sent with every request, including retries. It is set in initData and replaced in
     * selectCity.
     */
    private CityEntity          cityBean;

    /**
     * 数据存在其中
     */
    private CorpCityEntity      corpCityEntity     = null;

    // ------------------------imageview-------------------------------------------------
    @Bind(R.id.select_search_rgt_img_delete)
    ImageView                   searchResultDelete;

    /**
     * Only inflates the layout; view binding and EventBus registration happen in findView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_cells_fragmnet_layout);
    }

    @Override
    protected void findView() {
        // --------------------注册eventbus---------------------------
        EventBus.getDefault().register(this);
        // Fills every @Bind field and wires the @OnClick and @OnItemClick handlers through the
        // generated ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * Starts the first load in mode 0, behind the full-screen loading view.
     */
    @Override
    protected void initData() {
        titleText.setText("选择小区");
        refreshStatu = 0;
        showLoadingView();
        String city_name = StringUtils.getNoEmpty(SharedpreferencesUtil.getString("city_name"));
        if (!StringUtils.isEmpty(city_name)) {
            // Strips the 市 character from the stored name, so a saved name ending in 市 is looked
            // up by its bare form.
            if (city_name.contains("市")) {
                city_name = city_name.replace("市", "").trim();
            }
            // Resolves the city id from the stored province plus the stripped name; the header
            // shows the name returned by this lookup.
            LocationEntity entity_city = LocationConfig.getCityIdByName(
                    SharedpreferencesUtil.getString("province"), city_name);
            CityEntity cityentity = new CityEntity();
            cityentity.setCityname(city_name);
            cityentity.setCityid(entity_city.getId());
            cityBean = cityentity;
            cityname.setText(entity_city.getName());
            getCommunityListByNet(cityentity, locationCount);

        } else {
            // With no stored city, the request asks for all cities with id "0", and the header
            // text is left as laid out.
            CityEntity cityentity = new CityEntity();
            cityentity.setCityname("全部");
            cityentity.setCityid("0");
            cityBean = cityentity;
            getCommunityListByNet(cityentity, locationCount);
        }
    }

    @Override
    protected void setListener() {
        // -----------------xlistview--------------------------
        xlistView.setXListViewListener(this);
        // -----------------edittext 监听----------------------
        searchEditText.addTextChangedListener(textWatcher);
        searchEditText.setOnEditorActionListener(editorActionListener);

        // ----------------错误的点击事件------------------------
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            // Retry repeats the last request with the unchanged offset and mode, but rereads the
            // search text without trimming it, unlike the other load paths.
            @Override
            public void onRetry() {
                key = searchEditText.getText().toString();
                getCommunityListByNet(cityBean, locationCount);
            }
        });

    }

    /**
     * Sends a city id of "-1" and a name of "null" when no city is set. The page size is fixed at
     * 10, and that number ties together the pull-load check below and the ±10 offset steps.
     */
    private void getCommunityListByNet(CityEntity cityEntity, int locationCount) {
        String cityid = "-1";
        String cityname = "null";
        if (cityEntity != null) {
            cityid = cityEntity.getCityid();
            cityname = cityEntity.getCityname();
        }

        HouseDao houseDao = new HouseDao();
        // Captured so the callbacks can tell whether the user has since switched load mode.
        final int requestStatu = refreshStatu;
        ApiParams params = new ApiParams();
        params.append("appid", "YOUR_APP_ID");
        params.append("cityid", cityid);
        params.append("cityname", cityname);
        params.append("key", key);
        params.append("location", locationCount + "");
        params.append("count", "10");
        houseDao.newgetCommunityListV2(params)
                .subscribe(new BaseObserver<CorpCityEntity>() {
                    @Override
                    protected void onSucceed(CorpCityEntity data) {
                        // Only the mode is compared, so a refresh that is overtaken by a load-more
                        // has its refresh spinner stopped and is otherwise ignored. Two requests
                        // of the same mode both pass this check.
                        if (requestStatu != refreshStatu) {
                            stopStaleIndicator(requestStatu);
                            return;
                        }
                        corpCityEntity = data;
                        ArrayList<CorpEntity> entitys = null;

                        if (corpCityEntity != null) {
                            entitys = corpCityEntity.community_list;
                        }

                        xlistView.setVisibility(View.VISIBLE);

                        int datagetSize = ListUtils.getSize(entitys);

                        // A full page of 10 suggests more rows exist. For example, 7 rows turn
                        // load-more off, while exactly 10 leave it on even if nothing follows.
                        if (datagetSize >= 10) {
                            xlistView.setPullLoadEnable(true);
                        } else {
                            xlistView.setPullLoadEnable(false);
                        }
                        // Modes 0 and 1 replace the list; mode 2 appends to it.
                        if (refreshStatu == 0 || refreshStatu == 1) {
                            showRefreshList(entitys, datagetSize);
                        } else {
                            showMoreList(entitys, datagetSize);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        if (requestStatu != refreshStatu) {
                            stopStaleIndicator(requestStatu);
                            return;
                        }
                        CustomToast.showToast(getApplicationContext(), msg, false);

                        // Mode 0 replaces the screen with the no-network view, while the other
                        // modes keep the existing list and just stop their spinner.
                        if (refreshStatu == 0) {
                            showNoNetView();
                        } else if (refreshStatu == 1) {
                            xlistView.stopRefresh();
                        } else {
                            // Rolls back the step taken in onLoadMore, so the next load-more asks
                            // for the same page again. For example, if offset 20 fails, it becomes
                            // 10 and the next attempt requests 20.
                            SelectCellActivity.this.locationCount -= 10;
                            xlistView.stopLoadMore();
                        }

                    }
                });
    }

    /**
     * Builds a new adapter from this page alone, which drops any rows appended earlier; an empty
     * page shows the empty view instead.
     */
    private void showRefreshList(ArrayList<CorpEntity> entitys, int datagetSize) {
        if (datagetSize != 0) {
            selceteCellCommunityAdapter = new SelceteCellCommunityAdapter(getApplicationContext(),
                    entitys);
            xlistView.setAdapter(selceteCellCommunityAdapter);
            xlistView.stopRefresh();
            showSuccessView();
        } else {
            showEmptyView();
        }

    }

    /**
     * Mode 0 has no list spinner, so a stale first load needs no cleanup here.
     */
    private void stopStaleIndicator(int requestStatu) {
        if (requestStatu == 1) {
            xlistView.stopRefresh();
        } else if (requestStatu == 2) {
            xlistView.stopLoadMore();
        }
    }

    /**
     * When the adapter was cleared by a city change, the page is dropped; the load-more spinner is
     * stopped in every case.
     */
    private void showMoreList(ArrayList<CorpEntity> entitys, int datagetSize) {
        if (datagetSize != 0 && selceteCellCommunityAdapter != null) {
            selceteCellCommunityAdapter.addMoreList(entitys);
            showSuccessView();
        }
        xlistView.stopLoadMore();
    }

    // ==================================点击事件==========================================
    @OnClick(R.id.city_name_text)
    void clickCategoryBtn(View v) {
        // --------------------启动新的页面------------------------------
        Intent intent_selcet_detail = new Intent(getApplicationContext(), NewCityListActivity.class);
        // 传递的参数
        intent_selcet_detail.putExtra("selectcellcity", "selectcellcity");
        // The extra's value equals the tag that selectCity subscribes to.
        startActivity(intent_selcet_detail);
    }

    @Subscriber(tag = "selectcellcity")
    void selectCity(CityEntity cityEntity) {
        if (cityEntity != null) {
            cityname.setText(cityEntity.getCityname());
            selceteCellCommunityAdapter = null;
            locationCount = 0;
            key = searchEditText.getText().toString().trim();
            refreshStatu = 0;
            showLoadingView();
            cityBean = cityEntity;
            getCommunityListByNet(cityBean, locationCount);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open progress dialog before the window goes away. Unregistering here
        // matches the register call in findView.
        hiddenLogingdialog();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Restarts from offset 0 with the latest trimmed search text.
        refreshStatu = 1;
        locationCount = 0;
        key = searchEditText.getText().toString().trim();
        getCommunityListByNet(cityBean, locationCount);
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // Advances by one page of 10: 0, then 10, then 20.
        locationCount = locationCount + 10;
        key = searchEditText.getText().toString().trim();
        getCommunityListByNet(cityBean, locationCount);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void outofactivity() {
        finish();
    }

    // 小区列表点击
    @OnItemClick(R.id.select_city_cells_listview)
    public void xlistviewonItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the row's CorpEntity from the list and opens the room-selection screen with it.
        CorpEntity com_bean = (CorpEntity) adapterView.getItemAtPosition(position + 1);
        stepToSelectRoom(com_bean);
    }

    /**
     * 进行绑定小区的获取
     */
    private void getbangdingData(final CorpEntity corpInfo) {

        // 获取共享access_token
        String access_token = LoginDao.getAccessToken();
        // 公司id
        String corpid = corpInfo.getCorpid();
        // 小区id
        String communityid = corpInfo.getCommunityid();
        // Routes to the house-binding list when the server returns any houses for this corp and
        // community; otherwise it routes to room selection. A failed or empty response also falls
        // back to room selection.
        HouseDao houseDao = new HouseDao();
        houseDao.gethouseconfirmList(getApplicationContext(), access_token, corpid, communityid,
                new ResponseResultCallBack() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // A cancelled call shows no toast, but the dialog is still hidden.
                        if (!call.isCanceled()) {
                            CustomToast.showToast(getApplicationContext(),
                                    Constant.getStr(R.string.net_error_msg), false);
                        }
                        hiddenLogingdialog();
                    }

                    @Override
                    public void onResponse(ResponseEntity responseEntity) {
                        if (responseEntity != null && responseEntity.isSuccess()
                                && !StringUtils.isEmpty(responseEntity.data)) {
                            ArrayList<AllhouseEntity> entitys = responseEntity
                                    .getEntitys(AllhouseEntity.class);
                            if (!ListUtils.isEmpty(entitys)) {
                                steptToBangding(entitys, corpInfo);
                            } else {
                                stepToSelectRoom(corpInfo);
                            }
                        } else {
                            stepToSelectRoom(corpInfo);
                        }
                        // The dialog is hidden after every response, whichever screen was opened.
                        hiddenLogingdialog();
                    }
                });
    }

    /**
     * 跳转到绑定房屋列表页面
     * 
     * @param houseList
     * @param corpinfo
     */
    public void steptToBangding(ArrayList<AllhouseEntity> houseList, CorpEntity corpinfo) {
        // 页面的跳转
        Intent intent_rightinfo = new Intent();
        // Passes the house list and the community so the binding screen can show both.
        intent_rightinfo.setClass(getApplicationContext(), BangDingHouseActivity.class);
        intent_rightinfo.putExtra("houseList", houseList);
        intent_rightinfo.putExtra("corpInfo", corpinfo);
        startActivity(intent_rightinfo);
    }

    /**
     * 选择完小区之后的页面跳转
     * 
     * @param corpEntity
     */
    public void stepToSelectRoom(CorpEntity corpEntity) {
        Intent intent_verify = new Intent();
        intent_verify.setClass(getApplicationContext(), AuthenticationActivity.class);
        // The community is passed under "corpInfo_room", a different key from the one the binding
        // screen receives.
        intent_verify.putExtra("corpInfo_room", corpEntity);
        startActivity(intent_verify);
    }

    // ==============================edittext的点击删除=====================================
    @OnClick(R.id.select_search_rgt_img_delete)
    public void deleteClick(View view) {
        // Clearing the text fires the text watcher, which hides this delete icon; the list itself
        // is not reloaded.
        searchEditText.setText("");
        searchEditText.requestFocus();
    }

    // ========================根据输入内容显示或隐藏删除按钮===============================
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Whitespace-only text counts as empty, so the delete icon stays hidden.
            if (arg0.toString().trim().equals("")) {
                searchResultDelete.setVisibility(View.GONE);
            } else {
                searchResultDelete.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns true for every editor action, so the field consumes all of them, not only search.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 软键盘的搜索键或回车键触发搜索
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                Constant.hideSoftInput(getApplicationContext(), getCurrentFocus().getWindowToken());
                // A search starts a mode-0 load from offset 0 but keeps the list visible, so the
                // full-screen loading view does not appear for it.
                locationCount = 0;
                refreshStatu = 0;
                key = searchEditText.getText().toString().trim();
                getCommunityListByNet(cityBean, locationCount);
            }
            return true;
        }
    };

    /**
     * Closes this screen when another screen posts true under the finish_verification tag.
     */
    @Subscriber(tag = "finish_verification")
    void finishView(boolean isfinish) {
        if (isfinish) {
            finish();
        }

    }

    // --------------------------------------dialog--------------------------------------
    // 这里用于加载的数据加载提示
    private ProgressDialog dialog;

    /**
     * Creates at most one dialog; later calls are ignored until hiddenLogingdialog clears it.
     */
    public void showLoadingdialog(String content) {
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", content);
        }
    }

    public void hiddenLogingdialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Nulling the field lets the next showLoadingdialog create a fresh dialog.
            dialog = null;
        }
    }

    /**
     * The status helpers below keep loadingView and the list mutually exclusive; only
     * showSuccessView leaves the list visible.
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
        xlistView.setVisibility(View.GONE);
    }

    public void showErrDataView(String value) {
        loadingView.showErrorDataView(value);
        xlistView.setVisibility(View.GONE);
    }

    public void showErrNetView(String value) {
        loadingView.showErrorNetView(value);
        xlistView.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        loadingView.showSuccessView();
        xlistView.setVisibility(View.VISIBLE);
    }

    public void showLoadingView() {
        loadingView.showLoadingView();
        xlistView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        xlistView.setVisibility(View.GONE);
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void stepToBindCode() {

    }

    /**
     * On each finger-down, the keyboard is hidden if the touch lands outside the focused text
     * field. The event is still passed on in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares the touch point with the field's window-relative bounds; edges count as outside.
     * For example, a field at left 20 with width 300 keeps the keyboard only for x strictly
     * between 20 and 320. Returning true also clears the field's focus.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {
                    0, 0
            };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                return false;
            } else {
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up when the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
