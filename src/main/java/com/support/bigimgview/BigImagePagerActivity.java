/*
 * Shows a list of image addresses in a ViewPager. startImagePagerActivity packs the list and a
 * start index into the Intent, and onCreate reads them back, builds one ImageView per page on
 * demand and clamps the start index into range. A page change listener keeps the indicator text in
 * step with the page shown.
 */
package com.support.bigimgview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over a list of images (URLs or file paths), opened at one of them. The
 * indicator shows "n/total"; a tap on an image closes the screen.
 */
public class BigImagePagerActivity extends Activity {

    private static final String EXTRA_URLS = "image_urls";
    private static final String EXTRA_POSITION = "image_position";

    public static void startImagePagerActivity(Activity activity, List<String> urls, int position) {
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        // The list is copied into a new ArrayList, as the extra needs that type; null becomes an
        // empty list, so onCreate gets a list from this path.
        intent.putStringArrayListExtra(EXTRA_URLS, urls == null ? new ArrayList<String>() : new ArrayList<String>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_big_image_pager);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // An Intent that lacks the extra still gives an empty list here rather than null.
        final List<String> urls = extra == null ? new ArrayList<String>() : extra;
        final TextView indicator = (TextView) findViewById(R.id.widget_big_image_indicator);
        ViewPager pager = (ViewPager) findViewById(R.id.widget_big_image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's ImageView itself as its key, so identity is
                // the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The image is loaded through ImageLoader after the view is attached. Each page
                // gets a new ImageView, which destroyItem removes again.
                ImageLoader.getImageLoader().showNetImage(urls.get(position), iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // Clamps the requested index into 0..size-1. With 3 images a request of 7 becomes min(7,
        // 2) = 2 and shows 3/3; with no images min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), urls.size() - 1));
        pager.setCurrentItem(position, false);
        // The text is set here as well because the listener only reacts to page changes; an empty
        // list shows no text.
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
