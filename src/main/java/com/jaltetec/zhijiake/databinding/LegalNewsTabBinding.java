/*
 * Binds the legal_news_tab layout and exposes its TabLayout and MyViewPager as typed fields on top
 * of a LinearLayout root. Instances come from inflating R.layout.legal_news_tab, or from bind on
 * an already inflated view that carries the matching tag. Construction maps the three views by
 * slot, then invalidates so that one rebind is scheduled. executeBindings only resets the dirty
 * flag because no expressions are bound.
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

public class LegalNewsTabBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyViewPager viewpager;

    static {
        // There are no included layouts, so mapBindings gets no include information to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public LegalNewsTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll below narrows it to 1, which still counts as
        // pending.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain layout marker from the root once mapping has consumed it.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewpager = (MyViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LegalNewsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalNewsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attaches only when attachToRoot is
        // true; root may be null.
        return (LegalNewsTabBinding) DataBindingUtil.inflate(inflater, R.layout.legal_news_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LegalNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalNewsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.legal_news_tab, null, false), bindingComponent);
    }

    @NonNull
    public static LegalNewsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalNewsTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the legal_news_tab marker passes. Any other tag, including null, throws a
        // RuntimeException naming the tag seen.
        if ("layout/legal_news_tab_0".equals(view.getTag())) {
            return new LegalNewsTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps nothing and reports success for every variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
