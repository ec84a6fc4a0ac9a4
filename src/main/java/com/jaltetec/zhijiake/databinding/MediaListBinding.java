/*
 * Binds the media_list layout and exposes a LoadingView, a page TextView and an XListView under a
 * LinearLayout root. Instances come from inflating R.layout.media_list, with or without a parent,
 * or from bind on a view already tagged for this layout. The constructor maps the views by slot
 * and invalidates once. executeBindings just takes and clears the dirty flag, because the layout
 * binds no values.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class MediaListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final XListView listview;
    public final LoadingView loading;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView pageView;

    static {
        sIncludes = null;
        // The slot order differs from the field order: loading is slot 1, page_view is slot 2 and
        // listview is slot 3, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.page_view, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }

    public MediaListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots in total: the root plus three mapped ids. A slot holding a different view
        // type would fail its cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listview = (XListView) bindings[3];
        this.loading = (LoadingView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageView = (TextView) bindings[2];
        // Attaches this binding to the root view so the view can later be resolved back to it.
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
     * Reports true while the dirty flag is non-zero, which holds from construction until the first
     * executeBindings.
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
        // Uses the same lock as invalidateAll, so a concurrent invalidation is either cleared here
        // or left pending for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MediaListBinding) DataBindingUtil.inflate(inflater, R.layout.media_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MediaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is supplied, so the inflated view is never attached, and bind checks its tag.
        return bind(inflater.inflate(R.layout.media_list, null, false), bindingComponent);
    }

    @NonNull
    public static MediaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag ends in a RuntimeException showing the tag found.
        if ("layout/media_list_0".equals(view.getTag())) {
            return new MediaListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false because nothing is observed, so no field change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
