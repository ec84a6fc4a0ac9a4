/*
 * Holds the logged-in user's session and organisation data and passes it between Android
 * components as a Parcelable. The token, the recommended address list and the account,
 * organisation, department and position fields sit in private fields behind getters and setters.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor, which CREATOR
 * calls, reads them back in that same order. The recommended addresses travel as a typed list of
 * BindHouseEntity and the permission list as a string list.
 */
package com.jaltetec.zhijiake.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LoginEntity implements Parcelable {
    /**
     * Backs both getToken/setToken and getAccess_token/setAccess_token, so all four read and write
     * this one value.
     */
    private String token;
    /**
     * Parceled with BindHouseEntity.CREATOR, so the element type has to remain Parcelable.
     */
    private ArrayList<BindHouseEntity> recommend_addr;

    private String row_id;
    private String expire_time;
    private String uid;

    private String account;
    private String uname;
    private String orgid;
    /**
     * Numeric ids like this one are parceled with writeInt and stay 0 when the server sends
     * nothing and no setter is called.
     */
    private int depid;
    private String orgname;
    private int bindid;
    private int posid;
    private String portait;
    private int orgtype;
    private String depname;
    private String relid;
    /**
     * Permission strings, parceled as a string list; a null list comes back as null after a parcel
     * round trip.
     */
    private ArrayList<String> purview;
    private String posname;

    /**
     * Returns the same field as getToken; calling setAccess_token and then setToken leaves only
     * the second value.
     */
    public String getAccess_token() {
        return token;
    }

    public void setAccess_token(String access_token) {
        this.token = access_token;
    }

    public ArrayList<BindHouseEntity> getRecommend_addr() {
        return recommend_addr;
    }

    public void setRecommend_addr(ArrayList<BindHouseEntity> recommend_addr) {
        this.recommend_addr = recommend_addr;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPosname() {
        return posname;
    }

    public void setPosname(String posname) {
        this.posname = posname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ArrayList<String> getPurview() {
        return purview;
    }

    public void setPurview(ArrayList<String> purview) {
        this.purview = purview;
    }

    public String getRelid() {
        return relid;
    }

    public void setRelid(String relid) {
        this.relid = relid;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }

    public int getOrgtype() {
        return orgtype;
    }

    public void setOrgtype(int orgtype) {
        this.orgtype = orgtype;
    }

    public String getPortait() {
        return portait;
    }

    public void setPortait(String portait) {
        this.portait = portait;
    }

    public int getPosid() {
        return posid;
    }

    public void setPosid(int posid) {
        this.posid = posid;
    }

    public int getBindid() {
        return bindid;
    }

    public void setBindid(int bindid) {
        this.bindid = bindid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public int getDepid() {
        return depid;
    }

    public void setDepid(int depid) {
        this.depid = depid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is token, recommend_addr, row_id, expire_time, uid, then the account and
        // organisation fields in declaration order. The Parcel constructor
        // must read them in this exact order, or values land in the wrong fields.
        dest.writeString(this.token);
        // writeTypedList writes the element count and then each element, or -1 for a null list,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(this.recommend_addr);
        dest.writeString(this.row_id);
        dest.writeString(this.expire_time);
        dest.writeString(this.uid);
        dest.writeString(this.account);
        dest.writeString(this.uname);
        dest.writeString(this.orgid);
        dest.writeInt(this.depid);
        dest.writeString(this.orgname);
        dest.writeInt(this.bindid);
        dest.writeInt(this.posid);
        dest.writeString(this.portait);
        dest.writeInt(this.orgtype);
        dest.writeString(this.depname);
        dest.writeString(this.relid);
        // Written as a count followed by each string; createStringArrayList in the constructor
        // rebuilds it in the same position.
        dest.writeStringList(this.purview);
        dest.writeString(this.posname);
    }

    public LoginEntity() {
    }

    /**
     * Mirrors writeToParcel read for read: if a new string were written after uid but not read
     * here, account would get that string and every later field would be off by one.
     */
    protected LoginEntity(Parcel in) {
        this.token = in.readString();
        this.recommend_addr = in.createTypedArrayList(BindHouseEntity.CREATOR);
        this.row_id = in.readString();
        this.expire_time = in.readString();
        this.uid = in.readString();
        this.account = in.readString();
        this.uname = in.readString();
        this.orgid = in.readString();
        this.depid = in.readInt();
        this.orgname = in.readString();
        this.bindid = in.readInt();
        this.posid = in.readInt();
        this.portait = in.readString();
        this.orgtype = in.readInt();
        this.depname = in.readString();
        this.relid = in.readString();
        this.purview = in.createStringArrayList();
        this.posname = in.readString();
    }

    /**
     * Android calls this when it unparcels the object; newArray only allocates an array of nulls
     * for the caller to fill.
     */
    public static final Creator<LoginEntity> CREATOR = new Creator<LoginEntity>() {
        @Override
        public LoginEntity createFromParcel(Parcel source) {
            return new LoginEntity(source);
        }

        @Override
        public LoginEntity[] newArray(int size) {
            return new LoginEntity[size];
        }
    };
}
