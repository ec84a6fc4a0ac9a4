/*
 * Shows the details of one job posting, identified by a job id passed in the launch intent.
 * initData reads the id, sets the title and starts the detail request, which sends the stored
 * access token through RecruitModel. A successful non-null response is kept in entity, copied into
 * the text views, and switches the screen to its content state. A null response switches to the
 * empty state, and a failure shows the error text and switches to the no-network state. The
 * contact button reads the stored entity to place a call.
 */
package com.jaltetec.zhijiake.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.recruit.entity.RecruitDetailEntity;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 招聘信息详情
 */
public class RecruitInfoActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeftLayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView pubRgtImgCenterTitle;
    @Bind(R.id.loading)
    LoadingView loading;
    @Bind(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @Bind(R.id.contact)
    Button contact;
    @Bind(R.id.jobs)
    TextView jobs;
    @Bind(R.id.salary)
    TextView salary;
    @Bind(R.id.recruit_num)
    TextView recruitNum;
    @Bind(R.id.requirements)
    TextView requirements;
    @Bind(R.id.rec_orgname)
    TextView recOrgname;
    @Bind(R.id.working_place)
    TextView workingPlace;
    @Bind(R.id.linkman)
    TextView linkman;
    @Bind(R.id.intro)
    TextView intro;

    /**
     * Holds the detail request's subscription so onDestroy can cancel it before the views are
     * released.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Stays "" until initData replaces it with the intent extra.
     */
    String jobid = "";
    RecruitModel recruitModel = RecruitModel.getRecruitModel();
    /**
     * Set only by a successful non-null response; showDetailView and onCallTelPhone both read it.
     */
    RecruitDetailEntity entity;

    /**
     * The "jobid" key here must match the one read in initData.
     */
    public static Intent newIntent(String jobid) {
        Intent intent = new Intent(App.getInstance(), RecruitInfoActivity.class);
        intent.putExtra("jobid", jobid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruit_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        jobid = getIntent().getStringExtra("jobid");
        pubRgtImgCenterTitle.setText("职位详情");
        getRecruitDetail();
    }

    @Override
    protected void setListener() {

    }

    public void getRecruitDetail() {
        // The token is read on each call, so a repeated request uses the current login.
        ApiParams params = new ApiParams().append("token",LoginDao.getAccessToken());
        Subscription subscription = recruitModel.getRecruitDetail(jobid,params)
                .subscribe(new BaseObserver<RecruitDetailEntity>() {
                    @Override
                    protected void onSucceed(RecruitDetailEntity entity) {
                        if (entity != null) {
                            // Must be stored before showDetailView, which reads entity.salary
                            // rather than its parameter.
                            RecruitInfoActivity.this.entity = entity;
                            showDetailView(entity);
                            showSuccessView();
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int errorCode, String reason) {
                        // Every error code gets the same handling: the server's reason as a toast,
                        // then the no-network state.
                        CustomToast.showToast(getApplicationContext(), reason);
                        showNoNetView();
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void showDetailView(RecruitDetailEntity item) {
        jobs.setText(StringUtils.getNoEmpty(item.jobname));
        // Only the exact string "0.00" selects 面议. For example, "3000" becomes "3000元/月", while
        // "0" is not matched and becomes "0元/月".
        if(StringUtils.isEquals(entity.salary,"0.00")){
            salary.setText("面议");
        }else {
            salary.setText(StringUtils.getNoEmpty(item.salary) + "元/月");
        }
        // Wraps the count, so a recruit_num of "5" shows as "招聘5人".
        recruitNum.setText("招聘" + StringUtils.getNoEmpty(item.recruit_num) + "人");
        requirements.setText(StringUtils.getNoEmpty(item.requirements));
        recOrgname.setText(StringUtils.getNoEmpty(item.rec_orgname));
        workingPlace.setText(StringUtils.getNoEmpty(item.working_place));
        linkman.setText(StringUtils.getNoEmpty(item.linkman));
        intro.setText(StringUtils.getNoEmpty(item.intro));
    }

    //返回
    @OnClick(R.id.pub_rgt_img_left_layout)
    public void onFinish(){
        finish();
    }

    //联系
    @OnClick(R.id.contact)
    public void onCallTelPhone(){
        // An empty phone string shows a toast and places no call. Any other value goes to
        // Constant.callTelPhone.
        if(StringUtils.isEquals(entity.phone,"")){
            CustomToast.showToast(getApplicationContext(), "暂无联系方式");
            return;
        }
        Constant.callTelPhone(this,entity.phone);
    }

    /**
     * The three state methods each set the loading view, the scroll content and the contact button
     * together. Only the success state makes the content and the button visible.
     */
    public void showEmptyView() {
        loading.showEmptyView();
        nestedScrollView.setVisibility(View.GONE);
        contact.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        contact.setVisibility(View.VISIBLE);
        nestedScrollView.setVisibility(View.VISIBLE);
        loading.showSuccessView();
    }

    public void showNoNetView() {
        loading.showNoNetView();
        nestedScrollView.setVisibility(View.GONE);
        contact.setVisibility(View.GONE);
    }

}
