/*
 * Serializable holder of nine BannerEntity lists, named one to nine, as public fields. Each
 * defaults to null, so a slot with no list must be checked before use.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页banner信息实体类
 */
public class HomeBannerEntity implements Serializable {
    public ArrayList<BannerEntity> one;
    public ArrayList<BannerEntity> two;
    public ArrayList<BannerEntity> three;
    public ArrayList<BannerEntity> four;
    public ArrayList<BannerEntity> five;
    public ArrayList<BannerEntity> six;
    public ArrayList<BannerEntity> seven;
    public ArrayList<BannerEntity> eight;
    public ArrayList<BannerEntity> nine;
}
