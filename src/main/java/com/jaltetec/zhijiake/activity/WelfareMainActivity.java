/*
 * Shows the welfare list screen and acts as the view side for WelfareMainListPresenter. The
 * presenter gets this activity when the activity is constructed, and later calls back into the
 * show*View methods to switch between the loading, empty, error, no-network and success states. It
 * hands over data through setAdapter, updateListView and loadMoreView. Pull-to-refresh, load-more
 * and retry gestures are forwarded to the presenter. Tapping an item opens another screen, chosen
 * by the item's type string.
 */
package com.jaltetec.zhijiake.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.coupon.activity.CouponMainActivity;
import com.jaltetec.zhijiake.adapter.WelfareMainListAdapter;
import com.jaltetec.zhijiake.entity.WelfareMainEntity;
import com.jaltetec.zhijiake.iview.IWelfareMainListView;
import com.jaltetec.zhijiake.presenter.WelfareMainListPresenter;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 *福利列表页面
 */
public class WelfareMainActivity extends BaseActivity implements IWelfareMainListView
{

    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeftLayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView pubRgtImgCenterTitle;
    @Bind(R.id.rel_center_parent)
    RelativeLayout relCenterParent;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView pubRgtImgRightImg;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout pubRgtImgRightLayout;
    @Bind(R.id.pub_right_img_titlebar_layout)
    LinearLayout pubRightImgTitlebarLayout;

    @Bind(R.id.specical_events_list_loading_layout)
    LoadingView loadingProgressLayout;
    @Bind(R.id.specical_events_list_listview)
    XListView welfareMainListListView;
    private WelfareMainListAdapter welfareMainListAdapter;
    /**
     * Created in a field initializer, so the presenter holds this activity before onCreate has
     * run.
     */
    WelfareMainListPresenter welfareMainListPresenter=new WelfareMainListPresenter(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welfare_main_layout);
        // Binding needs the layout set on the line before; with it missing, the required-view
        // lookups fail.
        ButterKnife.bind(this);

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        pubRgtImgCenterTitle.setText("我的福利");
        // Starts the first load. The presenter then reports back through the show*View callbacks
        // and setAdapter.
        welfareMainListPresenter.initView(getApplicationContext());
    }

    @Override
    protected void setListener() {
        // Both list gestures go to the presenter. It is expected to call stopRefresh or
        // stopLoadMore when the request completes, so the list's indicators reset.
        welfareMainListListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
             welfareMainListPresenter.onRefresh(getApplicationContext());
            }

            @Override
            public void onLoadMore() {

                welfareMainListPresenter.onLoadMore(getApplicationContext());
            }
        });
        // A retry from the loading view repeats the initial fetch, not a refresh, so the full
        // loading flow runs again.
        loadingProgressLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                welfareMainListPresenter.getInitViewData(getApplicationContext());
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackBtnClick(){
        finish();
    }

    /**
     * Every non-success state hides the list, so only the loading view shows. Only showSuccessView
     * makes the list visible again.
     */
    @Override
    public void showLoadingView() {
        loadingProgressLayout.showLoadingView();
        welfareMainListListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingProgressLayout.showEmptyView();
        welfareMainListListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errorMessage) {
        loadingProgressLayout.showErrorDataView(errorMessage);
        welfareMainListListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingProgressLayout.showNoNetView();
        welfareMainListListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errorMessage) {
        loadingProgressLayout.showErrorNetView(errorMessage);
        welfareMainListListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingProgressLayout.showSuccessView();
        welfareMainListListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public void stopRefresh() {
        welfareMainListListView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        welfareMainListListView.stopLoadMore();
    }

    @Override
    public void setLoadMoreViewVisible(boolean isVisible) {
        welfareMainListListView.setPullLoadEnable(isVisible);
    }

    /**
     * Builds a new adapter on each call, which replaces any list that was shown before. The click
     * handler must be attached again each time.
     */
    @Override
    public void setAdapter(ArrayList<WelfareMainEntity> datas) {
        welfareMainListAdapter=new WelfareMainListAdapter(getApplicationContext(),datas);
        welfareMainListListView.setAdapter(welfareMainListAdapter);
        welfareMainListAdapter.setOnPromotionItemClick(new WelfareMainListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String type) {
                // Null or empty types are ignored. Type "1" opens WelfareMineActivity and passes
                // the type string on. Type "3" opens the coupon screen. Any other non-empty type,
                // for example "2", only shows a toast.
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("1")) {
                        Intent intent = new Intent();
                        intent.setClass(WelfareMainActivity.this, WelfareMineActivity.class);
                        intent.putExtra("type",type);
                        startActivity(intent);
                    }else if(type.equals("3")){
                        //跳转优惠券中心界面
                        Intent intent =new Intent();
                        intent.setClass(WelfareMainActivity.this,CouponMainActivity.class);
                        // This extra is an int, unlike the string "type" extra sent to
                        // WelfareMineActivity.
                        intent.putExtra("type",-1);
                        startActivity(intent);
                    }else {

                        showToast("敬请期待");
                    }
                }

            }
        });
    }

    /**
     * Must only be called after setAdapter; until then the adapter field is null. The same holds
     * for loadMoreView.
     */
    @Override
    public void updateListView(ArrayList<WelfareMainEntity> datas) {
        welfareMainListAdapter.updateItemView(datas);
    }

    @Override
    public void loadMoreView(ArrayList<WelfareMainEntity> datas) {
        welfareMainListAdapter.loadMoreView(datas);
    }

}
