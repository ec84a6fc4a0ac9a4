/*
 * Connects the four views of the monthly fee list screen to fields of PropertyFeeDetailActivity
 * and wires its back button. Each id is looked up with findRequiredView, which throws with the
 * quoted description when the layout lacks it, and castView converts the view to the field's type.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class PropertyFeeDetailActivity$$ViewBinder<T extends PropertyFeeDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.propertycost_detail_list_mylistview, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.propertycost_detail_list_mylistview, "field 'myListView'");
        view = finder.findRequiredView(source, R.id.property_fee_detail_loading_layout, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.property_fee_detail_loading_layout, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.property_fee_detail_body_layout, "field 'bodyLayout'");
        target.bodyLayout = finder.castView(view, R.id.property_fee_detail_body_layout, "field 'bodyLayout'");
        // The back layout has no field and only forwards clicks; the debouncing listener drops a
        // second tap that arrives while the first is being handled.
        view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.comebackClick();
            }
        });
    }

    /**
     * Clears the four fields; the back button's click listener stays attached.
     */
    @Override public void unbind(T target) {
        target.titleText = null;
        target.myListView = null;
        target.loadingView = null;
        target.bodyLayout = null;
    }
}
