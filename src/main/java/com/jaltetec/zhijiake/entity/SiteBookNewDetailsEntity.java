/*
 * Bean for a bookable site's id, name, intro, address, contact, price, area and people count as
 * strings, an int online payment flag, and lists of pictures, devices and dates. It is
 * Serializable, so writing it writes the whole object graph, including every SiteBookDeviceEntity
 * and SiteBookSelectDateEntity in the two lists.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Detail of a bookable site; passed on to the time choice screen as a Serializable extra.
 */
public class SiteBookNewDetailsEntity implements Serializable {
    private String id;
    private String name;
    private String intro;
    private String address;
    private String contact;
    private String price;
    private String area;
    /**
     * Kept as text like price and area; nothing here parses these into numbers.
     */
    private String people;
    /**
     * A raw int flag; this class does not define what each value means.
     */
    private int isonlinepay;
    private ArrayList<String> pics;
    /**
     * ArrayList serializes its elements, so SiteBookDeviceEntity must itself be Serializable for
     * this object to be written; the same holds for the date list below.
     */
    private ArrayList<SiteBookDeviceEntity> device;
    private ArrayList<SiteBookSelectDateEntity> date;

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public int getIsonlinepay() {
        return isonlinepay;
    }

    public void setIsonlinepay(int isonlinepay) {
        this.isonlinepay = isonlinepay;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public ArrayList<SiteBookDeviceEntity> getDevice() {
        return device;
    }

    public void setDevice(ArrayList<SiteBookDeviceEntity> device) {
        this.device = device;
    }

    public ArrayList<SiteBookSelectDateEntity> getDate() {
        return date;
    }

    public void setDate(ArrayList<SiteBookSelectDateEntity> date) {
        this.date = date;
    }
}
