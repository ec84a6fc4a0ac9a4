package com.jaltetec.zhijiake.activity.mikigoo.view;

//身份证View
public interface IPostalIdentityView {
    /**
     * Shows or hides the ID type entry: visibility is View.VISIBLE or View.GONE.
     */
    public void showIdTypeView(final int visibility);


    /**
     * Pair each call with dissDialog so the dialog opened here is closed again.
     */
    public void showDialog();

    public void dissDialog();
    /**
     * 卡的类型
     * @return
     */
    String getCardType();

    public void setIdType(String idType) ;

    /**
     * 判断是否是有限期限
     * @return
     */
    String isLongTime();



    /**
     * 显示
     * @param message
     */
    public void showToast(String message);

    /**
     * 获取姓名
     * @return
     */
    public String getUserName();

    /**
     * 设置是否是长期卡
     */
    public void setIsLongTime(boolean isLongTime);

    /**
     * 设置有效期限
     */
    public void setCardValid(String valid);

    /**
     * 获取有效期限
     * @return
     */
    public String getCardValid();

    /**
     * 设置身份证号码
     * @param cardNumber
     */
    public void setCardNumber(String cardNumber);

    /**
     * 获取身份证号码
     * @return
     */
    public String getCardNumber();

    /**
     * 保存收货人名字
     * @param realName
     */
    public void setRealName(String realName);

    /**
     * Sets the text of the commit control.
     */
    void setCommitTxt(String commitTxt);

    void setFullName(String fullName);


    /**
     * 完成一个View
     */
    public void finishView();
}
