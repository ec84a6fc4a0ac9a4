/*
 * Teacher detail screen contract, on top of the base loading states. Setters render name, subject,
 * address, photo, business image URLs, description, age, native place, identity and verification.
 * The phone is set by setTeacherTel and read back by getTeacherTel, and stepToCallPhone takes a
 * prepared Intent.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface ITeacherDetailVew extends IBaseLoadingView {

    /**
     * Takes a string resource id, unlike the String toasts elsewhere.
     */
    void showToast(int resId);

    String getTeacherTel();

    void setTeacherTel(String teacherTel);

    void setTeacherDetailName(String nickName, String teacherName);

    void setTeacherSubject(String subject);

    void setTeacherAddress(String address);

    void setTeacherImg(String teacherImg);

    void setBusinessImg(ArrayList<String> urllist);

    void setTeacherDescribe(String describe);

    void stepToCallPhone(Intent intent);

    void setTeacherDetailVerify(int visibility, String verify);

    /**
     * Takes only one String, an age.
     */
    void setTeacherIdandGender(String age);

    void setTeacherNativeplace(String nativeplace);

    void setTeacherIdentity(String identity);
}
