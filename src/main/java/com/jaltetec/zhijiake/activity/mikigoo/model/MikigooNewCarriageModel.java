/*
 * Works out shipping charges as two-decimal money strings, using the string arithmetic of
 * NumberUtil. getCarriage prices one SKU: only when its shipping info has isShipping "0" does it
 * pick a rule by feeType, charging by piece count, by weight or by a total-price range. Otherwise
 * the SKU's charge is "0.00". getCarriageForSeller adds up the SKUs' stored charges and waives
 * them all when the store subtotal reaches its minimum.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSkuEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.PriceRangeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class MikigooNewCarriageModel {
	
	private static final String IS_FREE="0";
	/**
	 * Product weight and the template's snum and xnum are all multiplied by this, so the weight
	 * comparison is made in one unit.
	 */
	private static final String BASE_WEIGHT="1000";//1000克
	
	/**
	 * 计算店铺邮费
	 * @param skus_entity
	 * @param minTranFee
	 * @param subTotal
	 * @return
	 */
	public static String getCarriageForSeller(ArrayList<MikigooGoodsSkuEntity> skus_entity,String minTranFee,String subTotal){
		String carriage="0.00";
		
		// Text that fails to parse becomes 0.0. So a minimum that comes out as 0 waives shipping
		// for any non-negative subtotal. For example, with a subtotal of 100 and a minimum of 99
		// the result is "0.00", even if the SKU charges add up to 8.00.
		double minTranFee_temp=getStrToDouble(minTranFee);
		double subTotal_temp=getStrToDouble(subTotal);
		
		//合计
		for(int i=0,skuSize=ListUtils.getSize(skus_entity);i<skuSize;i++){
			carriage=NumberUtil.add(carriage, skus_entity.get(i).goodsCarriage);
		}
		
		//对比最低金额，免邮
		return subTotal_temp>=minTranFee_temp?"0.00":carriage;
	}
	
	/**
	 * 计算邮费
	 * @param goods_sku
	 * @return
	 */
	public static String getCarriage(MikigooGoodsSkuEntity goods_sku){
		String carriage="0.00";
		//判断是否开启运费模板
		if(goods_sku!=null&&IS_FREE.equals(StringUtils.getNoEmpty(goods_sku.shippingInfo.isShipping))){
			carriage=getCarriageByType(goods_sku);
		}
		
		return carriage;
	}
	
	/**
	 * 当开启运费模板后，按照计算规则进行计算
	 * @param goods_sku
	 * @return
	 */
	private static String getCarriageByType(MikigooGoodsSkuEntity goods_sku){
		String carriage="0.00";
		// "1" charges by piece count, "2" by weight and "3" by total-price range. Any other
		// feeType gives "0.00".
		switch (StringUtils.getNoEmpty(goods_sku.shippingInfo.feeType)) {
		case "1":
			//按件数计算
			carriage=getCarriageByNumber(goods_sku);
			break;
		case "2":
			//按重量
			carriage=getCarriageByWeight(goods_sku);
			break;
		case "3":
			//按总价
			carriage=getCarriageByPriceRange(goods_sku);
			break;
		}
		return carriage;
	}
	
	private static double getStrToDouble(String data){
		double price_temp=0.0;
		try {
			// Any exception while parsing gives 0.0.
			price_temp=Double.valueOf(StringUtils.getNoEmptyPrice(data));
		} catch (Exception e) {
			
		}
		
		return price_temp;
	}
	
	/**
	 * 按照重量计算
	 * 首重数量：1000(g)
     * 首重价格：0.01（元）
     * 继续添加重量：1000（g）
     * 继续添加价格：0.03（元）
     * 分布图：
     * 500：0.01
     * 1500：0.01+0.03
     * 2000：0.01+0.03
     * 
     * 1, 如果商品总重量<首重数量，计算为：首重价格'
     * 2，如果商品总重量>首重数量，计算为：首重价格+NumberUtil.divide($product_num - 首重数量) %继续添加重量) 
     * @param goods_sku
     * @return
	 */
	public static String getCarriageByWeight(MikigooGoodsSkuEntity goods_sku){
		// The charge starts at sprice. It grows only when the total weight (productWeight × 1000 ×
		// productNums) is more than snum × 1000, with each xnum × 1000 step costing xprice. For
		// example, with weight 0.5, 3 pieces, snum and xnum of 1, the excess is 500. That
		// truncates to count 0, so the charge is sprice plus xprice.
		String carriage="0.00";
		
		//商品重量*1000*数量
		String weight_temp=NumberUtil.multiply(""+goods_sku.productWeight, BASE_WEIGHT);
		String product_weight=NumberUtil.multiply(""+goods_sku.productNums, weight_temp);
		
		//模板数据
		String snum=NumberUtil.multiply(BASE_WEIGHT, goods_sku.shippingInfo.snum);
		String sprice=goods_sku.shippingInfo.sprice;
		String xnum=NumberUtil.multiply(BASE_WEIGHT, goods_sku.shippingInfo.xnum);
		String xprice=goods_sku.shippingInfo.xprice;
		
		int yu=0;//余数
		int count=0;//次数
		
		//首次输出
		carriage=sprice;
		
		//超重
		String weight=NumberUtil.subtract(product_weight, snum);
		
		LogUtils.e("----------more weight---------------"+weight);
		
		
		//如果超重
		if(NumberUtil.strToDouble(weight)>0){
			//次数，次数超出考虑为接收到的weight%xnum余数不为0，则为有次数
			try {
				// The quotient is truncated to an int, and the remainder is the excess minus count
				// × xnum. For example, an excess of 2500 with xnum 1000 gives count 2 and
				// remainder 500, so the charge is sprice plus 3 × xprice.
				int count_temp=Double.valueOf(NumberUtil.divide(weight, xnum)).intValue();
				yu=Double.valueOf(getYushu(""+count_temp, xnum, weight)).intValue();
				count=count_temp;
			} catch (Exception e) {
				// count is assigned after yu, so a failure here leaves count at 0, and an
				// overweight SKU is charged sprice plus xprice.
				yu=0;
			}
			
			
			//如果没有次数，则carriage=sprice+xprice
			if(count==0){
				// Any excess smaller than one full step is still charged one xprice.
				carriage=NumberUtil.add(sprice, xprice);
			}else if(count!=0&&yu==0){
				carriage=NumberUtil.add(sprice,NumberUtil.multiply(""+count, xprice));
			}else if(count!=0&&yu!=0){
				carriage=NumberUtil.add(sprice,NumberUtil.multiply(""+(count+1), xprice));
			}
		}
		
		LogUtils.e("--------getCarriageByWeight--------"+carriage);
		
		return carriage;
	}
	
	private static String getYushu(String quotient,String divisor,String dividend){
		// Gives dividend minus quotient × divisor as a decimal string, which is the remainder of
		// the truncated division.
		return NumberUtil.subtract(dividend,NumberUtil.multiply(quotient, divisor));
	}
	
	/**
	 * 按照件数计算，确定余数会有一次收费，所以，当起步次数等于余数的时候，1+1。
	 * 
     * 1, 如果商品数量<首件数量，计算为：'首件价格'
     * 2，如果商品数量>首件数量，计算为：首件价格+NumberUtil.divide($product_num - 首件数量) %继续添加数量) 
	 * @param goods_sku
	 * @return
	 */
	public static String getCarriageByNumber(MikigooGoodsSkuEntity goods_sku){
		// The result is formatted with "%.2f", so an sprice of "5" comes back as "5.00".
		String carriage="0.00";
		
		int product_num=goods_sku.productNums;
		
		//首件
		String sprice=goods_sku.shippingInfo.sprice;
		
		//继续添加数量
		int xnum=NumberUtil.strToInt(goods_sku.shippingInfo.xnum);
		String xprice=goods_sku.shippingInfo.xprice;
		
		int yu=0;//余数
		int count=0;//次数
		
		//首次输出
		carriage=sprice;
		
		//超出件数
		int nums=product_num-NumberUtil.strToInt(goods_sku.shippingInfo.snum);
		
		//如果超出起步件数
		if(nums>0){
			try {
				// Integer division. For example, 6 pieces with snum 1 and xnum 2 give an excess of
				// 5, count 2 and remainder 1, so the charge is sprice plus 3 × xprice. An xnum of
				// 0 throws ArithmeticException and leaves count at 0.
				count=nums/NumberUtil.strToInt(goods_sku.shippingInfo.xnum);
				yu=NumberUtil.strToInt(getYushu("" + count, xnum+"", nums+""));//如果不为0，则进行收费
			} catch (Exception e) {
				count=0;
			}
			
			//如果没有次数，则carriage=sprice+xprice
			if(count==0){
				// A count of 0 means the excess is under one step or the division failed, and
				// either way one xprice is added.
				carriage=NumberUtil.add(sprice, xprice);
			}else if(count!=0&&yu==0){
				carriage=NumberUtil.add(sprice,NumberUtil.multiply(""+count, xprice));//起步件数次数+余数
			}else if(count!=0&&yu!=0){
				carriage=NumberUtil.add(sprice,NumberUtil.multiply(""+(count+1), xprice));//起步件数次数1+余数1
			}
		}
		
		LogUtils.e("--------getCarriageByNumber--------"+String.format("%.2f",Double.valueOf(carriage)));
		
		return String.format("%.2f",Double.valueOf(carriage));
	}
	
	/**
	 * 按总价区间计算
	 * @param goods_sku
	 * @return
	 */
	public static String getCarriageByPriceRange(MikigooGoodsSkuEntity goods_sku){
		// The goods total is realPrice × productNums, matched against each range treated as
		// [start, end).
		ArrayList<PriceRangeEntity> lists=goods_sku.shippingInfo.priceRange;
		
		String carriage="0.00";
		
		String goods_sum=NumberUtil.multiply(goods_sku.realPrice, ""+goods_sku.productNums);
		
		double goods_sum_temp=getStrToDouble(goods_sum);
		
		if(ListUtils.isEmpty(lists)){
			carriage="0.00";
		}else{
			double range_p_start=0.0,range_p_end=0.0;
			
			for (PriceRangeEntity ipEntity:lists) {
				// The loop does not stop at a match, so when ranges overlap the last matching one
				// sets the price. For example, a total of 30 against a range [0,50) priced 5 gives
				// "5". With no match or no ranges the result is "0.00".
				range_p_start=getStrToDouble(ipEntity.start);
				range_p_end=getStrToDouble(ipEntity.end);
				
				if((goods_sum_temp>=range_p_start)&&(goods_sum_temp<range_p_end)){//[)闭括
					// The range's price string is returned as given, without two-decimal
					// formatting.
					carriage=ipEntity.price;
				}
			}
		}
		
		LogUtils.e("--------getCarriageByPriceRange--------"+carriage);
		
		return carriage;
	}
}
