/*
 * Sets up process-wide services when the application starts: the X5 web core, crash reporting,
 * Tencent push with a notification hook, image picking and location. It also exposes the
 * application through static accessors. onCreate runs these in a fixed order, records a start
 * timestamp and blanks cached location strings before location updates start, so values from a
 * previous run are not read. The push callback maps each incoming notification's type code to the
 * screen its tap should open, posts an event, shows the notification and then syncs the launcher
 * badge count.
 */
package com.jaltetec.zhijiake.common;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.ixnonex.PushUtil;
import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.activity.report.activity.ReportDetailActivity;
import com.jaltetec.zhijiake.activity.spread.Law.LegalNewsTabActivity;
import com.jaltetec.zhijiake.activity.spread.media.FuquaMediaActivity;
import com.jaltetec.zhijiake.config.EventTag;
import com.jaltetec.zhijiake.entity.CustomContentBean;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.qindachang.bluetoothle.BluetoothConfig;
import com.qindachang.bluetoothle.BluetoothLe;
import com.support.eventbus.EventBus;
import com.support.galleryfinal.CoreConfig;
import com.support.galleryfinal.FunctionConfig;
import com.support.galleryfinal.GalleryFinal;
import com.support.location.GDLocation;
import com.support.location.GDLocationListener;
import com.tencent.BuglyConfig;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushNotifactionCallback;
import com.tencent.smtt.sdk.QbSdk;
import com.utils.photo.GlideImageLoader;
import com.utils.photo.GlidePauseOnScrollListener;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public class App extends Application {

    /**
     * Both are set in onCreate and stay null until then, so getInstance and getContext return null
     * if called earlier, for example from attachBaseContext.
     */
    private static App appContext;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        mContext = getApplicationContext();
        QbSdk.initX5Environment(mContext,null);

        BuglyConfig.init(getApplicationContext());
        // The notification callback registered here reads appContext and mContext, and both are
        // already assigned above.
        initXgConfig();
        initConfig();
        //设置程序启动时间
        SharedpreferencesUtil.putString("enterTime", "" + (System.currentTimeMillis() / 1000));
        // Cleared on every launch, so code reading these keys sees empty strings until they are
        // written again.
        SharedpreferencesUtil.putString("province","");

        SharedpreferencesUtil.putString("latitude","");
        SharedpreferencesUtil.putString("longitude","");
        SharedpreferencesUtil.putString("city_name","");
        SharedpreferencesUtil.putString("town","");
        SharedpreferencesUtil.putString("address","");

        // init runs before start; start hands location updates to a new GDLocationListener.
        GDLocation.init(mContext);
        GDLocation.start(new GDLocationListener());
        AppStatusTracker.init( this );

    }

    /**
     * 图片模块初始化配置
     */
    public void initConfig() {
        // Installs a VM policy built from a fresh builder, replacing any policy set earlier in the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setSelected(new ArrayList<String>())
                .build();

        CoreConfig coreConfig = new CoreConfig.Builder(this, new GlideImageLoader())
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(new GlidePauseOnScrollListener(false, true))
                .setNoAnimcation(true)
                .build();
        GalleryFinal.init(coreConfig);
    }

    //蓝牙配置
    public void initBleConfig(){
        // onCreate does not call this method, so BluetoothLe is set up with this 150 ms queue
        // spacing only when a caller invokes it explicitly.
        BluetoothConfig bleconfig = new BluetoothConfig.Builder()
                .enableQueueInterval(true)//是否允许队列间隔，防止发送数据太过频繁而导致失败
                .setQueueIntervalTime(150)//队列间隔时间
                .build();
        BluetoothLe.getDefault().init(this, bleconfig);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate's setup code executes.
        MultiDex.install(this);
    }

    /**
     * 获取全局上下文对象
     */
    public static Context getContext() {
        return mContext;
    }

    public static App getInstance() {
        return appContext;
    }

    private void initXgConfig() {
        // 配置第三方厂商推送
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        // 小米推送的AppId和AppKey
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MIPUSH_APP_KEY");
        XGPushConfig.setHuaweiDebug(true);
        XGPushConfig.setReportDebugMode(getApplicationContext(), true);

        XGPushConfig.enableDebug(getApplicationContext(), true);
        // 通知到来时根据推送类型设置点击跳转的页面，并更新角标
        XGPushManager.setNotifactionCallback(new XGPushNotifactionCallback() {
            // Runs for each incoming push. The tap target may be replaced here before the
            // notification is shown through doNotify, and the badge is refreshed afterwards.
            @Override
            public void handleNotify(XGNotifaction xGNotifaction) {

                // Parses the message's custom content; when this yields null, no tap target is set
                // and the badge falls back to zero.
                CustomContentBean bean = PushUtil.getResultForXGCustomInfo(xGNotifaction.getCustomContent());
                if(bean != null){
                    String p = StringUtils.getNoEmpty(bean.getP());
                    int id = bean.getId();
                    // Each known type code swaps in a PendingIntent for one screen, and an unknown
                    // code leaves contentIntent as it was. Where a record id is passed, it is also
                    // the request code. With FLAG_UPDATE_CURRENT, intents that differ only in
                    // extras share one PendingIntent per request code. So ids 5 and 7 get separate
                    // targets, while the cases using request code 0 reuse and update a single one.
                    if(p.equals("100")){
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,id, ReportDetailActivity.newIntent(1,""+id),PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("120")){
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,0, PropertyNewFeeMainActivity.newIntent(),PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("140")){
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,id, RepairDetailActivity.newIntent("" + id),PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("150")){
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,id,PropertyInfoDetailActivity.newIntent( 0, "" + id,"0"),PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("160")){//福奇公告
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,0,FuquaMediaActivity.getInstance(appContext),PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("170")){//普法公告
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,0,LegalNewsTabActivity.getInstance(appContext), PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("110")){
                        // Codes 100, 110, 300 and 310 all open the same report detail screen, with
                        // type 1 and the record id.
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,id,ReportDetailActivity.newIntent(1,""+id),PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("310")){
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,id,ReportDetailActivity.newIntent(1,""+id),PendingIntent.FLAG_UPDATE_CURRENT);
                    }else if(p.equals("300")){
                        xGNotifaction.getNotifaction().contentIntent = PendingIntent.getActivity(appContext,id,ReportDetailActivity.newIntent(1,""+id),PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                }

                // Posted for every notification, whether or not the custom content parsed.
                EventBus.getDefault().post(true,EventTag.GETIMMEDIATEFLAG);

                // Comes after the contentIntent assignment above, so the displayed notification
                // carries the chosen tap action.
                xGNotifaction.doNotify();

                // A missing bean or an empty badge leaves count at 0, which resets both the stored
                // and the displayed badge; a badge of "3" yields 3 for both.
                String badge = bean == null ? "" : StringUtils.getNoEmpty(bean.getBadge());
                int count = 0;
                if (!badge.equals("")) {
                    count = StringUtils.parseInt(badge);
                }
                PropertyHomepageDao.saveBadge(count);
                ShortcutBadger.applyCount(mContext,count);

            }

        });
    }
}
