/*
 * Validates and submits a new repair report. commitRepair(Context) reads the text, type and chosen
 * files from the view, rejects empty text or text over 140 characters, shows a progress dialog and
 * hands off to the private overload. That overload builds the params through RepairModel and
 * reports the result back to the view.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.policeStationrepair.model.RepairModel;
import com.jaltetec.zhijiake.activity.policeStationrepair.view.IRepairPublishView;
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

/** 描述：发布报事报修页
 * */

public class RepairPublishPresenter {
    private IRepairPublishView mIRepairPublishView;
    private RepairModel mRepairModel;
    private ArrayList<FileEntity> fileList;
    private Context mContext;
    public RepairPublishPresenter(IRepairPublishView iRepairPublishView){
        mIRepairPublishView = iRepairPublishView;
        mRepairModel = new RepairModel();
    }

    public void commitRepair(Context context) {
        mContext = context;
        String content = mIRepairPublishView.getEditText();
        fileList = mIRepairPublishView.getFileList();
        // Attachment paths are joined before validation, so they are built even when the submit is
        // rejected.
        String attachmentpic = FileUtils.getImagPaths(fileList);
        if(StringUtils.isEmpty(content)){
            mIRepairPublishView.showToast("内容不能为空!");
            return;
        }
        // Exactly 140 characters passes; 141 is refused.
        if(content.length() > 140){
            mIRepairPublishView.showToast("输入字数大于140字");
            return;
        }
        mIRepairPublishView.showLoadingDialog("正在提交...");
        commitRepair(mIRepairPublishView.getType(),content,attachmentpic);
    }

    private void commitRepair(String type,String content,String attachmentpic) {
        ApiParams params = mRepairModel.createParams(content,attachmentpic,type);
        Subscription subscription = mRepairModel.commitRepair(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String s) {
                mIRepairPublishView.disDialog();
                // Posts a tagged event so any subscriber for refreshpublish_list learns of the new
                // report before this view closes.
                EventBus.getDefault().post(true, "refreshpublish_list");
                mIRepairPublishView.showToast("提交成功");
                mIRepairPublishView.finishView();
            }

            @Override
            protected void onFailed(int status, String msg) {
                mIRepairPublishView.disDialog();
                // On failure the dialog always closes; the generic network message shows only when
                // the device is offline, and otherwise the server's msg is shown.
                if (!NetUtil.isConnectInternet(mContext)) {
                    mIRepairPublishView.showToast(Constant.getStr(R.string.net_error_msg));
                } else {
                    mIRepairPublishView.showToast(msg);
                }
            }
        });
        new CompositeSubscription().add(subscription);
    }
}
