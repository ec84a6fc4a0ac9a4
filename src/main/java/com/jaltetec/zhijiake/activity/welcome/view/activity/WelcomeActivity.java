/*
 * Hosts the launch screen and lets WelcomePresenter decide what happens next through the
 * IWelcomeView callbacks. The presenter is created with this activity in the constructor and
 * started from initData. In onDestroy it is told to clean up after the views are unbound. Through
 * the callbacks it can show an advertisement image, show a toast, or move on to the main tab
 * screen or the guide screen, and either move finishes this activity.
 */
package com.jaltetec.zhijiake.activity.welcome.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.welcome.presenter.WelcomePresenter;
import com.jaltetec.zhijiake.activity.welcome.view.iview.IWelcomeView;
import com.view.CustomToast;

public class WelcomeActivity extends BaseActivity implements IWelcomeView {

    @Bind(R.id.main_loading_image)
    ImageView imageView;
    private WelcomePresenter welcomePresenter;

    public WelcomeActivity() {
        welcomePresenter = new WelcomePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lead_layout);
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
        welcomePresenter.initWelcomeView();
        isBaseActivityTrue = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        welcomePresenter.onDestroy();
    }

    @Override
    public void stepToHomepageView() {
        Intent intent=new Intent(getApplicationContext(), MainTabActivity.class);
        // Forwards an optional push_bundle from the launching intent so that the main screen
        // receives it; without one, the new intent carries no such extra.
        Bundle bundle=getIntent().getBundleExtra("push_bundle");
        if(bundle!=null){
            intent.putExtra("push_bundle",bundle);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void stepToGuideView(Intent intent) {
        // Reuses the intent from the presenter, so any extras it set are kept; only the target is
        // set to GuidePageActivity.
        intent.setClass(getApplicationContext(), GuidePageActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showToast(int res) {
        CustomToast.showToast(getApplicationContext(), res);
    }

    @Override
    public void showAdView(String url) {
        // Loads the url into the loading image and caches the source on disk. The zhijiake_new
        // mipmap shows both while loading and when loading fails.
        Glide.with(this)
                .load(url)//这里可以是url也可以是resid
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.mipmap.zhijiake_new)
                .error(R.mipmap.zhijiake_new)
                .crossFade()
                .into(imageView);
    }
}
