/*
 * Runs the home screen: a banner pager, a title bar with the community name and logo, badge icons,
 * and tiles that open service screens. A NewZiizaaHomePresenter is built with this fragment as its
 * INewHomeView; it loads the data and calls back into the view methods here. The tile handlers
 * each pass three gates in order before an activity starts: login, community chosen, and property
 * review. A push bundle on the host activity's intent is opened two seconds after onCreate. App
 * bar scrolling toggles pull-to-refresh and fades the title bar, and EventBus tags trigger
 * presenter reloads while the fragment is registered.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnonex.PushUtil;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.CommonTelActivity;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.PropertyInfoListActivity;
import com.jaltetec.zhijiake.activity.base.NewBaseFragment;
import com.jaltetec.zhijiake.activity.business_circle.BusinessCircleMainActivity;
import com.jaltetec.zhijiake.activity.houseinfo.HouseInfoActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperListActivity;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseTabActivity;
import com.jaltetec.zhijiake.activity.main.adapter.NhomeFragmentFunctionadapter;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.activity.main.presenter.NewZiizaaHomePresenter;
import com.jaltetec.zhijiake.activity.main.view.INewHomeView;
import com.jaltetec.zhijiake.activity.main.view.WebDialog;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherMainActivity;
import com.jaltetec.zhijiake.activity.report.activity.ReportListActivity;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandGoodsTabActivity;
import com.jaltetec.zhijiake.activity.spread.Law.LegalNewsTabActivity;
import com.jaltetec.zhijiake.activity.spread.media.FuquaMediaActivity;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.gyf.barlibrary.ImmersionBar;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.guide.Guide;
import com.support.rollviewpager.RollPagerView;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.DeviceUtils;
import com.utils.tools.IntentUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.view.CustomToast;
import com.view.VpSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class WitHomeFragment extends NewBaseFragment implements INewHomeView, EasyPermissions.PermissionCallbacks, AppBarLayout.OnOffsetChangedListener {


    @Bind(R.id.nhome_fragment_payfee)
    TextView nhomeFragmentPayfee;
    @Bind(R.id.nhome_fragment_feeimg)
    ImageView nhomeFragmentFeeimg;
    /**
     * Holds the push extras read from the host activity's intent in onCreate. It is null when the
     * activity carries none, and steptoPushActivity then does nothing.
     */
    Bundle bundle;
    @Bind(R.id.pay)
    LinearLayout pay;
    @Bind(R.id.police)
    LinearLayout police;
    @Bind(R.id.repair)
    LinearLayout repair;
    @Bind(R.id.information)
    LinearLayout information;
    @Bind(R.id.new_home_title_bar)
    FrameLayout newHomeTitleBar;
    @Bind(R.id.ziizaa_titlebar_fee_img)
    ImageView feeImg;
    @Bind(R.id.ziizaa_titlebar_scanner_img)
    ImageView scannerImg;
    @Bind(R.id.home_homesale)
    RelativeLayout homeHomesale;
    @Bind(R.id.home_housework)
    RelativeLayout homeHousework;
    @Bind(R.id.home_site)
    RelativeLayout homeSite;
    @Bind(R.id.home_teach)
    RelativeLayout homeTeach;
    @Bind(R.id.home_tele)
    RelativeLayout homeTele;
    @Bind(R.id.home_sale)
    RelativeLayout homeSale;
    @Bind(R.id.home_show)
    RelativeLayout homeShow;
    @Bind(R.id.home_law)
    RelativeLayout homeLaw;
    @Bind(R.id.ziizaa_titlebar_community_name_txt)
    TextView communityNameTxt;
    @Bind(R.id.ziizaa_titlebar_company_logo)
    CircularImage companyLogo;
    /**
     * Set in steptoPushActivity to the corp id of the push being opened.
     */
    String cropid;
    @Bind(R.id.home_collapsing)
    CollapsingToolbarLayout homeCollapsing;
    @Bind(R.id.home_appbar)
    AppBarLayout appbar;
    @Bind(R.id.nhome_fragment_toolbar)
    Toolbar toolbar;
    @Bind(R.id.nhome_fragment_saoyisao)
    TextView nhomeFragmentSaoyisao;
    @Bind(R.id.law_img)
    ImageView lawImg;

    ArrayList<View> views = new ArrayList<>();
    @Bind(R.id.home_Community)
    LinearLayout homeCommunity;
    @Bind(R.id.home_Property)
    LinearLayout homeProperty;
    @Bind(R.id.home_rollviewpager)
    RollPagerView rollPagerView;
    @Bind(R.id.home_xrefreshview)
    VpSwipeRefreshLayout xRefreshView;
    @Bind(R.id.xhome_pay_img)
    ImageView xhomePayImg;
    @Bind(R.id.xhome_repair_img)
    ImageView xhomeRepairImg;
    @Bind(R.id.xhome_information_img)
    ImageView xhomeInformationImg;
    @Bind(R.id.xhome_police_img)
    ImageView xhomePoliceImg;
    Guide guide;
    @Bind(R.id.xhome_show_img)
    ImageView xhomeShowImg;
    @Bind(R.id.feeimg_img)
    ImageView feeimgImg;

    /**
     * Built with the fragment itself as the view, so the presenter exists before any lifecycle
     * callback; onDestroyView calls presenter.onDestroy.
     */
    private NewZiizaaHomePresenter presenter = new NewZiizaaHomePresenter(this);
    private ArrayList<Fragment> functionlist;

    private ArrayList<View> functionLayout = new ArrayList<>();
    private NhomeFragmentFunctionadapter functionAdapter;
    private WebDialog webDialog;
    private Handler handler = new Handler();


    /**
     * prev_flag goes into the fragment's arguments, which Android keeps when the fragment is
     * recreated; this class does not read it back.
     */
    public static Fragment getInstance(int prevflag) {
        WitHomeFragment fragment = new WitHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("prev_flag",prevflag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is read from the activity's intent rather than from this fragment's
        // arguments, so whatever push extras the host was started with reach this page.
        bundle = getActivity().getIntent().getBundleExtra("push_bundle");
        // The Handler is built on the main thread with the page, so the push screen opens on the UI
        // thread about 2000 ms later, unless the page is destroyed first (see onDestroy).
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                steptoPushActivity();
            }
        },2000);

    }

    @Override
    public void initView() {
        // The offset listener registered here drives onOffsetChanged and is removed again in
        // onDestroyView.
        initRefreshView();
        presenter.initViewPager(getActivity(), rollPagerView);
        appbar.addOnOffsetChangedListener(this);

    }

    @Override
    public void initFunctionViews(ArrayList<Boolean> flags) {

    }

    /**
     * 可见时加载
     */
    @Override
    public void onFragmentVisibleChange() {
        // This registration is paired with the unregister in onDestroyView. Until then, the
        // @Subscriber methods at the end of the class receive their tagged events.
        EventBus.getDefault().register(this);
        presenter.initView(getActivity());
    }

    @Override
    public int getLayoutResource() {
        return R.layout.wit_homepage;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The test is strictly greater than LOLLIPOP. On API 21 itself the ImmersionBar title bar
        // setup is skipped and only the base immersionInit runs.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).titleBar(toolbar, false).init();
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshView() {
        // Both title bar icons start disabled, and handleTitleBarColorEvaluate keeps them disabled
        // at every offset.
        feeImg.setEnabled(false);//默认
        scannerImg.setEnabled(false);//默认
        xRefreshView.setColorSchemeResources(android.R.color.holo_blue_light);
        // A pull gesture only asks the presenter to reload. The spinner keeps running until
        // stopRefresh is called.
        xRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        xRefreshView.setRefreshing(false);
    }

    @Override
    public void showCommunityView(String cropName, String logoUrl) {
        communityNameTxt.setText(StringUtils.getNoEmpty(cropName));
        ImageLoader.getImageLoader().showNetImage(logoUrl, companyLogo, R.drawable.person_center_owner_logo);
        // The logo is made visible only once community data has been passed in.
        companyLogo.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupView(ArrayList<PropertyMainPushEntity> recordList) {

    }

    @Override
    public void stepToBannerDetail(String content) {
        // The gift flow is taken only for non-empty content that ends with the marker. For
        // example, "…&act=signUpForGiftGuide" opens the gift flow, while "signUpForGiftGuide&x=1"
        // contains the marker without ending with it and goes to the detail page. Inside the gift
        // flow, a user without a community is sent to choose one, a user already awarded gets a
        // toast, and anyone else sees the gift web dialog.
        if (!TextUtils.isEmpty(content) && content.contains("signUpForGiftGuide") && content.endsWith("signUpForGiftGuide")){
            if (PropertyHomepageDao.hasCorp()){
                if (PropertyHomepageDao.hasAward()){
                    CustomToast.showToast(getActivity(),"您已参与过该活动!");
                }else {
                    new WebDialog(getActivity(), Api.REGISTER_SELECT_GIFT).show();
                }

            }else{
                startActivity(new Intent(getActivity(),SelectCellActivity.class));
            }

        }else{
            // Any other content, including null or empty, is handed to the detail page as the
            // "content" extra.
            Intent intent = new Intent(getActivity(), PropertyHomePageDetailActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        }

    }

    @Override
    public void showPropertyFeeView(String propertyFee) {

    }

    @Override
    public void initInCommingVideo() {

    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg);
    }

    @Override
    public void isShow(String payfee, String pay, String repair, String information, String show, String shifu, String police) {
        // Each flag shows its badge only when it equals "1"; any other value sets GONE, so the
        // layout closes the gap. For example, pay="1" with repair="0" shows the pay badge and
        // removes the repair badge. xhomePoliceImg and lawImg both follow the police flag.
        xhomePayImg.setVisibility(StringUtils.getNoEmpty(pay).equals("1") ? View.VISIBLE : View.GONE);
        xhomePoliceImg.setVisibility(StringUtils.getNoEmpty(police).equals("1") ? View.VISIBLE : View.GONE);
        xhomeRepairImg.setVisibility(StringUtils.getNoEmpty(repair).equals("1") ? View.VISIBLE : View.GONE);
        xhomeInformationImg.setVisibility(StringUtils.getNoEmpty(information).equals("1") ? View.VISIBLE : View.GONE);
        feeimgImg.setVisibility(StringUtils.getNoEmpty(payfee).equals("1") ? View.VISIBLE : View.GONE);
        lawImg.setVisibility(StringUtils.getNoEmpty(police).equals("1") ? View.VISIBLE : View.GONE);
        xhomeShowImg.setVisibility(StringUtils.getNoEmpty(show).equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRegisterPromotionView(String number, int status, int type) {

    }

    @Override
    public void updateFunctionView(int showRepair, int showProperty) {
        // This local bundle shadows the push bundle field, so the push extras are left untouched.
        Bundle bundle = new Bundle();
        bundle.putInt("onlineRepairFlag", showRepair);
        bundle.putInt("propertyInfoFlag", showProperty);
        // Delivery is by tag, so subscribers must use this exact tag string as spelled here.
        EventBus.getDefault().post(bundle, "updata_function_viwe");
    }


    @Override
    public void stepToServiceFunction(Intent intent, Class targetClass) {
        // setClass keeps any extras the caller already put on the intent and only fixes the target
        // component.
        intent.setClass(getActivity(), targetClass);
        startActivity(intent);
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(getActivity());
    }

    @Override
    public void showGuideView() {

    }

    @Override
    public void showPropertyFeeLimit(boolean canPay) {
        // Both branches hide and disable the fee icon, so canPay does not change what the user
        // sees.
        if (canPay) {
            feeImg.setVisibility(View.GONE);
            feeImg.setEnabled(false);
        } else {
            feeImg.setVisibility(View.GONE);
            feeImg.setEnabled(false);
        }
    }


    @Override
    public void stepToCommunityList() {
        IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
    }

    public void steptoPushActivity() {
        // This runs once, from the delayed runnable in onCreate; with no push bundle nothing
        // happens.
        if (bundle != null) {

            String pushType = bundle.getString("push_type");
            String pushRowId = bundle.getString("push_row_id");
            cropid = bundle.getString("push_corp_id");
            // PushUtil picks the activity class from the push type. The row id and corp id go
            // along as extras under the same keys they were read from.
            Intent intent = new Intent(getActivity(), PushUtil.getPushClass(pushType));
            intent.putExtra("push_row_id", pushRowId);
            intent.putExtra("push_corp_id", cropid);
            startActivity(intent);
            // Taken off the host's intent, so a page recreated later does not open it again.
            getActivity().getIntent().removeExtra("push_bundle");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding right after the base class inflates the layout fills every @Bind field. They
        // stay valid until ButterKnife.unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ziizaa_titlebar_community_name_txt)
    public void onViewClicked() {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        IntentUtil.startActivity(getActivity(), HouseInfoActivity.class);
    }

    @OnClick({R.id.home_Property, R.id.home_Community})
    public void onInformation(View view) {
        // The gates run in a fixed order and each returns early. A user who is not logged in goes
        // to login, one with no community goes to community selection, and a pending property
        // review only shows a toast. For example, a logged-in user with no community who taps
        // home_Property lands on SelectCellActivity and never reaches the switch.
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        if (!PropertyHomepageDao.hasCorp()) {
            IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
            return;
        }
        if (PropertyHomepageDao.hasaDopt()) {
            CustomToast.showToast(getActivity(),"房产审核中");
            return;
        }
        Intent it;
        // home_Property opens ReportListActivity with 1, and home_Community opens
        // LegalNewsTabActivity.
        switch (view.getId()) {
            case R.id.home_Community:
                startActivity(LegalNewsTabActivity.getInstance(getActivity()));
                break;
            case R.id.home_Property:
                it = ReportListActivity.getInstance(getActivity(), 1);
                startActivity(it);
                break;
        }
    }

    @OnClick({R.id.information, R.id.pay, R.id.police, R.id.repair})
    public void onFeeClick(View view) {
        // These are the same three gates as in onInformation, checked in the same order.
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        if (!PropertyHomepageDao.hasCorp()) {
            IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
            return;
        }
        if (PropertyHomepageDao.hasaDopt()) {
            CustomToast.showToast(getActivity(),"房产审核中");
            return;
        }
        // The empty intent is used only in the information case, where stepToServiceFunction sets
        // its class.
        Intent intent = new Intent();
        switch (view.getId()) { //支付 报警 维修 信息
            case R.id.pay:
                // pay, police and repair share ReportListActivity and differ only in the integer
                // passed: 3, 2 and 4.
                startActivity(ReportListActivity.getInstance(getActivity(), 3));
                break;
            case R.id.information:
                stepToServiceFunction(intent, PropertyInfoListActivity.class);
                break;
            case R.id.police:
                startActivity(ReportListActivity.getInstance(getActivity(), 2));
                break;
            case R.id.repair:
                startActivity(ReportListActivity.getInstance(getActivity(), 4));
                break;
        }
    }

    @OnClick({R.id.home_law, R.id.home_show})
    public void onViewClicked(View view) {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        if (!PropertyHomepageDao.hasCorp()) {
            IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
            return;
        }
        if (PropertyHomepageDao.hasaDopt()) {
            CustomToast.showToast(getActivity(),"房产审核中");
            return;
        }
        // Only home_show leads to an activity in this switch.
        switch (view.getId()) {
            case R.id.home_show:
                startActivity(FuquaMediaActivity.getInstance(getActivity()));
                break;
        }
    }

    // home_housework//家政
    // home_site//所有二手
    // home_teach//私人教师
    // home_tele//常用电话
    // home_sale//周边商圈
    // home_homesale//出租房


    @OnClick({R.id.home_housework, R.id.home_site, R.id.home_teach, R.id.home_tele, R.id.home_sale, R.id.home_homesale})
    public void onFunction(View view) {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        if (!PropertyHomepageDao.hasCorp()) {
            IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
            return;
        }
        if (PropertyHomepageDao.hasaDopt()) {
            CustomToast.showToast(getActivity(),"房产审核中");
            return;
        }
        Intent intent = new Intent();
        // targetClass stays null only for an id outside the six listed in @OnClick. In that case a
        // toast with empty text is shown instead of starting anything.
        Class targetClass = null;
        switch (view.getId()) {
            case R.id.home_tele:
                targetClass = CommonTelActivity.class;
                break;
            case R.id.home_teach:
                targetClass = PrivateTeacherMainActivity.class;
                break;
            case R.id.home_site:
                targetClass = SecondHandGoodsTabActivity.class;
                break;
            case R.id.home_sale:
                targetClass = BusinessCircleMainActivity.class;
                break;
            case R.id.home_housework:
                targetClass = HouseKeeperListActivity.class;
                break;
            case R.id.home_homesale:
                targetClass = HouseLeaseTabActivity.class;
                break;
        }
        if (targetClass == null) CustomToast.showToast(getActivity(), "");
        else stepToServiceFunction(intent, targetClass);
    }

    @Override
    public void onDestroyView() {
        // After super, these steps run while the fields are still bound. The appbar listener and
        // the dialog go first, then the presenter and EventBus. ButterKnife.unbind comes last
        // because it nulls appbar and the other fields used above.
        super.onDestroyView();
        appbar.removeOnOffsetChangedListener(this);
        if (webDialog != null) {
            webDialog.dismiss();
            webDialog = null;
        }
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A push jump still pending is dropped with the page; a recreated page posts its own.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result back to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The negative button has no listener, so it only closes the dialog; the positive
            // button opens the app's settings screen.
            new AppSettingsDialog.Builder(this, getString(R.string.rationale_ask_again))
                    .setTitle("权限请求")
                    .setPositiveButton(getString(R.string.setting))
                    .setNegativeButton(getString(R.string.cancel), null /* click listener */)
                    .build()
                    .show();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses.
        // Pull-to-refresh is therefore allowed only at the top and cannot start while the header
        // is scrolled.
        if (verticalOffset == 0) {
            xRefreshView.setEnabled(true);
        } else {
            xRefreshView.setEnabled(false);
        }
        // The offset is converted to dp so that the fade thresholds below do not depend on screen
        // density.
        int dp = DeviceUtils.px2dip(getActivity(), verticalOffset);
        handleTitleBarColorEvaluate(dp);
    }

    private void handleTitleBarColorEvaluate(int dividValue) {
        // The fade fraction is |dp| / 144, clamped to [0, 1]; Math.abs keeps it non-negative, so
        // only the upper clamp can change it. For example, dp = -72 gives 0.5, and the name
        // background alpha becomes (1 - 0.5) * 255 = 127 after the int cast. dp = 0 gives 255, and
        // dp = -200 clamps to 1 and gives 0.
        float smoothValue = 1.0f * Math.abs(dividValue) / 144;
        if (smoothValue < 0) {
            smoothValue = 0;
        }
        if (smoothValue > 1) {
            smoothValue = 1;
        }
        // In every branch both icons end up transparent and disabled; only the community name
        // background alpha depends on the offset.
        if (smoothValue >= 1) {
            feeImg.setAlpha(0f);
            scannerImg.setAlpha(0f);
            communityNameTxt.getBackground().setAlpha(0);
            feeImg.setEnabled(false);
            scannerImg.setEnabled(false);
        } else {
            if (dividValue > -190) {
                feeImg.setAlpha(0f);
                scannerImg.setAlpha(0f);
                feeImg.setEnabled(false);
                scannerImg.setEnabled(false);
                communityNameTxt.getBackground().setAlpha((int) ((1 - smoothValue) * 255));
            } else {
                feeImg.setAlpha(0f);
                scannerImg.setAlpha(0f);
                communityNameTxt.getBackground().setAlpha(0);
                feeImg.setEnabled(false);
                scannerImg.setEnabled(false);
            }
        }

    }

    @Subscriber(tag = "update_notice_info")
    public void refresh(boolean isUpdate) {
        if (isUpdate) presenter.onRefresh();
    }

    @Subscriber(tag = "update_notice_views")
    public void refreshViews(boolean isUpdate) {
        if (isUpdate) presenter.onRefreshViews();
    }

    @Subscriber(tag = "getImmediateFlag")
    public void getImmediateFlag(boolean isUpdate) {
        // new Handler() binds to the looper of the thread that delivers the event, and the
        // presenter call runs 3000 ms later. This is not the handler field, so the removal in
        // onDestroy does not reach it.
        if (isUpdate) new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getImmediateFlag();
            }
        }, 3000);
    }
}
