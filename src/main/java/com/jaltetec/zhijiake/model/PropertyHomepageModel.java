/*
 * Forwards the property home page's requests to a PropertyHomepageDao and picks the screen for a
 * service type. Each request method creates a new dao bound to the given Callback and starts a
 * single call on it. getClassByServiceType is a pure lookup from a numeric service type to an
 * activity class, returning null for any type it does not list.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.activity.CommonTelActivity;
import com.jaltetec.zhijiake.activity.business_circle.BusinessCircleMainActivity;
import com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperListActivity;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseTabActivity;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherMainActivity;
import com.jaltetec.zhijiake.activity.property_store.PropertyMainActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookMainActivity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

/**物业的主页*/
public class PropertyHomepageModel implements IPropertyHomepageModel {

    /**
     * Bundle key under which the property function list is passed between screens.
     */
    public static final String FUNCTION_LIST_BUNDLE_FLAG = "propety_function_list";

    public void getPropertyHomePageData(Context context, ApiParams params, Callback requestCallBack){
        // Two overloads reach the dao's getHomePageData: this one forwards a caller-built
        // ApiParams, the next passes store, token and member id as separate fields.
        new PropertyHomepageDao(requestCallBack).getHomePageData(context, params);
    }

    public void getHomePageData(Context context, String storeId, String token, String memberId, Callback requestCallBack){
        new PropertyHomepageDao(requestCallBack).getHomePageData(context, storeId, token, memberId);
    }

    public void getPromoteInfo(Context context, String storeId, String token, Callback requestCallBack) {
        new PropertyHomepageDao(requestCallBack).getPromoteInfo(context, storeId, token);
    }

    public void getServiceCustomerInfo(Context context, String storeId, String token, Callback requestCallBack) {
        // The dao method is named getServiceInfo, not getServiceCustomerInfo.
        new PropertyHomepageDao(requestCallBack).getServiceInfo(context, storeId, token);
    }

    public void commitGiftInfo(Context context, String token, String id, String name, Callback requestCallBack) {
        new PropertyHomepageDao(requestCallBack).commitGiftInfo(context, token, id, name);
    }

    /**通过不同的服务类型选择不同的跳转页面*/
    public static Class getClassByServiceType(int serviceType){
        // Stays null for any type not listed, including 6, so callers must check for null before
        // using the class to start an activity.
        Class cls = null;
        switch (serviceType){
            case 1: cls = PrivateTeacherMainActivity.class; break;
            case 2: cls = HouseKeeperListActivity.class; break;
            case 3: cls = HouseLeaseTabActivity.class; break;
            case 4: cls = PropertyMainActivity.class; break;
            case 5: cls = BusinessCircleMainActivity.class; break;
            case 7: cls = CommonTelActivity.class; break;
            case 8: cls = SiteBookMainActivity.class; break;
        }
        return cls;
    }

}
