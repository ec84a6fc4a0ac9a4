/*
 * Wraps the site-booking endpoints of SiteBookService as RxJava Observables covering the place
 * list, new orders, detail, place selection, comments, submission, repeat payment, cancellation,
 * refund and payment result. Every method builds the service through RetrofitUtil, calls one
 * endpoint with the caller's ApiParams, and passes the result through compose with a
 * DefaultTransformer typed to the same BaseEntity payload. Methods that take an id use
 * getZiizaaApi and forward that id. The comment and pay-result methods use getModuleApi and pass a
 * fixed Api constant where the id would go. The single shared instance carries no other state.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.SiteBookDetailComments;
import com.jaltetec.zhijiake.entity.SiteBookNewDetailsEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectPlaceDetailEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.entity.SiteReservationEntity;
import com.jaltetec.zhijiake.entity.SitebookNewOrderEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

/**
 * Description:场地预订首页的数据接口处理
 *
 */
public class SiteBookNewDetailDao {

    /**
     * The shared instance; it stays null until getSiteBookDetailDao is first called.
     */
    private static SiteBookNewDetailDao siteBookDao;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     * Since siteBookDao is the class's only field, the instance holds no per-request data.
     */
    public static SiteBookNewDetailDao getSiteBookDetailDao() {

        if (siteBookDao == null) {
            siteBookDao = new SiteBookNewDetailDao();
        }

        return siteBookDao;
    }

    /**
     * 场地选择页面，默认显示选项
     * @param params
     * @return
     */
    public Observable<BaseEntity<ArrayList<SiteReservationEntity>>> SiteBookMainList(ApiParams params) {

        // Unlike the detail methods this takes no id, so only the params are forwarded to the
        // endpoint.
        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .SiteBookMainList(params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<SiteReservationEntity>>>());
    }

    /**
     * 生成新订单列表
     * @param params
     * @return
     */
    public Observable<BaseEntity<ArrayList<SitebookNewOrderEntity>>> getNewOrderList(ApiParams params) {

        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .getNewOrderList(params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<SitebookNewOrderEntity>>>());
    }

    /**
     * 获取场地预订详情的数据
     * @param id
     * @param params
     * @return
     */
    public Observable<BaseEntity<SiteBookNewDetailsEntity>> getIstebookDetailData(String id, ApiParams params) {

        // The caller supplies the place id, which fills the {resid} path segment.
        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .getSitebookData(id, params)
                .compose(new DefaultTransformer<BaseEntity<SiteBookNewDetailsEntity>>());
    }

    /**
     * 场地预订详情场地选择数据接口
     * @param id
     * @param params
     * @return
     */
    public Observable<BaseEntity<ArrayList<SiteBookSelectPlaceDetailEntity>>> getSiteBookSelectData(String id, ApiParams params) {

        // Uses the same id-plus-params shape as getIstebookDetailData, but the payload is a list
        // of place-selection entries rather than one detail object.
        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .getSiteBookSelectData(id, params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<SiteBookSelectPlaceDetailEntity>>>());
    }

    /**
     * 获取场地预订模块的评价列表
     * @param params
     * @return
     */
    public Observable<BaseEntity<ArrayList<SiteBookDetailComments>>> getSitebookCommentList(ApiParams params) {

        // Comment calls go through getModuleApi with a fixed Api constant, not getZiizaaApi with a
        // caller id. Keep the two groups apart when adding calls.
        return RetrofitUtil
                .getModuleApi(SiteBookService.class)
                .getSitebookCommentList(Api.GET_SITE_GET_COMMENTS, params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<SiteBookDetailComments>>>());
    }

    /**
     * 提交评论操作
     * @param params
     * @return
     */
    public Observable<BaseEntity<String>> commitComentData(ApiParams params) {

        // Like getSitebookCommentList, this passes a fixed Api constant through getModuleApi. The
        // payload is a plain String inside BaseEntity.
        return RetrofitUtil
                .getModuleApi(SiteBookService.class)
                .commitCommentData(Api.GET_SITE_COMMIT_COMMENTS, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * 提交详情数据操作
     * @param id
     * @param params
     * @return
     */
    public Observable<BaseEntity<SiteBookSelectSubmitEntity>> commitSubmitData(String id, ApiParams params) {

        // The payload type is SiteBookSelectSubmitEntity, the same one getPayagainData returns, so
        // one handler can process both a new submission and a repeat payment.
        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .commitSubmitData(id, params)
                .compose(new DefaultTransformer<BaseEntity<SiteBookSelectSubmitEntity>>());
    }

    /**
     * 继续付款的数据接口处理
     * @param id
     * @param params
     * @return
     */
    public Observable<BaseEntity<SiteBookSelectSubmitEntity>> getPayagainData(String id, ApiParams params) {

        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .getPayagainData(id, params)
                .compose(new DefaultTransformer<BaseEntity<SiteBookSelectSubmitEntity>>());
    }

    /**
     * 取消订单的操作接口处理
     * @param id
     * @param params
     * @return
     */
    public Observable<BaseEntity<String>> getCancleData(String id, ApiParams params) {

        // Cancellation and refund share the same shape: an id through getZiizaaApi, with a String
        // payload inside BaseEntity.
        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .getCancleData(id, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * 退还款项
     * @param id
     * @param params
     * @return
     */
    public Observable<BaseEntity<String>> refundOrder(String id, ApiParams params) {

        return RetrofitUtil
                .getZiizaaApi(SiteBookService.class)
                .refundOrder(id, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }
    /**
     * 付款成功，发送付款结果
     * @param params
     * @return
     */
    public Observable<BaseEntity<String>> sendPayResult(ApiParams params) {

        // The third getModuleApi call; the fixed constant Api.GET_SITE_PAYRESULT takes the place
        // of a caller id.
        return RetrofitUtil
                .getModuleApi(SiteBookService.class)
                .sendPayResult(Api.GET_SITE_PAYRESULT, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

}
