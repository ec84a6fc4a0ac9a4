/*
 * Lets the user write a repair post, pick one of two types and attach photos, then submits through
 * RepairPublishPresenter. The presenter reads the inputs back through getEditText, getType and
 * getFileList, and it reports through showToast, the progress dialog and finishView. In the
 * three-column photo grid, the "add_photo" entry in the last cell opens the photo picker, and a
 * picked image is appended to the adapter. Any other cell opens the full-size viewer. type
 * survives activity recreation through the saved-instance bundle.
 */
package com.jaltetec.zhijiake.activity.communityrepair.activity;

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
import com.jaltetec.zhijiake.activity.communityrepair.adapter.RepairPublishAdapter;
import com.jaltetec.zhijiake.activity.communityrepair.presenter.RepairPublishPresenter;
import com.jaltetec.zhijiake.activity.communityrepair.view.IRepairPublishView;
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

public class CommunityRepairPublishActivity extends BasePermissionActivity implements IRepairPublishView {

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


    private RepairPublishAdapter adapter;
    private RepairPublishPresenter presenter;

    /**
     * Non-null only while a dialog is showing. showLoadingDialog will not open a second one, and
     * disDialog resets the field so the next call shows a new dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Sent to the presenter through getType; the left button sets it to "1" and the right button
     * to "2".
     */
    private String type="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.communityrepair_commit_layout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving type keeps the radio choice across recreation; onRestoreInstanceState reads it
        // back.
        outState.putString("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key is absent, the current value is kept, which is "1" on a fresh instance.
        type = savedInstanceState.getString("type", type);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        titleTxt.setText("发布");
        // setFilters replaces any filters the EditText already had with the emoji filter alone.
        editText.setFilters(new InputFilter[]{emojiFilter});
        presenter=new RepairPublishPresenter(this);
        adapter=new RepairPublishAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(adapter);
        adapter.setOnFileItemClickListener(new RepairPublishAdapter.NewOnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity fileEntity) {
                // The add cell must be both the last position and the "add_photo" entry. For
                // example, if getItemCount is 3, only position 2 can qualify; any other tap falls
                // through to the viewer.
                if(position==adapter.getItemCount()-1&&fileEntity.filePath.equals("add_photo")){
                    //点击添加按钮
                    //拍照或者去相册
                    if(NetUtil.isConnectInternet(getApplicationContext())){
                        // If the permission check returns false, nothing more happens here.
                        if(PermissionUtil.checkCameraPermission(CommunityRepairPublishActivity.this)){
                            PhotoTool photoTool = new PhotoTool(CommunityRepairPublishActivity.this, new IUploadFilecallBack() {
                                @Override
                                public void onUploadFileResult(final int sign, final FileEntity entity, File imageFile) {
                                    // A null entity means no image was obtained. Otherwise the
                                    // entity is given the local file path before it is appended to
                                    // the grid.
                                    if(entity==null){
                                        showToast("图片获取失败,请重新再试");
                                        return;
                                    }
                                    entity.filePath = imageFile.getAbsolutePath();
                                    adapter.loadMoreData(entity);
                                }
                            });
                            photoTool.setIsmikigoo(false);
                            photoTool.showPhotoAlert(getSupportFragmentManager());
                        }

                    }else {
                        CustomToast.showToast(getApplicationContext(),Constant.getStr(R.string.net_error_msg));
                    }
                }else {
                    //点击查看大图
                    BigImagePagerActivity.startImagePagerActivity(CommunityRepairPublishActivity.this,adapter.getImageUrls(),position);
                }
            }
        });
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
    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(),message);
    }

    @Override
    public void showLoadingDialog(String message) {
        if(progressDialog==null){
            progressDialog= Constant.showDialog(this,"",message);
        }
    }

    @Override
    public void disDialog() {
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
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
        // Repeat taps reported by Constant.isFastDoubleClick are dropped, so only one commit
        // starts.
        if (Constant.isFastDoubleClick())
            return;
        presenter.commitRepair(getApplicationContext());
    }

    /*
    * 限制emoji输入过滤器
    * */
    InputFilter emojiFilter = new InputFilter() {
        // Applied to every chunk of text that is typed or pasted into the box.
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole source is matched, not just start to end. If any character matches, the
            // entire insertion is dropped by returning "", so pasting "ab" along with one matching
            // character inserts nothing. Returning null accepts the text as typed.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @OnClick(R.id.new_online_publish_left_radiobtn)
    public void leftClick(){
        // type follows the last tapped button: a left tap gives "1".
        leftBtn.setChecked(true);
        type="1";
    }

    @OnClick(R.id.new_online_publish__right_btn)
    public void rightClick(){
        // A right tap gives "2".
        rightBtn.setChecked(true);
        type="2";
    }

    @Override
    public String getType() {
        return type;
    }
}
