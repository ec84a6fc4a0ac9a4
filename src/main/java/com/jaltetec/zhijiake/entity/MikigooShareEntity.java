/*
 * Plain holder for the data a product share needs: link, image address, name and price as strings,
 * plus a decoded Bitmap. It is neither Serializable nor Parcelable, so it can only be passed by
 * reference within the process.
 */
package com.jaltetec.zhijiake.entity;

import android.graphics.Bitmap;

/**
 * What a shop product share carries: link, product name, price, image and its bitmap.
 */
public class MikigooShareEntity {
    private String link;
    private String productImg;
    private String productName;
    private String productPrice;
    /**
     * Kept beside productImg; setting one does not update the other.
     */
    private Bitmap bitmap;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
