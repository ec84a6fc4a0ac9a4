/*
 * Binds the home-page layout to its views and to the four layouts it includes, and keeps their
 * rebinding in step. The static block maps 11 view slots: two container rows, the included
 * bindings, and views found by id. The constructor reads those slots into fields, marks itself as
 * needing a pass and requests a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings pass each call on to the four included bindings. The layout has no variables or
 * expressions of its own, so a binding pass only runs the included bindings. The static inflate
 * and bind methods build an instance, and bind rejects any view whose tag does not match this
 * layout.
 */
package com.jaltetec.zhijiake.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jaltetec.zhijiake.R;
import com.support.rollviewpager.RollPagerView;
import com.view.VpSwipeRefreshLayout;

/**
 * Instances come only from the static inflate or bind methods, which check the root view's tag
 * first.
 */
public class WitHomepageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout homeAppbar;
    @NonNull
    public final CollapsingToolbarLayout homeCollapsing;
    @NonNull
    public final RollPagerView homeRollviewpager;
    @NonNull
    public final VpSwipeRefreshLayout homeXrefreshview;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final HomeFunction3Binding mboundView21;
    @Nullable
    private final HomeFunction4Binding mboundView22;
    @Nullable
    private final HomeFunction1Binding mboundView23;
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final HomeInformationBinding mboundView31;
    @NonNull
    public final Toolbar nhomeFragmentToolbar;
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // The root layout has 11 slots, and the indices used below (0 to 10) all fall inside that
        // range.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The row at slot 2 holds three included layouts, whose bindings land in slots 4, 6 and 7
        // in the same order as the names and layout ids.
        WitHomepageBinding.sIncludes.setIncludes(2, new String[] { "home_function3", "home_function4", "home_function1" }, new int[] { 4, 6, 7 }, new int[] { R.layout.home_function3, R.layout.home_function4, R.layout.home_function1 });
        // The row at slot 3 holds one included layout, whose binding lands in slot 5.
        WitHomepageBinding.sIncludes.setIncludes(3, new String[] { "home_information" }, new int[] { 5 }, new int[] { R.layout.home_information });
        // These views have no binding tag and are found by their resource id, so they fill slots
        // 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        WitHomepageBinding.sViewsWithIds.put(R.id.home_appbar, 8);
        WitHomepageBinding.sViewsWithIds.put(R.id.home_collapsing, 9);
        WitHomepageBinding.sViewsWithIds.put(R.id.home_rollviewpager, 10);
    }
    
    public WitHomepageBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // Walks the view tree once and fills an 11-entry array by slot index. The casts below
        // depend on the slot numbers set in the static block.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, WitHomepageBinding.sIncludes, WitHomepageBinding.sViewsWithIds);
        this.homeAppbar = (AppBarLayout)mapBindings[8];
        this.homeCollapsing = (CollapsingToolbarLayout)mapBindings[9];
        this.homeRollviewpager = (RollPagerView)mapBindings[10];
        this.homeXrefreshview = (VpSwipeRefreshLayout)mapBindings[0];
        // Clears the binding tag left on tagged views now that they are held in fields.
        this.homeXrefreshview.setTag(null);
        this.mboundView2 = (LinearLayout)mapBindings[2];
        this.mboundView2.setTag(null);
        this.setContainedBinding(this.mboundView21 = (HomeFunction3Binding)mapBindings[4]);
        this.setContainedBinding(this.mboundView22 = (HomeFunction4Binding)mapBindings[6]);
        this.setContainedBinding(this.mboundView23 = (HomeFunction1Binding)mapBindings[7]);
        this.mboundView3 = (LinearLayout)mapBindings[3];
        this.mboundView3.setTag(null);
        this.setContainedBinding(this.mboundView31 = (HomeInformationBinding)mapBindings[5]);
        this.nhomeFragmentToolbar = (Toolbar)mapBindings[1];
        this.nhomeFragmentToolbar.setTag(null);
        // Stores this binding on the root view so later lookups of the view return this instance.
        this.setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, because the layout has no variables to track.
            this.mDirtyFlags = 1L;
        }
        this.mboundView21.invalidateAll();
        this.mboundView31.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        // Invalidates the included bindings first, then schedules one rebind of this binding.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // After the own flags, the included bindings are checked in turn, and the first pending
        // one ends the search.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so that any LiveData they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for any field, because this layout observes no fields.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so an invalidateAll that arrives during this
        // pass sets them again and causes another pass.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only work done is running any pending bindings of the four included layouts.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView31);
        executeBindingsOn(this.mboundView22);
        executeBindingsOn(this.mboundView23);
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
    
    @NonNull
    public static WitHomepageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Uses the app-wide default binding component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static WitHomepageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from the layout id, and
        // attaches the view to the parent only when the flag is true.
        return (WitHomepageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.wit_homepage, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static WitHomepageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static WitHomepageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attach, then hands the view to bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.wit_homepage, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static WitHomepageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static WitHomepageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The tag is set on the layout root when it is inflated from this layout, so a match shows
        // that the view tree has the slots the constructor expects.
        if ("layout/wit_homepage_0".equals(view.getTag())) {
            return new WitHomepageBinding(dataBindingComponent, view);
        }
        // Any other view, including one with a null tag, fails here instead of failing with a
        // wrong cast later.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
