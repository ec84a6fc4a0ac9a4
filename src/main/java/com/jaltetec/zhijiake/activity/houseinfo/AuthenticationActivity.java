/*
 * Owner-verification screen. It loads the candidate owners for the selected community and shows
 * them in a grid. It then verifies the one the user picks, or sends the user to enter owner
 * details by hand. The corp, building and house come in through the launching intent. The owner
 * list comes from HouseDao.getHouseValidMobile, and a grid tap records the chosen customer id and
 * name. Submitting calls yanZhengValidMobile with that id; on success it stores the returned bind
 * id and jumps to the main tabs. Both requests go into one CompositeSubscription that onDestroy
 * releases.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.viewholder.UserAdapter;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.entity.BindIdEntity;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.jaltetec.zhijiake.entity.OwnerValidateEntity;
import com.jaltetec.zhijiake.entity.OwnerValidateTypeEntity;
import com.jaltetec.zhijiake.entity.SelectBuildingEntity;
import com.jaltetec.zhijiake.entity.SelectHouseEntity;
import com.jaltetec.zhijiake.model.dao.HouseDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ACache;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 身份认证
 */
public class AuthenticationActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_txt_left_layout)
    RelativeLayout pubRgtTxtLeftLayout;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView pubRgtTxtRightTxt;
    @Bind(R.id.pub_right_txt_titlebar_layout)
    RelativeLayout pubRightTxtTitlebarLayout;
    @Bind(R.id.userGridView)
    GridView userGridView;
    @Bind(R.id.authentication_next_to_btn)
    Button subimButton;
    @Bind(R.id.authentext_addcell)
    TextView addtextView;
    @Bind(R.id.authention_layout_1)
    LinearLayout authentionLayout1;
    @Bind(R.id.authentication_next_to_btn2)
    Button authenticationNextToBtn2;
    @Bind(R.id.authention_layout_2)
    LinearLayout authentionLayout2;
    @Bind(R.id.authention_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.errorText)
    TextView errorText;

    /**
     * Read from the launching intent in initData; both network calls dereference it, so the intent
     * must carry "corpInfo_room".
     */
    private CorpEntity corpInfo = null;
    private SelectHouseEntity houseBean = null;
    private SelectBuildingEntity buildingEntity = null;
    /**
     * customerid and customername stay empty until a grid item is tapped; nextstep treats an empty
     * name as "nothing selected".
     */
    private String customerid = "";
    private String customername = "";
    private String ownername = "";
    private int ownerType = 0;
    private UserAdapter userAdapter;
    /**
     * Replaced wholesale by the server result in getPhoneDate, so the grid click listener always
     * indexes the latest list.
     */
    ArrayList<OwnerValidateEntity> userlist = new ArrayList<>();
    private ArrayList<OwnerValidateTypeEntity> owner_type;

    /**
     * Collects every request subscription so onDestroy can cancel all of them at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.authentication_fragmnet_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        titleText.setText("业主验证");
        // Colours characters 37 to 42 of the hint text. The layout text must be at least 43
        // characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(addtextView.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.rgb(115, 174, 255));
        builder.setSpan(foregroundColorSpan
                , 37
                , 43, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        addtextView.setText(builder);

        corpInfo = getIntent().getParcelableExtra("corpInfo_room");
        buildingEntity = getIntent().getParcelableExtra("buildingEntity");
        houseBean = getIntent().getParcelableExtra("houseEntity");

        // The adapter starts on the empty userlist and gets real data through setListDate once the
        // request succeeds.
        userAdapter = new UserAdapter(this, userlist);
        userGridView.setAdapter(userAdapter);
        userGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the field userlist at click time, so position maps into the list most
                // recently returned by the server.
                customerid = userlist.get(position).customerid;
                customername = userlist.get(position).customername;
                userAdapter.setIsChexk(position);
            }
        });
        getPhoneDate();
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry simply repeats the whole owner-list request.
                getPhoneDate();
            }
        });
    }

    /**
     * Requests the verifiable owners for the community, sending token, corpid and commid. A
     * non-empty result fills the grid. An empty result hides the grid, shows errorText, and greys
     * out and disables the submit button so nextstep cannot be reached.
     */
    public void getPhoneDate() {
        HouseDao dao = new HouseDao();
        String token = LoginDao.getAccessToken();
        String corpid = corpInfo.getCorpid();

        ApiParams params = new ApiParams();
        params.append("token", token);
        params.append("corpid", corpid);
        params.append("commid", corpInfo.getCommunityid());
        Subscription subscription = dao.getHouseValidMobile(params).subscribe(new BaseObserver<ArrayList<OwnerValidateEntity>>() {
            @Override
            protected void onSucceed(ArrayList<OwnerValidateEntity> result) {
                showSuccessView();
                userlist = result;
                if (ListUtils.getSize(userlist) > 0) {
                    userAdapter.setListDate(userlist);
                } else {
                    userGridView.setVisibility(View.GONE);
                    errorText.setVisibility(View.VISIBLE);

                    subimButton.setBackgroundResource(R.drawable.login_by_password_btn_gray_bg);
                    subimButton.setEnabled(false);
                }
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                showEmptyView();
                authentionLayout1.setVisibility(View.GONE);
                CustomToast.showToast(getApplicationContext(), msg, false);
            }
        });
        // Registered so a response arriving after onDestroy is dropped rather than touching
        // released views.
        compositeSubscription.add(subscription);
    }

    public static String getPhonenum(String phonenumber) {
        return AESLogic.AES_Decrypt(phonenumber);
    }

    public void showphonenum(String phonenumber) {
        getPhonenum(phonenumber);
    }

    @OnClick({R.id.authentext_addcell, R.id.authentication_next_to_btn2})
    void steptoownerinfor() {
        Intent intent = new Intent(getApplicationContext(), OwnerInformationActivity.class);
        intent.putExtra("houseBean", houseBean);
        intent.putExtra("corpInfo", corpInfo);
        intent.putExtra("buildingEntity", buildingEntity);
        intent.putExtra("ownername", ownername);
        intent.putExtra("owner_type", owner_type);
        startActivity(intent);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void outofactivity() {
        finish();
    }

    @OnClick(R.id.authentication_next_to_btn)
    void nextstep() {
        if (!StringUtils.isEmpty(customername)) {
            yanZhengSuccess();
        } else {
            CustomToast.showToast(getApplicationContext(), "请选择姓名", false);
        }
    }

    /**
     * Verifies the selected customerid against the community. On success it saves the returned
     * bind id as the corp row id and sets the "prev_step_flag" cache entry to "1", then opens the
     * main tabs. Failures only show the server message.
     */
    public void yanZhengSuccess() {
        String token = LoginDao.getAccessToken();
        String corpid = corpInfo.getCorpid();
        Subscription subscription = HouseDao.getHouseDao().yanZhengValidMobile(new ApiParams()
                .append("token", token)
                .append("corpid", corpid)
                .append("commid", corpInfo.getCommunityid())
                .append("customerid", customerid)
        ).subscribe(new BaseObserver<BindIdEntity>() {
            @Override
            protected void onSucceed(BindIdEntity result) {
                SharedpreferencesUtil.saveCorpRowId(result.getBindid());
                CustomToast.showToast(getApplicationContext(), "身份验证成功", false);
                ACache.get(getApplicationContext()).put("prev_step_flag", "1");
                IntentUtil.stepToTabMain(AuthenticationActivity.this);
            }

            @Override
            protected void onFailed(int errorCode, String msg) {
                CustomToast.showToast(getApplicationContext(), msg, false);
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void onDestroy() {
        // Unsubscribing stops both pending requests from calling back into this destroyed
        // activity. Unregistering pairs with the registration in findView.
        super.onDestroy();
        compositeSubscription.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These helpers only switch loadingView between its display states.
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
    }

    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
    }

    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
    }
}
