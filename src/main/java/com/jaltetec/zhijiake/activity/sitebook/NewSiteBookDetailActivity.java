/*
 * Shows the details of one bookable venue, identified by the place_id extra of the starting
 * intent, and lets the user browse its photos, call its contact number or go on to booking.
 * getData sends the request and puts loadingLayout into its loading state. On success, it fills
 * the views through showDetailView, keeps the returned entity and shows the content. Failures show
 * a toast and the no-network state, whose retry listener repeats the request. The commit button is
 * visible only in the success state, and clickBookBtn passes the stored entity to
 * NewSiteBookSelectActivity; onDestroy cancels pending requests held in compositeSubscription.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.welcome.view.adapter.LaunchAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookDeviceEntity;
import com.jaltetec.zhijiake.entity.SiteBookNewDetailsEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.flowlayout.FlowLayout;
import com.support.flowlayout.TagAdapter;
import com.support.flowlayout.TagFlowLayout;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewSiteBookDetailActivity extends BaseActivity {
    @Bind(R.id.pub_rgt_img_center_title)
    TextView centerTitle;
    @Bind(R.id.site_book_newdetal_loading_layout)
    LoadingView loadingLayout;
    @Bind(R.id.site_book_newdetail_viewpager)
    ViewPager viewpager;
    @Bind(R.id.site_book_newdetail_name)
    TextView detailName;
    @Bind(R.id.site_book_newdetail_pager)
    TextView detailPager;
    @Bind(R.id.site_book_newdetail_disc)
    TextView detailDisc;
    @Bind(R.id.site_book_newdetail_address)
    TextView detailAddress;
    @Bind(R.id.site_book_newdetail_phonenum)
    TextView detailPhonenum;
    @Bind(R.id.site_book_newdetail_commitbtn)
    Button detailCommitbtn;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.area)
    TextView area;
    @Bind(R.id.people)
    TextView people;
    @Bind(R.id.flowlayout)
    TagFlowLayout flowlayout;
    private LaunchAdapter adapter;
    private SiteBookCommentsAdapter commentsAdapter;
    private ArrayList<View> viewList;
    /**
     * Overwritten by the intent extra in initData, so it is null if the starting intent has no
     * place_id; the retry listener reuses it.
     */
    private String place_id = "";
    /**
     * Assigned only by a successful response. clickBookBtn does nothing while it is null, and the
     * page listener reads its picture count.
     */
    private SiteBookNewDetailsEntity entity;
    /**
     * Collects every request started by getData so that onDestroy can cancel them together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site_book_place_newdetails_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // centerTitle is used right after this, so the views must already be bound when initData
        // runs.
        place_id = getIntent().getStringExtra("place_id");
        centerTitle.setText("场地预订");
        getData(place_id);
    }

    @Override
    protected void setListener() {
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getData(place_id);
            }
        });
    }

    public void getData(String place_id) {
        // The loading state also hides the commit button, so the user cannot book while a reload
        // is in progress.
        showLoadingView();
        ApiParams apiParams = new ApiParams();
        Subscription subscription = SiteBookNewDetailDao.getSiteBookDetailDao().getIstebookDetailData
                (place_id, apiParams).subscribe(new BaseObserver<SiteBookNewDetailsEntity>() {
            @Override
            protected void onSucceed(SiteBookNewDetailsEntity data) {
                // A null body counts as empty, not as failed. The empty state is shown, and entity
                // keeps whatever an earlier load stored.
                if (data != null) {
                    showDetailView(data);
                    entity = data;
                    showSuccessView();
                } else {
                    showEmptyView();
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                // msg is shown as received. The no-network state then offers the retry that calls
                // getData again with the same place_id.
                showToast(msg);
                showNoNetView();
            }
        });
        compositeSubscription.add(subscription);
    }

    private void showDetailView(final SiteBookNewDetailsEntity entity) {
        initViewpager(entity.getPics());
        detailName.setText(entity.getName());
        detailDisc.setText(entity.getIntro());
        // The counter starts on the first photo; for example, three pictures give "1/3". getPics
        // must be non-null here and in initViewpager.
        detailPager.setText("1/" + entity.getPics().size());
        detailAddress.setText("地址：" + entity.getAddress());
        // Concatenating with an empty string turns the contact into text whatever its type, and
        // callSitebook later reads the number back from this view.
        detailPhonenum.setText("" + entity.getContact());
        price.setText("价格：" + entity.getPrice() + "元/时");
        area.setText("面积：" + entity.getArea());
        people.setText("容纳人数：" + entity.getPeople());
        showFlowLayout(entity.getDevice());
    }

    /**
     * 用于显示viewpager
     *
     * @param img
     */
    private void initViewpager(final ArrayList<String> img) {
        // Builds a fresh page list on each load, with one full-size ImageView per picture URL in
        // list order.
        viewList = new ArrayList<View>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        int size = img.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(params);
            ImageLoader.getImageLoader().showNetImage(img.get(i), imageView);
            // finalI captures the loop index for the listener, so tapping the third photo opens
            // the full-screen pager at index 2 of the same URL list.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImagePagerActivity.startImagePagerActivity(NewSiteBookDetailActivity.this, img, finalI);
                }
            });
            viewList.add(imageView);
        }
        adapter = new LaunchAdapter(viewList);
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page, so the counter follows a drag;
                // with three pictures, moving from the second page toward the third shows "2/3".
                // The count is read from the entity field, which onSucceed assigns right after
                // showDetailView returns.
                detailPager.setText((position + 1) + "/" + entity.getPics().size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 用于显示标签列表
     *
     * @param devices 标签列表
     */
    public void showFlowLayout(ArrayList<SiteBookDeviceEntity> devices) {

        final LayoutInflater mInflater = LayoutInflater.from(this);
        // At most one tag can be selected at a time.
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<SiteBookDeviceEntity>(devices) {
            @Override
            public View getView(FlowLayout parent, int position, SiteBookDeviceEntity entity) {
                // Inflating with flowlayout as the parent but without attaching applies the tag
                // layout's parameters and hands the view back for the layout to add.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_site, flowlayout, false);
                // Devices whose isSelect is 0 are still created but hidden, so only flagged
                // devices take up space.
                if (entity.isSelect == 0) {
                    tv.setVisibility(View.GONE);
                }
                tv.setText(entity.name);
                return tv;
            }
        });
    }

    /**
     * 显示toast
     *
     * @param msg
     */
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
        //返回
    void comebackBtnClick() {
        finish();
    }

    @OnClick(R.id.site_book_newdetail_callimg)
        //拨打电话
    void callSitebook() {
        // The number comes from the displayed text, not the entity, so it exists only after
        // showDetailView has filled detailPhonenum. Otherwise a toast says there is no contact
        // number.
        if (!StringUtils.isEmpty(detailPhonenum.getText().toString())) {
            Constant.callTelPhone(this, detailPhonenum.getText().toString().trim());
        } else {
            showToast("暂无联系电话");
        }
    }

    @OnClick(R.id.site_book_newdetail_commitbtn)
        //馆内预约
    void clickBookBtn() {
        // Before a successful load, entity is null and taps are ignored; the button is also hidden
        // outside the success state.
        if (entity != null) {
            Intent intent = new Intent(getApplicationContext(), NewSiteBookSelectActivity.class);
            intent.putExtra("place_id", entity.getId());
            intent.putExtra("date", entity.getDate());
            intent.putExtra("entity", entity);
            startActivity(intent);
        }
    }

    public void showLoadingView() {
        loadingLayout.showLoadingView();
        detailCommitbtn.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        loadingLayout.showEmptyView();
        detailCommitbtn.setVisibility(View.GONE);

    }

    /**
     * Unlike the other failure states, this one leaves the commit button's visibility unchanged.
     */
    public void showErrDataView(String data) {
        loadingLayout.showErrorDataView(data);
    }

    public void showNoNetView() {
        loadingLayout.showNoNetView();
        detailCommitbtn.setVisibility(View.GONE);
    }

    public void showErrNetView(String msg) {
        loadingLayout.showErrorNetView(msg);
        detailCommitbtn.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        // The button is shown before the loading layout switches, which is the reverse of the
        // failure states: they hide it after switching.
        detailCommitbtn.setVisibility(View.VISIBLE);
        loadingLayout.showSuccessView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every pending request, so a late response cannot update the views of
        // a finished activity.
        compositeSubscription.clear();
    }
}
