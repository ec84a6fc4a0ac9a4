/*
 * Shows one repair request by its row id. initData resolves the id from the launching intent or a
 * push extra, then getDetailData loads the detail through RepairModel and fills the header,
 * attached photos and reply list, switching loadingView between empty, error and success states.
 * The user can post a reply (sendreplayMsg then repairReply) or cancel the request after
 * confirming (clickSendBtn then requestCancel); both reload the detail on success. The shared
 * progress dialog field is opened by these actions and dismissed by whichever callback ends them.
 * The Rx requests go into one CompositeSubscription that onDestroy cancels, along with the
 * EventBus registration.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.activity;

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
import com.jaltetec.zhijiake.activity.onlinerepair.adapter.RepairReplyAdapter;
import com.jaltetec.zhijiake.activity.onlinerepair.model.RepairModel;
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
 * 故障详情报修回复
 *
 */
public class RepairDetailActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    /**
     * Title-bar right text: clicking it starts the cancel flow, and showAllView hides it once a
     * detail has loaded.
     */
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    //报修详情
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

    /**
     * Receives a new RepairReplyAdapter on each load that returns a non-empty reply list.
     */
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
    /**
     * Reply bar: hidden by every empty or error state and made visible again only by showAllView.
     */
    @Bind(R.id.newonlinerepair_detail_input_layout)
    LinearLayout detailInputLayout;

    /**
     * Placeholder for the empty, error and no-network states; its retry callback reloads the
     * detail (see setListener).
     */
    @Bind(R.id.newonlinerepair_detail_loading_view)
    LoadingView loadingView;
    @Bind(R.id.newonlinerepair_detail_xscrollView)
    ScrollViewExtend xScrollView;
    @Bind(R.id.new_online_repair_detail_ratingbar)
    RatingBar ratingBar;
    @Bind(R.id.new_online_repair_detail_opinion)
    TextView opinion;  //评价内容
    /**
     * Hidden in initData; nothing else in this class changes it.
     */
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
     * Sent with every detail, reply and cancel request; set once in initData and never changed
     * after that.
     */
    private String rowId;//回复的报修列表ROWID
    /**
     * Taken from PropertyHomepageDao, or from the "push_corp_id" extra when that is empty.
     */
    private String corp_id;
    /**
     * Progress dialog shared by the reply and cancel flows. Whichever callback ends a flow
     * dismisses it, and each new flow overwrites the reference.
     */
    private ProgressDialog dialog;
    private RepairReplyAdapter commentAdapter;
    RepairDetailEntity detailEntity = null;
    /**
     * Kept in a field so that the dialog's own confirm listener can dismiss it.
     */
    private Dialog cancledialog;
    /**
     * Collects the detail and reply subscriptions so onDestroy can cancel them before their
     * callbacks touch views. In RxJava 1, a subscription added after unsubscribe is cancelled at
     * once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Builds the launch intent with the "rowId" extra that initData reads. It uses the application
     * context, so callers need no activity at hand.
     */
    public static Intent newIntent(String rowId) {
        Intent intent = new Intent(App.getInstance(), RepairDetailActivity.class);
        intent.putExtra("rowId", rowId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; binding, loading and listeners are done in the findView, initData
        // and setListener overrides.
        setContentView(R.layout.new_onlinerepair_detail_layout);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending detail and reply requests and removes the EventBus registration made in
        // initData. The cancel request made through OnlineRepairDao is not in this set.
        compositeSubscription.unsubscribe();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void findView() {
        // Fills every @Bind field through RepairDetailActivity$$ViewBinder. initData and
        // setListener dereference those fields, so binding has to happen first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        titleText.setText("详情");
        // Registering lets updateOnlineDetail receive posts tagged "update_new_online_detail".
        EventBus.getDefault().register(this);
        rowId = getIntent().getStringExtra("rowId");
        corp_id = PropertyHomepageDao.getCorpId();
        // setFilters replaces any existing filters on the reply box with just the emoji filter.
        detailReplyContentEdt.setFilters(new InputFilter[]{emojiFilter});
        // Example: an intent carrying only "push_row_id" leaves rowId null, so the push value is
        // used. If both extras are missing, rowId stays null and getDetailData is still called
        // with it.
        if (StringUtils.isEmpty(rowId)) {
            //从推送信息处进入此页面
            rowId = getIntent().getStringExtra("push_row_id");
        }

        if (StringUtils.isEmpty(corp_id)) {
            corp_id = getIntent().getStringExtra("push_corp_id");
        }
        opinionlayout.setVisibility(View.GONE);

        getDetailData(rowId);
    }

    @Override
    protected void setListener() {
        // Retry from any error state reloads with the same rowId.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getDetailData(rowId);
            }
        });
    }

    //过滤emoji表情
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                showToast("不支持输入表情");
                return "";
            } else {
                return null;
            }
        }
    };

    //请求报修回复详情数据
    public void getDetailData(String rowId) {

        // Each call starts a new request and adds its subscription. Earlier ones are never
        // removed, so reloads only add entries until onDestroy.
        Subscription subscription = new RepairModel().getRepairDetail(rowId).subscribe(new BaseObserver<RepairDetailEntity>() {
            @Override
            protected void onSucceed(RepairDetailEntity data) {
                // Closes a progress dialog left open by the reply or cancel flow that triggered
                // this reload.
                if (dialog != null) {
                    dialog.dismiss();
                }
                stopRefresh();
                // A null payload counts as empty. A payload with a null detail still shows the
                // reply list and success state, leaving the header as it was.
                if (data != null) {
                    RepairEntity detail = data.getDetail();
                    ArrayList<RepairReplyEntity> list = data.getList();
                    data.getLine();
                    if (detail != null) {
                        showAllView(detail);
                    }
                    showReplyList(list);
                    showSuccessView();
                    // Posts true under "update_notice_info" after every successful load with data.
                    EventBus.getDefault().post(true, "update_notice_info");
                } else {//空数据
                    showEmptyView();
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                stopRefresh();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // No connectivity gives a toast plus the no-network state; any other failure shows
                // msg in the error state.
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
     * Fills the header from repairEntity, shows the reply bar and hides the right text. The photo
     * grid gets data only for a non-empty list, so an empty list leaves whatever it showed before.
     */
    public void  showAllView(RepairEntity repairEntity){

        ImageLoader.getImageLoader().showNetImage(repairEntity.getPortait(), detailItemPhotoImage, R.drawable.person_center_owner_logo);
        detailItemType.setText(RepairModel.getTypeName(repairEntity.getType()));
        detailItemContent.setText(repairEntity.getContent());
        detailItemTime.setText(StringUtils.getNoEmpty(repairEntity.getCreatetime()));
        // Makes onClickNinePhotoItem handle taps on the attached photos.
        detailItemAttachPic.setDelegate(this);
        if (!ListUtils.isEmpty(repairEntity.getPic())) {
            detailItemAttachPic .setData(repairEntity.getPic());
        }
        detailInputLayout.setVisibility(View.VISIBLE);
        rightTxt.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh adapter only for a non-empty list; null or empty leaves the previous adapter
     * and rows on screen.
     */
    public void showReplyList(ArrayList<RepairReplyEntity> repairReplyList){

        //        显示回复内容
        if (!ListUtils.isEmpty(repairReplyList)) {
            commentAdapter = new RepairReplyAdapter(this, repairReplyList);
            detailReplylistview.setAdapter(commentAdapter);
        }

    }

    //提交回复
    public void repairReply(String msg) {

        // Stored in the shared field so the callbacks below can dismiss it. msg arrives from
        // sendreplayMsg already trimmed and 1 to 140 characters long.
        dialog = Constant.showDialog(RepairDetailActivity.this, "", "提交中...");
        RepairModel repairModel = new RepairModel();
        ApiParams params = repairModel.createReplyParams(rowId,msg,"");
        Subscription subscription = repairModel.commitAppraise(rowId,params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String data) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                showToast("回复成功!");
                // Clears the box and reloads so the new reply shows in the list, then hides the
                // keyboard.
                detailReplyContentEdt.setText("");
                getDetailData(rowId);
                hideSoftInput();
            }

            @Override
            protected void onFailed(int code, String msg) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The typed text stays in the box on failure so the user can resend it.
                if (!NetUtil.isConnectInternet(getApplicationContext())) {
                    showToast(Constant.getStr(R.string.net_error_msg));
                } else {
                    showToast(msg);
                }
            }
        });

        compositeSubscription.add(subscription);
    }

    //取消报修请求
    public void requestCancel() {

        // Uses the login token and the corporation row id from SharedpreferencesUtil, not corp_id.
        // This request runs through OnlineRepairDao callbacks rather than compositeSubscription.
        String token = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();
        OnlineRepairDao dao = new OnlineRepairDao();
        dao.newRepairCancle(getApplicationContext(), token, corpId, rowId, new ResponseResultCallBack() {
            @Override
            public void onError(Call request, Exception e) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A cancelled call shows no toast; any other transport error does.
                if (!request.isCanceled()) {
                    showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                // On success, the progress dialog opened by clickSendBtn stays up until the
                // follow-up getDetailData dismisses it. On a failed or null response it is
                // dismissed here, with the server message shown when a response exists.
                if (response != null && response.isSuccess()) {
                    showToast(response.msg);
                    getDetailData(rowId);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (response != null) {
                        showToast(response.msg);
                    }
                }
            }
        });
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    public void comebackClick(View v) {
        finish();
    }

    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }


    @OnClick(R.id.new_online_repair_detail_evaluation)
    public void evaluation(View v) {
        // Only logs the current star rating under the "OKHttp" tag.
        Log.e("OKHttp",ratingBar.getRating()+"");
    }

    // 点击发送回复
    @OnClick(R.id.newonlinerepair_detail_reply_send_txt)
    void sendreplayMsg() {

        // Trimming first makes whitespace-only input count as empty. The limit applies to the
        // trimmed length in UTF-16 units: 141 characters are rejected, while 140 go on to
        // repairReply.
        String msg = detailReplyContentEdt.getText().toString().trim();
        if (msg.length() > 140) {
            showToast("回复内容不能超过140个字");
            return;
        }
        if (!StringUtils.isEmpty(msg)) {
            repairReply(msg);
        } else {
            showToast("回复内容为空");
        }
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickSendBtn() {
        // Asks for confirmation first. The confirm listener dismisses this dialog, then opens the
        // progress dialog before requestCancel so that request's callbacks find it in the field.
        cancledialog = PubAlert.newshowExitDialog(RepairDetailActivity.this, "", "确定撤销？", "确定", "取消", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (cancledialog != null) {
                    cancledialog.dismiss();
                }

                dialog = Constant.showDialog(RepairDetailActivity.this, "", "提交中...");
                requestCancel();
            }
        });
    }

    @Subscriber(tag="update_new_online_detail")
    void updateOnlineDetail(boolean refresh) {
        // Only a true payload reloads, using the current rowId.
        if(refresh) {
            getDetailData(rowId);
        }
    }


    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the full-size pager over all photos of the grid, starting at the tapped position.
        BigImagePagerActivity.startImagePagerActivity(this, models, position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    /**
     * This method and the four after it each switch loadingView to one state and hide both the
     * scrolling content and the reply bar.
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

    public void showSuccessView() {
        // Shows the content but leaves the reply bar as it is; showAllView is what makes the bar
        // visible.
        loadingView.showSuccessView();
        xScrollView.setVisibility(View.VISIBLE);
    }


    public void stopRefresh() {

    }

    public boolean hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the currently focused view and returns true when the keyboard
        // was actually hidden.
        return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
}
