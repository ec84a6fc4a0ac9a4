/*
 * Builds the repair feature's server calls and request parameters. Each of the four request
 * methods creates a RepairService proxy through RetrofitUtil and composes a DefaultTransformer
 * onto the returned Observable. The create*Params methods assemble the ApiParams those calls send.
 * Two static helpers turn numeric status and type codes into display labels.
 */
package com.jaltetec.zhijiake.activity.communityrepair.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.communityrepair.model.dao.RepairService;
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
    public Observable<BaseEntity<ArrayList<RepairEntity>>> getRepairList(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(RepairService.class).getRepairList(params).compose(new DefaultTransformer<BaseEntity<ArrayList<RepairEntity>>>());
    }

    public Observable<BaseEntity<RepairDetailEntity>> getRepairDetail(String alid) {
        return RetrofitUtil.getZiizaaApi(RepairService.class).getRepairDetail(alid).compose(new DefaultTransformer<BaseEntity<RepairDetailEntity>>());
    }

    public Observable<BaseEntity<String>> commitRepair(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(RepairService.class).commitRepair(params).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<String>> commitAppraise(String alid, ApiParams params) {
        return RetrofitUtil.getZiizaaApi(RepairService.class).comitAppraise(alid, params).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * Combines the caller's text, picture paths and type with the community, house, corp, binding
     * and login details stored in PropertyHomepageDao and LoginDao. costomer_id, source and
     * saveType are fixed at "0", "1" and "1". The community id is sent as depid and the house id
     * as property_id.
     */
    public ApiParams createParams(String content, String attachmentpic, String type) {
        String communityId = PropertyHomepageDao.getCommunityId();
        String houseId = PropertyHomepageDao.getHouseId();
        String orgid = PropertyHomepageDao.getCorpId();
        String uid = LoginDao.getUid();
        String initiatenumber = LoginDao.getLoginAccount();
        String initiatename = LoginDao.getOwnerName();
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams();
        params.append("content", content).append("attachmentpic", attachmentpic).append("orgid", orgid).append("uid", uid).append("bindid", bindId).append("initiatenumber", initiatenumber)
                .append("initiatename", initiatename).append("costomer_id", "0").append("depid", communityId).append("property_id", houseId).append("source", "1").append("type", type).append("saveType", "1");
        return params;
    }

    public ApiParams createReplyParams(String alid, String content, String attachmentpic) {
        ApiParams params = new ApiParams();
        // Unlike createParams, no stored login or house details are added; only the fixed type "1"
        // and the three arguments are sent.
        params.append("type", "1")
                .append("alid", alid)
                .append("content", content)
                .append("attachmentpic", attachmentpic);
        return params;
    }

    public ApiParams createAppraiseParams(String alid, String content, String evaluation) {
        ApiParams params = new ApiParams();
        // Uses type "5" with an evaluation field; alid goes in the body here and is passed
        // separately for the commitAppraise path.
        params.append("type", "5")
                .append("alid", alid)
                .append("evaluation", evaluation)
                .append("content", content);
        return params;
    }

    public static String getStatuName(int statu) {
        String status_remark[] =
                {"", "未办理", "办理中", "已办理", "已关闭"};
        // statu indexes the label array directly: 1 to 4 give the four handling states, and any
        // value below 0 or above 4 throws ArrayIndexOutOfBoundsException.
        return status_remark[statu];
    }

    public static String getTypeName(int type) {
        // Only type 1 maps to 报事; every other value, including 0 or an unknown code, maps to 报修.
        return type == 1 ? "报事" : "报修";
    }
}
