/*
 * Screen for creating or editing a rental listing: an int extra picks add (0) or edit (1), and in
 * edit mode the model is asked for the existing record, while setText fills the form, spinners,
 * amenity checkboxes and photo grid from a RentNewHouseEntity. Photos sit in a three-column grid
 * whose last tile opens PhotoTool's prompt, while other tiles open a full-screen pager. On submit,
 * commitReport validates fields in a fixed order and hands them, the photo list and the eight
 * amenity checkboxes to HouseLeaseAddModel, choosing the call from type and shelvesType.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.houselease.model.HouseLeaseAddModel;
import com.jaltetec.zhijiake.activity.secondHandGoods.adapter.GoodsImageAdapter;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.RentHouseEntity;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.NetUtil;
import com.utils.tools.PermissionUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.io.File;
import java.util.ArrayList;

/**
 * @Description 房屋租售新增
 */
public class HouseLeaseAddActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightText;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;

    @Bind(R.id.new_online_repair_commit_grid)
    RecyclerView recyclerView;

    @Bind(R.id.house_title)
    EditText houseTitle;
    @Bind(R.id.house_rental)
    Spinner houseRental;
    @Bind(R.id.house_payment)
    Spinner housePayment;
    @Bind(R.id.house_room)
    EditText houseRoom;
    @Bind(R.id.house_hall)
    EditText houseHall;
    @Bind(R.id.house_who)
    EditText houseWho;
    @Bind(R.id.house_area)
    EditText houseArea;
    @Bind(R.id.house_price)
    EditText housePrice;
    @Bind(R.id.house_price_text)
    TextView housePriceText;
    @Bind(R.id.house_floor)
    EditText houseFloor;
    @Bind(R.id.house_layer)
    EditText houseLayer;

    @Bind(R.id.house_detail_radiochuang)
    CheckBox houseDetailRadiochuang;
    @Bind(R.id.house_detail_radiokuangdai)
    CheckBox houseDetailRadiokuangdai;
    @Bind(R.id.house_detail_radiodianshi)
    CheckBox houseDetailRadiodianshi;
    @Bind(R.id.house_detail_radioxiyi)
    CheckBox houseDetailRadioxiyi;
    @Bind(R.id.house_detail_radionuanqi)
    CheckBox houseDetailRadionuanqi;
    @Bind(R.id.house_detail_radiokongtiao)
    CheckBox houseDetailRadiokongtiao;
    @Bind(R.id.house_detail_radiobingxiang)
    CheckBox houseDetailRadiobingxiang;
    @Bind(R.id.house_detail_radioreshuiqi)
    CheckBox houseDetailRadioreshuiqi;

    @Bind(R.id.house_describe)
    EditText houseDescribe;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    RentHouseEntity entity;

    /**
     * Row id of the listing, read from the row_id extra; it is null when the extra is absent.
     */
    public String houseId;
    HouseLeaseAddModel houseLeaseAddModel;
    public int type;//0添加 ，1修改

    /**
     * Starts at 0 and changes only through the radio group listener; in edit mode a value of 1
     * makes submit list the item instead of saving the form.
     */
    public int shelvesType = 0;//0不上架，1上架

    @Bind(R.id.shelves_lin)
    LinearLayout shelvesLin;

    //家居设备
    private ArrayList<CheckBox> radioButtons = new ArrayList<>();

    /**
     * @param type(0添加 ，1修改)
     * @param id
     */
    public static Intent getInstance(int type, String id) {
        Intent intent = new Intent(App.getInstance(), HouseLeaseAddActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("row_id", id);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Only inflates the layout; ButterKnife.bind in findView needs this content view to exist
        // before it can find any of the bound ids.
        setContentView(R.layout.house_lease_add);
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
        // An absent type extra defaults to 0, so the screen falls back to add mode.
        type = getIntent().getIntExtra("type", 0);
        // The cast assumes the extra was stored as a String, as getInstance does.
        houseId = (String) getIntent().getSerializableExtra("row_id");
        houseLeaseAddModel = new HouseLeaseAddModel(this);

        titleTxt.setText("房屋租售新增");

        adapter = new GoodsImageAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnFileItemClickListener(new GoodsImageAdapter.NewOnFileItemClickListener() {
            @Override
            public void itemClick(int position, FileEntity fileEntity) {
                // Only a tap on the last tile whose path equals add_photo starts picking; every
                // other tap opens the pager at that index. Example: with three tiles and the last
                // one holding add_photo, position 2 picks and positions 0 and 1 preview.
                if (position == adapter.getItemCount() - 1 && fileEntity.filePath.equals("add_photo")) {
                    if (NetUtil.isConnectInternet(getApplicationContext())) {
                        if (PermissionUtil.checkCameraPermission(HouseLeaseAddActivity.this)) {
                            PhotoTool photoTool = new PhotoTool(HouseLeaseAddActivity.this, new IUploadFilecallBack() {

                                @Override
                                public void onUploadFileResult(int resultCode, FileEntity data, File fileTemp) {
                                    // With a null result the grid is left as it is.
                                    if (data == null) {
                                        return;
                                    }
                                    // The entity's path is replaced with the temp file's absolute
                                    // path before loadMoreData adds it, so the grid shows the file
                                    // just produced.
                                    data.filePath = fileTemp.getAbsolutePath();
                                    adapter.loadMoreData(data);
                                }
                            });
                            photoTool.setIsmikigoo(false);
                            photoTool.showPhotoAlert(getSupportFragmentManager());
                        }
                    } else {
                        CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                    }

                } else {
                    BigImagePagerActivity.startImagePagerActivity(HouseLeaseAddActivity.this, adapter.getImageUrls(), position);
                }
            }
        });
        // Must run before setText so the amenity list already holds the eight checkboxes when
        // showRadioButtons receives it; it also installs the listing radio group listener.
        radioButtonsSelect();
        houseLeaseAddModel.rentalSpinner1(housePriceText, housePrice, houseRental, this);
        houseLeaseAddModel.paymentSpinner1(housePayment, this);

        if (type == 0) {
            rightText.setVisibility(View.GONE);

        } else {
            // Edit mode requests the record by houseId; the delete text is shown only in this
            // branch, so deleteGoods can only be tapped for an existing listing.
            houseLeaseAddModel.intehouseDetailView(this, houseId);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("删除");

        }

    }

    /**
     * Fills the form from a loaded listing: empty-guarded strings go to the text fields, numeric
     * codes become spinner positions, the comma-separated device string selects amenity
     * checkboxes, and each picture path is added to the grid.
     */
    public void setText(RentNewHouseEntity entity) {

        houseTitle.setText(StringUtils.getNoEmpty(entity.title));
        houseRoom.setText(StringUtils.getNoEmpty(entity.room));
        houseHall.setText(StringUtils.getNoEmpty(entity.hall));
        houseWho.setText(StringUtils.getNoEmpty(entity.bathroom));
        houseArea.setText(StringUtils.getNoEmpty(entity.area));
        housePrice.setText(StringUtils.getNoEmpty(entity.price));
        houseFloor.setText(StringUtils.getNoEmpty(entity.floor));
        houseLayer.setText(StringUtils.getNoEmpty(entity.floor_total));
        houseDescribe.setText(StringUtils.getNoEmpty(entity.content));

        // Spinner positions are zero-based, so method code 1 selects position 0, code 2 position
        // 1, and so on.
        houseRental.setSelection(StringUtils.parseInt(entity.method + "") - 1, true);
        // When method is "3" the payment code is offset by 4 instead of 1: pay_method 5 selects
        // position 1; for any other method pay_method 2 selects position 1.
        if (StringUtils.getNoEmpty(entity.method).equals("3")) {
            housePayment.setSelection(StringUtils.parseInt(entity.pay_method + "") - 4, true);
        } else {

            housePayment.setSelection(StringUtils.parseInt(entity.pay_method + "") - 1, true);
        }

        String str = StringUtils.getNoEmpty(entity.device);

        // An empty device string still splits into one empty element, so the list passed on is
        // never empty.
        String[] strArry = str.split(",");


        //显示家居设 radiobuttons设备
        ArrayList<String> voList = new ArrayList<>();

        for (String s : strArry) {
            voList.add(s);
        }

        houseLeaseAddModel.showRadioButtons(voList, radioButtons);


        //显示
        for (int i = 0; i < entity.picture.size(); i++) {
            // Each picture path is copied into both the filePath and filepath fields before
            // loadMoreData adds the entity to the grid.
            FileEntity fileEntity = new FileEntity();
            fileEntity.filePath = StringUtils.getNoEmpty(entity.picture.get(i));
            fileEntity.filepath = StringUtils.getNoEmpty(entity.picture.get(i));
            adapter.loadMoreData(fileEntity);
        }
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackbtn() {
        finish();
    }

    @OnClick(R.id.new_online_repair_commit_button)
    void sendmsg() {
        // Submits only when Constant.isFastDoubleClick() returns false, on top of the binder's
        // debouncing.
        if (!Constant.isFastDoubleClick()) {
            commitReport();
        }
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void deleteGoods() {
        if (!Constant.isFastDoubleClick()) {
            houseLeaseAddModel.deletePhouserentdel(houseId);
        }
    }


    private ProgressDialog progressDialog;

    public void showLoadingDialog(String msg) {

        // Creates the dialog only when none is held, so repeated calls keep a single dialog and
        // later messages are ignored until disDialog clears the reference.
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(HouseLeaseAddActivity.this, "", msg);
        }
    }

    public void disDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    //0添加 ，1修改

    public void commitReport() {
        String titlestr = houseTitle.getText().toString();
        String roomstr = houseRoom.getText().toString();
        String hallstr = houseHall.getText().toString();
        String whostr = houseWho.getText().toString();
        String areastr = houseArea.getText().toString();
        String pricestr = housePrice.getText().toString();
        String floorstr = houseFloor.getText().toString();
        String layerstr = houseLayer.getText().toString();
        String describestr = houseDescribe.getText().toString();

        // The picture list is checked first, so with no photos that prompt appears even when every
        // text field is empty.
        ArrayList<FileEntity> data = adapter.getFileList();
        if (data.size() == 0) {
            CustomToast.showToast(getApplicationContext(), "请选择图片");
            return;
        }
        if (StringUtils.isEmpty(titlestr)) {
            CustomToast.showToast(getApplicationContext(), "请输入标题");
            return;
        }
        if (StringUtils.isEmpty(roomstr)) {
            CustomToast.showToast(getApplicationContext(), "请输入户型");
            return;
        }
        //厅、卫不填时按0提交

        if (StringUtils.isEmpty(hallstr)) {
            // Example: room "2" with hall and bathroom left blank submits "2", "0", "0".
            hallstr = "0";
        }
        if (StringUtils.isEmpty(whostr)) {
            whostr = "0";
        }

        if (StringUtils.isEmpty(areastr)) {
            CustomToast.showToast(getApplicationContext(), "请输入建筑面积");
            return;
        }

        if (StringUtils.isEmpty(pricestr)) {
            CustomToast.showToast(getApplicationContext(), "请输入 租金");
            return;
        }
        if (StringUtils.isEmpty(floorstr)) {
            CustomToast.showToast(getApplicationContext(), "请输入楼层");
            return;
        }
        if (StringUtils.isEmpty(layerstr)) {
            CustomToast.showToast(getApplicationContext(), "请输入楼层总数");
            return;
        }
        if (StringUtils.isEmpty(describestr)) {
            CustomToast.showToast(getApplicationContext(), "请输入房源描述");
            return;
        }

        // Add mode always posts the form; edit mode saves the form when shelvesType is 0, but when
        // it is 1 only calls shelvesGoods with houseId and sends none of the validated fields; a
        // type other than 0 or 1 sends nothing.
        if (type == 0) {//添加
            houseLeaseAddModel.postPhouserent(data, titlestr, roomstr, hallstr, whostr, areastr, pricestr, floorstr, layerstr, radioButtons, describestr);

        } else if (type == 1 && shelvesType == 0) {//修改
            houseLeaseAddModel.putPhouserent(houseId, data, titlestr, roomstr, hallstr, whostr, areastr, pricestr, floorstr, layerstr, radioButtons, describestr);


        } else if (type == 1 && shelvesType == 1) {//上架
            houseLeaseAddModel.shelvesGoods(houseId);
        }


    }


    private GoodsImageAdapter adapter;

    /**
     * Appends the eight amenity checkboxes in a fixed order without clearing the list, so a second
     * call would hold each box twice.
     */
    public void addRadioButten() {

        radioButtons.add(houseDetailRadiochuang);
        radioButtons.add(houseDetailRadiokuangdai);
        radioButtons.add(houseDetailRadiodianshi);
        radioButtons.add(houseDetailRadioxiyi);
        radioButtons.add(houseDetailRadionuanqi);
        radioButtons.add(houseDetailRadiokongtiao);
        radioButtons.add(houseDetailRadiobingxiang);
        radioButtons.add(houseDetailRadioreshuiqi);
    }

    public void radioButtonsSelect() {

        addRadioButten();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // R.id.shi sets 1 and R.id.fou sets 0; any other id, such as the -1 a RadioGroup
                // reports when cleared, leaves shelvesType unchanged.
                switch (checkedId) {
                    case R.id.shi:
                        shelvesType = 1;
                        break;
                    case R.id.fou:
                        shelvesType = 0;
                        break;
                }
            }
        });

    }


}
