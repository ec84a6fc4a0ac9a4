/*
 * Works out shipping fees for the cart as decimal strings. getCarriage decides whether one product
 * ships free, either by its is_shipping flag or by reaching the minimum order amount, and
 * otherwise hands off to getCarriageByType, which charges by item count, by weight or by price
 * band. getCarriageForSeller instead adds up each product's stored product_carriage for one seller
 * and drops the sum when the seller's order total passes its free-shipping minimum. Arithmetic
 * runs through NumberUtil on strings, and getStrToDouble is used for the comparisons.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooSellerEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.PriceRangeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class MikigooCarriageModel {

    /**
     * An is_shipping value equal to this marks a product that ships free with no further
     * calculation.
     */
    private static final String IS_FREE = "1";//是包邮

    /**
     * Multiplier applied to the product weight and to the first and step weights, so all three are
     * compared in the same scaled unit.
     */
    private static final String BASE_WEIGHT = "1000";  // 重量转换

    //某一个商家的总邮费
    public static String getCarriageForSeller(MikigooSellerEntity mikigooSellerEntity) {
        // Example: two goods at 30 x 2 and 20 x 1, with carriages 5 and 8, make a total of 80; a
        // minimum of 99 returns the sum of 5 and 8, while a minimum of 70 gives 0.00. A null
        // seller gives 0.00.
        String carriageCount = "0.00";
        if (mikigooSellerEntity != null) {
            //最小包邮金额
            String min_transport_fee = mikigooSellerEntity.min_transport_fee;
            double minTransportFeeD = getStrToDouble(min_transport_fee);
            //对每个商品的价格进行累加，得到总金额
            double totalMoneyD = 0.0;

            ArrayList<MikigooGoodsEntity> goodsList = mikigooSellerEntity.goods_list;
            int size = ListUtils.getSize(mikigooSellerEntity.goods_list);
            for (int i = 0; i < size; i++) {
                String everyGoodsTotalMoney = NumberUtil.multiply(goodsList.get(i).product_price, goodsList.get(i).product_number);
                totalMoneyD += getStrToDouble(everyGoodsTotalMoney);

                //当前商品的邮费
                String everyGoodsCarriageStr = goodsList.get(i).product_carriage;
                carriageCount = NumberUtil.add(carriageCount, everyGoodsCarriageStr);
            }
            // The test is strictly greater, so a total exactly equal to the minimum still pays the
            // summed carriage.
            if (totalMoneyD > minTransportFeeD) {
                carriageCount = "0.00";
            }
        }
        LogUtils.e("-------getCarriageForSeller--------" + carriageCount);
        return carriageCount;
    }

    //获取某一个商品的邮费
    public static String getCarriage(MikigooGoodsEntity mikigooGoodsEntity) {
        String carriage = "0.00";
        if (mikigooGoodsEntity == null) return carriage;

        // Free-shipping products skip every fee calculation and keep 0.00.
        if (IS_FREE.equals(StringUtils.getNoEmpty(mikigooGoodsEntity.is_shipping))) {
            //包邮，邮费为0
        } else {
            String min_transport_fee = mikigooGoodsEntity.min_transport_fee;
            double minTransportFeeD = getStrToDouble(min_transport_fee);
            String totalPrice = NumberUtil.multiply(mikigooGoodsEntity.product_price, mikigooGoodsEntity.product_number + "");
            double totalPriceD = getStrToDouble(totalPrice);

            // Only an order below the minimum pays; an unparsable minimum reads as 0, so nothing
            // is charged.
            if (totalPriceD < minTransportFeeD) {
                carriage = getCarriageByType(mikigooGoodsEntity);
            }
        }
        return carriage;
    }

    //根据商品的运输类型，计算邮寄金额
    private static String getCarriageByType(MikigooGoodsEntity mikigooGoodsEntity) {
        String result = "0.00";
        String type = StringUtils.getNoEmpty(mikigooGoodsEntity.type);
        // Type 1 charges by item count, 2 by weight and 3 by price band, and any other value,
        // including empty, means no fee.
        switch (type) {
            case "1":
                result = getCarriageByNumber(mikigooGoodsEntity);
                break;
            case "2":
                result = getCarriageByWeight(mikigooGoodsEntity);
                break;
            case "3":
                result = getCarriageByPriceRange(mikigooGoodsEntity);
                break;
            default:
                result = "0.00";
                break;
        }
        return result;
    }

    //将数字型字符串转换成double
    private static double getStrToDouble(String string) {
        // Any parse failure gives 0.0 instead of throwing, so callers can compare the result
        // directly.
        double ret = 0.0;
        try {
            ret = Double.valueOf(StringUtils.getNoEmptyPrice(string));
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 根据重量计算邮费
     */
    public static String getCarriageByWeight(MikigooGoodsEntity entity) {
        //默认邮费
        String payMoney = "0.00";//邮费
        // 产品重量
        String weight = NumberUtil.multiply(entity.product_weight, BASE_WEIGHT); //转换后的产品重量
        // 根据购买数量计算重量
        String totalWeight = NumberUtil.multiply(entity.product_number, weight);
        // 首重
        String sweight = NumberUtil.multiply(BASE_WEIGHT, entity.snum);
        // 首重收费
        String sprice = entity.sprice;
        // 每增加多少重量
        String xweight = NumberUtil.multiply(BASE_WEIGHT, entity.xnum);
        // 每增加一次重量的收费
        String xprice = entity.xprice;
        // This is the weight beyond the first-weight allowance, and at or below zero only the
        // first fee is charged. Example: weight 0.5 x 5 items gives 2500 and snum 1 gives 1000, so
        // 1500 is extra.
        String moreWeight = NumberUtil.subtract(totalWeight, sweight);
        LogUtils.e("----------more weight---------------"+moreWeight);
        if (NumberUtil.strToDouble(moreWeight) > 0) {
            int xi = 0;
            int yu = 0;
            try {
                // quotient counts whole step weights in the extra weight and yu holds what is
                // left; with xnum 0.5 the step is 500, so 1500 gives quotient 3 and yu 0. xi is
                // set only after both steps succeed, so any exception leaves it at 0.
                int quotient = Double.valueOf(NumberUtil.divide(moreWeight, xweight)).intValue();//除整数
                yu = Double.valueOf(getYushu("" + quotient, xweight, moreWeight)).intValue();//商除余数
                xi = quotient;
            } catch (Exception e) {
                yu = 0;
            }

            // Steps round up: a quotient of 0 still charges one step, an exact fit charges
            // quotient steps, and a remainder adds one more. With sprice 10 and xprice 4, 1500
            // extra costs 10 + 3 x 4 = 22, and 1700 costs 10 + 4 x 4 = 26.
            if (xi == 0) {
                payMoney = NumberUtil.add(sprice, xprice);
            } else if (xi != 0 && yu == 0) {
                payMoney = NumberUtil.add(sprice, NumberUtil.multiply("" + xi, xprice));
            } else if (xi != 0 && yu != 0) {
                xi++;
                payMoney = NumberUtil.add(sprice, NumberUtil.multiply("" + xi, xprice));
            }
        } else {
            //未超出首重，只收首重费用
            payMoney = sprice;
        }
        LogUtils.e("--------getCarriageByWeight--------" + payMoney);
        return payMoney;
    }

    //计算余数
    private static String getYushu(String xi, String xweight, String moreWeight) {
        // Returns moreWeight minus xi whole steps, the part that complete steps do not cover;
        // getCarriageByNumber reuses it for item counts.
        return NumberUtil.subtract(moreWeight, NumberUtil.multiply(xi, xweight));
    }

    //根据产品数量计算运费
    public static String getCarriageByNumber(MikigooGoodsEntity entity) {
        //默认邮费
        String payMoney = "0.00";//邮费
        String sprice = entity.sprice;//首重收费
        int xnum = NumberUtil.strToInt(entity.xnum); //每增加多少产品数量
        String xprice = entity.xprice;// 每增加一次产品数量的收费
        // These are the items beyond the snum covered by the first fee; for example, 7 items with
        // snum 2 leave 5.
        int product_number = NumberUtil.strToInt(entity.product_number) - NumberUtil.strToInt(entity.snum);
        if (product_number > 0) {
            int xi = 0;
            int yu = 0;
            try {
                // Integer division: with xnum 2, 5 extra items give xi 2 and yu 1, so the fee is
                // sprice plus 3 x xprice. A zero xnum throws ArithmeticException here, which is
                // caught with xi still 0, so one step is charged.
                xi = product_number / NumberUtil.strToInt(entity.xnum);//除整数
                yu = NumberUtil.strToInt(getYushu(xi + "", xnum + "", product_number + ""));//商除余数
            } catch (Exception e) {
            }
            if (xi == 0) {
                payMoney = NumberUtil.add(sprice, xprice);
            } else if (xi != 0 && yu == 0) {
                payMoney = NumberUtil.add(sprice, NumberUtil.multiply(xi + "", xprice));
            } else if (xi != 0 && yu != 0) {
                payMoney = NumberUtil.add(sprice, NumberUtil.multiply((xi + 1) + "", xprice));
            }
        } else {
            //未超出首件数量，只收首件费用
            payMoney = sprice;
        }
        LogUtils.e("--------getCarriageByNumber--------" + String.format("%.2f", Double.valueOf(payMoney)));
        // The result is reparsed and formatted to two decimals, unlike the weight and price-band
        // methods, which return NumberUtil's string or the raw field.
        return String.format("%.2f", Double.valueOf(payMoney));
    }

    //根据价格区间计算邮费
    public static String getCarriageByPriceRange(MikigooGoodsEntity entity) {
        String result = "0.00";

        //价格区间
        ArrayList<PriceRangeEntity> pices = entity.price_range;
        //商品的总价
        String totalPriceStr = NumberUtil.multiply(entity.product_price, entity.product_number + "");
        double totalPriceD = getStrToDouble(totalPriceStr);

        if (ListUtils.isEmpty(pices)) {
            result = "0.00";
        } else {
            // Each band includes its start and excludes its end, and every band is checked, so
            // when bands overlap the last match wins. Example: bands 0-50 at 8 and 50-100 at 5
            // give 5 for a total of 60, while a total outside every band, or an empty list, gives
            // 0.00.
            for (PriceRangeEntity everyRange : pices) {
                double min = getStrToDouble(everyRange.start);
                double max = getStrToDouble(everyRange.end);
                if (totalPriceD >= min && totalPriceD < max) {
                    result = everyRange.price;
                }
            }
        }
        LogUtils.e("--------getCarriageByPriceRange--------" + result);
        return result;
    }
}
