/*
 * Screen for creating, editing or taking down a second-hand goods listing. The launch Intent from
 * getInstance carries the mode and, when editing, the existing entity. initData reads these, sets
 * up a three-column image grid and the radio group, and in edit mode shows the delete button and
 * prefills the form. Adding a photo goes through a network check, a camera-permission check and
 * PhotoTool, whose callback appends the picture to the adapter. commitReport validates a
 * submission and hands it to SecondHandGoodsAddModel, which is constructed with this activity.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.secondHandGoods.adapter.GoodsImageAdapter;
import com.jaltetec.zhijiake.activity.secondHandGoods.model.SecondHandGoodsAddModel;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.NetUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.io.File;
import java.util.ArrayList;

public class SecondHandGoodsAddActivity extends BaseActivity {

    /**
     * Read from the "type" extra in initData, defaulting to 0 when absent; only 0 and 1 lead to a
     * submission in commitReport.
     */
    public int type;//0,新增物品  1，编辑物品

    /**
     * Set by the radio group and consulted only when type is 1, where a value of 1 turns the
     * submit into a take-down instead of an edit.
     */
    public int shelvesType = 0;//0,编辑物品  1，下架物品

    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightText;

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;

    @Bind(R.id.good_name)
    EditText goodName;

    @Bind(R.id.good_type)
    EditText goodType;

    @Bind(R.id.good_price)
    EditText goodPrice;
    @Bind(R.id.good_content)
    EditText goodContent;

    @Bind(R.id.new_online_repair_commit_grid)
    RecyclerView recyclerView;

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    @Bind(R.id.shelves_lin)
    LinearLayout shelvesLin;

    /**
     * Held so disDialog can dismiss it; null means this activity has no dialog open.
     */
    private ProgressDialog progressDialog;
    private GoodsImageAdapter adapter;
    SecondHandGoodsEntiy entity;
    SecondHandGoodsAddModel secondHandGoodsAddModel;

    /**
     * The entity travels as a Serializable extra and is read back with getSerializableExtra.
     * Callers adding an item may pass null, since entity is read only in edit mode.
     */
    public static Intent getInstance(int type, SecondHandGoodsEntiy entiy) {
        Intent intent = new Intent(App.getInstance(), SecondHandGoodsAddActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("entity", entiy);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_hand_goodadd);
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
        // Relies on findView having bound the views already, because titleTxt, recyclerView and
        // radioGroup are used right below.
        type = getIntent().getIntExtra("type", 0);
        entity = (SecondHandGoodsEntiy) getIntent().getSerializableExtra("entity");
        secondHandGoodsAddModel = new SecondHandGoodsAddModel(this);
        titleTxt.setText("二手物品新增");
        adapter = new GoodsImageAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnFileItemClickListener(new GoodsImageAdapter.NewOnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity img) {
                // Only the last cell, when its filePath is "add_photo", starts the picker; any
                // other cell opens the full-screen viewer at its position. With itemCount 4,
                // position 3 holding "add_photo" adds a photo, while positions 0 to 2 open the
                // viewer.
                if(position==adapter.getItemCount()-1&&img.filePath.equals("add_photo")){
                    if(NetUtil.isConnectInternet(getApplicationContext())){
                        if(PermissionUtil.checkCameraPermission(SecondHandGoodsAddActivity.this)){
                            PhotoTool photoTool = new PhotoTool(SecondHandGoodsAddActivity.this,new IUploadFilecallBack(){
                                @Override
                                public void onUploadFileResult(int resultCode, FileEntity entity, File file) {
                                    // A null entity means no file came back, so nothing is added;
                                    // otherwise the local absolute path is stored before the entry
                                    // is appended to the grid.
                                    if(entity == null) return ;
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
                    BigImagePagerActivity.startImagePagerActivity(SecondHandGoodsAddActivity.this, adapter.getImageUrls(), position);
                }
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than fou and shi leave shelvesType unchanged.
                switch (checkedId) {
                    case R.id.fou:
                        shelvesType = 0;
                        break;
                    case R.id.shi:
                        shelvesType = 1;
                        break;
                }
            }
        });
        // In add mode the delete button is hidden, which keeps deleteGoods, which reads
        // entity.row_id, from running without an entity.
        if (type == 0) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("删除");
            setText(entity);
        }
    }

    public void setText(SecondHandGoodsEntiy entiy) {
        goodName.setText(StringUtils.getNoEmpty(entiy.name));
        goodType.setText(StringUtils.getNoEmpty(entiy.type));
        goodPrice.setText(StringUtils.getNoEmpty(entiy.price));
        goodContent.setText(StringUtils.getNoEmpty(entiy.content));
        // The cover is appended before the other pictures so it comes first in the grid. Both
        // filePath and filepath receive the same URL.
        if(!StringUtils.isEmpty(entiy.cover)){
            FileEntity fileEntity = new FileEntity();
            fileEntity.filePath = entiy.cover;
            fileEntity.filepath = entiy.cover;
            adapter.loadMoreData(fileEntity);
        }
        // Each picture URL in pic becomes its own grid entry after the cover, in list order.
        for (int i = 0; i < entiy.pic.size(); i++) {
            FileEntity fileEntity = new FileEntity();
            fileEntity.filePath = StringUtils.getNoEmpty(entiy.pic.get(i));
            fileEntity.filepath = StringUtils.getNoEmpty(entiy.pic.get(i));
            adapter.loadMoreData(fileEntity);
        }

    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackbtn() {
        finish();
    }

    @OnClick(R.id.new_online_repair_commit_button)
    void sendmsg() {
        // Taps judged too quick by Constant.isFastDoubleClick are dropped, so a single submit does
        // not run twice.
        if (!Constant.isFastDoubleClick()) {
            commitReport();
        }
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void deleteGoods(){
        if(!Constant.isFastDoubleClick()){
            secondHandGoodsAddModel.deleteGoods(entity.row_id);
        }
    }

    public void showLoadingDialog(String content) {
        // The dialog is created only when none is held, so repeated calls do not stack a second
        // one.
        if (progressDialog == null)
            progressDialog = Constant.showDialog(SecondHandGoodsAddActivity.this, "", content);
    }

    public void disDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the reference lets the next showLoadingDialog call create a fresh dialog.
            progressDialog = null;
        }
    }

    public void commitReport() {
        String name = goodName.getText().toString();
        // This local type shadows the mode field, which is why the dispatch below uses this.type.
        String type = goodType.getText().toString();
        String price = goodPrice.getText().toString();
        String content = goodContent.getText().toString();
        ArrayList<FileEntity> list = adapter.getFileList();
        // Checks run in a fixed order and stop at the first failure with a toast: pictures, then
        // name, type, price and content.
        if (list.size() == 0) {
            CustomToast.showToast(getApplicationContext(), "请选择图片");
            return;
        }
        if (StringUtils.isEmpty(name)) {
            CustomToast.showToast(getApplicationContext(), "请输入物品名称");
            return;
        }
        if (StringUtils.isEmpty(type)) {
            CustomToast.showToast(getApplicationContext(), "请输入物品类型");
            return;
        }
        if (StringUtils.isEmpty(price)) {
            CustomToast.showToast(getApplicationContext(), "请输入出售价格");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            CustomToast.showToast(getApplicationContext(), "请输入内容");
            return;
        }
        // Dispatch by mode: type 0 adds, and type 1 with shelvesType 0 saves the edits. Type 1
        // with shelvesType 1 takes the item down using only its row_id, so the edited fields are
        // not sent. Any other type value submits nothing.
        if (this.type == 0) {
            secondHandGoodsAddModel.addGoods(list, name, type, price, content);
        } else if (this.type == 1&&shelvesType==0) {
            secondHandGoodsAddModel.editGoods(list, name, type, price, content,entity.row_id);
        } else if (this.type == 1&&shelvesType==1) {
            secondHandGoodsAddModel.shelvesGoods(entity.row_id);
        }
    }
}
