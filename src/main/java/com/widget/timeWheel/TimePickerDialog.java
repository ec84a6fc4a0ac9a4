/*
 * Builds its whole view in code: a bar with cancel and confirm above year, month and day wheels.
 * The day wheel is hidden unless the type is YEAR_MONTH_DAY. The Calendar picked holds the current
 * choice and min holds the lower bound. Each wheel change writes into picked and rebuilds the
 * ranges below it, from year through updateMonths to updateDays. Each wheel stores its first value
 * in its tag, so the selected index plus the tag gives the shown number. Confirm sends picked's
 * milliseconds to the callback and closes the dialog.
 */
package com.widget.timeWheel;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.widget.timeWheel.data.Type;
import com.widget.timeWheel.listener.OnDateSetListener;
import com.widget.wheel.NumericWheelAdapter;
import com.widget.wheel.OnWheelChangedListener;
import com.widget.wheel.WheelView;

import java.util.Calendar;

/**
 * Date picker dialog with year, month and day wheels, no earlier than the minimum time. "确定"
 * hands the picked date (at the current time of day) to the callback.
 */
public class TimePickerDialog extends DialogFragment {

    /** Years offered after the minimum year. */
    private static final int YEARS = 50;

    /**
     * Only whether this equals YEAR_MONTH_DAY is read; any other type hides the day wheel.
     */
    private Type type = Type.YEAR_MONTH_DAY;
    private OnDateSetListener callBack;
    private int textSize = 16;
    /**
     * The starting date; it is raised to minMillseconds if earlier.
     */
    private long currentMillseconds = System.currentTimeMillis();
    /**
     * Defaults to 0, the epoch, so the year wheel then starts at the epoch's year.
     */
    private long minMillseconds;

    private WheelView yearWheel, monthWheel, dayWheel;
    // The day asked for; a shorter month shows its last day instead.
    private int day;
    private final Calendar min = Calendar.getInstance();
    private final Calendar picked = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (a rotation): the builder's callback and limits are gone, so the
        // picker closes instead of offering a date that goes nowhere. Its button opens it again.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        min.setTimeInMillis(minMillseconds);
        // Keeps the start from falling before the minimum. Its time of day stays in picked and so
        // in the result.
        picked.setTimeInMillis(Math.max(currentMillseconds, minMillseconds));
        // Seeds the wanted day from the start date.
        day = picked.get(Calendar.DAY_OF_MONTH);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getActivity());
        TextView cancel = button("取消");
        TextView sure = button("确定");
        View space = new View(getActivity());
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(getActivity());
        yearWheel = wheel(wheels, "年");
        monthWheel = wheel(wheels, "月");
        dayWheel = wheel(wheels, "日");
        dayWheel.setVisibility(type == Type.YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);
        root.addView(wheels);

        int minYear = min.get(Calendar.YEAR);
        // The year wheel offers 50 years after the minimum year, with the start year selected.
        setRange(yearWheel, minYear, minYear + YEARS, picked.get(Calendar.YEAR));
        // Builds the month and day wheels for the start date.
        updateMonths();
        OnWheelChangedListener changed = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (wheel == yearWheel) {
                    // The day is set to 1 before the year or month changes. This stops the lenient
                    // Calendar rolling over: 31 March moved to April would otherwise become 1 May.
                    // updateDays then restores the wanted day, clamped to the month.
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    picked.set(Calendar.YEAR, value(yearWheel));
                    updateMonths();
                } else if (wheel == monthWheel) {
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    picked.set(Calendar.MONTH, value(monthWheel) - 1);
                    updateDays();
                } else {
                    day = value(dayWheel);
                    picked.set(Calendar.DAY_OF_MONTH, day);
                }
            }
        };
        yearWheel.addChangingListener(changed);
        monthWheel.addChangingListener(changed);
        dayWheel.addChangingListener(changed);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Sends picked as it stands, including the time of day taken from the start
                    // value.
                    callBack.onDateSet(TimePickerDialog.this, picked.getTimeInMillis());
                }
                dismiss();
            }
        });
        return root;
    }

    private TextView button(String text) {
        TextView tv = new TextView(getActivity());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextSize(textSize);
        return tv;
    }

    private WheelView wheel(LinearLayout parent, String label) {
        WheelView wheel = new WheelView(getActivity(), null);
        // TEXT_SIZE is set in pixels, converted here from sp.
        wheel.TEXT_SIZE = (int) (textSize * getResources().getDisplayMetrics().scaledDensity);
        wheel.setLabel(label);
        wheel.setVisibleItems(5);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** The value shown; a wheel keeps its first value in its tag. */
    private static int value(WheelView wheel) {
        // For example, a month wheel starting at 3 with item 2 selected shows 5.
        return wheel.getCurrentItem() + firstValue(wheel);
    }

    private static int firstValue(WheelView wheel) {
        return (Integer) wheel.getTag();
    }

    /** Months of the picked year; in the minimum year they start at the minimum month. */
    private void updateMonths() {
        // Calendar months count from 0, while the wheels show 1 to 12. In the minimum year the
        // wheel starts at the minimum month, and a picked month below it is raised to it.
        int first = picked.get(Calendar.YEAR) == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int month = Math.max(picked.get(Calendar.MONTH) + 1, first);
        // The day is reset first, as in the change listener, so changing the month cannot spill
        // into the next one.
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.MONTH, month - 1);
        setRange(monthWheel, first, 12, month);
        updateDays();
    }

    /** Days of the picked month; in the minimum month they start at the minimum day. */
    private void updateDays() {
        boolean minMonth = picked.get(Calendar.YEAR) == min.get(Calendar.YEAR)
                && picked.get(Calendar.MONTH) == min.get(Calendar.MONTH);
        int first = minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        // picked's day is 1 at this point, so this is simply the length of the picked month.
        int last = picked.getActualMaximum(Calendar.DAY_OF_MONTH);
        // For example, a wanted day of 31 in a leap-year February gives 29. In the minimum month,
        // with a minimum day of 10, a wanted day of 5 gives 10.
        int shown = Math.max(first, Math.min(day, last));
        picked.set(Calendar.DAY_OF_MONTH, shown);
        setRange(dayWheel, first, last, shown);
    }

    private void setRange(WheelView wheel, int first, int last, int selected) {
        // The tag holds the first value, which value() adds back to the selected index.
        wheel.setTag(first);
        wheel.setAdapter(new NumericWheelAdapter(first, last));
        // The selection is given as an index counted from the first value.
        wheel.setCurrentItem(selected - first);
    }

    public static class Builder {

        /**
         * Configured in place; build returns this same instance every time.
         */
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        /** Text size of the wheel items in sp. */
        public Builder setWheelItemTextSize(int size) {
            dialog.textSize = size;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        /**
         * Milliseconds since the epoch; the start date is raised to this if it is earlier.
         */
        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
