/*
 * Gives typed access to the views of the home_function3 layout: four LinearLayout rows and four
 * ImageViews. Every static inflate and bind path ends in the constructor, either directly or
 * through DataBindingUtil. The constructor finds each view once with mapBindings and the
 * id-to-slot table, then marks the binding dirty. The layout declares no variables, so the rebind
 * cycle (invalidateAll, then requestRebind, then executeBindings) only switches mDirtyFlags
 * between nonzero and zero and never writes to a view.
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaltetec.zhijiake.R;

public class HomeFunction3Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. For example,
        // R.id.pay maps to 1, so bindings[1] becomes the pay field. Slot 0 belongs to the root
        // layout, which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay, 1);
        sViewsWithIds.put(R.id.xhome_pay_img, 2);
        sViewsWithIds.put(R.id.police, 3);
        sViewsWithIds.put(R.id.xhome_police_img, 4);
        sViewsWithIds.put(R.id.repair, 5);
        sViewsWithIds.put(R.id.xhome_repair_img, 6);
        sViewsWithIds.put(R.id.information, 7);
        sViewsWithIds.put(R.id.xhome_information_img, 8);
    }

    @NonNull
    public final LinearLayout information;
    /**
     * Read and written only inside synchronized(this). Nonzero means a rebind is pending; zero
     * means executeBindings has run since the last invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout pay;
    @NonNull
    public final LinearLayout police;
    @NonNull
    public final LinearLayout repair;
    @NonNull
    public final ImageView xhomeInformationImg;
    @NonNull
    public final ImageView xhomePayImg;
    @NonNull
    public final ImageView xhomePoliceImg;
    @NonNull
    public final ImageView xhomeRepairImg;

    public HomeFunction3Binding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // -1 has every bit set, so hasPendingBindings already reports true before invalidateAll
        // runs at the end of the constructor.
        mDirtyFlags = -1;
        // 9 is the array length: the root at slot 0 plus the eight ids at slots 1 to 8. Each cast
        // below throws ClassCastException if the layout puts a different view type under that id.
        Object[] bindings = mapBindings(component, root, 9, sIncludes, sViewsWithIds);
        information = (LinearLayout) bindings[7];
        mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, before setRootTag attaches this binding to the
        // root view.
        mboundView0.setTag(null);
        pay = (LinearLayout) bindings[1];
        police = (LinearLayout) bindings[3];
        repair = (LinearLayout) bindings[5];
        xhomeInformationImg = (ImageView) bindings[8];
        xhomePayImg = (ImageView) bindings[2];
        xhomePoliceImg = (ImageView) bindings[4];
        xhomeRepairImg = (ImageView) bindings[6];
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so this never reports a change that would cause a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
    public static HomeFunction3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFunction3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeFunction3Binding) DataBindingUtil.<HomeFunction3Binding>inflate(inflater, R.layout.home_function3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFunction3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFunction3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view gets no layout params from a parent
        // and goes straight through the tag check in bind.
        return bind(inflater.inflate(R.layout.home_function3, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFunction3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFunction3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A null tag also fails, because equals is called on
        // the literal, and the exception message shows the tag that was actually found.
        if (!"layout/home_function3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFunction3Binding(bindingComponent, view);
    }
}
