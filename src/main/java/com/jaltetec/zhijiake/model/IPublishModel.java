/*
 * Contract for the user's own publications and for browsing and publishing nanny, tutoring and
 * rental listings. The user's houses and authentication are covered too. Every call reports
 * through a ResponseResultCallBack.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public interface IPublishModel {

    public void getHouseListOfMine(Context context, String userId, ResponseResultCallBack callback);

    public void publishAuthentication(Context context, String userId, String img, String identityName, String identityNo, ResponseResultCallBack callback);

    public void getPublishListOfMine(Context context, String userId, ResponseResultCallBack callback);

    /**
     * type goes with id on the edit, visibility and delete calls.
     */
    public void getPublishOfMineDetailForEdit(Context context, String userId, String type, String id, ResponseResultCallBack callback);

    /**
     * Saving an edit takes the caller's ApiParams together with the same type and id that were
     * used to load the item.
     */
    public void savePublisOfMineForModify(Context context, ApiParams params, String type, String id, ResponseResultCallBack callback);

    public void setPublishOfMineVisible(Context context, String userId, String type, String id, String visible, ResponseResultCallBack callback);

    public void deletePublishOfMine(Context context, String userId, String type, String id, ResponseResultCallBack callback);

    /**
     * The age and salary bounds are strings, so an empty or unparsable bound reaches the request
     * as it is. index selects the page.
     */
    public void getNannyList(Context context, String userId, String areaCode, String cityCode, String minAge, String maxAge, String maxSalary, String minSalary, int index, ResponseResultCallBack callback);

    public void getNanyDetail(Context context, String userId, String id, ResponseResultCallBack callback);

    /**
     * categoryId narrows the tutoring list; it has only a maximum salary and no minimum.
     */
    public void getFamilyEducationList(Context context, String userId, String areaCode, String cityCode, String categoryId, String maxSalary, int index, ResponseResultCallBack callback);

    public void getFamilyEducationDetail(Context context, String userId, String id, ResponseResultCallBack callback);

    public void getRentHouseList(Context context, String userId, String areacode, String citycode, int index, ResponseResultCallBack callback);

    public void getRentHouseDetail(Context context, String userId, String id, ResponseResultCallBack callback);


    /**
     * The three publish calls take a fully built ApiParams, so every form field is assembled by
     * the caller.
     */
    public void publishRentHouse(Context context, ApiParams apiParams, ResponseResultCallBack callback);

    public void publishNanny(Context context, ApiParams apiParams, ResponseResultCallBack callback);

    public void publishFamilyEducation(Context context, ApiParams apiParams, ResponseResultCallBack callback);

}
