/*
 * Presenter for the address edit screen. It reads the form through IAddressDetailView, chooses
 * between add and modify in commitAddress, calls AddressModel, and collects each subscription in
 * one CompositeSubscription. initView must run first, because it stores the addrid that selects
 * modify or delete and the Context that errorMsg uses for its connectivity check. Every success
 * path dismisses the dialog, shows a toast and finishes the view, and every failure path goes
 * through errorMsg.
 */
package com.jaltetec.zhijiake.activity.address.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.model.AddressModel;
import com.jaltetec.zhijiake.activity.address.view.IAddressDetailView;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.Constant;
import com.support.http.utils.ApiParams;
import com.utils.tools.LogUtils;
import com.utils.tools.NetUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddressDetailPrestener {


    private Context mContext;
    private AddressModel addressModel;
    private IAddressDetailView iAddressDetailView;
    /**
     * Holds every subscription started by add, modify and delete.
     */
    CompositeSubscription compositeSubscription;

    /**
     * Empty or null means a new address; otherwise it is the id that modify and delete send.
     */
    private String addrid;


    public AddressDetailPrestener(IAddressDetailView iAddressDetailView){
        this.iAddressDetailView = iAddressDetailView;
        addressModel = new AddressModel();

        compositeSubscription = new CompositeSubscription();
    }

    public void initView(Context mContext,String addrid){
        this.addrid = addrid;
        this.mContext = mContext;

    }

    /**
     * 添加地址
     * @param name
     * @param mobile
     * @param address
     * @param defaultAddr
     */
    public void addAddress(String name,String mobile,String address,String defaultAddr){

        // Arguments are reordered here because AddressModel.addAddress takes the default flag
        // second, before mobile and address.
        Subscription subscription = addressModel.addAddress(name, defaultAddr, mobile, address)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        iAddressDetailView.dissmissDialog();
                        iAddressDetailView.showToast("添加成功");
                        iAddressDetailView.finishView();
                    }

                    @Override
                    protected void onFailed(int ret, String msg) {
                        // BaseObserver reports both nonzero ret responses and thrown errors here,
                        // so this one handler covers both.
                        errorMsg(msg);
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     *  提交地址，修改或者添加
     */
    public void commitAddress(){

        String name = iAddressDetailView.getName();

        String mobile = iAddressDetailView.getMobile();

        String address = iAddressDetailView.getAddress();

        String defaultAddr = iAddressDetailView.getDefaultAddr();

        // The dialog is shown before branching so that both the add and modify paths have a dialog
        // to dismiss on success or failure.
        iAddressDetailView.showLoadingDialog();
        LogUtils.e("================"+addrid);
        // TextUtils.isEmpty treats null and "" alike, so an id never set through initView falls
        // through to addAddress.
        if(!TextUtils.isEmpty(addrid)){

            modifyAddress(name, mobile, address, defaultAddr);

            return;
        }

        addAddress(name, mobile, address, defaultAddr);
    }

    /**
     * 修改地址
     * @param name
     * @param mobile
     * @param address
     * @param defaultAddr
     */
    public void modifyAddress(String name,String mobile,String address,String defaultAddr){
        // Uses the addrid stored by initView rather than a parameter, so it depends on initView
        // having supplied a non-empty id.
        ApiParams apiParams = addressModel.createModifyAddressParams(addrid, name, mobile, address, defaultAddr);

        Subscription subscription = addressModel.modifyAddress(apiParams)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        iAddressDetailView.dissmissDialog();
                        iAddressDetailView.showToast("修改成功");
                        iAddressDetailView.finishView();
                    }

                    @Override
                    protected void onFailed(int ret, String msg) {
                        errorMsg(msg);
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * 删除地址
     */
    public void deleteAddress(){

        Subscription subscription = addressModel.deleteAddress(addrid)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        iAddressDetailView.dissmissDialog();
                        iAddressDetailView.showToast("删除成功");
                        iAddressDetailView.finishView();
                    }

                    @Override
                    protected void onFailed(int ret, String msg) {
                        errorMsg(msg);
                    }
                });

        compositeSubscription.add(subscription);
    }


    private void errorMsg(String msg){
        iAddressDetailView.dissmissDialog();

        // When offline, the server or observer message is replaced with net_error_msg, e.g. a
        // -1001 transport failure from BaseObserver shows that string instead of its own text.
        if (!NetUtil.isConnectInternet(mContext)) {
            msg = Constant.getStr(R.string.net_error_msg);
        }
        iAddressDetailView.showToast(msg);
    }
}
