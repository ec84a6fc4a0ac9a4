/*
 * Binds SeeRouteActivity's title text, map view and right text from the source by id. It also
 * wires taps on the right text to stepToMapApp and taps on the left layout to comebackClick.
 * unbind nulls the three view fields again.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps2d.MapView;
import com.jaltetec.zhijiake.R;

public class SeeRouteActivity$$ViewBinder<T extends SeeRouteActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder,final T target,Object source)
    {
        View view;
        // The quoted description names the target field and is used only in the error raised when
        // the id is missing.
        view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.see_route_mapview, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.see_route_mapview, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt,
                "field 'rightTxt' and method 'stepToMapApp'");
        target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
        // ButterKnife's debouncing listener ignores a click that arrives right after another one,
        // so a double tap calls the target once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View clickedView)
            {
                target.stepToMapApp();
            }
        });
        view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(android.view.View clickedView)
            {
                target.comebackClick();
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the field references are cleared. The click listeners stay attached to the views.
        target.titleTxt = null;
        target.mapView = null;
        target.rightTxt = null;
    }
}
