/*
 * Plain Serializable record for one banner entry: an ad id, banner url and path, link url and
 * image.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

public class BannerEntity implements Serializable {
    public String ad_id;
    public String banner_url;
    public String banner_path;
    public String url;
    public String img;


}
