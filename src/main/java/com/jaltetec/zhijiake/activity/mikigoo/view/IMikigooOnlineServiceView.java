package com.jaltetec.zhijiake.activity.mikigoo.view;

import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

/**
 * 本地化官网的首页显示的服务View类
 */
public interface IMikigooOnlineServiceView extends IBaseLoadingView{
    /**
     * 显示到指定的View上面
     * @param message
     */
    void showToast(final String message);


    /**
     * 获取电话号码
     * @return
     */
    String getTelPhone();

    /**
     * 设置讯问的时间
     * @param text
     */
    void setServiceTime(final String text);

    /**
     * 设置讯问的QQ
     * @param qq1
     */
    void setServiceQQ1(final String qq1);

    /**
     * 设置讯问的QQ
     * @param qq
     */
    void setServiceQQ2(final String qq);
    /**
     * 设置讯问的QQ
     * @param qq
     */
    void setServiceQQ3(final String qq);
    /**
     * 设置电话号码
     * @param txt
     */
    void setTelPhone(String txt);
}
