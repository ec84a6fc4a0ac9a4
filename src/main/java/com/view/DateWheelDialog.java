/*
 * A bottom-anchored dialog with year, month and day wheels that offer dates from today onward, up
 * to the year in maxYear. The wheels are bound in onCreate, which Dialog runs on the first show(),
 * so setTime and initTime come after show(). initTime builds the year wheel, then calls
 * updateMonthView and updateDayView, which narrow the month and day ranges when the chosen year
 * and month are the current ones. The year and month listeners rebuild the wheels below them. The
 * right button passes getTime's year-month-day text to OnWheelItemClick.
 */
package com.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.tools.LogUtils;
import com.widget.wheel.NumericWheelAdapter;
import com.widget.wheel.OnWheelChangedListener;
import com.widget.wheel.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateWheelDialog extends Dialog {

    @Bind(R.id.property_payment_address_info_region_wheel_1)
    WheelView yearWheel;
    @Bind(R.id.property_payment_address_info_region_wheel_2)
    WheelView monthWheel;
    @Bind(R.id.property_payment_address_info_region_wheel_3)
    WheelView dayWheel;
    private NumericWheelAdapter yearAdapter, monthAdapter, dateAdapter;
    /**
     * curYear, curMonth and curDay hold today, with a 1-based month. year, month and day hold the
     * selection, also with a 1-based month.
     */
    private int curYear = 1970, curMonth, curDay, maxYear = 2037, year, month, day;
    /**
     * Month numbers are stored as strings so getEndDay can match them against String.valueOf of a
     * month; a month in neither list is February.
     */
    private static final String[] BIG_MONTH = new String[]{"1", "3", "5", "7",
            "8", "10", "12"};
    private static final String[] LITTLE_MONTH = new String[]{"4", "6", "9", "11"};
    private List<String> bigMonthList, littleMonthList;

    OnWheelItemClick onWheelItemClick;

    public DateWheelDialog(Context context) {
        super(context, R.style.upload_photo_dialog_theme);
        // Only this constructor reads today's date; the themed constructor leaves curYear at 1970
        // and curMonth and curDay at 0.
        initCurTime();
    }

    public DateWheelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_area_layout);
        ButterKnife.bind(this);
        bigMonthList = Arrays.asList(BIG_MONTH);
        littleMonthList = Arrays.asList(LITTLE_MONTH);
    }

    private void initCurTime() {
        Calendar calendar = Calendar.getInstance();
        curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so 1 is added to get a value from 1 to 12.
        curMonth = calendar.get(Calendar.MONTH) + 1;
        LogUtils.e("========curMonth=======" + curMonth);
        curDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Takes a 0-based month, as Calendar gives it, and stores it 1-based, so 0 becomes 1.
     */
    public void setTime(int year, int month, int day) {
        this.year = year;
        this.month = month + 1;
        this.day = day;
    }

    /**
     * Needs the wheels bound by onCreate and a selection from setTime. The year wheel lists
     * curYear to maxYear, so a year's item index is year - curYear.
     */
    public void initTime() {
        yearAdapter = new NumericWheelAdapter(curYear, maxYear);
        yearWheel.setAdapter(yearAdapter);
        yearWheel.setLabel("年");

        updateMonthView();
        updateDayView();

        //设置字体大小
        int textSize = Constant.getScreenHeight(App.getContext()) / 110 * 3;

        dayWheel.TEXT_SIZE = textSize;
        monthWheel.TEXT_SIZE = textSize;
        yearWheel.TEXT_SIZE = textSize;

        yearWheel.addChangingListener(YearWheelListener);
        monthWheel.addChangingListener(MonthWheelListener);

        yearWheel.setCurrentItem(year - curYear);
    }

    public void updateMonthView() {
        // In the current year, earlier months are left out. With curMonth 5 the wheel lists 5 to
        // 12, a stored month of 3 is raised to 5, and item 0 is selected.
        if (year == curYear) {
            monthAdapter = new NumericWheelAdapter(curMonth, 12);
            monthWheel.setAdapter(monthAdapter);
            if (month < curMonth)
                month = curMonth;
            monthWheel.setCurrentItem(month - curMonth);
        } else {
            monthAdapter = new NumericWheelAdapter(1, 12);
            monthWheel.setAdapter(monthAdapter);
            monthWheel.setCurrentItem(month - 1);
        }
        monthWheel.setLabel("月");
    }

    public void updateDayView() {

        // getEndDay takes a 0-based month, hence month - 1.
        int maxDate = getEndDay(year, month - 1);
        // The list starts at curDay only in the current month. For example, curDay 20 and maxDate
        // 31 give 20 to 31, and a stored day of 10 is raised to 20.
        if (year == curYear && month == curMonth) {
            dateAdapter = new NumericWheelAdapter(curDay, maxDate);
            dayWheel.setAdapter(dateAdapter);
            if (day < curDay)
                day = curDay;
            dayWheel.setCurrentItem(day - curDay);
        } else {
            dateAdapter = new NumericWheelAdapter(1, maxDate);
            dayWheel.setAdapter(dateAdapter);
            dayWheel.setCurrentItem(day - 1);
        }
        dayWheel.setLabel("日");
    }

    OnWheelChangedListener YearWheelListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            // The year wheel starts at curYear, so index newValue maps to curYear + newValue.
            year = curYear + newValue;
            LogUtils.e(newValue + "======YearWheelListener=========" + year);
            // The month now shown is read before updateMonthView swaps the adapter, so the
            // selected month carries over into the new year's range.
            month = Integer.valueOf(monthAdapter.getItem(monthWheel.getCurrentItem()));
            updateMonthView();
            updateDayView();
        }

    };

    OnWheelChangedListener MonthWheelListener = new OnWheelChangedListener() {

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            LogUtils.e("“======MonthWheelListener=======:" + newValue + ":" + monthAdapter.getItem(newValue));
            // The index goes through the adapter because the month list may start at curMonth
            // rather than 1.
            month = Integer.valueOf(monthAdapter.getItem(newValue));
            updateDayView();
        }

    };

    @OnClick(R.id.select_area_head_leftButton)
    void clickLeftBtn() {
        dismiss();
    }

    @OnClick(R.id.select_area_head_rightButton)
    void clickRightBtn() {
        // Dismisses first, then reports the time only if a callback was set.
        dismiss();
        if (onWheelItemClick != null)
            onWheelItemClick.clickRightBtn(getTime());
    }

    public void setOnWheelItemClick(OnWheelItemClick onWheelItemClick) {
        this.onWheelItemClick = onWheelItemClick;
    }

    @Override
    public void show() {
        super.show();
        // These settings are applied after super.show(), once the window exists: bottom edge, full
        // width, content height and no decor padding.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * month is 0-based and is compared as month + 1. Passing 1 gives "2", which is in neither
     * list, so February gets 29 days when the year is divisible by 4 and not by 100, or by 400,
     * and 28 otherwise.
     */
    private int getEndDay(int year, int month) {
        int endDay = 30;
        if (bigMonthList.contains(String.valueOf(month+1)))
            endDay = 31;
        else if (littleMonthList.contains(String.valueOf(month+1)))
            endDay = 30;
        else {
            if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0))
                endDay = 29;
            else
                endDay = 28;
        }
        return endDay;
    }

    /**
     * Rebuilds the date from the wheels' current items, not from the year, month and day fields.
     * Month and day go through their adapters because those ranges can start above 1.
     */
    public String getTime() {
        return new StringBuffer().append(yearWheel.getCurrentItem() + curYear).append("-")
                .append(monthAdapter.getItem(monthWheel.getCurrentItem())).append("-")
                .append(dateAdapter.getItem(dayWheel.getCurrentItem())).toString();
    }

    public interface OnWheelItemClick {
        public void clickRightBtn(String time);
    }


}
