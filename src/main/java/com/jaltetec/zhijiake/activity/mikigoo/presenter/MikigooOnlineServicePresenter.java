/*
 * Drives the online customer service screen: it loads QQ numbers, service hours and a hotline
 * through the settings model, pushes them into the view, and turns taps into a phone dial or a QQ
 * chat. initOnlineServiceView is the entry point and must run first, because it sets up the QQ
 * auth and the WPA object that onClickStartWPA uses. Data flows from the model callback to the
 * view setters, while the dial and chat actions take their numbers from the view or the caller,
 * not from the loaded entity. mQQAuth is static, so each init replaces the one shared instance.
 */
package com.jaltetec.zhijiake.activity.mikigoo.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.model.IMikigooSettingModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooSettingModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.OnlineServiceEntity;
import com.jaltetec.zhijiake.activity.mikigoo.view.IMikigooOnlineServiceView;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.tencent.connect.auth.QQAuth;
import com.tencent.open.utils.SystemUtils;
import com.tencent.open.wpa.WPA;
import com.utils.tools.StringUtils;

import okhttp3.Call;

public class MikigooOnlineServicePresenter {
    public static QQAuth mQQAuth;
    /**
     * Stays null until initTencent runs.
     */
    WPA wpa = null;
    private IMikigooSettingModel iMikigooSettingModel;
    private IMikigooOnlineServiceView iMikigooOnlineServiceView;

    public MikigooOnlineServicePresenter(IMikigooOnlineServiceView mikigooOnlineServiceView) {
        this.iMikigooSettingModel = new MikigooSettingModel();
        this.iMikigooOnlineServiceView = mikigooOnlineServiceView;
    }

    public void initOnlineServiceView(Activity context) {
        initTencent(context);
        // The loading view goes up before the request so that the callback can replace it with the
        // success or no-network view.
        iMikigooOnlineServiceView.showLoadingView();
        getOnlineServiceData(context);
    }

    /**
     * 初始化Tencent
     *
     * @param context
     */
    public void initTencent(Activity context) {
        mQQAuth = QQAuth.createInstance("YOUR_QQ_APP_ID", context);
        wpa = new WPA(context, mQQAuth.getQQToken());
    }

    /**
     * 获取在线客服的电话QQ号 和工作时间
     *
     * @param context
     */
    public void getOnlineServiceData(Context context) {
        iMikigooSettingModel.getMikigooOnlineServiceInfo(context, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call shows nothing and leaves the loading view in place; any other
                // failure shows the network error toast and the no-network view.
                if (!call.isCanceled()) {
                    iMikigooOnlineServiceView.showToast(Constant.getStr(R.string.net_error_msg));
                    iMikigooOnlineServiceView.showNoNetView();
                }
            }

            @Override
            public void onResponse(HttpResultEntity result) {
                OnlineServiceEntity onlineServiceEntity = null;
                // This default is kept when no entity is parsed: three null slots, so all three QQ
                // setters still run and each receives getNoEmpty(null).
                String[] qqList = new String[3];
                String serviceTime = "";
                String tel = "";
                if (result != null && result.state) {
                    onlineServiceEntity = result.getEntity(OnlineServiceEntity.class);
                }
                if (onlineServiceEntity != null) {
                    String qq = onlineServiceEntity.qq;
                    if (StringUtils.isEmpty(qq)) {
                        // An empty QQ string clears all three slots with empty strings.
                        qqList = new String[]{"", "", ""};
                    } else {
                        // For example, "a,b" gives two entries, so only QQ1 and QQ2 are set. A
                        // list of more than three entries fills QQ1 to QQ3 and the rest are
                        // ignored.
                        qqList = qq.split("\\,");
                    }
                    serviceTime = onlineServiceEntity.service_time;
                    tel = onlineServiceEntity.tel;
                }
                // The branch follows how many entries the split produced; a value such as ",,"
                // splits to zero entries because Java drops trailing empty strings, and then no QQ
                // setter is called.
                if (qqList.length == 1) {
                    iMikigooOnlineServiceView.setServiceQQ1(StringUtils.getNoEmpty(qqList[0]));
                } else if (qqList.length == 2) {
                    iMikigooOnlineServiceView.setServiceQQ1(StringUtils.getNoEmpty(qqList[0]));
                    iMikigooOnlineServiceView.setServiceQQ2(StringUtils.getNoEmpty(qqList[1]));
                } else if (qqList.length >= 3) {
                    iMikigooOnlineServiceView.setServiceQQ1(StringUtils.getNoEmpty(qqList[0]));
                    iMikigooOnlineServiceView.setServiceQQ2(StringUtils.getNoEmpty(qqList[1]));
                    iMikigooOnlineServiceView.setServiceQQ3(StringUtils.getNoEmpty(qqList[2]));
                }
                // Service time and tel stay empty when nothing was parsed, and showSuccessView
                // still runs, so a response with a false state shows the success layout with blank
                // fields.
                iMikigooOnlineServiceView.setServiceTime(StringUtils.getNoEmpty(serviceTime));
                iMikigooOnlineServiceView.setTelPhone(StringUtils.getNoEmpty(tel));
                iMikigooOnlineServiceView.showSuccessView();
            }
        });
    }

    /**
     * 拨打客服电话
     *
     * @param context
     */
    public void callTelphone(Activity context) {
        // The number is whatever the view currently shows, normally the tel from the last load.
        String telPhone = iMikigooOnlineServiceView.getTelPhone();
        if (!StringUtils.isEmpty(telPhone)) {
            Intent intent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + telPhone));
            context.startActivity(intent);
        } else {
            iMikigooOnlineServiceView.showToast("没找到服务热线");
        }
    }

    /**
     * 启动qq聊天
     *
     * @param context
     * @param serviceIndex 客服序号（1、2、3）
     */
    public void onClickStartWPA(Activity context, int serviceIndex, String qqNumber) {
        if (!StringUtils.isEmpty(qqNumber)) {
            // 启动QQ之前，检查手机是否已经安装了QQ
            String qqInfo = SystemUtils.getAppVersionName(App.getContext(), "com.tencent.mobileqq");
            // A null version name is treated as QQ not being installed.
            if (qqInfo == null) {
                iMikigooOnlineServiceView.showToast("亲，您还没有安装QQ哦！");
            } else {
                // Relies on wpa having been created by initTencent.
                wpa.startWPAConversation(context, qqNumber, "");
            }
        } else {
            String tips = "没找到在线客服";
            // Any index other than 1 or 2, such as 0 or 4, gets the QQ3 message.
            if (serviceIndex == 1) {
                tips += "QQ1的号码";
            } else if (serviceIndex == 2) {
                tips += "QQ2的号码";
            } else {
                tips += "QQ3的号码";
            }
            iMikigooOnlineServiceView.showToast(tips);
        }
    }


}
