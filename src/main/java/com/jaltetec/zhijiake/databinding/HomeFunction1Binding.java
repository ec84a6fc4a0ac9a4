/*
 * Looks up the six service tiles of home_function1 once, by id, into public fields that calling
 * code uses directly. The dirty-flag methods only satisfy the ViewDataBinding contract: the layout
 * declares no variables, so executeBindings has nothing to apply.
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jaltetec.zhijiake.R;

/**
 * Typed references to the six service tiles of home_function1. The layout declares no variables.
 */
public class HomeFunction1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each tile id gets its own slot, 1 to 6, in the array that mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.home_tele, 1);
        sViewsWithIds.put(R.id.home_sale, 2);
        sViewsWithIds.put(R.id.home_site, 3);
        sViewsWithIds.put(R.id.home_teach, 4);
        sViewsWithIds.put(R.id.home_housework, 5);
        sViewsWithIds.put(R.id.home_homesale, 6);
    }

    @NonNull
    public final RelativeLayout homeHomesale;
    @NonNull
    public final RelativeLayout homeHousework;
    @NonNull
    public final RelativeLayout homeSale;
    @NonNull
    public final RelativeLayout homeSite;
    @NonNull
    public final RelativeLayout homeTeach;
    @NonNull
    public final RelativeLayout homeTele;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public HomeFunction1Binding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // -1 marks every bit until invalidateAll sets the single bit used here.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        homeHomesale = (RelativeLayout) bindings[6];
        homeHousework = (RelativeLayout) bindings[5];
        homeSale = (RelativeLayout) bindings[2];
        homeSite = (RelativeLayout) bindings[3];
        homeTeach = (RelativeLayout) bindings[4];
        homeTele = (RelativeLayout) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then ties the root view to this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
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
     * Accepts any variable id, ignores the value and reports it as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable state, only the fact that a pass is
            // due.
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
