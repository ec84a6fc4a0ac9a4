/*
 * Extends GridView with long-press dragging of channel cells. dispatchTouchEvent records every
 * touch position into dragX and dragY, and the long-click listener, onTouchEvent and dispatchDraw
 * all read it. A long press snapshots the cell into a bitmap and hides the real cell. While
 * dragPosition is set, onTouchEvent takes every event and dispatchDraw paints the snapshot under
 * the finger; release or cancel ends the drag through endDrag.
 */
package com.jaltetec.zhijiake.activity.news.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jaltetec.zhijiake.activity.news.adapter.DragAdapter;

/**
 * Grid of the user's channels, as tall as all its rows. A long press lifts a channel, which then
 * follows the finger; letting go over another channel moves it there (DragAdapter.exchange).
 * The first FIXED channels neither move nor take a moved one.
 */
public class DragGridView extends GridView {

    /**
     * Positions 0 to 3 can't be lifted, and a drop there is ignored.
     */
    private static final int FIXED = 4;

    /**
     * INVALID_POSITION means no drag is running, and touches then get the normal GridView
     * handling.
     */
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    private Bitmap dragBitmap;
    private float dragX, dragY, offsetX, offsetY;

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < FIXED || !(getAdapter() instanceof DragAdapter)) {
                    return false;
                }
                dragPosition = position;
                dragView = view;
                // Each side is at least 1 pixel, because createBitmap throws on a zero width or
                // height.
                dragBitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                        Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(dragBitmap));
                // Keeps the grab point inside the cell: finger at (150, 220) on a cell whose
                // top-left is (100, 200) gives an offset of (50, 20), so the snapshot doesn't jump
                // under the finger.
                offsetX = dragX - view.getLeft();
                offsetY = dragY - view.getTop();
                // The real cell is hidden so only the floating snapshot shows where it was lifted
                // from.
                view.setVisibility(INVISIBLE);
                invalidate();
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size passed with AT_MOST lets the grid measure every row at full height
        // instead of scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded before the event goes to children or the long-click logic, so all of them see
        // the latest finger position.
        dragX = ev.getX();
        dragY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking the gesture, and the redraw moves the
                // snapshot to the new dragX and dragY.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Off every cell this gives INVALID_POSITION, which is below FIXED, so the drop
                // changes nothing.
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target >= FIXED && target != dragPosition) {
                    ((DragAdapter) getAdapter()).exchange(dragPosition, target);
                }
                endDrag();
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private void endDrag() {
        // Shows the real cell again and clears the drag state; the redraw removes the snapshot.
        dragView.setVisibility(VISIBLE);
        dragView = null;
        dragBitmap = null;
        dragPosition = INVALID_POSITION;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragBitmap != null) {
            // Drawn after the children so the snapshot floats above them: with offset (50, 20) and
            // the finger at (300, 400), its top-left goes to (250, 380).
            canvas.drawBitmap(dragBitmap, dragX - offsetX, dragY - offsetY, null);
        }
    }
}
