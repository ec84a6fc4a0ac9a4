/*
 * Shows the coupons obtained from a scanned code. initData reads the code from the "ercode_result"
 * extra, shows the loading overlay, hides the body and asks the presenter to load. The presenter
 * reports back through the IMikigooCouponByErcodeView callbacks below. Every outcome callback
 * swaps the banner image, chooses between the coupon list and a message line, reveals the body and
 * puts the loading overlay into its success state, so failures appear in the page's own message
 * line rather than in the overlay.
 */
package com.jaltetec.zhijiake.activity.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.coupon.prestener.MikigooCouponByErcodePrestenter;
import com.jaltetec.zhijiake.activity.coupon.view.IMikigooCouponByErcodeView;
import com.jaltetec.zhijiake.adapter.MikigooCouponByErcodeAdapter;
import com.jaltetec.zhijiake.entity.CouponByErcodeEntity;
import com.utils.imageloader.ImageLoader;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

public class MikigooCouponByErCodeActivity extends BaseActivity implements IMikigooCouponByErcodeView {

    @Bind(R.id.mikigoo_scanner_coupon_listview)
    CustomListView customListView;
    @Bind(R.id.mikigoo_scanner_coupon_banner)
    ImageView bannerImg;
    @Bind(R.id.mikigoo_scanner_coupon_nodata)
    TextView noDataTxt;
    @Bind(R.id.mikigoo_scanner_coupon_layout)
    LoadingView loadingView;
    @Bind(R.id.mikigoo_scanner_coupon_body_layout)
    LinearLayout bodyLayout;

    /**
     * Created as the activity is constructed, before views are bound; it receives this activity as
     * its view.
     */
    private MikigooCouponByErcodePrestenter mikigooCouponByErcodePrestenter = new MikigooCouponByErcodePrestenter(this);
    private MikigooCouponByErcodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mikigoo_scanner_promotion_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The same code is reused by the retry listener, which repeats the load request.
        final String ercode = getIntent().getStringExtra("ercode_result");
        adapter = new MikigooCouponByErcodeAdapter(getApplicationContext());
        customListView.setAdapter(adapter);
        loadingView.showLoadingView();
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                mikigooCouponByErcodePrestenter.initView(getApplicationContext(), ercode);
            }
        });
        // The body stays hidden until one of the outcome callbacks makes it visible.
        bodyLayout.setVisibility(View.GONE);
        mikigooCouponByErcodePrestenter.initView(getApplicationContext(), ercode);
    }

    @OnClick(R.id.mikigoo_scanner_coupon_comeback_layout)
    void clickComebackBtn() {
        finish();
    }

    @OnClick(R.id.mikigoo_scanner_coupon_btn)
    void stepToCouponListView() {
        // Starts CouponMainActivity with no extras, so that screen's coupon id and use id fall
        // back to -1 and its amount to null.
        Intent intent = new Intent(getApplicationContext(),CouponMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void showErrDataView(String msg) {
        ImageLoader.getImageLoader().showDrawableImage(R.mipmap.mikigoo_scanner_no_promotion_banner, bannerImg);
        // Shows the presenter's message in place of the list, with the no-promotion banner.
        noDataTxt.setText(msg);
        noDataTxt.setVisibility(View.VISIBLE);
        customListView.setVisibility(View.GONE);
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetView() {
        ImageLoader.getImageLoader().showDrawableImage(R.mipmap.mikigoo_scanner_no_promotion_banner, bannerImg);
        noDataTxt.setText("网络连接失败");
        noDataTxt.setVisibility(View.VISIBLE);
        customListView.setVisibility(View.GONE);
        bodyLayout.setVisibility(View.VISIBLE);
        loadingView.showSuccessView();
    }

    @Override
    public void showErrNetView(String msg) {
        ImageLoader.getImageLoader().showDrawableImage(R.mipmap.mikigoo_scanner_no_promotion_banner, bannerImg);
        // Displays a fixed network error text in place of msg.
        noDataTxt.setText("网络错误");
        noDataTxt.setVisibility(View.VISIBLE);
        customListView.setVisibility(View.GONE);
        bodyLayout.setVisibility(View.VISIBLE);
        loadingView.showSuccessView();
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showSuccessView() {
        // Only this callback shows the list and the promotion banner; the others use the
        // no-promotion banner.
        ImageLoader.getImageLoader().showDrawableImage(R.mipmap.mikigoo_scanner_promotion_banner, bannerImg);
        customListView.setVisibility(View.VISIBLE);
        noDataTxt.setVisibility(View.GONE);
        bodyLayout.setVisibility(View.VISIBLE);
        loadingView.showSuccessView();
    }

    @Override
    public void showEmptyView() {
        ImageLoader.getImageLoader().showDrawableImage(R.mipmap.mikigoo_scanner_no_promotion_banner, bannerImg);
        noDataTxt.setText("抱歉，没有领到优惠券");
        noDataTxt.setVisibility(View.VISIBLE);
        customListView.setVisibility(View.GONE);
        bodyLayout.setVisibility(View.VISIBLE);
        loadingView.showSuccessView();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg);
    }

    @Override
    public void setAdapter(ArrayList<CouponByErcodeEntity> couponEntityList) {
        // adapter is created in initData, so this must only be called after it has run.
        adapter.updateItemView(couponEntityList);
    }


}
