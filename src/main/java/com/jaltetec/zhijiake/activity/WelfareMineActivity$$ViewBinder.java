/*
 * Connects WelfareMineActivity's fields and click handlers to views in the supplied source. bind
 * looks up each required id and casts it to the field's type. The three tab text views also get a
 * listener that routes clicks to the activity's shared onClick. The back layout gets a listener
 * only. unbind clears all thirteen fields. A missing id or a view of the wrong type makes bind
 * fail with a message naming the field or method.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class WelfareMineActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.WelfareMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each castView call checks the found view against the field's declared type, for example
    // ImageView here. A mismatch is reported with the field's name.
    target.pubRgtImgRightImg = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'"), R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    target.pubRgtImgRightLayout = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'"), R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    target.welfareMineListListView = finder.castView((View) finder.findRequiredView(source, R.id.welfare_mine_list_listview, "field 'welfareMineListListView'"), R.id.welfare_mine_list_listview, "field 'welfareMineListListView'");
    target.loadingLayout = finder.castView((View) finder.findRequiredView(source, R.id.welfare_mine_list_loading_layout, "field 'loadingLayout'"), R.id.welfare_mine_list_loading_layout, "field 'loadingLayout'");
    target.moneyCanUseTxt = finder.castView((View) finder.findRequiredView(source, R.id.money_can_use_txt, "field 'moneyCanUseTxt'"), R.id.money_can_use_txt, "field 'moneyCanUseTxt'");
    // The tab views are assigned to fields and given listeners from a single lookup. Each listener
    // passes the clicked view on, and onClick tells the tabs apart by its id.
    view = finder.findRequiredView(source, R.id.all_log_txt, "field 'allLogTxt' and method 'onClick'");
    target.allLogTxt = finder.castView(view, R.id.all_log_txt, "field 'allLogTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ern_log_txt, "field 'ernLogTxt' and method 'onClick'");
    target.ernLogTxt = finder.castView(view, R.id.ern_log_txt, "field 'ernLogTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.use_log_txt, "field 'useLogTxt' and method 'onClick'");
    target.useLogTxt = finder.castView(view, R.id.use_log_txt, "field 'useLogTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The underline views are declared as plain View, so no cast is needed.
    target.allLine = finder.findRequiredView(source, R.id.all_line, "field 'allLine'");
    target.ernLogLine = finder.findRequiredView(source, R.id.ern_log_line, "field 'ernLogLine'");
    target.useLogLine = finder.findRequiredView(source, R.id.use_log_line, "field 'useLogLine'");
    target.pubRgtImgCenterTitle = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'"), R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.contentLin = finder.castView((View) finder.findRequiredView(source, R.id.content_lin, "field 'contentLin'"), R.id.content_lin, "field 'contentLin'");
    // Only a method is bound here, with no field, so the back layout has no matching assignment in
    // unbind.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.comebackBtnClick();
      }
    });
  }

  /**
   * Clears every field that bind assigned. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.pubRgtImgRightImg = null;
    target.pubRgtImgRightLayout = null;
    target.welfareMineListListView = null;
    target.loadingLayout = null;
    target.moneyCanUseTxt = null;
    target.allLogTxt = null;
    target.ernLogTxt = null;
    target.useLogTxt = null;
    target.allLine = null;
    target.ernLogLine = null;
    target.useLogLine = null;
    target.pubRgtImgCenterTitle = null;
    target.contentLin = null;
  }
}
