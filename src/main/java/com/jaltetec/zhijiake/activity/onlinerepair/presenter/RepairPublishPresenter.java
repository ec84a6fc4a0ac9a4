/*
 * Validates and submits a new repair or report: the public commitRepair reads the text, type and
 * chosen files from IRepairPublishView and rejects empty text or more than 140 characters with a
 * toast. Otherwise it shows a progress dialog and passes the input to the private commitRepair,
 * which builds the params with RepairModel and posts them. Either outcome dismisses the dialog;
 * success also broadcasts a list refresh and closes the view.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.onlinerepair.model.RepairModel;
import com.jaltetec.zhijiake.activity.onlinerepair.view.IRepairPublishView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.FileUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 报修、报事的presenter
 */

public class RepairPublishPresenter {
    private Context mContext;
    //fileList数据列表
    private ArrayList<FileEntity> fileList;
    //报修的view接口
    private IRepairPublishView mIRepairPublishView;
    //报修的model
    private RepairModel mRepairModel;

    public RepairPublishPresenter(IRepairPublishView mIRepairPublishView) {
        this.mIRepairPublishView = mIRepairPublishView;
        mRepairModel = new RepairModel();
    }

    /**
     * 提交报修
     * @param activity
     */
    public void commitRepair(Context activity){
        // Stored for onFailed, which needs it to check connectivity.
        mContext = activity;
        String content = mIRepairPublishView.getEditText();
        fileList = mIRepairPublishView.getFileList();
        // The chosen files are turned into one attachment string before validation, so it is built
        // even when the text is then rejected.
        String attachmentpic = FileUtils.getImagPaths(fileList);
        if(StringUtils.isEmpty(content)){
            mIRepairPublishView.showToast("内容不能为空!");

        }else if(content.length()>140){
            mIRepairPublishView.showToast("输入字数大于140字");
        }else {
            // The dialog opened here is dismissed in both onSucceed and onFailed.
            mIRepairPublishView.showLoadingDialog("正在提交...");
            commitRepair(mIRepairPublishView.getType(), content, attachmentpic);
        }

    }

    /**
     * 提交报修
     *
     */
    private void commitRepair(String type, String content, String attachmentpic) {
        ApiParams params = mRepairModel.createParams(content, attachmentpic,type);
        Subscription subscription = mRepairModel.commitRepair(params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String repairEntity) {
                        mIRepairPublishView.disDialog();
                        //提交报修成功刷新界面
                        EventBus.getDefault().post(true, "refreshpublish_list");
                        mIRepairPublishView.showToast("提交成功");
                        mIRepairPublishView.finishView();
                    }

                    @Override
                    protected void onFailed(int errorCode, String message) {
                        mIRepairPublishView.disDialog();
                        //返回失败
                        if (!NetUtil.isConnectInternet(mContext)) {
                            mIRepairPublishView.showToast(Constant.getStr(R.string.net_error_msg));
                        } else {
                            mIRepairPublishView.showToast(message);
                        }
                    }
                });
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(subscription);
    }
}
