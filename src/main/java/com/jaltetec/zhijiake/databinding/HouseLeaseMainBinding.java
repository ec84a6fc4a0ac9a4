/*
 * Gives typed access to the tab bar and page container of the house_lease_main layout: a
 * LinearLayout root holding a TabLayout and a MyViewPager. The constructor finds both through
 * mapBindings and marks the binding dirty. Callers can reach it through the four inflate
 * overloads, or through bind on a view whose root carries the expected tag. No variables are
 * declared, so rebinding only clears the dirty flag.
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaltetec.zhijiake.R;
import com.view.MyViewPager;

public class HouseLeaseMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.tabLayout maps to slot 1 and R.id.viewpager to slot 2, which are the two indices
        // the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyViewPager viewpager;

    public HouseLeaseMainBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // All bits set, so the binding counts as pending from the start.
        mDirtyFlags = -1;
        // 3 slots: the root plus two ids. If the viewpager id is not a MyViewPager, the cast below
        // throws.
        Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, before setRootTag reuses the root's tag for
        // this binding.
        mboundView0.setTag(null);
        tabLayout = (TabLayout) bindings[1];
        viewpager = (MyViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Ignores both arguments and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flag to 1 while holding the lock; requestRebind then runs outside it and leads to
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No bound variables: only the dirty flags are cleared
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HouseLeaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseLeaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HouseLeaseMainBinding) DataBindingUtil.<HouseLeaseMainBinding>inflate(inflater, R.layout.house_lease_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HouseLeaseMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseLeaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, and then checked by bind.
        return bind(inflater.inflate(R.layout.house_lease_main, null, false), bindingComponent);
    }

    @NonNull
    public static HouseLeaseMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseLeaseMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different root tag throws RuntimeException with the tag in the message.
        // Otherwise a new binding is built on the view.
        if (!"layout/house_lease_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseLeaseMainBinding(bindingComponent, view);
    }
}
