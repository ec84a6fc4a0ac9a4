/*
 * Shows a choice of up to three online payment methods as radio buttons and turns the checked
 * button into an integer code kept in payWay. Every constructor inflates the same layout, binds
 * its views and adds it as a child. showPayView then hides the buttons whose codes are absent from
 * a list of strings and checks the first supported one, which fires the change listener. pay hands
 * the current code to a new OnlinePayUtil, so a method should be chosen before it is called.
 */
package com.dalvilor;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * 支付方式组合视图类
 */
public class OnlinePayLayout extends LinearLayout {
    /**
     * These codes are stored in payWay and matched against the string list in showPayView as "1",
     * "2" and "3"; OnlinePayUtil switches on the same values.
     */
    public static final int ALIPAY_FLAG = 1;
    public static final int UNIONPAY_FLAG = 2;
    public static final int WXPAY_FLAG = 3;

    @Bind(R.id.online_pay_body_layout)
    LinearLayout bodyLayout;
    @Bind(R.id.online_pay_radiogroup)
    RadioGroup radioGroup;
    @Bind(R.id.online_pay_alipay_rdbtn)
    RadioButton alipayBtn;
    @Bind(R.id.online_pay_union_rdbtn)
    RadioButton unionPayBtn;
    @Bind(R.id.online_pay_wx_rdbtn)
    RadioButton wxPayBtn;

    /**
     * Code of the checked button, or 0 when none of the three ids is checked, which is also its
     * starting value.
     */
    private int payWay;

    public OnlinePayLayout(Context context) {
        super(context);
        initView(context);
    }

    public OnlinePayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OnlinePayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the layout params are set by hand on the next line before
        // the view is added.
        View view = LayoutInflater.from(context).inflate(R.layout.online_pay_layout, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Fills the annotated fields from the inflated view; this must happen before radioGroup is
        // used below.
        ButterKnife.bind(this, view);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A cleared group reports id -1, which falls to the default case and yields 0.
                switch (checkedId) {
                    case R.id.online_pay_alipay_rdbtn:
                        payWay = ALIPAY_FLAG;
                        break;
                    case R.id.online_pay_union_rdbtn:
                        payWay = UNIONPAY_FLAG;
                        break;
                    case R.id.online_pay_wx_rdbtn:
                        payWay = WXPAY_FLAG;
                        break;
                    default:
                        payWay = 0;
                        break;
                }
                // The listener is optional; it runs after payWay is updated, so getPayWay inside
                // the callback returns the new code.
                if (onPayWayChangeListener != null) {
                    onPayWayChangeListener.payWayChange(payWay);
                }
            }
        });
        addView(view);
    }

    /**
     * 显示支付的方式
     *
     * @param paywaysList 支持的支付方式
     */
    public void showPayView(ArrayList<String> paywaysList) {
        // When the list is empty the whole body is hidden, but the previous check and payWay stay
        // as they were.
        if ( ListUtils.isEmpty(paywaysList)){
            bodyLayout.setVisibility(GONE);
        } else{
            boolean isAlipay = paywaysList.contains(ALIPAY_FLAG + "") ;
            boolean isUnionPay = paywaysList.contains(UNIONPAY_FLAG + "");
            boolean isWxPay = paywaysList.contains(WXPAY_FLAG + "") ;
            // Priority is fixed as alipay, union, wx regardless of list order: ["3","2"] checks
            // the union button. setChecked fires the group listener and updates payWay only if
            // that button was not already checked.
            RadioButton defaultPayWay = getDefaultPayWays(isAlipay, isUnionPay, isWxPay);
            if (defaultPayWay != null) {
                defaultPayWay.setChecked(true);
            }

            // If the list holds none of the three codes, no button is checked here, all three are
            // hidden and payWay keeps its previous value.
            setBtnVisible(alipayBtn,isAlipay);
            setBtnVisible(unionPayBtn,isUnionPay);
            setBtnVisible(wxPayBtn,isWxPay);
            bodyLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 获取默认选中的支付方式按钮
     *
     * @param isAliPay   是否支持支付宝
     * @param isUnionPay 是否支持银联支付
     * @param isWxPay    是否支持微信支付
     */
    private RadioButton getDefaultPayWays(boolean isAliPay, boolean isUnionPay, boolean isWxPay){
        if ( isAliPay ){
            return alipayBtn;
        } else if ( isUnionPay ){
            return unionPayBtn;
        } else if ( isWxPay ){
            return wxPayBtn;
        } else{
            return null;
        }
    }

    public int getPayWay(){
        return payWay;
    }

    /**
     * A fresh OnlinePayUtil is built on each call from the current payWay; with 0 it does nothing
     * and payResult is never called.
     */
    public void pay(Activity activity, String result, OnlinePayResult payResult ){
        OnlinePayUtil onlinePayUtil = new OnlinePayUtil(payWay);
        onlinePayUtil.pay(activity, result, payResult);
    }

    /**
     * 设置按钮的可见性
     * @param btn 按钮
     * @param visible 是否可见 true : 可见  false : 隐藏
     */
    private void setBtnVisible(RadioButton btn,boolean visible){
        // GONE rather than INVISIBLE, so hidden buttons take no space in the group.
        btn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface OnPayWayChangeListener{
        void payWayChange(int payWay);
    }

    /**
     * Null until set; only one listener is held, and a later call replaces it.
     */
    OnPayWayChangeListener onPayWayChangeListener;
    public void setOnPayWayChangeListener( OnPayWayChangeListener l){
        onPayWayChangeListener = l;
    }

}
