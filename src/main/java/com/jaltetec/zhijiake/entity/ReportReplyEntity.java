package com.jaltetec.zhijiake.entity;

/**
 * One reply of a report; rname equal to the user's real name marks the user's own reply.
 */
public class ReportReplyEntity {
    private String rname;
    private String uname;
    private String content;
    private String createtime;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
