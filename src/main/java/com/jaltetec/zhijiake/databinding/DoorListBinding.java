/*
 * Wires door_list_layout to five variables. Each setter stores its value, sets one dirty bit and
 * requests a rebind; executeBindings later reads and clears the bits and updates only the views
 * whose bits were set. Clicks go through one shared listener that dispatches on the clicked view.
 * The constructor maps the views, then invalidateAll marks every bit so the first pass applies all
 * values.
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.BR;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.doors.DoorListActivity;

/**
 * Binds door_list_layout: the title bar, banner and help buttons call the bound DoorListActivity,
 * isEmpty switches between the key list and the empty page, errImgId and noDataStr fill the empty
 * page, and pageStatu 0 (keys shown) offers the refresh button.
 */
public class DoorListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are the views tagged binding_1 to binding_9 in the layout.
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only and are placed after the tagged ones, in slots 10 to 12
        // of the mapBindings array.
        sViewsWithIds.put(R.id.door_title, 10);
        sViewsWithIds.put(R.id.door_list_switch, 11);
        sViewsWithIds.put(R.id.door_listview, 12);
    }

    @NonNull
    public final ImageView doorBannerAd;
    @NonNull
    public final CompoundButton doorListSwitch;
    @NonNull
    public final ListView doorListview;
    @NonNull
    public final RelativeLayout doorTitle;
    @Nullable
    private DoorListActivity mDoorListActivity;
    /**
     * Bit 0x1 is the activity, 0x2 isEmpty, 0x4 pageStatu, 0x8 errImgId and 0x10 noDataStr. It is
     * read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    private int mErrImgId;
    private boolean mIsEmpty;
    @Nullable
    private String mNoDataStr;
    private int mPageStatu;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public DoorListBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // -1 sets every bit until invalidateAll, below, narrows it to the five bits in use.
        mDirtyFlags = -1;
        // 13 slots: the root at 0, the tagged views at 1 to 9 (the banner is tagged view 3) and
        // the id-only views at 10 to 12.
        Object[] bindings = mapBindings(component, root, 13, sIncludes, sViewsWithIds);
        doorBannerAd = (ImageView) bindings[3];
        // Each tagged view loses its binding tag once it is mapped; the id-only views are left as
        // they are.
        doorBannerAd.setTag(null);
        doorListSwitch = (CompoundButton) bindings[11];
        doorListview = (ListView) bindings[12];
        doorTitle = (RelativeLayout) bindings[10];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches on the BR id and returns false for any id this layout does not declare. Passing
     * null for isEmpty, pageStatu or errImgId throws a NullPointerException when the value is
     * unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.doorListActivity == variableId) {
            setDoorListActivity((DoorListActivity) variable);
        } else if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (BR.pageStatu == variableId) {
            setPageStatu((Integer) variable);
        } else if (BR.errImgId == variableId) {
            setErrImgId((Integer) variable);
        } else if (BR.noDataStr == variableId) {
            setNoDataStr((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setDoorListActivity(@Nullable DoorListActivity doorListActivity) {
        mDoorListActivity = doorListActivity;
        markDirty(0x1L);
    }

    public void setIsEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        markDirty(0x2L);
    }

    public void setPageStatu(int pageStatu) {
        mPageStatu = pageStatu;
        markDirty(0x4L);
    }

    public void setErrImgId(int errImgId) {
        mErrImgId = errImgId;
        markDirty(0x8L);
    }

    public void setNoDataStr(@Nullable String noDataStr) {
        mNoDataStr = noDataStr;
        markDirty(0x10L);
    }

    /**
     * The bit is set under the lock, and requestRebind runs outside it. Bits from several setters
     * add up until executeBindings clears them.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1f is the five bits 0x1 to 0x10 together, so the next pass rebuilds the listener
            // and reapplies every value.
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs while the
        // views are being updated sets its bit again for the following pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // One listener per clickable view; each calls the activity's handler of the same name
            View.OnClickListener listener = mDoorListActivity == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked view is compared by identity with the mapped views; a click from
                    // any other view does nothing.
                    if (v == mboundView1) {
                        mDoorListActivity.closeWindow(v);
                    } else if (v == mboundView2) {
                        mDoorListActivity.refresh(v);
                    } else if (v == doorBannerAd) {
                        mDoorListActivity.stepToPromotion(v);
                    } else if (v == mboundView4) {
                        mDoorListActivity.stepToHelp(v);
                    } else if (v == mboundView5) {
                        mDoorListActivity.stepToRecorder(v);
                    }
                }
            };
            mboundView1.setOnClickListener(listener);
            mboundView2.setOnClickListener(listener);
            doorBannerAd.setOnClickListener(listener);
            mboundView4.setOnClickListener(listener);
            mboundView5.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // When isEmpty is true, the key list (view 6) is hidden and the empty page (view 7) is
            // shown; false does the reverse, so exactly one of the two is visible.
            mboundView6.setVisibility(mIsEmpty ? View.GONE : View.VISIBLE);
            mboundView7.setVisibility(mIsEmpty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: pageStatu 0 shows the refresh button (view 2); 1 or any other value hides
            // it.
            mboundView2.setVisibility(mPageStatu == 0 ? View.VISIBLE : View.GONE);
        }
        // An errImgId of 0 leaves the empty-page image unchanged instead of clearing it.
        if ((dirtyFlags & 0x8L) != 0 && mErrImgId != 0) {
            mboundView8.setImageResource(mErrImgId);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView9.setText(mNoDataStr);
        }
    }
}
