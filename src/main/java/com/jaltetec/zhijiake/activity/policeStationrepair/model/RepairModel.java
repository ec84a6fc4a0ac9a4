/*
 * Wraps the repair endpoints and builds their form parameters. Each request method creates the
 * RepairService proxy through RetrofitUtil and passes the resulting Observable through
 * DefaultTransformer, so presenters only need to subscribe. The params builders fill ApiParams for
 * a new report, a reply and an appraisal; the new-report builder pulls its identity fields from
 * the stored login and property data. Two static helpers turn numeric codes into display labels.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.policeStationrepair.model.dao.RepairService;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.RepairDetailEntity;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class RepairModel {
    public Observable<BaseEntity<ArrayList<RepairEntity>>> getRepairList(ApiParams apiParams) {
        return RetrofitUtil.getZiizaaApi(RepairService.class).getRepairList(apiParams).compose(new DefaultTransformer<BaseEntity<ArrayList<RepairEntity>>>());
    }

    public Observable<BaseEntity<RepairDetailEntity>> getRepairDetail(String alid){
        return RetrofitUtil.getZiizaaApi(RepairService.class).getRepairDetail(alid).compose(new DefaultTransformer<BaseEntity<RepairDetailEntity>>());
    }

    public Observable<BaseEntity<String>> commitRepair(ApiParams apiParams){
        return RetrofitUtil.getZiizaaApi(RepairService.class).commitRepair(apiParams).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<String>> commitAppraise(String alid, ApiParams apiParams){
        return RetrofitUtil.getZiizaaApi(RepairService.class).comitAppraise(alid,apiParams).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * Community, house, corp and bind ids come from PropertyHomepageDao, and uid, account and
     * owner name come from LoginDao. Customer id, source and saveType are fixed values, and type
     * is passed through from the caller.
     */
    public ApiParams createParams(String content,String attachmentpic,String type){
        String depid = PropertyHomepageDao.getCommunityId();
        String property_id = PropertyHomepageDao.getHouseId();
        String orgId = PropertyHomepageDao.getCorpId();
        String uid = LoginDao.getUid();
        String number = LoginDao.getLoginAccount();
        String name = LoginDao.getOwnerName();
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams();
        params.append("content",content).append("attachmentpic",attachmentpic).append("orgid",orgId).append("uid",uid).append("bindid",bindId).append("initiatenumber",number).append("initiatename",name)
                .append("costomer_id","0").append("depid",depid).append("property_id",property_id).append("source","1")
                .append("type",type).append("saveType","1");
        return params;
    }

    /**
     * Reply requests are marked with type 1 and carry the record's alid plus the text and
     * attachments.
     */
    public ApiParams createReplyParams(String alid,String content,String attatchment){
        ApiParams params = new ApiParams();
        params.append("type","1").append("alid",alid).append("content",content).append("attachmentpic",attatchment);
        return params;
    }

    /**
     * Appraisals use type 5, with the rating sent as evaluation.
     */
    public ApiParams createAppraiseParams(String alid,String content,String appraise){
        ApiParams params = new ApiParams();
        params.append("type","5").append("alid",alid).append("evaluation",appraise).append("content",content);
        return params;
    }

    /**
     * Codes 1 to 4 index the four status labels; a code below 0 or above 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getStatuName(int statu) {
        String[] name = new String[]{"","未办理","办理中","已办理","已关闭"};
        return name[statu];
    }

    /**
     * Only 1 yields the first label; any other value falls to the second.
     */
    public static String getTypeName(int type) {
        return type == 1?"报事":"报修";
    }
}
