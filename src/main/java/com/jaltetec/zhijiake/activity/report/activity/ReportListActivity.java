/*
 * Shows a searchable, pull-to-refresh list of reports for the category given by the "flag" intent
 * extra. The activity acts as the view for ReportListPresenter: the presenter loads data and calls
 * back into setAdapter, updateView and loadMoreData, and into the show*View state methods. The
 * presenter is created in initData, and the listeners set up in setListener call it, so they
 * depend on it existing. An EventBus subscription reloads the list after a publish. Tapping
 * outside a focused EditText hides the soft keyboard.
 */
package com.jaltetec.zhijiake.activity.report.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.jaltetec.zhijiake.activity.report.adapter.ReportListAdapter;
import com.jaltetec.zhijiake.activity.report.model.ReportModel;
import com.jaltetec.zhijiake.activity.report.presenter.ReportListPresenter;
import com.jaltetec.zhijiake.activity.report.view.IReportListView;
import com.jaltetec.zhijiake.entity.ReportEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.SearchEditText;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class ReportListActivity extends BaseActivity implements IReportListView ,BGANinePhotoLayout.Delegate {

    @Bind(R.id.pub_rgt_img_right_img)
    ImageView rightImage;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    @Bind(R.id.onlinerepair_reservation_searchedittext)
    SearchEditText searchEditText;
    @Bind(R.id.onlinerepair_reservation_quxiaotext)
    TextView textView;
    @Bind(R.id.newonlinerepair_reservation_listview)
    XListView xListView;
    @Bind(R.id.onlinerepair_reservation_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout addRepairLayout;

    /**
     * Created in initData. It is released in onDestroy after the EventBus subscription is removed.
     */
    private ReportListPresenter presenter;
    /**
     * Exists only after the presenter has called setAdapter. updateView, loadMoreData and
     * itemClick all assume it is non-null.
     */
    private ReportListAdapter adapter;

    /**
     * Report category from the intent. It is handed to the presenter and forwarded unchanged to
     * the publish screen.
     */
    private int flag ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinerepair_list_main_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which matches none of the category constants below.
        flag = getIntent().getIntExtra("flag",0);
        titleTxt.setText(ReportModel.getTitleByFlag(flag));
        rightImage.setImageResource(R.drawable.homepage_btn_add);
        addRepairLayout.setVisibility(View.VISIBLE);
        // Registration lets updateRepairList receive "refreshpublish_list" events. It is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        presenter = new ReportListPresenter(this,flag);
        presenter.inteView(this);
    }

    @Override
    protected void setListener() {
        // Retry on the loading view's error states reloads through the same getListData path as a
        // search.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                presenter.getListData();
            }
        });
        // Pull-down goes to onRrefresh and pull-up to loadMore. The presenter ends each gesture
        // through stopRefresh or stopLoadMore.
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
    public void showToast(String content) {
        CustomToast.showToast(getApplicationContext(),content,false);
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
        intent.setClass(this, ReportDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void setCanLoadMore(boolean isLoadEnable) {
        xListView.setPullLoadEnable(isLoadEnable);
    }

    @Override
    public void setAdapter(ArrayList<ReportEntity> arrayList) {
        adapter = new ReportListAdapter(this,arrayList);
        xListView.setAdapter(adapter);
    }

    @Override
    public void updateView(ArrayList<ReportEntity> arrayList) {
        adapter.upData(arrayList);
    }

    @Override
    public void loadMoreData(ArrayList<ReportEntity> arrayList) {
        adapter.addMoreList(arrayList);
    }

    @Override
    public String getKeyword() {
        return searchEditText.getText().toString().trim();
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errDataMsg) {
        loadingView.showErrorDataView(errDataMsg);
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        xListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errNetMsg) {
        loadingView.showErrorNetView(errNetMsg);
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

    /**
     * The current flag is forwarded so the publish screen posts into the same category.
     */
    @OnClick(R.id.pub_rgt_img_right_layout)
    public void addRepairClick(){
        Intent intent = new Intent(getApplicationContext(),ReportPublishActivity.class);
        intent.putExtra("flag",flag);
        startActivity(intent);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View v){
        finish();
    }

    @OnTextChanged(R.id.onlinerepair_reservation_searchedittext)
    void changeview() {
        // The cancel text is visible while the box has text and hidden when it is empty. Every
        // change, including the clear done in textgone, triggers a reload.
        textView.setVisibility(View.VISIBLE);
        if(StringUtils.isEmpty(searchEditText.getText().toString()))
            textView.setVisibility(View.GONE);
        presenter.getListData();
    }

    @OnClick(R.id.onlinerepair_reservation_quxiaotext)
    void textgone() {
        // Setting empty text fires changeview, which hides the cancel text and reloads with an
        // empty keyword.
        searchEditText.setText("");
        searchEditText.requestFocus();
        textView.setVisibility(View.GONE);
    }

    @OnItemClick(R.id.newonlinerepair_reservation_listview)
    void itemClick(AdapterView<?> parent, View view, int position, long id) {
        ReportEntity entity = (ReportEntity)parent.getItemAtPosition(position+1);
        // The unread count is cleared locally and the adapter redrawn, so the badge updates before
        // the presenter handles the click.
        entity.setUn_read_count("0");
        adapter.notifyDataSetChanged();
        presenter.clickItem(parent,position);
    }

    @Subscriber(tag = "refreshpublish_list")
    void updateRepairList(boolean isRefresh) {
        // A false event is ignored. A true one reloads after a 3000 ms delay, posted on the
        // subscriber thread's looper.
        if(isRefresh){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.getListData();
                }
            },3000);

        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Tapping a thumbnail opens the full-screen pager at the tapped index over all image URLs
        // in that cell.
        BigImagePagerActivity.startImagePagerActivity(this, models, position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked. The event is always passed on to the normal dispatch
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText qualifies. Example: a box at window (20,100) sized 300x50 spans
        // x 20–320 and y 100–150. A tap at (50,120) keeps the keyboard open, while a tap at
        // (50,200) clears focus and returns true.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                // Focus is cleared here, as a side effect of the check, before the keyboard is
                // hidden.
                v.clearFocus();
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A null token, such as from a view not attached to a window, skips hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * These values are the flag callers pass to getInstance, which ReportModel.getTitleByFlag maps
     * to the screen title.
     */
    public static final int PROPERTY = 1;//物业报修
    public static final int  POLICE = 2;//公安报修
    public static final int COMMUNITY = 3;//社区报修
    public static final int PROPERTYONLINE = 4;

    /**
     * Only builds the intent with the flag extra. The caller must start it.
     */
    public static Intent getInstance(Context context,int flag){
        Intent intent = new Intent();
        intent.putExtra("flag",flag);
        intent.setClass(context,ReportListActivity.class);
        return intent;
    }
}
