/*
 * Decides which app features the user may use, based on the permission list in the cached property
 * homepage entity. The string constants are the keys looked up in that list; getAccess does the
 * lookup, and most getters call it with getAccessList() and one key. An empty or missing list
 * grants every feature. When the user belongs to no company, the property tiles and
 * hintViewByAccess treat all features as allowed. A separate shared-preferences flag records
 * whether locker access was saved.
 */
package com.jaltetec.zhijiake.model.dao;

import android.view.View;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/***
 * 权限控制类
 */
public class AccessLogic {

    /**
     * 权限
     */
    public static final String PUB_AREA = "area";
    public static final String PUB_DEVICE = "dev";
    public static final String OWNER_CIRCLE = "bbs";
    public static final String COMMON_TEL = "tel";
    public static final String PROMOTION = "promotion";
    public static final String BUSINESS_CIRCLE = "biz";
    public static final String Place = "place";
    public static final String YAOYIYAO = "shake";
    public static final String PERSONCETER = "personal";
    public static final String PERSONAL_INFO = "p_msg";
    public static final String INVITE = "invite";
    public static final String HOUSE_LIFE = "house_life";
    public static final String HOUSE_LIFE_AD = "house_life_adv";
    public static final String GUA_FULI = "welfare";
    public static final String SQZX = "sqzx";
    public static final String PROPERTY_STORE = "com_sell";
    // 蜜柜权限
    public static final String MIKIGOO = "hwzg";
    public static final String MIKIGOO_ORDER = "hwzg_order";
    public static final String ONLINE_REPAIR = "repaire";
    public static final String PROPERTY_FEE = "property_fee";
    public static final String PROPERTY_INFO = "bm_msg";
    public static final String PROPERTY_STORE_ORDER = "com_sel_order";
    public static final String SCANNER = "scan";
    public static final String BLE_DOORS = "door";
    public static final String PROPERTY_FEE_SEARCH = "property_fee_search";
    public static final String EDUCATION = "education";
    public static final String FASHION = "fashion";
    public static final String AD_PUSH="ad_push";//广告推送
    public static final String RENT = "rent";
    public static final String ACCOUNT_SECURITY = "security";//账户安全
    public static final String SUB_ACCOUNT = "sub_account";//子账户权限
    public static final String PROPERTY_FEE_PAY = "property_fee_pay";//支付物业费权限
    public static final String NEIGHBOR_SOCIAL = "neighbor";//邻居社交圈
    //反馈送礼和搜索
    public static final String FEEDBACK_GIFT = "feedback_gift";
    public static final String SEARCH = "ziizaa_search";//搜索
    public static final String MY_SHARE = "my_share";//我的分享
    public static final String NURSE = "nurse";//远程看护宝
    //以下属于管家服务
    public static final String PARK_FEE = "park_fee";//停车费

    /**
     * 判断权限,true代表有权限;权限列表为空时视为有权限
     */
    public static boolean getAccess(ArrayList<String> accessList, String function) {
        // A non-empty list grants only the functions it contains; a null or empty list grants any
        // function, including MIKIGOO, since both branches of the inner choice are true.
        return !ListUtils.isEmpty(accessList) ? accessList.contains(function) : (function.equals(MIKIGOO) ? true : true);
    }

    /**
     * 获取公司存取的权限列表
     */
    public static ArrayList<String> getAccessList() {
        PropertyHomePageEntity entity = PropertyHomepageDao.getPropertyInfo();

        // With no cached entity, a new empty list is returned, which getAccess reads as full
        // access.
        return null != entity ? entity.purview : new ArrayList<>();
    }

    public static boolean clearAccess() {
        // Stores an empty list under accessInfo and returns whether the write succeeded;
        // getAccessList reads from PropertyHomepageDao, not from this key.
        return SharedpreferencesUtil.putObject("accessInfo", new ArrayList<String>());
    }

    public static PropertyFunctionEntity[] getCorpFunctionsImgId(ArrayList<String> accessList) {
        // Builds four tiles in order: property info, property fee, complaint/repairs and call
        // property; only the first three depend on hasLimit, and the phone tile is always
        // clickable.
        PropertyFunctionEntity[] imgIds = new PropertyFunctionEntity[4];
        for (int i = 0; i < imgIds.length; i++) {
            imgIds[i] = new PropertyFunctionEntity();
        }
        Boolean[] access = hasLimit(accessList);
        imgIds[0].textId = R.string.convenience_info;
        imgIds[0].canClick = access[0];
        imgIds[0].imageId = R.drawable.property_info_bg;
        imgIds[1].textId = R.string.property_fee;
        imgIds[1].canClick = access[1];
        imgIds[1].imageId = R.drawable.property_fee_bg;
        imgIds[2].textId = R.string.complaint_repairs;
        imgIds[2].canClick = access[2];
        imgIds[2].imageId = R.drawable.online_repair_bg;
        imgIds[3].textId = R.string.call_property_phone;
        imgIds[3].canClick = true;
        imgIds[3].imageId = R.drawable.call_property_bg;
        return imgIds;
    }

    /**
     * 判断权限
     */
    public static Boolean[] hasLimit(ArrayList<String> accessList) {

        String corpId = PropertyHomepageDao.getCorpId();

        // A company counts as present only when the id is non-empty and not "0".
        boolean hasCorp = !StringUtils.isEmpty(corpId) && !corpId.equals("0");

        if (!hasCorp) { // 无企业

            // Without a company, all three property tiles are allowed whatever the list holds.
            return new Boolean[]{true, true, true};
        } else {
            // The array has four slots, but only indices 0 to 2 are filled and read; accessList
            // must be non-null on this path, since contains is called on it.
            Boolean[] hasLimit = new Boolean[4];

            hasLimit[0] = accessList.contains(PROPERTY_INFO);
            hasLimit[1] = accessList.contains(PROPERTY_FEE);
            hasLimit[2] = accessList.contains(ONLINE_REPAIR);

            return hasLimit;
        }
    }

    //根据权限判断是否可以在线支付物业费
    public static boolean getAccessForPropertyPayFee() {
        return getAccess(getAccessList(), PROPERTY_FEE_PAY);
    }

    /**
     * 是否显示蜜柜入口
     */
    public static boolean getMikigooVisible() {
        return getAccess(getAccessList(), MIKIGOO);
    }

    /**
     * 是否已保存蜜柜权限标记
     */
    public static boolean hasAccess() {
        // Reads the flag stored by saveHasMikigooAccess; nothing here sets it back to false.
        return SharedpreferencesUtil.getBoolean("has_mikigoo_access");
    }

    public static void saveHasMikigooAccess() {
        SharedpreferencesUtil.putBoolean("has_mikigoo_access", true);
    }

    /**
     * 判断是否有蓝牙开门权限
     */
    public static boolean getAccessForDoors() {
        return getAccess(getAccessList(), BLE_DOORS);
    }

    /**
     * 判断是否有刮刮乐和福利的权限
     */
    public static boolean getAccessForGuaFuli() {
        return getAccess(getAccessList(), GUA_FULI);
    }

    public static boolean getAccessYaoyiyao() {
        return getAccess(getAccessList(), YAOYIYAO);
    }
    //有企业且无权限时隐藏控件
    public void hintViewByAccess(View view,String access){
        ArrayList<String> list = AccessLogic.getAccessList();
        // The view stays visible when the list is empty, the key is granted or the user has no
        // company, and is hidden only in the remaining case. Example: company present, list
        // [door], access "rent" gives GONE.
        if(ListUtils.isEmpty(list)||AccessLogic.getAccess(list, access)||!PropertyHomepageDao.hasCorp()){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }
    public static boolean getPropertyFeeForSearchAccess() {
        return getAccess(getAccessList(), PROPERTY_FEE_SEARCH);
    }

}
