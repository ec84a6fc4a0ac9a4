/*
 * Loads community data by building a NewCommunityDao around the caller's Callback. It also maps
 * numeric service types to the screen class that opens each service. getClassByServiceType is
 * static and reads no instance state.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.activity.CommonTelActivity;
import com.jaltetec.zhijiake.activity.business_circle.BusinessCircleMainActivity;
import com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperListActivity;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseTabActivity;
import com.jaltetec.zhijiake.activity.main.fragment.MikigooHomePageFragment;
import com.jaltetec.zhijiake.activity.news.activity.NewsListActivity;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherMainActivity;
import com.jaltetec.zhijiake.activity.property_store.PropertyMainActivity;
import com.jaltetec.zhijiake.activity.sitebook.SiteBookMainActivity;
import com.jaltetec.zhijiake.model.dao.NewCommunityDao;
import com.support.http.callback.Callback;

public class NewCommunityModel  implements IConmunityModel{
    @Override
    public void getCommunityInfo(Context context,String userId,String tag,Callback callback){
        NewCommunityDao newCommunityDao = new NewCommunityDao(callback);
        // The tag argument is passed on to the DAO unchanged.
        newCommunityDao.getNewCommunityData(context,userId,tag);
    }

    /**
     * Looks up a service type in a fixed table: 1 is private teacher, 2 housekeeper, 3 house
     * lease, 4 property store, 5 business circle, 7 common phone numbers, 8 site booking, 9 news
     * and 10 the home-page fragment. Type 6, like any other value not listed, matches no case and
     * returns null. Callers therefore need to check for null before opening the result.
     */
    public static Class getClassByServiceType(int serviceType){
        Class clazz = null;
        switch(serviceType){
            case 1:
                clazz = PrivateTeacherMainActivity.class;
                break;
            case 2:
                clazz = HouseKeeperListActivity.class;
                break;
            case 3:
                clazz = HouseLeaseTabActivity.class;
                break;
            case 4:
                clazz = PropertyMainActivity.class;
                break;
            case 5:
                clazz = BusinessCircleMainActivity.class;
                break;
            case 7:
                clazz = CommonTelActivity.class;
                break;
            case 8:
                clazz = SiteBookMainActivity.class;
                break;
            case 9:
                clazz = NewsListActivity.class;
                break;
            case 10:
                // Case 10 maps to a fragment class, unlike the activity classes returned by the
                // other cases.
                clazz = MikigooHomePageFragment.class;
                break;
        }
        return clazz;
    }
}
