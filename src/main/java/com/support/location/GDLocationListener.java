/*
 * Listens for location fixes and, when a fix is non-null with error code 0, writes its province,
 * coordinates, city, district and address as strings into shared preferences. A failed or null fix
 * returns early and leaves the last saved values in place.
 */
package com.support.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.utils.tools.SharedpreferencesUtil;

/**
 * Keeps a successful fix in the preferences where the screens read it (App clears them at start).
 */
public class GDLocationListener implements AMapLocationListener {

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        SharedpreferencesUtil.putString("province", location.getProvince());
        // Latitude and longitude are stored as text through String.valueOf, so readers have to
        // parse them back into numbers.
        SharedpreferencesUtil.putString("latitude", String.valueOf(location.getLatitude()));
        SharedpreferencesUtil.putString("longitude", String.valueOf(location.getLongitude()));
        SharedpreferencesUtil.putString("city_name", location.getCity());
        SharedpreferencesUtil.putString("town", location.getDistrict());
        SharedpreferencesUtil.putString("address", location.getAddress());
    }
}
