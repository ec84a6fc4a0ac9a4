/*
 * Shows the personal-center tab: the avatar and name when signed in, or a tappable placeholder and
 * a login prompt otherwise, plus entry rows for settings, profile, local orders and promotion
 * orders. A presenter made in the constructor loads the data when visibility changes or when an
 * event-bus message asks for it, and the IPersonCenterView methods update the widgets. Event-bus
 * registration runs from initView until onDestroy.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.NewBaseFragment;
import com.jaltetec.zhijiake.activity.local_business.activity.LocalOrderListActivity;
import com.jaltetec.zhijiake.activity.personal.CommonSettingActivity;
import com.jaltetec.zhijiake.activity.personal.PersonInfoActivity;
import com.jaltetec.zhijiake.activity.promotion.OrderListActivity;
import com.jaltetec.zhijiake.entity.PersonCenterEntity;
import com.jaltetec.zhijiake.iview.IPersonCenterView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.presenter.PersonCenterPresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.IntentUtil;
import com.view.CircularImage;
import com.view.CustomToast;

public class PersonCenterFragment extends NewBaseFragment implements IPersonCenterView {

    public static final String TAG = "PersonCenterFragment";

    @Bind(R.id.person_center_photo_image)
    CircularImage ownerPhotoImg;

    @Bind(R.id.person_center_photo_error_image)
    ImageView imageView;

    @Bind(R.id.person_center_username_text)
    TextView ownerNameTxt;

    @Bind(R.id.person_center_scrollview)
    ScrollView scrollView;

    @Bind(R.id.person_center_bar)
    RelativeLayout titalBar;

    private PersonCenterPresenter personCenterPresenter;

    /**
     * position is ignored; every call returns a new fragment with its own presenter.
     */
    public static Fragment getInstance(int position) {
        return new PersonCenterFragment();
    }

    public PersonCenterFragment() {
        personCenterPresenter = new PersonCenterPresenter(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // Runs only above LOLLIPOP (API 21), so on API 21 and below the status bar keeps its
        // default look.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).titleBar(titalBar, false).statusBarColor(R.color.white).statusBarAlpha(0.1f).init();
        }
    }

    @Override
    public void onFragmentVisibleChange() {
        // A reload is requested on every visibility change, not just the first one.
        personCenterPresenter.getPersonCenterInfo(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollView.smoothScrollTo(0,0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the event bus for the tag update_person_center_data. A false flag is ignored, and
     * true triggers the same reload as a visibility change.
     */
    @Subscriber(tag = "update_person_center_data")
    private void updatePersoncenterData(boolean flag) {
        if(flag) {
            personCenterPresenter.getPersonCenterInfo(getActivity());
        }
    }

    /**
     * Notice updates reuse the refresh path, so update_notice_info with true also reloads the
     * whole person-center data.
     */
    @Subscriber(tag = "update_notice_info")
    private void showSystemNoticeFlag(boolean flag){
        updatePersoncenterData(flag);
    }

    @Override
    public void setSystemVisible(int type) {

    }

    @Override
    public void setSayHello(String welcome) {

    }

    @OnClick(R.id.person_center_common_setting_layout)
    void stepToCommonSet() {
        IntentUtil.startActivity(getActivity(), CommonSettingActivity.class);
    }

    @OnClick(R.id.person_center_title_layout)
    void stepToOwnerDetail() {
        // The profile opens only for a signed-in user. When login is needed the tap does nothing
        // here; the username text is what sends the user to login.
        if(!LoginDao.isNeedLogin()) {
            personCenterPresenter.stepToOwnerDetail(getActivity());
        }
    }

    /***
     * 本地商家订单
     */
    @OnClick(R.id.person_center_local_order_layout)
    void clickLocalOrderBtn(){
        Intent intent = new Intent(getActivity(), LocalOrderListActivity.class);
        startActivity(intent);
    }

    /**
     * 推广订单
     */
    @OnClick(R.id.person_center_promotion_order_layout)
    void clickPromotionOrderBtn(){
        Intent intent = new Intent(getActivity(), OrderListActivity.class);
        startActivity(intent);
    }
    /***
     * 我的钥匙
     */
    @OnClick(R.id.person_center_key_of_mine)
    void stepToKeysOfMine() {
        // Placeholder entry: the tap only shows a toast saying the feature is still being worked
        // on.
        CustomToast.showToast(getActivity(), "功能正在完善中");
    }

    @Override
    public void showLoginView(String token, String userName, String photoUrl) {
        // Signed-in state: the placeholder image is hidden and the circular avatar is shown.
        // showNoLoginView does the reverse, so after either call exactly one of the two is
        // visible.
        ownerNameTxt.setText(userName);
        imageView.setVisibility(View.GONE);
        ImageLoader.getImageLoader().showNetImage(photoUrl, ownerPhotoImg, R.drawable.person_center_owner_logo);
        ownerPhotoImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoLoginView() {
        // Signed-out state: the name text becomes a login prompt, and tapping it opens login
        // through stepToLogins.
        ownerNameTxt.setText("请点击登录");
        imageView.setImageResource(R.mipmap.icon_for_no_login_photo);
        imageView.setVisibility(View.VISIBLE);
        ownerPhotoImg.setVisibility(View.GONE);
    }

    @Override
    public void showToast(boolean success, String message) {
        CustomToast.showToast(getActivity(), message, success);
    }

    @Override
    public void stepToOwnerDetail(PersonCenterEntity personCenterEntity) {
        Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
        // The entity goes under the key ownerInfo, and any reader must use that key. The entity
        // has to be Parcelable or Serializable for this putExtra overload.
        intent.putExtra("ownerInfo", personCenterEntity);
        startActivity(intent);
    }

    @OnClick({R.id.person_center_photo_error_image})
    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(getActivity());
    }

    @OnClick(R.id.person_center_username_text)
    public void stepToLogins() {
        if(LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
        }
    }

    @Override
    public void stepToNextView(Class targetActivityClass) {
        IntentUtil.startActivity(getActivity(), targetActivityClass);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fookiiapp_person_center_layout;
    }

}
