package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * 新闻行为
 */
public class NewsAction implements Serializable {

    /**
     * Both times are kept as strings in whole seconds.
     */
    public String StartTime;//进入页面时间，精确到s
    public String Duration;//页面停留时间，精确到s
    public String UserID ;//用户ID
    public String ConnectID ;//新闻ID
    public String datatype ;//数据来源
}
