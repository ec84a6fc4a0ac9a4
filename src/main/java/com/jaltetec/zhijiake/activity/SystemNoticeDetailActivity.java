/*
 * Loads one system notice over the network and shows its title, date and body once the response
 * arrives. The loading view and the body layout alternate: every state method shows a loading-view
 * state and hides the body, except showSuccessView, which shows the body. The notice id comes from
 * the "rowId" extra, or from "push_row_id" when "rowId" is empty. A successful load posts an
 * "update_notice_info" event when the notice came from a push or was marked unread.
 */
package com.jaltetec.zhijiake.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.entity.SystemNoticeEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PersonCenterDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.StringUtils;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import okhttp3.Call;

/**
 * 消息详情
 */

public class SystemNoticeDetailActivity extends BaseActivity implements IBaseLoadingView {

    @Bind(R.id.zj_system_notice_detail_title)
    TextView noticeTitleTxt;// 标题

    @Bind(R.id.zj_system_notice_detail_time_txt)
    TextView timeTxt;// 时间

    @Bind(R.id.zj_system_notice_detail_txt)
    TextView textView;// 详情

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;// title

    @Bind(R.id.system_notice_detail_loading_layout)
    LoadingView loadingView;// 加载状态视图

    @Bind(R.id.system_notice_detail_body_layout)
    LinearLayout bodyLayout;// 加载内容布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_notice_detail_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(SystemNoticeDetailActivity.this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("消息详情");
        // The loading state is shown before the request starts, so the body stays hidden until a
        // response arrives.
        showLoadingView();
        getSystemNoticeData();
    }

    /**
     * 获取网络数据
     */
    private void getSystemNoticeData(){
        // The token and extras are read again on every call, including each retry.
        String token = LoginDao.getAccessToken();
        String rowId = getIntent().getStringExtra("rowId");
        // "push_row_id" is used only when "rowId" is empty; for example, an intent with rowId "12"
        // and push_row_id "34" requests "12".
        if(StringUtils.isEmpty(rowId)){
            rowId = getIntent().getStringExtra("push_row_id");
        }
        getSystemNoticeDetailByNet(token,rowId);
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry repeats the whole lookup of token and id and sends a new request.
                getSystemNoticeData();
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackOnClick(View v){
        finish();
    }

    /**
     * 获取网络数据
     * @param token
     * @param rowId
     */
    private void getSystemNoticeDetailByNet(String token, String rowId){
        PersonCenterDao personCenterDao = new PersonCenterDao(new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call shows nothing; any other failure shows the no-network state.
                if(!call.isCanceled()){
                    showNoNetView();
                }
            }

            @Override
            public void onResponse(HttpResultEntity response) {
                SystemNoticeEntity entity = null;
                // The entity is parsed only when the response exists and its state is true;
                // otherwise entity stays null and the empty state is shown.
                if(response!=null && response.state){
                    entity = response.getEntity(SystemNoticeEntity.class);
                }
                if(entity!=null){
                    // getNoEmpty is applied to the content before Html.fromHtml, and toString
                    // keeps the plain text, so the body shows the text without markup.
                    textView.setText(Html.fromHtml(StringUtils.getNoEmpty(entity.content)).toString());
                    noticeTitleTxt.setText(entity.title);
                    String postTime = entity.post_time;
                    if(!StringUtils.isEmpty(postTime)){
                        // post_time is parsed as a long before formatting, so a non-numeric value
                        // makes parseLong throw; an empty value leaves timeTxt unchanged.
                        timeTxt.setText(DateTimeUtil.getStrTime(Long.parseLong(postTime),"yyyy-MM-dd"));
                    }
                    String irRead = getIntent().getStringExtra("isRead");
                    // The event is posted when the notice was opened from a push, or when "isRead"
                    // is "0"; for example, isRead "1" with no push_row_id posts nothing.
                    if(!StringUtils.isEmpty(getIntent().getStringExtra("push_row_id"))
                            || (!StringUtils.isEmpty(irRead) && irRead.equals("0"))){
                        EventBus.getDefault().post(true, "update_notice_info");
                    }
                    showSuccessView();
                }else{
                    showEmptyView();
                }
            }
        });

        // The request runs with this activity as its context, and its result arrives in the
        // callback above.
        personCenterDao.getSystemNoticeDetailInfo(this,token,rowId);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick(){
        finish();
    }

    @Override
    public void showLoadingView() {
        // The body is hidden while the request runs, and showSuccessView is the only call that
        // shows it again.
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // Reached when the response failed, had a false state, or could not be parsed into a
        // notice.
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        // Called only after every field has been filled from the entity, so the body never shows
        // stale placeholders.
        bodyLayout.setVisibility(View.VISIBLE);
    }
}
