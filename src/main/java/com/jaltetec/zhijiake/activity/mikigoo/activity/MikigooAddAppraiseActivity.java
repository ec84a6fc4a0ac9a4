/*
 * Lets the user rate and comment on one product of an order, then posts the appraisal to the
 * server. initData fills the header from the goods_entity Parcelable extra and takes the order id
 * from the order_id extra. The rating bar listener keeps grade current as a string. The submit
 * button sends the session token, order, grade, product id and comment. On success the keyboard is
 * hidden, the screen closes and the server's data text is shown; on failure the server's error
 * message is shown.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.view.CustomToast;

import okhttp3.Call;

/**
 * 商品评价
 */

public class MikigooAddAppraiseActivity extends BaseActivity {
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    @Bind(R.id.ratingBar1)
    RatingBar ratingBar;
    @Bind(R.id.content)
    EditText contentText;
    @Bind(R.id.goods_img)
    ImageView goodsImg;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.goods_num)
    TextView goodsNum;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    /**
     * Sent unchanged if the user never moves the rating bar.
     */
    private String grade = "5.0";
    private String goodsId;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_appraise_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        // Registered right after binding, because ratingBar is null before that.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // String.valueOf turns a float rating such as 3.5f into "3.5", the form sent as
                // the grade parameter.
                grade = String.valueOf(rating);
            }
        });
    }

    @Override
    protected void initData() {
        titleTxt.setText("商品评价");
        Intent intent = getIntent();
        // The goods_entity extra must be present, since its pid is read at once.
        GoodsEntity goodsEntity = intent.getParcelableExtra("goods_entity");
        goodsId = goodsEntity.pid;

        orderId = intent.getStringExtra("order_id");
        ImageLoader.getImageLoader().showNetImage(goodsEntity.product_img,goodsImg);

        goodsName.setText(goodsEntity.product_name);

        String goodsCount =goodsEntity.product_number;
        // A product_number of "2", for example, shows as "共2件商品".
        goodsNum.setText("共"+goodsCount+"件商品");

        // Prefixes the unit price with the currency sign from the money_flag string resource.
        goodsPrice.setText("单价:"+Constant.getStr(R.string.money_flag)+goodsEntity.product_price);

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the soft keyboard opened by the comment field before leaving.
        imm.hideSoftInputFromWindow(contentText.getWindowToken(), 0);
        finish();
    }

    @OnClick(R.id.appraise_button)
    void appraiseBtnClick(){
        // Constant.isFastDoubleClick() decides whether this tap is a quick repeat, and a repeat is
        // ignored so the same appraisal is not posted twice.
        if(!Constant.isFastDoubleClick()){
            // An empty comment is still submitted; no length check is made here.
            String commentStr = contentText.getText().toString();
            addAppraise(commentStr);
        }
    }

    /**
     * 提交评论
     */
    private void addAppraise(String comment){
        // The session token comes from LoginDao; the order and product ids are the ones read in
        // initData.
        ApiParams params = new ApiParams()
                .append("session_id", LoginDao.getAccessToken())
                .append("order_id",orderId)
                .append("grade",grade)
                .append("pid",goodsId)
                .append("msg",comment);

        HttpUtils.post(this, UrlConfig.ADD_GOODS_APPRAISE, params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity result) {
                if(result != null){
                    String msg = "";
                    if(result.state){
                        // On success the server's data field is used as the message to show.
                        msg = result.data;
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(contentText.getWindowToken(), 0);
                        finish();
                    }else{
                        msg = result.errMsg;
                    }
                    // The application context is used so the toast can still show after finish()
                    // in the success branch.
                    CustomToast.showToast(getApplicationContext(), msg, false);
                }
            }
        });
    }
}
