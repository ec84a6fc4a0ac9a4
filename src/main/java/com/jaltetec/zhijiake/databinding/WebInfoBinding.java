/*
 * Binds the web_info layout to typed view fields and keeps one dirty flag for the data binding
 * rebind cycle. The constructor maps the three views by index, attaches itself to the root, then
 * marks everything dirty. invalidateAll sets the flag and asks for a rebind, and executeBindings
 * only clears it, because the layout declares no variables or observable fields.
 * hasPendingBindings, invalidateAll and executeBindings each touch the flag inside synchronized
 * (this).
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jaltetec.zhijiake.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Typed references to the web view and its progress bar in web_info. No variables.
 */
public class WebInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are the slots mapBindings fills for these ids; index 0 is the root,
        // which needs no entry here.
        sViewsWithIds.put(R.id.webview_progress, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar webviewProgress;

    public WebInfoBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The last argument 0 means no observable local fields, which is why onFieldChange never
        // reports a change.
        super(component, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        webView = (WebView) bindings[2];
        webviewProgress = (ProgressBar) bindings[1];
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
            mDirtyFlags = 0;
        }
    }
}
