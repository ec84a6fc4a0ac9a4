/*
 * Site-booking detail screen contract: on top of the base loading states, it renders a
 * SiteBookDetailsEntity and shows toasts.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.SiteBookDetailsEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

public interface ISiteBookDetalilView extends IBaseLoadingView {

    /**
     * 显示详情页面的view
     */
    void showDetailView(SiteBookDetailsEntity siteBookDetailsEntity);

    void showToast(String msg);
}
