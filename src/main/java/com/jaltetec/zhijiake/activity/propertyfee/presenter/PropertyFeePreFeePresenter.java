/*
 * Drives the prepaid-fee screen through IPropertyPrefeeView. getPreFee loads the prepayable items
 * for the bound row id, and refreshStatu picks page-view or pull-to-refresh handling, as in the
 * monthly screen. The amount to pay is rebuilt by updatePreFeeView whenever the selected sum or
 * the pay way changes. clickPayBtn stores the amount and creates an order, and the prepay id
 * parsed from the JSON reply goes to payOnline. paySuccess reloads, and payFailed reports the
 * result with orderSn before reloading. That report needs the Context stored by initPreFeeView,
 * and onDestroy clears all pending requests.
 */
package com.jaltetec.zhijiake.activity.propertyfee.presenter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.BasePresenter;
import com.jaltetec.zhijiake.activity.propertyfee.dao.NewPropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.dao.PropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.model.PropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.model.imodel.IpropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.view.iview.IPropertyPrefeeView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeePrefeeListEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PropertyFeePreFeePresenter implements BasePresenter {

    private IPropertyPrefeeView iPropertyPrefeeView;

    private Context context;

    private IpropertyFeeModel ipropertyFeeModel;

    private String feeRate = "0";
    private String feeRateJson;
    /**
     * Starts at "0.00", so a pay-way change before any selection displays 0.00.
     */
    private String selectFee = "0.00";
    private String orderSn;
    private String prepayId;
    /**
     * Amount last passed to clickPayBtn, kept for the failed-payment report.
     */
    private String allpay;
    private CompositeSubscription compositeSubscription;

    private int refreshStatu;
    private int payType;

    public PropertyFeePreFeePresenter(IPropertyPrefeeView iPropertyPrefeeView) {
        this.iPropertyPrefeeView = iPropertyPrefeeView;
        this.compositeSubscription = new CompositeSubscription();
        ipropertyFeeModel = new PropertyFeeModel();
    }

    public void initPreFeeView(Context context) {
        // Stored for commitPayResult, so this must run before payFailed.
        this.context = context;
        iPropertyPrefeeView.showLoadingView();
        getPreFeeData();
    }

    public void getPreFeeData() {
        refreshStatu = 0;
       getPreFee();
    }

    public void onRefresh() {
        refreshStatu = 1;
        getPreFee();
    }

    public void onPrefeePayWayChange(int payType) {
        this.payType = payType;
        // The pay type becomes the string key for feeRateJson, and the total is redrawn with the
        // current selection.
        this.feeRate = PropertyFeeModel.getRateByJson(feeRateJson, payType + "");
        updatePreFeeView(selectFee);
    }

    /**
     * @param selectFee 筛选时传进来的费用筛选总合
     */
    public void calculateFactPrice(String selectFee) {
        this.selectFee = selectFee;
        updatePreFeeView(selectFee);
    }

    /**
     * An empty rate, "0" or "0.00" hides the rate row and shows the total unchanged. Otherwise the
     * rate amount is shown and added to the total.
     */
    private void updatePreFeeView(String selectFee) {
        if (!StringUtils.isEmpty(feeRate) && !feeRate.equals("0") && !feeRate.equals("0.00")) {
            String rateValue = PropertyFeeModel.getRate(selectFee, feeRate);
            iPropertyPrefeeView.setRateTxt(rateValue);
            iPropertyPrefeeView.setRateVisible(View.VISIBLE);
            selectFee = NumberUtil.add(selectFee, rateValue);
        } else {
            iPropertyPrefeeView.setRateVisible(View.GONE);
        }
        // Anything past three decimals is cut before rounding. For example, "12.34567" becomes
        // "12.345", which ROUND_UP turns into "12.35"; "10.001" turns into "10.01" because any
        // nonzero digit past cents raises the amount.
        if (selectFee.indexOf(".") >= 0 && selectFee.substring(selectFee.indexOf(".") + 1, selectFee.length()).length() > 3) {
            selectFee = selectFee.substring(0, selectFee.indexOf(".") + 4);
        }
        // A selectFee that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(selectFee);
        iPropertyPrefeeView.setAllPay(bigDecimal.setScale(2, BigDecimal.ROUND_UP).toString().trim());
    }

    /**
     * 获取预存费用列表数据
     */
    private void getPreFee() {
        String bindId = SharedpreferencesUtil.getCorpRowId();
        String accessToken = LoginDao.getAccessToken();
        // This request sends only bind_id.
        ApiParams params = new ApiParams()
                .append("bind_id", bindId);
        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().getPreFeeMain(params).subscribe(new BaseObserver<ArrayList<PropertyFeePrefeeListEntity>>() {
            @Override
            protected void onSucceed(ArrayList<PropertyFeePrefeeListEntity> entity) {
                if (entity == null) {
                    entity = null;
                }
                if (refreshStatu == 1) {
                    iPropertyPrefeeView.stopRefresh();
                }
                // With items, the pay-way list ("1" only) is shown, the adapter is filled and the
                // all-pay layout is hidden before content appears. Otherwise the empty view is
                // shown.
                if(!ListUtils.isEmpty(entity)){
                    showPayTypeView("1");
                    iPropertyPrefeeView.setPrefeeAdapter(entity);
                    iPropertyPrefeeView.showAllpayLayout(View.GONE);
                    iPropertyPrefeeView.showSuccessView();
                }else{
                    iPropertyPrefeeView.showEmptyView();
                }
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                // Every failure shows the generic network message; errorMsg is not used here.
                if (refreshStatu == 0) {
                    iPropertyPrefeeView.showNoNetView();
                } else {
                    iPropertyPrefeeView.stopRefresh();
                }
                iPropertyPrefeeView.showToast(Constant.getStr(R.string.net_error_msg));
            }
        });
        compositeSubscription.add(subscription);
    }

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
            iPropertyPrefeeView.showPayWayView(list);
            payType = iPropertyPrefeeView.getPayWay();
            feeRate = PropertyFeeModel.getRateByJson(feeRateJson, payType + "");
        }
    }


    @Override
    public void onDestroy() {
        compositeSubscription.clear();
    }

    public void clickPayBtn(String allpay, String feeIds) {
        this.allpay = allpay;
        // The dialog shown here is closed on both outcomes of getPrefeeOrder.
        iPropertyPrefeeView.showDialog("正在获取订单...");
        ApiParams paramsForOrder = getParamsForOrder(feeIds, allpay);
        getPrefeeOrder(paramsForOrder);
    }

    private ApiParams getParamsForOrder(String feeIds, String allpay) {
        // The last argument is always 1; the payType field is not used here.
        return PropertyFeeDao.getParamsForPrefeeCommitOrder(LoginDao.getAccessToken(), SharedpreferencesUtil.getCorpRowId(),
                allpay, feeIds,1);
    }

    private void getPrefeeOrder(ApiParams params){
        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().getPrefeeOrder(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String entity) {
                showResultForPrefeeOrder(entity);
            }

            @Override
            protected void onFailed(int errorCode, String errorMsg) {
                iPropertyPrefeeView.showToast(errorMsg);
                iPropertyPrefeeView.dismissDialog();
            }
        });
        compositeSubscription.add(subscription);
    }

    private void showResultForPrefeeOrder(String entity) {
        iPropertyPrefeeView.dismissDialog();
        // The reply is a JSON string parsed with fastjson, and getString yields null for a missing
        // key. payOnline receives prepay_id.
        if (entity!= null) {
            JSONObject jsonObject = JSON.parseObject(entity);
            orderSn = jsonObject.getString("order_sn");
            prepayId = jsonObject.getString("prepay_id");
            iPropertyPrefeeView.payOnline(prepayId);
        } else {
            iPropertyPrefeeView.showToast("提交订单失败");
        }
    }

    public void paySuccess() {
        refreshStatu = 0;
        getPreFee();
    }

    public void payFailed(String resultCode) {
        commitFailedResultToService(resultCode, allpay);
    }

    private void commitFailedResultToService(String operation, String amount) {
        // operation is the result code from payFailed and goes out with the stored orderSn.
        commitPayResult(PropertyFeeDao.getParamForCommitPayResult(LoginDao.getAccessToken(),
                StringUtils.getNoEmpty(orderSn), operation));
    }

    private void commitPayResult(ApiParams params) {
        // Unlike the monthly screen, which goes through the model, the report is sent by a new
        // PropertyFeeDao. Any response shows the loading view and reloads the list, while an error
        // leaves the page unchanged.
        new PropertyFeeDao(new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity responseEntity) {
                iPropertyPrefeeView.showLoadingView();
                refreshStatu = 0;
                getPreFee();
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        }).commitResultForPay(context, params);
    }
}
