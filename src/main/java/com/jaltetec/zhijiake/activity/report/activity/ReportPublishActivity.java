/*
 * Composes a report made of text, a type chosen by two radio buttons, and photos shown in a
 * three-column grid. ReportPublishPresenter does the submission: it pulls the text, type and files
 * through the view getters, then drives the progress dialog, toasts and finishView. Photos are
 * added by tapping the trailing add cell, which opens a PhotoTool picker whose result is appended
 * to the adapter.
 */
package com.jaltetec.zhijiake.activity.report.activity;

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
import com.jaltetec.zhijiake.activity.report.adapter.ReportPublishAdapter;
import com.jaltetec.zhijiake.activity.report.presenter.ReportPublishPresenter;
import com.jaltetec.zhijiake.activity.report.view.IReportPublishView;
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

public class ReportPublishActivity extends BasePermissionActivity implements IReportPublishView{
    @Bind(R.id.new_online_repair_commit_grid)
    RecyclerView recyclerView;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;
    @Bind(R.id.new_online_repair_commit_edit)
    EditText editText;
    @Bind(R.id.new_online_publish_left_radiobtn)
    RadioButton leftBtn;
    @Bind(R.id.new_online_publish__right_btn)
    RadioButton rightBtn;
    /**
     * Null means no dialog is showing. At most one exists at a time.
     */
    private ProgressDialog progressDialog;

    /**
     * "1" for the left radio button (the default) and "2" for the right one. The value is read by
     * the presenter through getType.
     */
    private  String type = "1";

    private ReportPublishAdapter adapter;
    private ReportPublishPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_online_repair_commit_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("发布");
        leftBtn.setText("咨询");
        rightBtn.setText("投诉");
        //设置emoji过滤
        editText.setFilters(new InputFilter[] { emojiFilter });

        // The default here is 1, unlike the list screen's default of 0.
        int flag = getIntent().getIntExtra("flag",1);
        presenter = new ReportPublishPresenter(this,flag);
        adapter = new ReportPublishAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnFileItemClickListener(new ReportPublishAdapter.NewOnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity entity) {
                // The add cell counts only when it is the last item and its path is "add_photo".
                // Example: two photos plus the add cell give an item count of 3, so tapping index
                // 2 opens the picker and index 0 opens the pager.
                if(position == adapter.getItemCount()-1&&entity.filePath.equals("add_photo")){
                    if(NetUtil.isConnectInternet(getApplicationContext())){
                        // When the permission check returns false, no picker is shown here.
                        if (PermissionUtil.checkCameraPermission(ReportPublishActivity.this)) {
                            PhotoTool photoTool = new PhotoTool(ReportPublishActivity.this, new IUploadFilecallBack() {
                                @Override
                                public void onUploadFileResult(int code, FileEntity entity, File file) {
                                    // A null entity means the photo was not obtained. The user
                                    // gets a toast and nothing is added.
                                    if(entity==null){
                                        showToast("图片获取失败,请重新再试");
                                        return;
                                    }
                                    // The entity's path is replaced with the local file's absolute
                                    // path before it is appended to the grid.
                                    entity.filePath = file.getAbsolutePath();
                                    adapter.loadMoreData(entity);
                                }
                            });
                            photoTool.setIsmikigoo(false);
                            photoTool.showPhotoAlert(getSupportFragmentManager());
                        }
                    }else{
                        CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                    }
                }else{
                    BigImagePagerActivity.startImagePagerActivity(ReportPublishActivity.this, adapter.getImageUrls(), position);
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    InputFilter emojiFilter = new InputFilter() {
        // The two surrogate-pair classes match code points U+1F000–U+1F7FF, and the third class
        // matches U+2600–U+27FF.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            // One match rejects the whole inserted chunk, not just the symbol: pasting "ok☀"
            // inserts nothing. Returning null accepts the input unchanged.
            if (emojiMatcher.find()) {
                showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };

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
    public void showLoadingDialog(String content) {
        // A second call while a dialog is up keeps the first dialog and ignores the new content.
        if (progressDialog==null){
            progressDialog = Constant.showDialog(this,"",content);
        }
    }

    @Override
    public void disDialog() {
        if (progressDialog!=null){
            // Nulling after dismiss lets the next showLoadingDialog create a fresh dialog.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void finishView() {
        finish();
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackbtn(){
        finish();
    }

    @OnClick(R.id.new_online_repair_commit_button)
    void sendmsg(){
        // Rapid repeat taps are dropped, so only one commit starts.
        if(Constant.isFastDoubleClick()){
            return; // 快速点击返回
        }
        presenter.commitReport(getApplicationContext());
    }

    @OnClick({R.id.new_online_publish_left_radiobtn})
    public void leftClick(){
        // The button is checked explicitly and the type set, so getType always matches the last
        // button tapped.
        leftBtn.setChecked(true);
        type = "1";
    }
    @OnClick({R.id.new_online_publish__right_btn})
    public void rightClick(){
        rightBtn.setChecked(true);
        type = "2";
    }

    @Override
    public String getType() {
        return type;
    }
}
