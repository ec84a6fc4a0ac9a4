/*
 * Shows the user's own published items in a pull-to-refresh list and lets the user open, edit,
 * delete or verify each one. The activity is the view half of a presenter pair. It hands each user
 * action to PublishOfMineListPrestener, and the presenter calls back through the
 * IPublishOfMineListView methods to switch the LoadingView state, fill the adapter, show dialogs
 * and toasts, or stop the refresh. The list loads first in initData and loads again on retry, on
 * pull-down, on updateListView() and when the "get_publish_of_mine_list" event arrives with true.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.VisitorBaseActivity;
import com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperDetailActivity;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseDetailActivity;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherDetailActivity;
import com.jaltetec.zhijiake.adapter.PublishOfMineListAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PublishOfMineListEntity;
import com.jaltetec.zhijiake.iview.IPublishOfMineListView;
import com.jaltetec.zhijiake.presenter.PublishOfMineListPrestener;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

/**
 * 显示我的发布列表
 */
public class PublishOfMineListActivity extends VisitorBaseActivity implements
        IPublishOfMineListView {

    @Bind(R.id.publish_of_mine_list_loading)
    LoadingView loadingView;//加载的view
    @Bind(R.id.publish_Of_mine_listview)
    ListView mListView;//列表显示我的发布信息
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;//标题
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;//右侧文字点击
    /**
     * This is the pull-to-refresh container around the list; initRefreshView turns on pull-down
     * refresh only.
     */
    @Bind(R.id.publish_of_mine_ptrframe_layout)
    XRefreshView xRefreshView;
    private PublishOfMineListAdapter adapter;//列表适配器
    /**
     * The submit progress dialog is non-null only while one is showing, which lets
     * showLoadingDialog avoid opening a second one.
     */
    private ProgressDialog dialog;
    /**
     * Holds the latest delete confirmation dialog so its confirm handler and onDestroy can dismiss
     * it.
     */
    private Dialog deleteDialog;

    /**
     * The presenter is created with this activity as its view, so its callbacks land in the
     * interface methods below.
     */
    PublishOfMineListPrestener publishOfMineListPrestener = new PublishOfMineListPrestener(this);

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_of_mine_list_layout);
    }


    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }


    /**
     * This method uses the views bound in findView, so ButterKnife.bind must already have run. The
     * event bus registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void initData() {
        titleTxt.setText(R.string.publish_of_mine_str);
        rightTxt.setText(R.string.publish_info_str);
        EventBus.getDefault().register(this);
        initRefreshView();
        adapter = new PublishOfMineListAdapter(getApplicationContext());
        mListView.setAdapter(adapter);
        // Retry from the error or no-network view runs the same first load as the call below.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                publishOfMineListPrestener.initView(getApplicationContext());
            }
        });
        publishOfMineListPrestener.initView(getApplicationContext());
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshView() {
        // Pull-down refresh is on, while auto refresh, pull-load and auto load-more are off, which
        // matches the empty onLoadMore below.
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setMoveForHorizontal(true);

        xRefreshView.enableReleaseToLoadMore(true);
        // A pull-down asks the presenter to refresh; stopRefresh further down is the view callback
        // that ends the refresh state.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                publishOfMineListPrestener.onRefresh(getApplicationContext());
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }
        });
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackBtn() {
        finish();
    }

    /**
     * Hands the publish request to the inherited actionForVisitor instead of opening a screen
     * directly.
     */
    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickRightTitlebarBtn() {
        actionForVisitor();//让普通访客去发布信息
    }

    /**
     * The show*View methods map presenter states one to one onto LoadingView states.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    @Override
    public void showErrDataView(String info) {
        loadingView.showErrorDataView(info);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String info) {
        loadingView.showErrorNetView(info);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    @Override
    public void showToast(String info) {
        CustomToast.showToast(getApplicationContext(), info);
    }

    /**
     * Each call refills the adapter with dataList and installs a new item listener whose four
     * callbacks handle a row's open, delete, edit and identity actions.
     */
    @Override
    public void setAdapter(ArrayList<PublishOfMineListEntity> dataList) {
        adapter.updateItemView(dataList);
        //列表点击事件响应
        adapter.setOnPublishOfMineItemClickListener(new PublishOfMineListAdapter.PublishOfMineItemClickListener() {
            @Override
            public void onItemClickListener(String publishId, int publishType, int currentState) {
                Intent intent = new Intent();
                // publishType picks the detail screen. 1 opens PrivateTeacherDetailActivity and 2
                // opens HouseKeeperDetailActivity, both given the id and current state. 3 opens
                // HouseLeaseDetailActivity with the id only. Each screen reads the id under its
                // own extra key.
                if (publishType == 1) {       //家教详情
                    intent.setClass(getApplicationContext(), PrivateTeacherDetailActivity.class);
                    intent.putExtra("teacherId", publishId);
                    intent.putExtra("state", currentState);
                } else if (publishType == 2) {  //点击家政
                    intent.setClass(getApplicationContext(), HouseKeeperDetailActivity.class);
                    intent.putExtra("housekeeperId", publishId);
                    intent.putExtra("state", currentState);
                } else if (publishType == 3) {//点击租售
                    intent.setClass(getApplicationContext(), HouseLeaseDetailActivity.class);
                    intent.putExtra("houseId", publishId);
                }
                startActivity(intent);

            }

            @Override
            public void deletePublishOfMine(final int position, final PublishOfMineListEntity dataEntity) {
                // Only the confirm button's listener is passed in. The dialog is kept in
                // deleteDialog so that listener can close it, and position and dataEntity are
                // final so the listener can forward them.
                deleteDialog = PubAlert.showExitDialog(PublishOfMineListActivity.this,
                        "",
                        "是否删除这条发布信息?",
                        "删除",
                        "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is closed before the presenter's delete call starts.
                                deleteDialog.dismiss();
                                publishOfMineListPrestener.deletePublishOfMine(getApplicationContext(), position, dataEntity);
                            }
                        });
            }


            // Opens the publish form for dataEntity.type (1 family education, 2 housekeeper, 3
            // rent house). The "bianji" extra marks the launch as an edit, and the type and id
            // tell the form what to load.
            @Override
            public void editPubilshOfMine(int position, PublishOfMineListEntity dataEntity) {
                Intent intent = new Intent();
                int publish_type = dataEntity.type;
                if (publish_type == 1) {        //编辑家教信息
                    intent.setClass(getApplicationContext(), PublishFamilyEducationActivity.class);
                } else if (publish_type == 2) { //编辑家政信息
                    intent.setClass(getApplicationContext(), PublishHouseKeeperActivity.class);
                } else if (publish_type == 3) { //编辑租售信息
                    intent.setClass(getApplicationContext(), PublishRentHouseActivity.class);
                }

                intent.putExtra("bianji", "编辑");
                intent.putExtra("publish_bundle_type", dataEntity.type);
                intent.putExtra("publish_bundle_id", dataEntity.id);
                startActivity(intent);
            }

            // Types 1 and 2 in state 1 or 3 go to the authentication screen, and every other
            // combination goes to the presenter. For example, type 2 with state 3 opens
            // PublishAuthenticationActivity, while type 3 with state 1 calls
            // setPublishOfMineVisible.
            @Override
            public void clickIDetityBtn(int position, PublishOfMineListEntity dataEntity) {
                int publish_type = dataEntity.type;
                int publish_state = dataEntity.state;
                if ((publish_type == 1 || publish_type == 2)
                        && (publish_state == 1 || publish_state == 3)) {
                    //进入身份验证页面进行认证编辑
                    startActivity(new Intent(getApplicationContext(), PublishAuthenticationActivity.class));
                } else {
                    publishOfMineListPrestener.setPublishOfMineVisible(getApplicationContext(),
                            dataEntity);
                }
            }
        });
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(this);
    }


    /**
     * The dialog is created only when none is held, so repeated calls during one submission still
     * show a single dialog.
     */
    @Override
    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = Constant.showDialog(PublishOfMineListActivity.this, "", "正在提交数据...");
        }
    }

    /**
     * Works whether or not a dialog is open; clearing the field lets the next showLoadingDialog
     * create a fresh dialog.
     */
    @Override
    public void dissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Does a full reload through the presenter, the same path as the first load.
     */
    @Override
    public void updateListView() {
        publishOfMineListPrestener.initView(getApplicationContext());
    }

    /**
     * Updates one row by position instead of reloading the whole list; it is skipped if the
     * adapter was never created.
     */
    @Override
    public void updateListView(int currentPosition) {
        if (adapter != null) {
            adapter.updateAdapterView(currentPosition);
        }
    }

    @Override
    public void stopRefresh() {
        xRefreshView.stopRefresh();
    }

    /**
     * Dismisses a delete dialog that may still be open so it does not outlive the activity, then
     * unregisters from the event bus to match the register in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the list when another screen posts true under this tag; false is ignored.
     */
    @Subscriber(tag = "get_publish_of_mine_list")
    void updatePublishListView(boolean isUpdate) {
        if (isUpdate) {
            publishOfMineListPrestener.initView(getApplicationContext());
        }
    }

    /**
     * Opens the publish type chooser, PublishTypeActivity.
     */
    @Override
    public void doCommonAccount() {
        startActivity(new Intent(getApplicationContext(), PublishTypeActivity.class));
    }
}
