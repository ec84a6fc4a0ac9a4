/*
 * Lets the user write a neighbour post and pick up to nine photos, then hands submission to
 * NeighborSocialPublishPresenter. The presenter reads the text and files back through the
 * INeighborSocialPublishView methods here, and calls back to show toasts, hold a loading dialog or
 * finish the screen. The photo grid is backed by NeighborSocialPublishAdapter1, whose last cell
 * may be an add-photo marker. Tapping the marker opens the photo picker, and tapping any other
 * cell opens a full-screen image pager. initData uses the fields bound in findView, so binding
 * must happen first.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.NetUtil;
import com.utils.tools.PermissionUtil;
import com.view.CustomToast;

import java.io.File;
import java.util.ArrayList;

/**
 * 邻居圈发布 activity
 */

public class NeighborSocialPublishActivity extends BasePermissionActivity implements INeighborSocialPublishView {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    @Bind(R.id.neighbor_social_publish_edit)
    EditText editText; // 发布邻居圈内容
    @Bind(R.id.neighbor_social_publish_grid)
    RecyclerView recyclerView;

    private NeighborSocialPublishAdapter1 photoAdapter; // 照片适配器
    /**
     * Non-null only while a loading dialog is held. disDialog resets it so the next
     * showLoadingDialog creates a new one.
     */
    private ProgressDialog progressDialog;
    private NeighborSocialPublishPresenter neighborSocialPublishPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neighbor_social_publish_layout);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        rightTxt.setText("提交");
        rightTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("发布");
        // The presenter keeps this activity as its view, so it must exist before any submit click
        // reaches clickSendBtn.
        neighborSocialPublishPresenter = new NeighborSocialPublishPresenter(this);

        photoAdapter = new NeighborSocialPublishAdapter1();
        // Three columns per row; with the nine-photo cap the grid has at most three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(photoAdapter);

        photoAdapter.setOnFileItemClickListener(new NeighborSocialPublishAdapter1.OnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity entity) {
                // The picker opens only from the last cell holding the "add_photo" marker. Once
                // nine photos are held the marker is gone, so every cell is a photo and falls to
                // the pager branch.
                if(position == photoAdapter.getItemCount()-1 && entity.filePath.equals("add_photo")){
                    if (NetUtil.isConnectInternet(getApplicationContext())) {

                        if(PermissionUtil.checkCameraPermission(NeighborSocialPublishActivity.this)) {
                            // The callback receives the picked file. A null fileEntity means the
                            // pick failed and nothing is added. Otherwise filePath is overwritten
                            // with the local file's absolute path, which the grid displays and
                            // getImageUrls returns.
                            PhotoTool tool = new PhotoTool(NeighborSocialPublishActivity.this, new IUploadFilecallBack() {
                                @Override
                                public void onUploadFileResult(int status, FileEntity fileEntity, File file) {

                                    if (fileEntity == null) {
                                        showToast("图片获取失败,请重新再试");
                                        return;
                                    }
                                    fileEntity.filePath = file.getAbsolutePath();
                                    photoAdapter.loadMoreData(fileEntity);
                                }
                            });
                            tool.setIsmikigoo(false);
                            tool.showPhotoAlert(getSupportFragmentManager());
                        }


                    } else {
                        CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                    }
                }else{
                    // Photos are always inserted at index 0 and the marker only ever sits last, so
                    // a photo's grid position equals its index in getImageUrls. For example, with
                    // two photos plus the marker, tapping position 1 opens the pager on the second
                    // URL.
                    BigImagePagerActivity.startImagePagerActivity(NeighborSocialPublishActivity.this, photoAdapter.getImageUrls(),position);
                }
            }
        });
    }

    /**
     * 获取发布邻居圈内容
     */
    @Override
    public String getEditText() {
        // Trimmed, so whitespace-only input reaches the presenter as an empty string and is
        // rejected there.
        return editText.getText().toString().trim();
    }

    /**
     * 获取发布邻居圈图片
     */
    @Override
    public ArrayList<FileEntity> getFileList() {
        // The marker entry is excluded, so an empty list means no photos were picked.
        return photoAdapter.getFileList();
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The null guard keeps repeated calls from stacking dialogs while one is already held.
        if (progressDialog == null) {
            progressDialog = Constant.showDialog
                    (this, "", msg);
        }
    }

    @Override
    public void disDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void finishView() {
        // RESULT_OK tells the launching screen that a post was published.
        setResult(RESULT_OK);
        finish();
    }

    // 提交按钮
    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickSendBtn() {
        neighborSocialPublishPresenter.commitNeighborSocialPublish(getApplicationContext());

    }

    // 返回按钮
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackbtn() {
        finish();

    }
}
