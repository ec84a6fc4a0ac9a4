/*
 * Screen for composing a repair report with a text description, a photo grid and a two-way type
 * choice. RepairPublishPresenter pulls input through getEditText, getFileList and getType, and
 * answers through the toast, dialog and finishView methods. Tapping the grid's trailing add tile
 * checks the network and camera permission, then lets PhotoTool supply a picture that is appended
 * to the adapter. The chosen type survives recreation through the saved instance state. An input
 * filter rejects emoji in the description.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BasePermissionActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.adapter.RepairPublishAdapter;
import com.jaltetec.zhijiake.activity.onlinerepair.presenter.RepairPublishPresenter;
import com.jaltetec.zhijiake.activity.onlinerepair.view.IRepairPublishView;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RepairPublishActivity extends BasePermissionActivity implements IRepairPublishView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    @Bind(R.id.new_online_repair_commit_edit)
    EditText editText;
    @Bind(R.id.new_online_repair_commit_grid)
    RecyclerView recyclerView;
    @Bind(R.id.new_online_publish_left_radiobtn)
    RadioButton leftBtn;
    @Bind(R.id.new_online_publish__right_btn)
    RadioButton rightBtn;

    private RepairPublishPresenter presenter;
    private RepairPublishAdapter adapter;
    /**
     * Only "1" or "2" is ever assigned, matching the left and right radio buttons; "1" is the
     * default before any click.
     */
    private String type = "1";

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_online_repair_commit_layout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the current value when the key is absent, so a bundle without it keeps
        // "1".
        type = savedInstanceState.getString("type", type);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("发布");
        // Replaces any filters set in the layout, such as a maximum length, with the emoji filter
        // alone.
        editText.setFilters(new InputFilter[] { emojiFilter });
        presenter = new RepairPublishPresenter(this);
        adapter = new RepairPublishAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnFileItemClickListener(new RepairPublishAdapter.NewOnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity entity) {

                // Opens the picker only when the last cell is the "add_photo" placeholder. Any
                // other cell, or the last cell once it holds a real photo, opens the preview at
                // that position instead.
                if (position != adapter.getItemCount()-1||!entity.filePath.equals("add_photo")) {
                    BigImagePagerActivity.startImagePagerActivity(RepairPublishActivity.this, adapter.getImageUrls(), position);
                    return;
                }

                if (!NetUtil.isConnectInternet(getApplicationContext())) {
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                    return;
                }

                // When the permission check fails, nothing further happens in this listener.
                if (PermissionUtil.checkCameraPermission(RepairPublishActivity.this)) {

                    PhotoTool tool = new PhotoTool(RepairPublishActivity.this, new IUploadFilecallBack() {
                        @Override
                        public void onUploadFileResult(int code, FileEntity fileEntity, File file) {

                            // A null entity means the pick failed; otherwise the returned file is
                            // used.
                            if (fileEntity == null) {

                                RepairPublishActivity.this.showToast("图片获取失败,请重新再试");
                            } else {

                                // The entity's path is overwritten with the local file's absolute
                                // path before it is added, so previews and submissions use the
                                // on-device file.
                                fileEntity.filePath = file.getAbsolutePath();
                                adapter.loadMoreData(fileEntity);
                            }
                        }
                    });

                    tool.setIsmikigoo(false);
                    tool.showPhotoAlert(getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public String getEditText() {
        return editText.getText().toString().trim();
    }

    @Override
    public ArrayList<FileEntity> getFileList() {
        return adapter.getFileList();
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Creates at most one dialog; repeated calls while it is showing ignore the new message.
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(this, "", msg);
        }
    }

    @Override
    public void disDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Reset to null so the next showLoadingDialog builds a new dialog instead of reusing a
            // dismissed one.
            progressDialog = null;
        }
    }

    @Override
    public void finishView() {
        finish();
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackbtn() {
        finish();
    }


    @OnClick(R.id.new_online_repair_commit_button)
    void sendmsg() {
        // Drops a second tap within the throttle window so the report is not submitted twice.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        presenter.commitRepair(getApplicationContext());
    }

    @OnClick(R.id.new_online_publish_left_radiobtn)
    public void leftClick() {
        // Only type is updated here; the other button is expected to uncheck through its radio
        // group.
        leftBtn.setChecked(true);
        type = "1";
    }

    @OnClick(R.id.new_online_publish__right_btn)
    public void rightClick() {
        rightBtn.setChecked(true);
        type = "2";
    }

    @Override
    public String getType() {
        return type;
    }
    InputFilter emojiFilter = new InputFilter() {
        // Three character ranges: two pairs of UTF-16 surrogates covering supplementary
        // pictographs, and one range of BMP symbols. The case flags have no effect on these
        // characters.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Scans the whole source rather than only start to end. Returning "" drops the entire
            // insertion, so pasting "ok☀" inserts nothing. null keeps the input unchanged.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                RepairPublishActivity.this.showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };
}
