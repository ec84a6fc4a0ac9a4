/*
 * Draws a vertical wheel of an adapter's texts and turns drags and taps into changes of the
 * current index. The current text sits centred between two grey lines in black, and its neighbours
 * are drawn in grey. Finger movement builds up in offset, which shifts the drawn rows. Each time
 * the offset passes half a row, the current index moves one step through setCurrentItem, which
 * clamps the index and tells the change listeners. setAdapter, setVisibleItems and setLabel
 * request layout or a redraw, so measuring and drawing pick up the new state.
 */
package com.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the adapter's items in a column with the current one in the middle.
 * Dragging moves the current item one step per row passed; each change is told to the listeners.
 */
public class WheelView extends View {

    /** Item text size in px; callers set it before the wheel is drawn. */
    public int TEXT_SIZE;

    private WheelAdapter adapter;
    /**
     * Rows the measured height holds. It also sets how many neighbours onDraw paints on each side
     * of the current item.
     */
    private int visibleItems = 5;
    private int currentItem;
    private String label;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Where the finger went down and where the last move was applied; each move adds only its own
     * delta to offset.
     */
    private float downY;
    private float lastY;
    /**
     * Pixels the rows are drawn shifted from rest during a drag. onTouchEvent keeps it near half a
     * row and sets it back to 0 when the finger lifts.
     */
    private float offset;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 sp converted to pixels by the font scale density. Item height and the measured width
        // are both computed from it.
        TEXT_SIZE = (int) (16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.LTGRAY);
        itemPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A shorter item list moves the current item onto its last entry.
        int count = itemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item, limited to the adapter's range, and tells the listeners if it changed. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // With 10 items, -3 becomes 0 and 15 becomes 9. An index that is already current sends no
        // notification.
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates over a copy, so a listener that registers another listener inside onChanged
            // does not disturb the loop.
            for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                l.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    private int itemsCount() {
        // Zero without an adapter, which makes setCurrentItem ignore calls and leaves onDraw with
        // no rows to draw.
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        // Each row is twice the text size tall, e.g. 2 × 48 = 96 px for 48 px text.
        return TEXT_SIZE * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows, e.g. 5 × 96 = 480 px, and six text sizes of width;
        // resolveSize lets the parent's spec override both.
        int height = resolveSize(itemHeight() * visibleItems, heightMeasureSpec);
        int width = resolveSize(TEXT_SIZE * 6, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, linePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, linePaint);
        itemPaint.setTextSize(TEXT_SIZE);
        // One row beyond half the visible count on each side, so rows sliding in during a drag are
        // drawn too. For 5 visible items this covers indices current−3 to current+3.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            String text = i >= 0 && i < itemsCount() ? adapter.getItem(i) : null;
            if (text == null) {
                continue;
            }
            boolean current = i == currentItem;
            if (current && label != null) {
                text = text + label;
            }
            itemPaint.setColor(current ? Color.BLACK : Color.GRAY);
            // Rows are spaced h apart from the centre and shifted by the drag offset. Subtracting
            // half of descent+ascent moves the baseline so the glyphs sit vertically centred on
            // that spot.
            float y = centerY + (i - currentItem) * h + offset - (itemPaint.descent() + itemPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, itemPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // Keeps parent containers from taking over the gesture once it starts here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int h = itemHeight();
                // Dragging down by a row shows the item above, and the other way round.
                while (offset > h / 2f && currentItem > 0) {
                    // With h = 96, a 130 px drag down makes offset 130, which is above 48, so it
                    // drops to 34 and the item above becomes current. At the first or last item
                    // the loop stops, so the offset can grow past half a row there.
                    offset -= h;
                    setCurrentItem(currentItem - 1);
                }
                while (offset < -h / 2f && currentItem < itemsCount() - 1) {
                    offset += h;
                    setCurrentItem(currentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap on a row above or below the middle selects that row.
                if (Math.abs(event.getY() - downY) < itemHeight() / 4f) {
                    // Distance from the centre in rows, rounded. A tap 100 px below the centre
                    // with 96 px rows moves the selection one item down, and setCurrentItem clamps
                    // the result to the list.
                    setCurrentItem(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                }
                offset = 0;
                invalidate();
                return true;
            default:
                // Any other action, such as a cancel, drops the drag shift without changing the
                // selection.
                offset = 0;
                invalidate();
                return true;
        }
    }
}
