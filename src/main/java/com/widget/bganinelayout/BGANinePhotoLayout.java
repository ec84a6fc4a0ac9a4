/*
 * Shows image views for up to nine URLs in a three-column grid with a 4 dp gap. setData replaces
 * every child, gives each one its fixed position for click and long-click, and starts loading its
 * image. URLs past the ninth are not shown but stay in the list passed to the delegate. onMeasure
 * and onLayout both get the cell size from itemSize for the width at hand. A lone photo gets a
 * cell two columns plus one gap wide.
 */
package com.widget.bganinelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine photos from URLs, three to a row; a single photo is shown larger. Taps and
 * long presses go to the delegate with the photo's position and the whole list.
 */
public class BGANinePhotoLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int gap;
    /**
     * Never null after setData. The listeners read it when tapped, so they see the list from the
     * latest call.
     */
    private ArrayList<String> models = new ArrayList<String>();
    private Delegate delegate;

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Shows the photos; a null or empty list hides the layout. */
    public void setData(ArrayList<String> photos) {
        models = photos == null ? new ArrayList<String>() : photos;
        removeAllViews();
        int count = Math.min(models.size(), COLUMNS * COLUMNS);
        for (int i = 0; i < count; i++) {
            final int position = i;
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        delegate.onClickNinePhotoItem(BGANinePhotoLayout.this, v, position, models.get(position), models);
                    }
                }
            });
            iv.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Without a delegate, the long press is not consumed.
                    return delegate != null && delegate.onLongClickNinePhotoItem(BGANinePhotoLayout.this, v,
                            position, models.get(position), models);
                }
            });
            addView(iv);
            ImageLoader.getImageLoader().showNetImage(models.get(i), iv);
        }
        // GONE when there is nothing to show, so the layout takes no space.
        setVisibility(count == 0 ? GONE : VISIBLE);
    }

    private int itemSize(int width) {
        // For example, a width of 316 px with a 4 px gap gives (316 - 8) / 3 = 102 px per column,
        // and a single photo gets 102 * 2 + 4 = 208 px.
        int columnWidth = (width - gap * (COLUMNS - 1)) / COLUMNS;
        // One photo takes two columns.
        return getChildCount() == 1 ? columnWidth * 2 + gap : columnWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            // No photos means zero height.
            setMeasuredDimension(width, 0);
            return;
        }
        int size = itemSize(width);
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Rows round up: 4 photos give 2 rows, so the height is 2 * size + gap.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        setMeasuredDimension(width, rows * size + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width it is given here. This matches onMeasure's cells when that width equals
        // the measured one.
        int size = itemSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Row-major order: for example, index 4 goes to column 1 of row 1.
            int left = (i % COLUMNS) * (size + gap);
            int top = (i / COLUMNS) * (size + gap);
            getChildAt(i).layout(left, top, left + size, top + size);
        }
    }

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                                  ArrayList<String> models);

        boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model,
                                         List<String> models);
    }
}
