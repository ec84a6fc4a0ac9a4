/*
 * A system notice: an id, a read flag, title, content, notice time and post time, all held as
 * strings.
 */
package com.jaltetec.zhijiake.entity;

public class SystemNoticeEntity {
    /**
     * id
     */
    public String row_id;
    /**
     * isread
     */
    public String isread;
    /**
     * title
     */
    public String title;
    /**
     * content
     */
    public String content;
    /**
     * noticetime
     */
    public String noticetime;
    /**
     * date
     */
    public String post_time;
}
