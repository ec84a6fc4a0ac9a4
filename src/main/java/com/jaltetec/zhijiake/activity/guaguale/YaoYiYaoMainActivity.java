/*
 * Runs a shake-triggered draw: it loads rule text and a countdown from the server, then listens to
 * the accelerometer while the screen is resumed. A strong shake starts a wobble on yaodongfg and a
 * background thread. That thread posts three timed messages to MyHandler, which vibrates, plays
 * sounds and finally sends the draw request, whose answer opens a win or no-win dialog. The
 * isShake flag locks all of this: it is set when a shake starts and reset only when the draw
 * request returns. isEnded keeps it set for good once the main request fails or the countdown
 * ends.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.coupon.activity.CouponMainActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.common.SystemBarTintManager;
import com.jaltetec.zhijiake.entity.YaoYiyaShakeEntity;
import com.jaltetec.zhijiake.entity.YaoyiyaoMainEntity;
import com.jaltetec.zhijiake.model.dao.GuaFiLiDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.countdownview.CountdownView;
import com.view.countdownview.DynamicConfig;
import com.view.loadview.LoadingView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.Call;

/**
 * The activity is its own sensor listener. onResume registers it and onPause removes it, so shake
 * events arrive only while the screen is in the foreground.
 */
public class YaoYiYaoMainActivity extends BaseActivity implements SensorEventListener {
    @Bind(R.id.back_bt)
    ImageView backbt;
    @Bind(R.id.countdownViewTest)
    CountdownView countdownView;
    @Bind(R.id.ruleTv)
    TextView ruleTv;
    @Bind(R.id.yaoyiyao_loading_view)
    LoadingView loadingView;
    @Bind(R.id.yaodongfg)
    ImageView yaodongfg;
    @Bind(R.id.yaoyiyaohavetime_frame)
    FrameLayout havetimeFrame;
    @Bind(R.id.yaoyiyaotimeout_frame)
    FrameLayout timeoutFrame;
    @Bind(R.id.yaoyiyaotimeoutTv)
    TextView timeoutTv;

    /**
     * Holds the latest result dialog. It is dismissed before a new shake starts and in onDestroy,
     * and its own click listeners read it to dismiss themselves.
     */
    private Dialog dialog;
    private final long TIME = 24 * 60 * 60 * 1000;// 1天
    private SensorManager mSensorManager;
    private Sensor mAccelerometerSensor;
    private SoundPool mSoundPool;// 声音池
    private int mWeiChatAudio;// 微信语音
    private MyHandler mHandler;// 处理类
    private static final int START_SHAKE = 1;
    private static final int AGAIN_SHAKE = 2;
    private static final int END_SHAKE = 3;
    private Vibrator mVibrator;// 声明一个振动器对象
    /**
     * While this is true, onSensorChanged ignores every shake, so it works as a lock rather than a
     * simple state flag.
     */
    private boolean isShake = false;// 标示是否在摇一摇
    /**
     * True once shaking is locked for good (a failed main request or the countdown ending); a late
     * draw response then keeps it locked.
     */
    private boolean isEnded = false;

    /**
     * Raw map from 1 and 2 to the SoundPool sample ids loaded in initData: 1 plays when a shake
     * starts, 2 when it ends. Values are read back through an int cast.
     */
    HashMap musicid = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yaoyiyao_main_layout);
        setImmerseLayout();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        showLoadingView();
        getYaoyiyaoMainData();
        // The Handler binds to the looper of the thread that runs initData. MyHandler touches
        // views and the sound pool, so initData has to run on the UI thread.
        mHandler = new MyHandler(this);
        // A pool of one stream, so a new play can stop a sound still playing. Both samples are
        // loaded here so they are ready before the first shake.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        musicid.put(1,mSoundPool.load(this, R.raw.weichat_audio, 1));
        musicid.put(2,mSoundPool.load(this, R.raw.jieshu, 1));
        // 初始化振动器对象
        mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
    }

    @Override
    protected void setListener() {

    }

    /**
     * The accelerometer is looked up on each start. If the device has none, the field stays null,
     * onResume registers nothing and shaking never triggers.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 获取传感器服务
        mSensorManager = (SensorManager) YaoYiYaoMainActivity.this.getSystemService(Service.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_UI gives an event rate suited to UI updates. This registration is paired
        // with the unregister in onPause.
        if (mSensorManager != null) {
            if (mAccelerometerSensor != null) {// 注册加速度传感器
                mSensorManager.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    protected void onPause() {
        if (mSensorManager != null) {// 注销传感器监听
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive its window. Releasing the pool frees the
        // loaded samples, after which they cannot be played.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }

    /**
     * 获取数据
     */
    public void getYaoyiyaoMainData() {
        // Every outcome hides the loading view except a cancelled call, which leaves the screen
        // untouched.
        String token = LoginDao.getAccessToken();
        GuaFiLiDao dao = new GuaFiLiDao();
        dao.getYaoYiyaoMain(this, token, new ResponseResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {
                // A non-cancelled error shows the timeout frame with the network message. It sets
                // both flags, so shaking stays locked for the life of the screen.
                if (!call.isCanceled()) {
                    showToast(Constant.getStr(R.string.net_error_msg));
                    showSuccessView();
                    havetimeFrame.setVisibility(View.GONE);
                    timeoutFrame.setVisibility(View.VISIBLE);
                    timeoutTv.setText(Constant.getStr(R.string.net_error_msg));
                    isEnded = true;
                    isShake = true;
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                showSuccessView();
                YaoyiyaoMainEntity entity = null;
                // A null or unsuccessful response leaves entity null, so the block below is
                // skipped. Instead the else branch shows the server message and locks shaking.
                if (response != null && response.isSuccess()) {
                    entity = response.getEntity(YaoyiyaoMainEntity.class);
                } else {
                    havetimeFrame.setVisibility(View.GONE);
                    timeoutFrame.setVisibility(View.VISIBLE);
                    timeoutTv.setText(response.msg);
                    isEnded = true;
                    isShake = true;
                }
                if (entity != null) {
                    ruleTv.setText(StringUtils.getNoEmpty(entity.act_rule));
                    // countdown is taken as seconds and the view counts milliseconds, so 90
                    // becomes 90000. The long literal makes the product a long, so 3,000,000
                    // seconds does not wrap the way int multiplication would.
                    setCountdownView(entity.countdown * 1000L);
                    havetimeFrame.setVisibility(View.VISIBLE);
                    timeoutFrame.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 摇一摇后请求抽奖结果
     */
    public void getyaoyiyaoShakeData() {
        String token = LoginDao.getAccessToken();
        GuaFiLiDao dao = new GuaFiLiDao();
        // The weak reference lets the callback check, when the answer arrives, that the screen is
        // still alive before it shows a dialog.
        final WeakReference<Activity> weakReference = new WeakReference<Activity>(this);
        dao.getYaoYiyaShake(this, token, new ResponseResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    showToast(Constant.getStr(R.string.net_error_msg));
                }
                // Unlocks shaking after a failed draw, unless isEnded is set, in which case
                // shaking stays locked.
                isShake = isEnded;
            }

            @Override
            public void onResponse(ResponseEntity response) {
                showSuccessView();
                YaoYiyaShakeEntity entity = null;
                if (response != null && response.isSuccess()) {
                    entity = response.getEntity(YaoYiyaShakeEntity.class);
                } else {
                    showToast(response.msg);
                }
                if (entity != null) {
                    String prize = entity.prize;
                    // If the activity is finishing or gone, no dialog is shown and the prize is
                    // dropped.
                    if (weakReference.get() != null && !weakReference.get().isFinishing()) {
                        shownomoredialog(prize);
                    }
                }
                // Runs after every response, successful or not, so the next shake can start
                // another draw unless the activity has ended.
                isShake = isEnded;
            }
        });
    }

    /**
     * Starts the countdown, styles its time boxes, and on the end event switches to the timeout
     * frame and locks shaking for good.
     */
    public void setCountdownView(long time) {
        countdownView.start(time); // 毫秒
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        DynamicConfig.BackgroundInfo backgroundInfo = new DynamicConfig.BackgroundInfo();
        // White boxes of size 40 with rounded corners and a red border, with no division line
        // inside each box.
        builder.setBackgroundInfo(backgroundInfo.setColor(Color.parseColor("#ffffff")).
                setSize(40).setRadius(5).setBorderRadius(5).
                setBorderColor(Color.parseColor("#FF6665")).setBorderSize(10)
                .setShowTimeBgDivisionLine(false));
        countdownView.dynamicShow(builder.build());
        // 监听倒计时结束
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The end event uses the same lock as a failed main request: both flags become
                // true, so no later draw response can unlock shaking.
                havetimeFrame.setVisibility(View.GONE);
                timeoutFrame.setVisibility(View.VISIBLE);
                timeoutTv.setText("很抱歉，活动已结束或还没开始");
                ruleTv.setText("");
                isEnded = true;
                isShake = true;
            }
        });
    }

    /**
     * Stops the endless wobble before finishing so no animation keeps running on the view.
     */
    @OnClick(R.id.back_bt)
    void goback() {
        yaodongfg.clearAnimation();
        finish();
    }

    /**
     * 根据奖品显示结果弹窗，奖品为空时显示未中奖
     */
    public void shownomoredialog(String str) {
        // A prize that StringUtils.isEmpty treats as empty shows the no-win dialog. Any other
        // value shows the win dialog with the prize text.
        if (StringUtils.isEmpty(str)) {
            dialog = ShowAgainDialog.showYaoyiayoNoDialog(this, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            dialog = ShowAgainDialog.showYaoyiayoHaveDialog(this, str, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Any click in the win dialog dismisses it; only yaoyiyaohave_bt also opens
                    // CouponMainActivity.
                    if (v.getId() == R.id.yaoyiyaohave_bt) {
                        IntentUtil.startActivity(YaoYiYaoMainActivity.this, CouponMainActivity.class);
                    }
                }
            });
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            float[] values = event.values;
            float x = values[0]; // x轴方向的重力加速度，向右为正

            float y = values[1]; // y轴方向的重力加速度，向前为正

            float z = values[2]; // z轴方向的重力加速度，向上为正

            // More than 19 m/s² on any single axis counts as a shake. A phone lying flat reads
            // about 9.8 on z and does not trigger, while a jerk giving x = 22 does. The !isShake
            // test drops all events until the draw returns.
            if ((Math.abs(x) > 19 || Math.abs(y) > 19 || Math.abs(z) > 19) && !isShake) {
                // Set first so events during the one-second sequence cannot start a second
                // sequence.
                isShake = true;

                // Clears the previous result so it does not cover the new wobble.
                if (dialog != null) {
                    dialog.dismiss();
                }
                startShakeAnimation(yaodongfg);
                // The sleeps run off the UI thread: START goes out at once, AGAIN about 500 ms
                // later and END about 1000 ms in. Each step vibrates for 300 ms, leaving roughly a
                // 200 ms gap between the two buzzes.
                new Thread() {
                    public void run() {
                        super.run();
                        try {
                            // 开始摇一摇并且提示震动
                            mHandler.obtainMessage(START_SHAKE).sendToTarget();
                            Thread.sleep(500);
                            mHandler.obtainMessage(AGAIN_SHAKE).sendToTarget();
                            Thread.sleep(500);
                            mHandler.obtainMessage(END_SHAKE).sendToTarget();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Carries out the three shake steps on the handler's thread. isShake stays true through all of
     * them, because only the draw request's callbacks reset it.
     */
    private class MyHandler extends Handler {
        private WeakReference<YaoYiYaoMainActivity> mReference;
        /**
         * Taken from the weak reference once, in the constructor, and used directly in every later
         * message.
         */
        private YaoYiYaoMainActivity mActivity;

        public MyHandler(YaoYiYaoMainActivity activity) {
            mReference = new WeakReference<YaoYiYaoMainActivity>(activity);
            if (mReference != null) {
                mActivity = mReference.get();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_SHAKE:
                    mActivity.mVibrator.vibrate(300);//震动效果
                    mActivity.mSoundPool.play((int)musicid.get(1), 1, 1, 0, 0, 1);
                    break;
                case AGAIN_SHAKE:
                    mActivity.mVibrator.vibrate(300);//震动效果
                    break;
                case END_SHAKE:
                    // The draw request starts here, at the end of the sequence, so its result
                    // dialog comes after the vibrations and the start sound.
                    YaoYiYaoMainActivity.this.getyaoyiyaoShakeData();
                    mWeiChatAudio = mSoundPool.load(YaoYiYaoMainActivity.this, R.raw.jieshu, 1);
                    mActivity.mSoundPool.play((int)musicid.get(2), 1, 1, 0, 0, 1);
                    // Ends the infinite repeat set in startShakeAnimation.
                    yaodongfg.clearAnimation();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rotates from 0 to 15 degrees about the view's centre, driven by CycleInterpolator(3), which
     * outputs a sine over three cycles per 1000 ms run. So the view swings between -15 and +15
     * degrees three times a second, and repeats until clearAnimation is called.
     */
    private void startShakeAnimation(View view) {

        // 正弦曲线插值器，用于设置动画的变化速率，先加速后减速
        CycleInterpolator cycInterpolator = new CycleInterpolator(3);

        // 构造RotateAnimation动画
        RotateAnimation moverAnim = new RotateAnimation(0, 15, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // 动画出现的延时时间
        moverAnim.setStartOffset(1);
        moverAnim.setDuration(1000);
        moverAnim.setRepeatCount(Animation.INFINITE);

        // 将动画插值器设置为正弦曲线插值器
        moverAnim.setInterpolator(cycInterpolator);

        // 将动画添加到要显示他的空间的动画中去
        view.startAnimation(moverAnim);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void showToast(String str) {
        CustomToast.showToast(getApplicationContext(), str, false);
    }

    /**
     * The main request shows this view first, and showSuccessView later hides it in every path
     * except a cancelled call.
     */
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    public void showSuccessView() {
        loadingView.showSuccessView();
    }

    /**
     * 设置沉侵式通知栏
     */
    protected void setImmerseLayout() {
        // The translucent status flag is available only from KITKAT; on older devices the status
        // bar is left unchanged. SystemBarTintManager then fills the status area with the
        // old_fenhong_coler colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setFlags(bits, bits);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.old_fenhong_coler);
        }
    }
}
