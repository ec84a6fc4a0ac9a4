package com.jaltetec.zhijiake.activity.local_business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jaltetec.zhijiake.activity.local_business.adapter.SectionedBaseAdapter;

/**
 * ListView of a SectionedBaseAdapter that keeps the header of the top section pinned at its
 * top; the next section's header pushes it up as it arrives.
 */
public class PinnedHeaderListView extends ListView {

    private View pinned;
    private int pinnedSection = -1;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pinned = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!(getAdapter() instanceof SectionedBaseAdapter) || getAdapter().getCount() == 0 || getChildCount() == 0) {
            return;
        }
        SectionedBaseAdapter adapter = (SectionedBaseAdapter) getAdapter();
        int first = getFirstVisiblePosition();
        int section = adapter.getSectionForPosition(first);
        if (pinned == null || section != pinnedSection) {
            pinned = adapter.getSectionHeaderView(section, pinned, this);
            pinnedSection = section;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            pinned.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinned.layout(0, 0, pinned.getMeasuredWidth(), pinned.getMeasuredHeight());
        }
        int offset = 0;
        // The next section's header, when it is the second visible row, pushes the pinned one up.
        if (getChildCount() > 1 && adapter.isSectionHeader(first + 1)) {
            offset = Math.min(0, getChildAt(1).getTop() - pinned.getMeasuredHeight());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        pinned.draw(canvas);
        canvas.restore();
    }
}
