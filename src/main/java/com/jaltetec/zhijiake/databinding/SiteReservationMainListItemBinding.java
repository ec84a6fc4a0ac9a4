/*
 * Maps one site list row, a root LinearLayout with a picture and name, type and address texts,
 * into public fields that are set once in the constructor. No variables exist, so rebinding only
 * resets the dirty flag.
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;

/**
 * Typed references to the picture, name, type and address of one site row. No variables.
 */
public class SiteReservationMainListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids take slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.site_reservation_item_pic, 1);
        sViewsWithIds.put(R.id.site_reservation_item_name, 2);
        sViewsWithIds.put(R.id.site_reservation_item_type, 3);
        sViewsWithIds.put(R.id.site_reservation_item_address, 4);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView siteReservationItemAddress;
    @NonNull
    public final TextView siteReservationItemName;
    @NonNull
    public final ImageView siteReservationItemPic;
    @NonNull
    public final TextView siteReservationItemType;

    /**
     * Every lookup and cast happens here, once per row view, so the fields need no later
     * findViewById.
     */
    public SiteReservationMainListItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mDirtyFlags = -1;
        // 5 slots in all: the root plus the four ids.
        Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // For example, siteReservationItemAddress reads slot 4, the slot registered for
        // site_reservation_item_address.
        siteReservationItemAddress = (TextView) bindings[4];
        siteReservationItemName = (TextView) bindings[2];
        siteReservationItemPic = (ImageView) bindings[1];
        siteReservationItemType = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True until the first executeBindings after construction or after invalidateAll.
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
     * Any variable id is reported as set and its value is dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; executeBindings clears it.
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
