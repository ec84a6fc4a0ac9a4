/*
 * Lists the unpaid property fees for the ids and month passed through newIntent, lets the user
 * pick rows and pays for them online. The activity is a passive view for
 * PropertyFeeDetailPresenter: initData builds the presenter and asks it to load, and the presenter
 * pushes results back through setFeeAdapter, setFactFee, the show*View methods and the dialog
 * methods. Row clicks report to the presenter through the adapter callback, and the all-checkbox
 * goes through clickFeeCheck and comes back through updateFeeCheck. A payment starts from the pay
 * button or from an EventBus event and ends in the OnlinePayLayout callbacks or, for UnionPay, in
 * onActivityResult. initData reads the bound fields, so ButterKnife binding in findView must run
 * first. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.promotion.ShowImageWebView;
import com.jaltetec.zhijiake.activity.propertyfee.presenter.PropertyFeeDetailPresenter;
import com.jaltetec.zhijiake.activity.propertyfee.view.adapter.NewPropertyFeeDetailAdapter;
import com.jaltetec.zhijiake.activity.propertyfee.view.iview.IPropertyFeeDetailMainView;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeeEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeMainEntity;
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

public class NewPrpertyFeeDetailActivity extends BaseActivity implements IPropertyFeeDetailMainView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.property_fee_main_initlistview)
    CustomListView listView;
    @Bind(R.id.property_fee_maine)
    TextView feeMaine;
    @Bind(R.id.property_fee_main_select_price)
    TextView selectPriceTxt;
    @Bind(R.id.property_fee_main_all_checkbox)
    CheckBox allCheckBox;
    @Bind(R.id.property_fee_main_onlinepay_layout)
    OnlinePayLayout onlinePayLayout;
    @Bind(R.id.property_fee_main_xrefresh_view)
    XRefreshView xRefreshView;
    @Bind(R.id.property_fee_main_loading_view)
    LoadingView loadingView;
    @Bind(R.id.property_fee_main_discount_remark_txt)
    ShowImageWebView discount_remark_txt;
    /**
     * Non-null only while a progress dialog is showing. showDialog and dismissDialog use it so
     * that repeated show calls never stack dialogs.
     */
    private ProgressDialog loadingDialog;
    /**
     * Stays null until the presenter calls setFeeAdapter. updateFeeCheck, hasSelectFee and
     * getSelectIds check for null so they can run before data arrives.
     */
    private NewPropertyFeeDetailAdapter adapter;
    //物业费Presenter
    private PropertyFeeDetailPresenter propertyFeeDetailPresenter;

    private PropertyFeeMainEntity feeMainEntitys;
    /**
     * Filled from the "ids" and "month" extras in initData.
     */
    String fee_ids;
    String month;

    /**
     * The extra keys "ids" and "month" must match the keys read back in initData.
     */
    public static Intent newIntent(String fee_ids,String month){
        Intent intent = new Intent(App.getInstance(), NewPrpertyFeeDetailActivity.class);
        intent.putExtra("ids",fee_ids);
        intent.putExtra("month",month);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newproperty_fee_detail_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registers before any loading starts so payAllFeeBtnClick can receive
        // "no_pay_detail_preview" posts while the screen exists.
        EventBus.getDefault().register(this);
        fee_ids=getIntent().getStringExtra("ids");
        month=getIntent().getStringExtra("month");
        // The presenter must exist before the access check and the listeners below, all of which
        // call into it.
        propertyFeeDetailPresenter = new PropertyFeeDetailPresenter(this,fee_ids);
        titleText.setText(month);

        initRefreshView();
        // Loading starts only when the access check passes. Otherwise no request is made and the
        // loading view keeps its current state.
        getSearchAccess(true);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry calls getPropertyFeeData directly instead of repeating the access check.
                propertyFeeDetailPresenter.getPropertyFeeData();
            }
        });
        onlinePayLayout.setOnPayWayChangeListener(new OnlinePayLayout.OnPayWayChangeListener() {
            @Override
            public void payWayChange(int payWay) {
                // Forwards each pay-method change so the presenter can react to the new method.
                propertyFeeDetailPresenter.onPayWayChange(payWay);
            }
        });
    }


    //权限处理
    void getSearchAccess(boolean isInit) {
        if (AccessLogic.getPropertyFeeForSearchAccess()) { //有权限
            propertyFeeDetailPresenter.initPropertyFeeView(getApplication());
        }
    }


    @Override
    protected void setListener() {

    }

    private void initRefreshView() {
        // All pull gestures are switched off, so the XRefreshView only wraps the content.
        // stopRefresh is still called on it.
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setPullRefreshEnable(false);
    }

    @OnClick(R.id.property_fee_main_all_checkbox)
    public void selectFeeCheckClick(View view) {
        propertyFeeDetailPresenter.clickFeeCheck();
    }

    @OnClick(R.id.property_fee_main_pay_button)
    public void payFeeBtnClick(View view) {
        propertyFeeDetailPresenter.clickCommitOrder(NewPrpertyFeeDetailActivity.this);
    }

    //预生成订单支付物业费
    @Subscriber(tag = "no_pay_detail_preview")
    void payAllFeeBtnClick(Bundle bundle) {
        propertyFeeDetailPresenter.clickCommitOrder(NewPrpertyFeeDetailActivity.this);
    }

    /**
     * 用于处理银联支付的回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is treated as a UnionPay result, whatever the request code.
        // "success" leads to paySuccess; any other string, including a cancel, goes to payFailed
        // as is, and a toast shows the matching message either way.
        String result = UnionPayUtil.getUnionPayResult(data);
        if (result.equals("success")) { // 支付成功
            propertyFeeDetailPresenter.paySuccess();
        } else {
            propertyFeeDetailPresenter.payFailed(result);
        }
        showToast(UnionPayUtil.getUnionPayResultMsg(result));
    }


    @Override
    public void setFactFee(String price) {
        // The label is fixed text plus the currency sign. The amount itself goes into
        // selectPriceTxt, which getAmount reads back.
        feeMaine.setText("待缴费金额: " + Constant.getStr(R.string.money_flag));
        selectPriceTxt.setText(price);
    }

    @Override
    public void setFeeAdapter(ArrayList<PropertyFeeEntity> result) {
        // Each call builds a new adapter and replaces the old one, so any earlier row selection is
        // lost.
        adapter = new NewPropertyFeeDetailAdapter(getApplication(), result);
        listView.setAdapter(adapter);
        adapter.setItemCallback(new NewPropertyFeeDetailAdapter.ItemCallBack() {
            @Override
            public void clickCheckBox(HashMap<Integer, Boolean> hashMap, String selectPrice) {
                //全选框
                allCheckBox.setChecked(!hashMap.containsValue(false));
                //计算选中费用
                propertyFeeDetailPresenter.calculateFactPrice(selectPrice);
            }
        });
    }

    @Override
    public void setFeeChecked(boolean isChecked) {
        allCheckBox.setChecked(isChecked);
    }

    @Override
    public boolean getFeeChecked() {
        return allCheckBox.isChecked();
    }

    @Override
    public void updateFeeCheck(boolean ischecked) {
        if (adapter != null) {
            // Before the first data load there is no adapter, and the request is ignored.
            adapter.setAllCheck(ischecked);
        }
    }

    @Override
    public void setRateVisible(int visible) {
    }


    @Override
    public boolean hasSelectFee() {
        // Without an adapter this is false, so nothing counts as selected before data loads.
        return adapter != null && (adapter.hasSelectFee());
    }

    @Override
    public String getAmount() {
        // Reads the amount back from the displayed text: the money flag and surrounding spaces are
        // removed, so the money flag followed by "120.00" gives "120.00".
        return selectPriceTxt.getText().toString().trim().replace(Constant.getStr(R.string.money_flag), "").toString().trim();

    }

    @Override
    public void showPromotionMessag(String url) {
    }

    @Override
    public void setPromotionViewVisible(int visible) {
    }

    @Override
    public void updateNoticeView() {
    }

    @Override
    public void setAllCheckbox(int visible) {
        // Only 1 shows the box. Any other value hides it with INVISIBLE, which keeps its layout
        // space.
        if (visible == 1) {
            allCheckBox.setVisibility(View.VISIBLE);
        } else {
            allCheckBox.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void setDiscountRemark(String html) {
        // A null or empty remark removes the web view with GONE. Otherwise the HTML is loaded as
        // UTF-8 text with no base URL.
        if (StringUtils.isEmpty(html)) {
            discount_remark_txt.setVisibility(View.GONE);
        } else {
            discount_remark_txt.setVisibility(View.VISIBLE);
            discount_remark_txt.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void setRateTxt(String str) {
    }

    @Override
    public void stepToFeeDetail(Intent intent) {

    }

    //缴费后页面跳转传值
    @Override
    public void stepToPaySuccess(Intent intent) {
        // The presenter's intent keeps its extras, but its target is replaced with the success
        // screen.
        intent.setClass(getApplication(), PropertyFeePaySuccessActivity.class);
        startActivity(intent);
    }

    //预览物业费 跳转预览物业费页面
    @Override
    public void stepToPreviewFee(Intent intent) {
        // The preview screen opens over this one without any transition animation. This activity
        // is not finished.
        intent.setClass(getApplication(), PropertyFeePreviewActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        propertyFeeDetailPresenter.onDestroy();
    }



    //返回
    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick() {
        this.finish();
    }

    @Override
    public void showDialog(String msg) {
        if (loadingDialog == null) {
            // While a dialog is open, a later call's message is ignored.
            loadingDialog = Constant.showDialog(this, "", msg);
        }
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that the next showDialog creates a new dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
        // Uses the application context, so a toast still shows after this activity finishes, as in
        // payOnline's success path.
        CustomToast.showToast(getApplication(), msg, false);
    }

    //网络加载view
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    @Override
    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    @Override
    public void stopRefresh() {
        xRefreshView.stopRefresh();
    }


    /**
     * 支付方式view
     *
     * @param payWayList
     */
    @Override
    public void showPayWayView(ArrayList<String> payWayList) {
        onlinePayLayout.showPayView(payWayList);
    }

    /**
     * 线上支付
     *
     * @param json
     */
    @Override
    public void payOnline(String json) {
        // Each result toast is posted with runOnUiThread, so the callbacks work on whatever thread
        // they arrive.
        onlinePayLayout.pay(NewPrpertyFeeDetailActivity.this, json, new OnlinePayResult() {
            @Override
            public void paySuccess(String type) {
                // Posts true under "update_property_fee" for any subscriber that shows fee data,
                // then finishes right away. The queued toast still shows because it uses the
                // application context.
                EventBus.getDefault().post(true, "update_property_fee");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("支付成功");
                    }
                });
                NewPrpertyFeeDetailActivity.this.finish();

            }

            @Override
            public void payFailed(final String msg, String id) {
                // Failure and cancel both report payFailed with the id from the pay layout. Only
                // the toast text differs.
                propertyFeeDetailPresenter.payFailed(id);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(msg);
                    }
                });
            }

            @Override
            public void payCancel(String id) {
                propertyFeeDetailPresenter.payFailed(id);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("取消支付");
                    }
                });

            }
        });
    }

    /**
     * 获取支付方式
     */
    @Override
    public int getPayWay() {
        // The presenter reads the pay method from here when it builds the order.
        return onlinePayLayout.getPayWay();
    }


    @Override
    public String getSelectIds() {
        // The fee_id values of the rows still checked, as the bill screen sends them.
        return adapter == null ? "" : adapter.getIds();
    }
}
