/*
 * Gives typed access to the views of the legal_detail layout under a LinearLayout root: title,
 * time and content TextViews, a WebView, and two CustomListView lists. The WebView type is the one
 * imported from the com.tencent.smtt.sdk package, not the platform class. The constructor casts
 * each entry of the mapBindings array to its field type and then invalidates the binding. With no
 * variables declared, executeBindings only resets mDirtyFlags.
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
import com.tencent.smtt.sdk.WebView;
import com.view.CustomListView;

public class LegalDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run in table order. For example, R.id.content_webview maps to 4, so bindings[4] is
        // cast to that WebView type and stored as contentWebview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.content_webview, 4);
        sViewsWithIds.put(R.id.imageListview, 5);
        sViewsWithIds.put(R.id.fuListview, 6);
    }

    @NonNull
    public final TextView content;
    @NonNull
    public final WebView contentWebview;
    @NonNull
    public final CustomListView fuListview;
    @NonNull
    public final CustomListView imageListview;
    /**
     * Pending-rebind state guarded by synchronized(this); 0 means no rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    public LegalDetailBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mDirtyFlags = -1;
        // 7 slots: the root at 0 and six table ids at 1 to 6. A view at slot 4 that is not an
        // instance of the imported WebView class fails the cast with ClassCastException.
        Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        content = (TextView) bindings[3];
        contentWebview = (WebView) bindings[4];
        fuListview = (CustomListView) bindings[6];
        imageListview = (CustomListView) bindings[5];
        mboundView0 = (LinearLayout) bindings[0];
        // Frees the root's tag after the layout check, so setRootTag can store this binding there.
        mboundView0.setTag(null);
        time = (TextView) bindings[2];
        title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports true until executeBindings has run once after the last invalidateAll.
     */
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
     * No observable data is watched, so the result is false for every field.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit value 1 marks that a rebind is needed.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No bound variables: only the dirty flags are cleared
    protected void executeBindings() {
        // The flag is read and reset as one locked step, so an invalidation arriving during this
        // pass is not lost.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LegalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the parent and attachToRoot are applied when the view
        // is inflated.
        return (LegalDetailBinding) DataBindingUtil.<LegalDetailBinding>inflate(inflater, R.layout.legal_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static LegalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is detached and is checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.legal_detail, null, false), bindingComponent);
    }

    @NonNull
    public static LegalDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegalDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this literal; null or any other value throws, and the message
        // names what was found.
        if (!"layout/legal_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LegalDetailBinding(bindingComponent, view);
    }
}
