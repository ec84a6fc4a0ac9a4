/*
 * Gives the property-fee screens their data access and fee arithmetic. Each callback-style method
 * builds a new PropertyFeeDao around the caller's callback and hands the request to it. The
 * Observable variant of PropertyfeeNewpaidlist calls the Retrofit service directly. Two static
 * helpers work out the handling charge: the first reads a per-pay-type rate, stored in
 * thousandths, from a JSON map and turns it into a decimal rate. The second applies that rate to
 * an amount and rounds the charge up to cents.
 */
package com.jaltetec.zhijiake.activity.propertyfee.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.base.ZhijiakeService;
import com.jaltetec.zhijiake.activity.propertyfee.dao.PropertyFeeDao;
import com.jaltetec.zhijiake.activity.propertyfee.model.imodel.IpropertyFeeModel;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;
import com.utils.tools.LogUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;

import java.math.BigDecimal;

import rx.Observable;

public class PropertyFeeModel implements IpropertyFeeModel {
    
    /**
     * One lazily created shared instance; the constructor is public, so callers such as the detail
     * presenter create their own instances instead.
     */
    private static PropertyFeeModel propertyFeeModel ;
    
    public static PropertyFeeModel getPropertyFeeModel () {
        if (propertyFeeModel == null) {
            propertyFeeModel = new PropertyFeeModel () ;
        }
        return propertyFeeModel ;
    }
    
    /**
     * Rx form of the paid-history request: it calls the Retrofit service with the record endpoint
     * and the given params and runs the stream through DefaultTransformer.
     */
    public Observable<BaseEntity<String>> PropertyfeeNewpaidlist(ApiParams params){
        return RetrofitUtil.getZiizaaApi(ZhijiakeService.class)
                .PropertyfeeNewpaidlist(Api.GET_PROPERTY_FEE_RECORDL, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }
    
    @Override
    public void getPropertyFee(Context context, String accessToken, String corpRowId, Callback callback) {
        // A fresh dao per call ties the result to this call's callback; the other callback methods
        // below follow the same pattern.
        PropertyFeeDao propertyFeeDao = new PropertyFeeDao(callback) ;
        propertyFeeDao.getPropertyFee(context, accessToken, corpRowId);
    }
    
    @Override
    public void getPropertyDetailFee(Context context, String accessToken, String corpRowId , String fee_ids,Callback callback) {
        PropertyFeeDao propertyFeeDao = new PropertyFeeDao(callback) ;
        propertyFeeDao.getPropertyDetailFee(context, accessToken, corpRowId,fee_ids);
    }
    
    @Override
    public void commitOrder (Context context, ApiParams params, Callback callback) {
        PropertyFeeDao propertyFeeDao = new PropertyFeeDao(callback) ;
        propertyFeeDao.commitOrder(context, params);
    }

    @Override
    public void newCommitOrder(Context context, ApiParams params, Callback callback) {
        PropertyFeeDao propertyFeeDao = new PropertyFeeDao(callback) ;
        propertyFeeDao.newCommitOrder(context,params);
    }

    @Override
    public void PropertyfeeNewpaidlist(Context context, ApiParams params, Callback callback) {
        PropertyFeeDao propertyFeeDao = new PropertyFeeDao(callback) ;
        propertyFeeDao.PropertyfeeNewpaidlist(context,params);
    }

    @Override
    public void commitResultForPay(Context context, ApiParams params, Callback callback) {
        PropertyFeeDao propertyFeeDao = new PropertyFeeDao(callback) ;
        propertyFeeDao.commitResultForPay(context, params);
    }
    
    /**
     * 获取支付手续费倍率
     * @param feeRateJson
     * @param key
     * @return
     */
    public static String getRateByJson (String feeRateJson , String key) {
        // Stays "0" when the JSON is empty or is not wrapped in braces, and a "0" rate is returned
        // without dividing. Otherwise the stored value is in thousandths, e.g. "6" becomes 6
        // divided by 1000, a rate of 0.006.
        String rate = "0" ;
        if (StringUtils.isEmpty(feeRateJson)) {
        } else if (feeRateJson.startsWith("{") && feeRateJson.endsWith("}")) {
            rate = JSON.parseObject(feeRateJson).getString(key);
        }
        if (!StringUtils.isEmpty(rate) && !rate.equals("0")) {
            rate = NumberUtil.divide(rate , "1000");
            return rate ;
        } else {
            return "0";
        }
    }
    
    /**
     * 根据倍率 (互金)  与 金的计算 返回手续费
     * @param feeRate
     * @param amount
     * @return
     */
    public static String getRate (String feeRate , String amount) {
        try {
            // Worked example: rate 0.006 times amount 100.5 gives 0.6030 at four places. The cut
            // below makes it 0.603, and ROUND_UP to two places gives 0.61, so any part of a cent
            // is charged upward. Null or unparsable input throws and ends in the catch, which
            // returns 0.00.
            feeRate = new BigDecimal(feeRate).multiply(new BigDecimal(amount)).setScale(4, BigDecimal.ROUND_HALF_UP).toString();
            LogUtils.e("feeRate:" + feeRate);
            if (feeRate.contains(".")) {
                // Keeps at most three decimals by cutting the text, so the fourth place is dropped
                // rather than rounded before the final round-up.
                if (feeRate.substring(feeRate.indexOf(".") + 1, feeRate.length()).length() > 3) {
                    feeRate = feeRate.substring(0, feeRate.indexOf(".") + 4);
                }
            }
            BigDecimal bigDecimal = new BigDecimal(feeRate);
            LogUtils.e(bigDecimal.setScale(2, BigDecimal.ROUND_UP).toString().trim());
            return bigDecimal.setScale(2, BigDecimal.ROUND_UP).toString().trim() ;
        } catch (Exception e) {
            return "0.00" ;
        }
    }
}
