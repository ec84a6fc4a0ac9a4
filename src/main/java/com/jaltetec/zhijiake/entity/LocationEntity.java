/*
 * One bean plays two roles. As a region node it has an id, a name and a region_child list of the
 * same type, forming a tree such as province to city to town. As a choice record it has the chosen
 * province, city and town ids and names. The two groups of fields are independent, so setting a
 * node's id does not fill provinceId or any other chosen field.
 */
package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * A province, city or town of the region tables (id, name, children), and the chosen
 * province/city/town of the location wheel.
 */
public class LocationEntity {
    private String id;
    private String name;
    /**
     * Stays null unless set; each child is itself a LocationEntity with its own children.
     */
    private ArrayList<LocationEntity> region_child;
    /**
     * The six fields below are filled one by one through setters, and nothing checks that the town
     * belongs to the city or the city to the province.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String townId;
    private String townName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<LocationEntity> getRegion_child() {
        return region_child;
    }

    public void setRegion_child(ArrayList<LocationEntity> region_child) {
        this.region_child = region_child;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
