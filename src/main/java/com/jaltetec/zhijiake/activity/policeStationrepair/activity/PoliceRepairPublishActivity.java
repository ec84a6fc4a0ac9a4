/*
 * Lets the user write a repair request, choose one of two types and attach photos, then submit it
 * through RepairPublishPresenter. The activity is the presenter's view: it exposes the text, type
 * and file list through getEditText, getType and getFileList, and shows the progress dialog,
 * toasts and finishView when the presenter calls them. Photos appear in a three-column grid whose
 * last tile, when its path is "add_photo", opens the photo picker. The chosen type survives
 * recreation through the saved instance state.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.activity;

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
import com.jaltetec.zhijiake.activity.policeStationrepair.adapter.RepairPublishAdapter;
import com.jaltetec.zhijiake.activity.policeStationrepair.presenter.RepairPublishPresenter;
import com.jaltetec.zhijiake.activity.policeStationrepair.view.IRepairPublishView;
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

public class PoliceRepairPublishActivity extends BasePermissionActivity implements IRepairPublishView {
    private RepairPublishPresenter presenter;
    private RepairPublishAdapter adapter;

    @Bind(R.id.pub_rgt_img_center_title) TextView titleTxt;
    @Bind(R.id.new_online_repair_commit_edit) EditText editText;
    @Bind(R.id.new_online_repair_commit_grid) RecyclerView recyclerView;

    /** 自定义进度条 */
    private ProgressDialog progressDialog;
    /** 类型 **/
    private String type= "1";
    /**
     * leftClick sets type to "1" and rightClick sets it to "2"; type starts as "1" until one of
     * them is clicked.
     */
    @Bind(R.id.new_online_publish_left_radiobtn) RadioButton leftBtn ;
    @Bind(R.id.new_online_publish__right_btn) RadioButton rightBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policerepair_commit_layout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The type is saved under the key "type" so that onRestoreInstanceState can put it back
        // after the activity is recreated.
        outState.putString("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The getString default keeps the current value when the key is absent.
        type = savedInstanceState.getString("type", type);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("发布");

        // setFilters replaces any filters set earlier, including any from the layout, so the emoji
        // filter is the only one that applies.
        editText.setFilters(new InputFilter[]{emojiFilter});//表情
        presenter = new RepairPublishPresenter(this);
        adapter = new RepairPublishAdapter();

        recyclerView.setLayoutManager(new GridLayoutManager(this , 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnFileItemClickListener(new RepairPublishAdapter.NewOnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity entity) {
                // The add tile is recognised by being the last item and having the path
                // "add_photo". For example, with two photos plus the tile, itemCount is 3;
                // position 2 opens the picker, and positions 0 and 1 open the viewer.
                if ((position == adapter.getItemCount()-1) && entity.filePath.equals("add_photo")){
                    if (NetUtil.isConnectInternet(getApplicationContext())){//有网络
                        // If the permission check fails, this method does nothing more.
                        if (PermissionUtil.checkCameraPermission(PoliceRepairPublishActivity.this)){//权限获取成功
                            PhotoTool tool = new PhotoTool(PoliceRepairPublishActivity.this , new IUploadFilecallBack() {
                                @Override
                                public void onUploadFileResult(int pos, FileEntity entity, File zipfile) {
                                    // A null entity means no image was obtained, so a toast is
                                    // shown and nothing is added to the grid.
                                    if (entity == null){
                                        showToast("图片获取失败,请重新再试");
                                        return ;
                                    }
                                    // The entity's path is set to the file passed in as zipfile
                                    // before it is appended, so the grid and getFileList use that
                                    // file.
                                    entity.filePath = zipfile.getAbsolutePath();//图片路径
                                    adapter.loadMoreData(entity);
                                }
                            });
                            tool.setIsmikigoo(false);
                            tool.showPhotoAlert(getSupportFragmentManager());
                        }
                    }else{
                        CustomToast.showToast(getApplicationContext(),Constant.getStr(R.string.net_error_msg));
                    }
                }else{
                    // Any other tile opens the viewer at that position, over the URLs from
                    // adapter.getImageUrls().
                    BigImagePagerActivity.startImagePagerActivity(PoliceRepairPublishActivity.this,adapter.getImageUrls(),position);
                }
            }
        });
    }

    /**
     * emoji表情不显示
     */
    InputFilter emojiFilter = new InputFilter() {
        // The pattern is built in an instance field initializer, so it is compiled once per
        // activity.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            // find searches the whole source, not only start to end. Returning "" rejects the
            // whole inserted chunk, so a paste with one matching character inserts nothing, while
            // returning null accepts the text unchanged.
            if (emojiMatcher.find()){
                showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @Override
    public String getEditText() {
        // The text is trimmed, so whitespace-only input reaches the presenter as an empty string.
        return editText.getText().toString().trim();

    }

    @Override
    public ArrayList<FileEntity> getFileList() {
        return adapter.getFileList();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showToast(String toastMsg) {
        CustomToast.showToast(getApplicationContext(),toastMsg);
    }

    @Override
    public void showLoadingDialog(String loadingMsg) {
        // A dialog that is already showing is reused, so a second call keeps the first message.
        // disDialog clears the field so that the next call creates a new dialog.
        if (progressDialog ==null){
            progressDialog = Constant.showDialog(this ,"",loadingMsg);
        }
    }

    @Override
    public void disDialog() {
        if (progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }

    @Override
    public void finishView() {
        finish();
    }

    @OnClick(R.id.new_online_repair_commit_button)
    void sendmsg(){
        // Taps that Constant.isFastDoubleClick flags are dropped here, in addition to the
        // debouncing in the binder.
        if (Constant.isFastDoubleClick()){
            return;
        }
        // The application context is passed here, not the activity.
        presenter.commitRepair(getApplicationContext());
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackbtn(){
        finish();
    }

    @OnClick(R.id.new_online_publish_left_radiobtn)
    public void leftClick(){
        // The button is checked explicitly here, and type is the value getType hands to the
        // presenter.
        leftBtn.setChecked(true);
        type = "1";
    }

    @OnClick(R.id.new_online_publish__right_btn)
    public void rightClick(){
        rightBtn.setChecked(true);
        type = "2";
    }

    @Override
    public String getType() {
        return type;
    }
}
