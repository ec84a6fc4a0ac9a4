/*
 * Builds the request parameters for the report feature and wraps each ReportService call in an
 * Observable passed through DefaultTransformer. Static helpers assemble ApiParams, adding
 * community, org and bind ids read from PropertyHomepageDao, and map numeric flag, status and type
 * codes to display labels. Instance methods take those params and return service observables for
 * presenters to subscribe to.
 */
package com.jaltetec.zhijiake.activity.report.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.report.model.dao.ReportService;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.ReportDetailEntity;
import com.jaltetec.zhijiake.entity.ReportEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class ReportModel {

    /**
     * 拼接列表查询参数
     * @param location
     * @param keyword
     * @param type
     * @return
     */
    public static ApiParams createParams(int location, String keyword, int type) {
        ApiParams params = new ApiParams();
        // The page size is fixed at 20 and location is a row offset, so callers step it by 20 per
        // page; location 40 asks for the third page. The keyword is sent as title and the type as
        // source.
        params.append("limit", "20").append("location", "" + location).append("title", keyword).append("source", "" + type);
        params.append("bindid", PropertyHomepageDao.getBindId());
        return params;
    }

    public static String getTitleByFlag(int flag) {
        String[] titetList = new String[]{"",
        "物业指导中心",
        "派出所在线",
        "社区在线",
        "物业在线"
        };
        // flag indexes the array directly: 1 to 4 give a label, 0 gives the empty string, and any
        // other value throws ArrayIndexOutOfBoundsException.
        return titetList[flag];
    }

    /**
     * 拼接提交参数
     * @param content
     * @param type
     * @return
     */
    public static ApiParams createCommitParams(String content, String type, String source, String pic) {
        // The ids are read from PropertyHomepageDao on each call, so the report is filed against
        // whatever community, org and binding are current at that moment.
        String communityId = PropertyHomepageDao.getCommunityId();
        String corpId = PropertyHomepageDao.getCorpId();
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams();
        params.append("depid", communityId).append("orgid", corpId).append("type", type).append("content", content)
                .append("source", source).append("pic", pic).append("bindid", bindid);

        return params;
    }

    public Observable<BaseEntity<String>> commitReport(ApiParams params) {
        // The service proxy comes from RetrofitUtil and the result is composed with
        // DefaultTransformer; the request is only sent once a caller subscribes.
        return RetrofitUtil.getZiizaaApi(ReportService.class).commitReport(params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * 拼装评价接口参数
     * @param av_id
     * @param star
     * @return
     */
    public static ApiParams createEvaluationParams(String av_id, String star) {
        ApiParams params = new ApiParams();
        // Unlike the other builders, this one adds no bindid or community ids, only the report id
        // and the star value.
        params.append("av_id", av_id).append("star", star);
        return params;
    }
    public Observable<BaseEntity<String>> commitEvaluation(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(ReportService.class).commitEvaluation(params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<String>> replyReport(String avid, String content) {
        // The reply does not go through ApiParams: the id fills the path and the text is the
        // single form field.
        return RetrofitUtil.getZiizaaApi(ReportService.class).replyReport(avid, content)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public static String getStatusName(int status) {
        String statusName = "";
        switch (status) {
            case 1://1表示未办理，其余表示已办理
                statusName = "未办理";
                break;

            default:
                statusName = "已办理";
                break;
        }
        return statusName;
    }

    public static String getTypeName(int type) {
        String typeName = "";
        // This takes a type code: only 1 is consultation, any other value shows as complaint.
        switch (type) {
            case 1://1表示咨询
                typeName = "咨询";
                break;

            default:
                typeName = "投诉";
                break;
        }
        return typeName;
    }

    /**
     * 获取报修列表
     * @param params
     * @return
     */
    public Observable<BaseEntity<ArrayList<ReportEntity>>> getListData(ApiParams params) {
        // Paging and filtering come entirely from the map built by createParams.
        return RetrofitUtil.getZiizaaApi(ReportService.class).getReportList(params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<ReportEntity>>>());
    }

    public Observable<BaseEntity<ReportDetailEntity>> getReportDetail(String av_id) {
        return RetrofitUtil.getZiizaaApi(ReportService.class).getReportDetail(av_id)
                .compose(new DefaultTransformer<BaseEntity<ReportDetailEntity>>());
    }
}
