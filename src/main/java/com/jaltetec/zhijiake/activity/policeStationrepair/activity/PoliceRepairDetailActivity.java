/*
 * Shows one repair request, identified by a row id from the launching intent, and lets the user
 * reply to it or cancel it. initData resolves the ids and starts getDetailData, whose RxJava
 * subscription fills the header, photos and reply list. It also switches the LoadingView between
 * success, empty, no-network and error states. Replies go through repairReply and cancellation
 * through requestCancel; both reload the detail when they succeed, and both share the dialog field
 * with getDetailData, whose callbacks dismiss it. Subscriptions collect in compositeSubscription
 * and are released, together with the EventBus registration made in initData, in onDestroy.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.policeStationrepair.adapter.RepairReplyAdapter;
import com.jaltetec.zhijiake.activity.policeStationrepair.model.RepairModel;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.RepairDetailEntity;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.entity.RepairReplyEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.OnlineRepairDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.ScrollViewExtend;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implementing the delegate routes taps in the attachment photo grid back to onClickNinePhotoItem.
 */
public class PoliceRepairDetailActivity extends BaseActivity implements
        BGANinePhotoLayout.Delegate {
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;

    @Bind(R.id.newonlinerepair_detail_item_photo_image)
    CircularImage detailItemPhotoImage;

    @Bind(R.id.newonlinerepair_detail_item_type)
    TextView detailItemType;

    @Bind(R.id.newonlinerepair_detail_item_time)
    TextView detailItemTime;

    @Bind(R.id.newonlinerepair_detail_item_status)
    TextView detailItemStatus;

    @Bind(R.id.newonlinerepair_detail_item_content)
    TextView detailItemContent;

    @Bind(R.id.newonlinerepair_detail_item_attach_pic)
    BGANinePhotoLayout detailItemAttachPic;

    @Bind(R.id.newonlinerepair_detail_replylistview)
    CustomListView detailReplylistview;
    @Bind(R.id.newonlinerepair_detail_allok_text)
    TextView detailAllokText;
    @Bind(R.id.newonlinerepair_detail_liucheng_listview)
    CustomListView detailLiuchengListview;
    @Bind(R.id.newonlinerepair_detail_reply_content_edt)
    EditText detailReplyContentEdt;
    @Bind(R.id.newonlinerepair_detail_reply_send_txt)
    TextView detailReplySendTxt;

    @Bind(R.id.newonlinerepair_detail_input_layout)
    LinearLayout detailInputLayout;
    @Bind(R.id.newonlinerepair_detail_loading_view)
    LoadingView loadingView;
    @Bind(R.id.newonlinerepair_detail_xscrollView)
    ScrollViewExtend xScrollView;
    @Bind(R.id.new_online_repair_detail_ratingbar)
    RatingBar ratingBar;
    @Bind(R.id.new_online_repair_detail_opinion)
    TextView opinion;
    @Bind(R.id.opinion_layout)
    LinearLayout opinionlayout;
    @Bind(R.id.ratingBar_layout)
    LinearLayout ratingBarLayout;
    @Bind(R.id.newonlinerepair_detail_jieguo_text)
    TextView jiesuTxt;
    @Bind(R.id.evaluation_layout)
    LinearLayout evaluationLayout;
    @Bind(R.id.new_online_repair_detail_evaluation)
    TextView evaluationText;
    /**
     * Row id of the repair shown. Every load, reply, cancel and retry uses it, so initData must
     * set it before any of those run.
     */
    private String rowId;
    private String corp_id;
    private RepairReplyAdapter commentAdapter;
    /**
     * Progress dialog shared by the reply and cancel flows. getDetailData's callbacks dismiss
     * whatever dialog is current, which is how a successful cancel closes its dialog.
     */
    private ProgressDialog dialog;
    private Dialog cancledialog;
    
    RepairDetailEntity detailEntity = null;

    /**
     * Holds every detail and reply request. Once it is unsubscribed in onDestroy, RxJava 1 also
     * unsubscribes anything added later.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Builds the launch intent, carrying the row id under the rowId extra that initData reads
     * first.
     */
    public static Intent newIntent(String rowId) {
        Intent intent = new Intent(App.getInstance(),
                PoliceRepairDetailActivity.class);
        intent.putExtra("rowId", rowId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policerepair_detail_layout);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops pending detail or reply results from reaching
        // this activity's views. The EventBus unregistration pairs with the register call in
        // initData.
        compositeSubscription.unsubscribe();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void findView() {
        // Fills every @Bind field and attaches the @OnClick handlers, so any method that touches
        // those views must run after this.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        titleText.setText("详情");
        // Registration lets updateOnlineDetail receive the update_new_online_detail event. It is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        rowId = getIntent().getStringExtra("rowId");
        corp_id = PropertyHomepageDao.getCorpId();
        detailReplyContentEdt.setFilters(new InputFilter[]{emojiFilter});
        // A launch from a push message supplies push_row_id instead of rowId, so that extra is the
        // fallback when rowId is empty. corp_id falls back the same way to push_corp_id.
        if (StringUtils.isEmpty(rowId)){
            rowId = getIntent().getStringExtra("push_row_id");
        }
        if (StringUtils.isEmpty(corp_id)){
            corp_id = getIntent().getStringExtra("push_corp_id");
        }
        // The rating and opinion sections start hidden, and nothing in this class makes them
        // visible again.
        ratingBarLayout.setVisibility(View.GONE);
        opinionlayout.setVisibility(View.GONE);
        getDetailData(rowId);
    }

    // Rejects any input that contains emoji characters
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji;
        {

            emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The whole source is tested, and on a match the empty return drops all of the
            // inserted text, not just the emoji: pasting two letters plus one emoji inserts
            // nothing. Returning null accepts the input unchanged, per the InputFilter contract.
            if (emoji.matcher(source).find()) {

                showToast("不支持输入表情");
                return "";
            }

            return null;
        }
    };

    @Override
    protected void setListener() {
        // Retry on the loading view's error states reloads the same rowId.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getDetailData(rowId);
            }
        });
    }

    /**
     * Requests the detail for rowID and renders the result. It runs on first load, on retry, after
     * a reply or cancel, and on the update event, so it is called repeatedly for the same row.
     */
    public void getDetailData(String rowID) {
        Subscription subscription = new RepairModel().getRepairDetail(rowID)
                .subscribe(new BaseObserver<RepairDetailEntity>() {
                    @Override
                    protected void onSucceed(RepairDetailEntity repairDetail) {
                        // dialog may be left over from repairReply or clickSendBtn. Dismissing it
                        // here closes that progress dialog once the reload returns.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        stopRefresh();
                        if (null != repairDetail) {

                            RepairEntity detail = repairDetail.getDetail();
                            ArrayList<RepairReplyEntity> list = repairDetail
                                    .getList();
                            repairDetail.getLine();
                            // Without a detail the header is left untouched, but the reply list
                            // and the success state still apply.
                            if (null != detail)
                                showAllView(detail);

                            showReplyList(list);

                            showSuccessView();
                            // Posts true under update_notice_info to other EventBus subscribers
                            // after each successful load.
                            EventBus.getDefault().post(true,
                                    "update_notice_info");
                        } else {
                            // A null body is treated as empty data, not as a failure.
                            showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        stopRefresh();
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Connectivity is checked only after the failure. Without a connection the
                        // no-network view replaces the content; otherwise the server's msg is
                        // shown in the error view.
                        if (!NetUtil
                                .isConnectInternet(getApplicationContext())) {
                            showToast(Constant.getStr(R.string.net_error_msg));
                            showNoNetView();
                        } else {
                            showErrDataView(msg);
                        }

                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Fills the header from detail. Pictures are set only when the list is non-empty, so an empty
     * list leaves the grid's earlier data in place. Every successful load makes the input row
     * visible and hides rightTxt, which opens the cancel confirmation.
     */
    public void showAllView(RepairEntity detail) {

        ImageLoader.getImageLoader().showNetImage(detail.getPortait(),
                detailItemPhotoImage, R.drawable.person_center_owner_logo);

        detailItemType.setText(RepairModel.getTypeName(detail.getType()));

        detailItemContent.setText(detail.getContent());

        detailItemTime.setText(StringUtils.getNoEmpty(detail.getCreatetime()));
        detailItemAttachPic.setDelegate(this);

        if (!ListUtils.isEmpty(detail.getPic())) {
            detailItemAttachPic.setData(detail.getPic());
        }
        detailInputLayout.setVisibility(View.VISIBLE);
        rightTxt.setVisibility(View.GONE);

    }

    /**
     * Builds a fresh adapter for each non-empty list. An empty list keeps the previous adapter and
     * its rows.
     */
    public void showReplyList(ArrayList<RepairReplyEntity> entity) {
        if (!ListUtils.isEmpty(entity)) {
            commentAdapter = new RepairReplyAdapter(PoliceRepairDetailActivity.this, entity);
            detailReplylistview.setAdapter(commentAdapter);
        }

    }

    /**
     * Posts content as a reply to rowId through commitAppraise, storing the progress dialog it
     * opens in dialog.
     */
    public void repairReply(String content) {
        dialog = Constant.showDialog(this, "", "提交中...");
        RepairModel repair = new RepairModel();
        ApiParams apiParams = repair.createReplyParams(rowId, content, "");
        Subscription subscription = repair.commitAppraise(rowId, apiParams).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String obj) {
                if (null != dialog){
                    dialog.dismiss();
                }
                showToast("回复成功!");
                // Clearing the input and reloading the detail makes the new reply appear in the
                // list; hideSoftInput then closes the keyboard.
                detailReplyContentEdt.setText("");
                getDetailData(rowId);
                hideSoftInput();
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // On failure only a toast is shown. The typed reply stays in the input and the
                // current detail view is kept.
                if (!NetUtil
                        .isConnectInternet(getApplicationContext())) {
                    showToast(Constant.getStr(R.string.net_error_msg));

                } else {
                    showToast(msg);
                }
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Cancels the repair through OnlineRepairDao's callback API rather than RepairModel. The
     * progress dialog opened in clickSendBtn is dismissed here on errors, and on success by the
     * callbacks of the getDetailData reload.
     */
    public void requestCancel(){
        String accessToke = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();
        OnlineRepairDao onlineRepairDao = new OnlineRepairDao();

        onlineRepairDao.newRepairCancle(getApplicationContext(), accessToke, corpId, rowId,
           new ResponseResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A call that was canceled fails silently; other errors show the generic network
                // message.
                if (!call.isCanceled()) {
                    showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                // On success the server message is shown and the detail reloaded. A null entity
                // only dismisses the dialog, with no message.
                if (null != entity && entity.isSuccess()) {
                    showToast(entity.msg);

                    getDetailData(rowId);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (entity != null) {
                        showToast(entity.msg);
                    }
                }
            }
        });

    }

    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    public void comebackClick(View v) {
        // Back simply closes the screen; nothing is saved.
        finish();
    }


    @OnClick(R.id.new_online_repair_detail_evaluation)
    public void evaluation(View v) {
        // Only logs the current rating under the OKHttp tag; nothing is submitted.
        Log.e("OKHttp", "" + ratingBar.getRating());
    }

    @OnClick(R.id.newonlinerepair_detail_reply_send_txt)
    void sendreplayMsg() {
        // The text is trimmed first, so whitespace-only input counts as empty. The length check
        // runs before the emptiness check: 141 characters shows the limit toast, 140 are sent, and
        // 0 shows the empty toast.
        String content = detailReplyContentEdt.getText().toString().trim();
        if (content.length()>140){
            showToast("回复内容不能超过140个字");
        }else if(!StringUtils.isEmpty(content)) {

            repairReply(content);
        } else {
            showToast("回复内容为空");
        }
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickSendBtn() {
        // Confirming dismisses the alert, opens the progress dialog that requestCancel's callbacks
        // or the following reload close, and then starts the cancel request.
        cancledialog = PubAlert.newshowExitDialog(PoliceRepairDetailActivity.this,
                "", "确定撤销？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancledialog != null) {
                            cancledialog.dismiss();
                        }
                        dialog = Constant.showDialog(PoliceRepairDetailActivity.this, "", "提交中...");


                        requestCancel();
                    }
                });
    }

    /**
     * Reloads when a post arrives under update_new_online_detail with true; false is ignored.
     */
    @Subscriber(tag = "update_new_online_detail")
    void updateOnlineDetail(boolean suc) {
        if (suc) {
            getDetailData(rowId);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout layout, View view,
            int position, String photo, ArrayList<String> photos) {
        // Opens the full-screen pager on the tapped photo and passes the whole list so the other
        // photos can be swiped through.
        BigImagePagerActivity.startImagePagerActivity(this, photos, position);

    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout layout, View view,
            int position, String photo, List<String> photos) {
        // Long presses on photos get no handling.
        return false;
    }

    /**
     * Both detail callbacks call this hook, but its body is empty, so it has no effect on the
     * views.
     */
    public void stopRefresh() {
    }

    /**
     * Each non-success state hides the scroll content and the reply input, so only the loading
     * view's state remains on screen.
     */
    public void showLoadingView() {
        loadingView.showLoadingView();
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        loadingView.showEmptyView();
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the content but leaves the input row alone; showAllView has already made it visible
     * when a detail was present.
     */
    public void showSuccessView() {
        loadingView.showSuccessView();
        xScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the result of hideSoftInputFromWindow for the window of the focused view; flag 0
     * sets no special hide condition.
     */
    public boolean hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        return inputMethodManager.hideSoftInputFromWindow(
                getCurrentFocus().getWindowToken(), 0);
    }
}
