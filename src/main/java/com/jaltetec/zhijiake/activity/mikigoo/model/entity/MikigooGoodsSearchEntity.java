/*
 * Goods record for search results and product detail: identity, price and promotion fields, review
 * counts and entries, images, the selected specification, computed totals, store data and
 * attribute maps. It is parcelable so a product can be passed between Android components.
 * writeToParcel and the Parcel constructor do not follow declaration order, for example prod_attr
 * comes right after num and realPrice after selectAttrPrice. A new field must therefore go into
 * both methods at the same position, or every later read shifts.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltetec.zhijiake.entity.GoodsAttrEntity;
import com.jaltetec.zhijiake.entity.SpecPriceEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class MikigooGoodsSearchEntity implements Parcelable {

    public String pid;
    public String pname;
    public String img;
    public String price;
    public String promote_price;
    public String product_weight;
    public String original_pname;
    public String sell_num;
    public String promote_start_date;
    public String promote_end_date;
    public String is_promote;
    //商品详情 start
    public String current_spec;
    public String p_count;
    public String m_count;
    public String n_count;
    public String all_count;
    /**
     * Review entries, parcelled through MikigooAppraiseEntity.CREATOR, so that type has to be
     * Parcelable.
     */
    public ArrayList<MikigooAppraiseEntity> lists;
    public ArrayList<String> imgs;
    public String num;
    public String spec_id;
    public String provider_id;
    public String attr_price;
    public String fav_id;
    public String subtotalPrice;
    public String nomalTotalPrice;
    public String promoteUprice;
    public String nomalUprice;
    public String promoteTotalPrice;
    public String origin;
    public String is_shipping;
    public String store_id;
    public String store_name;
    /**
     * Price ranges, written with writeList rather than as a typed list. On unparceling this list
     * is always a fresh ArrayList, never null.
     */
    public ArrayList<PriceRangeEntity> pRangeList;
    public String realPrice;
    public ArrayList<GoodsAttrEntity> gAttrList;
    /**
     * String keys mapping to lists of MikigooGoodShapeEntity. The whole map is parcelled as one
     * serialized object, so every key, list and element must be Serializable.
     */
    public HashMap<String, ArrayList<MikigooGoodShapeEntity>> prod_attr;
    /**
     * Parcelled the same way as prod_attr, which requires SpecPriceEntity values to be
     * Serializable.
     */
    public HashMap<String, SpecPriceEntity> specMap;
    public String selectAttr;
    public String selectAttrId;
    public String selectAttrPrice;
    public String goodsMailFee;
    public String totalPrice;
    public String spec_price;
    public String storage;
    public String sku_no;
    public String product_name;
    public String product_price;
    public String product_img;
    public String product_number;


    //商品详情 end

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back. Reordering one
        // side without the other corrupts every field after the change.
        dest.writeString(this.pid);
        dest.writeString(this.pname);
        dest.writeString(this.img);
        dest.writeString(this.price);
        dest.writeString(this.promote_price);
        dest.writeString(this.product_weight);
        dest.writeString(this.original_pname);
        dest.writeString(this.sell_num);
        dest.writeString(this.promote_start_date);
        dest.writeString(this.promote_end_date);
        dest.writeString(this.is_promote);
        dest.writeString(this.current_spec);
        dest.writeString(this.p_count);
        dest.writeString(this.m_count);
        dest.writeString(this.n_count);
        dest.writeString(this.all_count);
        // writeTypedList records a null list as null, and createTypedArrayList returns null for it
        // on the read side.
        dest.writeTypedList(this.lists);
        dest.writeStringList(this.imgs);
        dest.writeString(this.num);
        // Java serialization is used for the two HashMap fields, which is slower than the typed
        // writes used for the other fields.
        dest.writeSerializable(this.prod_attr);
        dest.writeString(this.selectAttr);
        dest.writeString(this.selectAttrId);
        dest.writeString(this.selectAttrPrice);
        dest.writeString(this.realPrice);
        dest.writeString(this.totalPrice);
        dest.writeString(this.fav_id);
        dest.writeString(this.spec_id);
        dest.writeString(this.provider_id);
        dest.writeString(this.attr_price);
        dest.writeString(this.subtotalPrice);
        dest.writeString(this.nomalTotalPrice);
        dest.writeString(this.promoteUprice);
        dest.writeString(this.nomalUprice);
        dest.writeString(this.promoteTotalPrice);
        dest.writeString(this.origin);
        dest.writeString(this.is_shipping);
        dest.writeString(this.store_id);
        dest.writeString(this.store_name);
        // writeList stores each element with its type, which is why the read side needs
        // PriceRangeEntity's class loader.
        dest.writeList(this.pRangeList);
        // Written through GoodsAttrEntity's Parcelable support and read back with
        // GoodsAttrEntity.CREATOR.
        dest.writeTypedList(this.gAttrList);
        dest.writeSerializable(this.specMap);
        dest.writeString(this.goodsMailFee);
        dest.writeString(this.spec_price);
        dest.writeString(this.storage);
        dest.writeString(this.sku_no);
        dest.writeString(this.product_name);
        dest.writeString(this.product_price);
        dest.writeString(this.product_img);
        dest.writeString(this.product_number);
    }

    public MikigooGoodsSearchEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, including the non-declaration order of the
     * middle fields.
     */
    protected MikigooGoodsSearchEntity(Parcel in) {
        this.pid = in.readString();
        this.pname = in.readString();
        this.img = in.readString();
        this.price = in.readString();
        this.promote_price = in.readString();
        this.product_weight = in.readString();
        this.original_pname = in.readString();
        this.sell_num = in.readString();
        this.promote_start_date = in.readString();
        this.promote_end_date = in.readString();
        this.is_promote = in.readString();
        this.current_spec = in.readString();
        this.p_count = in.readString();
        this.m_count = in.readString();
        this.n_count = in.readString();
        this.all_count = in.readString();
        this.lists = in.createTypedArrayList(MikigooAppraiseEntity.CREATOR);
        this.imgs = in.createStringArrayList();
        this.num = in.readString();
        // The cast is unchecked. It holds because writeToParcel puts this exact map in this
        // position.
        this.prod_attr = (HashMap<String, ArrayList<MikigooGoodShapeEntity>>) in.readSerializable();
        this.selectAttr = in.readString();
        this.selectAttrId = in.readString();
        this.selectAttrPrice = in.readString();
        this.realPrice = in.readString();
        this.totalPrice = in.readString();
        this.fav_id = in.readString();
        this.spec_id = in.readString();
        this.provider_id = in.readString();
        this.attr_price = in.readString();
        this.subtotalPrice = in.readString();
        this.nomalTotalPrice = in.readString();
        this.promoteUprice = in.readString();
        this.nomalUprice = in.readString();
        this.promoteTotalPrice = in.readString();
        this.origin = in.readString();
        this.is_shipping = in.readString();
        this.store_id = in.readString();
        this.store_name = in.readString();
        // The list is created before reading because readList fills an existing list. This also
        // guarantees pRangeList is non-null after unparceling.
        this.pRangeList = new ArrayList<PriceRangeEntity>();
        in.readList(this.pRangeList, PriceRangeEntity.class.getClassLoader());
        this.gAttrList = in.createTypedArrayList(GoodsAttrEntity.CREATOR);
        // Unchecked cast, matching the specMap written in the same position.
        this.specMap = (HashMap<String, SpecPriceEntity>) in.readSerializable();
        this.goodsMailFee = in.readString();
        this.spec_price = in.readString();
        this.storage = in.readString();
        this.sku_no = in.readString();
        this.product_name = in.readString();
        this.product_price = in.readString();
        this.product_img = in.readString();
        this.product_number = in.readString();
    }

    /**
     * Public static CREATOR required by Parcelable. It is also used by
     * MikigooLogisticsTrackingListEntity to rebuild its goods list.
     */
    public static final Parcelable.Creator<MikigooGoodsSearchEntity> CREATOR = new Parcelable.Creator<MikigooGoodsSearchEntity>() {
        @Override
        public MikigooGoodsSearchEntity createFromParcel(Parcel source) {
            return new MikigooGoodsSearchEntity(source);
        }

        @Override
        public MikigooGoodsSearchEntity[] newArray(int size) {
            return new MikigooGoodsSearchEntity[size];
        }
    };
}
