/*
 * Collects the views of second_hand_goods_detail into public fields: the goods picture, title,
 * price and status, the seller's avatar and name, the description, two CustomListViews, the buyer
 * block and a submit button. Every lookup happens once in the constructor, by id. The layout has
 * no variables, so setVariable, invalidateAll and executeBindings only keep the dirty flag in
 * step.
 */
package com.jaltetec.zhijiake.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.view.CustomListView;

/**
 * Typed references to the goods, seller and buyer views of second_hand_goods_detail. No variables.
 */
public class SecondHandGoodsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order in which the ids are registered, 1 to 16, and each field below
        // reads its own slot. A field read from the wrong index would fail its cast or point at
        // another view.
        sViewsWithIds.put(R.id.spread_img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.status_txt, 4);
        sViewsWithIds.put(R.id.u_line, 5);
        sViewsWithIds.put(R.id.uname_img, 6);
        sViewsWithIds.put(R.id.uname, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.imageListview, 9);
        sViewsWithIds.put(R.id.fuListview, 10);
        sViewsWithIds.put(R.id.second_hand_buy, 11);
        sViewsWithIds.put(R.id.buy_name, 12);
        sViewsWithIds.put(R.id.buy_phone, 13);
        sViewsWithIds.put(R.id.buy_time, 14);
        sViewsWithIds.put(R.id.buy_remark, 15);
        sViewsWithIds.put(R.id.new_online_repair_commit_button, 16);
    }

    @NonNull
    public final TextView buyName;
    @NonNull
    public final TextView buyPhone;
    @NonNull
    public final TextView buyRemark;
    @NonNull
    public final TextView buyTime;
    @NonNull
    public final TextView content;
    @NonNull
    public final CustomListView fuListview;
    @NonNull
    public final CustomListView imageListview;
    /**
     * Only ever -1, 1 or 0 here: all bits at construction, 1 after invalidateAll and 0 after a
     * pass.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button newOnlineRepairCommitButton;
    @NonNull
    public final TextView price;
    @NonNull
    public final LinearLayout secondHandBuy;
    @NonNull
    public final ImageView spreadImg;
    @NonNull
    public final TextView statusTxt;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout uLine;
    @NonNull
    public final TextView uname;
    @NonNull
    public final CircularImage unameImg;

    public SecondHandGoodsDetailBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mDirtyFlags = -1;
        // 17 slots: the root at 0 plus the 16 ids.
        Object[] bindings = mapBindings(component, root, 17, sIncludes, sViewsWithIds);
        // Fields are assigned in alphabetical order, not slot order. For example, buyRemark reads
        // slot 15 and buyTime slot 14, matching buy_remark and buy_time above.
        buyName = (TextView) bindings[12];
        buyPhone = (TextView) bindings[13];
        buyRemark = (TextView) bindings[15];
        buyTime = (TextView) bindings[14];
        content = (TextView) bindings[8];
        fuListview = (CustomListView) bindings[10];
        // imageListview (slot 9) and fuListview (slot 10) are both CustomListView, so swapping
        // their indexes would still compile and run but bind the wrong lists.
        imageListview = (CustomListView) bindings[9];
        mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the child views are left as they were found.
        mboundView0.setTag(null);
        newOnlineRepairCommitButton = (Button) bindings[16];
        price = (TextView) bindings[3];
        secondHandBuy = (LinearLayout) bindings[11];
        spreadImg = (ImageView) bindings[1];
        statusTxt = (TextView) bindings[4];
        title = (TextView) bindings[2];
        uLine = (LinearLayout) bindings[5];
        uname = (TextView) bindings[7];
        unameImg = (CircularImage) bindings[6];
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

    /**
     * Reports any variable as set while keeping nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the one bit and asks for a pass; executeBindings then only clears it.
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
            mDirtyFlags = 0;
        }
    }
}
