/*
 * Shows unpaid property-fee months in a pull-to-refresh list where the user ticks single months or
 * all of them, sees the selected total, chooses a pay way and pays online. Nearly all decisions
 * are made by PropertyFeeMainPresenter: view events go to it, and it calls back through the
 * IPropertyFeeMainView methods to fill the list, set totals, switch the LoadingView state and open
 * follow-up screens. EventBus subscriptions, registered in initData and removed in onDestroyView,
 * let other screens request an access check, a status refresh, payment of the whole order and the
 * UnionPay result. Views must be bound before initData runs, because it uses the loading view, the
 * pay layout and the refresh view.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.promotion.ShowImageWebView;
import com.jaltetec.zhijiake.activity.propertyfee.presenter.PropertyFeeMainPresenter;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.NewPrpertyFeeDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeePaySuccessActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeePreviewActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.adapter.PropertyFeeMainAdapter;
import com.jaltetec.zhijiake.activity.propertyfee.view.iview.IPropertyFeeMainView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeByMonthEntity;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.dalvilor.OnlinePayLayout;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.unionpay.UnionPayUtil;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;
import java.util.HashMap;

public class PrepertyFeeNoPayFragment extends BaseFragment implements IPropertyFeeMainView {
    @Bind(R.id.property_fee_main_initlistview)        CustomListView listView;
    @Bind(R.id.property_fee_maine)                    TextView feeMaine;
    @Bind(R.id.property_fee_main_select_price)        TextView selectPriceTxt;
    @Bind(R.id.property_fee_main_all_checkbox)        CheckBox allCheckBox;
    @Bind(R.id.property_fee_main_onlinepay_layout)    OnlinePayLayout onlinePayLayout;
    @Bind(R.id.property_fee_main_xrefresh_view)       XRefreshView xRefreshView;
    @Bind(R.id.property_fee_main_loading_view)        LoadingView loadingView;
    /**
     * A web view rather than a text view, so the discount remark can be rendered as HTML (see
     * setDiscountRemark).
     */
    @Bind(R.id.property_fee_main_discount_remark_txt) ShowImageWebView discount_remark_txt;//折扣

    /**
     * Null until setFeeAdapter runs while an activity is attached; every method that reads the
     * selection checks for null first.
     */
    private PropertyFeeMainAdapter adapter;

    /**
     * Holds at most one dialog: showDialog does nothing while it is set, and dismissDialog clears
     * it.
     */
    private ProgressDialog loadingDialog;

    /**
     * Built with this fragment as its view at construction, so it can call back at any time; it is
     * released through onDestroy in onDestroyView.
     */
    private PropertyFeeMainPresenter propertyFeeMainPresenter = new PropertyFeeMainPresenter(this);

    /**
     * Stores position in the arguments bundle so it survives fragment re-creation; no method of
     * this class reads it back.
     */
    public static PrepertyFeeNoPayFragment getInstance(int position) {
        PrepertyFeeNoPayFragment fragment = new PrepertyFeeNoPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PrepertyFeeNoPayFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.property_fee_main_layout, null);
        // Binding has to come before initData, which uses the bound fields straight away.
        ButterKnife.bind(this, view);
        initData();
        lazyLoad();
        return view;
    }

    public void initData(){
        // Registered once per created view and unregistered in onDestroyView, so each registration
        // matches one view lifecycle.
        EventBus.getDefault().register(this);
        initRefreshView();
        // Called directly here as well as through its EventBus tag; the boolean argument is not
        // read.
        getSearchAccess(true);

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry without search access posts the "property_fee" tag for another subscriber
                // to handle; with access, it reloads the fee data through the presenter.
                if(!AccessLogic.getPropertyFeeForSearchAccess()){
                    EventBus.getDefault().post("property_fee", "property_fee");
                }else{
                    propertyFeeMainPresenter.getPropertyFeeData();
                }
            }
        });

        //选择支付方式
        onlinePayLayout.setOnPayWayChangeListener(new OnlinePayLayout.OnPayWayChangeListener() {
            @Override
            public void payWayChange(int payWay) {
                propertyFeeMainPresenter.onPayWayChange(payWay);
            }
        });
    }

    @Subscriber(tag = "get_property_fee_search_access")
    void getSearchAccess(boolean isUpdate){
        // Without access, the error view shows the permission string and the presenter is never
        // initialised, so no fee data loads.
        if(AccessLogic.getPropertyFeeForSearchAccess()){
            propertyFeeMainPresenter.initPropertyFeeView(getActivity());
        }else{
            showErrDataView(Constant.getStr(R.string.permission));
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshView(){
        // Refresh happens only when the user pulls: there is no auto refresh and no load-more. The
        // pull ends when the presenter calls stopRefresh.
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener(){
            @Override
            public void onRefresh() {
                super.onRefresh();
                propertyFeeMainPresenter.onRefresh();
            }
        });
    }

    /**
     * 列表点击事件
     * @param parent
     * @param position
     */
    @OnItemClick(R.id.property_fee_main_initlistview)
    public void listItemClick(AdapterView<?> parent, int position){
        // The presenter builds the detail intent and comes back through stepToFeeDetail.
        propertyFeeMainPresenter.stepToFeeDetail(parent, position);
    }

    /**
     * 点击选择费用
     */
    @OnClick(R.id.property_fee_main_all_checkbox)
    public void selectFeeCheckClick(View view){
        // The presenter decides the select-all outcome; it can read the box through getFeeChecked
        // and change rows through updateFeeCheck.
        propertyFeeMainPresenter.clickFeeCheck();
    }

    /**
     * 支付选择费用
     */
    @OnClick(R.id.property_fee_main_pay_button)
    public void payFeeBtnClick(View view){
        propertyFeeMainPresenter.clickCommitOrder(getActivity());
    }

    /**
     * 更新物业费状态
     * @param bool
     */
    @Subscriber(tag = "update_property_fee")
    void updateFeeOrPromoteStatu(boolean bool){
        // The loading view is shown before the presenter reloads, so the old list is covered while
        // new data arrives.
        showLoadingView();
        propertyFeeMainPresenter.updateFeeOrPromoteStatu();
    }

    /**
     * 支付所有费用
     * @param bundle
     */
    @Subscriber(tag = "no_pay_preview")
    void payAllFeeBtnClick(Bundle bundle){
        // Takes the same path as the pay button; the bundle is not read.
        propertyFeeMainPresenter.clickCommitOrder(getActivity());
    }

    /**
     * 银联支付结果
     * @param data
     */
    @Subscriber(tag = "UnionPay_result")
    void unionPayResult(Intent data){
        String resultCode = UnionPayUtil.getUnionPayResult(data);
        // Only the exact code "success" counts as paid. Any other code goes to payFailed
        // unchanged, and a toast shows the message for whichever code came back.
        if(resultCode.equals("success")){
            propertyFeeMainPresenter.paySuccess();
        }else{
            propertyFeeMainPresenter.payFailed(resultCode);
        }
        showToast(UnionPayUtil.getUnionPayResultMsg(resultCode));
    }

    /**
     * 设置实际支付的钱数
     * @param factFee
     */
    @Override
    public void setFactFee(String factFee) {
        // The label and currency flag go into feeMaine and the bare number into selectPriceTxt,
        // which getAmount reads back.
        feeMaine.setText("待缴费金额: "+Constant.getStr(R.string.money_flag));
        selectPriceTxt.setText(factFee);
    }

    /**
     * 设置费用列表
     * @param feeList
     */
    @Override
    public void setFeeAdapter(ArrayList<PropertyFeeByMonthEntity> feeList){
        // Skipped when the fragment is detached, which leaves any earlier adapter in place.
        if(getActivity()!=null){
            adapter = new PropertyFeeMainAdapter(getActivity(), feeList);
            listView.setAdapter(adapter);

            adapter.setItemCallback(new PropertyFeeMainAdapter.ItemCallBack() {
                @Override
                public void clickCheckBox(HashMap<Integer, Boolean> datas, String selectPrice) {
                    // The select-all box is ticked only when no row maps to false. For example,
                    // {0:true, 1:false} leaves it unticked, while an empty map ticks it. The
                    // presenter then recomputes the total from selectPrice.
                    boolean isChecked = datas.containsValue(false) ? false : true;
                    allCheckBox.setChecked(isChecked);
                    propertyFeeMainPresenter.calculateFactPrice(selectPrice);
                }
            });
        }
    }

    @Override
    public void setFeeChecked(boolean isCheck) {
        allCheckBox.setChecked(isCheck);
    }

    @Override
    public boolean getFeeChecked() {
        return allCheckBox.isChecked();
    }

    @Override
    public void updateFeeCheck(boolean isCheck) {
        if(adapter!=null){
            adapter.setAllCheck(isCheck);
        }
    }

    @Override
    public boolean hasSelectFee() {
        if(adapter!=null){
            return adapter.hasSelectFee();
        }else{
            return false;
        }
    }

    @Override
    public String getAmount() {
        // Strips the currency flag and surrounding spaces from the shown total. For example, flag
        // followed by " 120.00" gives "120.00".
        return selectPriceTxt.getText().toString().trim().replace(Constant.getStr(R.string.money_flag),"").toString().trim();
    }

    @Override
    public String getSelectIds() {
        // Returns an empty string until a list has been set.
        return adapter==null ? "":adapter.getIds();
    }

    @Override
    public void showDialog(String msg) {
        // A second call while a dialog is showing keeps the first dialog and its message.
        if (loadingDialog == null) {
            loadingDialog = Constant.showDialog(getActivity(), "", msg);
        }
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg, false);
    }

    @Override
    public void stepToFeeDetail(Intent intent) {
        intent.setClass(getActivity(), NewPrpertyFeeDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void stepToPaySuccess(Intent intent) {
        intent.setClass(getActivity(), PropertyFeePaySuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public int getPayWay() {
        return onlinePayLayout.getPayWay();
    }

    @Override
    public void stopRefresh() {
        xRefreshView.stopRefresh();
    }

    @Override
    public void showPayWayView(ArrayList<String> payList) {
        onlinePayLayout.showPayView(payList);
    }

    @Override
    public void payOnline(String payOrder) {
        // Each callback tells the presenter first, then posts a toast through runOnUiThread.
        // getActivity is checked both before posting and inside the runnable, because the fragment
        // can detach in between.
        onlinePayLayout.pay(getActivity(), payOrder, new OnlinePayResult() {
            @Override
            public void paySuccess(String payResult) {
                propertyFeeMainPresenter.paySuccess();
                if(getActivity()!=null) getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()!=null) showToast("支付成功");
                    }
                });
            }

            @Override
            public void payFailed(final String payResult, final String errMsg) {
                // The presenter receives errMsg, while the toast shows payResult.
                propertyFeeMainPresenter.payFailed(errMsg);
                if(getActivity()!=null) getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()!=null) showToast(payResult);
                    }
                });
            }

            @Override
            public void payCancel(String payResult) {
                // A cancel is reported to the presenter as a failure, with the result string as
                // its message.
                propertyFeeMainPresenter.payFailed(payResult);
                if(getActivity()!=null) getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()!=null) showToast("取消支付");
                    }
                });
            }
        });
    }

    @Override
    public void setDiscountRemark(String remark) {
        // An empty remark hides the view. Otherwise the remark is loaded as UTF-8 HTML with no
        // base URL.
        if(StringUtils.isEmpty(remark)){
            discount_remark_txt.setVisibility(View.GONE);
        }else{
            discount_remark_txt.setVisibility(View.VISIBLE);
            discount_remark_txt.loadDataWithBaseURL(null,remark,"text/html", "utf-8", null);
        }
    }

    @Override
    public void stepToPreviewFee(Intent intent) {
        intent.setClass(getActivity(), PropertyFeePreviewActivity.class);
        startActivity(intent);
        // Zero enter and exit animations, so the preview replaces the screen without a transition.
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * 以下接口方法在此页面无需实现
     */
    @Override
    public void updateNoticeView() {}
    @Override
    public void setPromotionViewVisible(int visiblity) {}
    @Override
    public void setRateTxt(String rateTxt) {}
    @Override
    public void setRateVisible(int visibility) {}
    @Override
    public void showPromotionMessag(String msg) {}

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        // An empty list means nothing is left to pay, so the toast and the empty state appear
        // together.
        showToast(Constant.getStr(R.string.fee_need_pay));
        loadingView.showEmptyView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching a fragment whose views are gone, and the
        // presenter is released at the same time.
        EventBus.getDefault().unregister(this);
        propertyFeeMainPresenter.onDestroy();
    }

    @Override
    public void showErrDataView(String errStr) {
        loadingView.showErrorDataView(errStr);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String errNetStr) {
        loadingView.showErrorNetView(errNetStr);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    @Override
    protected void lazyLoad() {

    }
}
