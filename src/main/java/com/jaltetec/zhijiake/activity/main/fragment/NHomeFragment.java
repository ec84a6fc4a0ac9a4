/*
 * Runs the app's home page: ButterKnife binds the views, NewZiizaaHomePresenter loads the data,
 * and the INewHomeView callbacks here fill in the community name, fee text, banner, notice marquee
 * and which service tiles are active. Taps first check login; the service tiles and the news
 * entries also require a linked corp and a passed community check before the matching activity
 * starts. Collapsing the app bar fades the title bar icons in, and pull-to-refresh works only
 * while the bar is fully expanded. EventBus carries refresh requests, scan results and guide steps
 * between the page and other code; it is registered when the page becomes visible and unregistered
 * in onDestroyView. A push bundle on the host's intent opens its target screen shortly after
 * creation.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.jaltetec.zhijiake.activity.HoemNewsListActivity;
import com.jaltetec.zhijiake.activity.PropertyHomePageDetailActivity;
import com.jaltetec.zhijiake.activity.base.NewBaseFragment;
import com.jaltetec.zhijiake.activity.business_circle.BusinessCircleMainActivity;
import com.jaltetec.zhijiake.activity.coupon.activity.MikigooCouponByErCodeActivity;
import com.jaltetec.zhijiake.activity.guaguale.YaoYiYaoMainActivity;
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
import com.jaltetec.zhijiake.activity.promotion.PromotionGoodsListActivity;
import com.jaltetec.zhijiake.activity.property_store.PropertyMainActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookMainActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.NewCommunityDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.gyf.barlibrary.ImmersionBar;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.guide.Guide;
import com.support.guide.GuideBuilder;
import com.support.guide.SimpleComponent;
import com.support.guide.SimpleComponent1;
import com.support.guide.SimpleComponent2;
import com.support.rollviewpager.RollPagerView;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ACache;
import com.utils.tools.DeviceUtils;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.PermissionUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.view.CustomToast;
import com.view.VpSwipeRefreshLayout;
import com.view.Xcircleindicator;
import com.view.upmarqueeview.UPMarqueeView;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 主页面
 */
public class NHomeFragment extends NewBaseFragment implements INewHomeView,
        EasyPermissions.PermissionCallbacks,AppBarLayout.OnOffsetChangedListener {

    @Bind(R.id.nhome_fragment_payfeetxt)
    TextView propertyFeeTxt;
    @Bind(R.id.nhome_fragment_feeimg)
    ImageView nhomeFragmentFeeimg;
    @Bind(R.id.nhome_fragment_saoyisaoimg)
    ImageView nhomeFragmentSaoyisaoimg;
    @Bind(R.id.ziizaa_titlebar_company_logo)
    CircularImage companyLogo;
    @Bind(R.id.ziizaa_titlebar_community_name_txt)
    TextView communityNameTxt;
    @Bind(R.id.ziizaa_titlebar_fee_img)
    ImageView feeImg;
    @Bind(R.id.ziizaa_titlebar_scanner_img)
    ImageView scannerImg;
    @Bind(R.id.nhome_fragment_rollviewpager)
    RollPagerView rollPagerView;
    @Bind(R.id.nhome_fragment_toolbar)
    Toolbar toolbar;
    @Bind(R.id.nhome_fragment_collapsing)
    CollapsingToolbarLayout collapsing;
    @Bind(R.id.nhome_fragment_appbar)
    AppBarLayout appbar;
    @Bind(R.id.nhome_fragment_xrefreshview)
    VpSwipeRefreshLayout xRefreshView;
    /**
     * Pages of the notice marquee, rebuilt on every setupView call; each entry holds up to two
     * notice titles.
     */
    ArrayList<View> views = new ArrayList<>();

    @Bind(R.id.nhome_fragment_upview)
    UPMarqueeView upview;
    @Bind(R.id.nhome_fragment_functionvp)
    ViewPager functionvp;
    @Bind(R.id.nhome_xcircle_indicator)
    Xcircleindicator xcircleIndicator;






    /**
     * The two NhomeFunctionFragment pages shown in functionvp, created by initFunctionViewpager
     * each time the view is set up.
     */
    private NhomeFragmentFunctionadapter functionAdapter;
    private ArrayList<Fragment> functionlist;


    @Bind(R.id.nhome_fragment_jiajiao_layout)
    RelativeLayout jiajiaoLayout;
    @Bind(R.id.nhome_fragment_housekeeper_layout)
    RelativeLayout housekeeperLayout;
    @Bind(R.id.nhome_fragment_houselease_layout)
    RelativeLayout houseleaseLayout;
    @Bind(R.id.nhome_fragment_newslayout)
    LinearLayout newslayout;
    @Bind(R.id.nhome_fragment_mikigoo_layout)
    RelativeLayout mikigooLayout;
    @Bind(R.id.nhome_fragment_comsell_layout)
    RelativeLayout comsellLayout;
    @Bind(R.id.nhome_fragment_place_layout)
    RelativeLayout placeLayout;
    @Bind(R.id.nhome_fragment_biz_layout)
    RelativeLayout bizLayout;
    @Bind(R.id.nhome_fragment_tel_layout)
    RelativeLayout telLayout;
    @Bind(R.id.nhome_fragment_promotion_layout)
    RelativeLayout promotionLayout;
    @Bind(R.id.nhome_fragment_welfare_layout)
    RelativeLayout welfareLayout;

    @Bind(R.id.nhome_fragment_fee_rlayout)
    RelativeLayout feelayout;

    @Bind(R.id.nhome_fragment_newsimg)
    ImageView newsimageView;

    /**
     * Created together with the fragment instance and kept if the view is recreated; onDestroyView
     * calls its onDestroy every time the view goes away.
     */
    private NewZiizaaHomePresenter presenter = new NewZiizaaHomePresenter(this);

    /**
     * Service tiles listed in the order in which initFunctionViews reads its flags: index 0 is
     * jiajiaoLayout and index 8 is welfareLayout.
     */
    private ArrayList<View> functionLayout = new ArrayList<>();

    /**
     * Limits the registration dialog to one per view: showRegisterPromotionView only creates it
     * while this is null, and onDestroyView dismisses it and clears it.
     */
    private WebDialog webDialog;
    private Handler handler = new Handler();

    /**
     * The fragment must be created through this factory. showRegisterPromotionView reads prev_flag
     * from the arguments, and a fragment built any other way has no arguments to read.
     */
    public static Fragment getInstance(int prevFlag) {
        NHomeFragment nhomefragment = new NHomeFragment();
        Bundle args = new Bundle();
        args.putInt("prev_flag", prevFlag);
        nhomefragment.setArguments(args);
        return nhomefragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null when the host activity was not started with push_bundle, and in that
        // case the delayed call below does nothing.
        bundle = this.getActivity().getIntent().getBundleExtra("push_bundle");
        // The Handler is created on the main thread with the page. The push target therefore opens
        // on the main thread about 2000 ms after creation, once the home screen is up, unless the
        // page is destroyed first (see onDestroy).
        handler.postDelayed(new Runnable(){public void run() {steptoPushActivity();}}, 2000);//执行任务

    }

    @Override
    public int getLayoutResource() {
        return R.layout.n_homepage_layout;
    }

    @Override
    public void initInCommingVideo() {

    }

    @Override
    public void isShow(String payfee, String pay, String repair, String information, String show, String shifu, String police) {

    }


    /**
     * Runs once the views are bound. addFunctionViews fills functionLayout, which
     * initFunctionViews later indexes, and the offset listener added here is removed again in
     * onDestroyView.
     */
    @Override
    public void initView() {
        initRefreshView();
        presenter.initViewPager(getActivity(), rollPagerView);
        initFunctionViewpager();
        addFunctionViews();
        appbar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onFragmentVisibleChange() {
        EventBus.getDefault().register(this);
        presenter.initView(getActivity());
    }
    
    @Override
    protected void immersionInit() {
        super.immersionInit();
        // ImmersionBar adjusts the toolbar for the status bar only when SDK_INT is strictly above
        // LOLLIPOP, that is on API 22 and later.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
            ImmersionBar.with(this)
                    .titleBar(toolbar,false)
                    .init();
        }
    }

    
    private void initRefreshView() {
        // The title bar fee and scan icons start disabled. handleTitleBarColorEvaluate enables
        // them only once the app bar has collapsed far enough to show them fully.
        feeImg.setEnabled(false);
        scannerImg.setEnabled(false);
        xRefreshView.setColorSchemeResources(android.R.color.holo_blue_light);
        // A pull asks the presenter to reload the page; stopRefresh is the view callback that ends
        // the spinner again.
        xRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
                                          });
    }


    private void addFunctionViews() {
        // The list is cleared first so that a second initView on the same fragment does not append
        // the tiles twice and shift every index.
        functionLayout.clear();
        functionLayout.add(jiajiaoLayout);
        functionLayout.add(housekeeperLayout);
        functionLayout.add(houseleaseLayout);
        functionLayout.add(comsellLayout);
        functionLayout.add(placeLayout);
        functionLayout.add(bizLayout);
        functionLayout.add(telLayout);
        functionLayout.add(promotionLayout);
        functionLayout.add(welfareLayout);
    }




    /**
     * Builds two function pages, indexed 0 and 1. The indicator is sized from the list, so adding
     * a page here also adds a dot.
     */
    private void initFunctionViewpager() {
        functionlist = new ArrayList<>();
        functionlist.add(NhomeFunctionFragment.getInstance(0));
        functionlist.add(NhomeFunctionFragment.getInstance(1));
        xcircleIndicator.initData(ListUtils.getSize(functionlist), 0);
        xcircleIndicator.setCurrentPage(0);
        functionAdapter = new NhomeFragmentFunctionadapter(getChildFragmentManager(), functionlist);
        functionvp.setAdapter(functionAdapter);
        // With only two pages, a limit of one keeps the other page alive, so swiping back does not
        // rebuild it.
        functionvp.setOffscreenPageLimit(1);
        functionvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with the page the user has settled on.
                xcircleIndicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * Each flag controls the tile at the same index in functionLayout: true shows the tile fully
     * and enables it, false dims it to 0.4 alpha and disables clicks. For example, [true, false]
     * leaves jiajiaoLayout active, dims housekeeperLayout and leaves the other seven untouched. A
     * null or empty list changes nothing, and a list longer than nine entries runs past
     * functionLayout and throws IndexOutOfBoundsException.
     */
    @Override
    public void initFunctionViews(ArrayList<Boolean> functionFlagEntityList) {
        if(!ListUtils.isEmpty(functionFlagEntityList)){
            int size = ListUtils.getSize(functionFlagEntityList);
            for (int i = 0; i < size; i++) {
                boolean b = functionFlagEntityList.get(i);
                if (b) {
                    functionLayout.get(i).setAlpha(1.0f);
                    functionLayout.get(i).setEnabled(true);
                } else {
                    functionLayout.get(i).setAlpha(0.4f);
                    functionLayout.get(i).setEnabled(false);
                }
            }
        }

    }

    /**
     * Packs notice titles two per marquee page. With five entries the pages hold titles 0 and 1,
     * then 2 and 3, then 4 alone with its second row hidden. Both rows of every page open the news
     * list through steptoHomenews, whatever title they show. list must not be null.
     */
    @Override
    public void setupView(ArrayList<PropertyMainPushEntity> list) {
        // views is reused across calls, so the old pages are dropped before the new ones are
        // built.
        if(!ListUtils.isEmpty(views)){
            views.clear();
        }
        for (int i = 0; i < list.size(); i += 2) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.nhome_fragmnet_upview_layout, null);
            TextView tv1 = (TextView) view.findViewById(R.id.tv1);
            TextView tv2 = (TextView) view.findViewById(R.id.tv2);
            tv1.setText(list.get(i).title);
            view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    steptoHomenews();
                }
            });
            view.findViewById(R.id.rl2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    steptoHomenews();
                }
            });
            // An odd count leaves the last page with a single title, so its second row is hidden
            // rather than left empty.
            if (list.size() > i + 1) {
                tv2.setText(list.get(i + 1).title);
            } else {
                view.findViewById(R.id.rl2).setVisibility(View.GONE);
            }
            views.add(view);
        }
        upview.setViews(views);
    }

    /**
     * Checks run in this order: a logged-out user goes to login, a user with no linked corp goes
     * to community selection, and an unchecked community only gets a toast. The news list opens
     * only when all three checks pass.
     */
    private void steptoHomenews() {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        if (!PropertyHomepageDao.hasCorp()) {
            stepToCommunityList();
            return;
        }


        if(!NewCommunityDao.isCommunityCheck()) {
            showToast("您的房产正在审核中,请耐心等待或联系物业");
            return;
        }


        Intent intent = new Intent();
        stepToServiceFunction(intent, HoemNewsListActivity.class);
    }


    /**
     * Handles events posted with tag update_notice_info. A false payload is ignored; true reloads
     * the page the same way a pull does.
     */
    @Subscriber(tag = "update_notice_info")
    public void refresh(boolean refresh) {
        if (refresh) {
            presenter.onRefresh();
        }
    }

    /**
     * Unlike stepToFunction, a user without a linked corp gets no feedback here, because the
     * method just returns. The community check here reads PropertyHomepageDao rather than
     * NewCommunityDao.
     */
    @OnClick({R.id.ziizaa_titlebar_fee_img,R.id.nhome_fragment_fee_rlayout})
    void onFeeClick(View v) {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        } else if (!PropertyHomepageDao.hasCorp()){
            return;
        } else {

            //需要检查社区状态
            if(!PropertyHomepageDao.isCommunityCheck()){
                CustomToast.showToast(getActivity(),Constant.getStr(R.string.house_is_checking));
                return;
            }
            IntentUtil.startActivity(getActivity(),PropertyNewFeeMainActivity.class);
        }
    }

    /**
     * Logged-in users without a corp choose a community in SelectCellActivity; users who have one
     * go to HouseInfoActivity.
     */
    @OnClick(R.id.ziizaa_titlebar_community_name_txt)
    void clickCommunityBtn() {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        if(!PropertyHomepageDao.hasCorp()){
            IntentUtil.startActivity(getActivity(),SelectCellActivity.class);
        }else{
            IntentUtil.startActivity(getActivity(),HouseInfoActivity.class);
        }
    }

    /**
     * Only the login check applies here; neither screen waits for a corp or community check.
     */
    @OnClick({R.id.nhome_fragment_houselease_layout,R.id.nhome_fragment_mikigoo_layout})
    void stepToMikigoo(View view) {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }

        switch (view.getId()) {
            case R.id.nhome_fragment_houselease_layout:
               startActivity(new Intent(getActivity(), HouseLeaseTabActivity.class));
                break;
            case R.id.nhome_fragment_mikigoo_layout:
                startActivity(new Intent(getActivity(), MikigooHomePageFragment.class));

                break;
        }

    }

    /**
     * Uses the same login, corp and community checks as steptoHomenews, then maps the tapped
     * tile's id to its activity class. The newslayout case reaches the same list as
     * steptoHomenews.
     */
    @OnClick({R.id.nhome_fragment_jiajiao_layout
            , R.id.nhome_fragment_housekeeper_layout
            , R.id.nhome_fragment_comsell_layout
            , R.id.nhome_fragment_newslayout
            , R.id.nhome_fragment_place_layout
            , R.id.nhome_fragment_biz_layout
            , R.id.nhome_fragment_tel_layout
            , R.id.nhome_fragment_promotion_layout
            , R.id.nhome_fragment_welfare_layout})
    void stepToFunction(View view) {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        if (!PropertyHomepageDao.hasCorp()) {
            stepToCommunityList();
            return;
        }


        if(!NewCommunityDao.isCommunityCheck()) {
            showToast("您的房产正在审核中,请耐心等待或联系物业");
            return;
        }


        Class clazz;
        switch (view.getId()) {
            case R.id.nhome_fragment_newslayout:
                clazz = HoemNewsListActivity.class;
                break;
            case R.id.nhome_fragment_jiajiao_layout:
                clazz = PrivateTeacherMainActivity.class;
                break;
            case R.id.nhome_fragment_housekeeper_layout:
                clazz = HouseKeeperListActivity.class;
                break;
            case R.id.nhome_fragment_comsell_layout:
                clazz = PropertyMainActivity.class;
                break;
            case R.id.nhome_fragment_place_layout:
                clazz = SiteBookMainActivity.class;
                break;
            case R.id.nhome_fragment_biz_layout:
                clazz = BusinessCircleMainActivity.class;
                break;
            case R.id.nhome_fragment_tel_layout:
                clazz = CommonTelActivity.class;
                break;
            case R.id.nhome_fragment_promotion_layout:
                clazz = PromotionGoodsListActivity.class;
                break;
            case R.id.nhome_fragment_welfare_layout:
                clazz = YaoYiYaoMainActivity.class;
                break;
            default:

                clazz = null;
                break;
        }
        Intent intent = new Intent();
        stepToServiceFunction(intent, clazz);
    }

    /**
     * Both scanner entry points only require login. checkScannerPermission then decides whether
     * the camera screen opens now.
     */
    @OnClick({R.id.ziizaa_titlebar_scanner_img,R.id.nhome_fragment_saoyisao_rlayout})
    void onScannerClick() {
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        checkScannerPermission();
    }


    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg);
    }

    /**
     * Ends the pull-to-refresh spinner started by the listener in initRefreshView.
     */
    @Override
    public void stopRefresh() {
        xRefreshView.setRefreshing(false);
    }



    /**
     * Picks a registration dialog URL according to prev_flag. For 0, a URL can only be chosen
     * while the per-account counter reads -1. In that case status 0 with content 1 picks the
     * coupon tip, status 0 otherwise picks the promotion tip, and any other status picks nothing.
     * For 1, a non-empty giftUrl with status 0 picks the gift selection page. Any other prev_flag
     * shows nothing.
     */
    @Override
    public void showRegisterPromotionView(String giftUrl,int status,int content) {
        String url = "";
        int prevFlag = getArguments().getInt("prev_flag");
        if (prevFlag == 0) {
            String account = LoginDao.getLoginAccount();
            int times = SharedpreferencesUtil.getInt(account);
            if (times == -1) {
                if(status == 0 && content == 1) {
                    url = Api.REGISTER_MIkIGOO_COUPON_TIP;
                }else if (status == 0 ){
                    url = Api.REGISTER_PROMOTION_TIP;
                }
            }
            // The counter moves on whether or not a URL was chosen. A first call at -1 stores 0,
            // later calls read 0 or more and show nothing, so each account gets at most one such
            // prompt.
            SharedpreferencesUtil.putInt(account, times + 1);
        } else if (prevFlag == 1) {
            if (!StringUtils.isEmpty(giftUrl) && status == 0) {
                url = Api.REGISTER_SELECT_GIFT;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            // A dialog that already exists for this view is kept, so only the first chosen URL
            // reaches the screen.
            if (webDialog == null) {
                webDialog = new WebDialog(getActivity(), url);
                webDialog.show();
            }
            // Written whenever a URL was chosen, even when the dialog was already open.
            ACache.get(getContext()).put("prev_step_flag", "-1");
        }
    }




  
    /**
     * getNoEmpty guards the name before it is shown. The logo loads from logoUrl with the owner
     * drawable as its fallback, and the logo view is made visible on every call.
     */
    @Override
    public void showCommunityView(String communityName, String logoUrl) {
        communityNameTxt.setText(StringUtils.getNoEmpty(communityName));
        ImageLoader.getImageLoader().showNetImage(logoUrl, companyLogo, R.drawable.person_center_owner_logo);
        companyLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Only content ending in signUpForGiftGuide takes the gift branch. There, a logged-out user
     * goes to login, a user with a linked corp gets a toast if hasAward is true or the gift dialog
     * otherwise, and a user with no corp goes to SelectCellActivity. Any other content, empty or
     * null included, opens PropertyHomePageDetailActivity with that content as the content extra.
     */
    @Override
    public void stepToBannerDetail(String content) {
        if (!TextUtils.isEmpty(content) && content.contains("signUpForGiftGuide") && content.endsWith("signUpForGiftGuide")) {
            if (LoginDao.isNeedLogin()) {
                IntentUtil.stepToLogin(getActivity());
                return;
            }else if(PropertyHomepageDao.hasCorp()){
                if(PropertyHomepageDao.hasAward()) {
                    CustomToast.showToast(getActivity(), "您已参与过该活动!");
                }else{
                    new WebDialog(getActivity(), Api.REGISTER_SELECT_GIFT).show();
                }
                return;
            }else{
                startActivity(new Intent(getActivity(), SelectCellActivity.class));
            }
        } else {
            Intent intent = new Intent(getActivity(), PropertyHomePageDetailActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        }
    }

    @Override
    public void showPropertyFeeView(String propertyFee) {
        this.propertyFeeTxt.setText(propertyFee);
    }

    /**
     * Holds the push extras read in onCreate; steptoPushActivity consumes them and records the
     * corp id in cropid.
     */
    Bundle bundle;
    String cropid;

    /**
     * The local Bundle shadows the push bundle field. It only carries the two flags to subscribers
     * of updata_function_viwe.
     */
    @Override
    public void updateFunctionView(int onlineRepairFlag, int propertyInfoFlag) {
        Bundle bundle = new Bundle();
        bundle.putInt("onlineRepairFlag", onlineRepairFlag);
        bundle.putInt("propertyInfoFlag", propertyInfoFlag);
        EventBus.getDefault().post(bundle, "updata_function_viwe");
    }

    /**
     * The intent may already carry extras; only its target class is set here before it starts.
     */
    @Override
    public void stepToServiceFunction(Intent intent, Class clazz) {
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(getActivity());
    }

    @Override
    public void stepToCommunityList() {
        IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
    }


    /**
     * Opens the scanner with scaner_flag 42 only when checkCameraPermission returns true.
     * Otherwise nothing opens now, and because onPermissionsGranted is empty the user has to tap
     * again after granting.
     */
    private void checkScannerPermission() {
        if (PermissionUtil.checkCameraPermission(getActivity())) { //没有权限就会去申请权限
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            intent.putExtra("scaner_flag", 42);
            startActivity(intent);
        }
    }


    /**
     * Receives strings posted under get_promotion_by_mikigoo_ercode and forwards each one as
     * ercode_result. The event is dropped whenever isFastDoubleClick reports a repeat.
     */
    @Subscriber(tag = "get_promotion_by_mikigoo_ercode")
    void getPromotionByMikigooErcode(String result) {
        if (Constant.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(getActivity(), MikigooCouponByErCodeActivity.class);
        intent.putExtra("ercode_result", result);
        startActivity(intent);
    }


    /**
     * true restores full alpha, enables the fee row and shows the title bar fee icon. false dims
     * the row to 0.4, makes it unclickable and hides the title bar icon.
     */
    @Override
    public void showPropertyFeeLimit(boolean isShowFee) {
        if (isShowFee) {
            feelayout.setAlpha(1f);
            feelayout.setEnabled(true);
            feeImg.setVisibility(View.VISIBLE);
            feeImg.setEnabled(true);
        }else {
            feelayout.setAlpha(0.4f);
            feelayout.setClickable(false);
            feeImg.setVisibility(View.GONE);
            feeImg.setEnabled(false);
        }
    }

    /**
     * First of three guide steps. It spotlights the scan icon, and dismissing it opens
     * showGuideView2. This is the only step that checks the target's location in the window.
     */
    @Override
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        int radius = 140;
        int padding = 25;
        builder.setTargetView(nhomeFragmentSaoyisaoimg)
                .setAlpha(150)
                .setHighTargetCorner(radius)
                .setHighTargetPadding(padding)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
             showGuideView2();
            }
        });
        builder.addComponent(new SimpleComponent());
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    /**
     * Holds only the first guide; the later steps keep their Guide in a local variable.
     */
    Guide guide;
    /**
     * Second guide step, over the function pager. Dismissing it posts true under
     * updata_first_viwe, and showGuideView3 only runs when an updata_last_viwe event arrives.
     */
    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        int radius = 10;
        int padding = 18;
        builder.setTargetView(functionvp)
                .setAlpha(150)
                .setHighTargetCorner(radius)
                .setHighTargetPadding(padding)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
                EventBus.getDefault().post(true, "updata_first_viwe");
            }
        });
        builder.addComponent(new SimpleComponent1());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false); //是否需要系统检查View的位置和组件的坐标在不在一个屏幕内
        guide.show(getActivity());
    }

    /**
     * Third guide step, over the news image, started by an updata_last_viwe event. The show
     * argument is never read, so any payload shows the guide. Dismissing it ends the chain.
     */
    @Subscriber(tag = "updata_last_viwe")
    public void showGuideView3(boolean show) {
        GuideBuilder builder = new GuideBuilder();
        int radius = 140;
        int padding = 25;
        builder.setTargetView(newsimageView)
                .setAlpha(150)
                .setHighTargetCorner(radius)
                .setHighTargetPadding(padding)
                .setOverlayTarget(false)
                .setExitAnimationId(android.R.anim.fade_out)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new SimpleComponent2());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false); //是否需要系统检查View的位置和组件的坐标在不在一个屏幕内
        guide.show(getActivity());
    }






    /**
     * The offset listener is removed and the dialog dismissed before ButterKnife.unbind, because
     * both steps use bound views. Dismissing keeps the dialog's window from outliving the view.
     * The subscribers leave the event bus until the next view is shown.
     */
    @Override
    public void onDestroyView() {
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

    /**
     * EasyPermissions turns the raw result into a call to onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * A dialog leading to app settings appears only when a permission was permanently denied. A
     * plain denial leaves the scanner closed and shows no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog
                    .Builder(this, getString(R.string.rationale_ask_again))
                    .setTitle("权限请求")
                    .setPositiveButton(getString(R.string.setting))
                    .setNegativeButton(getString(R.string.cancel), null /* click listener */)
                    .build()
                    .show();
        }
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative offsets as it collapses, so
     * pull-to-refresh is enabled only at exactly 0.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if(i == 0) {
            xRefreshView.setEnabled(true);
        }else{
            xRefreshView.setEnabled(false);
        }
        // The pixel offset is converted to dp before the fade, so the thresholds below are
        // measured in dp rather than raw pixels.
        int offset = DeviceUtils.px2dip(getActivity(), i);
        handleTitleBarColorEvaluate(offset);
    }
    /**
     * Fades the title bar icons in over the first 224 dp of collapse and fades the community
     * name's background out in step. At -112 dp, percent is 0.5: the icons sit at 0.5 alpha and
     * stay disabled, and the background alpha is (int)(0.5*255) = 127. From -190 dp on, the icons
     * are fully shown and enabled with no background, although percent there is only about 0.85.
     */
    private void handleTitleBarColorEvaluate(int offset) {
        float percent =Math.abs(offset)*1f/224;
        if(percent<0) {
            percent = 0f;
        }
        if(percent>1) {
            percent = 1f;
        }
        // The -190 dp cut-off makes the icons usable before the full 224 dp collapse is reached.
        if(percent>=1||offset<=-190) {
            feeImg.setAlpha(1f);
            scannerImg.setAlpha(1f);
            communityNameTxt.getBackground().setAlpha(0);
            feeImg.setEnabled(true);
            scannerImg.setEnabled(true);
        }else {
            feeImg.setAlpha(percent);
            scannerImg.setAlpha(percent);
            feeImg.setEnabled(false);
            scannerImg.setEnabled(false);
            communityNameTxt.getBackground().setAlpha((int)((1-percent)*255));  //255-0
        }
    }

    /**
     * Opens the screen that matches the push type, passing on the row id and corp id. It also
     * stores the corp id in cropid, and takes the bundle off the host's intent, so a page recreated
     * later does not open it again.
     */
    public void steptoPushActivity() {
        if(bundle!=null){
            String pushType = bundle.getString("push_type");
            String pushRowId = bundle.getString("push_row_id");
            cropid= bundle.getString("push_corp_id");
            Intent intent=new Intent(getActivity(),PushUtil.getPushClass(pushType));
            intent.putExtra("push_row_id",pushRowId);
            intent.putExtra("push_corp_id",cropid);
            startActivity(intent);
            getActivity().getIntent().removeExtra("push_bundle");
        }

    }

}
