/*
 * Serializable holder for one String per home section, plus row_id and phone. Every field is
 * public and also has a getter and setter that read or write it directly with no checks or
 * conversion. Code may use either form and reach the same storage. The pairs for phone and
 * secondhand_item are declared first, ahead of the others. Renaming a field means updating its
 * accessor pair as well, since the accessors are tied to these exact field names.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class PropertyHomeViewsEntity extends BaseEntity implements Serializable {

    /**
     * Kept as a String like every other field here, so no number parsing happens in this class.
     */
    public String row_id;
    public String community_group;
    public String services_teacher;
    public String recruit;
    public String services_rent;
    public String groupbuy;
    public String secondhand;
    public String services_nurse;
    public String business;
    public String media;
    public String secondhand_item;
    public String phone;
    /**
     * A pure pass-through: it returns the public field as it is, null included.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Stores the argument as given; null and empty strings are accepted.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSecondhand_item() {
        return secondhand_item;
    }

    public void setSecondhand_item(String secondhand_item) {
        this.secondhand_item = secondhand_item;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getCommunity_group() {
        return community_group;
    }

    public void setCommunity_group(String community_group) {
        this.community_group = community_group;
    }

    public String getServices_teacher() {
        return services_teacher;
    }

    public void setServices_teacher(String services_teacher) {
        this.services_teacher = services_teacher;
    }

    public String getRecruit() {
        return recruit;
    }

    public void setRecruit(String recruit) {
        this.recruit = recruit;
    }

    public String getServices_rent() {
        return services_rent;
    }

    public void setServices_rent(String services_rent) {
        this.services_rent = services_rent;
    }

    public String getGroupbuy() {
        return groupbuy;
    }

    public void setGroupbuy(String groupbuy) {
        this.groupbuy = groupbuy;
    }

    public String getSecondhand() {
        return secondhand;
    }

    public void setSecondhand(String secondhand) {
        this.secondhand = secondhand;
    }

    public String getServices_nurse() {
        return services_nurse;
    }

    public void setServices_nurse(String services_nurse) {
        this.services_nurse = services_nurse;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
