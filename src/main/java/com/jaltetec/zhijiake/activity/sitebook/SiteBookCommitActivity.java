/*
 * Shows a booking summary for a chosen site and sends the booking to the server. initData pulls
 * the booking parameters and a parcelable summary from the starting intent. initView prints the
 * place, date, week and total amount, and builds one row per priced time slot. The commit button
 * shows a progress dialog and calls SiteBookDetailModel with the stored parameters; the callback
 * closes the dialog, and on success it posts a finish event, opens the order screen and closes
 * itself.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookSelectDetailEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectPriceEntity;
import com.jaltetec.zhijiake.model.SiteBookDetailModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.view.CustomToast;

import java.util.ArrayList;

import okhttp3.Call;

public class SiteBookCommitActivity extends BaseActivity {
    @Bind(R.id.site_book_commit_order_date_txt)
    TextView dateTxt;               //预定时间
    @Bind(R.id.site_book_commit_order_total_price_txt)
    TextView totalPriceTxt;         //预定金额
    @Bind(R.id.site_book_commit_order_body_layout)
    LinearLayout bodyLayout;        //预定场馆信息父布局

    /**
     * These five values come straight from intent extras and are sent unchanged with the order;
     * number also appears in each row's count text.
     */
    private String placeDetailId ;
    private String date ;
    private String startTime;
    private String endTime;
    private String number;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site_book_commit_order_layout);

        // After the content is set, the window is stretched to fill the screen in both directions,
        // whatever size it had before.
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        isBaseActivityTrue = false;

        placeDetailId = intent.getStringExtra("place_detail_id");
        date = intent.getStringExtra("date");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        number = intent.getStringExtra("number");

        // A missing entity is handled in initView with a toast, but the other extras are still
        // used when committing.
        SiteBookSelectDetailEntity entity = intent.getParcelableExtra("entity");

        initView(entity);
    }

    @Override
    protected void setListener() {
    }

    //关闭
    @OnClick(R.id.site_book_commit_order_close_layout)
    void clickCloseBtn(){
        finish();
    }

    @OnClick(R.id.site_book_commit_order_prev_btn)
    void clickPrevBtn(){
        finish();
    }

    //提交订单
    @OnClick(R.id.site_book_commit_order_commit_btn)
    void clickCommitBtn(){
        // showDialog only creates a dialog when none exists, so repeated taps do not stack
        // dialogs; the request itself is still sent again on each tap.
        showDialog("提交订单...");
        commitSiteBookOrder();
    }

    private void initView(SiteBookSelectDetailEntity entity){
        if(entity != null){
            String dateString = entity.place_name + "  " + entity.date + "  " + entity.week;
            dateTxt.setText(dateString);

            totalPriceTxt.setText(entity.amount + "元");

            updateDetailView(entity.time_list);
        }else{
            CustomToast.showToast(getApplicationContext(),"获取订单详情失败");
        }
    }

    private void updateDetailView(ArrayList<SiteBookSelectPriceEntity> entities){
        int numSize = ListUtils.getSize(entities);
        // Clearing first keeps rows from piling up if this runs more than once.
        bodyLayout.removeAllViews();
        for(int index = 0;index < numSize;++index){
            // Inflating with a null parent means layout params on the item root are not applied;
            // addView then uses the container's default params.
            View convertView = getLayoutInflater().inflate(R.layout.site_book_commit_order_item,null);
            TextView titleTxt = (TextView)convertView.findViewById(R.id.site_book_commit_order_item_title);
            TextView timeNumTxt = (TextView)convertView.findViewById(R.id.site_book_commit_order_item_time_num);
            TextView priceTxt = (TextView)convertView.findViewById(R.id.site_book_commit_order_item_price_txt);

            SiteBookSelectPriceEntity entity = entities.get(index);
            String title = getTitle(entity.time_range,entity.unit_price);
            // For example, units 2 and number "3" give "共2场次    *3".
            String timeNum = "共" + entity.units + "场次    *" + number;

            titleTxt.setText(title);
            timeNumTxt.setText(timeNum);
            priceTxt.setText(entity.total + "元");

            bodyLayout.addView(convertView, index);
        }
    }

    private String getTitle(String timeRange,String price){
        // For example, "10:00-11:00" and "50" give "10:00-11:00   50元/场次".
        return timeRange + "   " + price + "元/场次";
    }

    private void commitSiteBookOrder() {
        String accessToken = LoginDao.getAccessToken();
        final SiteBookDetailModel model = new SiteBookDetailModel();
        model.commitSiteBookOrder(getApplicationContext(), accessToken, placeDetailId,date,startTime,endTime,number,new ResponseResultCallBack() {

            @Override
            public void onError(Call request, Exception e) {
                disDialog();
                // Cancelled calls close the dialog but show no network error toast.
                if (!request.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                disDialog();
                String errMsg = "预订失败";
                // A null response keeps the default failure text; a response that is not a success
                // shows the server's msg instead.
                if (response != null && response.isSuccess()) {
                    errMsg = "预订成功";
                    // Posts true under the "site_finish_view" tag, so subscribers to that tag are
                    // notified before the order screen opens.
                    EventBus.getDefault().post(true,"site_finish_view");
                    //跳去下单流程
                    startActivity(new Intent(getApplicationContext(),SiteBookOrderActivity.class));
                    finish();
                }else if(response != null){
                    errMsg = response.msg;
                }

                // The toast runs on every branch, so success also shows its text even though this
                // screen has already called finish.
                CustomToast.showToast(getApplicationContext(), errMsg);
            }
        });
    }

    private void showDialog(String msg){
        if(progressDialog == null){
            progressDialog = Constant.showDialog(SiteBookCommitActivity.this,"",msg);
        }
    }

    private void disDialog(){
        if(progressDialog != null){
            progressDialog.dismiss();
            // Resetting to null lets the next showDialog create a new dialog.
            progressDialog = null;
        }
    }
}
