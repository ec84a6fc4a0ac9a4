/*
 * Holds eight text fields with plain getters and setters and no checks. Even the order counts are
 * strings, so a count must be parsed before any sum or comparison.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;

/**
 * Shop order counts per state (state1..state5) and an online service contact (name, type, num).
 */
public class UserInfoEntity implements Serializable {
    /**
     * state1 to state5 are separate fields rather than an array, so a sixth state would need a new
     * field, getter and setter.
     */
    private String state1;
    private String state2;
    private String state3;
    private String state4;
    private String state5;
    /**
     * name, type and num together describe the service contact; all three stay null until a setter
     * or a deserializer fills them.
     */
    private String name;
    private String type;
    private String num;

    public String getState1() {
        return state1;
    }

    public void setState1(String state1) {
        this.state1 = state1;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public String getState3() {
        return state3;
    }

    public void setState3(String state3) {
        this.state3 = state3;
    }

    public String getState4() {
        return state4;
    }

    public void setState4(String state4) {
        this.state4 = state4;
    }

    public String getState5() {
        return state5;
    }

    public void setState5(String state5) {
        this.state5 = state5;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
