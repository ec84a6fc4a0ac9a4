/*
 * Serializable news keyword, channel or tag entry: an encoded keyword id, the encoded keyword and
 * a separate ID.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * 新闻 关键字、频道、标签
 */
public class NewsChannelEntity implements Serializable {

    public String wordID; //加密后的关键词编码
    public String word_C;//加密后的关键词
    public String ID;
}
