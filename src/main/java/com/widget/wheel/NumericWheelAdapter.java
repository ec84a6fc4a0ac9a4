/*
 * Supplies a wheel with consecutive integers as text, one per index counting up from min; an index
 * outside the count gives null, and a max below min gives zero items.
 */
package com.widget.wheel;

/**
 * Wheel items min..max (both included) as numbers.
 */
public class NumericWheelAdapter implements WheelAdapter {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, max - min + 1);
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return Integer.toString(min + index);
    }
}
