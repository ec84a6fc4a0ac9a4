/*
 * Lets the user pick a booking date no earlier than now, or than the next midnight from 23:00 on,
 * and returns it to the caller. initData reads an optional prev_date in year-month-day form.
 * getMinTime then may reset the stored year and month and computes the lower bound, after which
 * the picker is set. Confirming returns the picked date as select_time, plus is_same, which says
 * whether it matches the stored date.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.DatePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;

import java.util.Calendar;

public class SiteBookDatePickerActivity extends BaseActivity {
    @Bind(R.id.owner_info_birthday_date_picker)
    DatePicker datePicker;

    private String prevDate;
    private int year;
    private int month;
    private int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zj_owner_info_birthday_date_picker);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        prevDate = intent.getStringExtra("prev_date");

        // An empty prev_date leaves year, month and day at zero, and getMinTime treats year 0 as a
        // case for resetting to the current year and month.
        if(!StringUtils.isEmpty(prevDate)){
            String[] dates = prevDate.split("-");
            year = Integer.parseInt(dates[0]);
            month = Integer.parseInt(dates[1]);
            day = Integer.parseInt(dates[2]);
        }

        long minTime = getMinTime();

        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        datePicker.updateDate(year, month - 1, day);

        // The bound sits 1000*10 = 10,000 ms, ten seconds, before minTime.
        datePicker.setMinDate(minTime-1000*10);
    }

    @Override
    protected void setListener() {
    }

    private long getMinTime(){
        long minTime=System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(Calendar.YEAR);
        int curMonth = cal.get(Calendar.MONTH);
        int curDay = cal.get(Calendar.DATE);
        int curHour = cal.get(Calendar.HOUR_OF_DAY);

        // From hour 23 on, the earliest instant moves to the next day's midnight, built as text
        // and parsed by dateToStamp.
        if(curHour >= 23){
            String dateStr = curYear+"-"+(curMonth+1)+"-"+(curDay+1)+" 00:00:00";
            minTime = DateTimeUtil.dateToStamp(dateStr);
        }

        if(year == 0 || DateTimeUtil.compareDate(year +"-"+month+"-"+day) == 0){
            year = curYear;
            LogUtils.e("curMonth:"+curMonth);
            month = curMonth;
            if(curHour > 23){
                day++;
            }
        }

        return minTime;
    }

    //取消
    @OnClick(R.id.owner_info_birthday_cancel_btn)
    void cancleBtnClick(){
        finish();
    }

    //确定
    @OnClick(R.id.owner_info_birthday_commit_btn)
    void commitBtnClick(){
        // getMonth is zero-based, hence the +1 before comparing with the stored month.
        boolean isSame = datePicker.getYear() == year && (datePicker.getMonth() + 1) == month && datePicker.getDayOfMonth() == day;

        String yearStr = datePicker.getYear() + "";
        int monthNum = datePicker.getMonth() + 1;
        // There is no zero padding: a picked month index of 2 and day 5 end the text with "-3-5".
        String dateStr = yearStr + "-" + monthNum + "-" + datePicker.getDayOfMonth();

        Intent intent = new Intent();
        intent.putExtra("select_time",dateStr);
        intent.putExtra("is_same",isSame);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of the back key finishes the screen; the event is still passed
        // on to the default handling afterwards.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0){
            finish();
        }
        return super.dispatchKeyEvent(event);
    }
}
