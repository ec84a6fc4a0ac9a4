/*
 * Shows one used car's details, fetched by the id passed in the launching Intent. newIntent stores
 * the id under "shid", and initData reads it back and calls getUserCarDetail. That call requests
 * the detail with the saved login token. On success, showDetailView fills the photo pager, the
 * date list and the text fields before the loading view switches to its content state. A null
 * result or a failure instead shows the empty or no-network state and hides both the scroll
 * content and the contact button. The fetched entity is kept for the page counter and the contact
 * button, and the request subscription is held so that onDestroy can cancel it.
 */
package com.jaltetec.zhijiake.activity.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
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
import com.jaltetec.zhijiake.activity.usedcar.adapter.GridDateAdapter;
import com.jaltetec.zhijiake.activity.usedcar.entity.UserCarDetailEntity;
import com.jaltetec.zhijiake.activity.welcome.view.adapter.LaunchAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UserCarInfoActivity extends BaseActivity {

    @Bind(R.id.contact)
    Button contact;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.pager)
    TextView pager;
    @Bind(R.id.loading)
    LoadingView loading;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.detail_title)
    TextView detailTitle;
    @Bind(R.id.tran_num)
    TextView tranNum;
    @Bind(R.id.sale_price)
    TextView salePrice;
    @Bind(R.id.original_price)
    TextView originalPrice;
    @Bind(R.id.mileage)
    TextView mileage;
    @Bind(R.id.getlicense_date)
    TextView getlicenseDate;
    @Bind(R.id.license)
    TextView license;
    @Bind(R.id.gearbox)
    TextView gearbox;
    @Bind(R.id.emission_standards)
    TextView emissionStandards;
    @Bind(R.id.watchcar)
    TextView watchcar;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.gridView)
    CustomListView gridView;
    private ArrayList<View> viewList;
    private LaunchAdapter adapter;
    private GridDateAdapter gridDateAdapter;

    /**
     * Collects request subscriptions so onDestroy can unsubscribe all of them together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    String shid ="";
    UserCarModel userCarModel = UserCarModel.getUserCarModell();
    /**
     * Holds the last successful detail result; it stays null until onSucceed runs, and both the
     * page counter and the contact handler read it.
     */
    private UserCarDetailEntity entity;

    /**
     * The id goes under the "shid" extra that initData reads back; the application context means
     * no activity is needed to build the Intent.
     */
    public static Intent newIntent(String id){
        Intent intent =new Intent(App.getInstance(),UserCarInfoActivity.class);
        intent.putExtra("shid",id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_car_detail);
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
        // Replaces the empty default; getStringExtra gives null when the Intent carries no "shid".
        shid = getIntent().getStringExtra("shid");
        nestedScrollView.smoothScrollTo(0,20);
        getUserCarDetail();
    }

    public void getUserCarDetail() {

        // Only the access token goes into the params; the car id is passed to the model
        // separately.
        ApiParams params = new ApiParams().append("token", LoginDao.getAccessToken());

        Subscription subscription = userCarModel.getUserCarDetail(shid, params)
                .subscribe(new BaseObserver<UserCarDetailEntity>() {
                    @Override
                    protected void onSucceed(UserCarDetailEntity result) {
                        // A null body is treated as an empty result rather than as a failure.
                        if(result!=null) {
                            entity = result;
                            showDetailView(result);
                            showSuccessView();
                        }else{
                            showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int status, String msg) {
                        // The failure message is shown as a toast as well as through the
                        // no-network state.
                        CustomToast.showToast(getApplicationContext(),msg);
                        showNoNetView();
                    }
                });
        // Registering the subscription lets onDestroy cancel a pending request, so a late callback
        // does not reach views after they are unbound.
        compositeSubscription.add(subscription);
    }

    private void showDetailView(UserCarDetailEntity entity) {
        initViewpager(entity.getPic());
        initGrid(entity);
        detailTitle.setText(StringUtils.getNoEmpty(entity.title));
        // Each text is the value returned by getNoEmpty followed by a unit, for example a transfer
        // count of 2 gives "2次过户" and a mileage of 3.2 gives 3.2 followed by 万公里 (ten thousand
        // kilometres).
        tranNum.setText(StringUtils.getNoEmpty(entity.tran_num)+"次过户");
        salePrice.setText(StringUtils.getNoEmpty(entity.sale_price)+"万");
        originalPrice.setText("新车售价： "+StringUtils.getNoEmpty(entity.original_price)+"万");
        mileage.setText(StringUtils.getNoEmpty(entity.mileage)+"万公里");
        getlicenseDate.setText(StringUtils.getNoEmpty(entity.getGetlicense_date()));
        license.setText(StringUtils.getNoEmpty(entity.lpName)+StringUtils.getNoEmpty(entity.lcName));

        // Only gearbox code 1 reads 自动 (automatic); every other value, including 0 or an unknown
        // code, reads 手动 (manual).
        String gearboxName = entity.gearbox==1?"自动":"手动";
        gearbox.setText(gearboxName);
        // this.entity is the same object as the parameter here, because onSucceed stores result
        // before calling this method.
        emissionStandards.setText(StringUtils.getNoEmpty(this.entity.emissionName));
        // The viewing location is three name parts joined with no separator.
        watchcar.setText(StringUtils.getNoEmpty(entity.wpName)+StringUtils.getNoEmpty(entity.wcName)+StringUtils.getNoEmpty(entity.wtName));
        content.setText(StringUtils.getNoEmpty(entity.content));
    }

    /**
     * Builds one full-size ImageView per URL, in list order, and hands the views to LaunchAdapter;
     * an empty URL list builds no views.
     */
    private void initViewpager(ArrayList<String> img) {
        viewList = new ArrayList<>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        for (int i = 0, length = img.size(); i < length; i++) {

            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(params);
            ImageLoader.getImageLoader().showNetImage(img.get(i),imageView);
            // k copies the loop index so that each click handler opens the big-image pager at its
            // own photo, for example the third image opens at index 2.
            final  int  k = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BigImagePagerActivity.startImagePagerActivity(UserCarInfoActivity.this,img, k);
                }
            });

            viewList.add(imageView);
        }

        adapter = new LaunchAdapter(viewList);
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter shows a 1-based position over the photo count, so the first of five
                // photos reads 1/5. It is written only from this callback, and during a drag
                // position is the page at the left edge.
                pager.setText((position + 1) + "/" + entity.getPic().size());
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
     * Adds one line for each non-empty expiry date, in the order annual inspection, compulsory
     * traffic insurance, then commercial insurance; when all three are empty, the list is empty.
     */
    public void initGrid(UserCarDetailEntity entity) {
        ArrayList<String> dataList = new ArrayList<>();
        if(!StringUtils.isEquals(entity.annual_inspection,"")){
            dataList.add(entity.annual_inspection+"年检到期");
        }
        if(!StringUtils.isEquals(entity.traffic_insurance,"")){
            dataList.add(entity.traffic_insurance+"交强险到期");
        }
        if(!StringUtils.isEquals(entity.vehicle_insurance,"")){
            dataList.add(entity.vehicle_insurance+"商业险到期");
        }
        gridDateAdapter = new GridDateAdapter(this,dataList);
        gridView.setAdapter(gridDateAdapter);

    }

    @OnClick(R.id.back)
    public void onFinish() {
        finish();
    }

    /**
     * Each of the three state methods pairs a loading-view state with the visibility of the
     * content and the contact button, so the button is hidden in the empty and no-network states.
     */
    public void showEmptyView(){
        loading.showEmptyView();
        nestedScrollView.setVisibility(View.GONE);
        contact.setVisibility(View.GONE);
    }

    public void showSuccessView(){
        contact.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.VISIBLE);
        loading.showSuccessView();
    }

    public void showNoNetView(){
        loading.showNoNetView();
        nestedScrollView.setVisibility(View.GONE);
        contact.setVisibility(View.GONE);
    }

    /**
     * Subscriptions are cleared before unbinding, so no pending callback writes to a view field
     * after unbind has nulled it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.contact)
    public void onViewClicked() {
        // An empty phone shows a toast saying no contact is available instead of dialing; the
        // check reads entity, which is set only after a successful load.
        if(StringUtils.isEquals(entity.phone,"")){
            CustomToast.showToast(getApplicationContext(),"暂无联系方式");
        }else{
            Constant.callTelPhone(this, entity.phone);
        }

    }
}
