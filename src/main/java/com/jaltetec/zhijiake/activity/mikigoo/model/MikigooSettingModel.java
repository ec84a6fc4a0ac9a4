/*
 * Implements IMikigooSettingModel by creating a new MikigooSettingDao, bound to the supplied
 * callback, for each call and forwarding the arguments to it. No state carries over from one call
 * to the next. The static getHtml returns a fixed HTML snippet of watermark instructions for
 * identity-card photos.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import android.content.Context;

import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public class MikigooSettingModel implements IMikigooSettingModel {

    public MikigooSettingModel() {
    }

    @Override
    public void getMikigooOnlineServiceInfo(Context context, Callback callback) {
        // The DAO keeps its callback in a field, so a fresh DAO per call ties each request to the
        // callback passed with it. A shared DAO would send every reply to one handler.
        MikigooSettingDao dao = new MikigooSettingDao(callback);
        dao.getMikigooOnlineServiceInfo(context);
    }

    @Override
    public void getMikigooPostalIndentityInfo(Context context, String session_id, String identity_id, Callback callback) {
        MikigooSettingDao dao = new MikigooSettingDao(callback);
        dao.getMikigooPostalIndentityInfo(context, session_id, identity_id);
    }

    @Override
    public void commitPostalIndentity(Context context, ApiParams apiParams, Callback callback) {
        MikigooSettingDao dao = new MikigooSettingDao(callback);
        dao.commitPostalIndentity(context, apiParams);
    }

    @Override
    public void getLogisticsTrackingList(Context context, ApiParams apiParams, Callback callback) {
        MikigooSettingDao dao = new MikigooSettingDao(callback);
        dao.getLogisticsTrackingList(context, apiParams);
    }

    /**
     * The meta tag declaring UTF-8 is placed first so that a renderer reading the string as a page
     * decodes the Chinese instruction text correctly.
     */
    public static String getHtml() {
        String html1 = "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\" />";

        String html2 = "<div>"
                + "如需加水印，请按如下方式操作，注意不要遮挡任何证件有效信息，保证证件的图片和文字清晰可见.<br></br>"
                + "水印文字为“<b><font color=\"black\">报关专用</font></b>”"
                + "正面请加在“<b><font color=\"black\">住址</font></b>”和“<b><font color=\"black\">公民身份号码</font></b>”"
                + "<b>中间</b>，背面请加在<b><font color=\"black\">长城图案</font></b>处。"
                + "<br></br>一代身份证需要提交带身份证号码的一面，二代身份证需要提交正反两面."
                + "</div>";

        return html1 + html2;
    }
}
