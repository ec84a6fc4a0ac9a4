/*
 * Sex selection screen for the owner profile. OwnerDetailSexPresenter reads the launching intent
 * and sets up the title and the current choice through inteTetle and the three init view methods.
 * Tapping a row first updates the check marks locally, then passes that row's layout id to the
 * presenter to commit. When the commit completes, the presenter calls finishViewForResult, which
 * broadcasts the bundle under the "update_owner_info" tag and closes the screen.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.iview.IOwnerDetailSexView;
import com.jaltetec.zhijiake.presenter.OwnerDetailSexPresenter;
import com.support.eventbus.EventBus;

public class OwnerInfoSexActivity extends BaseActivity implements IOwnerDetailSexView {

    @Bind(R.id.pub_rgt_txt_center_title) TextView titleTxt;
    @Bind(R.id.zj_owner_info_sex_men_img) ImageView menImage;
    @Bind(R.id.zj_owner_info_sex_women_img) ImageView womenImage;
    @Bind(R.id.zj_owner_info_sex_privacy_img) ImageView privacyImage;

    private OwnerDetailSexPresenter ownerDetailSexPresenter = new OwnerDetailSexPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zj_owner_info_sex_layout);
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
        // Views must already be bound by findView, because the presenter calls back into inteTetle
        // and the init view methods.
        ownerDetailSexPresenter.initOwnerSexConfig(getIntent());
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }

    @OnClick(R.id.zj_owner_info_sex_men_layout)
    void setSexToMen() {
        initMenView();
        // The row's layout id is the only thing that identifies the chosen option to the
        // presenter.
        ownerDetailSexPresenter.commitSexModify(R.id.zj_owner_info_sex_men_layout);
    }

    @OnClick(R.id.zj_owner_info_sex_women_layout)
    void setSexToWomen() {
        initWomenView();
        ownerDetailSexPresenter.commitSexModify(R.id.zj_owner_info_sex_women_layout);
    }

    @OnClick(R.id.zj_owner_info_sex_privacy_layout)
    void setSexToPrivacy() {
        initPrivacyView();
        ownerDetailSexPresenter.commitSexModify(R.id.zj_owner_info_sex_privacy_layout);
    }

    @Override
    public void initMenView() {
        // Each of the three init methods makes exactly one check mark visible and hides the other
        // two with GONE, so at most one option ever appears selected.
        menImage.setVisibility(View.VISIBLE);
        womenImage.setVisibility(View.GONE);
        privacyImage.setVisibility(View.GONE);
    }

    @Override
    public void inteTetle(String content) {
        titleTxt.setText(content);
    }

    @Override
    public void initWomenView() {
        menImage.setVisibility(View.GONE);
        womenImage.setVisibility(View.VISIBLE);
        privacyImage.setVisibility(View.GONE);
    }

    @Override
    public void initPrivacyView() {
        menImage.setVisibility(View.GONE);
        womenImage.setVisibility(View.GONE);
        privacyImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishViewForResult(Bundle bundle) {
        // The bundle is posted before finish, so subscribers on this tag receive it. No activity
        // result is set.
        EventBus.getDefault().post(bundle, "update_owner_info");
        finish();
    }
}
