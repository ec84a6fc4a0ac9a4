/*
 * Binds the right_img_bar layout and exposes four views under a LinearLayout root: a left
 * RelativeLayout, a title TextView, a right RelativeLayout and an ImageView. Callers obtain it by
 * inflating R.layout.right_img_bar, or by passing an already inflated view to bind, which accepts
 * only the matching tag. The constructor maps all five views in one pass and invalidates once.
 * Because no values are bound, each rebind merely resets the dirty flag.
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
import android.widget.TextView;

import com.jaltetec.zhijiake.R;

public class RightImgBarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    public final ImageView rgtImg;
    public final RelativeLayout rgtImgLayout;
    public final RelativeLayout rgtImgLeft;
    public final TextView rgtImgTitle;

    static {
        sIncludes = null;
        // Slots follow this order starting at 1, since slot 0 is the root; rgt_img, for example,
        // is bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgt_img_left, 1);
        sViewsWithIds.put(R.id.rgt_img_title, 2);
        sViewsWithIds.put(R.id.rgt_img_layout, 3);
        sViewsWithIds.put(R.id.rgt_img, 4);
    }

    public RightImgBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root plus four ids. The casts depend on each slot's layout type; the two
        // RelativeLayout slots are 1 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain layout marker on the root once mapping has read it.
        this.mboundView0.setTag(null);
        this.rgtImg = (ImageView) bindings[4];
        this.rgtImgLayout = (RelativeLayout) bindings[3];
        this.rgtImgLeft = (RelativeLayout) bindings[1];
        this.rgtImgTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the flag under the lock and then requests a rebind, so the pending state is visible
     * before executeBindings can run.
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
        // Reads and zeroes the flag in one locked step, leaving the views untouched.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RightImgBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RightImgBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given parent and attaches only when
        // attachToRoot is true.
        return (RightImgBarBinding) DataBindingUtil.inflate(inflater, R.layout.right_img_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RightImgBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RightImgBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.right_img_bar, null, false), bindingComponent);
    }

    @NonNull
    public static RightImgBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RightImgBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that prints the tag found.
        if ("layout/right_img_bar_0".equals(view.getTag())) {
            return new RightImgBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Holds no variables: it stores nothing and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
