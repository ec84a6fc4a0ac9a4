/*
 * Edits one address, either new or existing, and leaves saving and deleting to
 * AddressDetailPrestener. findView binds the views and creates the presenter. initData fills the
 * form from an optional "entity" extra and passes its id to the presenter, or an empty id for a
 * new address. The add and delete buttons call the presenter, which reads the form through the
 * getters here and reports back through the dialog, toast and finishView callbacks. On finish, an
 * event tagged "refresh_address_list" makes the list screen reload.
 */
package com.jaltetec.zhijiake.activity.address.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.address.presenter.AddressDetailPrestener;
import com.jaltetec.zhijiake.activity.address.view.IAddressDetailView;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.support.eventbus.EventBus;
import com.view.CustomToast;

/**
 * 地址详情 （添加，修改地址页面)
 */
public class AddressDetailActivity extends BaseActivity implements IAddressDetailView {
    @Bind(R.id.address_detail_name_edit)
    EditText nameEdit;
    @Bind(R.id.address_detail_mobile_edit)
    EditText mobileEdit;
    @Bind(R.id.address_detail_address_edit)
    EditText addressEdit;
    @Bind(R.id.address_detail_default_check)
    CheckBox defaultCheck;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    /**
     * Created in findView. initData and the click handlers use it, so findView must run first.
     */
    private AddressDetailPrestener prestener;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_detail_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        titleTxt.setText("详细地址");

        prestener = new AddressDetailPrestener(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        AddressEntity entity = (AddressEntity) getIntent().getSerializableExtra("entity");
        // Stays empty when no entity extra is passed, which is the case when adding a new address.
        String addrId = "";
        if (entity != null){
            addrId = entity.getAddrid();
            initView(entity);
        }
        prestener.initView(getApplicationContext(),addrId);
    }

    private void initView(AddressEntity entity){
        if (entity != null){
            nameEdit.setText(entity.getUname());
            mobileEdit.setText(entity.getMobile());
            addressEdit.setText(entity.getAddress());
            // Only the value 1 counts as default. Any other value leaves the box unchecked.
            boolean isCheck = entity.getIsdefault() == 1;
            defaultCheck.setChecked(isCheck);
        }
    }

    @OnClick(R.id.address_detail_add_btn)
    void clickAddBtn(){
        prestener.commitAddress();
    }

    @OnClick(R.id.address_detail_add_delete)
    void clickDeleteBtn(){
        prestener.deleteAddress();
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        finish();
    }

    @Override
    public String getName() {
        return nameEdit.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return addressEdit.getText().toString().trim();
    }

    @Override
    public String getMobile() {
        return mobileEdit.getText().toString().trim();
    }

    @Override
    public void showLoadingDialog() {
        // The null check stops repeated calls from opening a second dialog while one is showing.
        if (loadingDialog == null){
            loadingDialog = ProgressDialog.show(AddressDetailActivity.this,"","正在保存...");
        }
    }

    @Override
    public void dissmissDialog() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
            // Nulling the reference lets the next showLoadingDialog call create a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public String getDefaultAddr() {
        // Encodes the checkbox as the strings "1" and "0", matching the integer that initView
        // reads back.
        return defaultCheck.isChecked() ? "1" : "0";
    }

    @Override
    public void finishView() {
        EventBus.getDefault().post(true,"refresh_address_list");
        finish();
    }
}
