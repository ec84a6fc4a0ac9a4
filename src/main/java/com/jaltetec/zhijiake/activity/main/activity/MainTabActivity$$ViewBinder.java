/*
 * Binds the three views of the main tab screen into a MainTabActivity. bind looks each view up by
 * resource id in the given source, casts it to the field's type and stores it in the matching
 * field. The quoted field description is what ButterKnife uses to name the field when a view is
 * absent or has the wrong type. unbind clears the same three fields.
 */
package com.jaltetec.zhijiake.activity.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.NoScrollViewPager;
import com.view.tabview.CommonTabLayout;

public class MainTabActivity$$ViewBinder<T extends MainTabActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ziizaa_tab_common_tablayout, "field 'mCommonTabLayout'");
        target.mCommonTabLayout = (CommonTabLayout) finder.castView(view, R.id.ziizaa_tab_common_tablayout, "field 'mCommonTabLayout'");
        view = finder.findRequiredView(source, R.id.ziizaa_tab_viewpager, "field 'viewPager'");
        target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.ziizaa_tab_viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.ziizaa_tab_first_img, "field 'imageView'");
        target.imageView = (ImageView) finder.castView(view, R.id.ziizaa_tab_first_img, "field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, so the activity stops holding the views; a field added to
        // bind needs a matching line here.
        target.mCommonTabLayout = null;
        target.viewPager = null;
        target.imageView = null;
    }
}
