/*
 * Validates a new report's text and submits it with the picked images' paths, using the list's
 * flag as the source. commitReport reads the text, files and type from the view, rejects empty
 * text or more than 140 characters with a toast, then shows a dialog and calls commitReportByNet.
 * On success it posts a list-refresh event and closes the view. On failure it shows the server
 * message, or a network error text when the device is offline.
 */
package com.jaltetec.zhijiake.activity.report.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.report.model.ReportModel;
import com.jaltetec.zhijiake.activity.report.view.IReportPublishView;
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

public class ReportPublishPresenter {
    private IReportPublishView iReportPublishView;
    private ReportModel mReportModel;
    private Context mContext;
    private ArrayList<FileEntity> fileList;
    private int flag;
    public ReportPublishPresenter(IReportPublishView iReportPublishView, int flag) {
        this.iReportPublishView = iReportPublishView;
        this.flag = flag;
        mReportModel = new ReportModel();
    }

    /**
     * 验证提交信息，成功则进行上传
     */
    public void commitReport(Context context) {
        mContext = context;
        String content = iReportPublishView.getEditText();
        String imagePaths = "";
        fileList = iReportPublishView.getFileList();
        // The image paths are joined before validation, so they are computed even when the text is
        // then rejected.
        imagePaths = FileUtils.getImagPaths(fileList);
        if (StringUtils.isEmpty(content)) {
            iReportPublishView.showToast("内容不能为空!");
            return;
        } else if (content.length() > 140) {
            iReportPublishView.showToast("输入字数大于140字");
            return;
        }
        iReportPublishView.showLoadingDialog("正在提交...");
        commitReportByNet(iReportPublishView.getType(), content, imagePaths);

    }

    /**
     * 提交物业报事信息
     * @param content
     * @param type
     */
    private void commitReportByNet(String type, String content, String imagePaths) {
        // flag becomes the source string; flag 3 sends "3".
        ApiParams params = ReportModel.createCommitParams(content, type, "" + flag, imagePaths);
        Subscription subscription = mReportModel.commitReport(params)
                .subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String entity) {
                iReportPublishView.disDialog();
                iReportPublishView.showToast("发布成功");
                // Posted under refreshpublish_list before the view finishes, so a listening list
                // can reload.
                EventBus.getDefault().post(true, "refreshpublish_list");
                iReportPublishView.finishView();
            }

            @Override
            protected void onFailed(int code, String msg) {
                iReportPublishView.disDialog();
                // Uses the context saved by commitReport, the only caller, to decide whether an
                // offline message replaces the server one.
                if (!NetUtil.isConnectInternet(mContext)) {
                    msg = Constant.getStr(R.string.net_error_msg);
                }
                iReportPublishView.showToast(msg);
            }
        });

        CompositeSubscription compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(subscription);
    }
}
