package com.widget.wheel;

/**
 * Items of a wheel, as text.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
