/*
 * Shows one property notice: it reads the row id, read flag and action from its launching Intent,
 * requests the notice detail and fills the title, time, image list and a WebView with the reply.
 * initData configures the WebView before intedate starts the request, so the page client is in
 * place when content arrives. The request's Subscription is kept in compositeSubscription and
 * cancelled in onDestroy. When isread is "0", EventBus posts on property_update_notice go out
 * after a successful load, and getImmediateFlag is posted after every successful load.
 */
package com.jaltetec.zhijiake.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.promotion.ShowImageWebView;
import com.jaltetec.zhijiake.activity.spread.Law.SpreadWebActivity;
import com.jaltetec.zhijiake.activity.spread.adapter.LegalDetailAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.entity.NoticedetailEntiyt;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyInfoDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.collection.CollectionDao;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;

import java.util.ArrayList;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PropertyInfoDetailActivity extends BaseActivity {


    PropertyInfoDao propertyInfoDao = PropertyInfoDao.getPropertyInfoDao();

    private static final int NOTICE_DETAIL = 0;

    private static final int CONVENIENT_DETAIL = 1;

    /**
     * 标题
     */
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;


    @Bind(R.id.property_info_detail_webview)
    ShowImageWebView mWebView;
    @Bind(R.id.property_info_detail_loading_layout)
    LoadingView loadingView;

    @Bind(R.id.imageListview)
    CustomListView imageListview;
    @Bind(R.id.fuListview)
    CustomListView fuListview;

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.time)
    TextView time;

    private LegalDetailAdapter legalListAdapter;

    /**
     * Both are read from the launching Intent in intedate; isread equal to "0" triggers the
     * property_update_notice posts, and id is the payload of one of them.
     */
    private String id,isread;

    /**
     * Holds the detail request's subscription so onDestroy can cancel it and a late reply cannot
     * touch the views of a destroyed activity.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private int action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziizaa_property_info_detail_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        initWebView();
        intedate();
    }

    public void intedate(){
        // The loading view stays up until onSucceed or onFailed replaces it with the success,
        // empty or no-network view.
        loadingView.showLoadingView();

        String token = LoginDao.getAccessToken();
        id = getIntent().getStringExtra("rowId");
        isread = getIntent().getStringExtra("isread");
        // Missing extras give null for id and isread and 0 for action; newIntent sets all three
        // keys.
        action = getIntent().getIntExtra("action", 0);

        titleTxt.setText("通知详情");
        getPropertyInfoDetail(token, id);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 设置图集
     *
     * @param mlist
     */
    public void setImgAdapter(ArrayList<String> mlist) {

        // The image gallery and the attachment list both use LegalDetailAdapter, told apart by the
        // last flag (false here, true for attachments); the shared legalListAdapter field holds
        // whichever was set last, and taps on images do nothing.
        legalListAdapter = new LegalDetailAdapter(getApplicationContext(), mlist,false);
        imageListview.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalDetailAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String advUrl) {

            }
        });

    }

    /**
     * 设置附件列表
     * @param mlist
     */
    public void setTexAdapter(ArrayList<String> mlist) {

        // Tapping an attachment row opens its URL in SpreadWebActivity.
        legalListAdapter = new LegalDetailAdapter(getApplicationContext(), mlist,true);
        fuListview.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalDetailAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String advUrl) {
                startActivity(SpreadWebActivity.newIntent(advUrl));
            }
        });

    }




    private void getPropertyInfoDetail(String token, String id) {
        // The request sends the current token from LoginDao, a fixed use value of "0" and bindid
        // from SharedpreferencesUtil, while the notice id goes to getPropertyInfo as a separate
        // argument.
        String bindId = SharedpreferencesUtil.getCorpRowId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("use", "0")
                .append("bindid", bindId);
        Subscription subscription = propertyInfoDao.getPropertyInfo(params, id)
                .subscribe(new BaseObserver<NoticedetailEntiyt>() {
                    @Override
                    protected void onSucceed(NoticedetailEntiyt noticedetailEntiyt) {
                        // A null entity counts as empty rather than failed: it shows the empty
                        // view and posts nothing.
                        if (noticedetailEntiyt != null) {
                            title.setText(StringUtils.getNoEmpty(noticedetailEntiyt.title));
                            time.setText(StringUtils.getNoEmpty(noticedetailEntiyt.stime));
                            setImgAdapter(noticedetailEntiyt.pic);

                            // The body fragment is wrapped in a full HTML page with a 40px base
                            // font; a null content field becomes the literal text "null" through
                            // string concatenation.
                            String content = "<!DOCTYPE html><html><head><style>body{font-size: 40px;}</style></head><body>" + noticedetailEntiyt.content + "</body></html>";
                            // Passing true lets loadWebView also post the id on
                            // property_update_notice when isread is "0".
                            loadWebView(content,true);

                            loadingView.showSuccessView();

                            // 发送eventbus 界面更新通知消息
                            if (StringUtils.getNoEmpty(isread).equals("0")){
                                EventBus.getDefault().post(true, "property_update_notice");
                            }

                            EventBus.getDefault().post(true, "getImmediateFlag");
                        } else {
                            loadingView.showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Every failure, whatever its code, shows the no-network view and toasts
                        // the message passed in.
                        loadingView.showNoNetView();
                        CustomToast.showToast(getApplicationContext(), msg, false);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 请求服务信息详情
     * @param token
     * @param id
     */
    private void getServiceInfoDetail(String token, String id) {
        // This path uses a ResponseResultCallBack instead of an Rx subscription, so its request is
        // not added to compositeSubscription.
        PropertyInfoDao propertyInfoDao = new PropertyInfoDao();
        propertyInfoDao.getPropertyServiceDetail(this, token, id, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call shows neither the error view nor the toast.
                if (!call.isCanceled()) {
                    loadingView.showNoNetView();
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                NoticedetailEntiyt mNoticeDetaiEntity = null;
                // A null or unsuccessful response leaves the entity null and ends in the empty
                // view, not the no-network view.
                if (responseEntity != null && responseEntity.isSuccess()) {
                    mNoticeDetaiEntity = responseEntity.getEntity(NoticedetailEntiyt.class);
                }
                if (mNoticeDetaiEntity != null) {
                    String content = mNoticeDetaiEntity.content;
                    // Content is loaded as sent, without the HTML wrapper, and false skips the
                    // update post.
                    loadWebView(content, false);
                    loadingView.showSuccessView();
                } else {
                    loadingView.showEmptyView();
                }
            }
        });
    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);

        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        // With the wide viewport, overview mode zooms the page out so its width fits the screen
        // when first shown.
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                imgReset();
                mWebView.setImageClickListner();
                mWebView.parseHTML(view);
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackOnClick(View view) {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        CollectionDao.onResume(32);
    }

    @Override
    public void onPause() {
        super.onPause();
        CollectionDao.onPause(32);
    }

    /**
     * webview加载数据
     * @param content
     * @param updateList
     */
    private void loadWebView(String content,boolean updateList) {
        // With a null base URL the string is loaded as an HTML document in UTF-8, the same
        // encoding initWebView sets as default.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        // Only the Rx path passes true; here the id, not a boolean, is posted, and only when
        // isread is non-empty and equals "0".
        if (updateList) {
            // 再次更新列表
            if (!StringUtils.isEmpty(isread) && isread.equals("0"))
                EventBus.getDefault().post(id, "property_update_notice");
        }
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Builds the launch Intent on the application context; the extra keys must match the ones
     * intedate reads: "rowId", "action" and "isread".
     */
    public static Intent newIntent(int action, String id,String isread){
        Intent intent = new Intent(App.getInstance(),PropertyInfoDetailActivity.class);
        intent.putExtra("rowId",id);
        intent.putExtra("action", action);
        intent.putExtra("isread",isread);

        return intent;
    }

    private void imgReset(){
    }

}
