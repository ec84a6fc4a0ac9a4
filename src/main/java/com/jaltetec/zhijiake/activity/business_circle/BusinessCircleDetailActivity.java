/*
 * Shows one merchant's detail screen as the passive view of BusinessCircleDetailPresenter.
 * initData configures the WebView and hands the intent to the presenter, which fetches the record.
 * The presenter then pushes name, phone, address, hours, service, logo, banner images and the HTML
 * intro back through the IBusinessCircleDetailVew methods. Each status method hides the scroll
 * content, and only showSuccessView makes it visible again. Taps on call and see-address go to the
 * presenter, which builds the intents and returns them through stepToCallPhone and stepToSeeRote
 * to be started here.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.iview.IBusinessCircleDetailVew;
import com.support.rollviewpager.RollPagerView;
import com.support.rollviewpager.hintview.ColorPointHintView;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.ScrollViewExtend;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

public class BusinessCircleDetailActivity extends BaseActivity implements IBusinessCircleDetailVew {
    @Bind(R.id.business_detail_img)
    ImageView businessDetailImg;
    @Bind(R.id.business_detail_name)
    TextView businessDetailNameTxt;
    @Bind(R.id.business_detail_tel)
    TextView businessDetailTelTxt;
    @Bind(R.id.business_detail_address)
    TextView businessDetailAddressTxt;
    @Bind(R.id.business_detail_time)
    TextView businessDetailTimeTxt;
    @Bind(R.id.business_detail_product)
    TextView businessDetailProductTxt;
    @Bind(R.id.pub_rgt_txt_left_layout)
    RelativeLayout comebackLayout;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    @Bind(R.id.business_detail_webview)
    WebView webView;

    @Bind(R.id.business_circle_detail_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.business_circle_detail_scroll)
    ScrollViewExtend scrollViewExtend;
    @Bind(R.id.business_detail_main_banner)
    RollPagerView rollPagerView;

    /**
     * The presenter is built during field initialisation, before onCreate, so its constructor only
     * stores references. It receives this activity twice: once as the view interface and once as
     * the concrete activity it needs to launch the big-image pager. Views and the intent reach it
     * later, in initData.
     */
    private BusinessCircleDetailPresenter businessCircleDetailPresenter = new BusinessCircleDetailPresenter(this,this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_circle_detail_layout);
        ButterKnife.bind(this);

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // WebView settings and its client are applied before the presenter starts the request
        // below, so intro HTML delivered by that request is rendered with them.
        initWebView();
        titleText.setText("商户详情");
        // The indicator is set before the presenter installs its BannerAdapter on this pager in
        // initBusinessCircleDetail.
        rollPagerView.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
        // The intent carries the sq_id extra, which the presenter reads to choose which merchant
        // to load. The pager is passed in so the presenter can create and own the banner adapter.
        businessCircleDetailPresenter.initBusinessCircleDetail(getApplicationContext(),  getIntent(),rollPagerView);

    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView.setFocusable(false);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);//允许加载javascript
        webSetting.setSupportZoom(false);//不允许缩放
        webSetting.setBuiltInZoomControls(false);
        webSetting.setLoadsImagesAutomatically(true);  //支持自动加载图片
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy of a resource even if it is expired, and
        // goes to the network only when nothing is cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // SINGLE_COLUMN reflows content to the view's width, and with the wide viewport off the
        // layout viewport is the WebView's own width rather than a desktop-sized one.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(false);
        webView.setWebViewClient(new DetailWebChromeClient());
    }

    @Override
    protected void setListener() {
        // Retry re-requests using the sq_id already stored by initBusinessCircleDetail. It does
        // not switch back to the loading panel first, so the current status panel stays up until
        // the new result arrives.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                businessCircleDetailPresenter.getBusinessCircleDetail();
            }
        });
    }

    @Override
    public void showToast(int id) {
        CustomToast.showToast(getApplicationContext(),id,false);
    }

    @Override
    public void setBusinessDetailName(String name) {
        businessDetailNameTxt.setText(StringUtils.getNoEmpty(name));
    }

    @Override
    public void setBusinessTel(String tel) {
        businessDetailTelTxt.setText(tel);
    }

    /**
     * The text is trimmed, so whitespace-only text reads as empty and clickBusinessPhone then
     * starts no dialer.
     */
    @Override
    public String getBusinessTel() {
        return businessDetailTelTxt.getText().toString().trim();
    }

    @Override
    public void setBusinessAddress(String address) {
        businessDetailAddressTxt.setText(address);
    }

    @Override
    public String getBusinessDetailAddress() {
        return businessDetailAddressTxt.getText().toString().trim();
    }

    @Override
    public void setBusinessTime(String time) {
        businessDetailTimeTxt.setText(time);
    }

    @Override
    public void setBusinessImg(ArrayList<String> imgList) {

        // The image URLs go back to the presenter because it owns the banner adapter; it turns
        // each URL into one banner entry.
        businessCircleDetailPresenter.showBusinessImgForBanner(imgList);
    }

    @Override
    public void setBusinessProduct(String product) {
        businessDetailProductTxt.setText(product);
    }

    @Override
    public void showBusinessDetailImg(String url) {
        ImageLoader.getImageLoader().showNetImage(url,businessDetailImg);
    }

    @Override
    public void setWebViewVisible(int visible) {
        webView.setVisibility(visible);
    }

    @Override
    public void showBusinessIntro(String htmlStr) {
        // With a null base URL the content loads as about:blank, so relative links and resources
        // in the intro have nothing to resolve against.
        webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
    }

    @Override
    public void stepToCallPhone(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void stepToSeeRote(Intent intent) {
        // setClass keeps the extras the presenter put on the intent and only fixes the target
        // activity.
        intent.setClass(getApplicationContext(),SeeRouteActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }
    @OnClick(R.id.business_detail_call)
    void clickMobile(){
       businessCircleDetailPresenter.clickBusinessPhone();
    }

    @OnClick(R.id.business_detail_see_address)
    void stepToAddressMap(){
        businessCircleDetailPresenter.clickMap();

    }



    @Override
    protected void onDestroy() {
        // The presenter's pending request is cancelled before the views are destroyed and unbound,
        // so a late response cannot reach nulled fields. The WebView is stopped and destroyed
        // before unbind clears its field.
        super.onDestroy();
        businessCircleDetailPresenter.clear();
        comebackLayout.removeAllViews();
        if (webView != null) {
            webView.removeAllViews();
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoadingView() {
        // The status panel and the scroll content are switched together: every non-success state
        // shows a LoadingView panel and hides the content with GONE.
        loadingView.showLoadingView();
        scrollViewExtend.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        scrollViewExtend.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        scrollViewExtend.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        scrollViewExtend.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        scrollViewExtend.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        // Only this state makes the content visible. The presenter calls it last, after every
        // field has been filled.
        loadingView.showSuccessView();
        scrollViewExtend.setVisibility(View.VISIBLE);
    }

    // 加载商户简介时控制 WebView 的显示
    class DetailWebChromeClient extends WebViewClient {
        /**
         * loadDataWithBaseURL also triggers these callbacks. As a result, the intro stays hidden
         * from page start until it finishes, even right after the presenter has set it VISIBLE.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            webView.setVisibility(View.GONE);
        }

        /**
         * On a load error the WebView stays hidden, because onPageStarted already set it GONE and
         * this keeps it so.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            webView.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

}
