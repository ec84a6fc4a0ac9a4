// Stand-in for bga-baseadapter's binding of its dummy item layout (the layout holds no views).
package cn.bingoogolapple.baseadapter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the empty dummy item layout; only its root is kept.
 */
public class BgaBaseadapterItemDatabindingDummyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Unlike a generated binding, which also offers static inflate and bind methods, this stub is
     * made only through this constructor.
     */
    public BgaBaseadapterItemDatabindingDummyBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(component, root, 1, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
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
