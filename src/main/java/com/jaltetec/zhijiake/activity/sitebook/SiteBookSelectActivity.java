/*
 * Lets the user pick a date, a start time, an end time and a number of courts for a site booking,
 * then fetches the order details and opens SiteBookCommitActivity. initData reads the booking
 * detail entity from the intent. A date returned from the date picker (request 111) builds
 * rangeList, the time slots for that weekday. The start wheel offers every slot but the last, and
 * the end wheel offers slots derived from the start. Choosing an end time asks the server how many
 * courts remain (maxNumber), the +/- buttons move count within 0..maxNumber through a TextWatcher
 * on numberTxt, and the next-step button sends the whole selection.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookDetailsEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectDetailEntity;
import com.jaltetec.zhijiake.entity.SiteBookTimeRangeEntity;
import com.jaltetec.zhijiake.model.SiteBookDetailModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.SingleWheelDialog;

import java.util.List;

import okhttp3.Call;

public class SiteBookSelectActivity extends BaseActivity {
    @Bind(R.id.site_book_select_date_text) TextView dateTxt;
    @Bind(R.id.site_book_select_startTime_txt) TextView startTimeTxt;
    @Bind(R.id.site_book_select_end_txt) TextView endTimeTxt;
    @Bind(R.id.site_book_select_count_txt) TextView selectCountTxt;
    @Bind(R.id.site_book_select_next_step_btn) Button nextStepBtn;
    @Bind(R.id.site_book_select_number_layout) RelativeLayout numberLayout;
    @Bind(R.id.site_book_select_number_sub_img) ImageView subImg;
    @Bind(R.id.site_book_select_number_increase_img) ImageView increaseImg;
    @Bind(R.id.site_book_select_number_txt) TextView numberTxt;
    @Bind(R.id.site_book_select_out_time_txt) TextView outTimeTxt;
    @Bind(R.id.site_book_selet_body_layout) LinearLayout bodyLayout;
    /**
     * Number of courts chosen. It is reset to 0 whenever the date, start time or end time changes.
     */
    private int count = 0;
    /**
     * date is null until the date picker returns a new date, while startTime and endTime hold ""
     * when unset.
     */
    private String date ,startTime ,endTime, rangeTime;
    /**
     * Slot strings for the chosen date. It is null when getStartRange cannot build it.
     */
    private List<String> rangeList;
    /**
     * Remaining courts for the chosen time range, taken from the server's "num" field.
     */
    private int maxNumber;
    private SiteBookDetailsEntity entity;
    /**
     * Comes from the entity's min_unit. A value of 0 makes getStartRange return null, so no slots
     * are offered.
     */
    private long rangeFlag;
    /**
     * Non-null only while a request is in flight. showLoadingDialog creates it and dissDialog
     * clears it.
     */
    private ProgressDialog progressDialog;
    /**
     * String form of entity.place_detail_id. It stays null if the intent carried no entity, and is
     * then sent as null in both requests.
     */
    private String placeDetailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site_book_select_layout);
        // Forces the window to fill the screen in both directions, whatever size the window would
        // otherwise take.
        Window win = this.getWindow();
        WindowManager.LayoutParams winp = win.getAttributes();
        winp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        winp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(winp);
    }

    @Override
    protected void findView() {
        // Fills the @Bind fields and click handlers. setListener and initData use these fields, so
        // this must run before them.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
        // Each setText on numberTxt passes through afterTextChanged. This lets the +/- handlers
        // and the server response just set the text, while this watcher sets the button images,
        // clickability and next-step state.
        numberTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Empty text is skipped, so parseInt never sees an empty string.
                if (StringUtils.isEmpty(str)) return;
                int number = Integer.parseInt(str);
                // The zero case is checked first, so when maxNumber is also 0 this branch wins.
                // Example: with maxNumber 3, a count of 0 disables only the minus button, 3
                // disables only the plus button, and 1 or 2 enables both.
                if (number == 0) {
                    subImg.setImageResource(R.mipmap.site_book_select_sub_grey_icon);
                    increaseImg.setImageResource(R.mipmap.site_book_select_increase_icon);
                    subImg.setClickable(false);
                    increaseImg.setClickable(true);

                    setNextStepBtnEnable(false);
                } else if (number == maxNumber) {
                    subImg.setImageResource(R.mipmap.site_book_select_sub_icon);
                    increaseImg.setImageResource(R.mipmap.site_book_select_increase_grey_icon);
                    subImg.setClickable(true);
                    increaseImg.setClickable(false);

                    setNextStepBtnEnable(true);
                }else {
                    subImg.setClickable(true);
                    subImg.setImageResource(R.mipmap.site_book_select_sub_icon);
                    increaseImg.setImageResource(R.mipmap.site_book_select_increase_icon);
                    increaseImg.setClickable(true);

                    setNextStepBtnEnable(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        isBaseActivityTrue = false;
        // Registers for the "site_finish_view" event. onDestroy unregisters.
        EventBus.getDefault().register(this);
        entity = getIntent().getParcelableExtra("book_detail_entity");
        // Without an entity, rangeFlag stays 0 and rangeTime stays null, so any chosen date yields
        // no slots and shows the out-of-time view.
        if (entity != null) {
            placeDetailId = entity.place_detail_id+"";
            rangeFlag = SiteBookDetailModel.getRangeFlag(entity.min_unit);
            rangeTime = entity.time_range;
        }
        initView();
    }

    @Subscriber(tag = "site_finish_view")
    void finishView(boolean isFinish) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // Clears the time and count selection but keeps date and rangeList. onActivityResult calls
        // this after each new date so that old times cannot carry over.
        selectCountTxt.setVisibility(View.INVISIBLE);
        numberLayout.setVisibility(View.INVISIBLE);
        setNextStepBtnEnable(false);
        startTime = "";
        endTime = "";
        count = 0;
        numberTxt.setText(count+"");
        startTimeTxt.setText(startTime);
        endTimeTxt.setText(endTime);
    }

    /**
     * The colour shows the state, and clickability controls whether clickNextStepBtn can fire at
     * all.
     */
    private void setNextStepBtnEnable(boolean enable) {
        if (enable) {
            nextStepBtn.setBackgroundColor(getResources().getColor(R.color.new_titlebar_bg));
        }else {
            nextStepBtn.setBackgroundColor(getResources().getColor(R.color.can_not_click_btn_color));
        }
        nextStepBtn.setClickable(enable);
    }

    @OnClick(R.id.site_book_select_close_layout)
    void clickCloseBtn() {
        finish();
    }

    /**
     * 点击下一步
     */
    @OnClick(R.id.site_book_select_next_step_btn)
    void clickNextStepBtn() {
        // The dialog is dismissed in both the error and the response callback of the request.
        showLoadingDialog();
        getSiteBookOrderDetail();
    }

    /**
     * 点击减按钮
     */
    @OnClick(R.id.site_book_select_number_sub_img)
    void clickSubBtn() {
        // No lower bound is checked here. The TextWatcher makes subImg unclickable once count
        // reaches 0.
        count--;
        numberTxt.setText(count+"");
    }

    /**
     * 点击+按钮
     */
    @OnClick(R.id.site_book_select_number_increase_img)
    void clickIncreaseBtn() {
        // No upper bound is checked here. The TextWatcher makes increaseImg unclickable once count
        // reaches maxNumber.
        count++;
        numberTxt.setText(count+"");
    }

    /**
     * 选择日期
     */
    @OnClick(R.id.site_book_select_date_text)
    void clickSelectDateBtn() {
        Intent i = new Intent(getApplicationContext(), SiteBookDatePickerActivity.class);
        // The previous date is passed along. The picker's result then reports is_same, which
        // onActivityResult checks.
        i.putExtra("prev_date",date);
        startActivityForResult(i, 111);
    }

    /**
     * 选择开始时间
     */
    @OnClick(R.id.site_book_select_startTime_txt)
    void clickStartTimeBtn() {
        int size = ListUtils.getSize(rangeList);
        // Before a date is chosen, or when no slots exist, the click does nothing.
        if (size == 0) return;
        final SingleWheelDialog dialog = new SingleWheelDialog(this);
        dialog.show();
        dialog.setOnWheelItemClick(new SingleWheelDialog.OnWheelItemClick() {
            @Override
            public void clickRightBtn(int position) {
                startTime = rangeList.get(position);
                startTimeTxt.setText(startTime);
                // A new start time can leave the old end time earlier than the start, so the end
                // time and the count are cleared.
                endTime = "";
                endTimeTxt.setText("");
                count = 0;
                numberTxt.setText(count+"");
                numberLayout.setVisibility(View.INVISIBLE);
                selectCountTxt.setVisibility(View.INVISIBLE);
            }
        });
        // The last slot can only be an end, so it is left out of the start choices. Example: slots
        // 08:00, 09:00 and 10:00 offer starts of 08:00 and 09:00. subList is a view backed by
        // rangeList.
        size -= 1;
        List<String> subList = rangeList.subList(0, size);
        if (!ListUtils.isEmpty(subList)) {
            // The wheel opens at the first slot when no start has been chosen, and otherwise at
            // the current start.
            int index = 0;
            if (!StringUtils.isEmpty(startTime)) {
                index = subList.indexOf(startTime);
            }
            dialog.initWheel(subList, index);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                boolean is_same = data.getBooleanExtra("is_same", false);
                // If the same date was picked again, the current slots and selection are kept.
                if (is_same) return;
                date = data.getStringExtra("select_time");
                dateTxt.setText(StringUtils.getNoEmpty(date));
                int week = DateTimeUtil.getWeekForInt(date);
                // The weekday number, passed as a string, selects that day's min and max time from
                // rangeTime, and the slots are then built for the chosen date.
                rangeList = getStartRange(SiteBookDetailModel.getJsonForRange(rangeTime, week + ""), date);
                int size = ListUtils.getSize(rangeList);
                // Fewer than two slots cannot form a start and end pair, so the out-of-time text
                // replaces the body. Example: a single slot shows the out-of-time view.
                showOutTimeView(size <= 1);
                //初始化
                initView();
            }
        }
    }

    /**
     * 根据时间获取范围集合
     */
    private List<String> getStartRange(SiteBookTimeRangeEntity entity , String selectDate) {
        // Returns null when the weekday has no range, a bound is empty, or rangeFlag is 0.
        if (entity == null) return null;
        String minTime = entity.min_time;
        String maxTime = entity.max_time;
        if (StringUtils.isEmpty(minTime) || StringUtils.isEmpty(maxTime) || rangeFlag == 0) return null;
        return SiteBookDetailModel.getTimesRange(entity.min_time, entity.max_time, rangeFlag ,selectDate);
    }

    private void showOutTimeView(boolean isOut) {
        if (isOut) {
            outTimeTxt.setVisibility(View.VISIBLE);
            bodyLayout.setVisibility(View.GONE);
        }else {
            outTimeTxt.setVisibility(View.GONE);
            bodyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择结束时间
     */
    @OnClick(R.id.site_book_select_end_txt)
    void clickEndTimeTxt() {
        // An end time needs a start time first, so the user is told to choose the start.
        if (StringUtils.isEmpty(startTime)) {
            CustomToast.showToast(getApplicationContext(), "请选择开始时间");
            return;
        }
        // End choices are derived from rangeList and startTime. If none remain, the click does
        // nothing.
        final List<String> rightRangeList = SiteBookDetailModel.subListForMax(rangeList, startTime);
        if (ListUtils.isEmpty(rightRangeList)) return;
        SingleWheelDialog dialog = new SingleWheelDialog(this);
        dialog.show();
        dialog.setOnWheelItemClick(new SingleWheelDialog.OnWheelItemClick() {
            @Override
            public void clickRightBtn(int position) {
                endTime = rightRangeList.get(position);
                endTimeTxt.setText(endTime);

                // Each confirmed end time triggers a fresh query for the remaining courts.
                showLoadingDialog();
                getSiteNumberByRangeTime();
            }
        });
        // On reopening, the wheel opens at the previously chosen end time.
        int index = StringUtils.isEmpty(endTime) ? 0 : rightRangeList.indexOf(endTime);
        dialog.initWheel(rightRangeList, index);
    }

    /**
     * 根据时间段获取剩余的场次
     */
    private void getSiteNumberByRangeTime() {
        String token = LoginDao.getAccessToken();
        new SiteBookDetailModel().getSiteByTimeRange(getApplicationContext(), token, placeDetailId, date, startTime, endTime, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                dissDialog();
                // A cancelled call shows no error toast.
                if (!call.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                dissDialog();
                if (response != null && response.isSuccess()) {
                    String data = response.data;
                    if (StringUtils.isEmpty(data)) return;
                    // A response body without "num" is ignored, which leaves the number controls
                    // hidden.
                    if (!data.contains("num")) return;
                    JSONObject object = JSON.parseObject(response.data);
                    maxNumber = object.getInteger("num");
                    // count is reset because the court limit may have changed.
                    count = 0;
                    numberTxt.setText(count+"");
                    // numberTxt was set just before this, so its watcher has already run. These
                    // branches override its result, and that matters when maxNumber is 0, because
                    // the watcher's zero branch would otherwise leave the plus button clickable.
                    if (maxNumber == 0) {
                        subImg.setImageResource(R.mipmap.site_book_select_sub_grey_icon);
                        increaseImg.setImageResource(R.mipmap.site_book_select_increase_grey_icon);
                        subImg.setClickable(false);
                        increaseImg.setClickable(false);
                        setNextStepBtnEnable(false);
                    }else {
                        subImg.setImageResource(R.mipmap.site_book_select_sub_grey_icon);
                        increaseImg.setImageResource(R.mipmap.site_book_select_increase_icon);
                        subImg.setClickable(false);
                        increaseImg.setClickable(true);
                        setNextStepBtnEnable(false);
                    }

                    numberLayout.setVisibility(View.VISIBLE);
                    // The prefix "该时段还剩" is 5 characters, so the coloured span starts at 5 and
                    // covers the digits of maxNumber. Example: a maxNumber of 12 colours
                    // characters 5 to 7, which is "12".
                    SpannableStringBuilder builder = new SpannableStringBuilder("该时段还剩" + maxNumber + "个场可预订");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.rgb(115, 174, 255));
                    builder.setSpan(foregroundColorSpan, 5, 5 + String.valueOf(maxNumber).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    selectCountTxt.setText(builder);
                    selectCountTxt.setVisibility(View.VISIBLE);
                } else {
                    // Shows the server's message, or a default message when there was no response.
                    String msg = response != null ? response.msg : "获取场次失败！";
                    CustomToast.showToast(getApplicationContext(), msg);
                }
            }
        });
    }

    private void showLoadingDialog() {
        // A dialog is created only if none is showing, so a second request while loading does not
        // stack dialogs.
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(SiteBookSelectActivity.this, "", "正在获取数据...");
        }
    }

    private void dissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field lets the next showLoadingDialog create a new dialog.
            progressDialog = null;
        }
    }

    /**
     * 获取订单预定详情
     */
    private void getSiteBookOrderDetail() {
        String token = LoginDao.getAccessToken();
        // Sends the date, the start and end times, and count as a string, all as they stand when
        // next step is tapped.
        new SiteBookDetailModel().getSiteBookSelectDetail(getApplicationContext(), token, placeDetailId, date, startTime, endTime, count + "", new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                dissDialog();
                if (!call.isCanceled()) {
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                dissDialog();
                //订单预定详情实体类
                SiteBookSelectDetailEntity entity;
                if (response != null && response.isSuccess()) {
                    entity = response.getEntity(SiteBookSelectDetailEntity.class);
                }else {
                    String msg = response != null ? response.msg : "获取订单详情失败" ;
                    CustomToast.showToast(getApplicationContext(), msg);
                   // When entity is null, nothing further happens beyond the toast.
                   entity = null;
                }
                if (entity != null) {
                    // Passes the whole selection and the returned details on. This screen stays
                    // open until "site_finish_view" is posted.
                    Intent intent = new Intent(getApplicationContext(), SiteBookCommitActivity.class);
                    intent.putExtra("place_detail_id", placeDetailId);
                    intent.putExtra("date", date);
                    intent.putExtra("start_time", startTime);
                    intent.putExtra("end_time", endTime);
                    intent.putExtra("number", count + "");
                    intent.putExtra("entity", entity);
                    startActivity(intent);
                }
            }
        });
    }
}
