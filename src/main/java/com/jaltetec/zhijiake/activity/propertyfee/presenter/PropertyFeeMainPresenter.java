/*
 * Drives the monthly property-fee bill screen through IPropertyFeeMainView. getPropertyFee loads
 * the bills with the login token and the bound row id, and the refreshStatu flag set just before
 * each load decides whether a result swaps the whole page view or only stops pull-to-refresh. The
 * view supplies the selected fee ids and totals. getPreViewFee sends them to the preview screen,
 * and clickCommitOrder creates an order whose prepay id goes to payOnline. After payment,
 * paySuccess reloads the list, while payFailed reports the result with the stored orderSn and then
 * reloads. initPropertyFeeView must run first because it stores the Context that the pay-result
 * report needs, and onDestroy clears every request added to the one CompositeSubscription.
 */
package com.jaltetec.zhijiake.activity.propertyfee.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.BasePresenter;
import com.jaltetec.zhijiake.activity.propertyfee.dao.NewPropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.dao.PropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.model.PropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.model.imodel.IpropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.view.iview.IPropertyFeeMainView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeByMonthEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeMainEntity;
import com.jaltetec.zhijiake.entity.PropertyFeePreviewEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PropertyFeeMainPresenter implements BasePresenter {
    private IPropertyFeeMainView iPropertyFeeMainView;
    private Context context;
    private IpropertyFeeModel ipropertyFeeModel;

    /**
     * 0 means a first load or a reload, where results change the page view; 1 means
     * pull-to-refresh, where results stop the indicator. Each call to getPropertyFee is preceded
     * by setting it.
     */
    private int refreshStatu;
    private int payType;
    /**
     * Rate string looked up in feeRateJson with the pay type as key; it is recomputed whenever the
     * pay way changes and is forwarded to the preview screen.
     */
    private String feeRate = "0";
    private String feeRateJson;
    private String selectFee;
    private String feeNotice;
    /**
     * Forwarded to the preview screen as is; nothing in this class changes it from "0.00".
     */
    private String promotionAmount = "0.00";
    private String amount;
    /**
     * Set from the commit-order response; a later failed-payment report sends it to the server.
     */
    private String orderSn;
    private String prepayId;
    private boolean isPromotionCheck = false;
    /**
     * Holds every request subscription so onDestroy can cancel those still running.
     */
    private CompositeSubscription compositeSubscription;
    private PropertyFeeMainEntity feeMainEntitys=null;

    public PropertyFeeMainPresenter(IPropertyFeeMainView iPropertyFeeMainView) {
        this.iPropertyFeeMainView = iPropertyFeeMainView;
        this.compositeSubscription = new CompositeSubscription();
        ipropertyFeeModel = new PropertyFeeModel();
    }

    /**
     * Only commitOrder uses this field; the other requests call getNewPropertyFeeDao() directly.
     */
    NewPropertyFeeDao newPropertyFeeDao = NewPropertyFeeDao.getNewPropertyFeeDao();

    public void initPropertyFeeView(Context context) {
        // Kept for commitPayResult, which passes it to the model, so this must run before
        // payFailed.
        this.context = context;
        iPropertyFeeMainView.showLoadingView();
        getPropertyFeeData();
    }

    public void getPropertyFeeData() {
        refreshStatu = 0;
        getPropertyFee();
    }


    public void onRefresh() {
        refreshStatu = 1;
        getPropertyFee();
    }

    public void onPayWayChange(int payType) {
        this.payType = payType;
        // The int pay type is turned into a string key, e.g. payType 2 looks up "2". The view is
        // then redrawn with the last selected fee, which is null until calculateFactPrice has run.
        this.feeRate = PropertyFeeModel.getRateByJson(feeRateJson, payType + "");
        updateFeeView(selectFee);
    }

    /**
     * @param selectFee 筛选时传进来的费用筛选总合
     */
    public void calculateFactPrice(String selectFee) {
        this.selectFee = selectFee;
        updateFeeView(selectFee);
    }

    private void updateFeeView(String selectFee) {
        // No rate is added here; the view receives the selected total unchanged.
        iPropertyFeeMainView.setFactFee(selectFee);
    }


    /**
     * 跳转详情页
     *
     * @param adapterView
     * @param positon
     */
    public void stepToFeeDetail(AdapterView<?> adapterView, int positon) {
        // The adapter's items must be PropertyFeeByMonthEntity for this cast to work. A null item
        // at the position is skipped without navigating.
        PropertyFeeByMonthEntity itemAtPosition = (PropertyFeeByMonthEntity) adapterView.getItemAtPosition(positon);
        if (itemAtPosition != null) {
            Intent intent = new Intent();
            intent.putExtra("ids", itemAtPosition.fee_ids);
            intent.putExtra("month", itemAtPosition.bill_month);
            iPropertyFeeMainView.stepToFeeDetail(intent);
        }
    }

    public void updateFeeOrPromoteStatu() {
        // Same as getPropertyFeeData: a full reload with page views rather than refresh handling.
        refreshStatu = 0;
        getPropertyFee();
    }

    /**
     * @desc:获取物业费列表
     *
     */
    private void getPropertyFee(){
        String bindId = SharedpreferencesUtil.getCorpRowId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", bindId);
        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().getPropertyFee(params)
                .subscribe(new BaseObserver<ArrayList<PropertyFeeByMonthEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<PropertyFeeByMonthEntity> entity) {
                        // Every successful load first posts true under the "getImmediateFlag" tag
                        // on the EventBus.
                        EventBus.getDefault().post(true,"getImmediateFlag");
                        // The pay-way list is always built from "1", so it holds the single entry
                        // "1".
                        showPayTypeView("1");
                        if (refreshStatu == 1) {
                            iPropertyFeeMainView.stopRefresh();
                        }
                        iPropertyFeeMainView.updateNoticeView();
                        // With bills, the adapter is filled, select-all is set and applied as
                        // true, and content is shown. Otherwise the empty view appears.
                        if(!ListUtils.isEmpty(entity)){
                            iPropertyFeeMainView.setFeeAdapter(entity);
                            iPropertyFeeMainView.setFeeChecked(true);
                            iPropertyFeeMainView.updateFeeCheck(true);
                            iPropertyFeeMainView.showSuccessView();
                        }else{
                            iPropertyFeeMainView.showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int errorCode, String errorMsg) {
                        // -1001 shows the network message; the page or the refresh indicator is
                        // handled the same way as for other errors.
                        if(errorCode == -1001){
                            if (refreshStatu == 0) {
                                iPropertyFeeMainView.showNoNetView();
                            } else {
                                iPropertyFeeMainView.stopRefresh();
                            }
                            iPropertyFeeMainView.showToast(Constant.getStr(R.string.net_error_msg));
                        }else{
                            if (refreshStatu == 0) {
                                iPropertyFeeMainView.showNoNetView();
                            } else {
                                iPropertyFeeMainView.stopRefresh();
                            }
                            iPropertyFeeMainView.showToast(errorMsg);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
    /**
     * @desc:物业费预览接口
     */
    public void getPreViewFee(){
        // This request uses the keys access_token and row_id, while the list and order requests
        // use token and bindid. The fee ids are the view's current selection.
        ApiParams params = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("row_id", SharedpreferencesUtil.getCorpRowId())
                .append("fee_ids", iPropertyFeeMainView.getSelectIds());
        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().getPropertyFeePreview(params).subscribe(new BaseObserver<PropertyFeePreviewEntity>() {
            @Override
            protected void onSucceed(PropertyFeePreviewEntity entity) {
                // Both outcomes dismiss the progress dialog before doing anything else.
                iPropertyFeeMainView.dismissDialog();
                stepTopropertyFeePreview(entity.discount,entity.amount);
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                iPropertyFeeMainView.dismissDialog();
                iPropertyFeeMainView.showToast(errorMsg);
            }
        });
        compositeSubscription.add(subscription);
    }

    public void stepTopropertyFeePreview(String discount,String amount) {
        // Combines the server's discount and amount with the locally held promotionAmount, feeRate
        // and selectFee as extras for the preview screen.
        Intent intent = new Intent();
        intent.putExtra("discount", discount);
        intent.putExtra("promotionAmount", promotionAmount);
        intent.putExtra("feeRate", feeRate);
        intent.putExtra("amount", amount);
        intent.putExtra("selectFee", selectFee);
        iPropertyFeeMainView.stepToPreviewFee(intent);
    }

    /**
     * 提交订单
     *
     * @desc:http
     */

    private void commitOrder() {
        String accessToken = LoginDao.getAccessToken();
        String corpRowId = SharedpreferencesUtil.getCorpRowId();
        String selectIds = iPropertyFeeMainView.getSelectIds();
        String amount = iPropertyFeeMainView.getAmount();
        // Ids and amount are read from the view at call time; no_prepay is "0" and payway is
        // always "1", whatever payType holds.
        ApiParams params = new ApiParams()
                .append("token", accessToken)
                .append("bindid", corpRowId)
                .append("fee_ids", selectIds)
                .append("amount", amount)
                .append("no_prepay", "0")
                .append("payway", "1");
        Subscription subscription = newPropertyFeeDao.commitOrderData(params).subscribe(new BaseObserver<SiteBookSelectSubmitEntity>() {
            @Override
            protected void onSucceed(SiteBookSelectSubmitEntity entity) {
                showResultForCommitOrder(entity);
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                // The dialog from clickCommitOrder is closed first, then the message depends on
                // the error code.
                iPropertyFeeMainView.dismissDialog();
                if(errorCode==-1001){
                    iPropertyFeeMainView.showToast(Constant.getStr(R.string.net_error_msg));
                }else{
                    iPropertyFeeMainView.showToast(errorMsg);
                }
            }
        });
        compositeSubscription.add(subscription);
    }
    /**
     *
     * @param activity
     * @desc:提交订单
    *
     */
    //点击全选
    public void clickFeeCheck() {
        // The stored check state is inverted, but updateFeeCheck receives the value read before
        // the flip. For example, true gives setFeeChecked(false) and updateFeeCheck(true).
        boolean checkStatu = iPropertyFeeMainView.getFeeChecked();
        iPropertyFeeMainView.setFeeChecked(!checkStatu);
        iPropertyFeeMainView.updateFeeCheck(checkStatu);
    }

    public void clickCommitOrder(Activity activity) {
        String selectIds = iPropertyFeeMainView.getSelectIds();
        // The dialog shown here is closed by showResultForCommitOrder or by the failure callback
        // in commitOrder.
        iPropertyFeeMainView.showDialog("正在获取订单...");
        commitOrder();
    }

    private ApiParams getParamsForOrder(String selectIds, String amount, String orderNo) {
        return PropertyFeeDao.getParamsForCommitOrder(LoginDao.getAccessToken(), SharedpreferencesUtil.getCorpRowId(),
                amount, orderNo, selectIds,payType);
    }

    public void paySuccess() {
        refreshStatu = 0;
        getPropertyFee();
    }

    public void payFailed(String resultCode) {
        // resultCode is sent as the operation, together with orderSn from the last committed
        // order.
        commitFailedResultToService(resultCode, amount);
    }

    private void commitFailedResultToService(String operation, String amount) {
        commitPayResult(PropertyFeeDao.getParamForCommitPayResult(LoginDao.getAccessToken(),
                StringUtils.getNoEmpty(orderSn), operation));
    }

    private void commitPayResult(ApiParams params) {
        // Any server response shows the loading view and reloads the list. onError does nothing,
        // so the page stays as it is.
        ipropertyFeeModel.commitResultForPay(context, params, new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity responseEntity) {
                iPropertyFeeMainView.showLoadingView();
                refreshStatu = 0;
                getPropertyFee();
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * Parses an array-like string by stripping quotes and brackets and then splitting on commas.
     * For example, "[\"1\",\"2\"]" gives ["1","2"], and "[1, 2]" gives "1" and " 2" because items
     * are not trimmed one by one. After the view shows the options, its chosen pay way replaces
     * payType and feeRate is recomputed for it.
     */
    private void showPayTypeView(String allTypeStr) {
        if (!StringUtils.isEmpty(allTypeStr)) {
            allTypeStr = allTypeStr.replace("\"", "");
            allTypeStr = allTypeStr.replace("[", "");
            allTypeStr = allTypeStr.replace("]", "");
            allTypeStr = allTypeStr.trim();
            String[] array = allTypeStr.split(",");
            ArrayList<String> list = new ArrayList<>();
            for(String item:array){
                list.add(item);
            }
            iPropertyFeeMainView.showPayWayView(list);
            payType = iPropertyFeeMainView.getPayWay();
            feeRate = PropertyFeeModel.getRateByJson(feeRateJson, payType + "");
        }
    }

    @Override
    public void onDestroy() {
      // clear() unsubscribes pending requests so their callbacks do not touch a destroyed view,
      // and it leaves the composite usable for later additions.
      compositeSubscription.clear();
    }

    private void showResultForCommitOrder(SiteBookSelectSubmitEntity entity) {
        iPropertyFeeMainView.dismissDialog();
        // On a non-null response both ids are stored, and payOnline receives the prepay id, not
        // the order number.
        if (entity != null) {
            orderSn = entity.getOrder_sn();
            prepayId = entity.getPrepay_id();
            successForCommitOrder(prepayId);
        } else {
            iPropertyFeeMainView.showToast("提交订单失败");
        }
    }

    private void successForCommitOrder(String orderCode){
        iPropertyFeeMainView.payOnline(orderCode);
    }
}
