/*
 * Drives the welfare screens and the scratch-card and shake games under Robolectric. The backend
 * starts on the "shop" answers and switches to "shop/refused", "shop/empty" or "shop/page" to
 * reach refusals, empty pages and paging. List rows are counted, built and read through
 * ShopOrdersTest's helpers. Each check of what the app sent reads the last recorded request for a
 * path, with a null method for these service endpoints. The scratch tests use native graphics so
 * the card's cover really draws into a bitmap. The shake tests feed accelerometer events through
 * the shadow sensor manager, then wait in real time for the draw request.
 */
package com.jaltetec.zhijiake.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.WelfareActionActivity;
import com.jaltetec.zhijiake.activity.WelfareGiveActivity;
import com.jaltetec.zhijiake.activity.WelfareMainActivity;
import com.jaltetec.zhijiake.activity.WelfareMineActivity;
import com.jaltetec.zhijiake.activity.WelfareUseInstructionsActivity;
import com.jaltetec.zhijiake.activity.coupon.activity.CouponMainActivity;
import com.jaltetec.zhijiake.activity.guaguale.FuLiMainActivity;
import com.jaltetec.zhijiake.activity.guaguale.GuaGuaLeMainActivity;
import com.jaltetec.zhijiake.activity.guaguale.YaoYiYaoMainActivity;
import com.support.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.Map;

/** Welfare list, my welfare, giving it away, use instructions; the scratch card and shaking. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {

    /**
     * Same order as the orders tests: log in first, then start the "shop" answers.
     */
    @Before
    public void setUp() {
        Shop.login();
        Backend.start("shop");
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Sets the text directly, without focus or key events. Any input filter or text watcher on the
     * field still runs on the new text, which the decimal check below depends on.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void myWelfareIsListedAndCanBeGivenToANeighbour() {
        FuLiMainActivity hub = Shop.open(FuLiMainActivity.class, intent(FuLiMainActivity.class));
        // The hub's right title text opens the list of welfare kinds, which the shop answers fill
        // with three rows.
        Shop.click(hub, R.id.pub_rgt_txt_right_txt);
        WelfareMainActivity kinds = Shop.next(hub, WelfareMainActivity.class);
        assertEquals(3, ShopOrdersTest.rows(kinds, R.id.specical_events_list_listview).getCount());
        View first = ShopOrdersTest.row(kinds, R.id.specical_events_list_listview, 0);
        assertEquals("物业费抵扣", Shop.text(first, R.id.welfare_main_tye_name));
        // The first kind is clicked on its built row view rather than through the list, so the
        // row's own listener opens my welfare.
        first.performClick();

        WelfareMineActivity mine = Shop.next(kinds, WelfareMineActivity.class);
        assertEquals("可用\n120元", Shop.text(mine, R.id.money_can_use_txt));
        assertEquals("-10", Shop.text(ShopOrdersTest.row(mine, R.id.welfare_mine_list_listview, 1), R.id.money_txt));
        // The earned-log tab asks my_fee_log for type 1 from location 0, the first page.
        Shop.click(mine, R.id.ern_log_txt);
        Map<String, Object> earned = Shop.last("service/my_fee_log", null);
        assertEquals("1", Shop.param(earned, "type"));
        assertEquals("0", Shop.param(earned, "location"));

        Shop.click(mine, R.id.pub_rgt_img_right_img);
        WelfareActionActivity actions = Shop.next(mine, WelfareActionActivity.class);
        Shop.click(actions, R.id.sen_money_tv);
        // Choosing give finishes the action screen as the give screen opens.
        assertTrue(actions.isFinishing());
        WelfareGiveActivity give = Shop.next(actions, WelfareGiveActivity.class);
        assertEquals("可转赠\n120元", Shop.text(give, R.id.money_can_use_txt));

        // The checks run in order, and each failure only toasts: empty phone, empty amount, an
        // amount of 200 above the 120 available, then an amount of 0 that is not above zero.
        Shop.click(give, R.id.sure_btn);
        assertEquals("请输入对方知家账号(手机号)", Shop.toast());
        type(give, R.id.phone_number_txt, "13900000000");
        Shop.click(give, R.id.sure_btn);
        assertEquals("请输入转赠金额", Shop.toast());
        type(give, R.id.money_txt, "200");
        Shop.click(give, R.id.sure_btn);
        assertEquals("不能超过可用金额", Shop.toast());
        type(give, R.id.money_txt, "0");
        Shop.click(give, R.id.sure_btn);
        assertEquals("金额不能小于或等于0", Shop.toast());
        // at most two decimals
        type(give, R.id.money_txt, "20.555");
        // Setting 20.555 leaves 20.55 in the field, with the third decimal dropped as the text is
        // set. After all the failed checks, no donation has been sent.
        assertEquals("20.55", Shop.text(give, R.id.money_txt));
        assertTrue(Backend.requests("service/fee_donate", null).isEmpty());

        Shop.click(give, R.id.sure_btn);
        Map<String, Object> sent = Shop.last("service/fee_donate", null);
        // The amount goes out as the field shows it, 20.55, with the phone number as the to param.
        assertEquals("13900000000", Shop.param(sent, "to"));
        assertEquals("20.55", Shop.param(sent, "money"));
        assertEquals("转赠成功", Shop.toast());
        assertTrue(give.isFinishing());
        // my welfare reloads with the new balance
        Backend.settle();
        // my_welfare_fee is counted twice: once when my welfare opened and once for its reload
        // after the gift.
        assertEquals(2, Backend.requests("service/my_welfare_fee", null).size());
    }

    @Test
    public void aLonePointIsNoAmount() {
        // A lone point gets past the phone check but counts as no amount. It stops at the same
        // toast as an empty field and sends nothing.
        WelfareGiveActivity give = Shop.open(WelfareGiveActivity.class, intent(WelfareGiveActivity.class).putExtra("money", "120元"));
        type(give, R.id.phone_number_txt, "13900000000");
        type(give, R.id.money_txt, ".");
        Shop.click(give, R.id.sure_btn);
        assertEquals("请输入转赠金额", Shop.toast());
        assertTrue(Backend.requests("service/fee_donate", null).isEmpty());
    }

    @Test
    public void otherKindsInstructionsAndRefusals() {
        WelfareMainActivity kinds = Shop.open(WelfareMainActivity.class, intent(WelfareMainActivity.class));
        // Row 1 opens the coupons screen, while row 2 only toasts. Both are clicked on built rows.
        ShopOrdersTest.row(kinds, R.id.specical_events_list_listview, 1).performClick();
        Intent coupons = shadowOf(kinds).getNextStartedActivity();
        assertEquals(CouponMainActivity.class.getName(), coupons.getComponent().getClassName());
        ShopOrdersTest.row(kinds, R.id.specical_events_list_listview, 2).performClick();
        assertEquals("敬请期待", Shop.toast());

        WelfareActionActivity actions = Shop.open(WelfareActionActivity.class,
                intent(WelfareActionActivity.class).putExtra("money", "120元").putExtra("type", "1"));
        Shop.click(actions, R.id.user_instructions);
        WelfareUseInstructionsActivity help = Shop.next(actions, WelfareUseInstructionsActivity.class);
        // The type extra 1 is passed on to welfare_instructions. The answer is loaded into the web
        // view as data with a base URL, and that data is searched for a phrase of the
        // instructions.
        assertEquals("1", Shop.param(Shop.last("service/welfare_instructions", null), "type"));
        assertTrue(shadowOf((WebView) help.findViewById(R.id.instructions_wv)).getLastLoadDataWithBaseURL().data
                .contains("福利金可用于抵扣物业费"));
        assertEquals(View.VISIBLE, help.findViewById(R.id.system_notice_detail_body_layout).getVisibility());

        Backend.start("shop/refused");
        WelfareGiveActivity give = Shop.open(WelfareGiveActivity.class, intent(WelfareGiveActivity.class).putExtra("money", "120元"));
        type(give, R.id.phone_number_txt, "13900000001");
        type(give, R.id.money_txt, "10");
        Shop.click(give, R.id.sure_btn);
        // Under the refused answers, the donation's error message is toasted and the give screen
        // stays open.
        assertEquals("对方账号不存在", Shop.toast());
        assertTrue(!give.isFinishing());

        Backend.start("shop/empty");
        WelfareMainActivity none = Shop.open(WelfareMainActivity.class, intent(WelfareMainActivity.class));
        // Under the empty answers, the kinds list shows its empty page.
        assertEquals("暂无数据", Shop.text(none, R.id.ic_no_empty_text));
    }

    @Test
    public void loadMoreAsksForTheNextPageAlsoAfterAFailedOne() {
        Backend.start("shop/page");
        WelfareMainActivity kinds = Shop.open(WelfareMainActivity.class, intent(WelfareMainActivity.class));
        ListView list = kinds.findViewById(R.id.specical_events_list_listview);
        // Under the page answers, the adapter's last position is the load-more footer, and child 0
        // of its view is what takes the click.
        View more = ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
        // the first try fails (no data for it), then the user asks again
        Backend.start("shop/refused");
        // The first load-more runs under the refused answers and fails. Switching back to the page
        // answers lets the second try succeed.
        more.performClick();
        Backend.settle();
        Backend.start("shop/page");
        more.performClick();
        Backend.settle();
        // The last welfare_type request, the one made by the retry, carries location 20.
        assertEquals("20", Shop.param(Shop.last("service/welfare_type", null), "location"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScratchedCardIsReportedAndAnAdClickClaimsTheReward() {
        GuaGuaLeMainActivity card = Shop.open(GuaGuaLeMainActivity.class, intent(GuaGuaLeMainActivity.class));
        // Opening the card fetches welfare_main for row_id 70, whose answer sets the rule text and
        // the prize under the cover.
        assertEquals("70", Shop.param(Shop.last("service/welfare_main", null), "row_id"));
        assertEquals("每天可刮3次，刮开后点击上方广告领取", Shop.text(card, R.id.guaguale_text_show_rule));
        assertEquals("5元物业费抵扣", Shop.text(card, R.id.guaguale_text_show_type));

        View cover = card.findViewById(R.id.guaguale_layout);
        scratch(cover);
        Backend.settle();
        // One full scratch sends scrape_report exactly once, hides the cover and shows the prize
        // layout.
        assertEquals(1, Backend.requests("service/scrape_report", null).size());
        assertEquals(View.GONE, cover.getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.guaguale_text_layout).getVisibility());

        // the ad above the card reports its click
        EventBus.getDefault().post("ad-7", "click_ad_action");
        Backend.settle();
        Map<String, Object> draw = Shop.last("service/welfare_draw", null);
        // The ad click, posted on the event bus with the click_ad_action tag, claims the prize.
        // welfare_draw goes out with id 42 and the ad's serial, a dialog confirms, and the card
        // shows the next prize.
        assertEquals("42", Shop.param(draw, "id"));
        assertEquals("ad-7", Shop.param(draw, "alliance_sn"));
        AlertDialog claimed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("领取成功", Shop.text(claimed.getWindow().getDecorView(), R.id.again_text2));
        assertEquals("10元物业费抵扣", Shop.text(card, R.id.guaguale_text_show_type));

        // no scratches left today
        Backend.start("shop/refused");
        GuaGuaLeMainActivity used = Shop.open(GuaGuaLeMainActivity.class, intent(GuaGuaLeMainActivity.class));
        // Under the refused answers, the card opens with its used-up text and a dialog. Clicking
        // the dialog's nomore text closes the screen.
        assertEquals("今天次数已经用完", Shop.text(used, R.id.guaguale_text_show_success));
        ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.guaguale_nomore_text).performClick();
        assertTrue(used.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aClaimThatBringsNoNextCardStillSucceeds() {
        GuaGuaLeMainActivity card = Shop.open(GuaGuaLeMainActivity.class, intent(GuaGuaLeMainActivity.class));
        // Only the claim's answer changes; the scratch itself runs on the normal shop answers.
        scratch(card.findViewById(R.id.guaguale_layout));
        Backend.settle();
        // the claim's answer holds no next card (startFolder keeps the screen on the event bus)
        Backend.startFolder("src/test/resources/shop/empty");
        EventBus.getDefault().post("ad-7", "click_ad_action");
        Backend.settle();
        AlertDialog claimed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("领取成功", Shop.text(claimed.getWindow().getDecorView(), R.id.again_text2));
    }

    /** A finger wipes the card from top to bottom, drawn frame by frame. */
    private static void scratch(View cover) {
        int w = cover.getWidth();
        int h = cover.getHeight();
        // The cover must already be laid out, since createBitmap throws for a zero width or height
        // and there would be nothing to wipe.
        assertTrue(w > 0 && h > 0);
        Bitmap screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Every event shares the one time t for both down and event time; only the positions
        // change.
        long t = SystemClock.uptimeMillis();
        cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Each 20-pixel pass zigzags. Even passes (y = 0, 40, …) move to the right edge at y, then
        // to the left edge at y + 10; odd passes (y = 20, 60, …) go the other way. A 100-pixel
        // tall cover takes six passes, y = 0 to 100.
        for (int y = 0; y <= h; y += 20) {
            cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? w : 0, y, 0));
            cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 20) % 2 == 0 ? 0 : w, y + 10, 0));
            // Drawing into a bitmap after each pass runs the cover's drawing, which touches alone
            // would not. Any work the cover does while drawing happens as the wipe goes, as it
            // would on screen.
            cover.draw(new Canvas(screen));
        }
        // The finger lifts at the bottom-left corner.
        cover.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, h, 0));
    }

    @Test
    public void shakingTheTelephoneDrawsAPrize() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before the screen opens, so the screen finds a sensor to
        // register with.
        shadowOf(sensors).addSensor(accelerometer);
        YaoYiYaoMainActivity shake = Shop.open(YaoYiYaoMainActivity.class, intent(YaoYiYaoMainActivity.class));
        assertEquals("摇一摇赢优惠券，每天3次", Shop.text(shake, R.id.ruleTv));
        assertEquals(View.VISIBLE, shake.findViewById(R.id.yaoyiyaohavetime_frame).getVisibility());

        // a gentle move draws nothing, a hard shake does
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{3, 4, 9.8f}).build());
        // The readings differ mostly on x, 3 against 25, with 9.8 on z in both.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{25, 3, 9.8f}).build());
        // Waits in real time, idling the main looper after each 100 ms. It gives up after 50
        // rounds, about five seconds, and leaves early once a shake_draw request is recorded.
        for (int i = 0; i < 50 && Backend.requests("service/shake_draw", null).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Backend.settle();
        // Exactly one draw shows that the gentle reading drew nothing and the hard one drew once.
        assertEquals(1, Backend.requests("service/shake_draw", null).size());
        AlertDialog prize = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("10元优惠券", Shop.text(prize.getWindow().getDecorView(), R.id.yaoyiyaohaveprize));
        // The prize dialog's button opens the coupons screen.
        prize.getWindow().findViewById(R.id.yaoyiyaohave_bt).performClick();
        assertEquals(CouponMainActivity.class.getName(), shadowOf(shake).getNextStartedActivity().getComponent().getClassName());

        Backend.start("shop/refused");
        YaoYiYaoMainActivity closed = Shop.open(YaoYiYaoMainActivity.class, intent(YaoYiYaoMainActivity.class));
        // Under the refused answers, the screen shows its not-started text in the timeout frame
        // instead.
        assertEquals("活动还没开始", Shop.text(closed, R.id.yaoyiyaotimeoutTv));
        assertEquals(View.VISIBLE, closed.findViewById(R.id.yaoyiyaotimeout_frame).getVisibility());
    }

    @Test
    public void shakingStillDrawsAfterTheScreenWasPaused() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // The screen is built by hand rather than through Shop.open, so the controller can pause
        // and resume it later.
        ActivityController<YaoYiYaoMainActivity> shake = Robolectric.buildActivity(YaoYiYaoMainActivity.class,
                intent(YaoYiYaoMainActivity.class)).setup();
        // A short idle lets the opening work run before the backend is settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Backend.settle();
        // a dialog-like screen covers it for a moment
        shake.pause().resume();

        // The hard shake comes after the pause and resume and must still reach the screen's
        // listener. The wait is the same bounded poll as in the first shake test.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{25, 3, 9.8f}).build());
        for (int i = 0; i < 50 && Backend.requests("service/shake_draw", null).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, Backend.requests("service/shake_draw", null).size());
    }
}
