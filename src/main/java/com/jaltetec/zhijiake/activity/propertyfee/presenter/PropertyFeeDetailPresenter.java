/*
 * Drives the property-fee detail screen. It loads the fee items for the ids given at construction,
 * tracks the chosen pay way and its fee rate, opens the fee preview, submits an order and starts
 * online payment, and reports payment failures to the server. Requests made through
 * NewPropertyFeeDao are Rx subscriptions collected in compositeSubscription, while the payment
 * report goes through the callback-style IpropertyFeeModel. initPropertyFeeView must run first,
 * because it stores the Context that the payment report needs. After a successful payment or an
 * answered report, the fee list is loaded again.
 */
package com.jaltetec.zhijiake.activity.propertyfee.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.propertyfee.dao.NewPropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.dao.PropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.model.PropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.model.imodel.IpropertyFeeModel;
import com.jaltetec.zhijiake.activity.propertyfee.view.iview.IPropertyFeeDetailMainView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeMainEntity;
import com.jaltetec.zhijiake.entity.PropertyFeePreviewEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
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

public class PropertyFeeDetailPresenter {

    private boolean isPromotionCheck = false ; // true  是使用优惠券
    private String amount ; // 实际所需要交的钱
    private String feeNotice ; // 备注
    private String fee_ids;

    private Context context ;
    
    private IPropertyFeeDetailMainView detailMainView ;
    private IpropertyFeeModel ipropertyFeeModel ;

    private PropertyFeeMainEntity feeMainEntitys ;

    private String feeRateJson ;
    private int payType ;

    private String feeRate = "0";
    
    private String promotionAmount = "0.00" ;
    private String selectFee ;
    
    /**
     * 0 means a first or forced load, so a failed request replaces the page with the no-network
     * view; 1 means pull-to-refresh, so a failure only stops the refresh.
     */
    private int refreshStatu ; // 0 加载 刷新 1

    /**
     * Filled from the last successful order submission: prepayId is handed to the view to start
     * payment, and orderSn goes with any payment-failure report.
     */
    private String prepayId , orderSn ;

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * The commitPayResult callback is not held in compositeSubscription, so clearing subscriptions
     * cannot stop it; this flag is what keeps it away from the view.
     */
    private boolean destroyed = false ;

    public PropertyFeeDetailPresenter(IPropertyFeeDetailMainView detailMainView, String fee_ids) {
        super();
        this.detailMainView = detailMainView ;
        this.fee_ids = fee_ids;
        ipropertyFeeModel = new PropertyFeeModel () ;
    }

    /**
     * Shows the loader, offers the single pay way "1" and looks up its rate, then loads the fee
     * list as a first load.
     */
    public void initPropertyFeeView (Context context) {
        this.context = context ;
        detailMainView.showLoadingView();
        showPayTypeView("1");
        getPropertyFeeData () ;
    }

    public void getPropertyFeeData () {
        refreshStatu = 0 ;
        getPropertyFee () ;
    }

    public void onRefresh () {
        refreshStatu = 1 ;
        getPropertyFee () ;
    }
    
    /**
     * The rate is looked up by the pay type written as text, e.g. type 2 reads key "2". The
     * displayed fee is set to selectFee unchanged; feeRate only travels on to the preview screen.
     */
    public void onPayWayChange (int payType) {
        this.payType = payType ;
        feeRate = PropertyFeeModel.getRateByJson(feeRateJson, "" + this.payType) ;
        updateFeeView (selectFee) ;
    }
    
    public void calculateFactPrice (String selectFee) {
        this.selectFee = selectFee ;
        updateFeeView (selectFee) ;
    }

    /**
     *  更新费用
     * @param fee
     */
    private void updateFeeView (String fee) {
        detailMainView.setFactFee(fee);
    }

    //点击协议
    public void clickFeeCheck () {

        // The view is switched to the opposite state, but updateFeeCheck receives the state from
        // before the click.
        boolean checkStatu = detailMainView.getFeeChecked() ;

        detailMainView.setFeeChecked(!checkStatu);

        detailMainView.updateFeeCheck(checkStatu);
    }

    /**
     * 显示 支付 方式
     * @param paidway
     */
    private void showPayTypeView (String paidway) {
        // Turns an array-like string into pay-type tokens, e.g. ["1","2"] with quotes becomes 1,2
        // and then the items 1 and 2. Only the whole string is trimmed, so spaces after commas
        // stay inside the items.
        if (!StringUtils.isEmpty(paidway)) {
            paidway = paidway.replace("\"", "") ;
            paidway = paidway.replace("[", "") ;
            paidway = paidway.replace("]", "") ;
            paidway = paidway.trim() ;
            String[] payArray = paidway.split(",");
            ArrayList<String> payTypeList = new ArrayList<>();
            for (String pay : payArray) {
                payTypeList.add(pay);
            }
            detailMainView.showPayWayView(payTypeList);
            // The view chooses the current pay way from the list it was given, and its rate is
            // looked up so that feeRate matches what is shown.
            payType = detailMainView.getPayWay() ;
            feeRate = PropertyFeeModel.getRateByJson(feeRateJson, "" + payType) ;
        }
    }
    
    public void updateFeeOrPromoteStatu () {
        refreshStatu = 0 ;
        getPropertyFee();
    }

    /**
     * 获取详情
     */
    private void getPropertyFee () {
        // The ids come from the constructor, so every reload asks for the same fees; the bound
        // site id from shared preferences goes under bindid.
        ApiParams apiParams = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("bindid", SharedpreferencesUtil.getCorpRowId())
                .append("fee_ids",fee_ids);

        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().getPropertyfeeDetail(apiParams).subscribe(new BaseObserver<ArrayList<PropertyFeeEntity>>() {
            @Override
            protected void onSucceed(ArrayList<PropertyFeeEntity> propertyFeeEntities) {
                // A non-empty list is shown with the agreement box and the select-all box ticked;
                // an empty reply shows the empty page instead.
                if(!ListUtils.isEmpty(propertyFeeEntities)) {
                    detailMainView.setFeeAdapter(propertyFeeEntities);
                    detailMainView.setFeeChecked(true);
                    detailMainView.updateFeeCheck(true);
                    detailMainView.setAllCheckbox(1);
                    detailMainView.showSuccessView();
                }else {
                    detailMainView.showEmptyView();
                }
            }
            @Override
            protected void onFailed(int statusCode, String errorMsg) {
                if (refreshStatu == 0) {
                    detailMainView.showNoNetView();
                } else {
                    detailMainView.stopRefresh();
                }
                detailMainView.showToast(Constant.getStr(R.string.net_error_msg));
            }
        });
        compositeSubscription.add(subscription);
    }
    
    public void getPreViewFee () {
        // Unlike the detail load, this sends the ids currently selected in the view, with the site
        // id under row_id.
        ApiParams apiParams = new ApiParams()
                .append("access_token" , LoginDao.getAccessToken())
                .append("row_id" , SharedpreferencesUtil.getCorpRowId())
                .append("fee_ids" , detailMainView.getSelectIds());
        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().getPropertyFeePreview(apiParams).subscribe(new BaseObserver<PropertyFeePreviewEntity>() {
            @Override
            protected void onSucceed(PropertyFeePreviewEntity propertyFeePreviewEntity) {
                detailMainView.dismissDialog();
                // Discount and amount come from the server's preview; neither is computed here.
                stepTopropertyFeePreview(propertyFeePreviewEntity.discount, propertyFeePreviewEntity.amount);
            }

            @Override
            protected void onFailed(int statusCode, String errorMsg) {
                detailMainView.dismissDialog();
                detailMainView.showToast(errorMsg);

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * 跳转到 物业费预览
     * @param discount
     * @param amount
     */
    public void stepTopropertyFeePreview (String discount , String amount) {
        // The server's discount and amount are joined with the promotionAmount, feeRate and
        // selectFee held here; the view decides which screen the Intent starts.
        Intent intent = new Intent();
        intent.putExtra("discount", discount);
        intent.putExtra("promotionAmount", promotionAmount);
        intent.putExtra("feeRate", feeRate);
        intent.putExtra("amount", amount);
        intent.putExtra("selectFee", selectFee);
        intent.putExtra("detailActivity", 1);
        detailMainView.stepToPreviewFee(intent);
    }

    private void commitOrder() {
        String accessToken = LoginDao.getAccessToken() ;
        String corpRowId = SharedpreferencesUtil.getCorpRowId() ;
        String feeIds = detailMainView.getSelectIds();
        String amount = detailMainView.getAmount();
        String prepay = "0";
        // The token goes under token rather than access_token, payway is always sent as 1 whatever
        // payType holds, and no_prepay is 0.
        ApiParams apiParams = new ApiParams()
                .append("token",accessToken)
                .append("bindid",corpRowId)
                .append("fee_ids",feeIds)
                .append("amount",amount)
                .append("no_prepay",prepay)
                .append("payway","1");

        Subscription subscription = NewPropertyFeeDao.getNewPropertyFeeDao().commitOrderData(apiParams).subscribe(new BaseObserver<SiteBookSelectSubmitEntity>() {
            @Override
            protected void onSucceed(SiteBookSelectSubmitEntity siteBookSelectSubmitEntity) {
                showResultForCommitOrder(siteBookSelectSubmitEntity);
            }

            @Override
            protected void onFailed(int statusCode, String errorMsg) {
                detailMainView.dismissDialog();
                // Code -1001 gets the generic network message; any other code shows the server's
                // own text.
                if (statusCode == -1001){
                    detailMainView.showToast(Constant.getStr(R.string.net_error_msg));
                }else {
                    detailMainView.showToast(errorMsg);
                }
            }
        });

        compositeSubscription.add(subscription);
    }

    public void clickCommitOrder (Activity activity) {
        // The dialog is closed in both outcomes: on failure directly, on success inside
        // showResultForCommitOrder.
        detailMainView.showDialog("正在获取订单...");
        commitOrder();
    }

    private ApiParams getParamsForOrder (String feeIds, String amount , String noPrepay) {
        // Builds order parameters with PropertyFeeDao's helper, which, unlike commitOrder, takes
        // the current payType.
        return PropertyFeeDao.getParamsForCommitOrder(LoginDao.getAccessToken(), SharedpreferencesUtil.getCorpRowId(), amount, noPrepay, feeIds, payType);
    }

    private void showResultForCommitOrder(SiteBookSelectSubmitEntity siteBookSelectSubmitEntity) {
        detailMainView.dismissDialog();
        // A null reply counts as a failed submission; otherwise the order number is kept for a
        // later failure report and the prepay id starts online payment.
        if (siteBookSelectSubmitEntity != null) {
           orderSn = siteBookSelectSubmitEntity.getOrder_sn();
           prepayId = siteBookSelectSubmitEntity.getPrepay_id();
            successForCommitOrder(prepayId);
        } else {
            detailMainView.showToast("提交订单失败");
        }
    }

    private void successForCommitOrder (String prepayId) {
        detailMainView.payOnline (prepayId);
    }

    /**
     * 支付成功
     */
    public void paySuccess () {
        refreshStatu = 0 ;
        getPropertyFee();
    }

    /**
     * 支付失败
     */
    public void payFailed (String msg) {
        // The report carries the order number from the last submission and the failure message.
        commitFailedResultToService(msg , amount);
    }

    /**
     * 第三库支付 或 支付失败时 给服务器 发送支付信息
     * @param errorMsg
     * @param amount
     */
    private void commitFailedResultToService(String errorMsg, String amount) {
        // PropertyFeeDao builds the parameters from the token, the stored order number and the
        // message.
        commitPayResult (PropertyFeeDao.getParamForCommitPayResult(LoginDao.getAccessToken() , StringUtils.getNoEmpty(orderSn) , errorMsg));
    }

    /**
     * 通知服务器
     * @param apiParams
     */
    private void commitPayResult (ApiParams apiParams) {
        // Any server response shows the loader and reloads as a first load, so a failed reload
        // shows the no-network view; an error leaves the page as it is.
        ipropertyFeeModel.commitResultForPay(context, apiParams, new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity commonResponse) {
                if (destroyed) {
                    return;
                }
                detailMainView.showLoadingView();
                refreshStatu = 0 ;
                getPropertyFee(); // 更新
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    public void onDestroy() {
        // Rx requests are cancelled; a late reply to commitPayResult is ignored.
        destroyed = true ;
        compositeSubscription.clear();
    }
}
