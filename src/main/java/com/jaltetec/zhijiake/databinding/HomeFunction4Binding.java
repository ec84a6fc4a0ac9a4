/*
 * Gives typed access to the views of the home_function4 layout: a LinearLayout root holding two
 * RelativeLayout entries, each with an ImageView. The static inflate and bind overloads all reach
 * the constructor, which pulls the four views out of the array built by mapBindings and then
 * invalidates the binding. With no variables declared, the rebind cycle only clears mDirtyFlags.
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
import android.widget.RelativeLayout;

import com.jaltetec.zhijiake.R;

public class HomeFunction4Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table for mapBindings. For example, R.id.home_law maps to 3, so bindings[3]
        // is cast to RelativeLayout and stored as homeLaw.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_show, 1);
        sViewsWithIds.put(R.id.xhome_show_img, 2);
        sViewsWithIds.put(R.id.home_law, 3);
        sViewsWithIds.put(R.id.xhome_law_img, 4);
    }

    @NonNull
    public final RelativeLayout homeLaw;
    @NonNull
    public final RelativeLayout homeShow;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView xhomeLawImg;
    @NonNull
    public final ImageView xhomeShowImg;

    public HomeFunction4Binding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mDirtyFlags = -1;
        // Length 5 covers slot 0 for the root plus slots 1 to 4 from the table.
        Object[] bindings = mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        homeLaw = (RelativeLayout) bindings[3];
        homeShow = (RelativeLayout) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after the layout check has passed, so the tag slot is free for
        // setRootTag below.
        mboundView0.setTag(null);
        xhomeLawImg = (ImageView) bindings[4];
        xhomeShowImg = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Becomes false only after executeBindings has set mDirtyFlags to 0. The constructor leaves it
     * nonzero, so a fresh binding reports pending work.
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
     * Accepts any variable id and stores nothing; the value passed in is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind after the lock is
     * released.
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
    public static HomeFunction4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFunction4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeFunction4Binding) DataBindingUtil.<HomeFunction4Binding>inflate(inflater, R.layout.home_function4, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFunction4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFunction4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes straight to bind, so a view whose root tag does not match throws there.
        return bind(inflater.inflate(R.layout.home_function4, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFunction4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFunction4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this string, including a null tag, throws
        // RuntimeException. Otherwise a new binding is built on that view.
        if (!"layout/home_function4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFunction4Binding(bindingComponent, view);
    }
}
