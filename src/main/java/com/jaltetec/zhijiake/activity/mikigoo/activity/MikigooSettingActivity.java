/*
 * Shows order-status counts for the logged-in session and links to order lists, favorites, online
 * service and a problem page. On each onStart, and on a RESULT_OK activity result, getOrderState
 * fetches the counts using the session token. On a successful response it stores the returned
 * UserInfoEntity in entity and writes the five counts to badge TextViews through setOrderStatu.
 * Each state row opens MikigooAllOrderActivity through stepToOrderList with a status code and a
 * title. The entity from the counts request is later handed to the online service screen.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.UserInfoEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import okhttp3.Call;

public class MikigooSettingActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView title;
    @Bind(R.id.number_1)
    TextView num_1;//未付款
    @Bind(R.id.number_2)
    TextView num_2;//待发货
    @Bind(R.id.number_3)
    TextView num_3;//待收货
    @Bind(R.id.number_4)
    TextView num_4;//待评价
    @Bind(R.id.number_5)
    TextView num_5;//完成
    @Bind(R.id.ecom_special_content_text1)
    TextView ecomSpecialText;

    /**
     * Tracks whether ecomSpecialText is shown. It starts false, so the first tap on the
     * special-content row shows the text.
     */
    private boolean isVisible = false;
    /**
     * Stays null until a counts response yields a non-null entity. clickServiceOnlineBtn passes
     * whatever value it holds at that moment, so a tap before the response arrives sends null.
     */
    UserInfoEntity entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecom_person_info_layout);
    }

    @Override
    protected void findView() {
        // Binds the @Bind fields and @OnClick methods. initData calls title.setText, so this must
        // run before initData or title is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        title.setText(R.string.myorder_mikigoo_text);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onStart() {
        // Runs on every start, not only on creation, so the counts refresh each time the screen
        // comes back to the front.
        getOrderState();
        super.onStart();
    }

    @OnClick(R.id.state_1)
    void clickStateNum1(){
        stepToOrderList("0","待付款");
    }

    @OnClick(R.id.state_2)
    void clickStateNum2(){
        stepToOrderList("1","待发货");
    }

    @OnClick(R.id.state_3)
    void clickStateNum3(){
        stepToOrderList("2","待收货");
    }

    @OnClick(R.id.state_4)
    void clickStateNum4(){
        stepToOrderList("3","待评价");
    }
    @OnClick(R.id.state_5)
    void clickStateNum5(){
        stepToOrderList("4","已完成");
    }

    @OnClick(R.id.person_info_dingdan_layout)
    void clickAllOrderBtn(){
        stepToOrderList("","全部订单");
    }
    /**
     * status selects the list filter and title labels the list screen. For example, clickStateNum3
     * sends status "2", and clickAllOrderBtn sends an empty status.
     */
    private void stepToOrderList(String status, String title) {
        Intent intent = new Intent(this, MikigooAllOrderActivity.class);
        intent.putExtra("status",status);
        intent.putExtra("title",title);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    @OnClick(R.id.person_info_shoucan_layout)
    void clickCollectionBtn(){
        startActivity(new Intent(this, MikigooCollectionActivity.class));
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }

    @OnClick(R.id.person_info_online_layout)
    void clickServiceOnlineBtn(){
        Intent intent = new Intent(this, MikigooOnlineServiceActivity.class);
        intent.putExtra("entity",entity);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
    }

    @OnClick(R.id.person_info_problem_layout)
    void clickProblemBtn(){
        // Connectivity is checked first, and when offline a toast is shown and no activity starts.
        if (!NetUtil.isConnectInternet(this.getApplication())) {
            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg,false);
        } else {
            startActivity(new Intent(getBaseContext(), MikigooProblemActivity.class));
            overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        }
    }

    @OnClick(R.id.ecom_special_content_layout)
    void clickSpecialContentBtn(){
        if (isVisible) {
            // INVISIBLE, unlike GONE, keeps the text's layout space while it is hidden.
            ecomSpecialText.setVisibility(View.INVISIBLE);
            isVisible = false;
        } else {
            isVisible = true;
            ecomSpecialText.setVisibility(View.VISIBLE);
        }
    }

    private void getOrderState() {
        ApiParams params = new ApiParams();
        // The access token from LoginDao is sent as session_id with the counts request.
        params.append("session_id",LoginDao.getAccessToken());
        HttpUtils.get(this, UrlConfig.ECOM_GET_ORDER_STATE, params, new HttpResultCallBack() {
            @Override
            public void onResponse(HttpResultEntity response) {
                // Nothing changes unless response is non-null, its state is true and it yields an
                // entity; otherwise the badges keep their earlier values.
                if (response!=null){
                    if(response.state){
                        entity = response.getEntity(UserInfoEntity.class);
                        if(entity!=null){
                            String unpaidCount = entity.getState1();
                            String toShipCount = entity.getState2();
                            String toReceiveCount = entity.getState3();
                            String toAppraiseCount = entity.getState4();
                            String doneCount = entity.getState5();
                            // State1 to State5 map in order to num_1 to num_5: unpaid, to ship, to
                            // receive, to appraise and done.
                            setOrderStatu(num_1,unpaidCount);
                            setOrderStatu(num_2,toShipCount);
                            setOrderStatu(num_3,toReceiveCount);
                            setOrderStatu(num_4,toAppraiseCount);
                            setOrderStatu(num_5,doneCount);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }
        });
    }

    private void setOrderStatu(TextView numView, String count){
        // The count passes through StringUtils.getNoEmpty before the comparison. A value of "0"
        // hides the badge, and any other value, such as "3", shows the badge with that text.
        if (StringUtils.getNoEmpty(count).equals("0")){
            numView.setVisibility(View.GONE);
        } else {
            numView.setVisibility(View.VISIBLE);
            numView.setText(count);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a refresh, and other result codes leave the badges unchanged.
        if (resultCode == RESULT_OK){
            getOrderState();
        }
    }
}
