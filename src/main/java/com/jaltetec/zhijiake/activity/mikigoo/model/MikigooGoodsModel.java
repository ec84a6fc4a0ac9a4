/*
 * Turns server replies into HashMaps or entity lists, builds order and selected-goods JSON from
 * store and SKU lists, and reads store-keyed goods JSON sent from an H5 page. While reading that
 * goods JSON it computes each SKU's shipping and then each store's shipping with
 * MikigooNewCarriageModel, so a store's total depends on its SKUs being parsed first. Several
 * parsers give the caller "state", "errCode" and "errMsg" plus their data, and others return an
 * empty map when the reply failed. The selected sellers are kept in SharedPreferences under the
 * current login account. The three instance methods each hand their arguments to a new
 * MikigooGoodsDao.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.ClassfyEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooAppraiseEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSearchEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSkuEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooLogisticsTrackingEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooLogisticsTrackingListEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooSellerEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooStoreGoodsEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.PriceRangeEntity;
import com.jaltetec.zhijiake.entity.GoodsAttrEntity;
import com.jaltetec.zhijiake.entity.SpecPriceEntity;
import com.support.http.callback.Callback;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MikigooGoodsModel implements IMikigooGoodsModel{
	
	public static final int SEARCH_LIST=0;
	public static final int GOODS_LIST=1;
	public static final int GOODS_RECOMMEND_LIST=2;
	
	/**
	 * Parses the entity's storage text as an int, giving 0 for a null entity or text that does not
	 * parse, e.g. "12" gives 12 and "" gives 0.
	 */
	public static int getStorage(MikigooGoodsEntity entity){
		int goods_storage=0;
		if(entity!=null){
			try {
				goods_storage=Integer.valueOf(entity.storage);
			} catch (Exception e) {
				
			}
		}
		
		return goods_storage;
	}
	
	/**
	 * {"amount":"346.00","pay_amount":"326.00","coupon_id":"0","address_id":"6","delivery":"1","pay_type":"2","buy_list":[{"store_id":"12221","note":"","goods_list":[{"pid":12728,"spec_id":12728,"price":"1.00","number":2},{"pid":13603,"spec_id":13603,"price":"1.00","number":3}]},{"store_id":"12219","note":"","goods_list":[{"pid":13473,"spec_id":13473,"price":"20.00","number":1}]}]}
	 * @return
	 */
	public static String getJsonForOrder(ArrayList<MikigooStoreGoodsEntity> storeList, 
			String amount, String pay_amount, String coupon_id, 
			String address_id, String delivery, String pay_type){
		// Uses org.json, so any JSONException from put makes the method return "". storeList and
		// each store's skus must be non-null, because the for-each loops read them directly.
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("amount", amount);
			jsonObject.put("pay_amount", pay_amount);
			jsonObject.put("coupon_id", coupon_id);
			jsonObject.put("address_id", address_id);
			jsonObject.put("delivery", delivery);
			jsonObject.put("pay_type", pay_type);
			
			JSONArray storeArray=new JSONArray();
			for (MikigooStoreGoodsEntity entity : storeList) {
				JSONObject storeObj= new JSONObject();
				// providerId holds the store key that jsonStoreJson took from the H5 JSON, so it
				// is sent back to the server as store_id.
				storeObj.put("store_id", entity.providerId);
				storeObj.put("note", StringUtils.getNoEmpty(entity.buyers_msg));
				
				JSONArray goodsArray=new JSONArray();
				// Each SKU becomes one goods_list entry, in list order, under the store it belongs
				// to.
				for (MikigooGoodsSkuEntity gEntity : entity.skus) {
					JSONObject goodsObj= new JSONObject();
					goodsObj.put("pid", gEntity.productId);
					
					// spec_id is always sent. When skuNo is empty it is the product id, as in the
					// sample above, so productId 12728 gives 12728.
					if(!StringUtils.isEmpty(gEntity.skuNo)){
						goodsObj.put("spec_id", gEntity.skuNo);
					}else{
						String skuId=gEntity.skuNo;
						if(StringUtils.isEmpty(skuId)){
							skuId=gEntity.productId;
						}
						goodsObj.put("spec_id", skuId);
					}
					
					// The price sent is the SKU's realPrice, and the count is productNums.
					goodsObj.put("price", gEntity.realPrice);
					goodsObj.put("number", gEntity.productNums);
					
					goodsArray.put(goodsObj);
				}
				storeObj.put("goods_list", goodsArray);
				
				storeArray.put(storeObj);
			}
			jsonObject.put("buy_list", storeArray);
			
			return jsonObject.toString();
		} catch (JSONException e) {
			
		}
		// Reached only when building the JSON threw.
		return "";
	}
	
	/**
	 * 解析物流信息
	 * @return
	 */
	public static HashMap<String, Object> getJsonToLogisticsInfo(HttpResultEntity response) throws JSONException{
		// A null response gives null rather than a map. The status fields are always copied. A
		// missing key in data makes getString throw JSONException, and the throws clause passes it
		// to the caller.
		if(response==null){
			return null;
		}
		HashMap<String, Object> map=new HashMap<String, Object>();
		boolean result=response.state;
		int errorNo=response.errCode;
		String errMsg=response.errMsg;
		
		map.put("state", result);
		map.put("errCode", errorNo);
		map.put("errMsg", errMsg);
		
		if(result){
			ArrayList<MikigooLogisticsTrackingEntity> lists=new ArrayList<MikigooLogisticsTrackingEntity>();
			JSONObject jsonObject=new JSONObject(response.data);
			MikigooLogisticsTrackingEntity tEntity=new MikigooLogisticsTrackingEntity();
			tEntity.setProductimg(jsonObject.getString("product_img"));
			tEntity.setTrackingStatus(jsonObject.getString("exp_status"));
			tEntity.setExpcode(jsonObject.getString("exp_code"));
			tEntity.setExpdesc(jsonObject.getString("exp_desc"));
			
			// The package-level fields go into the map directly as strings, keyed by their JSON
			// names.
			map.put("product_img", jsonObject.getString("product_img"));
			map.put("exp_status", jsonObject.getString("exp_status"));
			map.put("exp_code", jsonObject.getString("exp_code"));
			map.put("exp_desc", jsonObject.getString("exp_desc"));
			
			//物流信息列表
			JSONArray jsonArray = jsonObject.getJSONArray("exp_trace");
			// Each exp_trace element becomes one entity holding its time and description, kept in
			// array order and stored under "list".
			for(int i=0;i<jsonArray.length();i++){
				MikigooLogisticsTrackingEntity entity=new MikigooLogisticsTrackingEntity();
				JSONObject json= (JSONObject) jsonArray.get(i);
				entity.setTime(json.getString("create_time").toString());
				entity.setDesc(json.getString("status_desc"));
				
				lists.add(entity);
			}
			map.put("list", lists);
		}
		return map;
	}
	
	/**
	 * 解析物流包裹列表
	 * @return
	 */
	public static HashMap<String, Object> getLogisticsTrackingList(HttpResultEntity response){
		HashMap<String, Object> map=new HashMap<String, Object>();
		
		// A null or failed reply gives an empty map, with no "state" key.
		if(null==response||!response.state){
			return map;
		}
		
		boolean result=response.state;
		String json=response.data;
		
		// data must be a JSON array of packages, and "state" is only put when it parses to a
		// non-null array.
		com.alibaba.fastjson.JSONArray jsonArray=JSON.parseArray(json);
		if(jsonArray!=null){
			int count=jsonArray.size();
			ArrayList<MikigooLogisticsTrackingListEntity> entityLists=new ArrayList<MikigooLogisticsTrackingListEntity>();
			for(int i=0;i<count;i++){
				MikigooLogisticsTrackingListEntity logtackListEntities=new MikigooLogisticsTrackingListEntity();
				com.alibaba.fastjson.JSONObject o2=jsonArray.getJSONObject(i);
				logtackListEntities.setExpress_code(o2.getString("express_code"));
				logtackListEntities.setExpress_company(o2.getString("express_company"));
				String package_prod=o2.getString("package_prod");
				// package_prod is a JSON array string that fastjson maps straight into
				// MikigooGoodsSearchEntity objects.
				logtackListEntities.setGoodsEntities((ArrayList)JSON.parseArray(package_prod, MikigooGoodsSearchEntity.class));
				entityLists.add(logtackListEntities);
			}
			
			map.put("logtackList", entityLists);
			map.put("state", result);
		}
		return map;
	}
	
	/**
	 * 解析分类列表
	 * @return
	 */
	public static HashMap<String, Object> getJsonToClassFyList(HttpResultEntity response){
		HashMap<String, Object> map=new HashMap<String, Object>();
		
		// Uses the same empty-map rule as the package list: callers see no "state" key on failure.
		if(null==response||!response.state){
			return map;
		}
		
		boolean result=response.state;
		String json=response.data;
		
		com.alibaba.fastjson.JSONArray jsonArray=JSON.parseArray(json);
		if(jsonArray!=null){
			int count=jsonArray.size();
			ArrayList<ClassfyEntity> classfy=new ArrayList<ClassfyEntity>();
			for(int i=0;i<count;i++){
				ClassfyEntity classfyEntity=new ClassfyEntity();
				com.alibaba.fastjson.JSONObject o2=jsonArray.getJSONObject(i);
				String cid=o2.getString("cid");
				String name=o2.getString("name");
				String second_name=o2.getString("second_name");
				
				// Null top-level fields become "", so cid, name and second_name are never null at
				// this level.
				cid=cid==null?"":cid;
				classfyEntity.setCid(cid);
				
				name=name==null?"":name;
				classfyEntity.setName(name);
				
				second_name=second_name==null?"":second_name;
				classfyEntity.setSecond_name(second_name);
				
				String child = o2.getString("child");
				// Child categories are mapped directly by fastjson, so the null-to-empty
				// replacement above is not applied to them.
				classfyEntity.setChildList((ArrayList)JSON.parseArray(child, ClassfyEntity.class));
				
				classfy.add(classfyEntity);
			}
			
			map.put("classfy", classfy);
			map.put("state", result);
		}
		return map;
	}
	
	/**
	 * 解析商品详情
	 * @param response
	 * @return
	 */
	public static HashMap<String, Object> getJsonToGoodsShowData(HttpResultEntity response){
		// Returns null for a null response, and also when fastjson throws its JSONException
		// partway through. The status keys are filled first, and "search_entity" is added only
		// when state is true.
		if(response==null){
			return null;
		}
		com.alibaba.fastjson.JSONObject jsonObject;
		HashMap<String, Object> map=new HashMap<String, Object>();
		try {
			boolean result=response.state;
			int errorNo=response.errCode;
			String errMsg=response.errMsg;
			map.put("state", result);
			map.put("errCode", errorNo);
			map.put("errMsg", errMsg);
			if(result){
				MikigooGoodsSearchEntity search_entity=new MikigooGoodsSearchEntity();
				jsonObject=JSON.parseObject(response.data);
				com.alibaba.fastjson.JSONArray imagArray=jsonObject.getJSONArray("img");
				// The img array is read without a null check. imgs stays unset when it is empty.
				int count=imagArray.size();
				if(count!=0){
					ArrayList<String> img_lists=new ArrayList<String>();
					for(int i=0;i<count;i++){
						com.alibaba.fastjson.JSONObject o2=(com.alibaba.fastjson.JSONObject)imagArray.get(i);
						img_lists.add(o2.getString("img"));
					}
					search_entity.imgs=img_lists;
				}
				
				//{"all_count":"0","n_count":"0","p_count":"0","m_count":"0"}
				com.alibaba.fastjson.JSONObject evaluate=jsonObject.getJSONObject("evaluate");
				// Review counts stay as strings, as in the sample above.
				search_entity.p_count=evaluate.getString("p_count");
				search_entity.m_count=evaluate.getString("m_count");
				search_entity.n_count=evaluate.getString("n_count");
				search_entity.all_count=evaluate.getString("all_count");
				search_entity.fav_id=jsonObject.getString("fav_id");
				
				com.alibaba.fastjson.JSONObject prod=jsonObject.getJSONObject("prod");
				search_entity.pid=prod.getString("pid");
				search_entity.pname=prod.getString("pname");
				search_entity.price=prod.getString("price");
				search_entity.original_pname=prod.getString("original_pname");
				search_entity.current_spec=prod.getString("current_spec");
				search_entity.sell_num=prod.getString("sell_num");
				search_entity.promote_price=prod.getString("promote_price");
				search_entity.product_weight=prod.getString("product_weight");
				search_entity.promote_start_date=prod.getString("promote_start_date");
				search_entity.promote_end_date=prod.getString("promote_end_date");
				search_entity.is_promote=prod.getString("is_promote");
				search_entity.origin=prod.getString("origin");
				search_entity.is_shipping=prod.getString("is_shipping");
				
				search_entity.store_id=prod.getString("store_id");
				search_entity.store_name=prod.getString("store_name");
				String range=prod.getString("price_range");
				// price_range is a JSON array string turned into the PriceRangeEntity list.
				ArrayList<PriceRangeEntity> pRangeList=(ArrayList)JSON.parseArray(range,PriceRangeEntity.class);
				
				search_entity.pRangeList=pRangeList;
				search_entity.storage=prod.getString("storage");
				
				/**
				 * 属性数据{"name":"\u989c\u8272","value":[{"value":"\u54C1\u53575"},{"value":"\u54C1\u53576"},{"value":"\u54C1\u53577"},{"value":"\u54C1\u53578"},{"value":"\u54C1\u53579"},{"value":"\u54C1\u535710"},{"value":"\u54C1\u535711"},{"value":"\u54C1\u535712"}]'}}
				 */
				com.alibaba.fastjson.JSONArray specAttrArray=jsonObject.getJSONArray("spec");
				// spec is optional: a null or empty array leaves gAttrList unset. Each entry's
				// value array is mapped into child GoodsAttrEntity objects.
				int specCount=specAttrArray==null?0:specAttrArray.size();
				if(specAttrArray!=null&&specCount!=0){
					ArrayList<GoodsAttrEntity> spList=new ArrayList<GoodsAttrEntity>();
					for(int i=0;i<specCount;i++){
						GoodsAttrEntity entity=new GoodsAttrEntity();
						com.alibaba.fastjson.JSONObject  o2=(com.alibaba.fastjson.JSONObject)specAttrArray.get(i);
						entity.setName(o2.getString("name"));
						String value=o2.getString("value");
						
						entity.setValue((ArrayList)JSON.parseArray(value, GoodsAttrEntity.class));
						spList.add(entity);
					}
					search_entity.gAttrList=spList;
				}
				
				/**
				 * 商品规格
				 */
				String spec_price=jsonObject.getString("spec_price");
				// spec_price is only read as a map when its text is a JSON object. It maps each
				// spec key to a SpecPriceEntity, so a value such as "[]" leaves specMap unset.
				if(spec_price.startsWith("{")&&spec_price.endsWith("}")){
					com.alibaba.fastjson.JSONObject specObject=jsonObject.getJSONObject("spec_price");
					if(specObject!=null){
						Iterator it = specObject.keySet().iterator();
						HashMap<String , SpecPriceEntity> spMap=new HashMap<String, SpecPriceEntity>();
						while (it.hasNext()) {
							String key = it.next().toString();
							spMap.put(key, JSON.parseObject(specObject.getString(key),SpecPriceEntity.class));
						}
						search_entity.specMap=spMap;
					}
				}
				
				map.put("search_entity", search_entity);
			}
			return map;
		} catch (com.alibaba.fastjson.JSONException e) {
			
		}
		return null;
	}
	
	/**
	 * 解析商品详情（评论）
	 * @param response
	 * @return
	 */
	public static HashMap<String, Object> getJsonToAppraiseData(String grade,HttpResultEntity response){
		// A null or failed response gives an empty map without "entity". grade must be non-null:
		// "" fills all three counts, "p", "m" or "n" fills only that one, and any other value
		// fills none.
		HashMap<String, Object> map=new HashMap<String, Object>();
		if(response==null||!response.state){
			return map;
		}
		
		MikigooGoodsSearchEntity search_entity=new MikigooGoodsSearchEntity();
		com.alibaba.fastjson.JSONObject jsonObject=JSON.parseObject(response.data);
		
		//好评，中评，差评不相同，将会一起回返
		if(grade.equals("")){
			search_entity.p_count=jsonObject.getString("p_count");
			search_entity.m_count=jsonObject.getString("m_count");
			search_entity.n_count=jsonObject.getString("n_count");
		}else if(grade.equals("p")){
			search_entity.p_count=jsonObject.getString("p_count");
		}else if(grade.equals("m")){
			search_entity.m_count=jsonObject.getString("m_count");
		}else if(grade.equals("n")){
			search_entity.n_count=jsonObject.getString("n_count");
		}
		
		// results is optional. When it is absent, lists on the entity is not set.
		com.alibaba.fastjson.JSONArray jsonArray=jsonObject.getJSONArray("results");
		if(jsonArray!=null){
			ArrayList<MikigooAppraiseEntity> list=new ArrayList<MikigooAppraiseEntity>();
			int count=jsonArray.size();
			for(int i=0;i<count;i++){
				com.alibaba.fastjson.JSONObject entry=(com.alibaba.fastjson.JSONObject) jsonArray.get(i);
				MikigooAppraiseEntity appraiseEntity=new MikigooAppraiseEntity();
				appraiseEntity.setUid(entry.getString("uid"));
				appraiseEntity.setUsername(entry.getString("username"));
				appraiseEntity.setGrade(entry.getString("grade"));
				appraiseEntity.setMsg(entry.getString("msg"));
				appraiseEntity.setAtime(entry.getString("atime"));
				
				list.add(appraiseEntity);
			}
			search_entity.lists=list;
		}
		
		map.put("entity", search_entity);
		
		return map;
	}
	
	public static boolean saveSelectGoodsInfo(ArrayList<MikigooSellerEntity> entity){
		// The key is the stored login account, so each account keeps its own selection, and
		// getSelectGoodsInfo reads the same key back.
		String username=SharedpreferencesUtil.getString("login_account");
		return SharedpreferencesUtil.putObject(username, entity);
	}
	
	public static ArrayList<MikigooSellerEntity> getSelectGoodsInfo(){
		String username=SharedpreferencesUtil.getString("login_account");
		// Casts whatever object is stored under that key to the seller list.
		return (ArrayList<MikigooSellerEntity>)SharedpreferencesUtil.getObject(username);
	}
	
	/**
	 * 获取H5传过来的已选商品
	 * @param json
	 * @return
	 */
	public static ArrayList<MikigooStoreGoodsEntity> getSelectGoodsFromH5(String json){
		try {
			JSONObject jObject=new JSONObject(json);
			// optString gives "" when statementGoods is missing. jsonStoreJson then fails to parse
			// it and returns an empty list.
			String data=jObject.optString("statementGoods");
			
			return jsonStoreJson(data);
		} catch (JSONException e) {
		}
		
		// Reached when the outer JSON text does not parse.
		return new ArrayList<MikigooStoreGoodsEntity>();
	}
	
	/**
	 * 获取已选商品
	 * [{"pid":"13473","spec_id":"13473","price":"20.00","number":"1"},{"pid":"12728","spec_id":"12728","price":"1.00","number":"2"}]
	 * @param storeList
	 * @return
	 */
	public static String getJsonForSelectGoods(ArrayList<MikigooStoreGoodsEntity> storeList){
		// Builds the array text by hand and writes all four values as quoted strings, as in the
		// sample above. SKUs from every store go into one flat array, so store grouping is lost.
		StringBuilder jsonString=new StringBuilder();
		jsonString.append("[");
		for(int i=0,storeSize=ListUtils.getSize(storeList);i<storeSize;i++){
			MikigooStoreGoodsEntity entity=storeList.get(i);
			ArrayList<MikigooGoodsSkuEntity> sku=entity.skus;
			for(int j=0,skuSize=ListUtils.getSize(sku);j<skuSize;j++){
				MikigooGoodsSkuEntity skuEntity=sku.get(j);
				
				//除第一个外，每个商品前加分隔符
				if(jsonString.length()>1){
					jsonString.append(",");
				}
				
				jsonString.append("{");
				
				jsonString.append("\"pid\":\"");
				jsonString.append(skuEntity.productId);
				jsonString.append("\",");
				
				jsonString.append("\"spec_id\":\"");
				jsonString.append(skuEntity.skuNo);
				jsonString.append("\",");
				
				jsonString.append("\"price\":\"");
				jsonString.append(skuEntity.realPrice);
				jsonString.append("\",");
				
				jsonString.append("\"number\":\"");
				jsonString.append(skuEntity.productNums);
				jsonString.append("\"");
				
				jsonString.append("}");
			}
		}
		jsonString.append("]");
		LogUtils.e("==getJsonForSelectGoods=" + jsonString.toString());
		return jsonString.toString();
	}
	
	public static ArrayList<MikigooStoreGoodsEntity> jsonStoreJson(String data){
		// data must be a JSON object whose keys are store ids and whose values hold that store's
		// fields and a "skus" object. Stores are added one at a time, so if a later store fails
		// with JSONException the stores already read are still returned.
		ArrayList<MikigooStoreGoodsEntity> storeGoodsList=new ArrayList<MikigooStoreGoodsEntity>();
		try {
			JSONObject jObject=new JSONObject(data);
			
			//记录Key值
			ArrayList<String> listTemp=new ArrayList<String>();
			
			//获取所有店铺的key值
			Iterator it = jObject.keys();
			// Collects the keys first, then reads each store by its key.
			while(it.hasNext()){
				listTemp.add(it.next().toString());
			}
			
			for(int i=0,size=ListUtils.getSize(listTemp);i<size;i++){
				MikigooStoreGoodsEntity entity=new MikigooStoreGoodsEntity();
				String key=listTemp.get(i);
				JSONObject storeJson=jObject.getJSONObject(key);
				entity.providerId=key;
				entity.providerName=storeJson.optString("providerName");
				entity.minTransportFee=storeJson.optString("minTransportFee");
				entity.subTotal=storeJson.optString("subTotal");
				
				entity.subNums=storeJson.optInt("subNums");
				// skus must be filled before seller_carriage, because the store total sums each
				// SKU's goodsCarriage, which jsonSkus computes.
				entity.skus=jsonSkus(storeJson.optString("skus"));
				// Uses the store's minTransportFee and subTotal strings to decide whether shipping
				// is waived.
				entity.seller_carriage=MikigooNewCarriageModel.getCarriageForSeller(entity.skus,entity.minTransportFee,entity.subTotal);
				
				storeGoodsList.add(entity);
			}
		} catch (JSONException e) {
		}
		return storeGoodsList;
	}
	
	private static ArrayList<MikigooGoodsSkuEntity> jsonSkus(String jsonSkus){
		try {
			 // jsonSkus takes an object keyed by SKU, and fastjson maps each value into a
			 // MikigooGoodsSkuEntity.
			 ArrayList<String> listTemp=new ArrayList<String>();
			 
			 JSONObject jObject=new JSONObject(jsonSkus);
			 
			//获取所有商品的key值
			Iterator it = jObject.keys();
			while(it.hasNext()){
				listTemp.add(it.next().toString());
			}
			
			int sizeSkus=ListUtils.getSize(listTemp);
			
			ArrayList<MikigooGoodsSkuEntity> sku_temp=new ArrayList<MikigooGoodsSkuEntity>();
			
			for(int i=0;i<sizeSkus;i++){
				MikigooGoodsSkuEntity skuEntity=JSON.parseObject(jObject.optString(listTemp.get(i)), MikigooGoodsSkuEntity.class);
				
				// Computes each SKU's own shipping here so the store total above can add them up.
				skuEntity.goodsCarriage=MikigooNewCarriageModel.getCarriage(skuEntity);
				
				sku_temp.add(skuEntity);
			}
			
			return sku_temp;
		} catch (JSONException e) {
		}
		
		// An org.json parse failure gives an empty list, discarding any SKUs already parsed.
		return new ArrayList<MikigooGoodsSkuEntity>();
	}
	
	/**
	 * 获取从预购商品列表传过来的商品选择数据
	 * @param json
	 * @return
	 */
	public static Bundle getGoodsInfoFromScart(String json){
		Bundle bundle=new Bundle();
		try {
			JSONObject jObject=new JSONObject(json);
			// getString throws when checkedSkus is missing. The bundle then holds neither key,
			// because both puts come after it.
			String checkedSkus=jObject.getString("checkedSkus");
			// "scart_sku" keeps the raw checkedSkus text, and "seller_list" holds the parsed store
			// list.
			bundle.putString("scart_sku", checkedSkus);
			
			String data=jObject.optString("statementGoods");
			bundle.putSerializable("seller_list", jsonStoreJson(data));
			
		} catch (JSONException e) {
		}
		
		return bundle;
	}

	@Override
	public void getGoodsSkuOrIdByCode(Context context, String acesssToken, String codeParam, Callback callback) {
		// A new DAO is made on every call, and its result arrives through the callback.
		new MikigooGoodsDao().getGoodsSkuOrIdByCode(context, acesssToken, codeParam, callback);
	}

	@Override
	public void collecionAction(Context context, String acesssToken, String skuNo, String pId, boolean isCollect, Callback callback) {
		new MikigooGoodsDao().collecionAction(context, acesssToken, skuNo, pId, isCollect, callback);
	}


	@Override
	public void deleteScartData(Context context, String access_token, String skusParam, Callback callback) {
		new MikigooGoodsDao().deleteScartData(context, access_token, skusParam, callback);
	}
	
}
