/*
 * Wraps each LocalBusinessOrderService endpoint in an Observable passed through
 * DefaultTransformer, and builds the form data for placing an order. Placing an order takes three
 * steps in order: getBuyList turns the cart into a JSON string, that string goes into
 * createCommitOrderParams as buylist, and the resulting ApiParams goes to comitOrder. Cancel, pay,
 * confirm receipt, refund, detail and status log each need only an orderSn.
 */
package com.jaltetec.zhijiake.activity.local_business.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderDetailEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderListEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderStatusEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;
import com.jaltetec.zhijiake.activity.local_business.model.service.LocalBusinessOrderService;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import rx.Observable;

public class LocalBusinessOrderModel {


    /**
     * The page size is fixed at 20. state and location are passed through unchanged as query
     * parameters.
     */
    public Observable<BaseEntity<LocalBusinessOrderListEntity>> getOrderList(String state, String location){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).getOrderList(state, location, "20")
                .compose(new DefaultTransformer<BaseEntity<LocalBusinessOrderListEntity>>());
    }

    public Observable<BaseEntity<LocalBusinessOrderDetailEntity>> getOrderDetail(String orderSn){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).getOrderDetail(orderSn)
                .compose(new DefaultTransformer<BaseEntity<LocalBusinessOrderDetailEntity>>());
    }

    public Observable<BaseEntity<ArrayList<LocalBusinessOrderStatusEntity>>> getOrderStatusList(String orderSn){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).getOrderStatusList(orderSn)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<LocalBusinessOrderStatusEntity>>>());
    }

    /**
     * Expects the params built by createCommitOrderParams; each entry becomes one form field of
     * the POST.
     */
    public Observable<BaseEntity<String>> comitOrder(ApiParams params){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).comitOrder(params).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    //取消订单
    public Observable<BaseEntity<String>> cancelOrde(String orderSn){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).cancelOrde(orderSn)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    //支付
    public Observable<BaseEntity<String>> pay(String payWay,String orderSn){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).pay(payWay,orderSn)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    //确认收货
    public Observable<BaseEntity<String>> confirmReceiver(String orderSn){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).comfirmReceiver(orderSn)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }


    //退货
    public Observable<BaseEntity<String>> refundGoods(String orderSn){
        return RetrofitUtil.getZiizaaApi(LocalBusinessOrderService.class).refundGoods(orderSn)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * communityid is read from PropertyHomepageDao rather than passed in, and payway "1" and
     * no_prepay "0" are fixed. buylist should be the string from getBuyList, which is empty when
     * the cart is empty.
     */
    public static ApiParams createCommitOrderParams(String uName, String address, String mobile, String amount, String buylist){
        ApiParams params = new ApiParams();
        params.append("communityid", PropertyHomepageDao.getCommunityId());
        params.append("uname", uName);
        params.append("address", address);
        params.append("mobile", mobile);
        params.append("payway", "1");
        params.append("amount", amount);
        params.append("no_prepay", "0");
        params.append("buylist", buylist);
        return params;
    }

    /**
     * 购买的商品列表。
     */
    public static String getBuyList(String shopId, ArrayList<LocalGoodsEntity> goodsList){
        // A size of zero skips straight to the empty string below; otherwise every item is copied
        // into prods in list order.
        int size = ListUtils.getSize(goodsList);
        if(size != 0){
            //商品列表
            JSONArray prods = new JSONArray();
            for(int i=0; i < size; i++ ){
                JSONObject p = new JSONObject();
                LocalGoodsEntity goodsEntity = goodsList.get(i);
                p.put("prodid",goodsEntity.getGoodsid());
                p.put("price",goodsEntity.getPrice());
                // nums is stored as an Integer so it serialises as a JSON number; prodid and price
                // keep the entity's own types.
                p.put("nums",Integer.valueOf(goodsEntity.getNums()));
                prods.add(p);
            }
            JSONObject objectList = new JSONObject();
            objectList.put("shopid",shopId);
            objectList.put("note","");
            objectList.put("prods",prods);

            // The outer array always holds exactly one shop object, so every item in goodsList is
            // listed under the single shopId. For two items the result is
            // [{"shopid":...,"note":"","prods":[{...},{...}]}], and fastjson decides the key
            // order.
            JSONArray buyList = new JSONArray();
            buyList.add(objectList);
            return buyList.toJSONString().trim();
        }else{
            // Callers get an empty buylist, never null, when there is nothing to buy.
            return "";
        }

    }
}
