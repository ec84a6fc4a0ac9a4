/*
 * Shows the details of one bookable place and lets the user go on to book it. The place id comes
 * from the launching intent, and initData hands it to a presenter. The presenter reports back
 * through the view methods here: loading, error, empty or success states, and showDetailView with
 * the loaded entity. showDetailView fills the text fields, the HTML description, the price rows
 * and the first photo, and keeps the entity so the book button can pass it to
 * SiteBookSelectActivity. Network error states hide the book button and showSuccessView shows it
 * again.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.entity.SiteBookDetailsEntity;
import com.jaltetec.zhijiake.iview.ISiteBookDetalilView;
import com.jaltetec.zhijiake.presenter.SiteBookDeatiltPresenter;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.imageloader.ImageLoader;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

public class SiteBookDetailActivity extends BaseActivity implements ISiteBookDetalilView{

    @Bind(R.id.place_name_txt)
    TextView placeNameTxt;

    @Bind(R.id.place_desc_wv)
    WebView placeDescWv;

    @Bind(R.id.place_num_txt)
    TextView placeNumTxt;

    @Bind(R.id.min_unit_txt)
    TextView minUnitTxt;

    @Bind(R.id.cancel_rule_txt)
    TextView cancelRuleTxt;

    @Bind(R.id.place_pic_iv)
    ImageView placePicIv;

    @Bind(R.id.pic_num_txt)
    TextView picNumTxt;

    @Bind(R.id.img_fl)
    FrameLayout imgFl;

    @Bind(R.id.phone_number_txt)
    TextView phoneNumberTxt;

    @Bind(R.id.place_address_txt)
    TextView placeAddressTxt;

    @Bind(R.id.pub_rgt_img_center_title)
    TextView pubRgtImgCenterTitle;

    @Bind(R.id.pr_rule_ll)
    LinearLayout prRuleLl;

    @Bind(R.id.book_now_btn)
    Button bookNowBtn;

    @Bind(R.id.welfare_mine_list_loading_layout)
    LoadingView loadingLayout;

    /**
     * Built during field initialisation with this activity as its view, so it exists before any
     * lifecycle callback runs.
     */
    SiteBookDeatiltPresenter siteBookDeatiltPresenter = new SiteBookDeatiltPresenter(this);
    /**
     * Sent to the presenter on the first load and again on every retry. It stays exactly as read
     * from the intent, which is null if the extra is absent.
     */
    public String place_id = "";
    /**
     * Stays null until showDetailView runs; clickBookBtn checks it, so a tap before loading
     * finishes does nothing.
     */
    private SiteBookDetailsEntity siteBookDetailsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site_book_place_details_layout);
    }

    @Override
    protected void findView() {
            // Fills the @Bind fields; setListener and every view callback below dereference them,
            // so they can only work after this has run.
            ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        place_id = intent.getStringExtra("place_id");
        siteBookDeatiltPresenter.initView(getApplicationContext() , place_id);
    }

    @Override
    protected void setListener() {

        // Retry repeats the same presenter request with the same place_id.
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                siteBookDeatiltPresenter.initView(getApplicationContext() , place_id);
            }
        });
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showLoadingView() {
        loadingLayout.showLoadingView();
    }

    /**
     * An empty result is treated as success, so the content area and the book button are shown
     * with whatever the fields already hold.
     */
    @Override
    public void showEmptyView() {
        showSuccessView();
    }

    @Override
    public void showErrDataView(String msg) {
        loadingLayout.showErrorDataView(msg);
    }

    /**
     * Besides the no-network view, this also hides the book button; only showSuccessView makes it
     * visible again.
     */
    @Override
    public void showNoNetView() {
        loadingLayout.showNoNetView();
        bookNowBtn.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingLayout.showErrorNetView(msg);
        bookNowBtn.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        bookNowBtn.setVisibility(View.VISIBLE);
        loadingLayout.showSuccessView();
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackBtnClick(){
        finish();
    }

    @Override
    public void showDetailView(final SiteBookDetailsEntity siteBookDetailsEntity) {
        this.siteBookDetailsEntity = siteBookDetailsEntity;
        // The place name goes into both the title bar and the name field.
        pubRgtImgCenterTitle.setText(siteBookDetailsEntity.place_name);
        // A null or empty description hides the WebView instead of loading blank HTML.
        if (TextUtils.isEmpty(siteBookDetailsEntity.place_desc)){
            placeDescWv.setVisibility(View.GONE);
        }else{
            // Lets the WebView fetch remote images referenced in the description. The HTML itself
            // comes from the string as UTF-8 text/html with no base URL.
            placeDescWv.getSettings().setBlockNetworkImage(false);
            placeDescWv.loadDataWithBaseURL(null,siteBookDetailsEntity.place_desc,  "text/html",  "utf-8", null);
            placeDescWv.setVisibility(View.VISIBLE);
        }
        placeNameTxt.setText(siteBookDetailsEntity.place_name);
        placeNumTxt.setText(siteBookDetailsEntity.place_num+"");
        // min_unit is shown with an hours suffix, for example 2 becomes "2小时".
        minUnitTxt.setText(siteBookDetailsEntity.min_unit+"小时");
        // This is the default count for an entity with no photos; it is overwritten below when
        // photos exist.
        picNumTxt.setText("0");
        placeAddressTxt.setText(siteBookDetailsEntity.place_address);
        phoneNumberTxt.setText(siteBookDetailsEntity.phone_number);
        cancelRuleTxt.setText(siteBookDetailsEntity.cancel_rule);
        // One row is inflated and appended per price rule, for example time "08:00-10:00" with
        // price 50 reads "08:00-10:00  50元/场次". Rows are added to prRuleLl without removing
        // earlier ones, so each call adds a full set.
        if (siteBookDetailsEntity.price_rule != null
                && siteBookDetailsEntity.price_rule.size() > 0){

            for (int i=0;i<siteBookDetailsEntity.price_rule.size();i++){
                LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.price_rule_layout, null);
                TextView priceRuleTxt = (TextView) linearLayout.findViewById(R.id.pr_time_text);
                priceRuleTxt.setText(siteBookDetailsEntity.price_rule.get(i).time + "  "+siteBookDetailsEntity.price_rule.get(i).price + "元/场次");
                prRuleLl.addView(linearLayout);
            }
        }

        // Only the first photo is shown inline, with the total count beside it; three URLs show
        // the first image and "3". Tapping the image opens the pager over the whole list at index
        // 0.
        if (siteBookDetailsEntity.place_pics != null
                && siteBookDetailsEntity.place_pics.size() > 0){
            ImageLoader.getImageLoader().showNetImage(siteBookDetailsEntity.place_pics.get(0), placePicIv);
            picNumTxt.setText(siteBookDetailsEntity.place_pics.size() + "");
            placePicIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImagePagerActivity.startImagePagerActivity(SiteBookDetailActivity.this, siteBookDetailsEntity.place_pics, 0);
                }
            });
        }
    }

    @OnClick(R.id.book_now_btn)
    void clickBookBtn(){
        // Putting the entity into the intent requires it to be Serializable or Parcelable; the
        // next screen receives it under "book_detail_entity". Passing 0, 0 to
        // overridePendingTransition turns off the switch animation.
        if (siteBookDetailsEntity != null){
            Intent intent = new Intent(getApplicationContext(), SiteBookSelectActivity.class);
            intent.putExtra("book_detail_entity", siteBookDetailsEntity);
            startActivity(intent);
            SiteBookDetailActivity.this.overridePendingTransition(0, 0);
        }
    }
}
