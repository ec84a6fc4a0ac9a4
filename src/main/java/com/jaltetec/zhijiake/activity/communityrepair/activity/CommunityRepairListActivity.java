/*
 * Shows a searchable, pull-to-refresh list of repair posts and serves as the IRepairListView that
 * RepairListPresenter drives. The presenter fills the list through setAdapter, updateView and
 * loadMoreData, and it switches between the loading panel and the list through the show*View
 * methods. presenter.inteView reloads the list from four places: initData, the retry button, each
 * change of the search text, and a successful "refreshpublish_list" event. A tap outside the
 * focused text field clears its focus and hides the soft keyboard.
 */
package com.jaltetec.zhijiake.activity.communityrepair.activity;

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
import com.jaltetec.zhijiake.activity.communityrepair.adapter.RepairListAdapter;
import com.jaltetec.zhijiake.activity.communityrepair.presenter.RepairListPresenter;
import com.jaltetec.zhijiake.activity.communityrepair.view.IRepairListView;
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

public class CommunityRepairListActivity extends BaseActivity implements IRepairListView,BGANinePhotoLayout.Delegate{

    @Bind(R.id.pub_rgt_img_right_img)
    ImageView rightImage;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout addRepairLayout;

    @Bind(R.id.onlinerepair_reservation_searchedittext)
    SearchEditText searchEditText;
    @Bind(R.id.onlinerepair_reservation_quxiaotext)
    TextView textView;

    @Bind(R.id.newonlinerepair_reservation_listview)
    XListView xListView;

    @Bind(R.id.onlinerepair_reservation_loading_layout)
    LoadingView loadingView;


    /**
     * Created by setAdapter. updateView and loadMoreData dereference it, so setAdapter must be
     * called before either of them.
     */
    private RepairListAdapter adapter;

    private RepairListPresenter presenter;
    /**
     * Holds the trimmed search text as of the last change; changeview sets it.
     */
    private String key="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.communityrepair_list_main_layout);
    }

    @Override
    protected void findView() {
        // Runs CommunityRepairListActivity$$ViewBinder, so every @Bind field stays null until
        // findView has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("社区在线");
        rightImage.setImageResource(R.drawable.homepage_btn_add);
        addRepairLayout.setVisibility(View.VISIBLE);
        // Registering lets updateRepairList receive tagged events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        presenter=new RepairListPresenter(this);
        presenter.inteView(this);
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry passes the application context, while the other inteView calls pass the
                // activity.
                presenter.inteView(getApplicationContext());
            }
        });

        // Pull-down refresh and pull-up paging are forwarded to the presenter unchanged.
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
    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(),message,false);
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
        // Only the target class is set, so any extras the presenter put on the intent reach the
        // detail screen.
        intent.setClass(this,CommunityRepairDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void setCanLoadMore(boolean isCan) {
        xListView.setPullLoadEnable(isCan);
    }

    @Override
    public void setAdapter(ArrayList<RepairEntity> listdata,String portrait) {
        // Every call builds a new adapter, which drops the rows shown before.
        adapter=new RepairListAdapter(this,listdata,portrait);
        xListView.setAdapter(adapter);
    }

    @Override
    public void updateView(ArrayList<RepairEntity> listData,String portrait) {
        adapter.upData(listData,portrait);
    }

    @Override
    public void loadMoreData(ArrayList<RepairEntity> listData) {
        adapter.addMoreList(listData);
    }

    @Override
    public String getKeyword() {
        // Trimmed, so a box holding only spaces yields an empty keyword.
        return searchEditText.getText().toString().trim();
    }

    @Override
    public void showLoadingView() {
        // Every state except success hides the list; only showSuccessView makes it visible again.
        loadingView.showLoadingView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String message) {
        loadingView.showErrorDataView(message);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String message) {
        loadingView.showErrorNetView(message);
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
        // The presenter is released after the event bus unregisters, so no publish event can reach
        // it afterwards.
        presenter.onDestroy();
    }

    @OnClick(R.id.pub_rgt_img_right_layout)
    public void addRepairClick(){
        IntentUtil.startActivity(this,CommunityRepairPublishActivity.class);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View v){
        finish();
    }

    @OnTextChanged(R.id.onlinerepair_reservation_searchedittext)
    void changeview() {
        // The cancel text is shown first and hidden again when the box is empty, so it is visible
        // only while the box holds text. The emptiness check uses the untrimmed text, unlike key.
        textView.setVisibility(View.VISIBLE);
        key=searchEditText.getText().toString().trim();
        if(StringUtils.isEmpty(searchEditText.getText().toString())) {
            textView.setVisibility(View.GONE);
        }
        // The list reloads on every change, so typing "abc" reloads it three times.
        presenter.inteView(this);
    }
    // 点击取消按钮去掉文字内容
    @OnClick(R.id.onlinerepair_reservation_quxiaotext)
    void textgone() {
        // setText("") fires onTextChanged, so changeview reloads with an empty keyword before the
        // cancel text is hidden here.
        searchEditText.setText("");
        searchEditText.requestFocus();
        textView.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.newonlinerepair_reservation_listview)
    void itemClick(AdapterView<?> parent,View view,int position,long id){
        // Only the adapter view and the raw position reach the presenter.
        presenter.clickItem(parent,position);
    }


    @Subscriber(tag = "refreshpublish_list")
    void updateRepairList(boolean isSucess){
        // A false flag leaves the list as it is.
        if(isSucess){
            presenter.inteView(this);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the full-size viewer over all of the grid's images, starting at the tapped one.
        BigImagePagerActivity.startImagePagerActivity(this,models,position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout bgaNinePhotoLayout, View view, int i, String s, List<String> list) {
        // Returning false leaves long presses unhandled.
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard check runs once per touch sequence and not
        // on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v cannot be null here, because isShouldHideKeyboard returns false for null.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // For example, a field at left 0 and top 200, with width 1080 and height 120, covers y
            // from 200 to 320. A tap at y 250 keeps the focus, while a tap at y 400 clears it and
            // hides the keyboard. The comparisons are strict, so a tap exactly on an edge counts
            // as outside.
            int [] l={0,0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                // Focus is cleared before returning true, so the field no longer holds input once
                // the keyboard is hidden.
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds an explicit intent with no extras; callers start it themselves.
     */
    public static Intent getInstance(Context context){

        Intent intent=new Intent();
        intent.setClass(context,CommunityRepairListActivity.class);
        return intent;
    }
}
