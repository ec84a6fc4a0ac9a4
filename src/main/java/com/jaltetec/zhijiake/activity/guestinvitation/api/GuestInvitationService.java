package com.jaltetec.zhijiake.activity.guestinvitation.api;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.GuestInvitationEntity;
import com.jaltetec.zhijiake.entity.GuestInvitationSaveEntity;
import com.support.http.utils.ApiParams;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 邀请来访接口
 */

public interface GuestInvitationService {
    //请求来访列表
    @GET
    Observable<BaseEntity<GuestInvitationEntity>> getGuestInvitationMian(@Url String url, @QueryMap ApiParams params);

    //发送来访码
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<GuestInvitationSaveEntity>> sentGuestInvitationSave(@Url String url, @FieldMap ApiParams params);

    //取消邀请接口
    @GET
    Observable<BaseEntity<String>> cancelguestInvitation(@Url String url, @QueryMap ApiParams params);

}
