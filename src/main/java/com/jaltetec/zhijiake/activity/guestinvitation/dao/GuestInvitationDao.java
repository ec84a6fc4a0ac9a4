/*
 * Builds the three invitation network calls as Observables: each method takes caller-built
 * ApiParams, gets the GuestInvitationService proxy from RetrofitUtil, passes a fixed endpoint
 * constant from Api as the URL, and applies DefaultTransformer before returning. As with
 * Retrofit's Rx call adapter, no request runs until a caller subscribes.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.dao;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.guestinvitation.api.GuestInvitationService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.GuestInvitationEntity;
import com.jaltetec.zhijiake.entity.GuestInvitationSaveEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import rx.Observable;

/**
 * 邀请来访
 */

public class GuestInvitationDao {

    /**
     * Shared instance, created by getGuestInvitationDao on its first call and returned unchanged
     * afterwards; the class keeps no other state.
     */
    private static GuestInvitationDao guestInvitationDao;

    public static GuestInvitationDao getGuestInvitationDao() {
        if (guestInvitationDao == null) {
            guestInvitationDao = new GuestInvitationDao();
        }
        return guestInvitationDao;
    }

    //来访列表
    public Observable<BaseEntity<GuestInvitationEntity>> getGuestInvitationMian(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(GuestInvitationService.class)
                .getGuestInvitationMian(Api.GET_INVITE_LIST, apiParams)
                .compose(new DefaultTransformer<BaseEntity<GuestInvitationEntity>>());
    }

    //保存发送来访码
    public Observable<BaseEntity<GuestInvitationSaveEntity>> sentGuestInvitationSave(ApiParams apiParams) {
        // Sends the params as form fields in a POST body, while the list and cancel calls send
        // them as URL query parameters.
        return RetrofitUtil.getModuleApi(GuestInvitationService.class)
                .sentGuestInvitationSave(Api.GET_INVITE_SAVE, apiParams)
                .compose(new DefaultTransformer<BaseEntity<GuestInvitationSaveEntity>>());
    }

    //取消邀请
    public Observable<BaseEntity<String>> cancelguestInvitation(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(GuestInvitationService.class)
                .cancelguestInvitation(Api.GET_INVITE_CANCEL, apiParams)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }
}
