package com.widget.wheel;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Wheel items from a list of objects. A String shows as it is; an entity shows what its
 * getName() (or, lacking that, getAddress()) returns, else its toString().
 */
public class ObjectWheelAdapter<T> implements WheelAdapter {

    private final List<T> items;

    public ObjectWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items.get(index);
        if (item == null || item instanceof String) {
            return (String) item;
        }
        for (String getter : new String[]{"getName", "getAddress"}) {
            try {
                Method m = item.getClass().getMethod(getter);
                Object text = m.invoke(item);
                return text == null ? "" : text.toString();
            } catch (Exception e) {
                // no such getter: try the next
            }
        }
        return item.toString();
    }
}
