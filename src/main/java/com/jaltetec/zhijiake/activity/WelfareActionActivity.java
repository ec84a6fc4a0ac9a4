/*
 * Presents a full-screen window of welfare options and routes each tap: paying the property fee
 * online, giving money to someone else, reading the usage instructions or closing. The money and
 * type extras read at creation are passed on unchanged to the give and instructions screens. All
 * other taps close this screen. The online-payment tap closes it only when it reaches the fee main
 * screen.
 */
package com.jaltetec.zhijiake.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class WelfareActionActivity extends BaseActivity{

    @Bind(R.id.user_instructions)
    TextView userInstructions;
    @Bind(R.id.pay_online)
    TextView payOnline;
    @Bind(R.id.sen_money_tv)
    TextView senMoneyTv;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;

    /**
     * Both stay empty strings until onCreate overwrites them with the intent extras, which are
     * null when an extra is absent.
     */
    String money = "";
    String type = "";
    /**
     * initData, setListener and findView are empty because binding and setup happen in onCreate.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welfare_actions);
        ButterKnife.bind(this);
        // Stretches the window to match the parent in both directions, so the activity covers the
        // whole screen.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置窗口大小
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置生效
        window.setAttributes(wl);

        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");

    }

    @Override
    @OnClick({R.id.sen_money_tv, R.id.pay_online, R.id.cancel_tv, R.id.user_instructions, R.id.transfer_view})
    public void onClick(View v) {

        switch(v.getId()) {
            case R.id.pay_online:

                // The checks run in order. A user who needs to log in is sent to login. One
                // without a linked corp picks a cell first. One whose community check has not
                // passed only sees a toast. The screen stays open in all three cases.
                if (LoginDao.isNeedLogin()) {

                    IntentUtil.stepToLogin(this);
                    return;
                }
                if (PropertyHomepageDao.hasCorp()) {
                    if (PropertyHomepageDao.isCommunityCheck()) {
                        IntentUtil.startActivity(this, PropertyNewFeeMainActivity.class);

                        finish();
                    } else {

                        CustomToast.showToast(getApplicationContext(), "您的房产正在审核中,请耐心等待或联系物业");
                    }
                } else {

                    IntentUtil.startActivity(this, SelectCellActivity.class);
                }

                break;
            case R.id.sen_money_tv:
                Intent intent = new Intent();
                intent.setClass(this,WelfareGiveActivity.class);
                intent.putExtra("money",money);
                startActivity(intent);
                finish();
                break;
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.user_instructions:
                Intent intent1 = new Intent();
                intent1.setClass(this,WelfareUseInstructionsActivity.class);
                intent1.putExtra("type",type);
                startActivity(intent1);
                finish();
                break;
            // Tapping transfer_view closes the screen just like the cancel text.
            case R.id.transfer_view:
                finish();
                break;
        }
    }

    @Override
    protected void findView() {


    }
}
