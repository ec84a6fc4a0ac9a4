/*
 * Wraps the repair web API for presenters: each request method gets a RepairService proxy from
 * RetrofitUtil, calls the matching endpoint and applies DefaultTransformer to the returned
 * Observable, so callers only subscribe. The create methods build the ApiParams maps those calls
 * send, filling account and house fields from LoginDao and PropertyHomepageDao. Two static helpers
 * turn numeric status and type codes into display text.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.onlinerepair.model.dao.RepairService;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.RepairDetailEntity;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

/**
 * 报修model层
 */

public class RepairModel {

    /**获取报修列表*/
    public Observable<BaseEntity<ArrayList<RepairEntity>>> getRepairList(ApiParams apiParams){
        // The params map is sent as query parameters, as RepairService.getRepairList declares.
        return RetrofitUtil.getZiizaaApi(RepairService.class)
                .getRepairList(apiParams)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<RepairEntity>>>());
    }

    /**获取报修详情*/
    public Observable<BaseEntity<RepairDetailEntity>> getRepairDetail(String alid){
        // alid fills the {alid} segment of the detail path.
        return RetrofitUtil.getZiizaaApi(RepairService.class)
                .getRepairDetail(alid)
                .compose(new DefaultTransformer<BaseEntity<RepairDetailEntity>>());
    }

    /**提交报修*/
    public Observable<BaseEntity<String>> commitRepair(ApiParams params){
        return RetrofitUtil.getZiizaaApi(RepairService.class)
                .commitRepair(params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**提交评价*/
    public Observable<BaseEntity<String>> commitAppraise(String alid, ApiParams params){
        // Calls the interface method spelled comitAppraise; alid goes into the URL path and params
        // into the form body, such as a map from createAppraiseParams.
        return RetrofitUtil.getZiizaaApi(RepairService.class)
                .comitAppraise(alid,params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }


    /**
     * 新建一个报修的params
     * @param content
     * @param attachmentpic
     * @param type
     * @return
     */
    public ApiParams createParams(String content,
                                  String attachmentpic,String type){
        // Community, house, corp and bind ids come from PropertyHomepageDao, and user id, account
        // and owner name from LoginDao; they are read at call time, so they reflect what those
        // stores hold when the user submits.
        String depid = PropertyHomepageDao.getCommunityId();
        String property_id = PropertyHomepageDao.getHouseId();
        String orgid = PropertyHomepageDao.getCorpId();
        String uid = LoginDao.getUid();
        String initiatenumber = LoginDao.getLoginAccount();
        String initiatename = LoginDao.getOwnerName();
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams apiParams = new ApiParams();
        // Besides the caller's content, attachment string and type, the map carries fixed values:
        // costomer_id 0, source 1 and saveType 1; key spellings such as costomer_id are sent
        // exactly as written.
        apiParams.append("content", content)
                .append("attachmentpic",attachmentpic)
                .append("orgid",orgid)
                .append("uid",uid)
                .append("bindid",bindid)
                .append("initiatenumber",initiatenumber)
                .append("initiatename",initiatename)
                .append("costomer_id","0")
                .append("depid",depid)
                .append("property_id",property_id)
                .append("source","1")
                .append("type",type)
                .append("saveType","1");
        return apiParams;
    }

    /**
     * 评论的params
     * @param alid
     * @param content
     * @param attachmentpic
     * @return
     */
    public ApiParams createReplyParams(String alid,String content,String attachmentpic ){
        ApiParams apiParams = new ApiParams();
        // Reply maps carry type 1 together with the record id, text and attachments.
        apiParams.append("type","1").append("alid",alid)
                .append("content", content)
                .append("attachmentpic",attachmentpic);
        return apiParams;
    }

    /**
     * 评价的params
     * @param alid
     * @param content
     * @param evaluation
     * @return
     */
    public ApiParams createAppraiseParams(String alid,String content,String evaluation){
        ApiParams apiParams = new ApiParams();
        // Appraisal maps carry type 5 plus the record id, rating and text; commitAppraise still
        // needs the record id separately as its path argument.
        apiParams.append("type","5")
                .append("alid",alid)
                .append("evaluation",evaluation)
                .append("content",content);
        return apiParams;
    }



    /**
     * 根据识别id获取业务状用
     * @param type
     * @return
     */
    public static String getStatuName(int type){
        // Index 0 is a placeholder, so codes 1 to 4 map to the four states, e.g. 3 gives 已办理; a
        // code below 0 or above 4 throws ArrayIndexOutOfBoundsException.
        String statu[] = {"","未办理","办理中","已办理","已关闭"};
        return statu[type];
    }

    /**
     * 根据识别id获取类型
     * @param type
     * @return
     */
    public static String getTypeName(int type){
        // Only code 1 gives 报事; every other value, including 0 or unknown codes, gives 报修.
        return type==1?"报事":"报修";
    }

}
