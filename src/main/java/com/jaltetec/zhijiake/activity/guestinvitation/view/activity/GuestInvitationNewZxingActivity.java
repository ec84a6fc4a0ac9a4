/*
 * Lets the user enter a visitor's name and gender and request a visitor invitation that expires
 * one day from now. initData reads the owner details, address and ids from the launching Intent.
 * newZxing validates the input, opens a loading dialog and calls sentGuestInvitationSave, which
 * posts through GuestInvitationDao. On success it posts a refresh event, and StepToDetail opens
 * GuestInvitationDetailActivity with the new record id and closes this screen; on failure the
 * server message is shown in a toast. Requests collect in compositeSubscription and the dialog in
 * dialog, and onDestroy releases both.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.guestinvitation.dao.GuestInvitationDao;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.GuestInvitationSaveEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GuestInvitationNewZxingActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.guest_invitation_new_zxing_address_txt)
    TextView addressTxt;
    @Bind(R.id.guest_invitation_new_zxing_name_edt)
    EditText nameEdt;

    @Bind(R.id.guest_invitation_new_zxing_left_radiobtn)
    RadioButton leftRadiobtn;
    @Bind(R.id.guest_invitation_new_zxing_right_btn)
    RadioButton rightRadiobtn;

    @Bind(R.id.guest_invitation_new_zxing_btn)
    TextView newZxingBtn;

    /**
     * Both default to -1 when the launching Intent omits them, and they are only forwarded to the
     * detail screen.
     */
    int corp_id,community_id;
    String address,owner_name,owner_mobile;
    /**
     * Gender label sent with the invitation; it starts with the left button's value, so that value
     * is sent if neither button is clicked.
     */
    String sex = "男";
    /**
     * Non-null only while a loading dialog is showing; showLoadingView and hiddenLogingView keep
     * this rule, so a second request does not open a second dialog.
     */
    private ProgressDialog dialog;
    private CompositeSubscription compositeSubscription=new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guest_invitation_newzxing_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("访客邀请");
        owner_name = getIntent().getStringExtra("owner_name");
        owner_mobile = getIntent().getStringExtra("owner_mobile");
        address = getIntent().getStringExtra("address");
        corp_id = getIntent().getIntExtra("corp_id",-1);
        community_id = getIntent().getIntExtra("community_id",-1);
        addressTxt.setText(address);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.guest_invitation_new_zxing_left_radiobtn)
    void leftClick()
    {
        // Each handler sets both the checked state and sex, so the value sent matches the button
        // the user last tapped.
        leftRadiobtn.setChecked(true);
        sex = "男";
    }
    @OnClick(R.id.guest_invitation_new_zxing_right_btn)
    void rightClick()
    {
        rightRadiobtn.setChecked(true);
        sex = "女";
    }

    @OnClick(R.id.guest_invitation_new_zxing_btn)
    void newZxing()
    {
        // Trimmed, so a name made only of spaces counts as empty and is rejected below.
        String visitor_name = nameEdt.getText().toString().trim();

        //有效期：当前时间加一天
        Date date = new Date();
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        c.add(Calendar.DATE, 1);
        Date update_date = c.getTime();
        // This is the expiry one day ahead, in milliseconds: e.g.
        // 1,700,000,000,000 + 86,400,000 = 1,700,086,400,000.
        long expireMillis=update_date.getTime();
        // The server receives seconds, e.g. 1,700,086,400,000 ms becomes "1700086400", while the
        // milliseconds value goes on to the detail screen.
        String expireSeconds = String.valueOf(expireMillis/1000);
        // The visitor name is checked before the owner name, so when both are missing only the
        // visitor-name prompt shows; the expiry is computed either way but is used only when both
        // checks pass.
        if(!StringUtils.isEmpty(visitor_name))
        {

            if(!(StringUtils.isEmpty(owner_name)))
            {
                // The dialog is opened before the request, so hiddenLogingView in either callback
                // has something to dismiss.
                showLoadingView("生成中，请稍后...");
                //发邀请
                sentGuestInvitationSave(owner_name,owner_mobile,address,expireSeconds,visitor_name,sex,expireMillis);
            }else
            {
                CustomToast.showToast(getApplicationContext(),"请先在个人资料处完善昵称");
            }
        }else
        {
            //判断用户是否输入了访客姓名
            CustomToast.showToast(getApplicationContext(),"请填写访客姓名");
        }

    }


    /**
     * 生成二维码
     * @param owner_name
     * @param owner_mobile
     * @param address
     * @param expire_time
     * @param visitor_name
     * @param visitor_gender
     */
    public void sentGuestInvitationSave(String owner_name,String owner_mobile,String address,String expire_time,final String visitor_name,final String visitor_gender, final long expireMillis)
    {
        ApiParams apiParams = new ApiParams()
                .append("access_token",LoginDao.getAccessToken())
                .append("row_id",SharedpreferencesUtil.getCorpRowId())
                .append("owner_name",owner_name)
                .append("owner_mobile",owner_mobile)
                .append("address",address)
                .append("expire_time",expire_time)
                .append("visitor_name",visitor_name)
                .append("visitor_gender",visitor_gender);
        // The subscription is kept so that onDestroy can unsubscribe it before these callbacks run
        // on a dead screen.
        Subscription subscription = GuestInvitationDao.getGuestInvitationDao().sentGuestInvitationSave(apiParams)
                .subscribe(new BaseObserver<GuestInvitationSaveEntity>() {
                    @Override
                    protected void onSucceed(GuestInvitationSaveEntity guestInvitationSaveEntity) {
                        hiddenLogingView();
                        int rid = guestInvitationSaveEntity.rid;
                        //通知上一页面刷新列表
                        EventBus.getDefault().post(true,"refreshinvitationlist");
                        //跳转
                        StepToDetail(visitor_name,expireMillis,rid);

                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        hiddenLogingView();
                        CustomToast.showToast(getApplicationContext(),errMsg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 跳转到访客详情页面
     * @param visitor_name  访客姓名
     * @param rid   访客邀请id
     */
    public void StepToDetail(String visitor_name,long expireMillis,int rid)
    {
        // Everything is wrapped in one Bundle under the key "bundle", so the detail screen must
        // unpack that extra rather than reading top-level extras.
        Intent intt = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("corp_id",corp_id);
        bundle.putInt("community_id",community_id);
        bundle.putString("visitor_name",visitor_name);
        // Gender is read from the sex field when the response arrives, not from the visitor_gender
        // argument sent with the request.
        bundle.putString("visitor_gender",sex);
        bundle.putString("owner_name",owner_name);
        bundle.putString("owner_mobile",owner_mobile);
        bundle.putString("address",address);
        // Stored in milliseconds, unlike the seconds sent to the server.
        bundle.putLong("expire_time",expireMillis);
        //默认为有效中
        bundle.putString("state","生效中");
        bundle.putInt("rid",rid);

        intt.putExtra("bundle",bundle);
        intt.setClass(getApplicationContext(),GuestInvitationDetailActivity.class);
        startActivity(intt);
        // Finishing this screen means Back from the detail screen skips the filled-in form.
        finish();
    }

    public void showLoadingView(String msg) {
        if (dialog == null) {
            dialog = Constant.showDialog(this, "", msg);
        }
    }
    /**
     * 关闭Loading
     */
    public void hiddenLogingView() {
        if (dialog != null) {
            // Nulling the field after dismiss lets the next showLoadingView create a fresh dialog.
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes any pending request, so onSucceed cannot start the detail activity
        // after this one is gone; any dialog still showing is then dismissed.
        compositeSubscription.clear();
        hiddenLogingView();
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback()
    {
        finish();
    }
}
