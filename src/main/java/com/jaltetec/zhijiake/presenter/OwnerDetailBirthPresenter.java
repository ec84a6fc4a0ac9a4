/*
 * Edits a birthday with a DatePicker. initOwnerDetailBirthConfig reads the current value from the
 * intent's "bundle" extra and moves the picker to it. commitBirthModify writes the time the view
 * reports back into that same bundle under "value" and finishes with it as the result. The bundle
 * is kept between the two calls, so committing depends on init having found one.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.DatePicker;

import com.jaltetec.zhijiake.iview.IOwnerDetailBirthView;
import com.utils.tools.StringUtils;

public class OwnerDetailBirthPresenter {
    private IOwnerDetailBirthView iOwnerDetailBirthView ;

    private DatePicker datePicker ;

    private Bundle bundle ;

    public OwnerDetailBirthPresenter(IOwnerDetailBirthView iOwnerDetailBirthView){
        this.iOwnerDetailBirthView = iOwnerDetailBirthView ;
    }

    public void initOwnerDetailBirthConfig(Intent intent, DatePicker datePicker){
        this.datePicker = datePicker ;
        bundle = intent.getBundleExtra("bundle");
        if(bundle != null){
            String time = bundle.getString("value");
            int yearInt = 0 ;
            int monthInt = 0 ;
            int dayInt = 0 ;
            // A value such as "1990-05-17" becomes year 1990, month 5, day 17; it expects three
            // numeric parts separated by dashes. A value with no dash falls back to today's date.
            if(!StringUtils.isEmpty(time) && time.contains("-")){
                String[] year_month_day = time.split("-");
                yearInt = Integer.parseInt(year_month_day[0]);
                monthInt = Integer.valueOf(year_month_day[1]);
                dayInt = Integer.valueOf(year_month_day[2]);
            }else{
                Time t = new Time();
                t.setToNow(); // 取得系统时间。
                yearInt = t.year ;
                // Time.month counts from 0, so 1 is added here for a calendar month. The -1 in the
                // call below turns it back into the 0-based month that DatePicker.updateDate
                // expects.
                monthInt = t.month + 1 ;
                dayInt = t.monthDay ;
            }
            initDatePicker(yearInt, monthInt - 1, dayInt);
        }

    }

    private void initDatePicker(int year, int month, int dayOfMonth){
        // 阻止datepicker自动获取焦点弹出输入法
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        datePicker.updateDate(year, month, dayOfMonth);
        // Limits the picker to today and earlier, so a future birthday cannot be chosen.
        datePicker.setMaxDate(System.currentTimeMillis());//设置最大可选日期
    }

    /**
     * 保存生日的修改
     */
    public void commitBirthModify(){
        String time = iOwnerDetailBirthView.getTime();
        bundle.putString("value", time);
        iOwnerDetailBirthView.finishViewForResult(bundle);
    }
}
