/*
 * Supplies city lists from the server and province/city data from a bundled asset. Server lists
 * come through callback-based HttpUtils requests, or for the newest list as an RxJava Observable
 * built by RetrofitUtil and passed through DefaultTransformer. Local data is read from
 * provinces.txt in assets and parsed into a tree of LocationEntity objects by the recursive
 * getJSONArray. getCityBeanById searches that tree to name a city id. The instance methods are
 * reached through the shared instance from getCityDao.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.houseinfo.HouseService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.CityEntity;
import com.jaltetec.zhijiake.entity.LocationEntity;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.io.InputStream;
import java.util.ArrayList;

import rx.Observable;

public class CityDao {

	private static CityDao cityDao;
	
	public static CityDao getCityDao(){
		// The instance is created on the first call and reused afterwards.
		if(cityDao==null){
			cityDao=new CityDao();
		}
		return cityDao;
	}



    public Observable<BaseEntity<ArrayList<CityEntity>>> newgetCityListV2() {
        ApiParams params = new ApiParams();
        params.append("appid", "YOUR_APP_ID");
        // Uses the same endpoint as the callback version below, but hands back a stream for the
        // caller to subscribe to instead of taking a callback.
        return RetrofitUtil.getZiizaaApi(HouseService.class).newgetCityListV2(Api.GET_HOUSE_CITY_LIST, params)
                .compose(new DefaultTransformer<>());
    }

    /**
	 * 获取城市
	 */
	public void getCityList(Context context,int locaCount, Callback arrayCallback) {
		ApiParams params=new ApiParams();
		// location_count is sent as a string, and version_new is fixed at 1.
		params.append("location_count",""+locaCount).append("version_new", "1");
		HttpUtils.get(context, Api.GET_CITY_LIST, params, arrayCallback);
	}

    public void newgetCityList(Context context, String locationCount, ResponseResultCallBack arrayCallback) {
        ApiParams params=new ApiParams();
        params.append("appid", "YOUR_APP_ID");
         // The locationCount argument is sent as the cityname parameter, together with the
         // logged-in user's uid from LoginDao.
         params.append("cityname", locationCount);
         params.append("uid", LoginDao.getUid());
        HttpUtils.get(context, Api.NEWGET_CITY_LIST, params, arrayCallback);
    }

    /**
     * 获取新版城市
     * @param context
     * @param arrayCallback
     */
    public void newgetCityListV2(Context context, ResponseResultCallBack arrayCallback) {
        ApiParams params=new ApiParams();
        params.append("appid", "YOUR_APP_ID");
        HttpUtils.get(context, Api.GET_HOUSE_CITY_LIST, params, arrayCallback);
    }

	public static CityEntity getCityBeanById(Context context,String cityId){
		ArrayList<LocationEntity> list = getProvinces(context);
		// The returned entity always carries the requested id; the name is filled in only when a
		// second-level entry matches, and otherwise stays unset.
		CityEntity entity = new CityEntity();
		entity.setCityid(cityId);
		if(!ListUtils.isEmpty(list)){
			for(LocationEntity lEntity:list){
				// Only second-level entries, the children of each top-level entry, are compared;
				// break leaves just the inner loop, so the outer loop keeps scanning.
				for(LocationEntity cEntity:lEntity.getRegion_child()){
					if(cityId.equals(cEntity.getId())){
						entity.setCityname(cEntity.getName());
						break;
					}
				}
			}
		}
		return entity;
	}
	
	public static String  readLocationTxt(Context context) {
		String res;
        try {
        	InputStream in = context.getAssets().open("provinces.txt");
        	// The whole asset is read in one read call into a buffer sized by available() and
        	// decoded as UTF-8; any exception gives an empty string.
        	int length = in.available();
        	byte [] buffer = new byte[length];
        	in.read(buffer);
        	
        	res = new String(buffer, "utf-8");
        	in.close();
        } catch (Exception e) {
        	res = "";
        }
        return res;
    }
	
	
	public static ArrayList<LocationEntity> getProvinces(Context context){
		return getJSONArray(readLocationTxt(context));
	}

	public static ArrayList<LocationEntity> getJSONArray(String data){
		JSONArray array = JSON.parseArray(data);
		int length = array.size();
		ArrayList<LocationEntity> list  = new ArrayList<LocationEntity>();
		for(int i=0;i<length;i++){
			LocationEntity locEntity = new LocationEntity();
			JSONObject object = array.getJSONObject(i);
			locEntity.setId(object.getString("id"));
			locEntity.setName(object.getString("name"));
			String regionChild = object.getString("region_child");
			
			// A region_child that is empty or "false" means no children, so the recursion stops
			// there and the entry's child list is left unset.
			if(!StringUtils.isEmpty(regionChild)&&!regionChild.equals("false"))
			locEntity.setRegion_child(getJSONArray(regionChild));
		
			list.add(locEntity);
		}
		return list;
	}
}
