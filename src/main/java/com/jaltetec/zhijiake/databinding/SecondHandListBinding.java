/*
 * Holds typed references to the views of second_hand_list, each found once by id: the search row,
 * the totals row with its sell and my counts, the page counter, a LoadingView and an XListView. No
 * variables are declared, so the binding's work ends with the constructor. The remaining methods
 * only set and clear one dirty bit.
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.view.SearchEditText;
import com.view.loadview.LoadingView;
import com.widget.XListView;

/**
 * Typed references to the search bar, totals, page count, loading view and list of second_hand_list. No variables.
 */
public class SecondHandListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 9 in the order they are registered, and the constructor casts
        // each slot to its widget type.
        sViewsWithIds.put(R.id.psh_reservation, 1);
        sViewsWithIds.put(R.id.psh_searchedittext, 2);
        sViewsWithIds.put(R.id.psh_quxiaotext, 3);
        sViewsWithIds.put(R.id.total, 4);
        sViewsWithIds.put(R.id.sell_total, 5);
        sViewsWithIds.put(R.id.my_total, 6);
        sViewsWithIds.put(R.id.page_view, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.listview, 9);
    }

    @NonNull
    public final XListView listview;
    @NonNull
    public final LoadingView loading;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myTotal;
    @NonNull
    public final TextView pageView;
    @NonNull
    public final TextView pshQuxiaotext;
    @NonNull
    public final LinearLayout pshReservation;
    @NonNull
    public final SearchEditText pshSearchedittext;
    @NonNull
    public final TextView sellTotal;
    @NonNull
    public final LinearLayout total;

    public SecondHandListBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mDirtyFlags = -1;
        // 10 slots: the root at 0 and the nine ids.
        Object[] bindings = mapBindings(component, root, 10, sIncludes, sViewsWithIds);
        // The list and the loading view are custom widgets, so the layout must use those exact
        // types or subclasses; any other view type fails this cast with a ClassCastException.
        listview = (XListView) bindings[9];
        loading = (LoadingView) bindings[8];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        myTotal = (TextView) bindings[6];
        pageView = (TextView) bindings[7];
        pshQuxiaotext = (TextView) bindings[3];
        pshReservation = (LinearLayout) bindings[1];
        pshSearchedittext = (SearchEditText) bindings[2];
        sellTotal = (TextView) bindings[5];
        total = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll has
     * set the bit.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any variable is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        // A single bit stands for a pass being due; executeBindings resets it to 0 and updates no
        // view.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No bound variables: only the dirty flags are cleared
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
