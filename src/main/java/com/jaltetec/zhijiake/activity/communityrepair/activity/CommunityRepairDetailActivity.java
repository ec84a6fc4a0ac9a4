/*
 * Shows one community repair request, identified by a row id, and lets the user reply to it or
 * cancel it. Once the views are bound, initData reads the id and calls getDetailData, whose Rx
 * result fills the header, photos and reply list and switches the loading view to its success
 * state. Replying and cancelling each open a progress dialog held in the shared dialog field and
 * then reload the detail. The reload's callbacks close that dialog, so it stays up until fresh
 * data or an error arrives. Every Rx request joins compositeSubscription, and the EventBus
 * registration made in initData is undone in onDestroy.
 */
package com.jaltetec.zhijiake.activity.communityrepair.activity;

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
import com.jaltetec.zhijiake.activity.communityrepair.adapter.RepairReplyAdapter;
import com.jaltetec.zhijiake.activity.communityrepair.model.RepairModel;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Also serves as the photo grid's delegate, receiving taps on attached pictures.
 */
public class CommunityRepairDetailActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {


    @Bind(R.id.pub_rgt_txt_center_title)
    TextView             titleText;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView             rightTxt;
    @Bind(R.id.newonlinerepair_detail_item_photo_image)
    CircularImage        detailItemPhotoImage;
    @Bind(R.id.newonlinerepair_detail_item_type)
    TextView             detailItemType;
    @Bind(R.id.newonlinerepair_detail_item_time)
    TextView             detailItemTime;
    @Bind(R.id.newonlinerepair_detail_item_status)
    TextView             detailItemStatus;
    @Bind(R.id.newonlinerepair_detail_item_content)
    TextView             detailItemContent;
    @Bind(R.id.newonlinerepair_detail_item_attach_pic)
    BGANinePhotoLayout   detailItemAttachPic;
    @Bind(R.id.newonlinerepair_detail_replylistview)
    CustomListView       detailReplylistview;
    @Bind(R.id.newonlinerepair_detail_allok_text)
    TextView             detailAllokText;
    @Bind(R.id.newonlinerepair_detail_liucheng_listview)
    CustomListView       detailLiuchengListview;
    @Bind(R.id.newonlinerepair_detail_reply_content_edt)
    EditText             detailReplyContentEdt;
    @Bind(R.id.newonlinerepair_detail_reply_send_txt)
    TextView             detailReplySendTxt;
    @Bind(R.id.newonlinerepair_detail_input_layout)
    LinearLayout         detailInputLayout;
    @Bind(R.id.newonlinerepair_detail_loading_view)
    LoadingView          loadingView;
    @Bind(R.id.newonlinerepair_detail_xscrollView)
    ScrollViewExtend     xScrollView;
    @Bind(R.id.new_online_repair_detail_ratingbar)
    RatingBar            ratingBar;
    @Bind(R.id.new_online_repair_detail_opinion)
    TextView             opinion;
    @Bind(R.id.opinion_layout)
    LinearLayout         opinionlayout;
    @Bind(R.id.ratingBar_layout)
    LinearLayout         ratingBarLayout;
    @Bind(R.id.newonlinerepair_detail_jieguo_text)
    TextView             jiesuTxt;
    @Bind(R.id.evaluation_layout)
    LinearLayout         evaluationLayout;
    @Bind(R.id.new_online_repair_detail_evaluation)
    TextView             evaluationText;

    /**
     * Id of the repair request; it is read once in initData and reused by every reload, the reply
     * and the cancel call.
     */
    private String rowId;
    private String corp_id;
    /**
     * Progress dialog shared by reply and cancel; whichever callback finishes the flow dismisses
     * it, including the reload callbacks in getDetailData.
     */
    private ProgressDialog      dialog;
    RepairDetailEntity detailEntity = null;

    private RepairReplyAdapter commentAdapter;


    private Dialog cancledialog;

    /**
     * Collects the Rx subscriptions from loads and replies so onDestroy can cancel them all at
     * once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();


    /**
     * Blocks emoji in the reply box: any character in the three listed ranges rejects the whole
     * insertion.
     */
    InputFilter emojiFilter = new InputFilter() {
        //新的emoji表情的区间
        Pattern emoji = Pattern.compile
                ("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern
                                .UNICODE_CASE | Pattern.CASE_INSENSITIVE
                );

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int
                dstart, int dend) {
            // find looks anywhere in the inserted text, so one match is enough to reject it.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                showToast("不支持输入表情");
                // Returning an empty string replaces the whole insertion, so pasting "ok" plus one
                // emoji inserts nothing at all, not just "ok".
                return "";
            }
            // Null keeps the inserted text unchanged.
            return null;
        }
    };

    /**
     * Builds the start intent; the id is stored under "rowId", the key initData reads first.
     */
    public static Intent newIntent(String rowId){
        Intent intent  = new Intent(App.getInstance(), CommunityRepairDetailActivity.class);
        intent.putExtra("rowId",rowId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; the views are bound in findView, and initData and
        // setListener rely on those bound fields.
        setContentView(R.layout.communityrepair_detail_layout);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests first so their callbacks cannot touch views after the activity
        // is gone.
        compositeSubscription.unsubscribe();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;

        titleText.setText("详情");
        // The registration that onDestroy undoes; it enables updateOnlineDetail.
        EventBus.getDefault().register(this);

        rowId = getIntent().getStringExtra("rowId");

        corp_id = PropertyHomepageDao.getCorpId();

        //限制不能输入表情
        detailReplyContentEdt.setFilters(new InputFilter[]{emojiFilter});

        // Falls back to the push extras when the normal extra is missing or empty, so a
        // push-launched screen still finds its id.
        if (StringUtils.isEmpty(rowId)) {
            rowId = getIntent().getStringExtra("push_row_id");
        }
        if (StringUtils.isEmpty(corp_id)) {
            corp_id = getIntent().getStringExtra("push_corp_id");
        }
        // Both sections start hidden.
        ratingBarLayout.setVisibility(View.GONE);
        opinionlayout.setVisibility(View.GONE);
        //获取数据
        getDetailData(rowId);

    }

    @Override
    protected void setListener() {
        // The retry button in the loading view repeats the same detail request.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getDetailData(rowId);
            }
        });
    }


    /**
     * Loads the detail and decides which state the screen ends up in. It is also the shared end
     * step of replying, cancelling and EventBus refreshes.
     */
    public void getDetailData(String roid){
     Subscription subscription =   new RepairModel().getRepairDetail(roid)
                .subscribe(new BaseObserver<RepairDetailEntity>() {
                    @Override
                    protected void onSucceed(RepairDetailEntity data) {
                        // Closes a progress dialog left open by repairReply or requestCancel,
                        // since they reload through here.
                        if (dialog != null)
                            dialog.dismiss();
                        stopRefresh();
                        // A null payload shows the empty state; a payload whose detail is null
                        // still shows the reply list and the success view, keeping the old header.
                        if (data!=null){
                            RepairEntity detail = data.getDetail();
                            ArrayList<RepairReplyEntity> list = data.getList();
                            data.getLine();
                            if (detail!=null){
                                showAllView(detail);
                            }
                            showReplyList(list);
                            showSuccessView();
                            // Posts true with the tag "update_notice_info" after each successful
                            // load.
                            EventBus.getDefault().post(true, "update_notice_info");
                        }else {
                            showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int errcode, String msg) {
                        stopRefresh();

                        if (dialog != null)
                            dialog.dismiss();

                        // Without a connection the no-net state is shown; otherwise the server
                        // message goes to the error state.
                        if (!NetUtil.isConnectInternet(getApplicationContext())) {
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
     * Fills the header from the detail and shows the reply input, and hides the top-right cancel
     * button each time detail loads.
     */
    public void showAllView(RepairEntity detail){
        //头像
        ImageLoader.getImageLoader().showNetImage(detail.getPortait(), detailItemPhotoImage, R.drawable.person_center_owner_logo);
        //报修类型
        detailItemType.setText(RepairModel.getTypeName(detail.getType()));
        //内容
        detailItemContent.setText(detail.getContent());
        //时间
        detailItemTime.setText(StringUtils.getNoEmpty(detail
                .getCreatetime()));

        detailItemAttachPic.setDelegate(this);
        // The grid is updated only for a non-empty list, so a reload with no pictures leaves any
        // earlier pictures in place.
        if (!ListUtils.isEmpty(detail.getPic())) {
            detailItemAttachPic.setData(detail.getPic());
        }
        detailInputLayout.setVisibility(View.VISIBLE);
        rightTxt.setVisibility(View.GONE);
    }
    /**
     * A new adapter replaces the old one only for a non-empty list; an empty result keeps the
     * previous replies on screen.
     */
    public void showReplyList(ArrayList<RepairReplyEntity> data){
        //评论列表
        if (!ListUtils.isEmpty(data)) {
            commentAdapter = new RepairReplyAdapter(this, data);
            detailReplylistview.setAdapter(commentAdapter);
        }
    }

    /**
     * Posts one reply to the request. The caller must pass text that is already checked, since no
     * length or empty check happens here.
     */
    public void repairReply(String msg) {
        dialog = Constant.showDialog(CommunityRepairDetailActivity.this, "", "提交中...");

        RepairModel model = new RepairModel();
        // The third argument is passed as an empty string.
        ApiParams params = model.createReplyParams(rowId,msg,"");
       Subscription subscription = model.commitAppraise(rowId,params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String data) {
                if (dialog != null)
                    dialog.dismiss();

                showToast("回复成功!");
                // Clears the box and reloads so the new reply appears in the refreshed list.
                detailReplyContentEdt.setText("");

                getDetailData(rowId);
                hideSoftInput();
            }

            @Override
            protected void onFailed(int errcode, String msg) {
                if (dialog != null)
                    dialog.dismiss();

                if (!NetUtil.isConnectInternet(getApplicationContext())) {
                    showToast(Constant.getStr(R.string.net_error_msg));
                } else {
                    showToast(msg);
                }
            }
        });
        compositeSubscription.add(subscription);
    }


    /**
     * Cancels the request through a callback-style call outside compositeSubscription, so
     * onDestroy does not stop it. The progress dialog opened by clickSendBtn must already be
     * showing.
     */
    public void requestCancel(){
        String token = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();
        new OnlineRepairDao().newRepairCancle(getApplicationContext(),token,corpId, rowId, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A call cancelled on purpose closes the dialog with no toast.
                if (!call.isCanceled())
                    showToast(Constant.getStr(R.string.net_error_msg));
            }

            @Override
            public void onResponse(ResponseEntity response) {
                if (response!=null&&response.isSuccess()){
                  showToast( response.msg);
                    // On success the dialog stays up until the reload that follows dismisses it.
                    getDetailData(rowId);
                }else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A null response only closes the dialog with no message.
                    if (response != null) {
                        showToast(response.msg);
                    }
                }

            }
        });
    }

    public void showToast(String str) {
        CustomToast.showToast(getApplicationContext(), str, false);
    }

    /**
     * Each non-success state below hides both the content scroll view and the reply input.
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

    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        xScrollView.setVisibility(View.GONE);
        detailInputLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the scroll view but leaves the input layout alone; showAllView makes the input
     * visible.
     */
    public void showSuccessView() {
        loadingView.showSuccessView();
        xScrollView.setVisibility(View.VISIBLE);
    }


    /**
     * Has no body; both callbacks in getDetailData call it.
     */
    public void stopRefresh() {
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    public void comebackClick(View view) {
        finish();
    }

    /**
     * 点击评价按钮
     */
    @OnClick(R.id.new_online_repair_detail_evaluation)
    public void  evaluation(View view){
        // Only logs the current rating under the tag "OKHttp".
        Log.e("OKHttp",ratingBar.getRating()+"");
    }

    /**
     * 发送回复
     */
    @OnClick(R.id.newonlinerepair_detail_reply_send_txt)
    void sendreplayMsg() {
        // Trimmed first, so text made only of spaces counts as empty.
        String replyText = detailReplyContentEdt.getText().toString().trim();
        // The length is checked before emptiness and counts UTF-16 units: 141 characters gives the
        // too-long toast, 140 is sent.
        if (replyText.length() > 140) {
            showToast("回复内容不能超过140个字");
        } else {
            if (!StringUtils.isEmpty(replyText)) {
                //回复报修事项
                repairReply(replyText);
            } else {
                showToast("回复内容为空");
            }
        }

    }

    /**
     * 点击右上角撤销按钮
     */
    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickSendBtn() {

        // Asks for confirmation; only the confirm button goes on to cancel the request.
        cancledialog = PubAlert.newshowExitDialog(this, "", "确定撤销？", "确定", "取消",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (cancledialog != null)  {
                            cancledialog.dismiss();
                        }
                        // Opens the progress dialog before requestCancel, which closes it in its
                        // error paths or through the reload.
                        dialog = Constant.showDialog(CommunityRepairDetailActivity.this, "", "提交中...");
                        requestCancel();
                    }
                });
    }


    /**
     *
     * @param isRefresh true为刷新
     */
    @Subscriber(tag = "update_new_online_detail")
    void updateOnlineDetail(boolean isRefresh) {
        // A false event is ignored; only true reloads the detail.
        if (isRefresh) {
            getDetailData(rowId);
        }
    }


    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position,
                                     String model, ArrayList<String> models) {
        // Opens the full-screen pager on the whole picture list, starting at the tapped position.
        BigImagePagerActivity.startImagePagerActivity(this, models, position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int
            position, String model, List<String> models) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    public boolean hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        // Uses the focused view's window token, and returns whatever hideSoftInputFromWindow
        // reports.
        return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
