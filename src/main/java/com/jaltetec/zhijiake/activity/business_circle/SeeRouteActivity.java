/*
 * Shows a destination on an AMap 2D map together with the user's live position. The destination
 * comes from the intent extras longitude, latitude and address. It is converted from Baidu
 * coordinates, centred and marked with an info window. The activity is its own LocationSource: the
 * map calls activate to start a repeating location client and deactivate to stop it. Each
 * successful fix moves the blue dot and redraws a 500 m circle around the user, and MapView
 * lifecycle calls are forwarded from the activity's own lifecycle methods.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.entity.BusinessEntity;
import com.utils.tools.StringUtils;

/**
 * 商圈查看路线
 */
public class SeeRouteActivity extends BaseActivity implements LocationSource,
        AMapLocationListener
{
    @Bind(R.id.see_route_mapview)
    MapView mapView;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate. Fixes reach the map only while it is set.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private Marker marker;
    BusinessEntity businessEntity;
    /**
     * Holds at most one circle, which is replaced on every successful fix.
     */
    private Circle circle; //定位的照圈

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.see_route_layout);
        // The AMap SDK needs MapView to receive onCreate with the saved state before the map is
        // shown.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void findView()
    {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData()
    {
        this.titleTxt.setText("查看路线");
        this.rightTxt.setText("导航");
        // The null check makes setUpMap run only once per activity instance.
        if (aMap == null)
        {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    @Override
    protected void setListener()
    {

    }

    /**
     * 获取地址信息，定位
     */
    private void setUpMap()
    {
        String longitude = getIntent().getStringExtra("longitude");
        String latitude = getIntent().getStringExtra("latitude");
        String address = getIntent().getStringExtra("address");
        this.businessEntity = getIntent().getParcelableExtra("businessEntity");

        // Missing or empty extras fall back to "0" so that Double.valueOf gets a number.
        // Non-numeric text would still throw NumberFormatException.
        longitude = StringUtils.isEmpty(longitude) ? "0" : longitude;
        latitude = StringUtils.isEmpty(latitude) ? "0" : latitude;
        // LatLng takes latitude first, which is the reverse of the order the extras are read in.
        LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        CoordinateConverter converter = new CoordinateConverter();
        // The incoming point is treated as Baidu coordinates and converted into AMap's coordinate
        // system before any use.
        converter.from(CoordinateConverter.CoordType.BAIDU);
        converter.coord(latLng);
        LatLng newLatLng = converter.convert();
        // Centres the camera on the converted destination at zoom level 15.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, 15f));
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.TRANSPARENT); //精度圈颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT); //圆圈背景为透明
        myLocationStyle.strokeWidth(0.5f); //精度圈边框的宽
        aMap.setMyLocationStyle(myLocationStyle);
        // The location source is registered before setMyLocationEnabled(true), so the map can call
        // activate on this activity.
        aMap.setLocationSource(this); //设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // The 0.5/0.5 anchor centres the marker image on the destination. The snippet is the
        // address, or empty text when there is none.
        marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .position(newLatLng).title("[目的地:]")
                .snippet(StringUtils.getNoEmpty(address)).draggable(true));
        marker.showInfoWindow();
        aMap.setOnMapClickListener(onMapClickListener);
    }

    /**
     * 点击地图
     */
    AMap.OnMapClickListener onMapClickListener = new AMap.OnMapClickListener()
    {
        @Override
        public void onMapClick(LatLng latLng)
        {
            // Tapping anywhere on the map hides the destination's info window.
            marker.hideInfoWindow();   //隐藏标注窗口
        }
    };

    @Override
    protected void onResume()
    {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mapView.onPause();
        // Stops the location client whenever the activity leaves the foreground.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void activate(OnLocationChangedListener listener)
    {
        mListener = listener;
        // A client is built only while none exists. deactivate resets it to null, so a later
        // activate builds a fresh one.
        if (mlocationClient == null)
        {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);
            //设置是否强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(20000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 按间隔持续定位，在deactivate()中调用stopLocation()和onDestroy()结束
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate()
    {
        // Clearing the listener first makes onLocationChanged ignore any fix that still arrives.
        mListener = null;
        if (mlocationClient != null)
        {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 点击返回按钮
     */
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick()
    {
        finish();
    }

    /**
     * 点击导航按钮
     */
    @OnClick(R.id.pub_rgt_txt_right_txt)
    void stepToMapApp()
    {
    }

    /**
     * 重新定位
     *
     * @param amapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation)
    {
        if (mListener != null && amapLocation != null)
        {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0)
            {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                LatLng myLocation = new LatLng(amapLocation.getLatitude(), amapLocation
                        .getLongitude());
                if (circle != null)
                    circle.remove();
                // A circle with a 500 m radius, centred on the user's current fix.
                circle = aMap.addCircle(new CircleOptions().center(myLocation).radius(500)
                        .strokeColor(Color.BLUE)
                        .fillColor(getResources().getColor(R.color.map))
                        .strokeWidth(0.5f));
                aMap.invalidate();// 刷新地图
            } else
            {
                // A failed fix is only logged with its code and message, and the map stays as it
                // was.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation
                        .getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }
}
