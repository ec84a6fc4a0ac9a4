/*
 * Contract for a screen with loading feedback that is given a list of goods entries to display.
 */
package com.jaltetec.zhijiake.activity.local_business.view;

import com.jaltetec.zhijiake.activity.local_business.model.dao.GoodsListEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface ILocalGoodsView extends IBaseLoadingView {
    public void setAdapter(ArrayList<GoodsListEntity> list);
}
