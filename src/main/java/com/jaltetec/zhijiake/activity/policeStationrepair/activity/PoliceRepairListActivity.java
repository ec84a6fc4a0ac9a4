/*
 * Shows a searchable list of repair records that can be refreshed and paged, and lets the user
 * open a record, start a new one or go back. The activity is the view side of RepairListPresenter:
 * initData creates the presenter and asks it to load, and the presenter calls back into
 * setAdapter, updateView, loadMoreData, the loading-state methods and stopRefresh or stopLoadMore.
 * Search edits, the retry button, pull-to-refresh, load-more and the "refreshpublish_list" bus
 * event all route back into the presenter. The EventBus registration made in initData is undone in
 * onDestroy, together with presenter.onDestroy.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.policeStationrepair.adapter.RepairListAdapter;
import com.jaltetec.zhijiake.activity.policeStationrepair.presenter.RepairListPresenter;
import com.jaltetec.zhijiake.activity.policeStationrepair.view.IRepairListView;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.IntentUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.SearchEditText;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class PoliceRepairListActivity extends BaseActivity implements IRepairListView,
        BGANinePhotoLayout.Delegate {
    private RepairListAdapter adapter;
    private RepairListPresenter presenter;

    @Bind(R.id.pub_rgt_img_center_title) TextView titleTxt;
    @Bind(R.id.pub_rgt_img_right_img) ImageView rightImage;
    @Bind(R.id.pub_rgt_img_right_layout) RelativeLayout addRepairLayout;
    @Bind(R.id.onlinerepair_reservation_searchedittext) SearchEditText searchEditText;
    @Bind(R.id.onlinerepair_reservation_quxiaotext) TextView textView;
    @Bind(R.id.newonlinerepair_reservation_listview) XListView xListView;
    @Bind(R.id.onlinerepair_reservation_loading_layout) LoadingView loadingView;
    private String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policerepair_list_main_layout);
    }

    @Override
    protected void findView() {
        // The bound fields stay null until this bind runs, so it has to happen before initData and
        // setListener use them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("物业在线");
        rightImage.setImageResource(R.drawable.homepage_btn_add);
        addRepairLayout.setVisibility(View.VISIBLE);

        // Registering lets updateRepairList receive "refreshpublish_list" events; the matching
        // unregister in onDestroy stops the bus from holding this activity.
        EventBus.getDefault().register(this);

        presenter = new RepairListPresenter(this);

        // inteView is the single entry point for loading the list, and the retry, search-change
        // and refresh-event paths reuse it.
        presenter.inteView(this);
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry passes the application context, while the other reload paths pass the
                // activity itself.
                presenter.inteView(getApplicationContext());
            }
        });

        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                presenter.onRrefresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }

    @Override
    public void showToast(String toastMsg) {
        CustomToast.showToast(getApplicationContext(),toastMsg,false);
    }

    @Override
    public void stopRefresh() {
        xListView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        xListView.stopLoadMore();
    }

    @Override
    public void steptoDetail(Intent intent) {
        intent.setClass(PoliceRepairListActivity.this,PoliceRepairDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void setCanLoadMore(boolean isHasMore) {
        xListView.setPullLoadEnable(isHasMore);
    }

    @Override
    public void setAdapter(ArrayList<RepairEntity> data, String portrait) {
        // A new adapter replaces any earlier one each time this runs. updateView and loadMoreData
        // need it to have run first, because adapter is assigned only here.
        adapter = new RepairListAdapter(PoliceRepairListActivity.this,data,portrait);
        xListView.setAdapter(adapter);
    }

    @Override
    public void updateView(ArrayList<RepairEntity> data, String portrait) {
        adapter.upData(data,portrait);
    }

    @Override
    public void loadMoreData(ArrayList<RepairEntity> list) {
        adapter.addMoreList(list);
    }

    @Override
    public String getKeyword() {
        // The text is trimmed, so a search box holding only spaces gives an empty keyword.
        return searchEditText.getText().toString().trim();
    }

    @Override
    public void showLoadingView() {
        // Every loading-state method except showSuccessView hides the list and leaves the loading
        // view's status in its place; showSuccessView is the only one that makes the list visible
        // again.
        loadingView.showLoadingView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        xListView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // presenter is assigned in initData, so this call relies on initData having run.
        presenter.onDestroy();
    }

    @OnClick(R.id.pub_rgt_img_right_layout)
    public void addRepairClick(){
        IntentUtil.startActivity(PoliceRepairListActivity.this,PoliceRepairPublishActivity.class);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View view){
        finish();
    }

    @OnTextChanged(R.id.onlinerepair_reservation_searchedittext)
    void changeview(){
        // On each edit, the cancel label is shown and then hidden again if the raw text is empty,
        // before the presenter reloads. The empty check uses the untrimmed text, so "  " keeps the
        // label visible even though key becomes "", while deleting the last character hides it.
        textView.setVisibility(View.VISIBLE);
        key = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty(searchEditText.getText().toString())){
            textView.setVisibility(View.GONE);
        }
        presenter.inteView(PoliceRepairListActivity.this);
    }

    @OnClick(R.id.onlinerepair_reservation_quxiaotext)
    void textgone(){
        // Clearing the text fires the search watcher, so changeview runs and reloads the list
        // before focus returns to the box.
        searchEditText.setText("");
        searchEditText.requestFocus();
        textView.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.newonlinerepair_reservation_listview)
    void itemClick(AdapterView<?> adapterView , View view , int position,long idx){
        // Only the adapter view and the position reach the presenter; the clicked row view and the
        // row id are not passed on.
        presenter.clickItem(adapterView ,position);
    }

    @Subscriber(tag = "refreshpublish_list")
    void updateRepairList(boolean isnew){
        // An event carrying false leaves the list as it is.
        if (isnew){
            presenter.inteView(PoliceRepairListActivity.this);//刷新列表
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the full-screen viewer on the tapped photo; for example, position 2 of five URLs
        // starts at the third image.
        BigImagePagerActivity.startImagePagerActivity(this,models,position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Returning false reports the long press as not handled.
        return false;
    }

    //是否触摸在EditText范围内
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so hiding the
        // keyboard never swallows the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获取当前获得焦点的View
            if(isShouldHideKeyboard(v, ev)){
                // v is non-null here, because isShouldHideKeyboard returns true only for a
                // non-null EditText.
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A focused view that is not an EditText, or no focused view at all, leaves the keyboard
        // alone.
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The touch is compared against the view's window position using strict bounds.
            // Example: an EditText at left 100 with width 200 gives right 300. A touch at x 150
            // inside the vertical range keeps the keyboard, while x 300 or x 50 clears focus and
            // hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                // Clearing focus is a side effect of this check, and it happens before the
                // keyboard is hidden.
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    //隐藏键盘
    private void hideKeyboard(IBinder token) {
        // A null window token skips the system call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown explicitly rather than
            // implicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取intent
     *
     * @param context
     */
    public static Intent getInstance(Context context) {
        // Returns an explicit intent with no extras; the caller is responsible for starting it.
        Intent intent = new Intent();
        intent.setClass(context, PoliceRepairListActivity.class);
        return intent;
    }
}
