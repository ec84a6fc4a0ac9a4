/*
 * Answers feature-permission questions for the UI from two inputs: a list of granted feature codes
 * and one shared flag derived from the stored corp row id. getInstance keeps a single lazily
 * created instance but reloads both static fields on every call. Each check therefore reflects the
 * state loaded by the most recent getInstance call. Every check except the neighbor one and the
 * one that always returns true passes when that flag is set; otherwise it tests the list for one
 * exact code string.
 */
package com.jaltetec.zhijiake.common;

import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class AccessUtil {

    /**
     * Shared by all callers and non-null once getInstance has run, because a null result from
     * AccessLogic is replaced with an empty list, so contains() simply returns false.
     */
    private static ArrayList<String> accessList;
    private static boolean hasCorp;
    private static AccessUtil accessUtil;

    private AccessUtil(){}

    public static AccessUtil getInstance(){
        if(accessUtil == null){
            accessUtil = new AccessUtil();
        }
        accessList = AccessLogic.getAccessList();
        if(accessList == null){
            accessList = new ArrayList<>();
        }
        // True when the stored corp row id is empty; in that case every flag-gated check below
        // passes regardless of the list.
        hasCorp = StringUtils.isEmpty(SharedpreferencesUtil.getCorpRowId());

        return accessUtil;
    }

    public boolean hasLimitForOnlineRepair(){

        return hasCorp||accessList.contains("repaire");
    }

    public boolean hasLimitForPropertyInfo(){

        return hasCorp || accessList.contains("bm_msg");
    }

    public boolean hasLimitForPropertyFee(){

        return hasCorp || accessList.contains("property_fee");
    }

    public boolean hasLimitForPubDevice(){

        return  hasCorp||accessList.contains("dev");
    }

    public boolean hasLimitForPubArea(){

        return hasCorp || accessList.contains("area");
    }

    public boolean hasLimitForBle(){

        return hasCorp||accessList.contains("door");
    }

    public boolean haslimitForInvite(){
        return hasCorp||accessList.contains("invite");
    }

    public boolean haslimitEducation(){

        return hasCorp||accessList.contains("education");
    }

    public boolean haslimitNurse(){

        return hasCorp||accessList.contains("nurse");
    }

    public boolean haslimitRent(){

        return hasCorp||accessList.contains("rent");
    }

    public boolean haslimitPropertyStory(){
        return hasCorp||accessList.contains("com_sell");
    }

    public boolean haslimitPlace(){

        return hasCorp||accessList.contains("place");
    }

    public boolean haslimitBusinessCircle(){

        return hasCorp||accessList.contains("biz");
    }

    public boolean haslimitTel(){

        return hasCorp||accessList.contains("tel");
    }

    public boolean haslimitFashion(){

        return hasCorp||accessList.contains("fashion");
    }

    public boolean haslimitBbs(){

        return hasCorp||accessList.contains("bbs");
    }

    public boolean hasAdpush(){
        return hasCorp||accessList.contains("ad_push");
    }

    public boolean hasSqzx(){
        return hasCorp||accessList.contains("sqzx");
    }

    public boolean hasSearch(){
        return hasCorp||accessList.contains("ziizaa_search");
    }

    /**
     * Unlike the other checks, ignores the flag and depends on the "neighbor" code alone.
     */
    public boolean hasAccessOfNeighborSocial(){
        
        return accessList.contains("neighbor");
    }

    public boolean hasPromition(){
        return hasCorp||accessList.contains("promotion");
    }

    public boolean hasFookiiLimit(){
        return true;
    }
}
