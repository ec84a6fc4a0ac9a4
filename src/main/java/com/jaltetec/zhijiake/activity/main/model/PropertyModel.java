/*
 * Builds lists of property function entries, each with an icon, a label and a hasLimit flag. Each
 * call creates a fresh list and reads the current permission flags from AccessUtil, so the results
 * reflect access at call time.
 */
package com.jaltetec.zhijiake.activity.main.model;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.common.AccessUtil;

import java.util.ArrayList;

public class PropertyModel {

    /**
     * Returns a new, empty list on every call, so callers may add to it.
     */
    public static ArrayList<PropertyFunctionEntity> getPropertyFunction() {
        return new ArrayList<PropertyFunctionEntity>();
    }

    /**
     * Returns six entries in order: customer service, online repair, community info, guest
     * invitation, then two entries left at their default field values. Customer service always has
     * hasLimit true, while the other three take it from AccessUtil.
     */
    public static ArrayList<PropertyFunctionEntity> getPropertyFunction1() {
        ArrayList<PropertyFunctionEntity> propertyFunctionEntities = new ArrayList<PropertyFunctionEntity>();
        PropertyFunctionEntity entity = new PropertyFunctionEntity();
        entity.imageId = R.mipmap.home_icon_kefu;
        entity.textId = R.string.call_server_str;
        entity.hasLimit = true;
        propertyFunctionEntities.add(entity);

        entity = new PropertyFunctionEntity();
        entity.imageId = R.mipmap.home_icon_weixiu;
        entity.textId = R.string.online_repair;
        entity.hasLimit = AccessUtil.getInstance().hasLimitForOnlineRepair();
        propertyFunctionEntities.add(entity);

        entity = new PropertyFunctionEntity();
        entity.imageId = R.mipmap.home_icon_show;
        entity.textId = R.string.community_info;
        entity.hasLimit = AccessUtil.getInstance().hasLimitForPropertyInfo();
        propertyFunctionEntities.add(entity);

        entity = new PropertyFunctionEntity();
        entity.imageId = R.mipmap.home_icon_peo;
        entity.textId = R.string.guest_invitation;
        entity.hasLimit = AccessUtil.getInstance().haslimitForInvite();
        propertyFunctionEntities.add(entity);

        // These two entries keep whatever defaults PropertyFunctionEntity gives, bringing the list
        // to six.
        entity = new PropertyFunctionEntity();
        propertyFunctionEntities.add(entity);

        entity = new PropertyFunctionEntity();
        propertyFunctionEntities.add(entity);
        return propertyFunctionEntities;
    }

    /**
     * Returns four entries: public device and public area, with hasLimit from AccessUtil, then two
     * default entries, as at the end of getPropertyFunction1.
     */
    public static ArrayList<PropertyFunctionEntity> getPropertyFunction2() {
        ArrayList<PropertyFunctionEntity> propertyFunctionEntities = new ArrayList<PropertyFunctionEntity>();
        PropertyFunctionEntity entity = new PropertyFunctionEntity();
        entity.imageId = R.mipmap.home_icon_sheshi;
        entity.textId = R.string.public_device;
        entity.hasLimit = AccessUtil.getInstance().hasLimitForPubDevice();
        propertyFunctionEntities.add(entity);

        entity = new PropertyFunctionEntity();
        entity.imageId = R.mipmap.home_icon_quyu;
        entity.textId = R.string.public_area;
        entity.hasLimit = AccessUtil.getInstance().hasLimitForPubArea();
        propertyFunctionEntities.add(entity);

        entity = new PropertyFunctionEntity();
        propertyFunctionEntities.add(entity);

        entity = new PropertyFunctionEntity();
        propertyFunctionEntities.add(entity);
        return propertyFunctionEntities;
    }

}
