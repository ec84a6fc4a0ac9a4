/*
 * Shows one fashion article: a detail request fills the title, time, HTML body, a linked product,
 * the first 20 comments and the like state, and later actions page in more comments, post a
 * comment, like the article or open the product page. Every request is an Rx subscription added to
 * compositeSubscription, and each callback updates views on its own. getDetailData resets the
 * comment offset that load-more advances, and a successful comment post calls getDetailData again
 * so the list restarts from the first page. onDestroy clears all pending subscriptions and
 * dismisses the progress dialog.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.fashion.model.IFashionModel;
import com.jaltetec.zhijiake.activity.main.fragment.MikigooHomePageFragment;
import com.jaltetec.zhijiake.activity.promotion.ShowImageWebView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.FashionCommentEntity;
import com.jaltetec.zhijiake.entity.FashionDetailEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.gyf.barlibrary.ImmersionBar;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.SoftHideKeyBoardUtil;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FashionDetailActivity extends BaseActivity {

    @Bind(R.id.fashoin_title)
    TextView fashoinTitle;
    @Bind(R.id.fashion_time)
    TextView fashionTime;
    @Bind(R.id.fashion_content_web)
    ShowImageWebView fashionContentWeb;

    @Bind(R.id.fashion_listview)
    CustomListView fashionListview;
    @Bind(R.id.fashoin_xrefreshview)
    XRefreshView refreshView;

    @Bind(R.id.fashion_reply_edt)
    EditText contentEdt; //评论词语
    @Bind(R.id.fashion_islove)
    ImageView fashionIslove;
    @Bind(R.id.fshion_sendtxt)
    TextView fshionSendtxt;
    @Bind(R.id.fashion_detail_loadingview)
    LoadingView loadingView;
    @Bind(R.id.fashion_detail_editLayout)  //底部 输入框 评论部分
            LinearLayout editLayout;

    @Bind(R.id.fashion_product_img)   //商品部分
            ImageView productImg;
    @Bind(R.id.fashion_product_name)
    TextView productName;
    @Bind(R.id.fashion_product_price)
    TextView productPrice;
    @Bind(R.id.fashion_product_layout)
    LinearLayout productLayout;
    /**
     * The adapter is created by the first non-empty comment list and reused after that;
     * showMoreList relies on it already existing.
     */
    private FashionCommentListAdapter adapter;


    /**
     * pid and skuNo are filled only by a successful detail response and are appended to the
     * product page URL in SteptoMikigoo.
     */
    private String pid;  //跳转米奇购 所需的额外参数
    private String skuNo;

    /**
     * Comment paging offset: getDetailData sets it to 0, each load-more adds 20, and a failed
     * load-more subtracts 20 again. For example, 0 goes to 20 and then 40.
     */
    private int locationCount; //评论加载的起始位置
    private int refreshStatu; //刷新状态，  0； 正常状态，  2，加载更多状态

    private int article_id;  //文章id

    private int is_liked; //是否点过赞  0，没有

    /**
     * This dialog is non-null only while a comment post is showing progress; hiddenLogingView sets
     * it back to null.
     */
    private ProgressDialog dialog;

    @Bind(R.id.fashoin_detail_title)
    RelativeLayout toolbar;

    /**
     * Holds every request subscription so onDestroy can cancel them together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Placed in front of the article HTML so the page lays out at device width with zoom fixed at
     * 1.0.
     */
    String viewportMeta = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=0, minimum-scale=1.0, maximum-scale=1.0\" />\n";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fashion_detail_layout);
        ButterKnife.bind(this);

        // Status bar styling is applied only when SDK_INT is above LOLLIPOP, and onDestroy checks
        // the same condition before destroying it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .init();
        }
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Each extra defaults to 0 when the intent does not carry it.
        is_liked = getIntent().getIntExtra("is_liked", 0);
        article_id = getIntent().getIntExtra("article_id", 0);
        // The refresh view is configured before the first fetch, because showcommentList turns
        // pull-up loading on or off when the response arrives.
        initRefreshview();
        getDetailData();
    }

    @Override
    protected void setListener() {

        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The offset moves forward before the request. For example, after a first page at
                // 0, the first load-more asks for location 20 with count 20.
                locationCount = locationCount + 20;
                refreshStatu = 2;
                getMoreList();
            }
        });

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getDetailData();
            }
        });
    }

    /**
     * Pull-down and pull-up both start disabled. Pull-up is enabled only by showcommentList or
     * showMoreList when a full page of 20 comments arrives.
     */
    private void initRefreshview() {
        refreshView.setAutoRefresh(false);
        refreshView.setPullRefreshEnable(false);// 下拉刷新功能
        refreshView.setPullLoadEnable(false);// 设置上拉加载
        refreshView.setPinnedTime(1000);
        refreshView.setAutoLoadMore(false);
        refreshView.setMoveForHorizontal(true);
        refreshView.enableReleaseToLoadMore(true);
    }

    /**
     * 获取详情页数据
     */
    private void getDetailData() {
        // Resetting the offset here means a retry or a reload after posting always starts from the
        // first page of comments.
        locationCount = 0;
        refreshStatu = 0;
        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken())
                .append("appid", "YOUR_APP_ID")
                .append("article_id", "" + article_id)
                .append("location", "" + locationCount)
                .append("count", "" + 20);
        Subscription subscription = IFashionModel.getIFashionModel().getFashionDetail(params).subscribe(new BaseObserver<FashionDetailEntity>() {
            @Override
            protected void onSucceed(FashionDetailEntity result) {
                // A null result shows the empty state. A non-null result shows content first and
                // then fills the views, the web body, the comments and the like icon.
                if (result != null) {
                    showSuccessView();
                    showView(result);

                    pid = result.getProduct_pid();
                    skuNo = result.getProduct_sku_no();

                    showWebData(result.getContent());

                    // An empty comment list leaves the adapter and the pull-up setting as they
                    // were before this response.
                    if (ListUtils.getSize(result.getComment()) > 0) {
                        showcommentList(result.getComment());
                    }

                    // The icon follows the like state in the server response, not the is_liked
                    // intent extra.
                    showIsLove(result.getIs_liked());
                } else {
                    showEmptyView();
                }
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                // On failure the no-network state replaces the content, which also hides the
                // comment input bar.
                showToast(Constant.getStr(R.string.net_error_msg));
                showNoNetView();
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * 加载更多列表内容
     */
    private void getMoreList() {
        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken())
                .append("appid", "YOUR_APP_ID")
                .append("article_id", "" + article_id)
                .append("location", "" + locationCount)
                .append("count", "" + 20);
        Subscription subscription = IFashionModel.getIFashionModel().getCommentList(params).subscribe(new BaseObserver<ArrayList<FashionCommentEntity>>() {
            @Override
            protected void onSucceed(ArrayList<FashionCommentEntity> result) {
                // Loading is stopped in both the success and failure callbacks so the footer never
                // stays in its loading state.
                refreshView.stopLoadMore();
                // An empty page adds nothing and changes nothing else; the offset stays advanced.
                if (ListUtils.getSize(result) > 0) {
                    showMoreList(result);
                }
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                refreshView.stopLoadMore();
                // The offset is rolled back so the next pull asks for the same page again. For
                // example, a failed request at 40 returns the offset to 20, and the next pull
                // requests 40 again.
                locationCount = locationCount - 20;
                showToast(Constant.getStr(R.string.net_error_msg));
            }
        });

        compositeSubscription.add(subscription);
    }

    private void showWebData(String content) {
        WebSettings webSettings = fashionContentWeb.getSettings();
        // JavaScript must be on for the image-resizing script that runs in onPageFinished.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // A wide viewport with overview mode, together with the viewport meta tag, fits the page
        // to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);

        fashionContentWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Images are resized first, then the view's own image click handling and HTML
                // parsing run on the finished page.
                imgReset();
                fashionContentWeb.setImageClickListner();
                fashionContentWeb.parseHTML(view);
            }
        });
        // The HTML is loaded as data with a null base URL, with the viewport meta tag placed in
        // front of the server content.
        fashionContentWeb.loadDataWithBaseURL(null,viewportMeta+content, "text/html", "utf-8", null);

    }

    /**** 适配屏幕*/
    private void imgReset() {
        // The script sets every img element to 100% width and auto height, which keeps each
        // image's aspect ratio while fitting the screen.
        fashionContentWeb.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{"
                + "var img = objs[i];       " +
                "img.style.width = '100%';       " +
                "img.style.height = 'auto';   " +
                "}" +
                "})()");
    }

    private void showIsLove(int isLike) {
        // Zero means not liked. Any other value shows the selected icon and disables the button so
        // the article cannot be liked twice; zero leaves the enabled state unchanged.
        if (isLike == 0) {
            fashionIslove.setImageResource(R.drawable.fine_article_good_n);
        } else {
            fashionIslove.setImageResource(R.drawable.fine_article_good_s);
            fashionIslove.setEnabled(false);
        }
    }

    /**
     * 首先显示的内容
     */
    private void showView(FashionDetailEntity detailEntity) {
        fashoinTitle.setText(detailEntity.getTitle());
        fashionTime.setText(detailEntity.getTime());

        productName.setText(StringUtils.getNoEmpty(detailEntity.getProduct_name()));
        productPrice.setText(StringUtils.getNoEmpty(detailEntity.getProduct_price()));

        // The product image is requested only when its URL is non-empty; otherwise the ImageView
        // keeps whatever it already shows.
        if (!StringUtils.isEmpty(detailEntity.getProduct_img())) {
            ImageLoader.getImageLoader().showNetImage(detailEntity.getProduct_img(), productImg);
        }
    }

    /**
     * 显示评论列表
     */
    private void showcommentList(ArrayList<FashionCommentEntity> commentList) {
        // Pull-up loading is enabled only when a full page of 20 arrives. For example, 15 comments
        // means there are no more, so it is disabled.
        refreshView.setPullLoadEnable(commentList.size() >= 20);
        if (adapter == null) {
            adapter = new FashionCommentListAdapter(getApplication(), commentList);
            fashionListview.setFocusable(false);
            fashionListview.setAdapter(adapter);
        } else {
            // With an existing adapter the list is replaced rather than appended, which suits the
            // reload after a comment post.
            adapter.updateData(commentList);
        }
    }

    private void showMoreList(ArrayList<FashionCommentEntity> commentList) {
        // The same 20-item rule decides whether further pages may be requested. The adapter exists
        // here because pull-up is enabled only after showcommentList has created it.
        refreshView.setPullLoadEnable(commentList.size() >= 20);
        adapter.addData(commentList);
    }

    /**
     * 发送评论内容
     */
    private void sendMsgData(String content) {
        // The String overload shows a modal progress dialog, not the in-page LoadingView.
        showLoadingView("");

        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken())
                .append("appid", "YOUR_APP_ID")
                .append("article_id", "" + article_id)
                .append("content", content);

        Subscription subscription = IFashionModel.getIFashionModel().sendComment(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String result) {
                hiddenLogingView();
                contentEdt.setText("");
                showToast("评论成功");
                // After a successful post the input is cleared and the whole detail reloads from
                // offset 0, so the new comment appears in the refreshed first page.
                getDetailData();
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                hiddenLogingView();
                showToast("评论失败");
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * 点赞
     */
    private void sendLike() {
        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken())
                .append("appid", "YOUR_APP_ID")
                .append("article_id", "" + article_id);

        Subscription subscription = IFashionModel.getIFashionModel().sendIsLike(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String result) {
                showToast("好评成功");
                fashionIslove.setImageResource(R.drawable.fine_article_good_s);
                // This matches the liked state that showIsLove sets, so the button cannot be
                // tapped again.
                fashionIslove.setEnabled(false);
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                showToast("好评失败");
            }
        });

        compositeSubscription.add(subscription);
    }


    /**
     * 点赞评论
     */
    private void sendIslikeComment(int commentId) {
        // Unlike the article calls, this request identifies the target by comment_id alone.
        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken())
                .append("appid", "YOUR_APP_ID")
                .append("comment_id", "" + commentId);
        Subscription subscription = IFashionModel.getIFashionModel().sendLikeComment(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String result) {
                showToast("点赞失败");
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                showToast("点赞失败");
            }
        });
        compositeSubscription.add(subscription);
    }

    public void showToast(String text) {
        CustomToast.showToast(getApplicationContext(), text);
    }

    /**
     * Returns the result of hideSoftInputFromWindow, using the window token of the currently
     * focused view.
     */
    public boolean hideSoftInput() {
        return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 评论按钮
     */
    @OnClick(R.id.fshion_sendtxt)
    void sendMsg() {
        // Taps that Constant.isFastDoubleClick reports as too close together are ignored before
        // any work is done.
        if (Constant.isFastDoubleClick()) {
            return;
        }

        // The text is trimmed, so input made only of whitespace counts as empty and is rejected.
        String content = contentEdt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            showToast("评论不能为空");
        } else {
            hideSoftInput();
            sendMsgData(content);
        }
    }

    /**
     * 跳转到米奇购内容
     */
    private void stepToGoodsDetail(String url) {
        Intent toDetail = new Intent(getApplicationContext(), MikigooHomePageFragment.class);
        toDetail.putExtra("url", url);
        startActivity(toDetail);
    }

    @OnClick(R.id.fashion_product_layout)
    void SteptoMikigoo() {
        // GET_PRODUCATION_INFO must already contain a query string, because the parameters are
        // appended with '&'. For example, pid 12 and skuNo A1 add "&pid=12&sku_no=A1".
        stepToGoodsDetail(UrlConfig.GET_PRODUCATION_INFO + "&pid=" + pid + "&sku_no=" + skuNo);
    }

    @OnClick(R.id.fashion_islove)
    void isLike() {
        if (Constant.isFastDoubleClick()) {
            return;
        }
        sendLike();
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackBtn() {
        this.finish();
    }

    /**
     * A dialog is created only when none is showing, so repeated calls never stack dialogs.
     */
    public void showLoadingView(String txtInfo) {
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", txtInfo);
        }
    }

    /**
     * Setting the field to null lets the next showLoadingView(String) create a fresh dialog.
     */
    public void hiddenLogingView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The no-argument overload drives the in-page LoadingView and hides the comment input bar.
     */
    public void showLoadingView() {
        loadingView.showLoadingView();
        editLayout.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        loadingView.showEmptyView();
        editLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike the other state methods, the two error variants leave the input bar's visibility
     * unchanged.
     */
    public void showErrDataView(String hint) {
        loadingView.showErrorDataView(hint);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        editLayout.setVisibility(View.GONE);
    }

    public void showErrNetView(String hint) {
        loadingView.showErrorNetView(hint);
    }

    /**
     * This is the only state that makes the comment input bar visible.
     */
    public void showSuccessView() {
        loadingView.showSuccessView();
        editLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here removes a progress dialog that a comment post may have left open when
        // the activity finishes.
        hiddenLogingView();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).destroy();
        }

        // Clearing unsubscribes every pending request, so no callback touches these views after
        // destruction.
        compositeSubscription.clear();
    }
}
