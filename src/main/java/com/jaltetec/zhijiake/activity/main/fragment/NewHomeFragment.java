/*
 * Runs the home page: a pull-to-refresh scroll area with a grid of function shortcuts, a notice
 * list, a community title bar and a property-fee summary. ZiizaaHomePresenter supplies the data.
 * The fragment starts it each time the page becomes visible, the presenter answers through the
 * IZiizaaHomeView methods to fill texts, lists and refresh state, and refresh and load-more
 * gestures go back to it. Taps on shortcuts, notices, fee and scanner entries check login, a bound
 * community and its review state, then open the matching activity. The fragment also forwards a
 * push notification's target after a delay, chains three guide overlays, shows a registration web
 * dialog chosen from its launch argument and a stored counter, and handles camera permission
 * results through EasyPermissions.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnonex.PushUtil;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.activity.PropertyInfoListActivity;
import com.jaltetec.zhijiake.activity.ServiceStar.ServiceStarMainActivity;
import com.jaltetec.zhijiake.activity.SystemNoticeDetailActivity;
import com.jaltetec.zhijiake.activity.base.ViewPagerFragment;
import com.jaltetec.zhijiake.activity.communalfacilities.CommonAreaActivity;
import com.jaltetec.zhijiake.activity.communalfacilities.CommunalFacilitiesMainActivity;
import com.jaltetec.zhijiake.activity.coupon.activity.MikigooCouponByErCodeActivity;
import com.jaltetec.zhijiake.activity.guaguale.ShowAgainDialog;
import com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationActivity;
import com.jaltetec.zhijiake.activity.houseinfo.HouseInfoActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.main.adapter.PropertyFunctionAdapter;
import com.jaltetec.zhijiake.activity.main.adapter.PropertyMainNoticeAdapter;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.activity.main.presenter.ZiizaaHomePresenter;
import com.jaltetec.zhijiake.activity.main.view.IZiizaaHomeView;
import com.jaltetec.zhijiake.activity.main.view.WebDialog;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairListActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.common.AccessUtil;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.CustomerInfoEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.guide.Guide;
import com.support.guide.GuideBuilder;
import com.support.guide.SimpleComponent;
import com.support.guide.SimpleComponent1;
import com.support.guide.SimpleComponent2;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ACache;
import com.utils.tools.IntentUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.decoration.ItemDecoration;
import com.widget.xrefreshview.XRefreshView;
import com.widget.xrefreshview.XScrollView;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：新版首页Fragment.
 */
public class NewHomeFragment extends ViewPagerFragment implements IZiizaaHomeView, EasyPermissions.PermissionCallbacks {
    @Bind(R.id.ziizaa_titlebar_company_logo)
    CircularImage companyLogo;
    @Bind(R.id.ziizaa_titlebar_community_name_txt)
    TextView communityNameTxt;
    @Bind(R.id.ziizaa_titlebar_fee_img)
    ImageView titlebarFeeImg;
    @Bind(R.id.ziizaa_titlebar_scanner_img)
    ImageView titlebarScannerImg;

    @Bind(R.id.property_homepage_list_header_text)
    TextView headerTxt;

    @Bind(R.id.ziizaa_home_function_recycleview)
    RecyclerView functionRecycle;

    @Bind(R.id.property_home_fee_txt)
    TextView propertyFeeTxt;

    @Bind(R.id.property_home_notice_listview)
    CustomListView mListView;

    @Bind(R.id.new_homepage_xrefreshView)
    XRefreshView xRefreshView;

    @Bind(R.id.new_homepage_xscrollView)
    XScrollView xScrollView;
    @Bind(R.id.ziizaa_home_property_fee_txt)
    TextView propertyFunctionTxt;
    @Bind(R.id.ziizaa_home_property_fee_img)
    ImageView propertyFunctionImg;
    @Bind(R.id.ziizaa_home_property_scanner_img)
    ImageView relativeLayout;

    private View rootView;
    private PropertyFunctionAdapter functionAdapter;
    private PropertyMainNoticeAdapter noticeAdapter;
    /**
     * Built with the fragment itself as its view, so presenter results come back through the
     * IZiizaaHomeView methods below. It lives as long as the fragment, not just the view.
     */
    private ZiizaaHomePresenter ziizaaHomePresenter = new ZiizaaHomePresenter(this);
    @Bind(R.id.yinying_img)
    ImageView yinying_img;
    @Bind(R.id.property_homepage_list_header_text_yinying)
    TextView header_text_yinying;
    /**
     * Holds only the first guide overlay; the second and third are kept in locals.
     */
    Guide guide;
    @Bind(R.id.property_homepage_list_header_frl)
    FrameLayout headerLayout;
    @Bind(R.id.new_homepage_body_layout)
    FrameLayout bodyLayout;
    @Bind(R.id.ziizaa_home_property_scanner_img_yinying)
    ImageView scanner_img_yinying;
    @Bind(R.id.ziizaa_home_scanner_layout)
    LinearLayout scannerLayout;

    /**
     * Allows at most one web dialog per view, because showRegisterPromotionView builds one only
     * while this is null.
     */
    private WebDialog webDialog;
    /**
     * Created when the fragment is constructed, so its runnables run on the looper of the
     * constructing thread. onCreate posts the push jump to it and onDestroy empties it.
     */
    private Handler handler = new Handler();

    /**
     * Push extras taken from the host activity's intent, or null when the activity was opened
     * without them.
     */
    Bundle bundle;

    /**
     * Corp id of the last push handled; it is set only in steptoPushActivity.
     */
    String cropid;

    /**
     * prev_flag is read back in showRegisterPromotionView: 0 chooses the registration tips, 1 the
     * gift selection, and any other value shows no dialog.
     */
    public static Fragment getInstance(int prev_step_flag) {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle args = new Bundle();
        args.putInt("prev_flag", prev_step_flag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The push bundle is read once here. The jump to its target starts 2000 ms later, not at once,
     * and does nothing when the activity was not opened with "push_bundle". A jump still pending
     * when the page is destroyed is dropped in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getActivity().getIntent().getBundleExtra("push_bundle");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                steptoPushActivity();
            }
        }, 2000);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.new_homepage_layout;
    }

    @Override
    public void initView() {
        //自定义XRefreshView
        initRefreshView();
        //初始化常用功能列表
        initFunctionRecycleView();
        //初始化最新通知列表
        initNoticeRecycleView();
    }

    /**
     * Runs each time the page is shown. It registers the update_notice_info and
     * get_promotion_by_mikigoo_ercode subscribers and asks the presenter to load data.
     */
    @Override
    public void onFragmentVisibleChange() {
        EventBus.getDefault().register(this);
        ziizaaHomePresenter.initView(getActivity());
    }

    /**
     * 描述：下拉刷新，上拉加载.
     *
     */
    private void initRefreshView() {
        // Auto load is off but pull-up loading is on, so more notices load only when the user
        // pulls past the bottom. setPullLoadMore later turns loading off when the presenter
        // reports no more pages.
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setHeadMoveLargestDistence(200);
        // Both gestures only hand off to the presenter; stopRefresh and stopLoadMore are the view
        // methods that close them.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                ziizaaHomePresenter.onRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                ziizaaHomePresenter.loadMore();
            }
        });

        xScrollView.setOnScrollListener(new XScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, final int scrollY, int oldl, int oldt) {
                // The work is posted to the current thread's looper and runs after this callback
                // returns. By then the views may have been unbound, hence the null check on
                // headerLayout.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (headerLayout != null) {
                            int headerTop = headerLayout.getTop();
                            // Makes the list header sticky: once scrollY reaches the top of
                            // headerLayout, headerTxt moves into bodyLayout, and it moves back
                            // when the user scrolls above that point. The getParent checks stop a
                            // second remove or add, since addView throws for a view that already
                            // has a parent.
                            if(scrollY >= headerTop && headerTxt.getParent() == headerLayout) {
                                headerLayout.removeView(headerTxt);
                                bodyLayout.addView(headerTxt);
                            } else if(scrollY < headerTop && headerTxt.getParent() == bodyLayout) {
                                bodyLayout.removeView(headerTxt);
                                headerLayout.addView(headerTxt);
                            }

                            int scannerTop = scannerLayout.getTop();
                            int scannerBottom = scannerLayout.getBottom();
                            // The title-bar icons fade in across the scanner row. They are hidden
                            // at or above the row's top, fully shown at or below its bottom, and
                            // in between their alpha grows with scrollY.
                            if(scrollY <= scannerTop) {
                                setTitleBarFunctionVisible(View.GONE);
                                titlebarFeeImg.setAlpha(0.0f);
                                titlebarScannerImg.setAlpha(0.0f);
                            } else if(scrollY >= scannerBottom) {
                                setTitleBarFunctionVisible(View.VISIBLE);
                                titlebarFeeImg.setAlpha(1.0f);
                                titlebarScannerImg.setAlpha(1.0f);
                            } else {
                                // With scannerTop 100, scannerBottom 200 and scrollY 110: num is
                                // 100/255 ≈ 0.392, alpha ≈ 25.5, and each icon gets 0.255.
                                float num = (scannerBottom - scannerTop) / 255.0f;
                                float alpha = (scrollY - scannerTop) / num;
                                titlebarFeeImg.setAlpha(alpha / 100.0f);
                                titlebarScannerImg.setAlpha(alpha / 100.0f);
                                setTitleBarFunctionVisible(View.VISIBLE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onScrollStateChanged(ScrollView view, int scrollState, boolean clampedY) {

            }
        });
    }

    /**
     * The fee icon also needs fee permission from AccessUtil; without it the icon stays hidden
     * whatever visible says, while the scanner icon always follows visible.
     */
    private void setTitleBarFunctionVisible(int visible) {
        if(AccessUtil.getInstance().hasLimitForPropertyFee()) {
            titlebarFeeImg.setVisibility(visible);
        } else {
            titlebarFeeImg.setVisibility(View.GONE);
        }
        titlebarScannerImg.setVisibility(visible);
    }

    /**
     * Opens the screen PushUtil maps to push_type and passes on the row and corp ids. The corp id
     * is also kept in cropid, and the bundle is taken off the host's intent, so a page recreated
     * later does not open it again. Does nothing without a push bundle.
     */
    public void steptoPushActivity(){
        if(bundle!=null){
            String type=bundle.getString("push_type");
            String pushRowid=bundle.getString("push_row_id");
            cropid=bundle.getString("push_corp_id");
            Intent intent=new Intent(getActivity(), PushUtil.getPushClass(type));
            intent.putExtra("push_row_id",pushRowid);
            intent.putExtra("push_corp_id",cropid);
            startActivity(intent);
            getActivity().getIntent().removeExtra("push_bundle");
        }
    }

    /**
     * 初始化常用功能列表控件.
     */
    private void initFunctionRecycleView() {
        // Four columns. Nested scrolling is off so the grid moves with the outer XScrollView
        // instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        functionRecycle.setLayoutManager(layoutManager);
        functionRecycle.setNestedScrollingEnabled(false);
        functionRecycle.addItemDecoration(new ItemDecoration());
        functionAdapter = new PropertyFunctionAdapter(getActivity());
        functionRecycle.setAdapter(functionAdapter);
        functionAdapter.setOnFunctionClickListener(new PropertyFunctionAdapter.FunctionClickListener() {
            @Override
            public void functionClick(PropertyFunctionEntity entity) {
                // Checks run in this order. An entry without permission or without a text id does
                // nothing, and the search entry opens without login. Every other entry first needs
                // login, then a bound community, then a reviewed community.
                if (!entity.hasLimit) {
                    return;
                }

                if (entity.textId == 0) {
                    return;
                }

                int textId = entity.textId;
                if (textId == R.string.property_search) {
                    IntentUtil.startActivity(getActivity(), ServiceStarMainActivity.class);
                } else {
                    if (LoginDao.isNeedLogin()) {
                        //跳转到登录界面
                        IntentUtil.stepToLogin(getActivity());
                        return;
                    }

                    //用户是否绑定小区
                    if (!PropertyHomepageDao.hasCorp()) {
                        IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
                        return;
                    }
                    //小区是否审核
                    if (!PropertyHomepageDao.isCommunityCheck()) {
                        CustomToast.showToast(getActivity(), Constant.getStr(R.string.house_is_checking));
                        return;
                    }

                    // The customer-service entry opens a dialog with the stored contact details
                    // instead of an activity, and does nothing when no customer info is stored.
                    // Each value goes through getNoEmpty before display.
                    if (textId == R.string.call_server_str) {
                        CustomerInfoEntity customerInfoEntity = PropertyHomepageDao.getCustomerInfo();
                        if (customerInfoEntity != null) {
                            String ServiceName = StringUtils.getNoEmpty(customerInfoEntity.customer_name);
                            String ServicePhone = StringUtils.getNoEmpty(customerInfoEntity.customer_phone);
                            String ServiceQQ = StringUtils.getNoEmpty(customerInfoEntity.customer_qq);
                            String servicePhone = StringUtils.getNoEmpty(customerInfoEntity.service_phone);

                            ShowAgainDialog.showServicePhoneView(getActivity(), servicePhone, ServiceName, ServicePhone, ServiceQQ, "");
                        }
                    } else {
                        // Any other text id is mapped to an activity by getClassById.
                        Class aClass = getClassById(textId);
                        IntentUtil.startActivity(getActivity(), aClass);
                    }
                }
            }
        });
    }

    /**
     * Maps a shortcut's text id to its screen; ids outside the five cases return null.
     */
    private Class getClassById(int textId) {
        Class aClass = null;
        switch (textId) {
            case R.string.community_info:
                aClass = PropertyInfoListActivity.class;
                break;
            case R.string.online_repair:
                aClass = RepairListActivity.class;
                break;
            case R.string.guest_invitation:
                aClass = GuestInvitationActivity.class;
                break;
            case R.string.public_area:
                aClass = CommonAreaActivity.class;
                break;
            case R.string.public_device:
                aClass = CommunalFacilitiesMainActivity.class;
                break;
        }
        return aClass;
    }

    /**
     * 初始化最新通知数据.
     */
    private void initNoticeRecycleView() {
        // The click listener does nothing for a null entity.
        noticeAdapter = new PropertyMainNoticeAdapter(getActivity());
        mListView.setAdapter(noticeAdapter);
        noticeAdapter.setMainNoticeClickListener(new PropertyMainNoticeAdapter.MainNoticeClickListener() {
            @Override
            public void noticeClick(PropertyMainPushEntity entity) {
                Intent intent = new Intent();
                if (entity != null) {
                    int type = entity.type;
                    Class aclass = null;
                    // rowId is set for every type; types 5 to 7 also add their own id key below.
                    intent.putExtra("rowId", entity.id);

                    // Types 1 and 2 open the same detail screen and differ only in action: type 1
                    // gives 0 and type 2 gives 1. Types 6 and 7 both open CommonAreaActivity with
                    // extra type 0 or 1. Any other type leaves aclass null, and nothing starts.
                    switch (type) {
                        case 1:
                        case 2:
                            intent.putExtra("action", type - 1);
                            aclass = PropertyInfoDetailActivity.class;
                            break;
                        case 3:
                            aclass = RepairDetailActivity.class;
                            break;
                        case 4:
                            aclass = SystemNoticeDetailActivity.class;
                            break;
                        case 5:
                            aclass = CommunalFacilitiesMainActivity.class;
                            break;
                        case 6:
                            aclass = CommonAreaActivity.class;
                            break;
                        case 7:
                            aclass = CommonAreaActivity.class;
                            break;
                    }

                    if (aclass != null) {
                        intent.setClass(getActivity(), aclass);
                        // The same entity id is passed again under the key each target screen
                        // reads.
                        if (type == 5) {
                            intent.putExtra("dev_row_id", entity.id);
                        } else if (type == 6) {
                            intent.putExtra("zone_row_id", entity.id);
                            intent.putExtra("type", 0);
                        } else if (type == 7) {
                            intent.putExtra("zone_row_id", entity.id);
                            intent.putExtra("type", 1);
                        }

                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Views are unbound here, and the subscribers leave the event bus until the next view is
        // shown. webDialog is dismissed and cleared so that showRegisterPromotionView can build a
        // new one for the next view.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        if (webDialog != null) {
            webDialog.dismiss();
        }
        webDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message on this handler, not only the push
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showSuccessView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void stopLoadMore() {
        // Also called from loadmore, right after new items are appended.
        xRefreshView.stopLoadMore();
        xRefreshView.hasLoadCompleted();
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg);
    }

    @Override
    public void loadmore(ArrayList<PropertyMainPushEntity> list) {
        // New items are appended to the notice list before the load-more footer closes.
        noticeAdapter.loadMoreView(list);
        stopLoadMore();
    }

    @Override
    public void showCommunityView(String name, String logo) {
        // A blank logo hides the image instead of leaving the previous one on screen.
        communityNameTxt.setText(StringUtils.getNoEmpty(name));
        if (StringUtils.isEmpty(logo)) {
            companyLogo.setVisibility(View.GONE);
        } else {
            ImageLoader.getImageLoader().showNetImage(logo, companyLogo);
            companyLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateFunctionView(int onlineRepairFlag, int propertyInfoFlag) {
        functionAdapter.updateView(onlineRepairFlag, propertyInfoFlag);
    }

    @Override
    public void showPropertyFeeView(String str) {
        propertyFeeTxt.setText(str);
    }

    @Override
    public void setPullLoadMore(boolean isLoadMore) {
        // Inverted: isLoadMore true means more pages exist, so loading is marked not complete.
        xRefreshView.setLoadComplete(!isLoadMore);
    }

    @Override
    public void stopRefresh() {
        xRefreshView.stopRefresh();
    }

    @Override
    public void updateNewsView(ArrayList<PropertyMainPushEntity> newsList) {
        noticeAdapter.updateItemView(newsList);
    }

    @Override
    public void showPropertyFeeLimit(boolean hasLimitForPropertyFee) {
        // Without fee permission the image is drawn at 0.4 alpha to look greyed out.
        if (hasLimitForPropertyFee) {
            propertyFunctionImg.setAlpha(1.0f);
            propertyFunctionImg.setEnabled(true);
        } else {
            propertyFunctionImg.setAlpha(0.4f);
            propertyFunctionImg.setClickable(false);
        }
    }

    /**
     * Refreshes only when flag is true; false events are ignored. Events arrive only while the
     * fragment is registered, between onFragmentVisibleChange and onDestroyView.
     */
    @Subscriber(tag = "update_notice_info")
    public void refresh(boolean flag) {
        if (flag) {
            ziizaaHomePresenter.onRefresh();
        }
    }

    /**
     * 描述：物业缴费.
     */
    @OnClick({R.id.ziizaa_titlebar_fee_img, R.id.ziizaa_home_property_fee_layout})
    void onFeeClick(View view) {
        //判断用户是否登录
        if (LoginDao.isNeedLogin()) {
            //跳转到登录界面
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        //用户是否绑定小区
        if (!PropertyHomepageDao.hasCorp()) {
            // Without a bound community the tap does nothing, whereas clickCommunityBtn and the
            // function grid open SelectCellActivity in that case.
            return;
        }
        //小区是否审核
        if (!PropertyHomepageDao.isCommunityCheck()) {
            CustomToast.showToast(getActivity(), Constant.getStr(R.string.house_is_checking));
            return;
        }
        // Reached only by a logged-in user whose community is bound and reviewed.
        IntentUtil.startActivity(getActivity(), PropertyNewFeeMainActivity.class);
    }

    /**
     * 小区信息点击事件.
     */
    @OnClick(R.id.ziizaa_titlebar_community_name_txt)
    void clickCommunityBtn() {
        //判断用户是否登录
        if (LoginDao.isNeedLogin()) {
            //跳转到登录界面
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        //用户是否绑定小区
        if (!PropertyHomepageDao.hasCorp()) {
            // A logged-in user without a community is sent to pick one; a user with one sees the
            // house info.
            IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
        } else {
            IntentUtil.startActivity(getActivity(), HouseInfoActivity.class);
        }
    }

    /**
     * 描述：二维码扫描.
     */
    @OnClick({R.id.ziizaa_titlebar_scanner_img, R.id.ziizaa_home_scanner_layout})
    void onScannerClick() {
        //判断用户是否登录
        if (LoginDao.isNeedLogin()) {
            //跳转到登录界面
            IntentUtil.stepToLogin(getActivity());
            return;
        }
        // Login is required before the camera permission is even checked.
        checkScannerPermission();
    }

    @Override
    public void showGuideView() {
        //引导页
        GuideBuilder builder = new GuideBuilder();
        // Three guides run in sequence: dismissing this one calls showGuideView2, whose dismissal
        // calls showGuideView3, and the last one has no follow-up.
        builder.setTargetView(scanner_img_yinying)
                .setAlpha(150)
                .setHighTargetCorner(140)
                .setHighTargetPadding(45)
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
        // Only this first guide checks the target's location in the window; the other two switch
        // this off.
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    @Override
    public void showRegisterPromotionView(String corpGuid, int routrance, int hasCoupon) {
        String url = "";
        // Arguments must have been set, as getInstance does; for a fragment built another way
        // getArguments returns null and this call throws.
        int id = getArguments().getInt("prev_flag");
        if (id == 0) {
            String loginAccount = LoginDao.getLoginAccount();
            // A counter stored per login account, raised by one on every call with flag 0. A tip
            // url is chosen only when the stored value is -1: the first call reads -1 and stores
            // 0, so the next call reads 0 and shows no tip.
            int times = SharedpreferencesUtil.getInt(loginAccount);

            if(times == -1) {
                // routrance 0 with hasCoupon 1 gives the coupon tip, routrance 0 otherwise gives
                // the plain tip, and any other routrance gives none.
                if(routrance == 0 && hasCoupon == 1) {
                    url = Api.REGISTER_MIkIGOO_COUPON_TIP;
                } else if(routrance == 0) {
                    url = Api.REGISTER_PROMOTION_TIP;
                }
            }
            SharedpreferencesUtil.putInt(loginAccount, times + 1);
        } else if (id == 1) {
            //选择礼品
            if(!StringUtils.isEmpty(corpGuid) && routrance == 0) {
                // Needs a non-empty corpGuid and routrance 0; anything else leaves url empty and
                // shows nothing.
                url = Api.REGISTER_SELECT_GIFT;
            }
        }

        if(!TextUtils.isEmpty(url)) {
            // An existing dialog is kept and no second one is shown, but the cache flag below is
            // still written.
            if(webDialog == null) {
                webDialog = new WebDialog(getActivity(), url);
                webDialog.show();
            }
            // prev_step_flag is reset to -1 in ACache whenever a url was chosen, whether or not a
            // new dialog appeared.
            ACache.get(getContext()).put("prev_step_flag", "-1");
        }
    }

    /**
     * Second guide, with tighter corner and padding than the first; dismissing it opens
     * showGuideView3.
     */
    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(yinying_img)
                .setAlpha(150)
                .setHighTargetCorner(10)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showGuideView3();
            }
        });
        builder.addComponent(new SimpleComponent1());
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(getActivity());
    }

    /**
     * Last guide. It fades out on exit, and its dismiss listener does nothing, which ends the
     * chain.
     */
    public void showGuideView3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(header_text_yinying)
                .setAlpha(150)
                .setHighTargetCorner(150)
                .setHighTargetPadding(42)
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
        guide.setShouldCheckLocInWindow(false);
        guide.show(getActivity());
    }

    private void checkScannerPermission() {
        // PermissionUtil decides whether the camera may be used; when it reports false, the
        // scanner is not opened.
        if (!PermissionUtil.checkCameraPermission(getActivity())) {
            //当用户未获取到权限的时候直接返回
            return;
        }

        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("scaner_flag", 42);
        startActivity(intent);
    }

    //通过二维码获取优惠券
    @Subscriber(tag = "get_promotion_by_mikigoo_ercode")
    void getPromotionByMikigooErcode(String ercodeResult) {
        // isFastDoubleClick keeps two events in quick succession from opening the coupon screen
        // twice.
        if (!Constant.isFastDoubleClick()) {//防止快速点击
            Intent intent = new Intent(getActivity(), MikigooCouponByErCodeActivity.class);
            intent.putExtra("ercode_result", ercodeResult);
            startActivity(intent);
        }
    }

    /**************************************************** 权限相关代码 ***************************************************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanently denied permission leads to the settings dialog; an ordinary denial is
        // ignored here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this, getString(R.string.rationale_ask_again))
                    .setTitle("权限请求")
                    .setPositiveButton(getString(R.string.setting))
                    .setNegativeButton(getString(R.string.cancel), null /* click listener */)
                    .build()
                    .show();
        }
    }
}
