/*
 * Serializable goods record with price, promotion, stock, weight, shipping fee and store fields,
 * nearly all kept as strings, so it can be stored in an Intent or Bundle through Java
 * serialization. A populated price_range list is serialized with it, which requires
 * PriceRangeEntity instances to be serializable as well.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MikigooGoodsEntity implements Serializable {

    public String product_carriage;
    public String is_promote;
    public String product_number;
    public String spec_info;
    public String original_pname;
    public String promote_start_date;
    public String xprice;
    public String min_transport_fee;
    public String promote_end_date;
    public String fee_id;
    public String sprice;
    public String is_shipping;
    public String img;
    public String product_weight;
    public String snum;
    public String product_price;
    public String type;
    public String storage;
    public String xnum;
    public String store_id;
    public ArrayList<PriceRangeEntity> price_range;
    public String spec_id;
    public String store_name;
    public int pid;
    /**
     * Plain boolean, false for a new instance, serialized along with the other fields.
     */
    public boolean isScartSelect;
}
