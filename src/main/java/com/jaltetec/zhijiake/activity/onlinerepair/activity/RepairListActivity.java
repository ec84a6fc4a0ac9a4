/*
 * Shows the property repair list with search, pull-to-refresh, paging and an add button that opens
 * the publish screen. The activity acts as the view for RepairListPresenter: it hands the
 * presenter its context and keyword, and the presenter calls back setAdapter, updateView,
 * loadMoreData and the show* state methods. Each reload goes through presenter.inteView, started
 * from initData, retry, search edits and the "refreshpublish_list" event. EventBus registration
 * and the presenter's lifetime both end in onDestroy. Touches outside a focused EditText clear its
 * focus and hide the keyboard.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.activity;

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
import com.jaltetec.zhijiake.activity.onlinerepair.adapter.RepairListAdapter;
import com.jaltetec.zhijiake.activity.onlinerepair.presenter.RepairListPresenter;
import com.jaltetec.zhijiake.activity.onlinerepair.view.IRepairListView;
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

/**
 * 物业报修列表
 */
public class RepairListActivity extends BaseActivity implements IRepairListView, BGANinePhotoLayout.Delegate {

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

    private String key = "";
    private RepairListAdapter adapter;

    /**
     * Created in initData; setListener callbacks, onDestroy and the search callback all
     * dereference it, so it must exist before they fire.
     */
    private RepairListPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinerepair_list_main_layout);
    }

    @Override
    protected void findView() {
        // Every @Bind field is null until this runs, so initData and setListener depend on
        // findView having been called first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        titleTxt.setText("物业在线");
        rightImage.setImageResource(R.drawable.homepage_btn_add);
        addRepairLayout.setVisibility(View.VISIBLE);

        // Registration lets updateRepairList receive the publish-refresh event; it must be
        // balanced by the unregister in onDestroy or the bus keeps this activity alive.
        EventBus.getDefault().register(this);
        presenter =  new RepairListPresenter(this);
        presenter.inteView(this);

    }

    @Override
    protected void setListener() {

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reloads through the application context rather than the activity.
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
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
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
    public void steptoDetail(Intent it) {
        // Reuses the presenter's intent so its extras reach the detail screen; only the target
        // class is set here.
        it.setClass(this, RepairDetailActivity.class);
        startActivity(it);
    }

    @Override
    public void setCanLoadMore(boolean canload) {
        xListView.setPullLoadEnable(canload);
    }

    @Override
    public void setAdapter(ArrayList<RepairEntity> list, String portrait) {

        // Builds a fresh adapter each time, discarding the previous one along with its rows.
        adapter = new RepairListAdapter(this, list, portrait);
        xListView.setAdapter(adapter);
    }

    @Override
    public void updateView(ArrayList<RepairEntity> list, String portrait) {

        // Needs setAdapter to have run at least once; otherwise adapter is null here.
        adapter.upData(list,portrait);
    }

    @Override
    public void loadMoreData(ArrayList<RepairEntity> list) {

        adapter.addMoreList(list);
    }

    @Override
    public String getKeyword() {
        // Trimmed, so a query of only spaces reaches the presenter as an empty keyword.
        return searchEditText.getText().toString().trim();
    }

    @Override
    public void showLoadingView() {

        loadingView.showLoadingView();
        // Each non-success state hides the list so only the loading view's message shows; only
        // showSuccessView makes the list visible again.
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
        presenter.onDestroy();
    }

    @OnClick(R.id.pub_rgt_img_right_layout)
    public void addRepairClick() {
        IntentUtil.startActivity(this,RepairPublishActivity.class);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View view) {
        finish();
    }


    @OnTextChanged(value = R.id.onlinerepair_reservation_searchedittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void changeview() {
        textView.setVisibility(View.VISIBLE);
        key = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty( searchEditText.getText().toString())) {
            textView.setVisibility(View.GONE);
        }
        presenter.inteView(this);
    }

    @OnClick(R.id.onlinerepair_reservation_quxiaotext)
    void textgone() {
        // setText("") fires changeview again, which reloads the unfiltered list and hides the
        // cancel text.
        searchEditText.setText("");
        searchEditText.requestFocus();
        textView.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.newonlinerepair_reservation_listview)
    void itemClick(AdapterView<?> parent, View view, int position, long id){
        // The presenter receives the parent rather than the adapter, so it can read the clicked
        // row through the parent.
        presenter.clickItem(parent,position);
    }

    @Subscriber(tag = "refreshpublish_list")
    void updateRepairList(boolean ok) {
        if (ok) {
            presenter.inteView(this);
        }
    }


    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the full-screen viewer on the tapped picture with its sibling pictures so the user
        // can swipe between them.
        BigImagePagerActivity.startImagePagerActivity(this, models, position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN so a tap is judged once, and always passes the event on so
        // normal dispatch still happens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Window coordinates match event.getX/getY at this level, since the activity receives
            // raw window-relative events. Example: an EditText at (20,100) sized 300x50 keeps
            // focus for a touch at (150,120) but loses it at (150,200). The comparisons are
            // strict, so the edge pixels count as outside.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 保留焦点
                return false;
            } else {
                // 收起键盘，清除焦点
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means no window is attached; there is nothing to hide, so the call is
        // skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Builds a bare intent for this screen; callers start it themselves.
     */
    public static Intent getInstance(Context context) {

        Intent intent = new Intent();
        intent.setClass(context, RepairListActivity.class);
        return intent;
    }
}
