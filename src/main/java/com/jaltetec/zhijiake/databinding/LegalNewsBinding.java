/*
 * Binds the legal_news layout and exposes its toolbar, LoadingView and XListView as typed fields.
 * A caller gets an instance by inflating R.layout.legal_news, or by wrapping an already inflated
 * view with bind, which checks the root tag first. The constructor maps the views once, then marks
 * the binding dirty so that one rebind runs. No values are bound, so executeBindings only clears
 * that flag.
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

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class LegalNewsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slot 0 of the mapped array is kept for the tagged root, so these ids take slots 1 to 3;
     * R.id.loading, for example, lands in bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * A non-zero value means a rebind is pending; it is read and written only while holding this
     * binding's lock.
     */
    private long mDirtyFlags;
    public final XListView listview;
    public final LoadingView loading;
    @NonNull
    private final LinearLayout mboundView0;
    public final View toolbar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }

    public LegalNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root plus the three mapped ids. Each cast below relies on its slot
        // holding the view type the layout declares there.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.listview = (XListView) bindings[3];
        this.loading = (LoadingView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the lock before the rebind is requested, so hasPendingBindings already
     * reports true when scheduling happens.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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
    public static LegalNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LegalNewsBinding) DataBindingUtil.inflate(inflater, R.layout.legal_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LegalNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then validates the result through bind.
        return bind(inflater.inflate(R.layout.legal_news, null, false), bindingComponent);
    }

    @NonNull
    public static LegalNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than the legal_news marker, including null, ends in a RuntimeException
        // that shows the tag found.
        if ("layout/legal_news_0".equals(view.getTag())) {
            return new LegalNewsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No fields are observed, so no field change ever calls for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
