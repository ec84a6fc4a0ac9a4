package com.jaltetec.zhijiake.activity.promotion;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.support.bigimgview.BigImagePagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * WebView for HTML bodies whose images open full screen when tapped. After a page has loaded,
 * call setImageClickListner() and parseHTML(view) (JavaScript must be on).
 */
public class ShowImageWebView extends WebView {

    private static final String BRIDGE = "imagelistner";
    private final List<String> images = new ArrayList<String>();

    public ShowImageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Bridge(), BRIDGE);
    }

    /** Makes every img of the page report its tap. */
    public void setImageClickListner() {
        loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window." + BRIDGE + ".openImage(this.src);};}})()");
    }

    /** Reads the addresses of all images of the page shown in view, in page order. */
    public void parseHTML(WebView view) {
        view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');var s=[];"
                + "for(var i=0;i<objs.length;i++){s.push(objs[i].src);}window." + BRIDGE + ".setImages(s.join('\\n'));})()");
    }

    private class Bridge {

        @JavascriptInterface
        public void setImages(String joined) {
            synchronized (images) {
                images.clear();
                if (joined != null && joined.length() > 0) {
                    images.addAll(Arrays.asList(joined.split("\n")));
                }
            }
        }

        @JavascriptInterface
        public void openImage(final String src) {
            final ArrayList<String> urls;
            synchronized (images) {
                urls = new ArrayList<String>(images);
            }
            if (!urls.contains(src)) {
                urls.clear();
                urls.add(src);
            }
            // Script calls come on a background thread.
            post(new Runnable() {
                @Override
                public void run() {
                    if (getContext() instanceof Activity) {
                        BigImagePagerActivity.startImagePagerActivity((Activity) getContext(), urls, urls.indexOf(src));
                    }
                }
            });
        }
    }
}
