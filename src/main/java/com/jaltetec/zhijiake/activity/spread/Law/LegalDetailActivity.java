/*
 * Shows one legal news item: its title, time and text body, a list of pictures, a list of attached
 * files, and the body again rendered as HTML in a web view. The item arrives as a serializable
 * extra under "entity", which getInstance builds, and initData reads it once the views are bound.
 * Tapping a picture opens it full screen, and tapping an attachment routes it by file extension to
 * a PDF screen or an online document viewer. Downloads started inside the web view go to an
 * external app, and the left title-bar button closes the screen.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import com.jaltetec.zhijiake.activity.spread.adapter.LegalDetailAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.support.bigimgview.BigImagePagerActivity;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class LegalDetailActivity extends BaseActivity {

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
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.imageListview)
    CustomListView imageListview;
    @Bind(R.id.content_webview)
    WebView contentWebview;
    @Bind(R.id.fuListview)
    CustomListView fuListview;
    /**
     * Both list setups write to this field. setTexAdapter runs after setImgAdapter in initData, so
     * the field ends up holding the attachment adapter, which updateListView and loadMoreView then
     * act on. Those two methods need initData to have run, because the field is null before then.
     */
    private LegalDetailAdapter legalListAdapter;
    LegalNewsListEntiy entity;

    public static Intent getInstance(LegalNewsListEntiy entity) {
        Intent intent = new Intent(App.getInstance(), LegalDetailActivity.class);
        intent.putExtra("entity", entity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_detail);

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
        // If the extra is missing, entity is null and the reads below throw, so this screen must
        // be opened with an intent that carries the item.
        entity = (LegalNewsListEntiy) getIntent().getSerializableExtra("entity");
        pubRgtImgCenterTitle.setText("正文");
        title.setText(StringUtils.getNoEmpty(entity.title));
        content.setText(StringUtils.getNoEmpty(entity.content));
        time.setText(StringUtils.getNoEmpty(entity.post_time));
        setImgAdapter(entity.content_pic);
        setTexAdapter(entity.file);
        initWebView();
        // The body is shown twice: as plain text above, and as HTML in the web view. The web view
        // loads only when the text is non-empty.
        loadWebView(StringUtils.getNoEmpty(entity.content));
    }

    public void setImgAdapter(ArrayList<String> list) {
        legalListAdapter = new LegalDetailAdapter(getApplicationContext(), list, false);
        imageListview.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalDetailAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String entity) {
                // Only the tapped picture goes to the pager, as a one-element list starting at
                // index 0, so the other pictures cannot be swiped to. Empty entries are ignored.
                if (!StringUtils.isEmpty(entity)) {
                    ArrayList<String> infos = new ArrayList<>();
                    infos.add(entity);
                    BigImagePagerActivity.startImagePagerActivity(LegalDetailActivity.this, infos, 0);
                }
            }
        });
    }

    public void setTexAdapter(ArrayList<String> list) {
        legalListAdapter = new LegalDetailAdapter(getApplicationContext(), list, true);
        fuListview.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalDetailAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String entity) {
                openFile(entity);
            }
        });
    }

    private void openFile(String url) {
        File file = new File(url);
        // Takes the text after the last dot of the file name and lowercases it, e.g. "Notice.PDF"
        // gives "pdf". If there is no dot, lastIndexOf returns -1, so the whole name becomes the
        // extension and the file goes to the viewer branch.
        String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());
        if (extension.equals("pdf")) {
            startActivity(PDFDatabaseActivity.newIntent(url));
        } else {
            // Any file that is not a pdf opens in an online office-document viewer, with the
            // attachment address appended as its src parameter, so the file must be reachable over
            // the network.
            startActivity(SpreadWebActivity.newIntent("http://view.officeapps.live.com/op/view.aspx?src=" + url));
        }
    }
    /**
     * 初始化webview
     **/
    private void initWebView() {

        WebSettings settings =  contentWebview.getSettings();
        settings.setJavaScriptEnabled(true);//启用js
        // From KitKat on, images load together with the page. Below KitKat, automatic image
        // loading keeps its default and onPageFinished switches it on if it is off. From Honeycomb
        // up to KitKat, the view also renders on a hardware layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//KITKAT 4.4
            settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {//3.0
                contentWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            settings.setLoadWithOverviewMode(false);
        }
        // LOAD_NO_CACHE fetches fresh resources on every load. Text zoom is fixed at 100 so the
        // system font size does not scale the page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存
        settings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setDomStorageEnabled(true);
        contentWebview.getSettings().setTextZoom(100);

        contentWebview.setDownloadListener(new MyWebViewDownLoadListener());//下载事件


        contentWebview.setWebChromeClient(webChromeClient);
        contentWebview.setWebViewClient(webViewClient);
    }

    private void loadWebView(String htmlData) {
        if (!StringUtils.isEmpty(htmlData)) {
            Log.e("OKHttp", htmlData);
            // The body is a bare HTML fragment, so it is wrapped in a full document that declares
            // UTF-8 and sets a paragraph font size.
            String header = "<html>\n" +
                    "<head>\n" +
                    "    <meta http-equiv=\"Content-Type\" " +
                    "content=\"text/html; charset=utf-8\" />\n" +
                    "    <style>p{ font-size: 46 }</style>\n" +
                    "</head>\n" +
                    "<body>";
            String footer = "</body>\n" +
                    "</html>";
            htmlData = header + htmlData + footer;
            contentWebview.loadDataWithBaseURL(null,htmlData, "text/html", "utf-8", null);
        }
    }

    /**
     * 监听手机返回键
     **/
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of the back key hides the keyboard; repeats and the up event
        // pass straight through. Every event is still forwarded, so back keeps working.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            hiddenSoftKeyBroad();
        }
        return super.dispatchKeyEvent(event);
    }

    public void updateListView(ArrayList<String> list) {
        legalListAdapter.updateItemView(list);
    }


    public void loadMoreView(ArrayList<String> list) {
        legalListAdapter.loadMoreView(list);
    }

    public void showToast(String text) {
        CustomToast.showToast(getApplicationContext(), text);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Downloads are not handled in the app: the URL goes to whichever app views it, and
            // startActivity throws if no such app exists.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view != null) {
                // If automatic image loading is off when the page finishes, it is turned on so the
                // images load after the text.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {//设置在WebView内部是否允许链接被打开
            // Returning false makes the web view load tapped links itself instead of handing them
            // to another app.
            return false;
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void onViewClicked() {
        // Called by the debounced listener on the left title-bar layout.
        finish();
    }
}
