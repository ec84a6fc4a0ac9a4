/*
 * Builds request parameters for listing, viewing, publishing, editing, hiding and deleting
 * family-education, nanny and rental-house posts, and for real-name verification, then sends each
 * set to an Api endpoint through HttpUtils. The callback given to the constructor is held in one
 * field, and every request made by an instance reports to it. The three static builders only
 * assemble ApiParams. The caller passes their result to a publish method, or to
 * savePublisOfMineForModify when editing. List requests carry a location offset and a fixed count
 * of 20.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class PublishDao {

    /**
     * Set once by the constructor and never replaced, so every response from this instance reaches
     * the same handler; a caller needing a different handler creates another instance.
     */
    private ResponseResultCallBack responseResultCallBack;

    public PublishDao(ResponseResultCallBack responseResultCallBack) {
        this.responseResultCallBack = responseResultCallBack;
    }


    /**
     * 获取家庭教育列表
     *
     * @param context
     * @param access_token
     * @param personal
     * @param row_id
     * @param cityname
     */
    public void getFamilyEducationList(
            Context context,
            String access_token,
            String personal,
            String row_id,
            String cityname,
            int location,
            String key
    ) {
        // location is turned into its decimal text by concatenation, so 40 is sent as "40". count
        // is always "20" whatever the caller wants. personal and row_id are passed through as
        // strings without checks.
        ApiParams params = new ApiParams().append("access_token", access_token)
                .append("personal", personal)
                .append("location", location + "")
                .append("key", key)
                .append("row_id", row_id)
                .append("cityname", cityname)
                .append("count", "20");
        // Nothing is returned here; the outcome reaches the shared callback through HttpUtils.
        HttpUtils.get(context, Api.GET_FAMILY_EDUCATION_LIST, params, responseResultCallBack);
    }


    /**
     * 获取家庭教育详情
     *
     * @param context
     * @param access_token
     * @param id
     */
    public void getFamilyEducationDetail(Context context, String access_token, String id) {
        // A detail fetch needs only the token and the post id, with no paging or city fields.
        ApiParams apiParams = new ApiParams().append("access_token", access_token)
                .append("id", id);
        HttpUtils.get(context, Api.GET_FAMILY_EDUCATION_DETAIL, apiParams, responseResultCallBack);
    }


    /**
     * 发布家庭教育
     *
     * @param context
     * @param apiParams
     */
    public void publishFamilyEducation(
            Context context,
            ApiParams apiParams
    ) {
        // No field is added or checked here, so the access token is sent only if apiParams already
        // holds it, as the result of getPubishFamilyEdicationParams does.
        HttpUtils.post(context, Api.PUBLISH_FAMILY_EDUCATION, apiParams, responseResultCallBack);
    }

    /**
     * 设置家庭教育发布的参数
     * @param access_token
     * @param row_id
     * @param corp_id
     * @param communty_id
     * @param picture
     * @param subject
     * @param fullname
     * @param identity_desc
     * @param mobile
     * @param address
     * @param brief
     * @return
     */
    public static ApiParams getPubishFamilyEdicationParams(
            String access_token,
            String row_id,
            String corp_id,
            String communty_id,
            String picture,
            String subject,
            String fullname,
            String identity_desc,
            String mobile,
            String address,
            String brief,
            String personal,
            String group_name
    ){
        // Each argument is appended under a key identical to its parameter name, for example
        // communty_id, and there is no location or count. The object is only built, not sent.
        ApiParams apiParams=new ApiParams();

        apiParams.append("access_token",access_token);
        apiParams.append("row_id",row_id);
        apiParams.append("corp_id",corp_id);
        apiParams.append("communty_id",communty_id);
        apiParams.append("picture",picture);
        apiParams.append("subject",subject);
        apiParams.append("fullname",fullname);
        apiParams.append("identity_desc",identity_desc);
        apiParams.append("mobile",mobile);
        apiParams.append("address",address);
        apiParams.append("brief",brief);
        apiParams.append("personal",personal);
        apiParams.append("group_name",group_name);

        return  apiParams;
    }


    /**
     * 发布保姆
     *
     * @param context
     * @param params
     */
    public void publishNanny(Context context, ApiParams params) {
        // The params are sent exactly as the caller built them, by POST, like
        // publishFamilyEducation.
        HttpUtils.post(context, Api.PUBLISH_NANY, params, responseResultCallBack);
    }


    /**
     * 设置家政服务的发布参数
     * @param access_token
     * @param row_id
     * @param corp_id
     * @param communty_id
     * @param picture
     * @param service_type
     * @param fullname
     * @param mobile
     * @param is_live
     * @param duration_type
     * @param address
     * @param brief
     * @return
     */
    public static ApiParams getPublishHouseKeeperParams(
            String access_token,
            String row_id,
            String corp_id,
            String communty_id,
            String picture,
            String service_type,
            String fullname,
            String mobile,
            String is_live,
            String duration_type,
            String address,
            String brief
    ){
        // Twelve fields are appended in parameter order. is_live and duration_type are plain
        // strings, so any conversion from flags or choices has to happen in the caller.
        ApiParams apiParams=new ApiParams();
        apiParams.append("access_token",access_token);
        apiParams.append("row_id",row_id);
        apiParams.append("corp_id",corp_id);
        apiParams.append("communty_id",communty_id);
        apiParams.append("picture",picture);
        apiParams.append("service_type",service_type);
        apiParams.append("fullname",fullname);
        apiParams.append("mobile",mobile);
        apiParams.append("is_live",is_live);
        apiParams.append("duration_type",duration_type);
        apiParams.append("address",address);
        apiParams.append("brief",brief);
        return apiParams;
    }




    /**
     * 获取保姆的信息列表
     *
     * @param context
     * @param access_token
     * @param service_type
     * @param sex
     * @param age_range
     * @param key
     * @param row_id
     * @param cityname
     */
    public void getNannyList(
            Context context,
            String access_token,
            String service_type,
            String sex,
            String age_range,
            String key,
            String row_id,
            String cityname,
            int location
    ) {
        // Filters (service_type, sex, age_range, key) are sent as given. Paging works as in the
        // family-education list: location becomes text by concatenation and count is fixed at
        // "20".
        ApiParams params = new ApiParams().append("access_token", access_token)
                .append("service_type", service_type)
                .append("sex", sex)
                .append("age_range", age_range)
                .append("key", key)
                .append("row_id", row_id)
                .append("cityname", cityname)
                .append("location", location + "")
                .append("count", "20");
        HttpUtils.get(context, Api.GET_NANY_LIST, params, responseResultCallBack);
    }


    /**
     * 获取保姆信息详细
     *
     * @param context
     * @param access_token
     */
    public void getNanyDetail(Context context, String access_token, String id) {
        // Same shape as getFamilyEducationDetail: token and id only, sent by GET.
        ApiParams apiParams = new ApiParams().append("access_token", access_token)
                .append("id", id);
        HttpUtils.get(context, Api.GET_NANY_DETAIL, apiParams, responseResultCallBack);

    }


    /**
     * 发布房屋租赁信息
     *
     * @param context
     * @param params
     */
    public void publishRentHouse(Context context, ApiParams params) {
        // The caller's params, typically from getPublishRentHouseParams, are posted unchanged.
        HttpUtils.post(context, Api.PUBLISH_RENT_HOUSE, params, responseResultCallBack);
    }


    /**
     * 获取房屋租赁列表
     *
     * @param context
     * @param access_token
     * @param key
     * @param cityname
     */
    public void getRentHouseList(Context context, String access_token, String key, String cityname, int location) {
        // Unlike the other list calls, this one sends no row_id or personal. Only key, cityname,
        // the location offset and count "20" are sent.
        ApiParams params = new ApiParams().append("access_token", access_token)
                .append("key", key)
                .append("cityname", cityname)
                .append("location", location + "")
                .append("count", "20");
        HttpUtils.get(context,Api.GET_RENT_HOUSE_LIST,params,responseResultCallBack);
    }


    /**
     * 获取出租屋详情
     * @param context
     * @param access_token
     * @param id
     */
    public void getRentHouseDetail(Context context,String access_token,String id){
        ApiParams apiParams=new ApiParams().append("access_token",access_token)
                .append("id",id);
        HttpUtils.get(context,Api.GET_RENT_HOUSE_DETAIL,apiParams,responseResultCallBack);
    }






    /**
     * 设置租房发布的参数
     * @param access_token
     * @param lease_type
     * @param row_id
     * @param room
     * @param hall
     * @param bathroom
     * @param area
     * @param lease_price
     * @param share_type
     * @param device
     * @param title
     * @param floor
     * @param floor_total
     * @param fullname
     * @param mobile
     * @param brief
     * @param img
     * @return
     */
    public static ApiParams getPublishRentHouseParams(
        String access_token,
        String  lease_type,
        String row_id,
        String room,
        String hall,
        String bathroom,
        String area,
        String lease_price,
        String share_type,
        String device,
        String title,
        String floor,
        String floor_total,
        String fullname,
        String mobile,
        String brief,
        String img
    ){
        // Seventeen fields are appended under keys matching the parameter names. Numeric-looking
        // values such as room, area and lease_price stay strings, so formatting is the caller's
        // job.
        ApiParams apiParams=new ApiParams();

        apiParams.append("access_token",access_token);
        apiParams.append("lease_type",lease_type);
        apiParams.append("row_id",row_id);
        apiParams.append("room",room);
        apiParams.append("hall",hall);
        apiParams.append("bathroom",bathroom);
        apiParams.append("area",area);
        apiParams.append("lease_price",lease_price);
        apiParams.append("share_type",share_type);
        apiParams.append("device",device);
        apiParams.append("title",title);
        apiParams.append("floor",floor);
        apiParams.append("floor_total",floor_total);
        apiParams.append("fullname",fullname);
        apiParams.append("mobile",mobile);
        apiParams.append("brief",brief);
        apiParams.append("img",img);

        return apiParams;
    }


    /**
     * Only the token is sent, with no offset or count.
     */
    public void getHouseListOfMine(Context context,String access_token){
        ApiParams apiParams=new ApiParams()
            .append("access_token",access_token);
        HttpUtils.get(context,Api.GET_HOUSE_LIST_OF_MINE,apiParams,responseResultCallBack);
    }


    /**
     * Like getHouseListOfMine, this sends only the token, with no paging fields.
     */
    public void getPublishListOfMine(Context context,String access_token){
        ApiParams apiParams=new ApiParams()
                .append("access_token",access_token);
        HttpUtils.get(context,Api.GET_PUBLISH_LIST_OF_MINE,apiParams,responseResultCallBack);
    }




    /**
     * 提交实名认证信息
     * @param context
     * @param access_token
     * @param img
     * @param identity_name
     * @param identity_no
     */
    public void publishAuthentication(Context context,String access_token,
                                      String img,String identity_name,String identity_no){

        // The verification data goes by POST, unlike the detail and list reads. img, identity_name
        // and identity_no are passed as given.
        ApiParams apiParams=new ApiParams().append("access_token",access_token)
                .append("img",img)
                .append("identity_name",identity_name)
                .append("identity_no",identity_no);
        HttpUtils.post(context,Api.PUBLISH_AUTHENTICATION_URL,apiParams,responseResultCallBack);
    }



    /**
     * 获取我发布的信息详情用于修改
     * @param context
     * @param access_token
     * @param type
     * @param id
     */
    public void getPublishOfMineDetailForEdit(Context context,String access_token,String type,String id){
        // type selects which kind of post id refers to; both are needed along with the token.
        ApiParams apiParams=new ApiParams().append("access_token",access_token)
                .append("type",type)
                .append("id",id);

        HttpUtils.get(context,Api.GET_PUBLISH_OF_MINE_DETAIL_FOR_EDIT,apiParams,responseResultCallBack);
    }



    /**
     * 保存修改发布并修改发布信息
     * @param context
     * @param params
     * @param type
     * @param id
     */
    public void savePublisOfMineForModify(Context context,ApiParams params,String type,String id){

        // type and id are appended onto the params object the caller passed in, not onto a new
        // one. The token is not added here, so it must already be present. Unlike the publish
        // methods, this request is sent with HttpUtils.get.
        params.append("type",type)
              .append("id",id);
        HttpUtils.get(context,Api.SAVE_PUBLISHOFMINE_BY_MODIFY,params,responseResultCallBack);
    }






    /**
     * The post is identified by type plus id, the same pair used by getPublishOfMineDetailForEdit.
     */
    public void deletePublishOfMine(Context context,String access_token,String type,String id){
        ApiParams apiParams=new ApiParams();
        apiParams.append("access_token",access_token);
        apiParams.append("type",type);
        apiParams.append("id",id);

        HttpUtils.get(context,Api.DELETE_PUBLISH_OF_MINE,apiParams,responseResultCallBack);
    }




    /**
     * val is sent as given, with no mapping from a boolean, so the caller decides its text.
     */
    public void setPublishOfMineVisible(Context context,String access_token,String type,String id,String val){
        ApiParams apiParams=new ApiParams();
        apiParams.append("access_token",access_token);
        apiParams.append("type",type);
        apiParams.append("id",id);
        apiParams.append("val",val);

        HttpUtils.get(context,Api.SET_PUBLISH_OF_MINE_VISIBLE,apiParams,responseResultCallBack);
    }



}
