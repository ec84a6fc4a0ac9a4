/*
 * Shows one seller's details using a view and presenter split. The activity only owns the views
 * and exposes setters through IPromotionSellerDetailView. After setContentView, findView binds the
 * views. initData then sets the title and hands the launching Intent to the presenter, which fills
 * the image and texts by calling those setters back. findView must have run before initData,
 * because initData and every setter write to bound fields.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.iview.IPromotionSellerDetailView;
import com.jaltetec.zhijiake.presenter.PromotionSellerDetailPrestener;
import com.utils.imageloader.ImageLoader;

/**
 * Desc：商家
 */
public class PromotionSellerDetailActivity extends BaseActivity implements IPromotionSellerDetailView{

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.promotion_seller_pic_img)
    ImageView sellerImg;

    @Bind(R.id.promotion_seller_detail_name_txt)
    TextView activityNameTxt;

    @Bind(R.id.promotion_seller_detail_organization_name_txt)
    TextView organizationNameTxt;

    @Bind(R.id.promotion_seller_detail_address_txt)
    TextView addressTxt;

    @Bind(R.id.promotion_seller_detail_intro_txt)
    TextView introTxt;

    /**
     * Built when the field is initialised, before onCreate, with this activity as its view, so it
     * exists by the time initData uses it.
     */
    PromotionSellerDetailPrestener promotionSellerDetailPrestener = new PromotionSellerDetailPrestener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, or ButterKnife.bind in findView would find none of the
        // required views.
        setContentView(R.layout.promotion_seller_detail_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("详情");
        // Whatever the presenter reads from the Intent decides which seller's data reaches the
        // setters below.
        promotionSellerDetailPrestener.initView(getIntent());
    }

    @Override
    protected void setListener() {

    }

    /**
     * The back layout in the title bar simply closes this screen.
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
    public void onClick() {
        finish();
    }

    @Override
    public void showSellerImg(String imgUrl) {
        // The image is loaded from the network address given by the presenter into the bound
        // ImageView.
        ImageLoader.getImageLoader().showNetImage(imgUrl, sellerImg);
    }

    @Override
    public void setSellerName(String sellerName) {
        // The seller name is shown in the view named activityNameTxt.
        activityNameTxt.setText(sellerName);
    }

    @Override
    public void setOrganazitionName(String organazitionName) {
        organizationNameTxt.setText(organazitionName);
    }

    @Override
    public void setAddress(String address) {
        addressTxt.setText(address);
    }

    @Override
    public void setIntro(String intro) {
        introTxt.setText(intro);
    }
}
