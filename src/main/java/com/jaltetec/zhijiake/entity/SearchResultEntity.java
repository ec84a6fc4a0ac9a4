/*
 * Describes one search hit and can be passed between Android components as a Parcelable. All
 * thirteen fields are private strings with getter and setter pairs, including type and starttime,
 * which hold numbers in the sample above. writeToParcel writes every field with writeString in
 * declaration order, and the protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Because every value is a string, an order mismatch between the two
 * methods would not throw; values would just end up in the wrong fields.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * type : 3
 * row_id : 1
 * name : 小吃
 * desc : 福建小吃点
 * starttime : 1496998692
 * corp_id : 5ab6242c2cd98
 * app_id : 004
 * content : 快来广客魂小吃点来宵夜吧
 */


public class SearchResultEntity implements Parcelable {

    private String row_id;
    private String name;
    private String type;
    private String desc;
    private String starttime;
    private String corp_id;
    private String community_id;
    private String app_id;
    private String content;
    /**
     * price, storage, pic and sell_num do not appear in the sample above, but they travel through
     * the Parcel like the other fields and stay null if the source leaves them out.
     */
    private String price;
    private String storage;
    private String pic;
    private String sell_num;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getCorp_id() {
        return corp_id;
    }

    public void setCorp_id(String corp_id) {
        this.corp_id = corp_id;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a string rather than an int, so checks against a numeric code must compare strings,
     * for example "3".
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.row_id);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.desc);
        parcel.writeString(this.starttime);
        parcel.writeString(this.corp_id);
        parcel.writeString(this.community_id);
        parcel.writeString(this.app_id);
        parcel.writeString(this.content);
        parcel.writeString(this.price);
        parcel.writeString(this.storage);
        parcel.writeString(this.pic);
        parcel.writeString(this.sell_num);
    }

    /**
     * Every field starts out null, for code that fills the object through its setters.
     */
    public SearchResultEntity() {
    }

    /**
     * Each readString must line up with the matching writeString above; adding a field means
     * adding it at the same position in both methods.
     */
    protected SearchResultEntity(Parcel in) {
        this.row_id = in.readString();
        this.name = in.readString();
        this.type = in.readString();
        this.desc = in.readString();
        this.starttime = in.readString();
        this.corp_id = in.readString();
        this.community_id = in.readString();
        this.app_id = in.readString();
        this.content = in.readString();
        this.price = in.readString();
        this.storage = in.readString();
        this.pic = in.readString();
        this.sell_num = in.readString();
    }

    /**
     * newArray only allocates the array, and its slots stay null until they are filled.
     */
    public static final Parcelable.Creator<SearchResultEntity> CREATOR = new Parcelable.Creator<SearchResultEntity>() {
        @Override
        public SearchResultEntity createFromParcel(Parcel source) {
            return new SearchResultEntity(source);
        }

        @Override
        public SearchResultEntity[] newArray(int size) {
            return new SearchResultEntity[size];
        }
    };
}
