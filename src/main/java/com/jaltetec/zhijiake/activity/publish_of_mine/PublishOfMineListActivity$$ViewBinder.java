/*
 * Binds PublishOfMineListActivity's title bar, loading view, list and refresh view to their layout
 * ids, and wires the two title bar click handlers. bind finds each id in source with
 * findRequiredView, casts the view to the target field's type and stores it in that field. unbind
 * clears the same five fields again, so the activity stops holding those views.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class PublishOfMineListActivity$$ViewBinder<T extends PublishOfMineListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
        // One lookup serves both the rightTxt field and its click handler, which is why the
        // description names both the field and the method.
        view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickRightTitlebarBtn'");
        target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has
        // been handled, so a quick double tap calls clickRightTitlebarBtn only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRightTitlebarBtn();
            }
        });
        view = finder.findRequiredView(source, R.id.publish_of_mine_list_loading, "field 'loadingView'");
        target.loadingView = finder.castView(view, R.id.publish_of_mine_list_loading, "field 'loadingView'");
        view = finder.findRequiredView(source, R.id.publish_Of_mine_listview, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.publish_Of_mine_listview, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.publish_of_mine_ptrframe_layout, "field 'xRefreshView'");
        target.xRefreshView = finder.castView(view, R.id.publish_of_mine_ptrframe_layout, "field 'xRefreshView'");
        // The back layout has no field, so only its click listener is set here and unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickComebackBtn();
            }
        });
    }

    /**
     * Only the fields are nulled here; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.titleTxt = null;
        target.rightTxt = null;
        target.loadingView = null;
        target.mListView = null;
        target.xRefreshView = null;
    }
}
