/*
 * Drives the teacher detail screen. inteTeacherDetail stores the context, wires the image banner,
 * shows the loading state, reads the teacher id and verification state from the launching Intent,
 * and requests the detail record. The response callback fills the ITeacherDetailVew field by field
 * and then switches it to the success, empty or no-network state. The fields teacherId and states
 * carry values from that entry call into the callbacks, the CollectionDao lifecycle calls and the
 * phone action, so inteTeacherDetail must run first. clear unsubscribes any pending request.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherDetailActivity;
import com.jaltetec.zhijiake.adapter.BannerAdapter;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.jaltetec.zhijiake.iview.ITeacherDetailVew;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.utils.ApiParams;
import com.support.rollviewpager.RollPagerView;
import com.utils.collection.CollectionDao;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PrivateTeacherDetailPresenter {
    private String teacherId;
    private BannerAdapter bannerAdapter;
    private Context context;
    /**
     * Verification state from the launching Intent. The default 0 means no state label is applied
     * on top of the identity-based one.
     */
    private int states = 0;
    /**
     * Holds every in-flight request so clear can cancel them together; clear leaves it usable for
     * later requests.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    PublishModel publishModel = PublishModel.getPublishModel();
    private ITeacherDetailVew iTeacherDetailVew;
    private IPublishModel iPublishModel;
    PrivateTeacherDetailActivity privateTeacherDetailActivity;

    public PrivateTeacherDetailPresenter(ITeacherDetailVew iTeacherDetailVew ,PrivateTeacherDetailActivity privateTeacherDetailActivity) {
        this.iTeacherDetailVew = iTeacherDetailVew;
        iPublishModel = new PublishModel();
        this.privateTeacherDetailActivity = privateTeacherDetailActivity;
    }

    public void inteTeacherDetail(Context context, Intent intent, RollPagerView rollPagerView){
        this.context = context;
        initBannerViewPager(rollPagerView);
        iTeacherDetailVew.showLoadingView();
        teacherId = intent.getStringExtra("teacherId");
        // A missing "state" extra yields 0, so showTeacherDetailView applies no state label.
        states = intent.getIntExtra("state",0);
        getInitData();
    }

    private void initBannerViewPager(RollPagerView rollPagerView) {
        // The adapter is kept in bannerAdapter because showBusinessImgForBanner later feeds it
        // image URLs.
        rollPagerView.setAdapter(bannerAdapter = new BannerAdapter(rollPagerView));
        bannerAdapter.setDefaultId(R.drawable.property_logo);
        bannerAdapter.setErrorId(R.drawable.property_logo);
        bannerAdapter.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerAdapter.setOnBannerItemClickListener(new BannerAdapter.OnBannerItemClick() {
            @Override
            public void onBannerClick(BannerEntity entity) {
                // Tapping a banner opens a full-screen viewer holding only that one image at index
                // 0. Banners without a path ignore the tap.
                if(!StringUtils.isEmpty(entity.banner_path)){
                    ArrayList<String> dataLists = new ArrayList<String>();
                    dataLists.add(entity.banner_path);
                    BigImagePagerActivity.startImagePagerActivity(privateTeacherDetailActivity, dataLists, 0);
                }
            }
        });
    }

    /**
     * Public so the view can retry after the no-network state; it reuses the teacherId captured in
     * inteTeacherDetail.
     */
    public void getInitData(){
        getTeacherDetail(teacherId);
    }

    private void getTeacherDetail(String detailId) {
        String token = LoginDao.getAccessToken();
        // The access token travels as a request parameter, while the teacher id is passed to the
        // model separately.
        ApiParams apiParams = new ApiParams()
                .append("token",token);
        Subscription subscription = publishModel.getFamilyEducationDetail(apiParams,detailId)
                .subscribe(new BaseObserver<FamilyEducationEntity>() {
                    @Override
                    protected void onSucceed(FamilyEducationEntity familyEducationEntity) {
                        showTeacherDetailView(familyEducationEntity);
                    }

                    @Override
                    protected void onFailed(int error_code, String msg) {
                        // Any failure, whatever its code, ends in the no-network view after a
                        // toast.
                        iTeacherDetailVew.showToast(R.string.net_error_msg);
                        iTeacherDetailVew.showNoNetView();
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void onResume()
    {
        // Forwards visibility to CollectionDao keyed by teacherId, with the same fixed value 3
        // that onPause uses, so the two calls pair up.
        CollectionDao.onResume(teacherId,3);
    }

    public void onPause()
    {
        CollectionDao.onPause(teacherId,3);
    }


    private void showTeacherDetailView(FamilyEducationEntity entity) {
        if(entity != null){
            String teacher_name = StringUtils.getNoEmpty(entity.group_name);
            String identity = "";
            String identityDesc = StringUtils.getNoEmpty(entity.identity_desc);
            // An identity_desc of "0" or empty means no identity. Any other value is shown in the
            // ID line and marks the teacher as real-name verified.
            if(StringUtils.isEquals(identityDesc,"0") || StringUtils.isEquals(identityDesc,"")){
                identity = "";
            }else {
                identity = identityDesc;
                iTeacherDetailVew.setTeacherDetailVerify(0,"已实名认证");

            }
            // Runs after the identity check, so when both apply the view receives the state label
            // last. For example, state 2 sends the under-review label after the verified one.
            if(states != 0){
                iTeacherDetailVew.setTeacherDetailVerify(0,getstate(states));

            }
            String id = "";
            // When personal == 1 the display name comes from fullname and the ID line is prefixed
            // with the identity, so identity "T" and row_id 42 give "T  ID:42". Otherwise the line
            // is "ID：42" with a full-width colon, and group_name stays the name.
            if(entity.personal == 1){
                teacher_name = StringUtils.getNoEmpty(entity.fullname);
                id =  identity + "  ID:" +entity.row_id;
            }else {
                id = "ID：" + entity.row_id;
            }
            String nick_name = StringUtils.getNoEmpty(entity.fullname);
            iTeacherDetailVew.setTeacherDetailName(nick_name,teacher_name);
            //设置教师的身份
            iTeacherDetailVew.setTeacherIdentity(StringUtils.getNoEmpty(entity.identity_desc));
            //设置教师的id
            iTeacherDetailVew.setTeacherIdandGender(id);
            iTeacherDetailVew.setTeacherSubject(StringUtils.getNoEmpty(entity.subject));
            iTeacherDetailVew.setTeacherAddress(StringUtils.getNoEmpty(entity.address));
            //教师的描述信息
            iTeacherDetailVew.setTeacherDescribe(StringUtils.getNoEmpty(entity.brief));
            iTeacherDetailVew.setTeacherTel(StringUtils.getNoEmpty(entity.mobile));
            //教师的商信图片
            iTeacherDetailVew.setBusinessImg(entity.picture);
            // The first picture, if any, becomes the avatar image; with no pictures an empty path
            // is passed.
            String path = "";
            if(ListUtils.getSize(entity.picture) > 0) path = entity.picture.get(0);
            iTeacherDetailVew.setTeacherImg(path);
            iTeacherDetailVew.showSuccessView();
        }else {
            iTeacherDetailVew.showEmptyView();
        }
    }

    /**
     * Wraps each URL in a BannerEntity with only banner_path set, which is the field the click
     * handler opens. bannerAdapter exists only after inteTeacherDetail has run.
     */
    public void showBusinessImgForBanner(ArrayList<String> imgList) {
        ArrayList<BannerEntity> bannerLists = new ArrayList<BannerEntity>();
        int size = ListUtils.getSize(imgList);
        for(int i = 0 ; i < size ;i++){
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.banner_path = imgList.get(i);
            bannerLists.add(bannerEntity);
        }
        bannerAdapter.updateBanner(bannerLists);
    }

    public void clickTeacherPhone(){
        // The number is read back from the view rather than from the entity. ACTION_DIAL opens the
        // dialer pre-filled without placing the call, and an empty number does nothing.
        String teacher_tel = iTeacherDetailVew.getTeacherTel();
        if(!StringUtils.isEmpty(teacher_tel)){
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+teacher_tel));
            iTeacherDetailVew.stepToCallPhone(intent);
        }
    }

    /**
     * Joins the items, each followed by two spaces, so ["a","b"] gives "a  b  ". An empty list
     * gives just two spaces.
     */
    public String getString(ArrayList<String> dataList){
        StringBuffer stringBuffer = new StringBuffer();

        if(ListUtils.isEmpty(dataList)){
            stringBuffer.append("  ");
        }else {
            int size = dataList.size();
            for(int i = 0 ; i< size; i++){
                stringBuffer.append(dataList.get(i) + "  ");
            }
        }
        return stringBuffer.toString();
    }
    public void clear() {
        compositeSubscription.clear();
    }
    /**
     * Maps the verification state to a label: 1 is unverified, 2 is under review, 3 is rejected
     * and anything above 3 is real-name verified. 0 and negative values give an empty string.
     */
    public String getstate(int state){
        String stateString = "";
        if(state == 1){
            stateString = "身份未认证";
        }else if (state == 2){
            stateString = "审核中";
        }else if (state == 3){
            stateString = "被拒绝";
        }else if(state > 3){
            stateString = "已实名认证";
        }
        return stateString;
    }
}
