/*
 * Runs one scratch-card promotion screen. initData hooks up the card callback and EventBus, then
 * getData asks GuaFiLiDao for the rule text and a WelfareEntity, which showAllView keeps in
 * welfare and displays. The card reports an int through its callback; at 15 or more the handler
 * swaps the card for the result layout and calls screpeReport, and the same threshold sets
 * cangetguaguale. An ad click on the click_ad_action tag then resets the card and calls
 * getAllWelfare with the kept welfare and the ad id, but only if cangetguaguale is set and the
 * network is up. That reply opens either the success dialog or the no-more dialog.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.GuaGuaLeEntity;
import com.jaltetec.zhijiake.entity.WelfareEntity;
import com.jaltetec.zhijiake.model.dao.GuaFiLiDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import okhttp3.Call;

public class GuaGuaLeMainActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;

    @Bind(R.id.guaguale_text_show_success)
    TextView successText;//结果提示文字

    @Bind(R.id.guaguale_text_show_type)
    TextView typeText;//获得的红包

    @Bind(R.id.guaguale_text_show_get)
    TextView getText;//点击领取按钮

    @Bind(R.id.guaguale_text_show_rule)
    TextView ruleText;//显示的活动规则


    @Bind(R.id.guaguale_layout)
    GuaGuaKa guaguale;//刮刮卡view


    @Bind(R.id.guaguale_text_layout)
    LinearLayout textlayout;//结果显示布局


    @Bind(R.id.guaguale_loading_view)
    LoadingView loadingView;//加载状态

    /**
     * Last welfare passed to showAllView. clickAdAction needs it non-null to request a reward, and
     * showAgaindialog reads its text.
     */
    public WelfareEntity welfare = null;


    @Bind(R.id.no_gugaguale_text)
    TextView noguagualetext;

    /**
     * Set from the card callback and cleared once clickAdAction acts on it, so one qualifying
     * scratch allows one reward request.
     */
    public boolean cangetguaguale = false;

    public int res = 0;

    /**
     * Id of the ad whose click started the current reward request; getAllWelfare sends it with the
     * welfare id. It stays empty until an ad click arrives.
     */
    private String clickAdId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the layout whose ids ButterKnife.bind resolves in findView.
        setContentView(R.layout.guaguale_main_layout);

    }

    @Override
    protected void findView() {
        // Fills every @Bind field through the view binder; those fields are null until this runs,
        // so initData and setListener depend on it having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("刮一刮赚福利");

        // Registration lets clickAdAction receive tagged ad clicks; onDestroy unregisters.
        EventBus.getDefault().register(this);//注册广告点击监听事件

        guaguale.setCallback(new GuaGuaKa.CallBack() {
            @Override
            public void callBack(int res) {//回调函数
                // The callback value becomes the message's what field, so the view swap in
                // handleMessage runs on the handler's looper thread, while the flag below is set
                // directly on the calling thread.
                handler.obtainMessage(res).sendToTarget();

               // Recomputed on every callback, so a later value under 15 clears the flag again.
               cangetguaguale =  getguagual(res);

            }
        });

        guaguale.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views from intercepting the gesture so scratching stays on the
                // card; returning false still lets the card handle the event itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Loads rule and welfare at start; the retry listener set in setListener calls it again.
        getData();//获取首页数据
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getData();
            }
        });
    }


    @OnClick(R.id.guaguale_layout)
    void iscanontouch(){
        // Tapping the card while offline shows the no-network notice; tapping it online hides the
        // notice.
        if (!NetUtil.isNetworkAvailable(getApplicationContext())){
            noguagualetext.setVisibility(View.VISIBLE);
        } else {
            noguagualetext.setVisibility(View.GONE);
        }

    }

    public void getData(){
        GuaFiLiDao guaFiLiDao = new GuaFiLiDao();
        // Token and corp id are read at call time, so a retry uses the current values.
        String token = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();

        guaFiLiDao.GuaGuaLeMain(getApplicationContext(), token, corpId, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call shows nothing; any other failure puts the loading view in its
                // no-network state and shows a toast.
                if (!call.isCanceled()){
                    showNoNetView();
                    showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                GuaGuaLeEntity guaGuaLeEntity = null;
                // A null or unsuccessful entity leaves guaGuaLeEntity null, which falls into the
                // expired-activity branch.
                if (entity != null && entity.isSuccess()){
                    guaGuaLeEntity = entity.getEntity(GuaGuaLeEntity.class);
                }
                if (guaGuaLeEntity != null) {
                    ruleText.setText(StringUtils.getNoEmpty(guaGuaLeEntity.act_rule));
                    showAllView(guaGuaLeEntity.welfare);

                } else {//没有活动数据时的显示状态

                    textlayout.setVisibility(View.GONE);

                    successText.setText("非常遗憾");
                    successText.setVisibility(View.GONE);
                    // With a null entity the type text is empty; otherwise it shows the server
                    // message.
                    typeText.setText(entity != null ? entity.msg : "");
                    getText.setText("下次再来！");
                    ruleText.setText("非常遗憾,本次活动已过期!\n下次再来");
                }

                // Runs after both branches, so any response takes the loading view out of its
                // loading state.
                showSuccessView();
            }
        });
    }

    /**
     * 中部页面显示，保存一下welfarentity实体类用作点击广告后显示
     *
     * @param welfareEntity
     */
    public void showAllView(WelfareEntity welfareEntity){
        // Kept even when its text is empty, so clickAdAction can still send its id.
        welfare = welfareEntity;
        textlayout.setVisibility(View.GONE);
        guaguale.setVisibility(View.VISIBLE);
        // Non-empty text means a prize: the text is passed through getText (AES decryption) into
        // typeText, and the claim button is disabled with a prompt to tap the ad.
        if (!StringUtils.isEmpty(welfareEntity.text)){
            getText.setText("点击上方广告即可领取");
            getText.setEnabled(false);
            typeText.setText(getText(welfareEntity.text));
            successText.setVisibility(View.GONE);
        } else {
            successText.setText("今天次数已经用完");
            typeText.setText("请明天再来");
            getText.setText("明天再来");
            getText.setEnabled(false);
            // Empty text means no tries remain; the no-more dialog cannot be cancelled and
            // finishes the activity when tapped.
            shownomoredialog();

        }

    }

    /**
     * 广告点击监听
     * @param adid
     */
    @Subscriber(tag = "click_ad_action")
    void clickAdAction(String adid){
        // Needs both the scratch flag and a live network; otherwise the event is ignored and the
        // flag is kept.
        if (cangetguaguale && NetUtil.isNetworkAvailable(getApplicationContext())){
            if (welfare != null) {
                textlayout.setVisibility(View.GONE);
                guaguale.setVisibility(View.VISIBLE);
                // The card is reset before the request so the next scratch starts fresh.
                guaguale.resetCard();
                clickAdId = adid;
                getAllWelfare(welfare);
            } else {
                guaguale.setVisibility(View.GONE);
            }

            // Cleared even when welfare is null, so a second ad click does nothing until the card
            // callback reports 15 or more again.
            cangetguaguale = false;

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the ad container before unbind nulls adLayout, then unregisters so no tagged
        // events reach the destroyed activity.
        adLayout.removeAllViews();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }



    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback(){
        finish();
    }


    @OnClick(R.id.guaguale_text_show_get)
    void finished(){

        // The claim button and the back layout both close the screen the same way.
        finish();
    }


    /**
     * Shared by showAgaindialog and shownomoredialog. Each listener dismisses whatever this holds
     * when tapped, which is the dialog opened most recently.
     */
    private Dialog dialog;
    public void showAgaindialog(){
        dialog = ShowAgainDialog.showAgainView(GuaGuaLeMainActivity.this, "恭喜您", "领取成功", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null){
                    dialog.dismiss();
                }
                if (NetUtil.isNetworkAvailable(getApplicationContext())){

                    // With a network, a non-null welfare text brings the card back and a null one
                    // opens the no-more dialog; offline the tap only shows a toast.
                    if (welfare.text != null){
                        textlayout.setVisibility(View.GONE);
                        guaguale.setVisibility(View.VISIBLE);
                    } else {
                        shownomoredialog();
                    }
                } else {
                    showToast(Constant.getStr(R.string.net_error_msg));
                }
            }
        });
    }

    public void shownomoredialog(){

        dialog = ShowAgainDialog.showNomoreDialog(GuaGuaLeMainActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null){
                    dialog.dismiss();
                }
              finish();
            }
        });
    }


    /**
     * 显示小型吐司信息
     * @param str
     */
    public void showToast(String str){
        CustomToast.showToast(getApplicationContext(),str,false);
    }


    public void getAllWelfare(WelfareEntity welfarentity){
        GuaFiLiDao guaFiLiDao = new GuaFiLiDao();
        String accessToken = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();

        // The id is sent as a string, for example id 42 becomes "42", together with clickAdId.
        String welfareId = "" + welfarentity.id;

        guaFiLiDao.getGuaGuaLe(getApplicationContext(), accessToken, corpId, welfareId,clickAdId, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()){
                    showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                // On success, a returned welfare goes through showAllView before the success
                // dialog opens. If its text is empty, showAllView opens the no-more dialog first,
                // and the dialog field then ends up holding the success dialog.
                if (entity != null && entity.isSuccess()){
                    WelfareEntity welfareEntity = entity.getEntity(WelfareEntity.class);
                    if (welfareEntity != null) {
                        showAllView(welfareEntity);
                    }
                    showAgaindialog();
                } else {
                    // On failure the no-more dialog opens and, when present, the server message is
                    // shown as a toast.
                    shownomoredialog();
                    if (entity != null) {
                        showToast(entity.msg);
                    }
                }
            }
        });

    }

    /**
     * 上报刮刮卡状态
     */
    public void screpeReport(){
        GuaFiLiDao guaFiLiDao = new GuaFiLiDao();
        String accessToken = LoginDao.getAccessToken();
        // Only the token is sent; a successful reply shows nothing and a failed one shows the
        // server message as a toast.
        guaFiLiDao.screpeReport(getApplicationContext(), accessToken, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()){
                    showToast(Constant.getStr(R.string.net_error_msg));
                }

            }

            @Override
            public void onResponse(ResponseEntity entity) {
                if (entity != null && !entity.isSuccess()){
                    showToast(entity.msg);
                }
            }
        });

    }



    public static String getText(String str){
        // Overloads Context.getText(int) with a String parameter, so showAllView's call with the
        // welfare text reaches this decrypting version.
        return AESLogic.AES_Decrypt(str);
    }


    /**
     * 当前页面网络加载状态为：无数据状态
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    /**
     * 当前页面网络加载状态为：服务器数据异常
     *
     * @param msg
     */
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
    }

    /**
     * 当前页面网络加载状态为：服务器或网络错误
     *
     * @param msg
     */
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
    }

    /**
     * 当前页面网络加载状态为：请求成功
     */
    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    /**
     * 当前页面网络加载状态为：正在加载状态
     */
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    /**
     * 当前页面网络加载状态为：无网络状态，请点击重试
     */
    public void showNoNetView() {
        loadingView.showNoNetView();
    }


    Handler handler = new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {

            // A value of 15 or more hides the card, shows the result layout and reports; smaller
            // values change nothing here. getguagual uses the same threshold, so the two must
            // change together.
            if (msg.what >= 15){//刮刮成功
                guaguale.setVisibility(View.GONE);
                textlayout.setVisibility(View.VISIBLE);
                //上报刮刮卡成功与否
                screpeReport();
            }

            super.handleMessage(msg);
        }
    };

    @Bind(R.id.guaguale_main_ad_layout)
    FrameLayout adLayout;



    public boolean getguagual(int res){

        // Same threshold as handleMessage: for example 14 gives false and 15 gives true.
        return res >= 15;
    }

}
