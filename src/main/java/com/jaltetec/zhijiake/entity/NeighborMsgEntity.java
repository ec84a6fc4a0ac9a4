/*
 * Holds one notification about a neighbour post: the post id used to open the post, author data,
 * time, text, content type, picture and circle text. It passes between components as a Parcelable:
 * writeToParcel writes the ten strings in declaration order, and the Parcel constructor, called by
 * CREATOR, reads them back in that order.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NeighborMsgEntity implements Parcelable {

    public String id;//:11,/ 帖子id、统一跳到帖子详情页

    public String uid;//:自己的帖子可以删除
    public String avatar;//:头像",
    public String name;//:昵称
    public String from;//某某小区",
    public String addtime;//:"1-48前刚刚"
    public String content;//:"总得有文字吧？"

    /**
     * A string, not an int, so it is compared as text.
     */
    public String type;//:评论接口"0文1图文
    public String pic;//:图片"

    public String circle_content;//圈子内容

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these ten writes is the Parcel layout, and the constructor below must
        // follow it.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.from);
        dest.writeString(this.addtime);
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.pic);
        dest.writeString(this.circle_content);
    }

    public NeighborMsgEntity() {
    }

    /**
     * Reads in writeToParcel's order; if a write is added or dropped without the matching read,
     * every later field shifts, for example pic receiving circle_content.
     */
    protected NeighborMsgEntity(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.avatar = in.readString();
        this.name = in.readString();
        this.from = in.readString();
        this.addtime = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.pic = in.readString();
        this.circle_content = in.readString();
    }

    /**
     * Rebuilds a message from a Parcel through the protected constructor.
     */
    public static final Creator<NeighborMsgEntity> CREATOR = new Creator<NeighborMsgEntity>() {
        @Override
        public NeighborMsgEntity createFromParcel(Parcel source) {
            return new NeighborMsgEntity(source);
        }

        @Override
        public NeighborMsgEntity[] newArray(int size) {
            return new NeighborMsgEntity[size];
        }
    };
}
