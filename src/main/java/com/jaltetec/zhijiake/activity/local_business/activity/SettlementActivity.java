/*
 * Shows the checkout summary (chosen goods, goods total, carrier fee, item count and delivery
 * contact) and submits the order through SettlementPresenter. initData reads the goods list and
 * amounts from the launching intent and hands them to the presenter. The presenter pushes display
 * values back through setAdapter and updateSettleInfo. The delivery address arrives as an EventBus
 * event tagged refresh_contract_info and is exposed to the presenter through getAddressEntity.
 * Registration on the default bus happens in findView and is undone in onDestroy.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.activity.AddressListActivity;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.local_business.adapter.SettleGoodsAdapter;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;
import com.jaltetec.zhijiake.activity.local_business.presenter.SettlementPresenter;
import com.jaltetec.zhijiake.activity.local_business.view.ISettlementView;
import com.jaltetec.zhijiake.common.Constant;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;

/**
 * 结算界面
 */
public class SettlementActivity extends BaseActivity implements ISettlementView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.local_settlement_address_txt)
    TextView addressTxt;
    @Bind(R.id.local_settlement_contract_txt)
    TextView contractTxt;

    @Bind(R.id.local_settlement_listview)
    ListView mListView;

    @Bind(R.id.local_settlement_price_txt)
    TextView priceTxt;//价格金额
    @Bind(R.id.local_settlement_carrier_txt)
    TextView carrierTxt;//运费价格
    @Bind(R.id.local_settlement_nums_txt)
    TextView numsTxt;

    private SettleGoodsAdapter adapter;
    private SettlementPresenter settlementPresenter;
    private ProgressDialog progressDialog;
    /**
     * Stays null until a refresh_contract_info event delivers an address, so a commit before that
     * finds no address here.
     */
    private AddressEntity addressEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_settlement_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        adapter = new SettleGoodsAdapter(getApplicationContext());//初始化结算商品列表
        mListView.setAdapter(adapter);

        titleTxt.setText("结算");

        // Paired with the unregister in onDestroy; refreshContractInfo receives events only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

        settlementPresenter = new SettlementPresenter(this);

        ArrayList<LocalGoodsEntity> goodsList = getIntent().getParcelableArrayListExtra("goodsList");
        String totalPrice = getIntent().getStringExtra("totalPrice");//商品总金额
        String carrierFee = getIntent().getStringExtra("carrierFee");//运费
        String shopId = getIntent().getStringExtra("shopid");//商家店铺id
        // An empty carrier fee, as StringUtils.isEmpty judges it, is replaced by "0.00" before
        // reaching the presenter.
        if (StringUtils.isEmpty(carrierFee)) {//无运费
            carrierFee = "0.00";
        }

        settlementPresenter.initView(this);
        // Amounts are passed on as the strings received; goodsList and totalPrice are not checked
        // here.
        settlementPresenter.initData(goodsList, totalPrice, carrierFee, shopId);
    }

    /**
     * 更新收件信息
     *
     * @param mobile  联系电话
     * @param address 收件地址
     */
    public void updateContractInfo(String mobile, String address) {
        addressTxt.setText(address);
        contractTxt.setText(mobile);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setAdapter(ArrayList<LocalGoodsEntity> goodsList) {
        adapter.setData(goodsList);
    }

    @Override
    public void updateSettleInfo(String totalPrice, String carrierFeeStr, String numStr) {
        priceTxt.setText(totalPrice);
        carrierTxt.setText(carrierFeeStr);
        numsTxt.setText(numStr);
    }

    @Override
    public AddressEntity getAddressEntity() {
        return addressEntity;
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public void dissmiss() {
        // Dismisses and forgets the submit dialog so a later showDialog builds a fresh one; with
        // no dialog showing it does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", "正在提交...");
        }
    }

    @Override
    public void finishView() {
        // Before closing, posts true under refresh_goods_list so subscribers to that tag can
        // reload their goods list.
        EventBus.getDefault().post(true, "refresh_goods_list");//刷新商品列表
        finish();
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    @OnClick(R.id.local_settlement_commit_btn)
    void commitBtn() {
        // Skips the commit when Constant.isFastDoubleClick reports a rapid repeat, adding to the
        // click debounce.
        if (!Constant.isFastDoubleClick()) {
            settlementPresenter.commitOrder();
        }
    }

    @OnClick(R.id.local_settlement_contract_layout)
    void clickContractBtn() {
        startActivity(new Intent(getApplicationContext(), AddressListActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        settlementPresenter.clear();
        EventBus.getDefault().unregister(this);
    }


    @Subscriber(tag = "refresh_contract_info")
    void refreshContractInfo(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
        if (this.addressEntity != null) {
            updateContractInfo(addressEntity.getMobile(), addressEntity.getAddress());
        }
    }
}
