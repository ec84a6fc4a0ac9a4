package com.jaltetec.zhijiake.activity.promotion;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.VisitorBaseActivity;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.iview.IpromotionDetailView;
import com.jaltetec.zhijiake.presenter.PromotionDetailPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

/**
 * 活动详情页
 */
public class PromotionGoodsDetailActivity
        extends  VisitorBaseActivity
        implements IpromotionDetailView{

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titlebarTxt;
    /**
     * Every state method below hides bodyLayout except showSuccessView, so the body only shows
     * once data has loaded.
     */
    @Bind(R.id.specical_events_detail_loading_layout)
    LoadingView  loadingView;
    @Bind(R.id.specical_events_detail_body_layout)
    LinearLayout bodyLayout;
    @Bind(R.id.promotion_goods_seller_detail_img)
    ImageView sellerDetailImg;
    @Bind(R.id.promotion_goods_seller_owner_name_txt)
    TextView ownerNameTxt;
    @Bind(R.id.promotion_goods_seller_idetity_name_txt)
    TextView idetityNameTxt;
    @Bind(R.id.promotion_goods_seller_address_txt)
    TextView addressTxt;
    @Bind(R.id.promotion_goods_detail_big_img)
    ImageView detailBigImg;
    @Bind(R.id.promotion_goods_detail_seller_time_txt)
    TextView sellerTimeTxt;
    @Bind(R.id.promotion_goods_detail_content_title_txt)
    TextView contentTitleTxt;
    @Bind(R.id.promotion_goods_detail_content_tips_txt)
    TextView contentTipsTxt;
    /**
     * Its setImageClickListner and parseHTML methods are used each time a page finishes loading.
     */
    @Bind(R.id.promotion_goods_detail_content_webview)
    ShowImageWebView contentWebview;
    @Bind(R.id.promotion_goods_detail_small_img)
    ImageView smallGoodsImg;
    @Bind(R.id.promotion_goods_detail_small_title_txt)
    TextView smallTitleTxt;
    @Bind(R.id.promotion_goods_detail_small_price_txt)
    TextView smallPriceTxt;
    @Bind(R.id.promotion_goods_detail_small_seller_count_txt)
    TextView smallSellerCountTxt;
    @Bind(R.id.promotion_goods_detail_small_seller_kucun_txt)
    TextView smallSellerKucunTxt;


    /**
     * Created when the activity object is constructed, before onCreate and before any view is
     * bound.
     */
    private PromotionDetailPresenter promotionDetailPresenter = new PromotionDetailPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_goods_detail_layout);
        // Views are bound here right after the layout is set. findView binds again, which
        // reassigns the same fields and replaces each click listener instead of stacking a second
        // one.
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        titlebarTxt.setText("今日特价");
        // Registration here lets finishView receive its tagged event, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Uses the application context and the launching intent. Progress comes back through the
        // state callbacks below.
        promotionDetailPresenter.initView(getApplicationContext(), getIntent());
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reloads with the same intent through getInitViewData, not initView.
                promotionDetailPresenter.getInitViewData(getApplicationContext(), getIntent());
            }
        });
    }


    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    //拨号
    @OnClick(R.id.promotion_goods_detail_contact_btn)
    void clickContactBtn() {
        // Passes this activity rather than the application context used in initData and retry.
        promotionDetailPresenter.callPhone(this);
    }

    @OnClick(R.id.promotion_goods_detail_pay_btn)
    void clickPaidBtn(){
        actionForVisitor();
    }

    @OnClick(R.id.promotion_goods_seller_detail_layout)
    void clickSellerInfoLayout() {
        promotionDetailPresenter.stepToPromotionSellerDetail();
    }

    @Override
    public void showLoadingView() {
        // Each state method pairs a LoadingView state with the body's visibility.
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String message) {
        loadingView.showErrorDataView(message);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String message) {
        loadingView.showErrorNetView(message);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(), message);
    }

    @Override
    public void showAvatarView(String avatarUrl) {
        ImageLoader.getImageLoader().showNetImage(avatarUrl, sellerDetailImg);
    }

    @Override
    public void setOwnerName(String name) {
        ownerNameTxt.setText(name);
    }

    @Override
    public void setAddress(String address) {
        addressTxt.setText(address);
    }

    @Override
    public void showBigImg(String imgUrl) {
        ImageLoader.getImageLoader().showNetImage(imgUrl, detailBigImg);
    }

    @Override
    public void setTime(String time) {
        sellerTimeTxt.setText(time);
    }

    @Override
    public void setContentTitle(String title) {
        contentTitleTxt.setText(title);
    }

    @Override
    public void showGoodsDetail(String htmlTxt) {
        // The settings are applied on every call, before the client and the content. JavaScript
        // and DOM storage are enabled for the supplied HTML.
        contentWebview.getSettings().setJavaScriptEnabled(true);
        contentWebview.getSettings().setDefaultTextEncodingName("UTF-8") ;
        contentWebview.getSettings().setUseWideViewPort(true);
        contentWebview.getSettings().setLoadWithOverviewMode(true);
        contentWebview.getSettings().setDomStorageEnabled(true);
        contentWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Image click hooks and HTML parsing run after every finished page, including
                // pages reached through links.
                super.onPageFinished(view, url);
                contentWebview.setImageClickListner();
                contentWebview.parseHTML(view);
            }

            // Load errors are ignored, so the LoadingView state does not change when a load fails.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }
        });
        // A null base URL makes the WebView use about:blank as the base, so relative links in
        // htmlTxt do not resolve to a site.
        contentWebview.loadDataWithBaseURL(null, htmlTxt, "text/html", "utf-8", null);
    }

    @Override
    public void setSmallGoodsName(String title) {
        smallTitleTxt.setText(title);
    }

    @Override
    public void showSmallerGoodsImg(String imgUrl) {
        ImageLoader.getImageLoader().showNetImage(imgUrl, smallGoodsImg);
    }

    @Override
    public void setSmallerPrice(String price) {
        smallPriceTxt.setText(price);
    }

    @Override
    public void setSmallSellerNum(String countTxt, String kucunTxt) {
        smallSellerCountTxt.setText(countTxt);
        // Only the exact text 库存紧张 turns the stock text red (#ff0000). Any other text gets grey
        // #626262. The colour is set before the text.
        if (StringUtils.isEquals(kucunTxt, "库存紧张")) {
            smallSellerKucunTxt.setTextColor(Color.parseColor("#ff0000"));
        } else {
            smallSellerKucunTxt.setTextColor(Color.parseColor("#626262"));
        }
        smallSellerKucunTxt.setText(kucunTxt);
    }

    @Override
    public void stepToPayment(PromotionEntity promotionEntity) {
        // The entity travels under the promotion_info extra, so PromotionEntity must be a type
        // putExtra accepts.
        Intent toPaymentIntent = new Intent(getApplicationContext(), PromotionPaymentActivity.class);
        toPaymentIntent.putExtra("promotion_info", promotionEntity);
        startActivity(toPaymentIntent);
    }

    @Override
    public void  stepToPromotionSellerDetail(Intent sellerDetailIntent){
        // setClass only sets the target component, so extras already in the supplied intent are
        // kept.
        sellerDetailIntent.setClass(getApplicationContext(), PromotionSellerDetailActivity.class);
        startActivity(sellerDetailIntent);
    }

    @Override
    public void setTips(String content) {
        contentTipsTxt.setText(content);
    }

    @Subscriber(tag = "finish_promotion_view")
    private void finishView(boolean isFinished){
        if(isFinished){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no tagged events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void doCommonAccount() {
        // Hands payment to the presenter. This screen only opens PromotionPaymentActivity through
        // stepToPayment.
        promotionDetailPresenter.stepToPayment();
    }
}
