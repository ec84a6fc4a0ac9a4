/*
 * Carries one product record as 49 public string fields and one int count, with fields for
 * pricing, stock, promotion, express and evaluation. It copies every field through Parcel.
 * writeToParcel and the Parcel constructor together define the layout: 26 strings, then count as
 * an int, then the rest, ending with the limited-time fields, goods_can_buy and sku_no. The
 * declaration order does not match the parcel order, so a new field must be added at the same
 * place in both methods. CREATOR is what the platform calls to rebuild an instance.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsEntity implements Parcelable {

    /**
     * Leaves every string null and count at 0.
     */
    public GoodsEntity() {
    }

    /**
     * The xianshi_ fields, buy_limit, goods_can_buy, is_evaluate and status_desc are declared
     * first but written last, after promote_end_date. Their place in the parcel comes from
     * writeToParcel, not from this list.
     */
    public String xianshi_flag;
    public String xianshi_endtime;
    public String buy_limit;
    public String xianshi_discount;
    public String xianshi_starttime;
    public String status_desc;
    public String goods_can_buy;
    public String is_evaluate;
    public String id;
    /**
     * Several values exist in two spellings, such as isEvaluate and is_evaluate, or statusDesc and
     * status_desc. Each is a separate field with its own parcel slot, and setting one does not
     * fill the other.
     */
    public String goodsId;
    public String goodsName;
    public String marketPrice;
    public String unitPrice;
    public String goodsAmount;
    public String totalPrice;
    public String imageUrl;
    public String img_more;
    public String goodsAttr;
    public String fav_Id;
    public String statusDesc;

    public String packId;
    public String isEvaluate;
    public String packStatus;
    public String selectCount;

    public String num;

    public String pid;
    /**
     * Declared among the early product fields, but it is the final value in the parcel.
     */
    public String sku_no;
    public String pname;
    public String img;
    public String price;
    public String sell_num;
    public String goods_state;
    public String discount_price;
    public String storage;
    public String unit;
    /**
     * The only primitive field. It starts at 0 and is the 27th value in the parcel, written with
     * writeInt.
     */
    public int count = 0;
    public String spec_info;
    public String express_name;
    public String express_code;
    public String number;
    public String product_name;
    public String product_price;
    public String product_img;
    public String product_number;
    public String is_promote;
    public String spec_open;
    public String spec_goods_price;
    public String promote_price;
    public String promote_start_date;
    public String promote_end_date;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The single writeInt, for count, sits between unit and spec_info. Changing count's type
     * therefore means changing the matching readInt in the constructor too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.marketPrice);
        dest.writeString(this.unitPrice);
        dest.writeString(this.goodsAmount);
        dest.writeString(this.totalPrice);
        dest.writeString(this.imageUrl);
        dest.writeString(this.img_more);
        dest.writeString(this.goodsAttr);
        dest.writeString(this.fav_Id);
        dest.writeString(this.statusDesc);
        dest.writeString(this.packId);
        dest.writeString(this.isEvaluate);
        dest.writeString(this.packStatus);
        dest.writeString(this.selectCount);
        dest.writeString(this.num);
        dest.writeString(this.pid);
        dest.writeString(this.pname);
        dest.writeString(this.img);
        dest.writeString(this.price);
        dest.writeString(this.sell_num);
        dest.writeString(this.goods_state);
        dest.writeString(this.discount_price);
        dest.writeString(this.storage);
        dest.writeString(this.unit);
        dest.writeInt(this.count);
        dest.writeString(this.spec_info);
        dest.writeString(this.express_name);
        dest.writeString(this.express_code);
        dest.writeString(this.number);
        dest.writeString(this.product_name);
        dest.writeString(this.product_price);
        dest.writeString(this.product_img);
        dest.writeString(this.product_number);
        dest.writeString(this.is_promote);
        dest.writeString(this.spec_open);
        dest.writeString(this.spec_goods_price);
        dest.writeString(this.promote_price);
        dest.writeString(this.promote_start_date);
        dest.writeString(this.promote_end_date);
        dest.writeString(this.is_evaluate);
        dest.writeString(this.status_desc);
        dest.writeString(this.xianshi_starttime);
        dest.writeString(this.xianshi_endtime);
        dest.writeString(this.buy_limit);
        dest.writeString(this.xianshi_discount);
        dest.writeString(this.xianshi_flag);
        dest.writeString(this.goods_can_buy);
        dest.writeString(this.sku_no);
    }

    /**
     * Reads the 50 values (49 strings and one int) in exactly the order writeToParcel writes them.
     */
    protected GoodsEntity(Parcel in) {
        // id is the first value read, as it is the first written; reading always starts from the
        // parcel's current position.
        this.id = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.marketPrice = in.readString();
        this.unitPrice = in.readString();
        this.goodsAmount = in.readString();
        this.totalPrice = in.readString();
        this.imageUrl = in.readString();
        this.img_more = in.readString();
        this.goodsAttr = in.readString();
        this.fav_Id = in.readString();
        this.statusDesc = in.readString();
        this.packId = in.readString();
        this.isEvaluate = in.readString();
        this.packStatus = in.readString();
        this.selectCount = in.readString();
        this.num = in.readString();
        this.pid = in.readString();
        this.pname = in.readString();
        this.img = in.readString();
        this.price = in.readString();
        this.sell_num = in.readString();
        this.goods_state = in.readString();
        this.discount_price = in.readString();
        this.storage = in.readString();
        this.unit = in.readString();
        // Must stay a readInt in 27th position to match the writeInt for count. Reading it as a
        // string would shift all 23 values after it.
        this.count = in.readInt();
        this.spec_info = in.readString();
        this.express_name = in.readString();
        this.express_code = in.readString();
        this.number = in.readString();
        this.product_name = in.readString();
        this.product_price = in.readString();
        this.product_img = in.readString();
        this.product_number = in.readString();
        this.is_promote = in.readString();
        this.spec_open = in.readString();
        this.spec_goods_price = in.readString();
        this.promote_price = in.readString();
        this.promote_start_date = in.readString();
        this.promote_end_date = in.readString();
        this.is_evaluate = in.readString();
        this.status_desc = in.readString();
        this.xianshi_starttime = in.readString();
        this.xianshi_endtime = in.readString();
        this.buy_limit = in.readString();
        this.xianshi_discount = in.readString();
        this.xianshi_flag = in.readString();
        this.goods_can_buy = in.readString();
        // This is the last value in the layout, so anything written after this object in the same
        // Parcel starts right after it.
        this.sku_no = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GoodsEntity> CREATOR = new Parcelable.Creator<GoodsEntity>() {
        public GoodsEntity createFromParcel(Parcel source) {
            return new GoodsEntity(source);
        }

        // Returns a null-filled array for Parcel to fill when reading an array of GoodsEntity.
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };
}
