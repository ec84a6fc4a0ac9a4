package com.widget.timeWheel.listener;

import com.widget.timeWheel.TimePickerDialog;

/**
 * Told the picked time when the picker is confirmed.
 */
public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
