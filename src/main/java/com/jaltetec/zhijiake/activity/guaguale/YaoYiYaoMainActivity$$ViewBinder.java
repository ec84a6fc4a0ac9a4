/*
 * Finds the activity's views by id, casts each one to its field's type and stores it on the
 * activity. It also makes a click on back_bt call goback. bind must run before any of these fields
 * are read, and unbind clears the same eight fields again.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.countdownview.CountdownView;
import com.view.loadview.LoadingView;

public class YaoYiYaoMainActivity$$ViewBinder<T extends YaoYiYaoMainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails if the id is missing from source, with a message that names the
     * field. So a layout without any one of these views stops the whole bind instead of leaving
     * that field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.countdownView = finder.castView((View) finder.findRequiredView(source, R.id.countdownViewTest, "field 'countdownView'"), R.id.countdownViewTest, "field 'countdownView'");
        target.ruleTv = finder.castView((View) finder.findRequiredView(source, R.id.ruleTv, "field 'ruleTv'"), R.id.ruleTv, "field 'ruleTv'");
        target.loadingView = finder.castView((View) finder.findRequiredView(source, R.id.yaoyiyao_loading_view, "field 'loadingView'"), R.id.yaoyiyao_loading_view, "field 'loadingView'");
        target.yaodongfg = finder.castView((View) finder.findRequiredView(source, R.id.yaodongfg, "field 'yaodongfg'"), R.id.yaodongfg, "field 'yaodongfg'");
        View view;
        // back_bt is looked up once and used for both the backbt field and the click listener.
        // DebouncingOnClickListener drops clicks that come too fast after one another, so a double
        // tap does not call goback twice.
        view = finder.findRequiredView(source, R.id.back_bt, "field 'backbt' and method 'goback'");
        target.backbt = finder.castView(view, R.id.back_bt, "field 'backbt'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goback();
            }
        });
        target.havetimeFrame = finder.castView((View) finder.findRequiredView(source, R.id.yaoyiyaohavetime_frame, "field 'havetimeFrame'"), R.id.yaoyiyaohavetime_frame, "field 'havetimeFrame'");
        target.timeoutTv = finder.castView((View) finder.findRequiredView(source, R.id.yaoyiyaotimeoutTv, "field 'timeoutTv'"), R.id.yaoyiyaotimeoutTv, "field 'timeoutTv'");
        target.timeoutFrame = finder.castView((View) finder.findRequiredView(source, R.id.yaoyiyaotimeout_frame, "field 'timeoutFrame'"), R.id.yaoyiyaotimeout_frame, "field 'timeoutFrame'");
    }

    /**
     * Nulls every field that bind set so the activity no longer holds the views. The click
     * listener stays attached to the back button view.
     */
    @Override
    public void unbind(T target) {
        target.countdownView = null;
        target.ruleTv = null;
        target.loadingView = null;
        target.yaodongfg = null;
        target.backbt = null;
        target.havetimeFrame = null;
        target.timeoutTv = null;
        target.timeoutFrame = null;
    }
}
