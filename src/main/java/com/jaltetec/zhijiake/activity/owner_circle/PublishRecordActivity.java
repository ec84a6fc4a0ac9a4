/*
 * Shows the user's published records as a paged pull-to-refresh list and lets them select and
 * delete several at once. Every load goes through getPublishRecordListByNet. Its result is handled
 * by showPublishData, or by its onError branch, according to refreshStatu and the offset
 * locationCount, which the caller sets just before the request. The right-hand label doubles as
 * the mode switch: "编辑" turns on selection in the adapter, and "删除" leads to a confirm dialog, the
 * delete request and a full reload from offset 0. The show*View methods switch between the loading
 * view and the list.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.VisitorBaseActivity;
import com.jaltetec.zhijiake.adapter.PublishRecordAdapter;
import com.jaltetec.zhijiake.entity.MyPublishEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.OwnerCircleDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * @ClassName: PublishRecordActivity
 * @description 发布记录
 */
public class PublishRecordActivity extends VisitorBaseActivity implements XListView.IXListViewListener,
        IBaseLoadingView {
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView title;//标题

    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTv;//编辑/删除

    @Bind(R.id.publish_record_listview)
    XListView mListView;

    @Bind(R.id.publish_record_loading_layout)
    LoadingView loadingView;

    /**
     * 0 means a first or full load behind the loading view, 1 a pull-to-refresh and 2 a load-more.
     * It is set before each request and read when the result arrives, to choose how the list and
     * its footer are reset.
     */
    private int refreshStatu;//刷新状态

    private String sessionId;
    private String appId;
    private String corpId = "";
    private String communityId = "";

    private PublishRecordAdapter adapter;
    /**
     * Offset of the page being requested, moving in steps of 20 (the page size used throughout):
     * 0, 20, 40, and so on.
     */
    private int locationCount;
    /**
     * Kept in a field so that the dialog's own click handlers can dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_record_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Request parameters are read once here and reused by every later load and delete.
        communityId = PropertyHomepageDao.getCommunityId();
        corpId = PropertyHomepageDao.getCorpId();
        sessionId = LoginDao.getAccessToken();
        appId = PropertyHomepageDao.getAppId();

        title.setText(R.string.publish_record_text);
        rightTv.setText(R.string.publish_edit_text);
        // Stays hidden until a load returns at least one record.
        rightTv.setVisibility(View.INVISIBLE);

        showLoadingView();

        refreshStatu = 0;
        getPublishRecordListByNet();
    }

    /**
     * @return void
     * @Description 网络获取发表记录内容
     */
    private void getPublishRecordListByNet() {
        new OwnerCircleDao().getRecordListForPublish(this, sessionId, appId, corpId,
                communityId, locationCount, new HttpResultCallBack() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A cancelled call is ignored entirely, including the offset rollback.
                        if (!call.isCanceled()) {
                            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                            rightTv.setVisibility(View.INVISIBLE);
                            if (refreshStatu == 0)
                                showNoNetView();
                            else if (refreshStatu == 1) {
                                mListView.stopRefresh();
                            } else {
                                // Undoes the +20 from onLoadMore so the next attempt asks for the
                                // same page. For example, failing at offset 40 sets it back to 20,
                                // and the next load-more requests 40 again.
                                locationCount -= 20;
                                mListView.stopLoadMore();
                            }

                        }
                    }

                    @Override
                    public void onResponse(HttpResultEntity httpResultEntity) {
                        showPublishData(httpResultEntity);
                    }
                });
    }

    private void deletePublishRecordByNet(String ids) {
        new OwnerCircleDao().deletePublishRecord(this, sessionId, appId, ids, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    showSuccessView();
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity httpResultEntity) {
                // On success the list is reloaded from the first page rather than patched, so it
                // matches the server after the deletion.
                if (httpResultEntity != null && httpResultEntity.state) {
                    CustomToast.showToast(getApplicationContext(), "删除成功", true);
                    refreshStatu = 0;
                    locationCount = 0;
                    showLoadingView();
                    getPublishRecordListByNet();
                } else {
                    // The loading view was shown when the delete was confirmed; this brings the
                    // list back.
                    showSuccessView();
                    CustomToast.showToast(getApplicationContext(), "删除失败", false);
                }
            }
        });
    }

    /**
     * @return void
     * @Description 显示发布数据
     */
    private void showPublishData(HttpResultEntity httpResultEntity) {
        // A null result or a false state counts as no data.
        if (httpResultEntity != null && httpResultEntity.state) {
            ArrayList<MyPublishEntity> dataList = httpResultEntity.getEntitys(MyPublishEntity.class);
            int size = ListUtils.getSize(dataList);
            // A full page means more may exist: 20 rows enables load-more, 19 disables it.
            mListView.setPullLoadEnable(size >= 20);
            if (refreshStatu == 0 || refreshStatu == 1) {
                // First load and refresh both replace the adapter and its data wholesale.
                showRefeshView(dataList);
            } else {
                showLoadmoreView(dataList);
            }
        } else {
            if (refreshStatu == 0) {
                rightTv.setVisibility(View.INVISIBLE);
                showEmptyView();
            } else if (refreshStatu == 1) {
                mListView.stopRefresh();
            } else {
                // This is the same rollback as the error path; for example, a failed load-more at
                // offset 20 returns it to 0.
                locationCount -= 20;
                mListView.stopLoadMore();
            }
        }
    }

    @Override
    protected void setListener() {
        mListView.setXListViewListener(this);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry restarts from the first page as a full load.
                locationCount = 0;
                refreshStatu = 0;
                getPublishRecordListByNet();
            }
        });
    }

    @Override
    public void onRefresh() {
        refreshStatu = 1;
        locationCount = 0;
        getPublishRecordListByNet();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // Moves to the next page, so offset 20 becomes 40. It is rolled back in onError and when
        // the response state is false.
        locationCount += 20;
        getPublishRecordListByNet();
    }

    /**
     * @return void
     * @Description 设置刷新view状态
     */
    private void showRefeshView(ArrayList<MyPublishEntity> dataList) {
        if (!ListUtils.isEmpty(dataList)) {
            rightTv.setVisibility(View.VISIBLE);
            // This literal must match the check in rightTxtBtnClick, which reads the mode back
            // from the label text.
            rightTv.setText("编辑");
            adapter = new PublishRecordAdapter(this, dataList);
            mListView.setAdapter(adapter);
            showSuccessView();
            mListView.stopRefresh();
        } else {
            rightTv.setVisibility(View.INVISIBLE);
            showEmptyView();
            mListView.stopRefresh();
        }
    }

    /**
     * @return void
     * @Description 设置更多view状态
     */
    private void showLoadmoreView(final ArrayList<MyPublishEntity> dataList) {
        // Pages that arrive while no adapter exists are dropped.
        if (!ListUtils.isEmpty(dataList) && adapter != null) {
            adapter.addData(dataList);
        }
        // The footer is stopped even for an empty page; setPullLoadEnable has already turned off
        // further loading for it.
        mListView.stopLoadMore();
    }

    @OnItemClick(R.id.publish_record_listview)
    void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        final MyPublishEntity entity = (MyPublishEntity) parent.getItemAtPosition(position + 1);
        Intent intent = new Intent(getBaseContext(), OwnerCircleDetailActivity.class);
        intent.putExtra("flag", "publish");
        intent.putExtra("entity", entity);
        startActivity(intent);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackBtnClick() {
        finish();
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void rightTxtBtnClick() {
        // The mode is held only in the label: "编辑" enters selection mode, "删除" starts deletion,
        // and any other text does nothing.
        String titleText = rightTv.getText().toString().trim();
        if (titleText.equals("编辑")) {
            if (adapter != null) {
                adapter.setEdit(true);
                adapter.notifyDataSetChanged();
                // The label switches to delete only when an adapter exists to edit.
                rightTv.setText(R.string.delete);
            }
        } else if (titleText.equals("删除")) {
            actionForVisitor();
        }

    }

    /**
     * Joins the selected records' sq_id values with commas and no trailing separator. For example,
     * ids 3 and 7 give "3,7", and an empty list gives an empty string.
     */
    private String getSelectIds(ArrayList<MyPublishEntity> list) {
        int size = ListUtils.getSize(list);
        StringBuffer buffer = new StringBuffer();
        boolean needSeparator = false;
        for (int i = 0; i < size; i++) {
            if (needSeparator)
                buffer.append(",");
            else
                needSeparator = true;
            buffer.append(list.get(i).sq_id);
        }
        return buffer.toString();
    }

    @Override
    public void doCommonAccount() {
        if (adapter != null) {
            // Declared final so the dialog handler works on the selection as it was when the
            // dialog opened.
            final ArrayList<MyPublishEntity> selectList = adapter.getSelectList();
            if (ListUtils.getSize(selectList) == 0) {
                dialog = PubAlert.showExitAlert(this, "提示", "您还未选择要删除的记录，是否继续选择记录？", "取消", "继续",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null)
                                    dialog.dismiss();
                                rightTv.setText(R.string.publish_edit_text);
                                adapter.setEdit(false);
                                adapter.notifyDataSetChanged();
                            }
                        });
            } else {
                dialog = PubAlert.showExitAlert(this, "提示", "确定删除选中记录？", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null)
                            dialog.dismiss();
                        // Setting 0 makes the reload after a successful delete behave as a full
                        // load.
                        refreshStatu = 0;
                        showLoadingView();
                        if (adapter != null) {
                            // The ids are read before deleteSelect removes those rows from the
                            // adapter.
                            String ids = getSelectIds(selectList);
                            deletePublishRecordByNet(ids);
                            adapter.deleteSelect();
                        }
                        if (rightTv != null)
                            rightTv.setText(R.string.publish_edit_text);
                    }
                });
            }
        }
    }

    /***
     * @return void
     * @Description 显示加载中
     */
    @Override
    public void showLoadingView() {
        // Each show*View method pairs a loading-view state with the list's visibility; only
        // showSuccessView makes the list visible.
        loadingView.showLoadingView();
        mListView.setVisibility(View.GONE);
    }

    /***
     * @return void
     * @Description 显示空数据
     */
    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    /***
     * @return void
     * @Description 显示数据错误
     */
    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        mListView.setVisibility(View.GONE);
    }

    /***
     * @return void
     * @Description 显示没有网络
     */
    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    /***
     * @return void
     * @Description 显示加载网络错误
     */
    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        mListView.setVisibility(View.GONE);
    }

    /***
     * @return void
     * @Description 显示加载成功
     */
    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }

}
