/*
 * Lists the rooms of one building for selection. It reads the company and building from the
 * launching Intent, fetches pages of ten houses through HouseDao, and shows them in a
 * pull-to-refresh XListView backed by SelectRoomAdapter. Typing in the search box restarts the
 * query at offset zero, pull-to-refresh reloads the first page, and load-more asks for the next
 * ten. refreshStatu records which of these started the current request, and the shared result
 * handler uses it to choose between a full-screen overlay and just stopping the list's refresh or
 * load-more indicator. Tapping a room opens AuthenticationActivity, and touching outside a focused
 * EditText hides the keyboard.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.jaltetec.zhijiake.entity.SelectBuildingEntity;
import com.jaltetec.zhijiake.entity.SelectHouseEntity;
import com.jaltetec.zhijiake.model.dao.HouseDao;
import com.src.fookiiapp.adapter.SelectRoomAdapter;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.SearchEditText;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SelectRoomActivity extends BaseActivity implements XListView.IXListViewListener{

    @Bind(R.id.searchedittext)
    SearchEditText searchEditText;

    @Bind(R.id.quxiaotext)
    TextView textView;

    @Bind(R.id.select_room_listview)
    XListView xListView;

    @Bind(R.id.selelct_room_social_loading_layout)
    LoadingView loadingView;      //布局加载

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;


    private SelectRoomAdapter selectRoomAdapter;
    /**
     * The caller's building; its buildingid scopes every query, and it is forwarded with the
     * chosen room.
     */
    private SelectBuildingEntity selectBuildingEntity=null;

    private CorpEntity corpInfo;
    /**
     * Last trimmed search text used by refresh and load-more; changeview sends the raw text
     * without storing it here.
     */
    private String key =""; //  搜索条件
    /**
     * Row offset of the next request, stepped by the page size of 10.
     */
    private int locationCount =0;      //  分页起始位置
    /**
     * 0 = first load or new search, 1 = pull-to-refresh, 2 = load more; the int default of 0 makes
     * the initial load count as a first load.
     */
    private int refreshStatu;

    /**
     * Holds every request so changeview and onDestroy can cancel them; clear() unsubscribes
     * without closing the composite, so later adds still work.
     */
    private CompositeSubscription compositeSubscription=new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_fragmnet_layout);
    }

    @Override
    protected void findView() {
        // Registers with EventBus here and unregisters in onDestroy. ButterKnife.bind finds views
        // in the content set by setContentView in onCreate, so that layout must already exist.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("选择房间");
        // Both extras must be present: getHouseList reads corpid, communityid and buildingid from
        // them and throws NullPointerException if either is null.
        corpInfo = getIntent().getParcelableExtra("corpInfo");
        selectBuildingEntity = getIntent().getParcelableExtra("buildingEntity");

        // key is still empty here, so the first request is unfiltered, at offset 0 with
        // refreshStatu 0.
        getHouseList(key);
    }

    @Override
    protected void setListener() {
        xListView.setXListViewListener(this);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reuses the current trimmed search text and leaves locationCount and
                // refreshStatu as they were.
                String keyword = searchEditText.getText().toString().trim();
                getHouseList(keyword);
            }
        });
    }

    /**
     * 根据条件获取房间列表
     * @param keyword 搜索条件
     */
    private void getHouseList(String keyword){
        String corpid = corpInfo.getCorpid();
        String communityid = corpInfo.getCommunityid();

        HouseDao houseDao = new HouseDao();
        ApiParams apiParams = new ApiParams();
        apiParams.append("appid", "YOUR_APP_ID");
        apiParams.append("corpid", corpid);
        apiParams.append("communityid", communityid);
        apiParams.append("buildingid", selectBuildingEntity.buildingid);
        apiParams.append("key", keyword);            //  条件搜索
        // location is the row offset and count the page size; the third page sends location 20,
        // count 10.
        apiParams.append("location",locationCount+"");
        apiParams.append("count","10");
        // Both callbacks read refreshStatu and locationCount when the response arrives, not when
        // the request was sent.
        Subscription subscription = houseDao.newgetHousesListForSearch(apiParams)
                .subscribe(new BaseObserver<ArrayList<SelectHouseEntity>>() {
                               @Override
                               protected void onSucceed(ArrayList<SelectHouseEntity> list) {
                                   if (ListUtils.isEmpty(list)) {
                                       // An empty first load or search shows the empty overlay; an
                                       // empty refresh or load-more only stops its spinner,
                                       // leaving the current rows on screen.
                                       if(refreshStatu ==0) {
                                           showEmptyView();
                                       } else if (refreshStatu == 1) {
                                           xListView.stopRefresh();
                                       } else {
                                           xListView.stopLoadMore();
                                       }
                                   } else {
                                       int size =ListUtils.getSize(list);
                                       // A full page suggests more rows exist: 10 rows keeps
                                       // load-more enabled, 7 rows disables it.
                                       xListView.setPullLoadEnable(size >=10);
                                       if (refreshStatu == 0||refreshStatu == 1) {
                                           showRefreshList(list, size);
                                       }else{
                                           showMoreList(list, size);    //更多
                                       }
                                       showSuccessView();
                                       xListView.setVisibility(View.VISIBLE);
                                   }
                               }

                               @Override
                               protected void onFailed(int errorCode, String msg) {
                                   CustomToast.showToast(getApplicationContext(), msg, false);
                                   if (refreshStatu == 0) {
                                       showNoNetView();
                                   } else if (refreshStatu == 1) {
                                       xListView.stopRefresh();
                                   } else {
                                       // Undoes onLoadMore's step so the next load-more asks for
                                       // the same page: offset 10 becomes 20, fails, and returns
                                       // to 10.
                                       locationCount -= 10;
                                       xListView.stopLoadMore();
                                   }
                               }
                           }
                );
        compositeSubscription.add(subscription);
    }

    //加载适配器
    private void showRefreshList(ArrayList<SelectHouseEntity> list, int size) {
        if (size != 0) {
            // The first non-empty load creates the adapter; later loads hand the page to
            // updateData, whereas showMoreList appends through addMoreList.
            if (selectRoomAdapter == null) {
                selectRoomAdapter = new SelectRoomAdapter(getApplication(), list);
                xListView.setAdapter(selectRoomAdapter);
            } else {
                selectRoomAdapter.updateData(list);
            }
            xListView.stopRefresh();
        }
    }
    //加载更多
    private void showMoreList(ArrayList<SelectHouseEntity> list, int size) {
        if (size != 0) {
            // With no adapter yet the page is dropped; the load-more spinner is stopped either
            // way.
            if (selectRoomAdapter != null) {
                selectRoomAdapter.addMoreList(list);
            }
        }
        xListView.stopLoadMore();
    }

    @OnTextChanged(R.id.searchedittext)
    void changeview(){
        // A new search restarts at offset 0 with refreshStatu 0, so an empty result or failure
        // shows the full-screen overlay instead of only stopping a spinner.
        locationCount=0;
        refreshStatu=0;
        textView.setVisibility(View.VISIBLE);
        // The cancel text stays visible only while the box holds text.
        if(!StringUtils.isEmpty(searchEditText.getText().toString())){
            LogUtils.e(searchEditText.getText().toString());
        }else{
            textView.setVisibility(View.GONE);
        }
        // Cancelling earlier requests stops a slower response for an old keyword from overwriting
        // this search; their spinners are stopped because those requests no longer finish.
        compositeSubscription.clear();
        xListView.stopRefresh();
        xListView.stopLoadMore();
        getHouseList(searchEditText.getText().toString());      //搜索
    }

    @OnClick(R.id.quxiaotext)
    void textgone(){
        // Clearing the text fires onTextChanged, which runs changeview and reloads the unfiltered
        // list.
        searchEditText.setText("");
        searchEditText.requestFocus();
        textView.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.select_room_listview)
    void xlistviewonItemClick(AdapterView<?> parent, View view, int position, long id){
        SelectHouseEntity selectHouseEntity = (SelectHouseEntity) parent.getItemAtPosition(position + 1);
        if(selectHouseEntity != null) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(),AuthenticationActivity.class);
            //corpInfo
            intent.putExtra("corpInfo_room", corpInfo);
            intent.putExtra("houseEntity", selectHouseEntity);
            intent.putExtra("buildingEntity", selectBuildingEntity);
            startActivity(intent);
        }
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void outofactivity(){
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling pending requests keeps their callbacks from touching views of the destroyed
        // activity.
        compositeSubscription.clear();
    }


    @Override
    public void onRefresh() {
        refreshStatu=1;
        // Refresh always goes back to the first page, discarding any load-more progress.
        locationCount=0;
        key=searchEditText.getText().toString().trim();//搜索
        getHouseList(key);
    }

    //更多
    @Override
    public void onLoadMore() {
        refreshStatu=2;
        // Steps by the same 10 sent as count in getHouseList: 0, then 10, then 20; onFailed steps
        // back on failure.
        locationCount+=10;
        key =searchEditText.getText().toString().trim();
        getHouseList(key);
    }


    /**
     * Each of these helpers sets a LoadingView state and hides the list, except showSuccessView,
     * which shows it.
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
        xListView.setVisibility(View.GONE);
    }

    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        xListView.setVisibility(View.GONE);
    }

    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        xListView.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        loadingView.showSuccessView();
        xListView.setVisibility(View.VISIBLE);
    }

    public void showLoadingView() {
        loadingView.showLoadingView();
        xListView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        xListView.setVisibility(View.GONE);
    }


    /**
     * 点击外部键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so one tap hides the keyboard once; the event is always
        // passed on, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v,ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断当前触摸位置是否在EditText上
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Focus on anything other than an EditText never hides the keyboard.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Bounds are exclusive: for a field at left 20 with width 300, x 100 keeps focus while
            // x 320 or 400 clears it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            }
            else {
                // Clears focus as a side effect before the caller hides the keyboard.
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /***
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // getWindowToken is null for a view not attached to a window; then nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this
                    .getSystemService(this.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
