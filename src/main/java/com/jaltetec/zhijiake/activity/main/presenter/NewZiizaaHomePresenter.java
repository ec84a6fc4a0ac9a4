/*
 * Presents the newer home screen: it loads homepage data, badge flags and view data over the
 * network and pushes the results into an INewHomeView. initView and onRefresh fire the same three
 * requests, and each subscription is kept in one CompositeSubscription that onDestroy clears.
 * initViewPager has to run before any homepage result arrives, because it creates the banner
 * adapter that both the success and failure paths write to. When the homepage request fails with
 * code -1000 and a token is stored, the presenter logs in again with the saved account, and on
 * success it repeats all three requests.
 */
package com.jaltetec.zhijiake.activity.main.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.BasePresenter;
import com.jaltetec.zhijiake.activity.main.model.NewPropertyModel;
import com.jaltetec.zhijiake.activity.main.view.INewHomeView;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.common.AccessUtil;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.PropertyHomeViewsEntity;
import com.jaltetec.zhijiake.model.ILoginModel;
import com.jaltetec.zhijiake.model.LoginModel;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewZiizaaHomePresenter implements BasePresenter{
    INewHomeView iNewHomeView;
    private Context context;
    private ILoginModel iLoginModel = new LoginModel();
    /**
     * Collects every request subscription so that onDestroy can unsubscribe them together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Only initViewPager sets this, and showBannerView uses it without a check, so it must exist
     * before any homepage result or fallback arrives.
     */
    private BannerAdapter bannerAdapter;
    /**
     * intefunctionAccess rebuilds this list with nine access flags in a fixed order, with
     * education first and the welfare flag last.
     */
    private ArrayList<Boolean> functionAccess = new ArrayList<>();
    /**
     * Obtained from a static accessor, this model serves all three requests.
     */
    NewPropertyModel newPropertyModel = NewPropertyModel.getNewPropertyModel();
    public NewZiizaaHomePresenter(INewHomeView iNewHomeView) {
        this.iNewHomeView = iNewHomeView;
    }

    /**
     * Stores the context that getFlag later uses for the launcher badge and that login passes on,
     * then starts the three loads.
     */
    public void initView(Context context) {
        this.context = context;
        getNewHomepageData();
        getFlag();
        getViews();

    }

    /**
     * Uses one fallback image for both error and default, stretches images with FIT_XY, and
     * attaches the adapter to the pager.
     */
    public void initViewPager(Context context, RollPagerView rollPagerView) {
        this.context = context;
        bannerAdapter = new BannerAdapter(rollPagerView);
        bannerAdapter.setErrorId(R.mipmap.zhijiake_banner);
        bannerAdapter.setDefaultId(R.mipmap.zhijiake_banner);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity bannerEntity) {
                // 点击banner
                if(NetUtil.isConnectInternet(App.getContext())){
                    // Runs only when a connection is reported; otherwise the user gets the
                    // network-error toast and no page opens.
                    clickBanner(bannerEntity);
                }else{
                    iNewHomeView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }
        });
        rollPagerView.setAdapter(bannerAdapter);
    }

    /**
     * Opens the detail page only when the banner carries a non-empty URL, so clicking a banner
     * without one does nothing.
     */
    private void clickBanner(BannerEntity bannerEntity) {
        String url = bannerEntity.banner_url;
        if(!StringUtils.isEmpty(url)){
            iNewHomeView.stepToBannerDetail(url);
        }
    }

    /**
     * A null entity or a missing banner list yields an empty list, so the adapter always receives
     * a list, never null.
     */
    private void showBannerView(PropertyHomePageEntity propertyInfo) {
        ArrayList<BannerEntity> bannerEntities = new ArrayList<>();
        if(propertyInfo != null && propertyInfo.banner != null){
            bannerEntities.addAll(propertyInfo.banner);
        }
        bannerAdapter.updateBanner(bannerEntities);
    }

    /**
     * Sends the same three requests as initView but keeps the stored context; loginSuccess also
     * calls this after a successful re-login.
     */
    public void onRefresh() {
        getNewHomepageData();
        getFlag();
        getViews();
    }

    /**
     * Reloads only the cached view data and leaves the homepage and flags untouched.
     */
    public void onRefreshViews(){
        getViews();
    }

    public void getImmediateFlag(){
        getFlag();
    }

    /**
     * Requests homepage data for the current token and bound corp row id. Both outcomes handled
     * here end in showNewPropertyView, so the screen is redrawn either way.
     */
    private void getNewHomepageData() {
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", SharedpreferencesUtil.getCorpRowId());
        Subscription subscription = newPropertyModel.getNewHomeData(params)
                .subscribe(new BaseObserver<PropertyHomePageEntity>() {
                    @Override
                    protected void onSucceed(final PropertyHomePageEntity propertyHomePageEntity) {

                        // Shows the guide once: a stored value of -1 is raised to 0 and saved, so
                        // the next response reads 0 and skips this block.
                        int isFirst = SharedpreferencesUtil.getInt("isfirst");
                        if (isFirst == -1){
                            isFirst += 1;
                            SharedpreferencesUtil.putInt("isfirst",isFirst);
                            // Handler() binds to the looper of the thread running this callback,
                            // and the guide appears one second later.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    iNewHomeView.showGuideView();
                                }
                            },1000);
                        }

                        showNewPropertyView(propertyHomePageEntity);
                    }

                    @Override
                    protected void onFailed(int code, String errmsg) {
                        // Falls back to the last saved homepage data so the screen still renders
                        // before the error is reported; the banner and community helpers both
                        // accept a null entity.
                        PropertyHomePageEntity propertyInfo = PropertyHomepageDao.getPropertyInfo();
                        showNewPropertyView(propertyInfo);
                        // 判断原因
                        if (code == -1001) {
                            // Code -1001 gets the generic network-error toast.
                            iNewHomeView.showToast(Constant.getStr(R.string.net_error_msg));
                        } else if (!StringUtils.isEmpty(LoginDao.getAccessToken())  && code == -1000) { // token失效
                            // Code -1000 triggers a silent re-login only when a token is stored;
                            // with an empty token, the server message is shown instead.
                            login();
                        } else {
                            iNewHomeView.showToast(errmsg);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches per-feature badge flags. The raw response is cached under flatList before parsing,
     * so it is kept even when the JSON is invalid.
     */
    private void getFlag(){
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", SharedpreferencesUtil.getCorpRowId());
        Subscription subscription = newPropertyModel.getFlat(params)
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSucceed(String response) {
                        SharedpreferencesUtil.putString("flatList",response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String bage100 = "0";
                            String bage110 = "0";
                            String bage310 = "0";
                            String bage150 = "0";
                            String bage160 = "0";
                            String bage300= "0";
                            String bage170 = "0";

                            // The badge value drives the launcher icon count: an empty string
                            // gives 0, otherwise it is parsed, e.g. "3" gives 3. The count is
                            // saved and then applied with the stored context.
                            if(jsonObject.has("badge")){
                                String badge = jsonObject.getString("badge");
                                int count = 0;
                                if(!badge.equals("")){
                                     count = StringUtils.parseInt(badge);
                                }

                                PropertyHomepageDao.saveBadge(count);
                                ShortcutBadger.applyCount(context,count);

                            }

                            // Each numeric key is optional and stays "0" when absent; e.g.
                            // {"100":"2"} gives bage100 = "2" and "0" for the other six.
                            if(jsonObject.has("100")){
                                bage100 = jsonObject.getString("100");
                            }

                            if(jsonObject.has("110")){
                                bage110 = jsonObject.getString("110");
                            }

                            if(jsonObject.has("310")){
                                bage310 = jsonObject.getString("310");
                            }

                            if(jsonObject.has("150")){
                                bage150 = jsonObject.getString("150");
                            }

                            if(jsonObject.has("160")){
                                bage160 = jsonObject.getString("160");
                            }

                            if(jsonObject.has("300")){
                                bage300 = jsonObject.getString("300");
                            }

                            if(jsonObject.has("170")){
                                bage170 = jsonObject.getString("170");
                            }

                            // Arguments go in the order 100, 110, 310, 150, 160, 300, 170, which
                            // is not numeric order, so isShow's parameters must follow the same
                            // sequence.
                            iNewHomeView.isShow(bage100,bage110,bage310,bage150,bage160,bage300,bage170);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Runs even after a parse error, so any successful flag response stops the
                        // refresh indicator; onFailed below does nothing.
                        iNewHomeView.stopRefresh();

                    }

                    @Override
                    protected void onFailed(int code, String errmsg) {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Loads view data for the stored house and community ids and caches it on success. On failure,
     * saveViews is not called and nothing is shown.
     */
    private void getViews(){
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("house_id", PropertyHomepageDao.getHouseId())
                .append("community_id", PropertyHomepageDao.getCommunityId());
        Subscription subscription = newPropertyModel.getViews(params)
                .subscribe(new BaseObserver<PropertyHomeViewsEntity>() {
                    @Override
                    protected void onSucceed(PropertyHomeViewsEntity propertyHomeViewsEntity) {
                        PropertyHomepageDao.saveViews(propertyHomeViewsEntity);
                    }

                    @Override
                    protected void onFailed(int code, String errmsg) {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Re-authenticates with the saved account, the saved password and the devToken preference,
     * passing a fixed "1.0"; the result goes to loginSuccess.
     */
    private void login() {
        String account = LoginDao.getLoginAccount();
        String password = LoginDao.getLoginPass();
        String token = SharedpreferencesUtil.getString("devToken");
        iLoginModel.login(context, account, password, token, "1.0",
                new ResponseResultCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A cancelled call stays silent, and only other errors show the network
                        // toast.
                        if (!call.isCanceled())
                            iNewHomeView.showToast(Constant.getStr(R.string.net_error_msg));
                    }

                    @Override
                    public void onResponse(ResponseEntity response) {
                        loginSuccess(response);
                    }
                });
    }

    /**
     * A null response is ignored. A success with a decodable LoginEntity saves the credentials and
     * login data, then onRefresh repeats all three requests. A success without an entity shows the
     * wrong-credentials message, and a failure shows the server's msg.
     */
    private void loginSuccess(ResponseEntity response) {
        if (response != null) {
            if (response.isSuccess()) {
                LoginEntity loginEntity = response.getEntity(LoginEntity.class);
                if (loginEntity != null) {
                    String account = LoginDao.getLoginAccount();
                    String password = LoginDao.getLoginPass();
                    iLoginModel.saveLoginAccountInfo(account, password, loginEntity, true);
                    onRefresh();
                } else {
                    iNewHomeView.showToast("用户名或密码错误");
                }
            } else {
                iNewHomeView.showToast(response.msg);
            }
        }
    }


    /**
     * Shared by the success and fallback paths. It caches the entity first, then redraws the
     * banner and community header, rebuilds the access flags, stops the refresh indicator,
     * prepares incoming video, and applies the property-fee limit from AccessUtil.
     */
    private void showNewPropertyView(PropertyHomePageEntity propertyHomePageEntity) {
        Log.e("OKHttp","showNewPropertyView");
        PropertyHomepageDao.savePropertyInfo(propertyHomePageEntity);
        PropertyHomepageDao.saveCorpInfo(propertyHomePageEntity);
        showBannerView(propertyHomePageEntity);
        showCommunityView(propertyHomePageEntity);
        intefunctionAccess();
        iNewHomeView.stopRefresh();
        iNewHomeView.initInCommingVideo();

        iNewHomeView.showPropertyFeeLimit(AccessUtil.getInstance().hasLimitForPropertyFee());

    }

    /**
     * The size check only skips clearing an empty list; after this method the list always holds
     * exactly nine entries.
     */
    private void intefunctionAccess(){
        if (ListUtils.getSize(functionAccess) > 0){
            functionAccess.clear();
        }

        // 教育
        functionAccess.add(AccessUtil.getInstance().haslimitEducation());
        // 护理
        functionAccess.add(AccessUtil.getInstance().haslimitNurse());
        // 租房
        functionAccess.add(AccessUtil.getInstance().haslimitRent());
        // 物业故事
        functionAccess.add(AccessUtil.getInstance().haslimitPropertyStory());
        //商城优选
        functionAccess.add(AccessUtil.getInstance().haslimitPlace());
        //商圈直播
        functionAccess.add(AccessUtil.getInstance().haslimitBusinessCircle());
        // 贴心电话
        functionAccess.add(AccessUtil.getInstance().haslimitTel());
        // 推广
        functionAccess.add(AccessUtil.getInstance().hasPromition());
        //挂福利
        functionAccess.add(AccessLogic.getAccessForGuaFuli());

    }

    /**
     * A null entity or an empty community name shows the placeholder 请选择小区 (select a community);
     * logoUrl stays an empty string when there is no entity.
     */
    private void showCommunityView(PropertyHomePageEntity propertyHomePageEntity) {
        String name = "";
        String logoUrl = "";
        if (propertyHomePageEntity != null) {
            logoUrl = propertyHomePageEntity.logourl;
            name = propertyHomePageEntity.communityname;
        }

        if(StringUtils.isEmpty(name)){
            name = "请选择小区";
        }

        iNewHomeView.showCommunityView(name, logoUrl);
    }

    private void showNewsView(PropertyHomePageEntity propertyHomePageEntity) {

    }

    /**
     * Posts false under the update_tab_notice tag and resets the function view with 0 and 0.
     */
    private void showServiceFunctionView(PropertyHomePageEntity propertyHomePageEntity) {
        EventBus.getDefault().post(false, "update_tab_notice");
        iNewHomeView.updateFunctionView(0, 0);
    }

    /**
     * Clearing unsubscribes every collected request so no subscribed callback reaches the view
     * afterwards, and the composite stays usable for later adds.
     */
    @Override
    public void onDestroy() {
        compositeSubscription.clear();
    }

}
