/*
 * Gives typed access to the views of the home_information layout: two LinearLayout entries, each
 * containing an ImageView, a TextView and a second ImageView, under a LinearLayout root. All
 * inflate overloads end in bind or in DataBindingUtil.inflate, and both lead to the constructor,
 * which fills the fields from the mapBindings array and marks the binding dirty. No variables are
 * declared, so executeBindings writes nothing to the views.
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
import android.widget.TextView;

import com.jaltetec.zhijiake.R;

public class HomeInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the entries. For example, R.id.nhome_fragment_payfee
        // maps to 3, so bindings[3] becomes the TextView nhomeFragmentPayfee, and
        // R.id.nhome_fragment_feeimg maps to 4 for the ImageView after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_Property, 1);
        sViewsWithIds.put(R.id.feeimg_img, 2);
        sViewsWithIds.put(R.id.nhome_fragment_payfee, 3);
        sViewsWithIds.put(R.id.nhome_fragment_feeimg, 4);
        sViewsWithIds.put(R.id.home_Community, 5);
        sViewsWithIds.put(R.id.law_img, 6);
        sViewsWithIds.put(R.id.nhome_fragment_saoyisao, 7);
        sViewsWithIds.put(R.id.nhome_fragment_saoyisaoimg, 8);
    }

    @NonNull
    public final ImageView feeimgImg;
    @NonNull
    public final LinearLayout homeCommunity;
    @NonNull
    public final LinearLayout homeProperty;
    @NonNull
    public final ImageView lawImg;
    /**
     * Shared between invalidateAll and executeBindings, and only touched inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView nhomeFragmentFeeimg;
    @NonNull
    public final TextView nhomeFragmentPayfee;
    @NonNull
    public final TextView nhomeFragmentSaoyisao;
    @NonNull
    public final ImageView nhomeFragmentSaoyisaoimg;

    public HomeInformationBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mDirtyFlags = -1;
        // 9 slots: the root at 0 and the eight table ids at 1 to 8. A view whose type does not
        // match its cast, for example something other than a TextView at slot 3, fails here with
        // ClassCastException.
        Object[] bindings = mapBindings(component, root, 9, sIncludes, sViewsWithIds);
        feeimgImg = (ImageView) bindings[2];
        homeCommunity = (LinearLayout) bindings[5];
        homeProperty = (LinearLayout) bindings[1];
        lawImg = (ImageView) bindings[6];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        nhomeFragmentFeeimg = (ImageView) bindings[4];
        nhomeFragmentPayfee = (TextView) bindings[3];
        nhomeFragmentSaoyisao = (TextView) bindings[7];
        nhomeFragmentSaoyisaoimg = (ImageView) bindings[8];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets mDirtyFlags from -1 to 1 and schedules the first executeBindings pass.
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
     * Nothing is observed, so false is returned and no rebind follows.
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
        // The read and the reset happen in one synchronized block. An invalidateAll that lands
        // before it is consumed by this pass; one that lands after it sets the flag again for a
        // later pass.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which returns this binding type
        // for the home_information layout.
        return (HomeInformationBinding) DataBindingUtil.<HomeInformationBinding>inflate(inflater, R.layout.home_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_information, null, false), bindingComponent);
    }

    @NonNull
    public static HomeInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag, and a null tag fails as well. The message names
        // the tag that was found.
        if (!"layout/home_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeInformationBinding(bindingComponent, view);
    }
}
