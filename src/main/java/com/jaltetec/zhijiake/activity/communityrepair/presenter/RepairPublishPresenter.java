/*
 * Validates and submits a new repair or report from the publish screen. The public commitRepair
 * reads the text, type and attached files from the view and rejects empty or over-long text. The
 * private overload then builds the full parameter set through RepairModel and posts it. On success
 * it signals a list refresh and closes the screen.
 */
package com.jaltetec.zhijiake.activity.communityrepair.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.communityrepair.model.RepairModel;
import com.jaltetec.zhijiake.activity.communityrepair.view.IRepairPublishView;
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

public class RepairPublishPresenter {
    private IRepairPublishView mIRepairPublishView;
    private RepairModel mRepairModel;
    private Context mContext;
    private ArrayList<FileEntity> fileList;

    public RepairPublishPresenter(IRepairPublishView iRepairPublishView) {
        this.mIRepairPublishView = iRepairPublishView;
        mRepairModel = new RepairModel();
    }

    public void commitRepair(Context context) {
        mContext = context;
        String content = mIRepairPublishView.getEditText();
        this.fileList = mIRepairPublishView.getFileList();
        // Picture paths are joined before validation, so they are computed even when the text is
        // rejected.
        String picImg = FileUtils.getImagPaths(fileList);
        if (StringUtils.isEmpty(content)) {
            mIRepairPublishView.showToast("内容不能为空!");
        } else if (content.length() > 140) {
            mIRepairPublishView.showToast("输入字数大于140字");
        } else {
            mIRepairPublishView.showLoadingDialog("正在提交...");
            commitRepair(mIRepairPublishView.getType(), content, picImg);
        }
    }

    private void commitRepair(String type, String content, String picImg) {
        ApiParams params = mRepairModel.createParams(content, picImg, type);
        Subscription subscription = mRepairModel.commitRepair(params).subscribe(new BaseObserver<String>() {

            @Override
            protected void onSucceed(String data) {
                mIRepairPublishView.disDialog();
                // Posts the "refreshpublish_list" tag on EventBus before finishing, for
                // subscribers of that tag to react to the new record.
                EventBus.getDefault().post(true, "refreshpublish_list");
                mIRepairPublishView.showToast("提交成功");
                mIRepairPublishView.finishView();
            }

            @Override
            protected void onFailed(int statu, String msg) {
                mIRepairPublishView.disDialog();
                // On failure, an offline device is shown the network error text; otherwise the
                // message passed to onFailed is shown.
                if (!NetUtil.isConnectInternet(mContext)) {
                    mIRepairPublishView.showToast(Constant.getStr(R.string.net_error_msg));
                } else {
                    mIRepairPublishView.showToast(msg);
                }
            }
        });

        CompositeSubscription subscriptions = new CompositeSubscription();
        subscriptions.add(subscription);
    }
}
