/*
 * Wraps the promotion (group-buy) requests and maps delivery-way labels to numeric ids. Observable
 * methods call the PromotionService obtained from getZiizaaApi and compose a DefaultTransformer.
 * The overridden callback methods each create a new PromotionDao bound to a
 * ResponseResultCallBack. The static helpers translate between a delivery-way label and its
 * position in a fixed array, which serves as its id.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.promotion.model.PromotionService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.entity.PromotionOrderEntity;
import com.jaltetec.zhijiake.model.dao.PromotionDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

/**促销*/
public class PromotionModel implements IPromotionModel{

    private static PromotionModel promotionModel;

    /**
     * Position in this array is the delivery-way id: index 0 is an empty placeholder, so the four
     * real ways have ids 1 to 4.
     */
    private static final String[] deliveryWays = {"", "到场参加","上门服务", "送货上门", "自提"} ;

    /**
     * Lazily creates the single instance on first call and returns it afterwards.
     */
    public static PromotionModel getPromotionModel(){
        if(promotionModel == null){
            promotionModel = new PromotionModel();
        }
        return promotionModel;
    }

    public Observable<BaseEntity<ArrayList<PromotionOrderEntity>>> getPromotionOrderList(ApiParams ap){
        return RetrofitUtil.getZiizaaApi(PromotionService.class).getPromotionOrderList(Api.GET_GBORDER, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<PromotionOrderEntity>>>());
    }

    public Observable<BaseEntity<ArrayList<PromotionEntity>>> getPromotionGoodsList(ApiParams ap){
        return RetrofitUtil.getZiizaaApi(PromotionService.class).getPromotionGoodsList(Api.GET_GB_ACTIVITY, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<PromotionEntity>>>());
    }

    public Observable<BaseEntity<PromotionEntity>> getPromotionGoodsDetail(ApiParams ap, String goodsId){
        // The goods id is appended to the path constant, so GET_GBORDERDETAIL must end where the
        // id belongs; a null id is concatenated as the text "null".
        return RetrofitUtil.getZiizaaApi(PromotionService.class).getPromotionGoodsDetail(Api.GET_GBORDERDETAIL+goodsId, ap).compose(new DefaultTransformer<BaseEntity<PromotionEntity>>());
    }

    public Observable<BaseEntity<String>> commitPromotionOrder(ApiParams ap){
        return RetrofitUtil.getZiizaaApi(PromotionService.class).commitPromotionOrder(Api.COMMIT_PROMOTION_ORDER, ap).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<String>> commitAgain(ApiParams ap){
        // commitAgain resubmits payment for an existing order, going to the PROMOTION_PAY_AGAIN
        // endpoint with the caller's parameters.
        return RetrofitUtil.getZiizaaApi(PromotionService.class).commitAgain(Api.PROMOTION_PAY_AGAIN, ap).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    @Override
    public void getPromotionGoodsList(Context context, String token, String storeId, int pageIndex, ResponseResultCallBack callBack) {
        // Each callback method builds its own dao around the given callback, so the callback
        // receives the result of this request only.
        new PromotionDao(callBack).getPromotionGoodsList(context, token, storeId, pageIndex);
    }

    @Override
    public void getPromotionGoodsDetail(Context context, String token, String storeId, String goodsId, ResponseResultCallBack callBack) {
        new PromotionDao(callBack).getPromotionGoodsDetail(context, token, storeId, goodsId);
    }

    @Override
    public void getPromotionOrderList(Context context, String token, int pageIndex, ResponseResultCallBack callBack) {
        new PromotionDao(callBack).getPromotionOrderList(context, token, pageIndex);
    }

    @Override
    public void commitPromotionOrder(Context context, String token, String goodsId, String name, String mobile, String pname, String hight,String deliveryWay, String remark, ResponseResultCallBack callBack) {
        // deliveryWay travels as a label string; getDeliveryWayIdByStr converts such a label to
        // its numeric id.
        new PromotionDao(callBack).commitPromotionOrder(context,token,goodsId,name,mobile,pname,hight,deliveryWay,remark);
    }

    @Override
    public void commitResultForPay(Context context, ApiParams params, ResponseResultCallBack callBack) {
        new PromotionDao(callBack).commitResultForPay(context,params);
    }

    @Override
    public void commitAgain(Context context, String token, String orderId, String payWay, ResponseResultCallBack callBack) {
        new PromotionDao(callBack).commitAgain(context, token, orderId, payWay);
    }

    public static int getDeliveryWayIdByStr(String strDeliveryWay){
        // -1 marks "not found"; the loop returns the first matching index directly, so this value
        // is returned only when nothing matches.
        int result = -1;
        for(int i =0;i<PromotionModel.deliveryWays.length;i++){
            // equals is called on the argument, so a null label throws NullPointerException; an
            // unknown label yields -1, and the label at index 3 yields 3.
            if(strDeliveryWay.equals(PromotionModel.deliveryWays[i])){
                result = i;
                return result;
            }
        }
        return result;
    }

    public static String getDeliveryStrById(int id){
        // id must be 0 to 4; any other value, including the -1 that getDeliveryWayIdByStr returns
        // for an unknown label, throws ArrayIndexOutOfBoundsException.
        return deliveryWays[id].toString();
    }
}
