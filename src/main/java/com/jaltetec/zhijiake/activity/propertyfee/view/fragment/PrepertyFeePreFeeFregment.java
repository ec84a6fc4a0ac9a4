/*
 * Shows the prepaid property-fee screen: a list of fee items, a pay-way chooser, total and
 * service-charge rows, and a pay button. It is the view side of PropertyFeePreFeePresenter, which
 * drives it through the IPropertyPrefeeView callbacks. Loading starts only once the view is bound
 * and the fragment is visible. Selecting items in the adapter records the chosen ids and asks the
 * presenter to compute the price, which comes back through setAllPay. The pay button sends the
 * stored amount and ids to the presenter, which replies with payOnline; the payment results then
 * appear as toasts on the UI thread.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.guaguale.ShowAgainDialog;
import com.jaltetec.zhijiake.activity.propertyfee.presenter.PropertyFeePreFeePresenter;
import com.jaltetec.zhijiake.activity.propertyfee.view.adapter.PropertyFeePreFeeAdapter;
import com.jaltetec.zhijiake.activity.propertyfee.view.iview.IPropertyPrefeeView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFeePrefeeListEntity;
import com.dalvilor.OnlinePayLayout;
import com.dalvilor.OnlinePayResult;
import com.utils.tools.StringUtils;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

/**
 * 物业缴费-预缴费
 */

public class PrepertyFeePreFeeFregment extends BaseFragment implements IPropertyPrefeeView {

    @Bind(R.id.property_prefee_initlistview)
    CustomListView listView;
    @Bind(R.id.property_prefee_onlinepay_layout)
    OnlinePayLayout onlinepayLayout;//包含了支付方式列表在内的缴费方式
    @Bind(R.id.property_prefee_button)
    Button prefeeButton;//去缴费按钮资源
    @Bind(R.id.property_prefee_xrefresh_view)
    XRefreshView xRefreshView;
    @Bind(R.id.preperty_prefee_all_pay_txt)
    TextView allPayTxt;
    @Bind(R.id.preperty_prefee_all_pay_layout)
    LinearLayout allPayLayout;

    @Bind(R.id.preperty_prefee_shouxu_pay_txt)
    TextView shouxuPayTxt;
    @Bind(R.id.preperty_prefee_shouxu_pay_layout)
    LinearLayout shouxuPayLayout;

    @Bind(R.id.property_prefee_loading_view)
    LoadingView loadingView;
    
    /**
     * True from the binding in onCreateView until onDestroyView; lazyLoad requires it so the bound
     * views exist.
     */
    private boolean isPrepared;
    /**
     * lazyLoad returns early while this is true.
     */
    private boolean mHasLoadedOnce;
    /**
     * Built with this fragment as its view at construction, so the presenter exists before any
     * lifecycle callback runs.
     */
    private PropertyFeePreFeePresenter presenter = new PropertyFeePreFeePresenter(this);
    /**
     * Raw amount last pushed by the presenter through setAllPay, passed unchanged to clickPayBtn.
     */
    private String allpay;
    /**
     * Selected fee ids as reported by the adapter callback; always sent together with allpay.
     */
    private String feeids;
    private PropertyFeePreFeeAdapter adapter;
    /**
     * Keeps at most one progress dialog: showDialog does nothing while one exists, and
     * dismissDialog clears it so the next call creates a new one.
     */
    private ProgressDialog loadingDialog;
    /**
     * Holds whichever help or confirmation dialog was shown last, so its buttons and onDestroy can
     * dismiss it.
     */
    private Dialog dialog;

    /**
     * 拿到一个fragment实例
     */
    public static PrepertyFeePreFeeFregment getInstance(int pos) {
        // The position goes into the argument Bundle, which Android restores when it recreates the
        // fragment.
        PrepertyFeePreFeeFregment fregment = new PrepertyFeePreFeeFregment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", pos);
        fregment.setArguments(bundle);

        return fregment;
    }

    /**
     * Set from the adapter when a selected item already has a prepayment in progress; while true,
     * paying first asks for confirmation.
     */
    private boolean isprocessing = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.property_prefee_layout, null);
        // Binding must come before lazyLoad, because initData touches xRefreshView, loadingView
        // and onlinepayLayout.
        ButterKnife.bind(this, root);

        // Marked ready before calling lazyLoad, so an already visible fragment loads at once; if
        // it is not visible yet, lazyLoad simply returns.
        isPrepared = true;
        lazyLoad();

        return root;
    }

    @Override
    protected void lazyLoad() {
        // All three checks must pass: the view is bound, the fragment is visible and the data has
        // not been loaded before.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initData();//初始化数据
    }

    /**
     * 数据初始化
     */
    public void initData() {

        initRefreshView();//初始化刷新控件
        // Hands the presenter the activity; the retry and pay-way listeners are registered after
        // this call.
        presenter.initPreFeeView(getActivity());

        //加载失败从网络获取
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                //重新从网络拿数据
                presenter.getPreFeeData();
            }
        });

        // Forwards the chosen pay id to the presenter.
        onlinepayLayout.setOnPayWayChangeListener(new OnlinePayLayout.OnPayWayChangeListener() {
            @Override
            public void payWayChange(int payId) {
                presenter.onPrefeePayWayChange(payId);
            }
        });

    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshView() {
        // Only pull-down refresh is enabled, with no auto refresh and no load-more. Each pull goes
        // to presenter.onRefresh, and the spinner ends only when the presenter calls stopRefresh.
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                presenter.onRefresh();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        // After unbind the fields are null, so isPrepared is cleared to keep lazyLoad off them
        // until the next onCreateView.
        ButterKnife.unbind(this);
        isPrepared = false;
    }

    /**
     * 设置应缴费用
     */
    @Override
    public void setAllPay(String allPay) {
        this.allpay = allPay;
        // The raw value is kept for payment and shown with a yuan sign, e.g. "12.50" becomes
        // "￥12.50".
        allPayTxt.setText("￥" + allPay);
    }

    @Override
    public void showDialog(String dialogMsg) {
        if( loadingDialog == null ) {
            // Opens the dialog with an empty title and the given message.
            loadingDialog = Constant.showDialog(getActivity(), "", dialogMsg);
        }
    }

    @Override
    public void dismissDialog() {
        if( loadingDialog != null ) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg, false);
    }

    @Override
    public void stopRefresh() {
        xRefreshView.stopRefresh();
    }


    @Override
    public void showPayWayView(ArrayList<String> list) {
        onlinepayLayout.showPayView(list);
    }

    @Override
    public int getPayWay() {
        return onlinepayLayout.getPayWay();//拿到支付方式
    }

    @Override
    public void setPrefeeAdapter(final ArrayList<PropertyFeePrefeeListEntity> list) {
        // Each call replaces the adapter, and with it the selection state that getSelectIds and
        // hasSelectFee read.
        adapter = new PropertyFeePreFeeAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemCallback(new PropertyFeePreFeeAdapter.ItemCallBack() {
            @Override
            public void clickFlowlauout(String selectFeeIds, String selectPrice, boolean processItemHasSelect) {
                // Records the selection before the price is recalculated, so a later pay click
                // uses the latest ids and processing flag.
                PrepertyFeePreFeeFregment.this.feeids = selectFeeIds;
                PrepertyFeePreFeeFregment.this.isprocessing = processItemHasSelect;
                presenter.calculateFactPrice(selectPrice);
                // The total row is shown only while at least one fee is selected.
                if (hasSelectFee()) {
                    allPayLayout.setVisibility(View.VISIBLE);
                } else {
                    allPayLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void clickHelpimg(final String helpMsg) {
                // An empty help text gives a toast; otherwise a dialog opens whose button closes
                // it.
                if (!StringUtils.isEmpty(helpMsg)) {

                    dialog = ShowAgainDialog.showPrefeehelpMsg(getActivity(), helpMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    showToast("暂无优惠信息...");
                }
            }
        });
    }

    @Override
    public void showAllpayLayout(int visible) {
        allPayLayout.setVisibility(visible);
    }

    @OnClick(R.id.property_prefee_button)
    public void payPrefeeBtnClick(View view) {
        // A second guard against fast double clicks, on top of the binder's debouncing.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        //点击缴费
        if (hasSelectFee()) {
            //有选择要缴纳的费用了
            if (isprocessing) {

                // Only the confirm button gets a listener here, and payment proceeds only after
                // the user confirms.
                dialog = PubAlert.newshowExitDialog(getActivity(), "",
                        "您已有预交费用正在处理中，本次预交对应的费用周期将根据上笔预交的结果来决定！是否确认要预交？", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                presenter.clickPayBtn(allpay, feeids);
                            }
                        });

            } else {
                presenter.clickPayBtn(allpay, feeids);
            }
        } else {
            // With no adapter or no selected fee, nothing is sent to the presenter.
            showToast("请选择要缴纳的费用!");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open help or confirmation dialog so it does not stay on screen after the
        // fragment is destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
        presenter.onDestroy();
    }

    @Override
    public void setRateVisible(int visible) {
        shouxuPayLayout.setVisibility(visible);
    }

    @Override
    public void setRateTxt(String rate) {
        // Same yuan-prefixed format as the total.
        shouxuPayTxt.setText("￥" + rate);
    }

    @Override
    public void payOnline(String payData) {

        // The pay data built by the presenter goes to OnlinePayLayout along with the activity.
        // Each result first checks getActivity, because the fragment may already be detached, and
        // then shows its toast through runOnUiThread.
        onlinepayLayout.pay(getActivity(), payData, new OnlinePayResult() {
            @Override
            public void paySuccess(String data) {

                //支付成功了
                presenter.paySuccess();
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("支付成功");
                    }
                });

            }

            @Override
            public void payFailed(final String errMsg, String errInfo) {
                //支付失败
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(errMsg);
                    }
                });
            }

            @Override
            public void payCancel(String data) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("取消支付");
                    }
                });
            }
        });
    }

    @Override
    public String getSelectIds() {
        // Returns an empty string until setPrefeeAdapter has run.
        return adapter == null ? "" : adapter.getIds();
    }

    @Override
    public boolean hasSelectFee() {
        // Returns false until an adapter exists.
        return adapter != null && adapter.hasSelectFee();
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        // Besides switching to the empty view, also shows a toast with a string resource.
        showToast(Constant.getStr(R.string.fee_need_pay));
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
    public void showErrNetView(String errNetMsg) {
        loadingView.showErrorNetView(errNetMsg);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }
}
