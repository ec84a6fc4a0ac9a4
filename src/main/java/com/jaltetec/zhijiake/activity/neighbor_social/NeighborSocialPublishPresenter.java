/*
 * Validates and submits a neighbour post. commitNeighborSocialPublish reads the trimmed text and
 * picked files from the view and checks the text. It then shows a loading dialog and sends the
 * content, access token, corp row id and attachment string through NeighborSocialModel. The
 * callback dismisses the dialog and reports the outcome back to the view.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.model.INeighborSocialModel;
import com.jaltetec.zhijiake.model.NeighborSocialModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.FileUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 发布的Presenter
 */

public class NeighborSocialPublishPresenter {

    private INeighborSocialPublishView iNeighborSocialPublishView;
    private INeighborSocialModel iNeighborSocialModel;

    /**
     * Replaced on every submit with a fresh list from the view.
     */
    private ArrayList<FileEntity> fileList; // 文件集合

    public NeighborSocialPublishPresenter(INeighborSocialPublishView iNeighborSocialPublishView) {
        this.iNeighborSocialPublishView = iNeighborSocialPublishView;
        iNeighborSocialModel = new NeighborSocialModel();
    }


    public void commitNeighborSocialPublish(final Context context) {

        final String neighborSocialContent  = iNeighborSocialPublishView.getEditText(); // 发布邻居圈内容
        fileList = iNeighborSocialPublishView.getFileList();

        // Built before validation, so it is computed even when the text check then rejects the
        // post.
        String attachListStr = FileUtils.getAttachList(fileList);

        if (StringUtils.isEmpty(neighborSocialContent)) {
            iNeighborSocialPublishView.showToast("内容不能为空!");

        }else if(neighborSocialContent.length()>150){
            iNeighborSocialPublishView.showToast("输入字数大于150字");
        }
        else {
            iNeighborSocialPublishView.showLoadingDialog("正在提交...");
            commitNeightborSocialByNet(context, LoginDao.getAccessToken(), SharedpreferencesUtil.getCorpRowId(), neighborSocialContent, attachListStr);
        }

    }

    private void commitNeightborSocialByNet(Context context, String accessToken, String corpRowId, String content, String attachListStr) {
        iNeighborSocialModel.commitNeighborSocial(context, accessToken, corpRowId, content, attachListStr, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                iNeighborSocialPublishView.disDialog();
                // A cancelled call only dismisses the dialog and shows no error toast.
                if (!call.isCanceled()) {
                    iNeighborSocialPublishView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                iNeighborSocialPublishView.disDialog();
                String toastMsg = "";
                // On success the view is finished first and the success toast is shown afterwards,
                // through the application context the view uses.
                if (responseEntity != null && responseEntity.isSuccess()) {
                    toastMsg = "发布成功";
                    iNeighborSocialPublishView.finishView();
                } else if (responseEntity != null) {
                    // A failed response shows the server's msg unchanged.
                    toastMsg = responseEntity.msg;
                } else {
                    toastMsg = Constant.getStr(R.string.net_error_msg);
                }
                iNeighborSocialPublishView.showToast(toastMsg);
            }
        });
    }
}
