package com.widget.timeWheel.data;

/**
 * Which parts of a date the time picker shows.
 */
public enum Type {
    YEAR_MONTH_DAY
}
