/*
 * One news item: title, parse time and tag flag, score and count values, source, picture, body,
 * id, class and search word, all held as strings.
 */
package com.jaltetec.zhijiake.entity;

/**
 * 新闻
 */
public class NewsEntity {

    public String ConnectTitle;//新闻标题
    public String AnalysisTime;//解析时间
    public String AnalysisOK;//是否已有标签
    public String baserulescore;
    public String dicrulescore;
    public String Clicktimes;
    public String Source;
    public String picadress;
    public String Connect;
    public String ConnectID;//ID
    public String classID;//新闻类型1文章2图片
    public String RecommendTimes;
    public String realscore;
    public String II;
    public String SerchWordID;
}
