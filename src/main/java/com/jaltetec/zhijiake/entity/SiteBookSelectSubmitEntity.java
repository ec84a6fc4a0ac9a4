/*
 * Result of submitting a booking: order numbers, prepay ids, a refund id and a pay id, all strings
 * with getters and setters.
 */
package com.jaltetec.zhijiake.entity;

public class SiteBookSelectSubmitEntity extends BaseEntity {
    /*微信预支付*/
    private String order_sn;
    /**
     * This field is separate from prepayid below; setting one does not fill the other.
     */
    private String prepay_id;
    /*退款id*/
    private String refund_id;
    /*支付id*/
    private String pay_id;
    /*预订*/
    private String ordersn;
    /**
     * This is the underscore-free counterpart of prepay_id, read through getPrepayid.
     */
    private String prepayid;

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(String refund_id) {
        this.refund_id = refund_id;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }
}
