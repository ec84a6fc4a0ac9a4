/*
 * Displays a remote PDF. initData checks the "url" extra and, on Android 5.0 and newer, downloads
 * the file into the cache directory. showPdf opens the file with a PdfRenderer, and PageAdapter
 * renders one page per list row on demand. The file descriptor and renderer are kept open in
 * fields for as long as rows may be drawn, and onDestroy closes them.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.App;
import com.support.http.HttpUtils;
import com.support.http.callback.FileCallBack;
import com.view.CustomToast;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * Shows a PDF attachment: downloads the file of the "url" extra to the cache and draws its pages
 * one under the other. Before Android 5.0 (no PdfRenderer) the URL goes to a viewer app.
 */
public class PDFDatabaseActivity extends BaseActivity {

    private TextView titleTxt;
    private ListView pageListView;
    private ProgressBar progressBar;

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    /**
     * Puts the URL under the "url" key that initData reads.
     */
    public static Intent newIntent(String url) {
        Intent intent = new Intent(App.getInstance(), PDFDatabaseActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_database);
    }

    @Override
    protected void findView() {
        titleTxt = (TextView) findViewById(R.id.pub_rgt_img_center_title);
        pageListView = (ListView) findViewById(R.id.pdf_page_listview);
        progressBar = (ProgressBar) findViewById(R.id.pdf_progress);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.pub_rgt_img_left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a URL there is nothing to show, so the screen closes.
        if (url == null) {
            finish();
            return;
        }
        // The title is the last path segment, so a path ending in /docs/law.pdf shows law.pdf.
        titleTxt.setText(Uri.parse(url).getLastPathSegment());
        // PdfRenderer exists only from API 21, so older systems hand the URL to another app and
        // close this screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
            return;
        }
        progressBar.setMax(100);
        // One cache file per URL.
        HttpUtils.downloadFile(url, new FileCallBack(getCacheDir().getAbsolutePath(), url.hashCode() + ".pdf") {
            @Override
            public void inProgress(float progress) {
                // The code treats progress as a fraction of 0 to 1 against a max of 100: 0.37
                // shows as 37.
                progressBar.setProgress((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Exception e) {
                // The download can finish after the user has left, and then the views are no
                // longer updated.
                if (isFinishing()) return;
                progressBar.setVisibility(View.GONE);
                CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
            }

            @Override
            public void onResponse(File file) {
                if (isFinishing()) return;
                progressBar.setVisibility(View.GONE);
                showPdf(file);
            }
        });
    }

    private void showPdf(File file) {
        try {
            // The descriptor and renderer stay in fields because PageAdapter renders from them
            // long after this method returns.
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageListView.setAdapter(new PageAdapter());
        } catch (IOException | SecurityException e) {
            // Not a readable PDF, e.g. an error page came back instead.
            CustomToast.showToast(getApplicationContext(), R.string.pdf_load_failed, false);
        }
    }

    /**
     * One row per page, drawn as wide as the list.
     */
    private class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The adapter is set only after the renderer opens, so the renderer is never null
            // here.
            return renderer.getPageCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = convertView == null ? new ImageView(PDFDatabaseActivity.this) : (ImageView) convertView;
            imageView.setAdjustViewBounds(true);
            // Before the list has been laid out its width is 0, so the screen width is used
            // instead.
            int width = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
            PdfRenderer.Page page = renderer.openPage(position);
            // Height keeps the page's aspect: a 612 by 792 page at width 1080 gives 1080 * 792 /
            // 612 = 1397 pixels, rounded down.
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // Pages are drawn onto white, because a page with no background of its own would
            // otherwise render over a transparent bitmap.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows only one open page at a time, so each page must be closed before
            // the next row opens one.
            page.close();
            imageView.setImageBitmap(bitmap);
            return imageView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The renderer is closed before the descriptor it reads from; either may be null if no
            // PDF was ever opened.
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            // Nothing left to release.
        }
    }
}
