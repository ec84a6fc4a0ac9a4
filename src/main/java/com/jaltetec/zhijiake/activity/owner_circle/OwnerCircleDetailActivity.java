/*
 * Shows the detail of one owner circle post, reached by one of two routes chosen by the "flag"
 * extra. "main" loads the post by serviceId over the network behind a loading view with retry.
 * "publish" renders a MyPublishEntity from the Intent and hides the report button. Both routes
 * fill the same name, phone, address, introduction, time and image views, then switch to the
 * success state so the scroll content appears. Taps open the report screen or the dialer, or
 * expand and collapse the introduction with a rotating arrow.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.MyPublishEntity;
import com.jaltetec.zhijiake.entity.OwnerCircleEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.OwnerCircleDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;

public class OwnerCircleDetailActivity extends BaseActivity implements IBaseLoadingView {

    @Bind(R.id.owner_circle_detail_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.owner_circle_detail_scroll)
    ScrollView scrollView;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTv;
    @Bind(R.id.ownercircle_service_addimg_layout)
    LinearLayout addImgLayout;
    @Bind(R.id.ownercircle_name_text)
    TextView nameTv;
    @Bind(R.id.ownercircle_tel_text)
    TextView telTv;
    @Bind(R.id.ownercircle_address_text)
    TextView addressTv;
    @Bind(R.id.ownercircle_introduce_content)
    TextView introduceTv;
    @Bind(R.id.ownercircle_service_time)
    TextView serviceTimeTv;
    @Bind(R.id.ownercircle_introduce_img)
    ImageView expandImg;
    @Bind(R.id.ownercircle_jubao_text)
    TextView jubaoTv;
    /**
     * True while the introduction is collapsed. clickIntroBtn flips it on each tap to choose
     * expand or collapse.
     */
    private boolean introCollapsed = true;
    /**
     * Turns the arrow from 0 to 180 degrees on expand; setFillAfter keeps it turned after the
     * animation ends.
     */
    private RotateAnimation animation;
    /**
     * Turns the arrow back from 180 to 0 degrees on collapse.
     */
    private RotateAnimation reverseAnimation;
    /**
     * Set from the network response; clickTelBtn overwrites it with the shown text before dialing.
     */
    private String telephone;
    /**
     * Post ID sent with the detail request and the report Intent; it comes from the extra in the
     * main route or from sq_id in the publish route.
     */
    private String serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fookiiapp_ownercircle_detail_layout);
    }

    @Override
    protected void findView() {
        // Fills the @Bind fields through the generated binder; initData and every click handler
        // dereference these fields, so this must run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Built first so the arrow tap always has both animations to start.
        initAnimation();
        // The report button is shown by default and hidden only in the publish route.
        jubaoTv.setVisibility(View.VISIBLE);
        String flag = getIntent().getStringExtra("flag");
        titleTv.setText("买卖详情");
        // A flag other than "main" or "publish" fills nothing.
        if (flag.equals("main")){
            // Hides the scroll content until the response arrives.
            showLoadingView();
            serviceId = getIntent().getStringExtra("serviceId");
            getOwnerCircleDetailByNet(serviceId);

            // Retry reuses the serviceId field, so it resends the same request after a failure.
            loadingView.setOnRetryClickListener(new OnRetryClickListener() {
                @Override
                public void onRetry() {
                    getOwnerCircleDetailByNet(serviceId);
                }
            });

        } else if (flag.equals("publish")){
            jubaoTv.setVisibility(View.GONE);
            // The publish route sends no request, because the entity already carries the data; its
            // server_time is shown here since showPublishData does not set it.
            MyPublishEntity entity = getIntent().getParcelableExtra("entity");
            if (entity != null) {
                serviceId = entity.sq_id;
                serviceTimeTv.setText(StringUtils.getNoEmpty(entity.server_time));
            }
            showPublishData(entity);
        }
    }

    @Override
    protected void setListener() {
        
    }
    
    /**
     * Fills the views from a locally held entity. Unlike initView, it sets the intro as plain text
     * rather than parsing it as HTML, and it hides the image area when the image list is empty.
     */
    private void showPublishData(MyPublishEntity entity) {
        String intro = entity.intro;
        String tel = entity.tel;
        String address = entity.address;
        String owner_name = entity.owner_name;
        ArrayList<String> img_list = entity.image;
        
        nameTv.setText(StringUtils.getNoEmpty(owner_name));
        telTv.setText(StringUtils.getNoEmpty(tel));
        addressTv.setText(StringUtils.getNoEmpty(address));
        if (!StringUtils.isEmpty(intro)) {
            introduceTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            // A TextView keeps one movement method, so this one replaces the scrolling method set
            // just before and makes links tappable.
            introduceTv.setMovementMethod(LinkMovementMethod.getInstance());
            introduceTv.setText(intro);
        }
        if (ListUtils.isEmpty(img_list)){
            addImgLayout.setVisibility(View.GONE);
        } else {
            showImg(img_list);
        }

        showSuccessView();
    }

    /**
     * Rebuilds the image area from scratch, removing old children first so a second call adds no
     * duplicates. Each URL becomes a full-width ImageView 400 dp tall (through Constant.dip2px),
     * fit-centered with 10 px padding and loaded by ImageLoader; three URLs leave exactly three
     * children.
     */
    private void showImg(ArrayList<String> img_list) {
        addImgLayout.removeAllViews();
        int size = ListUtils.getSize(img_list);
        for (int i = 0; i < size; i++) {
            ImageView img = new ImageView(this);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Constant.dip2px(getApplicationContext(), 400));
            img.setLayoutParams(layout);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img.setPadding(10, 10, 10, 10);
            ImageLoader.getImageLoader().showNetImage(img_list.get(i), img);
            addImgLayout.addView(img);
        }
        // Visible again after any earlier GONE, whatever the list size.
        addImgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the access token and app ID on each call, so a retry uses the values current at that
     * moment; the detail arrives asynchronously in the callback.
     */
    private void getOwnerCircleDetailByNet(final String serviceId) {
        String access_token = LoginDao.getAccessToken();
        String appId = PropertyHomepageDao.getAppId();
        OwnerCircleDao dao = new OwnerCircleDao();
        dao.getOwnerCircleDetailInfo(this, access_token, appId, serviceId, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A canceled call shows no error page or toast.
                if(!call.isCanceled()) {
                    showNoNetView();
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                // Every response, whether its state is true or false, goes to initView.
                initView(entity);
            }
        });
    }

    /**
     * Used by Html.fromHtml for image tags, on a worker thread. Loads the drawable from the source
     * URL and sizes it to its intrinsic bounds. Any exception or a null drawable returns null.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {//配置HTML解析
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                drawable = Drawable.createFromStream(url.openStream(), "");// 获取网路图片
            } catch (Exception e) {
                return null;
            }
            if (drawable == null) {
                return null;
            }
            // Intrinsic bounds keep each image at its own size inside the text; a 300 x 200
            // drawable takes 300 x 200.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    };

    /**
     * Fills the views only when the entity is non-null, its state is true and it parses to an
     * OwnerCircleEntity. Otherwise the fields keep their earlier text, yet the success view is
     * still shown at the end.
     */
    private void initView(HttpResultEntity entity) {
        if (entity != null){
            if (entity.state) {
                OwnerCircleEntity circleEntity = entity.getEntity(OwnerCircleEntity.class);
                if (circleEntity != null) {
                    String owner_name = circleEntity.owner_name;
                    final String intro = circleEntity.intro;
                    String address = circleEntity.address;
                    telephone = circleEntity.tel;
                    String server_time = circleEntity.server_time;
                    
                    nameTv.setText(StringUtils.getNoEmpty(owner_name));
                    telTv.setText(StringUtils.getNoEmpty(telephone));
                    addressTv.setText(StringUtils.getNoEmpty(address));
                    if (!StringUtils.isEmpty(intro)) {
                        introduceTv.setMovementMethod(ScrollingMovementMethod.getInstance());
                        introduceTv.setMovementMethod(LinkMovementMethod.getInstance());
                        // The intro is parsed as HTML on a worker thread, as the image getter loads
                        // its images over the network, and set on the UI thread; LinkMovementMethod
                        // makes the links in it tappable.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final Spanned text = Html.fromHtml(intro, imageGetter, null);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        introduceTv.setText(text);
                                    }
                                });
                            }
                        }).start();
                        // Made visible right away; the text appears once the worker thread
                        // finishes.
                        introduceTv.setVisibility(View.VISIBLE);
                    } else {
                        introduceTv.setVisibility(View.GONE);
                    }
                    serviceTimeTv.setText(StringUtils.getNoEmpty(server_time));
                    // Unlike showPublishData, the image list is passed on without an emptiness
                    // check.
                    showImg(circleEntity.img_list);
                }
            }
        }
        showSuccessView();
    }

    /**
     * Both rotations pivot on the arrow's centre (0.5 of its own width and height), run 250 ms at
     * constant speed and keep their end angle.
     */
    private void initAnimation() {
        //箭头旋转180度
        animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);
        animation.setFillAfter(true);
        //箭头旋转
        reverseAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(250);
        reverseAnimation.setFillAfter(true);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackBtn(){
        finish();
    }

    @OnClick(R.id.ownercircle_jubao_text)
    void clickJubaoBtn(){
        // The report screen gets the post ID; the publish route hides this button, so only the
        // main route reaches it.
        Intent intent = new Intent(this,OwnerCircleJubaoActivity.class);
        intent.putExtra("serviceId",serviceId);
        startActivity(intent);
    }

    @OnClick(R.id.ownercircle_tel_img)
    void clickTelBtn(){
        // Taken from the shown text, so dialing works in both routes, including publish, where the
        // telephone field is never set; trim drops surrounding spaces.
        telephone = telTv.getText().toString().trim();
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + telephone));
        startActivity(intent);
    }


    @OnClick(R.id.ownercircle_introduce_img)
    void clickIntroBtn(){
        // Expanding removes the ellipsis and lifts the line cap; collapsing sets back a two-line
        // cap ending in an ellipsis.
        if (introCollapsed) {
            expandImg.startAnimation(animation);
            introduceTv.setEllipsize(null);
            introduceTv.setMaxLines(Integer.MAX_VALUE);

            introCollapsed = false;
        } else {
            expandImg.startAnimation(reverseAnimation);
            introduceTv.setEllipsize(TextUtils.TruncateAt.END);
            introduceTv.setMaxLines(2);
            introCollapsed = true;
        }
    }

    /**
     * 展示加载中的动画
     */
    @Override
    public void showLoadingView() {
        // Each state method pairs a loading-view state with the scroll view's visibility, and the
        // content is visible only in the success state.
        loadingView.showLoadingView();
        scrollView.setVisibility(View.GONE);
    }

    /**
     * 展示空数据的页面
     */
    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        scrollView.setVisibility(View.GONE);
    }

    /**
     * 显示错误数据的页面
     */
    @Override
    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * 显示无网的页面
     */
    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        scrollView.setVisibility(View.GONE);
    }

    /**
     * 显示错误网络信息的页面
     */
    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * 成功加载,展示正确界面
     */
    @Override
    public void showSuccessView() {
        // Both routes call this once their views are filled.
        loadingView.showSuccessView();
        scrollView.setVisibility(View.VISIBLE);
    }
}
